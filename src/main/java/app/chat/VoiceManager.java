/*
 * Manages voice messages for the chat input: routing playback to speaker or earpiece, stopping
 * playback and resetting the playing bubble, and finishing, checking and sending a recording. One
 * shared INSTANCE holds the recorder, player and path. finishRecording measures the file at path,
 * reports a status to the input's controller and sends a sound message when allowed. The static
 * block creates the voice directory before VOICE_DIR is built from it.
 */
package app.chat;

import chat.FileUtils;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Handler;
import android.text.TextUtils;

import app.dispatch.MultiTaskHandler;
import app.ui.task.ChatViewController;
import app.ui.task.RecordState;
import app.ui.task.SoundSender;
import com.dratarex.pingwu_android.R;
import com.dratarex.pingwu_android.base.App;
import com.dratarex.pingwu_android.entity.im.MessageSoundBean;
import com.dratarex.pingwu_android.ui.im.holder.MediaTaskCallback;
import com.dratarex.pingwu_android.ui.im.holder.MessageSoundHolder;
import com.dratarex.pingwu_android.ui.im.input.InputLayout;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.io.File;

public final class VoiceManager {
    public static final int DEFAULT_AUDIO_RECORD_MAX_TIME;
    public static final VoiceManager INSTANCE;
    public static final String VOICE_DIR;
    /**
     * The dialog's target is a MediaTaskCallback whose own target is the InputLayout that receives
     * status changes and sent messages.
     */
    public app.listener.CallbackDispatcher dialog;
    public final Handler handler = new Handler();
    /**
     * Holds the holder, animation and bean of the bubble now playing, in primary, secondary and
     * tertiary respectively.
     */
    public MultiTaskHandler messageHolderState;
    public MediaPlayer player;
    public MediaRecorder recorder;
    public String path;

    public static void configureAudioRoute() {
        // Speaker output uses normal mode; otherwise in-communication mode with the speakerphone
        // off routes sound to the earpiece.
        boolean mode = ChatHelpers.isSoundSpeakerEnabled();
        if (mode) {
            AudioManager audioManager = (AudioManager) App.Companion.getContext().getSystemService("audio");
            audioManager.setMode(AudioManager.MODE_NORMAL);
            audioManager.setSpeakerphoneOn(true);
        } else {
            AudioManager audioManager = (AudioManager) App.Companion.getContext().getSystemService("audio");
            audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
            audioManager.setSpeakerphoneOn(false);
        }
    }

    public final void stopPlayback() {
        MultiTaskHandler cache = this.messageHolderState;
        if (cache != null) {
            MessageSoundHolder holder = (MessageSoundHolder) cache.primary;
            AnimationDrawable anim = (AnimationDrawable) cache.secondary;
            MessageSoundBean bean = (MessageSoundBean) cache.tertiary;
            // the play animation stops and the icon returns to the still one of its side
            holder.voiceIcon.post(() -> {
                anim.stop();
                holder.voiceIcon.setImageResource(bean.isSelf() ? R.drawable.chat_voice_self : R.drawable.chat_voice_other);
            });
        }
        AudioManager audioManager = (AudioManager) App.Companion.getContext().getSystemService("audio");
        audioManager.setMode(AudioManager.MODE_NORMAL);
        // The player is only dropped here, not released; VoicePlayCompletionListener releases it
        // before calling this.
        this.player = null;
    }

    /**
     * recorder is set to null on every path out of this method; releasing it is left to
     * stopRecording.
     */
    public final void finishRecording(boolean shouldSend) {
        app.listener.CallbackDispatcher dialog = this.dialog;
        Boolean sendRequested = shouldSend;
        if (dialog != null) {
            Boolean send = sendRequested;
            VoiceManager mgr = VoiceManager.INSTANCE;
            int durationMs = 0;
            if (!TextUtils.isEmpty(mgr.path)) {
                int secs = 0;
                MediaPlayer tmp = null;
                try {
                    tmp = new MediaPlayer();
                    tmp.setDataSource(mgr.path);
                    tmp.prepare();
                    secs = tmp.getDuration();
                    // Clips under one second count as 0, and longer ones get 500 ms added. For
                    // example, 2600 ms becomes 3100 and is sent as 3 seconds.
                    if (secs >= 1000) {
                        secs += 500;
                    } else {
                        secs = 0;
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                } finally {
                    if (tmp != null) {
                        tmp.release();
                    }
                }
                durationMs = Math.max(secs, 0);
            }
            MediaTaskCallback dispatcher = (MediaTaskCallback) dialog.target;
            RecordState recordHandler = ((InputLayout) dispatcher.target).chatInputHandler;
            if (recordHandler != null) {
                // With a controller present: status 6 ends a cancelled or zero-length recording, 3
                // applies when inputPending is set, 5 applies under 1000 ms, and 2 marks a
                // recording going out.
                if (!send || durationMs == 0) {
                    ((ChatViewController) ((InputLayout) dispatcher.target).chatInputHandler).onRecordStatusChanged(6);
                    recorder = null;
                    return;
                }
                boolean live = ((InputLayout) dispatcher.target).inputPending;
                if (live) {
                    ((ChatViewController) ((InputLayout) dispatcher.target).chatInputHandler).onRecordStatusChanged(3);
                    recorder = null;
                    return;
                }
                if (durationMs < 1000) {
                    ((ChatViewController) ((InputLayout) dispatcher.target).chatInputHandler).onRecordStatusChanged(5);
                    recorder = null;
                    return;
                }
                ((ChatViewController) ((InputLayout) dispatcher.target).chatInputHandler).onRecordStatusChanged(2);
            }
            // Sending depends only on a message handler and the send flag, so with no controller
            // the checks above are skipped.
            if (((InputLayout) dispatcher.target).messageHandler != null && send) {
                SoundSender handler = ((InputLayout) dispatcher.target).messageHandler;
                String dataPath = mgr.path;
                // The duration is passed in whole seconds, truncating the padded milliseconds.
                V2TIMMessage v2Message = V2TIMManager.getMessageManager().createSoundMessage(dataPath, (int) ((long) durationMs / 1000));
                MessageSoundBean soundBean = new MessageSoundBean();
                soundBean.setCommonAttribute(v2Message);
                soundBean.onProcessMessage(v2Message);
                soundBean.setDataPath(dataPath);
                ((ChatViewController) handler).sendMessage(soundBean);
            }
        }
        recorder = null;
    }

    public final void stopRecording() {
        // Pending callbacks on handler are cleared even when no recorder is active.
        handler.removeCallbacksAndMessages(null);
        if (recorder == null) {
            return;
        }
        recorder.release();
        recorder = null;
    }

    static {
        DEFAULT_AUDIO_RECORD_MAX_TIME = 60;
        INSTANCE = new VoiceManager();
        StringBuilder sb = new StringBuilder();
        String soundDir = FileUtils.getDirPath("Voice");
        File directory = new File(soundDir);
        if (!directory.exists()) {
            directory.mkdirs();
        }
        // VOICE_DIR is a file-name prefix ending in auto_ inside the voice directory, not a
        // directory path itself.
        VOICE_DIR = sb.append(soundDir).append("auto_").toString();
    }
}
