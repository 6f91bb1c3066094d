/*
 * Wraps a playback listener: stream opening, token updates, range and close go to the delegate,
 * while the wrapper tracks the current auth token and its expiry in seconds. applyRenewedToken
 * accepts only a different, later-expiring token, pushes it to the delegate and then calls
 * scheduleRenewal. scheduleRenewal replaces any pending task with one scheduled through
 * config.listenerB, by default timeoutMs before expiry. token, tokenExpirySeconds, cancelScheduled
 * and closed are guarded by lock, and close marks the wrapper closed and cancels the pending task
 * before closing the delegate.
 */
package app.ui;

import android.util.Log;

import com.brirenex.tigon.moq.TigonMoQPurpose;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MoqAuthRenewal implements PlaybackListener3 {

    public final PlaybackListener3 delegate;
    public final ExpiryTracker config;
    public final TokenHolder tokenStore;
    /**
     * Guards token, tokenExpirySeconds, cancelScheduled and closed. tokenStore is locked on
     * separately.
     */
    public final Object lock;
    public final String logTag;

    /**
     * Cancels the pending renewal task. It is null when nothing is scheduled, and it is cleared by
     * close.
     */
    public Function0 cancelScheduled;
    public String token;
    /**
     * Held in seconds and multiplied by 1000 before it is compared with config's clock.
     */
    public Long tokenExpirySeconds;
    public boolean closed;

    public MoqAuthRenewal(ClipItem clip,
                          PlaybackListener3 delegate,
                          TokenHolder tokenStore,
                          ExpiryTracker config,
                          String initialToken) {
        this.delegate = delegate;
        this.config = config;
        this.tokenStore = tokenStore;
        this.lock = LockObjects.create();
        this.token = initialToken;
        this.tokenExpirySeconds = clip.expirySeconds;
        this.logTag = CollectionUtils4.tagFor(clip);

        // tokenStore is locked on itself. The clip becomes current only when it carries a token
        // and shouldReplace prefers it over the stored one.
        synchronized (tokenStore) {
            String token = clip.token;
            if (token != null
                    && TokenHolder.shouldReplace(clip, tokenStore.current)) {
                tokenStore.current = clip;
            }
        }
    }

    @Override
    public StreamHandle openStreamAt(MoqClient client, String repId, String resource, int flag, long end) {
        boolean valid = CollectionUtils4.isPairValid(repId, resource);
        NullChecks.requireStreamClient(client);
        // valid is used both as the request flag and as the start flag.
        MoqRequestC request = new MoqRequestC(this, repId, resource, flag, valid ? 1 : 0, end);
        StreamController stream = new StreamController(client, this, request, valid);
        StreamController.start(stream, valid ? 1 : 0);
        return stream;
    }

    @Override
    public StreamHandle openStreamWithFlag(MoqClient client, String repId, String resource, int flag) {
        boolean valid = CollectionUtils4.isPairValid(repId, resource);
        NullChecks.requireRequestClient(client);
        // The request flag is fixed at 1 here, while the start flag still follows valid.
        MoqRequestB request = new MoqRequestB(this, repId, resource, flag, 1);
        StreamController stream = new StreamController(client, this, request, valid);
        StreamController.start(stream, valid ? 1 : 0);
        return stream;
    }

    @Override
    public StreamHandle openStreamRange(MoqClient client, String repId, String resource, int flag, long end, long range) {
        boolean valid = CollectionUtils4.checkPairValid(repId, resource);
        NullChecks.requireClient(client);
        MoqRequestA request = new MoqRequestA(this, repId, resource, flag, 0, end, range);
        StreamController stream = new StreamController(client, this, request, valid);
        // Both the request flag and the start flag are fixed at 0 here; valid only reaches the
        // controller.
        StreamController.start(stream, 0);
        return stream;
    }

    @Override
    public StreamHandle openStream(MoqClient client, String repId, String resource, int flag) {
        boolean valid = CollectionUtils4.isPairValid(repId, resource);
        NullChecks.requireRequestClient(client);
        MoqRequestB request = new MoqRequestB(this, repId, resource, flag, valid ? 1 : 0);
        StreamController stream = new StreamController(client, this, request, valid);
        StreamController.start(stream, valid ? 1 : 0);
        return stream;
    }

    @Override
    public void updateToken(String token, Function1 callback) {
        NullChecks.requireNonNull(token);
        NullChecks.requireNonNullValue(callback);
        delegate.updateToken(token, callback);
    }

    @Override
    public boolean isReady() {
        return delegate.isReady();
    }

    /**
     * The purpose is ignored and not passed to the delegate.
     */
    @Override
    public void setPurpose(TigonMoQPurpose tigonMoQPurpose) {
    }

    @Override
    public void setRange(long j, long j2) {
        delegate.setRange(j, j2);
    }

    @Override
    public void close() {
        Function0 cancel;
        synchronized (lock) {
            closed = true;
            cancel = cancelScheduled;
            cancelScheduled = null;
        }
        // cancel is invoked outside the lock, so the cancel callback never runs while lock is
        // held.
        if (cancel != null) {
            cancel.invoke();
        }
        delegate.close();
    }

    public static final void applyRenewedToken(ClipItem item, MoqAuthRenewal renewal, Function1 callback) {
        String token = item.token;
        if (token == null) {
            return;
        }
        synchronized (renewal.lock) {
            // Ignore a token that is already applied or does not expire later than the current one.
            if (renewal.closed || token.equals(renewal.token)) {
                return;
            }
            Number number = renewal.tokenExpirySeconds;
            Long expirySeconds = item.expirySeconds;
            // A missing expiry on either side accepts the token. With a current expiry of 1000, a
            // new expiry of 1200 is taken, while 1000 or 900 is dropped.
            if (expirySeconds == null
                    || number == null
                    || expirySeconds.longValue() > number.longValue()) {
                renewal.token = token;
                renewal.tokenExpirySeconds = expirySeconds;
            } else {
                return;
            }
        }
        try {
            // The delegate is called outside the lock. The callback receives this wrapper and the
            // item.
            renewal.delegate.updateToken(token, new TokenCallbackLambda(0, renewal, callback, item));
        } catch (RuntimeException error) {
            String tag = renewal.logTag;
            String message = CollectionUtils4.describeError(error);
            Log.w("MoqAuthRenewal", StringJoins.joinParts(tag, ": applying the renewed token failed (", message, ")"));
        }
        // The renewal is rescheduled even when updateToken threw, using the expiry stored above.
        scheduleRenewal(renewal, null, false);
    }

    public static final void scheduleRenewal(MoqAuthRenewal renewal, Long delayMs, boolean allowImmediate) {
        ExpiryTracker config = renewal.config;
        long timeout = config.timeoutMs;
        // A non-positive timeout turns renewal scheduling off.
        if (timeout <= 0) {
            return;
        }
        synchronized (renewal.lock) {
            if (renewal.closed) {
                return;
            }
            Number number = renewal.tokenExpirySeconds;
            if (number == null) {
                return;
            }
            // Example: an expiry of 1000 s gives 1,000,000 ms. With a timeout of 60,000 and now at
            // 900,000, the delay is 40,000; with now at 950,000 it would be -10,000, which is
            // clamped to 0.
            long expiryMs = number.longValue() * 1000L;
            long delay;
            long now = ModelHelpers.invokeForLong(config.nowSupplier);
            if (expiryMs <= now) {
                return;
            }
            // Without an explicit delay, renew `timeout` ms before the token expires.
            if (delayMs != null) {
                delay = delayMs.longValue();
            } else {
                delay = expiryMs - timeout - now;
                if (delay < 0L) {
                    delay = 0L;
                }
            }
            // Any pending task is cancelled before the new one is set, so at most one renewal is
            // scheduled at a time.
            Function0 cancel = renewal.cancelScheduled;
            if (cancel != null) {
                cancel.invoke();
            }
            String token = renewal.token;
            ListenerBehavior3 listenerB = config.listenerB;
            // The task captures the token current at scheduling time along with allowImmediate.
            renewal.cancelScheduled = listenerB.schedule(new RenewalTask(renewal, token, allowImmediate), delay);
        }
    }
}
