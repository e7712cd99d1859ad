/*
 * Shows an unregister failure message and lets the user leave. newInstance stores the message in
 * the arguments under ARG_ERROR_MESSAGE. onCreate reads it back through initParams before initView
 * puts it into errorText. Cancel calls onBackPressed on the host.
 */
package com.zenlarex.higgses.ui.account.unregister

import android.os.Bundle
import com.zenlarex.higgses.databinding.FragmentUnregisterErrorBinding
import com.zenlarex.higgses.ui.base.BaseFragment

/**
 * 账号注销失败
 */
class UnregisterErrorFragment : BaseFragment<FragmentUnregisterErrorBinding>() {

    /**
     * Null if the argument is missing, in which case errorText shows nothing.
     */
    private var message: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initParams(savedInstanceState) {
            message = it.getString(ARG_ERROR_MESSAGE, null)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.errorText.text = message
        binding.errorCancel.setOnClickListener { activity?.onBackPressed() }
    }

    companion object {
        private const val ARG_ERROR_MESSAGE = "arg_error_message"

        fun newInstance(errorMsg: String): UnregisterErrorFragment {
            val fragment = UnregisterErrorFragment()
            val args = Bundle()
            args.putString(ARG_ERROR_MESSAGE, errorMsg)
            fragment.arguments = args
            return fragment
        }
    }
}
