/*
 * Reads bitmaps, orientation and image type from a shared rewindable stream, resetting it before
 * each read so every read starts from the stream's mark. The header reads pass parser and types to
 * ImageTypeReader, and rewind moves a holder's position to the end of its data.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.InputStream;
import java.util.List;

public final class StreamImageSource implements ImageSource3 {
    public InputStreamRewinder stream;
    public ArrayPool parser;
    public List types;

    @Override
    public final Bitmap decodeBitmap(BitmapFactory.Options options) {
        try {
            InputStream inputStream = stream.stream;
            // reset returns to the marked position; without it, a read would start wherever the
            // previous decode stopped.
            inputStream.reset();
            return BitmapFactory.decodeStream(inputStream, null, options);
        } catch (Throwable error) {
            // Any throwable, checked ones included, is rethrown as it is without being wrapped.
            throw sneakyThrow(error);
        }
    }

    @Override
    public final int getOrientation() {
        try {
            List list = types;
            InputStream inputStream = stream.stream;
            inputStream.reset();
            return ImageTypeReader.readOrientation(parser, inputStream, list);
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    @Override
    public final ImageHeaderParser$ImageType getImageType() {
        try {
            List list = types;
            InputStream inputStream = stream.stream;
            inputStream.reset();
            return ImageTypeReader.readImageType(parser, inputStream, list);
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    @Override
    public final void rewind() {
        // The position is set to data.length while holding the holder's own lock, so it cannot
        // interleave with other code synchronizing on the same holder.
        ByteBufferHolder2 byteBufferHolder2 = stream.stream;
        synchronized (byteBufferHolder2) {
            byteBufferHolder2.position = byteBufferHolder2.data.length;
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
