/*
 * Mutable tree model that pairs a string key with a MediaTypeHolder target. getValueByHash maps
 * two fixed codes to the getters and throws for any other code, and ImageParamsUtils builds the
 * field map.
 */
package app.ui;

import java.util.Map;

public final class TokenRef extends BaseTreeModel implements ImageSource {
    public String key;
    public MediaTypeHolder target;

    public TokenRef(String typeName) {
        super(typeName);
    }

    @Override
    public final Object getValueByHash(int i) {
        if (i == -877823861) {
            return getKey();
        }
        if (i == 3575610) {
            return getTarget();
        }
        throw HashUtils.unknownHashException(i);
    }

    @Override
    public final String getKey() {
        return this.key;
    }

    @Override
    public final MediaTypeHolder getTarget() {
        return this.target;
    }

    @Override
    public final Map getFieldValues() {
        return ImageParamsUtils.buildImageParams(this);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // target is compared by reference (==), so two distinct holder objects make the refs
            // unequal even if their contents match.
            return (obj instanceof TokenRef) && ObjectChecks.areEqual(this.key, ((TokenRef) obj).key) && this.target == ((TokenRef) obj).target;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: a key hash of 2 and a target hash of 5 give 2*31 + 5 = 67.
        return HashUtils.hashNullableValue(this.target) + (HashUtils.hashNullableString(this.key) * 31);
    }
}
