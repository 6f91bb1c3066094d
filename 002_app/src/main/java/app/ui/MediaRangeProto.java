/*
 * ExtensionValue subclass built on MediaRangeDefaultProto's default instance; clone returns
 * copyInstance().
 */
package app.ui;

public final class MediaRangeProto extends ExtensionValue implements ProtoMessage {
    public MediaRangeProto() {
        super(MediaRangeDefaultProto.DEFAULT_INSTANCE);
    }

    @Override
    public final Object clone() {
        return this.copyInstance();
    }
}
