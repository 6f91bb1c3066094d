/*
 * ExtensionValue subclass built on BlendPayloadDefaultProto's default instance; clone returns
 * copyInstance().
 */
package app.ui;

public final class BlendPayloadProto extends ExtensionValue implements ProtoMessage {
    public BlendPayloadProto() {
        super(BlendPayloadDefaultProto.DEFAULT_INSTANCE);
    }

    @Override
    public final Object clone() {
        return this.copyInstance();
    }
}
