/*
 * JSON-backed model for a story ad's media layout: a required header section, four layout enums
 * and optional text content. Each getter reads the wrapped JSONObject when it is called.
 */
package app.ui;

import org.json.JSONObject;

public final class StoryAdsMediaDict extends JsonBackedModel implements GenAiRootInterface {
    @Override
    public final GenAiInterface getHeaderSection() {
        // The key comes from a string table entry rather than a literal. If the model is absent,
        // the getter throws instead of returning null.
        JsonBackedModel model = readModel(GenAiImpl.class, StringTable2.getString(187));
        if (model != null) {
            return (GenAiInterface) model;
        }
        throw ViewUtils.newMissingValueException();
    }

    @Override
    public final MediaHorizontalAlignment getMediaHorizontalAlignment() {
        // UNSET_OR_UNRECOGNIZED_ENUM_VALUE is passed as the fallback. Shape and vertical alignment
        // use the same pattern.
        return (MediaHorizontalAlignment) readEnum("media_horizontal_alignment", MediaHorizontalAlignment.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public final MediaPlacement getMediaPlacement() {
        // Uses readEnumField, while the other three enum getters use readEnum.
        return (MediaPlacement) readEnumField("media_placement", MediaPlacement.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public final MediaShape getMediaShape() {
        return (MediaShape) readEnum("media_shape", MediaShape.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public final MediaVerticalAlignment getMediaVerticalAlignment() {
        return (MediaVerticalAlignment) readEnum("media_vertical_alignment", MediaVerticalAlignment.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public final ListTitleHolder getTextContent() {
        JsonBackedModel model = readModel(JsonWrapperC.class, "text_content");
        if (model != null) {
            // Only the read model's raw JSON is kept, wrapped in a new ListTitleHolderImpl on each
            // call. An absent model gives null, unlike the header section.
            return new ListTitleHolderImpl(model.json);
        }
        return null;
    }

    public StoryAdsMediaDict(JSONObject jSONObject) {
        super(jSONObject);
        // The null check runs only after the superclass constructor has already been handed the
        // object.
        Preconditions.requireNonNull(jSONObject);
    }
}
