/*
 * ExtensionValue subclass built on ReactionDefaultProto's default instance; clone returns
 * copyInstance().
 */
package app.ui;

public final class ReactionProto extends ExtensionValue implements ProtoMessage {
    public ReactionProto() {
        super(ReactionDefaultProto.DEFAULT_INSTANCE);
    }

    @Override
    public final Object clone() {
        return this.copyInstance();
    }
}
