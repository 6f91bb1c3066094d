/*
 * Turns capture-state changes into a two-value CaptureStage, with EDITING for POST_CAPTURE and
 * CURATION for the others, and records it in the ListSection's header. Only a real change walks
 * the section's items. Each item is a TagEntryWrapper whose kind picks the handling, and where an
 * entry keeps its own stage, that stage is compared with the new one to learn the direction.
 * section must be set before the first call.
 */
package app.ui;

import instagram.core.camera.CaptureState;

import java.util.List;

// Applied when the capture state changes: moves every registered entry to the
// new stage and carries tag state across the CURATION <-> EDITING boundary.
public final class StageTransitionHandler implements StageListenerContract {

    public ListSection section;

    @Override
    public final void onStageChanged(Object source, Object newState, Object previousState) {
        Checks.requireNonNullValue(newState);
        CaptureStage newStage;
        if (newState == CaptureState.POST_CAPTURE) {
            newStage = CaptureStage.EDITING;
        } else {
            // SUB_FRAGMENT leaves the header and every entry untouched.
            if (newState == CaptureState.SUB_FRAGMENT) {
                return;
            }
            newStage = CaptureStage.CURATION;
        }
        ListSection listSection = section;
        // A repeated notification for the stage already in header returns here, so entries are
        // never switched twice.
        if (newStage == listSection.header) return;
        listSection.header = newStage;
        for (TagEntry2 entry : (List<TagEntry2>) listSection.items) {
            TagEntryWrapper wrapper = (TagEntryWrapper) entry;
            switch (wrapper.kind) {
                // Kind 0 passes visibility and the sheet listener between the stages. A switch in
                // any other direction, such as from an unset stage, only records the new stage.
                case 0: {
                    PeopleTagEntry people = (PeopleTagEntry) wrapper.entry;
                    CaptureStage prevStage = people.stage;
                    // Entering CURATION from EDITING copies the visible flag into the sheet and,
                    // when a view model exists, registers the sheet listener on a freshly built
                    // combined flow under the host's key.
                    if (newStage == CaptureStage.CURATION && prevStage == CaptureStage.EDITING) {
                        boolean visible = ((VisibilityState) people.visibilityLazy.getValue()).visible;
                        TagSheetController sheet = (TagSheetController) people.modelLazy.getValue();
                        sheet.visible = visible;
                        TagEditorHost controller = sheet.host;
                        Observer3 listener = sheet.listener;
                        Checks.requireNonNullValue(listener);
                        EffectTrayViewModel viewModel = controller.viewModel;
                        if (viewModel != null) {
                            CombinedFlow flow = viewModel.buildCombinedFlow();
                            flow.register(controller.key, listener);
                        }
                    } else if (newStage == CaptureStage.EDITING && prevStage == CaptureStage.CURATION) {
                        TagSheetController sheet = (TagSheetController) people.modelLazy.getValue();
                        boolean visible = sheet.visible;
                        TagEditorHost controller = sheet.host;
                        Observer3 listener = sheet.listener;
                        Checks.requireNonNullValue(listener);
                        EffectTrayViewModel viewModel = controller.viewModel;
                        if (viewModel != null) {
                            CombinedFlow flow = viewModel.buildCombinedFlow();
                            flow.unregister(listener);
                        }
                        ((VisibilityState) people.visibilityLazy.getValue()).visible = visible;
                    }
                    people.stage = newStage;
                    break;
                }
                case 1: {
                    StageTagEntry stageEntry = (StageTagEntry) wrapper.entry;
                    TagTarget target = stageEntry.target;
                    CaptureStage prevStage = stageEntry.stage;
                    // NullTagTarget entries have no state to carry, so they only have their stage
                    // updated.
                    if (!(target instanceof NullTagTarget)) {
                        TagTargetPair state = (TagTargetPair) target;
                        Checks.requireNonNull(prevStage);
                        TagStateView current;
                        LazyValue3 otherLazy;
                        // Going to CURATION, the second state takes a snapshot of the first; going
                        // to EDITING, the first takes the second's. Any other pair, such as an
                        // entry already at the new stage, throws with both stage names in the
                        // message.
                        if (newStage == CaptureStage.CURATION && prevStage == CaptureStage.EDITING) {
                            current = (TagStateView) state.secondLazy.getValue();
                            otherLazy = state.firstLazy;
                        } else if (newStage == CaptureStage.EDITING && prevStage == CaptureStage.CURATION) {
                            current = (TagStateView) state.firstLazy.getValue();
                            otherLazy = state.secondLazy;
                        } else {
                            throw CollectionUtils4.illegalState(HashUtils3
                                .concat(newStage, " -> ", CollectionUtils4.describe(prevStage, "Illegal stage: ")));
                        }
                        current.applyState(((TagStateView) otherLazy.getValue()).snapshot());
                    }
                    stageEntry.stage = newStage;
                    break;
                }
                // Kinds 2 and higher keep no stage. Kind 2 fires its listener on each entry into
                // CURATION, and every other kind fires on each entry into EDITING.
                case 2: {
                    FeatureStageA featureA = (FeatureStageA) wrapper.entry;
                    if (newStage == CaptureStage.CURATION) {
                        ((StageEnterListener) featureA.listenerLazy.getValue()).onStageEnter();
                    }
                    break;
                }
                default: {
                    FeatureStageB featureB = (FeatureStageB) wrapper.entry;
                    if (newStage == CaptureStage.EDITING) {
                        ((StageEnterListener) featureB.listenerLazy.getValue()).onStageEnter();
                    }
                    break;
                }
            }
        }
    }
}
