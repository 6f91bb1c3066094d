/*
 * Mutable slot for a PlatformTextureDataProviderObjectsWrapper, null until assigned; the int
 * constructor ignores its argument.
 */
package app.ui;

import com.facebook.cameracore.mediapipeline.dataproviders.platformtexture.implementation.PlatformTextureDataProviderObjectsWrapper;

public final class PlatformTextureHolder {
    public PlatformTextureDataProviderObjectsWrapper platformTextureWrapper;

    public PlatformTextureHolder() {}

    public PlatformTextureHolder(int i) {}
}
