/*
 * Adapts a reflected constructor into a LongFunction, so a single long value creates an instance.
 */
package app.elvevan;

import com.alibaba.fastjson2.JSONException;

import java.lang.reflect.Constructor;
import java.util.function.LongFunction;

public final class ConstructorFromLong implements LongFunction {
    public final Constructor constructor;

    public ConstructorFromLong(final Constructor constructor) {
        this.constructor = constructor;
    }

    @Override
    public Object apply(long value) {
        try {
            // The long is boxed for reflection. Every failure, including an argument mismatch, is
            // rethrown as JSONException.
            return constructor.newInstance(value);
        } catch (Exception e) {
            throw new JSONException("createInstance error", e);
        }
    }
}
