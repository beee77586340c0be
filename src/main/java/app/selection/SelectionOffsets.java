package app.selection;

/** The selected range of a text (start inclusive, end exclusive) and the selected text once known. */
public final class SelectionOffsets {
    public int start;
    public int end;
    public String text;
}
