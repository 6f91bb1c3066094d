/*
 * Presents an ordered list of fetchers as one fetcher: fetch starts the fetcher at currentIndex
 * with this object as its callback. A null result or a failure moves on to the next index, while
 * the first non-null result goes straight to the outer callback. Failures gather in a list taken
 * from resultPool, which cleanup hands back. Once the last fetcher fails, the outer callback gets
 * one FailedFetchException built from a new list of those errors.
 */
package app.ui;

import java.util.Iterator;
import java.util.List;

/** Tries each fetcher in turn until one delivers a result; reports all collected errors if none does. */
public final class FallbackFetcher implements ResultFetcher, FetchCallback {
    public FetchCallback callback;
    public boolean cancelled;
    public List errors;
    public List fetchers;
    public int currentIndex;
    public ResultPool resultPool;
    public FetchRequest request;

    @Override
    public final Integer getPriority() {
        // Priority comes from the first fetcher alone, whichever one is currently running.
        return ((ResultFetcher) ViewUtils.firstItem(this.fetchers)).getPriority();
    }

    @Override
    public final void fetch(FetchRequest fetchRequest, FetchCallback fetchCallback) {
        this.request = fetchRequest;
        this.callback = fetchCallback;
        this.errors = (List) this.resultPool.obtain();
        ((ResultFetcher) this.fetchers.get(this.currentIndex)).fetch(fetchRequest, this);
        // Checked after the nested fetch returns, so a cancel that arrived meanwhile still reaches
        // every fetcher.
        if (this.cancelled) {
            cancel();
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        if (obj != null) {
            this.callback.onSuccess(obj);
        } else {
            tryNextFetcher();
        }
    }

    @Override
    public final void onFailure(Exception exc) {
        List list = this.errors;
        ArgumentsKt.checkNotNull(list);
        list.add(exc);
        tryNextFetcher();
    }

    @Override
    public final void cancel() {
        this.cancelled = true;
        Iterator it = this.fetchers.iterator();
        while (it.hasNext()) {
            ((ResultFetcher) it.next()).cancel();
        }
    }

    @Override
    public final void cleanup() {
        List list = this.errors;
        if (list != null) {
            this.resultPool.release(list);
        }
        this.errors = null;
        Iterator it = this.fetchers.iterator();
        while (it.hasNext()) {
            ((ResultFetcher) it.next()).cleanup();
        }
    }

    private void tryNextFetcher() {
        if (this.cancelled) {
            return;
        }
        // With three fetchers, failing at index 2 reports the collected errors instead of
        // advancing.
        if (this.currentIndex >= ImageUrlFactory.sizeOf(this.fetchers) - 1) {
            List list = this.errors;
            ArgumentsKt.checkNotNull(list);
            this.callback.onFailure(new FailedFetchException("Fetch failed", ObjectHelpers.newArrayList(list)));
            return;
        }
        this.currentIndex++;
        fetch(this.request, this.callback);
    }

    @Override
    public final Class getResultClass() {
        return ((ResultFetcher) ViewUtils.firstItem(this.fetchers)).getResultClass();
    }
}
