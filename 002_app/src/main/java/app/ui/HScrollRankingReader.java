/*
 * Reads a stored JSON array of strings from preferences and returns it as a list; an empty stored
 * value means an empty list.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;

public abstract class HScrollRankingReader {
    /**
     * Each array slot becomes one list entry, in order, and JSON null is kept as a Java null:
     * ["a",null,"b"] yields [a, null, b].
     */
    public static final List getHScrollEntityRanking(AiConsentPrefsFactory aiConsentPrefsFactory) {
        try {
            Preconditions.checkIndex(aiConsentPrefsFactory, 0);
            String string = aiConsentPrefsFactory.prefs.readString("igss_hscroll_entity_ranking");
            List result;
            if (string.length() == 0) {
                // Returns the EmptyList2 singleton, not a new list.
                result = EmptyList2.INSTANCE;
            } else {
                JSONArray jSONArray = new JSONArray(string);
                IntRange4 until = CoerceKt.rangeUntil(0, jSONArray.length());
                // Sized from the index range so the list gets exactly one slot per array element.
                ArrayList arrayList = ListFactory2.newArrayList(until);
                result = arrayList;
                Iterator it = until.iterator();
                while (it.hasNext()) {
                    int iUnwrapSelectorId = IteratorUtils.unwrapSelectorId(it);
                    arrayList.add(jSONArray.isNull(iUnwrapSelectorId) ? null : jSONArray.getString(iUnwrapSelectorId));
                }
            }
            return result;
        } catch (Throwable th) {
            // Malformed JSON reaches this point as the checked JSONException and is rethrown
            // without wrapping.
            throw rethrowUnchecked(th);
        }
    }

    // Rethrows any throwable (including checked JSON errors) without declaring it
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
