/*
 * Loads an effect catalog that arrives as cursor-linked pages, merges the pages into one
 * de-duplicated effect list, caches it and publishes it to a state flow. getEffects delegates to
 * loadEffects, which checks the volatile cache, then takes the mutex and calls fetchAllPages.
 * fetchAllPages calls getEffectsInternal once for the first-page request and once for each cursor.
 * Each of the three suspending methods keeps its progress in a continuation frame whose label says
 * where to resume after a suspension, so any local that must survive a suspension is stored into
 * the frame first. A null status in a PagesResult or CatalogResult means every page loaded.
 */
package com.dalnera.creation.capture.quickcapture.assetpicker.plugins.data.ems.iglu;

import X.AsyncMutex;
import X.BackgroundJob;
import X.CatalogResult;
import X.CollectionHelpers;
import X.CoroutineScopes;
import X.CursorPageRequest;
import X.DeferredJob;
import X.DeferredResult;
import X.DistinctLists;
import X.EffectPage;
import X.EffectService;
import X.EffectsStateFlow;
import X.EmptyEffectList;
import X.FetchBlock;
import X.FetchFailure;
import X.FetchPagesContinuation;
import X.FetchResult;
import X.FetchSuccess;
import X.FirstPageRequest;
import X.IntrinsicChecks;
import X.JobState;
import X.ListHelpers;
import X.LoadStatus;
import X.LoaderContinuation;
import X.LoaderScope;
import X.LogHelpers;
import X.Logger;
import X.MergedContinuation;
import X.MergedFunction;
import X.ObjectFactories;
import X.PagesResult;
import X.PartialResultCallback;
import X.RequestFactory;
import X.ResultChecks;
import X.RuntimeHelpers;
import X.StringHelpers;
import X.Stubs;
import X.SuspendBlock;
import X.SuspendContinuation;
import X.SuspensionMarker;
import X.ValueRef;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Downloads the full EMS IGLU catalog into memory.
 */
public final class EmsIgluEffectCatalogLoader implements Closeable {
  private static final String TAG = "EmsIgluEffectCatalogLoader";

  /**
   * Fallback handed to every getEffectsInternal call in fetchAllPages: a FetchFailure carrying the
   * CANCELLED status.
   */
  public static final FetchFailure CANCELLED_RESULT;
  public RequestFactory requestFactory;
  public Set activeJobs;
  public EffectService service;
  public BackgroundJob fetchJob;
  public BackgroundJob cursorJob;
  public Function0 onCancelled;
  /**
   * Holds the latest published effect list; loadEffects reads it back to build the catalog it
   * returns.
   */
  public EffectsStateFlow effectsState;
  public LoaderScope scope;
  /**
   * Serializes catalog fetches in loadEffects. It is held from before the cache re-check until the
   * result is built, and released on every exit path, including thrown failures.
   */
  public AsyncMutex mutex;
  public AsyncMutex[] pageMutexes;
  /**
   * Read without the mutex on the fast path of loadEffects, hence volatile. It is set only after a
   * fetch whose status is null, and a null or empty list both count as not cached.
   */
  public volatile List cachedEffects;

  static {
    LoadStatus cancelledStatus = LoadStatus.CANCELLED;
    CANCELLED_RESULT = new FetchFailure(cancelledStatus);
  }

