package app.lookup;

/**
 * Functional interface like {@link java.util.function.BiFunction}.
 */
public interface BiStringFunction {

    /**
     * Applies this function to the given arguments.
     *
     * @param t the first function argument
     * @param u the second function argument
     * @return the function result
     */
    String combine(String t, String u);

}
