/*
 * Queries the device MediaStore for images, videos or both, and holds a chosen list of
 * LocalMediumBean for observers. queryDatabaseAsync builds a selection from queryType and showGif,
 * runs the query on the IO dispatcher and emits the resulting cursor at most once; the cursor is
 * not closed here, so whoever collects the flow holds it. setList publishes a list through listde
 * by assigning value directly, so it belongs on the main thread.
 */
package com.dratarex.pingwu_android.ui.album

import android.content.ContentResolver
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.garlator.lib_base.base.BaseViewModel
import com.dratarex.pingwu_android.ui.album.bean.LocalMediumBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class AlbumViewModel : BaseViewModel() {

    val listde = MutableLiveData<ArrayList<LocalMediumBean>>()
    val ORIENTATION = "orientation"
    val BUCKET_DISPLAY_NAME = "bucket_display_name"
    /**
     * Columns read from the Files table; orientation and bucket_display_name are supplied as
     * literal column names through the two fields above.
     */
    internal val PROJECTIONS = arrayOf(
        MediaStore.Files.FileColumns._ID,
        MediaStore.Files.FileColumns.DISPLAY_NAME,
        BUCKET_DISPLAY_NAME,
        MediaStore.Files.FileColumns.MIME_TYPE,
        MediaStore.Files.FileColumns.DATE_MODIFIED,
        MediaStore.Files.FileColumns.SIZE,
        MediaStore.Files.FileColumns.DURATION,
        MediaStore.Files.FileColumns.DATA,
        MediaStore.Files.FileColumns.WIDTH,
        MediaStore.Files.FileColumns.HEIGHT,
        ORIENTATION
    )

    override fun start() {

    }

    suspend fun queryDatabaseAsync(
        resolver: ContentResolver,
        queryType: Int,
        showGif: Boolean = true
    ): Flow<Cursor> =
        flow {
            val uri: Uri = MediaStore.Files.getContentUri("external")
            // The number of placeholders must match selectionArgs. The OR form takes two
            // media-type values, and the single form takes one.
            val selection =
                (if (queryType == 0) "(" + MediaStore.Files.FileColumns.MEDIA_TYPE + "=?" +
                        " OR " + MediaStore.Files.FileColumns.MEDIA_TYPE + "=? )"
                else MediaStore.Files.FileColumns.MEDIA_TYPE + "=?") +
                        (if (showGif) "" else
                            " AND " + MediaStore.Files.FileColumns.MIME_TYPE + "!='image/gif'")
            // queryType: 0 = images and videos, 1 = images only, 2 = videos only
            val selectionArgs = when (queryType) {
                // For example, queryType 1 with showGif false gives the selection media_type=? AND
                // mime_type!='image/gif' with a single argument, the image media type.
                0 -> arrayOf(
                    MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE.toString(),
                    MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO.toString()
                )
                1 -> arrayOf(MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE.toString())
                2 -> arrayOf(MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO.toString())
                else -> null
            }
            // The sort string has no direction, so rows come back in ascending DATE_MODIFIED
            // order, oldest first.
            val cursor = resolver.query(
                uri,
                PROJECTIONS,
                selection,
                selectionArgs,
                MediaStore.Files.FileColumns.DATE_MODIFIED
            )
            // query may return null, in which case the flow completes without emitting anything.
            if (cursor !=null){
                emit(cursor)
            }
        }.flowOn(Dispatchers.IO)

    fun setList(list: java.util.ArrayList<LocalMediumBean>) {
        listde.value = list
    }


    /**
     * Ignores modelClass and always builds a fresh AlbumViewModel, so the unchecked cast holds
     * only when AlbumViewModel is the requested type.
     */
    class BlankViewModelFactory : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return AlbumViewModel() as T
        }
    }

}
