/*
 * Edits tilt-shift overlay settings on camera filter models. It writes fields directly on a
 * TiltShiftOverlayFilter and parameter keys on a ValueMapFilterModel, and ignores every other
 * model type. For value maps the stored "mode" chooses which origin key is edited. After an origin
 * changes, updateOriginParams copies that mode's origin and size into the common "center" and
 * "radius" keys.
 */
package app.ui;

import com.facebook.cameracore.litecamera.mediapipeline.iglu.filter.model.FilterModel;
import com.facebook.cameracore.litecamera.mediapipeline.iglu.filter.model.ValueMapFilterModel;
import com.facebook.cameracore.litecamera.mediapipeline.iglu.filter.model.tiltshift.TiltShiftOverlayFilter;

public final class OverlayFilterHelper {

    public static final OverlayFilterHelper INSTANCE = new OverlayFilterHelper(0);

    public OverlayFilterHelper() {
    }

    /**
     * A missing or unrecognized mode value falls back to OFF.
     */
    public static final OverlayMode getOverlayMode(ValueMapFilterModel valueMapFilterModel) {
        OverlayMode fromKey = OverlayMode.fromKey(ChangeTracker.unwrapValue(CanvasFactory2.getNumber("mode", valueMapFilterModel.getParams().savedMetricValues)));
        return fromKey == null ? OverlayMode.OFF : fromKey;
    }

    public static final void setOverlayOpacity(FilterModel filterModel, float f) {
        if (filterModel instanceof TiltShiftOverlayFilter) {
            TiltShiftOverlayFilter tiltShiftOverlayFilter = (TiltShiftOverlayFilter) filterModel;
            tiltShiftOverlayFilter.overlayOpacity = f;
        } else if (filterModel instanceof ValueMapFilterModel) {
            CanvasFactory2.setFilterFloat((ValueMapFilterModel) filterModel, "overlayOpacity", f);
        }
    }

    public final void setOrigin(FilterModel filterModel, float f, float f2) {
        if (filterModel instanceof TiltShiftOverlayFilter) {
            ((TiltShiftOverlayFilter) filterModel).setOrigin(f, f2);
            return;
        }
        if (filterModel instanceof ValueMapFilterModel) {
            // Both coordinates pass through coerceToUnitFloat before they are stored.
            float[] fArr = {MathUtils.coerceToUnitFloat(f), MathUtils.coerceToUnitFloat(f2)};
            ValueMapFilterModel valueMapFilterModel = (ValueMapFilterModel) filterModel;
            int ordinal = getOverlayMode(valueMapFilterModel).ordinal();
            // Ordinal 0 stores nothing, 1 writes radialOrigin, 2 writes linearOrigin, and any
            // other ordinal throws.
            if (ordinal == 0) {
                return;
            }
            String key;
            if (ordinal == 1) {
                key = "radialOrigin";
            } else if (ordinal == 2) {
                key = "linearOrigin";
            } else {
                throw ComposerUtils.newUnreachableState();
            }
            valueMapFilterModel.putFloatArray(key, fArr);
            updateOriginParams(valueMapFilterModel);
        }
    }

    /**
     * Copies the active mode's settings into the common keys. Ordinal 1 uses radialOrigin and
     * radialRadius, defaulting to 0.5. Ordinal 2 uses linearOrigin and linearThickness, also
     * defaulting to 0.5, and also sets the angle. A missing origin array becomes
     * EmptyFloatArray.EMPTY.
     */
    public static final void updateOriginParams(ValueMapFilterModel valueMapFilterModel) {
        int ordinal = getOverlayMode(valueMapFilterModel).ordinal();
        if (ordinal == 0) {
            return;
        }
        if (ordinal != 1) {
            if (ordinal != 2) {
                throw ComposerUtils.newUnreachableState();
            }
            float[] fArr = valueMapFilterModel.getFloatArray("linearOrigin");
            if (fArr == null) {
                fArr = EmptyFloatArray.EMPTY;
            }
            valueMapFilterModel.putFloatArray("center", fArr);
            CanvasFactory2.setFilterFloat(valueMapFilterModel, "radius", AnimatorFactory.getFloatOrDefault(valueMapFilterModel, "linearThickness", 0.5f));
            // The angle is the negated theta, so a theta of 30 stores -30.
            valueMapFilterModel.putFloat("angle", -FloatUtils.floatValue(valueMapFilterModel.getFloat("theta")));
            return;
        }
        float[] fArr2 = valueMapFilterModel.getFloatArray("radialOrigin");
        if (fArr2 == null) {
            fArr2 = EmptyFloatArray.EMPTY;
        }
        valueMapFilterModel.putFloatArray("center", fArr2);
        CanvasFactory2.setFilterFloat(valueMapFilterModel, "radius", AnimatorFactory.getFloatOrDefault(valueMapFilterModel, "radialRadius", 0.5f));
    }

    public OverlayFilterHelper(int i) {
    }
}
