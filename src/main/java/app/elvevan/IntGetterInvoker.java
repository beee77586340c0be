/*
 * Turns a reflected no-argument getter into a ToIntFunction.
 */
package app.elvevan;

import com.alibaba.fastjson2.JSONException;

import java.lang.reflect.Method;
import java.util.function.ToIntFunction;

public final class IntGetterInvoker implements ToIntFunction {
    public final Method method;

    public IntGetterInvoker(final Method method) {
        this.method = method;
    }

    @Override
    public int applyAsInt(final Object value) {
        try {
            // The result must be an Integer. A null or another boxed type fails the cast or
            // unboxing, and the catch rethrows that as JSONException too.
            return ((Integer) method.invoke(value)).intValue();
        } catch (Exception e) {
            throw new JSONException("applyAsInt error", e);
        }
    }
}
