package app.ui;

import com.google.common.collect.ImmutableList;

import org.json.JSONObject;

/**
 * Reads a labelled group of cells from JSON, returning the cells list as getListField yields it,
 * alongside a required label.
 */
public final class ProductCellGroup extends JsonBackedModel implements LinkBlock {
    public ProductCellGroup(JSONObject object) {
        Preconditions.requireNonNull(object);
        super(object);
    }

    @Override
    public final ImmutableList getCells() {
        return this.getListField("cells");
    }

    @Override
    public final String getLabel() {
        return this.getStringField("label");
    }
}
