/*
 * Streams one JSON object into a NativeSmartTextOverlayCoordinates with four optional integer
 * percentages for the top-left and bottom-right corners plus a box alignment enum. Fields are
 * matched by name hash, collected in locals and copied into a new model only after the object's
 * closing brace. Non-object input returns null.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class NativeSmartTextOverlayCoordinatesParser extends BaseJsonParser implements JsonParser3 {
    public static final NativeSmartTextOverlayCoordinatesParser INSTANCE = new NativeSmartTextOverlayCoordinatesParser(0);

    public NativeSmartTextOverlayCoordinatesParser() {}

    @Override
    public final Object unsafeParseFromJson(JsonInput parser) {
        JsonTokenKind token = CollectionUtils4.currentToken(parser);
        JsonTokenKind startObject = JsonTokenKind.START_OBJECT;
        Integer bottomRightXPct = null;
        if (token != startObject) {
            parser.skipChildren();
            return null;
        }
        Integer bottomRightYPct = null;
        OverlayAnchor boxAlignment = null;
        Integer topLeftXPct = null;
        Integer topLeftYPct = null;
        while (parser.nextToken() != JsonTokenKind.END_OBJECT) {
            String fieldName = JsonReadHelpers.readFieldName(parser);
            // Unlisted hashes hit the default branch and are ignored. Only box_alignment also
            // checks the exact string, so a different name with the same hash is not taken as the
            // alignment.
            switch (fieldName.hashCode()) {
                case -2147248017:
                    if (fieldName.equals("box_alignment")) {
                        // The field's text is looked up with UNSET_OR_UNRECOGNIZED_ENUM_VALUE
                        // passed as the fallback value.
                        boxAlignment = (OverlayAnchor) EnumLookup.valueOrDefault(parser.getText(), OverlayAnchor.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                    }
                    break;
                case -187669620:
                    topLeftXPct = ModelHelpers.parseIntegerField(parser, topLeftXPct, "top_left_x_pct", fieldName);
                    break;
                case -186746099:
                    topLeftYPct = ModelHelpers.parseIntegerField(parser, topLeftYPct, "top_left_y_pct", fieldName);
                    break;
                case 2065044643:
                    bottomRightXPct = ModelHelpers.parseIntegerField(parser, bottomRightXPct, "bottom_right_x_pct", fieldName);
                    break;
                case 2065968164:
                    bottomRightYPct = ModelHelpers.parseIntegerField(parser, bottomRightYPct, "bottom_right_y_pct", fieldName);
                    break;
                default:
                    break;
            }
            // Passes over any nested structure left by the field before the next name is read.
            parser.skipChildren();
        }
        // Any field missing from the input stays null on the result.
        NativeSmartTextOverlayCoordinates coordinates = new NativeSmartTextOverlayCoordinates("XDTIGNativeSmartTextOverlayCoorninates");
        coordinates.bottomRightXPct = bottomRightXPct;
        coordinates.bottomRightYPct = bottomRightYPct;
        coordinates.boxAlignment = boxAlignment;
        coordinates.topLeftXPct = topLeftXPct;
        coordinates.topLeftYPct = topLeftYPct;
        // Store fence so the populated fields are published safely
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return coordinates;
    }

    public NativeSmartTextOverlayCoordinatesParser(int unused) {}
}
