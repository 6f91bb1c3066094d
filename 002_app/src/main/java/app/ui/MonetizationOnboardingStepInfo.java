/*
 * Models the next step of a monetization onboarding flow as a step enum and an int index.
 * getFieldByHash dispatches both keys inline, and the field map comes from
 * MonetizationOnboardingStepInfoFields.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class MonetizationOnboardingStepInfo extends HybridMapModelBase implements OnboardingNextStepInfoModel {
    public MonetizationOnboardingStepInfo(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getFieldByHash(int i) {
        if (i == 3540684) {
            return getNextStep();
        }
        if (i == 100346066) {
            // The int is autoboxed to Integer because this method returns Object.
            return getIndex();
        }
        throw HashUtils3.invalidFieldHash(i);
    }

    @Override
    public final OnboardingNextStep getNextStep() {
        // Reads the raw string under the key and passes it through TypeDispatcher converter 174 to
        // get an OnboardingNextStep.
        return (OnboardingNextStep) TypeDispatcher.create(174).invoke(getRawStringValue(3540684));
    }

    @Override
    public final int getIndex() {
        return getIntValueByHashCode(100346066);
    }

    @Override
    public final Map getFieldValues() {
        return MonetizationOnboardingStepInfoFields.toFieldMap(this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        return ModelHelpers.createTreeUpdater(this, MonetizationOnboardingStepInfoFields.toFieldMap(this));
    }

    @Override
    public final String getTypeName() {
        return "XDTMonetizationProductOnboardingNextStepInfo";
    }
}
