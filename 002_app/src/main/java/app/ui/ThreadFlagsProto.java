/*
 * ExtensionValue subclass built on ConfigEntryProto's default instance; clone returns
 * copyInstance().
 */
package app.ui;

public final class ThreadFlagsProto extends ExtensionValue implements ProtoMessage {
    public ThreadFlagsProto() {
        super(ConfigEntryProto.DEFAULT_INSTANCE);
    }

    @Override
    public final Object clone() {
        return this.copyInstance();
    }
}
