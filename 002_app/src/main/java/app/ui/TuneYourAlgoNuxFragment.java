/*
 * A fragment for an onboarding step where the user tunes their suggestions. onCreate reads the
 * flow arguments. onCreateView logs the screen view, starts the timer and returns a Compose view.
 * addValueCallback and getToolbarConfig set up the action bar and section layout from the
 * view-model state. Every state-dependent method reads that state through getViewModelState and
 * treats any state other than TuneYourAlgoState as absent, falling back to empty lists and zeros.
 * buildSnapshot and buildEventParams turn the state into analytics payloads, and hasOrderChanged
 * compares the current labels against keys stored in the state.
 */
package app.ui;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import com.dalnera.barcelona.R;
import com.dalnera.nux.youralgo.domain.YourAlgoNuxViewModel;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.List;

import redex.$StoreFenceHelper;

/**
 * Acts as the value callback by configuring the action bar builder it receives, and supplies the
 * surface, module name, logging session and toolbar layout through the overrides below.
 */
public final class TuneYourAlgoNuxFragment extends BaseNuxFragment implements ValueCallback2 {
    public static final String __redex_internal_original_name = "TyaNuxFragment";
    /**
     * Shared lazy handle that supplies the logging session, the user session for interaction
     * logging and entry mode, and the snapshot passed to the mobile-config reads.
     */
    public final LazyValue3 loggerLazy;
    /**
     * Resolved on the first getValue inside getViewModelState, so the view model is only built
     * once the state is first needed.
     */
    public final LazyValue3 viewModelLazy;
    public final PermissionType surface = PermissionType.TUNE_YOUR_ALGO;
    public final String moduleName = "tune_your_algo";
    /**
     * Read from the arguments in onCreate; when true, the action bar is reset and given a back
     * chevron before the start button is added.
     */
    public boolean prevStepSkipped;
    /**
     * Never null after onCreate, because a missing argument becomes an empty string; onCreateView
     * relies on this.
     */
    public String nuxFlowType;
    /**
     * Set when the view is created. buildEventParams subtracts it from the current elapsed time,
     * so if it is read before being set it still holds 0 and the result is the time since boot.
     */
    public long startElapsedRealtime;
    /**
     * Reassigned from the hosting activity each time the view is created.
     */
    public Counter2 sessionHelper;

    public TuneYourAlgoNuxFragment() {
        this.loggerLazy = ViewModelFactory2.lazyFrom(this);
        final PreferenceSupplier preferenceSupplier = new PreferenceSupplier(this, 7);
        final LazyValue3 lazyValue3 = StringResolver2.lazyOf(new MusicSearchFactory(this, 99), 1002);
        final ClassKeyFactory newClassHolder = ObjectHelpers.newClassHolder(YourAlgoNuxViewModel.class);
        // The view-model lazy is built from the lazy created just above, a factory wrapping that
        // same lazy, the preference supplier and the class holder for YourAlgoNuxViewModel.
        this.viewModelLazy = StringResolver2.viewModelOf(lazyValue3, new ViewModelFactoryLambda(lazyValue3, 222), preferenceSupplier, newClassHolder, 223);
    }

    @Override
    public final AnalyticsLogger9 getLoggingSession() {
        return ObjectHelpers.getInteractor(this.loggerLazy);
    }

    @Override
    public final void addValueCallback(ActionBarBuilder actionBarBuilder) {
        Preconditions.requireNonNull(actionBarBuilder);
        // The title is cleared on every call, before the optional reset, so the bar never shows a
        // stale title.
        actionBarBuilder.setTitle("");
        if (this.prevStepSkipped) {
            actionBarBuilder.reset();
            ActionBarConfig actionBarConfig = new ActionBarConfig();
            actionBarConfig.iconRes = R.drawable.instagram_chevron_left_outline_24;
            ActionBarBinder.bindActionBar(new ModalActivityExtensions(this, 40), actionBarConfig, actionBarBuilder);
        }
        NuxScreenState viewModelState = (NuxScreenState) getViewModelState(this);
        // When the state has its header hidden, the method returns before the start button is
        // added; this matches getToolbarConfig, which drops the header section in the same case.
        if (viewModelState instanceof TuneYourAlgoState) {
            TuneYourAlgoState tyaState = (TuneYourAlgoState) viewModelState;
            if (tyaState != null && tyaState.headerHidden) {
                return;
            }
        }
        Integer startButtonColor = ThemeColors2.resolveColor(requireContext());
        // Added last with the theme colour resolved from the current context, so it survives the
        // reset above.
        actionBarBuilder.setStartButton(new ModalActivityExtensions(this, 41), startButtonColor, 2131969645);
    }

