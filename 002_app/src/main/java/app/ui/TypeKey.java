/*
 * Immutable key of two boxed integers, code and mode, compared null-safely.
 */
package app.ui;

public final class TypeKey {
    public final Integer code;
    public final Integer mode;

    public TypeKey(Integer code, Integer mode) {
        this.code = code;
        this.mode = mode;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            z = true;
        } else if (!(obj instanceof TypeKey) || !Preconditions.areEqual(this.code, ((TypeKey) obj).code) || !Preconditions.areEqual(this.mode, ((TypeKey) obj).mode)) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // hashCode unboxes mode, so it needs a non-null mode, while code may be null; code is
        // combined with TreatmentNameHelper.nameOf(code) before mode is folded in.
        Integer code = this.code;
        int hash = MapUtils.combineHash(code, TreatmentNameHelper.nameOf(code)) * 31;
        int modeValue = this.mode.intValue();
        return EnumHashing.hashWithName(modeValue != 0 ? "GENERAL" : "NUMERIC", modeValue, hash);
    }
    // A mode of 0 hashes as NUMERIC, any other value as GENERAL.
}
