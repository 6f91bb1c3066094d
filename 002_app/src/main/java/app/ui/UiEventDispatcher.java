/*
 * Routes a one-argument callback to one of thirteen behaviours, chosen by the case index given at
 * construction. Cases 0 and 1 pass a browser event to each plugin listener, wrapped in start and
 * stop timing calls. Cases 2 and 4 annotate a performance marker, and case 3 limits a sort
 * selection to 100 and sets two buttons. Cases 5 and 6 return plural strings, and cases 7 to 11
 * drive a buffered player held in a shared thread state. The default reveals a bottom sheet's
 * pending views with fade-ins and adjusts the sheet, dimmer and status bar.
 */
package app.ui;

import android.app.Activity;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.facebook.browser.lite.BrowserLiteFragment;
import com.facebook.browser.lite.BrowserLiteWebChromeClient;
import com.facebook.quicklog.MarkerEditor;
import com.dalnera.barcelona.R;
import com.dalnera.igds.components.button.IgdsButton;
import com.dalnera.unifieddatamodel.audio.AudioOverlayTrack;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Single-argument callback whose behaviour is selected by {@code caseIndex}.
 */
public final class UiEventDispatcher extends LambdaBase implements Function1 {
    /**
     * Selects the branch of invoke; values above 11 fall to the default branch.
     */
    public final int caseIndex;
    public final Object captured;

