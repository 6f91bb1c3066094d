/*
 * Composable that remembers a session key built from str and, when enabled, remembers and runs an
 * action bound to the current activity, then runs effect with the resolved key. It follows the
 * composer's group protocol: change bits are folded into a dirty mask, the body runs or is
 * skipped, and the closing scope gets a block holding the arguments so the call can be repeated.
 */
package app.ui;

import android.app.Activity;

public abstract class ActivityAwareComposable {
    public static final void ActivityAwareComposable(UiComposer composer, final String str, final EffectBlock effect, int changed, final int defaults, boolean enabled) {
        composer.startGroup(112717416);
        int dirty;
        // Change bits 0x6 cover str, 0x30 cover enabled and 0x180 cover effect; a bit group is
        // compared here only when the caller left it zero.
        if ((changed & 0x6) == 0x0) {
            dirty = ChangeTracker.changedString(composer, str) | changed;
        } else {
            dirty = changed;
        }
        // Defaults bit 0x2 means enabled was not passed, so its dirty bits are forced to 0x30 and
        // it is set to true inside the body.
        int enabledDefault = defaults & 0x2;
        if (enabledDefault != 0x0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0x0) {
            dirty |= ComposerFlags.boolChangeFlag16(composer, enabled);
        }
        if ((changed & 0x180) == 0x0) {
            dirty |= ChangeTracker.changedFunction(composer, effect);
        }
        if (ComposerUtils.shouldRecompose(composer, dirty, ComposerUtils.bitsEqual(dirty & 0x93, 146))) {
            if (enabledDefault != 0x0) {
                enabled = true;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.start(395538245);
            }
            final Object currentValue = IteratorUtils.getCurrentValue(composer);
            final Activity findActivity = ActivityLookup.findActivity(SessionProvider2.getContext(composer));
            final SessionKey2 key = MessageKey.KEY;
            final String moduleName = ActionStateHelper.getModuleNameFromLocal(composer, key);
            final boolean textChanged = SessionProvider2.isFlagSet(dirty);
            Object slot = composer.nextSlot();
            // The key is rebuilt only when str changed or the slot is still empty on first
            // composition; otherwise the stored key is reused.
            if (textChanged || slot == ComposerEmpty.INSTANCE) {
                slot = BundleUtils2.newSessionKey(str);
                composer.updateValue(slot);
            }
            if (enabled) {
                // The action is recreated when the key, the activity, the current value or the
                // consumed module name changed.
                final boolean anyChanged = ComposerHelpers.anyChangedObjectsWithFlagsA(composer, slot, findActivity, ComposeFactory.changedObjectKey(composer, currentValue, -699494752), composer.consume(moduleName));
                Object slot2 = composer.nextSlot();
                if (anyChanged || slot2 == ComposerEmpty.INSTANCE) {
                    slot2 = new EditMediaInfoCallbackAction(findActivity, slot, currentValue, moduleName, 12);
                    composer.updateValue(slot2);
                }
                IteratorUtils.runWithTwoArgs(composer, slot2, currentValue, slot);
            }
            else {
                composer.startReplaceableGroup(-698885478);
            }
            ImageUrlFactory.endSectionGroup(composer);
            // Shifting dirty right by 3 drops the str bits before the remaining bits reach the
            // effect call.
            if (ActionStateHelper.runEffectAndTrue(composer, key.resolve(slot), effect, dirty >> 3)) {
                ComposerTracing.end(710186394);
            }
        }
        else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ScopeBlock(effect, str, changed, defaults, 3, enabled);
        }
    }
}
