/*
 * Protobuf field kinds, each paired with a default value; ENUM and MESSAGE default to null, and
 * BYTE_STRING uses ByteStringHolder.EMPTY.
 */
package app.ui;

public enum ProtoFieldType {
    INT(0),
    LONG(ResultFactory.zeroLong()),
    FLOAT(Float.valueOf(0.0f)),
    DOUBLE(Double.valueOf(0.0d)),
    BOOLEAN(Boolean.valueOf(false)),
    STRING(""),
    BYTE_STRING(ByteStringHolder.EMPTY),
    ENUM(null),
    MESSAGE(null);
    
    public final Object defaultValue;

    private ProtoFieldType(Object obj) {
        this.defaultValue = obj;
    }
}
