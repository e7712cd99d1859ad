/*
 * Wallet amounts inside wallet info; each defaults to zero.
 */
package com.zenlarex.higgses.ui.account.wallet

class WalletData(
    val balance: Float = 0f,
    val score: Float = 0f,
    val yuanbao: Float = 0f
)
