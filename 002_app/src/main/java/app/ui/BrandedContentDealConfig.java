/*
 * Deal configuration model over a native tree: four optional boolean flags read by hash key, plus
 * nested deal terms. Key dispatch and the exported field map are delegated to
 * BrandedContentDealConfigHelper, whose map also seeds the tree updater.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class BrandedContentDealConfig extends HybridMapModelBase implements BrandedContentDealConfig2 {

    public BrandedContentDealConfig(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getField(int i) {
        return BrandedContentDealConfigHelper.getField(this, i);
    }

    @Override
    public final Boolean getFlagD() {
        // Each flag is a boxed Boolean, so callers must check it for null before unboxing.
        return getOptionalBooleanValueByHashCode(-2104241577);
    }

    @Override
    public final Boolean getFlagE() {
        return getOptionalBooleanValueByHashCode(-740826641);
    }

    @Override
    public final DealTermsModel getDealTerms() {
        // The deal terms are read through ViewHelpers.readNestedModel with index 34 rather than a
        // hash key. FanClubConfig and GatingConfig make the same call with 45 and 50 and get the
        // same DealTermsModel type back.
        return ViewHelpers.readNestedModel(this, 34);
    }

    @Override
    public final Boolean getFlagF() {
        return getOptionalBooleanValueByHashCode(277824317);
    }

    @Override
    public final Boolean getFlagG() {
        return getOptionalBooleanValueByHashCode(-373447806);
    }

    @Override
    public final Map getFieldValues() {
        return BrandedContentDealConfigHelper.buildFieldValues(this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return ModelHelpers.newTreeUpdater(this, BrandedContentDealConfigHelper.buildFieldValues(this));
    }

    @Override
    public final String getTypeName() {
        return "XDTBrandedContentDealConfig";
    }
}
