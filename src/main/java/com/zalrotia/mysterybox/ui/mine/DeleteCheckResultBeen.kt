package com.zalrotia.mysterybox.ui.mine

/** Result of the phone verification before an account is deleted. */
class DeleteCheckResultBeen(
    var result: Boolean? = null,
    var message: String? = null,
)
