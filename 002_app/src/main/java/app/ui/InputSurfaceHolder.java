/*
 * Graph source that lazily creates an input ShaderProgram for an image and exposes it through two
 * TextureSlots. getOutput calls loadInputSurface, which tries the SurfaceFactory, then native JPEG
 * decoding, then a plain bitmap decode. It throws if all three yield nothing. Once a surface
 * exists, the primary slot gets it, the secondary slot gets its auxiliary surface and the listener
 * is notified. detach cleans up the surface and clears both slots, so the next getOutput builds a
 * new one.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.dalnera.creation.photo.edit.surfacecropfilter.SurfaceCropFilter;
import com.dalnera.util.jpeg.JpegBridge;
import com.dalnera.util.jpeg.NativeImage;

import java.io.IOException;
import java.util.Objects;

public final class InputSurfaceHolder implements FrameSource2, GraphNode {
    public final ImageSource imageSource;
    public ShaderProgram inputSurface;
    public SurfaceListener listener;
    public final boolean mirrored;
    public final SurfaceCropFilter cropFilter;
    public final TextureSlot primaryTexture = new TextureSlot(this);
    public final TextureSlot secondaryTexture = new TextureSlot(this);
    public final SurfaceFactory surfaceFactory;

    public InputSurfaceHolder(SurfaceCropFilter surfaceCropFilter, ImageSource imageSource, SurfaceFactory surfaceFactory, boolean z) {
        this.imageSource = imageSource;
        this.mirrored = z;
        this.surfaceFactory = surfaceFactory;
        this.cropFilter = surfaceCropFilter;
    }

    @Override
    public final void init(RenderNode renderNode) {
    }

    @Override
    public final void attachSurface(TextureSource textureSource) {
    }

    @Override
    public final void release() {
    }

    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final Object getOutput(Long l, Long l2, String str) {
        // Loading through the slot's owner as well ensures the surface behind that slot exists
        // before its texture is returned.
        loadInputSurface(this);
        TextureSlot slot = this.primaryTexture;
        loadInputSurface(slot.owner);
        return slot.texture;
    }

    @Override
    public final void detach() {
        SurfaceResource resource = this.inputSurface;
        if (resource != null) {
            resource.cleanup();
            this.inputSurface = null;
        }
        // Both slots must already hold a texture here, because their surface field is cleared
        // without a null check.
        this.primaryTexture.texture.surface = null;
        this.secondaryTexture.texture.surface = null;
    }

    /**
     * Does nothing once a surface exists. holder.inputSurface is updated after each attempt,
     * including failed ones.
     */
    public static void loadInputSurface(InputSurfaceHolder holder) {
        if (holder.inputSurface == null) {
            ShaderProgram surface;
            try {
                SurfaceFactory factory = holder.surfaceFactory;
                if (factory != null) {
                    // The factory's mirrored flag is overwritten from this holder before every
                    // create call.
                    factory.mirrored = holder.mirrored;
                    surface = factory.createSurface(holder.cropFilter);
                } else {
                    surface = null;
                }
            } catch (RuntimeException unused) {
                surface = null;
            }
            holder.inputSurface = surface;
            if (surface == null) {
                // Fall back to native decoding, then to a plain bitmap decode
                ImageSource source = holder.imageSource;
                String path = source.getFilePath();
                // Native decoding needs three things: a file path, native support, and, for a
                // mirrored holder, a source that does not report mirroring as unsupported.
                if (path != null && source.supportsNativeDecode() && (!holder.mirrored || !source.isMirrorUnsupported())) {
                    NativeImage nativeImage;
                    try {
                        nativeImage = NativeImageDecoder.decode(null, path);
                        Objects.requireNonNull(nativeImage);
                    } catch (IOException e) {
                        nativeImage = null;
                    }
                    if (nativeImage != null) {
                        int texture = JpegBridge.uploadTexture(nativeImage, 6408);
                        surface = new NativeTextureSurface(null, texture, nativeImage.width, nativeImage.height);
                        // The native buffer is freed right after upload. The surface keeps only
                        // the texture id and the size.
                        JpegBridge.releaseNativeBuffer(nativeImage.bufferId);
                    }
                }
                holder.inputSurface = surface;
                if (surface == null) {
                    String bitmapPath = source.getFilePath();
                    if (bitmapPath != null) {
                        // decodeFile returns null for a file it cannot decode, which leaves
                        // surface null and leads to the throw.
                        Bitmap decodeFile = BitmapFactory.decodeFile(bitmapPath);
                        if (decodeFile != null) {
                            surface = BitmapSurfaces.fromBitmap(decodeFile, holder.mirrored);
                        }
                    }
                    holder.inputSurface = surface;
                    if (surface == null) {
                        throw ObjectHelpers2.newRuntimeException("Failed to create input surface");
                    }
                }
            }
            // Reached only with a non-null surface, since every null outcome above ends in the
            // throw.
            holder.primaryTexture.update(surface);
            holder.secondaryTexture.update(holder.inputSurface.getAuxiliarySurface());
            SurfaceListener surfaceListener = holder.listener;
            if (surfaceListener != null) {
                surfaceListener.onSurfaceCreated(holder.inputSurface);
            }
        }
    }
}
