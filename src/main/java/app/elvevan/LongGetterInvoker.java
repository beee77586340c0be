/*
 * Turns a reflected no-argument getter into a ToLongFunction.
 */
package app.elvevan;

import com.alibaba.fastjson2.JSONException;

import java.lang.reflect.Method;
import java.util.function.ToLongFunction;

public final class LongGetterInvoker implements ToLongFunction {
    public final Method method;

    public LongGetterInvoker(final Method method) {
        this.method = method;
    }

    @Override
    public long applyAsLong(final Object value) {
        try {
            // The method must return a Long. A null or Integer result fails the cast or unboxing,
            // and the catch rethrows that as JSONException.
            return ((Long) method.invoke(value)).longValue();
        } catch (Exception e) {
            throw new JSONException("applyAsLong error", e);
        }
    }
}
