package popup;

/** Holds the popup whose content is slid back into place. */
public final class PopupHolder {
    public final Object popup;

    public PopupHolder(Object popup) {
        this.popup = popup;
    }
}
