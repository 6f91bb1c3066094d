/*
 * Reads overlay placement from a model backed by HybridData: optional x, y, width and height
 * integers plus a nested origin model. The origin is resolved through a dispatcher from
 * TypeDispatcher.create rather than a fixed class. Lookup by id and the field map go through
 * CoordinatesHelper.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

/**
 * XDTIGNativeSmartTextOverlayCoorninates
 */
public final class NativeSmartTextOverlayCoordinates extends HybridMapModelBase implements OverlayCoordinates {
    @Override
    public String getTypeName() {
        return "XDTIGNativeSmartTextOverlayCoorninates";
    }

    public NativeSmartTextOverlayCoordinates(HybridData data) {
        super(data);
    }

    @Override
    public Integer getX() {
        // This and the other dimension getters return a boxed Integer that may be null, so callers
        // must check it before unboxing.
        return getOptionalIntValueByHashCode(2065044643);
    }

    @Override
    public Integer getY() {
        return getOptionalIntValueByHashCode(2065968164);
    }

    @Override
    public EutilModelNames3 getOrigin() {
        // Casts whatever the dispatcher returns to EutilModelNames3, so a value of another type
        // fails with ClassCastException.
        return (EutilModelNames3) getTreeValue(
                -2147248017,
                TypeDispatcher.create(142));
    }

    @Override
    public Object getFieldValue(int id) {
        return CoordinatesHelper.getFieldValue(this, id);
    }

    @Override
    public Integer getWidth() {
        return getOptionalIntValueByHashCode(-187669620);
    }

    @Override
    public Integer getHeight() {
        return getOptionalIntValueByHashCode(-186746099);
    }

    @Override
    public java.util.Map getFieldValues() {
        return CoordinatesHelper.getFieldValues(this);
    }

    @Override
    public TreeUpdaterJNI createTreeUpdater() {
        // Reading the field forces the class to be initialized
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        return ModelHelpers.newTreeUpdater(this, CoordinatesHelper.getFieldValues(this));
    }
}
