/*
 * Model holding a type code and a type, readable by getter or field hash, compared and hashed by
 * both.
 */
package app.ui;

public final class TypedValueModel extends ObjectBase implements TypedValueFields {

    public Integer typeCode;
    public SocialContextType type;

    public TypedValueModel(String str) {
        super(str);
    }

    @Override
    public final Integer getTypeCode() {
        return typeCode;
    }

    @Override
    public final Object getFieldByHash(int i) {
        // Each hash code maps to one getter; other codes throw the exception built by
        // ChangeTracker.unknownFieldException.
        switch (i) {
            case -573430544:
                return getTypeValue();
            case 94851343:
                return getTypeCode();
            default:
                throw ChangeTracker.unknownFieldException(i);
        }
    }

    @Override
    public final SocialContextType getTypeValue() {
        return type;
    }

    @Override
    public final java.util.Map getFieldValues() {
        return TypedValueFieldMapper.buildFieldMap(this);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TypedValueModel) {
                TypedValueModel typedValueModel = (TypedValueModel) obj;
                // typeCode goes through Preconditions.areEqual, while type is compared by
                // reference.
                if (!Preconditions.areEqual(typeCode, typedValueModel.typeCode) ||
                    type != typedValueModel.type) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int arrayHashCode = ChangeTracker.nullableHash(typeCode);
        // 31 times the typeCode hash plus the type hash.
        return arrayHashCode * 31 + ChangeTracker.nullSafeHash(type);
    }
}
