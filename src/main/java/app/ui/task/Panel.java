package app.ui.task;

/** The input area's panels; hidePanels is what their send control calls. */
public interface Panel {
    void hidePanels();
}
