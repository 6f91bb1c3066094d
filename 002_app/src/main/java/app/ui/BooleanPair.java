/*
 * Value object for two flags. Equality and the hash both depend on both fields, so equal instances
 * hash alike.
 */
package app.ui;

public final class BooleanPair {
    public boolean enabled;
    public boolean visible;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BooleanPair) {
                BooleanPair booleanPair = (BooleanPair) obj;
                if (this.enabled == booleanPair.enabled && this.visible == booleanPair.visible) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The enabled flag seeds the hash and the visible flag is combined into it, covering the
        // same two fields that equals compares.
        int hashBoolean = MapUtils.hashBoolean(this.enabled);
        return CollectionUtils4.combineBoolean(this.visible, hashBoolean);
    }
}
