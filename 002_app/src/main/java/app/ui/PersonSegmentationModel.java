/*
 * Runs a person-segmentation model on a camera frame or a bitmap and turns its per-pixel float
 * output into the mask formats a request names. predict loads the module if needed, converts the
 * input into a planar float tensor, runs forward, and then walks the requested names, building a
 * mask bitmap, a mask byte buffer or an empty float result for each. With caching on, masks from
 * successive calls are blended through cachedMask and scaled back to the source size. With caching
 * off, the raw mask is thresholded at model size. cachedMask, maskBuffer and the inherited timing
 * averages, lastMask and warmedUp persist between calls, so one call's result depends on the calls
 * before it.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.pytorch.executorch.EValue;
import org.pytorch.executorch.Tensor;

import redex.$StoreFenceHelper;

public final class PersonSegmentationModel extends Predictor {
    /**
     * Reused across calls for MASK_BYTEBUFFER output and replaced only when too small, so every
     * result hands out this same buffer, and a later call overwrites the bytes an earlier caller
     * received.
     */
    public ByteBuffer maskBuffer;
    public org.pytorch.executorch.Module module;
    /**
     * Blended mask at model resolution carried between calls in caching mode. It is set to null
     * whenever a mask request runs with caching off, so the next cached frame starts fresh.
     */
    public float[] cachedMask;
    /**
     * Compared after values are coerced to the unit range and scaled by 255, so the default 0.45
     * becomes a cut-off of 114.75 out of 255.
     */
    public float threshold = 0.45f;
    /**
     * Smallest share of the new mask taken when blending, except when overlap above 0.99 drops
     * that share to zero.
     */
    public float blendFactor = 0.7f;
    /**
     * Read only in caching mode: true emits grey levels, false emits pure black or white. The
     * non-cached paths always threshold.
     */
    public boolean softMask = true;

    @Override
    public final boolean isModelLoaded() {
        return module != null;
    }

    @Override
    public final InferenceResult predict(Request3 request, List inputs) {
        long t0 = System.currentTimeMillis();
        // The model is loaded lazily on first use; a load failure returns an error result tagged
        // with the start time.
        if (!isModelLoaded()) {
            try {
                loadModel(true);
            } catch (Exception e) {
                return errorResult(StringUtils3.formatError("Load model failed ", e), t0);
            }
        }
        try {
            long tPre = System.currentTimeMillis();
            // The field is read once, so the null check and the forward call below use the same
            // reference.
            org.pytorch.executorch.Module localModule = module;
            if (localModule == null) {
                return ErrorResponses.create("Empty model");
            }
            Input input = (Input) inputs.get(0);

            int imgW, imgH; // source dimensions
            int modelW, modelH; // dimensions of the image fed to the model
            Tensor inputTensor;

            if (input instanceof RgbaBufferInput) {
                RgbaBufferInput buf = (RgbaBufferInput) input;
                imgW = buf.width;
                imgH = buf.height;
                ByteBuffer directBuffer = buf.buffer;
                int rowStride = buf.rowStride;
                int format = buf.format;
                // Only format code 1 is accepted; any other format throws and becomes an error
                // result through the outer catch.
                if (format != 1) {
                    throw ModelHelpers.newIllegalArgument("toInputTensor(direct) expects RGBA_8888 (1), got format=", format);
                }
                if (rowStride < imgW * 4) {
                    throw BitmapPixelCounter.rowStrideError("rowStride (", ") must be >= width*4 (", ")", rowStride, imgW * 4);
                }
                // The last row needs only width*4 bytes, not a full stride: for 640x480 with
                // rowStride 2576 this gives 479*2576+2560 = 1236464 bytes.
                int requiredBytes = (imgH - 1) * rowStride + imgW * 4;
                if (directBuffer.remaining() < requiredBytes) {
                    throw StringUtils3.underflowError(")", CollectionUtils4
                            .newMessageBuilder(directBuffer.remaining(), "direct buffer underflow: ")
                            .append(" bytes remaining, need ").append(requiredBytes)
                            .append(" for ").append(imgW).append("x").append(imgH)
                            .append(" (rowStride=").append(rowStride));
                }
                int pixels = imgH * imgW;
                int chw = pixels * 3;
                FloatBuffer fb = BitmapScaler.allocate(chw * 4).asFloatBuffer();
                float[] floatArr = new float[chw];

                byte[] src;
                int srcOff;
                // An array-backed buffer is read in place from its current position. Otherwise the
                // remaining bytes are copied out, and duplicate() leaves the caller's buffer
                // position untouched.
                if (directBuffer.hasArray()) {
                    src = directBuffer.array();
                    srcOff = directBuffer.arrayOffset() + directBuffer.position();
                } else {
                    src = new byte[directBuffer.remaining()];
                    directBuffer.duplicate().get(src);
                    srcOff = 0;
                }

                // Planar layout: the red plane starts at 0, green at pixels and blue at 2*pixels.
                // Each source pixel is 4 bytes, read R, G, B in order.
                int blueBase = pixels * 2;
                for (int y = 0; y < imgH; y++) {
                    int rowOff = y * rowStride;
                    int dstRow = y * imgW;
                    for (int x = 0; x < imgW; x++) {
                        int px = srcOff + rowOff + x * 4;
                        int dst = dstRow + x;
                        // RGBA bytes into planar CHW floats in [0, 1]; alpha is ignored
                        floatArr[dst] = (src[px] & 0xff) * 0.003921569f;
                        floatArr[pixels + dst] = (src[px + 1] & 0xff) * 0.003921569f;
                        floatArr[blueBase + dst] = (src[px + 2] & 0xff) * 0.003921569f;
                    }
                }
                fb.put(floatArr);
                long[] shape = new long[4];
                // Dimensions 2 and 3 hold height and width, matching the planar float order
                // written above.
                ArrayHelpers.initShape(shape, 1);
                shape[2] = imgH;
                shape[3] = imgW;
                inputTensor = Tensor.Companion.fromBlob(fb, shape);
                modelW = imgW;
                modelH = imgH;
            } else {
                if (!(input instanceof BitmapInput)) {
                    return errorResult(StringUtils.concat("Unsupported input type: ", CollectionUtils4.describeType(input)), t0);
                }
                Bitmap bitmap = ((BitmapInput) input).bitmap;
                imgW = bitmap.getWidth();
                imgH = bitmap.getHeight();
                // The longer side is scaled to 256 and the image is centred on a 256x256 canvas.
                // For example, 640x480 scales by 0.4 to 256x192 and is drawn at offset (0, 32).
                if (padToSquare) {
                    int w = bitmap.getWidth();
                    int h = bitmap.getHeight();
                    float scale = 256.0f / Math.max(w, h);
                    int nw = (int) (w * scale);
                    int nh = (int) (h * scale);
                    Bitmap resized = BitmapScaler.createScaledBitmap(bitmap, nw, nh, true);
                    Bitmap squareBmp;
                    try {
                        Bitmap.Config config = bitmap.getConfig();
                        squareBmp = Bitmap.createBitmap(256, 256,
                                config == null ? Bitmap.Config.ARGB_8888 : config);
                        ElapsedTime.newCanvas(squareBmp).drawBitmap(resized, (256 - nw) / 2.0f, (256 - nh) / 2.0f, null);
                    } finally {
                        // The scaled copy is recycled once drawn, unless the scaler returned the
                        // source bitmap itself, which must stay alive.
                        if (resized != bitmap) {
                            resized.recycle();
                        }
                    }
                    bitmap = squareBmp;
                }
                // After padding these are 256x256, while imgW and imgH keep the source size. That
                // difference is what makes the cached paths resize the mask back.
                modelW = bitmap.getWidth();
                modelH = bitmap.getHeight();
                int bmpW = bitmap.getWidth();
                int bmpH = bitmap.getHeight();
                int pixels = bmpH * bmpW;
                int[] pixelArr = new int[pixels];
                bitmap.getPixels(pixelArr, 0, bmpW, 0, 0, bmpW, bmpH);
                int chw = pixels * 3;
                FloatBuffer fb = BitmapScaler.allocate(chw * 4).asFloatBuffer();
                float[] outFloats = new float[chw];
                int bBase = pixels * 2;
                for (int i = 0; i < pixels; i++) {
                    MiscUtils2.writeColorToFloats(outFloats, pixelArr, i, pixels, bBase);
                }
                fb.put(outFloats);
                long[] shape = new long[4];
                ArrayHelpers.initShape(shape, 1);
                shape[2] = bmpH;
                shape[3] = bmpW;
                inputTensor = Tensor.Companion.fromBlob(fb, shape);
            }
            long preElapsed = ElapsedTime.elapsedMillis(tPre);
            float preAvg = this.preprocessAvgMs;
            // Incremental mean: with an average of 10 ms and a third sample of 16 ms, it becomes
            // 10 + (16 - 10)/3 = 12 ms.
            this.preprocessAvgMs = preAvg + (preElapsed - preAvg) / ++this.preprocessCount;

            long s = System.currentTimeMillis();
            // Only the first output is used. A null output leaves mask null, and every mask
            // request then yields null.
            EValue outputValue = (EValue) CollectionUtils.getItem(ModelRunner.forward("PersonSegmentationGreenScreen", localModule,
                    new EValue[]{EValue.Companion.from(inputTensor)}), 0);
            float[] mask;
            if (outputValue != null) {
                mask = outputValue.toTensor().getDataAsFloatArray();
            } else {
                mask = null;
            }
            long inferElapsed = ElapsedTime.elapsedMillis(s);
            float inferAvg = this.inferenceAvgMs;
            this.inferenceAvgMs = inferAvg + (inferElapsed - inferAvg) / ++this.inferenceCount;
            long tPost = System.currentTimeMillis();
            // lastMask keeps the raw model output, before any blending or resizing, and only when
            // caching is on.
            if (cacheEnabled) {
                lastMask = mask;
            } else {
                lastMask = null;
            }

            List inputList = request.inputs;
            AbstractCollection results = ListFactory2.mutableCopy(inputList);
            Iterator iterator = inputList.iterator();
            while (iterator.hasNext()) {
                String key = CollectionUtils4.nextName(iterator);
                Object result;
                if ("MASK_BITMAP".equals(key)) {
                    if (mask == null) {
                        result = null;
                    } else if (cacheEnabled) {
                        float[] smoothed = cachedMask;
                        float thresholdValue = threshold;
                        float minBlend = blendFactor;
                        boolean soft = softMask;
                        int length = mask.length;
                        if (smoothed != null && smoothed.length == length) {
                            // Blend the new mask into the previous one; the more the two
                            // foreground areas overlap, the less of the new mask is taken.
                            int unionCount = 0;
                            int overlapCount = 0;
                            for (int k = 0; k < length; k++) {
                                float prev = smoothed[k];
                                // The comparison is encoded as 1 above, 0 equal and -1 below the
                                // threshold, so a value exactly at the threshold counts as below.
                                boolean wasAbove = ComparisonUtils.isPositive(prev > thresholdValue ? 1 : prev == thresholdValue ? 0 : -1);
                                float cur = mask[k];
                                boolean isAbove = ComparisonUtils.isPositive(cur > thresholdValue ? 1 : cur == thresholdValue ? 0 : -1);
                                if (wasAbove) {
                                    if (isAbove) {
                                        overlapCount++;
                                    }
                                    unionCount++;
                                } else if (isAbove) {
                                    unionCount++;
                                }
                            }
                            float overlap;
                            // If neither mask has any pixel above the threshold, overlap is 0. The
                            // weight then works out to 1 and the new mask replaces the old one
                            // outright.
                            if (unionCount == 0) {
                                overlap = 0.0f;
                            } else {
                                overlap = (float) overlapCount / unionCount;
                            }
                            float clamped = overlap;
                            if (overlap < 0.5f) {
                                clamped = 0.5f;
                            }
                            // With blendFactor 0.7, an overlap of 0.5 or less gives weight 1.0, an
                            // overlap of 0.75 gives 0.5*0.3+0.7 = 0.85, and an overlap of 0.99
                            // gives about 0.706. So the weight falls from 1 towards blendFactor as
                            // overlap rises.
                            float weight = (1.0f - (clamped - 0.5f) * 2.0f) * (1.0f - minBlend) + minBlend;
                            if (overlap > 0.99f) {
                                weight = 0.0f;
                            }
                            float keep = 1.0f - weight;
                            for (int k = 0; k < length; k++) {
                                float scaledValue = mask[k] * weight;
                                // Because smoothed is the same array as cachedMask here, this
                                // per-element update is the only way blended values carry into
                                // later calls.
                                ValueHelpers.setFloatMultiplyAdd(smoothed, k, smoothed[k], keep, scaledValue);
                            }
                        } else {
                            // On the first frame, or after the mask size changes, the new mask is
                            // used unblended.
                            smoothed = Arrays.copyOf(mask, length);
                        }
                        int finalWidth;
                        int finalHeight;
                        if (imgW == modelW && imgH == modelH) {
                            finalWidth = modelW;
                            finalHeight = modelH;
                        } else {
                            // The resized array is a separate copy for output only, while
                            // cachedMask stays at model resolution.
                            smoothed = MaskBitmapConverter.resizeMask(smoothed, modelW, modelH, imgW, imgH);
                            finalWidth = imgW;
                            finalHeight = imgH;
                        }
                        int[] pixels = new int[finalWidth * finalHeight];
                        float thresholdScaled = thresholdValue * 255.0f;
                        if (soft) {
                            for (int y = 0; y < finalHeight; y++) {
                                int srcIdx = y * finalWidth;
                                // Rows are written bottom-up, so the bitmap is the mask flipped
                                // vertically.
                                int destIdx = (finalHeight - y - 1) * finalWidth;
                                int rowEnd = srcIdx + finalWidth;
                                while (srcIdx < rowEnd) {
                                    int grayValue = (int) (ValueHelpersMath.coerceToUnitFloat(smoothed[srcIdx]) * 255.0f);
                                    pixels[destIdx] = Color.rgb(grayValue, grayValue, grayValue);
                                    srcIdx++;
                                    destIdx++;
                                }
                            }
                        } else {
                            for (int y = 0; y < finalHeight; y++) {
                                int srcIdx = y * finalWidth;
                                int destIdx = (finalHeight - y - 1) * finalWidth;
                                int rowEnd = srcIdx + finalWidth;
                                while (srcIdx < rowEnd) {
                                    float scaledValue = ValueHelpersMath.coerceToUnitFloat(smoothed[srcIdx]) * 255.0f;
                                    // -16777216 is opaque black and -1 is opaque white in ARGB, so
                                    // background is black and foreground is white.
                                    int binaryMask = -16777216;
                                    if (scaledValue >= thresholdScaled) {
                                        binaryMask = -1;
                                    }
                                    pixels[destIdx] = binaryMask;
                                    srcIdx++;
                                    destIdx++;
                                }
                            }
                        }
                        Bitmap outBmp = Bitmap.createBitmap(pixels, finalWidth, finalHeight, Bitmap.Config.ARGB_8888);
                        float[] existingMask = cachedMask;
                        // cachedMask is replaced only when it is missing or sized differently.
                        // Otherwise it already holds the blended values written in place above.
                        if (existingMask == null || existingMask.length != length) {
                            cachedMask = Arrays.copyOf(mask, length);
                        }
                        result = new BitmapResult(key, outBmp);
                    } else {
                        // With caching off, any blend history is dropped, and the output stays at
                        // model size even if the source was padded.
                        cachedMask = null;
                        float thresholdValue = threshold;
                        int[] pixels = new int[modelW * modelH];
                        float thresholdScaled = thresholdValue * 255.0f;
                        for (int y = 0; y < modelH; y++) {
                            int srcIdx = y * modelW;
                            int destIdx = (modelH - y - 1) * modelW;
                            for (int x = 0; x < modelW; x++) {
                                float scaledValue = ValueHelpersMath.coerceToUnitFloat(mask[srcIdx]) * 255.0f;
                                int binaryMask = -16777216;
                                if (scaledValue >= thresholdScaled) {
                                    binaryMask = -1;
                                }
                                pixels[destIdx] = binaryMask;
                                srcIdx++;
                                destIdx++;
                            }
                        }
                        Bitmap outBmp = Bitmap.createBitmap(pixels, modelW, modelH, Bitmap.Config.ARGB_8888);
                        result = new BitmapResult(key, outBmp);
                    }
                } else if ("MASK_BYTEBUFFER".equals(key)) {
                    if (mask == null) {
                        result = null;
                    } else {
                        // In caching mode the buffer holds the source-sized mask produced by the
                        // resize below; otherwise it holds the model-sized mask.
                        int maskWidth = modelW;
                        int maskHeight = modelH;
                        if (cacheEnabled) {
                            maskWidth = imgW;
                            maskHeight = imgH;
                        }
                        int requiredCapacity = maskWidth * maskHeight;
                        ByteBuffer buffer = maskBuffer;
                        // Capacity only grows, so after a large frame the buffer stays large and
                        // its capacity can exceed width*height.
                        if (buffer == null || buffer.capacity() < requiredCapacity) {
                            buffer = BitmapScaler.allocate(requiredCapacity);
                            maskBuffer = buffer;
                        }
                        if (cacheEnabled) {
                            float[] smoothed = cachedMask;
                            float thresholdValue = threshold;
                            float minBlend = blendFactor;
                            boolean soft = softMask;
                            int length = mask.length;
                            if (smoothed != null && smoothed.length == length) {
                                // Same temporal blending as for MASK_BITMAP
                                int unionCount = 0;
                                int overlapCount = 0;
                                for (int k = 0; k < length; k++) {
                                    float prev = smoothed[k];
                                    boolean wasAbove = ComparisonUtils.isPositive(prev > thresholdValue ? 1 : prev == thresholdValue ? 0 : -1);
                                    float cur = mask[k];
                                    boolean isAbove = ComparisonUtils.isPositive(cur > thresholdValue ? 1 : cur == thresholdValue ? 0 : -1);
                                    if (wasAbove) {
                                        unionCount++;
                                        if (isAbove) {
                                            overlapCount++;
                                        }
                                    } else if (isAbove) {
                                        unionCount++;
                                    }
                                }
                                float overlap;
                                if (unionCount == 0) {
                                    overlap = 0.0f;
                                } else {
                                    overlap = (float) overlapCount / unionCount;
                                }
                                float clamped = overlap;
                                if (overlap < 0.5f) {
                                    clamped = 0.5f;
                                }
                                float weight = (1.0f - (clamped - 0.5f) * 2.0f) * (1.0f - minBlend) + minBlend;
                                if (overlap > 0.99f) {
                                    weight = 0.0f;
                                }
                                float keep = 1.0f - weight;
                                for (int k = 0; k < length; k++) {
                                    float scaledValue = mask[k] * weight;
                                    ValueHelpers.setFloatMultiplyAdd(smoothed, k, smoothed[k], keep, scaledValue);
                                }
                            } else {
                                smoothed = Arrays.copyOf(mask, length);
                            }
                            int outWidth;
                            int outHeight;
                            if (imgW == modelW && imgH == modelH) {
                                outWidth = modelW;
                                outHeight = modelH;
                            } else {
                                smoothed = MaskBitmapConverter.resizeMask(smoothed, modelW, modelH, imgW, imgH);
                                outWidth = imgW;
                                outHeight = imgH;
                            }
                            // clear() resets position and limit. The absolute puts below do not
                            // move position, which is then set back to 0 so readers start at the
                            // first byte.
                            buffer.clear();
                            float cachedThreshold = thresholdValue * 255.0f;
                            for (int row = 0; row < outHeight; row++) {
                                int destIdx = (outHeight - row - 1) * outWidth;
                                int col = row * outWidth;
                                int colEnd = col + outWidth;
                                while (col < colEnd) {
                                    float pixelValue = ValueHelpersMath.coerceToUnitFloat(smoothed[col]) * 255.0f;
                                    byte maskPixel;
                                    if (soft) {
                                        // The int-to-byte cast stores 0..255 as unsigned bit
                                        // patterns, so full foreground 255 reads back as the
                                        // signed byte -1.
                                        maskPixel = (byte) (int) pixelValue;
                                    } else {
                                        maskPixel = 0;
                                        if (pixelValue >= cachedThreshold) {
                                            // -1 is the byte 0xFF, matching the full-foreground
                                            // value written in soft mode.
                                            maskPixel = -1;
                                        }
                                    }
                                    buffer.put(destIdx, maskPixel);
                                    col++;
                                    destIdx++;
                                }
                            }
                            buffer.position(0);
                            float[] existingMask = cachedMask;
                            if (existingMask == null || existingMask.length != length) {
                                cachedMask = Arrays.copyOf(mask, length);
                            }
                        } else {
                            cachedMask = null;
                            float thresholdValue = threshold;
                            buffer.clear();
                            float thrScaled = thresholdValue * 255.0f;
                            for (int y = 0; y < modelH; y++) {
                                int dstIdx = (modelH - y - 1) * modelW;
                                int row = y * modelW;
                                int rowEnd = row + modelW;
                                while (row < rowEnd) {
                                    float vScaled = ValueHelpersMath.coerceToUnitFloat(mask[row]) * 255.0f;
                                    int maskVal = 0;
                                    if (vScaled >= thrScaled) {
                                        maskVal = -1;
                                    }
                                    buffer.put(dstIdx, (byte) maskVal);
                                    row++;
                                    dstIdx++;
                                }
                            }
                            buffer.position(0);
                        }
                        ByteBufferResult byteBufferResult = new ByteBufferResult();
                        result = byteBufferResult;
                        byteBufferResult.label = key;
                        byteBufferResult.buffer = buffer;
                        byteBufferResult.width = maskWidth;
                        byteBufferResult.height = maskHeight;
                        // Writes a volatile static after the result's fields are set and before
                        // the result is handed on.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    }
                } else {
                    // Any other requested name gets a result carrying an empty float array, not
                    // the mask.
                    float[] maskArray = new float[0];
                    result = new MaskFloatResult(key, maskArray);
                }
                results.add(result);
            }
            // The null results added for mask requests with no model output are dropped here.
            ArrayList output = CollectionUtils4.newArrayList();
            IterableUtils.filterNotNullTo(results, output);
            // Marked after the first prediction that reaches post-processing without an exception.
            if (!warmedUp) {
                warmedUp = true;
            }
            long postElapsed = ElapsedTime.elapsedMillis(tPost);
            float postAvg = this.postprocessAvgMs;
            this.postprocessAvgMs = postAvg + (postElapsed - postAvg) / ++this.postprocessCount;
            // Total time is measured from t0, so it also includes any lazy model load at the start
            // of the call.
            recordTotalTime(t0);
            return new Output(output);
        } catch (Exception e) {
            return errorResult(StringUtils3.formatError("Prediction Error ", e), t0);
        }
    }
}
