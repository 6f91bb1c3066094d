/*
 * A suspend lambda that runs one of thirteen blocking jobs keyed by stage, all driven by the
 * single string name. The jobs are: reading a media file's metadata, opening a stream source,
 * loading a poster bitmap and detecting a bright border background, checking a file, making a
 * video thumbnail, cleaning attachments, parsing stored amplitudes, building a store request,
 * parsing markdown, converting a bounded payload, opening a URL stream, failing on purpose, or
 * grabbing a scaled first video frame. No branch returns the suspended marker, so each job
 * completes within one invokeSuspend call and returns its value directly. create and invoke copy
 * name and stage into a fresh instance before running it. Checked exceptions from any branch leave
 * through sneakyThrow.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.media.MediaMetadataRetriever;
import android.media.ThumbnailUtils;
import android.net.Uri;

import com.dalnera.barcelona.creation.viewmodel.NewThreadViewModel;
import com.dalnera.music.api.MusicAmplitudesApiUtil;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;

import redex.$StoreFenceHelper;

public final class MediaSuspendTask extends SuspendLambda2 implements SuspendFunction2 {
    /**
     * The single input of every stage: a path, URI, key, text or payload depending on stage. Only
     * stage 7 substitutes a value when it is null.
     */
    public final String name;
    public final int stage;

    public MediaSuspendTask(String name, Continuation continuation, int stage) {
        super(2, continuation);
        this.stage = stage;
        this.name = name;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        int currentStage = this.stage;
        String currentName = this.name;
        // Maps stages 0 to 11 to themselves and any other value to 12, which reaches the default
        // branch.
        return new MediaSuspendTask(currentName, continuation, currentStage != 0 ? currentStage != 1 ? currentStage != 2 ? currentStage != 3 ? currentStage != 4 ? currentStage != 5 ? currentStage != 6 ? currentStage != 7 ? currentStage != 8 ? currentStage != 9 ? currentStage != 10 ? currentStage != 11 ? 12 : 11 : 10 : 9 : 8 : 7 : 6 : 5 : 4 : 3 : 2 : 1 : 0);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        int currentStage = this.stage;
        String currentName = this.name;
        Continuation continuation = (Continuation) completion;
        // Starts at 12, so any stage outside 0 to 11 runs the default branch.
        int nextStage = 12;
        if (currentStage == 0) {
            nextStage = 0;
        } else if (currentStage != 1) {
            if (currentStage == 2) {
                nextStage = 2;
            } else if (currentStage == 3) {
                nextStage = 3;
            } else if (currentStage == 4) {
                nextStage = 4;
            } else if (currentStage == 5) {
                nextStage = 5;
            } else if (currentStage == 6) {
                nextStage = 6;
            } else if (currentStage == 7) {
                nextStage = 7;
            } else if (currentStage == 8) {
                nextStage = 8;
            } else if (currentStage == 9) {
                nextStage = 9;
            } else if (currentStage == 10) {
                nextStage = 10;
            } else if (currentStage == 11) {
                // Stage 11 always throws from invokeSuspend, so this call never returns normally
                // and the createAndThrow line is not reached.
                new MediaSuspendTask(currentName, continuation, 11).invokeSuspend(Unit.INSTANCE);
                throw UnreachableCode.createAndThrow();
            }
        } else {
            nextStage = 1;
        }
        return new MediaSuspendTask(currentName, continuation, nextStage).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            switch (this.stage) {
                case 0: {
                    ResultUtils.throwOnFailure(result);
                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                    try {
                        try {
                            retriever.setDataSource(this.name);
                            // The value read for metadata key 16 is compared with the literal
                            // "yes". Any other value, including null, gives false.
                            return Boolean.valueOf("yes".equals(retriever.extractMetadata(16)));
                        } catch (CancellationException e) {
                            throw e;
                        } catch (RuntimeException e) {
                            // Any runtime failure while setting the source or reading metadata
                            // yields false. Cancellation is caught first and rethrown, so it is
                            // not swallowed here.
                            return Boolean.FALSE;
                        }
                    } finally {
                        // Releases the retriever on every exit, including the early returns above.
                        retriever.release();
                    }
                }
                case 1:
                    ResultUtils.throwOnFailure(result);
                    try {
                        // keeps the IOException handler below valid for the compiler
                        if (false) {
                            throw (IOException) null;
                        }
                        String source = this.name;
                        return new StreamSource(source);
                    } catch (IOException e) {
                        // On an IOException, logs the error against NewThreadViewModel and returns
                        // null in place of a source.
                        Logger9.logError(NewThreadViewModel.class, StringTable5.getString(597), e);
                        return null;
                    }
                case 2: {
                    ResultUtils.throwOnFailure(result);
                    String source = this.name;
                    Uri uri = ObjectHelpers.parseUri(source);
                    String path = uri.getPath();
                    // Only file URIs with a path are decoded. Any other scheme, or a missing path,
                    // returns a PosterResult with no bitmap and no color.
                    if ("file".equals(uri.getScheme()) && path != null) {
                        try {
                            BitmapLoader loader = BitmapLoader.INSTANCE;
                            File file = ObjectHelpers.newFileFromPath(path);
                            // Decodes the file as ARGB_8888 with a 256 by 256 target point, then
                            // copies every pixel into a flat row-major array.
                            Bitmap bitmap = BitmapLoader.decodeScaled(Bitmap.Config.ARGB_8888, new Point(256, 256), file, 2, 0L);
                            BitmapHolder3 holder = new BitmapHolder3(bitmap);
                            int pixelCount = bitmap.getWidth() * bitmap.getHeight();
                            int[] pixels = new int[pixelCount];
                            bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
                            int width = bitmap.getWidth();
                            int height = bitmap.getHeight();
                            Integer backgroundColor = null;
                            // Background detection needs at least 3 by 3 pixels. Smaller images
                            // keep backgroundColor null but still return the bitmap.
                            if (width >= 3 && height >= 3 && pixelCount == width * height) {
                                // samples: the top row plus the left and right edge pixels of the upper 70% of rows
                                int sideRows = (int) (height * 0.7f);
                                // Example: for a 100 by 100 bitmap, sideRows is 70 and sampleCount
                                // is 140 + 100 = 240. That is the 100 top-row pixels, then left
                                // and right edge pixels interleaved from index 100.
                                int sampleCount = (sideRows * 2) + width;
                                int[] samples = new int[sampleCount];
                                for (int x = 0; x < width; x++) {
                                    samples[x] = pixels[x];
                                }
                                for (int row = 0; row < sideRows; row++) {
                                    int sampleIndex = (row * 2) + width;
                                    int rowStart = row * width;
                                    samples[sampleIndex] = pixels[rowStart];
                                    samples[sampleIndex + 1] = pixels[(rowStart + width) - 1];
                                }
                                // The candidate is an opaque color made from one value per channel
                                // that PixelMath computes over the samples.
                                int candidate = (PixelMath.channelValue(RedChannelExtractor.INSTANCE, samples) << 16) | 0xff000000 | (PixelMath.channelValue(GreenChannelExtractor.INSTANCE, samples) << 8) | PixelMath.channelValue(BlueChannelExtractor.INSTANCE, samples);
                                // The brightness test below weights red, green and blue by 0.2126,
                                // 0.7152 and 0.0722 over 0 to 255. Pure white scores 1.0 and
                                // passes; a mid grey of 128 scores about 0.50 and fails the 0.85
                                // threshold.
                                int red = (candidate >> 16) & 255;
                                int green = (candidate >> 8) & 255;
                                int blue = candidate & 255;
                                // only bright candidate colors are accepted
                                if (!((red * 0.2126f + green * 0.7152f + blue * 0.0722f) / 255.0f < 0.85f)) {
                                    // At least 60% of samples must lie within distance 24 of the
                                    // candidate. With 240 samples that means 144 or more.
                                    int matchingSamples = 0;
                                    for (int k = 0; k < sampleCount; k++) {
                                        if (PixelMath.colorDistance(samples[k], candidate) <= 24) {
                                            matchingSamples++;
                                        }
                                    }
                                    float sampleTotal = sampleCount;
                                    if (matchingSamples >= 0.6f * sampleTotal) {
                                        boolean[] background = new boolean[pixelCount];
                                        for (int p = 0; p < pixelCount; p++) {
                                            // This test is strict (< 24), while the sample test
                                            // above uses <= 24, so a pixel at exactly distance 24
                                            // counts toward the border match but is not marked
                                            // background.
                                            background[p] = PixelMath.colorDistance(pixels[p], candidate) < 24;
                                        }
                                        boolean[] visited = new boolean[pixelCount];
                                        int[] queue = new int[pixelCount];
                                        // queueSize.count is the tail of queue. floodVisit
                                        // receives it with queue, background and visited, and the
                                        // loop below reads queued indices up to that count.
                                        ActionDispatcher37 queueSize = new ActionDispatcher37(0);
                                        // flood fill the background starting from every border pixel
                                        for (int x = 0; x < width; x++) {
                                            PixelMath.floodVisit(queueSize, queue, background, visited, x);
                                            PixelMath.floodVisit(queueSize, queue, background, visited, ((height - 1) * width) + x);
                                        }
                                        for (int y = 0; y < height; y++) {
                                            int rowStart = y * width;
                                            PixelMath.floodVisit(queueSize, queue, background, visited, rowStart);
                                            PixelMath.floodVisit(queueSize, queue, background, visited, (rowStart + width) - 1);
                                        }
                                        // Breadth-first walk in which head trails count. Each
                                        // dequeued index offers its left, right, upper and lower
                                        // neighbours; the column and row checks stop wrap-around
                                        // across row ends and reads outside the array.
                                        int head = 0;
                                        while (head < queueSize.count) {
                                            int next = head + 1;
                                            int index = queue[head];
                                            int column = index % width;
                                            if (column > 0) {
                                                PixelMath.floodVisit(queueSize, queue, background, visited, index - 1);
                                            }
                                            if (column < width - 1) {
                                                PixelMath.floodVisit(queueSize, queue, background, visited, index + 1);
                                            }
                                            if (index >= width) {
                                                PixelMath.floodVisit(queueSize, queue, background, visited, index - width);
                                            }
                                            if (index < pixelCount - width) {
                                                PixelMath.floodVisit(queueSize, queue, background, visited, index + width);
                                            }
                                            head = next;
                                        }
                                        int backgroundPixels = 0;
                                        for (int p = 0; p < pixelCount; p++) {
                                            if (background[p]) {
                                                backgroundPixels++;
                                            }
                                        }
                                        // reached counts every index queued during the fill, from
                                        // the border seeds and their neighbours alike.
                                        int reached = queueSize.count;
                                        float reachedCount = reached;
                                        float total = pixelCount;
                                        // Accepts the candidate only if the fill covers 5% to 80%
                                        // of the image and at most 0.3% of background-colored
                                        // pixels were left unreached. For 10,000 pixels, that is
                                        // 500 to 8,000 reached and no more than 30 pixels outside
                                        // the fill.
                                        if (reachedCount >= total * 0.05f && reachedCount <= total * 0.8f && backgroundPixels - reached <= total * 0.003f) {
                                            backgroundColor = candidate;
                                        }
                                    }
                                }
                            }
                            // The bitmap is returned even when no background color was found.
                            return new PosterResult(holder, backgroundColor, source);
                        } catch (CancellationException e) {
                            throw e;
                        } catch (Exception e) {
                            Logger9.logFailure("BcnHatchAvatarPosterStore", "Unable to read Muse idle video poster", e);
                            // Any other failure is logged and turned into a result that carries
                            // only the source. Cancellation was rethrown just above.
                            return new PosterResult(null, null, source);
                        }
                    }
                    return new PosterResult(null, null, source);
                }
                case 3: {
                    ResultUtils.throwOnFailure(result);
                    File file = ObjectHelpers.newFileFromPath(this.name);
                    // True only for an existing file with non-zero length. A missing or empty file
                    // gives false.
                    return Boolean.valueOf(file.exists() && file.length() > 0);
                }
                case 4:
                    ResultUtils.throwOnFailure(result);
                    // The platform helper returns null when no thumbnail can be made, and that
                    // null is passed through.
                    return ThumbnailUtils.createVideoThumbnail(this.name, 1);
                case 5:
                    ResultUtils.throwOnFailure(result);
                    try {
                        String folder = this.name;
                        new AttachmentCleaner(folder).cleanUpAttachments();
                    } catch (CancellationException e) {
                        // Cancellation is logged and rethrown. Any other failure is logged and
                        // swallowed, so the stage still returns Unit.
                        Logger9.logWarning("GDPRPrivacyCheckFragment", "Attachment cleanup cancelled for invalid activity host", e);
                        throw e;
                    } catch (Exception e) {
                        Logger9.logWarning("GDPRPrivacyCheckFragment", "Failed to delete attachments for invalid activity host", e);
                    }
                    return Unit.INSTANCE;
                case 6: {
                    ResultUtils.throwOnFailure(result);
                    ProcessingRegistry registry = ProcessingRegistry.INSTANCE;
                    String key = this.name;
                    List amplitudes = registry.lookup(TokenKind.BACKGROUND_PROCESSING, key).items;
                    // When the looked-up item list is null, the stage returns null instead of
                    // parsing.
                    if (amplitudes != null) {
                        return MusicAmplitudesApiUtil.parseAmplitudes(amplitudes);
                    }
                    return null;
                }
                case 7: {
                    ResultUtils.throwOnFailure(result);
                    String id = this.name;
                    if (id == null) {
                        // A null id is replaced by a StringTable string, and the same value is
                        // used both for the constructor and for the key field.
                        id = StringTable.getString(87);
                    }
                    StoreRequest request = new StoreRequest(id);
                    request.key = id;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return CommonUtils.wrap(request);
                }
                case 8: {
                    ResultUtils.throwOnFailure(result);
                    String text = this.name;
                    MarkdownDocument document = MarkdownParser.parseMarkdown(text, true);
                    // parseMarkdown is called with true, and its result must not be null. The
                    // result object then pairs the source text with its parsed document.
                    Preconditions.requireNonNullAt(document, 1);
                    MarkdownResult markdownResult = new MarkdownResult();
                    markdownResult.source = text;
                    markdownResult.document = document;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return markdownResult;
                }
                case 9: {
                    ResultUtils.throwOnFailure(result);
                    String payload = this.name;
                    // Payloads longer than 524,288 characters are rejected with
                    // IllegalArgumentException before any conversion.
                    if (payload.length() > 524288) {
                        throw CollectionUtils4.newIllegalArgument("Failed requirement.");
                    }
                    JsonSerializer2 serializer = CacheKeyHolder.cacheLoader;
                    EmptyPayload emptyPayload = EmptyPayload.INSTANCE;
                    // Converts in two steps: first payload through StringSerializer to a String,
                    // then that String with EmptyPayload as the second argument.
                    return serializer.convert((String) serializer.convert(payload, StringSerializer.INSTANCE), emptyPayload);
                }
                case 10:
                    ResultUtils.throwOnFailure(result);
                    // Opening the URL can throw checked MalformedURLException or IOException. Both
                    // leave invokeSuspend unwrapped through the outer catch.
                    return new URL(this.name).openStream();
                case 11: {
                    ResultUtils.throwOnFailure(result);
                    // Always throws IllegalArgumentException with a formatted message, so this
                    // stage never returns a value.
                    Object[] formatArgs = {StringTable.getString(385)};
                    throw CollectionUtils4.newIllegalArgument(String.format(StringTable.getString(5), formatArgs));
                }
                default: {
                    ResultUtils.throwOnFailure(result);
                    String source = this.name;
                    Bitmap frame = null;
                    ActionDispatcher31.dispatch(StringTable.getString(6));
                    MediaMetadataRetriever retriever = null;
                    try {
                        retriever = new MediaMetadataRetriever();
                        retriever.setDataSource(source);
                        // Requests the frame at time 0, scaled to 264 by 440.
                        frame = retriever.getScaledFrameAtTime(0L, 2, 264, 440);
                    } catch (RuntimeException e) {
                        // After a RuntimeException or OutOfMemoryError, frame stays null and
                        // control falls through to release below, so the stage returns null. If
                        // the retriever was never created, the stage returns null at once.
                        if (retriever == null) {
                            return null;
                        }
                    } catch (OutOfMemoryError e) {
                        if (retriever == null) {
                            return null;
                        }
                    } catch (Throwable e) {
                        // Any other throwable releases the retriever and is rethrown. A failure in
                        // release is wrapped and dropped, so the original error is the one that
                        // propagates.
                        if (retriever == null) {
                            throw e;
                        }
                        try {
                            retriever.release();
                        } catch (Throwable releaseError) {
                            ResultUtils.createFailure(releaseError);
                            throw e;
                        }
                        throw e;
                    }
                    try {
                        retriever.release();
                        return frame;
                    } catch (Throwable e) {
                        // A failure in release is discarded, and the frame already read is still
                        // returned.
                        ResultUtils.createFailure(e);
                        return frame;
                    }
                }
            }
        } catch (Throwable thrown) {
            // Every branch runs inside this catch, so checked exceptions such as the IOException
            // from stage 10 leave without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
