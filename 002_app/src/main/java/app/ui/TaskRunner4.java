/*
 * Routes dismiss callbacks to one of several owners chosen by kind, casting target to that owner's
 * type, so a mismatched kind and target fails with ClassCastException. onDismiss handles kinds 0,
 * 2, 3, 4 and 5, onDismissed handles 0, 1, 2, 5 and 6, and any other kind does nothing in that
 * callback. Kinds 0 and 2 release sheet references and clear back stacks, and kind 3 propagates a
 * picked duration. Kind 4 logs, kind 5 tears down and restores audio-mixing drawer state across
 * both callbacks, and kind 6 clears a screen result.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.dalnera.barcelona.R;
import com.dalnera.unifieddatamodel.audio.AudioOverlayTrack;

import instagram.features.creation.capture.quickcapture.sundial.ClipsAudioMixingDrawerController;

import java.util.List;

import redex.$StoreFenceHelper;

public final class TaskRunner4 implements ActionListener4 {
    // Selects which kind of target this listener serves
    public final int kind;
    /**
     * The owner's runtime type must match kind, since each case casts it without checking.
     */
    public final Object target;

    public TaskRunner4(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onDismiss() {
        switch (this.kind) {
            // Clears the builder's dismiss listener, when a builder exists, and then the held
            // sheet; kind 2 repeats this on a ProfileNavigator.
            case 0: {
                SheetHolder holder = (SheetHolder) this.target;
                BottomSheetBuilder builder = holder.sheetBuilder;
                if (builder != null) {
                    builder.dismissListener = null;
                }

                holder.sheet = null;
                return;
            }
            case 2: {
                ProfileNavigator navigator = (ProfileNavigator) this.target;
                BottomSheetBuilder builder = navigator.sheetBuilder;
                if (builder != null) {
                    builder.dismissListener = null;
                }

                navigator.sheet = null;
                return;
            }
            case 3: {
                DurationPickerController picker = (DurationPickerController) this.target;
                picker.visible = false;
                DurationPickerHost host = picker.host;
                int seconds = picker.durationSeconds;
                // Seconds are converted once, so 15 seconds becomes 15000 for every consumer
                // below; the int multiply overflows above 2147483 seconds.
                int millis = seconds * 1000;
                CaptureEditorController editor = host.editor;
                // Observers hear the new value before the editor stores it as its maximum; the
                // optional listener, grid refresh, bus event and log follow in that order.
                for (DurationObserver observer : (List<DurationObserver>) editor.observerRegistry.observers) {
                    observer.onDurationChanged(millis);
                }

                editor.setMaxDurationMs(millis);
                DurationChangeListener durationListener = editor.durationListener;
                if (durationListener != null) {
                    durationListener.onDurationSet(millis);
                }

                AvatarStickerGridController grid = editor.avatarStickerGrid;
                if (grid != null) {
                    AvatarStickerGridController.refresh(grid);
                }

                // Unlike the calls above, the posted event carries seconds rather than
                // milliseconds.
                editor.eventBus.post(new TaggedCallback(seconds, 29));
                editor.logEvent("duration_picker_hide");
                return;
            }
            case 4: {
                CaptureEditorController editor = ((AvatarStickerGridController) this.target).editor;
                editor.logEvent("avatar_sticker_grid_dismiss");
                return;
            }
            case 5: {
                ClipsEditorState editorState = (ClipsEditorState) this.target;
                // Marks mixing inactive; onDismissed for the same kind sets it ACTIVE again when
                // mixingEnabled is true.
                editorState.captureState.mixingState = Constants2.INACTIVE;
                ObservableMediaState mediaState = editorState.mediaState;
                if (mediaState.needsRefresh) {
                    mediaState.needsRefresh = false;
                }

                ClipsAudioMixingDrawerController controller = editorState.drawerHolder.controller;
                CameraSessionController session = ServiceRegistry.get(controller.userSession);
                session.audioPreloader.restore(session.stateTracker.currentState);
                // The callback is dispatched only when audio was selected and the drawer is not
                // fragment-based. This must come before selectedAudio is cleared below, because
                // the condition reads it.
                if (controller.selectedAudio != null && !ClipsAudioMixingDrawerController.usesDrawerFragment(controller)) {
                    EffectSearch quickCaptureState = controller.quickCaptureState;
                    if (quickCaptureState != null) {
                        QuickCaptureCallback callback = new QuickCaptureCallback();
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        quickCaptureState.dispatch(callback);
                    }
                }

                controller.selectedAudio = null;
                AudioMixingPresenter presenter = editorState.presenter;
                if (presenter != null) {
                    presenter.updateCaptureMode();
                }

                // The active track is cleared before refreshUi, so the refresh sees the dismissed
                // state.
                editorState.activeTrack = null;
                ClipsEditorState.refreshUi(editorState);
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onDismissed() {
        switch (this.kind) {
            case 0:
                try {
                    // An IllegalStateException while clearing the back stack is swallowed silently
                    // here, whereas kind 2 reports the same case as a soft error.
                    ErrorReporter7 sheet = ((SheetHolder) this.target).sheet;
                    if (sheet != null) {
                        sheet.clearBackStack();
                    }
                } catch (IllegalStateException e) {
                    // Ignored
                }
                return;
            // Kind 1 has no onDismiss work; its onDismissed only asks the owner to close its
            // sheet.
            case 1:
                ((RequestHolder3) this.target).closeSheet();
                return;
            case 2:
                try {
                    ErrorReporter7 sheet = ((ProfileNavigator) this.target).sheet;
                    if (sheet != null) {
                        sheet.clearBackStack();
                        return;
                    }
                } catch (IllegalStateException e) {
                    // The exception is reported rather than rethrown, so dismissal continues
                    // normally.
                    SoftErrorReporter.report("AlbumPicker", "exception when clearing BottomSheet back stack", e);
                    return;
                }
                return;
            case 5: {
                ClipsEditorState editorState = (ClipsEditorState) this.target;
                if (CollectionUtils4.isTrue(editorState.mixingEnabled)) {
                    editorState.captureState.mixingState = Constants2.ACTIVE;
                }

                ClipsAudioMixingDrawerController controller = editorState.drawerHolder.controller;
                // The overlay is detached only when its parent is a ViewGroup, and the reference
                // is dropped either way.
                View overlay = controller.overlayView;
                if (overlay != null) {
                    ViewParent parent = overlay.getParent();
                    if (parent instanceof ViewGroup) {
                        ViewGroup group = (ViewGroup) parent;
                        if (group != null) {
                            group.removeView(overlay);
                        }
                    }
                }

                controller.overlayView = null;
                ObservableValue drawerVisible = controller.mediaState.drawerVisible;
                // The same false value is published to both the drawer-visible state and the
                // toolbar's drawer-open state.
                Boolean hidden = false;
                drawerVisible.publish(hidden);
                controller.toolbarState.drawerOpen.publish(hidden);
                if (!ClipsAudioMixingDrawerController.usesDrawerFragment(controller)) {
                    EffectSearch quickCaptureState = controller.quickCaptureState;
                    if (quickCaptureState != null) {
                        quickCaptureState.dispatch(new QuickCaptureEvent(0));
                    }
                }

                controller.mixingModeState.setMode(MixingMode.NONE);
                // Clearing drawerShown first makes this cleanup run once per shown drawer. The
                // non-fragment path sets volume 0, passing whether audio is selected. The fragment
                // path pops the back stack only when a fragment occupies the container.
                if (controller.drawerShown) {
                    controller.drawerShown = false;
                    if (!ClipsAudioMixingDrawerController.usesDrawerFragment(controller)) {
                        MixingDrawerView drawer = ClipsAudioMixingDrawerController.getDrawerView(controller);
                        if (drawer != null) {
                            boolean hasAudio = LambdaFactory.isNotNull(controller.selectedAudio);
                            drawer.volumeControl.setVolume(0.0F, hasAudio);
                        }
                    }

                    if (ClipsAudioMixingDrawerController.usesDrawerFragment(controller)) {
                        MixingDrawerView drawer = ClipsAudioMixingDrawerController.getDrawerView(controller);
                        if (drawer != null && drawer.fragmentManager.findFragmentById(R.id.fragment_container) != null) {
                            FragmentManagerCompat fragmentManager = drawer.fragmentManager;
                            // Popping happens only while fragment state is not saved, and any
                            // exception from it is swallowed.
                            if (!fragmentManager.isStateSaved()) {
                                try {
                                    fragmentManager.popBackStackImmediate();
                                } catch (Exception e) {
                                    // Ignored
                                }
                            }
                        }
                    }
                }

                // restorePending is cleared first so restoration happens once: the saved position
                // and tab always apply, and start and end only when a saved range exists.
                if (ClipsAudioMixingDrawerController.usesDrawerFragment(controller) && CollectionUtils4.isTrue(controller.restoreEnabled) && controller.restorePending) {
                    controller.restorePending = false;
                    MixingDrawerView drawer = ClipsAudioMixingDrawerController.getDrawerView(controller);
                    if (drawer != null) {
                        drawer.position = controller.savedPosition;
                    }

                    drawer = ClipsAudioMixingDrawerController.getDrawerView(controller);
                    if (drawer != null) {
                        Integer savedTab = controller.savedTab;
                        drawer.selectedTab = savedTab;
                    }

                    if (controller.savedRange != null) {
                        drawer = ClipsAudioMixingDrawerController.getDrawerView(controller);
                        if (drawer != null) {
                            float start = controller.savedStart;
                            float end = controller.savedEnd;
                            drawer.rangeStart = start;
                            drawer.rangeEnd = end;
                        }
                    }
                }

                // Fragment-based drawers reset volume to the defaults' value, passing true
                // unconditionally.
                if (ClipsAudioMixingDrawerController.usesDrawerFragment(controller)) {
                    MixingDrawerView drawer = ClipsAudioMixingDrawerController.getDrawerView(controller);
                    if (drawer != null) {
                        VolumeController volume = drawer.volumeControl;
                        volume.setVolume(volume.defaults.volume, true);
                    }
                }

                ObservableMediaState mediaState = controller.mediaState;
                // Reopening proceeds when a track is already selected, or when the first audio
                // overlay in the current store has a music asset. Any missing link in that chain
                // returns early and leaves reopenPending set.
                if (mediaState.reopenPending) {
                    if (controller.selectedTrack == null) {
                        List overlays = ((AudioUpdateState) controller.captureViewModel.repository.current().store.audioUpdates.getValue()).audioOverlays;
                        if (overlays == null) {
                            return;
                        }

                        Resource2 first = (Resource2) ListUtils4.firstOrNull(overlays);
                        if (first == null) {
                            return;
                        }

                        AudioOverlayTrack track = (AudioOverlayTrack) first.data;
                        if (track == null) {
                            return;
                        }

                        if (track.musicAsset == null) {
                            return;
                        }
                    }

                    if (ClipsAudioMixingDrawerController.usesDrawerFragment(controller)) {
                        // The fragment path clears reopenPending and the selected track before
                        // touching the drawer; the other path only dispatches a
                        // QuickCaptureDismiss and leaves both as they are.
                        mediaState.reopenPending = false;
                        controller.selectedTrack = null;
                        MixingDrawerView drawer = ClipsAudioMixingDrawerController.getDrawerView(controller);
                        if (drawer != null) {
                            drawer.fragmentManager.findFragmentById(R.id.fragment_container);
                            return;
                        }
                    } else {
                        EffectSearch quickCaptureState = controller.quickCaptureState;
                        if (quickCaptureState != null) {
                            QuickCaptureDismiss dismiss = new QuickCaptureDismiss(0);
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            quickCaptureState.dispatch(dismiss);
                            return;
                        }
                    }
                }

                return;
            }
            case 6:
                ScreenHelper.of(((CaptureRouter) this.target).host.context).setResult(null);
                return;
            default:
                return;
        }
    }
}
