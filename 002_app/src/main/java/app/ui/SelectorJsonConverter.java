/*
 * Serializes a selector spec to a JSON string. A CSS spec becomes type "cssSelector" with its
 * selector. A text-search spec becomes type "textSearch" with searchText. Any other value,
 * including null (for which both instanceof tests are false), throws the unsupported-spec
 * exception. Checked JSON exceptions pass through rethrow unchanged.
 */
package app.ui;

import org.json.JSONObject;

public abstract class SelectorJsonConverter {
    public static final String toSelectorJson(SelectorSpec selectorSpec) {
        try {
            JSONObject newJsonObject = ObjectHelpers.newJsonObject();
            if (!(selectorSpec instanceof CssSelectorSpec)) {
                if (selectorSpec instanceof TextSearchSpec) {
                    newJsonObject.put("type", "textSearch");
                    TextSearchSpec textSearchSpec = (TextSearchSpec) selectorSpec;
                    newJsonObject.put("searchText", textSearchSpec.searchText);
                    // exactMatch is written only when true. A reader must therefore treat a
                    // missing key as false.
                    if (textSearchSpec.exactMatch) {
                        newJsonObject.put("exactMatch", true);
                    }
                } else {
                    throw CollectionUtils4.newUnsupportedSpec();
                }
            } else {
                newJsonObject.put("type", "cssSelector");
                newJsonObject.put("selector", ((CssSelectorSpec) selectorSpec).selector);
            }
            return CollectionUtils4.toJsonString(newJsonObject);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is erased, so the caught throwable is rethrown unchanged without being wrapped.
        throw (T) thrown;
    }
}
