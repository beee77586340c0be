package com.dratarex.pingwu_android.publish

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.ui.album.AlbumAty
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
import java.time.Duration

/** The album: the media store's pictures and videos in a grid, picked in order and handed back. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AlbumTest {
    @Test
    fun theGridShowsTheMediaAndHandsBackThePicksInOrder() {
        val files = LocalMedia.install("a.png", "b.png", "c.mp4")
        val intent = Intent(RuntimeEnvironment.getApplication(), AlbumAty::class.java)
            .putExtra("queryType", 0).putExtra("checkNub", 6).putExtra("checkViewNum", 1).putExtra("isMulti", true)
        val album = Robolectric.buildActivity(AlbumAty::class.java, intent).setup().get()
        val grid = awaitGrid(album, 3)
        // newest first: c.mp4, b.png, a.png
        cell(grid, 1).findViewById<android.view.View>(R.id.rl_check)!!.performClick()
        idle()
        cell(grid, 2).findViewById<android.view.View>(R.id.rl_check)!!.performClick()
        assertEquals("确定(2)", album.findViewById<TextView>(R.id.tv_chek_num)!!.text.toString())
        album.findViewById<TextView>(R.id.tv_chek_num)!!.performClick()

        assertEquals(Activity.RESULT_OK, shadowOf(album).resultCode)
        @Suppress("UNCHECKED_CAST")
        val picked = shadowOf(album).resultIntent.getSerializableExtra("check_date") as ArrayList<LocalMediumBean>
        assertEquals(listOf(files[1].path, files[0].path), picked.map { it.path })
        assertTrue(album.isFinishing)
    }

    companion object {
        fun idle(ms: Long = 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
            Thread.sleep(ms)
        }

        /** Runs the main looper until the condition holds (10 s at most). */
        fun await(what: String, done: () -> Boolean) {
            val until = System.currentTimeMillis() + 10_000
            while (!done()) {
                assertTrue("timed out waiting for $what", System.currentTimeMillis() < until)
                idle()
            }
        }

        /** The album's grid once it lists the given number of cells. */
        fun awaitGrid(album: Activity, cells: Int): RecyclerView {
            var grid: RecyclerView? = null
            await("the album grid") {
                grid = album.findViewById<android.view.ViewGroup>(R.id.fragmentContainerView)?.findViewById(R.id.recyclerView)
                (grid?.adapter?.itemCount ?: 0) == cells && grid!!.findViewHolderForAdapterPosition(cells - 1) != null
            }
            return grid!!
        }

        fun cell(grid: RecyclerView, position: Int) = grid.findViewHolderForAdapterPosition(position)!!.itemView
    }
}
