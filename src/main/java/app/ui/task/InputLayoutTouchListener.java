/*
 * Touch handler for InputLayout. Mode 0 opens the keyboard when the input box is pressed. Any
 * other mode asks for microphone and storage permission and, once all are granted, passes the
 * touch event to a MediaTaskCallback through RecordPermissionCallback.
 */
package app.ui.task;

import android.Manifest;
import android.view.MotionEvent;
import android.view.View;

import com.dratarex.pingwu_android.ui.im.holder.MediaTaskCallback;
import com.dratarex.pingwu_android.ui.im.input.InputLayout;
import com.dratarex.pingwu_android.util.PermissionInterceptor;

import permissions.PermissionRequest;

@SuppressWarnings("unused")
public final class InputLayoutTouchListener implements View.OnTouchListener {

    private final int mode;
    private final InputLayout layout;

    public InputLayoutTouchListener(InputLayout layout, int mode) {
        this.mode = mode;
        this.layout = layout;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (mode) {
            case 0: {
                // 点击输入框弹出键盘
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    layout.showKeyboard();
                }
                break;
            }
            default: {
                // A new permission request starts for each touch event delivered in this mode, and
                // the event is kept in the MediaTaskCallback with mode 3.
                MediaTaskCallback callback = new MediaTaskCallback(layout, event, 3);

                PermissionRequest request = new PermissionRequest(layout.getContext());
                request.addPermission(Manifest.permission.RECORD_AUDIO);
                request.addPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                request.interceptor = new PermissionInterceptor("发送语音需要采集声音和存储文件，为了能够正常使用，请您允许乐享app获取您的麦克风和存储权限。");
                request.start(new RecordPermissionCallback(callback));

                break;
            }
        }
        // Always returns false, leaving the touch unconsumed for the view's own handling.
        return false;
    }
}
