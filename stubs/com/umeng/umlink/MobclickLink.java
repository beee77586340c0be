// Stand-in for UMeng U-Link (deep links and install parameters), which can't be had here: a link
// is split into its path and query parameters; install parameters come from a link left on the
// clipboard (when the app allows reading it), else they are empty.
package com.umeng.umlink;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;

import java.util.HashMap;

public class MobclickLink {
    public static void handleUMLinkURI(Context context, Uri uri, UMLinkListener listener) {
        if (uri == null) {
            listener.onError("link is empty");
            return;
        }
        listener.onLink(uri.getPath() == null ? "" : uri.getPath(), queryOf(uri));
    }

    public static void getInstallParams(Context context, boolean clipBoardEnabled, UMLinkListener listener) {
        Uri uri = Uri.EMPTY;
        if (clipBoardEnabled) {
            ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = cm == null ? null : cm.getPrimaryClip();
            CharSequence text = clip == null || clip.getItemCount() == 0 ? null : clip.getItemAt(0).getText();
            Uri link = text == null ? null : Uri.parse(text.toString().trim());
            if (link != null && link.getScheme() != null && link.getHost() != null) uri = link;
        }
        listener.onInstall(uri == Uri.EMPTY ? new HashMap<>() : queryOf(uri), uri);
    }

    private static HashMap<String, String> queryOf(Uri uri) {
        HashMap<String, String> params = new HashMap<>();
        if (uri.isHierarchical()) {
            for (String name : uri.getQueryParameterNames()) params.put(name, uri.getQueryParameter(name));
        }
        return params;
    }
}
