/*
 * Models an onboarding config type that exposes no fields: every key lookup throws, and both field
 * views are empty.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class OnboardingConfig extends HybridMapModelBase implements OnboardingConfigModel {
    public OnboardingConfig(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldByHash(int i) {
        // No key is valid here, so this always throws, even for keys that other models use.
        throw HashUtils3.invalidFieldHash(i);
    }

    @Override
    public final Map getFieldValues() {
        // The empty map still goes through EmptyMap.wrap, matching the updater path below.
        return EmptyMap.wrap(CollectionUtils4.newLinkedHashMap());
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return ModelHelpers.createTreeUpdater(this, EmptyMap.wrap(CollectionUtils4.newLinkedHashMap()));
    }

    @Override
    public final String getTypeName() {
        return "XDTOnboardingConfig";
    }
}
