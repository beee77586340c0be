/*
 * Dispatches one Runnable to one of five UI actions by integer id, casting the untyped host and
 * payload to what that branch needs. Ids 0 and 1 run inline logic on a fragment or presenter;
 * every other id hands both values to a helper.
 */
package app.ui.task

import android.view.View
import android.widget.RelativeLayout
import app.chat.BaseChatPresenter
import chat.FileUtils
import com.dratarex.pingwu_android.databinding.FansAtyLayBinding
import com.dratarex.pingwu_android.ui.album.bean.LocalMediumBean
import com.dratarex.pingwu_android.ui.im.input.InputMoreFragment
import com.dratarex.pingwu_android.ui.mine.fans.FansActivity
import com.dratarex.pingwu_android.ui.share.matchRelativeLayoutHeights
import com.dratarex.pingwu_android.ui.web.ActivityWbeAty
import java.io.File
import kotlin.jvm.internal.Ref

// Runs one of several deferred UI tasks; taskId selects which one and how host and payload are read.
class UiTaskRunnable(
    val host: Any,
    val payload: Any,
    val taskId: Int
) : Runnable {

    /**
     * A host or payload of the wrong type for taskId throws ClassCastException here, not at
     * construction.
     */
    override fun run() {
        when (taskId) {
            0 -> {
                val host = host as InputMoreFragment
                val medium = payload as List<LocalMediumBean>
                val interval = 50L
                medium.forEach {
                    val fileUri = FileUtils.getUriForFile(host.requireContext(),
                        File(it.path)
                    )
                    host.sendMedia(fileUri)
                    try {
                        // Blocks the running thread 50 ms between sends; an interrupt is only
                        // printed, so the loop continues with the next item.
                        Thread.sleep(interval)
                    } catch (e: InterruptedException) {
                        e.printStackTrace()
                    }
                }
            }

            1 -> {
                val host = host as BaseChatPresenter
                host.loadMessages(payload as String)
                host.lastNotifyTime = System.currentTimeMillis();
                host.notifyReady = true
            }

            2 -> FansActivity.setupTabLayout(host as FansActivity, payload as FansAtyLayBinding)
            3 -> matchRelativeLayoutHeights(
                host as Ref.ObjectRef<RelativeLayout>,
                payload as Ref.ObjectRef<View>
            )

            else -> ActivityWbeAty.loadUrl(host as ActivityWbeAty, payload as String)
        }
    }
}
