/*
 * Binds voice messages and plays them. bindMessage places the icon and duration text for revoked,
 * own or other messages, and sets the bubble width from the duration within a fixed range. For
 * incoming messages, bottomText is shown while the bean's custom int is 0. playVoice switches the
 * icon to its animation, sets the custom int to 1 and hides bottomText. It then runs a MediaPlayer
 * stored in the shared VoiceManager.INSTANCE, stopping any earlier playback first.
 */
package com.dratarex.pingwu_android.ui.im.holder;

import android.annotation.SuppressLint;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;
import com.just.agentweb.R;
import com.dratarex.pingwu_android.entity.im.MessageInfo;
import com.dratarex.pingwu_android.entity.im.MessageSoundBean;
import com.dratarex.pingwu_android.ui.home.diamond.ranking.adapter.ActionClickListener;
import app.ui.click.MessageClickListener;
import display.DisplayUtils;
import app.chat.ChatHelpers;
import app.chat.VoiceManager;
import app.chat.VoicePlayCompletionListener;
import app.dispatch.MultiTaskHandler;

import java.util.Locale;

/**
 * 语音
 */
@SuppressLint("ClickableViewAccessibility")
public class MessageSoundHolder extends MessageContentHolder {
    /**
     * Smallest bubble width: 100dp.
     */
    public final int minBubbleWidth = DisplayUtils.dp2px(context, 100);
    /**
     * Largest bubble width: screen width minus 165dp.
     */
    public final int maxBubbleWidth = DisplayUtils.getScreenWidth(context) - DisplayUtils.dp2px(context, 165);
    public TextView durationText;
    public ImageView voiceIcon;
    public LinearLayout voiceContainer;

    public MessageSoundHolder(View itemView) {
        super(itemView);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.message_adapter_content_audio;
    }

    @Override
    public final void initViews() {
        durationText = itemView.findViewById(R.id.audio_time_tv);
        voiceIcon = itemView.findViewById(R.id.audio_play_iv);
        voiceContainer = itemView.findViewById(R.id.audio_content_ll);
    }

