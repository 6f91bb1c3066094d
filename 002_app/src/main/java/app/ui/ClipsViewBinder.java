/*
 * Makes sure encoded images carry rotation and size metadata before they are passed on, parsing it
 * only when it is still unread; a null result goes straight to the delegate.
 */
package app.ui;

public final class ClipsViewBinder extends DelegatingFetchCallback {
    @Override
    public final void handleNewResult(Object obj, int i) {
        EncodedImageData encodedImage = (EncodedImageData) obj;
        if (encodedImage == null) {
            delegate.onNewResult(null, i);
            return;
        }
        // Negative values mean the metadata has not been read yet.
        if (encodedImage.rotationAngle < 0 || encodedImage.width < 0 || encodedImage.height < 0) {
            encodedImage.parseMetadata();
        }
        // Dispatch happens whether or not parsing ran.
        ValueHelpers.dispatchValueUpdate(this, encodedImage, i);
    }

    public ClipsViewBinder(FetchCallback fetchCallback) {
        super(fetchCallback);
    }
}
