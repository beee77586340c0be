// Stand-in for the request-queue response base used by Aliyun number auth (com.nirvana.tools),
// which can't be had here.
package com.nirvana.tools.requestqueue;

public abstract class TimeoutResponse {
    private final boolean timeout;

    public TimeoutResponse(boolean isTimeout) {
        timeout = isTimeout;
    }

    public boolean isResultTimeout() {
        return timeout;
    }
}
