package aa;

/** Collects a text description; each append returns this for chaining. */
public interface CheckChangeListener {
    CheckChangeListener appendText(String text);

    CheckChangeListener appendDescriptionOf(Describable value);

    CheckChangeListener appendValue(Object value);

    CheckChangeListener appendList(String separator, Iterable values);
}
