/*
 * Proto builder that starts from WidgetActionProto's default instance as its base message.
 */
package app.ui;

public final class WidgetActionProtoBuilder extends ProtoBuilder implements ProtoOrBuilder {
    public WidgetActionProtoBuilder() {
        super(WidgetActionProto.DEFAULT_INSTANCE);
    }
}
