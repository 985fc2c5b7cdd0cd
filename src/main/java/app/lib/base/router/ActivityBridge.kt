package app.lib.base.router

/**
 * Page helpers shared by the lists.
 */
object ActivityBridge {
    /** Now, in milliseconds: the moment a list's rotating corner marks count from. */
    fun timestamp(): Long = System.currentTimeMillis()
}
