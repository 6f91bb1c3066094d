/*
 * ExtensionValue subclass built on VersionedKeyValueV3Proto's default instance; clone returns
 * copyInstance().
 */
package app.ui;

public final class StickerProto extends ExtensionValue implements ProtoMessage {
    public StickerProto() {
        super(VersionedKeyValueV3Proto.DEFAULT_INSTANCE);
    }

    @Override
    public final Object clone() {
        return this.copyInstance();
    }
}
