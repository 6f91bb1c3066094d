/*
 * Two functions draw and drive a share sheet, each taking a composer and a flags int whose low
 * bits record whether each parameter changed. ShareSheetContent merges change bits for the key and
 * modifier and, when its body runs, renders ShareTypeRenderer for the key's share type.
 * ShareSheetActions builds a SuspendTaskContinuation2 from the view model, context, action
 * dispatcher and two string resources. It passes that object to ComposeUtils2.launchEffect with
 * those five values as keys. Each function ends by storing a restart block built from its original
 * inputs in the scope from composer.AYy(), when that scope is non-null.
 */
package app.ui;

import android.content.Context;

import com.meta.hatch.ui.chat.actions.HatchShareSheetKey;
import com.meta.hatch.ui.chat.actions.HatchShareSheetViewModel;
import com.meta.hatch.ui.chat.actions.HatchShareType;

import X._0JM;
import X._0VN;
import X._0WH;
import X._0WR;

public abstract class ShareSheet {
    public static final void ShareSheetContent(_0VN composer, _0JM modifier, final HatchShareSheetKey hatchShareSheetKey, int flags, final int defaults) {
        composer.EtO(-392979295);
        int dirty;
        // Bits 0x6 hold the key's change state and bits 0x30 hold the modifier's. They are
        // computed here only when the caller left them at zero.
        if ((flags & 0x6) == 0x0) {
            dirty = HashUtils3.changedBits(composer, hatchShareSheetKey) | flags;
        }
        else {
            dirty = flags;
        }
        // Bit 2 of defaults means no modifier was passed. The modifier bits are then forced to
        // 0x30 and the modifier is replaced by _0JM.A00 inside the body.
        final int modifierDefault = defaults & 0x2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        }
        else if ((flags & 0x30) == 0x0) {
            dirty |= HashUtils3.changedModifier(composer, modifier);
        }
        // When shouldExecute returns false, the body is skipped and composer.Erx() is called
        // instead.
        if (CollectionUtils4.shouldExecute(composer, dirty, HashUtils3.needsRecompose(dirty))) {
            if (modifierDefault != 0) {
                modifier = _0JM.A00;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(787614848);
            }
            final HatchShareType type = hatchShareSheetKey.type;
            // Touches the mapping class so that it is initialized
            ShareTypeMappings typeMappings = ShareTypeMappings.$redex_init_class;
            // Only the share type with ordinal 0 is rendered. Any other type throws through
            // IllegalStateError before anything is drawn.
            if (type.ordinal() != 0) {
                throw IllegalStateError.illegalState(composer, 304022200, false);
            }
            composer.EtM(304023808);
            // Moves the modifier bits down into the slot ShareTypeRenderer reads. Example: with
            // the modifier defaulted, dirty holds 0x30, and (0x30 >> 3) & 0xE gives 6.
            ShareTypeRenderer.render(composer, modifier, dirty >> 3 & 0xE, 0);
            if (ComposerHelpers.shouldEndTrace(composer, false)) {
                ComposerTracing.endTracing(1939978129);
            }
        }
        else {
            composer.Erx();
        }
        final _0WR scopeUpdate = composer.AYy();
        if (scopeUpdate != null) {
            // Passes the original flags and defaults, with the modifier as resolved above, so a
            // restart repeats the same default handling.
            scopeUpdate.A06 = ComposeUtils2.restartBlock(modifier, hatchShareSheetKey, flags, defaults, 203);
        }
    }
    
    public static final void ShareSheetActions(final _0VN composer, final HatchShareSheetViewModel hatchShareSheetViewModel, int flags) {
        composer.EtO(1198757974);
        int dirty;
        if ((flags & 0x6) == 0x0) {
            // Only the low change bits for the view model are filled in here, and only when the
            // caller supplied none.
            dirty = ComposerHelpers.boolToInt(ComposeChangeBits.readChangedObjectFlagged(composer, hatchShareSheetViewModel, flags) ? 1 : 0) | flags;
        }
        else {
            dirty = flags;
        }
        boolean modelChanged = true;
        // The body runs unless the low two bits of dirty equal 2, as decided by CollectionUtils4.
        if (CollectionUtils4.shouldExecute(composer, dirty, CollectionUtils4.notEqual(dirty & 0x3, 2))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(2057391001);
            }
            // The same five values feed both the continuation and the effect keys, so a change to
            // any of them also changes the key array.
            final Object[] keys = new Object[5];
            keys[0] = hatchShareSheetViewModel;
            final Context context = SessionProvider5.getContext(composer);
            keys[1] = context;
            final ActionDispatcher7 actionDispatcher7 = (ActionDispatcher7) UiHelpers.getLocalActionDispatcher(composer);
            keys[2] = actionDispatcher7;
            final String string = StringResources3.getString(composer, 2131962886);
            keys[3] = string;
            final String string2 = StringResources3.getString(composer, 2131962883);
            keys[4] = string2;
            final boolean anyChangedObjectsWithFlagsB = ComposeChangeBits.anyChangedObjectsWithFlagsB(composer, string, string2,
                    ComposeValueUtils.changedWithFlag(composer, actionDispatcher7, (dirty & 0xE) != 0x4 && ((dirty & 0x8) == 0x0 || !composer.ALk(hatchShareSheetViewModel)) ? false : modelChanged),
                    composer.ALk(context));
            Object rememberedValue = composer.EUR();
            // The continuation is rebuilt when any input changed or when the value read back
            // equals the _0WH.A00 sentinel, and the new object is stored back through
            // composer.EzV.
            if (anyChangedObjectsWithFlagsB || rememberedValue == _0WH.A00) {
                rememberedValue = new SuspendTaskContinuation2(context, hatchShareSheetViewModel, actionDispatcher7, string, string2, null, 6);
                composer.EzV(rememberedValue);
            }
            ComposeUtils2.launchEffect(composer, rememberedValue, keys);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(-444460126);
            }
        }
        else {
            composer.Erx();
        }
        final _0WR scopeUpdate = composer.AYy();
        if (scopeUpdate != null) {
            RestartScopes.setRestartBlock(scopeUpdate, hatchShareSheetViewModel, flags, 83);
        }
    }
}
