/*
 * Builds an insertion-ordered map of the hashtag and then the user, passing each to
 * putModelIfPresent, and returns it through ImmutableMaps.copyOf.
 */
package app.ui;

import java.util.LinkedHashMap;

public abstract class LinkedEntityParams {
    public static final java.util.Map toParamMap(LinkedEntityInfo LinkedEntityInfo) {
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        JsonMapHelper.putModelIfPresent(LinkedEntityInfo.getHashtag(), "hashtag", linkedHashMap);
        JsonMapHelper.putModelIfPresent(LinkedEntityInfo.getUser(), "user", linkedHashMap);
        return ImmutableMaps.copyOf(linkedHashMap);
    }
}
