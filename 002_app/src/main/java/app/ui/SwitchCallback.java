/*
 * One dispatcher whose behavior is chosen by the kind code fixed at construction. The target
 * object is cast to a different type for each kind. Kinds route a service result to result
 * callbacks, boolean functions, a latch, an entry store, a closeable handler or a resume target. A
 * target of the wrong type for its kind fails with a cast error at dispatch.
 */
package app.ui;

import java.util.List;
import java.util.concurrent.CountDownLatch;

import kotlin.jvm.functions.Function1;

public final class SwitchCallback implements EventDispatcher {
    public final int kind;
    public final Object target;

    public SwitchCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void dispatch(ServiceResult serviceResult) {
        Object result;
        switch (this.kind) {
            case 0:
                Preconditions.requireNonNull(serviceResult);
                // Cancellation is checked first, so a canceled result never reaches the success or
                // failure callbacks.
                if (serviceResult.canceled) {
                    ((ResultCallback) this.target).onCanceled();
                    return;
                } else if (serviceResult.isSuccessful()) {
                    ((ResultCallback) this.target).onSuccess(serviceResult.getResult());
                    return;
                } else {
                    Exception exception = serviceResult.getException();
                    if (exception != null) {
                        ((ResultCallback) this.target).onFailure(exception);
                        return;
                    }
                    // A failed result that carries no exception is treated as an illegal state.
                    throw new IllegalStateException();
                }
            case 1:
                // Kind 1 ignores the result.
                return;
            case 2:
                Preconditions.checkIndex(serviceResult, 0);
                Exception exception2;
                // Kind 2 reports success as true and any failure as false. The exception message
                // is read but not passed on.
                if (serviceResult.isSuccessful()) {
                    ((Function1) this.target).invoke(CollectionUtils4.getTrue());
                    return;
                } else {
                    exception2 = serviceResult.getException();
                    if (exception2 != null) {
                        exception2.getMessage();
                    }
                    ((Function1) this.target).invoke(Boolean.FALSE);
                    return;
                }
            case 3:
                Preconditions.checkIndex(serviceResult, 0);
                // Kind 3 reports true only for a successful result with at least one element. For
                // example, an empty list gives false.
                if (serviceResult.isSuccessful() && CollectionUtils4.sizeOf(serviceResult.getResult()) > 0) {
                    ((Function1) this.target).invoke(CollectionUtils4.getTrue());
                    return;
                } else {
                    exception2 = serviceResult.getException();
                    if (exception2 != null) {
                        exception2.getMessage();
                    }
                    ((Function1) this.target).invoke(Boolean.FALSE);
                    return;
                }
            case 4:
                ((CountDownLatch) this.target).countDown();
                return;
            case 5:
                Preconditions.checkIndex(serviceResult, 0);
                int i;
                EntryStore entryStore;
                // Kind 5 adds every returned entry with the flag false, then marks the store
                // loaded, not loading and not dirty. A failed load skips the entries but sets the
                // same flags and still notifies.
                if (serviceResult.isSuccessful()) {
                    result = serviceResult.getResult();
                    Preconditions.checkNotNull(result);
                    List list = (List) result;
                    EntryStore entryStore2 = (EntryStore) this.target;
                    i = 0;
                    for (int size = list.size(); i < size; size = size) {
                        EntryStore.addEntry(entryStore2, (EntryItem) list.get(i), false);
                        i++;
                    }
                    entryStore = (EntryStore) this.target;
                    // The flags change under the store's lock, and notification happens after the
                    // lock is released.
                    synchronized (entryStore) {
                        entryStore.loaded = true;
                        entryStore.loading = false;
                        entryStore.dirty = false;
                    }
                    EntryStore.notifyChanged(entryStore);
                    return;
                }
                entryStore = (EntryStore) this.target;
                synchronized (entryStore) {
                    entryStore.loaded = true;
                    entryStore.loading = false;
                    entryStore.dirty = false;
                }
                EntryStore.notifyChanged(entryStore);
                return;
            case 6:
                ((ResultHandler2) this.target).close();
                return;
            default:
                // Any other kind resumes the target. An exception becomes a wrapped error value, a
                // canceled result completes the action host with null, and otherwise the raw
                // result is passed on.
                exception2 = serviceResult.getException();
                ResumeTarget resumeTarget;
                if (exception2 == null) {
                    // Cancellation is only checked when there is no exception, and only then is
                    // the target treated as an action host.
                    boolean z = serviceResult.canceled;
                    ActionHost2 actionHost2 = (ActionHost2) this.target;
                    resumeTarget = actionHost2;
                    if (z) {
                        actionHost2.complete(null);
                        return;
                    }
                    result = serviceResult.getResult();
                } else {
                    resumeTarget = (ResumeTarget) this.target;
                    result = ObjectHelpers.newWrappedError(exception2);
                }
                resumeTarget.resumeWith(result);
                return;
        }
    }
}
