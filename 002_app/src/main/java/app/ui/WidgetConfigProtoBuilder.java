/*
 * Proto builder that starts from WidgetConfigProto's default instance as its base message.
 */
package app.ui;

public final class WidgetConfigProtoBuilder extends ProtoBuilder implements ProtoOrBuilder {
    public WidgetConfigProtoBuilder() {
        super(WidgetConfigProto.DEFAULT_INSTANCE);
    }
}
