/*
 * Shows the signed-in user's profile rows and lets the user edit them. Name, ID card and address
 * are edited through ProfileGenericChangeDialog, the area through a three-level options picker,
 * and the avatar and business licence through an image picked from the gallery. The rows are
 * redrawn in onUserInfoChanged, which runs once from initView and then on each LoginManager
 * callback; the activity registers for these in onCreate and unregisters in onDestroy. A picked
 * image goes from onActivityResult through an RxJava chain that resolves its path and compresses
 * it with Luban. uploadFile then submits it as a multipart part through changeInfoViewModel, whose
 * result is passed to LoginManager.onUserInfoChange.
 */
package com.zenlarex.higgses.ui.account.profile

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer

import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.permissionx.guolindev.PermissionX
import com.zenlarex.higgses.R
import com.zenlarex.higgses.databinding.ActivityProfileBinding
import com.zenlarex.higgses.databinding.AddressPickerLayoutBinding
import com.zenlarex.higgses.http.call
import com.zenlarex.higgses.http.api.AccountApi
import com.zenlarex.higgses.manager.login.IUserInfoChangeListener
import com.zenlarex.higgses.manager.login.LoginManager
import com.zenlarex.higgses.manager.vm.FastObserver
import com.zenlarex.higgses.manager.vm.HttpLiveData
import com.zenlarex.higgses.manager.vm.HttpViewModel
import com.zenlarex.higgses.ui.account.mobile.ChangeMobileActivity
import com.zenlarex.higgses.ui.base.BaseActivity
import com.zenlarex.higgses.ui.common.data.AreaEntity
import com.zenlarex.higgses.ui.common.data.UserInfo
import com.zenlarex.higgses.ui.common.profile.forAvatar
import com.zenlarex.higgses.ui.common.profile.forLevel
import com.zenlarex.higgses.ui.common.profile.forLicense
import com.zenlarex.higgses.ui.common.profile.forNormal
import com.zenlarex.higgses.util.area.AreaUtil
import com.zenlarex.higgses.util.context.startWithAnim
import com.zenlarex.higgses.util.string.cardNumberEncryption
import com.zenlarex.higgses.util.uri.UriUtil
import com.zenlarex.higgses.util.view.onClick

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.concurrent.atomic.AtomicReference

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

import timber.log.Timber

import top.zibin.luban.Luban

class ProfileActivity : BaseActivity<ActivityProfileBinding>(), IUserInfoChangeListener {

    companion object {
        /**
         * Each request code is the startActivityForResult code for the gallery, and uploadFile
         * uses it again to choose the multipart field name.
         */
        private const val REQUEST_CHOOSE_AVATAR = 1
        private const val REQUEST_CHOOSE_LICENSE = 2
    }

    /**
     * Holds the subscription of the running image-processing chain, so that a new pick or
     * onDestroy can cancel it through dispose().
     */
    private var processDisposable: Disposable? = null

    internal val vipViewModel: HttpViewModel<ApplyVipEntity> by lazy(ProfileActivityVipViewModelCreator)

    /**
     * Always closes the loading dialog. An approved status refreshes the user info, any other
     * status opens ApplyVipDialog with the returned entity, and null data only closes the dialog.
     */
    private val vipObserver by lazy {
        Observer<HttpLiveData<ApplyVipEntity>> {
            dismissLoadingDialog()
            it.data?.let { data ->
                if (ApplyVipEntity.STATUS_APPROVED == data.status) {
                    // already vip
                    LoginManager.refreshUserInfo()
                } else {
                    // open apply vip dialog
                    ApplyVipDialog.newInstance(data).show(supportFragmentManager)
                }
            }
        }
    }

    private val changeInfoViewModel: HttpViewModel<UserInfo> by lazy(ProfileActivityChangeInfoViewModelCreator)

    /**
     * Shared by the area picker and the image upload, so one observer handles both kinds of
     * profile change.
     */
    private val changeInfoObserver by lazy {
        Observer<HttpLiveData<UserInfo>> {
            dismissLoadingDialog()
            it.data?.let { userInfo ->
                LoginManager.onUserInfoChange(userInfo)
            }
        }
    }

