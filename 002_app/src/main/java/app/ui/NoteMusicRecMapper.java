/*
 * Converts a NoteMusicRec into a map built for the given traversal options. It adds music_info
 * when present and the user through AppUtils.putUserIntoMap, then returns an immutable copy.
 */
package app.ui;

import com.dalnera.api.schemas.NoteMusicRec;

import java.util.LinkedHashMap;

abstract public class NoteMusicRecMapper {
    public static java.util.Map toMap(TraversalOptions options, NoteMusicRec rec) {
        LinkedHashMap map = ComposeUtils.newMapFor(options);
        GraphQLModelHelpers.putResolvedIfPresent(
            rec.getMusicInfo(),
            options,
            "music_info",
            map
        );
        AppUtils.putUserIntoMap(
            options,
            rec.getUser(),
            map
        );
        return MapFactory.copyImmutable(map);
    }
}
