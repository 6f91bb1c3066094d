/*
 * Exposes stroke styling for a smart text overlay from a model backed by HybridData: a color
 * string and an optional width. Lookup by id maps each of the two field ids to its getter and
 * throws for any other id. getFieldValues and createTreeUpdater build the same two-entry map in
 * the same way, and createTreeUpdater wraps it in an updater.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;

/**
 * XDTIGNativeSmartTextOverlayStrokeStyling
 */
public final class NativeSmartTextOverlayStrokeStyling extends HybridMapModelBase implements StrokeStylingModel {
    public NativeSmartTextOverlayStrokeStyling(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public Object getFieldValue(int fieldId) {
        if (fieldId == -259686756) {
            return this.getStrokeColor();
        } else if (fieldId == -241402625) {
            return this.getStrokeWidth();
        } else {
            throw HashUtils.unknownIdException(fieldId);
        }
    }

    @Override
    public String getStrokeColor() {
        return this.getStringValueByHashCode(-259686756);
    }

    @Override
    public Integer getStrokeWidth() {
        return this.getOptionalIntValueByHashCode(-241402625);
    }

    @Override
    public java.util.Map getFieldValues() {
        LinkedHashMap fieldsMap = CollectionUtils4.newLinkedHashMap();

        // putIfNotNull adds stroke_color first, so it comes before stroke_width in the
        // LinkedHashMap's insertion order.
        GraphQLModelHelpers.putIfNotNull("stroke_color", this.getStrokeColor(), fieldsMap);
        return ModelHelpers.copyUnmodifiableMap("stroke_width", this.getStrokeWidth(), fieldsMap);
    }

    @Override
    public TreeUpdaterJNI createTreeUpdater() {
        // Reading the field forces the class to be initialized
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        LinkedHashMap fieldsMap = CollectionUtils4.newLinkedHashMap();

        // Repeats the getFieldValues steps one for one, so any change to the map layout must be
        // made in both places.
        GraphQLModelHelpers.putIfNotNull("stroke_color", this.getStrokeColor(), fieldsMap);

        return ModelHelpers.newTreeUpdater(this,
                ModelHelpers.copyUnmodifiableMap("stroke_width", this.getStrokeWidth(), fieldsMap));
    }

    @Override
    public String getTypeName() {
        return "XDTIGNativeSmartTextOverlayStrokeStyling";
    }
}
