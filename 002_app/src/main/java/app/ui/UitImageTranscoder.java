/*
 * Decides whether a gallery image is re-encoded by the UIT transcoder or handed to the regular
 * pipeline, and writes any transcoded bytes to a new file described by a copy of the original
 * Medium. transcode runs a chain of checks: the file exists and is non-empty, it is not a GIF,
 * FormatSupport does not accept it, the primary ABI matches and the surface gate is open. Each
 * check can end in a fallback. Enrolled calls read per-surface parameters from mobile config, then
 * either transcode the raw bytes or re-encode a decoded bitmap. Results travel in three holder
 * types: SuccessResult, FailureResult with the original media, and FallbackResult, which invokes
 * fallbackProvider and can measure the fallback's quality. saveTranscodedMedium writes the file,
 * logs sampled metrics to the performance logger and builds the returned Medium.
 */
package app.ui;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;

import com.facebook.media.transcoding.ImageCodec;
import com.facebook.media.transcoding.TranscodeConfig$Builder;
import com.facebook.media.transcoding.TranscodedImage;
import com.facebook.media.transcoding.UITImageOrientation;
import com.facebook.media.transcoding.UnifiedImageTranscoderAndroid;
import com.facebook.media.transcoding.VisualQualityResult;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.quicklog.QuickPerformanceLoggerProvider;
import com.dalnera.common.gallery.Medium;
import com.dalnera.common.session.UserSession;
import com.dalnera.creation.photo.util.shared.ExifImageData;
import com.dalnera.fileregistry.CreationFileManager;

import java.io.File;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.jvm.functions.Function0;

/**
 * Holds no per-object state, so INSTANCE and both constructors are interchangeable. The only
 * shared mutable state is the static marker counter.
 */
public final class UitImageTranscoder {
    public static final UitImageTranscoder INSTANCE = new UitImageTranscoder(0);
    /**
     * Byte signatures compared by isWebp: the container header starts with RIFF at offsets 0–3 and
     * has WEBP at offsets 8–11.
     */
    public static final byte[] WEBP_RIFF_TAG = "RIFF".getBytes(CharsetConstants.DEFAULT_CHARSET);
    public static final byte[] WEBP_FOURCC = "WEBP".getBytes(CharsetConstants.DEFAULT_CHARSET);
    /**
     * Incremented once per logged quality marker, so saves on different threads get distinct
     * marker instance ids. AtomicInteger keeps the increment correct under concurrency.
     */
    public static final AtomicInteger markerIdCounter = new AtomicInteger();

    public UitImageTranscoder() {
    }

    public UitImageTranscoder(int unused) {
    }

    /**
     * Requires at least 12 bytes so both slices exist. A 12-byte array of RIFF, any four size
     * bytes, then WEBP returns true. Shorter or empty input returns false without slicing. The
     * result picks the saved file's extension and the codec for the control quality check.
     */
    public static final boolean isWebp(byte[] bytes) {
        return bytes.length >= 12 && Arrays.equals(ArraySlices.copyOfRange(bytes, 0, 4), WEBP_RIFF_TAG) && Arrays.equals(ArraySlices.copyOfRange(bytes, 8, 12), WEBP_FOURCC);
    }

    /**
     * Returns true with probability 1/rate: rate 1 always samples, rate 100 samples about one call
     * in a hundred. Zero or negative never samples, which also keeps nextLong from getting a
     * non-positive bound, which it rejects.
     */
    public static final boolean isSampled(long rate) {
        return rate > 0 && ThreadLocalRandom.current().nextLong(rate) == 0;
    }

