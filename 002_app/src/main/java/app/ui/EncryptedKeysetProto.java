/*
 * Message pairing encrypted keyset bytes (field 2) with a KeysetKeyInfoProto (field 3); its
 * default instance is registered when the class loads.
 */
package app.ui;

public final class EncryptedKeysetProto
        extends ExtensionHolder
        implements ProtoMessage {
    public static final EncryptedKeysetProto DEFAULT_INSTANCE = new EncryptedKeysetProto();
    public static final int ENCRYPTED_KEYSET_FIELD_NUMBER = 2;
    public static final int KEYSET_INFO_FIELD_NUMBER = 3;
    public static volatile ProtoParser PARSER;
    public int bitField0_;
    public ByteString2 encryptedKeyset_;
    public KeysetKeyInfoProto keysetInfo_;

    static {
        ExtensionHolder.registerDefaultInstance(DEFAULT_INSTANCE, EncryptedKeysetProto.class);
    }

    /**
     * Only the byte field is preset; keysetInfo_ stays null and bitField0_ stays 0 until assigned.
     */
    public EncryptedKeysetProto() {
        this.encryptedKeyset_ = ByteString2.EMPTY;
    }
}
