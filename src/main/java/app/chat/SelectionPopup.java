package app.chat;

import android.widget.TextView;

/** What a message's text selection reports to its holder. */
public interface SelectionPopup {
    /** False while no selection may start, e.g. in the list's select mode. */
    boolean canSelect();

    void onShow();

    void onHide();

    void onDismiss();

    void onReset();

    void onSelectText(String text);

    void onTextClick(TextView textView);

    void onLinkClick(String link);
}
