/*
 * Turns a segment's gradient description into filter effects. A base effect at zIndex 0 is always
 * returned. A gradient layer at zIndex 1 is added when the resolved subject has gradients whose
 * first entry has at least two stops and a linear or ellipse type. The layer's shape values, stop
 * locations and per-stop colours are all written into one ValueMapFilterModel under named keys.
 */
package app.ui;

import com.facebook.cameracore.litecamera.mediapipeline.iglu.filter.model.ValueMapFilterModel;
import com.facebook.cameracore.litecamera.mediapipeline.iglu.transformmatrix.model.TransformMatrixParams;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public abstract class GradientLayerFactory {
    public static final List buildGradientFilters(SegmentSubject subject) {
        Integer defaultValue = Constants2.DEFAULT_VALUE;
        // Base effect built from the default value and empty arguments; it is the first element of
        // both possible results.
        FilterEffect createEffect = EffectFactory.createEffect(defaultValue, "", EmptyList2.EMPTY, false);
        createEffect.zIndex = 0;
        SegmentSubject resolve = SegmentResolver.DEFAULT.resolve(subject);
        if (resolve != null && resolve.gradients != null) {
            GradientDescriptor firstGradient = (GradientDescriptor) ListUtils4.firstItem(resolve.gradients);
            // The eligibility checks read the first gradient, while the model is filled from the
            // last; with one gradient both are the same entry.
            if (firstGradient != null && firstGradient.stops.size() >= 2) {
                String type = firstGradient.type;
                if (("linear".equals(type) || "ellipse".equals(type)) && resolve.gradients != null) {
                    GradientDescriptor gradient = (GradientDescriptor) ListUtils4.lastItem(resolve.gradients);
                    if (gradient != null) {
                        ValueMapFilterModel model = ValueMapFilterModel.create(new TransformMatrixParams(defaultValue, defaultValue, defaultValue, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0, 0, 0, false, false, false, false, false, false), "canvas_gradient_layer");
                        // gradient_type is 1 for an ellipse and 0 for every other type, including
                        // linear.
                        model.setFloat("gradient_type", ComposerHelpers.intToFloat("ellipse".equals(gradient.type) ? 1 : 0));
                        List list = gradient.stops;
                        model.setFloat("stop_count", (float) list.size());
                        model.setFloatArray("center", new float[]{(float) gradient.centerX, (float) gradient.centerY});
                        model.setFloat("angle_degrees", (float) gradient.angleDegrees);
                        model.setFloat("length", (float) gradient.length);
                        model.setFloatArray("radii", UiHelpers2.createFloatPair((float) gradient.radiusX, (float) gradient.radiusY, 2, 1));
                        model.setFloat("rotation_degrees", (float) gradient.rotationDegrees);
                        // Ten location slots are preset to 1.0, so every slot past the last stop
                        // reads as 1.0.
                        float[] locations = new float[10];
                        for (int i = 0; i < 10; i++) {
                            locations[i] = 1.0f;
                        }
                        int locationIndex = 0;
                        // Only the first ten stops are used, and each stop's position fills the
                        // next slot in order.
                        Iterator it = ListUtils4.limitedIterable(list, 10).iterator();
                        while (true) {
                            if (!it.hasNext()) {
                                // The ten slots are split into arrays of 4, 4 and 2. With stops at
                                // 0, 0.5 and 1, locations0 is [0, 0.5, 1, 1] and the other two
                                // arrays hold only 1.0.
                                model.setFloatArray("locations0", CollectionUtils.copyRange(locations, 0, 4));
                                model.setFloatArray("locations1", CollectionUtils.copyRange(locations, 4, 8));
                                model.setFloatArray("locations2", CollectionUtils.copyRange(locations, 8, 10));
                                int stopIndex = 0;
                                for (Object obj : ListUtils4.limitedIterable(list, 10)) {
                                    int nextStopIndex = stopIndex + 1;
                                    if (stopIndex < 0) {
                                        ThrowHelper.fail();
                                        throw ErrorThrower.createAndThrow();
                                    }
                                    GradientStop stop = (GradientStop) obj;
                                    // Each stop's colour is stored under its own indexed key as an
                                    // RGBA array: createFloatPair supplies red and green, and
                                    // slots 2 and 3 receive blue and alpha.
                                    String indexedKey = StringUtils.indexedKey("stop", stopIndex);
                                    CanvasColor color = stop.color;
                                    float red = (float) color.red;
                                    float green = (float) color.green;
                                    float blue = (float) color.blue;
                                    float alpha = (float) color.alpha;
                                    float[] rgba = UiHelpers2.createFloatPair(red, green, 4, 1);
                                    rgba[2] = blue;
                                    rgba[3] = alpha;
                                    model.setFloatArray(indexedKey, rgba);
                                    stopIndex = nextStopIndex;
                                }
                                // The gradient layer gets zIndex 1 against the base's 0, and the
                                // default value as its blend mode.
                                FilterEffect gradientEffect = new FilterEffect(model);
                                gradientEffect.blendMode = defaultValue;
                                gradientEffect.zIndex = 1;
                                return Arrays.asList(new FilterEffect[]{createEffect, gradientEffect});
                            }
                            Object next = it.next();
                            int nextLocationIndex = locationIndex + 1;
                            if (locationIndex < 0) {
                                ThrowHelper.fail();
                                throw ErrorThrower.createAndThrow();
                            }
                            locations[locationIndex] = (float) ((GradientStop) next).position;
                            locationIndex = nextLocationIndex;
                        }
                    }
                }
            }
        }
        // Reached when any check fails: no resolved subject, no gradients, fewer than two stops,
        // another type, or a null last gradient.
        return Collections.singletonList(createEffect);
    }
}
