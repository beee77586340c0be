// Stand-in for OpenImage's video page factory under the renamed package the app implements (creator): own code.
package creator;

public interface VideoFragmentCreator extends y1.i_2 {
}
