/*
 * Fallback flag set used until PrismExperimentGate.init installs session flags: every answer is
 * false except isPrismBaseEnabled. With it, getCurrentVariant returns CONTROL and both night-mode
 * checks fail, so buttons keep their theme colors.
 */
package app.ui;

public final class DefaultPrismExperiments implements PrismExperiments {
    public DefaultPrismExperiments() {
    }

    /**
     * The int argument is ignored; the object is the same as from the no-argument constructor.
     */
    public DefaultPrismExperiments(int marker) {
    }

    @Override
    public boolean isPrismCardEnabled() {
        return false;
    }

    @Override
    public boolean isPrismDialogEnabled() {
        return false;
    }

    @Override
    public boolean isPrismIconEnabled() {
        return false;
    }

    @Override
    public boolean isPrismInputEnabled() {
        return false;
    }

    @Override
    public boolean isPrismListEnabled() {
        return false;
    }

    @Override
    public boolean isPrismMenuEnabled() {
        return false;
    }

    @Override
    public boolean isPrismElevationEnabled() {
        return false;
    }

    @Override
    public boolean isPrismNavigationEnabled() {
        return false;
    }

    @Override
    public boolean isPrismSheetEnabled() {
        return false;
    }

    @Override
    public boolean isPrismBaseEnabled() {
        // The only flag that answers true in this fallback set.
        return true;
    }

    @Override
    public boolean isPrismSwitchEnabled() {
        return false;
    }

    @Override
    public boolean isPrismTabEnabled() {
        return false;
    }

    @Override
    public boolean isPrismToastEnabled() {
        return false;
    }

    @Override
    public boolean isPrismTooltipEnabled() {
        return false;
    }

    @Override
    public boolean isPrismTypographyEnabled() {
        return false;
    }

    @Override
    public boolean isPrismSpacingEnabled() {
        return false;
    }

    @Override
    public boolean isPrismBadgeEnabled() {
        return false;
    }

    @Override
    public boolean isPrismChipEnabled() {
        return false;
    }

    @Override
    public boolean isDarkModeFeatureEnabled() {
        return false;
    }

    @Override
    public boolean isIndigoVariantEnabled() {
        // False here keeps ButtonColors3 in the CONTROL variant, so applyPrimaryStyle and
        // applySecondaryStyle change nothing.
        return false;
    }

    @Override
    public boolean isDarkModeSecondaryEnabled() {
        return false;
    }

    @Override
    public boolean isIndigoV2BorderlessEnabled() {
        return false;
    }
}
