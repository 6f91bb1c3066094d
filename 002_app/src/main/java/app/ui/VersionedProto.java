/*
 * Message holding one int version as field number 1; its static block builds the default instance
 * through the ignored-int constructor and registers it with ExtensionHolder.
 */
package app.ui;

public final class VersionedProto extends ExtensionHolder implements ProtoMessage {
    public static final VersionedProto DEFAULT_INSTANCE;
    public static volatile ProtoParser PARSER;
    public static final int VERSION_FIELD_NUMBER = 1;
    /**
     * Starts at 0 on every new instance until set.
     */
    public int version_;

    static {
        VersionedProto versionedProto = new VersionedProto(0);
        DEFAULT_INSTANCE = versionedProto;
        ExtensionHolder.registerDefaultInstance(versionedProto, VersionedProto.class);
    }

    public VersionedProto() {
    }

    public VersionedProto(int unused) {
    }
}
