/*
 * Gives a short 50 ms haptic tick through the app context's vibrator, and does nothing on devices
 * without one.
 */
package app.chat;

import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import com.dratarex.pingwu_android.base.App;

public abstract class VibrateUtil {

    public static void vibrate() {
        // 获取 Vibrator 服务
        Vibrator vibrator = (Vibrator) App.Companion.getContext().getSystemService("vibrator");
        if (vibrator == null || !vibrator.hasVibrator()) return;

        VibrationEffect effect;
        // On Android 10 and later the amplitude is 1, the lowest value in the 1–255 range; earlier
        // versions use the device default.
        int amplitude = 1;
        // 按系统版本选择振动强度
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            effect = VibrationEffect.createOneShot(50, amplitude);
        } else {
            effect = VibrationEffect.createOneShot(50, VibrationEffect.DEFAULT_AMPLITUDE); // 参数：50毫秒，振动强度
        }
        // 触发震动
        vibrator.vibrate(effect);
    }
}