    /**
     * Returns the Medium to upload. A SuccessResult returns the saved copy, a FailureResult
     * returns media unchanged, and a FallbackResult returns what fallbackProvider builds. num
     * selects the surface, and its label prefixes every log line. enableMediumFormatGuard is only
     * forwarded to the source-format policy in the bitmap path.
     */
    public final Medium transcode(Context context, Medium media, UserSession userSession, Integer num, Function0 fallbackProvider, boolean enableMediumFormatGuard) {
        TranscodeResult result;
        try {
            final File inputFile = AndroidHelpers.fileOf(media);
            // A missing or zero-length input goes to the regular pipeline with no quality check.
            if (!inputFile.exists() || inputFile.length() == 0) {
                FallbackResult fallback = new FallbackResult();
                fallback.needsQualityCheck = false;
                result = fallback;
            } else {
                // The first MIME getter wins; the second is read only when the first returns null.
                String mediaMimeType = media.A02();
                if (mediaMimeType == null) {
                    mediaMimeType = media.A03();
                }
                // GIF inputs always take the regular pipeline.
                if ("image/gif".equals(mediaMimeType)) {
                    FallbackResult fallback = new FallbackResult();
                    fallback.needsQualityCheck = false;
                    result = fallback;
                } else if (FormatSupport.INSTANCE.isSupportedFormat(inputFile.getPath())) {
                    inputFile.getPath();
                    FallbackResult fallback = new FallbackResult();
                    fallback.needsQualityCheck = false;
                    result = fallback;
                } else {
                    boolean abiSupported;
                    try {
                        // Only the first, preferred ABI is compared. An empty list gives null,
                        // which never equals the pooled string, and any exception counts as
                        // unsupported.
                        String[] supportedAbis = Build.SUPPORTED_ABIS;
                        String primaryAbi = supportedAbis.length == 0 ? null : supportedAbis[0];
                        abiSupported = StringPool.get(141).equals(primaryAbi);
                    } catch (Exception e) {
                        abiSupported = false;
                    }
                    if (!abiSupported) {
                        FallbackResult fallback = new FallbackResult();
                        fallback.needsQualityCheck = false;
                        result = fallback;
                    } else {
                        ConfigReader gateConfig = UserConfigs.getConfig(userSession, false);
                        boolean gateOpen;
                        try {
                            // Unboxing a null num throws here and lands in the catch, which closes
                            // the gate. Surface 0 needs one flag, surfaces 1, 2 and 3 need both of
                            // two flags, and any other value throws from noBranchMatched, which
                            // also closes the gate.
                            int surface = num.intValue();
                            if (surface != 0) {
                                if (surface != 1 && surface != 2 && surface != 3) {
                                    throw CommonHelpers.noBranchMatched();
                                }
                                MobileConfigUnsafeContext gateContext = (MobileConfigUnsafeContext) gateConfig;
                                gateOpen = gateContext.As7(36327258591353801L) && gateContext.As7(36327258592009163L);
                            } else {
                                gateOpen = CommonHelpers.isConfigEnabled(gateConfig, 36334242208184235L);
                            }
                        } catch (Exception e) {
                            ErrorLogger.logError("[", PostSourceLabels.getPostSourceLabel(num), "] Failed to read surface-family MC gate", "ThreadsUIT", e);
                            gateOpen = false;
                        }
                        if (!gateOpen) {
                            // Not enrolled: use the regular pipeline but still measure its quality.
                            FallbackResult fallback = new FallbackResult();
                            // Unlike every other fallback, this one sets needsQualityCheck, so the
                            // regular pipeline's output may get a control SSIM below.
                            fallback.needsQualityCheck = true;
                            result = fallback;
                        } else {
                            TranscodeParams params;
                            ConfigReader paramsConfig = UserConfigs.getConfig(userSession, false);
                            // Chooses between two parallel sets of config ids for every read in
                            // this block. It compares the Integer by reference, not by value.
                            boolean isDefaultSurface = num == Surfaces.DEFAULT_SURFACE;
                            try {
                                MobileConfigUnsafeContext mobileConfigUnsafeContext = (MobileConfigUnsafeContext) paramsConfig;
                                boolean zAs7 = mobileConfigUnsafeContext.As7(isDefaultSurface ? 36334242209101743L : 36327258592074700L);
                                boolean zAs72 = mobileConfigUnsafeContext.As7(isDefaultSurface ? 36334242208774062L : 36327258592140237L);
                                // Either of the two flags turns on metadata preservation. That
                                // forces stripping and adaptive encoding off below and routes the
                                // call to the bitmap path.
                                boolean preserveMetadata = zAs7 || zAs72;
                                float minQuality = (float) mobileConfigUnsafeContext.BFj(isDefaultSurface ? 37178667138680179L : 37171683522053024L);
                                float maxQuality = (float) mobileConfigUnsafeContext.BFj(isDefaultSurface ? 37178667138418034L : 37171683521856415L);
                                boolean qualityInputsValid;
                                String primaryLabel;
                                String secondaryLabel;
                                // Bounds and labels are accepted only when an enabling flag is on,
                                // both bounds lie in [0.01, 1.0] and min is strictly below max.
                                // For example, 0.6 and 0.85 pass, while 0.85 and 0.85 fail. A
                                // failure also clears the labels and zeroes the range settings.
                                if (mobileConfigUnsafeContext.As7(isDefaultSurface ? 36334242209167280L : 36327258592336848L) && 0.01f <= minQuality && minQuality <= 1.0f && 0.01f <= maxQuality && maxQuality <= 1.0f && minQuality < maxQuality) {
                                    qualityInputsValid = true;
                                    primaryLabel = mobileConfigUnsafeContext.CjB(isDefaultSurface ? 36897192161838997L : 36890208545998391L);
                                    secondaryLabel = mobileConfigUnsafeContext.CjB(isDefaultSurface ? 36897192162428822L : 36890208546063928L);
                                } else {
                                    qualityInputsValid = false;
                                    primaryLabel = null;
                                    secondaryLabel = null;
                                }
                                double rangeTarget;
                                boolean hasRange;
                                double rangeLow;
                                double rangeHigh;
                                if (qualityInputsValid) {
                                    rangeTarget = mobileConfigUnsafeContext.BFj(isDefaultSurface ? 37178667138942324L : 37171683522511777L);
                                    // hasRange needs a finite positive target and two non-empty
                                    // labels. NaN fails the comparison and infinity fails the
                                    // MAX_VALUE bound, so either leaves hasRange false, although
                                    // rangeLow and rangeHigh are still read.
                                    hasRange = Math.abs(rangeTarget) <= Double.MAX_VALUE && rangeTarget > 0.0d && primaryLabel != null && primaryLabel.length() != 0 && secondaryLabel != null && secondaryLabel.length() != 0;
                                    rangeLow = mobileConfigUnsafeContext.BFj(isDefaultSurface ? 37178667138352497L : 37171683522577314L);
                                    rangeHigh = mobileConfigUnsafeContext.BFj(isDefaultSurface ? 37178667139007861L : 37171683522642851L);
                                } else {
                                    rangeTarget = 0.0d;
                                    hasRange = false;
                                    rangeLow = 0.0d;
                                    rangeHigh = 0.0d;
                                }
                                // Each metric, and the platform encoder, is switched on per call
                                // by sampling at a configured rate, so identical config can give
                                // different choices on consecutive calls.
                                boolean computePsnr = isSampled(mobileConfigUnsafeContext.BqH(isDefaultSurface ? 36615717185397407L : 36608733568376011L));
                                boolean computeSsim = isSampled(mobileConfigUnsafeContext.BqH(isDefaultSurface ? 36615717185200798L : 36608733568572621L));
                                boolean usePlatformEncoder = isSampled(mobileConfigUnsafeContext.BqH(isDefaultSurface ? 36615717185659552L : 36608733568507084L));
                                boolean bypass = mobileConfigUnsafeContext.As7(isDefaultSurface ? 36334242209232817L : 36327258592730065L);
                                // Stripping and adaptive encoding are forced off whenever metadata
                                // is preserved.
                                boolean stripMetadata = !preserveMetadata && mobileConfigUnsafeContext.As7(isDefaultSurface ? 36334242208380844L : 36327258592205774L);
                                boolean adaptiveEncoding = !preserveMetadata && mobileConfigUnsafeContext.As7(isDefaultSurface ? 36334242208642989L : 36327258592271311L);
                                params = new TranscodeParams(0);
                                params.minQuality = minQuality;
                                params.maxQuality = maxQuality;
                                params.computePsnr = computePsnr;
                                params.computeSsim = computeSsim;
                                params.usePlatformEncoder = usePlatformEncoder;
                                params.preserveMetadata = preserveMetadata;
                                params.bypass = bypass;
                                params.stripMetadata = stripMetadata;
                                params.adaptiveEncoding = adaptiveEncoding;
                                params.hasRange = hasRange;
                                params.rangeTarget = rangeTarget;
                                params.rangeLow = rangeLow;
                                params.rangeHigh = rangeHigh;
                                params.primaryLabel = primaryLabel;
                                params.secondaryLabel = secondaryLabel;
                            } catch (Exception e) {
                                ErrorLogger.logError("[", PostSourceLabels.getPostSourceLabel(num), "] Failed to read UIT transcode params", "ThreadsUIT", e);
                                // On any config read error every field resets to off or zero.
                                // bypass and preserveMetadata are then false, so the raw-bytes
                                // path below still runs, using the default quality.
                                params = new TranscodeParams(0);
                                params.minQuality = 0.0f;
                                params.maxQuality = 0.0f;
                                params.computePsnr = false;
                                params.computeSsim = false;
                                params.usePlatformEncoder = false;
                                params.preserveMetadata = false;
                                params.bypass = false;
                                params.stripMetadata = false;
                                params.adaptiveEncoding = false;
                                params.hasRange = false;
                                params.rangeTarget = 0.0d;
                                params.rangeLow = 0.0d;
                                params.rangeHigh = 0.0d;
                                params.primaryLabel = null;
                                params.secondaryLabel = null;
                            }
                            // The raw-bytes path runs only when neither bypass nor
                            // preserveMetadata is set; otherwise the bitmap path runs.
                            if (!params.bypass && !params.preserveMetadata) {
                                inputFile.getPath();
                                inputFile.length();
                                media.A02();
                                // This value later serves as a quality percent, capped at 100, for
                                // the default quality range.
                                int thumbnailSize = MediaThumbnailSizer.computeThumbnailSize(media, userSession);
                                byte[] inputBytes = null;
                                boolean inputRead;
                                try {
                                    // A read exception gives FailureResult with the original
                                    // media, not a fallback, so the caller gets the untouched
                                    // Medium.
                                    inputBytes = FileBytes.readBytes(inputFile);
                                    inputRead = true;
                                } catch (Exception e2) {
                                    ErrorLogger.logError("[", PostSourceLabels.getPostSourceLabel(num), "] Failed to read input file", "ThreadsUIT", e2);
                                    inputRead = false;
                                }
                                if (!inputRead) {
                                    FailureResult failure = new FailureResult();
                                    failure.medium = media;
                                    result = failure;
                                } else if (inputBytes.length == 0) {
                                    AppLogger.logWarning("ThreadsUIT", "[" + PostSourceLabels.getPostSourceLabel(num) + "] Input file is empty");
                                    FailureResult failure = new FailureResult();
                                    failure.medium = media;
                                    result = failure;
                                } else {
                                    // Orientation is parsed from the encoded bytes. It later swaps
                                    // the reported dimensions and is also passed to the
                                    // transcoder.
                                    UITImageOrientation orientation = UITImageOrientation.A00(inputBytes);
                                    // The first decode reads the source width and height into
                                    // opts. If either is not positive, the image could not be
                                    // measured and zero target dimensions are sent to the
                                    // transcoder.
                                    BitmapFactory.Options opts = AndroidHelpers.newBitmapBoundsOptions(1);
                                    BitmapDecoder.decode(inputBytes, 0, inputBytes.length, opts);
                                    int origW = opts.outWidth;
                                    ImageDimensions outputDimensions;
                                    if (origW > 0 && opts.outHeight > 0) {
                                        int origH = opts.outHeight;
                                        // A pixel budget of 8% of the max heap at four bytes per
                                        // pixel. With a 256 MiB heap, (int)(268435456 × 0.08) =
                                        // 21474836 bytes, and dividing by 4 gives 5368709 pixels.
                                        int budget = (int) (Runtime.getRuntime().maxMemory() * 0.08d) / 4;
                                        BitmapFactory.Options boundsOpts = AndroidHelpers.newBitmapOptions();
                                        boundsOpts.outWidth = origW;
                                        boundsOpts.outHeight = origH;
                                        // Large factors are rounded up to a multiple of 8, small ones to a power of two.
                                        int rawTarget = 1;
                                        int sampleSize;
                                        // Example: a 12000×9000 image against a 5368709-pixel
                                        // budget gives sqrt(108000000 / 5368709) ≈ 4.49, ceil 5.
                                        // That is at most 8, so the loop doubles 1→2→4→8 and stops
                                        // at 8. A raw factor of 11 becomes (11 + 7) / 8 × 8 = 16.
                                        // An image already within budget keeps 1.
                                        if (budget != -1 && (rawTarget = (int) Math.ceil(Math.sqrt((double) origW * origH / budget))) > 8) {
                                            sampleSize = (rawTarget + 7) / 8 * 8;
                                        } else {
                                            sampleSize = 1;
                                            while (sampleSize < rawTarget) {
                                                sampleSize <<= 1;
                                            }
                                        }
                                        // The second decode applies the sample size. The sampled
                                        // outWidth and outHeight it leaves in opts become the
                                        // target output size.
                                        opts.inSampleSize = sampleSize;
                                        BitmapDecoder.decode(inputBytes, 0, inputBytes.length, opts);
                                        int originalWidth;
                                        int originalHeight;
                                        // The four orientations that turn the image by 90 degrees
                                        // swap width and height, so the target matches the
                                        // displayed image. For example, a sampled 4000×3000 tagged
                                        // RIGHT becomes 3000×4000.
                                        if (orientation == UITImageOrientation.LEFT_MIRRORED || orientation == UITImageOrientation.RIGHT || orientation == UITImageOrientation.RIGHT_MIRRORED || orientation == UITImageOrientation.LEFT) {
                                            originalWidth = opts.outHeight;
                                            originalHeight = opts.outWidth;
                                        } else {
                                            originalWidth = opts.outWidth;
                                            originalHeight = opts.outHeight;
                                        }
                                        outputDimensions = new ImageDimensions();
                                        outputDimensions.width = originalWidth;
                                        outputDimensions.height = originalHeight;
                                    } else {
                                        outputDimensions = new ImageDimensions();
                                        outputDimensions.width = 0;
                                        outputDimensions.height = 0;
                                    }
                                    // The size is capped at 100 and divided by 100, so 85 gives
                                    // 0.85 and 150 gives 1.0.
                                    int clampedQuality = thumbnailSize > 100 ? 100 : thumbnailSize;
                                    float defaultQuality = clampedQuality / 100.0f;
                                    QualityRange qualityRange = new QualityRange();
                                    // Configured bounds are used only when both are positive and
                                    // ordered, then clamped into [0.01, 1.0]. Otherwise min and
                                    // max both equal the default, giving one fixed quality. That
                                    // is also the case after a config read error, since both
                                    // bounds are 0.
                                    if (params.minQuality > 0.0f && params.maxQuality > 0.0f && params.minQuality <= params.maxQuality) {
                                        float minQuality = RangeUtils.clampFloat(params.minQuality, 0.01f, 1.0f);
                                        qualityRange.max = RangeUtils.clampFloat(params.maxQuality, 0.01f, 1.0f);
                                        qualityRange.min = minQuality;
                                    } else {
                                        qualityRange.min = defaultQuality;
                                        qualityRange.max = defaultQuality;
                                    }
                                    String surfaceLabel = PostSourceLabels.getPostSourceLabel(num);
                                    int originalWidth2 = outputDimensions.width;
                                    int originalHeight2 = outputDimensions.height;
                                    float minQuality = qualityRange.min;
                                    float maxQuality = qualityRange.max;
                                    boolean computePsnr = params.computePsnr;
                                    boolean computeSsim = params.computeSsim;
                                    boolean usePlatformEncoder = params.usePlatformEncoder;
                                    boolean adaptiveEncoding = params.adaptiveEncoding;
                                    TranscodeConfig$Builder config$Builder = new TranscodeConfig$Builder(originalWidth2, originalHeight2, minQuality, maxQuality);
                                    config$Builder.A0J = true;
                                    config$Builder.A0B = params.stripMetadata;
                                    config$Builder.A0H = adaptiveEncoding;
                                    config$Builder.A0E = computePsnr;
                                    config$Builder.A0D = computeSsim;
                                    config$Builder.A0F = usePlatformEncoder;
                                    config$Builder.A05 = orientation;
                                    config$Builder.A09 = params.hasRange;
                                    config$Builder.A03 = params.rangeTarget;
                                    config$Builder.A01 = params.rangeLow;
                                    config$Builder.A02 = params.rangeHigh;
                                    config$Builder.A08 = params.primaryLabel;
                                    config$Builder.A07 = params.secondaryLabel;
                                    config$Builder.A0I = true;
                                    // Scale fields are set only when a range is configured. Each
                                    // source scale must be finite and positive and is multiplied
                                    // by 8, so 1.5 becomes 12.0. Zero, negative or non-finite
                                    // values give 0.0.
                                    if (params.hasRange) {
                                        double maxScale = BitmapScaler.getMaxScale();
                                        config$Builder.A00 = Math.abs(maxScale) <= Double.MAX_VALUE && maxScale > 0.0d ? maxScale * 8.0d : 0.0d;
                                        double faceScale = QualityExperiment.DEFAULT.get().getValue();
                                        config$Builder.A04 = Math.abs(faceScale) <= Double.MAX_VALUE && faceScale > 0.0d ? faceScale * 8.0d : 0.0d;
                                    }
                                    TranscodedImage result2;
                                    try {
                                        // An exception from the transcoder becomes a null result,
                                        // which is handled like an unsuccessful one.
                                        result2 = UnifiedImageTranscoderAndroid.transcodeImage(inputBytes, config$Builder);
                                    } catch (Exception e7) {
                                        ErrorLogger.logError("[", surfaceLabel, "] UIT transcodeImage threw exception", "ThreadsUIT", e7);
                                        result2 = null;
                                    }
                                    if (result2 != null && result2.isSuccess()) {
                                        // A successful transcode that cannot be saved still yields
                                        // FailureResult with the original media, not a fallback.
                                        Medium savedMedium = saveTranscodedMedium(context, result2, params, media, userSession, num);
                                        if (savedMedium != null) {
                                            SuccessResult success = new SuccessResult();
                                            success.medium = savedMedium;
                                            result = success;
                                        } else {
                                            FailureResult failure = new FailureResult();
                                            failure.medium = media;
                                            result = failure;
                                        }
                                    } else {
                                        Integer errorCode = null;
                                        String errorDomain = null;
                                        if (result2 != null) {
                                            // Code and domain stay null when the transcoder threw,
                                            // so the log shows null for both.
                                            errorCode = result2.getErrorCode();
                                            errorDomain = result2.getErrorDomain();
                                        }
                                        AppLogger.logFormatted("ThreadsUIT", "[%s] UIT transcode failed (errorCode=%s, domain=%s)", surfaceLabel, errorCode, errorDomain);
                                        FailureResult failure = new FailureResult();
                                        failure.medium = media;
                                        result = failure;
                                    }
                                }
                            } else {
                                // Re-encode a decoded bitmap; on any failure the regular pipeline is used.
                                FallbackResult fallback = new FallbackResult();
                                fallback.needsQualityCheck = false;
                                // Set before the try, so result changes only once a saved Medium
                                // exists. A null bitmap, a failed encode, a failed save or an
                                // exception all leave this fallback, with needsQualityCheck false.
                                result = fallback;
                                try {
                                    // When the policy keeps the source format, the source file's
                                    // MIME type is probed. A WebP source skips re-encoding
                                    // entirely.
                                    boolean keepSourceFormat = MediaFormatPolicy.INSTANCE.shouldKeepSourceFormat(media, enableMediumFormatGuard);
                                    boolean webpSource = false;
                                    if (keepSourceFormat) {
                                        String sourcePath = media.A0e;
                                        BitmapFactory.Options sourceOpts = AndroidHelpers.newBitmapBoundsOptions(1);
                                        BitmapFactory.decodeFile(sourcePath, sourceOpts);
                                        webpSource = "image/webp".equals(sourceOpts.outMimeType);
                                    }
                                    if (!webpSource) {
                                        // reencode is the inverse of keepSourceFormat; both flags
                                        // go to the builder.
                                        boolean reencode = !keepSourceFormat;
                                        int quality = MediaThumbnailSizer.computeThumbnailSize(media, userSession);
                                        Uri uri = media.A00();
                                        Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;
                                        ExifImageLoadTask loadTask = new ExifImageLoadTask(context);
                                        DecodeMode mode = DecodeMode.NORMAL;
                                        // The bitmap is loaded through ExifImageLoadTask with
                                        // orientation applied and JPEG set as the compress format.
                                        // The computed size is used as the quality.
                                        ImageLoadRequest request = ImageLoadRequest.create(context, uri, null, userSession, 0);
                                        request.compressFormat = format;
                                        request.quality = quality;
                                        request.applyOrientation = true;
                                        request.mode = mode;
                                        loadTask.request = request;
                                        Bitmap bitmap = loadTask.load().bitmap;
                                        if (bitmap != null) {
                                            String surfaceLabel = PostSourceLabels.getPostSourceLabel(num);
                                            bitmap.getWidth();
                                            bitmap.getHeight();
                                            float encodeQuality = quality / 100.0f;
                                            // Zero target dimensions, with min and max quality
                                            // both set to quality / 100, so 80 gives 0.8 for both
                                            // bounds.
                                            TranscodeConfig$Builder config$Builder = new TranscodeConfig$Builder(0, 0, encodeQuality, encodeQuality);
                                            config$Builder.A0G = keepSourceFormat;
                                            config$Builder.A0A = reencode;
                                            config$Builder.A0E = params.computePsnr;
                                            config$Builder.A0D = params.computeSsim;
                                            config$Builder.A0F = params.usePlatformEncoder;
                                            TranscodedImage encoded = UnifiedImageTranscoderAndroid.transcodeBitmap(bitmap, config$Builder, null);
                                            // The encode counts only when it succeeded and reports
                                            // isAndroidEncoded. Anything else is logged and leaves
                                            // the fallback in place.
                                            if (!encoded.isSuccess() || !encoded.isAndroidEncoded()) {
                                                AppLogger.logFormatted("ThreadsUIT", "[%s] UIT legacy-bitmap encode failed (errorCode=%s, domain=%s)", surfaceLabel, encoded.getErrorCode(), encoded.getErrorDomain());
                                            } else {
                                                Medium savedMedium = saveTranscodedMedium(context, encoded, params, media, userSession, num);
                                                if (savedMedium != null) {
                                                    SuccessResult success = new SuccessResult();
                                                    success.medium = savedMedium;
                                                    result = success;
                                                }
                                            }
                                        }
                                    }
                                } catch (Exception e10) {
                                    ErrorLogger.logError("[", PostSourceLabels.getPostSourceLabel(num), "] UIT legacy-bitmap transcode failed", "ThreadsUIT", e10);
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e15) {
            // Any exception that escapes the inner handlers becomes FailureResult with the
            // original media, so the regular pipeline is not used in that case.
            ErrorLogger.logError("[", PostSourceLabels.getPostSourceLabel(num), "] UIT transcode failed before completion", "ThreadsUIT", e15);
            FailureResult failure = new FailureResult();
            failure.medium = media;
            result = failure;
        }
        // Dispatch on the holder type; any other holder throws from noBranchMatched.
        if (result instanceof SuccessResult) {
            return ((SuccessResult) result).medium;
        }
        if (result instanceof FailureResult) {
            return ((FailureResult) result).medium;
        }
        if (!(result instanceof FallbackResult)) {
            throw CommonHelpers.noBranchMatched();
        }
        // fallbackProvider is called only for FallbackResult and outside the outer try, so its
        // exceptions reach the caller.
        Medium fallbackMedia = (Medium) fallbackProvider.invoke();
        if (((FallbackResult) result).needsQualityCheck) {
            // Cleared first, so the Medium carries an SSIM only when one is measured below.
            fallbackMedia.A0P = null;
            try {
                ConfigReader qualityConfig = UserConfigs.getConfig(userSession, false);
                boolean isDefaultSurface = num == Surfaces.DEFAULT_SURFACE;
                MobileConfigUnsafeContext qualityContext = (MobileConfigUnsafeContext) qualityConfig;
                // Uses the same per-surface rate ids as the transcode parameters, with activeExp
                // on the PSNR rate. Each call samples afresh, independently of the earlier draw.
                boolean activeExp = isSampled(qualityContext.BqH(isDefaultSurface ? 36615717185397407L : 36608733568376011L));
                boolean ssimEnabled = isSampled(qualityContext.BqH(isDefaultSurface ? 36615717185200798L : 36608733568572621L));
                // Measures only when a metric was sampled, the Medium's DQp is false, the device
                // is neither blocked nor restricted, A0d is set and the output file exists.
                // Otherwise the fallback is returned as built.
                if ((activeExp || ssimEnabled) && !fallbackMedia.DQp() && !DeviceCapabilities.getInstance().isBlocked() && !DeviceCapabilities.getInstance().isRestricted() && fallbackMedia.A0d != null && MediaHelpers.fileExists(fallbackMedia.A0e)) {
                    Bitmap referenceBitmap;
                    try {
                        ExifImageData exifImageData = new ExifImageData();
                        String mediumUri = fallbackMedia.A0d;
                        // A0d was checked above; it is checked again before each read and turned
                        // into a null-pointer exception if missing.
                        if (mediumUri == null) {
                            throw ExceptionFactory.newNullPointerException();
                        }
                        // If the URI cannot be resolved to a path, measurement stops and the
                        // fallback is returned with A0P still null.
                        String resolvedPath = MediaPathResolver.resolvePath(context, UriHelpers.toUri(mediumUri));
                        if (resolvedPath == null) {
                            return fallbackMedia;
                        }
                        ExifImageLoadTask.readExifMetadata(userSession, exifImageData, resolvedPath);
                        ContentResolver contentResolver = AndroidHelpers.getContentResolver(context);
                        String mediumUri2 = fallbackMedia.A0d;
                        if (mediumUri2 == null) {
                            throw ExceptionFactory.newNullPointerException();
                        }
                        Uri uri = UriHelpers.toUri(mediumUri2);
                        // The reference is decoded from the source URI, using EXIF data and a
                        // Display P3 flag both taken from the resolved path.
                        Bitmap decodedBitmap = ExifImageLoadTask.decodeScaledBitmap(exifImageData, new UriInputStreamProvider(contentResolver, uri, null), ExifImageLoadTask.isDisplayP3(resolvedPath), true);
                        if (decodedBitmap == null) {
                            return fallbackMedia;
                        }
                        // Output dimensions come from the compressed file. The reference is
                        // rescaled to exactly that size, so a 4032×3024 reference against a
                        // 1440×1080 output is scaled to 1440×1080 before comparison.
                        BitmapFactory.Options boundsOpts2 = AndroidHelpers.newBitmapBoundsOptions(1);
                        BitmapFactory.decodeFile(fallbackMedia.A0e, boundsOpts2);
                        if (boundsOpts2.outWidth <= 0 || boundsOpts2.outHeight <= 0) {
                            return fallbackMedia;
                        }
                        referenceBitmap = decodedBitmap.getWidth() != boundsOpts2.outWidth || decodedBitmap.getHeight() != boundsOpts2.outHeight
                                ? BitmapScaler.createScaledBitmap(decodedBitmap, boundsOpts2.outWidth, boundsOpts2.outHeight, true) : decodedBitmap;
                    } catch (RuntimeException | OutOfMemoryError e11) {
                        AppLogger.logException("ImageQualityCalculator", "Failed to decode quality reference bitmap", e11);
                        return fallbackMedia;
                    }
                    byte[] compressedBytes = FileBytes.readBytes(AndroidHelpers.fileOf(fallbackMedia));
                    // The codec follows the output bytes: a WebP header selects WEBP, anything
                    // else selects LIBJPEG_TURBO.
                    ImageCodec codec = isWebp(compressedBytes) ? ImageCodec.WEBP : ImageCodec.LIBJPEG_TURBO;
                    KeyValue pair = CommonHelpers.pairOf("transcoder_type", "legacy_image_transcoder");
                    // Metrics are computed with the two sampled flags and tagged with the surface
                    // label and the legacy transcoder type.
                    VisualQualityResult result3 = UnifiedImageTranscoderAndroid.computeVisualQualityMetrics(referenceBitmap, compressedBytes, codec, activeExp, ssimEnabled, false, MapFactory.copyOf(MapHelpers.mapOfPairs("surface", PostSourceLabels.getPostSourceLabel(num), pair)));
                    // Only SSIM is stored on the Medium, so a PSNR-only sample leaves A0P null. A
                    // non-positive SSIM is stored as null.
                    if (ssimEnabled && result3 != null && result3.getSuccess()) {
                        double ssim = result3.getGrayscaleMsssim();
                        fallbackMedia.A0P = ssim > 0.0d ? Double.valueOf(ssim) : null;
                        return fallbackMedia;
                    }
                }
            } catch (Exception e13) {
                // Any other measurement failure, including reading the output bytes, is logged and
                // still returns the fallback Medium; out-of-memory gets its own message below.
                AppLogger.logException("ThreadsUIT", "[" + PostSourceLabels.getPostSourceLabel(num) + "] Failed to compute control visual quality", e13);
                return fallbackMedia;
            } catch (OutOfMemoryError e14) {
                AppLogger.logException("ThreadsUIT", "[" + PostSourceLabels.getPostSourceLabel(num) + "] Out of memory computing control visual quality", e14);
                return fallbackMedia;
            }
        }
        return fallbackMedia;
    }

    /**
     * Returns null on empty data, non-positive dimensions or any exception while writing or
     * building the Medium. transcode turns null into FailureResult on the raw path and keeps the
     * fallback on the bitmap path. On success the result is a copy of originalMedium that points
     * at the new file.
     */
    private final Medium saveTranscodedMedium(Context context, TranscodedImage result, TranscodeParams params, Medium originalMedium, UserSession userSession, Integer num) {
        byte[] data = result.getData();
        if (data == null || data.length == 0) {
            AppLogger.logWarning("ThreadsUIT", "[" + PostSourceLabels.getPostSourceLabel(num) + "] UIT transcode returned no data");
            return null;
        }
        int width = result.getWidth();
        int height = result.getHeight();
        if (width <= 0 || height <= 0) {
            AppLogger.logWarning("ThreadsUIT", "[" + PostSourceLabels.getPostSourceLabel(num) + "] UIT transcode returned invalid dimensions");
            return null;
        }
        // The extension follows the actual output bytes, not a requested codec.
        String extension = isWebp(data) ? "webp" : "jpg";
        File outputFile = null;
        String destinationFileId = null;
        String sourceLabel;
        // With the feature and config flag on, the file comes from CreationFileManager under a
        // generated short id, which is also recorded on the Medium through A09. Otherwise a
        // cache-dir file named from the media id, surface label and nanoTime is used, and the id
        // stays null.
        if (MediaHelpers.isFeatureEnabled() && CommonHelpers.isConfigEnabled(UserConfigs.getConfig(userSession, false), 36319162578251639L)) {
            CreationFileManager manager = CreationFileManager.A01(userSession);
            String shortUuid = manager.A08();
            destinationFileId = shortUuid;
            sourceLabel = PostSourceLabels.getPostSourceLabel(num);
            outputFile = manager.A06(shortUuid, "uit_" + sourceLabel, extension, CommonHelpers.getConfigLong(UserConfigs.getSessionConfig(userSession), 36600637555020448L));
        } else {
            String cacheDir = CacheDirs.getCacheDir();
            int originalMediaId = originalMedium.A06;
            sourceLabel = PostSourceLabels.getPostSourceLabel(num);
            long nanoTime = System.nanoTime();
            StringBuilder stringBuilderNewStringBuilder = ObjectHelpers.newStringBuilder();
            stringBuilderNewStringBuilder.append(originalMediaId);
            MediaHelpers.appendSandwich(".", sourceLabel, stringBuilderNewStringBuilder);
            String outFileName = CommonUtils.appendTwo(".uit.", extension, stringBuilderNewStringBuilder.append(nanoTime));
            outputFile = new File(cacheDir, outFileName);
        }
        try {
            // If the write throws, the stream is closed with the error attached as suppressed and
            // the error is rethrown. The outer catch then deletes the partial file.
            OutputStream os = ObjectHelpers.newFileOutputStream(outputFile);
            try {
                os.write(data);
            } catch (Throwable t) {
                CloseSuppressor.closeSuppressing(os, t);
                throw t;
            }
            os.close();
            long originalSize = AndroidHelpers.fileOf(originalMedium).length();
            long outputSize = outputFile.length();
            outputFile.length();
            // Markers are logged only when a metric was sampled and a logger instance is
            // available.
            if (params.computePsnr || params.computeSsim) {
                QuickPerformanceLogger qplLogger = QuickPerformanceLoggerProvider.getQPLInstance();
                if (qplLogger != null) {
                    // A fresh id per save lets markers with the same marker code, started
                    // concurrently, be told apart.
                    int markerId = markerIdCounter.incrementAndGet();
                    qplLogger.markerStart(488642178, markerId);
                    try {
                        double psnrY = result.getPsnrY();
                        // PSNR is kept only if requested and positive. SSIM follows the same rule
                        // and may also be null.
                        Double psnr = (!params.computePsnr || !(psnrY > 0.0d)) ? null : Double.valueOf(psnrY);
                        Double ssim = result.getGrayscaleMsssim();
                        Double ssim2 = (ssim == null || !params.computeSsim || !(ssim.doubleValue() > 0.0d)) ? null : ssim;
                        qplLogger.markerAnnotate(488642178, markerId, "transcoder_type", "uit");
                        qplLogger.markerAnnotate(488642178, markerId, "surface", PostSourceLabels.getPostSourceLabel(num));
                        qplLogger.markerAnnotate(488642178, markerId, "original_width", (long) width);
                        qplLogger.markerAnnotate(488642178, markerId, "original_height", (long) height);
                        qplLogger.markerAnnotate(488642178, markerId, "result_width", (long) width);
                        qplLogger.markerAnnotate(488642178, markerId, "result_height", (long) height);
                        qplLogger.markerAnnotate(488642178, markerId, "result_size_in_bytes", (long) data.length);
                        if (psnr != null) {
                            double psnrValue = psnr.doubleValue();
                            qplLogger.markerAnnotate(488642178, markerId, "transcode_raw_psnr", psnrValue);
                            qplLogger.markerAnnotate(488642178, markerId, "unnormalized_psnr", psnrValue);
                            // Normalized PSNR maps 20–50 dB onto 0–100: 35 dB gives (35 − 20) / 30
                            // × 100 = 50. Below 20 clamps to 0 and above 50 to 100.
                            qplLogger.markerAnnotate(488642178, markerId, "psnr", (RangeUtils.clampDouble(psnrValue, 20.0d, 50.0d) - 20.0d) / 30.0d * 100.0d);
                        }
                        if (ssim2 != null) {
                            qplLogger.markerAnnotate(488642178, markerId, "transcode_grayscale_ssim", ssim2.doubleValue());
                        }
                        // Ends with action 2 when either metric was annotated and 3 otherwise. An
                        // annotation exception also ends the marker with 3, so a started marker is
                        // always ended.
                        qplLogger.markerEnd(488642178, markerId, psnr != null ? (short) 2 : ssim2 != null ? (short) 2 : (short) 3);
                    } catch (RuntimeException e) {
                        ErrorLogger.logError("[", PostSourceLabels.getPostSourceLabel(num), "] Failed to log UIT visual quality", "ThreadsUIT", e);
                        qplLogger.markerEnd(488642178, markerId, (short) 3);
                    }
                }
            }
            // The copy keeps the original's fields. The lines below overwrite quality, source URI,
            // file, dimensions, location, file id and SSIM.
            Medium savedMedia = MediumCopier.copy(originalMedium);
            float pipelineQuality = result.getCompressionQuality();
            // Overwritten only for a non-passthrough result with positive quality. The quality is
            // scaled to a percent and clamped to 1–100, so 0.82 gives 82 and a product that rounds
            // to 0 becomes 1.
            if (!result.isPassthrough() && pipelineQuality > 0.0f) {
                int round = ViewMathUtils.roundedMul(pipelineQuality, 100.0f);
                int quality = Math.min(100, Math.max(1, round));
                savedMedia.A07 = quality;
            }
            // The source URI falls back to A0j when the original's A0d is null.
            savedMedia.A0d = originalMedium.A0d != null ? originalMedium.A0d : originalMedium.A0j;
            savedMedia.A07(outputFile);
            savedMedia.A0D = width;
            savedMedia.A05 = height;
            // Copied only when exactly two values come back, taken as latitude then longitude; A0l
            // marks the location as set.
            double[] location = originalMedium.A0C(AndroidHelpers.getContentResolver(context));
            if (location != null && location.length == 2) {
                double latitude = location[0];
                double longitude = location[1];
                savedMedia.A0l = true;
                savedMedia.A00 = latitude;
                savedMedia.A01 = longitude;
            }
            savedMedia.A09(destinationFileId);
            Double ssim3;
            // Stored only when requested and positive, the same rule used for logging.
            if (!params.computeSsim || (ssim3 = result.getGrayscaleMsssim()) == null || !(ssim3.doubleValue() > 0.0d)) {
                ssim3 = null;
            }
            savedMedia.A0P = ssim3;
            return savedMedia;
        } catch (Exception e2) {
            // sourceLabel is assigned in both branches before the try, so it is set here. Deleting
            // the output file means a failed save leaves no partial file behind.
            ErrorLogger.logError("[", sourceLabel, "] Failed to save UIT output", "ThreadsUIT", e2);
            outputFile.delete();
            return null;
        }
    }
}