    @Override
    public final PermissionType getSurface() {
        return this.surface;
    }

    @Override
    public final SectionLayout2 getToolbarConfig() {
        Object state = getViewModelState(this);
        // Any state of another type counts as null here, which leaves the header shown.
        TuneYourAlgoState tyaState2 = (TuneYourAlgoState) (!(state instanceof TuneYourAlgoState) ? null : state);
        boolean headerHidden = tyaState2 != null && tyaState2.headerHidden;
        // Example: with headerHidden true, the header position and size are null, the footer stays
        // at FOOTER with size L, and true is passed as the last argument; with headerHidden false,
        // the header is HEADER with size S.
        SectionPosition headerPosition = headerHidden ? null : SectionPosition.HEADER;
        SectionPosition footerPosition = SectionPosition.FOOTER;
        SectionSize headerSize = headerHidden ? null : SectionSize.S;
        SectionSize footerSize = SectionSize.L;
        return new SectionLayout2(headerPosition, footerPosition, headerSize, footerSize, LayoutVersion.H1_2026_V1, false, headerHidden);
    }

    @Override
    public final String getModuleName() {
        return this.moduleName;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        int topOfStackAndRecord = TraceTokens.beginTrace(1527425729);
        super.onCreate(bundle);
        Bundle bundle2 = requireArguments();
        // Defaults to false when the key is absent.
        this.prevStepSkipped = bundle2.getBoolean("PREV_STEP_SKIPPED", false);
        String string = bundle2.getString("NUX_FLOW_TYPE");
        // A missing flow type becomes an empty string, so the null check in onCreateView passes.
        this.nuxFlowType = string != null ? string : "";
        TraceTokens.endTrace(1006105557, topOfStackAndRecord);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        int topOfStackAndRecord = TraceTokens.beginTrace(1472095520);
        Preconditions.checkIndex(inflater, 0);
        this.sessionHelper = ActivityLookup.forActivity(requireActivity());
        LazyValue3 loggerRef = this.loggerLazy;
        SessionContext6 session = (SessionContext6) loggerRef.getValue();
        String str = this.nuxFlowType;
        // Null only if onCreate never set the field; in that case the registration flow is failed
        // and an exception is thrown instead of returning a view.
        if (str != null) {
            NuxLogger2.logNuxScreen(session, "tune_your_algo", str, AccountMapper.toDescriptor(session));
            // Timing starts after the screen log and before the interaction log, so the time spent
            // excludes the earlier setup.
            this.startElapsedRealtime = SystemClock.elapsedRealtime();
            // The entry mode is "grid" or "swipe", depending on the experiment check in
            // getEntryMode.
            SuggestionAnalytics.logInteraction(ObjectHelpers.getUserSession(loggerRef), "tya", "screen_viewed", getEntryMode(this), null, null);
            // Starts an asynchronous collection action tied to this fragment before the view is
            // built.
            AsyncLauncher.launch(this, new CollectFlowAction(this, null, 14));
            // Four mobile-config booleans are each read against the same snapshot and passed to
            // the composable lambda, along with whether the fragment is full screen.
            ComposeView composeView = CheckboxRowFactory.createComposeView(this, ComposableLambdaFactory.create(new YourAlgoNuxEffectLambda(this, ObjectHelpers.getMobileConfigBool(ExperimentGroup.DEFAULT, ViewHelpers3.getSnapshotValue(loggerRef), 36326176260445397L), ObjectHelpers.getMobileConfigBool(ExperimentGroup.DEFAULT, ViewHelpers3.getSnapshotValue(loggerRef), 36326176260510934L), ObjectHelpers.getMobileConfigBool(ExperimentGroup.DEFAULT, ViewHelpers3.getSnapshotValue(loggerRef), 36326176260576471L), ObjectHelpers.getMobileConfigBool(ExperimentGroup.DEFAULT, ViewHelpers3.getSnapshotValue(loggerRef), 36326176260642008L)), -2143086133), BooleanUtils.isFullScreen(this), false, false);
            TraceTokens.endTrace(1536994704, topOfStackAndRecord);
            return composeView;
        }
        CommonUtilsKt.failRegistrationFlow();
        throw ExceptionFactory.createAndThrow();
    }

