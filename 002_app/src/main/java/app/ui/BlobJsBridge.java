/*
 * Exposes blob-transfer calls to JavaScript in a WebView and forwards each one to a delegate that
 * can be replaced. Each method checks its arguments first and then reads the delegate once. With
 * no delegate set, the void calls do nothing, and the others return a fallback value.
 */
package app.ui;

import android.webkit.JavascriptInterface;

public final class BlobJsBridge {
    /**
     * Volatile, so a value assigned on one thread is seen by calls arriving on another. Each
     * method copies it into a local, so a reset to null between the null check and the call cannot
     * throw.
     */
    public volatile BlobViewerBridge delegate;

    public BlobJsBridge() {}

    @JavascriptInterface
    public final void abortBlob(String blobId) {
        CheckUtils.requireNonNull(blobId);
        BlobViewerBridge blobViewerBridge = this.delegate;
        if (blobViewerBridge != null) {
            blobViewerBridge.abortBlob(blobId);
        }
    }

    @JavascriptInterface
    public final String beginBlob(String blobId, String firstValue, String secondValue, long length, boolean flag) {
        CollectionUtils4.checkBeginArgs(blobId, firstValue, secondValue);
        BlobViewerBridge blobViewerBridge = this.delegate;
        if (blobViewerBridge != null) {
            String result = blobViewerBridge.beginBlob(blobId, firstValue, secondValue, length, flag);
            if (result != null) {
                return result;
            }
        }
        // JavaScript always gets a string back: an empty one when no delegate is set or the
        // delegate returns null.
        return "";
    }

    @JavascriptInterface
    public final void endBlob(String blobId, String value) {
        CheckUtils.requireNonNull(blobId);
        CheckUtils.requireNonNullValue(value);
        BlobViewerBridge blobViewerBridge = this.delegate;
        if (blobViewerBridge != null) {
            blobViewerBridge.endBlob(blobId, value);
        }
    }

    @JavascriptInterface
    public final boolean writeBlobChunk(String blobId, String chunk) throws InterruptedException {
        boolean checkChunkArgs = CollectionUtils4.checkChunkArgs(blobId, chunk);
        BlobViewerBridge blobViewerBridge = this.delegate;
        if (blobViewerBridge != null) {
            return blobViewerBridge.writeBlobChunk(blobId, chunk);
        }
        // With no delegate, the result of the argument check is returned instead.
        return checkChunkArgs;
    }

    public BlobJsBridge(int i) {}
}
