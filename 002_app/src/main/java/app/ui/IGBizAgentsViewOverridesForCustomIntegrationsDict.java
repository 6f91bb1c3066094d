/*
 * Single-field override model holding one optional boolean read by key 1683432211 from a native
 * tree. getField accepts only that key and throws for any other. getFieldValues exports the value
 * as should_navigate_to_thread_from_ad_surface, and createTreeUpdater is seeded from that map.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.Map;

public final class IGBizAgentsViewOverridesForCustomIntegrationsDict extends HybridMapModelBase implements IGBizAgentsViewOverridesForCustomIntegrationsDict2 {

    public IGBizAgentsViewOverridesForCustomIntegrationsDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getField(int i) {
        if (i == 1683432211) {
            return getShouldNavigateToThread();
        }
        throw HashUtils3.createUnknownFieldException(i);
    }

    @Override
    public final Boolean getShouldNavigateToThread() {
        // The flag is a boxed Boolean, so callers must check for null before unboxing.
        return getOptionalBooleanValueByHashCode(1683432211);
    }

    @Override
    public final Map getFieldValues() {
        LinkedHashMap stringEntry = CollectionFactory.newLinkedHashMap();
        // This reads the same key as the getter directly, so the exported value always matches
        // getShouldNavigateToThread.
        return ModelHelpers.copyUnmodifiableMap("should_navigate_to_thread_from_ad_surface", getOptionalBooleanValueByHashCode(1683432211), stringEntry);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return ModelHelpers.newTreeUpdater(this, getFieldValues());
    }

    @Override
    public final String getTypeName() {
        return "XDTIGBizAgentsViewOverridesForCustomIntegrationsDict";
    }
}
