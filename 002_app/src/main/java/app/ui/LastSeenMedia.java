/*
 * Loads the list of last-seen media entries from preferences and builds an updated list when a new
 * feed entry arrives. readLastSeenMedia parses the JSON list stored under
 * last_seen_media_info_list; when that key is absent, it builds the list from two older single-id
 * keys and writes it back. updateLastSeenMedia works on a list such as the one readLastSeenMedia
 * returns and never writes preferences itself.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class LastSeenMedia {

    /**
     * Returns an empty list when the stored string is empty or not a JSON array, and skips single
     * objects that lack a field or hold a bad timestamp. Anything else thrown while reading
     * preferences is rethrown unchanged.
     */
    public static final List readLastSeenMedia(AiConsentPrefsFactory aiConsentPrefsFactory) {
        try {
            EditorProvider editorProvider = aiConsentPrefsFactory.prefs;
            String serialized = editorProvider.getString("last_seen_media_info_list", null);
            List result;
            ArrayList arrayList;

            if (serialized != null) {
                if (serialized.length() == 0) {
                    result = EmptyList2.EMPTY;
                } else {
                    try {
                        JSONArray jsonArray = new JSONArray(serialized);
                        IntRange4 indices = CoerceKt.zeroUntil(jsonArray.length());
                        arrayList = CollectionUtils4.newArrayList();
                        result = arrayList;
                        Iterator it = indices.iterator();
                        while (it.hasNext()) {
                            JSONObject jsonObject = jsonArray.getJSONObject(ComposeUtils2.unwrapSelectorId(it));
                            Preconditions.checkNotNull(jsonObject);
                            LastSeenEntry entry = null;
                            // Malformed entries are skipped.
                            try {
                                String surfaceType = CollectionUtils.getJsonString(jsonObject, "surface_type");
                                String mediaId = CollectionUtils.getJsonString(jsonObject, "media_id");
                                long timestamp = jsonObject.getLong("timestamp");
                                entry = new LastSeenEntry(surfaceType, mediaId, timestamp);
                            } catch (Exception e) {
                            }
                            if (entry != null) {
                                arrayList.add(entry);
                            }
                        }
                    } catch (Exception e2) {
                        // A failure of the array itself, not of one entry, discards entries
                        // already read and yields the shared empty list.
                        return EmptyList2.EMPTY;
                    }
                }
            } else {
                // Migrate the older single-id preferences into the list format.
                arrayList = CollectionUtils4.newArrayList();
                result = arrayList;

                // Migrated entries carry timestamp 0 because the older keys stored no time; the
                // reel id goes under clips_viewer and the feed id under feed_timeline.
                String audioId = editorProvider.getString("last_seen_reel_media_id", null);
                if (audioId != null) {
                    arrayList.add(new LastSeenEntry("clips_viewer", audioId, 0L));
                }

                String feedMediaId = editorProvider.getString("last_seen_feed_post_media_id", null);
                if (feedMediaId != null) {
                    arrayList.add(new LastSeenEntry("feed_timeline", feedMediaId, 0L));
                }

                // The list is written back only when something was found, so a user with neither
                // old key keeps the list key absent; this branch then runs again on every read and
                // returns an empty mutable list.
                if (!arrayList.isEmpty()) {
                    PrefsEditor editor = editorProvider.edit();
                    JSONArray jsonArray = JsonUtils.newJsonArray();
                    for (LastSeenEntry entry : (ArrayList<LastSeenEntry>) arrayList) {
                        JSONObject object = BundleUtils2.newJsonObject();
                        object.put("surface_type", entry.surfaceType);
                        object.put("media_id", entry.mediaId);
                        object.put("timestamp", entry.timestamp);
                        jsonArray.put(object);
                    }
                    editor.putString("last_seen_media_info_list", CollectionUtils4.asString(jsonArray));
                    editor.apply();
                    return result;
                }
            }

            return result;
        } catch (Throwable expectedThrowable) {
            throw rethrow(expectedThrowable);
        }
    }

    /**
     * Looks only at the first feed_timeline entry, whatever surface the given entry has; if that
     * entry equals the given one per Preconditions.areEqual, the same list instance comes back.
     * Otherwise each entry is passed through ChangeTracker2.addIfSurfaceMatches with
     * feed_timeline, and ListUtils4.withItem joins the result with the given entry.
     */
    public static final List updateLastSeenMedia(LastSeenEntry lastSeenEntry, List entries) {
        Iterator it = entries.iterator();
        Object feedEntry;
        while (true) {
            if (!it.hasNext()) {
                feedEntry = null;
                break;
            }
            Object next = it.next();
            if ("feed_timeline".equals(((LastSeenEntry) next).surfaceType)) {
                feedEntry = next;
                break;
            }
        }
        if (Preconditions.areEqual(feedEntry, lastSeenEntry)) {
            return entries;
        }
        ArrayList arrayList = CollectionUtils4.newArrayList();
        Iterator it2 = entries.iterator();
        while (true) {
            if (!it2.hasNext()) {
                return ListUtils4.withItem(lastSeenEntry, (List) arrayList);
            }
            Object next2 = it2.next();
            ChangeTracker2.addIfSurfaceMatches(((LastSeenEntry) next2).surfaceType, next2, "feed_timeline", arrayList);
        }
    }

    /**
     * Throws the given Throwable as is: the cast to T is erased at run time, so checked exceptions
     * leave without being declared or wrapped, and the return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
