/*
 * Shows the fixed "submitted, under review" screen of a partner application; it takes no arguments
 * and initView wires nothing, so the layout supplies all content.
 */
package com.zenlarex.higgses.ui.account.partner

import android.os.Bundle
import com.zenlarex.higgses.databinding.FragmentPartnerPendingBinding
import com.zenlarex.higgses.ui.base.BaseFragment

//提交成功 审核中
class PartnerPendingFragment : BaseFragment<FragmentPartnerPendingBinding>() {

    companion object {

        fun newInstance() = PartnerPendingFragment()

    }

    override fun initView(savedInstanceState: Bundle?) {

    }

}
