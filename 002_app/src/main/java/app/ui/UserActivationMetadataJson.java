/*
 * Converts user activation metadata, meaning an activation type enum and five ring-setting flags,
 * between JSON and XDTUserActivationMetadataImpl. Parsing dispatches on the hash of each name,
 * leaves absent fields null and skips unknown ones. Serialization writes each non-null field in
 * alphabetical key order, writing the enum through ViewHelpers2.writeEnumField.
 */
package app.ui;

import com.dalnera.api.schemas.XDTUserActivationMetadata;
import com.dalnera.api.schemas.XDTUserActivationMetadataImpl;

public final class UserActivationMetadataJson extends BaseJsonParser implements JsonParser3 {
    public static final UserActivationMetadataJson INSTANCE = new UserActivationMetadataJson(0);

    public UserActivationMetadataJson() {}

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser) {
        XDTUserActivationMetadata parsedModel = null;
        // Try parsing fields
        if (CollectionUtils4.readStartToken(jsonParser) == JsonToken.START_OBJECT) {
            // Each local maps to one JSON key and stays null when that key is missing, so absent
            // keys reach the model as null rather than false.
            ActivationType activationType = null;
            Boolean backgroundColorAvailable = null;
            Boolean customLikesAvailable = null;
            Boolean customLikesEnabled = null;
            Boolean profileChipAvailable = null;
            Boolean storyRingAvailable = null;
            while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
                String nextName = JsonFieldReader.nextFieldName(jsonParser);
                // The hash only narrows the candidates. The boolean helpers get the expected name
                // and nextName, and activation_type is confirmed with equals.
                switch (nextName.hashCode()) {
                    case -375513603:
                        // rings_custom_likes_setting_enabled
                        customLikesEnabled = UiHelpers2.parseBooleanField(jsonParser, customLikesEnabled, "rings_custom_likes_setting_enabled", nextName);
                        break;
                    case -193569147:
                        // rings_custom_likes_setting_available
                        customLikesAvailable = UiHelpers2.parseBooleanField(jsonParser, customLikesAvailable, "rings_custom_likes_setting_available", nextName);
                        break;
                    case -123464623:
                        // rings_story_ring_setting_available
                        storyRingAvailable = UiHelpers2.parseBooleanField(jsonParser, storyRingAvailable, "rings_story_ring_setting_available", nextName);
                        break;
                    case 409969977:
                        // rings_profile_chip_setting_available
                        profileChipAvailable = UiHelpers2.parseBooleanField(jsonParser, profileChipAvailable, "rings_profile_chip_setting_available", nextName);
                        break;
                    case 776000297:
                        // rings_background_color_setting_available
                        backgroundColorAvailable = UiHelpers2.parseBooleanField(jsonParser, backgroundColorAvailable, "rings_background_color_setting_available", nextName);
                        break;
                    case 1287259331:
                        // activation_type
                        if (nextName.equals("activation_type")) {
                            // The enum lookup gets the value text and
                            // UNSET_OR_UNRECOGNIZED_ENUM_VALUE as its fallback.
                            activationType = (ActivationType) LayoutInflaterUtils.lookupEnum(jsonParser.getText(), ActivationType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                        }
                        break;
                    // For unknown names, the value is discarded by skipChildren below.
                    default:
                        break;
                }
                // Skip whatever remains of the field value
                jsonParser.skipChildren();
            }
            // The constructor order matches the order the locals are declared in: type, background
            // color, custom likes available, custom likes enabled, profile chip, story ring.
            // Because five arguments are Booleans, a swap would still compile.
            parsedModel = new XDTUserActivationMetadataImpl(activationType, backgroundColorAvailable, customLikesAvailable, customLikesEnabled, profileChipAvailable, storyRingAvailable);
        } else {
            // When the input is not an object, it is skipped and null is returned.
            jsonParser.skipChildren();
        }
        return parsedModel;
    }

    /**
     * The getters are called without a null check, so model must be non-null.
     */
    public static final void serialize(JsonWriter3 jsonGenerator, XDTUserActivationMetadata model) {
        // Start serialization
        jsonGenerator.writeStartObject();

        // serialize field "activation_type"
        ActivationType activationType = model.getActivationType();
        if (activationType != null) {
            // writeEnumField takes the field name as its last argument.
            ViewHelpers2.writeEnumField(jsonGenerator, activationType, "activation_type");
        }
        // serialize field "rings_background_color_setting_available"
        Boolean backgroundColorAvailable = model.getRingsBackgroundColorSettingAvailable();
        if (backgroundColorAvailable != null) {
            jsonGenerator.writeBooleanField("rings_background_color_setting_available", backgroundColorAvailable);
        }
        // serialize field "rings_custom_likes_setting_available"
        Boolean customLikesAvailable = model.getRingsCustomLikesSettingAvailable();
        if (customLikesAvailable != null) {
            jsonGenerator.writeBooleanField("rings_custom_likes_setting_available", customLikesAvailable);
        }
        // serialize field "rings_custom_likes_setting_enabled"
        Boolean customLikesEnabled = model.getRingsCustomLikesSettingEnabled();
        if (customLikesEnabled != null) {
            jsonGenerator.writeBooleanField("rings_custom_likes_setting_enabled", customLikesEnabled);
        }
        // serialize field "rings_profile_chip_setting_available"
        Boolean profileChipAvailable = model.getRingsProfileChipSettingAvailable();
        if (profileChipAvailable != null) {
            jsonGenerator.writeBooleanField("rings_profile_chip_setting_available", profileChipAvailable);
        }
        // serialize field "rings_story_ring_setting_available"
        Boolean storyRingAvailable = model.getRingsStoryRingSettingAvailable();
        if (storyRingAvailable != null) {
            jsonGenerator.writeBooleanField("rings_story_ring_setting_available", storyRingAvailable);
        }

        // End serialization
        jsonGenerator.writeEndObject();
    }

    public UserActivationMetadataJson(int i) {}
}
