/*
 * Receives image load callbacks and publishes each stage as an ImageLoadResult through setResult,
 * recording in state which kind of image was last published. A transition preview appears only
 * while state is NO_IMAGE, partial results can arrive in between, and onNewResult publishes either
 * a fallback image or the full image, ignoring further calls once the full image is out. The full
 * image goes through the optional postprocessor or bitmap transform unless the request carries a
 * transform extra. releaseResult closes a result and returns state to NO_IMAGE, so loading can
 * begin again.
 */
package app.ui;

import android.graphics.Bitmap;

import redex.$StoreFenceHelper;

public class ImageLoadConsumer extends DataSource5 implements MediaRequest, ImageLoadListener, ImageTransitionListener {
  public final BitmapCreator producerContext;
  public final BitmapProcessor postProcessor;
  public final Postprocessor bitmapTransform;
  public final boolean resizeAllowed;
  public final boolean progressiveRendering;
  public final boolean reuseInputBitmap;
  /**
   * Which stage was last published; the gates in the callbacks below read it.
   */
  public ImageScanType state;

  public ImageLoadConsumer(BitmapCreator c, BitmapProcessor postProcessor, Postprocessor bitmapTransform, boolean resizeAllowed, boolean progressiveRendering, boolean reuseInputBitmap) {
    super();
    Preconditions.checkParameter(c, 0);
    this.producerContext = c;
    this.postProcessor = postProcessor;
    this.bitmapTransform = bitmapTransform;
    this.resizeAllowed = resizeAllowed;
    this.progressiveRendering = progressiveRendering;
    this.reuseInputBitmap = reuseInputBitmap;
    this.state = ImageScanType.NO_IMAGE;
  }

  @Override
  public final Object getResultReference() {
    CloseableReference closeableReference;
    // The current reference is copied under the lock, so each caller gets its own reference to
    // close while the stored one stays valid.
    synchronized(this) {
      CloseableReference current = (CloseableReference)super.getResultReference();
      closeableReference = current != null ? current.copy() : null;
    }
    return closeableReference;
  }

  @Override
  public final void releaseResult(Object resultRef) {
    ((CloseableReference)resultRef).close();
    // Resetting to NO_IMAGE lets a later transition preview be published again.
    this.state = ImageScanType.NO_IMAGE;
  }

  @Override
  public final boolean shouldSkipUpdate(ImageRequest4 context) {
    // Progressive mode gives false for FULL_IMAGE or FALL_BACK_IMAGE and true otherwise;
    // non-progressive mode gives true for every state, since a FULL_IMAGE state also passes the
    // last check.
    ImageScanType fullImage = ImageScanType.FULL_IMAGE;
    if (this.progressiveRendering) {
      if (this.state == fullImage) return false;
    } else if (this.state != fullImage) {
      return true;
    }
    return this.state != ImageScanType.FALL_BACK_IMAGE;
  }

