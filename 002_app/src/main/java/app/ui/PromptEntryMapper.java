/*
 * Reads a MusePrompt's entry id, label or prompt text by integer key, or builds an
 * insertion-ordered map of all three.
 */
package app.ui;

import java.util.LinkedHashMap;

public abstract class PromptEntryMapper {
    public static String selectField(MusePrompt musePrompt, int i) {
        if (i == -2093663224) {
            return musePrompt.getEntryId();
        }
        // Keys other than -2093663224 (entry id), -979805852 (prompt) and 102727412 (label) throw.
        if (i != -979805852) {
            if (i != 102727412) {
                throw HashUtils3.newUnsupportedIndex(i);
            }
            return musePrompt.getLabel();
        }
        return musePrompt.getPrompt();
    }

    public static java.util.Map toMap(MusePrompt musePrompt) {
        LinkedHashMap linkedHashMap = CollectionUtils4.newLinkedHashMap();
        GraphQLModelHelpers.putIfNotNull("entry_id", musePrompt.getEntryId(), linkedHashMap);
        GraphQLModelHelpers.putIfNotNull("label", musePrompt.getLabel(), linkedHashMap);
        // entry_id and label are skipped when null; prompt goes in last through
        // ModelHelpers.copyUnmodifiableMap.
        return ModelHelpers.copyUnmodifiableMap("prompt", musePrompt.getPrompt(), linkedHashMap);
    }
}
