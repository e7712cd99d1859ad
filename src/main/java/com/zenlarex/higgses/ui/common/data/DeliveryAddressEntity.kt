/*
 * Delivery address with contact details, region codes, address text and a default flag, made
 * Serializable for Java serialization.
 */
package com.zenlarex.higgses.ui.common.data

import java.io.Serializable

class DeliveryAddressEntity(
    var id: Int = 0,
    var name: String = "",
    var mobile: String = "",
    var province_code: String = "",
    var city_code: String = "",
    var district_code: String = "",
    var full_address: String = "",
    var address: String = "",
    var is_default: Boolean = false
) : Serializable
