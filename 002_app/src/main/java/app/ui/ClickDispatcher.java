/*
 * Routes each click on a view to behaviour picked by an integer kind, which is fixed together with
 * an untyped target object when the listener is built. onClick switches on the kind, casts the
 * target to the type that branch expects and calls into it, so a kind paired with the wrong target
 * fails with a ClassCastException only when a click arrives. Every branch opens a trace with its
 * own start id and records an end token, and the single end call after the switch closes the trace
 * for each branch that breaks. Some branches build further dispatchers of this class with other
 * kinds, for example to close a fragment or dismiss a popover from a button inside something they
 * show. No state is kept between clicks; each click reads the target's fields afresh.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;
import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;
import com.dalnera.follow.analytics.FollowListData;
import com.dalnera.modal.ModalActivity;
import com.dalnera.ui.text.ConstrainedEditText;
import com.dalnera.ui.widget.audiobar.AudioBar;
import com.dalnera.ui.widget.loadmore2.LoadMoreButton;
import com.dalnera.user.model.UpcomingEvent;
import com.dalnera.user.userlist.fragment.UnifiedFollowFragment;
import com.dalnera.user.userlist.intf.SocialContextFollowListFragmentConfig;
import com.dalnera.wellbeing.reporting.common.impersonation.ConsolidatedProfileSearchBottomSheetFragment;
import com.dalnera.wellbeing.reporting.common.impersonation.HighProfileVictimSearchBottomSheetFragment;
import com.dalnera.wellbeing.reporting.common.impersonation.SelectVictimSearchBottomSheetFragment;

import instagram.features.creation.fragment.EditMediaInfoFragment;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Click listener that routes a click to its target according to {@link #kind};
 * every branch is wrapped in a trace start/end pair.
 */
@SuppressWarnings("ALL")
public final class ClickDispatcher implements View.OnClickListener {

    /**
     * Selects the branch of onClick. Values 0 through 69 have their own cases, and any other
     * value, negative ones included, runs the default branch on an EditMediaInfoFragment.
     */
    public final int kind;

    /**
     * Object the chosen branch acts on. Its required type depends on kind (kind 38 needs a
     * PopoverView, kind 47 a Function1), and it is cast only inside onClick.
     */
    public final Object target;

