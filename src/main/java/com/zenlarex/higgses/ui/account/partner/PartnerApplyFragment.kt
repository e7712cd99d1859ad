/*
 * Collects a partner application (name, mobile number and three images) and submits it as a
 * multipart request. Each image tap checks storage permission and opens a picker. The picked image
 * is then resolved to a path, compressed and stored on a background thread before it is previewed.
 * Submission runs only after every field and image passes validation; it shows a loading dialog
 * and hands the request to the view model, whose observer opens the partner info screen on
 * success. Image-processing subscriptions are held in a composite disposable that is disposed when
 * the fragment is destroyed.
 */
package com.zenlarex.higgses.ui.account.partner

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.lifecycle.Observer

import com.bumptech.glide.Glide
import com.permissionx.guolindev.PermissionX
import com.zenlarex.higgses.R
import com.zenlarex.higgses.databinding.FragmentPartnerApplyBinding
import com.zenlarex.higgses.http.HttpError
import com.zenlarex.higgses.http.api.AccountApi
import com.zenlarex.higgses.http.call
import com.zenlarex.higgses.manager.vm.FastObserver
import com.zenlarex.higgses.manager.vm.HttpLiveData
import com.zenlarex.higgses.manager.vm.HttpViewModel
import com.zenlarex.higgses.ui.base.BaseFragment
import com.zenlarex.higgses.util.uri.UriUtil
import com.zenlarex.higgses.util.view.onClick

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import timber.log.Timber

import top.zibin.luban.Luban

class PartnerApplyFragment: BaseFragment<FragmentPartnerApplyBinding>() {

    /**
     * Compressed images chosen for each slot; each stays null until its processing succeeds, and
     * submission is blocked while any of them is null.
     */
    private var frontFile: File? = null
    private var backFile: File? = null
    private var licenseFile: File? = null

    private val viewModel by lazy {
        HttpViewModel<ApplyPartnerEntity>()
    }

    /**
     * Runs on every load result: it always dismisses the loading dialog, and only on success opens
     * the partner info screen, passing a pending-status entity when the response carries no data.
     */
    private val observer by lazy {
        Observer<HttpLiveData<ApplyPartnerEntity>> {
            dismissLoadingDialog()
            if (it.httpError == HttpError.Success) {
                PartnerInfoActivity.invoke(context, it.data ?: ApplyPartnerEntity(status = ApplyPartnerEntity.STATUS_PENDING))
            }
        }
    }

    /**
     * Holds in-flight image-processing subscriptions so onDestroy can cancel them.
     */
    private val compositeDisposable by lazy {
        CompositeDisposable()
    }

    /**
     * Each image area passes its own request code so the picker result can be routed to the
     * matching slot.
     */
    override fun initView(savedInstanceState: Bundle?) {
        binding.licenseLayout.onClick { openGallery(REQUEST_CHOOSE_LICENSE) }
        binding.idCardFront.onClick { openGallery(REQUEST_CHOOSE_FRONT) }
        binding.idCardBack.onClick { openGallery(REQUEST_CHOOSE_BACK) }
        binding.apply.onClick { onApplyClick() }
    }

    override fun onDestroy() {
        compositeDisposable.dispose()
        super.onDestroy()
    }

