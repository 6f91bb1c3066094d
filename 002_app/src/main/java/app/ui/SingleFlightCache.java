package app.ui;

import java.util.ArrayList;
import java.util.concurrent.Executor;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Shares one in-flight load per key between callers and keeps the loaded
 * value for the configured lifetime (60 seconds).
 */
public final class SingleFlightCache {

  public final StoryStickerParser store;
  public final Executor executor;
  public final TimeoutConfig2 cacheState;

  /**
   * The lifetime is fixed at 60000 ms and measured with MonotonicClock.
   */
  public SingleFlightCache(ServiceContext2 context) {
    Preconditions.requireNonNull(context);
    StoryStickerParser parser = (StoryStickerParser) ServiceLocator3.get(context, 180226);
    ExecutionContext executionContext = ExecutionContext.get();
    Preconditions.requireNonNull(parser);
    this.store = parser;
    this.executor = executionContext;
    MonotonicClock clock = MonotonicClock.INSTANCE;
    TimeoutConfig2 state = new TimeoutConfig2(0);
    state.timeoutMs = 60000L;
    state.onTimeout = clock;
    state.lock = ObjectHelpers.newObject();
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    this.cacheState = state;
  }

  /**
   * Gets or creates a single-flight load for the given key.
   *
   * @param key story sticker payload id
   * @param onSuccess success callback with cached/loaded item
   * @param onError   error callback
   */
  public static final void load(
      SingleFlightCache cache,
      String key,
      Function1 onSuccess,
      Function1 onError) {
    final TimeoutConfig2 state = cache.cacheState;
    final ContentSlot loader = new ContentSlot(key, cache, 0);

    int shouldStart;
    CacheEntry started;
    Object cached;

    // The lock guards the one entry held in state.scheduler. Only one key is kept at a time, so a
    // load for another key replaces the entry for the previous key.
    synchronized (state.lock) {
      final CacheEntry current = state.scheduler;
      shouldStart = 0;
      started = null;
      joinOrStart: {
        // An entry is reused only for an equal key. Any other key, or an expired value, falls
        // through and starts a new load.
        if (current != null && key.equals(current.key)) {
          // A load for this key is still running: wait for its result
          if (!current.loaded) {
            current.waiters.add(CollectionUtils4.pairOf(onSuccess, onError));
            cached = null;
            break joinOrStart;
          }
          // The loaded value is still within its lifetime
          if (ModelHelpers.invokeForLong(state.onTimeout) - current.loadedAtMs < state.timeoutMs) {
            cached = current.value;
            // A value of 1 means the cached value goes straight to onSuccess after the lock is
            // released; no load runs.
            shouldStart = 1;
            break joinOrStart;
          }
        }
        started = new CacheEntry();
        started.key = key;
        ArrayList waiters = CollectionUtils4.newList();
        started.waiters = waiters;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // The first caller's callbacks go into the new entry's waiter list before the entry is
        // published, so they are served with the later joiners.
        ComposeUtils.registerCallbacks(onSuccess, onError, waiters);
        state.scheduler = started;
        cached = null;
      }
    }

    // Callbacks and the loader run outside the lock, so their work never holds up other callers of
    // load.
    if (shouldStart != 0) {
      onSuccess.invoke(cached);
    } else if (started != null) {
      loader.invoke(new CacheResult(0, started, state), new CacheResult(1, started, state));
    }
  }
}
