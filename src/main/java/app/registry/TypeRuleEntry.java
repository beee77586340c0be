/*
 * Immutable pairing of a class with a ValueWriter, held in the readerRegistry field.
 */
package app.registry;

import adapters.ValueWriter;

public final class TypeRuleEntry {
    public final Class type;
    public final ValueWriter readerRegistry;

    public TypeRuleEntry(Class type, ValueWriter readerRegistry) {
        this.type = type;
        this.readerRegistry = readerRegistry;
    }
}
