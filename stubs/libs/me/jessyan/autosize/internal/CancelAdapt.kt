// Stand-in for AndroidAutoSize (me.jessyan.autosize): no package registry here serves the library.
package me.jessyan.autosize.internal

/** Marks a page that keeps the system density instead of the adapted one. */
interface CancelAdapt
