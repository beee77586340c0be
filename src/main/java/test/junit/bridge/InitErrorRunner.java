/*
 * Stands in as a Runner for test classes that could not be set up, turning each initialization
 * cause into a failing test. The constructor joins the class names and flattens the throwable into
 * a list of causes. getDescription and run both produce one "initializationError" test per cause
 * under that joined name. Running executes no test code and only fires started, failure and
 * finished for each cause.
 */
package test.junit.bridge;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.util.Collections;
import java.util.List;

import org.junit.runner.Description;
import org.junit.runner.notification.Failure;
import org.junit.runners.model.InitializationError;
import org.junit.runners.model.InvalidTestClassError;

import runner.Runner;

import notification.RunNotifier;

public final class InitErrorRunner extends Runner {
    public final String className;
    public final List failures;

    public InitErrorRunner(Class cls, Throwable th) {
        // Swaps the arguments into the varargs constructor for a single class.
        this(th, cls);
    }

    public InitErrorRunner(Throwable th, Class... clsArr) {
        // Rejects a null or empty array, and any null element, with NullPointerException before
        // the name is built.
        if (clsArr == null || clsArr.length == 0) {
            throw new NullPointerException("Test classes cannot be null or empty");
        }
        for (Class cls : clsArr) {
            if (cls == null) {
                throw new NullPointerException("Test class cannot be null");
            }
        }
        StringBuilder sb2 = new StringBuilder();
        // Joins names with ", ", e.g. classes a.A and a.B give "a.A, a.B".
        for (Class cls2 : clsArr) {
            if (sb2.length() != 0) {
                sb2.append(", ");
            }
            sb2.append(cls2.getName());
        }
        this.className = sb2.toString();
        this.failures = flattenCauses(th);
    }

    public static List flattenCauses(Throwable th) {
        // Reflective wrappers are unwrapped recursively down to their cause.
        if (th instanceof InvocationTargetException) {
            return flattenCauses(th.getCause());
        }
        // Checked before InitializationError, which it extends in JUnit, so it stays one failure
        // instead of being split into its causes.
        if (th instanceof InvalidTestClassError) {
            return Collections.singletonList(th);
        }
        if (th instanceof InitializationError) {
            return ((InitializationError) th).getCauses();
        }
        if (th instanceof org.junit.internal.runners.InitializationError) {
            return ((org.junit.internal.runners.InitializationError) th).getCauses();
        }
        return Collections.singletonList(th);
    }

    @Override
    public final Description getDescription() {
        Annotation[] annotationArr = new Annotation[0];
        String str = this.className;
        Description createSuiteDescription = Description.createSuiteDescription(str, annotationArr);
        // Adds one child per cause; every child has the same description, so three causes give
        // three identical "initializationError" entries.
        for (Throwable th : (List<Throwable>) this.failures) {
            createSuiteDescription.addChild(Description.createTestDescription(str, "initializationError"));
        }
        return createSuiteDescription;
    }

    @Override
    public final void run(RunNotifier runNotifier) {
        // Each cause gets its own started, failure and finished sequence, in list order.
        for (Throwable th : (List<Throwable>) this.failures) {
            Annotation[] annotationArr = new Annotation[0];
            Description createTestDescription = Description.createTestDescription(this.className, "initializationError", annotationArr);
            runNotifier.fireTestStarted(createTestDescription);
            runNotifier.fireTestFailure(new Failure(createTestDescription, th));
            runNotifier.fireTestFinished(createTestDescription);
        }
    }
}
