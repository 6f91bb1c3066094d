/*
 * Converts an ARGB Bitmap into a 1x3xHxW float PyTorch tensor. Each pixel's red, green and blue
 * bytes are scaled to 0..1, normalized with the per-channel mean and std, and written into a
 * native buffer in channel-planar order.
 */
package app.ui;

import android.graphics.Bitmap;

import java.nio.FloatBuffer;

import org.pytorch.Tensor;

public abstract class TensorConverter {

    public static Tensor bitmapToTensor(Bitmap bitmap, float[] mean, float[] std) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        TensorMemoryFormat format = TensorMemoryFormat.CONTIGUOUS;
        int floatSize = 4;
        // Four bytes per float and three channels per pixel: a 2x2 bitmap needs 2*3*2*4 = 48
        // bytes, giving 12 floats.
        FloatBuffer buffer = BitmapScaler.allocateNativeByteBuffer(w * 3 * h * floatSize).asFloatBuffer();

        int[] pixels = new int[w * h];
        int bufferLimit = buffer.capacity();

        // The float view must hold w*3*h entries, one per channel of each pixel.
        if (w * 3 * h > bufferLimit) {
            throw CollectionUtils4.newBufferException("Buffer underflow");
        }

        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        int channelStride = h * w;

        // planar CHW layout: all red values, then all green, then all blue
        for (int i = 0; i < pixels.length; i++) {
            int pixel = pixels[i];

            // Alpha is ignored. mean and std need at least three entries. A red byte of 255 with
            // mean 0.5 and std 0.5 gives (1.0 - 0.5) / 0.5 = 1.0.
            float red = ((pixel >> 16) & 0xFF) / 255.0F;
            float green = ((pixel >> 8) & 0xFF) / 255.0F;
            float blue = (pixel & 0xFF) / 255.0F;

            float rNorm = (red - mean[0]) / std[0];
            float gNorm = (green - mean[1]) / std[1];
            float bNorm = (blue - mean[2]) / std[2];

            int pos = i;

            buffer.put(pos, rNorm);
            // Green sits one full plane later and blue two; in a 2x2 bitmap, pixel 1 lands at
            // indexes 1, 5 and 9.
            int rawGreen = (i + channelStride);

            buffer.put(rawGreen, gNorm);

            int posBlue = (i + channelStride * 2);
            buffer.put(posBlue, bNorm);
        }

        // The shape order matches the buffer layout: batch 1, 3 channels, then rows, then columns.
        long[] shape = new long[]{1, 3, h, w};

        return Tensor.fromBlob(buffer, shape, format);
    }
}