    @Override
    public final void onStart() {
        int topOfStackAndRecord = TraceTokens.beginTrace(-926361552);
        super.onStart();
        FragmentAnalytics.logFragmentStarted(this);
        TraceTokens.endTrace(548144898, topOfStackAndRecord);
    }

    /**
     * Builds a share payload in which only the suggestion counts, the per-code counts, the index,
     * the combined size and the two joined code strings are filled; every other slot is null.
     */
    public static final ShareRequest buildSnapshot(TuneYourAlgoNuxFragment tuneYourAlgoNuxFragment) {
        Object state = getViewModelState(tuneYourAlgoNuxFragment);
        TuneYourAlgoState tyaState = state instanceof TuneYourAlgoState ? (TuneYourAlgoState) state : null;
        // A missing state or a null list becomes the empty list, so the loops and joins below
        // never see null.
        List items = tyaState != null && tyaState.items != null ? tyaState.items : EmptyList2.INSTANCE;
        List list2 = tyaState != null && tyaState.selectedItems != null ? tyaState.selectedItems : EmptyList2.INSTANCE;
        Integer totalSuggestions = tyaState != null ? tyaState.totalSuggestions : 0;
        boolean isCollection = items instanceof Collection;

        int codeFirstCount = 0;
        // For an empty list the loop is skipped and the count stays 0.
        if (!isCollection || !CollectionUtils.isEmptyCollection(items)) {
            // Example: item codes FIRST, SECOND, FIRST give 2 for CODE_FIRST, 1 for CODE_SECOND
            // and 0 for CODE_THIRD, with one full pass over the list for each code.
            for (CodeLabelSource codeLabelSource : (List<CodeLabelSource>) items) {
                // a negative count means the counter overflowed
                if (codeLabelSource.getCode() == Constants2.CODE_FIRST && ++codeFirstCount < 0) {
                    ThrowHelper.fail();
                    throw ExceptionFactory.createAndThrow();
                }
            }
        }
        Integer codeFirst = codeFirstCount;

        int codeSecondCount = 0;
        if (!isCollection || !CollectionUtils.isEmptyCollection(items)) {
            for (CodeLabelSource codeLabelSource2 : (List<CodeLabelSource>) items) {
                if (codeLabelSource2.getCode() == Constants2.CODE_SECOND && ++codeSecondCount < 0) {
                    ThrowHelper.fail();
                    throw ExceptionFactory.createAndThrow();
                }
            }
        }
        Integer codeSecond = codeSecondCount;

        int codeThirdCount = 0;
        if (!isCollection || !CollectionUtils.isEmptyCollection(items)) {
            for (CodeLabelSource codeLabelSource3 : (List<CodeLabelSource>) items) {
                if (codeLabelSource3.getCode() == Constants2.CODE_THIRD && ++codeThirdCount < 0) {
                    ThrowHelper.fail();
                    throw ExceptionFactory.createAndThrow();
                }
            }
        }
        Integer codeThird = codeThirdCount;

        // Computed from the selected items only.
        Integer computeIndexOf = ViewUtils.computeIndexOf(list2);
        Integer pinnedSuggestions = tyaState != null ? tyaState.pinnedSuggestions : 0;
        Integer removedSuggestions = tyaState != null ? tyaState.removedSuggestions : 0;
        // Given the selected list and the item count.
        Integer listSizePlus = ComposeModifierHelpers.listSizePlus(list2, items.size());
        // Joined with commas and no prefix or suffix; the two DispatchFunction12 values choose
        // what each item contributes.
        String itemCodes = ListUtils4.joinToString(",", "", "", items, new DispatchFunction12(215));
        String selectedCodes = ListUtils4.joinToString(",", "", "", list2, new DispatchFunction12(216));

        // The arguments are positional, so the counts must stay in exactly these slots of the
        // constructor.
        return new ShareRequest(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, totalSuggestions, codeFirst, codeSecond, codeThird, computeIndexOf, pinnedSuggestions,
            removedSuggestions, listSizePlus, null, null, null, itemCodes, selectedCodes);
    }

