package queue;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** Drops references whose objects were collected; the queue hands them over one at a time. */
public final class TaskQueue {
    public final ReferenceQueue<Object> queue = new ReferenceQueue<>();
    public final Set<Reference<?>> active = Collections.synchronizedSet(new HashSet<>());

    public void process(Reference<?> reference) {
        active.remove(reference);
    }
}