    /**
     * Cancelled picks, missing intents and results without a URI are ignored, which leaves the
     * previous selection in place.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null) {
            data.data?.let {
                onSelectImageFinish(it, requestCode)
            }
        }
    }

    /**
     * Checks run in order and stop at the first failure, so only one toast appears per tap; the
     * mobile must be exactly 11 characters, so a 10-character entry is rejected after the
     * emptiness check.
     */
    private fun onApplyClick() {
        val name = binding.inputName.text.toString()
        if (name.isEmpty()) {
            showToast(R.string.partner_apply_name_hint)
            return
        }
        val mobile = binding.inputMobile.text.toString()
        if (mobile.isEmpty()) {
            showToast(R.string.partner_apply_mobile_hint)
            return
        }
        if (mobile.length != 11) {
            showToast(R.string.app_error_phone_hint)
            return
        }
        if (licenseFile == null) {
            showToast(R.string.partner_apply_license_hint)
            return
        }
        if (frontFile == null) {
            showToast("请先选择身份证正面图片")
            return
        }
        if (backFile == null) {
            showToast("请先选择身份证背面图片")
            return
        }

        // The non-null assertions hold because the checks above returned early for any null file;
        // the first argument of each part is the form field name the request sends.
        val licensePart =
            MultipartBody.Part.createFormData(
                "business_licence",
                licenseFile!!.name,
                licenseFile!!.asRequestBody("multipart/form-data".toMediaType())
            )
        val frontPart =
            MultipartBody.Part.createFormData(
                "id_card_front",
                frontFile!!.name,
                frontFile!!.asRequestBody("multipart/form-data".toMediaType())
            )
        val backPart =
            MultipartBody.Part.createFormData(
                "id_card_back",
                backFile!!.name,
                backFile!!.asRequestBody("multipart/form-data".toMediaType())
            )


        // The observer is attached before loading so the result, success or failure, reaches it
        // and clears this dialog.
        showLoadingDialog("申请中，请稍后")
        viewModel.observe(this, observer)
        viewModel.load {
            call(
                AccountApi.connect().applyPartner(
                    name,
                    mobile,
                    licensePart, frontPart, backPart
                ), FastObserver(it)
            )
        }
    }

    /**
     * Denying the storage permission does nothing: no picker opens and no message is shown.
     */
    private fun openGallery(req: Int) {
        PermissionX.init(this)
            .permissions(Manifest.permission.READ_EXTERNAL_STORAGE)
            .request { allGranted, _, _ ->
                if (allGranted) {
                    val intent = Intent(Intent.ACTION_GET_CONTENT)
                    intent.type = "image/*"
                    startActivityForResult(intent, req)
                }
            }
    }

    /**
     * Path lookup and Luban compression run on the io scheduler, and only Luban's first output
     * file is used; the result is delivered on the main thread because it updates fields and
     * views.
     */
    private fun onSelectImageFinish(uri: Uri, requestCode: Int) {
        Observable.create<String> {
            it.onNext(UriUtil.getImagePathFromUri(context, uri))
            it.onComplete()
        }.subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .map { url -> Luban.with(context).load(url).get()[0] }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : io.reactivex.Observer<File> {

                private var disposable: Disposable? = null

                // Registered so onDestroy can dispose it, and kept here so it can be removed once
                // the stream ends.
                override fun onSubscribe(d: Disposable) {
                    compositeDisposable.add(d)
                    disposable = d
                }

                override fun onNext(t: File) {
                    Timber.i("process image success - $t")
                    // An unknown request code is dropped silently, so the file is not stored in
                    // any slot.
                    when(requestCode) {
                        REQUEST_CHOOSE_LICENSE -> {
                            licenseFile = t
                            useBindingSafety {
                                Glide.with(it.licensePreview).load(t).into(it.licensePreview)
                            }
                        }
                        REQUEST_CHOOSE_FRONT -> {
                            frontFile = t
                            useBindingSafety {
                                Glide.with(it.idCardFront).load(t).into(it.idCardFront)
                            }
                        }
                        REQUEST_CHOOSE_BACK -> {
                            backFile = t
                            useBindingSafety {
                                Glide.with(it.idCardBack).load(t).into(it.idCardBack)
                            }
                        }
                    }
                }

                // On failure the slot keeps whatever file it had before, and a toast asks the user
                // to pick again.
                override fun onError(e: Throwable) {
                    Timber.e("process image error - $e")
                    showToast("图片处理失败，请重新选择")
                    disposable?.let { compositeDisposable.remove(it) }
                }

                override fun onComplete() {
                    disposable?.let { compositeDisposable.remove(it) }
                }

            })
    }

    companion object {
        private const val REQUEST_CHOOSE_LICENSE = 1

        private const val REQUEST_CHOOSE_FRONT = 2

        private const val REQUEST_CHOOSE_BACK = 3

        fun newInstance(): PartnerApplyFragment = PartnerApplyFragment()
    }

}
