package hybrid;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import com.xiaomi.push.gf;
import com.xiaomi.push.he;

/** Sends push actions to the push service; without a running service they are kept in sent. */
public final class PushSender {
    private static PushSender instance;
    public final List<he> sent = new ArrayList<>();

    private PushSender(Context context) {
    }

    public static synchronized PushSender getInstance(Context context) {
        if (instance == null) {
            instance = new PushSender(context);
        }
        return instance;
    }

    public void send(he message, gf action, boolean encrypt, Object extra) {
        Log.i("PushSender", "send " + action + " " + message.d_4());
        sent.add(message);
    }
}
