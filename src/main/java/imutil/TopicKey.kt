package imutil

/**
 * The IM conversation id of a chat with a user (or a group): "c2c_" or "group_" before the id.
 */
fun buildTopicKey(id: String?, isGroup: Boolean): String = (if (isGroup) "group_" else "c2c_") + (id ?: "")
