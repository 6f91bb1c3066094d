/*
 * Typed read-only view over a tap-for-more element in a native-backed map model. It reads text
 * fields, an optional sort order, a URL and two dispatcher-typed values by fixed integer keys.
 * Positional access, the field map and tree updater creation go through TapForMoreAccessors.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class TapForMoreDict extends HybridMapModelBase implements TapForMore {
    public TapForMoreDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public String getAltText() {
        return getStringValueByHashCode(3029410);
    }

    @Override
    public BackgroundStyle getBackgroundStyle() {
        // Typed values pass a dispatcher built from a fixed type number, 283 here and 284 for the
        // overlay target, and cast the result.
        return (BackgroundStyle) getTypedValueByHashCode(-815886327, TypeDispatcher.create(283));
    }

    @Override
    public Integer getSortOrder() {
        // Sort order is an optional boxed Integer.
        return getOptionalIntValueByHashCode(-1714993);
    }

    @Override
    public String getLabelText() {
        return getStringValueByHashCode(1492882537);
    }

    @Override
    public OverlayTarget getOverlayTarget() {
        return (OverlayTarget) getTypedValueByHashCode(1492901494, TypeDispatcher.create(284));
    }

    @Override
    public Object getItemAt(int i) {
        return TapForMoreAccessors.getFieldAt(this, i);
    }

    @Override
    public String getHeaderText() {
        return getStringValueByHashCode(974647069);
    }

    @Override
    public String getFooterLabel() {
        return getStringValueByHashCode(1670559779);
    }

    @Override
    public String getDisplayLabel() {
        // Unlike the other text getters, this one reads through
        // SerializationHelpers.readStringField7 rather than a keyed lookup on this model.
        return SerializationHelpers.readStringField7(this);
    }

    @Override
    public Map getFieldValues() {
        return TapForMoreAccessors.toFieldMap(this);
    }

    @Override
    public TreeUpdaterJNI createTreeUpdater() {
        // Forces initialization of TreeUpdaterJNI before use
        TreeUpdaterJNI initClass = TreeUpdaterJNI.$redex_init_class;
        Map fieldValues = TapForMoreAccessors.toFieldMap(this);
        return ModelHelpers.newTreeUpdater(this, fieldValues);
    }

    @Override
    public String getTypeName() {
        return "XDTTapForMore";
    }

    @Override
    public String getUrl() {
        return getStringValueByHashCode(116079);
    }
}
