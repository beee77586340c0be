package pager;

import com.dratarex.pingwu_android.entity.im.MessageInfo;

import app.im.imagescan.ImageVideoScanController;
import imagescan.ViewPagerListener;

/**
 * The image/video pager's page listener: ViewPagerLayoutManager and ViewPagerAttachListener reach
 * the controller and the message the pager was opened on through it.
 */
public final class PageChangeListener implements ViewPagerListener {
    public final ImageVideoScanController controller;
    public final MessageInfo message;

    public PageChangeListener(ImageVideoScanController controller, MessageInfo message) {
        this.controller = controller;
        this.message = message;
    }
}
