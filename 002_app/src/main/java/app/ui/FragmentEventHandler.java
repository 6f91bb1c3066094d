/*
 * Routes fragment lifecycle callbacks to one of several behaviours chosen by the type code, with
 * owner cast to whatever that behaviour works on; a callback does nothing for a type it does not
 * handle. Types 4 and 10 keep a modal host and sheet in step: the first view created restyles the
 * ModalActivity window and swaps in a new cleanup, and destroying the owner itself runs and clears
 * any pending cleanup. Type 6 carries a carousel's selected flag into an image lightbox on attach
 * and back on destroy, setting the page's lightbox morph state on pause and clearing it on
 * destroy. Several behaviours unregister this handler once their work is done.
 */
package app.ui;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.common.callercontext.CallerContext;
import com.dalnera.barcelona.R;
import com.dalnera.modal.ModalActivity;

import java.util.Set;

import kotlin.Unit;

public final class FragmentEventHandler extends FragmentCallbacks {
    /** Selects which behaviour the callbacks run; {@link #owner} is cast according to it. */
    public final int type;
    /**
     * Cast per type: ViewHolder7 for 9, CommercePageFragment for 6, GarvoriaHostFragment for 4,
     * GarvoriaSheetFragment for 10, ChildFragmentTracker for 5, HiddenIabController for 7, an
     * Activity for 3 and 8, and the matching install fragment for 0 to 2; a wrong pairing fails
     * with ClassCastException only when the callback fires.
     */
    public final Object owner;

    public FragmentEventHandler(Object obj, int i) {
        this.type = i;
        this.owner = obj;
    }

    /**
     * Type 9 emits the same Unit event here and in onFragmentDismissed, so a collector of events
     * sees one emission per call of either method.
     */
    @Override
    public final void onDismissed() {
        if (this.type == 9) {
            ((ViewHolder7) this.owner).events.emit(Unit.INSTANCE);
        }
    }

