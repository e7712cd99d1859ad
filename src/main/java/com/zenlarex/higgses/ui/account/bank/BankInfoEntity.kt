/*
 * Bank card record shown by BankInfoActivity. Every field defaults to an empty string, and type is
 * documented to hold TYPE_PUBLIC or TYPE_PRIVATE.
 */
package com.zenlarex.higgses.ui.account.bank

class BankInfoEntity(
    val icon: String = "",
    /**
     * 银行卡持卡人户名
     */
    val username: String = "",
    val bank: String = "",
    /**
     * 银行卡卡号
     */
    val no: String = "",
    /**
     * {@link #TYPE_PUBLIC、TYPE_PRIVATE}
     */
    val type: String = ""
) {
    companion object {
        /**
         * 对公
         */
        const val TYPE_PUBLIC = "public"

        /**
         * 对私
         */
        const val TYPE_PRIVATE = "private"
    }
}
