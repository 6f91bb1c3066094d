/*
 * Copies the indexed key/value pairs of a DoubleParamSetter into a new HashMap, replacing the
 * "extra" entry with the text that the current JsonCodecs codec writes for it.
 */
package app.ui;

import java.io.StringWriter;
import java.util.HashMap;

public abstract class BundleMapper {

    public static final ThreadLocal threadLocal = new ThreadLocal();

    public static final HashMap toMap(DoubleParamSetter doubleParamSetter) {
        // The count is read once, so entries 0 to count - 1 are copied, and a count of zero yields
        // an empty map.
        int size = doubleParamSetter.count;
        HashMap map = MapFactory.newHashMap();
        for (int index = 0; index < size; index++) {
            String key = doubleParamSetter.getKey(index);
            NullChecks.checkNotNull(key);
            Object value = doubleParamSetter.getValue(index);
            // The nested "extra" entry is stored as serialized text.
            if (key.equals("extra") && (value instanceof DoubleParamSetter)) {
                ExtraPayload extraPayload = (ExtraPayload) value;
                StringWriter writer = ComposerUtils.newStringWriter();
                JsonCodecs.instance.current().write(extraPayload, writer);
                value = ComposerUtils.toStringValue(writer);
            }
            // A repeated key overwrites the earlier value, so the entry with the highest index
            // wins.
            map.put(key, value);
        }
        return map;
    }
}
