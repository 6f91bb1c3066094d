/*
 * Models a media selection destination with a source URL, a target id, a target object and a
 * destination enum. Plain strings are read by key, while the target and the destination go through
 * converters from TypeDispatcher. Key lookup and the field map are delegated to
 * MediaSelectionDestinationTargetFields.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class MediaSelectionDestinationTarget extends HybridMapModelBase implements MediaSelectionDestinationTargetModel {
    public MediaSelectionDestinationTarget(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldByHash(int i) {
        return MediaSelectionDestinationTargetFields.getField(this, i);
    }

    @Override
    public final String getSourceUrl() {
        // Unlike the component models here, the source URL has its own key rather than the base
        // title value.
        return getStringValueByHashCode(110371416);
    }

    @Override
    public final SelectionTarget getTarget() {
        return (SelectionTarget) SerializationHelpers.convertField(this, TypeDispatcher.create(167), -102409165);
    }

    @Override
    public final TargetDestination getTargetDestination() {
        // The enum comes from getEnumValue with converter 166, which is separate from the one
        // getTarget uses.
        return (TargetDestination) getEnumValue(1331013878, TypeDispatcher.create(166));
    }

    @Override
    public final String getTargetId() {
        return getStringValueByHashCode(-2060497896);
    }

    @Override
    public final Map getFieldValues() {
        return MediaSelectionDestinationTargetFields.toFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return ModelHelpers.createTreeUpdater(this, MediaSelectionDestinationTargetFields.toFieldMap(this));
    }

    @Override
    public final String getTypeName() {
        return "XDTMediaSelectionDestinationTarget";
    }
}