    public UiEventDispatcher(Object captured, int caseIndex) {
        // Passes arity 1 to the base, matching Function1.
        super(1);
        this.caseIndex = caseIndex;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object input) {
        switch (caseIndex) {
            case 0: {
                WindowInsetsData insets = (WindowInsetsData) input;
                Preconditions.requireNonNull(insets);
                BrowserLiteHost host = (BrowserLiteHost) captured;
                AccelerateDecelerateInterpolator interpolator = BrowserLiteHost.sharedInterpolator;
                BrowserLiteFragment fragment = host.fragment;
                // With no fragment or a null listener collection nothing is timed or notified.
                if (fragment != null) {
                    PluginRegistry registry = fragment.A1d;
                    Collection listeners = fragment.A0z;
                    if (listeners != null) {
                        StringBuilder timingLog = ObjectHelpers.newStringBuilder();
                        // The stop function and log from startTiming are handed to stopTiming with
                        // the same label, bracketing the listener loop.
                        Function0 stop = PluginRegistry.startTiming(registry, "BLF.plugins.onWindowInsetsChanged", timingLog);
                        for (Object listener : (AbstractCollection) listeners) {
                            ((WindowInsetsListener) listener).onWindowInsetsChanged(insets);
                        }
                        PluginTimer.stopTiming("BLF.plugins.onWindowInsetsChanged", timingLog, stop);
                    }
                }
                break;
            }
            case 1: {
                View view = (View) input;
                Preconditions.requireNonNull(view);
                BrowserLiteWebChromeClient client = (BrowserLiteWebChromeClient) captured;
                PluginRegistry registry = client.A0D;
                List listeners = client.A0G;
                if (listeners != null) {
                    StringBuilder timingLog = ObjectHelpers.newStringBuilder();
                    Function0 stop = PluginRegistry.startTiming(registry, "BLF.plugins.onFullScreenStateEntered", timingLog);
                    for (Object listener : (Iterable) listeners) {
                        // A null listener throws here, before any later listener is notified.
                        Preconditions.requireNonNull((ExtensionLifecycle) listener);
                        ((ExtensionLifecycle) listener).onFullScreenStateEntered(view);
                    }
                    PluginTimer.stopTiming("BLF.plugins.onFullScreenStateEntered", timingLog, stop);
                }
                break;
            }
            case 2: {
                MarkerEditor editor = (MarkerEditor) input;
                Preconditions.checkIndex(editor, 0);
                // The flag lookup's result is used directly as the marker point name.
                String pointName = ((PromotionConfig) captured).experiments.getFlag("choose_all_promotion", false, true);
                editor.point(pointName);
                break;
            }
            case 3: {
                // Input is whether an item is being selected; the count of already selected items
                // comes from the fragment's sort state.
                boolean selected = CollectionUtils4.toBoolean(input);
                ProductSortFragment fragment = (ProductSortFragment) captured;
                List sortItems = SortStateProvider.getState(fragment).items;
                int selectedCount = 0;
                boolean hasExisting = false;
                // An empty list counts 0 selected and leaves the buttons disabled unless the input
                // is a selection.
                if (sortItems instanceof Collection && sortItems.isEmpty()) {
                    hasExisting = false;
                } else {
                    for (Object item : (Iterable) sortItems) {
                        // A count that turns negative after incrementing means int overflow, which
                        // is reported and thrown.
                        if (((SortItem) item).selected && (selectedCount = selectedCount + 1) < 0) {
                            ThrowHelper.reportOverflow();
                            throw ExceptionFactory.createAndThrow();
                        }
                    }
                    hasExisting = selectedCount > 0;
                }
                if (selected) {
                    // Example: with 100 already selected, a new selection shows a toast and
                    // returns false without touching the buttons; with 99 it proceeds and returns
                    // true.
                    if (selectedCount >= 100) {
                        ToastUtils.showToast(fragment.getContext(), 2131970607);
                        return false;
                    }
                    // Selecting always enables both buttons, even when none were selected before.
                    hasExisting = true;
                }
                // Both buttons get the same enabled state, and each is skipped when its holder or
                // button is null.
                TypeaheadViewHolder holder = ((ProductSortFragment) captured).typeaheadViewHolder;
                if (holder != null) {
                    IgdsButton button = holder.primaryButton;
                    if (button != null) {
                        ViewUtils4.setEnabledState(button, 1611384604, hasExisting);
                    }
                }
                TypeaheadViewHolder holder2 = ((ProductSortFragment) captured).typeaheadViewHolder;
                if (holder2 != null) {
                    IgdsButton button2 = holder2.secondaryButton;
                    if (button2 != null) {
                        ViewUtils4.setEnabledState(button2, 633507238, hasExisting);
                    }
                }

                return true;
            }
            case 4: {
                MarkerEditor editor = (MarkerEditor) input;
                Preconditions.requireNonNull(editor);
                String statusKey = "start_".concat(MarkerKeys.keyName(Constants2.KEY_STATUS));
                // Status is always annotated; session, source, locale and count only when
                // non-null, each under a "start_" prefixed key.
                editor.annotate(statusKey, ((StartFlowId) captured).getStatus().name());
                String sessionId = ((StartFlowId) captured).getSessionId();
                if (sessionId != null) {
                    String sessionKey = "start_".concat(MarkerKeys.keyName(Constants2.KEY_SESSION));
                    editor.annotate(sessionKey, sessionId);
                }
                String source = ((StartFlowId) captured).getSource();
                if (source != null) {
                    String sourceKey = "start_".concat(MarkerKeys.keyName(Constants2.KEY_SOURCE));
                    editor.annotate(sourceKey, source);
                }
                String locale = ((StartFlowId) captured).getLocale();
                if (locale != null) {
                    String localeKey = "start_".concat(MarkerKeys.keyName(Constants2.KEY_LOCALE));
                    // The locale is lowercased before it is annotated.
                    editor.annotate(localeKey, ObjectHelpers.toLowerCaseLocale(locale));
                }
                Number count = ((StartFlowId) captured).getCount();
                if (count != null) {
                    int countInt = count.intValue();
                    String countKey = "start_".concat(MarkerKeys.keyName(Constants2.KEY_COUNT));
                    editor.annotate(countKey, countInt);
                }
                // Completion is signalled only after every annotation has been written.
                editor.markerEditingCompleted();
                break;
            }
            case 5: {
                int count = CollectionUtils4.toInt(input);
                Resources resources = (Resources) captured;
                // The count chooses the plural form; a null result fails the check below.
                String quantityText = ViewHelpers2.getQuantityText(
                    resources,
                    count,
                    R.plurals.hatch_image_options_choose_images
                );
                Preconditions.checkNotNull(quantityText);
                return quantityText;
            }
            case 6: {
                int count = CollectionUtils4.toInt(input);
                Resources resources = (Resources) captured;
                String flightStops = ViewHelpers2.getQuantityText(
                    resources,
                    count,
                    R.plurals.hatch_flight_stops
                );
                Preconditions.checkNotNull(flightStops);
                return flightStops;
            }
            case 7: {
                AudioOverlayTrack track = (AudioOverlayTrack) input;
                // A buffered player is flushed before the selection and track change; other player
                // types are left alone.
                ThreadState4 threadState = ((CaptureLauncher) captured).mediaSource.threadState;
                PlayerHandle handle = threadState.player;
                if (handle instanceof BufferedPlayer) {
                    BufferedPlayer player = (BufferedPlayer) handle;
                    if (player != null) {
                        player.flush();
                    }
                }

                List mediaList = ThreadState4.getController(threadState).getMediaList();
                // True as soon as one pending media item is selected; the loop stops at the first
                // one.
                boolean anySelected = false;
                for (Object m : (Iterable) mediaList) {
                    if (((PendingMedia) m).selected) {
                        anySelected = true;
                        break;
                    }
                }

                ThreadState4.setAllSelected(threadState, anySelected, false);
                // The track is set only after the selection state has been updated.
                ThreadState4.getController(threadState).setTrack(track);
                break;
            }
            case 8: {
                int seekMs = CollectionUtils4.toInt(input);
                ThreadState4 threadState = (ThreadState4) captured;
                PlayerHandle handle = threadState.player;
                if (handle instanceof BufferedPlayer) {
                    BufferedPlayer player = (BufferedPlayer) handle;
                    if (player != null) {
                        // Order: prepare, mute to match the media's selected flag when a source
                        // exists, seek, then reset the phase and flush.
                        player.setPrepared(true);
                        if (player.hasSource) {
                            player.setMuted(((PlaybackBase) player).media.selected);
                        }
                        player.seek(seekMs);
                    }
                }
                ThreadState4.getController(threadState).setPhase(Constants2.STATE_RESET);
                PlayerHandle handle2 = threadState.player;
                if (handle2 instanceof BufferedPlayer) {
                    BufferedPlayer player = (BufferedPlayer) handle2;
                    if (player != null) {
                        player.flush();
                    }
                }
                break;
            }
            case 9: {
                int seekMs = CollectionUtils4.toInt(input);
                PlayerHandle handle = ((ThreadState4) captured).player;
                if (handle instanceof BufferedPlayer) {
                    BufferedPlayer player = (BufferedPlayer) handle;
                    if (player != null) {
                        // Only seeks; phase and selection are left as they are.
                        player.seek(seekMs);
                    }
                }

                break;
            }
            case 10: {
                int volume = CollectionUtils4.toInt(input);
                PlayerHandle handle = ((ThreadState4) captured).player;
                if (handle instanceof BufferedPlayer) {
                    BufferedPlayer player = (BufferedPlayer) handle;
                    if (player != null) {
                        // The input integer is passed straight through as the volume.
                        player.setVolume(volume);
                    }
                }

                break;
            }
            case 11: {
                int delayMs = CollectionUtils4.toInt(input);
                ThreadState4 threadState = (ThreadState4) captured;
                // The thread state is reset first, then a buffered player is reset, unprepared and
                // given the input as volume, and finally the phase is cleared.
                ThreadState4.resetPlayer(threadState);
                PlayerHandle handle = threadState.player;
                if (handle instanceof BufferedPlayer) {
                    BufferedPlayer player = (BufferedPlayer) handle;
                    if (player != null) {
                        player.reset();
                        player.setPrepared(false);
                        player.setVolume(delayMs);
                    }
                }
                ThreadState4.getController(threadState).setPhase(Constants2.STATE_CLEARED);

                break;
            }
            default: {
                View rootView = (View) input;
                Preconditions.checkIndex(rootView, 0);
                SheetLayoutHelper sheetLayoutHelper =
                    ((ClickToMessagingOnFeedBottomSheetFragment) this.captured).layoutHelper;

                // Everything below runs only when the sheet state is set; otherwise the callback
                // does nothing.
                if (HashUtils3.isSet(sheetLayoutHelper.sheetState)) {
                    boolean shown = false;
                    // shown is always false here, and the same value goes to applyFlag and to the
                    // sheet's dismiss, draggable and dimmer settings.
                    ComposeUtils.applyFlag(shown, sheetLayoutHelper.draft);
                    Set pendingViews = sheetLayoutHelper.pendingViews;
                    Iterator iterator = pendingViews.iterator();

                    // Each pending view id is looked up under the root; views that are found are
                    // reset and faded from alpha 0 to 1 over 200 ms, and missing ids are skipped.
                    while (iterator.hasNext()) {
                        int idRes = ComposerHelpers.nextId(iterator);
                        View child = rootView.findViewById(idRes);
                        if (child != null) {
                            ViewUtils4.clearState(child, 0, -1907143716);
                            ViewUtils4.setAlphaWithKey(child, 0.0F, -2131806813);
                            ViewPropertyAnimator animator = child.animate().alpha(1.0F);
                            PaintFactory.runAnimation(animator, 200L);
                        }
                    }

                    // Clearing the set means the next call will not fade the same views in again.
                    pendingViews.clear();
                    View editText = rootView.findViewById(R.id.row_thread_composer_edittext);
                    if (editText != null) {
                        editText.setFocusable(true);
                        editText.setFocusableInTouchMode(true);
                    }

                    if (HashUtils3.isSet(sheetLayoutHelper.hasBottomSheet)) {
                        // The provider is invoked again for each setting, and each result is
                        // null-checked on its own.
                        Function0 sheetProvider = sheetLayoutHelper.sheetProvider;
                        BottomSheetBase sheet = (BottomSheetBase) sheetProvider.invoke();
                        if (sheet != null) {
                            sheet.setDismissOnOutsideTap(shown);
                        }

                        BottomSheetBase sheetForListener = (BottomSheetBase) sheetProvider.invoke();
                        if (sheetForListener != null) {
                            // The listener holds the root view and the helper.
                            SheetListener listener = new SheetListener(rootView, sheetLayoutHelper);
                            ((BottomSheetNavigator) sheetForListener).resultListener = listener;
                        }

                        BottomSheetBase sheetForDraggable = (BottomSheetBase) sheetProvider.invoke();
                        if (sheetForDraggable != null) {
                            ((BottomSheetNavigator) sheetForDraggable).isDraggable = shown;
                        }

                        BottomSheetBase sheetForOpaque = (BottomSheetBase) sheetProvider.invoke();
                        if (sheetForOpaque != null) {
                            ((BottomSheetNavigator) sheetForOpaque).dimmerOpaque = shown;
                        }

                        Function0 activityProvider = sheetLayoutHelper.activityProvider;
                        // The activity's background dimmer, if present, fades from 0 to 1 over 300
                        // ms.
                        Activity dimmerActivity = (Activity) activityProvider.invoke();
                        if (dimmerActivity != null) {
                            View dimmer = dimmerActivity.findViewById(R.id.background_dimmer);
                            if (dimmer != null) {
                                ViewUtils4.setAlphaWithKey(dimmer, 0.0F, -1425928116);
                                ViewPropertyAnimator dimmerAnimator = dimmer.animate().alpha(1.0F);
                                PaintFactory.runAnimation(dimmerAnimator, 300L);
                            }
                        }

                        Activity statusActivity = (Activity) activityProvider.invoke();
                        if (statusActivity != null) {
                            Window window = statusActivity.getWindow();
                            if (window != null) {
                                // Only the first call saves the status bar color, so later calls
                                // cannot overwrite the saved value with the one set below.
                                if (sheetLayoutHelper.savedStatusBarColor == null) {
                                    sheetLayoutHelper.savedStatusBarColor = window.getStatusBarColor();
                                }

                                // As an ARGB int, Integer.MIN_VALUE is 0x80000000, which is
                                // half-transparent black.
                                window.setStatusBarColor(Integer.MIN_VALUE);
                            }
                        }
                    }

                    // Called last, once every view and window change above has been made.
                    sheetLayoutHelper.onShown.invoke();
                }

                break;
            }
        }

        // Result for every branch that breaks out of the switch.
        return Unit.INSTANCE;
    }
}
