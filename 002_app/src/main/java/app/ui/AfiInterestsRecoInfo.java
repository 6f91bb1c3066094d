/*
 * Recommendation record read from a native tree: strings, optional integers, a list of
 * ImmutablePandoAfiInterestData entries and two nested call-to-action models. Each getter reads
 * one hash key. Key dispatch and the exported field map are delegated to InterestsRecoInfoHelper,
 * and the tree updater is seeded from that helper's map.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;
import com.dalnera.api.schemas.ImmutablePandoAfiInterestData;

import java.util.List;
import java.util.Map;

public final class AfiInterestsRecoInfo extends HybridMapModelBase implements InterestsRecoInfo {

    public AfiInterestsRecoInfo(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final String getDisplayName() {
        return getStringValueByHashCode(-1319702228);
    }

    @Override
    public final Integer getMaxCount() {
        // The boxed Integer return means callers must guard against null before unboxing it to
        // int.
        return getOptionalIntValueByHashCode(-1311205448);
    }

    @Override
    public final Object getField(int i) {
        return InterestsRecoInfoHelper.getField(this, i);
    }

    @Override
    public final List getInterestList() {
        // The list is a raw List whose elements are materialized as ImmutablePandoAfiInterestData;
        // element casts are left to the caller.
        return getOptionalTreeListByHashCode(502611593, ImmutablePandoAfiInterestData.class);
    }

    @Override
    public final Integer getPosition() {
        return getOptionalIntValueByHashCode(-1888824590);
    }

    @Override
    public final InterestsPostSelectionCta getPostSelectionCta() {
        // This child is AfiInterestsPostSelectionCta from this document, which in turn exposes
        // extra data and a primary button.
        return (InterestsPostSelectionCta) getTreeValueByHashCode(347361150, AfiInterestsPostSelectionCta.class);
    }

    @Override
    public final TargetCtaModel getTargetCta() {
        // This getter passes no concrete class. TypeDispatcher.create(9) decides how the value
        // under key 109780401 is built, and the result is then cast to TargetCtaModel.
        return (TargetCtaModel) readValueByHashCode(109780401, TypeDispatcher.create(9));
    }

    @Override
    public final String getTrackingToken() {
        return getStringValueByHashCode(-2060497896);
    }

    @Override
    public final String getImpressionId() {
        return getStringValueByHashCode(110371416);
    }

    @Override
    public final Map getFieldValues() {
        return InterestsRecoInfoHelper.buildFieldValues(this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return ModelHelpers.newTreeUpdater(this, InterestsRecoInfoHelper.buildFieldValues(this));
    }

    @Override
    public final String getTypeName() {
        return "XDTAfiInterestsRecoInfo";
    }
}