  /**
   * Runs one fetch in its own scope. If the fetch already completed when the caller is
   * cancelled, its value is handed to {@code function} before the cancellation is rethrown.
   */
  public static final Object getEffectsInternal(
      EmsIgluEffectCatalogLoader loader,
      Object fallback,
      SuspendContinuation continuation,
      Function1 function,
      SuspendBlock block) {
    // Callback that receives the value of a fetch that completed before the caller was cancelled;
    // it is restored from the frame when resuming.
    Function1 onCompleted = function;
    int matches;
    // The caller's continuation is reused as this method's frame only when it is a
    // MergedContinuation of kind 20 with the high label bit set. That bit is then cleared so the
    // label becomes the resume state, e.g. 0x80000001 becomes 1.
    if (continuation instanceof MergedContinuation) {
      int kind = ((MergedContinuation) continuation).kind;
      matches = 1;
      if (kind != 20) {
        matches = 0;
      }
    } else {
      matches = 0;
    }
    MergedContinuation frame;
    reuse: {
      if (matches != 0) {
        frame = (MergedContinuation) continuation;
        int label = frame.label;
        if ((label & 0x80000000) != 0) {
          frame.label = label - Integer.MIN_VALUE;
          break reuse;
        }
      }
      // Otherwise a new frame wraps the caller's continuation, so the caller is resumed once this
      // method finishes.
      frame = new MergedContinuation(loader, continuation, 20, 42, 42);
    }
    Object result = frame.savedValue;
    SuspensionMarker suspended = SuspensionMarker.COROUTINE_SUSPENDED;
    int state = frame.label;
    IllegalStateException cancellation;
    DeferredJob deferred;
    cancelled: {
      // State 0 is the first entry; state 1 is the resume after runInScope suspended.
      if (state == 0) {
        ResultChecks.throwOnFailure(result);
        // The deferred is created before the block so that, on cancellation, this method can still
        // check whether the fetch finished.
        DeferredResult pending = new DeferredResult(null);
        deferred = pending;
        Object scopeResult;
        try {
          FetchBlock fetchBlock = new FetchBlock(loader, fallback, null, function, block, pending);
          frame.function = function;
          // Saved into the frame because the catch path after a resume reads them back from there.
          frame.savedState = deferred;
          frame.label = 1;
          scopeResult = CoroutineScopes.runInScope(frame, fetchBlock);
        } catch (CancellationException e) {
          cancellation = e;
          break cancelled;
        }
        if (scopeResult == suspended) {
          return suspended;
        }
        return scopeResult;
      }
      // Any label other than 0 or 1 means the frame was resumed in a state this method never set.
      if (state != 1) {
        cancellation = RuntimeHelpers.illegalResume();
        throw cancellation;
      }
      deferred = (DeferredJob) frame.savedState;
      onCompleted = (Function1) frame.function;
      try {
        ResultChecks.throwOnFailure(result);
        return result;
      } catch (CancellationException e) {
        cancellation = e;
      }
    }
    // A cancellation that arrives after the fetch already completed still delivers the value
    // through onCompleted, so a finished fetch is not lost. The cancellation is rethrown in every
    // case.
    if (!deferred.isCancelled() && deferred.isCompleted()) {
      onCompleted.invoke(((JobState) deferred).getCompletedValue());
      throw cancellation;
    }
    throw cancellation;
  }

