/*
 * Supplies a Font's name for the name field that AwtAccessors writes.
 */
package app.elvevan;

import java.awt.Font;
import java.util.function.Function;

public final class FontNameGetter implements Function {
    @Override
    public Object apply(final Object o) {
        return AwtAccessors.getFontName((Font) o);
    }
}
