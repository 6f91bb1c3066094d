/*
 * Reads TextOverlayState fields in two ways: one at a time by a field hash, or all at once into an
 * ordered map.
 */
package app.ui;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class EmojiInterestMapper {
    public static Object lookupField(TextOverlayState textOverlayState, int fieldHash) {
        // Each case maps one field hash to a getter; any other hash throws the exception built by
        // HashUtils3.unsupported.
        switch (fieldHash) {
            case 3373707:
                return textOverlayState.getName();
            case 96632902:
                return textOverlayState.getText();
            case 1842292554:
                return textOverlayState.getLines();
            default:
                throw HashUtils3.unsupported(fieldHash);
        }
    }

    public static Map toMap(TextOverlayState textOverlayState) {
        // A linked map keeps insertion order, so the keys come out as emoji, name, then
        // sub_interests.
        LinkedHashMap output = CollectionUtils4.newLinkedHashMap();
        // Text and name are added only when non-null. The list entry is added by a separate
        // helper, and the map that helper returns is the result.
        GraphQLModelHelpers.putIfNotNull("emoji", textOverlayState.getText(), output);
        GraphQLModelHelpers.putIfNotNull("name", textOverlayState.getName(), output);
        return SerializationHelpers.putListEntryAlt("sub_interests", textOverlayState.getLines(), output);
    }
}
