/*
 * One click listener class serves many unrelated views. The int kind chosen at construction
 * selects a switch branch, and each branch casts target and payload to the types it expects, so a
 * wrong pairing fails with ClassCastException only at click time. Some branches only log and
 * navigate; others change controller or presenter state. Kind 11 builds a new listener of kind 9
 * for its dialog button, so those two branches share the acknowledged flag of a
 * WarningLabelController.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.dalnera.common.coroutines.dispatchers.IgApplicationScope;
import com.dalnera.common.session.UserSession;
import com.dalnera.connections.notifyme.modules.fragments.NotifyMeNotFollowedFragment;
import com.dalnera.model.direct.DirectThreadKey;
import com.dalnera.search.common.analytics.SearchContext;
import com.dalnera.ui.widget.edittext.AnimatedHintsTextLayout;
import com.dalnera.ui.widget.searchedittext.SearchEditText;
import com.dalnera.wellbeing.timespent.fragment.TimeSpentReminderFullyBlockingFragment;
import com.dalnera.wellbeing.timespent.model.WarningLabelContent;

import instagram.features.direct.fragment.icebreaker.DirectIceBreakerSettingFragment;

import kotlin.jvm.functions.Function1;

public final class SwitchingClickListener implements View.OnClickListener {
    /**
     * Kinds 0 to 28 have their own cases. Any other value, including negatives, falls to the
     * default branch, which behaves like 28.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    /**
     * Parameter order is kind, payload, target, which differs from the field order. Case 11 relies
     * on it by passing the session as payload and the controller as target for its kind-9 button.
     */
    public SwitchingClickListener(int kind, Object payload, Object target) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    // Each branch opens its own trace section; the matching end marker is written after the switch.
    @Override
    public final void onClick(View view) {
        int traceToken;
        int traceExit;
        switch (this.kind) {
            case 0:
                traceToken = TraceUtils.beginTrace(-1247837518);
                // Kind 0: target is the notify-me fragment, and payload must be a
                // BaseSessionState2 that is also a StickerRenderState. Its notifyMeTarget is
                // launched with the fragment's activity, session and entry point.
                NotifyMeNotFollowedFragment notifyMeNotFollowedFragment = (NotifyMeNotFollowedFragment) this.target;
                FragmentActivity notifyMeActivity = notifyMeNotFollowedFragment.requireActivity();
                UserSession notifyMeSession = notifyMeNotFollowedFragment.getUserSession();
                NotifyMeTarget notifyMeTarget = ((StickerRenderState) ((BaseSessionState2) this.payload)).notifyMeTarget;
                String str = notifyMeNotFollowedFragment.entryPoint;
                NotifyMeLauncher.launch(notifyMeActivity, new FragmentEventDispatcher(notifyMeNotFollowedFragment, 2), notifyMeSession, notifyMeTarget, str);
                ViewModelBase viewModelBase = (ViewModelBase) notifyMeNotFollowedFragment.viewModelLazy.getValue();
                // A new Arg holding the view model, null and 9 goes to ComposerUtils.launchIn with
                // the view model's scope, only after the notify-me launch was issued.
                ComposerUtils.launchIn(new Arg(viewModelBase, null, 9), ScopeProvider.scopeOf(viewModelBase));
                traceExit = -906745331;
                break;
            case 1:
                traceToken = TraceUtils.beginTrace(626883748);
                // Kind 1: target is a ConnectionController and payload a SectionTab. The tab tap
                // is always logged, and extra surface events follow only for tab kinds 0 and 3.
                ConnectionController connectionController = (ConnectionController) this.target;
                UserSession userSession = connectionController.userSession;
                Preconditions.checkIndex(userSession, 0);
                AnalyticsFactory2 createAnalytics = IteratorUtils2.createAnalytics(userSession, "ig_direct_expression_tray");
                DirectThreadKey directThreadKey = connectionController.threadKey;
                String str2 = connectionController.threadId;
                SectionTab sectionTab = (SectionTab) this.payload;
                ExpressionTrayLogger.logTabTap(createAnalytics, sectionTab.tab.getLoggingName(), directThreadKey, str2);
                // Tab kind 0 logs DEFAULT_TAB and kind 3 logs ALTERNATE_TAB; any other kind logs
                // nothing here. Both events also need a non-null thread key and a sampled entry
                // before any field is set.
                int intValue = sectionTab.tabKind.intValue();
                if (intValue == 0) {
                    AnalyticsFactory2 createAnalytics2 = IteratorUtils2.createAnalytics(userSession, "ig_direct_expression_tray");
                    if (directThreadKey != null) {
                        AnalyticsEvent8 createEntry = BundleUtils2.createEntry(createAnalytics2.createEvent("direct_surface_interaction"), 228);
                        if (BundleUtils2.isSampled(createEntry)) {
                            createEntry.put(InteractionAction.TAP, "action");
                            createEntry.put(TrayTarget.DEFAULT_TAB, "target");
                            createEntry.put(InteractionSurface.THREAD, "surface");
                            createEntry.put(InteractionComponent.EXPRESSION_TRAY, ResourceStrings.lookupString(180));
                            createEntry.putString("thread_id", directThreadKey.threadId);
                            createEntry.logEvent();
                        }
                    }
                } else if (intValue == 3) {
                    AnalyticsFactory2 createAnalytics3 = IteratorUtils2.createAnalytics(userSession, "ig_direct_expression_tray");
                    if (directThreadKey != null) {
                        // This event matches the kind-0 one in action, surface, component and
                        // thread id, and differs only in its target value.
                        AnalyticsEvent8 createEntry2 = BundleUtils2.createEntry(createAnalytics3.createEvent("direct_surface_interaction"), 228);
                        if (BundleUtils2.isSampled(createEntry2)) {
                            createEntry2.put(InteractionAction.TAP, "action");
                            createEntry2.put(TrayTarget.ALTERNATE_TAB, "target");
                            createEntry2.put(InteractionSurface.THREAD, "surface");
                            createEntry2.put(InteractionComponent.EXPRESSION_TRAY, ResourceStrings.lookupString(180));
                            createEntry2.putString("thread_id", directThreadKey.threadId);
                            createEntry2.logEvent();
                        }
                    }
                }
                SwipeState swipeState;
                // swipeState progress is forced to 1.0 only when this gate reads false and a swipe
                // state exists.
                if (!ComposerUtils.readBoolean(ExperimentGate3.getGate(userSession, false), 36318763146488945L) && (swipeState = connectionController.swipeState) != null) {
                    swipeState.setProgress(1.0f);
                }
                // State is updated before the layout manager is touched, and the tab's start
                // offset becomes the scroller offset that all three paths below read.
                connectionController.scrollHandled = true;
                connectionController.loading = false;
                ((TrayScroller) connectionController.scrollerLazy.getValue()).offset = sectionTab.startOffset;
                GridLayoutManager gridLayoutManager = connectionController.layoutManager;
                // Distance beyond 100 in either direction takes the two-step path. For example,
                // A1l() of 250 with offset 40 gives 210, so A19 gets 140 and a layout listener of
                // kind 11 is added. A1l() of 60 with offset 40 gives 20, so A1V is called
                // directly.
                int distance = gridLayoutManager.A1l() - ((TrayScroller) connectionController.scrollerLazy.getValue()).offset;
                View recyclerView;
                if (distance > 100) {
                    // Jump close to the target first, then finish once the list has laid out again
                    gridLayoutManager.A19(((TrayScroller) connectionController.scrollerLazy.getValue()).offset + 100);
                    recyclerView = connectionController.recyclerView;
                    // recyclerView must be set before a tab click; otherwise throwUninitialized is
                    // given the field name and the branch ends in a throw.
                    if (recyclerView == null) {
                        Preconditions.throwUninitialized("recyclerView");
                        throw Unreachable.createAndThrow();
                    }
                    recyclerView.addOnLayoutChangeListener(new ScrollLayoutListener(connectionController, 11));
                } else {
                    TrayScroller trayScroller = (TrayScroller) connectionController.scrollerLazy.getValue();
                    if (distance < -100) {
                        // Distances of exactly 100 or -100 stay in the band. Below -100, A19 gets
                        // the offset minus 100 and listener kind 12 is added.
                        gridLayoutManager.A19(trayScroller.offset - 100);
                        recyclerView = connectionController.recyclerView;
                        if (recyclerView == null) {
                            Preconditions.throwUninitialized("recyclerView");
                            throw Unreachable.createAndThrow();
                        }
                        recyclerView.addOnLayoutChangeListener(new ScrollLayoutListener(connectionController, 12));
                    } else {
                        // Inside the band, the scroller itself is handed to A1V in one step, and
                        // no layout listener is added.
                        gridLayoutManager.A1V(trayScroller);
                    }
                }
                traceExit = -376514056;
                break;
            case 2:
                traceToken = TraceUtils.beginTrace(1616260291);
                ((NameSource) this.payload).onItemClicked((ItemData) this.target);
                traceExit = 1991734150;
                break;
            case 3:
                traceToken = TraceUtils.beginTrace(1644182674);
                ((TrackListener) this.payload).onTrackStarted((Track) this.target);
                traceExit = -890110232;
                break;
            case 4:
                traceToken = TraceUtils.beginTrace(82081798);
                // Kinds 4 and 5 do nothing but record their trace section.
                traceExit = -996404004;
                break;
            case 5:
                traceToken = TraceUtils.beginTrace(-730755502);
                traceExit = 1417630996;
                break;
            case 6:
                traceToken = TraceUtils.beginTrace(351333059);
                // Kind 6: target is a ViewBinderHolder and payload is the TextView to clear. The
                // view state is replaced before bindText runs, so bindText gets the presenter
                // already holding empty text.
                ViewBinderHolder viewBinderHolder = (ViewBinderHolder) this.target;
                DimenUtils.updateDimens(viewBinderHolder.searchBar.editText);
                ViewPresenter viewPresenter = viewBinderHolder.presenter;
                ViewState2 viewState2 = viewPresenter.viewState;
                // viewState and viewHolder must already be set; a missing one ends the click in a
                // throw after the field is named.
                if (viewState2 == null) {
                    Preconditions.throwUninitialized("viewState");
                    throw Unreachable.createAndThrow();
                }
                // Same state with the entered text cleared
                viewPresenter.viewState = ViewState2.create(viewState2.key, viewState2.title, "", viewState2.placeholder, viewState2.hint, viewState2.style, viewState2.metadata);
                ViewHolderRef viewHolderRef = viewPresenter.viewHolder;
                if (viewHolderRef == null) {
                    Preconditions.throwUninitialized("viewHolder");
                    throw Unreachable.createAndThrow();
                }
                ViewPresenter.bindText(viewHolderRef.textInput, viewPresenter);
                ((TextView) this.payload).setText("");
                traceExit = 887395509;
                break;
            case 7:
                traceToken = TraceUtils.beginTrace(-1059930753);
                AnalyticsLogger7 analyticsLogger7 = AnalyticsLogger7.INSTANCE;
                // Kind 7: target is the blocking reminder fragment and payload a BaseSerpFragment.
                // The shown event is logged first, then screen-time settings open for the same
                // reminder name.
                TimeSpentReminderFullyBlockingFragment timeSpentReminderFullyBlockingFragment = (TimeSpentReminderFullyBlockingFragment) this.target;
                UserSession userSession2 = timeSpentReminderFullyBlockingFragment._session;
                if (userSession2 == null) {
                    Preconditions.throwUninitialized("_session");
                    throw Unreachable.createAndThrow();
                }
                ReminderData reminderData = timeSpentReminderFullyBlockingFragment.reminderType;
                if (reminderData == null) {
                    Preconditions.throwUninitialized("reminderType");
                    throw Unreachable.createAndThrow();
                }
                String str3 = reminderData.name;
                analyticsLogger7.logShown(userSession2, ParcelNumberReader.getCurrentUserId(userSession2), str3, EmptyExtras.INSTANCE);
                // _session and reminderType are read and checked again at each use, so any of
                // these reads can end the click in a throw.
                UserSession userSession3 = timeSpentReminderFullyBlockingFragment._session;
                if (userSession3 == null) {
                    Preconditions.throwUninitialized("_session");
                    throw Unreachable.createAndThrow();
                }
                BaseSerpFragment baseSerpFragment = (BaseSerpFragment) this.payload;
                GarvoriaActionHandler2 actionHandler = GarvoriaActionHandler2.create(baseSerpFragment, baseSerpFragment.getComponent(), userSession3, null);
                ScreenTimeSettings screenTimeSettings = new ScreenTimeSettings();
                ReminderData reminderData2 = timeSpentReminderFullyBlockingFragment.reminderType;
                if (reminderData2 == null) {
                    Preconditions.throwUninitialized("reminderType");
                    throw Unreachable.createAndThrow();
                }
                screenTimeSettings.setTarget(reminderData2.name);
                // The activity comes from the payload fragment, not from the reminder fragment,
                // and a new ReminderCallback(0) is passed along.
                screenTimeSettings.openSettings(baseSerpFragment.requireActivity(), actionHandler, new ReminderCallback(0));
                traceExit = -1565802966;
                break;
            case 8:
                traceToken = TraceUtils.beginTrace(-1767820520);
                // Kind 8: payload is the activity and target supplies the session. The feature is
                // opened before the navigation notifier for that session is told of the change.
                FragmentActivity fragmentActivity = (FragmentActivity) this.payload;
                UserSession userSession4 = ((ContextHolder6) this.target).userSession;
                SessionFeature.open(fragmentActivity, userSession4);
                NavigationNotifier.getInstance(userSession4).notifyChanged();
                traceExit = -1060625351;
                break;
            case 9:
                traceToken = TraceUtils.beginTrace(-1829119365);
                WarningLabelController warningLabelController = (WarningLabelController) this.target;
                // Kind 9 is the confirm button that kind 11 builds. Setting acknowledged first
                // means a later kind-11 click finds it true and shows no dialog.
                warningLabelController.acknowledged = true;
                StateMachineContinuation2.launchDefault(warningLabelController, IgApplicationScope.getScope(2059822360), 64);
                AnalyticsLogger7 analyticsLogger72 = AnalyticsLogger7.INSTANCE;
                AnalyticsEvent9 analyticsEvent9 = AnalyticsEvent9.DIALOG_CONFIRMED;
                UserSession userSession5 = (UserSession) this.payload;
                String str4 = warningLabelController.labelType.name;
                // The confirm event uses the session held as payload, while the label name comes
                // from the controller.
                analyticsLogger72.logAction(userSession5, analyticsEvent9, ParcelNumberReader.getCurrentUserId(userSession5), str4, EmptyExtras.INSTANCE);
                traceExit = 1865061174;
                break;
            case 10:
                traceToken = TraceUtils.beginTrace(-978889018);
                FragmentActivity fragmentActivity2 = (FragmentActivity) this.payload;
                // Kind 10: when the activity is finishing or destroyed, nothing but the trace
                // happens. The two outcomes leave different exit ids.
                if (!fragmentActivity2.isFinishing() && !fragmentActivity2.isDestroyed()) {
                    AnalyticsLogger7 analyticsLogger73 = AnalyticsLogger7.INSTANCE;
                    AnalyticsEvent9 analyticsEvent92 = AnalyticsEvent9.SETTINGS_OPENED;
                    WarningLabelController warningLabelController2 = (WarningLabelController) this.target;
                    UserSession userSession6 = warningLabelController2.userSession;
                    String str5 = warningLabelController2.labelType.name;
                    analyticsLogger73.logAction(userSession6, analyticsEvent92, ParcelNumberReader.getCurrentUserId(userSession6), str5, EmptyExtras.INSTANCE);
                    CheckoutFragment checkoutFragment = new CheckoutFragment(fragmentActivity2, userSession6);
                    checkoutFragment.prepare();
                    ServiceLocator4.getService(257);
                    checkoutFragment.setFragment(null, ScreenFactory.newFragment(ScreenMode.FULL_SCREEN));
                    checkoutFragment.commit();
                    traceExit = 1961497251;
                    break;
                }
                traceExit = 1566419208;
                break;
            case 11:
                traceToken = TraceUtils.beginTrace(-1801967265);
                Activity activity = (Activity) this.payload;
                // Kind 11 shows the blocking dialog only when the activity is alive, the label is
                // not yet acknowledged, and its content exists and is blocking. Every other case
                // only closes the trace with the fallback exit id.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    WarningLabelController warningLabelController3 = (WarningLabelController) this.target;
                    if (!warningLabelController3.acknowledged) {
                        WarningLabelContent warningLabelContent = warningLabelController3.warningLabelContent;
                        if (warningLabelContent != null && warningLabelContent.isBlocking) {
                            AnalyticsLogger7 analyticsLogger74 = AnalyticsLogger7.INSTANCE;
                            UserSession userSession7 = warningLabelController3.userSession;
                            String labelName = warningLabelController3.labelType.name;
                            Long currentUserId = ParcelNumberReader.getCurrentUserId(userSession7);
                            EmptyExtras extras = EmptyExtras.INSTANCE;
                            // The shown event is logged before the dialog is built, and
                            // DIALOG_SHOWN after show is called, both with the same session, user
                            // id and label name.
                            analyticsLogger74.logShown(userSession7, currentUserId, labelName, extras);
                            Context context = warningLabelController3.context;
                            DialogBuilder dialogBuilder = new DialogBuilder(context, userSession7, "WarningLabelVABlockingScreenModel");
                            // Payload is the session and target the controller, matching the casts
                            // in kind 9.
                            SwitchingClickListener clickListener = new SwitchingClickListener(9, userSession7, warningLabelController3);
                            dialogBuilder.setPrimaryButton(context.getString(2131959691), clickListener);
                            new ImageLoadState3(dialogBuilder).show(context);
                            AnalyticsEvent9 shownEvent = AnalyticsEvent9.DIALOG_SHOWN;
                            String labelName2 = warningLabelController3.labelType.name;
                            analyticsLogger74.logAction(userSession7, shownEvent, ParcelNumberReader.getCurrentUserId(userSession7), labelName2, extras);
                            traceExit = -481614293;
                            break;
                        }
                    }
                }
                traceExit = -1325332573;
                break;
            case 12:
                traceToken = TraceUtils.beginTrace(746376913);
                ((RowActionListener) this.payload).onPrimaryAction(((ViewHolderBase) this.target).getBoundItem());
                traceExit = -3599061;
                break;
            case 13:
                traceToken = TraceUtils.beginTrace(1198191041);
                ((RowActionListener) this.payload).onSecondaryAction(((ViewHolderBase) this.target).getBoundItem());
                traceExit = -2138632176;
                break;
            case 14:
                traceToken = TraceUtils.beginTrace(1496122612);
                // Kind 14: target is an InviteController whose fragment logs the click and sets
                // questionClicked before the question editor opens.
                DirectIceBreakerSettingFragment directIceBreakerSettingFragment = ((InviteController) this.target).fragment;
                IceBreakerQuestion question = (IceBreakerQuestion) this.payload;
                IceBreakerLogger iceBreakerLogger = directIceBreakerSettingFragment.logger;
                Preconditions.assertNotNull(iceBreakerLogger);
                IceBreakerLogger.log(iceBreakerLogger, "icebreaker_settings_question_item_click", null, null);
                directIceBreakerSettingFragment.questionClicked = true;
                IceBreakerNavigator iceBreakerNavigator = directIceBreakerSettingFragment.navigator;
                Preconditions.assertNotNull(iceBreakerNavigator);
                String str6 = directIceBreakerSettingFragment.entryPoint;
                String str7 = question.questionType;
                Integer num;
                // First question type whose key matches, null when none does
                matching:
                {
                    // A null question type gets IntConstants.defaultValue, while a non-null type
                    // with no matching key gets null, so the two cases differ. For example, a type
                    // equal to keyOf of the second candidate yields that candidate.
                    if (str7 != null) {
                        Integer[] numArr = IntConstants.getValues(3);
                        // Candidates are checked in the order getValues returns them, and the
                        // first match wins.
                        for (Integer candidate : numArr) {
                            if (str7.equals(IceBreakerTypes.keyOf(candidate))) {
                                num = candidate;
                                break matching;
                            }
                        }
                        num = null;
                    } else {
                        num = IntConstants.defaultValue;
                    }
                }
                // The resolved number, possibly null, goes to the editor together with the
                // question and the fragment's entry point.
                iceBreakerNavigator.openQuestionEditor(directIceBreakerSettingFragment, question, num, str6, null, null);
                traceExit = 411228744;
                break;
            case 15:
                traceToken = TraceUtils.beginTrace(47490044);
                ((LimitedCommentRowFactory) this.target).listener.collapseComments((OeAccessor) this.payload);
                traceExit = -1121792852;
                break;
            case 16:
                traceToken = TraceUtils.beginTrace(-541272770);
                ((LimitedCommentRowFactory) this.target).listener.expandComments((OeAccessor) this.payload);
                traceExit = -1008803965;
                break;
            case 17:
                traceToken = TraceUtils.beginTrace(2051986096);
                ((SelectionController3) this.target).host.navigateToTypeahead(null, ((SearchEditText) this.payload).getSearchString(), null, -1, false);
                traceExit = -1942009303;
                break;
            case 18:
                traceToken = TraceUtils.beginTrace(832031930);
                SelectionController3 selectionController3 = (SelectionController3) this.target;
                SerpTabConfig viewModel = selectionController3.host.getViewModel();
                String searchString = ((SearchEditText) this.payload).getSearchString();
                Preconditions.checkIndex(searchString, 0);
                // Kind 18 logs the top-bar tap only when the UI state is READY and both
                // searchConfig and its loggingInfo exist. The navigation event below is sent in
                // every case.
                if (((TrimEditorState) viewModel.uiState.getValue()).status == IntConstants.READY) {
                    SearchConfig searchConfig = viewModel.searchConfig;
                    SearchLoggingInfo loggingInfo;
                    if (searchConfig != null && (loggingInfo = searchConfig.loggingInfo) != null) {
                        SearchTapTarget tapTarget = SearchTapTarget.TOP_SEARCH_BAR;
                        SearchContext searchContext = SerpTabConfig.buildSearchContext(viewModel, searchString);
                        Preconditions.requireNonNullValue(searchContext);
                        SearchLogger.logSearchTap(tapTarget, loggingInfo.analyticsModule, searchContext, ChangeTracker.currentTime(), loggingInfo.source);
                    }
                }
                String sessionId = SerpTabConfig.getSessionId(viewModel);
                // The event carries -1, the search string, a gate value read from the view model's
                // session, false and the session id.
                selectionController3.host.handleNavigationEvent(new SearchNavigationEvent(-1, searchString, ComposerUtils.readBoolean(ComposerUtils.getSession(viewModel.userSession), 36327825527627257L), false, sessionId));
                traceExit = 1774759197;
                break;
            case 19:
                traceToken = TraceUtils.beginTrace(-353255306);
                CompositeSerpTabbedFragment hostFragment = ((SelectionController3) this.target).host;
                // Kinds 19, 23 and 24 share one rule: the view model builds an event from the
                // search string, and a null event means no navigation happens. Kinds 23 and 24
                // differ only in trace ids.
                SearchNavigationEvent navigationEvent = hostFragment.getViewModel().buildNavigationEvent(((SearchEditText) this.payload).getSearchString());
                if (navigationEvent != null) {
                    hostFragment.handleNavigationEvent(navigationEvent);
                }
                traceExit = 2029886139;
                break;
            case 20:
                traceToken = TraceUtils.beginTrace(1189942541);
                SerpMoreMenuBottomSheetFragment serpMoreMenuBottomSheetFragment = new SerpMoreMenuBottomSheetFragment();
                new Bundle(0);
                // Kind 20: payload must be an Activity, and the more-menu sheet is built with the
                // target's session.
                new BottomSheetBuilder(((ListStateHolder) this.target).session).build().show((Activity) this.payload, serpMoreMenuBottomSheetFragment);
                traceExit = -1479432930;
                break;
            case 21:
                traceToken = TraceUtils.beginTrace(419413760);
                ListStateHolder listStateHolder = (ListStateHolder) this.target;
                // Kinds 21 and 22 are identical apart from trace ids: the state is updated from a
                // flag resolved out of the config flags.
                ListStateHolder.updateState(ContextUtils.resolveFlag(listStateHolder.config.flags, 1499402413), listStateHolder);
                traceExit = 901001122;
                break;
            case 22:
                traceToken = TraceUtils.beginTrace(1353109564);
                ListStateHolder listStateHolder2 = (ListStateHolder) this.target;
                ListStateHolder.updateState(ContextUtils.resolveFlag(listStateHolder2.config.flags, 1499402413), listStateHolder2);
                traceExit = -1006781927;
                break;
            case 23:
                traceToken = TraceUtils.beginTrace(-1184156291);
                SearchBarStateController searchBarStateController = (SearchBarStateController) this.target;
                String searchString2 = ((SearchEditText) this.payload).getSearchString();
                CompositeSerpTabbedFragment compositeSerpTabbedFragment = searchBarStateController.fragment;
                SearchNavigationEvent navigationEvent2 = compositeSerpTabbedFragment.getViewModel().buildNavigationEvent(searchString2);
                if (navigationEvent2 != null) {
                    compositeSerpTabbedFragment.handleNavigationEvent(navigationEvent2);
                }
                traceExit = -1299653771;
                break;
            case 24:
                traceToken = TraceUtils.beginTrace(709492009);
                SearchBarStateController searchBarStateController2 = (SearchBarStateController) this.target;
                String searchString3 = ((SearchEditText) this.payload).getSearchString();
                CompositeSerpTabbedFragment compositeSerpTabbedFragment2 = searchBarStateController2.fragment;
                SearchNavigationEvent navigationEvent3 = compositeSerpTabbedFragment2.getViewModel().buildNavigationEvent(searchString3);
                if (navigationEvent3 != null) {
                    compositeSerpTabbedFragment2.handleNavigationEvent(navigationEvent3);
                }
                traceExit = 1212148597;
                break;
            case 25:
                traceToken = TraceUtils.beginTrace(-2009614480);
                Function1 onQuery = (Function1) this.payload;
                String str8 = "";
                AnimatedHintsTextLayout animatedHintsTextLayout = ((BottomSearchController) this.target).fragment.animatedHintsTextLayout;
                Editable text;
                String currentText;
                // Kind 25 falls back to the empty string when the layout, its text or the string
                // is null, so the payload function always receives a non-null value.
                if (animatedHintsTextLayout != null && (text = animatedHintsTextLayout.getEditText().getText()) != null && (currentText = text.toString()) != null) {
                    str8 = currentText;
                }
                onQuery.invoke(str8);
                traceExit = 1572742357;
                break;
            case 26:
                traceToken = TraceUtils.beginTrace(1583053380);
                // Kinds 26 and 27 both submit the current search string to the target fragment.
                SingleSearchTypeaheadTabFragment.submitQuery((SingleSearchTypeaheadTabFragment) this.target, ((SearchEditText) this.payload).getSearchString());
                traceExit = 1736801034;
                break;
            case 27:
                traceToken = TraceUtils.beginTrace(-708672602);
                SingleSearchTypeaheadTabFragment.submitQuery((SingleSearchTypeaheadTabFragment) this.target, ((SearchEditText) this.payload).getSearchString());
                traceExit = -119763516;
                break;
            case 28:
                traceToken = TraceUtils.beginTrace(351579333);
                ((ToggleHolder2) this.payload).setToggled(((ToggleItem) this.target).checked);
                traceExit = 1751168776;
                break;
            default:
                traceToken = TraceUtils.beginTrace(-1716355685);
                ((ToggleHolder2) this.payload).setToggled(((ToggleItem) this.target).checked);
                traceExit = 47315780;
                break;
        }
        TraceUtils.endTrace(traceExit, traceToken);
    }
}
