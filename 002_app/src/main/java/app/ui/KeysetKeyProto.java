/*
 * Message with a primary key id (field 1) and a repeated key list (field 2), sharing one
 * registered default instance.
 */
package app.ui;

public final class KeysetKeyProto
        extends ExtensionHolder
        implements ProtoMessage {
    public static final KeysetKeyProto DEFAULT_INSTANCE = new KeysetKeyProto();
    public static final int KEY_FIELD_NUMBER = 2;
    public static volatile ProtoParser PARSER;
    public static final int PRIMARY_KEY_ID_FIELD_NUMBER = 1;
    public ProtoList key_;
    public int primaryKeyId_;

    static {
        ExtensionHolder.registerDefaultInstance(DEFAULT_INSTANCE, KeysetKeyProto.class);
    }

    /**
     * The shared empty list keeps key_ non-null; primaryKeyId_ starts at 0.
     */
    public KeysetKeyProto() {
        this.key_ = KeysetDefaults.EMPTY;
    }
}
