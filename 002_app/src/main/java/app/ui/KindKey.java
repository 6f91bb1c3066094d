/*
 * Key built on an integer kind, whose hash mixes the kind with a label chosen by that kind.
 */
package app.ui;

public final class KindKey extends KeyBase {
    public Integer kind;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof KindKey) {
                KindKey kindKey = (KindKey) obj;
                if (this.kind == kindKey.kind) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * kind must be non-null because it is unboxed here; kind 1 picks a table string as the label,
     * every other kind uses "CVV", and the label and number are combined.
     */
    @Override
    public final int hashCode() {
        int intValue = this.kind.intValue();
        return UiHelpers.combineHash(intValue != 1 ? "CVV" : StringTable.get(1826), intValue);
    }
}
