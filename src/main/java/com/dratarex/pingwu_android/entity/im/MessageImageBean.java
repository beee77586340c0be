/*
 * Turns an SDK image message into what the chat list and image viewer read. The original version
 * supplies the width and height, the other versions are wrapped as ImageBeans, and a local path is
 * set only for the sender's own existing file. onProcessMessage must run before the getters hold
 * anything. getImageUrl prefers dataPath and otherwise asks getImageBean for the original
 * version's URL. getCoverImageUrl reuses that result, and downloads go through each ImageBean with
 * its callback adapted by MediaDownloadCallback.forward.
 */
package com.dratarex.pingwu_android.entity.im;

import android.text.TextUtils;

import com.dratarex.pingwu_android.R;
import com.flyjingfish.openimagelib.enums.MediaType;
import com.garlator.lib_base.BaseApp;
import com.tencent.imsdk.v2.V2TIMImageElem;
import com.tencent.imsdk.v2.V2TIMMessage;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 图片消息. dataPath is the local file once there is one (the sender's own file, or a download);
 * until then the image list gives the original, thumbnail and large versions on the server.
 */
public class MessageImageBean extends MessageInfo {
    private String dataPath;
    private int imgWidth;
    private int imgHeight;
    private List<ImageBean> imageBeanList = new ArrayList<>();

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        V2TIMImageElem imageElem = v2TIMMessage.getImageElem();
        if (imageElem != null) {
            // Only the sender's own file counts as local.
            if (isSelf() && !TextUtils.isEmpty(imageElem.getPath()) && new File(imageElem.getPath()).exists()) {
                dataPath = imageElem.getPath();
            }
            // A fresh list on each call means that processing the same bean again replaces the
            // versions instead of adding duplicates.
            imageBeanList = new ArrayList<>();
            for (V2TIMImageElem.V2TIMImage image : imageElem.getImageList()) {
                imageBeanList.add(new ImageBean(image));
                // Only the original sets the size. If the list has no original version, imgWidth
                // and imgHeight stay 0.
                if (image.getType() == V2TIMImageElem.V2TIM_IMAGE_TYPE_ORIGIN) {
                    imgWidth = image.getWidth();
                    imgHeight = image.getHeight();
                }
            }
        }
        setViewHolderType(VIEW_TYPE_IMAGE);
        setExtra(BaseApp.Companion.getAppContext().getString(R.string.summary_image));
    }

    public String getDataPath() {
        return dataPath;
    }

    public void setDataPath(String dataPath) {
        this.dataPath = dataPath;
    }

    public int getImgWidth() {
        return imgWidth;
    }

    public void setImgWidth(int imgWidth) {
        this.imgWidth = imgWidth;
    }

    public int getImgHeight() {
        return imgHeight;
    }

    public void setImgHeight(int imgHeight) {
        this.imgHeight = imgHeight;
    }

    public List<ImageBean> getImageBeanList() {
        return imageBeanList;
    }

    /** The version of the given type (0 original, 1 thumbnail, 2 large), or null. */
    public ImageBean getImageBean(int imageType) {
        // This returns the first version of that type in list order. An empty list, such as one
        // from a message with no image element, gives null.
        for (ImageBean imageBean : imageBeanList) {
            if (imageBean.getType() == imageType) {
                return imageBean;
            }
        }
        return null;
    }

    @Override
    public Class<? extends MessageReplyQuote> getReplyQuoteClass() {
        // MessageReplyBean builds this quote class with newInstance, so it needs a public
        // no-argument constructor.
        return MessageReplyImageQuote.class;
    }

    @Override
    public MediaType getType() {
        return MediaType.IMAGE;
    }

    /** The local file when there is one, else the original's address. */
    @Override
    public String getImageUrl() {
        // A null or empty path counts as no local file, as for a received image before setDataPath
        // is called.
        if (!TextUtils.isEmpty(dataPath)) {
            return dataPath;
        }
        ImageBean origin = getImageBean(V2TIMImageElem.V2TIM_IMAGE_TYPE_ORIGIN);
        // This returns an empty string rather than null when there is neither a local file nor an
        // original version.
        return origin != null ? origin.getUrl() : "";
    }

    @Override
    public String getCoverImageUrl() {
        // The image serves as its own cover.
        return getImageUrl();
    }

    @Override
    public String getVideoUrl() {
        return "";
    }

    /** One server version of the image. */
    public static class ImageBean {
        /**
         * Every getter below reads straight through to this SDK object, and nothing is cached
         * here.
         */
        private final V2TIMImageElem.V2TIMImage v2TIMImage;

        public ImageBean(V2TIMImageElem.V2TIMImage v2TIMImage) {
            this.v2TIMImage = v2TIMImage;
        }

        public V2TIMImageElem.V2TIMImage getV2TIMImage() {
            return v2TIMImage;
        }

        public int getType() {
            return v2TIMImage.getType();
        }

        public String getUrl() {
            return v2TIMImage.getUrl();
        }

        public String getUUID() {
            return v2TIMImage.getUUID();
        }

        public void downloadImage(String path, final ImageDownloadCallback callback) {
            // forward turns the SDK's progress info into current and total sizes for the callback.
            v2TIMImage.downloadImage(path, MediaDownloadCallback.forward(callback));
        }

        public interface ImageDownloadCallback extends MediaDownloadCallback {
        }
    }
}
