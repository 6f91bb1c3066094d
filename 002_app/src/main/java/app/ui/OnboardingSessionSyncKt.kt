/*
 * Shows an onboarding screen that waits on a view model and calls onComplete once that model
 * reports it is done. It reads the activity, a required UserSession and a scope provider from
 * composition locals, hands them to an OnboardingSyncFactory, and gets an OnboardingSyncViewModel
 * from the local owner. It collects the model's side effects and watches its uiState. The layout
 * is a padded, centred column holding a box with two stacked stages, each shown by one of two
 * remembered boolean states that a launched task receives.
 */
package app.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.MutableState
import com.dalnera.barcelona.tds.tokens.TdsSpacing
import com.dalnera.common.session.UserSession

/**
 * The changed bitmask carries per-parameter change state from the caller, and defaults has a bit
 * set for each parameter left at its default; both are passed unchanged to the restart block so a
 * recomposition reruns with the same inputs.
 */
fun OnboardingSessionSyncScreen(
    composer: UiComposer,
    modifier: UiModifier?,
    onComplete: Function0<Unit>,
    changed: Int,
    defaults: Int,
) {
    var currentModifier = modifier
    composer.startRestartGroup(951179008)
    var dirty: Int
    // When the bits for onComplete (mask 6) are clear, the caller did not know whether it changed,
    // so its state is computed from the composer and merged into dirty; otherwise the caller's
    // bits are kept.
    if ((changed and 6) == 0) {
        dirty = changed or ParamFlags.instanceFlags(composer, onComplete)
    } else {
        dirty = changed
    }
    // Bit 2 of defaults means no modifier was passed; its dirty bits are then forced to 0x30 and
    // UiModifier.EMPTY replaces it below, so a null argument never reaches the layout.
    val modifierDefaulted = defaults and 2
    if (modifierDefaulted != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or ParamFlags.secondParamFlags(composer, modifier)
    }
    if (CommonOps.shouldCompose(composer, dirty, ParamFlags.hasChanges(dirty))) {
        if (modifierDefaulted != 0) {
            currentModifier = UiModifier.EMPTY
        }
        if (ComposeTrace.isActive()) {
            ComposeTrace.beginEvent(152783691)
        }
        val activity = CompositionHelpers.localActivity(composer) as AppCompatActivity
        // The session local must hold a UserSession; anything else stops composition with an
        // illegal-state error instead of building the view model without one.
        val sessionValue = CompositionLocalReader.read(SessionLocal.CURRENT, composer as UiComposerImpl)
        if (sessionValue !is UserSession) {
            throw CommonOps.illegalState("Expected UserSession in OnboardingSessionSyncScreen")
        }
        val userSession: UserSession? = sessionValue
        if (userSession == null) {
            throw CommonOps.illegalState("Expected UserSession in OnboardingSessionSyncScreen")
        }
        val scopeProvider = LocalValues.scopeProvider(composer)!!
        // All three factory fields are set before obtainViewModel receives the factory, so the
        // view model it builds sees this activity, session and scope provider.
        val factory = OnboardingSyncFactory()
        factory.activity = activity
        factory.userSession = userSession
        factory.scopeProvider = scopeProvider
        // A view model needs an owner to be stored in, so without one missingOwner is thrown.
        val owner = OwnerLocal.current(composer)
        if (owner == null) {
            throw EffectOps.missingOwner()
        }
        val viewModel = ComposeSupport.obtainViewModel(
            factory,
            owner,
            RememberOps.creationExtras(owner),
            OnboardingSyncViewModel::class.java,
            null,
        ) as OnboardingSyncViewModel
        EventCollector.collect(composer, viewModel.sideEffects, null, null, 0, 6)
        val composerImpl: UiComposerImpl
        // Only a done state launches the completion task. The task is rebuilt when dirty bit 4
        // shows onComplete changed, or when nothing is remembered yet; for example, dirty 0x34 has
        // bit 4 set and replaces the task. The else branch emits an empty group, so both branches
        // leave the same group structure, and either way composerImpl is the composer used for the
        // nodes below.
        if ((StateCollector.collect(composer, null, null, viewModel.uiState, 0, 7).value as OnboardingSyncState).done) {
            val effectKey = MiscOps.startGroupUnit(composer, -1619611191)
            val callbackChanged = ChangeOps.hasFlag(dirty, 4)
            var callbackTask = composer.rememberedValue()
            if (callbackChanged || callbackTask === ComposerEmpty.VALUE) {
                callbackTask = CallbackTask(onComplete, null, 33)
                composer.updateRememberedValue(callbackTask)
            }
            EffectOps.launch(composer, callbackTask, effectKey)
            composerImpl = EffectOps.endGroup(composer, false)
        } else {
            composerImpl = GroupOps.emptyGroup(composer, -1619556414, false)
        }

        // Outer column
        val columnModifier = ModifierDecor.decorate(
            composer,
            CompositionHelpers.fillModifier(ModifierOps.prepare(composer, currentModifier)),
        )
        val space4: Float = TdsSpacing.space4
        val paddedModifier = Padding.all(columnModifier, space4)
        val columnPolicy = MeasurePolicies.columnPolicy(
            Arrangements.spaced(Alignments.CENTER_HORIZONTALLY, space4),
            composer,
            Alignments.CENTER,
        )
        val columnHash = EffectOps.keyHash(ComposeNodes.currentKeyHash(composer))
        val columnLocals = UiComposerImpl.currentLocals(composerImpl)
        val columnMaterialized = ModifierMaterializer.materialize(composer, paddedModifier)
        val nodeFactory = NodeSetters.FACTORY
        // Node creation needs an applier; with none, invalidApplier is called and the code throws
        // instead of creating the column.
        if (composerImpl.applier == null) {
            ComposeNodes.invalidApplier()
            throw UnreachableCode.createAndThrow()
        }
        NodeOps.createNode(composer, composerImpl, nodeFactory)
        val setPolicy = NodeSetters.MEASURE_POLICY
        val setLocals = EffectOps.applyPolicy(composer, columnPolicy, setPolicy)
        val setHash = RememberOps.applyLocals(composer, columnLocals, setLocals, columnHash)
        val hashUpdate = NodeSetters.HASH_UPDATE
        val setModifier = GroupOps.applyModifier(composer, columnMaterialized, hashUpdate)

        // The first stage starts visible (true) and the second hidden (false). The task that
        // receives both is created once and launched with Unit as its key.
        val rememberedFirst = composer.rememberedValue()
        val empty = ComposerEmpty.VALUE
        val firstState = RememberOps.rememberState(composer, rememberedFirst, empty, true) as MutableState<*>
        val secondState = RememberOps.rememberNewState(composer, empty, false) as MutableState<*>
        val unit = Unit
        var stateTask = composer.rememberedValue()
        if (stateTask === empty) {
            stateTask = SuspendTask(firstState, secondState, null, 29)
            composer.updateRememberedValue(stateTask)
        }
        EffectOps.launch(composer, stateTask, unit)
        SystemUiEffect.apply(composer, SystemUiStyle.current(composer))

        // Box stacking both stages
        val emptyModifier: EmptyModifier = UiModifier.EMPTY
        val boxPolicy = EffectOps.boxPolicy(false)
        val boxHash = GroupOps.compositeHash(composer)
        val boxLocals = UiComposerImpl.currentLocals(composerImpl)
        val boxModifier = ModifierMaterializer.materialize(composer, emptyModifier)
        NodeOps.createNode(composer, composerImpl, nodeFactory)
        NodeUpdater.set(composer, boxPolicy, setPolicy)
        NodeUpdater.set(composer, boxLocals, setLocals)
        GroupOps.updateHash(composer, hashUpdate, setHash, boxHash)
        NodeUpdater.set(composer, boxModifier, setModifier)

        // First stage
        val topArrangement = Arrangements.TOP
        val startAlignment = Alignments.START
        val firstPolicy = MeasurePolicies.stackPolicy(topArrangement, composer, startAlignment, 0)
        val firstHash = GroupOps.compositeHash(composer)
        val firstLocals = UiComposerImpl.currentLocals(composerImpl)
        val firstModifier = ModifierMaterializer.materialize(composer, emptyModifier)
        NodeOps.createNode(composer, composerImpl, nodeFactory)
        NodeUpdater.set(composer, firstPolicy, setPolicy)
        NodeUpdater.set(composer, firstLocals, setLocals)
        GroupOps.updateHash(composer, hashUpdate, setHash, firstHash)
        // The scope returned while setting the first stage's modifier is also reused for the
        // second stage's visibility call.
        val contentScope = MiscOps.setModifierScope(composer, firstModifier, setModifier)
        val firstVisible = ParamFlags.booleanValue(firstState)
        // The first stage has only an exit transition, so it can animate out but appears without
        // one.
        TransitionOps.visibility(
            null,
            SyncTransitions.EXIT,
            contentScope,
            composer,
            null,
            null,
            SyncContent.PRIMARY,
            1597446,
            22,
            firstVisible,
        )
        UiComposerImpl.endNode(composerImpl, true)

        // Second stage
        val secondPolicy = MeasurePolicies.stackPolicy(topArrangement, composer, startAlignment, 0)
        val secondHash = GroupOps.compositeHash(composer)
        val secondLocals = UiComposerImpl.currentLocals(composerImpl)
        val secondModifier = ModifierMaterializer.materialize(composer, emptyModifier)
        NodeOps.createNode(composer, composerImpl, nodeFactory)
        NodeUpdater.set(composer, secondPolicy, setPolicy)
        NodeUpdater.set(composer, secondLocals, setLocals)
        GroupOps.updateHash(composer, hashUpdate, setHash, secondHash)
        NodeUpdater.set(composer, secondModifier, setModifier)
        val secondVisible = ParamFlags.booleanValue(secondState)
        // The second stage has only an enter transition, the mirror of the first, so the stacked
        // stages can hand over as their states flip.
        TransitionOps.visibility(
            SyncTransitions.ENTER,
            null,
            contentScope,
            composer,
            null,
            null,
            SyncContent.SECONDARY,
            1575942,
            26,
            secondVisible,
        )
        UiComposerImpl.endNode(composerImpl, true)
        if (GroupOps.endNodeTraced(composerImpl, true)) {
            ComposeTrace.endEvent(-176616603)
        }
    } else {
        composer.skipToGroupEnd()
    }
    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        // A non-null restart scope gets a block that reruns this composable with the same
        // modifier, callback, changed and defaults.
        restartScope.block = MiscOps.restartBlock(currentModifier, onComplete, changed, defaults, 47)
    }
}
