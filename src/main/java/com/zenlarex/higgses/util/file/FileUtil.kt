/*
 * Static helpers wrap java.io.File operations for creating, deleting, renaming and sizing files
 * and directories, and stream data through okio buffered sinks and sources. Path-string overloads
 * build a File and delegate to the File version, so each operation's behavior lives in one place.
 * The write helpers call createFile first so missing parent directories exist before a stream is
 * opened, and stream copies close both ends through use blocks. Size helpers recurse over
 * directory trees, and fileSize creates an empty file when asked about one that does not exist.
 */
package com.zenlarex.higgses.util.file

import android.content.Context
import android.net.Uri
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import java.text.DecimalFormat
import kotlin.jvm.JvmStatic
import okio.BufferedSink
import okio.BufferedSource
import okio.FileSystem
import okio.Path.Companion.toOkioPath
import okio.buffer
import okio.sink
import okio.source

/**
 * 文件工具类
 */
class FileUtil private constructor() {
    companion object {

        /**
         * 创建文件夹
         */
        @JvmStatic
        @JvmOverloads
        fun createDirectory(file: File, mustCreate: Boolean = false): Boolean {
            // With mustCreate an existing path is deleted and recreated; File.delete only removes
            // a file or an empty directory, so for a non-empty directory mkdirs then finds it
            // still present and returns false. Without mustCreate an existing path counts as
            // success, even if it is a plain file.
            if (file.exists()) {
                return if (mustCreate) {
                    file.delete()
                    file.mkdirs()
                } else {
                    true
                }
            } else {
                return file.mkdirs()
            }
        }

        /**
         * 创建文件夹
         */
        @JvmStatic
        @JvmOverloads
        fun createDirectory(path: String, mustCreate: Boolean = false): Boolean {
            return createDirectory(File(path), mustCreate)
        }

        /**
         * 删除文件夹，包括子文件夹和文件
         */
        @JvmStatic
        fun deleteDirectory(dirPath: String) {
            deleteDirectory(File(dirPath))
        }

        /**
         * 删除文件夹，包括子文件夹和文件
         */
        @JvmStatic
        fun deleteDirectory(dir: File) {
            // Children are removed depth-first so each directory is already empty when
            // deleteFile(dir) runs at the end; a missing path or a plain file is ignored.
            if (dir.exists() && dir.isDirectory) {
                for (f in dir.listFiles()) {
                    if (f.isFile) {
                        deleteFile(f)
                    } else if (f.isDirectory) {
                        deleteDirectory(f)
                    }
                }
                deleteFile(dir)
            }
        }

        /**
         * 创建文件
         */
        @JvmStatic
        @JvmOverloads
        fun createFile(path: String, mustCreate: Boolean = false): Boolean {
            return createFile(File(path), mustCreate)
        }

        /**
         * 创建文件
         */
        @JvmStatic
        @JvmOverloads
        fun createFile(file: File, mustCreate: Boolean = false): Boolean {
            // Parent directories are created first because createNewFile does not create them.
            file.parentFile?.let {
                if (!it.exists()) {
                    createDirectory(it, false)
                }
            }

            // With mustCreate an existing file is deleted and recreated empty; otherwise it is
            // reported as success with its contents untouched.
            return if (file.exists()) {
                if (mustCreate) {
                    deleteFile(file)
                    return file.createNewFile()
                } else {
                    true
                }
            } else {
                return file.createNewFile()
            }
        }

        /**
         * 指定路径的文件是否存在
         */
        @JvmStatic
        fun exists(path: String): Boolean {
            return File(path).exists()
        }

        /**
         * 删除指定文件
         */
        @JvmStatic
        fun deleteFile(file: File):Boolean{
            return file.delete()
        }

        /**
         * 删除指定文件
         */
        @JvmStatic
        fun deleteFile(path:String):Boolean{
            return deleteFile(File(path))
        }

        /**
         * 重命名文件
         */
        @JvmStatic
        fun renameFile(path: String,newFile: File):Boolean{
            return renameFile(File(path),newFile)
        }

        /**
         * 重命名文件
         */
        @JvmStatic
        fun renameFile(path: String,newFileName: String):Boolean{
            return renameFile(File(path),File(newFileName))
        }

        /**
         * 重命名文件
         */
        @JvmStatic
        fun renameFile(file: File,newFileName: String):Boolean{
            return renameFile(file,File(newFileName))
        }

        /**
         * 重命名文件
         */
        @JvmStatic
        fun renameFile(file: File, newFile: File):Boolean{
            return file.renameTo(newFile)
        }


        /**
         * 转换文件大小单位
         */
        @JvmStatic
        fun formatFileSize(size: Long): String {
            // The "#.0" pattern keeps one decimal, e.g. 1536 bytes gives 1536.0 / 1024 = 1.5, so
            // "1.5KB", and 1048576 bytes gives "1.0M".
            val df = DecimalFormat("#.0")
            return when {
                // Zero is special-cased and reported with the M suffix rather than B.
                size == 0L -> "0M"
                size < 1024 -> df.format(size.toDouble()) + "B"
                size < 1024 * 1024 -> df.format(size.toDouble() / 1024) + "KB"
                size < 1024 * 1024 * 1024 -> df.format(size.toDouble() / (1024 * 1024)) + "M"
                else -> df.format(size.toDouble() / (1024 * 1024 * 1024)) + "G"
            }
        }

        /**
         * 获取指定文件夹的大小
         */
        @JvmStatic
        fun directorySize(path: String): Long {
            return directorySize(File(path))
        }

        /**
         * Sums file lengths across the whole tree; a missing path yields 0 and a plain file yields
         * its own length.
         */
        @JvmStatic
        fun directorySize(file: File): Long {
            var size = 0L

            if (file.exists().not()) {
                return 0
            }

            if (file.isFile) {
                return fileSize(file)
            } else {
                // Subdirectories recurse, so nested totals accumulate into size.
                file.listFiles().forEach {
                    if (it.isFile) {
                        size += fileSize(it)
                    } else {
                        size += directorySize(it)
                    }
                }
            }
            return size
        }

        /**
         * 获取文件大小
         */
        @JvmStatic
        fun fileSize(file: File): Long {
            // Because the missing branch creates the file before returning 0, querying a mistyped
            // path leaves an empty file on disk.
            return if (file.exists()) {
                file.length()
            } else {
                //文件不存在则先创建
                createFile(file, false)
                0
            }
        }

        /**
         * 获取文件大小
         */
        @JvmStatic
        fun fileSize(path: String): Long {
            return fileSize(File(path))
        }

        /**
         * 写文件
         */
        @JvmStatic
        inline fun <T> write(path: String, writerAction: BufferedSink.() -> T): T {
            // Inline keeps the lambda's result type T and lets it return from the caller.
            return write(File(path), writerAction)
        }

        /**
         * 写文件
         */
        @JvmStatic
        inline fun <T> write(file: File, writerAction: BufferedSink.() -> T): T {
            createFile(file)
            // After createFile the file exists, so the mustCreate argument is false and the sink
            // opens the existing file, replacing earlier content; use closes the buffered sink
            // once the block returns its value.
            return FileSystem.SYSTEM.sink(file.toOkioPath(), !file.exists()).buffer().use {
                it.writerAction()
            }!!
        }

        /**
         * 写文件
         */
        @JvmStatic
        fun write(input: InputStream, outPut: OutputStream) {

            // Both the input and the buffered sink over the output are closed by use, so the
            // caller's streams are closed after the copy; writeAll drains the source until end of
            // stream.
            input.use {
                outPut.sink().buffer().use {
                    it.writeAll(input.source())
                }
            }
        }

        /**
         * 写文件
         */
        @JvmStatic
        fun write(input: InputStream, outFile: File) {
            // createFile ensures parent directories exist before outputStream() opens the file for
            // writing.
            createFile(outFile)
            write(input, outFile.outputStream())
        }

        /**
         * 写文件
         */
        @JvmStatic
        fun write(input: InputStream, outPath: String) {
            write(input, File(outPath))
        }

        /**
         * 写文件
         */
        @JvmStatic
        fun write(context: Context, inputUri: Uri, outPut: OutputStream) {
            // If the resolver returns no stream for the Uri, nothing is copied.
            context.contentResolver.openInputStream(inputUri)?.let { write(it, outPut) }
        }

        /**
         * 写文件
         */
        @JvmStatic
        fun write(context: Context, inputUri: Uri, outPutUri: Uri) {
            // Copying happens only when both the input and output streams open; write then closes
            // both.
            context.contentResolver.let { it ->
                it.openInputStream(inputUri)?.let { input ->
                    it.openOutputStream(outPutUri)?.let { output ->
                        write(input, output)
                    }
                }
            }

        }

        /**
         * 读取文件内容
         */
        @JvmStatic
        inline fun <T> read(path: String, readAction: BufferedSource.() -> T): T {
            return read(File(path), readAction)
        }

        /**
         * 读取文件内容
         */
        @JvmStatic
        inline fun <T> read(file: File, readAction: BufferedSource.() -> T): T {
            // Unlike write, no file is created here, so the path must already exist; use closes
            // the source after readAction returns.
            return FileSystem.SYSTEM.source(file.toOkioPath()).buffer().use {
                it.readAction()
            }!!
        }

    }
}
