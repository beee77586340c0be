/*
 * Immutable pairing of a class with the PropertyFactory that handles it.
 */
package app.registry;

import adapters.PropertyFactory;

public final class TypeFactoryEntry {
    public final Class type;
    public final PropertyFactory handler;

    public TypeFactoryEntry(Class type, PropertyFactory handler) {
        this.type = type;
        this.handler = handler;
    }
}
