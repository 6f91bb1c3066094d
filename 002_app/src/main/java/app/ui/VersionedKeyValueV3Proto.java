/*
 * Message of a version number (field 1) and key bytes at field 3, with a default instance
 * registered when the class loads.
 */
package app.ui;

public final class VersionedKeyValueV3Proto
        extends ExtensionHolder
        implements ProtoMessage {
    public static final VersionedKeyValueV3Proto DEFAULT_INSTANCE = new VersionedKeyValueV3Proto();
    public static final int KEY_VALUE_FIELD_NUMBER = 3;
    public static volatile ProtoParser PARSER;
    public static final int VERSION_FIELD_NUMBER = 1;
    public ByteString2 keyValue_;
    public int version_;

    static {
        ExtensionHolder.registerDefaultInstance(DEFAULT_INSTANCE, VersionedKeyValueV3Proto.class);
    }

    /**
     * keyValue_ starts as the shared empty ByteString2 and version_ as 0.
     */
    public VersionedKeyValueV3Proto() {
        this.keyValue_ = ByteString2.EMPTY;
    }
}
