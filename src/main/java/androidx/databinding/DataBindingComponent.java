package androidx.databinding;

/**
 * The component the data binding compiler generates for an app: it holds the binding adapters that
 * are instance methods. The app's bindings use only static adapters, so it declares none.
 */
public interface DataBindingComponent {
}
