/*
 * Runs one of five small coroutine bodies. Variant 0 asks the permalink cache to refresh a page
 * coordinate built from height and color. Variant 1 re-adds each of the bug report's attachments
 * in index order. Variant 2 runs a ThumbnailJob on a chosen dispatcher and returns its result.
 * Variant 3 loads a scaled bitmap for a Medium, and variant 4 writes a solid-colour bitmap to a
 * file. The create method builds a fresh instance for each run, and invoke builds one and starts
 * invokeSuspend with Unit.
 */
package app.ui;

import android.graphics.Bitmap;

import com.dalnera.barcelona.permalink.viewmodel.PermalinkContentStateHolder;
import com.dalnera.bugreporter.BugReportComposerFragment;
import com.dalnera.bugreporter.model.BugReport;
import com.dalnera.common.gallery.Medium;
import com.meta.flytrap.attachment.model.BugReportAttachmentMediaSource;

import java.io.File;

import kotlin.Unit;

/**
 * Five coroutine bodies share this class, picked by {@link #variant}. Variants 0 to 2 keep their resume
 * label in {@link #width}; variant 1 keeps its loop count in {@link #height} and its index in {@link #color}.
 */
public final class MediaAttachmentJob extends SuspendLambda2 implements SuspendFunction2 {
  public int color;
  public int height;
  public int width;
  public final int variant;
  public final Object target;

  /**
   * Used for variants 3 and 4, where width is an image dimension rather than a resume label.
   */
  public MediaAttachmentJob(Object obj, Continuation continuation, int i, int i2, int i3, int i4) {
    super(2, continuation);
    this.variant = i4;
    this.target = obj;
    this.width = i;
    this.height = i2;
    this.color = i3;
  }

  /**
   * The int fields stay zero, so the loop in variant 1 starts at label 0 with no saved index.
   */
  public MediaAttachmentJob(BugReportComposerFragment bugReportComposerFragment, Continuation continuation) {
    super(2, continuation);
    this.variant = 1;
    this.target = bugReportComposerFragment;
  }

