/*
 * Computes a LayoutConfig inside a composition: enabled with an optional offset only when the
 * feature is enabled, not blocked, a share target is given and a remembered config check passes,
 * otherwise disabled with a null offset. Slot reads on the composer decide whether to rebuild a
 * FeedActionContinuation and whether to rerun the config lookup, both keyed on the session context
 * read from SessionLocal and on the share target. Every path ends with ImageUrlFactory.endGroup
 * before returning.
 */
package app.ui;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

import X._0VN;

public abstract class ExperimentStateResolver {
    public static final LayoutConfig resolveExperiment(_0VN composer, ShareTarget shareTarget, Integer num, int injectorDefaultArg, boolean featureEnabled, boolean featureBlocked, boolean isEveryNthExperiment, boolean countCurrent) {
        if (ImageUrlFactory.startGroupTraced(composer, -198706295)) {
            ComposerTracing.startSection(-1380426451);
        }
        LayoutConfig layoutConfig;
        int traceKey;
        if (featureEnabled && !featureBlocked && shareTarget != null) {
            SessionContext5 sessionContext5 = (SessionContext5) ComposerHelpers.subscribeDefault(SessionLocal.KEY, composer);
            boolean sessionChanged = composer.ALk(sessionContext5);
            // The & binds tighter than ^, so this is (arg & 0x70) ^ 0x30. For arg 0 it gives 0x30,
            // over 32, so SessionProvider5.changed is asked; for arg 0x20 it gives 0x10, and the
            // fallback test (arg & 0x30) == 32 then reports a change.
            int targetBits = injectorDefaultArg & 0x70 ^ 0x30;
            boolean targetChanged;
            if (targetBits <= 32 || !SessionProvider5.changed(composer, shareTarget)) {
                targetChanged = false;
                if ((injectorDefaultArg & 0x30) == 32) {
                    targetChanged = true;
                }
            } else {
                targetChanged = true;
            }
            boolean recordChanged = sessionChanged | targetChanged;
            Object nextSlot = composer.EUR();
            // A change in session or target, or a slot holding EmptyMarker19.INSTANCE, rebuilds
            // the continuation and writes it back through composer.EzV.
            if (recordChanged || nextSlot == EmptyMarker19.INSTANCE) {
                nextSlot = new FeedActionContinuation(shareTarget, sessionContext5, null, 33);
                composer.EzV(nextSlot);
            }
            ImageUrlFactory.recordSession(composer, nextSlot, sessionContext5, shareTarget);
            boolean sessionValueChanged = composer.ALi(sessionContext5);
            boolean targetValueChanged;
            // Same change test as above, repeated for the second remembered value.
            if (targetBits <= 32 || !SessionProvider5.changed(composer, shareTarget)) {
                targetValueChanged = false;
                if ((injectorDefaultArg & 0x30) == 32) {
                    targetValueChanged = true;
                }
            } else {
                targetValueChanged = true;
            }
            // The boolean lookup also reruns when isEveryNthExperiment changes, since that flag
            // feeds the result.
            boolean changedValue = sessionValueChanged | targetValueChanged | ComposeUtils3.changedBoolean(composer, isEveryNthExperiment);
            Object enabledSlot = composer.EUR();
            if (changedValue || enabledSlot == EmptyMarker19.INSTANCE) {
                ConfigReader configSource = CollectionUtils4.getConfigSource(sessionContext5);
                // Ordinals 0, 1 and 2 each pick their own config key; any other ordinal throws.
                int ordinal = shareTarget.ordinal();
                long configKey;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw CollectionUtils4.newException();
                        }
                        configKey = 36328413938081974L;
                    } else {
                        configKey = 36328413937885363L;
                    }
                } else {
                    configKey = 36328413937819826L;
                }
                ExperimentGroup group = ExperimentGroup.DEFAULT;
                MobileConfigUnsafeContext config = (MobileConfigUnsafeContext) configSource;
                // Enabled needs the target's key to be on, plus either isEveryNthExperiment or the
                // shared second key.
                enabledSlot = ImageUrlFactory.rememberBoolean(composer, config.AsE(group, configKey) && (isEveryNthExperiment || config.AsE(group, 36328413938016437L)));
            }
            if (!CollectionUtils4.unboxBoolean(enabledSlot)) {
                layoutConfig = new LayoutConfig();
                layoutConfig.enabled = false;
                layoutConfig.offset = null;
                if (ComposeModifierHelpers.isTraceEnabled()) {
                    traceKey = 1733198726;
                    ComposerTracing.endSection(traceKey);
                }
            } else {
                Integer offset;
                if (num != null) {
                    // countCurrent adds one before the positivity check: num 0 gives a null
                    // offset, but num 0 with countCurrent gives 1; negative results also become
                    // null.
                    int value = num.intValue() + (countCurrent ? 1 : 0);
                    offset = value;
                    if (value <= 0) {
                        offset = null;
                    }
                } else {
                    offset = null;
                }
                layoutConfig = new LayoutConfig();
                layoutConfig.enabled = true;
                layoutConfig.offset = offset;
                if (ComposeModifierHelpers.isTraceEnabled()) {
                    traceKey = -501034436;
                    ComposerTracing.endSection(traceKey);
                }
            }
        } else {
            layoutConfig = new LayoutConfig();
            layoutConfig.enabled = false;
            layoutConfig.offset = null;
            if (ComposeModifierHelpers.isTraceEnabled()) {
                traceKey = 1511321119;
                ComposerTracing.endSection(traceKey);
            }
        }
        ImageUrlFactory.endGroup(composer);
        return layoutConfig;
    }
}
