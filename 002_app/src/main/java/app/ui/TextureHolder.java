/*
 * Holds an int texture id, an Android SurfaceTexture and an EglBase instance in public mutable
 * fields.
 */
package app.ui;

import android.graphics.SurfaceTexture;

import com.facebook.wearable.common.comms.rtc.hera.video.core.EglBase;

public final class TextureHolder {
    public int textureId;
    public SurfaceTexture surfaceTexture;
    public EglBase eglBase;
}
