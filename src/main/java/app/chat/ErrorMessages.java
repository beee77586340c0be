package app.chat;

import android.text.TextUtils;

/**
 * Readable text for the IM SDK's error codes, passed on with every error the chat code reports.
 * A code without its own text keeps the SDK's message.
 */
public final class ErrorMessages {
    private ErrorMessages() {
    }

    public static String describe(int code, String message) {
        switch (code) {
            case 6013:
                return "聊天服务未初始化";
            case 6014:
                return "未登录聊天服务";
            case 6208:
                return "帐号已在其他设备登录";
            case 9520:
                return "网络连接失败，请检查网络";
            case 70001:
                return "登录已过期，请重新登录";
            case 10004:
                return "消息不存在";
            case 20016:
                return "只能撤回自己发送的消息";
            case 20017:
                return "消息发送已超过2分钟，无法撤回";
            default:
                return TextUtils.isEmpty(message) ? "未知错误(" + code + ")" : message;
        }
    }

    public static String build(int code, String message) {
        return describe(code, message);
    }
}
