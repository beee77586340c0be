package latch;

import java.util.concurrent.CountDownLatch;

/** The project's own helper, written from its caller app.util.conv.PushMessageHelper2. */

public final class CountDownHolder {
    public final int kind;
    public final Object latch = new CountDownLatch(1);

    public CountDownHolder(int kind) {
        this.kind = kind;
    }
}
