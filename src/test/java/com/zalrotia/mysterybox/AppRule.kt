/*
 * A JUnit rule that rebinds ARouter to each test's new Application before the test runs.
 */
package com.zalrotia.mysterybox

import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment

/**
 * ARouter keeps process-wide static state, while Robolectric makes a new Application for every test: this rule gives
 * ARouter the current test's Application, as the app's own start does on a device.
 */
class AppRule : ExternalResource() {
    override fun before() {
        // destroy, then suspend, then init, so init registers against the current Application.
        ARouter.getInstance().destroy()
        LogisticsCenter.suspend()
        ARouter.init(RuntimeEnvironment.getApplication())
    }
}
