/*
 * Gates a callback on privacy consent, which is stored as the boolean "show_privacy" in ConfigSp.
 * If consent is already stored, the callback runs at once. Otherwise the dialog is shown, or a
 * restored one is reused, with a block that saves consent before running the callback, so later
 * launches skip the dialog.
 */
package com.zenlarex.higgses.ui.splash

import androidx.fragment.app.FragmentManager
import com.zenlarex.higgses.app.ConfigSp
import com.zenlarex.higgses.app.getBoolean
import com.zenlarex.higgses.app.putBoolean

/**
 *  用户是否同意隐私政策
 **/
class PrivacyHelper {

    companion object {

        /**
         * 显示隐私政策弹窗
         */
        fun showPrivacyDialog(
            fragmentManager: FragmentManager,
            callback: () -> Unit
        ) {
            if (isAgreePrivacy()) {
                callback()
            } else {
                val agreeBlock = {
                    agreePrivacy()
                    callback()
                }
                // 页面重建时系统已恢复弹窗，只换上新的回调
                val restored = fragmentManager.findFragmentByTag(PrivacyDialog::class.java.simpleName) as? PrivacyDialog
                // A fragment that the system recreates is built with the default empty agreeBlock.
                // Without this reassignment, tapping agree would neither save consent nor
                // continue.
                if (restored != null) restored.agreeBlock = agreeBlock else PrivacyDialog(agreeBlock).show(fragmentManager)
            }
        }

        /**
         * 隐私政策已同意
         */
        fun agreePrivacy() {
            ConfigSp.putBoolean("show_privacy", true)
        }

        /**
         * 是否已同意隐私政策
         */
        fun isAgreePrivacy(): Boolean {
            // With the default false, a fresh install always gets the dialog.
            return ConfigSp.getBoolean("show_privacy", false)
        }
    }
}
