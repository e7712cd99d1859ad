package com.zenlarex.higgses.util.uri

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import com.zenlarex.higgses.util.file.FileUtil
import java.io.File
import java.io.FileNotFoundException

/**
 * Uri工具
 */
object UriUtil {

    /**
     * 获取相册图片Uri对应的文件路径：file://直接返回路径，content://复制到缓存目录后返回副本路径
     */
    fun getImagePathFromUri(context: Context?, uri: Uri): String {
        if (uri.scheme == ContentResolver.SCHEME_FILE) {
            return uri.path ?: throw FileNotFoundException(uri.toString())
        }
        val ctx = context ?: throw IllegalStateException("context为空")
        val extension = MimeTypeMap.getSingleton()
            .getExtensionFromMimeType(ctx.contentResolver.getType(uri)) ?: "jpg"
        val file = File(ctx.cacheDir, "image_${System.currentTimeMillis()}.$extension")
        val input = ctx.contentResolver.openInputStream(uri) ?: throw FileNotFoundException(uri.toString())
        input.use { FileUtil.write(it, file) }
        return file.absolutePath
    }
}
