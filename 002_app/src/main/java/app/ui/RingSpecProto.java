/*
 * ExtensionValue subclass built on KeyUriProto's default instance; clone returns copyInstance().
 */
package app.ui;

public final class RingSpecProto extends ExtensionValue implements ProtoMessage {
    public RingSpecProto() {
        super(KeyUriProto.DEFAULT_INSTANCE);
    }

    @Override
    public final Object clone() {
        return this.copyInstance();
    }
}
