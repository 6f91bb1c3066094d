/*
 * Wraps a JSON object and exposes its "primitives" entry as an immutable list of PrimitiveModel
 * values.
 */
package app.ui;

import com.google.common.collect.ImmutableList;

import org.json.JSONObject;

public final class PrimitivesContainer extends JsonBackedModel implements ContainerListModel {
    public PrimitivesContainer(final JSONObject jsonObject) {
        super(jsonObject);
    }

    @Override
    public final ImmutableList getPrimitives() {
        return getListField("primitives", PrimitiveModel.class);
    }
}
