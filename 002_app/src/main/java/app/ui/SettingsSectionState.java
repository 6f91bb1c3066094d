/*
 * Holds the mutable parts of a settings section and gives it value equality over all eight fields.
 * Two states with equal headers, items, order, actions, subtitle and footer and the same layout
 * type compare equal, and hashCode folds in the same eight fields.
 */
package app.ui;

import com.dalnera.settings2.core.model.FbtModel;

import java.util.List;

public final class SettingsSectionState {
    public FbtModel footerModel;
    public FbtModel headerModel;
    public SettingsBinding primaryAction;
    public FbtModel subtitleModel;
    public Integer sortOrder;
    public SectionLayoutType layoutType;
    public List items;
    public SettingsBinding secondaryAction;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SettingsSectionState)) {
            return false;
        }
        SettingsSectionState that = (SettingsSectionState) other;
        // layoutType is compared with ==, so both states must hold the very same instance, not
        // just equal ones.
        return Preconditions.areEqual(this.headerModel, that.headerModel)
                && Preconditions.areEqual(this.items, that.items)
                && Preconditions.areEqual(this.sortOrder, that.sortOrder)
                && Preconditions.areEqual(this.primaryAction, that.primaryAction)
                && Preconditions.areEqual(this.secondaryAction, that.secondaryAction)
                && Preconditions.areEqual(this.subtitleModel, that.subtitleModel)
                && Preconditions.areEqual(this.footerModel, that.footerModel)
                && this.layoutType == that.layoutType;
    }

    @Override
    public final int hashCode() {
        // Each later term is added to the running value times 31, so field order matters: swapping
        // the primary and secondary actions generally changes the hash. Because the fields are
        // public and mutable, changing one after the object is put in a hash-based collection
        // changes its hash.
        int h = ComposerUtils.nullableHash(this.headerModel);
        h = ComposerUtils.listHash(this.items, h);
        // listHash already folds in the multiplier for the next term
        h = ChangeTracker.hashValue(this.sortOrder) + h;
        h = ChangeTracker.hashValue(this.primaryAction) + h * 31;
        h = ChangeTracker.hashValue(this.secondaryAction) + h * 31;
        h = ChangeTracker.hashValue(this.subtitleModel) + h * 31;
        h = ChangeTracker.hashValue(this.footerModel) + h * 31;
        return ChangeTracker.identityHash(this.layoutType) + h * 31;
    }
}
