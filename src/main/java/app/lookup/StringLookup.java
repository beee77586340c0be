/*
 * Declares one method that builds a string from a string and a key.
 */
package app.lookup;

public interface StringLookup {

    String getString(String s, String key);

}
