/*
 * Robolectric tests of the album picker. LocalMedia.install puts files into the media store.
 * album() builds AlbumAty with the extras a caller would send, and the Publishing helpers wait for
 * grid cells and tap them. picked() reads the list the album hands back under "check_date". crop()
 * takes the HeaderCropAty the album started for a result, runs it to its result and feeds that
 * result back into the album. The album then finishes with the cropped picture as the pick.
 */
package com.dratarex.pingwu_android.publish

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.Screenshots
import com.dratarex.pingwu_android.publish.Publishing.albumGrid
import com.dratarex.pingwu_android.publish.Publishing.awaitCells
import com.dratarex.pingwu_android.publish.Publishing.await
import com.dratarex.pingwu_android.publish.Publishing.cell
import com.dratarex.pingwu_android.publish.Publishing.click
import com.dratarex.pingwu_android.publish.Publishing.idle
import com.dratarex.pingwu_android.publish.Publishing.reachable
import com.dratarex.pingwu_android.publish.Publishing.tap
import com.dratarex.pingwu_android.ui.album.AlbumAty
import com.dratarex.pingwu_android.ui.album.HeaderCropAty
import com.dratarex.pingwu_android.ui.album.bean.LocalMediumBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** The album: the media store's pictures and videos in a grid, picked in order and handed back; a single pick is cropped. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AlbumTest {
    /**
     * Each argument is sent under the extra name AlbumAty reads. By default there is no video
     * time, no crop and no camera cell. setup() takes the activity to resumed, so the grid starts
     * loading.
     */
    private fun album(queryType: Int, checkNub: Int, checkViewNum: Int, isMulti: Boolean, videvTime: Int = 0, crop: Boolean = false, camera: Boolean = false): Activity =
        Robolectric.buildActivity(AlbumAty::class.java, Intent(RuntimeEnvironment.getApplication(), AlbumAty::class.java)
            .putExtra("queryType", queryType).putExtra("checkNub", checkNub).putExtra("checkViewNum", checkViewNum)
            .putExtra("isMulti", isMulti).putExtra("videvTime", videvTime).putExtra("isGoCrop", crop).putExtra("isShowCamera", camera)).setup().get()

    @Suppress("UNCHECKED_CAST")
    private fun picked(album: Activity) = shadowOf(album).resultIntent.getSerializableExtra("check_date") as ArrayList<LocalMediumBean>

    /** Runs the crop the album opened and hands its result back to the album; returns the picture cropped. */
    private fun crop(album: Activity): String {
        // The album must have started the crop for a result. The same intent, with its "pathImg",
        // builds the crop activity.
        val opened = shadowOf(album).nextStartedActivityForResult
        assertEquals(HeaderCropAty::class.java.name, opened.intent.component!!.className)
        val crop = Robolectric.buildActivity(HeaderCropAty::class.java, opened.intent).setup().get()
        // The crop loads its picture asynchronously, so the looper runs before the button is
        // pressed.
        idle(200)
        crop.findViewById<View>(R.id.btn_cancel)!!.performClick()
        // The assertion shows that btn_cancel in this activity ends it with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(crop).resultCode)
        // receiveResult passes the crop's result into the album's onActivityResult, as the system
        // would.
        shadowOf(album).receiveResult(opened.intent, Activity.RESULT_OK, shadowOf(crop).resultIntent)
        idle()
        // The return value is the source path the album handed to the crop, not the cropped file.
        return opened.intent.getStringExtra("pathImg")!!
    }

    @Test
    fun theGridShowsTheMediaAndHandsBackThePicksInOrder() {
        // The three files are installed in the order a, b, c. The returned list keeps that order,
        // so files[0] is a.png.
        val files = LocalMedia.install("a.png", "b.png", "c.mp4")
        val album = album(0, 6, 1, true)
        val grid = albumGrid(album, 3)
        // newest first: c.mp4, b.png, a.png
        click(cell(grid, 1), R.id.rl_check)
        click(cell(grid, 2), R.id.rl_check)
        // The confirm button counts the picks: two picks give "确定(2)".
        assertEquals("确定(2)", album.findViewById<TextView>(R.id.tv_chek_num)!!.text.toString())
        // both picks show side by side in the picked strip
        val strip = album.findViewById<RecyclerView>(R.id.check_rely)!!
        await("the picked strip") { strip.childCount == 2 }
        // The second thumbnail ends inside the strip and the first ends before the second starts,
        // so they sit side by side horizontally.
        assertTrue(strip.getChildAt(1).right <= strip.width && strip.getChildAt(0).right <= strip.getChildAt(1).left)
        tap(album.findViewById<TextView>(R.id.tv_chek_num)!!)

        assertEquals(Activity.RESULT_OK, shadowOf(album).resultCode)
        // The picks come back in tap order, b then a, which is files[1] before files[0], and not
        // in grid or install order.
        assertEquals(listOf(files[1].path, files[0].path), picked(album).map { it.path })
        assertTrue(album.isFinishing)
    }

    /** The folder list under the title: each folder with its cover, name and count, the current one marked; the folder picked fills the grid. */
    @Test
    fun aFolderPickedFromTheTitleFillsTheGrid() {
        LocalMedia.install("b.mp4", "a.png")
        val album = album(0, 6, 1, true)
        albumGrid(album, 2)
        tap(album.findViewById(R.id.ll_title))
        // The folder list opens in a PopupWindow, so it is found through the application's latest
        // popup rather than the activity.
        val rows = awaitCells(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById(R.id.parent_recycler), 3)
        val words = (0 until 2).map { cell(rows, it).findViewById<TextView>(R.id.parent_name).text.toString() + cell(rows, it).findViewById<TextView>(R.id.tv_number).text }
        // One video and one picture give a recent-items folder counting 2 and a video folder
        // counting 1.
        assertEquals(listOf("最近项目(2)", "视频(1)"), words)
        val cover = reachable(cell(rows, 0).findViewById(R.id.img)) as ImageView
        await("the cover") { cover.drawable != null }
        assertTrue((reachable(cell(rows, 0).findViewById(R.id.iv_check)) as ImageView).drawable != null)
        // Only the current folder, row 0, shows its check mark.
        assertTrue(!cell(rows, 1).findViewById<View>(R.id.iv_check).isShown)
        Screenshots.save(rows.rootView, "album-folders.png")
        tap(cell(rows, 1))
        assertEquals("视频", album.findViewById<TextView>(R.id.tv_title).text.toString())
        // Picking the video folder leaves a single cell, for b.mp4.
        albumGrid(album, 1)
    }

    /** As the avatar and background editors open it: one picture, cropped, comes back as the pick. */
    @Test
    fun aSinglePickGoesThroughTheCrop() {
        LocalMedia.install("face.png")
        // The album is single-pick, allows one pick and crops, as the avatar editor opens it.
        val album = album(1, 1, 0, false, 15, crop = true)
        // In single mode a tap on the picture itself, not on a check box, picks it and starts the
        // crop.
        click(cell(albumGrid(album, 1), 0), R.id.img)
        crop(album)
        val cropped = picked(album).single()
        // The pick handed back is the crop's non-empty .jpg output, not the original face.png.
        assertTrue(cropped.path.endsWith(".jpg") && File(cropped.path).length() > 0)
        assertTrue(album.isFinishing)
    }

    /** The camera cell: the picture taken, written where the album asked, is cropped and comes back as the pick. */
    @Test
    fun aPictureTakenFromTheAlbumIsCroppedAndPicked() {
        LocalMedia.install("a.png")
        // With the camera cell on, the grid holds 2 cells for 1 file, and cell 0 is the camera.
        val album = album(1, 1, 0, false, 15, crop = true, camera = true)
        click(cell(albumGrid(album, 2), 0), R.id.ll_camera)
        val camera = shadowOf(album).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        // The picture is written to the EXTRA_OUTPUT uri the album supplied, where a camera app
        // would write it.
        album.contentResolver.openOutputStream(camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)!!)!!.use {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        // The result data is empty, so the album must read the photo from the location it asked
        // for.
        shadowOf(album).receiveResult(camera.intent, Activity.RESULT_OK, Intent())
        idle()
        // The crop must open on the newest entry in LocalMedia.files, the photo just taken.
        assertEquals(LocalMedia.files.last().path, crop(album))
        assertTrue(picked(album).single().path.endsWith(".jpg"))
        assertTrue(album.isFinishing)
    }
}
