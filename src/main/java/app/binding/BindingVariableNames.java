/*
 * Holds a fixed table from integer index to binding variable name, filled once in the static
 * block. Index 0 holds "_all" and indexes 1 to 15 hold the other names in alphabetical order.
 */
package app.binding;

import android.util.SparseArray;

public abstract class BindingVariableNames {
    /**
     * Capacity 16 matches the sixteen keys 0 to 15, added in ascending order, so no put grows the
     * array. A get on any other key returns null.
     */
    public static final SparseArray variableNames = new SparseArray(16);

    static {
        variableNames.put(0, "_all");
        variableNames.put(1, "action");
        variableNames.put(2, "article");
        variableNames.put(3, "collectArticle");
        variableNames.put(4, "collectUrl");
        variableNames.put(5, "conCount");
        variableNames.put(6, "inputLayout");
        variableNames.put(7, "integral");
        variableNames.put(8, "integralRecord");
        variableNames.put(9, "item");
        variableNames.put(10, "itemData");
        variableNames.put(11, "messageCount");
        variableNames.put(12, "recommendTag");
        variableNames.put(13, "showLoading");
        variableNames.put(14, "text");
        variableNames.put(15, "viewModel");
    }
}
