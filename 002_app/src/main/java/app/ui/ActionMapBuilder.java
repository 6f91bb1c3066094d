/*
 * Turns a ResponseMarker into single field values or into a read-only parameter map. getField
 * picks one field by integer key and throws for any key it does not know. buildParams copies each
 * non-null field into a map created from the traversal options, turning nested tree models into
 * their tree updaters, client hints into a node updater and the user into its own media map.
 */
package app.ui;

import java.util.AbstractMap;
import java.util.Map;

public abstract class ActionMapBuilder {
    public static Object getField(ResponseMarker responseMarker, int i) {
        if (i != -1100413608) {
            if (i != 3138) {
                if (i != 3599307) {
                    if (i != 2008168156) {
                        throw ModelFieldErrors.unknownValue(i);
                    }
                    return responseMarker.getRecsFromFriends();
                }
                return responseMarker.getUser();
            }
            return responseMarker.getPrimary();
        }
        return responseMarker.getClientHints();
    }

    /**
     * A null field gets no entry at all rather than a null value, so the map's keys show which
     * fields were present.
     */
    public static Map buildParams(TraversalOptions traversalOptions, ResponseMarker responseMarker) {
        AbstractMap newMediaMap = ComposeUtils.newMediaMap(traversalOptions);
        if (responseMarker.getPrimary() != null) {
            TreeModel primary = responseMarker.getPrimary();
            newMediaMap.put("", primary != null ? primary.createTreeUpdater() : null);
        }
        if (responseMarker.getClientHints() != null) {
            ChatInteractive clientHints = responseMarker.getClientHints();
            newMediaMap.put("client_hints", clientHints != null ? clientHints.createNodeUpdater(traversalOptions) : null);
        }
        if (responseMarker.getRecsFromFriends() != null) {
            TreeModel recsFromFriends = responseMarker.getRecsFromFriends();
            newMediaMap.put("recs_from_friends", recsFromFriends != null ? recsFromFriends.createTreeUpdater() : null);
        }
        // The user is read only once, and it is converted with the same traversal options that
        // created the outer map.
        UNSAFE_ObserverFallback user = responseMarker.getUser();
        if (user != null) {
            newMediaMap.put("user", user.toMediaMap(traversalOptions));
        }
        // The finished map is wrapped as unmodifiable before it is returned.
        return MapFactory.unmodifiable(newMediaMap);
    }
}
