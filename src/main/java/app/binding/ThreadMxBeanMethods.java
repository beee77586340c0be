/*
 * Looks up the ThreadMXBean CPU-time methods by reflection once, when the class loads. Callers can
 * then invoke them where java.lang.management exists and must check for null where it does not.
 */
package app.binding;

import java.lang.reflect.Method;

/** The ThreadMXBean methods, looked up once; null where the platform has no such bean. */
public final class ThreadMxBeanMethods {
    public static final Method cpuTimeMethod;
    public static final Method enabledMethod;

    static {
        Method cpuTime = null;
        Method enabled = null;
        try {
            Class<?> bean = Class.forName("java.lang.management.ThreadMXBean");
            cpuTime = bean.getMethod("getThreadCpuTime", long.class);
            enabled = bean.getMethod("isThreadCpuTimeEnabled");
        } catch (ReflectiveOperationException | LinkageError ignored) {
        }
        // Both fields are assigned after the try, so each final field is set exactly once. A
        // method whose lookup failed stays null, and a method found before the failure keeps its
        // value.
        cpuTimeMethod = cpuTime;
        enabledMethod = enabled;
    }

    private ThreadMxBeanMethods() {
    }
}
