/*
 * Abstract type whose only member is a public static, mutable field of its own type.
 */
package app.util;

public abstract class InstanceHolder {
    public static InstanceHolder instance;

}
