/*
 * Maps a given class to another class chosen by the implementation.
 */
package app.mapping;

public interface ClassResolver {

    Class resolveClass(Class targetClass);
}
