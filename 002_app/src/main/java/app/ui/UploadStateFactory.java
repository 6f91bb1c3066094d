/*
 * Remembers one UploadState per composition position and uploadId. A new state starts with status
 * IDLE, progress, total and count at 0, size 0, done false and error null, and each value is
 * wrapped in a flow holder.
 */
package app.ui;

import redex.$StoreFenceHelper;

public abstract class UploadStateFactory {
  public static final UploadState rememberUploadState(UiComposer composer, String uploadId, int changed) {
    Preconditions.checkNotNullArg(uploadId, 0);
    if (ComposerTracing.isTracingActive()) {
      ComposerTracing.traceStart(1233878313);
    }
    // Decides reuse from the caller's bits for uploadId. With changed 0 the result is 6, which is
    // above 4, so the composer compares the id. With changed 2 the result is 4, so there is no
    // comparison and the state is reused. With changed 4 the result is 2, so there is no
    // comparison, but the check below forces a new state.
    int expectedMask = (changed & 14) ^ 6;
    boolean shouldCreate;
    if (expectedMask > 4) {
      shouldCreate = composer.changedObject(uploadId);
    } else {
      shouldCreate = false;
    }
    if ((changed & 6) == 4) {
      shouldCreate = true;
    }

    Object result = composer.rememberedValue();
    // A new UploadState replaces the remembered one when uploadId changed or on first composition.
    if (shouldCreate || result == ComposerEmpty.EMPTY) {
      UploadState created = new UploadState();
      result = created;
      created.id = uploadId;
      UploadStatus status = UploadStatus.IDLE;
      created.statusFlow = BundleUtils2.newCoroutineHolder(created.statusRef = new AtomicRefImpl(status));
      Integer integer = Integer.valueOf(0);
      created.progressFlow = BundleUtils2.newCoroutineHolder(created.progressRef = new AtomicRefImpl(integer));
      created.totalFlow = BundleUtils2.newCoroutineHolder(created.totalRef = new AtomicRefImpl(integer));
      LongState h = new LongState(0L);
      created.sizeFlow = BundleUtils2.newCoroutineHolder(created.sizeRef = new AtomicRefImpl(h));
      created.doneFlow = BundleUtils2.newCoroutineHolder(created.doneRef = BooleanState.create(false));
      created.errorFlow = BundleUtils2.newCoroutineHolder(created.errorRef = StateHolder6.of(null));
      created.countFlow = BundleUtils2.newCoroutineHolder(created.countRef = new AtomicRefImpl(integer));
      // Publishes the field writes before the object escapes
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      ((ComposerInternals) composer).updateCachedValue(result);
    }
    UploadState uploadState = (UploadState) result;

    boolean tracing = ComposerTracing.isTracingActive();
    if (tracing) {
      ComposerTracing.traceEnd(1894832856);
    }
    return uploadState;
  }
}
