/* Stand-in for an internal of the Heytap push SDK (not on Maven Central): only the members the app's merged code calls. */
package pushmessage;

/** A command answer from the push service. */
public class CommandMessage {
    public int command;
    public int responseCode;
    public String content;
    public String packageName;
    public String subPackageName;
}
