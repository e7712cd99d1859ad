/*
 * Copies a Bitmap, or the bytes of an existing file given as a path or File, into the device's
 * shared MediaStore collections for images, video, audio or general files. Every function follows
 * the same order of steps. It inserts a row with the display name and MIME type (and a description
 * for images and video) and gets back a content URI. It then opens an output stream on that URI
 * and writes content chosen by the reified type argument. If an exception is thrown after the
 * insert, the stack trace is printed and the inserted row is deleted.
 */
package com.zenlarex.higgses.util.file

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.provider.MediaStore
import java.io.File
import java.io.FileInputStream

/**
 * The private constructor blocks instances, so the functions are reached only through the
 * companion object.
 */
class PublishFileUtil private constructor() {

    companion object {

        /**
         * The function is reified and inline because `when (T::class)` needs the argument's static
         * type at the call site. T must be exactly Bitmap, String or File for anything to be
         * written, so a value typed as Any writes nothing.
         */
        inline fun <reified T> saveImage(
            context: Context,
            image: T,
            name: String,
            des: String = "this is $name des",
            type: String = "image/*"
        ) {
            // These column values become the metadata of the new media row, and the URI returned
            // by insert identifies where the bytes go.
            val values = ContentValues()
            values.put(MediaStore.Images.Media.DISPLAY_NAME, name)
            values.put(MediaStore.Images.Media.DESCRIPTION, des)
            values.put(MediaStore.Images.Media.MIME_TYPE, type)
            val resolver = context.contentResolver
            val insertUri = resolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values
            )
            // A null URI means the provider created no row, so there is nothing to write and
            // nothing to delete.
            if (insertUri == null) {
                return
            }
            try {
                // The null return sits inside the try, so a stream that cannot be opened ends the
                // call without running the catch block.
                val outputStream = resolver
                    .openOutputStream(insertUri) ?: return
                // `use` closes the output stream whether the copy finishes or throws, before the
                // catch block deletes the row.
                outputStream.use {
                    when (T::class) {
                        // PNG is lossless, so the quality value of 100 does not change the output.
                        // Any image MIME type passed in is stored as given, even though the bytes
                        // are always PNG.
                        Bitmap::class -> {
                            (image as Bitmap).compress(
                                Bitmap.CompressFormat.PNG,
                                100,
                                outputStream
                            )
                        }
                        String::class -> {
                            // A String is read as a filesystem path. A path to a missing file
                            // skips the copy and leaves the row in place.
                            if (File(image as String).exists()) {
                                // FileUtil.write streams the input file into the MediaStore output
                                // stream.
                                FileUtil.write(FileInputStream(image), outputStream)
                            }
                        }
                        File::class -> {
                            if ((image as File).exists()) {
                                FileUtil.write(FileInputStream(image), outputStream)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Deleting the URI from the insert keeps a failed copy from leaving a partly
                // written entry in the collection.
                resolver.delete(insertUri, null, null)
            }
        }

        /**
         * This follows the same flow as saveImage on the Video collection, but with no Bitmap
         * branch, so only a path or File is copied.
         */
        inline fun <reified T> saveVideo(
            context: Context,
            video: T,
            name: String,
            des: String = "this is $name des",
            type: String = "video/*"
        ) {
            val values = ContentValues()
            values.put(MediaStore.Video.Media.DISPLAY_NAME, name)
            values.put(MediaStore.Video.Media.DESCRIPTION, des)
            values.put(MediaStore.Video.Media.MIME_TYPE, type)
            val resolver = context.contentResolver
            val insertUri = resolver.insert(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values
            )
            if (insertUri == null) {
                return
            }
            try {
                val outputStream = resolver
                    .openOutputStream(insertUri) ?: return
                outputStream.use {
                    when (T::class) {
                        String::class -> {
                            if (File(video as String).exists()) {
                                FileUtil.write(FileInputStream(video), outputStream)
                            }
                        }
                        File::class -> {
                            if ((video as File).exists()) {
                                FileUtil.write(FileInputStream(video), outputStream)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                resolver.delete(insertUri, null, null)
            }
        }

        /**
         * This targets the Audio collection and stores no description column. It accepts a path or
         * File only.
         */
        inline fun <reified T> saveAudio(
            context: Context,
            audio: T,
            name: String,
            type: String = "audio/*"
        ) {
            val values = ContentValues()
            values.put(MediaStore.Audio.Media.DISPLAY_NAME, name)
            values.put(MediaStore.Audio.Media.MIME_TYPE, type)
            val resolver = context.contentResolver
            val insertUri = resolver.insert(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values
            )
            if (insertUri == null) {
                return
            }
            try {
                val outputStream = resolver
                    .openOutputStream(insertUri) ?: return
                outputStream.use {
                    when (T::class) {
                        String::class -> {
                            if (File(audio as String).exists()) {
                                FileUtil.write(FileInputStream(audio), outputStream)
                            }
                        }
                        File::class -> {
                            if ((audio as File).exists()) {
                                FileUtil.write(FileInputStream(audio), outputStream)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                resolver.delete(insertUri, null, null)
            }
        }

        /**
         * This inserts into the general Files collection from the "external" volume. The default
         * MIME type "text/plain" applies unless the caller passes the real type.
         */
        inline fun <reified T> saveFile(
            context: Context,
            file: T,
            name: String,
            type: String = "text/plain"
        ) {
            val values = ContentValues()
            values.put(MediaStore.Files.FileColumns.DISPLAY_NAME, name)
            values.put(MediaStore.Files.FileColumns.MIME_TYPE, type)
            val resolver = context.contentResolver
            val insertUri = resolver.insert(
                MediaStore.Files.getContentUri("external"), values
            )
            if (insertUri == null) {
                return
            }
            try {
                val outputStream = resolver
                    .openOutputStream(insertUri) ?: return
                outputStream.use {
                    when (T::class) {
                        String::class -> {
                            if (File(file as String).exists()) {
                                FileUtil.write(FileInputStream(file), outputStream)
                            }
                        }
                        File::class -> {
                            if ((file as File).exists()) {
                                FileUtil.write(FileInputStream(file), outputStream)
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // The row is removed here for the same reason as in the other save functions.
                resolver.delete(insertUri, null, null)
            }
        }

    }

}
