/*
 * Value object holding a prompts list and a view-overrides dict. Equality, hashing, the field map
 * and readField are all based on those two fields.
 */
package app.ui;

import java.util.LinkedHashMap;
import java.util.List;

public final class PromptsViewConfig extends ObjectBase implements PromptsViewConfigIntf {

    @Override
    public final java.util.Map getFieldValues() {
        // A LinkedHashMap keeps prompts ahead of view_overrides when the map is iterated.
        LinkedHashMap fieldValues = CollectionHelpers.newLinkedHashMap();
        FieldMapHelpers.putEntry("prompts", getPrompts(), fieldValues);
        return SerializationHelpers.putFieldAndBuild(getViewOverrides(), "view_overrides", fieldValues);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof PromptsViewConfig) && Preconditions.areEqual(this.prompts, ((PromptsViewConfig) obj).prompts) && Preconditions.areEqual(this.viewOverrides, ((PromptsViewConfig) obj).viewOverrides));
    }

    @Override
    public final int hashCode() {
        // Combines the two field hashes with the usual multiplier of 31, matching equals, which
        // compares the same two fields.
        return (ValueHelpers.hashList(this.prompts) * 31) + ValueHelpers.hashValue(this.viewOverrides);
    }

    public PromptsViewConfig(String str) {
        super(str);
    }

    @Override
    public final Object readField(int i) {
        // Maps each of the two integer field keys to its getter; any other key throws the
        // exception built by createUnknownFieldException.
        if (i == -1444198131) {
            return getViewOverrides();
        }
        if (i != -309210225) {
            throw ValueHelpers.createUnknownFieldException(i);
        }
        return getPrompts();
    }

    @Override
    public final List getPrompts() {
        return this.prompts;
    }

    @Override
    public final IGBizAgentsInfoViewOverridesDict getViewOverrides() {
        return this.viewOverrides;
    }

    public List prompts;
    public IGBizAgentsInfoViewOverridesDict viewOverrides;
}
