/*
 * Shows the signed-in user's profile tab: header fields, wallet figures, two monthly bonus lines
 * and a three-column menu grid. initView wires the fixed click targets, fills the grid from
 * ProfileMenu.createMenuList, registers with LoginManager and then draws the current user once.
 * Later updates arrive through onUserInfoChanged until onDestroyView unregisters. The
 * join-to-partner button runs a request through partnerViewModel, and partnerObserver closes the
 * loading dialog and opens the partner info screen only on success.
 */
package com.zenlarex.higgses.ui.main.profile

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import cc.bear3.adapter.kernel.AdapterStatus
import com.zenlarex.higgses.R
import com.zenlarex.higgses.adapter.SingleFastAdapter
import com.zenlarex.higgses.databinding.FragmentProfileTabBinding
import com.zenlarex.higgses.databinding.ItemProfileMenuBinding
import com.zenlarex.higgses.http.HttpError
import com.zenlarex.higgses.http.api.AccountApi
import com.zenlarex.higgses.http.call
import com.zenlarex.higgses.manager.login.IUserInfoChangeListener
import com.zenlarex.higgses.manager.login.LoginManager
import com.zenlarex.higgses.manager.vm.FastObserver
import com.zenlarex.higgses.manager.vm.HttpLiveData
import com.zenlarex.higgses.manager.vm.HttpViewModel
import com.zenlarex.higgses.ui.account.message.MessageListActivity
import com.zenlarex.higgses.ui.account.partner.ApplyPartnerEntity
import com.zenlarex.higgses.ui.account.partner.PartnerInfoActivity
import com.zenlarex.higgses.ui.account.profile.ProfileActivity
import com.zenlarex.higgses.ui.account.wallet.WalletBalanceActivity
import com.zenlarex.higgses.ui.base.BaseFragment
import com.zenlarex.higgses.ui.common.data.UserInfo
import com.zenlarex.higgses.util.context.startWithAnim
import com.zenlarex.higgses.util.image.loadImage
import com.zenlarex.higgses.util.num.NumberUtil
import com.zenlarex.higgses.util.span.SpanUtils
import com.zenlarex.higgses.util.view.onClick
import com.zenlarex.higgses.util.view.visible

/**
 * Profile Tab
 */

class ProfileTabFragment : BaseFragment<FragmentProfileTabBinding>(), IUserInfoChangeListener {

    companion object {
        fun newInstance() = ProfileTabFragment()
    }

    /**
     * Created on first use. Each bound item shows its menu's icon and title and hands taps to
     * ProfileMenu.click with the fragment's current context, which may be null.
     */
    private val menuAdapter: SingleFastAdapter<ProfileMenu, ItemProfileMenuBinding> by lazy {
        object : SingleFastAdapter<ProfileMenu, ItemProfileMenuBinding>(ItemProfileMenuBinding::inflate) {
            override fun convert(binding: ItemProfileMenuBinding, data: ProfileMenu) {
                binding.cover.setImageResource(data.iconResId)
                binding.text.setText(data.stringResId)
                binding.root.onClick {
                    data.click(context)
                }
            }
        }.also { it.setStatus(AdapterStatus.Null) }
    }

    private val partnerViewModel: HttpViewModel<ApplyPartnerEntity> by lazy { HttpViewModel<ApplyPartnerEntity>() }

    /**
     * The loading dialog is dismissed for every result, so it closes whether the request succeeds
     * or fails. Only an error value identical to HttpError.Success opens the partner screen with
     * the returned data.
     */
    private val partnerObserver: Observer<HttpLiveData<ApplyPartnerEntity>> by lazy {
        Observer<HttpLiveData<ApplyPartnerEntity>> { httpData ->
            dismissLoadingDialog()
            if (httpData.httpError === HttpError.Success) {
                PartnerInfoActivity.invoke(context, httpData.data)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {

        // This registration is undone in onDestroyView, so LoginManager stops calling
        // onUserInfoChanged once the views are gone.
        LoginManager.addUserInfoChangeListener(this)

        binding.messageNotice.onClick {
            requireContext().startWithAnim(MessageListActivity::class)
        }

        binding.userInfo.onClick {
            requireContext().startWithAnim(ProfileActivity::class)
        }

        binding.walletBalanceLayout.onClick {
            requireContext().startWithAnim(WalletBalanceActivity::class)
        }

        // With three spans per row, the ten menu entries lay out as rows of 3, 3, 3 and 1.
        binding.menuList.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.menuList.adapter = menuAdapter.also {
            menuAdapter.dataRefresh(ProfileMenu.createMenuList())
        }

        // Draws the user held by LoginManager right away instead of waiting for the next change
        // callback.
        onUserInfoChanged(LoginManager.userInfo)
    }

    override fun onDestroyView() {
        // Unregisters before super, so no user callback reaches views that are being torn down.
        LoginManager.removeUserInfoChangeListener(this)
        super.onDestroyView()
    }

    override fun onUserInfoChanged(userInfo: UserInfo) {
        useBindingSafety {
            // The dot shows only for a positive unread count; a count of 0 hides it.
            it.messageDot.visible(userInfo.unread_messages_count > 0)
            it.userAvatar.loadImage(
                    userInfo.avatar, R.mipmap.ic_default_avatar, R.mipmap.ic_default_avatar)
            it.userNickname.text = userInfo.name
            it.saleLevel.setImageResource(userInfo.saleLevelIconResId)
            it.userNumber.text = "用户ID：" + userInfo.number
            it.walletBalance.text = NumberUtil.savePrice(userInfo.wallet_balance)
            it.walletIngot.text = NumberUtil.savePrice(userInfo.wallet_yuanbao)
            it.walletScore.text = NumberUtil.savePrice(userInfo.wallet_score)

            // The label is drawn at size 12 and the amount at size 15.
            SpanUtils(it.cultivateBonusText)
                    .setVerticalAlign(0)
                    .append("本月培育奖: ")
                    .setFontSize(12, true)
                    .append(NumberUtil.savePrice(userInfo.cultivate_bonus))
                    .setFontSize(15, true)
                    .create()
            it.cultivateBonusFlag.text = if (userInfo.can_get_cultivate_bonus) "已合格" else "未合格"

            SpanUtils(it.allowanceText)
                    .setVerticalAlign(0)
                    .append("本月店面补贴: ")
                    .setFontSize(12, true)
                    .append(NumberUtil.savePrice(userInfo.allowance))
                    .setFontSize(15, true)
                    .create()
            it.allowanceFlag.text = if (userInfo.can_get_allowance) "已合格" else "未合格"

            // The click handler is set again on every user update. Each tap shows the loading
            // dialog, attaches partnerObserver to this fragment and loads the apply-partner
            // result, which FastObserver passes back into the view model.
            it.joinToPartner.onClick {
                showLoadingDialog()
                partnerViewModel.observe(this@ProfileTabFragment, partnerObserver)
                partnerViewModel.load { viewModel ->
                    AccountApi.connect().getApplyPartnerResult().call(FastObserver(viewModel))
                }
            }
        }
    }

}