  /**
   * Fetches the first page and then follows each page's cursor until none is left,
   * stopping on a cancelled fetch, an invalid page or a repeated cursor.
   */
  public static final Object fetchAllPages(
      EmsIgluEffectCatalogLoader loader,
      SuspendContinuation continuation,
      Function1 function) {
    // Receives the first pages early. It is cleared from the frame once cursor paging starts,
    // since only the first response uses it.
    Function1 onPartialPages = function;
    FetchPagesContinuation frame;
    int label;
    if (continuation instanceof FetchPagesContinuation
        && (frame = (FetchPagesContinuation) continuation).kind == 2
        && ((label = frame.label) & 0x80000000) != 0) {
      frame.label = label - Integer.MIN_VALUE;
    } else {
      frame = new FetchPagesContinuation(loader, continuation, 2);
    }
    Object result = frame.result;
    SuspensionMarker suspended = SuspensionMarker.COROUTINE_SUSPENDED;
    int state = frame.label;
    List pages;
    done: {
      LoadStatus status;
      failed: {
        EffectPage page;
        repeatedCursor: {
          Iterator iterator;
          ValueRef cursorRef;
          Set seenCursors;
          resumed: {
            // State 0 requests the first page and state 1 resumes after that request. State 2
            // resumes after a cursor page request and restores the paging locals saved in the
            // frame.
            if (state != 0) {
              if (state != 1) {
                if (state != 2) {
                  throw RuntimeHelpers.illegalResume();
                }
                seenCursors = (Set) frame.seenCursors;
                cursorRef = (ValueRef) frame.cursorRef;
                page = (EffectPage) frame.page;
                iterator = (Iterator) frame.iterator;
                pages = (List) frame.pages;
                ResultChecks.throwOnFailure(result);
                break resumed;
              }
              onPartialPages = (Function1) frame.function;
              ResultChecks.throwOnFailure(result);
            } else {
              ResultChecks.throwOnFailure(result);
              FetchFailure cancelled = CANCELLED_RESULT;
              FirstPageRequest request = new FirstPageRequest(39, null);
              frame.function = function;
              frame.label = 1;
              result = getEffectsInternal(loader, cancelled, frame, new MergedFunction(88), request);
              if (result == suspended) {
                return suspended;
              }
            }
            FetchResult firstResult = (FetchResult) result;
            // A failed first request ends the load with that status and no pages.
            if (firstResult instanceof FetchFailure) {
              EmptyEffectList empty = EmptyEffectList.INSTANCE;
              LoadStatus cancelledStatus = ((FetchFailure) firstResult).status;
              return new PagesResult(cancelledStatus, empty);
            }
            if (!(firstResult instanceof FetchSuccess)) {
              throw RuntimeHelpers.noWhenBranch();
            }
            List firstPages = ((FetchSuccess) firstResult).pages;
            // Hands the first pages over early when more remain to be fetched.
            checkCursors: {
              // The first pages go to the callback only if at least one of them has a next cursor,
              // that is, only when more fetching will follow.
              if (!(firstPages instanceof Collection) || !firstPages.isEmpty()) {
                Iterator firstIterator = firstPages.iterator();
                do {
                  if (!firstIterator.hasNext()) {
                    break checkCursors;
                  }
                } while (((EffectPage) firstIterator.next()).nextCursor == null);
                onPartialPages.invoke(firstPages);
              }
            }
            // Copied so that pages fetched by cursor can be appended without changing the list
            // from the first response.
            pages = new ArrayList<>(firstPages);
            iterator = firstPages.iterator();
            Object cursor;
            // Walks the first pages in order and skips those without a cursor. Each page that has
            // a cursor starts its own chain with a fresh cursor holder and a fresh set of seen
            // cursors.
            do {
              if (!iterator.hasNext()) {
                break done;
              }
              page = (EffectPage) iterator.next();
              cursorRef = ObjectFactories.newObjectRef();
              cursorRef.value = page.nextCursor;
              seenCursors = ObjectFactories.newSet();
              cursor = cursorRef.value;
            } while (cursor == null);
            if (!seenCursors.add(cursor)) {
              break repeatedCursor;
            }
            FetchFailure cancelled = CANCELLED_RESULT;
            // The holder cursorRef itself is passed, not its current value, and it is updated in
            // place below as the chain advances.
            CursorPageRequest request = new CursorPageRequest(cursorRef, null, 33);
            // All paging locals are stored before the call so that state 2 can resume with them.
            frame.function = null;
            frame.pages = pages;
            frame.iterator = iterator;
            frame.page = page;
            frame.cursorRef = cursorRef;
            frame.seenCursors = seenCursors;
            frame.label = 2;
            result = getEffectsInternal(loader, cancelled, frame, new MergedFunction(88), request);
            if (result == suspended) {
              return suspended;
            }
          }
          nextPage: while (true) {
            FetchResult pageResult = (FetchResult) result;
            if (pageResult instanceof FetchFailure) {
              status = ((FetchFailure) pageResult).status;
              break failed;
            }
            if (!(pageResult instanceof FetchSuccess)) {
              throw RuntimeHelpers.noWhenBranch();
            }
            EffectPage nextPage = (EffectPage) ListHelpers.firstOrNull(((FetchSuccess) pageResult).pages);
            // A cursor response counts as valid only if its first page has the same pageKey as the
            // page that started the chain; only that first page is kept.
            if (nextPage != null && IntrinsicChecks.areEqual(nextPage.pageKey, page.pageKey)) {
              pages.add(nextPage);
              // Example: a chain starts at page A with cursor c1, and the response for c1 carries
              // c2, so c2 is tracked next. If a later response returns c1 again, adding it to
              // seenCursors fails and paging stops as a repeated cursor.
              cursorRef.value = nextPage.nextCursor;
              while (true) {
                Object cursor = cursorRef.value;
                if (cursor != null) {
                  if (!seenCursors.add(cursor)) {
                    break;
                  }
                  FetchFailure cancelled = CANCELLED_RESULT;
                  CursorPageRequest request = new CursorPageRequest(cursorRef, null, 33);
                  frame.function = null;
                  frame.pages = pages;
                  frame.iterator = iterator;
                  frame.page = page;
                  frame.cursorRef = cursorRef;
                  frame.seenCursors = seenCursors;
                  frame.label = 2;
                  result = getEffectsInternal(loader, cancelled, frame, new MergedFunction(88), request);
                  if (result == suspended) {
                    return suspended;
                  }
                  continue nextPage;
                }
                // When a chain ends with a null cursor, the next first page that has a cursor
                // starts a new chain. When none is left, paging completes with a null status.
                if (!iterator.hasNext()) {
                  break done;
                }
                page = (EffectPage) iterator.next();
                cursorRef = ObjectFactories.newObjectRef();
                cursorRef.value = page.nextCursor;
                seenCursors = ObjectFactories.newSet();
              }
              break;
            }
            // An invalid page keeps every page gathered so far but reports UNAVAILABLE.
            LogHelpers.warnWithValue("EMS IGLU catalog returned an invalid page for ", page.pageKey, TAG);
            status = LoadStatus.UNAVAILABLE;
            break failed;
          }
        }
        LogHelpers.warnWithValue("EMS IGLU catalog repeated cursor for ", page.pageKey, TAG);
        status = LoadStatus.UNAVAILABLE;
      }
      // Both failure paths return the pages collected before the failure, so the caller can still
      // publish partial results.
      return new PagesResult(status, pages);
    }
    return new PagesResult(null, pages);
  }

