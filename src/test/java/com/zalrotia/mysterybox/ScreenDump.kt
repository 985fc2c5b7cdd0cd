/*
 * Runs as a single Robolectric test at a fixed 360×640 dp xhdpi screen. Native graphics mode makes
 * the written PNG real pixels rather than a blank bitmap. `run` launches the app through
 * AppDriver, then records a text dump and an image of the screen before any step and again after
 * each step. `main` lets the class run without a test framework driving it: it runs the class
 * through JUnitCore and turns the result into the process exit status.
 */
package com.zalrotia.mysterybox

import org.junit.Rule
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import kotlin.system.exitProcess

/**
 * The start command (README): starts the app the way its users do, from the manifest's launcher activity, under
 * Robolectric against the backend replacement, prints the screen and writes it as PNG, then runs the steps given in
 * -Dscreen.steps, separated by ';': tap:<id name or text>, type:<id name>=<text>, sms:<id name>=<phone> (types the SMS
 * code the sign-in stand-in issued for the phone), back, wait:<ms>; the screen is printed and drawn after each. Not a
 * test (its name matches no Surefire pattern).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ScreenDump {
    @get:Rule
    val app = AppRule()

    @Test
    fun run() {
        // Output goes to target/screen unless -Dscreen.dir names another folder.
        val dir = File(System.getProperty("screen.dir", "target/screen"))
        val driver = AppDriver().launch()
        // Each call writes <name>.txt and <name>.png into the output folder; mkdirs creates the
        // folder on first use.
        fun show(name: String) {
            val text = driver.screen()
            println(text)
            File(dir, "$name.txt").apply { parentFile.mkdirs() }.writeText(text)
            driver.draw(File(dir, "$name.png"))
            println("(written: ${File(dir, "$name.png")})")
        }
        show("screen")
        // With the property unset there are no steps; the blank pieces that stray or trailing ';'
        // leave are dropped.
        System.getProperty("screen.steps").orEmpty().split(';').map { it.trim() }.filter { it.isNotEmpty() }
            .forEachIndexed { i, step ->
                println("\n>> $step")
                // Steps without a ':', such as back, get an empty argument.
                val arg = step.substringAfter(':', "")
                // Only the text before the first ':' picks the action, so text after it may
                // contain more ':'.
                when (step.substringBefore(':')) {
                    "tap" -> driver.tap(arg)
                    "type" -> driver.type(arg.substringBefore('='), arg.substringAfter('='))
                    "sms" -> driver.type(arg.substringBefore('='), driver.backend.smsCodes.getValue(arg.substringAfter('=')))
                    "back" -> driver.back()
                    "wait" -> driver.wait(arg.toLong())
                    else -> error("unknown step $step")
                }
                // Screens after steps are numbered from 1: screen-1, screen-2 and so on.
                show("screen-${i + 1}")
            }
        // Not reached when a step throws, so a failing run leaves the driver running until the
        // process exits.
        driver.stop()
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            val result = JUnitCore.runClasses(ScreenDump::class.java)
            result.failures.forEach { println(it.trace) }
            // Exits with 0 on success and 1 on any failure, after printing every failure's trace.
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
