/*
 * Uploads Android bitmaps into one reusable GL_TEXTURE_2D texture kept in textureHolder,
 * downscaling first when a side exceeds the device's maximum texture size. upload creates the
 * texture lazily on first use, reuses it afterwards and resizes it to each bitmap; release frees
 * it and resets the size and upload state, so the next upload creates a new texture. Both methods
 * return at once while glContext is null, and because they issue GLES20 calls they must run on a
 * thread where that GL context is current.
 */
package app.ui;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;
import android.opengl.Matrix;
import android.os.Build;
import android.util.Size;

public final class GlBitmapUploader {
  public TextureSource glContext;

  public final FrameHolder textureHolder = new FrameHolder(0);

  public final TextureMatrix matrixHolder = new TextureMatrix();

  public int frameWidth;

  public int maxTextureSize;

  public boolean uploaded;

  public int lastWidth;

  public int lastHeight;

  public GlBitmapUploader() {
    this.frameWidth = 0;
    this.maxTextureSize = -1;
    this.uploaded = false;
    this.lastWidth = 0;
    this.lastHeight = 0;
    // The vertex matrix is identity, while the texture-coordinate matrix is that identity flipped
    // vertically, since bitmap rows start at the top and GL texture coordinates start at the
    // bottom.
    float[] identity = new float[16];
    Matrix.setIdentityM(identity, 0);
    this.matrixHolder.setMatrix(identity);
    MatrixUtil.flipVertically(identity);
    this.matrixHolder.setTexCoords(identity);
    this.textureHolder.matrix = this.matrixHolder;
  }

  public final void release() {
    if (this.glContext == null) {
      return;
    }
    this.uploaded = false;
    this.lastWidth = 0;
    this.lastHeight = 0;
    FrameHolder holder = this.textureHolder;
    GlTexture texture = holder.texture;
    if (texture != null) {
      texture.release();
      holder.texture = null;
    }
  }

  public final void upload(Bitmap source) {
    if (this.glContext == null || source.isRecycled() || source.getWidth() <= 0 || source.getHeight() <= 0) {
      return;
    }
    int width = source.getWidth();
    int height = source.getHeight();
    int maxSize = this.maxTextureSize;
    // -1 marks the limit as not yet queried; the value is read once from GL and cached, and a
    // result of 0 or less turns scaling off.
    if (maxSize == -1) {
      int[] buffer = new int[1];
      GLES20.glGetIntegerv(GLES20.GL_MAX_TEXTURE_SIZE, buffer, 0);
      maxSize = buffer[0];
      this.maxTextureSize = maxSize;
    }
    Bitmap normalized = source;
    if (maxSize > 0 && (width > maxSize || height > maxSize)) {
      boolean hardwareBitmap = CommonChecks.isEqual(source.getConfig(), Bitmap.Config.HARDWARE);
      boolean specialHighBit = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
          && source.getConfig() == Bitmap.Config.RGBA_1010102;
      if (hardwareBitmap || specialHighBit) {
        AppLog.debug("GlBitmapFrame",
            "Skipping texture-size scaling for %s bitmap (%dx%d, max=%d); uploading original bitmap",
            source.getConfig(), width, height, maxSize);
      } else {
        Size targetSize;
        if (width <= maxSize && height <= maxSize) {
          targetSize = SizeFactory.create(width, height);
        } else {
          // The smaller ratio keeps the aspect: an 8000x4000 bitmap with a limit of 4096 gets
          // scale min(0.512, 1.024) = 0.512 and becomes 4096x2048, each side clamped with 1 and
          // maxSize as bounds.
          double scale = Math.min((double) maxSize / width, (double) maxSize / height);
          targetSize = SizeFactory.create(
              SizeMath.clamp(maxSize, (int) Math.round(width * scale), 1),
              SizeMath.clamp(maxSize, (int) Math.round(height * scale), 1));
        }
        try {
          int targetWidth = targetSize.getWidth();
          int targetHeight = targetSize.getHeight();
          BitmapGuard.check(source);
          normalized = Bitmap.createScaledBitmap(source, targetWidth, targetHeight, true);
        } catch (RuntimeException | OutOfMemoryError e) {
          AppLog.error("GlBitmapFrame", e,
              "Could not scale bitmap from %dx%d to %dx%d", width, height, targetSize.getWidth(),
              targetSize.getHeight());
        }
      }
    }
    try {
      this.uploaded = false;
      FrameHolder holder = this.textureHolder;
      GlTexture texture = holder.texture;
      if (texture == null) {
        TextureParams params = new TextureParams();
        params.target = GLES20.GL_TEXTURE_2D;
        texture = new GlTexture(params);
        texture.setMatrix(this.matrixHolder.matrixData);
        holder.setTexture(texture);
      }
      texture.setSize(normalized.getWidth(), normalized.getHeight());
      GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, texture.id);
      int[] previousUnpackAlignment = new int[1];
      // Saves the current unpack alignment so it is restored after the upload even if texImage2D
      // throws.
      GLES20.glGetIntegerv(3317, previousUnpackAlignment, 0);
      int previousAlignment = previousUnpackAlignment[0];
      try {
        BitmapChecker.check(normalized);
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, normalized, 0);
      } finally {
        GLES20.glPixelStorei(3317, previousAlignment);
      }
      GLES20.glFlush();
    } finally {
      // Only a scaled copy made here is recycled; the caller's bitmap is left as it was.
      if (normalized != source) {
        normalized.recycle();
      }
    }
  }
}
