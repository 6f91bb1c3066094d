/*
 * Converts a media call-to-action between JSON and objects. Parsing dispatches on the key name to
 * fill two nullable booleans and three enum values, then copies them onto a new MediaCta. Writing
 * emits each non-null field, enums through ViewHelpers2.putObjectAsString and booleans directly,
 * with keys in alphabetical order.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class MediaCtaSerializer extends BaseJsonParser implements JsonParser3 {
    public static final MediaCtaSerializer INSTANCE = new MediaCtaSerializer(0);

    public MediaCtaSerializer() {}

    @Override
    public Object unsafeParseFromJson(JsonParser2 parser) {
        // Non-object input is skipped and yields null.
        if (CollectionUtils4.currentToken(parser) != JsonToken.START_OBJECT) {
            parser.skipChildren();
            return null;
        }

        Boolean enableSwapForCdd = null;
        Boolean enableSwapForRap = null;
        app.ui.CtaType2 ctaType = null;
        app.ui.CtaTypeCategory ctaTypeCategory = null;
        app.ui.DisplayTrigger displayTrigger = null;

        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = JsonFieldReader.readFieldName(parser);
            // Keys with no case are ignored, and their values are skipped by skipChildren below.
            switch (fieldName) {
                case "enable_swap_for_cdd": {
                    // The helper receives both the expected key and the actual name. Inside this
                    // case the two always match.
                    enableSwapForCdd = UiHelpers2.getBooleanIfEquals(
                            parser,
                            enableSwapForCdd,
                            "enable_swap_for_cdd",
                            fieldName
                    );
                    break;
                }
                case "enable_swap_for_rap": {
                    enableSwapForRap = UiHelpers2.getBooleanIfEquals(
                            parser,
                            enableSwapForRap,
                            "enable_swap_for_rap",
                            fieldName
                    );
                    break;
                }
                case "display_trigger": {
                    String value = parser.getValueAsString();
                    // An unrecognised string maps to UNSET_OR_UNRECOGNIZED_ENUM_VALUE instead of
                    // failing, so the field becomes that constant rather than null.
                    displayTrigger = (app.ui.DisplayTrigger) ResultFactory.parseEnumOrDefault(
                            value,
                            app.ui.DisplayTrigger.UNSET_OR_UNRECOGNIZED_ENUM_VALUE
                    );
                    break;
                }
                case "cta_type_category": {
                    String value = parser.getValueAsString();
                    ctaTypeCategory = (app.ui.CtaTypeCategory) ResultFactory.parseEnumOrDefault(
                            value,
                            app.ui.CtaTypeCategory.UNSET_OR_UNRECOGNIZED_ENUM_VALUE
                    );
                    break;
                }
                case "cta_type": {
                    // Unlike the two enum cases above, no default value is passed here. What an
                    // unknown string yields is up to CtaType2.fromValue.
                    ctaType = app.ui.CtaType2.fromValue(parser.getValueAsString());
                    break;
                }
            }
            // Keeps the loop aligned on key tokens after a nested value.
            parser.skipChildren();
        }

        // Fields are set only after the loop, so when a key repeats, the last value read wins.
        MediaCta cta = new MediaCta("XDTMediaCta");
        cta.ctaType = ctaType;
        cta.ctaTypeCategory = ctaTypeCategory;
        cta.displayTrigger = displayTrigger;
        cta.enableSwapForCdd = enableSwapForCdd;
        cta.enableSwapForRap = enableSwapForRap;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return cta;
    }

    public static final void writeMediaCta(JsonWriter3 writer, CtaSource cta) {
        writer.writeStartObject();

        app.ui.CtaType2 ctaType = cta.getCtaType();
        if (ctaType != null) {
            // Enum values are written as string fields, the form from which the parser reads them
            // back.
            ViewHelpers2.putObjectAsString(writer, ctaType, "cta_type");
        }

        app.ui.CtaTypeCategory ctaTypeCategory = cta.getCtaTypeCategory();
        if (ctaTypeCategory != null) {
            ViewHelpers2.putObjectAsString(writer, ctaTypeCategory, "cta_type_category");
        }

        app.ui.DisplayTrigger displayTrigger = cta.getDisplayTrigger();
        if (displayTrigger != null) {
            ViewHelpers2.putObjectAsString(writer, displayTrigger, "display_trigger");
        }

        Boolean enableSwapForCdd = cta.getEnableSwapForCdd();
        if (enableSwapForCdd != null) {
            // A false value is still written. Only null is left out.
            writer.writeBooleanField("enable_swap_for_cdd", enableSwapForCdd);
        }

        Boolean enableSwapForRap = cta.getEnableSwapForRap();
        if (enableSwapForRap != null) {
            writer.writeBooleanField("enable_swap_for_rap", enableSwapForRap);
        }

        writer.writeEndObject();
    }

    // The argument is unused.
    public MediaCtaSerializer(int i) {}
}
