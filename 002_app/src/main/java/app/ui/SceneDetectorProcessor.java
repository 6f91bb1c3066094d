/*
 * Runs an ExecuTorch scene detection model on the first bitmap of a request and turns its box,
 * score and label tensors into result objects chosen by the request's keys. load hands the options
 * to ModelLoader. isReady requires a model name and the loaded state. process refuses to run until
 * both hold and the module field is set. process scales the image so its longer side is 512,
 * writes it as planar RGB floats into a zero-padded 1x3x512x512 tensor, runs the model, then maps
 * boxes back to source pixels with one width-based scale factor.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.Rect;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.pytorch.executorch.EValue;
import org.pytorch.executorch.Tensor;

import redex.$StoreFenceHelper;

public final class SceneDetectorProcessor extends AbstractProcessor implements DetectorProcessor {
    public ModelOptions options;
    public String modelName;
    public org.pytorch.executorch.Module module;
    public EmWrapper listener;

    /**
     * Box i reads the four floats at 4i to 4i+3 as left, top, right and bottom. Each is multiplied
     * by 512 to reach the padded input grid, then by scale to reach source pixels, then truncated.
     * Example: a value of 0.25 with scale 2.0 gives (int)(0.25*512*2) = 256.
     */
    public static Rect toRect(float[] boxes, float scale, int index) {
        int offset = index * 4;
        return new Rect((int) (boxes[offset] * 512.0f * scale), (int) (boxes[offset + 1] * 512.0f * scale), (int) (boxes[offset + 2] * 512.0f * scale), (int) (boxes[offset + 3] * 512.0f * scale));
    }

    @Override
    public final boolean isReady() {
        return this.modelName != null && isLoaded();
    }

    @Override
    public final void load() {
        // The trace section is ended in the catch before rethrowing, so a failed load still closes
        // it; the success path ends it with a different marker.
        Tracer3.beginSection("ExecuTorchSceneXDetectorProcessor.loadModel", -1395628511);
        try {
            ModelLoader.loadModel(this.options, this, 1);
        } catch (Throwable e) {
            Tracer3.endSection(-1502544939);
            throw e;
        }
        Tracer3.endSection(-1143562714);
    }

    @Override
    public final InferenceResult process(Request3 request, List list) {
        // Kept as 0 or 1; it is passed to createScaledBitmap and is also used as an output index
        // in the RAW_OUTPUT branch.
        int included = CollectionUtils4.isRequestIncluded(list, request) ? 1 : 0;
        if (!isReady()) {
            return ErrorResponses.failure("ExecuTorchSceneXGroundingProcessor is not ready");
        }
        // Read once into a local, so the null check and the model run use the same reference.
        org.pytorch.executorch.Module module = this.module;
        if (module == null) {
            return ErrorResponses.failure("Empty model");
        }
        Bitmap bitmap = Preconditions.firstBitmap(list);
        int targetWidth = 512;
        Preconditions.requireNonNull(bitmap);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int targetHeight;
        // Fit the longer side to 512 and keep the aspect ratio
        if (width > height) {
            // Landscape example: 1024x768 gives targetHeight (int)(0.5*768) = 384, so the target
            // is 512x384. Square images take the else branch and become 512x512.
            targetHeight = (int) ((512.0f / width) * height);
        } else {
            // Portrait example: 600x800 gives targetWidth (int)(0.64*600) = 384, so the target is
            // 384x512.
            targetWidth = (int) ((512.0f / height) * width);
            targetHeight = 512;
        }
        Bitmap scaledBitmap = AppHelpers.createScaledBitmap(bitmap, targetWidth, targetHeight, included != 0);
        // Only widths are compared, and this one factor later maps both x and y of every box.
        // Example: 1024 wide scaled to 512 gives 2.0, and 600 wide scaled to 384 gives 1.5625.
        float scale = (float) bitmap.getWidth() / scaledBitmap.getWidth();
        int scaledWidth = scaledBitmap.getWidth();
        int scaledHeight = scaledBitmap.getHeight();
        Tracer3.beginSection("TensorUtils.convertBitmapToRGBFloatArray", 1826890070);
        float[] rgb;
        try {
            Bitmap.Config config = scaledBitmap.getConfig();
            Bitmap.Config argbConfig = Bitmap.Config.ARGB_8888;
            // copyPixelsToBuffer writes the bitmap's own layout, so a bitmap in another config is
            // first copied to ARGB_8888. That guarantees four bytes per pixel, which the loop
            // reads as red, green, blue and an ignored fourth byte.
            Bitmap source = config != argbConfig ? scaledBitmap.copy(argbConfig, false) : scaledBitmap;
            ByteBuffer buffer = ByteBuffer.allocate(AppThread.pixelCount(scaledBitmap) * 4);
            source.copyPixelsToBuffer(buffer);
            byte[] bytes = buffer.array();
            Preconditions.validateBytes(bytes);
            int pixelCount = AppThread.pixelCount(scaledBitmap);
            // The output is planar: all red values first, then all green starting at pixelCount,
            // then all blue starting at blueOffset. Each value is divided by 255 into the range 0
            // to 1.
            rgb = new float[pixelCount * 3];
            int blueOffset = pixelCount * 2;
            for (int pixel = 0; pixel < pixelCount; pixel++) {
                int byteIndex = pixel * 4;
                float red = (float) ByteUtils.toUnsigned(bytes[byteIndex] & 255) / 255.0f;
                float green = (float) ByteUtils.toUnsigned(bytes[byteIndex + 1] & 255) / 255.0f;
                float blue = (float) ByteUtils.toUnsigned(bytes[byteIndex + 2] & 255) / 255.0f;
                rgb[pixel] = red;
                rgb[pixelCount + pixel] = green;
                rgb[blueOffset + pixel] = blue;
            }
        } catch (Throwable e) {
            Tracer3.endSection(-252708000);
            throw e;
        }
        Tracer3.endSection(-1604476622);
        int pixels = scaledHeight * scaledWidth;
        // Three zero-padded 512x512 channel planes
        float[] input = new float[786432];
        int index = 0;
        do {
            input[index] = 0.0f;
        } while (++index < 786432);
        for (int pixel = 0; pixel < pixels; pixel++) {
            // Rows of scaledWidth are laid into rows of 512, leaving the right and bottom margins
            // at zero. Example: with scaledWidth 384, pixel 400 is row 1, column 16, so its target
            // is 512 + 16 = 528. The green and blue planes sit 262144 and 524288 further on.
            int target = pixel / scaledWidth * 512 + pixel % scaledWidth;
            input[target] = rgb[pixel];
            input[target + 262144] = rgb[pixel + pixels];
            input[target + 524288] = rgb[pixels * 2 + pixel];
        }
        long[] shape = {1, 3, 512, 512};
        Tensor.Companion companion = Tensor.Companion;
        // The outputs are used by position below: index 0 as box floats, 1 as score floats and 2
        // as long labels.
        EValue[] outputs = ModelRunner.runModel("SceneXDetector", module, new EValue[]{EValue.Companion.from(companion.A05(input, shape))});
        // This is the area of the original bitmap, which matches the source-pixel rects produced
        // by toRect, so areaRatio is a fraction of the whole image.
        int imageArea = AppThread.pixelCount(bitmap);
        ArrayList results = CollectionUtils4.newArrayList();
        Iterator iterator = request.keys.iterator();
        while (iterator.hasNext()) {
            String key = CollectionUtils4.nextString(iterator);
            // Switching on hashCode and then calling equals picks the branch for each key.
            // Unrecognised keys add nothing, and a repeated key appends its results again, in key
            // order.
            switch (key.hashCode()) {
                case -863817112:
                    if (key.equals("SALIENT_BBOX")) {
                        Preconditions.checkIndex(outputs, 0);
                        float[] boxes = AppThread.toFloatArray(outputs, 0);
                        float[] scores = AppThread.toFloatArray(outputs, 1);
                        long[] labels = outputs[2].toTensor().getDataAsLongArray();
                        int count = boxes.length / 4;
                        ArrayList rects = CollectionUtils4.newArrayList();
                        ArrayList scoreList = CollectionUtils4.newArrayList();
                        ArrayList labelList = CollectionUtils4.newArrayList();
                        for (int box = 0; box < count; box++) {
                            Rect rect = toRect(boxes, scale, box);
                            float score = scores[box];
                            float[] scoreHolder = new float[1];
                            scoreHolder[0] = score;
                            long label = labels[box];
                            long[] labelHolder = new long[1];
                            labelHolder[0] = label;
                            // Only scores strictly above 0.5 are kept, so a score of exactly 0.5
                            // is dropped. The three lists are only ever appended together, so they
                            // stay index-aligned.
                            if (score > 0.5d) {
                                rects.add(rect);
                                scoreList.add(scoreHolder);
                                labelList.add(labelHolder);
                            }
                        }
                        // Pick the box with the highest area ratio + score + label weight
                        int size = rects.size();
                        int position = 0;
                        int best = -1;
                        float bestTotal = -1.0f;
                        while (position < size) {
                            Rect rect = (Rect) rects.get(position);
                            float score = ((float[]) scoreList.get(position))[0];
                            long label = ((long[]) labelList.get(position))[0];
                            float areaRatio = (float) (rect.width() * rect.height()) / imageArea * 1.0f;
                            // Labels missing from DIMENSION_VALUES contribute zero weight.
                            Object weight = DimensionMap.DIMENSION_VALUES.get(label);
                            if (weight == null) {
                                weight = CollectionUtils.zeroFloat();
                            }
                            float total = areaRatio + score + CollectionUtils4.toFloat(weight);
                            // The strict comparison keeps the earlier box on ties. Example with
                            // zero weights: area 0.3 plus score 0.8 gives 1.1, which beats area
                            // 0.1 plus score 0.9 at 1.0.
                            if (total > bestTotal) {
                                best = position;
                                bestTotal = total;
                            }
                            position++;
                        }
                        // When no box passed the threshold, best stays -1, and an OutputRect with
                        // a null rect is still added.
                        Rect bestRect = best == -1 ? null : (Rect) rects.get(best);
                        OutputRect outputRect = new OutputRect(bestRect, "ExecuTorchSceneXDetector");
                        results.add(outputRect);
                    }
                    break;
                case -691317200:
                    if (key.equals("ALL_PROCESSED_OUTPUT")) {
                        Preconditions.checkIndex(outputs, 0);
                        float[] boxes = AppThread.toFloatArray(outputs, 0);
                        float[] scores = AppThread.toFloatArray(outputs, 1);
                        long[] labels = outputs[2].toTensor().getDataAsLongArray();
                        int count = boxes.length / 4;
                        ArrayList rects = CollectionUtils4.newArrayList();
                        ArrayList scoreList = CollectionUtils4.newArrayList();
                        ArrayList labelList = CollectionUtils4.newArrayList();
                        for (int box = 0; box < count; box++) {
                            Rect rect = toRect(boxes, scale, box);
                            float score = scores[box];
                            float[] scoreHolder = new float[1];
                            scoreHolder[0] = score;
                            long label = labels[box];
                            long[] labelHolder = new long[1];
                            labelHolder[0] = label;
                            if (score > 0.5d) {
                                rects.add(rect);
                                scoreList.add(scoreHolder);
                                labelList.add(labelHolder);
                            }
                        }
                        // Three results are added in a fixed order, and index i of rects, scores
                        // and labels describes the same detection.
                        RectResult rectResult = new RectResult();
                        rectResult.modelName = "ExecuTorchSceneXDetector";
                        rectResult.rects = rects;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        results.add(rectResult);
                        FrameResult frameResult = new FrameResult();
                        frameResult.modelName = "ExecuTorchSceneXDetector";
                        frameResult.scores = scoreList;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        results.add(frameResult);
                        LabelResult labelResult = new LabelResult();
                        labelResult.modelName = "ExecuTorchSceneXDetector";
                        labelResult.labels = labelList;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        results.add(labelResult);
                    }
                    break;
                case 1602270488:
                    if (key.equals("RAW_OUTPUT")) {
                        Preconditions.checkIndex(outputs, 0);
                        float[] boxes = AppThread.toFloatArray(outputs, 0);
                        float[] scores = AppThread.toFloatArray(outputs, included);
                        long[] labels = outputs[2].toTensor().getDataAsLongArray();
                        // The arrays are added as the model returned them: no threshold is applied
                        // and the boxes are not multiplied by 512 or scale.
                        results.add(new FloatArrayResult("ExecuTorchSceneXDetector", boxes));
                        results.add(new FloatArrayResult("ExecuTorchSceneXDetector", scores));
                        TensorResult tensorResult = new TensorResult();
                        tensorResult.modelName = "ExecuTorchSceneXDetector";
                        tensorResult.labels = labels;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        results.add(tensorResult);
                    }
                    break;
            }
        }
        return new Output(results);
    }

    @Override
    public final void setListener(EmWrapper emWrapper) {
        // Only stores the listener; nothing in this class reads it.
        this.listener = emWrapper;
    }
}
