/*
 * ExtensionValue subclass built on VersionedProto's default instance; clone returns
 * copyInstance().
 */
package app.ui;

public final class ThemeProto extends ExtensionValue implements ProtoMessage {
    public ThemeProto() {
        super(VersionedProto.DEFAULT_INSTANCE);
    }

    @Override
    public final Object clone() {
        return this.copyInstance();
    }
}
