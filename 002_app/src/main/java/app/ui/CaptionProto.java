/*
 * ExtensionValue subclass built on CaptionDefaultProto's default instance; clone returns
 * copyInstance().
 */
package app.ui;

public final class CaptionProto extends ExtensionValue implements ProtoMessage {
    public CaptionProto() {
        super(CaptionDefaultProto.DEFAULT_INSTANCE);
    }

    @Override
    public final Object clone() {
        return this.copyInstance();
    }
}
