/*
 * Holds several two-argument callbacks in one class, and the integer passed at construction picks
 * which one runs. Modes 0 to 2 act on a chat editor: mode 0 picks a text animation style, mode 1
 * toggles a text graphic effect, and mode 2 applies an effect by its id string. Each of these
 * modes wraps its mutation in the editor's update calls and logs the choice through the camera
 * event logger. Mode 3 logs a tracker event and launches a selection action for a list index. Mode
 * 4 returns a list element. Any other mode either runs a fallback directly or loads an extension
 * summary and launches it in a lifecycle scope.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class TextEffectLambda extends LambdaBase implements SuspendFunction2 {
    /**
     * Its runtime type depends on the mode: ChatController for modes 0 to 2, IndexSelector for 3,
     * ListsHolder for 4 and IgBrowserLiteFragment otherwise. A mismatch fails with a
     * ClassCastException at the cast.
     */
    public final Object sessionStateProvider;
    // Selects which of the merged lambda bodies runs.
    public final int cameraMode;

    public TextEffectLambda(Object sessionStateProvider, int cameraMode) {
        super(2);
        this.cameraMode = cameraMode;
        this.sessionStateProvider = sessionStateProvider;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // Any mode value outside 0 to 4 falls to the default branch rather than failing.
        switch (this.cameraMode) {
            case 0: {
                FontStyle select = (FontStyle) first;
                Integer position = (Integer) second;
                ChatController editor = (ChatController) this.sessionStateProvider;
                // A non-null style first clears the font holder on the style picker. A null style
                // skips this step and still runs the mutation below with a null item.
                if (select != null) {
                    StyleHolder stylePicker = editor.styleHolder;
                    InteropHelpers.getEditorState(stylePicker.controller);
                    StyleHolder.setStyleFontHolder(stylePicker, null);
                }

                GroupCallReceiveParticipantPushBody applyUpdates = editor.holder;
                ChatController holderEditor = applyUpdates.editor;
                holderEditor.beginUpdate();
                holderEditor.endUpdate();
                OptionalItemHolder optionalItem = new OptionalItemHolder();
                optionalItem.item = select;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                holderEditor.setOptionalItem(optionalItem);
                // The editor's active flag is sampled both before and after the mutation. The
                // listener is then told to show when either sample is true, so an editor that
                // turns inactive because of this change still gets one notification.
                boolean wasActive = InteropHelpers.getEditorState(holderEditor).isActive();
                MutationFunction mutation = new MutationFunction(select, 4);
                String animationSource = null;
                ChatController.applyMutation(holderEditor, Constants2.PROFILE_SOURCE, mutation);
                boolean isActive = InteropHelpers.getEditorState(holderEditor).isActive();
                Function1 listener = applyUpdates.listener;
                boolean shouldShow = wasActive || isActive;
                VideoFaceEffectAdapter.notifyListener(shouldShow, listener);
                holderEditor.finishUpdate();
                // The editor is marked dirty only after finishUpdate has closed the update.
                holderEditor.dirty = true;
                if (select != null) {
                    ValueHolder styleFlow = applyUpdates.styleFlow;
                    // The source label is set only for ordinals 1 and 3 and stays null for every
                    // other animation mode. The mode's name is still logged in every case.
                    switch (((AnimationMode) styleFlow.getValue()).ordinal()) {
                        case 1:
                            animationSource = "text_animation_saved";
                            break;
                        case 3:
                            animationSource = "text_animation_recent";
                            break;
                    }

                    CameraEventLogger eventLogger = ApiParamsBuilder.getEventLogger(holderEditor);
                    String styleId = select.name;
                    Function0 analyticsKeySupplier = applyUpdates.analyticsKeySupplier;
                    // The analytics key supplier is invoked twice, once for the key and once to
                    // derive the type label.
                    eventLogger.logTextAnimationSelected((AnalyticsKey) analyticsKeySupplier.invoke(), position, styleId, animationSource,
                            ((AnimationMode) styleFlow.getValue()).name(),
                            TextAnimationModeMapperKt.getTypeLabel((AnalyticsKey) analyticsKeySupplier.invoke()));
                }

                // The flush runs whether or not a style was chosen, so clearing the style is also
                // dispatched.
                editor.dispatcher.dispatchFlush();
                return Unit.INSTANCE;
            }
            case 1: {
                EffectType effect = (EffectType) first;
                Integer position = (Integer) second;
                RewriteSuggestionsList effectsPanel = ((ChatController) this.sessionStateProvider).effectsPanel;
                ChatController panelEditor = effectsPanel.editor;
                panelEditor.beginUpdate();
                panelEditor.endUpdate();
                UserSession userSession = panelEditor.userSession;
                String effectSource = null;
                EffectType selectedEffect = InteropHelpers.getEditorState(panelEditor).selectedEffect;
                // Selecting the already selected effect clears it.
                EffectType newEffect;
                // A non-null effect becomes the new effect unless it equals the current selection,
                // in which case the new effect is null. For example, with X selected, tapping X
                // gives null and tapping Y gives Y. A null argument stays null.
                if (effect != null) {
                    newEffect = null;
                    if (selectedEffect != effect) {
                        newEffect = effect;
                    }
                } else {
                    newEffect = effect;
                }

                EditorMutations.applyMutation(panelEditor, new MutationFunction(newEffect, 12));
                // The background options are refreshed with the tapped effect, not the computed
                // one, so deselecting X still passes X here.
                TextEffectTray.refreshBackgroundOptionsAndNotify(panelEditor, effect);
                // Logging uses the tapped effect's id even when the tap cleared the selection.
                // Only ordinals 1 and 3 of the repository value give a source label.
                if (effect != null) {
                    ValueHolder loggerA = effectsPanel.loggerA;
                    switch (((EffectsRepository) loggerA.getValue()).ordinal()) {
                        case 1:
                            effectSource = "text_effect_saved";
                            break;
                        case 3:
                            effectSource = "text_effect_recent";
                            break;
                    }

                    CameraEventLogger eventLogger = ViewMathUtils.getEventLogger(userSession);
                    Function0 analyticsKeySupplier = effectsPanel.analyticsKeySupplier;
                    eventLogger.logTextGraphicEffect((AnalyticsKey) analyticsKeySupplier.invoke(), position, effect.effectId, effectSource,
                            ((EffectsRepository) loggerA.getValue()).name(),
                            TextAnimationModeMapperKt.getTypeLabel((AnalyticsKey) analyticsKeySupplier.invoke()));
                }

                return Unit.INSTANCE;
            }
            case 2: {
                String effectId = (String) first;
                Integer position = (Integer) second;
                // Unlike mode 1, this mode never toggles. It applies the id string as a kind-14
                // mutation, refreshes backgrounds with no effect, and logs with a null source.
                Preconditions.requireNonNull(effectId);
                RewriteSuggestionsList effectsPanel = ((ChatController) this.sessionStateProvider).effectsPanel;
                ChatController panelEditor = effectsPanel.editor;
                panelEditor.beginUpdate();
                panelEditor.endUpdate();
                EditorMutations.applyMutation(panelEditor, new StringMutation(effectId, 14));
                TextEffectTray.refreshBackgroundOptionsAndNotify(panelEditor, null);
                CameraEventLogger eventLogger = ApiParamsBuilder.getEventLogger(panelEditor);
                Function0 analyticsKeySupplier = effectsPanel.analyticsKeySupplier;
                eventLogger.logTextGraphicEffect((AnalyticsKey) analyticsKeySupplier.invoke(), position, effectId, null,
                        ((EffectsRepository) effectsPanel.loggerA.getValue()).name(),
                        TextAnimationModeMapperKt.getTypeLabel((AnalyticsKey) analyticsKeySupplier.invoke()));
                return Unit.INSTANCE;
            }
            case 3: {
                int index = CollectionUtils4.toIntValue(first);
                String selection = (String) second;
                Preconditions.requireNonNullValue(selection);
                IndexSelector selector = (IndexSelector) this.sessionStateProvider;
                AnalyticsLogger logger = selector.logger;
                AdsTargetId targetId = AdsTargetId.DEFAULT;
                // The tracker fires only when the default target is enabled. After it fires, the
                // logger records DONE as its last event.
                if (AnalyticsLogger.isEnabled(targetId)) {
                    TrackerRegistry.from(logger.context).tracker.onEvent(logger.session, targetId, logger.module);
                    logger.lastEvent = AdsTargetId.DONE;
                }

                ListsHolder selectedLists = (ListsHolder) selector.selectionFlow.getValue();
                Number selectedIndex = selectedLists.selectedIndex;
                String selectedValue;
                // The current selection value comes from the stored selected index. It is null
                // when no index has been chosen.
                if (selectedIndex != null) {
                    int intValue = selectedIndex.intValue();
                    selectedValue = ListAccess.elementAt(selectedLists.items, intValue);
                } else {
                    selectedValue = null;
                }

                String item = (String) ListUtils4.getItem(selectedLists.items, index);
                // The action is launched only when an item exists at the given index, and it runs
                // in the selector's own scope, carrying the new item, the selection string and the
                // previous value.
                if (item != null) {
                    LaunchScope scope = ScopeProvider2.scopeOf(selector);
                    CollectionUtils4.launchIn(new SelectionAction(selector, item, selection, selectedValue, null, 5), scope);
                }

                return Unit.INSTANCE;
            }
            case 4: {
                int label2 = CollectionUtils4.toIntValue(first);
                // This mode returns the element itself instead of Unit.
                return ((ListsHolder) this.sessionStateProvider).items.get(label2);
            }
            default: {
                SuspendFunction2 selectFromV2 = (SuspendFunction2) first;
                Function0 selectFromV1 = (Function0) second;
                boolean sameValue = CollectionUtils4.isSameValue(selectFromV2, selectFromV1);
                IgBrowserLiteFragment fragment = (IgBrowserLiteFragment) this.sessionStateProvider;
                // The scope lookup is given the result of isSameValue for the two callbacks.
                LifecycleScopeHandle lifecycleScope = IgBrowserLiteFragment.getLifecycleScope(fragment, sameValue);
                // With no lifecycle scope, the fallback callback runs at once and the extension
                // summary is not loaded.
                if (lifecycleScope == null) {
                    selectFromV1.invoke();
                } else {
                    IgBrowserLiteFragment.loadExtensionSummary(fragment);
                    ExtensionLauncher.launch(fragment.extensionSummaryProvider, selectFromV1, selectFromV2, ScopeAdapters.asScope(lifecycleScope));
                }

                return Unit.INSTANCE;
            }
        }
    }
}
