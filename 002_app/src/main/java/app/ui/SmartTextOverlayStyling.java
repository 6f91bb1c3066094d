/*
 * Read-only view over a JNI-backed model for smart text overlay styling: text, title, three enum
 * styles, offsets, opacity, scale, rotation and a nested stroke styling tree. Each getter reads
 * one field by integer key through HybridMapModelBase. Generic access by key, the field map and
 * tree-updater creation go through StylingFieldHelper.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

public final class SmartTextOverlayStyling extends HybridMapModelBase implements SmartTextOverlayStylingModel {
    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        return ModelHelpers.newTreeUpdater(this, StylingFieldHelper.getFieldValues(this));
    }

    @Override
    public final Object getValue(int i) {
        return StylingFieldHelper.getFieldValue(this, i);
    }

    @Override
    public final java.util.Map getFieldValues() {
        return StylingFieldHelper.getFieldValues(this);
    }

    @Override
    public final String getTypeName() {
        return "XDTIGNativeSmartTextOverlayStyling";
    }

    @Override
    public final String getText() {
        return getStringValueByHashCode(2036780306);
    }

    @Override
    public final String getTitle() {
        return getStringValueByHashCode(-507058317);
    }

    @Override
    public final StylingValue getStyling() {
        // Each enum getter passes a fallback value taken from EnumFallbackTable; the three enum
        // getters use indexes 143, 144 and 145.
        return (StylingValue) getEnumValueByHashCode(2051337552, EnumFallbackTable.lookup(143));
    }

    @Override
    public final Integer getOffsetX() {
        // The numeric getters return boxed Integer or Double, so callers must handle null before
        // unboxing.
        return getOptionalIntValueByHashCode(-1539906063);
    }

    @Override
    public final Integer getOffsetY() {
        return getOptionalIntValueByHashCode(-1899685674);
    }

    @Override
    public final Double getOpacity() {
        return getOptionalDoubleValueByHashCode(209830866);
    }

    @Override
    public final Double getScale() {
        return getOptionalDoubleValueByHashCode(-1940991625);
    }

    @Override
    public final Integer getRotation() {
        return getOptionalIntValueByHashCode(989162994);
    }

    @Override
    public final StrokeStylingModel getOverlayTree() {
        // The nested tree is built as NativeSmartTextOverlayStrokeStyling and cast to its
        // interface.
        return (StrokeStylingModel) getTreeValueByHashCode(1931463253, NativeSmartTextOverlayStrokeStyling.class);
    }

    @Override
    public final FontStyleValue getFontStyle() {
        return (FontStyleValue) getEnumValueByHashCode(-1783100079, EnumFallbackTable.lookup(144));
    }

    @Override
    public final LayoutStyleValue getLayoutStyle() {
        return (LayoutStyleValue) getEnumValueByHashCode(1096800275, EnumFallbackTable.lookup(145));
    }

    /**
     * Takes the hybrid handle and hands it unchanged to the base class.
     */
    public SmartTextOverlayStyling(HybridData hybridData) {
        super(hybridData);
    }
}
