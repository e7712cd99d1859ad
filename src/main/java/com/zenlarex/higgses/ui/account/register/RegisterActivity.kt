/*
 * Collects the registration fields, an optional license image and agreement consent, then submits
 * them and logs the user in when the server accepts them. A picked image comes back through
 * onActivityResult. It is resolved to a path and compressed off the main thread, and the result is
 * kept in licenseFile for a later submit. The submit checks the fields in a fixed order, wraps
 * licenseFile as an optional multipart part and posts the server reply into viewModel. The
 * viewModel observer stores the token through LoginManager and closes the screen.
 * processDisposable tracks the image pipeline, so a new pick or destruction of the screen cancels
 * the previous run.
 */
package com.zenlarex.higgses.ui.account.register

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.style.ImageSpan
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.permissionx.guolindev.PermissionX
import com.zenlarex.higgses.R
import com.zenlarex.higgses.databinding.ActivityRegisterBinding
import com.zenlarex.higgses.http.HttpError
import com.zenlarex.higgses.http.HttpObserver
import com.zenlarex.higgses.http.api.AccountApi
import com.zenlarex.higgses.http.call
import com.zenlarex.higgses.manager.login.LoginManager
import com.zenlarex.higgses.manager.vm.HttpLiveData
import com.zenlarex.higgses.manager.vm.HttpViewModel
import com.zenlarex.higgses.ui.base.BaseActivity
import com.zenlarex.higgses.ui.common.data.UserInfo
import com.zenlarex.higgses.ui.web.CustomWebActivity
import com.zenlarex.higgses.util.span.SpanUtils
import com.zenlarex.higgses.util.uri.UriUtil
import com.zenlarex.higgses.util.view.onClick
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import timber.log.Timber
import top.zibin.luban.Luban

/**
 * 注册
 */
class RegisterActivity : BaseActivity<ActivityRegisterBinding>() {

    companion object {
        /**
         * Matched in onActivityResult to tell the gallery pick apart from any other result.
         */
        private const val REQUEST_CHOOSE_PHOTO = 1
    }

    /**
     * Created on first use; initView registers its observer before any click can call load, so
     * replies are observed.
     */
    private val viewModel: HttpViewModel<UserInfo> by lazy { HttpViewModel() }

    /**
     * Agreement consent; onLoginClick refuses to submit while it is false, and initView starts it
     * as false.
     */
    private var checked: Boolean = false

    /**
     * Subscription of the running image compression, or null when none is running.
     */
    private var processDisposable: Disposable? = null
    /**
     * Compressed license image; it stays null until a pick finishes processing, and while it is
     * null no file part is sent.
     */
    private var licenseFile: File? = null // 营业执照

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks and results without an Intent are ignored, and a result with no Uri is
        // dropped by the let.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CHOOSE_PHOTO && data != null) {
            data.data?.let { onSelectImageFinish(it) }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Every emission closes the loading dialog, but only a successful reply with data logs in
        // and finishes; on failure the screen stays open for another try.
        viewModel.observe(this) { data ->
            dismissLoadingDialog()
            if (data.httpError == HttpError.Success && data.data != null) {
                val token = data.data.access_token
                LoginManager.onLogin(token, data.data)
                showToast("注册成功")
                finish()
            }
        }

