/*
 * In-memory prefix search over strings, bucketed by lowercased first character. addToIndex files
 * each string into its bucket, and search looks in a single bucket and keeps the case-insensitive
 * prefix matches. reload clears the map and hands a SearchReloadListener to a shared executor.
 * Each index also holds the preference store for its source's surface.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;

public abstract class SearchIndex {
    /**
     * Maps a lowercased Character to a HashSet of the indexed strings, so duplicate strings
     * collapse into one entry.
     */
    public final java.util.Map index;
    public final PreferenceStore store;
    public final SearchIndexSource source;

    public SearchIndex(SearchIndexSource searchIndexSource, UserSession userSession) {
        java.util.Map hashMap = new HashMap();
        PreferenceStore preferenceStore = HomecomingOptInStore.forSession(userSession).preferencesFor(searchIndexSource.getSource());
        this.source = searchIndexSource;
        this.index = hashMap;
        this.store = preferenceStore;
    }

    public static final void addToIndex(SearchIndex searchIndex, Object obj) {
        String str = (String) obj;
        Preconditions.checkIndex(str, 0);
        // An empty string throws here, because charAt(0) has no character to read.
        char lowerCase = Character.toLowerCase(str.charAt(0));
        java.util.Map map = searchIndex.index;
        Object set = map.get(Character.valueOf(lowerCase));
        if (set == null) {
            set = new HashSet();
            map.put(Character.valueOf(lowerCase), set);
        }
        ((java.util.Set) set).add(obj);
    }

    /**
     * A null query, or one with no first character, returns the empty list. For example, with
     * "Apple" and "apricot" indexed, "AP" looks in bucket 'a' and returns both, in HashSet order.
     */
    public final List search(CharSequence charSequence) {
        Character firstChar;
        if (charSequence == null || (firstChar = CharAccess.firstChar(charSequence)) == null) {
            return EmptyList.INSTANCE;
        }
        EntryList entryList = new EntryList(10);
        // Buckets are keyed by lowercased characters, so the lookup uses the lowercased
        // firstChar.
        java.util.Set set = (java.util.Set) this.index.get(Character.valueOf(Character.toLowerCase(firstChar.charValue())));
        if (set != null) {
            for (Object str : set) {
                // Both sides are lowercased with the default locale, so matching follows the
                // device locale.
                String lowerCase = ((String) str).toLowerCase(Locale.getDefault());
                String lowerCase2 = charSequence.toString().toLowerCase(Locale.getDefault());
                if (lowerCase.startsWith(lowerCase2)) {
                    entryList.add(str);
                    if (entryList.size() == Integer.MAX_VALUE) {
                        break;
                    }
                }
            }
        }
        return ListFactory5.fromList(entryList);
    }

    public final void reload() {
        // Right after this the index is empty, and searches return nothing until entries are added
        // again.
        this.index.clear();
        // Reuses the cached executor, and creates one when none is cached.
        TaskExecutor executor = AiAgentsCacheProvider.cached;
        if (executor == null || (executor = AiAgentsCacheProvider.cached) == null) {
            executor = AiAgentsCacheProvider.create();
        }
        executor.execute(new SearchReloadListener(this));
    }
}
