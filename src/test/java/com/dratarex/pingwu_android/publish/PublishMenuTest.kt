/*
 * Opens the publish menu from the main screen and checks that each of its five entries shows its
 * label and that the close icon has a drawable. It then follows 问大家 into the question screen.
 * There it picks the first hot product in an AskProductAty built from the captured intent and
 * feeds the result back. Finally it publishes and reads the stored question's productId.
 */
package com.dratarex.pingwu_android.publish

import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.dratarex.pingwu_android.BackendRule
import com.dratarex.pingwu_android.LaunchMain
import com.dratarex.pingwu_android.R
import com.dratarex.pingwu_android.publish.Publishing.await
import com.dratarex.pingwu_android.publish.Publishing.reachable
import com.dratarex.pingwu_android.publish.Publishing.tap
import com.dratarex.pingwu_android.ui.home.push.ask.AskProductAty
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** The publish menu from the home tab: each kind's entry shows its word; 问大家 sends a question about a picked product. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PublishMenuTest {
    @get:Rule val backend = BackendRule()

    @Test
    fun theMenuOffersEachKindAndAQuestionGoesOutWithItsProduct() {
        backend.signIn("1")
        val main = LaunchMain.startToMain()
        Thread.sleep(500)   // the button drops a tap within 450 ms of the last one
        main.findViewById<ImageView>(R.id.iv_publish)!!.performClick()
        // Runs the looper so the menu dialog is shown before it is read.
        Publishing.idle()
        val menu = ShadowDialog.getLatestDialog()
        val entries = listOf(R.id.ll_trends, R.id.ll_article, R.id.ll_ask, R.id.ll_comment, R.id.ll_evaluation)
        assertEquals(listOf("发动态", "写文章", "问大家", "产品点评", "产品测评"),
            entries.map { ((reachable(menu.findViewById(it)) as ViewGroup).getChildAt(1) as TextView).text.toString() })
        assertNotNull((reachable(menu.findViewById(R.id.iv_close)) as ImageView).drawable)

        tap(menu.findViewById(R.id.ll_ask))
        // Tapping an entry must dismiss the menu before its screen starts.
        assertFalse(menu.isShowing)
        val ask = LaunchMain.start(shadowOf(main).nextStartedActivity)
        ask.findViewById<EditText>(R.id.et_ask)!!.setText("How long does the battery last?")
        tap(ask.findViewById(R.id.check_product))
        val opened = shadowOf(ask).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(AskProductAty::class.java, opened.intent).setup().get()
        val hot = picker.mBinding.hostprodRecyl
        // The hot list is filled only after the backend answers, so the test waits for at least
        // one child.
        await("the hot products") { hot.childCount > 0 }
        // The first hot product is expected to be "Apex X1", which is stored with productId "1".
        tap(hot.getChildAt(0))
        shadowOf(ask).receiveResult(opened.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        val product = ask.findViewById<TextView>(R.id.tv_pro_name)!!
        // The name view takes up height only once a product is picked, so a height above 0 shows
        // the result arrived.
        await("the picked product") { product.height > 0 }
        assertEquals("Apex X1", (reachable(product) as TextView).text.toString())

        tap(ask.findViewById(R.id.tv_pushs))
        await("the question") { question() != null }
        assertEquals("1", question()!!.get("productId").asString)
    }

    /**
     * Finds the question by its exact text, reading the store under its lock because the server
     * writes to it from another thread.
     */
    private fun question() = synchronized(backend.server.store) {
        backend.server.store.items.values.firstOrNull { it.get("content")?.asString == "How long does the battery last?" }
    }
}
