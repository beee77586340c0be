// Stand-in for a Xiaomi MiPush internal enum (shrunk name gf), which can't be had here: the kinds of
// push request the files switch on.
package com.xiaomi.push;

public enum gf {
    Registration,
    UnRegistration,
    Subscription,
    UnSubscription,
    SendMessage,
    AckMessage,
    SetConfig,
    ReportFeedback,
    Notification,
    Command
}
