/*
 * Holds one shared default binding plus per-instance storage: an ArrayMap cache and an
 * AtomicReference holder. No code in this class reads or writes either of them.
 */
package app.registry;

import androidx.collection.ArrayMap;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import params.ParameterContext;

import binding.BindingConfig;
import binding.BindingEntry;

public final class ConverterCache {
    /**
     * Every type slot is Object, and the single entry has an empty list. It is built once at class
     * load and shared by all users.
     */
    public static final BindingConfig DEFAULT_BINDING = new BindingConfig(
            (Class) Object.class, (Class) Object.class, (Class) Object.class,
            Collections.singletonList(
                    new BindingEntry(
                            (Class) Object.class,
                            (Class) Object.class,
                            (Class) Object.class,
                            Collections.emptyList(),
                            new ParameterContext(),
                            null
                    )
            ),
            null
    );

    public final ArrayMap cache = new ArrayMap();
    public final AtomicReference holder = new AtomicReference();
}
