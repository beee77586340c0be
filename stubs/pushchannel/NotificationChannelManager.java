/* Stand-in for an internal of the Heytap push SDK (not on Maven Central): only the members the app's merged code calls. */
package pushchannel;

/** Creates the push notification channel. */
public class NotificationChannelManager {
}
