/*
 * A JSON view of a template grid: its "metadata" entries become SearchMetadataWrapper items and
 * its "primitives" become PrimitiveWrapper items.
 */
package app.ui;

import X.C4S;

import com.google.common.collect.ImmutableList;

import org.json.JSONObject;

public final class TemplateSection extends JsonBackedModel implements GenAiGridLayoutContainer {
    public TemplateSection(JSONObject root) {
        C4S.A0Y(root);
        super(root);
    }

    @Override
    public final ImmutableList getMetadata() {
        return getModelList("metadata", SearchMetadataWrapper.class);
    }

    @Override
    public final ImmutableList getPrimitives() {
        return getModelItems("primitives", PrimitiveWrapper.class);
    }
}
