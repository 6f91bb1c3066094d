/*
 * Typed view over a native-backed GraphQL tree holding one Boolean field, is_eligible, under field
 * id -634286772. The id lookup, the field map and the tree updater all read that same id.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class GetIsEligibleRestrictMessageSettingsResponse extends GraphQLTreeBase implements EligibilityResult {
    public GetIsEligibleRestrictMessageSettingsResponse(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getValueByFieldId(final int i) {
        if (i == -634286772) {
            return getIsEligible();
        }
        // Only -634286772 is known here; any other id throws the invalidFieldId error.
        throw HashUtils3.invalidFieldId(i);
    }

    @Override
    public final Map getFieldValues() {
        LinkedHashMap map = CollectionUtils4.newLinkedHashMap();
        // Reads the field id directly instead of calling getIsEligible and hands the key, the
        // value and the new map to copyUnmodifiableMap.
        return ModelHelpers.copyUnmodifiableMap("is_eligible", getOptionalBooleanValueByHashCode(-634286772), map);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        // triggers class initialization
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        return ModelHelpers.newTreeUpdater(this, getFieldValues());
    }

    @Override
    public final String getTypeName() {
        return "XDTGetIsEligibleRestrictMessageSettingsResponse";
    }

    @Override
    public final Boolean getIsEligible() {
        // The result is a boxed Boolean, so callers must handle null.
        return getOptionalBooleanValueByHashCode(-634286772);
    }
}
