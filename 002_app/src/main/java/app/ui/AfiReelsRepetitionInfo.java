/*
 * Repetition model over a native tree: a list of button items, a repetition id and extra info. Its
 * keys and calls match AfiStoryRepetitionInfo exactly. Key dispatch and the exported field map go
 * through ReelsRepetitionInfoHelper, which also seeds the tree updater.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.List;
import java.util.Map;

public final class AfiReelsRepetitionInfo extends HybridMapModelBase implements ReelsRepetitionInfo {

    public AfiReelsRepetitionInfo(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getField(int i) {
        return ReelsRepetitionInfoHelper.getField(this, i);
    }

    @Override
    public final List getItems() {
        // Items under key -1782234803 are materialized as ButtonModel. The result is a raw List,
        // so callers cast elements themselves.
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
        return ReelsRepetitionInfoHelper.buildFieldValues(this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // The helper map is rebuilt for each updater rather than shared.
        return ModelHelpers.newTreeUpdater(this, ReelsRepetitionInfoHelper.buildFieldValues(this));
    }

    @Override
    public final String getTypeName() {
        return "XDTAfiReelsRepetitionInfo";
    }
}
