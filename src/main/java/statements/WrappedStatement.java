/*
 * A single statement class whose evaluate acts as one of six wrappers chosen by mode, with
 * statement and expected holding objects whose types depend on that mode. Mode 0 expects an
 * exception of class expected. Mode 1 invokes a method on a target, and mode 2 brackets a
 * statement with a ConfigSource's before and after. Mode 3 builds and runs a runner's method
 * block, mode 4 runs a parent runner with a notifier, and any other mode runs a statement and then
 * clears the thread's interrupt flag.
 */
package statements;

import java.util.ArrayList;
import java.util.List;

import org.junit.internal.AssumptionViolatedException;
import org.junit.runners.model.MultipleFailureException;

import model.FrameworkMethod;
import model.Statement;
import notification.RunNotifier;
import rules.ConfigSource;
import runners.BlockRunner;
import runners.ParentRunner;

public final class WrappedStatement extends Statement {

    // selects what evaluate() does with statement and expected
    public final int mode;
    public final Object statement;
    public final Object expected;

    public WrappedStatement(Object statement, Object expected, int mode) {
        super();
        this.mode = mode;
        this.statement = statement;
        this.expected = expected;
    }

    // same as above with the first two arguments swapped; the last argument is unused
    public WrappedStatement(Object expected, Object statement, int mode, int i) {
        super();
        this.mode = mode;
        this.expected = expected;
        this.statement = statement;
    }

    @Override
    public final void evaluate() {
        try {
            switch (mode) {
                case 0:
                    // For example, with IOException expected, a thrown IOException or subclass
                    // passes. A thrown IllegalStateException is wrapped in an Exception naming
                    // both classes, and normal completion ends in an AssertionError.
                    boolean complete = false;
                    try {
                        ((Statement) statement).evaluate();
                        complete = true;
                    } catch (org.junit.internal.AssumptionViolatedException e) {
                        if (!((Class) expected).isAssignableFrom(e.getClass())) {
                            throw e;
                        }
                    } catch (Throwable e) {
                        Class cls = (Class) expected;
                        if (!cls.isAssignableFrom(e.getClass())) {
                            String message = "Unexpected exception, expected<"
                                    + cls.getName() + "> but was<"
                                    + e.getClass().getName() + ">";
                            throw new Exception(message, e);
                        }
                    }
                    // The AssertionError is thrown outside the try so the catch clauses above
                    // cannot treat it as the expected exception.
                    if (complete) {
                        throw new AssertionError("Expected exception: "
                                + ((Class) expected).getName());
                    }
                    break;
                case 1:
                    ((FrameworkMethod) statement).invoke(expected);
                    break;
                case 2:
                    ((ConfigSource) expected).before();
                    List<Throwable> errors = new ArrayList<Throwable>();
                    try {
                        ((Statement) statement).evaluate();
                    } catch (Throwable e) {
                        errors.add(e);
                    } finally {
                        // after runs whether or not the statement failed, and both failures are
                        // then reported together.
                        try {
                            ((ConfigSource) expected).after();
                        } catch (Throwable e) {
                            errors.add(e);
                        }
                    }

                    MultipleFailureException.assertEmpty(errors);
                    break;
                case 3:
                    ((BlockRunner) expected).methodBlock((FrameworkMethod) statement).evaluate();
                    break;
                case 4:
                    ParentRunner.runWithNotifier(
                            (ParentRunner) expected,
                            (RunNotifier) statement
                    );
                    break;
                default:
                    try {
                        ((Statement) statement).evaluate();
                    } finally {
                        // Thread.interrupted() reads and clears the current thread's interrupt
                        // status, so an interrupt raised during the statement does not carry over
                        // to later code on this thread.
                        Thread.interrupted();
                    }
                    break;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
