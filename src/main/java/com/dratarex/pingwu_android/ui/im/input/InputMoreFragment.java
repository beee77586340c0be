/*
 * The "more" panel offers three media actions (photo, camera, video) as a four-column grid whose
 * items each run their own action. Picked media comes back through an activity-result launcher
 * registered in onCreate and is sent by sendMedia. sendMedia resolves the Uri to a file path, gets
 * the MIME type from its extension, checks size limits, builds a video bean with a saved
 * first-frame thumbnail or an image bean, and sends it through the handler of the InputLayout
 * reached via inputLayoutRef. Forwarding a list of messages is run on BackgroundExecutor rather
 * than on the calling thread.
 */
package com.dratarex.pingwu_android.ui.im.input;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.util.EditorUtil;
import app.ui.task.ChatViewController;
import app.ui.task.InputLayoutCallback;
import app.ui.task.MoreActionUnit;
import app.ui.task.MoreResultCallback;
import app.ui.task.UiTaskRunnable;
import app.chat.BackgroundExecutor;
import utils.FileUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.garlator.lib_base.utils.LogUtil;
import com.dratarex.pingwu_android.R;
import com.dratarex.pingwu_android.base.App;
import com.dratarex.pingwu_android.entity.im.InputMoreActionUnit;
import com.dratarex.pingwu_android.entity.im.MessageImageBean;
import com.dratarex.pingwu_android.entity.im.MessageVideoBean;
import com.dratarex.pingwu_android.ui.adapter.BaseBindAdapter;
import com.dratarex.pingwu_android.ui.adapter.BaseRecyclerAdapter;

import java.util.ArrayList;

public class InputMoreFragment extends Fragment {
    public static final int defaultIndex = 0;
    /**
     * Created in onCreate and used to start the picker or camera, whose result goes to
     * MoreResultCallback.
     */
    public ActivityResultLauncher<Intent> pickLauncher;
    /**
     * Link back to the input layout; media is sent through its layout's messageHandler, and a null
     * reference means nothing is sent.
     */
    public InputLayoutCallback inputLayoutRef;

