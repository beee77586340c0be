/*
 * Builds its JUnit 3 Test by reflectively calling the class's public static no-argument suite()
 * method, then runs it as a JUnit3Runner.
 */
package test.junit.bridge;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import junit.framework.Test;

public final class SuiteMethodRunner extends JUnit3Runner {
    public SuiteMethodRunner(Class cls) {
        super(buildSuite(cls));
    }

    public static Test buildSuite(Class cls) {
        try {
            try {
                Method method = cls.getMethod("suite");
                if (!Modifier.isStatic(method.getModifiers())) {
                    // getMethod finds only public methods; an instance suite() is rejected here.
                    throw new Exception(cls.getName() + ".suite() must be static");
                }
                return (Test) method.invoke((Object) null);
            } catch (InvocationTargetException e) {
                // Unwraps the reflective wrapper so the exception thrown inside suite() propagates
                // itself.
                throw e.getCause();
            }
        } catch (Throwable th) {
            // Every failure, checked or not, leaves the constructor undeclared.
            throw sneakyThrow(th);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
