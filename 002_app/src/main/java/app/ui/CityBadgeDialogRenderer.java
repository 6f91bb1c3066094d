/*
 * Shows a two-button confirmation dialog whose text depends on whether num is present. A null num
 * gives the default title, message and button labels, with a secondary-type first button. A
 * non-null num gives a cooldown title, a plural message formatted with num, and two primary-type
 * buttons. function0 drives the first button, and function02 drives the second button and is also
 * passed to the dialog on its own. The usual restart protocol wraps this: compute change flags,
 * skip when allowed, then register a lambda that re-invokes with the same arguments.
 */
package app.ui;

import com.dalnera.barcelona.R;

import kotlin.jvm.functions.Function0;

public abstract class CityBadgeDialogRenderer {
    public static final void renderDialog(ComposerHandle composer, Integer num, Function0 function0, Function0 function02, int i) {
        NullChecks.checkBoth(function0, function02);
        composer.startRestartGroup(-625239861);
        int changed;
        if ((i & 6) == 0) {
            changed = ArgumentChanges.changedIntegerAt0(composer, num) | i;
        } else {
            changed = i;
        }
        if ((i & 0x30) == 0) {
            changed |= ParameterChanges.changedAt1(composer, function0);
        }
        if ((i & 0x180) == 0) {
            changed |= ArgumentChanges.changedAt2(composer, function02);
        }
        // The third argument is true unless the flags masked with 0x93 equal exactly 146 (0x92).
        // That means bit 0 is clear and bits 1, 4 and 7 are set, one in each of the three
        // parameter slots.
        if (RecomposeChecks.shouldCompose(composer, changed, RecomposeChecks.isNotEqual(changed & 0x93, 146))) {
            if (TraceHelper.isTraceInProgress()) {
                TraceHelper.traceEventStart(1059015494);
            }
            String title;
            String message;
            DialogButton primaryButton;
            DialogButton secondaryButton;
            // The num check picks both the strings and the button types. The two branches open
            // replaceable groups under different keys so their contents stay apart.
            if (num == null) {
                composer.startReplaceableGroup(752633831);
                title = StringResources.get(composer, 2131954790);
                message = StringResources.get(composer, 2131954789);
                primaryButton = DialogButtonFactory.create(composer, ButtonTypes.secondary, function0, 2131954788);
                secondaryButton = DialogButtonFactory.create(composer, ButtonTypes.primary, function02, 2131954774);
            } else {
                composer.startReplaceableGroup(753358115);
                title = StringResources.get(composer, 2131954777);
                message = PluralResources.format(composer, num, R.plurals.barcelona_local_city_badge_cooldown_message,
                        num.intValue());
                Integer buttonType = ButtonTypes.primary;
                primaryButton = DialogButtonFactory.create(composer, buttonType, function0, 2131954776);
                secondaryButton = DialogButtonFactory.create(composer, buttonType, function02, 2131954774);
            }
            // changed >> 6 & 0xe moves function02's slot (mask 0x380) down to the lowest slot
            // position, 0xe.
            ConfirmDialogs.show(composer, primaryButton, secondaryButton, title, message, function02, changed >> 6 & 0xe);
            if (GroupHelpers.endGroupTraced(composer, false)) {
                TraceHelper.traceEventEnd(1975416179);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ScopeRestartLambda(num, function0, function02, i, 36);
        }
    }
}
