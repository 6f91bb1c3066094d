/*
 * Native-backed model for a sub-interest response, where each getter reads one field from the
 * native tree by a fixed hash key. The field map and the generic hash lookup delegate to
 * SubInterestResponseFields. getFieldValues and createTreeUpdater both rebuild the map through
 * that helper, so they stay in step.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

public final class SubInterestResponse extends HybridMapModelBase implements SubInterestResponseModel {
    public SubInterestResponse(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        // Reading this static field makes sure TreeUpdaterJNI is initialised before the updater is
        // built.
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return ModelHelpers.newTreeUpdater(this, SubInterestResponseFields.buildFieldValues(this));
    }

    @Override
    public final java.util.Map getFieldValues() {
        return SubInterestResponseFields.buildFieldValues(this);
    }

    @Override
    public final Boolean getIsEligible() {
        // Returns a boxed Boolean from the optional reader, not a primitive.
        return getOptionalBooleanValueByHashCode(1451773609);
    }

    @Override
    public final String getName() {
        // The name comes from JsonFieldReaders' default string reader, not from a hash-keyed
        // lookup.
        return JsonFieldReaders.getDefaultStringValue(this);
    }

    @Override
    public final String getSubInterestId() {
        return getStringValueByHashCode(96632902);
    }

    @Override
    public final String getTrackingToken() {
        // Uses getStringFieldByHashCode, a different reader from the getStringValueByHashCode used
        // for the id and display text.
        return getStringFieldByHashCode(-1274273783);
    }

    @Override
    public final Object getValueByHashCode(int i) {
        return SubInterestResponseFields.getValue(this, i);
    }

    @Override
    public final InterestSummaryModel getSummary() {
        // The summary's class is looked up at runtime from TypeDispatcher slot 274, not named
        // directly, and the result is cast to InterestSummaryModel.
        return (InterestSummaryModel) getTreeValueOfType(-444901951, TypeDispatcher.classAt(274));
    }

    @Override
    public final String getDisplayText() {
        return getStringValueByHashCode(-877823861);
    }

    @Override
    public final String getTypeName() {
        return "XDTSubInterestResponse";
    }
}
