/*
 * A model that wraps a list of prompts. The list can be read as the ItemList16 items, through a
 * field lookup by hash, or as an immutable map under the key "prompts_info". Equality and hashing
 * depend on the list alone.
 */
package app.ui;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class PromptsInfo extends DictBase implements ItemList16 {
    public List prompts;

    @Override
    public final Object getFieldByHash(int hash) {
        // Only this one field hash is accepted; any other hash raises the error built by
        // HashUtils3.unknownField.
        if (hash != -318035106) {
            throw HashUtils3.unknownField(hash);
        }
        return ((ItemList16) this).getItems();
    }

    @Override
    public final List getItems() {
        return prompts;
    }

    @Override
    public final Map toMap(MediaContext context) {
        RuntimeChecks.requireNonNullValue(context);
        LinkedHashMap result = CollectionUtils4.newLinkedHashMap();
        GraphQLModelHelpers.putResolvedList(context, "prompts_info", prompts, result);
        return ImmutableMaps.copyOf(result);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof PromptsInfo && RuntimeChecks.areEqual(prompts, ((PromptsInfo) other).prompts));
    }

    @Override
    public final int hashCode() {
        // Calls prompts.hashCode() directly, so this throws NullPointerException when prompts is
        // null.
        return prompts.hashCode();
    }

    public PromptsInfo(String className) {
        super(className);
    }
}