    @Override
    public final void onFragmentAttached(Fragment fragment) {
        // Copies the carousel adapter's selected flag into a newly attached lightbox; nothing
        // happens when the page has no media view or no adapter is found for it.
        if (this.type == 6 && (fragment instanceof ImageLightboxFragment)) {
            ImageLightboxFragment imageLightboxFragment = (ImageLightboxFragment) fragment;
            View mediaView = CommercePageFragment.findMediaView((CommercePageFragment) this.owner);
            if (mediaView != null) {
                CarouselAdapter2 carouselAdapter = CounterTextUpdater.fromView(mediaView);
                if (carouselAdapter != null) {
                    boolean z = carouselAdapter.selected;
                    // The listener hears only real changes: if the lightbox already holds the
                    // adapter's value, onChanged is not called.
                    if (imageLightboxFragment.selected != z) {
                        imageLightboxFragment.selected = z;
                        LightboxListener lightboxListener = imageLightboxFragment.listener;
                        if (lightboxListener != null) {
                            lightboxListener.onChanged(z);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onFragmentDestroyed(Fragment fragment, FragmentManagerCompat fragmentManagerCompat) {
        // Types 3, 4, 6 and 10 act here, each first passing fragment to requireNonNullValue; any
        // other type does nothing.
        int i = this.type;
        if (i != 3) {
            if (i != 4) {
                if (i == 6) {
                    NullChecks.requireNonNullValue(fragment);
                    if (fragment instanceof ImageLightboxFragment) {
                        ImageLightboxFragment imageLightboxFragment = (ImageLightboxFragment) fragment;
                        CommercePageFragment commercePageFragment = (CommercePageFragment) this.owner;
                        // Clears the lightbox morph state that onFragmentPaused set, and does so
                        // even when no media view is found below.
                        CommercePageFragment.setMorphState(commercePageFragment, MorphState.LIGHTBOX, false);
                        View mediaView = CommercePageFragment.findMediaView(commercePageFragment);
                        if (mediaView != null) {
                            boolean z = imageLightboxFragment.selected;
                            CarouselAdapter2 carouselAdapter = CounterTextUpdater.fromView(mediaView);
                            // Writes the lightbox flag back only when it differs; for example
                            // lightbox true and adapter false sets the adapter to true and each
                            // item's video muted to true, refreshing its player and selected
                            // state.
                            if (!(carouselAdapter == null || carouselAdapter.selected == z)) {
                                carouselAdapter.selected = z;
                                for (SelectionItem selectionItem : (Set<SelectionItem>) carouselAdapter.selectionItems) {
                                    MiniPdpVideoHolder video = selectionItem.video;
                                    video.muted = z;
                                    MiniPdpVideoHolder.refreshPlayer(video);
                                    SelectionItem.setSelected(selectionItem, z);
                                }
                            }
                            // The adapter is looked up again so applySelection runs at the current
                            // index even when no flag changed above.
                            CarouselAdapter2 currentAdapter = CounterTextUpdater.fromView(mediaView);
                            if (currentAdapter != null) {
                                currentAdapter.applySelection(currentAdapter.currentIndex);
                                return;
                            }
                            return;
                        }
                        return;
                    }
                    return;
                } else if (i == 10) {
                    NullChecks.requireNonNullValue(fragment);
                    GarvoriaSheetFragment garvoriaSheetFragment = (GarvoriaSheetFragment) this.owner;
                    // Type 10 reacts only to the sheet's own destruction: it unregisters first so
                    // later callbacks skip it, then runs any pending cleanup and drops it so it
                    // cannot run twice.
                    if (fragment.equals(garvoriaSheetFragment)) {
                        garvoriaSheetFragment.getParentFragmentManager().unregisterCallbacks(this);
                        FragmentActivity requireActivity = garvoriaSheetFragment.requireActivity();
                        ScreenCleanup screenCleanup = garvoriaSheetFragment.cleanup;
                        if (screenCleanup != null) {
                            ModalCleanup.runCleanup(requireActivity, screenCleanup);
                        }
                        garvoriaSheetFragment.cleanup = null;
                    }
                }
            } else {
                NullChecks.requireNonNullValue(fragment);
                GarvoriaHostFragment garvoriaHostFragment = (GarvoriaHostFragment) this.owner;
                // Same as type 10 but for the host fragment: on its own destruction, unregister,
                // run any pending cleanup and clear the field.
                if (fragment.equals(garvoriaHostFragment)) {
                    garvoriaHostFragment.getParentFragmentManager().unregisterCallbacks(this);
                    FragmentActivity requireActivity2 = garvoriaHostFragment.requireActivity();
                    ScreenCleanup screenCleanup2 = garvoriaHostFragment.cleanup;
                    if (screenCleanup2 != null) {
                        ModalCleanup.runCleanup(requireActivity2, screenCleanup2);
                    }
                    garvoriaHostFragment.cleanup = null;
                    return;
                }
            }
        } else {
            NullChecks.requireNonNullValue(fragment);
            // Type 3 finishes the owner activity when any XavInstallFullScreenFragment is
            // destroyed; other fragments are ignored.
            if (fragment instanceof XavInstallFullScreenFragment) {
                ((Activity) this.owner).finish();
            }
        }
    }

    @Override
    public final void onFragmentDetached(Fragment fragment, FragmentManagerCompat fragmentManagerCompat) {
        // Type 8 reacts to the detach of any fragment: it unregisters from the activity's fragment
        // store, then finishes the activity.
        if (this.type == 8) {
            FragmentActivity fragmentActivity = (FragmentActivity) this.owner;
            ObjectHelpers.getFragmentStore(fragmentActivity).unregisterCallbacks(this);
            fragmentActivity.finish();
        }
    }

    @Override
    public final void onFragmentDismissed(Fragment fragment) {
        if (this.type == 9) {
            ((ViewHolder7) this.owner).events.emit(Unit.INSTANCE);
        }
    }

    @Override
    public final void onFragmentPaused(Fragment fragment) {
        // Type 6 marks the page as in the lightbox morph state when a lightbox pauses and detaches
        // the counter updater from the media view; onFragmentDestroyed clears that state later.
        if (this.type == 6 && (fragment instanceof ImageLightboxFragment)) {
            CommercePageFragment commercePageFragment = (CommercePageFragment) this.owner;
            CommercePageFragment.setMorphState(commercePageFragment, MorphState.LIGHTBOX, true);
            View mediaView = CommercePageFragment.findMediaView(commercePageFragment);
            if (mediaView != null) {
                CounterTextUpdater.instance.detach(mediaView);
            }
        }
    }

    @Override
    public final void onFragmentResumed(Fragment fragment) {
        if (this.type == 5) {
            ChildFragmentTracker childFragmentTracker = (ChildFragmentTracker) this.owner;
            // Type 5 marks the tracker active only when the resumed fragment is the tracked one,
            // compared by identity.
            if (fragment == childFragmentTracker.trackedFragment) {
                ChildFragmentTracker.setActive(childFragmentTracker, true);
            }
        }
    }

    @Override
    public final void onFragmentViewCreated(View view, Fragment fragment, FragmentManagerCompat fragmentManagerCompat) {
        ModalActivity modalActivity;
        ScreenCleanup screenCleanup;
        // Cases 4 and 10 break to the shared tail below with modalActivity and screenCleanup both
        // set; every other case and path returns first, so the tail never runs with them
        // unassigned.
        switch (this.type) {
            case 0:
                // Cases 0 to 2 each register the created view with the fragment manager before
                // binding their own controls.
                CollectionUtils4.registerFragmentView(fragmentManagerCompat, fragment, view);
                HatchFullScreenInstallFragment.bindInstallCta(view, (HatchFullScreenInstallFragment) this.owner);
                return;
            case 1:
                CollectionUtils4.registerFragmentView(fragmentManagerCompat, fragment, view);
                SilverstoneInstallFragment.bindFragmentView(view, (SilverstoneInstallFragment) this.owner);
                return;
            case 2:
                CollectionUtils4.registerFragmentView(fragmentManagerCompat, fragment, view);
                InstallSheetFragment installSheetFragment = (InstallSheetFragment) this.owner;
                CallerContext callerContext = IgVibesFullScreenInstallFragment.CALLER_CONTEXT;
                View findViewById = view.findViewById(R.id.vibes_image);
                // The image and check box bindings each run only when their view exists in this
                // layout; a missing view is skipped without error.
                if (findViewById != null) {
                    // The image Uri comes from an asset resolver fetched as an experiment
                    // parameter; load must return a request or requireNonNull fails before
                    // binding.
                    Uri parseUri = ObjectHelpers.parseUri(((AssetResolver) ExperimentLauncher.getParam(163855)).resolve(new AssetDescriptor("vibes-installsheet", "meta_ai_assets", "png")));
                    Target target = IgVibesFullScreenInstallFragment.QUERY_PARAMS;
                    CallerContext callerContext2 = IgVibesFullScreenInstallFragment.CALLER_CONTEXT;
                    ImageLoadRequest load = ImageLoader3.load(parseUri, null);
                    NullChecks.requireNonNull(load);
                    ImageBinder.bind(findViewById, null, target, load, callerContext2);
                }
                View findViewById2 = view.findViewById(R.id.mobile_data_check_box);
                if (findViewById2 != null) {
                    StateValue liveData = ((SupportStatus) ViewHelpers3.getSupportStatus(installSheetFragment)).liveData;
                    // The check box follows the support status live data, scoped to the fragment's
                    // view lifecycle owner.
                    CheckBoxBinder.bind(installSheetFragment.getViewLifecycleOwner(), liveData, findViewById2, installSheetFragment, 12);
                    return;
                }
                return;
            case 4:
                GarvoriaHostFragment garvoriaHostFragment = (GarvoriaHostFragment) this.owner;
                // Type 4 unregisters on the first view created, whatever the fragment is, so it
                // runs at most once. It does nothing more when that view belongs to a
                // GarvoriaHostFragment or the host is not a ModalActivity.
                garvoriaHostFragment.getParentFragmentManager().unregisterCallbacks(this);
                if (!(fragment instanceof GarvoriaHostFragment)) {
                    // The rest runs only for a non-host fragment inside a ModalActivity; any other
                    // host activity returns without building a new cleanup.
                    FragmentActivity hostActivity = garvoriaHostFragment.getActivity();
                    if (hostActivity instanceof ModalActivity) {
                        modalActivity = (ModalActivity) hostActivity;
                    } else {
                        modalActivity = null;
                    }
                    if (modalActivity != null) {
                        // The fullscreen flag decides both whether the window is restyled and
                        // which mode the new ActivityCleanup records.
                        boolean z = modalActivity.fullscreen;
                        if (z) {
                            Window windowNonNull = ViewUtils3.getWindowNonNull(modalActivity);
                            GarvoriaLauncher garvoriaLauncher = garvoriaHostFragment.launcher;
                            // The second argument is the launcher config's enabled flag, or null
                            // when no launcher is set.
                            WindowStyler.apply(windowNonNull, garvoriaLauncher == null ? null : Boolean.valueOf(garvoriaLauncher.getConfig().enabled), null, null, null, false);
                        }
                        ActivityViewHelpers.getDecorView2(modalActivity).post(new ActivityPostTask(modalActivity));
                        FragmentActivity requireActivity2 = garvoriaHostFragment.requireActivity();
                        // The old cleanup is run and cleared before the new one is built, so
                        // nothing pending from before is left once the tail applies the new one.
                        ScreenCleanup screenCleanup2 = garvoriaHostFragment.cleanup;
                        if (screenCleanup2 != null) {
                            ModalCleanup.runCleanup(requireActivity2, screenCleanup2);
                        }
                        garvoriaHostFragment.cleanup = null;
                        screenCleanup = new ActivityCleanup(modalActivity, z);
                    } else {
                        return;
                    }
                } else {
                    return;
                }
                break;
            case 5:
                NullChecks.requireNonNullValue(fragment);
                NullChecks.requireNonNullView(view);
                ChildFragmentTracker childFragmentTracker = (ChildFragmentTracker) this.owner;
                // Only the tracked fragment is handled, compared by identity.
                if (fragment == childFragmentTracker.trackedFragment) {
                    // If the view has not been laid out or has a layout pending, the work is
                    // deferred to a ChildLayoutListener; otherwise the holder is released at once.
                    if (!view.isLaidOut() || view.isLayoutRequested()) {
                        view.addOnLayoutChangeListener(new ChildLayoutListener(5, fragment, childFragmentTracker));
                        return;
                    }
                    FragmentHolder3 fragmentHolder3 = childFragmentTracker.holder;
                    // Releases the holder only when it still points at this fragment, clearing
                    // both its reference and its ready flag.
                    if (fragment == fragmentHolder3.fragment) {
                        fragmentHolder3.fragmentReady = false;
                        fragmentHolder3.fragment = null;
                        return;
                    }
                    return;
                }
                return;
            case 7:
                NullChecks.requireNonNull(fragmentManagerCompat);
                NullChecks.requireNonNullValue(fragment);
                // Type 7 looks only at fragments tagged hidden_iab_fragment; the handler stays
                // registered until one is handled below.
                if ("hidden_iab_fragment".equals(fragment.mTag)) {
                    HiddenIabController hiddenIabController = (HiddenIabController) this.owner;
                    // When already attached, tryAttach decides; a false result returns early and
                    // keeps this handler registered for a later view.
                    if (hiddenIabController.attached) {
                        if (!hiddenIabController.tryAttach()) {
                            return;
                        }
                    } else {
                        // Otherwise the host's content view must exist and be laid out; before
                        // layout a HiddenIabLayoutListener is given the fragment, the manager and
                        // this handler, and this call returns still registered.
                        View findViewById3 = hiddenIabController.host.findViewById(16908290);
                        if (findViewById3 == null) {
                            return;
                        }
                        if (!findViewById3.isLaidOut() || findViewById3.isLayoutRequested()) {
                            findViewById3.addOnLayoutChangeListener(new HiddenIabLayoutListener(fragment, fragmentManagerCompat, this, hiddenIabController));
                            return;
                        } else if (!hiddenIabController.attached) {
                            HiddenIabController.attachHiddenFragment(fragment, hiddenIabController);
                        }
                    }
                    // Reached only after attachHiddenFragment ran or tryAttach succeeded, so type
                    // 7 stops listening here.
                    fragmentManagerCompat.unregisterCallbacks(this);
                    return;
                }
                return;
            case 10:
                GarvoriaSheetFragment garvoriaSheetFragment = (GarvoriaSheetFragment) this.owner;
                // Type 10 unregisters on the first view created, whatever the fragment, then does
                // the rest only for a non-sheet fragment inside a ModalActivity.
                garvoriaSheetFragment.getParentFragmentManager().unregisterCallbacks(this);
                if (!(fragment instanceof GarvoriaSheetFragment)) {
                    FragmentActivity sheetActivity = garvoriaSheetFragment.getActivity();
                    if (sheetActivity instanceof ModalActivity) {
                        modalActivity = (ModalActivity) sheetActivity;
                    } else {
                        modalActivity = null;
                    }
                    if (modalActivity != null) {
                        // The window's status bar style follows whether the sheet asks for a light
                        // status bar.
                        WindowStyler.apply(ViewUtils3.getWindowNonNull(modalActivity), StatusBarHelpers.isLightStatusBar(garvoriaSheetFragment), null, null, null, false);
                        ActivityViewHelpers.getDecorView2(modalActivity).post(new ActivityInsetsTask(modalActivity));
                        FragmentActivity requireActivity4 = garvoriaSheetFragment.requireActivity();
                        ScreenCleanup screenCleanup3 = garvoriaSheetFragment.cleanup;
                        if (screenCleanup3 != null) {
                            ModalCleanup.runCleanup(requireActivity4, screenCleanup3);
                        }
                        garvoriaSheetFragment.cleanup = null;
                        // A sheet's new cleanup gets a fixed mode, where type 4 passes the
                        // fullscreen flag instead.
                        screenCleanup = new ActivityCleanupWithMode(modalActivity, 2);
                    } else {
                        return;
                    }
                } else {
                    return;
                }
                break;
            default:
                return;
        }
        // Shared tail for types 4 and 10: applies the new cleanup, finishes the activity's layout,
        // then asks the decor view to apply window insets again after the restyle.
        ModalCleanup.applyCleanup(modalActivity, screenCleanup, true);
        modalActivity.finishLayout();
        ActivityViewHelpers.getDecorView2(modalActivity).requestApplyInsets();
    }
}
