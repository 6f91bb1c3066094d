/*
 * Typed view over a native tree node for a composite record that nests other models from this
 * package, including AfiIabInfo, AfiInterestsRecoInfo, AfiReelsMidcardInfo, AfiReelsRepetitionInfo
 * and AfiStoryRepetitionInfo. Each getter reads one key and returns either a scalar or a child
 * materialized as the named class. Generic key lookup, the exported field map and the updater's
 * starting map all go through AfiInfoDictHelper. Keeping the keys here and in that helper in step
 * is what makes getField and the getters agree.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class AfiInfoDict extends HybridMapModelBase implements AfiInfoDictIntf {

    public AfiInfoDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final String getName() {
        return getStringValueByHashCode(2033156745);
    }

    @Override
    public final NestedItemA getFirstItem() {
        // The first and second items are both materialized as AfiFeedIniInfo, but under different
        // keys, so they are two separate slots of the same shape.
        return (NestedItemA) getTreeValueByHashCode(-134166953, AfiFeedIniInfo.class);
    }

    @Override
    public final NestedItemA getSecondItem() {
        return (NestedItemA) getTreeValueByHashCode(-1619480226, AfiFeedIniInfo.class);
    }

    @Override
    public final ItemC getThirdItem() {
        // The third item has a different shape: it is read as AfiFeedRepetitionInfo and cast to
        // ItemC.
        return (ItemC) getTreeValueByHashCode(-613404901, AfiFeedRepetitionInfo.class);
    }

    @Override
    public final Object getField(int i) {
        return AfiInfoDictHelper.getField(this, i);
    }

    @Override
    public final IabInfo getNestedInfo() {
        // This child is the AfiIabInfo model defined in this document, so its buttons, subtitle
        // and extra info are reachable through it.
        return (IabInfo) getTreeValueByHashCode(312092715, AfiIabInfo.class);
    }

    @Override
    public final InterestsRecoInfo getNestedConfig() {
        return (InterestsRecoInfo) getTreeValueByHashCode(-489457448, AfiInterestsRecoInfo.class);
    }

    @Override
    public final ReelsMidcardInfo getNestedValue() {
        return (ReelsMidcardInfo) getTreeValueByHashCode(-220555237, AfiReelsMidcardInfo.class);
    }

    @Override
    public final ReelsRepetitionInfo getNestedCta() {
        return (ReelsRepetitionInfo) getTreeValueByHashCode(-1445143274, AfiReelsRepetitionInfo.class);
    }

    @Override
    public final NestedExtra getNestedExtra() {
        return (NestedExtra) getTreeValueByHashCode(1921710880, NestedExtraImpl.class);
    }

    @Override
    public final StoryRepetitionInfo getNestedRepetition() {
        return (StoryRepetitionInfo) getTreeValueByHashCode(-788548494, AfiStoryRepetitionInfo.class);
    }

    @Override
    public final NestedMetadata getNestedMetadata() {
        return (NestedMetadata) getTreeValueByHashCode(-1959995752, NestedMetadataImpl.class);
    }

    @Override
    public final Boolean getFlagA() {
        // The flags come back as boxed Boolean, not boolean, so callers must check for null before
        // unboxing. Auto-unboxing a null Boolean throws NullPointerException.
        return getOptionalBooleanValueByHashCode(-2031136021);
    }

    @Override
    public final Boolean getFlagB() {
        return getOptionalBooleanValueByHashCode(404993404);
    }

    @Override
    public final Boolean getFlagC() {
        return getOptionalBooleanValueByHashCode(477934746);
    }

    @Override
    public final Map getFieldValues() {
        return AfiInfoDictHelper.buildFieldValues(this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // The map is built fresh here rather than cached, so a changed node yields a changed
        // updater seed.
        return ModelHelpers.newTreeUpdater(this, AfiInfoDictHelper.buildFieldValues(this));
    }

    @Override
    public final String getTypeName() {
        return "XDTAfiInfoDict";
    }
}
