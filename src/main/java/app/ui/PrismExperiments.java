/*
 * Contract for on/off experiment switches, one boolean per question. PrismExperimentGate holds the
 * active implementation, DefaultPrismExperiments supplies the defaults, and ButtonColors3 reads
 * the indigo and dark-mode flags to pick button colors.
 */
package app.ui;

public interface PrismExperiments {
    boolean isDarkModeFeatureEnabled();

    boolean isDarkModeSecondaryEnabled();

    boolean isIndigoVariantEnabled();

    boolean isIndigoV2BorderlessEnabled();

    boolean isPrismBadgeEnabled();

    boolean isPrismChipEnabled();

    boolean isPrismCardEnabled();

    boolean isPrismDialogEnabled();

    boolean isPrismIconEnabled();

    boolean isPrismInputEnabled();

    boolean isPrismListEnabled();

    boolean isPrismMenuEnabled();

    boolean isPrismNavigationEnabled();

    boolean isPrismSheetEnabled();

    boolean isPrismBaseEnabled();

    boolean isPrismSwitchEnabled();

    boolean isPrismTabEnabled();

    boolean isPrismToastEnabled();

    boolean isPrismTooltipEnabled();

    boolean isPrismTypographyEnabled();

    boolean isPrismSpacingEnabled();

    boolean isPrismElevationEnabled();
}