    /**
     * Built in initPickerView during initView and null before that, which is why the area click
     * uses a safe call.
     */
    var optionsPicker: OptionsPickerView<AreaEntity>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Paired with the removal in onDestroy so that callbacks stop when the activity is gone.
        LoginManager.addUserInfoChangeListener(this)
    }

    override fun onDestroy() {
        // Cancels any pending image processing before unregistering, so no upload is started from
        // a destroyed activity.
        dispose()
        LoginManager.removeUserInfoChangeListener(this)
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled pick or an intent without a URI is ignored, and no loading dialog is shown
        // in that case.
        if (resultCode == Activity.RESULT_OK && data != null && data.data != null) {
            onSelectImageFinish(data.data!!, requestCode)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        initPickerView()

        binding.run {
            nickname.root.onClick {
                ProfileGenericChangeDialog.newInstance(ProfileChangeType.Name)
                    .show(supportFragmentManager)
            }
            avatar.root.onClick {
                openGallery(REQUEST_CHOOSE_AVATAR)
            }
            level.doubtImage.onClick {
                showLoadingDialog("")
                // The observer is attached before the load starts, so the result reaches
                // vipObserver.
                vipViewModel.observe(this@ProfileActivity, vipObserver)
                vipViewModel.load(ProfileActivityVipResultLoader(this@ProfileActivity))
            }
            mobile.root.onClick {
                startWithAnim(ChangeMobileActivity::class)
            }
            cardId.root.onClick {
                ProfileGenericChangeDialog.newInstance(ProfileChangeType.IdCard)
                    .show(supportFragmentManager)
            }
            area.root.onClick {
                optionsPicker?.show()
            }
            address.root.onClick {
                ProfileGenericChangeDialog.newInstance(ProfileChangeType.Address)
                    .show(supportFragmentManager)
            }
            license.root.onClick {
                openGallery(REQUEST_CHOOSE_LICENSE)
            }
        }

        // Fills the rows once at startup. Later refreshes arrive through the listener callback.
        onUserInfoChanged(LoginManager.getUserInfo())
    }

    override fun onUserInfoChanged(userInfo: UserInfo) {
        useBindingSafety {
            // The area data is requested again on each change, with a setup object that carries
            // this userInfo.
            AreaUtil.getArea(
                this@ProfileActivity,
                ProfileActivityAreaPickerSetup(this@ProfileActivity, userInfo)
            )

            it.nickname.forNormal("昵称", userInfo.name)
            it.avatar.forAvatar("头像", userInfo.avatar)
            it.userId.forNormal("用户ID", userInfo.number)
            it.level.forLevel(userInfo)
            // Level 0 uses the summary colour, and level 1 or higher uses the accent colour. For
            // example, agent_level 2 gives R.color.text_accent.
            it.areaLevel.forNormal(
                "区域代理",
                getString(userInfo.agentLevelStringResId),
                if (userInfo.agent_level >= 1)
                    R.color.text_accent
                else
                    R.color.text_summary,
                false
            )
            it.shopLevel.forNormal(
                "店主类型",
                getString(userInfo.shopLevelStringResId),
                if (userInfo.shop_level >= 1)
                    R.color.text_accent
                else
                    R.color.text_summary,
                false
            )
            it.mobile.forNormal("绑定手机号", userInfo.mobile)
            // The ID card number is shown only after it passes through cardNumberEncryption.
            it.cardId.forNormal("身份证号码", userInfo.id_card_no.cardNumberEncryption())
            // Province, city and district are joined with no separator, so the values Guangdong,
            // Shenzhen and Nanshan display as GuangdongShenzhenNanshan.
            it.area.forNormal("地区", "${userInfo.province}${userInfo.city}${userInfo.district}")
            it.address.forNormal("详细地址", userInfo.address)
            it.license.forLicense("营业执照", userInfo.business_licence)
        }
    }

    private fun openGallery(requestCode: Int) {
        // The gallery opens only when the read-storage permission is granted. A denial does
        // nothing and shows no message.
        PermissionX.init(this).permissions(Manifest.permission.READ_EXTERNAL_STORAGE)
            .request { allGranted, _, _ ->
                if (allGranted) {
                    Intent(Intent.ACTION_GET_CONTENT).let {
                        // The MIME filter limits the chooser to image content.
                        it.type = "image/*"

                        startActivityForResult(it, requestCode)
                    }
                }
            }
    }

    private fun onSelectImageFinish(uri: Uri, requestCode: Int) {
        // This dialog is closed in onError, in uploadFile when no part is built, or by
        // changeInfoObserver once the upload returns.
        showLoadingDialog("提交中")
        // Cancels the previous chain so that only the latest pick is processed and uploaded.
        dispose()
        // Resolving the path and compressing run on io threads. Only the first file in Luban's
        // result list is used.
        Observable.create<String> {
            it.onNext(UriUtil.getImagePathFromUri(this, uri))
            it.onComplete()
        }.subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .map { path ->
                Luban.with(this).load(path).get()[0]
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : io.reactivex.Observer<File> {
                // Storing the disposable lets dispose() cancel this chain from any later pick or
                // from onDestroy.
                override fun onSubscribe(d: Disposable) {
                    processDisposable = d
                }

                override fun onNext(t: File) {
                    Timber.i("process image success - $t")
                    // Runs on the main thread because of the observeOn above. The loading dialog
                    // stays open until the upload finishes.
                    uploadFile(t, requestCode)
                }

                override fun onError(e: Throwable) {
                    dismissLoadingDialog()
                    showToast("提交失败")
                    Timber.e("process image error - $e")
                    dispose()
                }

                // onNext has already started the upload at this point, so clearing the reference
                // only drops the finished subscription.
                override fun onComplete() {
                    dispose()
                }
            })
    }

    private fun uploadFile(file: File, requestCode: Int) {
        // Both holders are passed to the uploader, but only one is set on each call. The part that
        // is not set stays null, so only the chosen field is sent.
        val avatarPart = AtomicReference<MultipartBody.Part?>()
        val licensePart = AtomicReference<MultipartBody.Part?>()
        file.asRequestBody("multipart/form-data".toMediaType())
            .let { requestBody ->
                when (requestCode) {
                    REQUEST_CHOOSE_AVATAR -> {
                        avatarPart.set(
                            MultipartBody.Part.createFormData(
                                "avatar",
                                file.name,
                                requestBody
                            )
                        )
                    }
                    REQUEST_CHOOSE_LICENSE -> {
                        licensePart.set(
                            MultipartBody.Part.createFormData(
                                "business_licence",
                                file.name,
                                requestBody
                            )
                        )
                    }
                    else -> {
                    }
                }
            }

        // An unknown request code leaves both holders empty. In that case no request is sent and
        // only the dialog is closed.
        if (avatarPart.get() != null || licensePart.get() != null) {
            changeInfoViewModel.observe(this, changeInfoObserver)
            changeInfoViewModel.load(ProfileActivityImageUploader(avatarPart, licensePart))
        } else {
            dismissLoadingDialog()
        }
    }

    private fun dispose() {
        // Calling this when no chain is running does nothing, because of the safe call.
        processDisposable?.dispose()
        processDisposable = null
    }

    private fun initPickerView() {
        // The three wheel indices are converted to a district code, and only that code is
        // submitted as the change.
        optionsPicker = OptionsPickerBuilder(this) { options1, option2, options3, _ ->
            val code = AreaUtil.getDistrictCode(options1, option2, options3)
            showLoadingDialog("提交中")
            changeInfoViewModel.observe(this, changeInfoObserver)
            changeInfoViewModel.load {
                call(
                    AccountApi.connect().changeUserInfo(districtCode = code),
                    FastObserver(it)
                )
            }
        }.setLayoutRes(R.layout.address_picker_layout, object : CustomListener {
            override fun customLayout(v: View?) {
                // Without a view there is nothing to bind, so the custom buttons are left unwired.
                if (v == null) {
                    return
                }
                // The custom layout replaces the default buttons. Its container, close and OK
                // views are wired to separate click handler objects.
                val selectBinding = AddressPickerLayoutBinding.bind(v.findViewById(R.id.address_select_layout))
                selectBinding.addressSelectLayout.onClick(action = ProfileActivityPickerLayoutClick(this@ProfileActivity))
                selectBinding.ivClose.onClick(action = ProfileActivityPickerCloseClick(this@ProfileActivity))
                selectBinding.tvOk.onClick(action = ProfileActivityPickerOkClick(this@ProfileActivity))
            }
        }).setCyclic(false, false, false)
            .setSelectOptions(0, 0, 0)
            .setOutSideCancelable(false)
            .isDialog(false)
            .isRestoreItem(true)
            .setItemVisibleCount(5)
            .setContentTextSize(14)
            .setLineSpacingMultiplier(2.5f)
            .build()
    }
}
