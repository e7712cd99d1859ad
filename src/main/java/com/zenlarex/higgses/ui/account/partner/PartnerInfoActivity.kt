/*
 * Hosts the partner application flow and picks one of four content fragments from the status
 * carried in the launching intent. The companion invoke packs an ApplyPartnerEntity into the
 * intent. Both initView and onNewIntent read it into data and call dispatchState, which sets the
 * title bar and replaces whatever fragment sits in fl_partner_content. When the activity receives
 * a new intent it dispatches again, so a hosted fragment can relaunch it with a new status to
 * switch screens, as the approved and rejected fragments do with STATUS_NONE.
 */
package com.zenlarex.higgses.ui.account.partner

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zenlarex.higgses.R
import com.zenlarex.higgses.databinding.ActivityPartnerInfoBinding
import com.zenlarex.higgses.ui.base.BaseActivity
import com.zenlarex.higgses.util.context.startWithAnim

//申请 审核中 已拒绝 已入驻
class PartnerInfoActivity : BaseActivity<ActivityPartnerInfoBinding>() {

    companion object {

        /**
         * Does nothing when context is null; data may be null, which dispatchState treats as
         * STATUS_NONE and answers with the apply form.
         */
        operator fun invoke(context: Context?, data: ApplyPartnerEntity? = null) {
            if (context != null) {
                val intent = Intent(context, PartnerInfoActivity::class.java)
                intent.putExtra(ARG_DATA, data)
                context.startWithAnim(intent)
            }
        }

        private const val ARG_DATA = "arg_data"

    }

    /**
     * Last entity read from an intent; dispatchState reads its status, and showRejectLayout reads
     * its rejected_reason.
     */
    private var data: ApplyPartnerEntity? = null

    override fun initView(savedInstanceState: Bundle?) {
        data = intent.getParcelableExtra(ARG_DATA)
        dispatchState()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A null intent leaves data null, so the apply screen is shown.
        data = intent?.getParcelableExtra(ARG_DATA)
        dispatchState()
    }

    private fun dispatchState() {
        // Missing data and unknown status codes both end at the apply screen.
        when(data?.status ?: ApplyPartnerEntity.STATUS_NONE) {
            ApplyPartnerEntity.STATUS_PENDING -> showPendingLayout()
            ApplyPartnerEntity.STATUS_REJECTED -> showRejectLayout()
            ApplyPartnerEntity.STATUS_NONE -> showApplyLayout()
            ApplyPartnerEntity.STATUS_APPROVED -> showApprovedLayout()
            else -> showApplyLayout()
        }
    }

    private fun showApplyLayout() {
        binding.titleBar.title = getString(R.string.partner_title_apply)
        binding.titleBar.hasDivide = false
        val fragment = PartnerApplyFragment.newInstance()
        // Using replace means any previous status fragment in the container is removed first.
        // commitAllowingStateLoss lets the swap run even after state has been saved, but such a
        // change can be lost if the activity is later restored.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_partner_content, fragment, fragment.javaClass.simpleName)
            .commitAllowingStateLoss()
    }

    private fun showPendingLayout() {
        // The three result screens share the feedback title and show the divider; only the apply
        // screen hides it.
        binding.titleBar.title = getString(R.string.partner_title_feedback)
        binding.titleBar.hasDivide = true
        val fragment = PartnerPendingFragment.newInstance()
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_partner_content, fragment, fragment.javaClass.simpleName)
            .commitAllowingStateLoss()
    }

    private fun showRejectLayout() {
        binding.titleBar.title = getString(R.string.partner_title_feedback)
        binding.titleBar.hasDivide = true
        // The reason is null when data or its rejected_reason is absent.
        val fragment = PartnerRejectedFragment.newInstance(data?.rejected_reason)
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_partner_content, fragment, fragment.javaClass.simpleName)
            .commitAllowingStateLoss()
    }

    private fun showApprovedLayout() {
        binding.titleBar.title = getString(R.string.partner_title_feedback)
        binding.titleBar.hasDivide = true
        val fragment = PartnerApprovedFragment.newInstance()
        supportFragmentManager.beginTransaction()
            .replace(R.id.fl_partner_content, fragment, fragment.javaClass.simpleName)
            .commitAllowingStateLoss()
    }

}
