/*
 * Shows a city badge when a badge model is present and a session-scoped config flag is enabled.
 * The badge is drawn with vertical padding of space1 and a subtitle taken from the model or from a
 * string resource. Otherwise it draws nothing. A restart lambda stores the arguments and a kind
 * value that records whether the badge was shown.
 */
package app.ui;

import com.dalnera.barcelona.local.data.CityBadgeModel;
import com.dalnera.barcelona.local.ui.badge.CityBadgeKt;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

public abstract class CityBadgeSection2 {
    public static final void CityBadge(Composer composer, Modifier3 modifier, CityBadgeModel badge, int i, int i2) {
        Modifier3 modifier2 = modifier;
        composer.startRestartGroup(-308235349);
        int changedFlags = (i & 6) == 0 ? i | HashUtils3.slot0InstanceBits(composer, badge) : i;
        // Bit 2 of i2 marks modifier as not supplied. Setting both low bits of slot 1 (48) then
        // stops the default from being compared, and later code replaces it with
        // Modifier3.Companion.
        if ((i2 & 2) != 0) {
            changedFlags |= 48;
        } else if ((i & 48) == 0) {
            changedFlags |= HashUtils3.slot1Bits(composer, modifier);
        }
        int restartKind = 85;
        // 19 keeps bit 0 and the low bit of slots 0 and 1. 18 is 2 + 16, so the body can be
        // skipped only when both slots carry that bit alone and bit 0 is clear.
        if (CollectionUtils4.shouldExecute(composer, changedFlags, CollectionUtils4.notEqual(changedFlags & 19, 18))) {
            if ((i2 & 2) != 0) {
                modifier2 = Modifier3.Companion;
            }
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(178380356);
            }
            boolean shown = false;
            // A null badge still records a fixed empty group, so the composition has the same
            // shape whether or not a badge is present.
            if (badge == null) {
                ChangeTracker2.emptyGroup(composer, 906799, false);
            } else {
                composer.startReplaceGroup(138577715);
                LocalKey localKey = SessionLocals.localSession;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                // The badge stays hidden unless the config flag is enabled
                boolean hidden = !CollectionUtils4.isEnabled(CollectionUtils4.toSession(ComposerFlags.readLocal(localKey, composerImpl)), 36332476977214221L);
                ComposerImpl.endGroup(composerImpl, false);
                if (!hidden) {
                    String name = badge.name;
                    Integer variant = BadgeConstants.defaultVariant;
                    String subtitle = ComposeUtils.stringOrResource(composer, badge.subtitle, 2131954778);
                    // The subtitle comes from badge.subtitle together with a string resource, as
                    // combined by stringOrResource. The badge's name is used as the title, and the
                    // variant is the shared default.
                    CityBadgeKt.CityBadge(composer, PaddingModifiers.paddingVertical(modifier2, TdsSpacing.space1), null, variant, name, subtitle, null, null, 0,
                            12582960, 880, false, false);
                    if (ComposerTracing.isTraceInProgress()) {
                        ComposerTracing.traceEventEnd(1340205421);
                    }
                    shown = true;
                }
            }
            // Each path that does not draw the badge ends the trace here and switches restartKind
            // from 85 to 84. This covers both a null badge and a disabled flag.
            if (!shown) {
                if (ComposerTracing.isTraceInProgress()) {
                    ComposerTracing.traceEventEnd(-512238433);
                }
                restartKind = 84;
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new Function1Holder(modifier2, i, badge, i2, restartKind);
        }
    }
}
