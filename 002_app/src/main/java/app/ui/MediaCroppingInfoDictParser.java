/*
 * Streams one JSON object into an IGMediaCroppingInfoDictDuplicateImpl holding four optional
 * integers: height, width and the upper-left x and y. A shared INSTANCE is exposed, and parsing
 * keeps every value in locals, creating and filling the result only after the closing brace.
 */
package app.ui;

import com.dalnera.api.schemas.IGMediaCroppingInfoDictDuplicateImpl;

import redex.$StoreFenceHelper;

public final class MediaCroppingInfoDictParser extends BaseJsonParser implements JsonParser3 {
    public static final MediaCroppingInfoDictParser INSTANCE = new MediaCroppingInfoDictParser(0);

    public MediaCroppingInfoDictParser() {}

    @Override
    public final Object unsafeParseFromJson(JsonInput parser) {
        JsonTokenKind token = CollectionUtils4.currentToken(parser);
        JsonTokenKind startObject = JsonTokenKind.START_OBJECT;
        Integer height = null;
        // Any input that is not an object, such as a JSON null, is skipped and yields null rather
        // than an empty model.
        if (token != startObject) {
            parser.skipChildren();
            return null;
        }
        Integer upperLeftX = null;
        Integer upperLeftY = null;
        Integer width = null;
        while (parser.nextToken() != JsonTokenKind.END_OBJECT) {
            String fieldName = JsonReadHelpers.readFieldName(parser);
            // Dispatch on the hash code of the field name
            int hashCode = fieldName.hashCode();
            // Names matching none of the four hash codes leave every local untouched, so unknown
            // fields are ignored.
            if (hashCode != -1681838673) {
                if (hashCode != -1681838673 + 1) {
                    if (hashCode != -1221029593) {
                        if (hashCode == 113126854) {
                            width = BaseJsonParser.parseIntegerField(parser, width, "width", fieldName);
                        }
                    } else {
                        height = ParseHelpers.parseIntegerField(parser, height, "height", fieldName);
                    }
                } else {
                    upperLeftY = BaseJsonParser.parseIntegerField(parser, upperLeftY, "upperLeftY", fieldName);
                }
            } else {
                upperLeftX = BaseJsonParser.parseIntegerField(parser, upperLeftX, "upperLeftX", fieldName);
            }
            // Runs after every field, so a value left unconsumed, such as a nested object under an
            // unknown name, is passed over before the next name is read.
            parser.skipChildren();
        }
        // Fields absent from the input stay null on the model.
        IGMediaCroppingInfoDictDuplicateImpl impl = new IGMediaCroppingInfoDictDuplicateImpl("XDTIGMediaCroppingInfoDictDuplicate");
        impl.height = height;
        impl.upperLeftX = upperLeftX;
        impl.upperLeftY = upperLeftY;
        impl.width = width;
        // Store fence so the populated fields are published safely
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return impl;
    }

    public MediaCroppingInfoDictParser(int unused) {}
}