    /**
     * Builds the session event for this screen. It uses the same per-code counts as buildSnapshot
     * and adds the item and selected sizes, the time on page, and the completed flag passed in by
     * the caller.
     */
    public static final SuggestionSessionState buildEventParams(TuneYourAlgoNuxFragment tuneYourAlgoNuxFragment, boolean completed) {
        Object state = getViewModelState(tuneYourAlgoNuxFragment);
        TuneYourAlgoState state2 = state instanceof TuneYourAlgoState ? (TuneYourAlgoState) state : null;
        List items = state2 != null && state2.items != null ? state2.items : EmptyList2.INSTANCE;
        List list2 = state2 != null && state2.selectedItems != null ? state2.selectedItems : EmptyList2.INSTANCE;
        // Raw sizes, taken after the null-to-empty fallback, so an absent state gives 0 and 0.
        int totalItems = items.size();
        int totalSelectedItems = list2.size();
        boolean isCollection = items instanceof Collection;

        int codeFirstCount = 0;
        if (!isCollection || !CollectionUtils.isEmptyCollection(items)) {
            for (CodeLabelSource codeLabelSource : (List<CodeLabelSource>) items) {
                // a negative count means the counter overflowed
                if (codeLabelSource.getCode() == Constants2.CODE_FIRST && ++codeFirstCount < 0) {
                    ThrowHelper.fail();
                    throw ExceptionFactory.createAndThrow();
                }
            }
        }

        int codeSecondCount = 0;
        if (!isCollection || !CollectionUtils.isEmptyCollection(items)) {
            for (CodeLabelSource codeLabelSource2 : (List<CodeLabelSource>) items) {
                if (codeLabelSource2.getCode() == Constants2.CODE_SECOND && ++codeSecondCount < 0) {
                    ThrowHelper.fail();
                    throw ExceptionFactory.createAndThrow();
                }
            }
        }

        int codeThirdCount = 0;
        if (!isCollection || !CollectionUtils.isEmptyCollection(items)) {
            for (CodeLabelSource codeLabelSource3 : (List<CodeLabelSource>) items) {
                if (codeLabelSource3.getCode() == Constants2.CODE_THIRD && ++codeThirdCount < 0) {
                    ThrowHelper.fail();
                    throw ExceptionFactory.createAndThrow();
                }
            }
        }

        int pinnedSuggestions;
        int removedSuggestions;
        if (state2 != null) {
            pinnedSuggestions = state2.pinnedSuggestions;
            removedSuggestions = state2.removedSuggestions;
        } else {
            pinnedSuggestions = 0;
            removedSuggestions = 0;
        }
        // Example: with a start of 10000 ms and a current elapsed time of 13500 ms, the event
        // records 3500 ms.
        long timeSpentOnPageMs = SystemClock.elapsedRealtime() - tuneYourAlgoNuxFragment.startElapsedRealtime;
        int totalSuggestions = 0;
        int extraSuggestions = 0;
        if (state2 != null) {
            totalSuggestions = state2.totalSuggestions;
            extraSuggestions = state2.extraSuggestions;
        }
        int listSizePlus = ComposeModifierHelpers.listSizePlus(list2, items.size());
        String itemCodes = ListUtils4.joinToString(",", "", "", items, new DispatchFunction12(217));
        String selectedCodes = ListUtils4.joinToString(",", "", "", list2, new DispatchFunction12(218));
        // Both joined strings are checked before they are stored in the event.
        Preconditions.checkNotNullValue(itemCodes);
        Preconditions.checkNotNullResult(selectedCodes);

        SuggestionSessionState sessionState = new SuggestionSessionState();
        sessionState.completed = completed;
        sessionState.itemCount = totalItems;
        sessionState.selectedCount = totalSelectedItems;
        sessionState.codeFirstCount = codeFirstCount;
        sessionState.codeSecondCount = codeSecondCount;
        sessionState.codeThirdCount = codeThirdCount;
        sessionState.timeSpentMs = timeSpentOnPageMs;
        sessionState.totalSuggestions = totalSuggestions;
        sessionState.combinedSize = listSizePlus;
        sessionState.itemCodes = itemCodes;
        sessionState.selectedCodes = selectedCodes;
        sessionState.pinnedSuggestions = pinnedSuggestions;
        sessionState.removedSuggestions = removedSuggestions;
        sessionState.extraSuggestions = extraSuggestions;
        // A write to a static volatile field after all the stores above; under the Java memory
        // model, a thread that later reads that field also sees those stores.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return sessionState;
    }

