/*
 * Static helpers over NamedField: build a NamedPair, read one field by integer key, or export both
 * fields as an unmodifiable map.
 */
package app.ui;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class NamedFieldUtil {
    /**
     * Only the second argument's values reach the pair. The first one's getters are called and
     * their results are not kept. The identifier must be non-null.
     */
    public static NamedPair combine(NamedField namedField, NamedField namedField2) {
        namedField.getDisplayString();
        namedField.getIdentifier();
        String displayString = namedField2.getDisplayString();
        Identifier identifier = namedField2.getIdentifier();
        Checks.checkIndexedParamNotNull(identifier, 0);
        return new NamedPair(identifier, displayString);
    }

    /**
     * Only two keys are recognized. Any other key throws IllegalArgumentException with the key in
     * the message.
     */
    public static Object getField(NamedField namedField, int i) {
        if (i == -1618432855) {
            return namedField.getIdentifier();
        }
        if (i != 1775846958) {
            throw new IllegalArgumentException(FieldMessages.format("Requested missing field (hash: ", ")", i));
        }
        return namedField.getDisplayString();
    }

    public static Map toMap(NamedField namedField) {
        AbstractMap linkedHashMap = new LinkedHashMap<>();
        linkedHashMap.put("display_string", namedField.getDisplayString());
        // The identifier is stored through toString, so a null identifier throws
        // NullPointerException. Entries keep insertion order, with display_string first.
        linkedHashMap.put("identifier", namedField.getIdentifier().toString());
        return MapFactory.unmodifiable(linkedHashMap);
    }
}
