package com.zalrotia.mysterybox.bean

/** A shipping address of the user. */
class AddressDetailBean(
    var id: Int? = null,
    var username: String? = null,
    var phone: String? = null,
    var province: String? = null,
    var city: String? = null,
    var district: String? = null,
    var address: String? = null,
    var isDefault: Int? = null,
    var abnormalMessage: String? = null,
)
