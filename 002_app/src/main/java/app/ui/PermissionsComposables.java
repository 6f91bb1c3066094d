/*
 * Composable that binds a permissions repository's agent state and hands the repository, an action
 * callback and an optional prompt to a content lambda as composition locals. It follows the
 * Compose restart-group protocol: it computes per-parameter change bits, skips its body when
 * nothing changed, and registers an updater that reruns it with the same arguments.
 */
package app.ui;

import com.meta.hatch.ui.chat.permissions.HatchAgentPermissionsRepository;

import kotlin.jvm.functions.Function1;

public abstract class PermissionsComposables {
    /**
     * Local that receives onAction inside PermissionsContent.
     */
    public static final LocalKey agentKey = ComposeHelpers2.makeIndexState(60);
    /**
     * Local that receives the resolved prompt, which is null when the caller left prompt
     * defaulted.
     */
    public static final LocalKey promptKey = ModelFactories.createLazyValue(524);

    public static final void PermissionsContent(Composer composer, HatchAgentPermissionsRepository repository, String prompt, Function1 onAction, SuspendFunction2 content, int changed, int defaultBits) {
        String resolvedPrompt = prompt;
        int repositoryMatch = ComposeUtils3.repositoryMatches(repository, onAction) ? 1 : 0;
        composer.startRestartGroup(1001988369);
        int dirty;
        // Each parameter owns a bit slot in changed: repository 0x6, onAction 0x30, prompt 0x180,
        // content 0xc00. A zero slot means the caller gave no state, so it is computed from the
        // composer here.
        if ((changed & 6) == 0) {
            dirty = HashUtils3.changedFlagForRepository(composer, repository) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeChangeBits.changedBitsForFunction(composer, onAction);
        }
        // Bit 4 of defaultBits marks prompt as defaulted; its slot is filled with 0x180 without a
        // comparison and the value is replaced by null in the body.
        int defaultPrompt = defaultBits & 4;
        if (defaultPrompt != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposeChangeBits.changedBitsForString(composer, prompt);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedBitsForLambda(composer, content);
        }
        if (CollectionUtils4.needsRecompose(composer, dirty, ComposeChangeBits.hasChangedBits(dirty))) {
            if (defaultPrompt != 0) {
                resolvedPrompt = null;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1930224379);
            }
            ButtonComposable2.bindAgentState(composer, repository.agentState, repositoryMatch);
            // dirty >> 6 & 0x70 moves content's bits from 0xc00 down to 0x30 so they travel with
            // the lambda into setContent.
            ComposeContentHost.setContent(composer, content, new ProvidedValue[]{
                    PermissionsComposables2.permissionsViewModelKey.provides(repository),
                    agentKey.provides(onAction),
                    promptKey.provides(resolvedPrompt)
            }, dirty >> 6 & 0x70);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-222527693);
            }
        } else {
            // Nothing changed, so the previous output of this group is kept as is.
            composer.skipToGroupEnd();
        }
        ScopeUpdate updateScope = composer.endRestartGroup();
        // Where the composer returns a scope, the updater reruns this function with the original
        // changed and defaultBits.
        if (updateScope != null) {
            updateScope.updateBlock = new ThreadsSectionUpdater(content, onAction, repository, resolvedPrompt, changed, defaultBits, 76);
        }
    }
}
