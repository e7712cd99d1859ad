/*
 * Shows a rejected partner application with its reason and a retry button. newInstance stores the
 * reason in the arguments bundle, and onCreate reads it back through initParams.
 * onSaveInstanceState writes it out again under the same key. The retry button relaunches
 * PartnerInfoActivity with STATUS_NONE, which swaps in the apply form.
 */
package com.zenlarex.higgses.ui.account.partner

import android.os.Bundle
import com.zenlarex.higgses.databinding.FragmentPartnerRejectedBinding
import com.zenlarex.higgses.ui.base.BaseFragment
import com.zenlarex.higgses.util.view.onClick

//已拒绝 原因- 重新申请
class PartnerRejectedFragment : BaseFragment<FragmentPartnerRejectedBinding>() {

    companion object {

        private const val ARG_REJECTED_REASON = "arg_rejected_reason"

        fun newInstance(rejectedReason: String?): PartnerRejectedFragment {
            return PartnerRejectedFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_REJECTED_REASON, rejectedReason)
                }
            }
        }

    }

    private var rejectedReason: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initParams(savedInstanceState) {
            rejectedReason = it.getString(ARG_REJECTED_REASON)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.run {
            // A null or empty reason leaves the hint text from the layout unchanged.
            if (!rejectedReason.isNullOrEmpty()) {
                partnerHint.text = "原因：${rejectedReason!!}"
            }
            partnerRetry.onClick {
                PartnerInfoActivity.invoke(context, ApplyPartnerEntity(status = ApplyPartnerEntity.STATUS_NONE))
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stored under the same key as the argument.
        outState.putString(ARG_REJECTED_REASON, rejectedReason)
        super.onSaveInstanceState(outState)
    }

}
