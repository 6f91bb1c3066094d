/*
 * Settings row state made of an icon key, left and right models and toggle options; equals
 * compares all four null-tolerantly.
 */
package app.ui;

import com.dalnera.settings2.core.model.FbtModel;

public final class SettingsState3 {
    public SettingsIconHolder key;
    public FbtModel leftModel;
    public FbtModel rightModel;
    public ToggleSettingModel options;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingsState3)) {
            return false;
        }
        SettingsState3 settingsState3 = (SettingsState3) obj;
        return Preconditions.areEqual(this.key, settingsState3.key) && Preconditions.areEqual(this.rightModel, settingsState3.rightModel) && Preconditions.areEqual(this.leftModel, settingsState3.leftModel) && Preconditions.areEqual(this.options, settingsState3.options);
    }

    @Override
    public final int hashCode() {
        // Hashes key, right model and left model, scales by 31, then folds in options with a seed;
        // the fields match those in equals, so equal states hash alike.
        return CollectionUtils4.combineHashWithSeed(this.options, (CollectionUtils4.combineHash(this.rightModel, CollectionUtils4.hashOf(this.key)) + HashUtils3.hashOf(this.leftModel)) * 31);
    }
}
