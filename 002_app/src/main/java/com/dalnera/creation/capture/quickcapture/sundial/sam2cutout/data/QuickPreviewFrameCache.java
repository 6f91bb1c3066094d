/*
 * Returns a decoded preview frame for a file path, reusing the last decoded result when the file's
 * current info equals the cached info, and running the decoder otherwise. It is a suspending call.
 * It first acquires the shared mutex, which may suspend. It then reads the file's length and
 * modification time, compares them with the cache and releases the lock on every exit path.
 * Because of this, the cache fields are only read or written while the lock is held.
 */
package com.dalnera.creation.capture.quickcapture.sundial.sam2cutout.data;

import X.CachedFileInfo;
import X.CollectionHelper;
import X.Continuation;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.Mutex;
import X.Preconditions;
import X.ResultUtils;
import X.UploadStoryImageContinuation;

import java.io.File;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class QuickPreviewFrameCache {
   public Function1 frameDecoder;
   public Mutex mutex;
   public CachedFileInfo cachedFileInfo;
   public String cachedFrame;

   public final Object loadPreviewFrame(String path, Continuation continuation) {
      UploadStoryImageContinuation frameContinuation;
      resume: {
         if (continuation instanceof UploadStoryImageContinuation
               && ((UploadStoryImageContinuation) continuation).typeTag == 18) {
            frameContinuation = (UploadStoryImageContinuation) continuation;
            int pendingLabel = frameContinuation.label;
            // A set high bit marks a resumed call on this same frame continuation, and clearing it
            // restores the real label. Any other continuation is wrapped in a fresh one starting
            // at label 0.
            if ((pendingLabel & Integer.MIN_VALUE) != 0) {
               frameContinuation.label = pendingLabel - Integer.MIN_VALUE;
               break resume;
            }
         }
         frameContinuation = new UploadStoryImageContinuation(this, continuation, 18);
      }

      Object result = frameContinuation.result;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = frameContinuation.label;
      Mutex lock;
      // Label 1 means execution is resuming after the lock was acquired while suspended. Any other
      // nonzero label is rejected as an invalid state.
      if (label != 0) {
         if (label != 1) {
            throw CoroutineUtils.unexpectedState();
         }
         lock = (Mutex) frameContinuation.mutex;
         path = (String) frameContinuation.path;
         ResultUtils.throwOnFailure(result);
      } else {
         ResultUtils.throwOnFailure(result);
         lock = this.mutex;
         // The path and lock are saved into the continuation with label 1 before locking, so that
         // if the lock suspends, the resumed call can restore both.
         UploadStoryImageContinuation.saveState(path, lock, frameContinuation, 1);
         if (lock.lock(null, frameContinuation) == suspended) {
            return suspended;
         }
      }

      CachedFileInfo fileInfo;
      try {
         File file = CollectionHelper.fileOf(path);
         long length = file.length();
         long lastModified = file.lastModified();
         Preconditions.requireNotNull(path);
         fileInfo = new CachedFileInfo();
         fileInfo.path = path;
         fileInfo.length = length;
         fileInfo.lastModified = lastModified;
      } catch (Throwable e) {
         lock.unlock(null);
         throw e;
      }
      $StoreFenceHelper.DUMMY_VOLATILE = 0;

      String frame;
      try {
         // The cached frame stays valid while the file's size and modification time are unchanged
         if (fileInfo.equals(this.cachedFileInfo)) {
            frame = this.cachedFrame;
         } else {
            frame = (String) this.frameDecoder.invoke(path);
            // A null decode leaves the previous cache untouched and returns null, so a failed
            // decode is tried again on the next call.
            if (frame != null) {
               this.cachedFileInfo = fileInfo;
               this.cachedFrame = frame;
            } else {
               frame = null;
            }
         }
      } catch (Throwable e) {
         lock.unlock(null);
         throw e;
      }
      lock.unlock(null);
      return frame;
   }
}
