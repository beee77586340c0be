package callback;

/** Hears scroll gestures on the chat's message list (MessageRecyclerView.setOnGestureScrollListener). */
public interface OnGestureScrollListener {
}
