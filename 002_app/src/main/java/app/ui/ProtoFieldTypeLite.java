/*
 * Lite protobuf field kinds, each paired with a default value; ENUM and MESSAGE default to null,
 * and BYTE_STRING uses LiteByteStringHolder.EMPTY.
 */
package app.ui;

public enum ProtoFieldTypeLite {
    INT(0),
    LONG(ResultFactory.zeroLong()),
    FLOAT(Float.valueOf(0.0f)),
    DOUBLE(Double.valueOf(0.0d)),
    BOOLEAN(Boolean.valueOf(false)),
    STRING(""),
    BYTE_STRING(LiteByteStringHolder.EMPTY),
    ENUM(null),
    MESSAGE(null);
    
    public final Object defaultValue;

    private ProtoFieldTypeLite(Object obj) {
        this.defaultValue = obj;
    }
}
