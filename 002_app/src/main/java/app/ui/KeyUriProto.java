/*
 * Message holding a key URI string as field number 1; its static block creates the default
 * instance and registers it with ExtensionHolder on class initialization.
 */
package app.ui;

public final class KeyUriProto extends ExtensionHolder implements ProtoMessage {
    public static final KeyUriProto DEFAULT_INSTANCE;
    public static final int KEY_URI_FIELD_NUMBER = 1;
    public static volatile ProtoParser PARSER;
    /**
     * keyUri_ starts as a non-null string on every new instance, including the default one.
     */
    public String keyUri_ = "";

    static {
        KeyUriProto keyUriProto = new KeyUriProto();
        DEFAULT_INSTANCE = keyUriProto;
        ExtensionHolder.registerDefaultInstance(keyUriProto, KeyUriProto.class);
    }
}
