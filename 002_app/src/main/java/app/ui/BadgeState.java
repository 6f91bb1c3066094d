/*
 * Badge info built from a config node. The enabled flag comes from the node's predicate, and the
 * primary text comes from a separate child. The fallback text is the passed value, and the
 * secondary text is always null. forceEnabled bypasses every predicate read, but the predicate
 * child is still fetched first.
 */
package app.ui;

public final class BadgeState implements BadgeInfo {
    public final String primaryText;
    public final boolean enabled;
    public final String fallbackText;

    public BadgeState(TreeNode4 config, ActionBarConfigurable owner, String fallbackText, boolean forceEnabled) {
        boolean enabled;
        // Fetched before forceEnabled is checked, so this lookup runs even for forced badges.
        TreeNode4 predicate = config.withFieldAt(1803953685);
        Preconditions.checkIndex(predicate, 0);
        if (forceEnabled) {
            enabled = true;
        } else {
            if (owner == null) {
                // Without an owner there is no clickability to check, so the flag is read from the
                // predicate node alone.
                enabled = (Boolean) predicate.resolveValue(predicate, new FlagReader(23), 1898781796);
            } else {
                ServiceLocator4.obtainServiceLocator(577);
                TreeNode4 flagData = predicate.withFieldAt(-743466083);
                Preconditions.checkIndex(flagData, 0);
                EmptyList2 empty = EmptyList2.INSTANCE;
                new ComponentContext3(empty, -743466083, "itas-android");
                TreeNode4 flagPredicate = flagData.getRequiredChild(-831591587);
                // The nested predicate is required whenever an owner is given. A missing one
                // throws instead of disabling the badge.
                if (flagPredicate == null) {
                    Preconditions.checkNotNull(flagPredicate);
                    throw RuntimeUtil.createAndThrow();
                }
                new ComponentContext3(empty, -831591587, "itas-android");
                // The && short-circuits, so the predicate is only resolved for clickable owners. A
                // non-clickable owner is always disabled.
                enabled = owner.isClickable()
                        && (Boolean) flagPredicate.resolveValue(flagPredicate, new PredicateReader(57), 1898781796);
            }
        }
        this.enabled = enabled;
        TreeNode4 childNodeRaw = config.withFieldAt(-969806239);
        // The text is read through BadgeTextModel, so it uses the same string lookup as any other
        // badge text.
        this.primaryText = new BadgeTextModel(childNodeRaw).getText();
        this.fallbackText = fallbackText;
    }

    @Override
    public String getPrimaryText() {
        return this.primaryText;
    }

    @Override
    public String getSecondaryText() {
        return null;
    }

    @Override
    public String getFallbackText() {
        return this.fallbackText;
    }

    @Override
    public boolean isEnabled() {
        return this.enabled;
    }
}
