/*
 * A JSON view of a table section: its rows, its columns, the label column index and whether that
 * column stays pinned.
 */
package app.ui;

import X.C4S;

import com.google.common.collect.ImmutableList;

import org.json.JSONObject;

public final class TableSection extends JsonBackedModel implements PagedItemsState {
    public TableSection(JSONObject root) {
        C4S.A0Y(root);
        super(root);
    }

    /**
     * The "columns" array is returned as ProductWrapper2 items, while getHeaderRows below reads
     * "rows" as TableRowWrapper items.
     */
    @Override
    public final ImmutableList getBodyRows() {
        return getModelItems("columns", ProductWrapper2.class);
    }

    /**
     * Returns the "label_column_index" integer, read through JsonBackedModel.getIntField.
     */
    @Override
    public final int getCurrentRow() {
        return JsonBackedModel.getIntField(this, "label_column_index");
    }

    @Override
    public final boolean getLabelColumnPinned() {
        return getBooleanField("pin_label_column");
    }

    @Override
    public final ImmutableList getHeaderRows() {
        return getModelItems("rows", TableRowWrapper.class);
    }
}
