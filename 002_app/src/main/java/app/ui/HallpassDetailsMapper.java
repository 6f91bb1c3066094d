/*
 * Exposes a hallpass details dictionary as a key map and by integer field id. toMap builds its map
 * from the traversal options, writes scalar fields only when present, stores the three enum fields
 * through MapUtils.putEnum, converts nested story cards and entries with the same traversal, and
 * returns MapFactory.toImmutableMap of the result.
 */
package app.ui;

import com.dalnera.api.schemas.HallpassDetailsDict;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class HallpassDetailsMapper {
    /**
     * Each case assigns one getter's value and breaks to the shared return; an unknown id throws
     * before reaching it.
     */
    public static Object getValueById(HallpassDetailsDict object, int id) {
        Object stringResolver;
        switch (id) {
            case -1074378052:
                stringResolver = object.getNuxSchoolStoryCards();
                break;
            case -410551881:
                stringResolver = object.getEntries();
                break;
            case 3373707:
                stringResolver = object.getName();
                break;
            case 94842723:
                stringResolver = object.getColor();
                break;
            case 596616992:
                stringResolver = object.isSchoolHallpass();
                break;
            case 1029998000:
                stringResolver = object.getHallpassId();
                break;
            case 1327621729:
                stringResolver = object.getSchoolRole();
                break;
            case 1327691045:
                stringResolver = object.getSchoolType();
                break;
            case 1833124412:
                stringResolver = object.getCanContribute();
                break;
            case 1985951375:
                stringResolver = object.getHallpassType();
                break;
            default:
                throw HashUtils3.unknownFieldException(id);
        }
        return stringResolver;
    }

    public static java.util.Map toMap(TraversalOptions traversal, HallpassDetailsDict object) {
        AbstractMap map = ComposeUtils.createMap(traversal);
        GraphQLModelHelpers.putIfNotNull("can_contribute", object.getCanContribute(), map);
        GraphQLModelHelpers.putIfNotNull("color", object.getColor(), map);
        GraphQLModelHelpers.putIfNotNull("hallpass_id", object.getHallpassId(), map);
        HallpassType hallpassType = object.getHallpassType();
        // Enums are null-checked here because MapUtils.putEnum is only called with a value; an
        // absent enum leaves no key.
        if (hallpassType != null) {
            MapUtils.putEnum(hallpassType, "hallpass_type", map);
        }
        GraphQLModelHelpers.putIfNotNull("is_school_hallpass", object.isSchoolHallpass(), map);
        GraphQLModelHelpers.putIfNotNull("name", object.getName(), map);
        GraphQLModelHelpers.putResolvedListIfPresent(traversal, "nux_school_story_cards", object.getNuxSchoolStoryCards(), map);
        SchoolRole schoolRole = object.getSchoolRole();
        if (schoolRole != null) {
            MapUtils.putEnum(schoolRole, "school_role", map);
        }
        SchoolType schoolType = object.getSchoolType();
        if (schoolType != null) {
            MapUtils.putEnum(schoolType, "school_type", map);
        }
        List entries = object.getEntries();
        if (entries != null) {
            // Entries are copied into a new list sized from the source, one converted item per
            // loop turn.
            java.util.ArrayList arrayList = ListFactory2.newSizedList(entries);
            java.util.Iterator it = entries.iterator();
            while (it.hasNext()) {
                // The iterator itself is passed in, so the loop only ends if addParsedItem
                // advances it on each call.
                ComposeChangeBits.addParsedItem(traversal, arrayList, it);
            }
            // The entries key comes from a string table lookup and is written only for a non-null
            // list; an empty list still writes an empty list.
            map.put(StringConstants2.getStringByIndex(17), arrayList);
        }
        return MapFactory.toImmutableMap(map);
    }
}
