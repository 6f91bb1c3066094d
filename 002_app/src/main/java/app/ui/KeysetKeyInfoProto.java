/*
 * Message with a primary key id (field 1) and a repeated key-info list (field 2), registering its
 * default instance during static initialization.
 */
package app.ui;

public final class KeysetKeyInfoProto
        extends ExtensionHolder
        implements ProtoMessage {
    public static final KeysetKeyInfoProto DEFAULT_INSTANCE = new KeysetKeyInfoProto();
    public static final int KEY_INFO_FIELD_NUMBER = 2;
    public static volatile ProtoParser PARSER;
    public static final int PRIMARY_KEY_ID_FIELD_NUMBER = 1;
    public ProtoList keyInfo_;
    public int primaryKeyId_;

    static {
        ExtensionHolder.registerDefaultInstance(DEFAULT_INSTANCE, KeysetKeyInfoProto.class);
    }

    /**
     * The list starts as the shared KeysetDefaults.EMPTY, so a fresh message reads as an empty
     * list, not null.
     */
    public KeysetKeyInfoProto() {
        this.keyInfo_ = KeysetDefaults.EMPTY;
    }
}
