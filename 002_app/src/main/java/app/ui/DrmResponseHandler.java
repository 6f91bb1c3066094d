/*
 * Routes the responses posted to a looper back into the one DrmRequest the handler was built with.
 * Each message carries a Pair of a tag and a payload. For what 1 the tag is checked against
 * pendingLicense, and for what 2 against pendingToken. The tag must be the very object stored in
 * that field, so a response for a superseded attempt is dropped. A pendingLicense outcome settles
 * every request held in the shared PendingRequests set at once. A pendingToken outcome touches
 * only this request, or hands it back to the queue through release.
 */
package app.ui;

import android.media.NotProvisionedException;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Pair;

import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;
import java.util.Set;

public final class DrmResponseHandler extends Handler {
    /**
     * Fixed at construction; every response is matched against this request's pending fields, and
     * its state and queue are read from here.
     */
    public final DrmRequest request;

    public DrmResponseHandler(final Looper looper, DrmRequest drmRequest) {
        super(looper);
        this.request = drmRequest;
    }

    @Override
    public final void handleMessage(Message message) {
        // message.obj must be a Pair. A what value other than 1 or 2 falls through both branches
        // and is ignored.
        Pair pair = (Pair) message.obj;
        Object first = pair.first;
        Object second = pair.second;
        int i = message.what;
        if (i == 1) {
            final DrmRequest drmRequest = this.request;
            // This is an identity check, not equals. A response is also ignored unless state is 2,
            // 3 or 4.
            if (first == drmRequest.pendingLicense) {
                int i2 = drmRequest.state;
                if (i2 == 2 || i2 == 3 || i2 == 4) {
                    // Cleared before the payload is examined, so a second message carrying the
                    // same tag fails the identity check.
                    drmRequest.pendingLicense = null;
                    // An Exception payload fails the whole queue with code 3. The queue is cast to
                    // PendingRequests, so any other RequestQueue implementation throws
                    // ClassCastException here and in the two branches below.
                    if (second instanceof Exception) {
                        RequestQueue requestQueue = drmRequest.queue;
                        Throwable exc = (Throwable) second;
                        PendingRequests pendingRequests = (PendingRequests) requestQueue;
                        pendingRequests.current = null;
                        Set<DrmRequest> set = pendingRequests.requests;
                        // The set is copied and then emptied before any request is handled. The
                        // loop therefore walks a fixed list, and the shared set is already empty
                        // while failWith runs.
                        ImmutableCollection snapshot = ImmutableList.copyOf(set);
                        set.clear();
                        Iterator iterator = snapshot.iterator();
                        while (iterator.hasNext()) {
                            DrmRequest.failWith((DrmRequest) iterator.next(), exc, 3);
                        }
                        return;
                    } else {
                        try {
                            // A non-error payload must be a byte[]. If provideKeys throws, every
                            // queued request fails with code 1 instead of 3.
                            drmRequest.session.provideKeys((byte[]) second);
                        } catch (Exception e) {
                            RequestQueue requestQueue3 = drmRequest.queue;
                            PendingRequests pendingRequests3 = (PendingRequests) requestQueue3;
                            pendingRequests3.current = null;
                            Set<DrmRequest> set3 = pendingRequests3.requests;
                            ImmutableCollection snapshot3 = ImmutableList.copyOf(set3);
                            set3.clear();
                            Iterator iterator = snapshot3.iterator();
                            while (iterator.hasNext()) {
                                DrmRequest.failWith((DrmRequest) iterator.next(), e, 1);
                            }
                            return;
                        }
                        // On success the queue is drained the same way, but only requests that
                        // isRetryable accepts are finished with true. The others leave the set
                        // without any call.
                        RequestQueue requestQueue2 = drmRequest.queue;
                        PendingRequests pendingRequests2 = (PendingRequests) requestQueue2;
                        pendingRequests2.current = null;
                        Set<DrmRequest> set2 = pendingRequests2.requests;
                        ImmutableCollection snapshot2 = ImmutableList.copyOf(set2);
                        set2.clear();
                        Iterator iterator = snapshot2.iterator();
                        while (iterator.hasNext()) {
                            DrmRequest drmRequest2 = (DrmRequest) iterator.next();
                            if (DrmRequest.isRetryable(drmRequest2)) {
                                DrmRequest.finish(drmRequest2, true);
                            }
                        }
                        return;
                    }
                }
                return;
            }
            return;
        }
        if (i == 2) {
            final DrmRequest drmRequest2 = this.request;
            // Token responses count only in states 3 and 4, and only when the tag is the current
            // pendingToken.
            if (first == drmRequest2.pendingToken) {
                int i3 = drmRequest2.state;
                if (i3 == 3 || i3 == 4) {
                    drmRequest2.pendingToken = null;
                    // NoSuchMethodError is treated like an Exception payload here and in the
                    // catch, so it never reaches the byte[] cast.
                    if (!(second instanceof Exception) && !(second instanceof NoSuchMethodError)) {
                        try {
                            DrmSession drmSession = drmRequest2.session;
                            byte[] decrypt = drmSession.decrypt(drmRequest2.requestData, (byte[]) second);
                            // cachedKeys is replaced only when it was already non-null and decrypt
                            // returned at least one byte. A null or empty result keeps the old
                            // keys, and a null cachedKeys stays null.
                            if (drmRequest2.cachedKeys != null && decrypt != null && decrypt.length != 0) {
                                drmRequest2.cachedKeys = decrypt;
                            }
                            // State 4 is set before any listener runs, and the listeners are
                            // called from a snapshot of the set.
                            drmRequest2.state = 4;
                            Iterator<ListenerDispatcher> it = ((Set<ListenerDispatcher>) drmRequest2.listeners.snapshot()).iterator();
                            while (it.hasNext()) {
                                it.next().dispatchLoadStarted();
                            }
                            return;
                        } catch (Exception | NoSuchMethodError e2) {
                            Throwable th = e2;
                            // Failures split three ways. NotProvisionedException and errors that
                            // ErrorClassifier calls fatal return the request to the queue through
                            // release. Anything else fails only this request, with code 1 when
                            // decrypt threw.
                            if (th instanceof NotProvisionedException) {
                                drmRequest2.queue.release(drmRequest2);
                                return;
                            } else if (!ErrorClassifier.isFatal(th)) {
                                DrmRequest.failWith(drmRequest2, th, 1);
                                return;
                            } else {
                                drmRequest2.queue.release(drmRequest2);
                                return;
                            }
                        }
                    }
                    // Here the payload itself is the error. It takes the same three-way split,
                    // with code 2 for a non-fatal one.
                    Throwable th2 = (Throwable) second;
                    if (th2 instanceof NotProvisionedException) {
                        drmRequest2.queue.release(drmRequest2);
                    } else if (!ErrorClassifier.isFatal(th2)) {
                        DrmRequest.failWith(drmRequest2, th2, 2);
                    } else {
                        drmRequest2.queue.release(drmRequest2);
                    }
                }
            }
        }
    }
}
