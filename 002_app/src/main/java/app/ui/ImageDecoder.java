/*
 * Decodes a bitmap for a context and upload id, alone or with layer and quad lists, as
 * suspend-style calls taking a Continuation.
 */
package app.ui;

import android.graphics.Bitmap;

import java.util.List;

public interface ImageDecoder {
    Object decodeImage(Bitmap bitmap, String contextId, Continuation continuation, long uploadId);

    Object decodeImages(Bitmap bitmap, String contextId, List layers, List quads, Continuation continuation, long uploadId);
}
