/* Stand-in for a Xiaomi push SDK internal (its own name is obfuscated by the SDK, not on Maven Central): only the members the app's merged code calls. */
package com.xiaomi.push;

import java.util.ArrayList;

/**
 * Sends queued data items one per run: queue is the queue, future the scheduled run, sendTask the
 * sending task, contextHolder the context holder. With a mode of 0, runner is a Context; otherwise
 * runner is the scheduled executor.
 */
public class TinyDataBatchSender {
    public Object queue = new ArrayList<gj>();
    public Object future;
    public Object sendTask;
    public Object contextHolder;
    public int mode;
    public Object runner;

    public TinyDataBatchSender(Object contextHolder) {
        this.contextHolder = contextHolder;
    }
}
