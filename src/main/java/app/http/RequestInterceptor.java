package app.http;

import app.load.Options;

import app.resource.Resource;

/**
 * 请求拦截器接口。
 */
public interface RequestInterceptor {
    /**
     * 拦截请求
     *
     * @param request     请求参数
     * @param interceptor 选项
     * @return            拦截结果
     */
    Resource intercept(Resource request, Options interceptor);

}
