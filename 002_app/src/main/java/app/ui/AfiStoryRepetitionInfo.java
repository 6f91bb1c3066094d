/*
 * Repetition model for stories over a native tree, reading the same keys as
 * AfiReelsRepetitionInfo: a button item list, a repetition id and extra info. Key dispatch and the
 * exported field map go through StoryRepetitionInfoHelper, which also seeds the tree updater.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.List;
import java.util.Map;

public final class AfiStoryRepetitionInfo extends HybridMapModelBase implements StoryRepetitionInfo {

    public AfiStoryRepetitionInfo(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getField(int i) {
        return StoryRepetitionInfoHelper.getField(this, i);
    }

    @Override
    public final List getItems() {
        // Items under key -1782234803 are materialized as ButtonModel and returned as a raw List.
        // Callers cast each element themselves.
        return getOptionalTreeListByHashCode(-1782234803, ButtonModel.class);
    }

    @Override
    public final String getRepetitionId() {
        return getStringValueByHashCode(1575858778);
    }

    @Override
    public final CtaWrapper getExtraInfo() {
        return CanvasDrawUtils2.readTreeValue(this);
    }

    @Override
    public final Map getFieldValues() {
        return StoryRepetitionInfoHelper.buildFieldValues(this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // The updater starts from a freshly built helper map on every call.
        return ModelHelpers.newTreeUpdater(this, StoryRepetitionInfoHelper.buildFieldValues(this));
    }

    @Override
    public final String getTypeName() {
        return "XDTAfiStoryRepetitionInfo";
    }
}
