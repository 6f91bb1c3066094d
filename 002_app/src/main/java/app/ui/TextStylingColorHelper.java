/*
 * Serializes a text color into a map of its dark and light hex strings, and reads either one by
 * integer field key. These are the keys TextAppTopicConverter reads when it builds colors.
 */
package app.ui;

import com.dalnera.api.schemas.TextAppTextFragmentStylingTextColor;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class TextStylingColorHelper {
    public static Map toMap(TextAppTextFragmentStylingTextColor textColor) {
        LinkedHashMap result = new LinkedHashMap<>();
        GraphQLModelHelpers.putIfNotNull("dark_hex_color", textColor.getDarkHexColor(), result);
        GraphQLModelHelpers.putIfNotNull("light_hex_color", textColor.getLightHexColor(), result);
        return MapFactory.copyOf(result);
    }

    // Returns the field whose name hashes to the given value.
    public static String getColorField(TextAppTextFragmentStylingTextColor textColor, int fieldHash) {
        switch (fieldHash) {
            case -1785809994:
                return textColor.getDarkHexColor();
            case 1839231318:
                return textColor.getLightHexColor();
            // Any other key throws IllegalArgumentException with the key in its message.
            default:
                throw new IllegalArgumentException(StringHelper.format("Requested missing field (hash: ", ")", fieldHash));
        }
    }
}
