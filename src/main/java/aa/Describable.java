package aa;

/** Something that can write a description of itself. */
public interface Describable {
    void describeTo(CheckChangeListener description);
}
