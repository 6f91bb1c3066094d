/*
 * Message of a version number (field 1) and key bytes (field 2), with a default instance
 * registered when the class loads.
 */
package app.ui;

public final class VersionedKeyValueProto
        extends ExtensionHolder
        implements ProtoMessage {
    public static final VersionedKeyValueProto DEFAULT_INSTANCE = new VersionedKeyValueProto();
    public static final int KEY_VALUE_FIELD_NUMBER = 2;
    public static volatile ProtoParser PARSER;
    public static final int VERSION_FIELD_NUMBER = 1;
    public ByteString2 keyValue_;
    public int version_;

    static {
        ExtensionHolder.registerDefaultInstance(DEFAULT_INSTANCE, VersionedKeyValueProto.class);
    }

    /**
     * keyValue_ starts as the shared empty ByteString2 and version_ as 0.
     */
    public VersionedKeyValueProto() {
        this.keyValue_ = ByteString2.EMPTY;
    }
}
