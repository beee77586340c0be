package app.binding2;

/** Something that can write a description of itself. */
public interface Describable {
    void describeTo(Description description);
}
