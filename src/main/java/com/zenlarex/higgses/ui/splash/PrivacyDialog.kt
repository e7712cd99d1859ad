/*
 * Shows a privacy consent dialog that cannot be cancelled. Its body text has two tappable links
 * that open the user agreement and the privacy policy in CustomWebActivity. Tapping agree closes
 * the dialog and then runs agreeBlock, which the caller supplies and PrivacyHelper may replace
 * after the page is rebuilt. Tapping reject ends the process.
 */
package com.zenlarex.higgses.ui.splash

import androidx.core.content.ContextCompat
import com.zenlarex.higgses.R
import com.zenlarex.higgses.databinding.DialogPrivacyLayoutBinding
import com.zenlarex.higgses.ui.base.BaseDialogFragment
import com.zenlarex.higgses.ui.web.CustomWebActivity
import com.zenlarex.higgses.util.span.SpanUtils
import com.zenlarex.higgses.util.view.onClick

/**
 * 隐私政策弹窗
 * @see [com.zenlarex.higgses.ui.web.CustomWebActivity]
 */
class PrivacyDialog(internal var agreeBlock: () -> Unit = {}) : BaseDialogFragment<DialogPrivacyLayoutBinding>() {

    override fun initViews() {
        // Back presses and outside touches cannot close the dialog, so the user must tap one of
        // the two buttons.
        isCancelable = false
        SpanUtils(binding.content)
            .append("            您好，当您使用“光明坐标”APP时平台需要收集部分个人信息，您必须遵守国家相关法律法规，否则将无法为您服务。我们非常重视个人信息安全，采用符合业界标准的安全防护措施保护信息安全。为更好的保障您的个人权益，请务必审慎阅读")
            .append("《光明坐标用户服务协议》")
            .setClickSpan(ContextCompat.getColor(requireContext(), R.color.text_accent), false) {
                // Each link opens in a separate web activity, and the dialog stays underneath
                // until the user returns.
                CustomWebActivity.invoke(requireContext(), "http://api.appsite.example/user-agreement.html", "用户协议")
            }
            .append("和")
            .append("《光明坐标隐私政策》")
            .setClickSpan(ContextCompat.getColor(requireContext(), R.color.text_accent), false) {
                CustomWebActivity.invoke(requireContext(), "http://api.appsite.example/private.html", "隐私政策")
            }
            .append("内的所有条款，如您同意以上协议内容，请点击“同意”，开始使用我们的产品和服务！")
            .create()

        binding.confirm.onClick {
            // The dialog is dismissed before agreeBlock runs, so any navigation the block starts
            // happens with the dialog already gone.
            dismiss()
            agreeBlock()
        }
        binding.reject.onClick {
            // Rejecting terminates the whole process instead of just closing the dialog.
            System.exit(0)
        }
    }
}
