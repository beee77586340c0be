/*
 * Adapts a Kotlin Function1 to java.util.function.Predicate. Each tested value goes, with the
 * function, to ForwardSelectAdapter.invokePredicate, which decides the result.
 */
package com.dratarex.pingwu_android.ui.im;

import java.util.function.Predicate;

import kotlin.jvm.functions.Function1;

public final class FilterPredicate implements Predicate {
    public final Function1 function;

    public FilterPredicate(Function1 function1) {
        this.function = function1;
    }

    @Override // java.util.function.Predicate
    public final boolean test(Object value) {
        return ForwardSelectAdapter.invokePredicate(value, this.function);
    }
}
