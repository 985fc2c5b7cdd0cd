/*
 * Hashes text as UTF-8 with MD5 and writes each byte as two lowercase hex digits, giving 32
 * characters.
 */
package app.box.core.utils

import java.security.MessageDigest

/**
 * 签名：文本的MD5摘要(小写十六进制)。
 */
object CryptoUtils {
    fun encrypt(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
}
