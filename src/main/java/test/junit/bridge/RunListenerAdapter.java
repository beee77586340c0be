/*
 * Forwards JUnit 3 TestListener callbacks to a RunNotifier, building a fresh Description for the
 * test on every call. Errors and assertion failures both become fireTestFailure.
 */
package test.junit.bridge;

import junit.framework.AssertionFailedError;
import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestListener;

import org.junit.runner.Description;
import org.junit.runner.notification.Failure;

import runner.Describable;

import notification.RunNotifier;

public final class RunListenerAdapter implements TestListener {
    public final RunNotifier notifier;

    public RunListenerAdapter(RunNotifier runNotifier) {
        this.notifier = runNotifier;
    }

    public static Description describe(Test test) {
        if (test instanceof Describable) {
            return ((Describable) test).getDescription();
        }
        Class<?> cls = test.getClass();
        // A non-Describable test is named by d for a TestCase and toString otherwise; e.g. d of
        // testAdd in class p.FooTest gives testAdd(p.FooTest).
        String str = test instanceof TestCase ? ((TestCase) test).d : test.toString();
        return Description.createTestDescription(cls, str);
    }

    @Override
    public final void addError(Test test, Throwable th) {
        Failure failure = new Failure(describe(test), th);
        this.notifier.fireTestFailure(failure);
    }

    @Override
    public final void addFailure(Test test, AssertionFailedError assertionFailedError) {
        // Assertion failures take the same path as errors, so the notifier cannot tell them apart.
        addError(test, assertionFailedError);
    }

    @Override
    public final void endTest(Test test) {
        this.notifier.fireTestFinished(describe(test));
    }

    @Override
    public final void startTest(Test test) {
        this.notifier.fireTestStarted(describe(test));
    }
}