    /**
     * Sends the media silently or not at all on a null or empty Uri, an unknown MIME type, or a
     * MIME type that is neither video nor image.
     */
    public final void sendMedia(Uri mediaUri) {
        if (mediaUri == null) {
            return;
        }

        if (TextUtils.isEmpty(mediaUri.toString())) {
            return;
        }
        // An unresolvable Uri leaves the path empty, so the extension lookup below finds no MIME
        // type.
        String path = "";
        try {
            // 将 Uri 转换为文件路径
            path = FileUtils.getPathFromUri(App.Companion.getContext(), mediaUri);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (path == null) {
            path = "";
        }
        // 获取 MIME 类型（例如：image/jpeg，video/mp4 或 video/quicktime）
        String lastSegment = path.substring(path.lastIndexOf('/') + 1);
        String ext = FileUtils.getFileExtension(lastSegment);
        // The MIME type comes only from the file extension, not from the file content.
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        // An unmapped extension stops the send with no message to the user.
        if (TextUtils.isEmpty(mimeType)) {
            return;
        }
        // 判断是视频文件
        if (mimeType.contains("video")) {
            // 判断文件是否超过 100MB
            if (FileUtils.isFileTooLarge(mediaUri, 100 * 1024 * 1024)) {
                // 文件超过 100MB，显示提示
                ToastUtils.showLong("文件大小超出了限制");
                // Videos over 100 * 1024 * 1024 = 104,857,600 bytes are refused with a toast.
                return;
            }
            // Stays null if any step of thumbnail or duration extraction fails, and then no
            // message is sent.
            MessageVideoBean messageBean = null;
            // 尝试从视频文件中提取帧作为封面图
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            try {
                mediaMetadataRetriever.setDataSource(path);
                // 提取视频时长
                String duration = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                // Takes the first sync frame at or after time 0 as the cover image.
                Bitmap bitmap = mediaMetadataRetriever.getFrameAtTime(0, MediaMetadataRetriever.OPTION_NEXT_SYNC);
                if (bitmap != null) {
                    // 保存缩略图
                    String snapshot = FileUtils.createTempPath();
                    boolean res = FileUtils.saveBitmap(snapshot, bitmap);
                    // A missing duration makes parseLong throw, which the catch below logs, and no
                    // message is sent.
                    if (res) {
                        // 调用createVideoMessageBean创建视频消息
                        messageBean = EditorUtil.createVideoMessageBean(snapshot, path, bitmap.getWidth(), bitmap.getHeight(), Long.parseLong(duration));
                    } else {
                        LogUtil.INSTANCE.e("PingWu", "build video message, save bitmap failed.");
                    }
                }
            } catch (Exception e) {
                LogUtil.INSTANCE.e("PingWu", "MediaMetadataRetriever exception " + e);
            } finally {
                // Releases the retriever on every path; errors during release are only logged.
                try {
                    mediaMetadataRetriever.release();
                } catch (Exception e) {
                    LogUtil.INSTANCE.e("PingWu", "MediaMetadataRetriever exception " + e);
                }
            }
            // Sending needs both the layout link and its message handler.
            if (messageBean != null && inputLayoutRef != null) {
                if (inputLayoutRef.layout.messageHandler != null) {
                    ((ChatViewController) inputLayoutRef.layout.messageHandler).sendMessage(messageBean);
                }
            }
        } else if (mimeType.contains("image")) {
            // 判断是GIF动图，超过10MB不能发
            if (TextUtils.equals(mimeType, "image/gif")) {
                // 判断文件是否超过 10MB
                if (FileUtils.isFileTooLarge(mediaUri, 10 * 1024 * 1024)) {
                    // 文件超过 10MB，显示提示
                    ToastUtils.showLong("文件大小超出了限制");
                    return;
                }
            } else {
                // 判断文件是否超过 28MB
                if (FileUtils.isFileTooLarge(mediaUri, 28 * 1024 * 1024)) {
                    // 文件大小超过 28MB，显示提示
                    ToastUtils.showLong("文件大小超出了限制");
                    return;
                }
            }

            // Limits are 10 MB (10,485,760 bytes) for image/gif and 28 MB (29,360,128 bytes) for
            // other images, checked above on the Uri.
            MessageImageBean messageBean = EditorUtil.createImageMessageBean(path);
            if (inputLayoutRef != null) {
                if (inputLayoutRef.layout.messageHandler != null) {
                    ((ChatViewController) inputLayoutRef.layout.messageHandler).sendMessage(messageBean);
                }
            }
        }
    }

    /**
     * A null or empty list returns without starting any work.
     */
    public final void forwardMessages(ArrayList messageBaseBeans) {
        if (messageBaseBeans == null || messageBaseBeans.isEmpty()) {
            return;
        }

        // The list is given to a UiTaskRunnable and run by BackgroundExecutor, not on the calling
        // thread.
        Thread thread = new Thread(new UiTaskRunnable(this, messageBaseBeans, 0));
        thread.setName("ForwardMessageThread");
        BackgroundExecutor.INST.execute(thread);
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate because activity-result launchers must be registered before the
        // fragment is started.
        pickLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new MoreResultCallback(this, 0));
    }

    @Nullable
    @Override
    public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View moreLayout = inflater.inflate(R.layout.layout_more, container, false);
        RecyclerView moreRecycler = moreLayout.findViewById(R.id.layout_more);
        // Each MoreActionUnit gets this fragment and an index, 0 to 2, that its onAction uses.
        InputMoreActionUnit pictureAction = new MoreActionUnit(this, 0);
        pictureAction.setIconResId(R.drawable.bg_more_picture);
        pictureAction.setName("照片");
        InputMoreActionUnit cameraAction = new MoreActionUnit(this, 1);
        cameraAction.setIconResId(R.drawable.bg_more_camera);
        cameraAction.setName("拍照");
        InputMoreActionUnit videoAction = new MoreActionUnit(this, 2);
        videoAction.setIconResId(R.drawable.bg_more_video);
        videoAction.setName("录像");
        ArrayList<InputMoreActionUnit> actions = new ArrayList<>();
        actions.add(pictureAction);
        actions.add(cameraAction);
        actions.add(videoAction);
        BaseRecyclerAdapter<InputMoreActionUnit> moreActionAdapter = new BaseBindAdapter<InputMoreActionUnit>(getContext(), actions);
        // A tap calls the item's own onAction, so adding an action needs no change here.
        moreActionAdapter.setOnItemClickListener(item -> ((InputMoreActionUnit) item).onAction());
        // Four columns, so the three actions fill one row with a free cell.
        moreRecycler.setLayoutManager(new GridLayoutManager(getContext(), 4));
        moreRecycler.setAdapter(moreActionAdapter);
        return moreLayout;
    }
}
