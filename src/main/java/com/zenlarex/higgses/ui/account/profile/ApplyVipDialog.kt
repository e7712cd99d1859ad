/*
 * Shows a dialog for applying for VIP, driven by the ApplyVipEntity passed in the arguments or
 * restored from saved state. The entity's status picks the hint text, its color and the action
 * label. Pending only lets the user close the dialog, while none and rejected make the action call
 * applyVip. That request goes through viewModel, whose observer hides the loading dialog and, on
 * success, shows a toast and dismisses. A missing entity or any other status closes the dialog at
 * once.
 */
package com.zenlarex.higgses.ui.account.profile

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.zenlarex.higgses.R
import com.zenlarex.higgses.databinding.DialogApplyVipBinding
import com.zenlarex.higgses.http.HttpError
import com.zenlarex.higgses.http.api.AccountApi
import com.zenlarex.higgses.http.call
import com.zenlarex.higgses.manager.vm.FastObserver
import com.zenlarex.higgses.manager.vm.HttpViewModel
import com.zenlarex.higgses.ui.base.BaseDialogFragment
import com.zenlarex.higgses.util.view.onClick

class ApplyVipDialog : BaseDialogFragment<DialogApplyVipBinding>() {
    companion object {
        private const val ARG_DATA = "arg_data"
        /**
         * The entity is stored under ARG_DATA, the same key onSaveInstanceState writes. So
         * onCreate reads it the same way on first show and after recreation.
         */
        fun newInstance(applyVipEntity: ApplyVipEntity): ApplyVipDialog {
            val dialog = ApplyVipDialog()
            val args = Bundle()
            args.putParcelable(ARG_DATA, applyVipEntity)
            dialog.arguments = args
            return dialog
        }
    }

    private var applyVipEntity: ApplyVipEntity? = null

    private val viewModel by lazy { HttpViewModel<Any>() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initParamsSafety(savedInstanceState) {
            applyVipEntity = it.getParcelable(ARG_DATA)
        }
        isCancelable = true
    }

    override fun initViews() {
        val data = applyVipEntity
        if (data == null) {
            dismiss()
            return
        }

        when (data.status) {
            ApplyVipEntity.STATUS_NONE -> {
                binding.hint.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_summary))
                binding.hint.text = "系统检测到您当前是体验会员可免费申请成为VIP"
                binding.action.text = "立即申请"
            }
            ApplyVipEntity.STATUS_PENDING -> {
                binding.hint.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_summary))
                binding.hint.text = "已提交申请\n请耐心等待审批"
                binding.action.text = "好的"
                binding.action.onClick {
                    dismiss()
                }
                // Returning here skips the observer and the applyVip click handler, so the button
                // keeps its dismiss action.
                return
            }
            ApplyVipEntity.STATUS_REJECTED -> {
                binding.hint.setTextColor(ContextCompat.getColor(requireContext(), R.color.text_error))
                binding.hint.text = "申请被拒绝\n原因：${data.rejected_reason}"
                binding.action.text = "重新申请"
            }
            else -> {
                dismiss()
                return
            }
        }

        // The loading dialog closes for every result. On failure this dialog stays open so the
        // action can be pressed again.
        viewModel.observe(this) { it ->
            dismissLoadingDialog()
            if (it.httpError == HttpError.Success) {
                showToast("成功申请，请等待审核")
                dismiss()
            }
        }
        binding.action.onClick {
            applyVip()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putParcelable(ARG_DATA, applyVipEntity)
        super.onSaveInstanceState(outState)
    }

    private fun applyVip() {
        showLoadingDialog("申请中，请稍后")
        viewModel.load {
            call(
                AccountApi.connect().applyVip(), FastObserver(it))
        }
    }
}
