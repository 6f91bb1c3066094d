/*
 * One class serves two callback roles, chosen by kind. Kind 0 receives an immutable collection,
 * copies it element by element into an ImmutableList and passes that to the wrapped
 * ResultCallback. Any other kind receives a started LiveLocationSession and forwards errors to the
 * wrapped ErrorCallback. It then notifies the repository holder's listener with a kind-0
 * ShareStaticLocationCallback, which later delivers the session to the wrapped callback.
 */
package app.ui;

import com.facebook.locationsharing.core.models.LiveLocationSession;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class SessionListCallback implements ErrorCallback, ResultCallback {
    /**
     * Picks the branch in both methods: 0 for the list-copy role, any other value for the session
     * role; callback and subject are cast differently in each.
     */
    public final int kind;
    public final Object callback;
    public final Object subject;

    public SessionListCallback(int kind, Object callback, Object subject) {
        this.kind = kind;
        this.callback = callback;
        this.subject = subject;
    }

    @Override
    public void onError(Throwable th) {
        switch (this.kind) {
            case 0:
                throw ExceptionFactory.createAndThrow();
            default:
                Checks.requireNonNull(th);
                ((ErrorCallback) this.callback).onError(th);
                return;
        }
    }

    @Override
    public void onSuccess(Object obj) {
        switch (this.kind) {
            case 0:
                ImmutableCollection immutableCollection = (ImmutableCollection) obj;
                Checks.requireNonNull(immutableCollection);
                ResultCallback resultCallback = (ResultCallback) this.callback;
                // Copy the collection into an immutable list, rejecting null elements
                ImmutableList.Builder builder = ImmutableList.builder();
                Iterator iterator = immutableCollection.iterator();
                Checks.checkNotNull(iterator);
                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    // A null element stops the copy here, so the downstream callback is never
                    // called with a partial list.
                    Checks.checkNotNullValue(element);
                    builder.add(element);
                }
                ImmutableList list = builder.build();
                Checks.checkNotNull(list);
                resultCallback.onSuccess(list);
                return;
            default:
                LiveLocationSession liveLocationSession = (LiveLocationSession) obj;
                Checks.requireNonNull(liveLocationSession);
                ((SessionRepositoryHolder) this.subject).listener.onSessionStarted(new ShareStaticLocationCallback(0, this.callback, liveLocationSession), liveLocationSession);
                return;
        }
    }
}
