/*
 * Immutable record pairing a raw type and a value type with their ObjectFactory. The constructor
 * takes valueType before factory.
 */
package app.registry;

import adapters.ObjectFactory;

public final class TypeAdapterEntry {
    public final Class rawType;
    public final ObjectFactory factory;
    public final Class valueType;

    public TypeAdapterEntry(Class rawType, Class valueType, ObjectFactory factory) {
        this.rawType = rawType;
        this.valueType = valueType;
        this.factory = factory;
    }
}