  /**
   * Suspends until loadEffects finishes and returns only its effect list, dropping the status.
   */
  public final Object getEffects(SuspendContinuation continuation) {
    LoaderContinuation frame;
    int label;
    if (continuation instanceof LoaderContinuation
        && (frame = (LoaderContinuation) continuation).kind == 66
        && ((label = frame.label) & 0x80000000) != 0) {
      frame.label = label - Integer.MIN_VALUE;
    } else {
      frame = new LoaderContinuation(this, continuation, 66);
    }
    Object result = frame.result;
    SuspensionMarker suspended = SuspensionMarker.COROUTINE_SUSPENDED;
    int state = frame.label;
    // Label 1 means loadEffects suspended and its CatalogResult is now in result.
    if (state != 0) {
      if (state != 1) {
        throw RuntimeHelpers.illegalResume();
      }
      ResultChecks.throwOnFailure(result);
    } else {
      ResultChecks.throwOnFailure(result);
      frame.label = 1;
      result = loadEffects(new MergedFunction(87), frame);
      if (result == suspended) {
        return suspended;
      }
    }
    return ((CatalogResult) result).effects;
  }

  /**
   * Returns the cached effects, or fetches the whole catalog under the mutex and caches it
   * when every page loaded.
   */
  public final Object loadEffects(Function1 function, SuspendContinuation continuation) {
    try {
      Object onPartial = function;
      int matches;
      if (continuation instanceof MergedContinuation) {
        int kind = ((MergedContinuation) continuation).kind;
        matches = 1;
        if (kind != 19) {
          matches = 0;
        }
      } else {
        matches = 0;
      }
      MergedContinuation frame;
      reuse: {
        if (matches != 0) {
          frame = (MergedContinuation) continuation;
          int label = frame.label;
          if ((label & 0x80000000) != 0) {
            frame.label = label - Integer.MIN_VALUE;
            break reuse;
          }
        }
        frame = new MergedContinuation(this, continuation, 19, 42, 42);
      }
      Object result = frame.savedState;
      SuspensionMarker suspended = SuspensionMarker.COROUTINE_SUSPENDED;
      int state = frame.label;
      AsyncMutex catalogMutex;
      Throwable failure;
      unlockAndThrow: {
        CatalogResult catalog;
        PagesResult pagesResult;
        collect: {
          CancellationException cancellation;
          rethrowCancellation: {
            Exception error;
            fetchFailed: {
              fetched: {
                if (state != 0) {
                  if (state != 1) {
                    if (state != 2) {
                      throw RuntimeHelpers.illegalResume();
                    }
                    catalogMutex = (AsyncMutex) frame.savedValue;
                    try {
                      try {
                        ResultChecks.throwOnFailure(result);
                        break fetched;
                      } catch (CancellationException e) {
                        cancellation = e;
                        break rethrowCancellation;
                      } catch (Exception e) {
                        error = e;
                        break fetchFailed;
                      }
                    } catch (Throwable e) {
                      failure = e;
                      break unlockAndThrow;
                    }
                  }
                  catalogMutex = (AsyncMutex) frame.savedValue;
                  onPartial = frame.function;
                  ResultChecks.throwOnFailure(result);
                } else {
                  ResultChecks.throwOnFailure(result);
                  // Fast path without the mutex: a non-empty cache is returned with a null status.
                  List cached = cachedEffects;
                  if (cached != null && !cached.isEmpty()) {
                    IntrinsicChecks.checkNotNull(cached);
                    CatalogResult cachedResult = new CatalogResult();
                    cachedResult.effects = cached;
                    cachedResult.status = null;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return cachedResult;
                  }
                  // The mutex is saved in the frame because after a resume it must be read back to
                  // unlock it.
                  catalogMutex = mutex;
                  frame.function = function;
                  frame.savedValue = catalogMutex;
                  frame.label = 1;
                  if (catalogMutex.lock(null, frame) == suspended) {
                    return suspended;
                  }
                }
                try {
                  // Re-checked under the mutex because another caller may have filled the cache
                  // while this one waited for the lock. In that case the cached list is returned
                  // without a fetch.
                  List cached = cachedEffects;
                  if (cached == null || cached.isEmpty()) {
                    try {
                      // Wraps the caller's partial callback together with this loader and is
                      // handed to fetchAllPages.
                      PartialResultCallback callback = new PartialResultCallback(22, onPartial, this);
                      frame.function = null;
                      frame.savedValue = catalogMutex;
                      frame.label = 2;
                      result = fetchAllPages(this, frame, callback);
                      if (result == suspended) {
                        return suspended;
                      }
                      break fetched;
                    } catch (CancellationException e) {
                      cancellation = e;
                      break rethrowCancellation;
                    } catch (Exception e) {
                      error = e;
                      break fetchFailed;
                    }
                  }
                  IntrinsicChecks.checkNotNull(cached);
                  catalog = new CatalogResult();
                  catalog.effects = cached;
                  catalog.status = null;
                } catch (Throwable e) {
                  failure = e;
                  break unlockAndThrow;
                }
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                catalogMutex.unlock(null);
                return catalog;
              }
              try {
                try {
                  pagesResult = (PagesResult) result;
                  break collect;
                } catch (CancellationException e) {
                  cancellation = e;
                  break rethrowCancellation;
                } catch (Exception e) {
                  error = e;
                }
              } catch (Throwable e) {
                failure = e;
                break unlockAndThrow;
              }
            }
            // A non-cancellation exception from paging is logged and turned into an UNAVAILABLE
            // result with no pages. It then goes through the same publish step as a partial
            // failure.
            try {
              Logger.error(TAG, "EMS IGLU effect catalog fetch failed", error);
              EmptyEffectList empty = EmptyEffectList.INSTANCE;
              LoadStatus unavailable = LoadStatus.UNAVAILABLE;
              pagesResult = new PagesResult(unavailable, empty);
              break collect;
            } catch (Throwable e) {
              failure = e;
              break unlockAndThrow;
            }
          }
          // Cancellation is routed to unlockAndThrow, so the mutex is released before the
          // cancellation propagates.
          try {
            throw cancellation;
          } catch (Throwable e) {
            failure = e;
            break unlockAndThrow;
          }
        }
        ArrayList effects;
        Iterator iterator;
        try {
          List pages = pagesResult.pages;
          effects = RuntimeHelpers.newArrayList();
          iterator = pages.iterator();
        } catch (Throwable e) {
          failure = e;
          break unlockAndThrow;
        }
        try {
          // The effects of all pages are concatenated in page order, and distinct then removes
          // duplicates.
          while (iterator.hasNext()) {
            CollectionHelpers.addAll(((EffectPage) iterator.next()).effects, effects);
          }
          List distinctEffects = DistinctLists.distinct(effects);
          LoadStatus status = pagesResult.status;
          // Only a complete load is cached. A failed load publishes its partial effects only when
          // there are some, so an empty failure does not overwrite what the state flow already
          // holds.
          if (status == null) {
            cachedEffects = distinctEffects;
            effectsState.setValue(distinctEffects);
          } else {
            Logger.warn(TAG,
                StringHelpers.concat(status, "EMS IGLU effect catalog fetch failed: ", ObjectFactories.newStringBuilder()));
            if (!distinctEffects.isEmpty()) {
              effectsState.setValue(distinctEffects);
            }
          }
          // The returned effects come from the state flow, so a failed load with no effects
          // returns the last published list together with the failure status.
          List value = (List) effectsState.getValue();
          IntrinsicChecks.checkNotNull(value);
          catalog = new CatalogResult();
          catalog.effects = value;
          catalog.status = status;
        } catch (Throwable e) {
          failure = e;
          break unlockAndThrow;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        catalogMutex.unlock(null);
        return catalog;
      }
      // Every throwable caught after the lock was taken lands here and is rethrown once the mutex
      // is released.
      catalogMutex.unlock(null);
      throw failure;
    } catch (Throwable thrown) {
      // sneakyThrow lets checked throwables pass out of a method that declares none.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final void close() {
    // The job set is copied and cleared while its own monitor is held, so the jobs are only read
    // from the snapshot afterwards.
    Set jobs = activeJobs;
    List snapshot;
    synchronized (jobs) {
      snapshot = ListHelpers.toList(jobs);
      jobs.clear();
    }
    Iterator iterator = snapshot.iterator();
    if (iterator.hasNext()) {
      iterator.next();
      throw Stubs.unsupported("close");
    }
  }

  /**
   * Erasure makes the cast to T unchecked, so any throwable is thrown unchanged. The declared
   * RuntimeException return type lets callers write throw sneakyThrow(...).
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
