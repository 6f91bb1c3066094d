/*
 * Pairs a settings model with a cancelable action, and compares and hashes instances by both
 * fields. applyBinding hands the stored action to a settings view model so the view model can
 * apply it.
 */
package app.ui;

import com.dalnera.settings2.core.model.FbtModel;
import com.dalnera.settings2.core.viewmodel.SettingsScreenViewModel;

public final class SettingsBinding {
    public FbtModel model;
    public CancelableAction binding;

    public static void applyBinding(SettingsScreenViewModel adapter, Object candidate) {
        // candidate must be a SettingsBinding or the cast throws ClassCastException, and its
        // binding must be set or the null check that follows fails.
        CancelableAction action = ((SettingsBinding) candidate).binding;
        Preconditions.requireNonNull(action);
        SettingsScreenViewModel.applyAction(action, adapter);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof SettingsBinding) {
            SettingsBinding o = (SettingsBinding) other;
            return Preconditions.areEqual(this.model, o.model) && Preconditions.areEqual(this.binding, o.binding);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The model's hash is computed first and then combined with the binding's, mirroring the
        // field order used in equals.
        int result = CollectionUtils4.nullableHash(this.model);
        return CollectionUtils4.combineNullableHash(this.binding, result);
    }
}
