/*
 * Fetches a certificate image URL from the account API, shows the image, and lets the user save it
 * to the device gallery. On start the screen enters the loading state and the view model requests
 * the certificate info. Its observer either switches to the error state when the download URL is
 * empty or passes the URL to Glide. Glide's listener stores the decoded image in the shared
 * `bitmap` field and switches to content or error. The save button depends on that field: it
 * refuses while it is null, then asks for storage permission and writes the bitmap as a PNG
 * through MediaStore.
 */
package com.zenlarex.higgses.ui.account.certificate

import android.Manifest
import android.content.ContentResolver
import android.content.ContentValues
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import androidx.lifecycle.lifecycleScope
import cc.bear3.lec.LecState
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.permissionx.guolindev.PermissionX
import com.zenlarex.higgses.databinding.ActivityCertificateBinding
import com.zenlarex.higgses.http.api.AccountApi
import com.zenlarex.higgses.http.call
import com.zenlarex.higgses.manager.vm.FastObserver
import com.zenlarex.higgses.manager.vm.HttpViewModel
import com.zenlarex.higgses.ui.base.BaseActivity
import com.zenlarex.higgses.util.view.onClick
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CertificateActivity : BaseActivity<ActivityCertificateBinding>() {

    private val viewModel by lazy { HttpViewModel<CertificateInfo>() }
    /**
     * Set only by the Glide listener, and null until the image has decoded; the save button checks
     * it before doing anything.
     */
    var bitmap: Bitmap? = null

    override fun initView(savedInstanceState: Bundle?) {
        changeLecState(LecState.Loading)

        binding.save.onClick {
            // Pressing save before onResourceReady has run only shows a toast.
            if (bitmap == null) {
                showToast("授权证书正在加载中，请稍后下载")
                return@onClick
            }
            PermissionX.init(this)
                .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .request { allGranted, _, _ ->
                    if (allGranted) {
                        // Being tied to lifecycleScope, this save work is cancelled when the
                        // activity is destroyed.
                        lifecycleScope.launch {
                            // Save the certificate image into the system gallery
                            val success = async {
                                try {
                                    // A millisecond timestamp name gives separate saves distinct
                                    // display names in normal use.
                                    val fileName = "${System.currentTimeMillis()}.png"
                                    val description = "this is $fileName des"
                                    val values = ContentValues().apply {
                                        put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                                        put(MediaStore.Images.ImageColumns.DESCRIPTION, description)
                                        put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
                                    }
                                    val resolver: ContentResolver = this@CertificateActivity.contentResolver
                                    // insert returns null when no gallery row could be created,
                                    // and then nothing is written and the result is false.
                                    val uri = resolver
                                        .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
                                    try {
                                        if (uri != null) {
                                            val outputStream = resolver.openOutputStream(uri)
                                            if (outputStream != null) {
                                                // The quality argument is ignored for PNG because
                                                // the format is lossless.
                                                bitmap!!.compress(Bitmap.CompressFormat.PNG,
                                                    100, outputStream)
                                                outputStream.close()
                                                return@async true
                                            }
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                    // Reached when the uri or stream is null or writing threw, so
                                    // any failure yields false.
                                    false
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    false
                                }
                            }
                            withContext(Dispatchers.Main) {
                                // A failed save shows no toast at all.
                                if (success.await()) {
                                    showToast("保存成功，请到系统相册查看")
                                }
                            }
                        }
                    }
                }
        }

        // Runs on each result; a null data object or an empty URL (CertificateInfo defaults it to
        // "") leads to the error state.
        viewModel.observe(this) {
            val url = it.data?.download_url
            if (url.isNullOrEmpty()) {
                changeLecState(LecState.Error)
            } else {
                loadCertificateUrl(url)
            }
        }

        viewModel.load { AccountApi.connect().getCertificateInfo().call(FastObserver(it)) }
    }

    override fun reload() {
        super.reload()
        // Repeats the request from initView, so a retry from the error state fetches the info
        // again and reloads the image.
        viewModel.load { AccountApi.connect().getCertificateInfo().call(FastObserver(it)) }
    }

    private fun loadCertificateUrl(url: String) {
        Glide.with(binding.image)
            .addDefaultRequestListener(object : RequestListener<Any> {
                override fun onLoadFailed(
                    e: GlideException?, model: Any?,
                    target: Target<Any>, isFirstResource: Boolean
                ): Boolean {
                    changeLecState(LecState.Error)
                    // Returning false lets Glide continue its own failure handling on the target.
                    return false
                }
                override fun onResourceReady(
                    resource: Any, model: Any?, target: Target<Any>?,
                    dataSource: DataSource, isFirstResource: Boolean
                ): Boolean {
                    // If the resource is not a Bitmap, the field stays null while content still
                    // shows, so save keeps reporting loading.
                    bitmap = resource as? Bitmap
                    changeLecState(LecState.Content)
                    return false
                }
            })
            .asBitmap()
            .load(url)
            .into(binding.image)
    }
}