    /**
     * Stores the pair without checking that target fits kind, so a mismatch surfaces only on the
     * first click.
     */
    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Wraps the pair in a new dispatcher and hands it to ClickBinder together with the view, so
     * callers do not construct the listener themselves.
     */
    public static void attach(View view, Object target, int kind) {
        ClickBinder.bind(new ClickDispatcher(target, kind), view);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void onClick(View view) {
        // traceId comes from the start call and token from the branch; both are read by the shared
        // end call after the switch, so every branch that breaks must assign both.
        int traceId;
        int token;
        // Used only by kinds 26 and 27, which end the trace themselves before throwing, because a
        // throw never reaches the end call after the switch.
        IllegalStateException error;
        int errorToken;
        // Each case starts its trace before any cast, so a target of the wrong type throws after
        // the trace has opened but before a token is set.
        switch (this.kind) {
            case 0:
                // Kind 0 forwards to ConfirmDelegate.onConfirm with no further checks.
                traceId = TraceTokens.startTrace(1068864238);
                ((ConfirmDelegate) target).onConfirm();
                token = 146299890;
                break;
            case 1:
                {
                    traceId = TraceTokens.startTrace(1298739158);
                    // Kind 1 closes the sheet owned by a CloseController. When notifyOnClose is
                    // set, it first posts a CloseEvent on the EventBus4 instance for the sheet's
                    // DeviceConfig and only then finishes the sheet, so listeners hear of the
                    // close before the sheet goes.
                    CloseableSheet sheet = ((CloseController) target).owner.fragment;
                    if (sheet.notifyOnClose) {
                        DeviceConfig deviceConfig = sheet.config;
                        // A missing config while notifyOnClose is set throws, and the sheet is not
                        // finished.
                        if (deviceConfig == null) {
                            throw ViewUtils.nullValueException();
                        }
                        EventBus4.getInstance(deviceConfig).post(new CloseEvent());
                    }
                    ViewUtils.finish(sheet);
                    token = -747917139;
                    break;
                }
            case 2:
                {
                    traceId = TraceTokens.startTrace(1600602348);
                    // Kind 2 only checks the bar state. Values 0 to 3 pass with no effect and any
                    // other value throws, so a new state value must also be accepted here.
                    int intValue = ((AudioBar) target).state.intValue();
                    if (intValue != 2 && intValue != 3 && intValue != 1 && intValue != 0) {
                        throw ComposeUtils.noWhenBranchMatched();
                    }
                    token = 853831079;
                    break;
                }
            case 3:
                // Kinds 3 and 4 do no work; they only open a trace and record an end token.
                traceId = TraceTokens.startTrace(149717156);
                token = -342608191;
                break;
            case 4:
                traceId = TraceTokens.startTrace(-381524728);
                token = 590989873;
                break;
            case 5:
                {
                    traceId = TraceTokens.startTrace(-1689414632);
                    // Kind 5 retries a failed load. The button's listener and its controller's
                    // retry callback may each be null, and either being null turns the click into
                    // a no-op. A non-null listener is assumed to be a LoadMoreHandler.
                    LoadMoreListener listener = ((LoadMoreButton) target).listener;
                    if (listener != null) {
                        RetryCallback retryCallback = ((LoadMoreHandler) listener).controller.retryCallback;
                        if (retryCallback != null) {
                            retryCallback.retry();
                        }
                    }
                    token = 6798537;
                    break;
                }
            case 6:
                {
                    // Kind 6 starts a trace and then throws, so it never reaches the end call
                    // after the switch.
                    TraceTokens.startTrace(960453717);
                    throw LayoutInflaterUtils.unsupportedAction("hide");
                }
            case 7:
                // Kind 7 forwards to CancelDelegate.onCancel.
                traceId = TraceTokens.startTrace(1671901897);
                ((CancelDelegate) target).onCancel();
                token = -116390687;
                break;
            case 8:
                {
                    traceId = TraceTokens.startTrace(-963473469);
                    // Kind 8 branches on the handler's own kind: 0 cancels the event sheet, 2 logs
                    // an edit action, and any other value dismisses the sheet. For 2, logging
                    // happens only when the sheet state is an EditEventState, the sheet has media,
                    // and the event is found in the cache; otherwise the click has no effect.
                    SpaceShareHandler handler = (SpaceShareHandler) (SpaceShareObserver) target;
                    int handlerKind = handler.kind;
                    Object handlerTarget = handler.target;
                    if (handlerKind != 0) {
                        EventSheetFragment sheet = (EventSheetFragment) handlerTarget;
                        if (handlerKind != 2) {
                            sheet.onDismissClicked();
                        } else {
                            SheetState state = (SheetState) sheet.state.getValue();
                            if (state instanceof EditEventState) {
                                Medium media = EventSheetFragment.getMedia(sheet);
                                if (media != null) {
                                    EditEventState editState = (EditEventState) state;
                                    GraphQLData data = media.getTreeData(-1222255683, "itas-android");
                                    EditEventHost host = editState.host;
                                    EventDelegate delegate = host.delegate;
                                    TreeNode tree = LayoutInflaterUtils.getTree(data, -1310381187);
                                    EventReference reference = host.delegate;
                                    // Looks the event up by the delegate's session and event id; a
                                    // miss returns null and skips logging entirely.
                                    UpcomingEvent eventInfo = UpcomingEventCache.getInstance(reference.session).find(reference.eventId);
                                    if (eventInfo != null) {
                                        EventLogger eventLogger = (EventLogger) ((LoggerOwner) host).lazyLogger.getValue();
                                        EventModel model = EventModels.from(eventInfo);
                                        // Text read from the media's tree is logged as the
                                        // action's value, together with the event model and the
                                        // delegate module's name.
                                        String text = ViewUtils.readText(tree);
                                        AnalyticsLogger analyticsLogger = delegate.module;
                                        eventLogger.logAction(model, text, "edit_event", analyticsLogger.getModuleName());
                                        ServiceLocator3.get(149);
                                        analyticsLogger.getModuleName();
                                    }
                                }
                            }
                        }
                    } else {
                        ((EventSheetFragment) handlerTarget).onCancelClicked();
                    }
                    token = -1488257989;
                    break;
                }
            case 9:
                // Kinds 9 and 10 both confirm through the listener's owner and differ only in
                // trace id and end token; kind 11 cancels through the same kind of owner.
                traceId = TraceTokens.startTrace(-325000317);
                ((ConfirmButtonListener) target).owner.onConfirmClicked();
                token = 1439438988;
                break;
            case 10:
                traceId = TraceTokens.startTrace(1398936774);
                ((ConfirmButtonListener) target).owner.onConfirmClicked();
                token = -2020993758;
                break;
            case 11:
                traceId = TraceTokens.startTrace(-492463683);
                ((ConfirmButtonListener) target).owner.onCancelClicked();
                token = 1676938133;
                break;
            case 12:
                {
                    traceId = TraceTokens.startTrace(2032615703);
                    // Kinds 12 and 13 tolerate a null target: a null holder makes the click a
                    // no-op instead of a crash.
                    ConfirmButtonHolder holder = (ConfirmButtonHolder) target;
                    if (holder != null) {
                        holder.owner.onConfirmClicked();
                    }
                    token = 122041386;
                    break;
                }
            case 13:
                {
                    traceId = TraceTokens.startTrace(1541783200);
                    ConfirmButtonHolder holder = (ConfirmButtonHolder) target;
                    if (holder != null) {
                        holder.owner.onConfirmClicked();
                    }
                    token = 1854684585;
                    break;
                }
            case 14:
                {
                    traceId = TraceTokens.startTrace(405362726);
                    // Kind 14 cancels only when the holder has a listener attached; without one
                    // the tap is ignored.
                    CancelButtonListener listener = ((CancelButtonHolder) target).listener;
                    if (listener != null) {
                        listener.owner.onCancelClicked();
                    }
                    token = 1340105697;
                    break;
                }
            case 15:
                {
                    traceId = TraceTokens.startTrace(349650581);
                    // Kind 15 leaves a surface. priorSurface must be set, or the click throws. If
                    // the surface posts events, a SurfaceExitEvent goes to the session. Otherwise
                    // the activity's back dispatcher is driven, but only while the fragment is
                    // added and its parent manager reports safe, which keeps back dispatch away
                    // from a detached fragment.
                    PriorSurfaceFragment fragment = (PriorSurfaceFragment) target;
                    PriorSurface priorSurface = fragment.priorSurface;
                    if (priorSurface == null) {
                        Preconditions.throwUninitialized("priorSurface");
                        throw ExceptionFactory.createAndThrow();
                    }
                    if (priorSurface.postsEvent) {
                        SessionEvents.post(fragment.getSession(), new SurfaceExitEvent());
                    } else if (fragment.isAdded() && FragmentManagerUtils.isSafe(fragment.getParentFragmentManager())) {
                        ComponentActivity activity = fragment.getActivity();
                        if (activity != null) {
                            // The activity and the object returned by C3p may each be null; either
                            // one being null ends the branch silently.
                            BackDispatcher backDispatcher = activity.C3p();
                            if (backDispatcher != null) {
                                backDispatcher.dispatch();
                            }
                        }
                    }
                    token = 519366129;
                    break;
                }
            case 16:
                {
                    traceId = TraceTokens.startTrace(2105735561);
                    // Kind 16: when the discover feature gate is on, the discover-people screen
                    // opens directly and nothing else runs. Otherwise the entry point may be
                    // logged, and then an FX linking flow is launched.
                    DiscoverAccountsController controller = (DiscoverAccountsController) target;
                    UserSession userSession = controller.session;
                    if (FeatureGate.isEnabled(userSession, Constants2.FEATURE_DISCOVER)) {
                        DiscoverPeopleLauncher.launch(controller.fragment.requireContext(), userSession, StringTable.get(2044));
                    } else {
                        DiscoverEntryPoint entryPoint = controller.entryPoint;
                        String source = StringTable.get(194);
                        if (entryPoint != null) {
                            DiscoverSource discoverSource;
                            // Only these two entry points are logged, each with its own
                            // DiscoverSource and the same source string. A null or any other entry
                            // point skips logging but still launches.
                            if (entryPoint == DiscoverEntryPoint.NUX_DISCOVER_PEOPLE_SCREEN) {
                                discoverSource = DiscoverSource.NUX_DISCOVER_PEOPLE;
                                DiscoverLogger.log(discoverSource, userSession, source);
                            } else if (entryPoint == DiscoverEntryPoint.FOLLOW_PEOPLE) {
                                discoverSource = DiscoverSource.FOLLOW_PEOPLE;
                                DiscoverLogger.log(discoverSource, userSession, source);
                            }
                        }
                        FxLinkingLauncher launcher = ((FxLinkingLauncherFactory) ServiceLocator3.get(145)).create(controller.fragment, userSession, controller.surface);
                        Locale locale = Locale.US;
                        Preconditions.checkNotNullLocal(locale);
                        String lowerCase = "IG_FB_DISCOVER_ACCOUNTS".toLowerCase(locale);
                        MobileConfig mobileConfig = MobileConfigProvider.get(userSession);
                        // The account list stored under the key is passed only when the config
                        // flag is on, and null otherwise. markLaunched runs only when launch
                        // returns true, so a refused launch leaves the controller unchanged.
                        if (launcher.launch(lowerCase,
                                ObjectHelpers.getBoolean(ConfigContext.DEFAULT, mobileConfig, 36312883339266224L)
                                ? (List) UpsellManager.getInstance(userSession).accountsByKey.get("IG_FB_DISCOVER_ACCOUNTS") : null)) {
                            controller.markLaunched();
                        }
                    }
                    token = 1225522680;
                    break;
                }
            case 17:
                {
                    traceId = TraceTokens.startTrace(-991325709);
                    // Kind 17 checks dismissing, so a second tap during an ongoing dismissal does
                    // not dismiss again.
                    SheetDismisser dismisser = (SheetDismisser) target;
                    if (!dismisser.dismissing) {
                        dismisser.dismiss();
                    }
                    token = -1985523589;
                    break;
                }
            case 18:
                // Kind 18 forwards a header tap to FollowListFragment.
                traceId = TraceTokens.startTrace(-1627326438);
                ((FollowListFragment) target).onHeaderClicked();
                token = 672534996;
                break;
            case 19:
                // Kind 19 hands the raw, uncast target to ClickUtils.handle.
                traceId = TraceTokens.startTrace(1417352580);
                ClickUtils.handle(target);
                token = -547240324;
                break;
            case 20:
                {
                    traceId = TraceTokens.startTrace(-1001934267);
                    // Kind 20 opens the profile of the list's user. requireSession and
                    // requireActivity throw if the session holder is empty or the fragment is
                    // detached; the two trailing booleans are passed as they stand.
                    FollowListFragment followListFragment = (FollowListFragment) target;
                    UserSession userSession = ObjectHelpers.requireSession(followListFragment.sessionHolder);
                    ProfileLauncher.open(followListFragment.requireActivity(), FollowListFragment.getUserId(followListFragment), userSession, true, false);
                    token = -1015301281;
                    break;
                }
            case 21:
                // Kinds 21 and 22 both forward to onFooterClicked and differ only in trace id and
                // end token.
                traceId = TraceTokens.startTrace(-732434451);
                ((FollowListFragment) target).onFooterClicked();
                token = -985138798;
                break;
            case 22:
                traceId = TraceTokens.startTrace(475673054);
                ((FollowListFragment) target).onFooterClicked();
                token = 142505027;
                break;
            case 23:
                {
                    traceId = TraceTokens.startTrace(-1729925931);
                    // Kind 23 opens the unified follow list on its MUTUAL tab for the configured
                    // user id; config must be set, or the click throws. The keyboard is hidden
                    // after the navigation is committed.
                    SocialContextFollowFragment dv = (SocialContextFollowFragment) target;
                    UnifiedFollowTab tab = UnifiedFollowTab.MUTUAL;
                    SocialContextFollowListFragmentConfig config = dv.config;
                    if (config == null) {
                        Preconditions.throwUninitialized("config");
                        throw ExceptionFactory.createAndThrow();
                    }
                    FollowListData data = FollowListData.create(tab, config.userId, true);
                    UserSession userSession = ObjectHelpers.requireSession(dv.sessionHolder);
                    FollowListNavigator.create(dv.requireActivity(), userSession, data, true).commit();
                    ActionBarBinder.hideKeyboard(dv.requireActivity());
                    token = -1255654323;
                    break;
                }
            case 24:
                {
                    // Kind 24 calls onToggle and then throws, so it never reaches the end call
                    // after the switch.
                    TraceTokens.startTrace(-1450858897);
                    ((ToggleDelegate) target).onToggle();
                    throw null;
                }
            case 25:
                // Kind 25 retries through the target RetryCallback directly, with no null checks.
                traceId = TraceTokens.startTrace(831578867);
                ((RetryCallback) target).retry();
                token = 1607210392;
                break;
            case 26:
                {
                    traceId = TraceTokens.startTrace(-2046268058);
                    // Kind 26 pushes SafetySettingsFragment with a navigator built from the
                    // activity and the session. The session is read twice, once for the navigator
                    // and once for the bundle. A null at either read ends the trace with its own
                    // error token and throws IllegalStateException, so the two failure points stay
                    // distinct in traces.
                    SafetyEntryFragment rnl = (SafetyEntryFragment) target;
                    FragmentActivity requireActivity = rnl.requireActivity();
                    UserSession userSession = rnl.session;
                    if (userSession == null) {
                        error = ComposeUtils.illegalState("Required value was null.");
                        errorToken = -1182215945;
                        TraceTokens.endTrace(errorToken, traceId);
                        throw error;
                    }
                    FragmentNavigator navigator = MapUtils.newNavigator(requireActivity, userSession);
                    ServiceLocator3.get(279);
                    UserSession userSession1 = rnl.session;
                    if (userSession1 == null) {
                        error = ComposeUtils.illegalState("Required value was null.");
                        errorToken = -346884711;
                        TraceTokens.endTrace(errorToken, traceId);
                        throw error;
                    }
                    MapUtils.navigate(ViewModelFactory2.newSessionBundle(userSession1), new SafetySettingsFragment(), navigator);
                    token = 743251905;
                    break;
                }
            case 27:
                {
                    traceId = TraceTokens.startTrace(-81809788);
                    // Kind 27 repeats kind 26's steps for SuggestedBlocksFragment, after logging
                    // step 2 on the flow logger when one is present. Each null-session check again
                    // has its own error token.
                    SafetyEntryFragment rnl = (SafetyEntryFragment) target;
                    FlowLogger flowLogger = rnl.flowLogger;
                    if (flowLogger != null) {
                        FlowLogger.log(flowLogger, 2);
                    }
                    FragmentActivity requireActivity = rnl.requireActivity();
                    UserSession userSession = rnl.session;
                    if (userSession == null) {
                        error = ComposeUtils.illegalState("Required value was null.");
                        errorToken = -2025461327;
                        TraceTokens.endTrace(errorToken, traceId);
                        throw error;
                    }
                    FragmentNavigator navigator = MapUtils.newNavigator(requireActivity, userSession);
                    ServiceLocator3.get(279);
                    UserSession userSession1 = rnl.session;
                    if (userSession1 == null) {
                        error = ComposeUtils.illegalState("Required value was null.");
                        errorToken = -1690061722;
                        TraceTokens.endTrace(errorToken, traceId);
                        throw error;
                    }
                    MapUtils.navigate(ViewModelFactory2.newSessionBundle(userSession1), new SuggestedBlocksFragment(), navigator);
                    token = -1823881024;
                    break;
                }
            case 28:
                {
                    traceId = TraceTokens.startTrace(-2001906809);
                    // Kind 28 logs the pending block action when a controller exists, then always
                    // shows a confirmation alert. The log carries the selected keys as an
                    // immutable list and the candidates converted to a map; funnelId, session and
                    // module are checked non-null before logging.
                    SuggestedBlocksFragment blocksFragment = (SuggestedBlocksFragment) target;
                    SuggestedBlocksController controller = blocksFragment.controller;
                    if (controller != null) {
                        LoggerProvider loggerProvider = controller.loggerProvider;
                        BlockSelection selection = controller.selection;
                        java.util.Set set = selection.selected.keySet();
                        Preconditions.requireNonNullValue(set);
                        ImmutableList copyOf = ImmutableList.copyOf((Iterable) set);
                        HashMap map = SuggestedBlocksController.toMap(ImmutableList.copyOf((Iterable) selection.candidates));
                        String funnelId = controller.funnelId;
                        BlockingSurface surface = BlockingSurface.BLOCKED_ACCOUNTS;
                        BlockingFlow flow = BlockingFlow.SUGGESTED_BLOCKS;
                        UserSession userSession = controller.session;
                        AnalyticsLogger analyticsLogger = controller.module;
                        Preconditions.checkParameter(funnelId, 2);
                        Preconditions.checkNotNullSession(userSession);
                        Preconditions.checkNotNullModule(analyticsLogger);
                        ((BlockingLogger) ViewUtils.unwrapLazy(loggerProvider.lazyLogger)).logAction(surface, flow, analyticsLogger, userSession, funnelId, copyOf, map, 2);
                    }
                    // The dialog context comes from the clicked view, so the alert still shows
                    // when the fragment has no controller.
                    Context context = ViewUtils.getContext(view);
                    SuggestedBlocksController controller2 = blocksFragment.controller;
                    // hasMultiple picks one of two title strings. With no controller it counts as
                    // false, and the second title is used.
                    int hasMultiple = controller2 != null && controller2.hasMultiple ? 1 : 0;
                    // Both listeners share one callbacks object bound to the fragment. The confirm
                    // button uses kind 27 of DialogClickListener, and dismissal uses kind 26.
                    SuggestedBlocksDialogCallbacks callbacks = new SuggestedBlocksDialogCallbacks(blocksFragment);
                    DialogClickListener confirmListener = DialogClickListener.create(callbacks, 27);
                    DialogClickListener cancelListener = DialogClickListener.create(callbacks, 26);
                    AlertBuilder alertBuilder = LayoutInflaterUtils.newDialogBuilder(context);
                    alertBuilder.title = context.getString(hasMultiple != 0 ? 2131957161 : 2131957160);
                    alertBuilder.setMessage(context.getString(2131957159));
                    alertBuilder.addButton(confirmListener, Constants2.STYLE_DEFAULT, 2131957158);
                    alertBuilder.setOnDismiss(cancelListener);
                    ViewUtils.show(alertBuilder);
                    token = 704967227;
                    break;
                }
            case 29:
                {
                    traceId = TraceTokens.startTrace(1619813074);
                    // Kind 29 dismisses through the controller and does nothing if the fragment
                    // has none.
                    SuggestedBlocksController controller = ((SuggestedBlocksFragment) target).controller;
                    if (controller != null) {
                        controller.dismiss();
                    }
                    token = 331881630;
                    break;
                }
            case 30:
                {
                    traceId = TraceTokens.startTrace(1038134332);
                    // Kind 30 asks the user to confirm bulk removal of the selected followers.
                    // Nothing happens while a removal is in progress, when the selection is empty,
                    // or when a removal sheet is already open, which stops a second tap from
                    // stacking another sheet.
                    FollowListFragment followListFragment = (FollowListFragment) target;
                    RemovalSelection removalSelection = followListFragment.removalSelection;
                    // Breaking out skips the cleanup that runs when the confirmation could not be shown.
                    confirmation: {
                        if (!removalSelection.inProgress) {
                            LinkedHashSet selectedUsers = removalSelection.selectedUsers;
                            if (!ListUtils4.toSet(selectedUsers).isEmpty() && followListFragment.removalSheet == null) {
                                java.util.Set set = ListUtils4.toSet(selectedUsers);
                                BottomSheetManager bottomSheetManager = BottomSheetManager.from(BottomSheetBase.findHost(followListFragment.requireActivity()));
                                // sheetRef starts empty and is filled once the sheet exists. The
                                // remove and cancel actions are built before the sheet, so they
                                // reach it through this shared reference.
                                ObjectRef sheetRef = ObjectHelpers.newRef();
                                Context context = followListFragment.requireContext();
                                UserSession userSession = ObjectHelpers.requireSession(followListFragment.sessionHolder);
                                // size selects the plural form and one of two strings: exactly one
                                // selected user picks the first string, and any other count, e.g.
                                // 3, picks the second.
                                int size = set.size();
                                RemoveFollowersAction removeAction = new RemoveFollowersAction(6, sheetRef, set, followListFragment);
                                CancelRemovalAction cancelAction = new CancelRemovalAction(63, sheetRef, followListFragment);
                                Preconditions.checkParameter(userSession, 1);
                                // One ClickGuard is shared by the positive, negative and dismiss
                                // dispatchers, so all three paths act on the same guard state.
                                ClickGuard clickGuard = new ClickGuard(0);
                                ConfirmationDialogBuilder et = new ConfirmationDialogBuilder(context, userSession, "bulk_follower_removal_confirmation");
                                et.setText(ViewHelpers2.getQuantityString(context.getResources(), size,
                                        R.plurals.bulk_follower_removal_confirmation),
                                        context.getString(size == 1 ? 2131957404 : 2131957403));
                                et.setPositiveButton(new DialogActionDispatcher(11, removeAction, clickGuard), 2131957411);
                                et.setNegativeButton(new DialogActionDispatcher(12, cancelAction, clickGuard), 2131957402);
                                et.dismissListener = new DismissDispatcher(0, clickGuard, cancelAction);
                                ConfirmationSheet sheet;
                                // Without a BottomSheetManager, the sheet is built straight from
                                // the builder and later shown as a dialog. With one, it gets the
                                // manager, a fresh ConfirmationSheetFragment, a dismiss listener
                                // and the builder's style, which must be non-null.
                                if (bottomSheetManager == null) {
                                    sheet = new ConfirmationSheet(et);
                                } else {
                                    sheet = new ConfirmationSheet();
                                    sheet.heightMode = -2;
                                    sheet.manager = bottomSheetManager;
                                    ConfirmationSheetFragment sheetFragment = new ConfirmationSheetFragment();
                                    sheet.sheetFragment = sheetFragment;
                                    SheetDismissListener sheetDismissListener = new SheetDismissListener(sheet);
                                    sheetFragment.dismissHook.listener = sheetDismissListener;
                                    Integer style = et.style;
                                    Preconditions.requireNonNullValue(style);
                                    ((BaseSheetFragment) sheetFragment).style = style;
                                    sheet.builder = et;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                }
                                // The shared reference and the fragment's removalSheet are set
                                // before showing, so callbacks fired during show already see this
                                // sheet.
                                sheetRef.value = sheet;
                                followListFragment.removalSheet = sheet;
                                if (bottomSheetManager == null) {
                                    FragmentActivity activity = followListFragment.requireActivity();
                                    BottomSheetManager sheetManager = sheet.manager;
                                    Context sheetContext = sheet.builder.context;
                                    ConfirmationSheetFragment sheetFragment = sheet.sheetFragment;
                                    Preconditions.checkNotNullSheet(sheetFragment);
                                    // Dialog path: a non-null result means the sheet is shown, so
                                    // its content and buttons are bound and the cleanup below is
                                    // skipped. A null result falls through to the cleanup.
                                    if (BottomSheetManager.showAsDialog(activity, sheetContext, sheetFragment, sheetManager, null) != null) {
                                        ConfirmationSheet.bindContent(sheet);
                                        ConfirmationSheet.bindButtons(sheet);
                                        break confirmation;
                                    }
                                } else {
                                    // Pushed path: the sheet builder reuses the confirmation's
                                    // dismiss listener. The current top fragment's view is made
                                    // INVISIBLE (4) while the sheet covers it, and its old
                                    // visibility is saved first.
                                    BottomSheetBuilder sheetBuilder = LayoutInflaterUtils.newBottomSheetBuilder(ObjectHelpers.requireSession(followListFragment.sessionHolder));
                                    sheetBuilder.listener = et.dismissListener;
                                    sheet.pushed = true;
                                    Fragment topFragment = sheet.manager.host.getTopFragment();
                                    Integer visibility = null;
                                    View mView;
                                    if (topFragment != null) {
                                        mView = topFragment.mView;
                                        if (mView != null) {
                                            visibility = mView.getVisibility();
                                            ViewVisibilityHelper.setVisibility(mView, 4, 78800547);
                                        }
                                    } else {
                                        mView = null;
                                    }
                                    ConfirmationSheetFragment sheetFragment = sheet.sheetFragment;
                                    // onHidden puts the saved visibility back when the sheet goes
                                    // away. With no top fragment, or one without a view, both
                                    // mView and the saved value are null.
                                    sheetFragment.onHidden = new RestoreVisibilityAction(25, mView, visibility, sheet);
                                    sheetFragment.onShown = new SheetShownAction(sheet, 64);
                                    PushedSheetDismissListener pushedDismissListener = new PushedSheetDismissListener(sheet);
                                    sheetFragment.dismissHook.listener = pushedDismissListener;
                                    BottomSheetManager sheetManager = sheet.manager;
                                    sheetManager.push(sheetFragment, sheetBuilder, true, true, true, false);
                                    ConfirmationSheet.bindContent(sheet);
                                    ConfirmationSheet.bindButtons(sheet);
                                    // If the pushed fragment did not end up on top, the push
                                    // counts as failed. onHidden runs to restore the covered view,
                                    // and then the cleanup below runs.
                                    if (sheetManager.host.getTopFragment() == sheetFragment) {
                                        break confirmation;
                                    }
                                    Function0 function0 = sheetFragment.onHidden;
                                    if (function0 != null) {
                                        function0.invoke();
                                    }
                                }
                                // Cleanup clears removalSheet only if it still holds this sheet,
                                // so a sheet set by another path is kept. It then calls the
                                // dismiss listener as if the sheet had been closed.
                                if (followListFragment.removalSheet == sheetRef.value) {
                                    followListFragment.removalSheet = null;
                                }
                                DismissListener deK = et.dismissListener;
                                if (deK != null) {
                                    deK.onDismiss();
                                }
                            }
                        }
                    }
                    token = -1220437443;
                    break;
                }
            case 31:
                {
                    TraceTokens.startTrace(-1451461104);
                    // Kind 31 logs a friending-center entry-point tap with the entry point, the
                    // logger's extras and the view module, then opens the friending center. The
                    // logger must be set, and the branch leaves through the throw on its last
                    // statement, never reaching the end call.
                    UnifiedFollowFragment unifiedFollowFragment = (UnifiedFollowFragment) target;
                    FriendingCenterEntryPointLogger entryPointLogger = unifiedFollowFragment.friendingCenterEntryPointLogger;
                    if (entryPointLogger == null) {
                        Preconditions.throwUninitialized("friendingCenterEntryPointLogger");
                        throw ExceptionFactory.createAndThrow();
                    }
                    String viewModule = UnifiedFollowFragment.getViewModule(unifiedFollowFragment);
                    AnalyticsEvent event = entryPointLogger.logger.createEvent("friend_center_entry_point_tapped");
                    event.addString("entry_point", "self_follow_lists");
                    ObjectHelpers.addExtras(event, entryPointLogger.extras);
                    event.addString("view_module", viewModule);
                    event.log();
                    throw FalcoMediaUtils.openFriendingCenter(unifiedFollowFragment.requireActivity(), ObjectHelpers.requireSessionValue(unifiedFollowFragment.sessionHolder));
                }
            case 32:
                {
                    traceId = TraceTokens.startTrace(1743791307);
                    // Kind 32 acts only when the row has an onToggled callback. It ticks haptic
                    // feedback, flips the selection, then invokes the callback, so the callback
                    // sees the new selection; rows without a callback ignore taps.
                    SelectableRow row = (SelectableRow) target;
                    Function0 function02 = row.onToggled;
                    if (function02 != null) {
                        HapticFeedback.getInstance().tick();
                        SelectableRow.updateSelection(row, !row.isSelected(), true);
                        function02.invoke();
                    }
                    token = 1981656838;
                    break;
                }
            case 33:
                {
                    traceId = TraceTokens.startTrace(446757057);
                    // Kind 33 shows the media's likers in a bottom sheet titled from a string
                    // resource. The media must be set, or the click throws.
                    MediaLikesFragment likesFragment = (MediaLikesFragment) target;
                    BottomSheetBuilder sheetBuilder = LayoutInflaterUtils.newBottomSheetBuilder(ObjectHelpers.requireSession(likesFragment.sessionHolder));
                    sheetBuilder.title = likesFragment.requireContext().getString(2131973606);
                    BottomSheetManager sheetManager = sheetBuilder.build();
                    FragmentActivity requireActivity = likesFragment.requireActivity();
                    UserSession userSession = ObjectHelpers.requireSession(likesFragment.sessionHolder);
                    Medium medium = likesFragment.media;
                    if (medium == null) {
                        throw ViewUtils.nullValueException();
                    }
                    String mediaId = medium.info.id;
                    Number likeCount = likesFragment.likeCount;
                    // A hidden count becomes null, so the arg_likers_fb_like_count key is left out
                    // of the arguments rather than given a value.
                    if (MediaLikesFragment.hideLikeCount(likesFragment)) {
                        likeCount = null;
                    }
                    Preconditions.requireNonNullValue(userSession);
                    Fragment likersFragment = new LikersFragment();
                    Bundle bundle = ViewModelFactory2.newSessionBundle(userSession);
                    bundle.putString("arg_media_id", mediaId);
                    if (likeCount != null) {
                        bundle.putInt("arg_likers_fb_like_count", likeCount.intValue());
                    }
                    likersFragment.setArguments(bundle);
                    sheetManager.present(requireActivity, likersFragment);
                    token = 2091349852;
                    break;
                }
            case 34:
                traceId = TraceTokens.startTrace(-1814135370);
                // Kinds 34 and 35 call the same select method, passing false and true
                // respectively.
                ChoiceFragment.select((ChoiceFragment) target, false);
                token = 876345353;
                break;
            case 35:
                traceId = TraceTokens.startTrace(1478798768);
                ChoiceFragment.select((ChoiceFragment) target, true);
                token = -1475438128;
                break;
            case 36:
                traceId = TraceTokens.startTrace(2139830293);
                // Kind 36 finishes the target fragment; kind 37 builds a kind 36 dispatcher for
                // its exit button.
                ViewUtils.finish((Fragment) target);
                token = 44767325;
                break;
            case 37:
                {
                    traceId = TraceTokens.startTrace(951930791);
                    // Kind 37: outside selection mode the fragment simply finishes. In selection
                    // mode the keyboard is dismissed, each visible child of the content view is
                    // disabled and remembered in enabledViews, and a popover with cancel and exit
                    // buttons is shown over the overlay container.
                    SelectionModeFragment euf = (SelectionModeFragment) target;
                    if (euf.selectionEnabled) {
                        ClickDispatcher exitListener = new ClickDispatcher(euf, 36);
                        FragmentActivity activity = euf.requireActivity();
                        View contentView = euf.contentView;
                        // Nothing more happens when the content view is not a ViewGroup, which
                        // includes the case where it is null.
                        if (contentView instanceof ViewGroup) {
                            ViewHelpers2.dismissKeyboard(contentView);
                            ViewGroup viewGroup = (ViewGroup) contentView;
                            List list = euf.enabledViews;
                            if (list == null) {
                                Preconditions.throwUninitialized("enabledViews");
                                throw ExceptionFactory.createAndThrow();
                            }
                            // enabledViews is cleared first so it holds exactly the children
                            // disabled by this click. Visibility 0 is View.VISIBLE, so invisible
                            // and gone children are neither disabled nor recorded.
                            list.clear();
                            int childCount = viewGroup.getChildCount();
                            for (int index = 0; index < childCount; index++) {
                                View childAt = viewGroup.getChildAt(index);
                                if (childAt.getVisibility() == 0) {
                                    ViewVisibilityHelper.disable(childAt, -577161703);
                                    List list2 = euf.enabledViews;
                                    if (list2 == null) {
                                        Preconditions.throwUninitialized("enabledViews");
                                        throw ExceptionFactory.createAndThrow();
                                    }
                                    list2.add(childAt);
                                }
                            }
                            ConfirmationBar confirmationBar = euf.confirmationBar;
                            if (confirmationBar != null) {
                                int shadow = ThemeUtils.resolveAttribute(activity, R.attr.sc_popover_shadow);
                                PopoverView popover = new PopoverView(activity, confirmationBar, shadow, false);
                                ConfirmationButtons buttons = euf.confirmationBar;
                                Preconditions.checkNotNull(buttons);
                                // Cancel dismisses the popover through kind 38. The destructive
                                // button uses the kind 36 dispatcher made above, which finishes
                                // the fragment.
                                buttons.setupCancelButton(ViewUtils.getString(euf, 2131967491), new ClickDispatcher(popover, 38));
                                ViewGroup overlay = euf.overlayContainer;
                                // Without an overlay container, the cancel button is already set
                                // up, but the popover is never added or shown.
                                if (overlay != null) {
                                    overlay.addView(popover);
                                    // The popover's dismiss listener is kind 16 of
                                    // DialogActionDispatcher, bound to the overlay and the
                                    // fragment. The overlay is made visible just before show.
                                    popover.onDismissListener = new DialogActionDispatcher(16, overlay, euf);
                                    ConfirmationButtons buttons2 = euf.confirmationBar;
                                    Preconditions.checkNotNull(buttons2);
                                    buttons2.setupDestructiveButton(ViewUtils.getString(euf, 2131967492), exitListener);
                                    ViewVisibilityHelper.setVisibility(overlay, 0, -883427166);
                                    popover.show();
                                }
                            }
                        }
                    } else {
                        ViewUtils.finish(euf);
                    }
                    token = -1082470793;
                    break;
                }
            case 38:
                // Kind 38 dismisses the popover it targets.
                traceId = TraceTokens.startTrace(402891820);
                ((PopoverView) target).dismiss();
                token = -522448754;
                break;
            case 39:
                {
                    traceId = TraceTokens.startTrace(340256742);
                    // Kind 39 closes the host's sheet controller, which must be non-null.
                    SheetController sheetController = ((SheetHost) target).sheet;
                    Preconditions.checkNotNull(sheetController);
                    sheetController.close();
                    token = -728242386;
                    break;
                }
            case 40:
                {
                    traceId = TraceTokens.startTrace(-1515825194);
                    // Kind 40 opens an on-device nudity control screen in ModalActivity. With the
                    // gate on, it opens the settings screen; otherwise it opens the inbox NUX with
                    // launched_from_reporting_flow set to true. A null session before or after the
                    // launch throws IllegalStateException.
                    ReportingResultFragment resultFragment = (ReportingResultFragment) target;
                    UserSession userSession = resultFragment.session;
                    if (userSession == null) {
                        throw ComposeUtils.illegalState("Required value was null.");
                    }
                    UserSession launchSession;
                    Bundle bundle;
                    FragmentActivity activity;
                    String screen;
                    if (NudityControlGate.isEnabled(userSession)) {
                        launchSession = resultFragment.session;
                        Preconditions.checkNotNull(launchSession);
                        bundle = ObjectHelpers.newBundle();
                        activity = resultFragment.requireActivity();
                        screen = "on_device_nudity_detection_settings_ui";
                    } else {
                        bundle = ObjectHelpers.newBundle();
                        bundle.putBoolean("launched_from_reporting_flow", true);
                        launchSession = resultFragment.session;
                        Preconditions.checkNotNull(launchSession);
                        activity = resultFragment.requireActivity();
                        screen = "on_device_nudity_detection_inbox_nux";
                    }
                    new ModalLauncher(activity, bundle, launchSession, ModalActivity.class, screen).launch(resultFragment.requireActivity());
                    UserSession userSession2 = resultFragment.session;
                    if (userSession2 == null) {
                        throw ComposeUtils.illegalState("Required value was null.");
                    }
                    AnalyticsEvent event = AnalyticsLogger9.forSession(userSession2).createEvent("mwb_ondevice_nudity_control_events");
                    // The tap event is filled and logged only when it is sampled; an unsampled
                    // event is dropped.
                    if (event.isSampled()) {
                        event.addEnum(NudityControlEvent.MWB_ODN_CONTROL_UPSELL_TAPPED, "event_name");
                        event.addString("entry_point", "REPORT_UPSELL");
                        event.addEnum(EventStatus.SUCCESS, "event_status");
                        event.log();
                    }
                    token = 724000956;
                    break;
                }
            case 41:
                {
                    traceId = TraceTokens.startTrace(-667239807);
                    // Kind 41 opens the support hub in a bottom sheet. The report tag, which is
                    // null when there is no flow state, picks the use case both for the trigger
                    // log and for the hub parameters. The support hub logger must be non-null.
                    ReportingResultFragment resultFragment = (ReportingResultFragment) target;
                    ReportingFlowState flowState = resultFragment.flowState;
                    String tag;
                    if (flowState != null) {
                        tag = flowState.getReport().getTag();
                    } else {
                        tag = null;
                    }
                    SupportHubLogger supportHubLogger = resultFragment.supportHubLogger;
                    Preconditions.checkNotNull(supportHubLogger);
                    Integer useCase = SupportHubUseCase.fromTag(tag);
                    UserSession userSession = supportHubLogger.session;
                    FalcoMediaUtils.logEvent(AnalyticsLogger9.forModule(supportHubLogger.module, userSession), supportHubLogger, useCase, "mwb_support_hub_triggered");
                    UserSession userSession1 = resultFragment.session;
                    if (userSession1 == null) {
                        throw ComposeUtils.illegalState("Required value was null.");
                    }
                    Context context = resultFragment.requireContext();
                    Integer useCase1 = SupportHubUseCase.fromTag(tag);
                    SupportHubLogger supportHubLogger1 = resultFragment.supportHubLogger;
                    if (supportHubLogger1 == null) {
                        throw ComposeUtils.illegalState("Required value was null.");
                    }
                    AbstractMap params = ComposeUtils.newLinkedHashMap();
                    Boolean enabled = true;
                    // Bit 1 marks logger_session_id, set after its non-null check, and bit 0 marks
                    // hub_entry_point. hub_use_case_type is not tracked.
                    BitSet requiredParams = new BitSet(2);
                    String loggerSessionId = supportHubLogger1.loggerSessionId;
                    Preconditions.checkParameter(loggerSessionId, 0);
                    params.put("logger_session_id", loggerSessionId);
                    requiredParams.set(1);
                    params.put("hub_entry_point", "frx_flow");
                    requiredParams.set(0);
                    params.put("hub_use_case_type", SupportHubUseCase.toName(useCase1));
                    // nextClearBit(0) returns the first unset bit. With both bits set it returns 2
                    // and the check passes; with only bit 1 set it would return 0 and the call
                    // would throw.
                    if (requiredParams.nextClearBit(0) < 2) {
                        throw ComposeUtils.illegalState(StringTable2.get(3));
                    }
                    // Each parameter is converted with ValueConverter into a second map, and an
                    // immutable copy of the original map is made; both go to the screen launcher.
                    LinkedHashMap convertedParams = ComposeUtils.newLinkedHashMap();
                    Iterator iterator = ComposeUtils.entryIterator(params);
                    while (iterator.hasNext()) {
                        java.util.Map.Entry entry = ComposeUtils.nextEntry(iterator);
                        MapUtils.putConverted(entry.getKey(), convertedParams, entry, ValueConverter.INSTANCE);
                    }
                    java.util.Map immutableParams = MapConverters.toImmutable(params);
                    new GarvoriaScreenLauncher(enabled, null, "com.garvoria.www.screen_controller.support_hub", null, null, immutableParams, convertedParams, null,
                            719983200, 30L, true)
                            .open(context, GarvoriaHost.create(userSession1, false),
                            Arrays.copyOf(new ScreenPresentation[]{new BottomSheetPresentation(null, null, enabled, null, null, null, 0.7F, 1.0F, false, false,
                            false, false, false, false)}, 1));
                    token = 2005688831;
                    break;
                }
            case 42:
                {
                    traceId = TraceTokens.startTrace(1441043770);
                    // Kind 42 hides the keyboard before telling the overlay's listener that it
                    // closed.
                    ComposerOverlay overlay = (ComposerOverlay) target;
                    ActionBarBinder.hideKeyboard(overlay.activity);
                    overlay.listener.onClosed();
                    token = 1027467003;
                    break;
                }
            case 43:
                {
                    TreeNode tree = null;
                    GraphQLData data = null;
                    traceId = TraceTokens.startTrace(1789800031);
                    // Kind 43 pushes an evidence search sheet. consolidated takes precedence over
                    // selectVictim, and with neither set the high-profile victim search is used.
                    // The presenter must be set, and its flow state must be non-null.
                    SelectEvidenceFragment evidenceFragment = (SelectEvidenceFragment) target;
                    SelectEvidencePresenter presenter = evidenceFragment.selectEvidencePresenter;
                    if (presenter == null) {
                        Preconditions.throwUninitialized("selectEvidencePresenter");
                        throw ExceptionFactory.createAndThrow();
                    }
                    BottomSheetManager sheetManager = evidenceFragment.sheetManager;
                    boolean selectVictim = evidenceFragment.selectVictim;
                    boolean consolidated = evidenceFragment.consolidated;
                    EvidenceSelection selection = presenter.selection;
                    // Only a SelectedEvidence selection is carried into the sheet; any other
                    // selection becomes null.
                    boolean isSelected = selection instanceof SelectedEvidence;
                    int hasReport = 0;
                    SelectedEvidence selectedEvidence;
                    if (isSelected) {
                        selectedEvidence = (SelectedEvidence) selection;
                    } else {
                        selectedEvidence = null;
                    }
                    ReportData report = presenter.report;
                    // Without a report there is no tree, so the query given to whichever sheet is
                    // built stays null.
                    if (report != null) {
                        data = report.getTreeData(2027257495, "itas-android");
                        hasReport = 1;
                    }
                    ReportingFlowState flowState = presenter.flowState;
                    Preconditions.checkParameter(flowState, 1);
                    ConsolidatedSearchQuery consolidatedQuery = null;
                    VictimSearchQuery victimQuery = null;
                    HighProfileSearchQuery highProfileQuery = null;
                    int hasTree;
                    if (hasReport != 0) {
                        tree = LayoutInflaterUtils.getTree(data, -635440188);
                        hasTree = 1;
                    } else {
                        hasTree = 0;
                    }
                    SearchSheet searchSheet;
                    if (consolidated) {
                        if (hasTree != 0) {
                            // Each sheet type reads a different child of the report tree and wraps
                            // it in its own query type with its own schema reference.
                            TreeNode child = ObjectHelpers.getChild(tree, -495569136, 0);
                            SchemaRef schema = ComposeUtils.schema("ig4a-instagram-schema", -1341592656);
                            consolidatedQuery = new ConsolidatedSearchQuery(schema, child);
                        }
                        ConsolidatedProfileSearchBottomSheetFragment searchFragment = new ConsolidatedProfileSearchBottomSheetFragment(0);
                        searchSheet = searchFragment;
                        searchFragment.flowState = flowState;
                        searchFragment.subject = flowState.getReport().subject;
                        searchFragment.query = consolidatedQuery;
                        searchFragment.selectedEvidence = selectedEvidence;
                    } else if (selectVictim) {
                        if (hasTree != 0) {
                            TreeNode child = ObjectHelpers.getChild(tree, 1101532285, 0);
                            SchemaRef schema = ComposeUtils.schema("ig4a-instagram-schema", -1333401842);
                            victimQuery = new VictimSearchQuery(schema, child);
                        }
                        SelectVictimSearchBottomSheetFragment searchFragment = new SelectVictimSearchBottomSheetFragment(0);
                        searchSheet = searchFragment;
                        searchFragment.flowState = flowState;
                        searchFragment.subject = flowState.getReport().subject;
                        searchFragment.query = victimQuery;
                        searchFragment.selectedEvidence = selectedEvidence;
                    } else {
                        if (hasTree != 0) {
                            TreeNode child = ObjectHelpers.getChild(tree, 575927233, 0);
                            SchemaRef schema = ComposeUtils.schema("ig4a-instagram-schema", 856762607);
                            highProfileQuery = new HighProfileSearchQuery(schema, child);
                        }
                        HighProfileVictimSearchBottomSheetFragment searchFragment = new HighProfileVictimSearchBottomSheetFragment(0);
                        searchSheet = searchFragment;
                        searchFragment.flowState = flowState;
                        searchFragment.subject = flowState.getReport().subject;
                        searchFragment.query = highProfileQuery;
                        searchFragment.selectedEvidence = selectedEvidence;
                    }
                    Fragment sheetFragment = (Fragment) searchSheet;
                    // The arguments carry the session, content id, both mode flags, the
                    // encrypted-thread flag and two fixed values. The sheet builder takes
                    // draggable and heightRatio from the presenter.
                    Bundle bundle = ObjectHelpers.newBundle();
                    UserSession userSession = presenter.session;
                    ViewModelFactory2.putSession(bundle, userSession);
                    bundle.putString("ReportingConstants.ARG_CONTENT_ID", presenter.contentId);
                    bundle.putBoolean(StringTable.get(84), selectVictim);
                    bundle.putBoolean(StringTable.get(846), consolidated);
                    bundle.putBoolean("ReportingConstants.ARG_IS_ENCRYPTED_THREAD", presenter.encryptedThread);
                    bundle.putBoolean(StringTable.get(1675), false);
                    bundle.putInt(StringTable.get(372), 10);
                    sheetFragment.setArguments(bundle);
                    BottomSheetBuilder sheetBuilder = LayoutInflaterUtils.newBottomSheetBuilder(userSession);
                    LayoutInflaterUtils.setDraggable(sheetBuilder, presenter.draggable);
                    sheetBuilder.heightRatio = presenter.heightRatio;
                    sheetManager.pushFragment(sheetFragment, sheetBuilder);
                    token = 1148517004;
                    break;
                }
            case 44:
                {
                    traceId = TraceTokens.startTrace(1101552229);
                    // Kind 44 pops the back stack only when the fragment's manager reports safe;
                    // otherwise the tap is ignored.
                    Fragment fragment = (Fragment) target;
                    if (FragmentManagerUtils.isSafe(fragment.mFragmentManager)) {
                        FalcoMediaUtils.popBackStack(fragment);
                    }
                    token = -636752382;
                    break;
                }
            case 45:
                {
                    traceId = TraceTokens.startTrace(1324095821);
                    // Kind 45 logs a search_account click, then replaces the current fragment with
                    // an AccountSearchFragment whose target fragment is the entry fragment. The
                    // logger must be initialized and the session non-null.
                    SearchLogger searchLogger = SearchLogger.INSTANCE;
                    AccountSearchEntryFragment entryFragment = (AccountSearchEntryFragment) target;
                    AnalyticsLogger9 logger = entryFragment.logger;
                    if (logger == null) {
                        ObjectHelpers.throwUninitializedLogger();
                        throw ExceptionFactory.createAndThrow();
                    }
                    searchLogger.logClick(logger, null, "click", "search_account");
                    ServiceLocator3.get(103);
                    UserSession userSession = entryFragment.getSession();
                    Preconditions.checkParameter(userSession, 0);
                    Fragment searchFragment = new AccountSearchFragment(0);
                    searchFragment.setArguments(ViewModelFactory2.newSessionBundle(userSession));
                    searchFragment.setTargetFragment(entryFragment, 0);
                    FragmentNavigator navigator = NavUtils.navigatorFor(entryFragment);
                    navigator.replace(null, searchFragment);
                    navigator.commit();
                    token = -43014632;
                    break;
                }
            case 46:
                {
                    traceId = TraceTokens.startTrace(1700218424);
                    // Kind 46 retries only when the status is present and is the first LoadStatus
                    // constant (ordinal 0). A null status or any other constant ignores the tap.
                    RetryFragment retryFragment = (RetryFragment) target;
                    LoadStatus status = retryFragment.status;
                    if (status != null && status.ordinal() == 0) {
                        RetryFragment.retry(retryFragment);
                    }
                    token = 1279802962;
                    break;
                }
            case 47:
                {
                    // Kind 47 passes the clicked view to the target function as it is.
                    traceId = TraceTokens.startTrace(-1619112537);
                    ((Function1) target).invoke(view);
                    token = 1607379679;
                    break;
                }
            case 48:
                {
                    traceId = TraceTokens.startTrace(701410532);
                    // Kind 48 passes the view to the ClickTarget's handler after checking the view
                    // is non-null.
                    Function1 clickHandler = ((ClickTarget) target).handler;
                    Preconditions.checkNotNull(view);
                    clickHandler.invoke(view);
                    token = -317333089;
                    break;
                }
            case 49:
                // Kind 49 dismisses the target dialog.
                traceId = TraceTokens.startTrace(436233469);
                ((Dialog) target).dismiss();
                token = 1909368873;
                break;
            case 50:
                {
                    traceId = TraceTokens.startTrace(289109000);
                    // Kind 50 stores the consent choice as 1 when enabled and 2 otherwise, posts a
                    // ConsentChangedEvent carrying the same flag, and then presses back.
                    // userPreferences must be initialized on both paths, and the fragment's
                    // context must be an Activity for the final cast.
                    ConsentFragment consentFragment = (ConsentFragment) target;
                    boolean enabled = consentFragment.enabled;
                    AiConsentPrefsFactory userPrefs = consentFragment.userPreferences;
                    int consentValue;
                    if (enabled) {
                        if (userPrefs == null) {
                            Preconditions.throwUninitialized("userPreferences");
                            throw ExceptionFactory.createAndThrow();
                        }
                        consentValue = 1;
                    } else {
                        if (userPrefs == null) {
                            Preconditions.throwUninitialized("userPreferences");
                            throw ExceptionFactory.createAndThrow();
                        }
                        consentValue = 2;
                    }
                    IntPreferenceDelegate preferenceDelegate = PreferenceKeys.consentValue;
                    PropertyRef property = PreferenceKeys.properties[2];
                    preferenceDelegate.setValue(userPrefs, consentValue, property);
                    EventBus4 eventBus = ViewHelpers2.getEventBus(consentFragment);
                    boolean enabled1 = consentFragment.enabled;
                    ConsentChangedEvent ajs = new ConsentChangedEvent();
                    ajs.enabled = enabled1;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    eventBus.post(ajs);
                    ((Activity) consentFragment.requireContext()).onBackPressed();
                    token = -350219062;
                    break;
                }
            case 51:
                {
                    traceId = TraceTokens.startTrace(1268157957);
                    // Kind 51 toggles a tooltip: a visible tooltip is hidden and each listener is
                    // told, while a missing or non-visible tooltip is shown.
                    TooltipController aee = (TooltipController) target;
                    View tooltipView = aee.tooltipView;
                    hideTooltip: {
                        if (tooltipView != null && tooltipView.getVisibility() == 0) {
                            // When the state is not idle, the view is checked again, and hiding is
                            // skipped unless it is still present and visible.
                            if (aee.state != Constants2.STATE_IDLE) {
                                View currentView = aee.tooltipView;
                                if (currentView == null || currentView.getVisibility() != 0) {
                                    break hideTooltip;
                                }
                            }
                            TooltipController.hide(aee);
                            // Listeners are told only after hide has run, so each one observes the
                            // tooltip already hidden.
                            for (TooltipListener listener : (List<TooltipListener>) aee.listeners) {
                                listener.onTooltipHidden();
                            }
                        } else {
                            aee.show();
                        }
                    }
                    token = 695384963;
                    break;
                }
            case 52:
                traceId = TraceTokens.startTrace(-287287320);
                // Kinds 52 to 55 all submit the sticker editor and differ only in trace id and end
                // token.
                AddYoursStickerEditor.submit((AddYoursStickerEditor) target);
                token = -1230585045;
                break;
            case 53:
                traceId = TraceTokens.startTrace(1502358553);
                AddYoursStickerEditor.submit((AddYoursStickerEditor) target);
                token = -2130046465;
                break;
            case 54:
                traceId = TraceTokens.startTrace(760274860);
                AddYoursStickerEditor.submit((AddYoursStickerEditor) target);
                token = -2116957995;
                break;
            case 55:
                traceId = TraceTokens.startTrace(2070084005);
                AddYoursStickerEditor.submit((AddYoursStickerEditor) target);
                token = 761940050;
                break;
            case 56:
                // Kind 56 only emits EditorClosed on the editor's events.
                traceId = TraceTokens.startTrace(-2081429848);
                ((AddYoursStickerEditor) target).events.emit(EditorClosed.INSTANCE);
                token = -1779576577;
                break;
            case 57:
                {
                    traceId = TraceTokens.startTrace(1839621491);
                    // Kind 57 opens trending prompts for the sticker. It logs an aggregation-page
                    // entry event when the event is enabled and a session id exists, clears the
                    // sticker text, emits EditorClosed and presents the prompts sheet.
                    AddYoursStickerEditor wkl = (AddYoursStickerEditor) target;
                    UserSession userSession11 = wkl.session;
                    StickerLogger stickerLogger = CameraLogging.get(userSession11).stickerLogger;
                    CameraSurface surface = CameraSurface.ADD_YOURS_STICKER;
                    FalcoEvent event = FalcoEvent.create(((BaseCameraLogger) stickerLogger).eventLogger);
                    if (ObjectHelpers.isEnabled(event) && stickerLogger.getSessionId() != null) {
                        event.putString("legacy_falco_event_name", StringTable2.get(78));
                        event.putString("entity", "CLIPS_ADD_YOURS_STICKER_AGGREGATION_PAGE_ENTRY");
                        StickerLogger.addBaseFields(event, stickerLogger);
                        event.setSessionId(stickerLogger.getSessionId());
                        FeedContext feedContext = stickerLogger.mediaContext;
                        event.setMediaId(feedContext.mediaId);
                        event.addDefaults();
                        event.putEnum(surface, "surface");
                        ViewHelpers2.addSessionId(event, stickerLogger.sessionInfo);
                        event.setMediaSource(MediaSources.from(feedContext.source));
                        event.addDeviceInfo();
                        event.putEnum(feedContext.mediaType, "media_type");
                        FalcoMediaUtils.addMediaInfo(event, feedContext);
                        LayoutInflaterUtils.addCommonFields(event);
                        event.log();
                    }
                    // stickerEditText must be initialized. If it is not, the click throws after
                    // the entry event has already been logged.
                    TextView editText = wkl.stickerEditText;
                    if (editText == null) {
                        Preconditions.throwUninitialized("stickerEditText");
                        throw ExceptionFactory.createAndThrow();
                    }
                    editText.setText("");
                    wkl.events.emit(EditorClosed.INSTANCE);
                    Activity activity = wkl.activity;
                    PromptSelectedListener promptListener = new PromptSelectedListener(wkl);
                    Preconditions.checkParameter(activity, 0);
                    TrendingPromptsFragment promptsFragment = new TrendingPromptsFragment();
                    promptsFragment.listener = promptListener;
                    Bundle bundle = ViewModelFactory2.newSessionBundle(userSession11);
                    bundle.putSerializable("TRENDING_PROMPTS_CAMERA_SURFACE_ARG", surface);
                    promptsFragment.setArguments(bundle);
                    BottomSheetBuilder sheetBuilder = LayoutInflaterUtils.newBottomSheetBuilder(userSession11);
                    // The prompts fragment serves as both the sheet's listener and its content;
                    // the sheet is made draggable and keyboard aware, with the grabber hidden.
                    sheetBuilder.listener = promptsFragment;
                    sheetBuilder.heightRatio = 0.85F;
                    sheetBuilder.fitToContent = true;
                    sheetBuilder.backgroundColor = activity.getColor(R.color.bds_black_80_transparent);
                    sheetBuilder.showGrabber = false;
                    LayoutInflaterUtils.setDraggable(sheetBuilder, true);
                    sheetBuilder.keyboardAware = true;
                    sheetBuilder.build().present(activity, promptsFragment);
                    token = 580851349;
                    break;
                }
            case 58:
                {
                    traceId = TraceTokens.startTrace(-1277206467);
                    PromptCarousel carousel = (PromptCarousel) target;
                    // Kind 58 steps to the next prompt and wraps around: with three prompts, index
                    // 2 becomes (2 + 1) % 3 = 0. The prompt list must be non-empty, because a size
                    // of 0 makes the remainder throw ArithmeticException.
                    carousel.index = (carousel.index + 1) % PromptCarousel.getPrompts(carousel).size();
                    PromptCarousel.render(carousel);
                    token = -1289387650;
                    break;
                }
            case 59:
                // Kind 59 runs the caption editor's primary action.
                traceId = TraceTokens.startTrace(2141782973);
                ((CaptionEditor) target).actions.onPrimaryAction();
                token = -17305255;
                break;
            case 60:
                // Kind 60 runs the caption editor's secondary action.
                traceId = TraceTokens.startTrace(927030409);
                ((CaptionEditor) target).actions.onSecondaryAction();
                token = 108848845;
                break;
            case 61:
                {
                    traceId = TraceTokens.startTrace(995590428);
                    // Kind 61 inserts an @ at the cursor to start a mention. A negative selection
                    // end, meaning there is no cursor, does nothing.
                    ConstrainedEditText constrainedEditText = ((CaptionEditor) target).captionInput;
                    int selectionEnd = constrainedEditText.getSelectionEnd();
                    if (selectionEnd >= 0) {
                        String beforeCursor = constrainedEditText.getText().subSequence(0, selectionEnd).toString();
                        // The pattern accepts text ending in an @ followed only by non-whitespace,
                        // meaning the cursor already sits inside a mention. In that case nothing
                        // is inserted; for example, "hi @bo" stays as it is.
                        if (!new RegexPattern("^.*?@\\S*$").matches(beforeCursor)) {
                            // A leading space is added only when the character before the cursor
                            // is not whitespace: "hi" becomes "hi @", while "hi " or an empty
                            // field gets only "@".
                            String mention = selectionEnd > 0
                                    && !Character.isWhitespace(MapUtils.textOf(constrainedEditText).charAt(selectionEnd - 1)) ? " @" : "@";
                            constrainedEditText.getText().insert(selectionEnd, mention);
                        }
                    }
                    token = 734468283;
                    break;
                }
            case 62:
                // Kind 62 presses back on the target activity.
                traceId = TraceTokens.startTrace(1341184349);
                ((Activity) target).onBackPressed();
                token = 1342602677;
                break;
            case 63:
                {
                    // Kind 63 invokes the holder's action without checking it for null.
                    traceId = TraceTokens.startTrace(1069439817);
                    ((ActionHolder) target).action.invoke();
                    token = 497059159;
                    break;
                }
            case 64:
                // Kinds 64 and 69 both discard the edit through the same static call.
                traceId = TraceTokens.startTrace(-1955622446);
                EditMediaInfoFragment.onDiscardClicked((EditMediaInfoFragment) target);
                token = 1203483909;
                break;
            case 65:
                {
                    traceId = TraceTokens.startTrace(-1038473430);
                    // Kind 65 saves the edited caption unless it contains a token missing from the
                    // approved set. In that case it shows a warning, removes focus from the
                    // caption, hides the keyboard, and ends with its own token without saving.
                    EditMediaInfoFragment editMediaInfoFragment = (EditMediaInfoFragment) target;
                    CaptionValidator validator = (CaptionValidator) editMediaInfoFragment.captionValidator.getValue();
                    // Falls through to saving unless the caption holds a token that is not approved.
                    checkCaption: {
                        if (validator != null) {
                            String captionText;
                            // In multi-caption mode the per-item captions are joined with
                            // newlines, so all of them are checked as one text.
                            if (editMediaInfoFragment.multiCaption) {
                                Collection values = editMediaInfoFragment.captionsByItem.values();
                                Preconditions.checkNotNullValues(values);
                                captionText = ListUtils5.join("\n", values);
                            } else {
                                captionText = EditMediaInfoFragment.getCaptionText(editMediaInfoFragment);
                            }
                            Preconditions.checkParameter(captionText, 0);
                            TokenChecker checker = validator.checker;
                            CaptionState captionState = (CaptionState) checker.stateProvider.invoke();
                            // The check runs only when isFlagSet reports false for FLAG_KEY and
                            // the checker is active; otherwise saving goes ahead.
                            if (!NavUtils.isFlagSet(captionState, captionState.flags, CaptionState.FLAG_KEY, 0) && TokenChecker.isActive(checker)) {
                                List tokens = TokenChecker.extractTokens(captionText);
                                java.util.Set approved = ((CaptionState) checker.stateProvider.invoke()).approvedTokens;
                                // tokens is a List, so this reduces to a non-empty test. An empty
                                // token list goes straight to saving.
                                if (!(tokens instanceof Collection) || !tokens.isEmpty()) {
                                    Iterator iterator = tokens.iterator();
                                    // The loop stops at the first token not in approved, which
                                    // leads to the warning. If every token is approved, the
                                    // iterator runs out and the label break goes on to save. For
                                    // example, tokens [a, b] with approved {a} stops at b.
                                    do {
                                        if (!iterator.hasNext()) {
                                            break checkCaption;
                                        }
                                    } while (approved.contains(iterator.next()));
                                    checker.showWarning(captionText);
                                    View caption = editMediaInfoFragment.caption;
                                    if (caption != null) {
                                        caption.clearFocus();
                                        KeyboardUtils.setVisible(caption, false);
                                    }
                                    token = 1363418552;
                                    break;
                                }
                            }
                        }
                    }
                    // A carousel controller, when present, saves after the caption loses focus and
                    // the keyboard hides. Otherwise a boosted post goes through the boost branch
                    // below, and any other post saves directly.
                    CarouselCaptionController carouselController = editMediaInfoFragment.carouselController;
                    if (carouselController != null) {
                        View caption = editMediaInfoFragment.caption;
                        if (caption != null) {
                            caption.clearFocus();
                            KeyboardUtils.setVisible(caption, false);
                        }
                        carouselController.save();
                    } else if (editMediaInfoFragment.boosted) {
                        AiConsentPrefsFactory preferences = editMediaInfoFragment.preferences;
                        if (preferences == null) {
                            Preconditions.throwUninitialized("preferences");
                            throw ExceptionFactory.createAndThrow();
                        }
                        // The boost confirmation is shown while
                        // has_seen_boost_edit_caption_confirmation_dialog is false, defaulting to
                        // false when the key is absent; once it is true the caption saves
                        // directly.
                        if (!preferences.prefs.getBoolean("has_seen_boost_edit_caption_confirmation_dialog", false)) {
                            EditMediaInfoFragment.showBoostEditConfirmation(editMediaInfoFragment);
                        } else {
                            EditMediaInfoFragment.saveCaption(editMediaInfoFragment);
                        }
                    } else {
                        EditMediaInfoFragment.saveCaption(editMediaInfoFragment);
                    }
                    token = -879191887;
                    break;
                }
            case 66:
                // Kinds 66 and 67 both open settings and differ only in trace id and end token.
                traceId = TraceTokens.startTrace(-1160352071);
                EditMediaInfoFragment.onSettingsClicked((EditMediaInfoFragment) target);
                token = -1667974987;
                break;
            case 67:
                traceId = TraceTokens.startTrace(-1529975869);
                EditMediaInfoFragment.onSettingsClicked((EditMediaInfoFragment) target);
                token = -218639290;
                break;
            case 68:
                {
                    traceId = TraceTokens.startTrace(254712051);
                    // Kind 68 records an end token and stops if the fragment is not added.
                    // Otherwise it logs EDIT_CONFIRMED, which needs carouselEditingLogger to be
                    // initialized, calls onEditCompleted and leaves through a throw.
                    EditMediaInfoFragment editMediaInfoFragment = (EditMediaInfoFragment) target;
                    if (!editMediaInfoFragment.isAdded()) {
                        token = -1041695756;
                        break;
                    }
                    CarouselEditingLogger editingLogger = editMediaInfoFragment.carouselEditingLogger;
                    if (editingLogger == null) {
                        Preconditions.throwUninitialized("carouselEditingLogger");
                        throw ExceptionFactory.createAndThrow();
                    }
                    CarouselEditingLogger.log(null, AnalyticsEvent4.EDIT_CONFIRMED, editingLogger);
                    editMediaInfoFragment.onEditCompleted();
                    throw ExceptionFactory.createAndThrow();
                }
            case 69:
                traceId = TraceTokens.startTrace(1247023192);
                EditMediaInfoFragment.onDiscardClicked((EditMediaInfoFragment) target);
                token = -588436371;
                break;
            default:
                // Any kind not listed above, such as 70 or -1, forwards a header click to
                // EditMediaInfoFragment.
                traceId = TraceTokens.startTrace(601043106);
                EditMediaInfoFragment.onHeaderClicked((EditMediaInfoFragment) target);
                token = 1155563402;
                break;
        }
        // Closes the trace for every branch that breaks, pairing its start id with that branch's
        // end token; branches that throw never get here.
        TraceTokens.endTrace(token, traceId);
    }
}
