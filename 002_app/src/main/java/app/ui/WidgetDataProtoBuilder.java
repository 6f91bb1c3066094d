/*
 * Proto builder that starts from WidgetDataProto's default instance as its base message.
 */
package app.ui;

public final class WidgetDataProtoBuilder extends ProtoBuilder implements ProtoOrBuilder {
    public WidgetDataProtoBuilder() {
        super(WidgetDataProto.DEFAULT_INSTANCE);
    }
}
