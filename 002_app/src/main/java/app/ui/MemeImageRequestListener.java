/*
 * Takes the result of an image request for a meme card renderer and hands the callback either an
 * ARGB_8888 copy of the decoded bitmap or null. The image reference and the request are both
 * closed in a finally block before delivery, which is why the bitmap is copied first. Failures at
 * the fetch, copy and decode stages are each logged under their own label.
 */
package app.ui;

import android.graphics.Bitmap;

import com.dalnera.barcelona.creation.meme.postcard.MemeMediaCardRenderer;

public final class MemeImageRequestListener extends DataSourceSubscriber
{
    public final MemeMediaCardRenderer renderer;
    public final ActionHost2 callback;
    
    public MemeImageRequestListener(final MemeMediaCardRenderer renderer, final ActionHost2 callback) {
        super();
        this.renderer = renderer;
        this.callback = callback;
    }
    
    @Override
    public final void onFailure(final RequestExtras dataSource) {
        Preconditions.requireNonNull(dataSource);
        MemeMediaCardRenderer.logFailure("fetch", dataSource.getFailureCause());
        dataSource.close();
        // A failed fetch still delivers, with a null bitmap, so the callback always hears back on
        // this path.
        this.callback.deliver(null, new HatchViewerLambda(18));
    }
    
    @Override
    public final void onSuccess(final RequestExtras requestExtras) {
        // An unsuccessful result returns at once, without closing the request or calling the
        // callback.
        if (!requestExtras.isSuccessful()) {
            return;
        }
        final ImageReference imageReference = (ImageReference) requestExtras.getResult();
        Bitmap bitmap = null;
        try {
            DecodedImage decodedImage;
            if (imageReference != null) {
                decodedImage = (DecodedImage) imageReference.get();
            }
            else {
                decodedImage = null;
            }
            if (decodedImage instanceof DecodedBitmap) {
                final Bitmap source = ((DecodedBitmap) decodedImage).getBitmap();
                if (source != null) {
                    // The copy is immutable (false) and is taken while the reference is still
                    // open, so it stays valid after the finally block releases the source.
                    bitmap = source.copy(Bitmap.Config.ARGB_8888, false);
                }
            }
        }
        catch (final OutOfMemoryError outOfMemoryError) {
            // An out-of-memory or illegal-state error during the copy is logged and leaves the
            // bitmap null, so delivery still happens below.
            MemeMediaCardRenderer.logFailure("copy", outOfMemoryError);
        }
        catch (final IllegalStateException ex) {
            MemeMediaCardRenderer.logFailure("copy", ex);
        }
        finally {
            if (imageReference != null) {
                imageReference.close();
            }
            requestExtras.close();
        }
        // A null bitmap here can come from a missing reference, a non-bitmap image, a null source
        // or a failed copy; each is logged as a decode failure and still delivered.
        if (bitmap == null) {
            MemeMediaCardRenderer.logFailure("decode", null);
        }
        this.callback.deliver(bitmap, new CallbackAdapter(8));
    }
}
