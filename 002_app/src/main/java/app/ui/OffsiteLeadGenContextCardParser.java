/*
 * Streaming JSON parser that turns one object into a ContentBlock holding a content list, an
 * integer version and a label. It is exposed as a shared INSTANCE. Keys are routed by string hash
 * and then confirmed by name. Unknown keys are skipped. A value that is not an object returns null
 * after being skipped.
 */
package app.ui;

import java.util.ArrayList;

public final class OffsiteLeadGenContextCardParser extends BaseJsonParser implements JsonModelParser {
    public static final OffsiteLeadGenContextCardParser INSTANCE = new OffsiteLeadGenContextCardParser(0);

    public OffsiteLeadGenContextCardParser() {
    }

    @Override
    public final Object unsafeParseFromJson(JsonStreamReader reader) {
        // The reader is skipped past a value that is not an object so the caller's position stays
        // consistent.
        if (CommonHelpers.nextToken(reader) != JsonStreamToken.START_OBJECT) {
            reader.skipChildren();
            return null;
        }
        Integer version = null;
        String label = null;
        ArrayList content = null;

        while (reader.nextToken() != JsonStreamToken.END_OBJECT) {
            String key = JsonFieldReader.readFieldName(reader);

            // The switch on hashCode is a fast route to a case. The equals check inside guards
            // against other keys that share the hash, which are then only skipped.
            switch (key.hashCode()) {
                case 951530617:
                    if (key.equals("content")) {
                        content = JsonFieldReader.readContentList(reader);
                    }
                    reader.skipChildren();
                    break;
                case 16365163:
                    // The helper gets the current version and the expected name "content_style",
                    // so a different key with the same hash keeps the previous value.
                    version = BaseJsonParser.parseIntegerField(reader, version, "content_style", key);
                    reader.skipChildren();
                    break;
                case 110371416:
                    // No break here: control falls through to default, so the title value's
                    // children are skipped like every other field.
                    label = JsonFieldReaders.readTitleOrDefault(reader, key, label);
                default:
                    reader.skipChildren();
            }

        }

        // Missing keys leave their field null. For example, an object with only "content" gives a
        // card with a null version and label.
        ContentBlock card = new ContentBlock("XDTIGOffsiteLeadGenContextCardDict");

        card.content = content;
        card.version = version;
        card.label = label;

        return card;
    }

    public OffsiteLeadGenContextCardParser(int i) {
    }
}
