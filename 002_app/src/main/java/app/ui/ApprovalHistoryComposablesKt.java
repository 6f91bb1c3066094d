/*
 * Provides a HatchApprovalHistoryRepository to a block of composable content by binding it to
 * approvalHistoryKey while the content runs. The single method computes change bits for its two
 * inputs and either runs the content under that binding or skips to the end of its group.
 * Afterwards it registers a restart block with the same repository, content and flags, so the call
 * can be re-run on its own.
 */
package app.ui;

import com.meta.hatch.ui.chat.permissions.HatchApprovalHistoryRepository;

public abstract class ApprovalHistoryComposablesKt {
    public static final LocalKey approvalHistoryKey = ComposeLocals.localOf(59);

    public static final void renderApprovalHistory(Composer composer, HatchApprovalHistoryRepository hatchApprovalHistoryRepository, ComposableContent content, int i) {
        Preconditions.requireNonNull(hatchApprovalHistoryRepository);
        composer.startRestartGroup(1168746220);
        int changedInstance;
        // If the caller has not already supplied change bits for the repository (i masked by 6 is
        // zero), they are computed from the composer and merged into i; otherwise i is used as
        // given.
        if ((i & 6) == 0) {
            changedInstance = ChangeFlags.changedInstanceBits0(composer, hatchApprovalHistoryRepository) | i;
        } else {
            changedInstance = i;
        }
        // The content lambda gets the same treatment using the mask 48.
        if ((i & 48) == 0) {
            changedInstance |= ComposeChangeBits.changedInstanceBits1(composer, content);
        }
        // When no recomposition is needed, skipToGroupEnd keeps the previously emitted output
        // instead of providing the repository again.
        if (RuntimeHelpers.shouldRecompose(composer, changedInstance, ChangeFlags.hasChangesForTwo(changedInstance))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(-444928472);
            }
            if (ComposeLocals.provideAndRun(composer, approvalHistoryKey.provides(hatchApprovalHistoryRepository), content, changedInstance)) {
                ComposerTracing.traceEnd(1517647495);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        // A non-null scope stores a block that replays this call with the original content,
        // repository and flags i.
        if (endRestartGroup != null) {
            RestartBlocks.setRestartBlock(endRestartGroup, content, hatchApprovalHistoryRepository, i, 41);
        }
    }
}
