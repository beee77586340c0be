/* Stand-in for an internal of the Heytap push SDK (not on Maven Central): only the members the app's merged code calls. */
package pushcommand;

/** Hands command messages to the push callbacks. */
public class CommandMessageParser {
}
