/*
 * Message describing one key: type URL, status, key id and output prefix type, at field numbers 1
 * to 4. Its default instance is registered when the class loads.
 */
package app.ui;

public final class KeyInfoEntryProto
        extends ExtensionHolder
        implements ProtoMessage {
    public static final KeyInfoEntryProto DEFAULT_INSTANCE = new KeyInfoEntryProto();
    public static final int KEY_ID_FIELD_NUMBER = 3;
    public static final int OUTPUT_PREFIX_TYPE_FIELD_NUMBER = 4;
    public static volatile ProtoParser PARSER;
    public static final int STATUS_FIELD_NUMBER = 2;
    public static final int TYPE_URL_FIELD_NUMBER = 1;
    public int keyId_;
    public int outputPrefixType_;
    public int status_;
    public String typeUrl_;

    static {
        ExtensionHolder.registerDefaultInstance(DEFAULT_INSTANCE, KeyInfoEntryProto.class);
    }

    /**
     * Only typeUrl_ needs an explicit start value; the three int fields are 0 by Java rules.
     */
    public KeyInfoEntryProto() {
        this.typeUrl_ = "";
    }
}