    @Override
    public final void bindMessage(int position, final MessageInfo bean) {
        MessageSoundBean messageSoundBean = (MessageSoundBean) bean;
        int duration = messageSoundBean.getDuration();
        // A duration of 0 is shown as 1, and the width below is also computed from 1.
        if (duration == 0) {
            duration = 1;
        }
        // New params are built on each bind. Rules added to reused params would pile up, for
        // example left and right alignment together.
        RelativeLayout.LayoutParams containerParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        containerParams.addRule(RelativeLayout.CENTER_VERTICAL);
        if (isRevoked) {
            containerParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            // This margin is 24 raw pixels, not dp.
            containerParams.leftMargin = 24;
            voiceIcon.setImageResource(R.drawable.chat_voice_other);
            voiceIcon.setRotation(0);
            // Removing the icon and adding it back at index 0 places it before the duration text.
            // The self branch appends it after the text and rotates it 180 degrees.
            voiceContainer.removeView(voiceIcon);
            voiceContainer.addView(voiceIcon, 0);
            bottomText.setVisibility(View.GONE);
            voiceIcon.setVisibility(View.GONE);
            durationText.setTextColor(ContextCompat.getColor(context, R.color._333333));
            // A revoked voice message shows only the text "[语音] N''"; the icon and bottomText are
            // hidden.
            durationText.setText(String.format(Locale.getDefault(), "[语音] %d''", duration));
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) durationText.getLayoutParams();
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.leftMargin = 0;
            params.rightMargin = 0;
            durationText.setLayoutParams(params);
        } else {
            if (messageSoundBean.isSelf()) {
                containerParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                containerParams.rightMargin = 24;
                voiceIcon.setImageResource(R.drawable.chat_voice_self);
                voiceIcon.setRotation(180);
                voiceContainer.removeView(voiceIcon);
                voiceContainer.addView(voiceIcon);
                bottomText.setVisibility(View.GONE);
                durationText.setTextColor(ContextCompat.getColor(context, R.color.white));
            } else {
                containerParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                containerParams.leftMargin = 24;
                voiceIcon.setImageResource(R.drawable.chat_voice_other);
                voiceIcon.setRotation(0);
                voiceContainer.removeView(voiceIcon);
                voiceContainer.addView(voiceIcon, 0);
                // bottomText shows only while the custom int is 0. playVoice sets it to 1, so
                // later binds keep it hidden.
                if (messageSoundBean.getCustomInt() == 0) {
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) bottomText.getLayoutParams();
                    params.gravity = Gravity.CENTER_VERTICAL;
                    params.leftMargin = DisplayUtils.dp2px(context, 8);
                    bottomText.setVisibility(View.VISIBLE);
                    bottomText.setLayoutParams(params);
                } else {
                    bottomText.setVisibility(View.GONE);
                }
                durationText.setTextColor(ContextCompat.getColor(context, R.color._333333));
            }
            voiceIcon.setVisibility(View.VISIBLE);
            durationText.setText(String.format(Locale.getDefault(), "%d''", duration));
        }
        voiceContainer.setLayoutParams(containerParams);

        ViewGroup.LayoutParams params = contentContainer.getLayoutParams();
        if (isRevoked) {
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        } else {
            // Width is 100dp plus 2dp per second, capped at the maximum. At density 3 on a 1080px
            // screen, the minimum is 300px and the maximum is 585px. A 10s clip gives 360px, and a
            // 60s clip gives 660px, which is capped to 585px.
            params.width = minBubbleWidth + DisplayUtils.dp2px(context, duration * 2);
            if (params.width > maxBubbleWidth) {
                params.width = maxBubbleWidth;
            }
        }
        contentContainer.setLayoutParams(params);

        if (isSelectMode) {
            contentContainer.setOnClickListener(new MessageClickListener(this, position, 5, bean));
        } else {
            contentContainer.setOnClickListener(new ActionClickListener(this, messageSoundBean, 24));
        }
    }

    /**
     * The icon's playing drawable must be an AnimationDrawable, because it is cast and started
     * directly.
     */
    public final void playVoice(MessageSoundBean messageSoundBean) {
        if (isRevoked || !messageSoundBean.isSelf()) {
            voiceIcon.setImageResource(R.drawable.chat_voice_playing_other);
        } else {
            voiceIcon.setImageResource(R.drawable.chat_voice_playing_self);
        }

        AnimationDrawable drawable = (AnimationDrawable) voiceIcon.getDrawable();
        drawable.start();
        // Setting this to 1 keeps bottomText hidden on every later bind of this message.
        messageSoundBean.setCustomInt(1);
        bottomText.setVisibility(View.GONE);

        VoiceManager voiceManager = VoiceManager.INSTANCE;
        String dataPath = messageSoundBean.getDataPath();
        MultiTaskHandler callback = new MultiTaskHandler(this, 22, drawable, messageSoundBean);
        // Earlier playback is stopped and released before the new path and callback replace it.
        // Another message's callback is notified so its icon animation stops; this holder's icon
        // was just replaced above, so it is not reset.
        if (voiceManager.player != null) {
            voiceManager.player.stop();
            voiceManager.player.release();
            if (voiceManager.messageHolderState != null && voiceManager.messageHolderState.primary != this) {
                voiceManager.stopPlayback();
            }
            voiceManager.player = null;
        }
        // The path and callback are stored before the player is created, so they are already in
        // place if setup fails below.
        voiceManager.path = dataPath;
        voiceManager.messageHolderState = callback;
        try {
            voiceManager.player = new MediaPlayer();
            // The speaker setting chooses the music stream; otherwise the voice-call stream is
            // used.
            if (ChatHelpers.isSoundSpeakerEnabled()) {
                voiceManager.player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            } else {
                voiceManager.player.setAudioStreamType(AudioManager.STREAM_VOICE_CALL);
            }
            voiceManager.player.setDataSource(dataPath);
            voiceManager.player.setOnCompletionListener(new VoicePlayCompletionListener(voiceManager));
            // prepare() is synchronous and blocks the calling thread until the source is ready.
            voiceManager.player.prepare();
            voiceManager.player.start();
        } catch (Exception e) {
            ToastUtils.showShort(com.blankj.utilcode.util.StringUtils.getString(R.string.play_error_tip, null));
            MediaPlayer player = voiceManager.player;
            if (player != null) {
                player.release();
                voiceManager.player = null;
            }
            voiceManager.stopPlayback();
        }
    }
}
