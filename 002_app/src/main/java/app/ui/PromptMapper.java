/*
 * Gives access to a SectionState2's four fields. selectField returns one of them by integer key,
 * and toMap writes them into an insertion-ordered map under their serialized names.
 */
package app.ui;

import java.util.LinkedHashMap;

public abstract class PromptMapper {
    public static Object selectField(SectionState2 section, int i) {
        if (i == -309210225) {
            return section.getItems();
        }
        // Here 102727412 selects getKey, the same number PromptEntryMapper uses for its label.
        if (i != 102727412) {
            if (i != 251161233) {
                if (i == 953520677) {
                    return section.getDescription();
                }
                throw HashUtils3.newUnsupportedIndex(i);
            }
            return section.getHeading();
        }
        return section.getKey();
    }

    public static java.util.Map toMap(SectionState2 section) {
        LinkedHashMap linkedHashMap = CollectionUtils4.newLinkedHashMap();
        // Heading is stored as composer_prefix, description as copy_id and key as label, each
        // skipped when null. The items list goes in last under prompts.
        GraphQLModelHelpers.putIfNotNull("composer_prefix", section.getHeading(), linkedHashMap);
        GraphQLModelHelpers.putIfNotNull("copy_id", section.getDescription(), linkedHashMap);
        GraphQLModelHelpers.putIfNotNull("label", section.getKey(), linkedHashMap);
        return SerializationHelpers.putListEntryAlt("prompts", section.getItems(), linkedHashMap);
    }
}
