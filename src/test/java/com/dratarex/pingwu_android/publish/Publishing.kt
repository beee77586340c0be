package com.dratarex.pingwu_android.publish

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.Parcel
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.ui.album.AlbumAty
import com.dratarex.pingwu_android.ui.home.push.article.type.CheckTypeAty
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** What the publishing tests share: the looper, the album as a caller opens it. */
object Publishing {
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

    /** The list once it shows the given number of cells. */
    fun awaitCells(list: RecyclerView, cells: Int): RecyclerView {
        await("$cells cells") { list.adapter?.itemCount == cells && (cells == 0 || list.findViewHolderForAdapterPosition(cells - 1) != null) }
        return list
    }

    /** The album's grid once the album lists the given number of cells. */
    fun albumGrid(album: Activity, cells: Int): RecyclerView {
        var grid: RecyclerView? = null
        await("the album grid") { grid = album.findViewById<View>(R.id.fragmentContainerView)?.findViewById(R.id.recyclerView); grid != null }
        return awaitCells(grid!!, cells)
    }

    fun cell(list: RecyclerView, position: Int): View = list.findViewHolderForAdapterPosition(position)!!.itemView

    /** Fails unless a finger could reach the view: shown, laid out with room, and inside the window. */
    fun reachable(view: View): View {
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        assertTrue("${view.resources.getResourceEntryName(view.id.takeIf { it != View.NO_ID } ?: android.R.id.empty)} can't be reached: " +
            "shown ${view.isShown}, ${view.width}x${view.height} px at ${at[1]}", view.isShown && view.width > 0 && view.height > 0 && at[1] < view.rootView.height)
        return view
    }

    fun click(view: View, id: Int) {
        reachable(view.findViewById<View>(id)!!).performClick()
        idle()
    }

    /** Taps a control that, like the app's publish buttons, drops a tap within 450 ms of the last one. */
    fun tap(view: View) {
        Thread.sleep(500)
        idle()
        reachable(view).performClick()
        idle()
    }

    /** The album the caller just opened: picks the grid cells in order, confirms, and hands the result back. */
    fun pickInAlbum(caller: Activity, cells: Int, vararg picks: Int) {
        val opened = shadowOf(caller).nextStartedActivityForResult
        val album = Robolectric.buildActivity(AlbumAty::class.java, opened.intent).setup().get()
        val grid = albumGrid(album, cells)
        for (p in picks) click(cell(grid, p), R.id.rl_check)
        tap(album.findViewById<TextView>(R.id.tv_chek_num)!!)
        shadowOf(caller).receiveResult(opened.intent, shadowOf(album).resultCode, shadowOf(album).resultIntent ?: Intent())
        idle()
    }

    /** The category picker the caller just opened: the names its grid lays out; the first is picked, saved and handed back. */
    fun pickCategory(caller: Activity): List<String> {
        val opened = shadowOf(caller).nextStartedActivityForResult
        // the picker gets its own copy of the selection, as a device hands it over through a parcel
        val sent = Parcel.obtain().run { opened.intent.writeToParcel(this, 0); setDataPosition(0); Intent.CREATOR.createFromParcel(this) }
        val picker = Robolectric.buildActivity(CheckTypeAty::class.java, sent).setup().get()
        val grid = picker.findViewById<RecyclerView>(R.id.right_recycler)
        await("the categories") { (grid.adapter?.itemCount ?: 0) > 0 }
        val names = (0 until awaitCells(grid, grid.adapter!!.itemCount).adapter!!.itemCount).map { cell(grid, it).findViewById<TextView>(R.id.tv_name).text.toString() }
        tap(cell(grid, 0))
        tap(picker.findViewById(R.id.subtitle_text))
        shadowOf(caller).receiveResult(opened.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent ?: Intent())
        idle()
        return names
    }
}
