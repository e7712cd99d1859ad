/*
 * Shows the approved state of a partner application; its retry button reopens PartnerInfoActivity
 * with a STATUS_NONE entity, which makes that activity swap in the apply form.
 */
package com.zenlarex.higgses.ui.account.partner

import android.os.Bundle
import com.zenlarex.higgses.databinding.FragmentPartnerApprovedBinding
import com.zenlarex.higgses.ui.base.BaseFragment
import com.zenlarex.higgses.util.view.onClick

//已入驻
class PartnerApprovedFragment : BaseFragment<FragmentPartnerApprovedBinding>() {

    companion object {

        fun newInstance() = PartnerApprovedFragment()

    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.partnerRetry.onClick {
            PartnerInfoActivity.invoke(context, ApplyPartnerEntity(status = ApplyPartnerEntity.STATUS_NONE))
        }
    }

}
