package app.common.base.util

/** Text helpers for server data. */
object JsonParser {
    /** name cut to max characters with "…" after it, for names shown in a narrow row. */
    fun formatName(name: String, max: Int): String = if (name.length > max) name.take(max) + "…" else name
}
