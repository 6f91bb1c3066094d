/*
 * Suspends a coroutine until an image download reports back. It wraps the caller's continuation in
 * a cancellable one, gives the image request a callback that resumes it, and returns A0E's value
 * from that wrapper.
 */
package app.ui;

import X._2cf;
import X._2ev;
import X._5Zk;

import com.dalnera.common.typedurl.ImageUrl;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import redex.$StoreFenceHelper;

public abstract class ImageFetchKt {
    public static final Object awaitImageDownload(ImageUrl imageUrl, _2cf continuation) {
        AtomicIntegerFieldUpdater updater = _2ev.A02;
        _2cf intercepted = _5Zk.A02(continuation);
        _2ev cancellableContinuation = new _2ev(1, intercepted);
        cancellableContinuation.A0I();
        ImageDownloadResumer resumer = new ImageDownloadResumer(cancellableContinuation, 55);
        ImageFetchCallback callback = new ImageFetchCallback();
        callback.onComplete = resumer;
        // The completed flag guards the fallback below: it resumes only if it wins compareAndSet,
        // so this path cannot resume the continuation twice.
        callback.completed = ObjectHelpers.newAtomicBoolean(false);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // No request could be created: resume once with a null result.
        if (ImageLoadHelper.createRequest(ImageRequestFactory.fromUrl(imageUrl), callback, "") == null && callback.completed.compareAndSet(false, true)) {
            callback.onComplete.invoke(null);
        }
        return cancellableContinuation.A0E();
    }
}
