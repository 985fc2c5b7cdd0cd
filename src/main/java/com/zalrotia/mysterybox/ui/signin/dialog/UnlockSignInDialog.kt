/*
 * Reuses the whole sign-in dialog and only swaps the text resource that content() returns.
 */
package com.zalrotia.mysterybox.ui.signin.dialog

import com.zalrotia.energybox.R

/** Shown once when the sign-in function unlocks for the user: the reminder with the unlock text. */
class UnlockSignInDialog : SingInDialog() {
    override fun content(): Int = R.string.home_sign_unlock
}
