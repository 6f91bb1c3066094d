/*
 * Runs a PyTorch person-segmentation model on one bitmap and returns one result per requested item
 * name. The model is loaded on first use if absent. The bitmap is scaled so both sides are
 * multiples of 16 near 144, then packed as planar RGB plus a fourth channel holding the previous
 * call's output mask. After the forward pass, each item becomes a mask bitmap, the raw float
 * output, or a bilinear resize back to the input size, optionally thresholded. The output can be
 * kept in cachedMask for the next call, linking successive frames. Failures come back as
 * errorResult values.
 */
package app.ui;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.pytorch.IValue;
import org.pytorch.Tensor;

public final class PersonSegmentationRunner extends Predictor {

    public PytorchModule module;
    /**
     * Passed to MaskBitmapConverter.convert when a MASK_BITMAP item is built.
     */
    public boolean smoothMask = false;

    public PersonSegmentationRunner() {
    }

    @Override
    public final boolean isModelLoaded() {
        return this.loadedModel != null;
    }

    @Override
    public final Output runPrediction(Request3 request, List inputSource) {
        long startTime = System.currentTimeMillis();

        Bitmap bitmap;
        PytorchModule model;
        // The model is read again after loadModel(true); a load exception returns an error
        // prefixed "Load model failed ", and a still-null module returns "Empty model".
        if (this.module == null) {
            String str = "Load model failed ";
            try {
                loadModel(true);
            } catch (Exception e) {
                Exception e2 = e;
                StringBuilder sb = CollectionUtils4.buildErrorMessage(e2, str);
                String errMsg = sb.toString();
                return errorResult(errMsg, startTime);
            }
            model = this.module;
            if (model == null) {
                return errorResult("Empty model", startTime);
            }
        } else {
            model = this.module;
            if (model == null) {
                return errorResult("Empty model", startTime);
            }
        }

        // Only the first input is used, and it must be a BitmapInput; anything else yields an
        // error naming its description, or null.
        PredictionInput obj = (PredictionInput) ListUtils4.getListItem(inputSource, 0);
        Object obj2;
        if (obj instanceof BitmapInput) {
            obj2 = obj;
        } else {
            StringBuilder sb2 = CollectionUtils4.newBuilder("Unsupported input type: ",
                    obj != null ? CollectionUtils4.describeObject(obj) : null);
            String errMsg2 = sb2.toString();
            return errorResult(errMsg2, startTime);
        }
        Bitmap input = ((BitmapInput) obj2).bitmap;
        ListUtils4.getListItem(inputSource, 1);
        // Scale so the shorter side is 144, keeping both sides multiples of 16
        if (input.getWidth() != 144) {
            int newWidth = 144;
            int newHeight;
            if (input.getWidth() > input.getHeight()) {
                newWidth = (int) (144.0f / input.getHeight() * input.getWidth());
                newHeight = 144;
            } else {
                newHeight = (int) (144.0f / input.getWidth() * input.getHeight());
            }
            bitmap = AppHelpers.createScaledBitmap(input, (newWidth / 16) * 16, (newHeight / 16) * 16, true);
        } else {
            bitmap = input;
        }
        try {
            float[] maskData = null;
            // The previous output becomes the fourth channel only if its length equals the current
            // pixel count; otherwise that channel keeps Java's default zeros.
            float[] maskTensor = this.cachedMask;
            float[] result = null;
            int inputSize = BitmapPixelCounter.pixelCount(bitmap);

            // Planar RGB input plus a fourth channel holding the previous mask
            float[] inputs = new float[(inputSize * 4)];
            int w = bitmap.getWidth();
            int h = bitmap.getHeight();
            int[] pixels = new int[inputSize];
            bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
            boolean hasMask = false;
            if (maskTensor != null && maskTensor.length == inputSize) {
                hasMask = true;
            }
            int i = 0;
            while (i < inputSize) {
                int pixel = pixels[i];
                // Red is bits 16-23, green bits 8-15 and blue bits 0-7 of each ARGB int, each
                // divided by 255 into 0..1; alpha is dropped. Channel c of pixel i sits at
                // c*inputSize+i.
                inputs[i] = (1.0f * ((float) ((pixel >> 16) & 0xFF))) / 255.0f;
                inputs[i + inputSize] = (1.0f * ((float) ((pixel >> 8) & 0xFF))) / 255.0f;
                inputs[i + (inputSize * 2)] = (1.0f * ((float) (pixel & 0xFF))) / 255.0f;
                if (hasMask) {
                    inputs[i + (inputSize * 3)] = maskTensor[i];
                }
                i++;
            }
            // The shape is batch 1, 4 channels, h rows, w columns, matching the planar layout.
            // Index i is row*w+col because getPixels used stride w.
            Tensor inputTensor = Tensor.fromBlob(inputs, new long[]{1, 4, (long) h, (long) w});
            IValue[] iValueArr = new IValue[1];
            IValue from = IValue.from(inputTensor);
            iValueArr[0] = from;
            // The output is used as a flat array of h*w values, read later as row*w+col.
            result = PytorchForwardRunner.forward("PersonSegmentation", model, iValueArr).toTensor().getDataAsFloatArray();
            // With useCache this output feeds the next call's fourth channel; otherwise it is
            // cleared, so the next call gets zeros there.
            if (this.useCache) {
                this.cachedMask = result;
            } else {
                this.cachedMask = null;
            }
            List items = request.items;
            ArrayList output = ListFactory2.newArrayList(items);
            Iterator iterator = items.iterator();
            while (iterator.hasNext()) {
                String it = CollectionUtils4.nextString(iterator);
                // Names are matched by hashCode first and then equals. Any name not matched falls
                // through to a result carrying the raw output array.
                int hashCode = it.hashCode();
                String thresholdedName = StringTable.get(666);
                if (hashCode == 1725137378) {
                    if (it.equals("MASK_BITMAP")) {
                        // The converter receives height before width.
                        Bitmap maskBitmap = MaskBitmapConverter.convert(result, bitmap.getHeight(), bitmap.getWidth(), this.smoothMask);
                        output.add(new BitmapResult(it, maskBitmap));
                    } else {
                        output.add(new FloatArrayResult(it, result));
                    }
                } else if (hashCode != -126253499) {
                    if (hashCode == 1315553475 && it.equals("RAW_MASK")) {
                        // Bilinear resize of the mask back to the original bitmap size
                        w = bitmap.getWidth();
                        h = bitmap.getHeight();
                        int origW = input.getWidth();
                        int origH = input.getHeight();
                        // These ratios map a pixel at the original size onto the model grid.
                        // Example: 640x480 input on a 192x144 grid gives a ratio of 0.3. Original
                        // x=5 maps to srcX 1.5, so x0=1, x1=2 and dx=0.5, blending columns 1 and 2
                        // equally. On the last row or column x1 or y1 stays equal to x0 or y0,
                        // which keeps indices inside the grid.
                        double scaleW2 = ((double) w) / ((double) origW);
                        double scaleH2 = ((double) h) / ((double) origH);
                        float[] resizedData = new float[(origW * origH)];
                        for (int y = 0; y < origH; y++) {
                            for (int x = 0; x < origW; x++) {
                                double srcX = ((double) x) * scaleW2;
                                double srcY = ((double) y) * scaleH2;
                                int x0 = (int) Math.floor(srcX);
                                int x1 = x0 < w + -1 ? x0 + 1 : x0;
                                int y0 = (int) Math.floor(srcY);
                                int y1 = y0 < h + -1 ? y0 + 1 : y0;
                                double dx = srcX - ((double) x0);
                                double dy = srcY - ((double) y0);
                                double v = ((((1.0d - dx) * (1.0d - dy)) * ((double) result[(y0 * w) + x0])) + ((dx * (1.0d - dy)) * ((double) result[(y0 * w) + x1]))) + (((1.0d - dx) * dy) * ((double) result[(y1 * w) + x0])) + ((dx * dy) * ((double) result[(y1 * w) + x1]));
                                resizedData[(y * origW) + x] = (float) v;
                            }
                        }
                        // Values strictly above 0.25 become 1 and all others 0, so exactly 0.25
                        // maps to 0.
                        if (it.equals(thresholdedName)) {
                            ArrayList list = ImageUrlFactory.createList(resizedData.length);
                            for (float v2 : resizedData) {
                                ComposeRenderHelpers.addFloat(list, v2 > 0.25f ? 1.0f : 0.0f);
                            }
                            maskData = ListUtils4.toFloatArray(list);
                        } else {
                            maskData = resizedData;
                        }
                        output.add(new FloatArrayResult(it, maskData));
                    } else {
                        output.add(new FloatArrayResult(it, result));
                    }
                } else if (it.equals(thresholdedName)) {
                    // Bilinear resize to the original size, then binarize at 0.25
                    w = bitmap.getWidth();
                    h = bitmap.getHeight();
                    int origW2 = input.getWidth();
                    int origH2 = input.getHeight();
                    double scaleW3 = ((double) w) / ((double) origW2);
                    double scaleH3 = ((double) h) / ((double) origH2);
                    float[] resizedData2 = new float[(origW2 * origH2)];
                    for (int y2 = 0; y2 < origH2; y2++) {
                        for (int x2 = 0; x2 < origW2; x2++) {
                            double srcX2 = ((double) x2) * scaleW3;
                            double srcY2 = ((double) y2) * scaleH3;
                            int x0b = (int) Math.floor(srcX2);
                            int x1b = x0b < w + -1 ? x0b + 1 : x0b;
                            int y0b = (int) Math.floor(srcY2);
                            int y1b = y0b < h + -1 ? y0b + 1 : y0b;
                            double dxb = srcX2 - ((double) x0b);
                            double dyb = srcY2 - ((double) y0b);
                            double vb = ((((1.0d - dxb) * (1.0d - dyb)) * ((double) result[(y0b * w) + x0b])) + ((dxb * (1.0d - dyb)) * ((double) result[(y0b * w) + x1b]))) + (((1.0d - dxb) * dyb) * ((double) result[(y1b * w) + x0b])) + ((dxb * dyb) * ((double) result[(y1b * w) + x1b]));
                            resizedData2[(y2 * origW2) + x2] = (float) vb;
                        }
                    }
                    // The resized values are thresholded the same way, one by one into a list that
                    // is then turned back into a float array.
                    ArrayList list2 = ImageUrlFactory.createList(resizedData2.length);
                    for (float v3 : resizedData2) {
                        ComposeRenderHelpers.addFloat(list2, v3 > 0.25f ? 1.0f : 0.0f);
                    }
                    output.add(new FloatArrayResult(it, ListUtils4.toFloatArray(list2)));
                } else {
                    output.add(new FloatArrayResult(it, result));
                }
            }
            // warmedUp becomes true after the first call that reaches this point.
            if (!this.warmedUp) {
                this.warmedUp = true;
            }
            // startTime was taken before any model load, so the logged time includes loading on a
            // first call.
            logElapsed(startTime);
            return new SuccessOutput(output);
        } catch (Exception e3) {
            Exception e4 = e3;
            StringBuilder sb3 = CollectionUtils4.buildErrorMessage(e4, "Prediction Error ");
            String errorMsg = sb3.toString();
            return errorResult(errorMsg, startTime);
        }
    }

    /**
     * The int argument is not used; the fields keep their defaults.
     */
    public PersonSegmentationRunner(int i) {
    }
}
