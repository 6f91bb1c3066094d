/*
 * Override container over a native tree that holds one optional boolean flag and two nested
 * override models. Those models are the custom-integration and feed-entry-point classes that
 * follow in this document. Key dispatch and the exported field map go through
 * IGBizAgentsInfoHelper, which also seeds the tree updater.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class IGBizAgentsInfoViewOverridesDict extends HybridMapModelBase implements IGBizAgentsInfoViewOverridesDict2 {

    public IGBizAgentsInfoViewOverridesDict(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final IGBizAgentsViewOverridesForCustomIntegrationsDict2 getOverrideA() {
        // This child is materialized as IGBizAgentsViewOverridesForCustomIntegrationsDict, which
        // holds a single optional flag.
        return (IGBizAgentsViewOverridesForCustomIntegrationsDict2) getTreeValueByHashCode(-825556179, IGBizAgentsViewOverridesForCustomIntegrationsDict.class);
    }

    @Override
    public final Boolean isEnabledFlag() {
        // The boxed Boolean return means callers must check for null before unboxing.
        return getOptionalBooleanValueByHashCode(167311161);
    }

    @Override
    public final IGBizAgentsViewOverridesForFeedEntryPointDict2 getOverrideB() {
        // This child is materialized as IGBizAgentsViewOverridesForFeedEntryPointDict, which holds
        // two optional flags.
        return (IGBizAgentsViewOverridesForFeedEntryPointDict2) getTreeValueByHashCode(1185475170, IGBizAgentsViewOverridesForFeedEntryPointDict.class);
    }

    @Override
    public final Object getField(int i) {
        return IGBizAgentsInfoHelper.getField(this, i);
    }

    @Override
    public final Map getFieldValues() {
        return IGBizAgentsInfoHelper.buildFieldValues(this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return ModelHelpers.newTreeUpdater(this, IGBizAgentsInfoHelper.buildFieldValues(this));
    }

    @Override
    public final String getTypeName() {
        return "XDTIGBizAgentsInfoViewOverridesDict";
    }
}
