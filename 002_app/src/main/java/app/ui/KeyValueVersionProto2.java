/*
 * Message with the same layout as KeyValueVersionProto: an int version as field 1 and a byte blob
 * as field 3, with its own default instance registered with ExtensionHolder.
 */
package app.ui;

public final class KeyValueVersionProto2 extends ExtensionHolder implements ProtoMessage {
    public static final KeyValueVersionProto2 DEFAULT_INSTANCE;
    public static final int KEY_VALUE_FIELD_NUMBER = 3;
    public static volatile ProtoParser PARSER;
    public static final int VERSION_FIELD_NUMBER = 1;
    /**
     * keyValue_ starts as ByteBlob.EMPTY and version_ at 0, so a fresh instance has no null
     * fields.
     */
    public ByteBlob keyValue_ = ByteBlob.EMPTY;
    public int version_;

    static {
        KeyValueVersionProto2 keyValueVersionProto2 = new KeyValueVersionProto2();
        DEFAULT_INSTANCE = keyValueVersionProto2;
        ExtensionHolder.registerDefaultInstance(keyValueVersionProto2, KeyValueVersionProto2.class);
    }
}
