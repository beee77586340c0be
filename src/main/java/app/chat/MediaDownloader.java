/*
 * Downloads the image, video and video snapshot files of chat messages to local paths and reports
 * to a RequestCallback through DownloadCallback. Each download method first picks its target path
 * with the matching path helper. It then wraps the bean in a MessageWrapper passed through
 * CallbackCache.proxy and starts the SDK download on the element read from that wrapper. A null
 * bean, or a wrapper lacking the needed SDK object, returns without calling the callback.
 */
package app.chat;

import chat.CallbackCache;
import chat.FileUtils;
import android.text.TextUtils;

import com.dratarex.pingwu_android.entity.im.MessageImageBean;
import com.dratarex.pingwu_android.entity.im.MessageInfo;
import com.dratarex.pingwu_android.entity.im.MessageVideoBean;
import com.tencent.imsdk.v2.V2TIMVideoElem;

import app.im.callback.RequestCallback;
import download.DownloadCallback;
import download.MessageWrapper;

public abstract class MediaDownloader {
    /**
     * imageType selects which of the bean's images is wrapped, and also which kind of path
     * PathBuilder builds.
     */
    public static void downloadImage2(MessageImageBean bean, int imageType, RequestCallback downloadCallback) {
        if (bean != null) {
            String imagePath = getImagePath(bean, imageType);
            MessageImageBean.ImageBean imageBean = bean.getImageBean(imageType);
            MessageWrapper wrapper = (MessageWrapper) CallbackCache.proxy(new MessageWrapper(imageBean));
            MessageImageBean.ImageBean imageInfo = wrapper.image;
            if (imageInfo == null || imageInfo.getV2TIMImage() == null) return;
            imageInfo.getV2TIMImage().downloadImage(imagePath, new DownloadCallback(downloadCallback));
        }
    }

    public static void downloadVideo2(MessageVideoBean bean, RequestCallback downloadCallback) {
        if (bean != null) {
            String videoPath2 = getVideoPath2(bean);
            MessageWrapper wrapper = (MessageWrapper) CallbackCache.proxy(new MessageWrapper(bean));
            MessageInfo messageInfo = wrapper.message;
            if (messageInfo == null || messageInfo.getV2TIMMessage() == null || messageInfo.getV2TIMMessage().getVideoElem() == null)
                return;
            messageInfo.getV2TIMMessage().getVideoElem().downloadVideo(videoPath2, new DownloadCallback(downloadCallback));
        }
    }

    public static void downloadSnapshot(MessageVideoBean bean, RequestCallback downloadCallback) {
        if (bean != null) {
            String snapshotPath2 = getSnapshotPath2(bean);
            MessageInfo messageInfo = ((MessageWrapper) CallbackCache.proxy(new MessageWrapper(bean))).message;
            if (messageInfo == null || messageInfo.getV2TIMMessage() == null || messageInfo.getV2TIMMessage().getVideoElem() == null)
                return;
            V2TIMVideoElem videoElem = messageInfo.getV2TIMMessage().getVideoElem();
            if (videoElem != null)
                videoElem.downloadSnapshot(snapshotPath2, new DownloadCallback(downloadCallback));
        }
    }

    /**
     * For a message sent by this user, the SDK's own local image path is reused when that file
     * exists. Otherwise the path is built from the image's UUID, or from the message id when the
     * UUID is empty.
     */
    public static String getImagePath(MessageImageBean bean, int imageType) {
        String imagePath = null;
        if (bean != null && bean.getV2TIMMessage() != null && bean.getV2TIMMessage().getImageElem() != null && bean.isSelf()) {
            imagePath = bean.getV2TIMMessage().getImageElem().getPath();
        }
        // Callers must pass a non-null bean, since getImageBean is called on it in this branch.
        if (TextUtils.isEmpty(imagePath) || !FileUtils.exists(imagePath)) {
            MessageImageBean.ImageBean imageBean = bean.getImageBean(imageType);
            String fileName = imageBean != null && imageBean.getV2TIMImage() != null ? imageBean.getV2TIMImage().getUUID() : null;
            if (TextUtils.isEmpty(fileName))
                imagePath = PathBuilder.build(imageType, bean.getId());
            else
                imagePath = PathBuilder.build(imageType, fileName);
        }
        return imagePath;
    }

    /**
     * Makes the same choice as for images: the sender's own local video if that file exists,
     * otherwise the media dir plus the video UUID. Example: a message with id 42 and an empty UUID
     * maps to getMediaDir() + "42_Video". The id fallback also requires a non-null bean.
     */
    public static String getVideoPath2(MessageVideoBean mediaBean) {
        String localVideoPath = null;
        if (mediaBean != null && mediaBean.getV2TIMMessage() != null && mediaBean.getV2TIMMessage().getVideoElem() != null && mediaBean.isSelf()) {
            localVideoPath = mediaBean.getV2TIMMessage().getVideoElem().getVideoPath();
        }
        if (TextUtils.isEmpty(localVideoPath) || !FileUtils.exists(localVideoPath)) {
            String fileName = null;
            if (mediaBean != null && mediaBean.getV2TIMMessage() != null && mediaBean.getV2TIMMessage().getVideoElem() != null) {
                fileName = mediaBean.getV2TIMMessage().getVideoElem().getVideoUUID();
            }
            if (TextUtils.isEmpty(fileName))
                fileName = mediaBean.getId() + "_Video";
            localVideoPath = FileUtils.getMediaDir() + fileName;
        }
        return localVideoPath;
    }

    /**
     * Mirrors getVideoPath2 with the snapshot path and UUID, falling back to id + "_Snapshot". The
     * different suffix keeps a snapshot from sharing a file name with its video when both fall
     * back to the id.
     */
    public static String getSnapshotPath2(MessageVideoBean mediaBean) {
        String localSnapshotPath = null;
        if (mediaBean != null && mediaBean.getV2TIMMessage() != null && mediaBean.getV2TIMMessage().getVideoElem() != null && mediaBean.isSelf()) {
            localSnapshotPath = mediaBean.getV2TIMMessage().getVideoElem().getSnapshotPath();
        }
        if (TextUtils.isEmpty(localSnapshotPath) || !FileUtils.exists(localSnapshotPath)) {
            String fileName = null;
            if (mediaBean != null && mediaBean.getV2TIMMessage() != null && mediaBean.getV2TIMMessage().getVideoElem() != null) {
                fileName = mediaBean.getV2TIMMessage().getVideoElem().getSnapshotUUID();
            }
            if (TextUtils.isEmpty(fileName))
                fileName = mediaBean.getId() + "_Snapshot";
            localSnapshotPath = FileUtils.getMediaDir() + fileName;
        }
        return localSnapshotPath;
    }
}
