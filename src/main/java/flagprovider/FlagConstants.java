/*
 * Holds NO_FLAGS, the zero value that FlagProviderStub compares against when it decodes booleans.
 */
package flagprovider;

public abstract class FlagConstants {
    public static final int NO_FLAGS;

    static {
        NO_FLAGS = 0;
        FlagConstants.class.getClassLoader();
    }

}
