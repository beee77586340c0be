/*
 * Serves a shared static list of files as MediaStore-style rows under the authority "media", with
 * each row's id being its 1-based list position. install writes fresh PNG or video files into a
 * new DCIM folder, replaces the list and registers the provider. query lists every file or just
 * the one whose id ends the uri, and openFile opens a file by that id. insert names a new .jpg
 * beside the first file, so install must have run with at least one name.
 */
package com.dratarex.pingwu_android.publish

import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.os.ParcelFileDescriptor
import org.robolectric.Robolectric
import java.io.File

/** The device's media store for the album under test: picture files made here, listed as MediaStore rows. */
class LocalMedia : ContentProvider() {
    override fun onCreate() = true
    override fun getType(uri: Uri): String? = null
    /** A new picture (the camera's): its file comes beside the others and is opened by its uri. */
    override fun insert(uri: Uri, values: ContentValues?): Uri {
        // The returned id is the new list size, so openFile later resolves it to this last entry.
        files.add(File(files[0].parentFile, values!!.getAsString("_display_name") + ".jpg"))
        return ContentUris.withAppendedId(uri, files.size.toLong())
    }

    /**
     * Id 1 maps to files[0], the reverse of the +1 used in query and insert.
     */
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
        ParcelFileDescriptor.open(files[ContentUris.parseId(uri).toInt() - 1], ParcelFileDescriptor.parseMode(mode))

    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor {
        val cursor = MatrixCursor(projection)
        files.forEachIndexed { i, f ->
            if (uri.lastPathSegment?.toIntOrNull()?.equals(i + 1) == false) return@forEachIndexed
            val row = mapOf("_id" to i + 1, "_display_name" to f.name, "bucket_display_name" to "Camera",
                "mime_type" to (if (f.name.endsWith(".mp4")) "video/mp4" else "image/png"), "date_modified" to i,
                "_size" to f.length().toString(), "duration" to (if (f.name.endsWith(".mp4")) 5000 else 0),
                "_data" to f.absolutePath, "width" to 64, "height" to 48, "orientation" to 0)
            // The projection must be given; a requested column that the map lacks comes back as
            // null.
            cursor.addRow(projection!!.map { row[it] })
        }
        return cursor
    }

    companion object {
        val files = ArrayList<File>()

        /** Registers the store with the given files: PNG pictures, or bytes named .mp4 for a video. */
        fun install(vararg names: String): List<File> {
            // The nanoTime suffix gives each install its own folder, so files from earlier tests
            // are never reused.
            val dir = File(Environment.getExternalStorageDirectory(), "DCIM/media-" + System.nanoTime()).apply { mkdirs() }
            files.clear()
            names.forEachIndexed { i, name ->
                val f = File(dir, name)
                if (name.endsWith(".mp4")) f.writeBytes(ByteArray(2048) { it.toByte() })
                else f.outputStream().use {
                    // The red channel grows with the index, so each picture has its own bytes: i =
                    // 0 gives rgb(0,90,160) and i = 1 gives rgb(40,90,160). Byte comparisons in
                    // the tests depend on this.
                    Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.rgb(40 * i, 90, 160)) }
                        .compress(Bitmap.CompressFormat.PNG, 100, it)
                }
                files.add(f)
            }
            // The provider is registered only after the list is filled.
            Robolectric.setupContentProvider(LocalMedia::class.java, "media")
            return files
        }
    }
}
