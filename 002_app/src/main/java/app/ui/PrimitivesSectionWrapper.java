/*
 * A JSON view of a section whose "primitives" array is exposed as PrimitivesWrapper items, each
 * offering only the default primitive view.
 */
package app.ui;

import X.C4S;

import com.google.common.collect.ImmutableList;

import org.json.JSONObject;

public final class PrimitivesSectionWrapper extends JsonBackedModel implements GenAiWrapperListHolder {
    public PrimitivesSectionWrapper(JSONObject root) {
        C4S.A0Y(root);
        super(root);
    }

    @Override
    public final ImmutableList getPrimitives() {
        return getModelItems("primitives", PrimitivesWrapper.class);
    }
}
