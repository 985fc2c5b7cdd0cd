// Stand-in for AndroidAutoSize (me.jessyan.autosize): no package registry here serves the library.
package me.jessyan.autosize.internal

/** A page that gives its own design size: along the width or the height, in dp. */
interface CustomAdapt {
    fun isBaseOnWidth(): Boolean

    fun getSizeInDp(): Float
}
