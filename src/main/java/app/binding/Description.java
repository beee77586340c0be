package app.binding;

/** Collects a text description; each append returns this for chaining. */
public interface Description {
    Description appendText(String text);

    Description appendDescriptionOf(Describable value);

    Description appendValue(Object value);

    Description appendList(String separator, Iterable values);
}
