/*
 * Draws single icons as restartable composables, and each loads one drawable through
 * painterResource and shows it with a shared icon modifier. Six of the seven take a Function0 and
 * wrap the icon modifier in a clickable modifier around it. Four derive an enabled flag from
 * bothNonNull(function0, mod) for both painter and clickable, while two check mod for null and
 * pass 0. Each method follows the same shape: collect change bits for its inputs, skip when
 * canSkip allows, then install a restart block that captures the same arguments.
 */
package app.ui;

import com.dalnera.barcelona.R;

import kotlin.jvm.functions.Function0;

public abstract class ThreadsIcons {
    /**
     * Shows a ghost icon without click handling. Bit 1 of dirtyFlags marks mod as defaulted, and
     * mod then becomes Modifier3.Companion inside the run branch.
     */
    public static final void showGhostIcon(Composer composer, Modifier3 mod, int flags, int dirtyFlags) {
        composer.startRestartGroup(-452814679);
        int defaultMod = dirtyFlags & 1;
        // When dirtyFlags has bit 1 set, slot 0 is forced to flags | 6. Otherwise, if the caller
        // left the 6 bits clear, the composer checks mod, and if they are set, flags is used as
        // passed.
        int groupFlags = defaultMod != 0 ? flags | 6 : (flags & 6) == 0 ? ChangedBits.changedSlot0(composer, mod) | flags : flags;
        if (CollectionUtils4.canSkip(composer, groupFlags, CollectionUtils4.differs(groupFlags & 3, 2))) {
            if (defaultMod != 0) {
                mod = Modifier3.Companion;
            }
            if (ComposerHelpers.isTracingActive()) {
                ComposerHelpers.traceEventStart(338189899);
            }
            Painter3 painter = PainterResources.painterResource(composer, R.drawable.threads_icons_cotton_ghost_outline_24, 0, 2, false);
            ComposeLambdaFactory.imageComposable(composer, ModifierChain2.iconModifier(mod), painter);
            if (ComposerHelpers.isTracingActive()) {
                ComposerHelpers.traceEventEnd(-568772274);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block receives the original flags and dirtyFlags, so a re-run resolves
            // the default modifier again.
            ImageUrlFactory.updateScope(scopeUpdate, mod, flags, dirtyFlags, 22);
        }
    }

    /**
     * Shows a close-star icon through drawIcon with ColorValue3.tint rather than imageComposable.
     * enabled is computed before the group opens and is 1 only when bothNonNull(function0, mod)
     * holds. It is passed both to the painter and to the clickable modifier.
     */
    public static final void showCloseStarIcon(Composer composer, Modifier3 mod, Function0 function0, int flags) {
        int enabled = ComposeUtils3.bothNonNull(function0, mod) ? 1 : 0;
        composer.startRestartGroup(-2116524013);
        // Slot 0 is function0 and slot 1 (mask 48, i.e. 0x30) is mod, and a slot the caller
        // already filled is kept as passed.
        int changedFlags = (flags & 6) == 0 ? ChangedBits.changedInstanceSlot0(composer, function0) | flags : flags;
        if ((flags & 48) == 0) {
            changedFlags |= ChangedBits.changedSlot1(composer, mod);
        }
        if (CollectionUtils4.canSkip(composer, changedFlags, ChangedBits.twoParamsChanged(changedFlags))) {
            if (ComposerHelpers.isTracingActive()) {
                ComposerHelpers.traceEventStart(-2038476172);
            }
            Painter3 painter = PainterResources.painterResource(composer, R.drawable.barcelona_close_threads_star_44, enabled, enabled != 0);
            ButtonHelper.drawIcon(composer, ComposeHelpers.modifierWithClickable(ModifierChain2.iconModifier(mod), function0, enabled), painter, ColorValue3.tint);
            if (ComposerHelpers.isTracingActive()) {
                ComposerHelpers.traceEventEnd(840671859);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The last int differs per method, running from 55 to 60 across the six icons that
            // take a callback.
            RestartScopes.updateScope(scopeUpdate, mod, function0, flags, 55);
        }
    }

    /**
     * Follows the same flow as the close-star icon, with a different drawable, shown through
     * imageComposable.
     */
    public static final void showTiltedStarIcon(Composer composer, Modifier3 mod, Function0 function0, int flags) {
        int enabled = ComposeUtils3.bothNonNull(function0, mod) ? 1 : 0;
        composer.startRestartGroup(-1536307265);
        int changedFlags = (flags & 6) == 0 ? ChangedBits.changedInstanceSlot0(composer, function0) | flags : flags;
        if ((flags & 48) == 0) {
            changedFlags |= ChangedBits.changedSlot1(composer, mod);
        }
        if (CollectionUtils4.canSkip(composer, changedFlags, ChangedBits.twoParamsChanged(changedFlags))) {
            if (ComposerHelpers.isTracingActive()) {
                ComposerHelpers.traceEventStart(791810677);
            }
            Painter3 painter = PainterResources.painterResource(composer, R.drawable.threads_icons_cotton_tilted_star_outline_24, enabled, enabled != 0);
            ComposeLambdaFactory.imageComposable(composer, ComposeHelpers.modifierWithClickable(ModifierChain2.iconModifier(mod), function0, enabled), painter);
            if (ComposerHelpers.isTracingActive()) {
                ComposerHelpers.traceEventEnd(-1535299020);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            RestartScopes.updateScope(scopeUpdate, mod, function0, flags, 56);
        }
    }

    /**
     * Follows the same enabled-flag flow, for a logo drawable.
     */
    public static final void showMetaLogo(Composer composer, Modifier3 mod, Function0 function0, int flags) {
        int enabled = ComposeUtils3.bothNonNull(function0, mod) ? 1 : 0;
        composer.startRestartGroup(1941394751);
        int changedFlags = (flags & 6) == 0 ? ChangedBits.changedInstanceSlot0(composer, function0) | flags : flags;
        if ((flags & 48) == 0) {
            changedFlags |= ChangedBits.changedSlot1(composer, mod);
        }
        if (CollectionUtils4.canSkip(composer, changedFlags, ChangedBits.twoParamsChanged(changedFlags))) {
            if (ComposerHelpers.isTracingActive()) {
                ComposerHelpers.traceEventStart(-170131301);
            }
            Painter3 painter = PainterResources.painterResource(composer, R.drawable.instagram_meta_logo_outline_24, enabled, enabled != 0);
            ComposeLambdaFactory.imageComposable(composer, ComposeHelpers.modifierWithClickable(ModifierChain2.iconModifier(mod), function0, enabled), painter);
            if (ComposerHelpers.isTracingActive()) {
                ComposerHelpers.traceEventEnd(1536134541);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            RestartScopes.updateScope(scopeUpdate, mod, function0, flags, 57);
        }
    }

    /**
     * Checks mod with checkNotNull(mod, 1) before the group opens. It passes a fixed 0 and false
     * to the painter and a fixed 0 to the clickable wrapper, instead of deriving them from its
     * arguments.
     */
    public static final void showHighlighterIcon(Composer composer, Modifier3 mod, Function0 function0, int flags) {
        ArgumentChecks.checkNotNull(mod, 1);
        composer.startRestartGroup(264593834);
        int changedFlags = (flags & 6) == 0 ? ChangedBits.changedInstanceSlot0(composer, function0) | flags : flags;
        if ((flags & 48) == 0) {
            changedFlags |= ChangedBits.changedSlot1(composer, mod);
        }
        if (CollectionUtils4.canSkip(composer, changedFlags, ChangedBits.twoParamsChanged(changedFlags))) {
            if (ComposerHelpers.isTracingActive()) {
                ComposerHelpers.traceEventStart(-1342836559);
            }
            Painter3 painter = PainterResources.painterResource(composer, R.drawable.threads_icons_cotton_highlighter_outline_24, 0, false);
            ComposeLambdaFactory.imageComposable(composer, ComposeHelpers.modifierWithClickable(ModifierChain2.iconModifier(mod), function0, 0), painter);
            if (ComposerHelpers.isTracingActive()) {
                ComposerHelpers.traceEventEnd(-395313579);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            RestartScopes.updateScope(scopeUpdate, mod, function0, flags, 58);
        }
    }

    /**
     * Uses the same null check and fixed 0 as the highlighter icon, but draws through
     * drawIconWithLabel, adding a label from a string resource and the default color.
     */
    public static final void showPinIcon(Composer composer, Modifier3 mod, Function0 function0, int flags) {
        ArgumentChecks.checkNotNull(mod, 1);
        composer.startRestartGroup(1423274266);
        int changedFlags = (flags & 6) == 0 ? ChangedBits.changedInstanceSlot0(composer, function0) | flags : flags;
        if ((flags & 48) == 0) {
            changedFlags |= ChangedBits.changedSlot1(composer, mod);
        }
        if (CollectionUtils4.canSkip(composer, changedFlags, ChangedBits.twoParamsChanged(changedFlags))) {
            if (ComposerHelpers.isTracingActive()) {
                ComposerHelpers.traceEventStart(-1428128599);
            }
            Painter3 painter = PainterResources.painterResource(composer, R.drawable.instagram_pin_outline_24);
            String label = StringResources3.stringResource(composer, 2131955323);
            ButtonHelper.drawIconWithLabel(composer, ComposeHelpers.modifierWithClickable(ModifierChain2.iconModifier(mod), function0, 0), painter, label, ImageUrlFactory.getDefaultColor(composer));
            if (ComposerHelpers.isTracingActive()) {
                ComposerHelpers.traceEventEnd(1953374224);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            RestartScopes.updateScope(scopeUpdate, mod, function0, flags, 59);
        }
    }

    /**
     * Follows the same enabled-flag flow as the close-star and logo icons, with a lock drawable
     * shown through imageComposable.
     */
    public static final void showLockIcon(Composer composer, Modifier3 mod, Function0 function0, int flags) {
        int enabled = ComposeUtils3.bothNonNull(function0, mod) ? 1 : 0;
        composer.startRestartGroup(1848658857);
        int changedFlags = (flags & 6) == 0 ? ChangedBits.changedInstanceSlot0(composer, function0) | flags : flags;
        if ((flags & 48) == 0) {
            changedFlags |= ChangedBits.changedSlot1(composer, mod);
        }
        if (CollectionUtils4.canSkip(composer, changedFlags, ChangedBits.twoParamsChanged(changedFlags))) {
            if (ComposerHelpers.isTracingActive()) {
                ComposerHelpers.traceEventStart(970707852);
            }
            Painter3 painter = PainterResources.painterResource(composer, R.drawable.instagram_lock_prism_outline_24, enabled, enabled != 0);
            ComposeLambdaFactory.imageComposable(composer, ComposeHelpers.modifierWithClickable(ModifierChain2.iconModifier(mod), function0, enabled), painter);
            if (ComposerHelpers.isTracingActive()) {
                ComposerHelpers.traceEventEnd(-1609794597);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            RestartScopes.updateScope(scopeUpdate, mod, function0, flags, 60);
        }
    }
}