        binding.licenseLayout.onClick {
            // The picker opens only if the storage read permission is granted; if it is denied,
            // the tap does nothing.
            PermissionX.init(
                this
            ).permissions(Manifest.permission.READ_EXTERNAL_STORAGE).request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    selectImage()
                }
            }
        }

        binding.inputPhone.binding.edit.inputType = EditorInfo.TYPE_CLASS_NUMBER
        binding.inputCode.binding.edit.inputType = EditorInfo.TYPE_CLASS_NUMBER
        // The phone number is checked before a code is requested: an empty field and a wrong
        // length get different toasts. For example, "12345" has 5 characters, not 11, so it is
        // rejected.
        binding.inputCode.binding.code.onClick {
            val mobile = binding.inputPhone.binding.edit.text.toString()
            if (mobile.isEmpty()) {
                showToast(R.string.register_hint_phone)
                return@onClick
            }
            if (mobile.length != 11) {
                showToast(R.string.app_error_phone_hint)
                return@onClick
            }
            // The timer starts before the request so the button locks at once; onFailed stops it
            // so the user can ask again.
            binding.inputCode.startCodeTimer()
            call(AccountApi.connect().sendCode(mobile, AccountApi.CODE_TYPE_REGISTER),
                object : HttpObserver<Any>() {
                    override fun onSuccess(data: Any?) {}

                    override fun onFailed(error: HttpError) {
                        binding.inputCode.stopCodeTimer()
                    }

                    override fun isEnableShowToast(): Boolean {
                        return true
                    }
                })
        }

        binding.login.onClick {
            onLoginClick()
        }

        updateCheckState(false)
        binding.checkImage.setOnClickListener {
            updateCheckState(!checked)
        }
        // Builds the consent sentence with the agreement title as a clickable span in the accent
        // color that opens the agreement in the in-app web page.
        val color = ContextCompat.getColor(this, R.color.text_accent)
        val url = "http://api.shop.example/agreement.html"
        val highlightText = "《星辰商城协议》"
        SpanUtils(binding.checkText).setVerticalAlign(ImageSpan.ALIGN_BOTTOM)
            .append("我已阅读并同意 ")
            .append(highlightText).setClickSpan(color, false) {
                CustomWebActivity.invoke(this, url, "星辰商城协议")
            }.create()
    }

    /**
     * Keeps the flag and the checkbox image in step, so change consent through this method rather
     * than by assigning checked.
     */
    private fun updateCheckState(check: Boolean) {
        checked = check
        binding.checkImage.setImageResource(if (checked) R.mipmap.ic_checkbox_checked else R.mipmap.ic_checkbox_normal)
    }


    /**
     * Each check shows its own toast and returns, so only the first missing or bad field is
     * reported, in this order: recommend, contact, nickname, password, phone, code, consent.
     */
    private fun onLoginClick() {
        val recommend = binding.inputRecommend.binding.edit.text.toString()
        if (recommend.isEmpty()) {
            showToast(R.string.register_hint_recommend)
            return
        }
        val connector = binding.inputContact.binding.edit.text.toString()
        if (connector.isEmpty()) {
            showToast(R.string.register_hint_contact)
            return
        }
        val nickname = binding.inputNickname.binding.edit.text.toString()
        if (nickname.isEmpty()) {
            showToast(R.string.register_hint_nickname)
            return
        }
        val password = binding.inputPassword.binding.edit.text.toString()
        if (password.isEmpty()) {
            showToast(R.string.register_hint_password)
            return
        }
        val mobile = binding.inputPhone.binding.edit.text.toString()
        if (mobile.isEmpty()) {
            showToast(R.string.register_hint_phone)
            return
        }
        if (mobile.length != 11) {
            showToast(R.string.app_error_phone_hint)
            return
        }
        val code = binding.inputCode.binding.edit.text.toString()
        if (code.isEmpty()) {
            showToast(R.string.app_input_code)
            return
        }
        if (!checked) {
            showToast("请先阅读并同意《星辰商城协议》")
            return
        }
        // The observer in initView closes this dialog once a result is posted.
        showLoadingDialog("注册中，请稍后")
        // 营业执照
        val fileRequestBody: RequestBody?
        var body: MultipartBody.Part? = null
        // With no license picked, body stays null and register receives null for the file part.
        if (licenseFile != null) {
            fileRequestBody =
                licenseFile!!.asRequestBody("multipart/form-data".toMediaType())
            //根据类型和字节流生成部分内容（body part）
            body = MultipartBody.Part.createFormData("business_licence", licenseFile!!.name, fileRequestBody)
        }
        viewModel.load { model ->
            call(
                AccountApi.connect()
                    .register(recommend, connector, nickname, mobile, password, code, body),
                object : HttpObserver<UserInfo>() {
                    override fun onSuccess(data: UserInfo?) {
                        // A reply with no user or an empty access_token is not posted as success;
                        // it goes to handleError as HttpError.Data.
                        if (data == null || data.access_token.isEmpty()) {
                            handleError(HttpError.Data)
                        } else {
                            model.updateData(HttpLiveData(data = data))
                        }
                    }

                    override fun onFailed(error: HttpError) {
                        // Posts the error with null data, so the observer only closes the dialog.
                        model.updateData(HttpLiveData(error, null))
                    }
                })
        }
    }

    /**
     * The chosen image comes back in onActivityResult under REQUEST_CHOOSE_PHOTO.
     */
    private fun selectImage() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
        intent.type = "image/*"
        startActivityForResult(intent, REQUEST_CHOOSE_PHOTO)
    }

    private fun onSelectImageFinish(uri: Uri) {
        // Cancels earlier processing and clears the old file, so a submit made during processing
        // does not upload the previous image.
        dispose()
        licenseFile = null
        // The path lookup and Luban compression both run on the io scheduler, and only the
        // finished file reaches the main thread for the preview. With one input, get()[0] takes
        // its compressed file.
        Observable.create<String>{ e ->
            val imagePath = UriUtil.getImagePathFromUri(this@RegisterActivity, uri)
            e.onNext(imagePath)
            e.onComplete()
        }.subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .map { Luban.with(this@RegisterActivity).load(it).get()[0] }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : Observer<File> {
                // Kept so dispose can cancel the job when a new image is picked or the activity is
                // destroyed.
                override fun onSubscribe(d: Disposable) {
                    processDisposable = d
                }

                override fun onNext(t: File) {
                    Timber.i("process image success - $t")
                    Glide.with(binding.licensePreview).load(t)
                        .into(binding.licensePreview)
                    // Set only after compression succeeds, so on error licenseFile stays null from
                    // the earlier reset.
                    licenseFile = t
                }

                override fun onError(e: Throwable) {
                    Timber.e("process image error - $e")
                    showToast("图片处理失败，请重新选择")
                    dispose()
                }

                override fun onComplete() {
                    dispose()
                }

            })
    }

    /**
     * Disposes before super so a pending result cannot update the views of a destroyed activity.
     */
    override fun onDestroy() {
        dispose()
        super.onDestroy()
    }

    /**
     * Can be called repeatedly; after the first call processDisposable is null and later calls do
     * nothing.
     */
    private fun dispose() {
        processDisposable?.dispose()
        processDisposable = null
    }
}
