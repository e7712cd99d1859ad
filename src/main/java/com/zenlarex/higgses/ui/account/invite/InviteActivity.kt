/*
 * Shows the signed-in user's invite card (avatar, name, ID and QR code) and saves that card as a
 * PNG into the device's shared image collection. loadQrImage starts a Glide load whose listener
 * sets the prepared flag once the QR image arrives. The save button does nothing but show a toast
 * until that flag is set. After that it asks for write-storage permission, renders contentLayout
 * to a bitmap inside a coroutine and writes it through MediaStore. Only success is reported to the
 * user, while failures are just printed.
 */
package com.zenlarex.higgses.ui.account.invite

import android.Manifest
import android.content.ContentValues
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.permissionx.guolindev.PermissionX
import com.zenlarex.higgses.R
import com.zenlarex.higgses.databinding.ActivityInviteBinding
import com.zenlarex.higgses.manager.login.LoginManager
import com.zenlarex.higgses.ui.base.BaseActivity
import com.zenlarex.higgses.util.image.loadImage
import com.zenlarex.higgses.util.view.onClick
import com.zenlarex.higgses.util.view.toBitmap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class InviteActivity : BaseActivity<ActivityInviteBinding>() {

    // 二维码是否准备好
    private var prepared = false

    override fun initView(savedInstanceState: Bundle?) {
        val userInfo = LoginManager.userInfo
        // The QR load starts before the text fields are filled, so the prepared flag can flip as
        // soon as Glide delivers the resource.
        loadQrImage()
        binding.run {
            userAvatar.loadImage(userInfo.avatar, R.mipmap.ic_default_avatar, R.mipmap.ic_default_avatar)
            userName.text = userInfo.name
            userNumber.text = "用户ID：${userInfo.number}"
            save.onClick {
                // Prepared stays false if the QR load fails, so every tap then keeps showing the
                // loading toast.
                if (!prepared) {
                    showToast("二维码正在加载中，请稍后下载")
                    return@onClick
                }
                // The save only proceeds when every requested permission is granted, and a denial
                // ends silently.
                PermissionX.init(this@InviteActivity)
                    .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .request { allGranted, _, _ ->
                        if (allGranted) {
                            lifecycleScope.launch {
                                // The async block inherits lifecycleScope's main dispatcher, so
                                // rendering, inserting and compressing all run on the main thread.
                                val asyncSaveImg = async {
                                    try {
                                        val bitmap = contentLayout.toBitmap()
                                        // The name is the current epoch milliseconds plus ".png",
                                        // so two saves in the same millisecond would get the same
                                        // display name.
                                        val fileName = "${System.currentTimeMillis()}.png"
                                        val values = ContentValues().apply {
                                            put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                                            put(MediaStore.Images.ImageColumns.DESCRIPTION, "this is $fileName des")
                                            put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
                                        }
                                        val contentResolver = this@InviteActivity.contentResolver
                                        val uri = contentResolver.insert(
                                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                            values
                                        )
                                        // A null insert result skips writing and falls through to
                                        // the false return below.
                                        if (uri != null) {
                                            // 写入相册失败时打印异常，返回失败
                                            try {
                                                val stream = contentResolver.openOutputStream(uri)
                                                if (stream != null) {
                                                    // PNG is lossless, so the quality argument of 100
                                                    // has no effect here.
                                                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
                                                    stream.close()
                                                    return@async true
                                                }
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                            }
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                    // Reached when the insert or openOutputStream returns null, or
                                    // when any exception is caught above.
                                    return@async false
                                }
                                // The result is awaited on the main thread, and a false result
                                // shows no message.
                                withContext(Dispatchers.Main) {
                                    val result = asyncSaveImg.await()
                                    if (result) {
                                        showToast("保存成功，请到系统相册查看")
                                    }
                                }
                            }
                        }
                    }
            }
        }
    }

    private fun loadQrImage() {
        // The listener is attached to this view's RequestManager as a default listener, so it
        // applies to the QR request built below.
        Glide.with(binding.qrCode)
            .addDefaultRequestListener(object : RequestListener<Any> {
                override fun onResourceReady(
                    resource: Any,
                    model: Any,
                    target: Target<Any>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide still place the drawable into binding.qrCode
                    // after the flag is set.
                    prepared = true
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Any>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false keeps Glide's normal failure handling and leaves prepared
                    // unchanged, so saving stays blocked.
                    return false
                }

            })
            .asDrawable().load(LoginManager.userInfo.qr_download_url)
            .into(binding.qrCode)
    }
}
