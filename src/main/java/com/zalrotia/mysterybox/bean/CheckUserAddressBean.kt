/*
 * Every field is nullable, so a missing result or canPayResultVo must be handled; the nested vo
 * carries its own can-pay flag and message.
 */
package com.zalrotia.mysterybox.bean

/** Result of checking the user's address before paying. */
class CheckUserAddressBean(
    var result: Boolean? = null,
    var type: Int? = null,
    var message: String? = null,
    var showTime: Int? = null,
    var isShowMessage: Boolean? = null,
    var canPayResultVo: CanPayResultVo? = null,
) {

    class CanPayResultVo(
        var isCanPay: Boolean? = null,
        var message: String? = null,
    )
}
