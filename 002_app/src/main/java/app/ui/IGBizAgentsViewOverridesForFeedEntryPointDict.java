/*
 * Override model with two optional boolean flags read by hash key from a native tree. getField
 * dispatches the two keys by hand and throws for any other. getFieldValues and createTreeUpdater
 * build the same ordered map: should_show_after_dwell through putIfNotNull, then
 * should_show_headline.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class IGBizAgentsViewOverridesForFeedEntryPointDict extends HybridMapModelBase implements IGBizAgentsViewOverridesForFeedEntryPointDict2 {

    public IGBizAgentsViewOverridesForFeedEntryPointDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getField(int i) {
        // Key -308386998 maps to the headline flag and key 1771311577 to the after-dwell flag.
        // These must match the keys the two getters read.
        if (i == -308386998) {
            return shouldShowHeadline();
        }
        if (i == 1771311577) {
            return shouldShowAfterDwell();
        }
        throw HashUtils3.createUnknownFieldException(i);
    }

    @Override
    public final Boolean shouldShowAfterDwell() {
        // Both flags are boxed Booleans, so callers must check for null before unboxing.
        return getOptionalBooleanValueByHashCode(1771311577);
    }

    @Override
    public final Boolean shouldShowHeadline() {
        return getOptionalBooleanValueByHashCode(-308386998);
    }

    @Override
    public final Map getFieldValues() {
        LinkedHashMap entry = CollectionFactory.newLinkedHashMap();
        // LinkedHashMap keeps insertion order, so should_show_after_dwell comes before
        // should_show_headline.
        GraphQLModelHelpers.putIfNotNull("should_show_after_dwell", shouldShowAfterDwell(), entry);
        return ModelHelpers.copyUnmodifiableMap("should_show_headline", shouldShowHeadline(), entry);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // This repeats the getFieldValues steps inline, so renaming or reordering an entry means
        // changing both methods.
        LinkedHashMap value = CollectionFactory.newLinkedHashMap();
        GraphQLModelHelpers.putIfNotNull("should_show_after_dwell", shouldShowAfterDwell(), value);
        return ModelHelpers.newTreeUpdater(this, ModelHelpers.copyUnmodifiableMap("should_show_headline", shouldShowHeadline(), value));
    }

    @Override
    public final String getTypeName() {
        return "XDTIGBizAgentsViewOverridesForFeedEntryPointDict";
    }
}
