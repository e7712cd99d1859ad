/*
 * A dialog for editing one profile field: the nickname, the detailed address or the ID card
 * number, chosen by a ProfileChangeType argument. initViews sets the title, the prefilled text and
 * the input rules for that type, and wires the action button to the matching submit method. Each
 * submit method validates the text, shows a loading dialog and starts a changeUserInfo request
 * through the view model. observeResult then hides the loading dialog, closes the dialog on
 * success and passes any returned user info to LoginManager.
 */
package com.zenlarex.higgses.ui.account.profile

import android.os.Bundle
import android.text.InputType
import android.text.method.DigitsKeyListener
import com.zenlarex.higgses.databinding.DialogProfileGenericChangeBinding
import com.zenlarex.higgses.http.HttpError
import com.zenlarex.higgses.http.call
import com.zenlarex.higgses.http.api.AccountApi
import com.zenlarex.higgses.manager.login.LoginManager
import com.zenlarex.higgses.manager.vm.FastObserver
import com.zenlarex.higgses.manager.vm.HttpLiveData
import com.zenlarex.higgses.manager.vm.HttpViewModel
import com.zenlarex.higgses.ui.base.BaseDialogFragment
import com.zenlarex.higgses.ui.common.data.UserInfo
import com.zenlarex.higgses.util.view.onClick

class ProfileGenericChangeDialog : BaseDialogFragment<DialogProfileGenericChangeBinding>() {

    companion object {
        private const val ARG_TYPE = "arg_type"

        /**
         * The type travels in the arguments bundle, and onCreate reads it back under ARG_TYPE.
         */
        fun newInstance(type: ProfileChangeType): ProfileGenericChangeDialog {
            val fragment = ProfileGenericChangeDialog()
            val args = Bundle()
            args.putSerializable(ARG_TYPE, type)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Null when the argument is missing or is not a ProfileChangeType, because of the as? cast;
     * initViews then dismisses at once.
     */
    private var type: ProfileChangeType? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The back key and outside taps cannot close the dialog, so only the close button or a
        // successful result does.
        setCancelable(false)

        initParamsSafety(savedInstanceState) {
            type = it.getSerializable(ARG_TYPE) as? ProfileChangeType
        }
    }

    /**
     * Lazy, so the view model is built on the first observe call in initViews.
     */
    private val viewModel: HttpViewModel<UserInfo> by lazy { HttpViewModel() }

    override fun initViews() {
        if (type == null) {
            dismiss()
            return
        }

        // The observer is registered before any submit is possible, so every request result
        // reaches observeResult.
        viewModel.observe(this, ::observeResult)

        binding.apply {
            when (type) {
                ProfileChangeType.Name -> {
                    dialogTitle.text = "昵称修改"
                    dialogInput.setText(LoginManager.userInfo.name)
                    dialogInput.hint = "请输入昵称"
                    dialogInput.setInputType(InputType.TYPE_CLASS_TEXT)
                }

                ProfileChangeType.Address -> {
                    dialogTitle.text = "详细地址修改"
                    dialogInput.setText(LoginManager.userInfo.address)
                    dialogInput.hint = "请输入详细地址"
                    dialogInput.setInputType(InputType.TYPE_CLASS_TEXT)
                }

                ProfileChangeType.IdCard -> {
                    dialogTitle.text = "身份证号码修改"
                    dialogInput.setText(LoginManager.userInfo.id_card_no)
                    dialogInput.hint = "请输入身份证号码"
                    // Only digits and x/X can be typed; length is checked separately in
                    // onIdCardSubmit.
                    dialogInput.keyListener = DigitsKeyListener.getInstance("1234567890xX")
                }

                else -> {

                }
            }

            dialogClose.onClick {
                dismiss()
            }

            dialogAction.onClick {
                when (type) {
                    ProfileChangeType.Name -> {
                        onNameSubmit()
                    }

                    ProfileChangeType.Address -> {
                        onAddressSubmit()
                    }

                    ProfileChangeType.IdCard -> {
                        onIdCardSubmit()
                    }

                    else -> {

                    }
                }
            }
        }
    }

    /**
     * The loading dialog is hidden for every result. On an error the dialog stays open for another
     * try. User info is applied whenever data is non-null, separately from the success check.
     */
    private fun observeResult(data: HttpLiveData<UserInfo>) {
        dismissLoadingDialog()

        if (data.httpError == HttpError.Success) {
            dismiss()
        }

        data.data?.let { LoginManager.onUserInfoChange(it) }
    }

    /**
     * Saving the type under the same key lets a recreated dialog restore it in onCreate.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        outState.putSerializable(ARG_TYPE, type)
        super.onSaveInstanceState(outState)
    }

    private fun onNameSubmit() {
        val name = binding.dialogInput.text.toString()
        // Only empty text is rejected; text made only of spaces is still sent.
        if (name.isEmpty()) {
            showToast("请输入昵称")
            return
        }

        showLoadingDialog("提交中")
        viewModel.load {
            AccountApi.connect().changeUserInfo(name = name).call(FastObserver(it))
        }
    }

    private fun onAddressSubmit() {
        val address = binding.dialogInput.text.toString()
        if (address.isEmpty()) {
            showToast("请输入详细地址")
            return
        }

        showLoadingDialog("提交中")
        viewModel.load {
            AccountApi.connect().changeUserInfo(address = address).call(FastObserver(it))
        }
    }

    private fun onIdCardSubmit() {
        val idCard = binding.dialogInput.text.toString()
        // The length must be exactly 18; for example, 17 characters shows the toast and sends no
        // request.
        if (idCard.length != 18) {
            showToast("请输入18位身份证号码")
            return
        }

        showLoadingDialog("提交中")
        viewModel.load {
            AccountApi.connect().changeUserInfo(idCardNo = idCard).call(FastObserver(it))
        }
    }

}
