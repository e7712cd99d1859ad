/*
 * Describes the entries of the profile tab's menu grid and what tapping each one opens. The
 * companion builds the fixed list of ten entries, each pairing a type code with an icon and a
 * title resource, and click later maps that type code to a screen. The fragment's adapter shows
 * the list and forwards taps to click with its context.
 */
package com.zenlarex.higgses.ui.main.profile

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.zenlarex.higgses.R
import com.zenlarex.higgses.ui.account.address.DeliveryAddressListActivity
import com.zenlarex.higgses.ui.account.bank.BankInfoActivity
import com.zenlarex.higgses.ui.account.certificate.CertificateActivity
import com.zenlarex.higgses.ui.account.invite.InviteActivity
import com.zenlarex.higgses.ui.account.record.IncomeAndExpenseRecordActivity
import com.zenlarex.higgses.ui.account.team.MyTeamActivity
import com.zenlarex.higgses.ui.account.voucher.VoucherActivity
import com.zenlarex.higgses.ui.account.wallet.WalletTransferActivity
import com.zenlarex.higgses.ui.setting.SettingActivity
import com.zenlarex.higgses.util.context.startWithAnim

/**
 * Profile Tab的Menu
 */

class ProfileMenu constructor(
        val type: Int, @DrawableRes val iconResId: Int, @StringRes val stringResId: Int
) {

    /**
     * Type codes run from 0 to 9 with no gaps, and click only reacts to these ten values, so a new
     * entry needs both a constant here and a branch in click.
     */
    companion object {
        const val TYPE_TEAM = 0
        const val TYPE_SHARE = 1
        const val TYPE_EXPENSE = 2
        const val TYPE_CARD = 3
        const val TYPE_VOUCHER = 4
        const val TYPE_INVITE = 5
        const val TYPE_ADDRESS = 6
        const val TYPE_REMAINDER = 7
        const val TYPE_CERTIFICATE = 8
        const val TYPE_SETTING = 9

        /**
         * Builds a fresh list on each call, in display order: in the fragment's three-column grid,
         * team, share and expense fill the first row and setting sits alone on the fourth.
         */
        fun createMenuList(): List<ProfileMenu> {

            return listOf(
                    ProfileMenu(TYPE_TEAM, R.mipmap.ic_profile_team, R.string.title_team),
                    ProfileMenu(TYPE_SHARE, R.mipmap.ic_profile_share, R.string.title_share),
                    ProfileMenu(TYPE_EXPENSE, R.mipmap.ic_profile_expenses, R.string.title_expenses),
                    ProfileMenu(TYPE_CARD, R.mipmap.ic_profile_card, R.string.title_card),
                    ProfileMenu(TYPE_VOUCHER, R.mipmap.ic_profile_voucher, R.string.title_voucher),
                    ProfileMenu(TYPE_INVITE, R.mipmap.ic_profile_invite, R.string.title_invite),
                    ProfileMenu(TYPE_ADDRESS, R.mipmap.ic_profile_address, R.string.title_address),
                    ProfileMenu(TYPE_REMAINDER, R.mipmap.ic_profile_remainder, R.string.title_remainder),
                    ProfileMenu(TYPE_CERTIFICATE, R.mipmap.ic_profile_certificate, R.string.title_certificate),
                    ProfileMenu(TYPE_SETTING, R.mipmap.ic_profile_setting, R.string.title_setting))
        }
    }

    fun click(context: Context?) {
        // A null context, such as from a fragment that is no longer attached, makes the tap do
        // nothing.
        if (context == null) {
            return
        }
        // The when has no else branch, so a type outside the constants above opens nothing.
        when (type) {
            TYPE_TEAM -> {
                MyTeamActivity.invoke(context, MyTeamActivity.RELATION_TEAM)
            }
            // Team and share open the same screen and differ only in the relation constant passed
            // to it.
            TYPE_SHARE -> {
                MyTeamActivity.invoke(context, MyTeamActivity.RELATION_SHARE)
            }
            TYPE_EXPENSE -> {
                context.startWithAnim(IncomeAndExpenseRecordActivity::class)
            }
            TYPE_CARD -> {
                context.startWithAnim(BankInfoActivity::class)
            }
            TYPE_VOUCHER -> {
                context.startWithAnim(VoucherActivity::class)
            }
            TYPE_INVITE -> {
                context.startWithAnim(InviteActivity::class)
            }
            TYPE_ADDRESS -> {
                context.startWithAnim(DeliveryAddressListActivity::class)
            }
            TYPE_REMAINDER -> {
                context.startWithAnim(WalletTransferActivity::class)
            }
            TYPE_CERTIFICATE -> {
                context.startWithAnim(CertificateActivity::class)
            }
            TYPE_SETTING -> {
                context.startWithAnim(SettingActivity::class)
            }
        }
    }
}
