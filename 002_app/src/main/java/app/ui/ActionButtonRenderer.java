/*
 * Draws the action area for one item and redraws it only when its inputs change. It first folds a
 * changed or unchanged flag for each of its fifteen non-composer inputs into two bit words, dirty
 * and dirty1, and skips the body when every flag reads unchanged. Otherwise it picks one branch by
 * actionButtonType (follow, request, content, message or unknown) and passes the relevant flag
 * bits on to the child renderer. It then adds a pill button when b is true, and on exit it
 * registers a RecomposeBlock that holds the same arguments so the call can be replayed.
 */
package app.ui;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalnera.common.typedurl.ImageUrl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ActionButtonRenderer {
    /**
     * n and n1 carry caller-supplied flags in two-bit slots, one per parameter; a slot left at
     * zero means the flag is computed here.
     */
    public static final void renderActionButton(final UiComposer composer, final FollowStatus followStatus, final ActionButtonType actionButtonType, final ImageUrl imageUrl, final String s, final String s2, final Function0 function0, final Function0 function2, final Function0 function3, final Function0 function4, final Function0 function5, final Function0 function6, final Function1 function7, final int n, final int n1, final boolean b, final boolean b2, final boolean b3) {
        // Only actionButtonType and the seven Function arguments are checked. followStatus,
        // imageUrl, s and s2 are not checked, and the body handles them being null.
        RuntimeChecks.checkNotNullParameter(actionButtonType, 0);
        RuntimeChecks.checkNotNullLambda(function0);
        RuntimeChecks.checkNotNullCallback(function2);
        RuntimeChecks.checkNotNullHandler(function3);
        RuntimeChecks.checkNotNullListener(function7);
        RuntimeChecks.checkNotNullAction(function4);
        RuntimeChecks.checkNotNullParameter(function5, 13);
        RuntimeChecks.checkNotNullParameter(function6, 14);
        composer.startRestartGroup(-2008222716);
        // Change-tracking bits: each parameter gets a "changed" or "unchanged" flag unless the caller already supplied one.
        final int changedBit = 4;
        int dirty;
        // When the caller sets bit 0x8, actionButtonType is compared by instance rather than by
        // equality.
        if ((n & 0x6) == 0x0) {
            dirty = (((n & 0x8) == 0x0 ? composer.changed(actionButtonType) : composer.changedInstance(actionButtonType)) ? 4 : 2) | n;
        }
        else {
            dirty = n;
        }
        final int unchangedBit = 16;
        if ((n & 0x30) == 0x0) {
            dirty |= composer.changedBoolean(b) ? 32 : 16;
        }
        final int unchangedBit1 = 128;
        if ((n & 0x180) == 0x0) {
            dirty |= composer.changed(s) ? 256 : 128;
        }
        if ((n & 0xC00) == 0x0) {
            dirty |= composer.changed(s2) ? 2048 : 1024;
        }
        if ((n & 0x6000) == 0x0) {
            dirty |= composer.changedBoolean(b2) ? 16384 : 8192;
        }
        if ((0x30000 & n) == 0x0) {
            dirty |= composer.changedBoolean(b3) ? 131072 : 65536;
        }
        if ((n & 0x180000) == 0x0) {
            // followStatus is compared by its ordinal, and null maps to -1, so two null statuses
            // count as equal.
            dirty |= composer.changedInt(followStatus == null ? -1 : followStatus.ordinal()) ? 1048576 : 524288;
        }
        if ((0xC00000 & n) == 0x0) {
            dirty |= composer.changed(imageUrl) ? 8388608 : 4194304;
        }
        if ((n & 0x6000000) == 0x0) {
            dirty |= composer.changedInstance(function0) ? 67108864 : 33554432;
        }
        if ((n & 0x30000000) == 0x0) {
            dirty |= composer.changedInstance(function2) ? 536870912 : 268435456;
        }
        // dirty1 uses the same layout for the five remaining callbacks, starting again at slot
        // 0x6.
        int dirty1;
        if ((n1 & 0x6) == 0x0) {
            dirty1 = n1 | (!composer.changedInstance(function3) ? 2 : changedBit);
        }
        else {
            dirty1 = n1;
        }
        if ((n1 & 0x30) == 0x0) {
            dirty1 |= composer.changedInstance(function7) ? 32 : unchangedBit;
        }
        if ((n1 & 0x180) == 0x0) {
            dirty1 |= composer.changedInstance(function4) ? 256 : unchangedBit1;
        }
        if ((n1 & 0xC00) == 0x0) {
            dirty1 |= composer.changedInstance(function5) ? 2048 : 1024;
        }
        if ((n1 & 0x6000) == 0x0) {
            dirty1 |= composer.changedInstance(function6) ? 16384 : 8192;
        }
        final int noChange = 0;
        boolean shouldRun;
        // The mask keeps bit 0 plus the low "unchanged" bit of each of the ten dirty slots. For
        // example, passing n = 0 with nothing changed yields exactly 0x12492492. dirty1 is then
        // checked the same way over its five slots.
        if ((dirty & 0x12492493) == 0x12492492) {
            shouldRun = false;
            if ((dirty1 & 0x2493) != 0x2492) {
                shouldRun = true;
            }
        }
        else {
            shouldRun = true;
        }
        // When shouldExecute returns false, skipToGroupEnd skips the whole body.
        if (composer.shouldExecute(dirty & 0x1, shouldRun)) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-129260523);
            }
            int groupKey;
            // Each branch opens exactly one outer group, which is closed after the chain, so the
            // group starts and ends stay balanced. The throwing branch is the exception and closes
            // its own group first.
            if (actionButtonType.equals(FollowingActionType.INSTANCE)) {
                composer.startReplaceableGroup(1932190056);
                // The follow button appears only with a non-null s, b2 false and a not-following
                // status; otherwise an empty group is opened under another key.
                if (s != null && !b2 && followStatus == FollowStatus.FOLLOWSTATUSNOTFOLLOWING) {
                    composer.startReplaceableGroup(1932374134);
                    final int shifted = dirty >> 6;
                    final int shifted1 = dirty >> 12;
                    // Flag slots are shifted into the callee's positions. For example, a changed s
                    // sets 256 in dirty, and 256 >> 6 = 4 falls inside mask 0xE. The constant
                    // 0xD80 fills slots 0x180 and 0xC00 with both bits set.
                    FollowButtonComposable.render(composer, s, s2, null, function0, function2, shifted1 & 0x70000 | (shifted & 0x70 | (shifted & 0xE | 0xD80) | shifted1 & 0xE000), true);
                }
                else {
                    groupKey = 1932635774;
                    composer.startReplaceableGroup(groupKey);
                }
                UiComposerImpl.endReplaceableGroup((UiComposerImpl) composer, false);
            }
            else if (actionButtonType.equals(RequestActionType.INSTANCE)) {
                composer.startReplaceableGroup(1932692783);
                groupKey = 1932978014;
                if (s != null) {
                    composer.startReplaceableGroup(1932737516);
                    final int shifted = dirty >> 12;
                    // imageUrl's flags move right by 15, so 8388608 becomes 256, inside 0x380.
                    // function3's flags come from dirty1 shifted left by 9 into 0x1C00.
                    ActionButtonComposable.render(composer, imageUrl, s, function3, function0, dirty >> 15 & 0x380 | (dirty >> 6 & 0xE | shifted & 0x70) | dirty1 << 9 & 0x1C00 | shifted & 0xE000, b3);
                }
                else {
                    composer.startReplaceableGroup(groupKey);
                }
                UiComposerImpl.endReplaceableGroup((UiComposerImpl) composer, false);
            }
            else if (actionButtonType instanceof ContentActionType) {
                composer.startReplaceableGroup(1933052538);
                final ContentScope content = ((ContentActionType) actionButtonType).content;
                final String text = content.text;
                final boolean enabled = content.enabled;
                final ImageUrl contentImageUrl = content.imageUrl;
                // The cached ActionRunner10 is rebuilt only when function7 is flagged changed (32
                // in slot 0x70), when content differs, or when the slot is still empty.
                final boolean invalid = (dirty1 & 0x70) == 32 | composer.changed(content);
                Object remembered = composer.rememberedValue();
                if (invalid || remembered == EmptySlot.INSTANCE) {
                    remembered = new ActionRunner10(57, content, function7);
                    composer.updateRememberedValue(remembered);
                }
                ActionButtonComposable.render(composer, contentImageUrl, text, (Function0) remembered, function0, dirty >> 12 & 0xE000, enabled);
            }
            else if (!actionButtonType.equals(MessageActionType.INSTANCE)) {
                if (!actionButtonType.equals(UnknownActionType.INSTANCE)) {
                    composer.startReplaceableGroup(-1461692888);
                    UiComposerImpl.endReplaceableGroup((UiComposerImpl) composer, false);
                    // Any type other than the five handled ones closes its group and throws
                    // UnmatchedBranchError.
                    throw new UnmatchedBranchError(0);
                }
                composer.startReplaceableGroup(-1461642424);
            }
            else {
                composer.startReplaceableGroup(1933457615);
                groupKey = 1933681342;
                if (s != null) {
                    composer.startReplaceableGroup(1933492986);
                    // The flags for s, function6 (dirty1 shifted right by 9) and function0 (dirty
                    // shifted right by 18) fill the first three callee slots.
                    ConfirmationDialog4.render(composer, s, function6, function0, dirty >> 18 & 0x380 | (dirty >> 6 & 0xE | dirty1 >> 9 & 0x70));
                }
                else {
                    composer.startReplaceableGroup(groupKey);
                }
                UiComposerImpl.endReplaceableGroup((UiComposerImpl) composer, false);
            }
            final UiComposerImpl composerImpl = (UiComposerImpl) composer;
            UiComposerImpl.endReplaceableGroup(composerImpl, false);
            if (b) {
                composer.startReplaceableGroup(1933774094);
                final Object local = LocalsReader.readLocal(AndroidCompositionLocals_androidKt.A01, UiComposerImpl.currentLocals(composerImpl));
                // The onClick wrapper is rebuilt when function4 is flagged changed (256 in 0x380),
                // when the local instance changes, or when function5 is flagged changed (2048 in
                // 0x1C00).
                final boolean invalid = (dirty1 & 0x380) == 256 | composer.changedInstance(local);
                final int callbackBits = dirty1 & 0x1C00;
                final boolean invalid1 = invalid | callbackBits == 2048;
                Object remembered = composer.rememberedValue();
                if (invalid1 || remembered == EmptySlot.INSTANCE) {
                    remembered = new LambdaCapture14(17, local, function5, function4);
                    composer.updateRememberedValue(remembered);
                }
                final Function0 onClick = (Function0) remembered;
                // The second cached action depends only on function5's flag or on an empty slot.
                final int changedFlag = callbackBits == 2048 ? 1 : noChange;
                Object remembered1 = composer.rememberedValue();
                if (changedFlag != 0 || remembered1 == EmptySlot.INSTANCE) {
                    remembered1 = new ClickProducer(function5, 61);
                    composer.updateRememberedValue(remembered1);
                }
                PillButtonComposable.render(composer, onClick, (Function0) remembered1, null, 0, 4);
            }
            else {
                composer.startReplaceableGroup(1934127742);
            }
            UiComposerImpl.endReplaceableGroup(composerImpl, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(174641649);
            }
        }
        else {
            composer.skipToGroupEnd();
        }
        // The block keeps the original n and n1 together with every argument except the composer.
        final RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new RecomposeBlock(followStatus, actionButtonType, imageUrl, s, s2, function0, function2, function3, function4, function5, function6, function7, n, n1, b, b2, b3);
        }
    }
}
