/*
 * Checks a credential string and, only if every check passes, stores the phone number for H5 login
 * and reports a login success. applyCredInfo returns at the first failed check, and any exception
 * thrown inside also ends it without a login.
 */
package com.zalrotia.mysterybox.ui.splash

import android.app.Application
import com.zalrotia.mysterybox.ui.base.MBBaseViewModel
import app.config.AppCacheSettings
import app.config.AppPrefs
import app.box.core.utils.AuthUtils
import app.box.core.utils.CryptoUtils
import app.tools.common.utils.codec.Base64Utils

class SplashViewModel(application: Application) : MBBaseViewModel(application) {
    fun applyCredInfo(credInfo: String?) {
        try {
            if (credInfo == null || credInfo.isBlank() || !AppPrefs.isEnergyBox()) {
                return
            }
            if (credInfo.startsWith("98DUenergybox")) {
                // The string must split on '@' into exactly four fields: the prefix field, the
                // encoded phone, the signature and a millisecond timestamp. Any other count is
                // ignored.
                val parts = credInfo.split("@")
                if (parts.size == 4) {
                    // 安全校验
                    val phone = parts[1]
                    val sign = parts[2]
                    // A non-numeric timestamp makes toLong throw, which lands in the catch below.
                    val timestamp = parts[3].toLong()
                    val currentTime = System.currentTimeMillis()
                    // The timestamp must be less than an hour old. For example, 3,000,000 ms old
                    // gives 3000 s, which is under the 3600 s limit.
                    if (((currentTime - timestamp) / 1000) < 60 * 60)  {

                    } else {
                        return
                    }

                    // 对手机号再次加密，与sign比对，是否相等
                    val encrypt = CryptoUtils.encrypt(phone)
                    if (encrypt == sign) {

                    } else {
                        return
                    }

                    // 通过base64加密的手机号，解析出phone
                    val decodePhone = Base64Utils.decode(phone)
                    // The decoded text must split into exactly two '@' parts, and the first part
                    // must have exactly 11 characters to be used as the phone number.
                    val phoneParts = decodePhone.split("@")
                    if (phoneParts.size != 2) {
                        return
                    }

                    if (phoneParts[0].length == 11) {

                    } else {
                        return
                    }

                    if (!phoneParts[0].isBlank()) {
                        AppCacheSettings.instance.loginForH5ByPhone = phoneParts[0]
                        AuthUtils.onLoginSuccess()
                    }
                }
            }
        } catch (e: Exception) {
            e.toString()
        }
    }
}
