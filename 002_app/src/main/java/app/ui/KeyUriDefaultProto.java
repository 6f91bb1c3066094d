/*
 * Message type with no fields; its static block creates the default instance and registers it with
 * ExtensionHolder when the class is first initialized.
 */
package app.ui;

public final class KeyUriDefaultProto extends ExtensionHolder implements ProtoMessage {
    public static final KeyUriDefaultProto DEFAULT_INSTANCE;
    public static volatile ProtoParser PARSER;

    static {
        // Built through the int constructor, whose argument is ignored.
        KeyUriDefaultProto keyUriDefaultProto = new KeyUriDefaultProto(0);
        DEFAULT_INSTANCE = keyUriDefaultProto;
        // Registration happens after DEFAULT_INSTANCE is assigned, so the field is already set
        // when the instance is registered.
        ExtensionHolder.registerDefaultInstance(keyUriDefaultProto, KeyUriDefaultProto.class);
    }

    public KeyUriDefaultProto() {
    }

    public KeyUriDefaultProto(int unused) {
    }
}
