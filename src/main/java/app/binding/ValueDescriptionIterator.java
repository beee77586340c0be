/*
 * Adapts an iterator of plain values into Describables, each of which writes its value through
 * Description.appendValue.
 */
package app.binding;

import java.util.Iterator;

/** Turns each value into a Describable that writes the value. */
public final class ValueDescriptionIterator implements Iterator<Describable> {
    private final Iterator<Object> values;

    public ValueDescriptionIterator(Iterator<Object> values) {
        this.values = values;
    }

    @Override
    public boolean hasNext() {
        return values.hasNext();
    }

    @Override
    public Describable next() {
        // The value is held in a final local so that the lambda writes this element and not a
        // later one.
        final Object value = values.next();
        return description -> description.appendValue(value);
    }
}
