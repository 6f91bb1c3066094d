/*
 * Builds a colour-filter effect from a lookup table name. It returns null when the name is null,
 * the strength is zero or less, or the transformer yields no path.
 */
package app.ui;

import com.facebook.cameracore.litecamera.mediapipeline.iglu.filter.model.ValueMapFilterModel;

public abstract class LutFilterFactory {
    public static final FilterEffect createLutFilter(StringTransformer transformer, String lutName, float strength) {
        float coerceToUnitFloat = 1.0f;
        // A NaN strength counts as full strength 1.0 and skips coercion.
        if (!Float.isNaN(strength)) {
            coerceToUnitFloat = CoerceKt.coerceToUnitFloat(strength);
        }
        if (lutName != null && !(coerceToUnitFloat <= 0.0f)) {
            String lutPath = transformer.transformString(lutName);
            if (lutPath != null) {
                // The effect name prefixes the table name, so "warm" becomes "LUTpk_warm".
                String effectName = StringUtils.concat("LUTpk_", lutName);
                NullChecks.checkNotNullParameter(effectName, 0);
                ValueMapFilterModel model = ValueMapFilterModel.create(BitmapScaler.createTransformParams(Constants2.SIZE), effectName);
                model.enableFlag("isColorFilterModel");
                model.setString("lut_path", lutPath);
                model.enableFlag("is_blend_enabled");
                model.setString("effectName", effectName);
                ObjectHelpers2.setFilterFloat(model, "strength", coerceToUnitFloat);
                return new FilterEffect(model);
            }
        }
        return null;
    }
}
