/*
 * Wraps a JSON object and, from asTableRow, returns a ProductCellGroup over that same object on
 * every call.
 */
package app.ui;

import X.C4S;

import org.json.JSONObject;

public final class TableRowWrapper extends JsonBackedModel implements LinkHolder2 {
    public TableRowWrapper(JSONObject obj) {
        C4S.A0Y(obj);
        super(obj);
    }

    @Override
    public final LinkBlock asTableRow() {
        return new ProductCellGroup(this.jsonObject);
    }
}