  @Override
  public void onNewResult(ImageRequest4 context, BitmapResult result) {
    boolean isFinal = ComposerUtils.checkArguments(context, result);
    Bitmap processedBitmap = result.bitmap;
    if (this.state != ImageScanType.FULL_IMAGE) {
      // Fallback images are never final and carry rotation -1.
      if (ImageRequestUtils.isFallbackRequest(context)) {
        int width = result.width;
        ImageScanType fallbackImage = ImageScanType.FALL_BACK_IMAGE;
        setResult(CloseableReference.of(new ImageLoadResult(processedBitmap, null, fallbackImage, result.url, result.hash, -1, width, result.format)), ImageResultFactory.createInfo(processedBitmap, result.url, result.hash), false);
        this.state = fallbackImage;
      } else {
        ImageCacheKey transformCache = ImageCacheType.TRANSFORM_KEY;
        Object transformedResult = context.getExtra(transformCache);
        CloseableReference postProcessed = null;
        // The postprocessor runs only when the request has no transform extra; with
        // reuseInputBitmap and a BitmapPostprocessorProducer, the path that also receives isFinal
        // is used.
        if (transformedResult == null && this.postProcessor != null) {
          if (this.reuseInputBitmap && (this.postProcessor instanceof BitmapPostprocessorProducer)) {
            postProcessed = ((BitmapPostprocessorProducer)this.postProcessor).postprocessBitmap(processedBitmap, this.producerContext, isFinal);
          } else {
            postProcessed = this.postProcessor.process(processedBitmap, this.producerContext);
          }
        }
        // Chosen bitmap: the postprocessed one, else the bitmapTransform output, else the decoded
        // bitmap; a transform extra always keeps the decoded one.
        Bitmap finalBitmap = processedBitmap;
        if (context.getExtra(transformCache) == null) {
          if (postProcessed != null) {
            finalBitmap = (Bitmap)postProcessed.get();
          } else if (this.bitmapTransform != null) {
            finalBitmap = this.bitmapTransform.postprocess(processedBitmap);
          }
        }
        // Without resizeAllowed the rotation is recorded as -1.
        int rotation = this.resizeAllowed ? result.rotation : -1;
        int width = result.width;
        String url = result.url;
        String hash = result.hash;
        int format = result.format;
        // The post-processed reference goes into the result, which owns it from here on.
        CloseableReference scanResult = postProcessed;
        ImageScanType fullImg = ImageScanType.FULL_IMAGE;
        // The info is built from the decoded bitmap, not the postprocessed one.
        setResult(CloseableReference.of(new ImageLoadResult(finalBitmap, scanResult, fullImg, url, hash, rotation, width, format)), ImageResultFactory.createInfo(processedBitmap, result.url, result.hash), isFinal);
        this.state = fullImg;
      }
    }
  }

  @Override
  public void onFailure(ImageRequest4 context, ImageError error) {
    Preconditions.checkFirstParameter(context);
    // Only failures of non-fallback requests reach setFailure; fallback failures are dropped.
    if (!ImageRequestUtils.isFallbackRequest(context)) {
      int code = 0;
      String message = null;
      String detail = null;
      FailureReason2 internal = null;
      // A null error gives code 0 and null message, reason and detail.
      if (error != null) {
        code = error.code;
        message = error.message;
        internal = error.reason;
        detail = error.detail;
      }
      ImageFailureInfo failInfo = new ImageFailureInfo();
      failInfo.code = code;
      failInfo.message = message;
      failInfo.reason = internal;
      failInfo.detail = detail;
      // The volatile write orders the field stores above before the failure object is handed on.
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      setFailure(failInfo);
    }
  }

  @Override
  public final void onProgressUpdate(ImageRequest4 context, int progress) {
    // Progress arrives as a percent; e.g. 45 becomes 0.45.
    setProgress(((float)progress) / 100.0F);
  }

  @Override
  public final void onTransition(ImageRequest4 context, BitmapResult result) {
    Preconditions.checkSecondParameter(result);
    // Only the first stage may be a preview; once any image is published, transitions are ignored.
    if (this.state == ImageScanType.NO_IMAGE) {
      Bitmap thumbnailBitmap = result.bitmap;
      int width = result.width;
      ImageScanType miniPreview = ImageScanType.MINI_PREVIEW_IMAGE;
      setResult(CloseableReference.of(new ImageLoadResult(thumbnailBitmap, null, miniPreview, result.url, result.hash, 0, width, result.format)), ImageResultFactory.createInfo(thumbnailBitmap, result.url, result.hash), false);
      this.state = miniPreview;
    }
  }

  @Override
  public final void onPartialResult(ImageRequest4 context, BitmapResult result) {
    Preconditions.checkSecondParameter(result);
    ImageScanType fullImage = ImageScanType.FULL_IMAGE;
    // Only progressive mode protects a full or fallback image; otherwise a partial result replaces
    // whatever was published.
    if (this.progressiveRendering) {
      if (this.state == fullImage) return;
      if (this.state == ImageScanType.FALL_BACK_IMAGE) return;
    }
    Bitmap partialBitmap = result.bitmap;
    int rotation = result.rotation;
    int width = result.width;
    ImageScanType partial = ImageScanType.PARTIAL_PROGRESSIVE_IMAGE;
    setResult(CloseableReference.of(new ImageLoadResult(partialBitmap, null, partial, result.url, result.hash, rotation, width, result.format)), ImageResultFactory.createInfo(partialBitmap, result.url, result.hash), false);
    this.state = partial;
  }
}
