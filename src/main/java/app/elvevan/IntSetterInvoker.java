/*
 * Turns a reflected single-int setter into an ObjIntConsumer that acts on the target object.
 */
package app.elvevan;

import com.alibaba.fastjson2.JSONException;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.function.ObjIntConsumer;

public final class IntSetterInvoker implements ObjIntConsumer {
    public final Method method;

    public IntSetterInvoker(final Method method) {
        this.method = method;
    }

    @Override
    public void accept(final Object t, final int value) {
        try {
            // The int is boxed for reflection. Only access and invocation failures are wrapped, so
            // IllegalArgumentException from a wrong target or parameter type passes through.
            method.invoke(t, value);
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new JSONException("invoke error", e);
        }
    }
}
