/*
 * Reads image orientation, image type and bitmaps from a single rewindable file descriptor,
 * consulting a list of header parsers in order. Every parser and the decoder read the same
 * descriptor, so each access first rewinds it and each parser attempt rewinds it again afterwards.
 * The descriptor, pool and parser list are public fields that must be set before any method is
 * called.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.FileInputStream;
import java.util.List;

public final class ImageHeaderReader implements ImageSource3 {
    public ParcelDescriptorRewinder descriptor;
    public ArrayPool pool;
    public List parsers;

    // Tries each parser in turn; the descriptor is rewound after every attempt.
    @Override
    public final int getOrientation() {
        List list = this.parsers;
        ParcelDescriptorRewinder parcelDescriptorRewinder = this.descriptor;
        ArrayPool arrayPool = this.pool;
        int size = list.size();
        int i = 0;
        while (i < size) {
            ImageParser imageParser = (ImageParser) list.get(i);
            ByteBufferHolder2 stream;
            try {
                // Rewinding before opening makes this parser read from the first byte; if opening
                // fails, the descriptor is rewound and the error rethrown.
                stream = new ByteBufferHolder2(arrayPool, new FileInputStream(parcelDescriptorRewinder.internalRewinder.rewind().getFileDescriptor()));
            } catch (Throwable th) {
                parcelDescriptorRewinder.internalRewinder.rewind();
                throw th;
            }
            int orientation;
            try {
                orientation = imageParser.getOrientation(arrayPool, stream);
            } finally {
                stream.release();
                parcelDescriptorRewinder.internalRewinder.rewind();
            }
            // -1 means this parser could not tell, so the next one is tried; -1 is returned when
            // all fail, and at once for an empty list.
            if (orientation != -1) {
                return orientation;
            }
            i++;
        }
        return -1;
    }

    @Override
    public final ImageHeaderParser$ImageType getImageType() {
        List list = this.parsers;
        ParcelDescriptorRewinder parcelDescriptorRewinder = this.descriptor;
        ArrayPool arrayPool = this.pool;
        int size = list.size();
        int i = 0;
        while (i < size) {
            ImageParser imageParser = (ImageParser) list.get(i);
            ByteBufferHolder2 stream;
            try {
                stream = new ByteBufferHolder2(arrayPool, new FileInputStream(parcelDescriptorRewinder.internalRewinder.rewind().getFileDescriptor()));
            } catch (Throwable th) {
                parcelDescriptorRewinder.internalRewinder.rewind();
                throw th;
            }
            ImageHeaderParser$ImageType type;
            try {
                type = imageParser.getType(stream);
            } finally {
                stream.release();
                parcelDescriptorRewinder.internalRewinder.rewind();
            }
            // Same first-answer-wins rule as getOrientation, with UNKNOWN as the no-answer value.
            if (type != ImageHeaderParser$ImageType.UNKNOWN) {
                return type;
            }
            i++;
        }
        return ImageHeaderParser$ImageType.UNKNOWN;
    }

    @Override
    public final Bitmap decodeBitmap(BitmapFactory.Options options) {
        // Rewinds first so the decoder sees the file from its start.
        return BitmapFactory.decodeFileDescriptor(this.descriptor.internalRewinder.rewind().getFileDescriptor(), null, options);
    }

    @Override
    public final void releaseResources() {
    }
}
