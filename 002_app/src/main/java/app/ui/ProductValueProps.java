/*
 * A map model that groups the parts of a value proposition screen: a context target, a primary
 * cover, an eligibility block, a badge, a count and a component. Tree getters pass concrete
 * classes, two of which are defined in this package, ProductEligibilityCriteriaComponent and
 * ProductValuePropComponent. The context goes through ParcelListReader instead.
 * ProductValuePropsHelper handles key-based lookup and builds the name-to-value map that
 * createTreeUpdater passes to MapFactory.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ProductValueProps extends HybridMapModelBase implements ProductValuePropsModel {
    @Override
    public final NavigationTargetModel getValuePropsContext() {
        // Resolved through ParcelListReader with ValueKey 203 and the field key, then cast to
        // NavigationTargetModel.
        return (NavigationTargetModel) ParcelListReader.applyIndexedFunction(this, ValueKey.create(203), 1370139789);
    }

    @Override
    public final CoverComponent2 getValuePropsPrimary() {
        // Requests the concrete CoverComponent class and returns it as CoverComponent2.
        return (CoverComponent2) getTreeValueByHashCode(936299563, CoverComponent.class);
    }

    @Override
    public final ProductEligibilityCriteriaModel getValuePropsEligibility() {
        // Nested ProductEligibilityCriteriaComponent exposes the criteria id, name and item list.
        return (ProductEligibilityCriteriaModel) getTreeValueByHashCode(-1013482171, ProductEligibilityCriteriaComponent.class);
    }

    @Override
    public final Object getField(int i) {
        return ProductValuePropsHelper.getField(this, i);
    }

    @Override
    public final FooterComponentModel getValuePropsBadge() {
        // Requests the concrete XdtFooterComponent class and returns it through
        // FooterComponentModel.
        return (FooterComponentModel) getTreeValueByHashCode(-1641121777, XdtFooterComponent.class);
    }

    @Override
    public final int getValuePropsCount() {
        // A primitive int read by its own key, not computed from any list length.
        return getIntValueByHashCode(1456337330);
    }

    @Override
    public final ProductValuePropModel getValuePropsComponent() {
        // Nested ProductValuePropComponent exposes the value prop list, a single value prop and a
        // media source.
        return (ProductValuePropModel) getTreeValueByHashCode(1899739877, ProductValuePropComponent.class);
    }

    @Override
    public final Map getFieldValues() {
        return ProductValuePropsHelper.getFieldValues(this);
    }

    @Override
    public final String getTypeName() {
        return "XDTProductValueProps";
    }

    public ProductValueProps(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        // Reading the field makes sure TreeUpdaterJNI is initialized.
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        return MapFactory.newTreeUpdater(this, ProductValuePropsHelper.getFieldValues(this));
    }
}
