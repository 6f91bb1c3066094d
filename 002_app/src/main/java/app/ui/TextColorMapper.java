/*
 * Converts a clips text color into a map. count is put even when it is null, and a helper adds
 * hex_rgba_color and returns the map.
 */
package app.ui;

import com.dalnera.api.schemas.ClipsTextColorIntf;

import java.util.AbstractMap;

public abstract class TextColorMapper {
    public static java.util.Map toMap(ClipsTextColorIntf clipsTextColorIntf) {
        AbstractMap newMap = CollectionUtils4.newMap();
        newMap.put("count", clipsTextColorIntf.getCount());
        return LayoutInflaterUtils.putValue("hex_rgba_color", clipsTextColorIntf.Ba4(), newMap);
    }
}
