/*
 * Opens a review's details screen against the BackendRule server and checks it against that
 * server's data. The first test logs in through DataRepository, reads the review's counts, then
 * taps like and collect. It checks that the screen and a fresh backend read both rose by one. The
 * second adds two media entries to the stored review and checks which of them reach the picture
 * viewer.
 */
package com.dratarex.pingwu_android

import android.content.Intent
import com.dratarex.pingwu_android.data.DataRepository
import com.dratarex.pingwu_android.data.local.CommonMkv
import com.dratarex.pingwu_android.databinding.ActivityReviewChildDetailsBinding
import com.dratarex.pingwu_android.ui.home.review.ReviewChildDetailsActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** A review's like and collect on its details screen: the counts shown follow the backend's. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReviewDetailsLikeTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun likeAndCollectShowTheNewCounts() {
        LaunchMain.startToMain()
        // Logs in directly and stores the user and token in CommonMkv, so the screen's requests go
        // out as this user.
        val user = runBlocking { DataRepository.login("13800000001", "alice123").data }
        CommonMkv.saveUser(user)
        CommonMkv.saveToken(user.token)
        // Counts are read from the backend before any tap; likeNum is a string, so a count of 3
        // expects "4" after the like.
        val before = detail()
        val aty = LaunchMain.start(Intent(RuntimeEnvironment.getApplication(), ReviewChildDetailsActivity::class.java)
            .putExtra("id", REVIEW)) as ReviewChildDetailsActivity
        LaunchMain.runLooper(10000) { aty.dates != null }
        val binding = aty.mBinding as ActivityReviewChildDetailsBinding

        Screenshots.save(aty.window.decorView, "review-details.png")
        FindTest.tap(binding.tvLike)
        // Waits, up to 10000, until the activity's loaded detail shows the like before the label
        // is read.
        LaunchMain.runLooper(10000) { aty.dates?.userLike == true }
        val liked = (before.likeNum.toInt() + 1).toString()
        assertEquals(liked, binding.tvLike.text.toString())
        // A fresh detail() call checks that the backend stored the like, not only that the label
        // changed.
        assertEquals(liked, detail().likeNum)

        FindTest.tap(binding.tvCollection)
        LaunchMain.runLooper(10000) { aty.dates?.collection == true }
        assertEquals((before.collectionNum.toInt() + 1).toString(), binding.tvCollection.text.toString())
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast())
        assertEquals(true, detail().collection)
    }

    /** The review's first cover has no url: the one picture shown opens the viewer on itself, one of one. */
    @Test
    fun aTappedPictureOpensTheViewerOnThePicturesShown() {
        // Edits the server's stored review before the screen loads it; !! fails the test if that
        // review id is absent.
        backend.server.store.items[REVIEW]!!.getAsJsonArray("medias").run { add(""); add("https://example.org/review.jpg") }
        LaunchMain.startToMain()
        val aty = LaunchMain.start(Intent(RuntimeEnvironment.getApplication(), ReviewChildDetailsActivity::class.java)
            .putExtra("id", REVIEW)) as ReviewChildDetailsActivity
        val pictures = (aty.mBinding as ActivityReviewChildDetailsBinding).mediaGridview
        LaunchMain.runLooper(10000) { pictures.childCount > 0 }
        FindTest.tap(pictures.getChildAt(0))
        // The viewer intent is read without being started; the bundle must exist or !! throws.
        val viewer = org.robolectric.Shadows.shadowOf(aty).nextStartedActivity.getBundleExtra("mediesDates")!!
        assertEquals(1, viewer.getInt("imgeNum"))
        assertEquals("https://example.org/review.jpg", (viewer.getSerializable("listDatas") as List<com.dratarex.pingwu_android.entity.common.MediaBean>)[0].jpgUrl)
    }

    private fun detail() = runBlocking { DataRepository.getProductReviewDetailApi(REVIEW).data }

    private companion object {
        /** A published review by another user, neither liked nor collected by the one logged in. */
        const val REVIEW = "402"
    }
}
