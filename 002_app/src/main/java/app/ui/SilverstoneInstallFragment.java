/*
 * Full-screen install dialog fragment that fills child fragment views with a subtitle, an avatar
 * facepile and install controls. newInstance packs the campaign values and the show_zari_button
 * flag into the arguments. onViewCreated registers a child lifecycle listener, observes install
 * status, and runs bindFragmentView over each child view that already exists. bindFragmentView
 * picks one of three paths: the zari call-to-action when the flag is set, a live facepile subtitle
 * when an experiment is on, or a placeholder image with a static subtitle. The child listener is
 * unregistered in onDestroyView.
 */
package app.ui;

import android.app.Dialog;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.oxygen.preloads.integration.install.ig4a.largefacepile.ScalingFacepileLayout;
import com.dalnera.barcelona.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class SilverstoneInstallFragment extends BaseFullScreenFragment {
    /**
     * Shared caller context passed with every facepile bind in this class; its string matches
     * fragmentName.
     */
    public static final CallerContext callerContext = CallerContext.A01("IgSilverstoneFullScreenInstallFragment");
    public final ButtonBinder buttonBinder;
    public final LazyValue3 facepileViewModel;
    public final String fragmentName = "IgSilverstoneFullScreenInstallFragment";
    /**
     * Registered with the child fragment manager in onViewCreated and removed in onDestroyView.
     * The registration passes false for recursion, so it reports only direct children.
     */
    public final FragmentManager.FragmentLifecycleCallbacks childFragmentListener = new FragmentEventHandler(this, 1);
    public final LazyValue3 viewModelProvider = ViewModelFactory2.viewModelOf(this);
    /**
     * Resolved lazily. bindFacepile reads it through ViewHelpers.getInstallStateViewModel to
     * report the bind result, and the zari path hands it to the compose content.
     */
    public final LazyValue3 installViewModel = ClassUtils.lazyWith(this, ClassUtils.lazyOf(this, 10), new FragmentArgumentResolver(this, 2), ObjectHelpers.newClassHolder(PrewarmTaskFactory.class), 11);
    /**
     * Assigned in the constructor; its stateLiveData carries the ListResult that drives the
     * facepile and subtitle.
     */
    public final LazyValue3 zariViewModel;
    /**
     * The current value of its stateLiveData decides whether the zari compose view or the install
     * button gets the visible setting in bindFragmentView.
     */
    public final LazyValue3 zariCtaViewModel = ClassUtils.lazyWith(this, ClassUtils.lazyOf(this, 12), new FragmentValueSupplier(this, 4), ObjectHelpers.newClassHolder(ZariCallToActionViewModel.class), 13);
    public final AppInfo subtitleFormatter = new AppInfoFactory(13);
    public final ButtonBinderCallback buttonBinder2 = new ButtonBinderImpl(this, 3);

    /**
     * Builds the lazies that need constructor-time wiring: the zari and facepile view models come
     * from argument-derived lazies. The CallbackButtonBinder gets its callback before it is
     * assigned to buttonBinder.
     */
    public SilverstoneInstallFragment() {
        LazyValue3 zariArguments = StringResolver2.resolveLazy(PaintFactory.argumentProvider(this, 4), 68);
        zariViewModel = PaintFactory.combineLazy(ViewModelFactoryLambda.create(zariArguments, 6), PaintFactory.argumentOf(zariArguments, this, 1), ViewModelFactoryLambda.create(zariArguments, 7), ObjectHelpers.newClassHolder(ZariInstalledStateViewModel.class));
        FragmentOwnerProducer ownerProducer = new FragmentOwnerProducer(this, 2);
        LazyValue3 facepileArguments = StringResolver2.resolveLazy(PaintFactory.argumentProvider(this, 5), 69);
        facepileViewModel = StringResolver2.createViewModelLazy(facepileArguments, ViewModelFactoryLambda.create(facepileArguments, 8), ownerProducer, ObjectHelpers.newClassHolder(FacepileViewModel.class), 9);
        InstallButtonCallback installButtonCallback = new InstallButtonCallback(this, 8);
        CallbackButtonBinder callbackButtonBinder = new CallbackButtonBinder(0);
        callbackButtonBinder.callback = installButtonCallback;
        buttonBinder = callbackButtonBinder;
    }

    /**
     * Stores the boolean show_zari_button and a "utm" bundle in the arguments. The bundle comes
     * from an InstallCampaign built from the three strings plus a fresh random id, with the other
     * campaign slots null. bindFragmentView later reads show_zari_button back, and a missing
     * arguments bundle counts as false there.
     */
    public static final SilverstoneInstallFragment newInstance(String igSilverstoneContactsBcn, String igSilverstonePillBcn, String fetchAttributionSource, boolean showZariButton) {
        SilverstoneInstallFragment silverstoneInstallFragment = new SilverstoneInstallFragment();
        String randomId = ViewUtils.randomId();
        Pair2 utmPair = CollectionUtils4.pairOf("utm", new InstallCampaign(igSilverstoneContactsBcn, null, igSilverstonePillBcn, null, null, null, randomId, fetchAttributionSource).toBundle());
        ViewUtils3.setFragmentArguments(silverstoneInstallFragment, StringResolver2.bundleWithBoolean("show_zari_button", showZariButton, utmPair));
        return silverstoneInstallFragment;
    }

    /**
     * Renders the facepile and subtitle from a ListResult. Items without an avatar are dropped
     * first. If none remain, the subtitle is hidden and the facepile is bound to an empty list.
     * Otherwise up to five avatar items are bound, and the subtitle names them with a bold span on
     * each name.
     */
    public static final void bindFacepile(View view, SilverstoneInstallFragment fragment, ListResult facepileState) {
        List list = facepileState.items;
        ArrayList withAvatar = CollectionUtils4.newArrayList();
        for (Object obj : list) {
            if (((FacepileItem) obj).avatar != null) {
                withAvatar.add(obj);
            }
        }
        ScalingFacepileLayout scalingFacepileLayout = (ScalingFacepileLayout) view.findViewById(R.id.large_facepile_container);
        // With no avatar items, the subtitle is hidden and the facepile is cleared; each view is
        // optional and skipped when this view lacks it.
        if (withAvatar.isEmpty()) {
            View findViewById = view.findViewById(R.id.subtitle);
            if (findViewById != null) {
                ViewUtils4.setGone(findViewById, -2018799511);
            }
            if (scalingFacepileLayout != null) {
                FacepileBinder.bind(callerContext, scalingFacepileLayout, null, EmptyList2.INSTANCE, false);
            }
        } else if (scalingFacepileLayout != null) {
            List firstItems = ListUtils4.takeFirst(withAvatar, 5);
            ArrayList urls = ListFactory2.copyToArrayList(firstItems);
            for (FacepileItem item : (List<FacepileItem>) firstItems) {
                urls.add(item.url);
            }
            // The experiment check uses a false default setting, and its result only feeds the
            // bind call's last flag.
            boolean experimentEnabled = CollectionUtils4.isExperimentEnabled(CollectionUtils4.getBooleanSetting(ObjectHelpers.getSettings(fragment.viewModelProvider), false), 36320279272568213L);
            int bind = FacepileBinder.bind(callerContext, scalingFacepileLayout, null, urls, experimentEnabled);
            // The int returned by the bind is forwarded as the count to the install state view
            // model.
            ViewHelpers.getInstallStateViewModel(fragment.installViewModel).updateCount(bind);
            // totalCount, not the list size, selects the overflow string; a total of zero sends
            // control to the branch below that hides the subtitle.
            int i = facepileState.totalCount;
            if (!withAvatar.isEmpty() && i != 0) {
                // The cap keeps the named count in line with the five items bound above; for
                // example, 7 avatar items give shownCount 5.
                int shownCount = withAvatar.size();
                if (shownCount > 5) {
                    shownCount = 5;
                }
                // One to four shown names pick a string with exactly that many name arguments;
                // five names pick between two strings depending on totalCount.
                int stringRes;
                Object[] formatArgs;
                if (shownCount == 1) {
                    stringRes = 2131969589;
                    formatArgs = new Object[]{ViewHelpers.getItemName(withAvatar, 0)};
                } else if (shownCount == 2) {
                    stringRes = 2131969590;
                    formatArgs = new Object[]{ViewHelpers.getItemName(withAvatar, 0), ViewHelpers.getItemName(withAvatar, 1)};
                } else if (shownCount == 3) {
                    stringRes = 2131969591;
                    formatArgs = new Object[]{ViewHelpers.getItemName(withAvatar, 0), ViewHelpers.getItemName(withAvatar, 1), ViewHelpers.getItemName(withAvatar, 2)};
                } else if (shownCount != 4) {
                    // Example: shownCount 5 and totalCount 8 choose the string whose sixth
                    // argument is 8 - 5 = 3, while totalCount 5 chooses the five-name string with
                    // no count.
                    if (i > 5) {
                        stringRes = 2131969595;
                        formatArgs = new Object[]{ViewHelpers.getItemName(withAvatar, 0), ViewHelpers.getItemName(withAvatar, 1), ViewHelpers.getItemName(withAvatar, 2),
                                ViewHelpers.getItemName(withAvatar, 3), ViewHelpers.getItemName(withAvatar, 4), i - 5};
                    } else {
                        stringRes = 2131969593;
                        formatArgs = new Object[]{ViewHelpers.getItemName(withAvatar, 0), ViewHelpers.getItemName(withAvatar, 1), ViewHelpers.getItemName(withAvatar, 2),
                                ViewHelpers.getItemName(withAvatar, 3), ViewHelpers.getItemName(withAvatar, 4)};
                    }
                } else {
                    stringRes = 2131969592;
                    formatArgs = new Object[]{ViewHelpers.getItemName(withAvatar, 0), ViewHelpers.getItemName(withAvatar, 1), ViewHelpers.getItemName(withAvatar, 2), ViewHelpers.getItemName(withAvatar, 3)};
                }
                // The formatted text serves both as the displayed text and as the search space for
                // the bold spans.
                String string = fragment.getString(stringRes, formatArgs);
                SpannableString spannableString = new SpannableString(string);
                List shownItems = ListUtils4.takeFirst(withAvatar, shownCount);
                ArrayList names = CollectionUtils4.newArrayList();
                Iterator it = shownItems.iterator();
                // The loop body never calls next, so it relies on addNonNullIds advancing the
                // iterator to end the loop.
                while (it.hasNext()) {
                    ProfileUserMapper.addNonNullIds(names, it);
                }
                // Bold every shown name in the subtitle, searching forward from the previous match.
                Iterator nameIterator = names.iterator();
                int searchFrom = 0;
                while (nameIterator.hasNext()) {
                    String name = (String) nameIterator.next();
                    // Searching from the end of the previous match keeps a repeated name off the
                    // same spot, and a name that isn't found is skipped without moving searchFrom.
                    // Example: "Ana" then "Bo" in "Ana and Bo" gives a span 0..3, searchFrom
                    // becomes 3, and "Bo" is found at 8 for a span 8..10.
                    int start = StringSearch.indexOf(string, name, searchFrom, false);
                    if (start >= 0) {
                        StyleSpan span = new StyleSpan(1);
                        searchFrom = name.length() + start;
                        spannableString.setSpan(span, start, searchFrom, 33);
                    }
                }
                // The subtitle text and visibility are set only when the TextView is found, and
                // the method returns right after.
                TextView findTextView = ObjectHelpers.findTextView(view, R.id.subtitle);
                if (findTextView != null) {
                    findTextView.setText(spannableString);
                    ViewUtils4.setVisibility(findTextView, 0, -1818125598);
                    return;
                }
            } else {
                // A zero totalCount with avatars present hides the subtitle instead of naming
                // anyone.
                View findViewById = view.findViewById(R.id.subtitle);
                if (findViewById != null) {
                    ViewUtils4.setGone(findViewById, 1344518671);
                    return;
                }
            }
        }
    }

    /**
     * Applies the current zari state at once when a value exists, then observes the same live
     * data, so the subtitle is filled before the first change arrives.
     */
    private final void observeSubtitleState(View view) {
        ListResult listResult = (ListResult) ((ZariInstalledStateViewModel) this.zariViewModel.getValue()).stateLiveData.getValue();
        if (listResult != null) {
            bindFacepile(view, this, listResult);
        }
        StateValue stateLiveData = ((ZariInstalledStateViewModel) this.zariViewModel.getValue()).stateLiveData;
        ViewStateObserver.observe(getViewLifecycleOwner(), stateLiveData, view, this, 10);
    }

    /**
     * Sets a gradient background and a placeholder drawable only when main_image exists and has no
     * drawable yet, so an image already set is never replaced. The placeholder's form depends on a
     * mobile config flag read from the settings.
     */
    private final void applyMainImagePlaceholder(View view) {
        ImageView imageView = (ImageView) view.findViewById(R.id.main_image);
        if (imageView == null || imageView.getDrawable() != null) {
            return;
        }
        GradientDrawable gradientDrawable = PaintFactory.newGradientDrawable();
        gradientDrawable.setShape(1);
        gradientDrawable.setOrientation(GradientDrawable.Orientation.BL_TR);
        gradientDrawable.setColors(new int[]{-15461356, -14474461});
        ViewUtils4.applyBackground(gradientDrawable, imageView, -1088751435);
        imageView.setImageDrawable(MediaFactory.INSTANCE.createPlaceholder(ViewUtils.contextOf(imageView), ObjectHelpers.getInteractor(this.viewModelProvider), CommonUtils.isMobileConfigEnabled(MapUtils.getSettingsOf(this.viewModelProvider), 36327683793116554L), Constants2.defaultFlag));
    }

    /**
     * With show_zari_button false or no arguments, an experiment either turns on the live subtitle
     * and install-state observers, or the method falls back to the placeholder image and a
     * subtitle from a settings string. With the flag true, it shows the placeholder, observes the
     * subtitle state and wires the mobile data checkbox and the zari call-to-action.
     */
    public static final void bindFragmentView(View view, SilverstoneInstallFragment fragment) {
        Bundle bundle = fragment.mArguments;
        if (bundle == null || !bundle.getBoolean("show_zari_button")) {
            if (CollectionUtils4.isExperimentEnabled(CollectionUtils4.getBooleanSetting(ObjectHelpers.getSettings(fragment.viewModelProvider), false), 36320279271978387L)) {
                fragment.observeSubtitleState(view);
                StateValue installState = ((SupportStatus) ViewHelpers.getSupportStatus(fragment)).installStateLiveData;
                ViewStateObserver.observe(fragment.getViewLifecycleOwner(), installState, view, fragment, 9);
                return;
            }
            fragment.applyMainImagePlaceholder(view);
            TextView findTextView = ObjectHelpers.findTextView(view, R.id.subtitle);
            if (findTextView != null) {
                String stringFromMap = ObjectHelpers.getStringFromMap(ViewHelpers.getSnapshotValue(fragment.viewModelProvider), 36883229224600649L);
                // A settings string of length zero or less falls back to a bundled resource
                // string.
                if (ViewUtils.lengthOf(stringFromMap) <= 0) {
                    stringFromMap = view.getContext().getString(2131963891);
                }
                findTextView.setText(stringFromMap);
                return;
            }
            return;
        }
        fragment.applyMainImagePlaceholder(view);
        fragment.observeSubtitleState(view);
        View findViewById = view.findViewById(R.id.mobile_data_check_box);
        if (findViewById != null) {
            StateValue installState = ((SupportStatus) ViewHelpers.getSupportStatus(fragment)).installStateLiveData;
            ViewStateObserver.observe(fragment.getViewLifecycleOwner(), installState, findViewById, fragment, 11);
        }
        // The compose view and the install button get opposite visibility values from one aiInfo
        // check, so a change in aiInfo swaps which of them gets which value.
        ComposeView composeView = (ComposeView) view.findViewById(R.id.zari_cta_compose_view);
        if (composeView != null) {
            View findViewById2 = view.findViewById(R.id.install_button);
            ZariCallToActionViewModel zariCallToActionViewModel = (ZariCallToActionViewModel) fragment.zariCtaViewModel.getValue();
            // The state value is read once here, and this method sets up no observer for later
            // changes.
            ViewStateData value = (ViewStateData) zariCallToActionViewModel.stateLiveData.getValue();
            MetaAiInfo aiInfo = value != null ? value.aiInfo : null;
            ViewUtils4.setVisibility(composeView, aiInfo != null ? 0 : 8, 2113595439);
            if (findViewById2 != null) {
                ViewUtils4.setVisibility(findViewById2, aiInfo != null ? 8 : 0, 1109903185);
            }
            // The compose content is set only when aiInfo exists; the install action, dispatcher
            // and task runner passed into it all hold this fragment.
            if (aiInfo != null) {
                InstallStateViewModel installStateViewModel = ViewHelpers.getInstallStateViewModel(fragment.installViewModel);
                ViewActionInvoker installAction = new ViewActionInvoker(4, findViewById2, fragment);
                ActionDispatcher dispatcher = PaintFactory.createDispatcher(fragment, 25);
                TaskRunner2 taskRunner = new TaskRunner2(fragment, 3);
                composeView.setViewCompositionStrategy(ZariCompositionStrategy.INSTANCE);
                composeView.setContent(ComposableLambdas.create(new ZariCtaContent(zariCallToActionViewModel, installStateViewModel, installAction, taskRunner, dispatcher, 2131969596, 2), -173654621, true));
            }
        }
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog must come from super so the base setup runs first; the window flag is then
        // cleared before the show listener is attached.
        Dialog onCreateDialog = super.onCreateDialog(savedInstanceState);
        BaseFullScreenFragment.clearDialogDimming(onCreateDialog);
        onCreateDialog.setOnShowListener(new DialogShowDispatcher(onCreateDialog, 2));
        return onCreateDialog;
    }

    @Override
    public final void onDestroyView() {
        // Trace markers wrap the teardown; unregistering the child listener before
        // super.onDestroyView pairs with the registration done in onViewCreated.
        int i = TraceTokens.begin(-1569923155);
        getChildFragmentManager().unregisterFragmentLifecycleCallbacks(this.childFragmentListener);
        super.onDestroyView();
        TraceTokens.end(-2019200685, i);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // super runs first so the view is set up before the child callbacks and observers attach.
        super.onViewCreated(view, savedInstanceState);
        getChildFragmentManager().registerFragmentLifecycleCallbacks(this.childFragmentListener, false);
        // Both install status observers get the view lifecycle owner rather than the fragment
        // itself.
        LazyValue3 installStatus = this.installStatusViewModel;
        StateValue stateDataLiveData = ((SupportStatus) PaintFactory.resolveSupportStatus(installStatus)).stateDataLiveData;
        FragmentStateObserver.observe(getViewLifecycleOwner(), stateDataLiveData, this, 4);
        StateValue installStateLiveData = ((SupportStatus) PaintFactory.resolveSupportStatus(installStatus)).installStateLiveData;
        FragmentStateObserver.observe(getViewLifecycleOwner(), installStateLiveData, this, 5);
        // Child fragments already present are bound here, but only those whose view has been
        // created.
        Iterator it = ((List<Fragment>) getChildFragmentManager().A0U.A04()).iterator();
        while (it.hasNext()) {
            View childView = ((Fragment) it.next()).mView;
            if (childView != null) {
                bindFragmentView(childView, this);
            }
        }
        // Starts the facepile view model's work in its own scope once the view binding above is
        // done.
        BaseViewModel facepile = (BaseViewModel) this.facepileViewModel.getValue();
        SuspendTask9.launchWith(facepile, ScopeProvider2.scopeOf(facepile), 4);
    }
}
