/*
 * Mutable user profile record extending AccessTokenData, whose level fields are plain Ints matched
 * against the companion constants. Three computed properties turn sale_level, agent_level and
 * shop_level into drawable or string resource IDs on each read, so they always reflect the current
 * field values. Values outside the listed constants fall back to a default resource rather than
 * failing.
 */
package com.zenlarex.higgses.ui.common.data

import com.zenlarex.higgses.R

open class UserInfo : AccessTokenData() {
    var id: Long = 0

    var name: String = ""
    var number: String = ""
    var sale_level: Int = 0
    var agent_level: Int = 0
    var shop_level: Int = 0
    var mobile: String = ""
    var id_card_no: String = ""
    var province: String = ""
    var province_code: String = ""
    var city: String = ""
    var city_code: String = ""
    var district: String = ""
    var district_code: String = ""
    var address: String = ""
    var business_licence: String = ""
    var avatar: String = ""

    var wallet_balance: Float = 0f
    var wallet_yuanbao: Float = 0f
    var wallet_score: Float = 0f

    var cultivate_bonus: Float = 0f
    var can_get_cultivate_bonus: Boolean = false

    var allowance: Float = 0f
    var can_get_allowance: Boolean = false

    var is_signed: Boolean = false
    var qr_download_url: String = ""
    var unread_messages_count: Int = 0

    /**
     * Levels 1 to 8 each pick their own icon; 0 and any other value, such as 9 or -1, fall to the
     * normal icon.
     */
    val saleLevelIconResId: Int
        get() = when (sale_level) {
            SALE_LEVEL_VIP -> R.mipmap.ic_sale_level_vip
            SALE_LEVEL_COUNTY -> R.mipmap.ic_sale_level_county
            SALE_LEVEL_CITY -> R.mipmap.ic_sale_level_city
            SALE_LEVEL_PROVINCE -> R.mipmap.ic_sale_level_province
            SALE_LEVEL_COUNTRY -> R.mipmap.ic_sale_level_country
            SALE_LEVEL_PARTNER -> R.mipmap.ic_sale_level_partner
            SALE_LEVEL_ORIGINATOR -> R.mipmap.ic_sale_level_originator
            SALE_LEVEL_STOCKHOLDER -> R.mipmap.ic_sale_level_stockholder
            else -> R.mipmap.ic_sale_level_normal
        }

    /**
     * AGENT_LEVEL_NONE has no branch of its own and reaches the else arm like any unknown value.
     */
    val agentLevelStringResId: Int
        get() = when (agent_level) {
            AGENT_LEVEL_DISTRICT -> R.string.profile_agent_level_district
            AGENT_LEVEL_CITY -> R.string.profile_agent_level_city
            AGENT_LEVEL_PROVINCE -> R.string.profile_agent_level_province
            else -> R.string.profile_agent_level_none
        }

    /**
     * SHOP_LEVEL_NONE and unmatched values such as 3 both yield the same none string.
     */
    val shopLevelStringResId: Int
        get() = when (shop_level) {
            SHOP_LEVEL_NONE -> R.string.profile_shop_level_none
            SHOP_LEVEL_NORMAL -> R.string.profile_shop_level_normal
            SHOP_LEVEL_FLAGSHIP -> R.string.profile_shop_level_flagship
            else -> R.string.profile_shop_level_none
        }

    /**
     * Level codes used by the getters above; changing a value here changes which resource a stored
     * level maps to.
     */
    companion object {
        /**
         * Not matched in saleLevelIconResId; the else branch serves it.
         */
        const val SALE_LEVEL_NORMAL: Int = 0
        const val SALE_LEVEL_VIP: Int = 1

        const val SALE_LEVEL_COUNTY: Int = 2
        const val SALE_LEVEL_CITY: Int = 3
        const val SALE_LEVEL_PROVINCE: Int = 4
        const val SALE_LEVEL_COUNTRY: Int = 5

        const val SALE_LEVEL_PARTNER: Int = 6
        const val SALE_LEVEL_ORIGINATOR: Int = 7
        const val SALE_LEVEL_STOCKHOLDER: Int = 8

        const val AGENT_LEVEL_NONE: Int = 0
        const val AGENT_LEVEL_DISTRICT: Int = 1
        const val AGENT_LEVEL_CITY: Int = 2
        const val AGENT_LEVEL_PROVINCE: Int = 3

        const val SHOP_LEVEL_NONE: Int = 0
        const val SHOP_LEVEL_NORMAL: Int = 1
        const val SHOP_LEVEL_FLAGSHIP: Int = 2
    }
}