    /**
     * The state is returned untyped, so each caller checks it with instanceof before using it.
     */
    public static Object getViewModelState(TuneYourAlgoNuxFragment tuneYourAlgoNuxFragment) {
        return ((YourAlgoNuxViewModel) tuneYourAlgoNuxFragment.viewModelLazy.getValue()).state.getValue();
    }

    /**
     * Returns "grid" when the experiment check passes for the user session, otherwise "swipe".
     */
    public static final String getEntryMode(TuneYourAlgoNuxFragment tuneYourAlgoNuxFragment) {
        SessionContext6 session = ObjectHelpers.getUserSession(tuneYourAlgoNuxFragment.loggerLazy);
        return ExperimentGate6.isExperimentBEnabled(session) ? "grid" : "swipe";
    }

    /**
     * Returns false when there is no TuneYourAlgoState. Otherwise it returns true unless both the
     * joined lowercased item labels equal initialOrderKey and the joined lowercased selected
     * labels equal initialSelectionKey.
     */
    public static final boolean hasOrderChanged(TuneYourAlgoNuxFragment tuneYourAlgoNuxFragment) {
        Object state = getViewModelState(tuneYourAlgoNuxFragment);
        TuneYourAlgoState tyaState4 = state instanceof TuneYourAlgoState ? (TuneYourAlgoState) state : null;
        if (tyaState4 == null) {
            return false;
        }
        List currentOrder = tyaState4.items;
        AbstractCollection arrayList = ListFactory2.newMutableCollection(currentOrder);
        // Labels are lowercased in list order, so reordering items changes the joined key, while a
        // change only in letter case does not.
        for (CodeLabelSource codeLabelSource : (List<CodeLabelSource>) currentOrder) {
            String label = codeLabelSource.getLabel();
            String lowerCaseLocale = ObjectHelpers.toLowerCaseLocale(label);
            arrayList.add(lowerCaseLocale);
        }
        // Only when the order matches is the selection compared as well; a mismatch in either one
        // falls through to return true.
        if (Preconditions.areEqual(ListUtils4.joinLabels(arrayList), tyaState4.initialOrderKey)) {
            List currentSelected = tyaState4.selectedItems;
            AbstractCollection selectedLabels = ListFactory2.newMutableCollection(currentSelected);
            for (CodeLabelSource codeLabelSource2 : (List<CodeLabelSource>) currentSelected) {
                String label2 = codeLabelSource2.getLabel();
                String lowerCaseLocale2 = ObjectHelpers.toLowerCaseLocale(label2);
                selectedLabels.add(lowerCaseLocale2);
            }
            if (Preconditions.areEqual(ListUtils4.joinLabels(selectedLabels), tyaState4.initialSelectionKey)) {
                return false;
            }
        }
        return true;
    }
}
