/*
 * Exposes a mention text fragment's two fields, its mention type and mentioned account, by numeric
 * id or as a name-to-value map.
 */
package app.ui;

import com.dalnera.api.schemas.TextAppMentionTextFragment;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class TextAppMentionFieldHelper {

    // Fields are requested by the hash code of their JSON name
    public static Object getFieldValue(TextAppMentionTextFragment value, int fieldId) {
        switch (fieldId) {
            case -1_198_593_471:
                return value.BuX();
            case 2_009_353_327:
                return value.BuV();
            // Ids other than the two handled cases throw IllegalArgumentException carrying the id.
            default: {
                throw new IllegalArgumentException(
                        StringFormatting.concat("Requested missing field (hash: ", ")", fieldId));
            }
        }
    }

    public static Map toMap(TraversalOptions options, TextAppMentionTextFragment value) {
        Preconditions.checkIndex(options, 1);
        LinkedHashMap map = new LinkedHashMap();
        MentionType mention_type = value.BuV();
        // Null fields are omitted; the mention type is stored by its toString() text, and the
        // account as its own map built with the same options.
        if (mention_type != null) {
            map.put("mention_type", mention_type.toString());
        }
        LinkedAccount mentioned_user = value.BuX();
        if (mentioned_user != null) {
            map.put("mentioned_user", mentioned_user.toMap(options));
        }
        return MapFactory.copyOf(map);
    }
}
