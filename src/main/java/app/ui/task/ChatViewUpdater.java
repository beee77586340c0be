/*
 * Applies one recording-related UI change to a chat view, chosen by a mode fixed at construction,
 * and is posted to the view's queue. Mode 0 shows the cancel look with a red ripple and the record
 * bar. Mode 1 stops voice playback, restores the normal look, starts the ripple and lifts the
 * input by 160 dp. Mode 2 restores the normal look without touching the ripple or hint. Mode 3
 * stops the ripple and drops the offset, and any other mode hides the hint and drops the offset.
 */
package app.ui.task;

import android.media.MediaPlayer;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.dratarex.pingwu_android.R;
import com.dratarex.pingwu_android.ui.im.input.ChatView;
import com.dratarex.pingwu_android.ui.im.widgets.RippleBackground;
import com.dratarex.pingwu_android.ui.im.widgets.RippleCircleView;

import app.chat.VoiceManager;
import util.DisplayUtils;

public final class ChatViewUpdater implements Runnable {

    public final ChatViewController controller;

    public final int mode;

    public ChatViewUpdater(ChatViewController controller, int mode) {
        this.mode = mode;
        this.controller = controller;
    }

    @Override
    public void run() {
        switch (mode) {
            case 0:
                // Declared here and reassigned in later cases, because all cases of a switch share
                // one scope.
                ChatView chatView = controller.chatView;
                chatView.rippleBackground.setRippleColor(ContextCompat.getColor(
                        chatView.context, R.color.e84d3e));
                chatView.micButton.setBackground(ContextCompat.getDrawable(
                        chatView.context, R.drawable.chat_record_button_cancel));
                chatView.cancelButton.setBackground(ContextCompat.getDrawable(
                        chatView.context, R.drawable.chat_record_cancel_active));
                chatView.micIcon.setImageDrawable(ContextCompat.getDrawable(
                        chatView.context, R.drawable.chat_record_icon_off));
                // The record bar and normal bar are set as a pair in each look, so only one of
                // them shows.
                chatView.recordBar.setVisibility(View.VISIBLE);
                chatView.normalBar.setVisibility(View.GONE);
                break;
            case 1:
                // Stop any voice playback before recording starts
                VoiceManager voiceManager = VoiceManager.INSTANCE;
                // Releasing and nulling the player means a released player is never reused.
                // Clearing messageHolderState drops the previous playback holder.
                MediaPlayer player = voiceManager.player;
                if (player != null) {
                    player.release();
                    voiceManager.player = null;
                }
                voiceManager.stopPlayback();
                voiceManager.messageHolderState = null;
                chatView = this.controller.chatView;
                chatView.rippleBackground.setRippleColor(ContextCompat.getColor(
                        chatView.context, R.color._66cc66));
                chatView.micButton.setBackground(ContextCompat.getDrawable(
                        chatView.context, R.drawable.chat_record_button));
                chatView.cancelButton.setBackground(ContextCompat.getDrawable(
                        chatView.context, R.drawable.chat_record_cancel));
                chatView.micIcon.setImageDrawable(ContextCompat.getDrawable(
                        chatView.context, R.drawable.chat_record_icon));
                chatView.recordBar.setVisibility(View.GONE);
                chatView.normalBar.setVisibility(View.VISIBLE);
                chatView.cancelHint.setVisibility(View.GONE);
                chatView.recordHint.setVisibility(View.VISIBLE);

                RippleBackground rippleBackground = chatView.rippleBackground;
                // The running flag keeps a repeated mode 1 from restarting the animator and
                // re-showing the circles while recording is already under way.
                if (!rippleBackground.running) {
                    for (RippleCircleView rippleCircleView :
                            rippleBackground.rippleViews) {
                        rippleCircleView.setVisibility(View.VISIBLE);
                    }
                    rippleBackground.animator.start();
                    rippleBackground.running = true;
                }
                // Converts 160 dp to pixels before setInputOffset uses it as the bottom margin,
                // which also scrolls the panel to the bottom.
                this.controller.setInputOffset(DisplayUtils.dpToPx(chatView.context, 160.0F));
                break;
            case 2:
                // Same look reset as mode 1, but the ripple, the recording hint and the offset are
                // left as they are.
                chatView = this.controller.chatView;
                chatView.rippleBackground.setRippleColor(ContextCompat.getColor(
                        chatView.context, R.color._66cc66));
                chatView.micButton.setBackground(ContextCompat.getDrawable(
                        chatView.context, R.drawable.chat_record_button));
                chatView.cancelButton.setBackground(ContextCompat.getDrawable(
                        chatView.context, R.drawable.chat_record_cancel));
                chatView.micIcon.setImageDrawable(ContextCompat.getDrawable(
                        chatView.context, R.drawable.chat_record_icon));
                chatView.recordBar.setVisibility(View.GONE);
                chatView.normalBar.setVisibility(View.VISIBLE);
                chatView.cancelHint.setVisibility(View.GONE);
                break;
            case 3:
                chatView = this.controller.chatView;
                // Uses the ripple's own stop, whereas mode 1 drives the animator and the running
                // flag directly.
                chatView.rippleBackground.stop();
                chatView.recordHint.setVisibility(View.GONE);
                // Zero makes setInputOffset restore the panel position instead of scrolling.
                this.controller.setInputOffset(0);
                break;
            default:
                // Reached for mode 4, which is posted one second after a failed recording.
                this.controller.chatView.recordHint.setVisibility(View.GONE);
                this.controller.setInputOffset(0);
        }
    }
}
