/*
 * Turns a reflected static no-argument method into a Supplier.
 */
package app.elvevan;

import com.alibaba.fastjson2.JSONException;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.function.Supplier;

public final class StaticGetterSupplier implements Supplier {
    public final Method method;

    public StaticGetterSupplier(final Method method) {
        this.method = method;
    }

    @Override
    public Object get() {
        try {
            // The null receiver works only for a static method. An instance method makes invoke
            // throw NullPointerException, which is not wrapped here.
            return method.invoke(null);
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new JSONException("invoke error", e);
        }
    }
}
