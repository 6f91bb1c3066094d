/*
 * A map model for a product gating decision that combines two flags, gated and eligible, with many
 * nested models read by integer key. Plain nested trees come from getTreeValueByHashCode with a
 * concrete class, and PaidPartnershipLabelConfig and RevshareConfig are among the classes this
 * document defines. Reason, status and outcome go through ParcelListReader, while deal terms use
 * getObjectField with a converter. ProductGatingDecisionHelper owns key-based lookup and the
 * name-to-value map that createTreeUpdater sends to MapFactory.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class ProductGatingDecision extends HybridMapModelBase implements ProductGatingDecisionModel {
    public ProductGatingDecision(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final GatingContextModel getGatingContext() {
        // The class argument names the concrete model to read, and the cast narrows the result to
        // the interface type returned here.
        return (GatingContextModel) getTreeValueByHashCode(1390609601, GatingContext.class);
    }

    @Override
    public final GatingReasonModel getGatingReason() {
        // Resolved through ParcelListReader with ValueKey 201 and the field key; getGatingStatus
        // uses the same path with ValueKey 202.
        return (GatingReasonModel) ParcelListReader.applyIndexedFunction(this, ValueKey.create(201), 1857906760);
    }

    @Override
    public final GatingDetailsModel getGatingDetails() {
        return (GatingDetailsModel) getTreeValueByHashCode(893724607, GatingDetails.class);
    }

    @Override
    public final Object getField(int i) {
        return ProductGatingDecisionHelper.getField(this, i);
    }

    @Override
    public final GatingStatusModel getGatingStatus() {
        return (GatingStatusModel) ParcelListReader.applyIndexedFunction(this, ValueKey.create(202), 1225644001);
    }

    @Override
    public final DealTermsModel getDealTerms() {
        // Builds a new TypedConverter with 72 on every call instead of sharing one instance.
        return (DealTermsModel) getObjectField(-1733694762, new TypedConverter(72));
    }

    @Override
    public final PaidPartnershipLabelModel getPaidPartnershipLabelConfig() {
        // Requests PaidPartnershipLabelConfig, the map model in this package that exposes label
        // style, count and the enabled flag.
        return (PaidPartnershipLabelModel) getTreeValueByHashCode(-1461448101, PaidPartnershipLabelConfig.class);
    }

    @Override
    public final GatingActionModel getGatingAction() {
        return (GatingActionModel) getTreeValueByHashCode(-444786542, GatingAction.class);
    }

    @Override
    public final GatingOutcomeModel getGatingOutcome() {
        // Unlike reason and status, the outcome passes a TypedConverter with 73 to
        // ParcelListReader rather than a ValueKey.
        return (GatingOutcomeModel) ParcelListReader.applyIndexedFunction(this, new TypedConverter(73), 1014577290);
    }

    @Override
    public final RevshareConfigModel getRevshareConfig() {
        // Requests RevshareConfig, the map model in this package that holds the revshare tier,
        // rate, ceiling and floor.
        return (RevshareConfigModel) getTreeValueByHashCode(-450608187, RevshareConfig.class);
    }

    @Override
    public final boolean isGated() {
        // isGated and isEligible are stored under separate keys, so this class does not derive one
        // from the other.
        return getBooleanValueByHashCode(-487817285);
    }

    @Override
    public final boolean isEligible() {
        return getBooleanValueByHashCode(662994806);
    }

    @Override
    public final Map getFieldValues() {
        return ProductGatingDecisionHelper.getFieldValues(this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        // Reading the field makes sure TreeUpdaterJNI is initialized.
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        return MapFactory.newTreeUpdater(this, ProductGatingDecisionHelper.getFieldValues(this));
    }

    @Override
    public final String getTypeName() {
        return "XDTProductGatingDecision";
    }
}
