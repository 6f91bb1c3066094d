/*
 * Exposes a reusable text style's six fields by integer key, or as an ordered map. Unlike the
 * other field classes, the id is put directly twice, under a table-looked-up key and under "id",
 * and is_saved is also put directly, so null values are stored as they are. text_style_info goes
 * through a helper separate from the optional-model one. The title is added by a final helper
 * whose return value is the map.
 */
package app.ui;

import com.dalnera.api.schemas.BaselReusableTextStyle;

import java.util.AbstractMap;
import java.util.Map;

public abstract class ReusableTextStyleFields
{
    /**
     * Key 3355 is the only small key here and returns the plain id; any key not listed throws.
     */
    public static Object getFieldValue(final BaselReusableTextStyle baselReusableTextStyle, final int n) {
        switch (n) {
            default:
                throw HashUtils3.newUnknownFieldException(n);
            case 356255459: {
                return baselReusableTextStyle.CjZ();
            }
            case 124180274: {
                return baselReusableTextStyle.DOD();
            }
            case 110371416: {
                return baselReusableTextStyle.CsD();
            }
            case 3355: {
                return baselReusableTextStyle.getId();
            }
            case -2142437240: {
                return baselReusableTextStyle.Ci0();
            }
            case 1728702670: {
                return baselReusableTextStyle.CpE();
            }
        }
    }
    
    public static Map toMap(final BaselReusableTextStyle baselReusableTextStyle) {
        final AbstractMap linkedHashMap = CollectionUtils4.newLinkedHashMap();
        linkedHashMap.put(StringTable.getString(118), baselReusableTextStyle.getId());
        linkedHashMap.put("id", baselReusableTextStyle.getId());
        linkedHashMap.put("is_saved", baselReusableTextStyle.DOD());
        GraphQLModelHelpers.putModelIfPresent(baselReusableTextStyle.Ci0(), "sticky_note", linkedHashMap);
        GraphQLModelHelpers.putModel(baselReusableTextStyle.CpE(), "text_style_info", linkedHashMap);
        return LayoutInflaterUtils.putTitled("title", baselReusableTextStyle.CsD(), linkedHashMap);
    }
}
