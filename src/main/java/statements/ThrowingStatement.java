/*
 * A statement whose evaluation always throws the stored throwable as it is, checked or not,
 * through the same unchecked-cast helper the other statements use.
 */
package statements;

import model.Statement;

public final class ThrowingStatement extends Statement {
    public final Throwable throwable;

    public ThrowingStatement(final Throwable throwable) {
        this.throwable = throwable;
    }

    @Override
    public final void evaluate() {
        try {
            throw throwable;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
