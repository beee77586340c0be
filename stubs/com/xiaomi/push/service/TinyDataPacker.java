/* Stand-in for a Xiaomi push SDK internal (its own name is obfuscated by the SDK, not on Maven Central): only the members the app's merged code calls. */
package com.xiaomi.push.service;

import com.xiaomi.push.gj;
import com.xiaomi.push.he;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** Packs data items into messages of at most maxBytes each. */
public class TinyDataPacker {
    public static ArrayList<he> pack(List<gj> items, String packageName, String appId, int maxBytes) {
        ArrayList<he> messages = new ArrayList<>();
        StringBuilder batch = new StringBuilder();
        for (gj item : items) {
            String id = item.d_4();
            if (batch.length() > 0 && batch.length() + id.length() + 1 > maxBytes) {
                messages.add(new he(appId, packageName, batch.toString().getBytes(StandardCharsets.UTF_8)));
                batch.setLength(0);
            }
            if (batch.length() > 0) {
                batch.append('\n');
            }
            batch.append(id);
        }
        if (batch.length() > 0) {
            messages.add(new he(appId, packageName, batch.toString().getBytes(StandardCharsets.UTF_8)));
        }
        return messages;
    }
}
