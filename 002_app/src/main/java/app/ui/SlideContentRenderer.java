/*
 * Renders slide content inside a composer group keyed by a fixed id. It skips the body when none
 * of its arguments changed and stores a restart block that can run the group again with the same
 * arguments. Each argument's change state comes either from the caller's changed flags or from
 * asking the composer.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class SlideContentRenderer {
    public static final void renderSlideContent(UiComposer composer, Function0 firstAction, Function0 secondAction, Function0 thirdAction,
            Function0 fourthAction, Function0 fifthAction, Function1 onResult, BinaryCallback content, int changed) {
        int paramsFlag = CommonHelpers.checkParams(content, firstAction) ? 1 : 0;
        ArgumentChecks.checkAllNotNull(secondAction, thirdAction, fourthAction, fifthAction, onResult);
        // Both branches below fall through to the single endGroup call, so the group opened here
        // is always closed.
        composer.startGroup(628052086);
        // Collect the change bits of every argument whose state is not yet known.
        int dirty;
        // Each argument has a three-bit slot in changed, from content at shift 0 to onResult at
        // shift 18. Each mask tests the upper two bits of one slot.
        if ((changed & 6) == 0) {
            dirty = MiscHelpers.changedBits0(composer, content) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeFlags.changedBits3(composer, firstAction);
        }
        if ((changed & 0x180) == 0) {
            dirty |= MiscHelpers.changedBits6(composer, secondAction);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeFlags.changedBits9(composer, thirdAction);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= MiscHelpers.changedBits12(composer, fourthAction);
        }
        if ((0x30000 & changed) == 0) {
            dirty |= ComposeFlags.changedBits15(composer, fifthAction);
        }
        if ((0x180000 & changed) == 0) {
            dirty |= ComposeFlags.changedBits18(composer, onResult);
        }
        // When shouldCompose reports nothing to do, skipGroup keeps the output from the previous
        // pass.
        if (CommonHelpers.shouldCompose(composer, dirty, ComposeFlags.hasChanges(dirty))) {
            if (TraceHelpers.isTracing()) {
                TraceHelpers.traceStart(-1779220259);
            }
            // The content lambda gets the SlideLocal value read from the composer. The trace end
            // runs only when runGroup returns true.
            if (ExtraHelpers.runGroup(composer, LocalValues.current(composer, SlideLocal.INSTANCE),
                    new ContentLambda(5, thirdAction, secondAction, onResult, firstAction, fifthAction, content, fourthAction), -1357412858)) {
                TraceHelpers.traceEnd(-112414735);
            }
        } else {
            composer.skipGroup();
        }
        RestartScope scope = composer.endGroup();
        if (scope != null) {
            // The restart block keeps the caller's original changed flags, not dirty, along with
            // paramsFlag and every argument.
            scope.updateBlock = new SlideContentRestart(changed, paramsFlag, firstAction, fifthAction, content, secondAction, thirdAction, fourthAction, onResult);
        }
    }
}
