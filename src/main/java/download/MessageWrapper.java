package download;

import com.dratarex.pingwu_android.entity.im.MessageImageBean;
import com.dratarex.pingwu_android.entity.im.MessageInfo;

/** What a media download is started from: an image of a message, or a message. */
public final class MessageWrapper {
    public final MessageImageBean.ImageBean image;
    public final MessageInfo message;

    public MessageWrapper(MessageImageBean.ImageBean image) {
        this.image = image;
        this.message = null;
    }

    public MessageWrapper(MessageInfo message) {
        this.image = null;
        this.message = message;
    }
}
