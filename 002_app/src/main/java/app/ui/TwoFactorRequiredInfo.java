/*
 * Holds a two-factor model with two nullable fields and exposes them through getters, through
 * integer field keys and as a map. Equality and hashing use both fields.
 */
package app.ui;

import java.util.LinkedHashMap;
import java.util.Map;

public final class TwoFactorRequiredInfo extends TypedModel implements TwoFactorSource {
    public TwoFactorDetails twoFactorInfo;
    public Boolean twoFactorRequired;

    public TwoFactorRequiredInfo(String typeName) {
        super(typeName, 0);
    }

    @Override
    public final Object getFieldByKey(int key) {
        if (key != -1589547876) {
            if (key != -25449429) {
                throw HashUtils3.invalidFieldKey(key);
            }
            return this.getTwoFactorInfo();
        }
        return this.getTwoFactorRequired();
    }

    @Override
    public final TwoFactorDetails getTwoFactorInfo() {
        return this.twoFactorInfo;
    }

    @Override
    public final Boolean getTwoFactorRequired() {
        return this.twoFactorRequired;
    }

    @Override
    public final Map toMap() {
        LinkedHashMap map = CollectionUtils4.newLinkedHashMap();
        GraphQLModelHelpers.putModel(this.getTwoFactorInfo(), "two_factor_info", map);
        return ModelHelpers.copyUnmodifiableMap("two_factor_required", this.getTwoFactorRequired(), map);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TwoFactorRequiredInfo) {
                TwoFactorRequiredInfo that = (TwoFactorRequiredInfo) other;
                if (Preconditions.areEqual(this.twoFactorInfo, that.twoFactorInfo) && Preconditions.areEqual(this.twoFactorRequired, that.twoFactorRequired)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return CollectionUtils4.hashOf(this.twoFactorInfo) + HashUtils3.hashOfNullable(this.twoFactorRequired);
    }
}
