/*
 * Answers feature checks for one user session by reading boolean config values keyed by fixed
 * numeric IDs. Each check reads its value at call time through CollectionUtils4.readBoolConfig,
 * with no caching. Three checks return true without reading anything, and some checks are chained,
 * so a gate only counts as on when its parent gate is on too.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

public final class FeatureGate implements PrismExperiments {
    /**
     * Reader obtained once from MobileConfigProvider for the constructor's session; every
     * non-constant check reads through it.
     */
    public final ConfigReader flags;

    /**
     * The reader is fixed at construction, so an instance always answers for the session it was
     * built with.
     */
    @NeverInline
    public FeatureGate(UserSession userSession) {
        this.flags = MobileConfigProvider.getConfigReader(userSession);
    }

    @Override
    public final boolean isGate36332657365251028Enabled() {
        return CollectionUtils4.readBoolConfig(this.flags, 36332657365251028L);
    }

    @Override
    public final boolean isDarkModeFeatureEnabled() {
        return CollectionUtils4.readBoolConfig(this.flags, 2342168506868519053L);
    }

    @Override
    public final boolean isGate36324011596138785Enabled() {
        return CollectionUtils4.readBoolConfig(this.flags, 36324011596138785L);
    }

    @Override
    public final boolean isGate36331703882510502Enabled() {
        return CollectionUtils4.readBoolConfig(this.flags, 36331703882510502L);
    }

    /**
     * Hard-coded to true; the config reader is not consulted.
     */
    @Override
    public final boolean isAlwaysOnGateEnabled() {
        return true;
    }

    @Override
    public final boolean isIndigoV2BorderlessEnabled() {
        return CollectionUtils4.readBoolConfig(this.flags, 36322220595232615L);
    }

    @Override
    public final boolean isGate36331703882576039Enabled() {
        return CollectionUtils4.readBoolConfig(this.flags, 36331703882576039L);
    }

    @Override
    public final boolean isGate36331703882641576Enabled() {
        return CollectionUtils4.readBoolConfig(this.flags, 36331703882641576L);
    }

    @Override
    public final boolean isGate36325888496784123Enabled() {
        return CollectionUtils4.readBoolConfig(this.flags, 36325888496784123L);
    }

    /**
     * Also fixed at true, as is isIndigoVariantEnabled below.
     */
    @Override
    public final boolean isDefaultOnGateEnabled() {
        return true;
    }

    @Override
    public final boolean isGate36322220595429226Enabled() {
        return CollectionUtils4.readBoolConfig(this.flags, 36322220595429226L);
    }

    /**
     * The && short-circuits, so key 36322220595101541 is only read when
     * isGate36322220595429226Enabled is true, and this gate is off whenever that one is off.
     */
    @Override
    public final boolean isGate36322220595101541Enabled() {
        return isGate36322220595429226Enabled() && CollectionUtils4.readBoolConfig(this.flags, 36322220595101541L);
    }

    @Override
    public final boolean isIndigoVariantEnabled() {
        return true;
    }

    @Override
    public final boolean isGate2342169503300998824Enabled() {
        return CollectionUtils4.readBoolConfig(this.flags, 2342169503300998824L);
    }

    @Override
    public final boolean isGate36326494087173798Enabled() {
        return CollectionUtils4.readBoolConfig(this.flags, 36326494087173798L);
    }

    @Override
    public final boolean isGate36323620754048713Enabled() {
        return CollectionUtils4.readBoolConfig(this.flags, 36323620754048713L);
    }

    /**
     * Chained three deep: this gate needs isGate36323620754179787Enabled, which in turn needs
     * isGate36323620754048713Enabled; if the root reads false, neither child key is read.
     */
    @Override
    public final boolean isGate36323620754114250Enabled() {
        return isGate36323620754179787Enabled() && CollectionUtils4.readBoolConfig(this.flags, 36323620754114250L);
    }

    @Override
    public final boolean isGate36323620754179787Enabled() {
        return isGate36323620754048713Enabled() && CollectionUtils4.readBoolConfig(this.flags, 36323620754179787L);
    }

    @Override
    public final boolean isGate36331703882707113Enabled() {
        return CollectionUtils4.readBoolConfig(this.flags, 36331703882707113L);
    }

    @Override
    public final boolean isGate36331703882772650Enabled() {
        return CollectionUtils4.readBoolConfig(this.flags, 36331703882772650L);
    }

    @Override
    public final boolean isDarkModeSecondaryEnabled() {
        return CollectionUtils4.readBoolConfig(this.flags, 36331042457546317L);
    }

    @Override
    public final boolean isGate36333666682566268Enabled() {
        return CollectionUtils4.readBoolConfig(this.flags, 36333666682566268L);
    }
}
