/*
 * Runs the account unregister flow in a single container. On start it shows the confirmation
 * fragment. When that fragment reports a failure through its Callback, it swaps in the error
 * fragment with the server's message. Because both use replace without a back stack, only one page
 * shows at a time. commitAllowingStateLoss lets a swap go through even after state has been saved.
 */
package com.zenlarex.higgses.ui.account.unregister

import android.os.Bundle
import com.zenlarex.higgses.R
import com.zenlarex.higgses.databinding.ActivityUnregisterBinding
import com.zenlarex.higgses.ui.base.BaseActivity

/**
 * Acts as the confirm fragment's Callback, which that fragment picks up by casting its host
 * context in onAttach.
 */
class UnregisterActivity : BaseActivity<ActivityUnregisterBinding>(), UnregisterConfirmFragment.Callback {

    override fun initView(savedInstanceState: Bundle?) {
        openConfirmFragment()
    }

    override fun onUnregisterError(errorMsg: String) {
        openUnregisterErrorFragment(errorMsg)
    }

    private fun openConfirmFragment() {
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.fl_unregister_content,
                UnregisterConfirmFragment(),
                UnregisterConfirmFragment::class.simpleName
            )
            .commitAllowingStateLoss()
    }

    private fun openUnregisterErrorFragment(errorMsg:String) {
        supportFragmentManager
            .beginTransaction()
            .replace(
                R.id.fl_unregister_content,
                UnregisterErrorFragment.newInstance(errorMsg),
                UnregisterErrorFragment::class.simpleName
            )
            .commitAllowingStateLoss()
    }
}
