/*
 * Captures the arguments of the profile switcher menu and replays them as one
 * ProfileSwitcherComposables.renderSwitcherMenu call. invoke wraps the raw composer and changed
 * value first. Each constructor parameter is stored in the field of the same name. At render time
 * startBits goes through BitSpreader.spreadOddBits, and topBits and endBits through spreadBits.
 * bottomPadding, delayMs and the booleans are forwarded unchanged.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * super(2) declares an arity that matches the composer and changed pair.
 */
public final class SwitcherMenuLambda extends LambdaBase implements SuspendFunction2 {
    public final String title;
    public final String subtitle;
    public final String actionLabel;
    public final String footer;
    /**
     * delayMs is a long forwarded to the renderer unchanged.
     */
    public final long delayMs;
    public final boolean enabled;
    public final Function0 onSwitchAccount;
    public final Function0 onAddAccount;
    public final Function0 onSettings;
    public final Function0 onLogout;
    public final Function0 onHelp;
    public final Function0 onDismissMenu;
    public final Function1 onSelect;
    public final Function1 onRemove;
    public final Function3 onConfirm;
    public final boolean isCompact;
    public final boolean showBadge;
    public final SwitcherItem item;
    public final boolean showDivider;
    public final boolean showIcons;
    public final Function1 onToggle;
    public final boolean dimmed;
    /**
     * hasAccount is boxed, so null can reach the renderer alongside true and false.
     */
    public final Boolean hasAccount;
    public final boolean isLoading;
    public final Modifier3 modifier;
    /**
     * Packed ints transformed by BitSpreader at render time, not passed raw.
     */
    public final int startBits;
    public final int topBits;
    public final int endBits;
    public final int bottomPadding;

    public SwitcherMenuLambda(Modifier3 modifier, SwitcherItem item, Boolean hasAccount, String title,
                              String subtitle, String actionLabel, String footer,
                              Function0 onSwitchAccount, Function0 onAddAccount, Function0 onSettings,
                              Function0 onLogout, Function0 onHelp, Function0 onDismissMenu,
                              Function1 onSelect, Function1 onRemove, Function1 onToggle,
                              Function3 onConfirm, int startBits, int topBits, int endBits,
                              int bottomPadding, long delayMs, boolean isCompact, boolean showBadge,
                              boolean enabled, boolean showDivider, boolean showIcons,
                              boolean dimmed, boolean isLoading) {
        super(2);
        this.modifier = modifier;
        this.item = item;
        this.hasAccount = hasAccount;
        this.title = title;
        this.subtitle = subtitle;
        this.actionLabel = actionLabel;
        this.footer = footer;
        this.onSwitchAccount = onSwitchAccount;
        this.onAddAccount = onAddAccount;
        this.onSettings = onSettings;
        this.onLogout = onLogout;
        this.onHelp = onHelp;
        this.onDismissMenu = onDismissMenu;
        this.onSelect = onSelect;
        this.onRemove = onRemove;
        this.onToggle = onToggle;
        this.onConfirm = onConfirm;
        this.startBits = startBits;
        this.topBits = topBits;
        this.endBits = endBits;
        this.bottomPadding = bottomPadding;
        this.delayMs = delayMs;
        this.isCompact = isCompact;
        this.showBadge = showBadge;
        this.enabled = enabled;
        this.showDivider = showDivider;
        this.showIcons = showIcons;
        this.dimmed = dimmed;
        this.isLoading = isLoading;
    }

    @Override
    public final Object invoke(Object composer, Object changed2) {
        // wrapComposer turns the two raw arguments into the Composer the renderer takes.
        Composer c = CollectionUtils4.wrapComposer(composer, changed2);
        // Argument order must match renderSwitcherMenu exactly. Six Function0 callbacks and
        // several booleans sit side by side, so a swap would still compile.
        ProfileSwitcherComposables.renderSwitcherMenu(c, modifier, item, hasAccount, title, subtitle,
                actionLabel, footer, onSwitchAccount, onAddAccount, onSettings, onLogout,
                onHelp, onDismissMenu, onSelect, onRemove, onToggle, onConfirm,
                BitSpreader.spreadOddBits(startBits), BitSpreader.spreadBits(topBits),
                BitSpreader.spreadBits(endBits), bottomPadding, delayMs, isCompact, showBadge,
                enabled, showDivider, showIcons, dimmed, isLoading);
        return Unit.INSTANCE;
    }
}
