/*
 * Puts queried messages into the viewer and moves to them. onSuccess hands the list to
 * scrollToMessage, which inserts it through the adapter, scrolls to the position the adapter
 * returns, refreshes the close button for that message and then redraws the adapter. Errors are
 * ignored, so a failed query leaves the viewer as it was.
 */
package app.im.imagescan;

import java.util.List;

import app.im.callback.RequestCallback;
import pager.PageChangeListener;

/**
 * 查询到消息后，按 mode 把列表数据插入适配器，并滚动到返回的位置。
 */
public class ScrollToMessageCallback extends RequestCallback {

    /**
     * 0 is passed to insertMessages as its first argument and any other value is passed as 1; this
     * is the only difference between the two branches.
     */
    public final int mode;
    public final PageChangeListener holder;
    public final int position;

    public ScrollToMessageCallback(PageChangeListener holder, int position, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.position = position;
    }

    public final void scrollToMessage(List list) {
        switch (mode) {
            case 0: {
                // A null or empty list changes nothing: there is no insert, no scroll and no risk
                // update.
                if (list != null && !list.isEmpty()) {
                    int newPos = holder.controller.adapter.insertMessages(0, position, list);
                    holder.controller.recyclerView.scrollToPosition(newPos);

                    ImageVideoScanController controller = holder.controller;
                    // Reads the message at the returned position, so the close button matches the
                    // item that scrolling landed on.
                    ImageVideoScanController.applyRiskState(controller,
                            controller.adapter.getMessage(newPos));

                    holder.controller.adapter.notifyDataSetChanged();
                }
                break;
            }
            default: {
                if (list != null && !list.isEmpty()) {
                    int newPos = holder.controller.adapter.insertMessages(1, position, list);
                    holder.controller.recyclerView.scrollToPosition(newPos);

                    ImageVideoScanController controller = holder.controller;
                    ImageVideoScanController.applyRiskState(controller,
                            controller.adapter.getMessage(newPos));

                    holder.controller.adapter.notifyDataSetChanged();
                }
                break;
            }
        }
    }

    @Override
    public void onSuccess(Object object) {
        scrollToMessage((List) object);
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
    }
}
