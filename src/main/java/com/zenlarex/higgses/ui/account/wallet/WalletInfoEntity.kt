/*
 * Wallet info response with balance, bound bank, withdraw and transfer limits, fee rates and the
 * withdraw-open flag.
 */
package com.zenlarex.higgses.ui.account.wallet

import com.zenlarex.higgses.ui.account.bank.BankInfoEntity

class WalletInfoEntity {

    var wallet: WalletData? = null
        private set

    /**
     * Publicly settable so a bank event can replace it in place.
     */
    var bank: BankInfoEntity? = null

    var min_withdraw_amount = 0f
        private set

    var min_transfer_amount = 0f
        private set

    var is_withdraw_open = false
        private set

    var withdraw_service_charge_rate = 0f

    var transfer_service_charge_rate = 0f
        private set


}
