/*
 * Converts theme attribution info to a map built for the traversal options. num_additional_users
 * is added when non-null, theme_facepile_users as a resolved list when the list exists, and an
 * immutable copy is returned.
 */
package app.ui;

import com.dalnera.api.schemas.NoteThemeAttributionInfo;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

abstract public class NoteThemeAttributionMapper {
    public static java.util.Map toMap(TraversalOptions options, NoteThemeAttributionInfo info) {
        AbstractMap map = ComposeUtils.newMapFor(options);
        GraphQLModelHelpers.putIfNotNull("num_additional_users", info.getNumAdditionalUsers(), map);

        List list = info.getThemeFacepileUsers();
        // A null user list leaves the key out. Otherwise each element is resolved through
        // ListMapHelpers.addNextResolved with the same options.
        if (list != null) {
            ArrayList users = ListFactory2.copyToArrayList(list);
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ListMapHelpers.addNextResolved(options, users, it);
            }

            map.put("theme_facepile_users", users);
        }

        return MapFactory.copyImmutable(map);
    }
}
