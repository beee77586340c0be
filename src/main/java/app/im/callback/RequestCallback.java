package app.im.callback;

/**
 * 请求回调抽象类
 * <p>
 * 这是一个通用的请求回调，用于处理各种异步请求的响应。
 */
public abstract class RequestCallback<T> {

    /**
     * 请求成功回调
     * @param params 返回的数据对象
     */
    public abstract void onSuccess(T params);

    /**
     * 请求错误回调
     * @param errCode 错误码
     * @param errMsg 错误信息
     */
    public abstract void onError(int errCode, String errMsg);

    /**
     * 请求进度回调
     * @param current 当前进度
     * @param total 总进度
     */
    public void onProgress(long current, long total) {
        // 默认实现为空，子类可选择性重写
    }
}