  /**
   * This constructor leaves width at zero, so variants 0 and 2 begin at label 0.
   */
  public MediaAttachmentJob(Object obj, Continuation continuation, int i, int i2, int i3) {
    super(2, continuation);
    this.variant = i3;
    this.target = obj;
    this.height = i;
    this.color = i2;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    // Each copy starts with a clean resume state. For variants 0 and 2 only height and color are
    // carried over, and width goes back to zero.
    switch (this.variant) {
      case 0:
        Object obj2 = this.target;
        int i = this.height;
        int i2 = this.color;
        return new MediaAttachmentJob(obj2, continuation, i, i2, 0);
      case 1:
        BugReportComposerFragment bugReportComposerFragment = (BugReportComposerFragment) this.target;
        return new MediaAttachmentJob(bugReportComposerFragment, continuation);
      case 2:
        Object obj3 = this.target;
        int i4 = this.height;
        int i5 = this.color;
        return new MediaAttachmentJob(obj3, continuation, i4, i5, 2);
      default:
        Object obj4 = this.target;
        int i6 = this.width;
        int i7 = this.height;
        int i8 = this.color;
        // Variant 3 stays 3, and every other variant that reaches this branch becomes 4.
        return new MediaAttachmentJob(obj4, continuation, i6, i7, i8, this.variant != 3 ? 4 : 3);
    }
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    MediaAttachmentJob mediaAttachmentJob;
    switch (this.variant) {
      case 1:
        // Variant 1 uses only the continuation; the first argument is not needed.
        Continuation continuation = (Continuation) obj2;
        BugReportComposerFragment bugReportComposerFragment = (BugReportComposerFragment) this.target;
        mediaAttachmentJob = new MediaAttachmentJob(bugReportComposerFragment, continuation);
        break;
      default:
        // The other variants go through createCoroutine with the arguments reversed, and the
        // result is cast back to this class.
        mediaAttachmentJob = (MediaAttachmentJob) CollectionUtils4.createCoroutine(obj2, obj, this);
        break;
    }
    return mediaAttachmentJob.invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    switch (this.variant) {
      case 0:
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        // A non-zero label means refreshCoordinator suspended earlier and has now resumed, so the
        // only step left is to rethrow any failure.
        if (this.width != 0) {
          ResultUtils.throwOnFailure(obj);
        } else {
          ResultUtils.throwOnFailure(obj);
          PermalinkContentStateHolder permalinkContentStateHolder = (PermalinkContentStateHolder) this.target;
          PermalinkCache permalinkCache = permalinkContentStateHolder.permalinkCache;
          long j = permalinkContentStateHolder.timestamp;
          PageCoordinate pageCoordinate = new PageCoordinate(this.height, this.color);
          // The label is set before the call so that, if the call suspends, the resume goes into
          // the branch above instead of refreshing again.
          this.width = 1;
          // If the call finished without suspending, execution falls through and the coroutine
          // completes with Unit straight away.
          if (permalinkCache.refreshCoordinator(pageCoordinate, this, j) == suspended) {
            return suspended;
          }
        }
        return Unit.INSTANCE;
      case 1:
        SuspendMarker suspended2 = SuspendMarker.COROUTINE_SUSPENDED;
        int count;
        int index;
        // On resume, count and index come back from the fields and index moves past the attachment
        // that just finished. For example, with count 3 and a suspension at index 1, the loop
        // continues at 2.
        if (this.width != 0) {
          count = this.height;
          index = this.color;
          ResultUtils.throwOnFailure(obj);
          index++;
        } else {
          ResultUtils.throwOnFailure(obj);
          BugReport bugReport = ((BugReportComposerFragment) this.target).bugReport;
          // A null report fails here as an uninitialized property. The explicit throw ends the
          // path, so bugReport is known to be non-null below.
          if (bugReport == null) {
            Preconditions.throwUninitializedProperty("bugReport");
            throw Thrower.createAndThrow();
          }
          // The count is taken once at the start, so attachments added during the loop do not
          // change the number of passes.
          count = bugReport.attachments.size();
          index = 0;
        }
        for (; index < count; index++) {
          BugReportComposerFragment bugReportComposerFragment = (BugReportComposerFragment) this.target;
          BugReportAttachmentMediaSource source = BugReportAttachmentMediaSource.BUG_REPORTER;
          // The index, count and label are saved before every call so that a suspension inside
          // addAttachment can resume at this exact attachment.
          this.color = index;
          this.height = count;
          this.width = 1;
          if (BugReportComposerFragment.addAttachment(bugReportComposerFragment, source, this, index) == suspended2) {
            return suspended2;
          }
        }
        return Unit.INSTANCE;
      case 2:
        SuspendMarker suspended3 = SuspendMarker.COROUTINE_SUSPENDED;
        // On resume, obj holds the value withContext produced, and it becomes this coroutine's
        // result.
        if (this.width != 0) {
          ResultUtils.throwOnFailure(obj);
          return obj;
        }
        ResultUtils.throwOnFailure(obj);
        int i = this.height;
        int i2 = this.color;
        this.width = 1;
        // The ThumbnailJob receives height and color. withContext either returns its result
        // directly or returns the suspend marker.
        Object result = CoroutineLauncher.withContext(this, Dispatchers2.INSTANCE.getDispatcher(2014297921), new ThumbnailJob(null, i, i2, 3));
        if (result == suspended3) {
          return suspended3;
        }
        return result;
      case 3:
        ResultUtils.throwOnFailure(obj);
        Medium medium = (Medium) this.target;
        // This body never suspends. Width, height and color are passed through as the target size
        // and the last argument.
        return BitmapLoader.loadScaled(medium.path, medium.rotation, medium.mediaType, this.width, this.height, this.color);
      default:
        ResultUtils.throwOnFailure(obj);
        File file = (File) this.target;
        // A file with no parent directory skips the mkdirs step.
        File parentFile = file.getParentFile();
        if (parentFile != null) {
          parentFile.mkdirs();
        }
        // Creates a width × height ARGB bitmap and fills it entirely with color.
        Bitmap createArgbBitmap = IteratorUtils2.createArgbBitmap(this.width, this.height);
        try {
          createArgbBitmap.eraseColor(this.color);
          // Written with quality 95 in the format given by Constants2.
          BitmapWriter.write(createArgbBitmap, file, Constants2.FORMAT, 95);
          return Unit.INSTANCE;
        } finally {
          // Recycled in finally, so the bitmap's memory is released even when the write throws.
          createArgbBitmap.recycle();
        }
    }
  }
}
