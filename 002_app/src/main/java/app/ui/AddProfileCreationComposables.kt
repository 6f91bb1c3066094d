/*
 * Builds the profile-creation screen inside a composition group: it works out which of its four
 * callback arguments changed, and skips the body when nothing did. Otherwise it fills a view-model
 * factory from composition locals, resolves a ToaAddProfileCreationViewModel and collects its
 * uiState. It then hands the activity, state, scope, view model and callbacks to one content
 * lambda. The group always closes, and when a restart scope exists it stores a lambda holding the
 * same five arguments so the group can be run again later.
 */
package app.ui

import android.app.Activity
import androidx.compose.ui.platform.LocalContext
import com.dalnera.barcelona.login.viewmodel.ToaAddProfileCreationViewModel

fun ProfileCreationContent(
    composer: GroupComposer,
    processEvent: () -> Unit,
    switchAccountClicked: () -> Unit,
    state: () -> Unit,
    function: () -> Unit,
    projectId: Int,
) {
    // Opens the group that endGroup closes further down; both the render path and the skip path
    // must reach that call.
    composer.startGroup(-508768761)
    // Collect which arguments changed since the last composition.
    var dirty =
        if ((projectId and 6) == 0) {
            // When the first bit pair of projectId is zero, the caller gave no change information
            // for processEvent, so it is asked of the composer and merged with projectId;
            // otherwise projectId's own bits are kept.
            ChangedFlags.forFirstSlot(composer, processEvent) or projectId
        } else {
            projectId
        }
    // The slots sit three bits apart (6, 0x30, 0x180, 0xc00), so projectId = 0 makes all four
    // arguments be checked against the composer.
    if ((projectId and 0x30) == 0) {
        dirty = dirty or ComposeBits.forSecondSlot(composer, switchAccountClicked)
    }
    if ((projectId and 0x180) == 0) {
        dirty = dirty or ChangedFlags.forThirdSlot(composer, state)
    }
    if ((projectId and 0xc00) == 0) {
        dirty = dirty or ComposeBits.forFourthSlot(composer, function)
    }
    if (CollectionUtils4.shouldRender(composer, dirty, ComposeBits.hasChanges(dirty))) {
        if (ComposerTracing.isTracing()) {
            ComposerTracing.beginTrace(-854146371)
        }
        val contextLocal = LocalContext
        val application = ComposeLocals.currentApplication(composer, contextLocal)
        val stateOwner = ComposeHelpers.currentStateOwner(composer)
        val servicesLocal = AppLocals.SERVICES
        // LocalReader.read needs a CompositionComposer, so the cast throws if the composer is of
        // another type.
        val compositionComposer = composer as CompositionComposer
        val services = LocalReader.read(servicesLocal, compositionComposer)
        val factory = ProfileCreationViewModelFactory()
        factory.application = application
        factory.stateOwner = stateOwner
        factory.services = services
        // No view-model owner in the composition is an error rather than a fallback.
        val owner = ViewModelOwners.current(composer) ?: throw OwnerErrors.missingOwner()
        val viewModel =
            ViewModelResolver.get(
                factory,
                owner,
                ComposeBits.defaultExtras(owner),
                null,
                SharedHelpers.kotlinClassOf(ToaAddProfileCreationViewModel::class.java),
            ) as ToaAddProfileCreationViewModel
        val scope = ComposeValues.rememberScope(composer)
        val uiState = StateCollector.collect(composer, null, null, viewModel.uiState, 0, 7)
        // The current context must be an Activity, or this cast throws.
        val activity = LocalReader.read(contextLocal, compositionComposer) as Activity
        val modifier = ModifierBuilder.build(composer, LayoutModifier.EMPTY)
        val backgroundColor = ComposeValues.backgroundColor(composer)
        if (ComposeLocals.renderContent(
                composer,
                modifier,
                ComposableLambdas.create(
                    composer,
                    ProfileCreationContentLambda(
                        9,
                        activity,
                        uiState,
                        scope,
                        viewModel,
                        function,
                        processEvent,
                        switchAccountClicked,
                        state,
                    ),
                    322613143,
                ),
                backgroundColor,
            )
        ) {
            // The trace is only ended when renderContent reports true.
            ComposerTracing.endTrace(229439061)
        }
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endGroup()
    if (restartScope != null) {
        restartScope.updateBlock =
            ProfileCreationRestartLambda(processEvent, switchAccountClicked, state, function, projectId, 17)
    }
}
