/*
 * Composable banners for an informational error state. The parts are a globe banner whose two
 * texts come from one of two string-resource pairs, two icon banners that format a caller string
 * into different text resources, and two sections that stack one of those notices above the globe
 * banner. Every function follows the same restartable pattern: open a restart group, merge the
 * caller's change flags with its own comparisons into dirty, then run the body or skip to the
 * group end, and finally register an update block that captures its arguments for a re-run. The
 * sections pass slices of their own dirty value to the children, so a child can reuse the parent's
 * comparison instead of repeating it.
 */
package app.ui;

import com.dalnera.barcelona.R;

public abstract class ErrorStateComposables {
    public static final void GlobeInfoBanner(UiComposer composer, final int changedFlags, final boolean primaryVariant) {
        composer.startRestartGroup(-378205420);
        int dirty;
        // Bits 0x6 are the caller's knowledge about the first argument. Only when both are clear
        // does the composer compare primaryVariant with its stored value and OR that result into
        // dirty.
        if ((changedFlags & 6) == 0) {
            dirty = ChangeChecks.changedBooleanAt0(composer, primaryVariant) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        // The body runs when shouldCompose decides from the composer and the low bits of dirty.
        // Otherwise skipToGroupEnd leaves the banner emitted earlier in place.
        if (CollectionUtils4.shouldCompose(composer, dirty, CollectionUtils4.differs(dirty & 3, 2))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEvent(2126152331);
            }
            // primaryVariant chooses between two fixed resource pairs: true uses the first id of
            // each ternary, false the second. The globe painter is the same either way.
            String string = StringResources3.getString(composer, primaryVariant ? 2131969328 : 2131969330);
            String string2 = StringResources3.getString(composer, primaryVariant ? 2131969329 : 2131969331);
            Painter3 painterLoadPainter = PainterResources.loadPainter(composer, R.drawable.instagram_globe_outline_24, 0, 2, false);
            BannerComposables.setBanner(composer, new ErrorBannerParams(painterLoadPainter, string, string2));
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-1471280778);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The update block stores the caller's original changedFlags rather than dirty, together
        // with the argument, so a later re-run starts again from the caller's flags.
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateBlock = new BooleanUpdateLambda(primaryVariant, changedFlags, 14);
        }
    }

    public static final void ThreadsNotice(UiComposer composer, final String str, final int changedFlags) {
        composer.startRestartGroup(606561583);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = ParamChecks.changedAt0(composer, str) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if (CollectionUtils4.shouldCompose(composer, dirty, CollectionUtils4.differs(dirty & 3, 2))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEvent(-1382576182);
            }
            // str is formatted into a text resource by ComposeUtils.getThreadsText.
            // ThreadsAltNotice does the same with a different resource id and the same outline
            // icon.
            BannerComposables.setIconBanner(composer, ComposeUtils.getThreadsText(composer, str, 2131969323), R.drawable.instagram_app_threads_outline_24);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-1499995544);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            ScopeUpdates.bindString(scopeUpdateEndRestartGroup, str, changedFlags, 47);
        }
    }

    public static final void ThreadsAltNotice(UiComposer composer, final String str, final int changedFlags) {
        composer.startRestartGroup(1656828778);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = ParamChecks.changedAt0(composer, str) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if (CollectionUtils4.shouldCompose(composer, dirty, CollectionUtils4.differs(dirty & 3, 2))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEvent(195325472);
            }
            BannerComposables.setIconBanner(composer, ComposeUtils.getThreadsText(composer, str, 2131969327), R.drawable.instagram_app_threads_outline_24);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(1634093799);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            ScopeUpdates.bindString(scopeUpdateEndRestartGroup, str, changedFlags, 48);
        }
    }

    public static final void ThreadsInfoSection(UiComposer composer, final String str, final int changedFlags, final boolean z) {
        // The null check comes before startRestartGroup, ahead of any group bookkeeping.
        Preconditions.requireNonNull(str);
        composer.startRestartGroup(211000480);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = ParamChecks.changedAt0(composer, str) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        // Bits 0x30 are the caller's state for the second argument, and z is compared only when
        // both are clear.
        if ((changedFlags & 0x30) == 0) {
            dirty |= ChangeChecks.changedBooleanAt1(composer, z);
        }
        if (CollectionUtils4.shouldCompose(composer, dirty, ParamChecks.isNotSkippable2(dirty))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEvent(-360409009);
            }
            // dirty & 0xe passes the string's field through unchanged, so if this section found
            // str changed, the notice receives the same state and does not compare again.
            ThreadsNotice(composer, str, dirty & 0xe);
            // Shifting right by 3 moves z's field from 0x70 down into the child's first-argument
            // field 0xe. For dirty 0x24, the notice gets 0x24 & 0xe = 0x4, and the banner gets
            // (0x24 >> 3) & 0xe = 0x4 from z's 0x20.
            GlobeInfoBanner(composer, dirty >> 3 & 0xe, z);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(917272729);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateBlock = new BooleanArgs(changedFlags, 3, str, z);
        }
    }

    /**
     * This repeats ThreadsInfoSection with the alternate notice and its own group keys, so a
     * change to the flag handling in one must be mirrored in the other.
     */
    public static final void ThreadsInfoSectionAlt(UiComposer composer, final String str, final int changedFlags, final boolean z) {
        Preconditions.requireNonNull(str);
        composer.startRestartGroup(-1915307899);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = ParamChecks.changedAt0(composer, str) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= ChangeChecks.changedBooleanAt1(composer, z);
        }
        if (CollectionUtils4.shouldCompose(composer, dirty, ParamChecks.isNotSkippable2(dirty))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEvent(371776653);
            }
            ThreadsAltNotice(composer, str, dirty & 0xe);
            GlobeInfoBanner(composer, dirty >> 3 & 0xe, z);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(1077492257);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateBlock = new BooleanArgs(changedFlags, 4, str, z);
        }
    }
}
