/*
 * Wraps a JSON object and exposes its required layout entry as a LayoutModel.
 */
package app.ui;

import org.json.JSONObject;

public final class LayoutContainerImpl extends JsonBackedModel implements LayoutContainerModel {
    public LayoutContainerImpl(JSONObject jsonObject) {
        super(jsonObject);
    }

    @Override
    public LayoutModel getLayout() {
        JsonBackedModel layout = this.getModelField(LayoutImpl.class, "layout");
        // A missing layout is an error here, not a null result.
        if (layout == null) {
            throw ViewUtils.createMissingValueException();
        } else {
            return (LayoutModel) layout;
        }
    }

}
