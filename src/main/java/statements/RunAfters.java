/*
 * Runs a base statement together with a list of methods invoked on a target, with the order and
 * error handling set by mode. Mode 0 runs the statement first and then every method even when
 * something fails, gathering each throwable into one report. Any other mode runs the methods first
 * and stops at the first throwable, so the statement runs only if all of them succeed. Checked
 * throwables leave evaluate unchanged through sneakyThrow.
 */
package statements;

import java.util.ArrayList;
import java.util.List;

import org.junit.runners.model.MultipleFailureException;

import model.FrameworkMethod;
import model.Statement;

public final class RunAfters extends Statement {

    public final Statement statement;
    /**
     * The list is raw, and evaluate casts it to FrameworkMethod elements, so any other element
     * type fails there.
     */
    public final List afters;
    public final Object target;
    public final int mode;

    /**
     * @param statement The base statement to execute
     * @param afters    The methods to run; in mode 0 after the base statement, collecting all failures
     *                  and throwing them at the end, otherwise before the base statement
     * @param target    The object upon which the methods should be called
     * @param mode      Selects when the methods run
     */
    public RunAfters(Statement statement, List afters, Object target, int mode) {
        super();
        this.mode = mode;
        this.statement = statement;
        this.afters = afters;
        this.target = target;
    }

    /**
     * Both mode branches invoke the method on target in the same way.
     */
    public final void runAfter(FrameworkMethod after) throws Throwable {
        switch (mode) {
            case 0:
                after.invoke(target);
                break;
            default:
                after.invoke(target);
        }
    }

    @Override
    public final void evaluate() {
        try {
            switch (mode) {
                case 0:
                    List<Throwable> errors = new ArrayList<Throwable>();
                    try {
                        statement.evaluate();
                    } catch (Throwable e) {
                        try {
                            errors.add(e);
                        } finally {
                            // The finally ensures the methods still run after a failed statement,
                            // even if recording the error throws.
                            for (FrameworkMethod each : (List<FrameworkMethod>) afters) {
                                try {
                                    runAfter(each);
                                } catch (Throwable e2) {
                                    errors.add(e2);
                                }
                            }
                        }

                        // assertEmpty throws nothing for an empty list, the throwable itself for
                        // one, and a MultipleFailureException for several.
                        MultipleFailureException.assertEmpty(errors);
                        // Returning here keeps the methods from running a second time below.
                        return;
                    }

                    for (FrameworkMethod each : (List<FrameworkMethod>) afters) {
                        try {
                            runAfter(each);
                        } catch (Throwable e) {
                            errors.add(e);
                        }
                    }

                    MultipleFailureException.assertEmpty(errors);
                    break;
                default:
                    for (FrameworkMethod after : (List<FrameworkMethod>) afters) {
                        runAfter(after);
                    }
                    statement.evaluate();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * The unchecked cast to a type variable lets any throwable, checked or not, leave a method
     * that declares none; the return type exists only so callers can write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
