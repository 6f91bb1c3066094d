/*
 * Turns a Bitmap into an RGBA GlTexture through a TextureBuilder; the shared decodeOptions field
 * is created once when the class loads.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.facebook.gl.GLHelpers;

public abstract class BitmapTextureFactory {
    public static final BitmapFactory.Options decodeOptions = ObjectHelpers2.newBitmapOptions();

    public static final GlTexture createBitmapTexture(Bitmap bmp) {
        TextureBuilder builder = new TextureBuilder();
        // GL_RGBA
        builder.format = 6408;
        builder.setBitmap(bmp, true);
        GlTexture glTexture = new GlTexture(builder);
        GLHelpers.A03("makeBitmapTexture");
        // A texture id of zero or below means creation failed, so the caller gets an exception
        // instead of an unusable texture.
        if (glTexture.textureId > 0) {
            return glTexture;
        }
        throw CollectionUtils4.newIllegalState("TextureLoader#createTexture Failed to create texture from bitmap");
    }
}
