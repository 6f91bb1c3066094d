/*
 * Fallback metadata model over a native tree: a title and subtitle string and a nested media
 * model, each read by hash key through the base class's read methods. Key dispatch and the
 * exported field map go through DraftMidcardFallbackHelper, which also seeds the tree updater.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class DraftMidcardFallbackMetadata extends HybridMapModelBase implements DraftMidcardFallbackMetadata2 {

    public DraftMidcardFallbackMetadata(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final String getFallbackTitle() {
        // Strings here use readStringByHashCode, not the getStringValueByHashCode the other models
        // use.
        return readStringByHashCode(1253013930);
    }

    @Override
    public final Object getField(int i) {
        return DraftMidcardFallbackHelper.getField(this, i);
    }

    @Override
    public final FallbackToolModel getFallbackMedia() {
        // The media child is materialized as MidCardCtaInfo and cast to FallbackToolModel.
        return (FallbackToolModel) readTreeByHashCode(-867242413, MidCardCtaInfo.class);
    }

    @Override
    public final String getFallbackSubtitle() {
        return readStringByHashCode(-1773366604);
    }

    @Override
    public final Map getFieldValues() {
        return DraftMidcardFallbackHelper.buildFieldValues(this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return ModelHelpers.newTreeUpdater(this, DraftMidcardFallbackHelper.buildFieldValues(this));
    }

    @Override
    public final String getTypeName() {
        return "XDTDraftMidcardFallbackMetadata";
    }
}
