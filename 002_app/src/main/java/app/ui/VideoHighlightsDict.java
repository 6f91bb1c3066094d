/*
 * Read-only typed view over a natively held map. Each getter reads one field through a fixed
 * integer key, while getFieldValue and toMap hand off to VideoHighlightsAccessors. The optional
 * getters return boxed Integers, so callers should allow for null.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

public final class VideoHighlightsDict extends HybridMapModelBase implements VideoHighlightsFields {
    public VideoHighlightsDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Integer getOptionalBadgeCount() {
        return getOptionalIntValueByHashCode(-1298761629);
    }

    @Override
    public final Object getFieldValue(int i) {
        return VideoHighlightsAccessors.readField(this, i);
    }

    @Override
    public final String getTitle() {
        return getStringValueByHashCode(516637144);
    }

    @Override
    public final Integer getOptionalPosition() {
        return getOptionalIntValueByHashCode(1316797308);
    }

    @Override
    public final String getSubtitle() {
        return getStringValueByHashCode(1825632156);
    }

    @Override
    public final java.util.Map toMap() {
        return VideoHighlightsAccessors.toMap(this);
    }

    /**
     * Builds the updater from a toMap result taken on each call, so it reflects the field values
     * at that moment.
     */
    @Override
    public final TreeUpdaterJNI toTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return ModelHelpers.newTreeUpdater(this, VideoHighlightsAccessors.toMap(this));
    }

    @Override
    public final String getTypeName() {
        return "XDTIGVideoHighlightsDict";
    }
}
