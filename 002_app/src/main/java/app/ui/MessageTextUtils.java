package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Helpers for reading text values out of chat message JSON.
 */
public abstract class MessageTextUtils {

    // Matches "[image:<a> <b>]" and "[file:<a> <b>]" markers.
    public static final RegexPattern imageLinkPattern =
            BundleUtils2.newNamedHolder("\\[(image|file):(\\S+)\\s+(\\S+)]");

    /**
     * Shared instance, read from ModifierChain2 once at class load.
     */
    public static final JsonObject emptyJsonObject = ModifierChain2.emptyJsonObject();

    /**
     * Collects the entries of an array made of string primitives or of objects
     * carrying an "emoji" field. A null array gives an empty list.
     */
    public static final List<String> parseEmojiList(JsonArray array) {
        List<String> emoji;
        // A null array returns the shared EmptyList2.EMPTY rather than a fresh list.
        if (array == null) {
            emoji = EmptyList2.EMPTY;
        } else {
            ArrayList<String> v = CollectionUtils4.newArrayList();
            emoji = v;
            Iterator<JsonElement> iterator = array.iterator();
            while (iterator.hasNext()) {
                JsonElement entry = ModifierChain2.nextJsonElement(iterator);
                String candidate;
                if (entry instanceof JsonPrimitive) {
                    JsonPrimitive primitive = (JsonPrimitive) entry;
                    // Only string primitives count; numbers, booleans and JSON null are skipped.
                    if (primitive.isString()) {
                        candidate = ComposeUtils.cleanText(primitive.getContent());
                    } else {
                        continue;
                    }
                } else if (entry instanceof JsonObject) {
                    String emojiValue = JsonFieldUtils.getString("emoji", (JsonObject) entry);
                    if (emojiValue != null) {
                        candidate = ComposeUtils.cleanText(emojiValue);
                        // An object whose "emoji" cleans to null is skipped before it reaches the
                        // list.
                        if (candidate == null) {
                            continue;
                        }
                    } else {
                        continue;
                    }
                } else {
                    // Nested arrays and any other element kind are skipped.
                    continue;
                }
                // Entries keep array order, and nothing here removes duplicates.
                ActionStateHelper.addIfNotEmpty(candidate, v);
            }
        }
        return emoji;
    }

    /** Returns the cleaned string value under the given key, or null when missing or empty. */
    public static final String getNonBlankString(String str, JsonObject jsonObject) {
        String value;
        if ((value = JsonFieldUtils.getString(str, jsonObject)) != null) {
            String text = ComposeUtils.cleanText(value);
            // A missing key, a null cleaned value and an empty cleaned value all give null.
            if (text == null || text.length() == 0) {
                return null;
            }
            return text;
        }
        return null;
    }
}
