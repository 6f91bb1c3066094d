/*
 * Message of a version number (field 1) and key bytes (field 2), with a default instance
 * registered when the class loads.
 */
package app.ui;

public final class VersionedKeyValueAltProto
        extends ExtensionHolder
        implements ProtoMessage {
    public static final VersionedKeyValueAltProto DEFAULT_INSTANCE = new VersionedKeyValueAltProto();
    public static final int KEY_VALUE_FIELD_NUMBER = 2;
    public static volatile ProtoParser PARSER;
    public static final int VERSION_FIELD_NUMBER = 1;
    public ByteString2 keyValue_;
    public int version_;

    static {
        ExtensionHolder.registerDefaultInstance(DEFAULT_INSTANCE, VersionedKeyValueAltProto.class);
    }

    /**
     * keyValue_ starts as the shared empty ByteString2 and version_ as 0.
     */
    public VersionedKeyValueAltProto() {
        this.keyValue_ = ByteString2.EMPTY;
    }
}
