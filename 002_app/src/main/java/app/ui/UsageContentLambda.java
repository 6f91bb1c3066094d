/*
 * Composable content lambda that stores a badge count, four strings, three click callbacks, a
 * style int and an enabled flag. On each invoke it forwards them to
 * SubscriptionUsageView.UsageContent. The style is first passed through ChangedFlags.update, and a
 * trailing false is appended.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UsageContentLambda extends LambdaBase implements TwoArgFunction {
    public final Integer badgeCount;
    public final String title;
    public final String subtitle;
    public final String actionLabel;
    public final String deepLink;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;
    public final Function0 onTertiaryClick;
    public final int style;
    public final boolean enabled;

    public UsageContentLambda(Integer badgeCount, String title, String subtitle,
                              String actionLabel, String deepLink,
                              Function0 onPrimaryClick, Function0 onSecondaryClick,
                              Function0 onTertiaryClick, int style, boolean enabled) {
        // Passes 2, matching the composer and changed parameters of invoke.
        super(2);
        this.badgeCount       = badgeCount;
        this.title            = title;
        this.subtitle         = subtitle;
        this.actionLabel      = actionLabel;
        this.deepLink         = deepLink;
        this.onPrimaryClick   = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.onTertiaryClick  = onTertiaryClick;
        this.style            = style;
        this.enabled          = enabled;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Derives the composer from both invoke arguments rather than casting the first one alone.
        UiComposer composer2 = CollectionUtils4.composerOf(composer, changed);
        Integer  badge       = badgeCount;
        String   titleText   = title;
        String   subtitleText = subtitle;
        String   action      = actionLabel;
        // The usage view receives this updated value in place of the raw style field.
        int changedBits = ChangedFlags.update(style);
        boolean isEnabled    = enabled;
        // The deep link and the three callbacks are read straight from the fields. The last
        // argument is a fixed false that no constructor parameter controls.
        SubscriptionUsageView.UsageContent(
                composer2, badge, titleText, subtitleText, action, deepLink,
                onPrimaryClick, onSecondaryClick, onTertiaryClick,
                changedBits, isEnabled, false);
        return Unit.INSTANCE;
    }
}
