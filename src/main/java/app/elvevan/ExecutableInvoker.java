/*
 * Wraps a reflected constructor or method as a two-argument function. The kind code tells apply
 * which cast and which call to make.
 */
package app.elvevan;

import com.alibaba.fastjson2.JSONException;

import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.function.BiFunction;

public final class ExecutableInvoker implements BiFunction {
    public final Executable executable;

    // 0: executable is a constructor, otherwise a method
    public final int kind;

    public ExecutableInvoker(final Executable executable, final int kind) {
        this.kind = kind;
        this.executable = executable;
    }

    @Override
    public Object apply(final Object ref, final Object param) {
        switch (kind) {
            case 0: {
                Constructor constructor = (Constructor) executable;
                try {
                    // The constructor must accept exactly two parameters compatible with ref and
                    // param.
                    return constructor.newInstance(ref, param);
                } catch (IllegalAccessException | InvocationTargetException | InstantiationException e) {
                    throw new JSONException("invoke error", e);
                }
            }
            default: {
                Method method = (Method) executable;
                try {
                    // A static method receives ref and param as its two arguments. An instance
                    // method is called on ref, with param as its only argument.
                    if (Modifier.isStatic(method.getModifiers())) {
                        return method.invoke(null, ref, param);
                    }
                    return method.invoke(ref, param);
                } catch (IllegalAccessException | InvocationTargetException e) {
                    throw new JSONException("invoke error", e);
                }
            }
        }
    }
}
