/*
 * Routes calls made through a dynamic proxy to the wrapped MessageWrapper, and folds repeated
 * (String, RequestCallback) requests for the same path into one background FetchTask. Such calls
 * are keyed by the path's hashCode in CallbackCache. The first call registers its callback and
 * submits a task carrying the target, method, key and path to the cache's executor. Later calls
 * with the same key only add their callback. Every other method is forwarded to the target by
 * reflection.
 */
package app.chat;

import android.text.TextUtils;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.im.callback.RequestCallback;
import download.MessageWrapper;

public final class CallbackProxyHandler implements InvocationHandler {
    public final Object target;

    public CallbackProxyHandler(MessageWrapper messageWrapper) {
        this.target = messageWrapper;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) throws IllegalAccessException, InvocationTargetException {
        Object target = this.target;
        // With no target, every call returns null, including the ones that would otherwise be
        // forwarded.
        if (target == null) {
            return null;
        }
        Class[] parameterTypes = method.getParameterTypes();
        // Matching uses the declared parameter types, so a first parameter of type String or any
        // supertype of it qualifies. A call with an empty path returns null and registers nothing.
        if (parameterTypes.length == 2) {
            // (path, callback) calls: requests for a path already in progress only register their callback
            if (parameterTypes[0].isAssignableFrom(String.class) && parameterTypes[1].isAssignableFrom(RequestCallback.class)) {
                String path = (String) args[0];
                if (TextUtils.isEmpty(path)) {
                    return null;
                }
                int hashCode = path.hashCode();
                RequestCallback requestCallback = (RequestCallback) args[1];
                CallbackCache callbackCache = CallbackCache.instance;
                if (callbackCache.callbacks.containsKey(hashCode)) {
                    CallbackCache.addCallback(hashCode, requestCallback);
                    return null;
                }
                FetchTask fetchTask = new FetchTask();
                fetchTask.target = target;
                fetchTask.method = method;
                fetchTask.key = hashCode;
                fetchTask.path = path;
                CallbackCache.addCallback(hashCode, requestCallback);
                callbackCache.executor.submit(fetchTask);
                return null;
            }
        }
        return method.invoke(target, args);
    }
}
