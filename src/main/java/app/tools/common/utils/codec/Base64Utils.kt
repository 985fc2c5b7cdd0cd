/*
 * Converts text to and from Base64 through its UTF-8 bytes. NO_WRAP keeps the encoded output free
 * of line breaks.
 */
package app.tools.common.utils.codec

import android.util.Base64

/**
 * Base64编解码(UTF-8文本)
 */
object Base64Utils {
    fun encode(text: String): String = Base64.encodeToString(text.toByteArray(Charsets.UTF_8), Base64.NO_WRAP)

    fun decode(text: String): String = String(Base64.decode(text, Base64.NO_WRAP), Charsets.UTF_8)
}
