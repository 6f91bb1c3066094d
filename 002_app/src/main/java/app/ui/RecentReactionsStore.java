/*
 * Keeps a per-session list of emoji and sticker reactions, newest first, cached in memory and
 * saved as JSON under one preferences key. getRecentReactions parses the stored text once and
 * caches the result. saveReaction takes that list, puts the new reaction at the front, trims the
 * list to 24 entries, swaps in the new list and writes the JSON back. addReaction turns raw input
 * into a reaction and hands it to saveReaction. Both synchronized methods lock the store instance,
 * so the cache and the stored text change under the same lock.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public final class RecentReactionsStore {
    public BadgeStorage storage;
    public SubListableList recentReactions;

    public static final RecentReactionsStore getInstance(UserSession userSession) {
        Preconditions.requireNonNull(userSession);
        // Delegates to CollectionUtils4.getOrCreate, keyed by the session and this class, and
        // passes a callback built from the session.
        return (RecentReactionsStore) CollectionUtils4.getOrCreate(userSession, RecentReactionsStore.class, new CallbackLambda2(userSession, 15));
    }

    public final synchronized SubListableList getRecentReactions() {
        SubListableList reactions = this.recentReactions;
        // Parses only when nothing is cached yet. Later calls return the cached list, even when
        // that list is empty.
        if (reactions == null) {
            String string = this.storage.prefs.getString("highlighter_recent_reactions", null);
            if (string != null) {
                try {
                    JSONArray jSONArray = new JSONArray(string);
                    // Walks indexes 0 to length minus one. An element that is not a JSON object
                    // throws, and the whole parse then falls back to empty.
                    IntRange4 until = CoerceKt.zeroUntil(jSONArray.length());
                    AbstractCollection collection = CollectionUtils4.newMutableList();
                    Iterator it = until.iterator();
                    while (it.hasNext()) {
                        JSONObject jSONObject = jSONArray.getJSONObject(IteratorUtils.unwrapSelectorId(it));
                        String optString = jSONObject.optString("type");
                        Object reaction = null;
                        // For type emoji, the non-empty emoji string is wrapped in a TokenHolder3.
                        if ("emoji".equals(optString)) {
                            String optString2 = jSONObject.optString("emoji");
                            Preconditions.requireNonNullString(optString2);
                            if (optString2.length() > 0) {
                                TokenHolder3 tokenHolder3 = new TokenHolder3();
                                tokenHolder3.token = optString2;
                                reaction = tokenHolder3;
                            }
                        } else if ("sticker".equals(optString)) {
                            String optString3 = jSONObject.optString("sticker_id");
                            String optString4 = jSONObject.optString(StringTable3.lookupString(177));
                            Preconditions.requireNonNullString(optString3);
                            if (optString3.length() > 0) {
                                Preconditions.requireNonNullString(optString4);
                                if (optString4.length() > 0) {
                                    reaction = new ScopedKey(optString3, optString4);
                                }
                            }
                        }
                        // Entries with an unknown type or empty values are skipped
                        if (reaction != null) {
                            collection.add(reaction);
                        }
                    }
                    reactions = ImmutableListFactory.create(collection);
                } catch (Exception unused) {
                    // Any parse failure discards the whole stored list, including the entries
                    // already read.
                    reactions = Alignment7.EMPTY;
                }
                if (reactions == null) {
                    reactions = Alignment7.EMPTY;
                }
            } else {
                reactions = Alignment7.EMPTY;
            }
            // Caches even the empty fallback, so a bad stored value is not parsed again on every
            // call.
            this.recentReactions = reactions;
        }
        return reactions;
    }

    public final void addReaction(Emoji emoji, String emojiText, String stickerId, String sticker) {
        // Only a null emoji argument is handled, so a non-null emoji makes the call do nothing.
        if (emoji == null) {
            RecentReaction reaction;
            // A sticker id with sticker data saves a sticker. A sticker id with null sticker data
            // falls through to the emoji path below.
            if (stickerId == null) {
                // Text that ReactionEmojiChecker accepts is not recorded by this path.
                if (ReactionEmojiChecker.INSTANCE.isReactionEmoji(emojiText)) {
                    return;
                }
            } else if (sticker != null) {
                reaction = new ScopedKey(stickerId, sticker);
                saveReaction(reaction);
                return;
            }
            // Empty text is ignored. emojiText must be non-null to reach this check.
            if (emojiText.length() <= 0) {
                return;
            }
            Preconditions.requireNonNull(emojiText);
            TokenHolder3 tokenHolder3 = new TokenHolder3();
            reaction = tokenHolder3;
            tokenHolder3.token = emojiText;
            saveReaction(reaction);
        }
    }

    public final synchronized void saveReaction(RecentReaction reaction) {
        try {
            // Starts from the current list and loads it from preferences if it is not cached yet.
            // The monitor is reentrant, so calling the synchronized getter while holding it is
            // allowed.
            ArrayList objectList = ListUtils.toObjectList(getRecentReactions());
            // Drops entries matched by a predicate built from the new reaction, then inserts the
            // new reaction at index 0.
            MutableCollectionUtilsKt.removeAllMatchingInList(objectList, new SwitchLambdaFunction(reaction, 36));
            objectList.add(0, reaction);
            // Keep only the 24 most recent reactions
            if (objectList.size() > 24) {
                // Example: 25 entries after the insert keep indexes 0 to 23, and the oldest one at
                // index 24 is cleared.
                objectList.subList(24, objectList.size()).clear();
            }
            SubListableList reactions = ImmutableListFactory.create(objectList);
            // The cache is replaced before serialization, so it already holds the new list even if
            // a later step throws.
            this.recentReactions = reactions;
            BadgeStorage badgeStorage = this.storage;
            JSONArray jSONArray = new JSONArray();
            // Each reaction becomes a JSON object with a type and its value. Any reaction type
            // other than TokenHolder3 or ScopedKey raises an error.
            for (RecentReaction next : (Iterable<RecentReaction>) reactions) {
                JSONObject newJsonObject = BundleUtils2.newJsonObject();
                String key;
                String value;
                if (next instanceof TokenHolder3) {
                    key = "emoji";
                    newJsonObject.put("type", "emoji");
                    value = ((TokenHolder3) next).token;
                } else {
                    if (!(next instanceof ScopedKey)) {
                        throw CollectionUtils4.unreachableError();
                    }
                    newJsonObject.put("type", "sticker");
                    ScopedKey scopedKey = (ScopedKey) next;
                    newJsonObject.put("sticker_id", scopedKey.stickerId);
                    key = StringTable3.lookupString(177);
                    value = scopedKey.stickerData;
                }
                newJsonObject.put(key, value);
                jSONArray.put(newJsonObject);
            }
            String json = CollectionUtils4.stringOf(jSONArray);
            PrefsEditor3 editor = badgeStorage.prefs.edit();
            editor.putString("highlighter_recent_reactions", json);
            editor.apply();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original Throwable is thrown as is. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
