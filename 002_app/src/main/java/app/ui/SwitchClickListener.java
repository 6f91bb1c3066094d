/*
 * Serves many unrelated screens through one View.OnClickListener: the int kind picks a case in
 * onClick, and the untyped primary and secondary slots carry whatever objects that case casts them
 * to, so a listener built with the wrong payload types only fails with a ClassCastException when
 * clicked. Most cases open a trace with TraceTokens.beginTrace, do their work and close it with
 * endTrace before returning. A case that breaks out of the switch ends at
 * ErrorFactory.createAndThrow, and any Throwable from the body is rethrown unchecked through
 * sneakyThrow. attach builds and binds a listener, while showEventInfo and resolveHost hold steps
 * shared by several cases.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.Spanned;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.mobileconfig.MobileConfigManagerHolderImpl;
import com.facebook.mobileconfig.troubleshooting.MobileConfigOverridesWriterHolder;
import com.google.common.collect.ImmutableList;
import com.dalnera.analytics.eventlog.EventLogListFragment;
import com.dalnera.archive.fragment.ArchiveHomeFragment;
import com.dalnera.archive.fragment.InlineAddHighlightFragment;
import com.dalnera.archive.fragment.SelectHighlightsCoverFragment;
import com.dalnera.barcelona.R;
import com.dalnera.business.analytics.logger.BusinessFlowAnalyticsLogger;
import com.dalnera.business.fragment.CategorySearchFragment;
import com.dalnera.business.fragment.InviteFollowersV2Fragment;
import com.dalnera.business.fragment.OnboardingCheckListFragment;
import com.dalnera.business.fragment.SuggestBusinessFragment;
import com.dalnera.common.analytics.intf.AnalyticsEventDebugInfo;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.SimpleImageUrl;
import com.dalnera.common.ui.widget.reboundviewpager.ReboundViewPager;
import com.dalnera.direct.fragment.stickertray.hscroll.tabs.IgdExpressionTrayHscrollLayout;
import com.dalnera.fxcal.upsell.common.FxIgFindFriendsFollowingTabUpsellImpl;
import com.dalnera.igds.components.button.IgdsButton;
import com.dalnera.igds.components.textcell.IgdsListCell;
import com.dalnera.modal.ModalActivity;
import com.dalnera.nme.mvprefetch.IGMetaSubsGarvoriaPrefetcher;
import com.dalnera.profile.edit.controller.EditProfileFieldsController;
import com.dalnera.profile.edit.fragment.CompleteYourProfileFragment;
import com.dalnera.reels.prompt.model.PromptStickerModel;
import com.dalnera.simplewebview.SimpleWebViewActivity;
import com.dalnera.simplewebview.SimpleWebViewConfig;
import com.dalnera.ui.widget.loadmore.LoadMoreButton;

import java.io.File;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class SwitchClickListener implements View.OnClickListener {
    /**
     * Selects the case in onClick; values 0 through 69 each have their own case, and any other
     * value runs the default help-link branch at the end of the switch.
     */
    public final int kind;
    /**
     * First payload; its runtime type depends on kind (for example a
     * DirectShareFacebookBottomSheetFragment for 62, a LoadMoreButton for 65 and 66). It is cast
     * without a check, so a null or a wrong type only shows up when the click runs.
     */
    public final Object primary;
    /**
     * Second payload, cast per kind like primary. Several cases keep the owning fragment or holder
     * here and the tapped item in primary, while others use the reverse order, so read the case
     * before building a listener for it.
     */
    public final Object secondary;

    /**
     * Convenience constructor for kind 62. The bottom sheet fragment goes into primary and the
     * view into secondary, which is the order case 62 reads them back in before passing the view
     * on to LinkResultSubscriber.
     */
    public SwitchClickListener(View view, DirectShareFacebookBottomSheetFragment fragment) {
        this.kind = 62;
        this.primary = fragment;
        this.secondary = view;
    }

    /**
     * Generic constructor that stores the three values as given; nothing checks that the payload
     * types match what case kind of onClick expects.
     */
    public SwitchClickListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    /**
     * Begins the trace for traceId, reads the host fragment out of the HostHolder in secondary and
     * returns it. primary is cast to LinkedAccount and queried before returning, so it must hold
     * one. Cases 57 to 59 call this before showing the profile action.
     */
    public static HostFragment resolveHost(SwitchClickListener listener, int traceId) {
        TraceTokens.beginTrace(traceId);
        HostFragment host = ((HostHolder) listener.secondary).host;
        ((LinkedAccount) listener.primary).asGraphQLData(252051639, "itas-android");
        return host;
    }

    /**
     * Opens the event detail screen. The event is stored in a Bundle under the key
     * EventInfoFragment.EventInfo, a FragmentTransactionHelper is built from the activity and
     * device config, and addFragment followed by commit places a new EventInfoFragment carrying
     * that bundle. Cases 2 and 4 call it, each after checking that its own deviceConfig is
     * non-null.
     */
    public static void showEventInfo(Parcelable parcelable, FragmentActivity fragmentActivity, DeviceConfig deviceConfig) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("EventInfoFragment.EventInfo", parcelable);
        new EventInfoFragment(0).setArguments(bundle);
        FragmentTransactionHelper fragmentTransactionHelper = new FragmentTransactionHelper(fragmentActivity, deviceConfig);
        fragmentTransactionHelper.addFragment(bundle, new EventInfoFragment(0));
        fragmentTransactionHelper.commit();
    }

    /**
     * Builds a listener and hands it, together with the view, to ClickBinder.bind. The argument
     * order here is view, primary, secondary, kind, while the constructor takes kind first;
     * swapping primary and secondary still compiles but makes the case's casts fail at click time.
     */
    public static void attach(View view, Object primary, Object secondary, int kind) {
        ClickBinder.bind(new SwitchClickListener(kind, primary, secondary), view);
    }

    /**
     * Dispatches on kind. The clicked view v is read only by cases 28, 41, 54, 55 and 61; the
     * other cases act purely on primary and secondary. Because the whole body is one try block, a
     * checked exception from any case leaves this method through sneakyThrow instead of needing a
     * throws clause.
     */
    @Override
    public final void onClick(View v) {
        try {
            // A "break" out of this switch means a required value was missing.
            dispatch:
            switch (this.kind) {
                // Link or unlink action for one row. Nothing happens while the host is busy. For a
                // linked row the host must still have both an activity and a context; a dialog is
                // then shown whose wording and buttons depend on the flag z computed below. For an
                // unlinked row the entry is added to the adapter unless the adapter already holds
                // four items.
                case 0: {
                    int beginTrace = TraceTokens.beginTrace(1754260105);
                    ActionHost3 actionHost3 = (ActionHost3) this.secondary;
                    ItemState itemState = (ItemState) this.primary;
                    if (!actionHost3.busy) {
                        if (itemState.linked) {
                            if (actionHost3.getActivity() != null && actionHost3.getContext() != null) {
                                ContentItem resolvedItem = ItemResolver.resolve(itemState.user);
                                TreeNode4 treeNode4 = ItemResolver.resolve(itemState.user).node;
                                // Reads an integer field of the resolved node and turns it into
                                // its decimal string, so 0 becomes "0"; a missing field gives a
                                // null key for the lookup below.
                                Number integerObject = treeNode4.getIntegerObject(-1782602080);
                                String string = integerObject != null ? String.valueOf(integerObject.intValue()) : null;
                                Object knownValue = KnownEnumMapB.values.get(string);
                                // An absent map entry is replaced by UNRECOGNIZED before
                                // comparing, so zValuesEqual is true only when the field maps to a
                                // value that ComposerUtils.valuesEqual finds equal to
                                // KnownEnumMapB.FALSE.
                                boolean zValuesEqual = ComposerUtils.valuesEqual(knownValue == null ? KnownEnumMapB.UNRECOGNIZED : knownValue, KnownEnumMapB.FALSE);
                                SessionStatus2 sessionStatus2 = actionHost3.accountLinkingManager;
                                if (sessionStatus2 == null) {
                                    NullChecks.failWith("accountLinkingManager");
                                    break;
                                }
                                AccountLink accountLinkLookupAccount = sessionStatus2.lookupAccount(ViewUtils.readString(treeNode4));
                                // singleLink needs a found account with exactly one link: a null
                                // lookup result, or an account with two links, makes it false.
                                boolean singleLink = accountLinkLookupAccount != null && accountLinkLookupAccount.getLinks().size() == 1;
                                // z requires all three conditions: the field equals FALSE, the
                                // account has exactly one link, and the gate read from the default
                                // config is on. If any of them is false, the else branch below
                                // builds the dialog.
                                boolean z = zValuesEqual && singleLink && ComposerUtils.isGateEnabled(MobileConfigProvider.defaultConfig(), 18296826969064028L);
                                Context contextCheckNotNullContext = actionHost3.getActivity();
                                NullChecks.checkNotNullArgument(contextCheckNotNullContext);
                                Resources resources = contextCheckNotNullContext.getResources();
                                Spanned spannedFormat;
                                DialogInterface.OnClickListener listener;
                                DialogClickListener dialogClickListener;
                                // Both branches format the same two name arguments into different
                                // string resources. The z branch uses a ConfirmClickListener and
                                // no second dialog listener, while the other branch pairs a
                                // MultiClickListener that also receives itemState with a
                                // DialogClickListener created from the host.
                                if (z) {
                                    String stringField = resolvedItem.node.getStringObject(-265713450);
                                    String stringField2 = ViewUtils.getUserNode(actionHost3.getUserSession(), NodeFields.DEFAULT).getStringObject(-265713450);
                                    // The current user's field falls back to an empty string so
                                    // the format always gets two non-null arguments; the row's own
                                    // value is passed as read, even when it is null.
                                    spannedFormat = SpannableFormatter2.format(resources, new String[]{stringField, stringField2 != null ? stringField2 : ""}, 2131952270);
                                    NullChecks.checkNotNullItem(spannedFormat);
                                    listener = new ConfirmClickListener(1, resolvedItem, actionHost3);
                                    dialogClickListener = null;
                                } else {
                                    String stringField3 = resolvedItem.node.getStringObject(-265713450);
                                    String stringField4 = ViewUtils.getUserNode(actionHost3.getUserSession(), NodeFields.DEFAULT).getStringObject(-265713450);
                                    spannedFormat = SpannableFormatter2.format(resources, new String[]{stringField3, stringField4 != null ? stringField4 : ""}, 2131952268);
                                    NullChecks.checkNotNullItem(spannedFormat);
                                    listener = new MultiClickListener(0, itemState, actionHost3, resolvedItem);
                                    dialogClickListener = DialogClickListener.create(actionHost3, 1);
                                }
                                // getContext is read again after the earlier check; if it is null
                                // at this point, newIllegalState is thrown rather than reported
                                // through failWith.
                                Context context = actionHost3.getContext();
                                if (context == null) {
                                    throw ViewUtils.newIllegalState();
                                }
                                DialogPresenter.show(context, listener, dialogClickListener, spannedFormat);
                                AppUtils.applyItemTypeAction(actionHost3, Constants2.LINK_DIALOG);
                            }
                        } else {
                            HostList hostList = actionHost3.adapter;
                            if (hostList == null) {
                                NullChecks.failWith("adapter");
                                break;
                            }
                            // An adapter holding exactly four items gets a cancelable alert and is
                            // left unchanged. With, say, three items, the row's string value is
                            // read and passed to updateEntry with true, and refreshState then
                            // updates this row.
                            if (hostList.items.size() == 4) {
                                AlertBuilder alertBuilderNewAlertBuilder = StringResolver2.newAlertBuilder(actionHost3);
                                alertBuilderNewAlertBuilder.setTitleRes(2131952276);
                                alertBuilderNewAlertBuilder.setMessageRes(2131952275);
                                alertBuilderNewAlertBuilder.build();
                                alertBuilderNewAlertBuilder.setCancelable(true);
                                alertBuilderNewAlertBuilder.setCanceledOnTouchOutside(true);
                                ViewUtils.showDialog(alertBuilderNewAlertBuilder);
                            } else {
                                String strReadStringValue = TreeNode4.readStringValue(ItemResolver.resolve(itemState.user));
                                // The adapter field is read a second time here, so it is
                                // null-checked again before use.
                                HostList hostList2 = actionHost3.adapter;
                                if (hostList2 == null) {
                                    NullChecks.failWith("adapter");
                                    break;
                                }
                                hostList2.updateEntry(strReadStringValue, true);
                                ActionHost3.refreshState(itemState, actionHost3);
                            }
                        }
                    }
                    // Reached by every path of this case that does not break, including the busy
                    // and detached ones, so the trace is closed even when the click did nothing.
                    TraceTokens.endTrace(1081740817, beginTrace);
                    return;
                }
                // Starts an image load for the ImageSource in primary. requireActivity throws
                // IllegalStateException when the fragment in secondary is no longer attached, and
                // that exception leaves onClick.
                case 1: {
                    int beginTrace2 = TraceTokens.beginTrace(-1939856467);
                    ImageSource imageSource = (ImageSource) this.primary;
                    new ImageLoadState3(imageSource).load(((Fragment) this.secondary).requireActivity());
                    TraceTokens.endTrace(1331894477, beginTrace2);
                    return;
                }
                // Opens the detail view for one event row of EventInfoFragment. A missing
                // deviceConfig throws, because showEventInfo needs it to build the fragment
                // transaction.
                case 2: {
                    int beginTrace3 = TraceTokens.beginTrace(-1164595658);
                    EventInfoFragment eventInfoFragment = (EventInfoFragment) this.secondary;
                    AnalyticsEventDebugInfo info = (AnalyticsEventDebugInfo) this.primary;
                    FragmentActivity activity = eventInfoFragment.requireActivity();
                    DeviceConfig deviceConfig = eventInfoFragment.deviceConfig;
                    if (deviceConfig == null) {
                        throw ViewUtils.newIllegalState();
                    }
                    showEventInfo(info, activity, deviceConfig);
                    TraceTokens.endTrace(135551501, beginTrace3);
                    return;
                }
                // Toggles the selection flag of one item, keyed by primary in the holder's
                // selection map. A first click on an item finds no entry and creates
                // SelectionFlag(0) for it. The XOR below inverts selected on every click, so two
                // clicks restore the earlier value, and notifyChanged then tells the holder to
                // refresh.
                case 3: {
                    int beginTrace4 = TraceTokens.beginTrace(-1378947646);
                    EventInfoFragment eventInfoFragment = (EventInfoFragment) this.secondary;
                    Object obj3 = this.primary;
                    SelectionHolder selectionHolder = eventInfoFragment.adapterHolder;
                    if (selectionHolder == null) {
                        // Unlike most cases, a missing adapterHolder is reported through
                        // ResultFactory.reportMissing instead of NullChecks.failWith before
                        // breaking out.
                        ResultFactory.reportMissing();
                        break;
                    }
                    AbstractMap abstractMap = selectionHolder.selections;
                    SelectionFlag selectionFlag = (SelectionFlag) abstractMap.get(obj3);
                    if (selectionFlag == null) {
                        selectionFlag = new SelectionFlag(0);
                        abstractMap.put(obj3, selectionFlag);
                    }
                    selectionFlag.selected ^= true;
                    SelectionHolder.notifyChanged(selectionHolder);
                    TraceTokens.endTrace(138648580, beginTrace4);
                    return;
                }
                // Same flow as case 2, but for a row of EventLogListFragment; each case uses its
                // own fragment's deviceConfig.
                case 4: {
                    int beginTrace5 = TraceTokens.beginTrace(-59473169);
                    EventLogListFragment eventLogListFragment = (EventLogListFragment) this.secondary;
                    AnalyticsEventDebugInfo info = (AnalyticsEventDebugInfo) this.primary;
                    FragmentActivity activity = eventLogListFragment.requireActivity();
                    DeviceConfig deviceConfig = eventLogListFragment.deviceConfig;
                    if (deviceConfig == null) {
                        throw ViewUtils.newIllegalState();
                    }
                    showEventInfo(info, activity, deviceConfig);
                    TraceTokens.endTrace(-794821772, beginTrace5);
                    return;
                }
                // Scrolls the cover pager to the cover whose id matches the tapped item, using
                // archiveCoverLayout.indexOf on the item's string value. When either the cover
                // adapter or the view pager is not set up yet, the click only opens and closes the
                // trace.
                case 5: {
                    int beginTrace6 = TraceTokens.beginTrace(-1471369367);
                    SearchHolder2 searchHolder2 = (SearchHolder2) this.primary;
                    String strReadStringValue2 = TreeNode4.readStringValue((ContentItem) this.secondary);
                    SelectHighlightsCoverFragment selectHighlightsCoverFragment = searchHolder2.fragment;
                    ArchiveCoverLayout archiveCoverLayout = selectHighlightsCoverFragment.coverAdapter;
                    if (archiveCoverLayout != null) {
                        ReboundViewPager viewPager = selectHighlightsCoverFragment.viewPager;
                        if (viewPager != null) {
                            ReboundViewPager.animateToPosition(viewPager, 0.0d, archiveCoverLayout.indexOf(strReadStringValue2), true);
                        }
                    }
                    TraceTokens.endTrace(-1472118627, beginTrace6);
                    return;
                }
                // Builds a cancelable alert with a title, a message and a positive button. The
                // button's PairClickListener gets a ConfigPair made of the query key and the data
                // read from the holder in secondary, plus the fragment in primary, so the pair is
                // captured when this click runs, not when the button is later tapped.
                case 6: {
                    int beginTrace7 = TraceTokens.beginTrace(-1189065897);
                    Fragment fragment = (Fragment) this.primary;
                    GraphQLData graphQLData = ((ProfilePicViewModelHolder) this.secondary).readGraphQLData(-216699329, "itas-android");
                    ConfigKey configKey = ComposerUtils.configKey("itas-android", -216699329);
                    ConfigPair configPair = new ConfigPair(configKey, graphQLData);
                    AlertBuilder alertBuilderNewAlertBuilder2 = StringResolver2.newAlertBuilder(fragment);
                    alertBuilderNewAlertBuilder2.setTitleRes(2131963098);
                    alertBuilderNewAlertBuilder2.setMessageRes(2131963097);
                    alertBuilderNewAlertBuilder2.setCancelable(true);
                    alertBuilderNewAlertBuilder2.setCanceledOnTouchOutside(true);
                    String stringRes = ViewUtils.getStringRes(fragment, 2131963094);
                    alertBuilderNewAlertBuilder2.setPositiveButton(new PairClickListener(1, configPair, fragment), Constants2.DEFAULT, stringRes, true);
                    alertBuilderNewAlertBuilder2.setDismissListener(DismissListener.INSTANCE);
                    ViewUtils.showDialog(alertBuilderNewAlertBuilder2);
                    TraceTokens.endTrace(83401220, beginTrace7);
                    return;
                }
                // Records the tapped archive item as the fragment's selectedItem, saves its tab
                // name through ArchiveSync with the first entry of ArchiveSync.tags, and then
                // refreshes the tabs.
                case 7: {
                    TraceTokens.beginTrace(-1819435150);
                    ArchiveHomeFragment archiveHomeFragment = (ArchiveHomeFragment) this.secondary;
                    // The chained assignment stores the item on the fragment and keeps a local
                    // reference to it in a single step.
                    ArchiveItem archiveItem = archiveHomeFragment.selectedItem = (ArchiveItem) this.primary;
                    AiConsentPrefsFactory aiConsentPrefsFactoryCreateMediaWrapper = ViewHelpers2.createMediaWrapper(archiveHomeFragment);
                    String str = archiveItem.tabName;
                    NullChecks.checkNotNullAt(aiConsentPrefsFactoryCreateMediaWrapper, 0);
                    ArchiveSync.INSTANCE.save(aiConsentPrefsFactoryCreateMediaWrapper, str, ArchiveSync.tags[0]);
                    ArchiveHomeFragment.refreshTabs(archiveHomeFragment);
                    break;
                }
                // Opens archive settings from the Activity held in primary. A null activity ends
                // the trace first and then throws the illegal-state error.
                case 8: {
                    int beginTrace9 = TraceTokens.beginTrace(216508779);
                    ArchiveHomeFragment archiveHomeFragment2 = (ArchiveHomeFragment) this.secondary;
                    Activity activity = (Activity) this.primary;
                    if (activity == null) {
                        RuntimeException error = ViewUtils.newIllegalState();
                        TraceTokens.endTrace(-151734482, beginTrace9);
                        throw error;
                    }
                    ArchiveHomeFragment.openSettings(activity, archiveHomeFragment2);
                    TraceTokens.endTrace(-1182826412, beginTrace9);
                    return;
                }
                // Completes the inline highlight flow as if Done were pressed, passing true to
                // onDoneClicked.
                case 9: {
                    int beginTrace10 = TraceTokens.beginTrace(531738319);
                    InlineAddHighlightFragment.onDoneClicked((InlineAddHighlightFragment) this.secondary, true);
                    TraceTokens.endTrace(530939724, beginTrace10);
                    return;
                }
                case 10: {
                    // Logs an expanded-picture event with the FIRST_TAB style and every other
                    // optional argument null or false.
                    int beginTrace11 = TraceTokens.beginTrace(-139331459);
                    ExpandedPictureLogger.logExpanded((ExpandedPictureLogger) this.secondary, null, FragmentStyle.FIRST_TAB, null, null, null, false, false);
                    TraceTokens.endTrace(-1964230314, beginTrace11);
                    return;
                }
                // Opens the picture fullscreen through the logger object in secondary, passing
                // null.
                case 11: {
                    int beginTrace12 = TraceTokens.beginTrace(-381128096);
                    ExpandedPictureLogger expandedPictureLogger = (ExpandedPictureLogger) this.secondary;
                    CallerContext callerContext = ExpandedPictureLogger.CALLER_CONTEXT;
                    expandedPictureLogger.openFullscreen(null);
                    TraceTokens.endTrace(-100692137, beginTrace12);
                    return;
                }
                // Runs callback 45 of the config in secondary only when that callback exists. The
                // argument cursor is built with the config itself as its one added value, and
                // primary supplies the BinderContext for execution.
                case 12: {
                    int beginTrace13 = TraceTokens.beginTrace(26841214);
                    GarvoriaConfig garvoriaConfig = (GarvoriaConfig) this.secondary;
                    GarvoriaCallback2 garvoriaCallback = garvoriaConfig.getCallback(45);
                    if (garvoriaCallback != null) {
                        GarvoriaArgsBuilder garvoriaArgsBuilder = new GarvoriaArgsBuilder();
                        garvoriaArgsBuilder.add(garvoriaConfig);
                        ArrayCursor arrayCursor = garvoriaArgsBuilder.build();
                        GarvoriaActionHandler2.execute((BinderContext) this.primary, garvoriaConfig, arrayCursor, garvoriaCallback);
                    }
                    TraceTokens.endTrace(1224196936, beginTrace13);
                    return;
                }
                // Dispatches the root callback of the config in primary with the empty argument
                // cursor, through the Dispatcher3 held in secondary.
                case 13: {
                    int beginTrace14 = TraceTokens.beginTrace(-1706913137);
                    GarvoriaCallback2 rootCallback = ((GarvoriaConfig) this.primary).getRootCallback();
                    ArrayCursor arrayCursor = ArrayCursor.EMPTY;
                    Navigator2.dispatch((Dispatcher3) this.secondary, arrayCursor, rootCallback);
                    TraceTokens.endTrace(255397794, beginTrace14);
                    return;
                }
                // Collects one string field of each item in the lambda's list into mediaIds, which
                // is sized from that list, and logs a flow action carrying the tapped item's
                // media_id when a logger is present. flowName must be non-null, while flowStep may
                // be null.
                case 14: {
                    TraceTokens.beginTrace(-592430016);
                    ProfileSuspendLambda profileSuspendLambda = (ProfileSuspendLambda) this.secondary;
                    String stringField5 = ((ContentItem) this.primary).node.getStringField(-900774058);
                    List items = profileSuspendLambda.items;
                    AbstractCollection mediaIds = ListFactory5.newListSized(items);
                    Iterator it = items.iterator();
                    while (it.hasNext()) {
                        mediaIds.add(ViewUtils.nextItem(it).getStringField(-900774058));
                    }
                    Map mapOf = MapUtils2.mapOf("media_id", stringField5);
                    BusinessFlowAnalyticsLogger businessFlowAnalyticsLogger = profileSuspendLambda.logger;
                    if (businessFlowAnalyticsLogger != null) {
                        String str2 = profileSuspendLambda.flowName;
                        NullChecks.checkNotNullValue(str2);
                        String str3 = profileSuspendLambda.flowStep;
                        businessFlowAnalyticsLogger.logAction(new FlowEvent(str2, str3, null, null, null, null, mapOf, null));
                    }
                    NullChecks.checkNotNullString(profileSuspendLambda.analyticsModule.getModuleName());
                    throw ResultFactory.newError(571);
                }
                // Forwards the tapped category to the fragment held by the object in secondary.
                case 15: {
                    int beginTrace15 = TraceTokens.beginTrace(1577543105);
                    ((Raw) this.secondary).fragment.onCategorySelected((CategoryState) this.primary);
                    TraceTokens.endTrace(-712834355, beginTrace15);
                    return;
                }
                // Handles a tap on an onboarding checklist row. The item's type name is mapped to
                // a task number, and the inner switch picks a destination fragment, sometimes with
                // a navigation tag, or starts a flow directly. The tap is then logged and, only if
                // a fragment was chosen, that fragment gets shared arguments and is opened through
                // the business flow navigator.
                case 16: {
                    int beginTrace16 = TraceTokens.beginTrace(-377930935);
                    OnboardingCheckListFragment onboardingCheckListFragment = ((ChecklistItemFactory) this.secondary).fragment;
                    ChecklistItem checklistItem = ((ChecklistRow) this.primary).item;
                    // An unrecognised type name yields null and throws, so each checklist type
                    // that can be shown must be known to ProfileTaskType.
                    Number numberFromName = ProfileTaskType.fromName(checklistItem.type);
                    if (numberFromName == null) {
                        throw ViewUtils.newIllegalState();
                    }
                    // Local copies of title and description; some branches below replace them with
                    // defaults or with the boost message before they go into a bundle, while the
                    // shared arguments added later still use the item's original fields.
                    String str3 = checklistItem.title;
                    String str4 = checklistItem.description;
                    Fragment targetFragment = null;
                    String navigationTag = null;
                    // Numbers 5 and 7, and any value not listed, fall to default and choose
                    // nothing, so only the logging below runs. break dispatch leaves the outer
                    // switch and ends at the throw after it, while a plain break only leaves this
                    // inner switch.
                    switch (numberFromName.intValue()) {
                        case 0:
                            targetFragment = new CompleteYourProfileFragment();
                            break;
                        case 1: {
                            String str5 = onboardingCheckListFragment.entryPoint;
                            if (str5 == null) {
                                NullChecks.failWith("entryPoint");
                                break dispatch;
                            }
                            // Only length is checked: an empty title or description is replaced by
                            // a resource string, while a title made of one space is kept as is.
                            if (str3.length() <= 0) {
                                str3 = onboardingCheckListFragment.requireContext().getString(2131964310);
                            }
                            if (str4.length() <= 0) {
                                str4 = onboardingCheckListFragment.requireContext().getString(2131964309);
                            }
                            targetFragment = new SuggestBusinessFragment();
                            Bundle bundleNewBundle = BundleUtils2.newBundle();
                            bundleNewBundle.putString("entry_point", str5);
                            bundleNewBundle.putString(StringTable.lookup(2556), "onboarding_checklist_render");
                            bundleNewBundle.putString("ARG_TITLE", str3);
                            bundleNewBundle.putString("ARG_SUB_TITLE", str4);
                            targetFragment.setArguments(bundleNewBundle);
                            break;
                        }
                        case 2: {
                            // This destination receives only the title and subtitle in its bundle.
                            targetFragment = new RPC(0);
                            Bundle bundleNewBundle2 = BundleUtils2.newBundle();
                            bundleNewBundle2.putString("ARG_TITLE", str3);
                            bundleNewBundle2.putString("ARG_SUB_TITLE", str4);
                            targetFragment.setArguments(bundleNewBundle2);
                            break;
                        }
                        case 3: {
                            targetFragment = new InviteFollowersV2Fragment();
                            Bundle bundleNewBundle3 = BundleUtils2.newBundle();
                            bundleNewBundle3.putString("ARG_TITLE", str3);
                            bundleNewBundle3.putString("ARG_SUB_TITLE", str4);
                            targetFragment.setArguments(bundleNewBundle3);
                            break;
                        }
                        case 4: {
                            // Only a boost with a non-empty message opens ChecklistBoostFragment;
                            // the message replaces the description and is stored under a looked-up
                            // key. Without boost details, or with an empty message, no fragment is
                            // chosen and only logging follows.
                            BoostDetails boostDetails = checklistItem.boostDetails;
                            if (boostDetails != null) {
                                str4 = boostDetails.message;
                                if (str4.length() != 0) {
                                    String str6 = onboardingCheckListFragment.entryPoint;
                                    if (str6 == null) {
                                        NullChecks.failWith("entryPoint");
                                        break dispatch;
                                    }
                                    targetFragment = new ChecklistBoostFragment();
                                    Bundle bundleNewBundle4 = BundleUtils2.newBundle();
                                    bundleNewBundle4.putString("entry_point", str6);
                                    bundleNewBundle4.putString(StringTable.lookup(746), str4);
                                    targetFragment.setArguments(bundleNewBundle4);
                                }
                            }
                            break;
                        }
                        case 6:
                            targetFragment = new ChecklistDetailFragment();
                            break;
                        case 8:
                            ServiceLocator4.locate(183);
                            onboardingCheckListFragment.getUserSession();
                            onboardingCheckListFragment.requireActivity();
                            break;
                        case 9:
                            // The checklist config's craftChanges flag chooses between two
                            // fragment classes; either one is opened under the BusinessObjectives
                            // tag.
                            targetFragment = (Fragment) (onboardingCheckListFragment.checklistConfig.craftChanges ? new SelectionHolder2() : new SelectionState13());
                            navigationTag = "BusinessObjectives";
                            break;
                        case 10:
                            // Boost guidance opens only when the item has boost details; its
                            // bundle carries just the entry point.
                            if (checklistItem.boostDetails != null) {
                                String str7 = onboardingCheckListFragment.entryPoint;
                                if (str7 == null) {
                                    NullChecks.failWith("entryPoint");
                                    break dispatch;
                                }
                                targetFragment = new BoostGuidanceFragment(0);
                                Bundle bundleNewBundle5 = BundleUtils2.newBundle();
                                bundleNewBundle5.putString("entry_point", str7);
                                targetFragment.setArguments(bundleNewBundle5);
                                navigationTag = "BoostGuidance";
                            }
                            break;
                        // Logs the funnel step, then takes one of two launch paths. When the gate
                        // is off and the prefetch check, given 300 as its last argument, passes, a
                        // SubscriptionFlowLauncher starts the MV4B flow. Otherwise an action is
                        // launched whose entrypoint is the presenter's override or
                        // ig_pro_onboarding_checklist_step. Neither path sets targetFragment.
                        case 11: {
                            UserSession userSessionA29 = onboardingCheckListFragment.getUserSession();
                            new ProFunnelLogger(userSessionA29).log(EntryStep.CHECKLIST_STEP, ProTier.MV4B, null);
                            Context contextRequireContext = onboardingCheckListFragment.requireContext();
                            UserSession userSessionA292 = onboardingCheckListFragment.getUserSession();
                            NullChecks.checkNotNullAt(userSessionA292, 1);
                            if (!ComposerUtils.isGateEnabled(MobileConfigProvider.forSession(userSessionA292, false), 2342171006539816640L)
                                    && IGMetaSubsGarvoriaPrefetcher.INSTANCE.isPrefetched(contextRequireContext, userSessionA292,
                                    "IG_PRO_ONBOARDING_CHECKLIST_STEP", 300L)) {
                                UserSession userSessionA293 = onboardingCheckListFragment.getUserSession();
                                SubscriptionFlowLauncher subscriptionFlowLauncher = new SubscriptionFlowLauncher(userSessionA293, onboardingCheckListFragment);
                                Integer flow = Constants2.MV4B_FLOW;
                                ChecklistCallback checklistCallback = new ChecklistCallback(onboardingCheckListFragment, 7);
                                BusinessFlowAnalyticsLogger businessFlowAnalyticsLogger2 = onboardingCheckListFragment.analyticsLogger;
                                String str9 = onboardingCheckListFragment.entryPoint;
                                if (str9 == null) {
                                    NullChecks.failWith("entryPoint");
                                    break dispatch;
                                }
                                subscriptionFlowLauncher.launch(businessFlowAnalyticsLogger2, checklistCallback, flow, str9);
                                // This break leaves only the inner switch, so the tap is still
                                // logged below.
                                break;
                            }
                            UserSession userSessionA293 = onboardingCheckListFragment.getUserSession();
                            ChecklistPresenter presenter = onboardingCheckListFragment.presenter;
                            if (presenter == null) {
                                NullChecks.failWith("presenter");
                                break dispatch;
                            }
                            String str8 = presenter.entrypointOverride;
                            if (str8 == null) {
                                str8 = "ig_pro_onboarding_checklist_step";
                            }
                            GarvoriaResultCallback garvoriaResultCallback = new GarvoriaResultCallback(onboardingCheckListFragment, 2);
                            NullChecks.checkNotNullAt(userSessionA293, 0);
                            NullChecks.checkNotNullString(str8);
                            GarvoriaHost garvoriaHost = GarvoriaHost.create(onboardingCheckListFragment, onboardingCheckListFragment.getAnalyticsModule(), userSessionA293, null);
                            // params holds the action's arguments and requiredParams records which
                            // required ones were filled. There is one required slot here: bit 0 is
                            // set right after entrypoint is put, so nextClearBit(0) returns 1, the
                            // < 1 test fails and the action launches. Had bit 0 stayed clear,
                            // nextClearBit would return 0 and illegalArgument would be thrown.
                            AbstractMap params = MapFactory.newHashMap();
                            HashMap extras = MapFactory.newHashMap();
                            BitSet requiredParams = new BitSet(1);
                            params.put("entrypoint", str8);
                            requiredParams.set(0);
                            FragmentActivity activity = onboardingCheckListFragment.getActivity();
                            if (requiredParams.nextClearBit(0) < 1) {
                                throw ComposerUtils.illegalArgument(StringTable.lookup(30));
                            }
                            UiActions.newGarvoriaAction(garvoriaResultCallback, StringTable.lookup(1094), params, extras).launch(activity, garvoriaHost);
                            break;
                        }
                        // Same two-path pattern as case 11 for the pro subscription step, with its
                        // own gate, a prefetch check given 60, and different callbacks. The
                        // presenter's tier is compared with a looked-up key: a match logs MP4B and
                        // later passes "MP4B", while any other tier, null included, logs MP4C and
                        // passes "AURA".
                        case 12: {
                            UserSession userSessionA294 = onboardingCheckListFragment.getUserSession();
                            ProFunnelLogger proFunnelLogger = new ProFunnelLogger(userSessionA294);
                            ChecklistPresenter presenter2 = onboardingCheckListFragment.presenter;
                            if (presenter2 == null) {
                                NullChecks.failWith("presenter");
                                break dispatch;
                            }
                            String tier = presenter2.tier;
                            EntryStep entryStep = EntryStep.CHECKLIST_STEP_PRO_SUB;
                            String proTierKey = ArgKeyTable.lookup(280);
                            proFunnelLogger.log(entryStep, proTierKey.equals(tier) ? ProTier.MP4B : ProTier.MP4C, null);
                            Context contextRequireContext2 = onboardingCheckListFragment.requireContext();
                            UserSession userSessionA295 = onboardingCheckListFragment.getUserSession();
                            NullChecks.checkNotNullResult(userSessionA295);
                            if (!ComposerUtils.isGateEnabled(MobileConfigProvider.forSession(userSessionA295, false), 2342172075986412319L)
                                    && IGMetaSubsGarvoriaPrefetcher.INSTANCE.isPrefetched(contextRequireContext2, userSessionA295,
                                    "IG_PRO_ONBOARDING_CHECKLIST_STEP_PRO_SUB", 60L)) {
                                UserSession userSessionA296 = onboardingCheckListFragment.getUserSession();
                                SubscriptionFlowLauncher subscriptionFlowLauncher2 = new SubscriptionFlowLauncher(userSessionA296, onboardingCheckListFragment);
                                Integer flow2 = Constants2.PRO_SUB_FLOW;
                                ChecklistCallback checklistCallback2 = new ChecklistCallback(onboardingCheckListFragment, 5);
                                BusinessFlowAnalyticsLogger businessFlowAnalyticsLogger3 = onboardingCheckListFragment.analyticsLogger;
                                String str11 = onboardingCheckListFragment.entryPoint;
                                if (str11 == null) {
                                    NullChecks.failWith("entryPoint");
                                    break dispatch;
                                }
                                subscriptionFlowLauncher2.launch(businessFlowAnalyticsLogger3, checklistCallback2, flow2, str11);
                                break;
                            }
                            UserSession userSessionA296 = onboardingCheckListFragment.getUserSession();
                            ChecklistPresenter presenter3 = onboardingCheckListFragment.presenter;
                            if (presenter3 == null) {
                                NullChecks.failWith("presenter");
                                break dispatch;
                            }
                            String str10 = proTierKey.equals(presenter3.tier) ? "MP4B" : "AURA";
                            Map mapOf2 = MapUtils2.mapOf(StringTable.lookup(2980), str10);
                            GarvoriaResultCallback garvoriaResultCallback2 = new GarvoriaResultCallback(onboardingCheckListFragment, 1);
                            NullChecks.checkNotNullAt(userSessionA296, 0);
                            NullChecks.checkNotNullMap(mapOf2);
                            GarvoriaHost garvoriaHost2 = GarvoriaHost.create(onboardingCheckListFragment, onboardingCheckListFragment.getAnalyticsModule(), userSessionA296, null);
                            AbstractMap params2 = MapFactory.newHashMap();
                            HashMap extras2 = MapFactory.newHashMap();
                            // Two required slots. Bit 1 marks entrypoint, which is always put, and
                            // bit 0 marks the tier map, put only when that map is non-empty. With
                            // both bits set nextClearBit(0) is 2 and the launch proceeds; with an
                            // empty map it is 0, which is below 2, so illegalArgument is thrown
                            // instead of launching without the map.
                            BitSet requiredParams2 = new BitSet(2);
                            params2.put("entrypoint", "ig_pro_onboarding_checklist_step_pro_sub");
                            requiredParams2.set(1);
                            if (!mapOf2.isEmpty()) {
                                params2.put(StringTable3.lookup(168), mapOf2);
                                requiredParams2.set(0);
                            }
                            FragmentActivity activity2 = onboardingCheckListFragment.getActivity();
                            if (requiredParams2.nextClearBit(0) < 2) {
                                throw ComposerUtils.illegalArgument(StringTable.lookup(30));
                            }
                            UiActions.newGarvoriaAction(garvoriaResultCallback2, StringTable3.lookup(157), params2, extras2).launch(activity2, garvoriaHost2);
                            break;
                        }
                        default:
                            break;
                    }
                    // After the inner switch the presenter is required for logging, even for types
                    // that already launched a flow directly.
                    ChecklistPresenter presenter4 = onboardingCheckListFragment.presenter;
                    if (presenter4 == null) {
                        NullChecks.failWith("presenter");
                        break;
                    }
                    String typeName = checklistItem.type;
                    Locale locale = Locale.getDefault();
                    NullChecks.checkNotNullItem(locale);
                    // The type name is lower-cased with the device's default locale before
                    // logging, so the logged text for one type can differ between locales.
                    String lowerCase = typeName.toLowerCase(locale);
                    BusinessFlowAnalyticsLogger businessFlowAnalyticsLogger4 = presenter4.logger;
                    if (businessFlowAnalyticsLogger4 != null) {
                        String str12 = presenter4.flowName;
                        businessFlowAnalyticsLogger4.logAction(new FlowEvent(StringTable.lookup(630), str12, lowerCase, null, null, null, null, null));
                    }
                    // Only branches that chose a fragment reach navigation; the fragment's own
                    // bundle, or a new one when it has none, is extended with the checklist's
                    // arguments and flags.
                    if (targetFragment != null) {
                        Bundle arguments = targetFragment.getArguments();
                        if (arguments == null) {
                            arguments = BundleUtils2.newBundle();
                        }
                        // putAll copies the checklist fragment's arguments over the target's, so a
                        // key present in both ends up with the checklist's value; the entries
                        // written after this line are not overwritten again.
                        arguments.putAll(onboardingCheckListFragment.requireArguments());
                        ChecklistConfig checklistConfig = onboardingCheckListFragment.checklistConfig;
                        arguments.putBoolean("arg_onboarding_checklist_enable_craft_changes", checklistConfig.craftChanges);
                        arguments.putBoolean("arg_onboarding_checklist_enable_item_consolidation", checklistConfig.itemConsolidation);
                        arguments.putString("arg_checklist_item_name", checklistItem.title);
                        arguments.putString("arg_checklist_item_description", checklistItem.description);
                        ChecklistPresenter presenter5 = onboardingCheckListFragment.presenter;
                        if (presenter5 == null) {
                            NullChecks.failWith("presenter");
                            break;
                        }
                        List items = presenter5.items;
                        boolean completed = false;
                        // Looks up the completion status: the first presenter item whose fromName
                        // result is the same object (==) as this row's number decides, and status
                        // "complete" gives true. A null list or no match leaves completed false.
                        if (items != null) {
                            Iterator it2 = items.iterator();
                            while (it2.hasNext()) {
                                ChecklistItem otherItem = (ChecklistItem) it2.next();
                                if (ProfileTaskType.fromName(otherItem.type) == numberFromName) {
                                    completed = "complete".equals(otherItem.status);
                                    break;
                                }
                            }
                        }
                        arguments.putBoolean(StringTable.lookup(210), completed);
                        targetFragment.setArguments(arguments);
                        // Navigation needs both the navigator and the session delegate; if either
                        // is missing, the case breaks out before navigate, after the arguments
                        // were already set on the target fragment.
                        BusinessFlowNavigator businessFlowNavigator = onboardingCheckListFragment.businessFlowNavigationUtil;
                        if (businessFlowNavigator == null) {
                            NullChecks.failWith("businessFlowNavigationUtil");
                            break;
                        }
                        FragmentActivity activityRequireActivity = onboardingCheckListFragment.requireActivity();
                        SessionDelegate sessionDelegate = onboardingCheckListFragment.sessionDelegate;
                        if (sessionDelegate == null) {
                            NullChecks.failWith("sessionDelegate");
                            break;
                        }
                        businessFlowNavigator.navigate(targetFragment, activityRequireActivity, sessionDelegate, navigationTag);
                    }
                    TraceTokens.endTrace(-918748453, beginTrace16);
                    return;
                }
                // Same as case 15, but here secondary is the CategorySearchFragment itself.
                case 17: {
                    int beginTrace17 = TraceTokens.beginTrace(-1853728650);
                    ((CategorySearchFragment) this.secondary).onCategorySelected((CategoryState) this.primary);
                    TraceTokens.endTrace(-1006107034, beginTrace17);
                    return;
                }
                // Shows the profile action using the activity and session of the fragment held by
                // the SuggestBusinessHolder in primary.
                case 18: {
                    TraceTokens.beginTrace(-645466018);
                    SuggestBusinessHolder suggestBusinessHolder = (SuggestBusinessHolder) this.primary;
                    ((ContentItem) this.secondary).node.getStringField(3355);
                    SuggestBusinessFragment suggestBusinessFragment2 = suggestBusinessHolder.fragment;
                    AppUtils.showProfileAction(suggestBusinessFragment2.requireActivity(), suggestBusinessFragment2.getUserSession());
                    break;
                }
                // Calls the Function1 in primary with secondary as its argument; its return value
                // is dropped.
                case 19: {
                    int beginTrace18 = TraceTokens.beginTrace(2000485848);
                    ((Function1) this.primary).invoke(this.secondary);
                    TraceTokens.endTrace(-1916551575, beginTrace18);
                    return;
                }
                // Asks PermissionRequester for a permission on the activity in primary; the
                // PermissionCallback is built with 2, the activity and secondary, and handles the
                // result.
                case 20: {
                    int beginTrace19 = TraceTokens.beginTrace(461390465);
                    Activity activity = (Activity) this.primary;
                    Object obj = this.secondary;
                    PermissionRequester.request(activity, new PermissionCallback(2, activity, obj));
                    TraceTokens.endTrace(1755876125, beginTrace19);
                    return;
                }
                // Closes open menus on the activity first, then shows the fragment in secondary in
                // the activity's bottom sheet; with no fragment or no bottom sheet, only the menus
                // are closed.
                case 21: {
                    int beginTrace20 = TraceTokens.beginTrace(-186225221);
                    Activity activity2 = (Activity) this.primary;
                    NavigationHelper.closeMenus(activity2, null);
                    Fragment fragment2 = (Fragment) this.secondary;
                    if (fragment2 != null) {
                        BottomSheetBase bottomSheet = BottomSheetBase.from(activity2);
                        if (bottomSheet != null) {
                            bottomSheet.show(fragment2, Constants2.DEFAULT);
                        }
                    }
                    TraceTokens.endTrace(1723457381, beginTrace20);
                    return;
                }
                // Passes the account in primary, together with the delegate's source, to the
                // delegate's listener.
                case 22: {
                    int beginTrace21 = TraceTokens.beginTrace(-722648168);
                    AccountActionDelegate delegate = ((ButtonHolder) this.secondary).delegate;
                    LinkedAccount linkedAccount = (LinkedAccount) this.primary;
                    delegate.listener.onAccountTapped(linkedAccount, delegate.source);
                    TraceTokens.endTrace(1388519666, beginTrace21);
                    return;
                }
                // Shows the canonical path of the overrides file in primary under the label
                // Overrides file path, after checking that the returned path is non-null.
                case 23: {
                    int beginTrace22 = TraceTokens.beginTrace(414793802);
                    OverridesHolder overridesHolder = (OverridesHolder) this.secondary;
                    String canonicalPath = ((File) this.primary).getCanonicalPath();
                    NullChecks.checkNotNullItem(canonicalPath);
                    OverridesHolder.showValue(overridesHolder, "Overrides file path", canonicalPath);
                    TraceTokens.endTrace(1187333949, beginTrace22);
                    return;
                }
                // Shows the overrides file's JSON contents; when the reader returns null, an empty
                // string is shown instead.
                case 24: {
                    int beginTrace23 = TraceTokens.beginTrace(-970013778);
                    OverridesHolder overridesHolder = (OverridesHolder) this.secondary;
                    String str13 = OverridesJsonReader.read((File) this.primary);
                    OverridesHolder.showValue(overridesHolder, "Overrides JSON", str13 == null ? "" : str13);
                    TraceTokens.endTrace(1588088479, beginTrace23);
                    return;
                }
                // Shares the launcher parameters. The header uses the universe and stable id of
                // the first list entry, then each entry adds one line of its name and the value
                // resolved for the current session. The text and a subject naming the universe go
                // into an intent wrapped in a chooser titled Share Launcher Params, which is
                // launched only while the fragment still has a context.
                case 25: {
                    int beginTrace24 = TraceTokens.beginTrace(2118902924);
                    ProfileLauncher profileLauncher = (ProfileLauncher) this.secondary;
                    List list3 = (List) this.primary;
                    ExperimentParam2 experimentParam2 = (ExperimentParam2) CollectionUtils4.getFirst(list3);
                    StringBuilder sbNewStringBuilder = BundleUtils2.newStringBuilder();
                    String str14 = experimentParam2.universe;
                    HashUtils3.appendPair("Universe: ", str14, sbNewStringBuilder);
                    sbNewStringBuilder.append('\n');
                    sbNewStringBuilder.append(StringUtils.concat("Stable Id: ", experimentParam2.getStableId()));
                    sbNewStringBuilder.append("\n\nParameters:\n");
                    for (ExperimentParam2 experimentParam22 : (List<ExperimentParam2>) list3) {
                        Object value = ParamResolver.resolve(BundleUtils2.getUserSession(profileLauncher.sessionLazy), experimentParam22).value;
                        String paramName = experimentParam22.name;
                        sbNewStringBuilder.append(HashUtils3.appendValue(value, ": ", BundleUtils2.newStringBuilder().append(paramName)));
                        sbNewStringBuilder.append('\n');
                    }
                    String string2 = sbNewStringBuilder.toString();
                    Intent intent = new Intent(StringTable4.lookupString(7));
                    intent.setType(StringTable4.lookupString(76));
                    intent.putExtra(StringTable4.lookupString(261), StringUtils.concatWith("Launcher params for ", str14));
                    intent.putExtra(StringTable.lookup(31), string2);
                    Context context2 = profileLauncher.getContext();
                    if (context2 != null) {
                        ShareLauncherProvider.get().getLauncher().launch(context2, Intent.createChooser(intent, "Share Launcher Params"));
                    }
                    TraceTokens.endTrace(1449472500, beginTrace24);
                    return;
                }
                // Imports config overrides attached to a report id. Only an XplatConfigManager
                // whose native handle resolves to a manager holder can import; on every other path
                // the failure message stays the not-ready text. The writer returns an error
                // string, where null or empty means success, and an error containing ErrorDomain
                // gets a hint appended. Success shows a restart prompt, failure a dialog with the
                // formatted error.
                case 26: {
                    int beginTrace25 = TraceTokens.beginTrace(-1741446551);
                    String str15 = ((ImportRequest) this.primary).reportId;
                    OverridesImportFragment overridesImportFragment = (OverridesImportFragment) this.secondary;
                    ConfigScope configScope = (ConfigScope) overridesImportFragment.valueHolder.getValue();
                    boolean matches = ComposerUtils.matchesSession(str15, configScope);
                    ConfigManager configManager = MobileConfigProvider.provider.getConfig(configScope);
                    // Any other manager type leaves xplatConfigManager null, so the import is
                    // skipped and the not-ready message is reported.
                    XplatConfigManager xplatConfigManager = configManager instanceof XplatConfigManager ? (XplatConfigManager) configManager : null;
                    String str16 = "MobileConfig xplat runtime is not ready yet";
                    ImportResult importResult = null;
                    if (xplatConfigManager != null) {
                        MobileConfigManagerHolderImpl managerHolder = ConfigHandleResolver.resolve(xplatConfigManager.getNativeHandle());
                        if (managerHolder != null) {
                            MobileConfigOverridesWriterHolder mobileConfigOverridesWriterHolder = new MobileConfigOverridesWriterHolder();
                            mobileConfigOverridesWriterHolder.mHybridData = MobileConfigOverridesWriterHolder.initHybrid(managerHolder);
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            str16 = mobileConfigOverridesWriterHolder.importOverridesFromBug(str15);
                            // A null result is treated like an empty one, which the next check
                            // turns into success.
                            if (str16 == null) {
                                str16 = "";
                            }
                            if (str16.length() == 0) {
                                importResult = ImportSuccess.INSTANCE;
                            } else if (StringUtils3.contains(str16, "ErrorDomain", matches)) {
                                str16 = str16.concat(". This feature utilizes a WWW method for reading task attachment content, which might be malfunctioning. Refer to docs.example/mc_task_import_issue for possible workarounds");
                            }
                        }
                    }
                    // Every non-success path, including the not-ready one, is wrapped in an
                    // ImportFailure here, so the dialog code below sees one of two result types.
                    if (importResult == null) {
                        ImportFailure importFailure = new ImportFailure();
                        importResult = importFailure;
                        importFailure.message = str16;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    }
                    if (importResult instanceof ImportSuccess) {
                        AlertBuilder alertBuilderNewAlertBuilder3 = StringResolver2.newAlertBuilder(overridesImportFragment);
                        String strFormatStrLocaleSafe = StringFormatUtil.formatStrLocaleSafe("Successfully imported overrides from Flytrap report %s. Restart app now?", str15);
                        alertBuilderNewAlertBuilder3.title = "Restart app";
                        alertBuilderNewAlertBuilder3.setCancelable(true);
                        alertBuilderNewAlertBuilder3.setMessage(strFormatStrLocaleSafe);
                        // The fragment itself listens for the Restart button, while Later is given
                        // no listener.
                        alertBuilderNewAlertBuilder3.setPositiveListener(overridesImportFragment, "Restart");
                        alertBuilderNewAlertBuilder3.setNegativeButton(null, "Later");
                        ViewUtils.showDialog(alertBuilderNewAlertBuilder3);
                    } else {
                        if (!(importResult instanceof ImportFailure)) {
                            RuntimeException error = ComposerUtils.newNoWhenBranchMatched();
                            TraceTokens.endTrace(1981425906, beginTrace25);
                            throw error;
                        }
                        String strFormatStrLocaleSafe2 = StringFormatUtil.formatStrLocaleSafe("Failed to import overrides from Flytrap report %s. Error: %s", str15, ((ImportFailure) importResult).message);
                        FragmentActivity activity3 = overridesImportFragment.getActivity();
                        // The failure dialog is shown only while the fragment still has an
                        // activity; otherwise the error is not shown and the trace simply closes.
                        if (activity3 != null) {
                            ParcelableSnapshotMutableState state = ComposerUtils.newMutableState(matches);
                            ChainAction okAction = ResultFactory.createChain(1455);
                            Integer buttonStyle = Constants2.DEFAULT;
                            ConfirmDialogRenderer.show(activity3, state, null, new ButtonConfig(buttonStyle, "OK", null, okAction, true, matches), null,
                                    strFormatStrLocaleSafe2, ResultFactory.createChain(1456), StringResolver2.defaultArgs());
                        }
                    }
                    TraceTokens.endTrace(1246067938, beginTrace25);
                    return;
                }
                // Opens the detail fragment of one experiment parameter, passing its universe as
                // ARG_UNIVERSE and its name as ARG_PARAM. Without an activity the trace is closed
                // and nothing opens.
                case 27: {
                    int beginTrace26 = TraceTokens.beginTrace(-611782259);
                    OverridesHolder2 overridesHolder2 = (OverridesHolder2) this.secondary;
                    FragmentActivity activity4 = overridesHolder2.getActivity();
                    if (activity4 == null) {
                        TraceTokens.endTrace(1670050779, beginTrace26);
                        return;
                    }
                    DeviceConfig interactor = BundleUtils2.getInteractor(overridesHolder2.sessionLazy);
                    FragmentTransactionHelper fragmentTransactionHelper = new FragmentTransactionHelper(activity4, interactor);
                    ExperimentParam2 experimentParam23 = (ExperimentParam2) this.primary;
                    String str17 = experimentParam23.universe;
                    String str18 = experimentParam23.name;
                    ParamFragment paramFragment = new ParamFragment();
                    Bundle bundleNewBundle7 = BundleUtils2.newBundle();
                    bundleNewBundle7.putString("ARG_UNIVERSE", str17);
                    AppUtils.addFragmentWithArgument(bundleNewBundle7, paramFragment, fragmentTransactionHelper, "ARG_PARAM", str18);
                    TraceTokens.endTrace(-2068932553, beginTrace26);
                    return;
                }
                // Selects the tab at the clicked view's position among tabContainer's children
                // before forwarding the click to the wrapped listener, so the selection is already
                // updated when that listener runs. indexOfChild returns -1 when v is not a direct
                // child of the container.
                case 28: {
                    int beginTrace27 = TraceTokens.beginTrace(898369020);
                    IgdExpressionTrayHscrollLayout igdExpressionTrayHscrollLayout = (IgdExpressionTrayHscrollLayout) this.secondary;
                    igdExpressionTrayHscrollLayout.setSelectedIndex(igdExpressionTrayHscrollLayout.tabContainer.indexOfChild(v));
                    ((View.OnClickListener) this.primary).onClick(v);
                    TraceTokens.endTrace(-1157282089, beginTrace27);
                    return;
                }
                // count defaults to 0 when its field is missing, while the type field is required
                // and checked each time it is read. A promoted type with count 250 or more calls
                // onLimitReached. With 249, or a type that is not promoted, openDetail gets the
                // image, title, subtitle, count, type and a third number that is read only for
                // type 29 and is 0 otherwise.
                case 29: {
                    int beginTrace28 = TraceTokens.beginTrace(938212353);
                    ParamHolder paramHolder = ((ParamClickTarget) this.primary).holder;
                    ParamRow paramRow = (ParamRow) this.secondary;
                    int count = NumberUtils.toIntOrZero(paramHolder.node.getIntegerObject(98662759));
                    TreeNode4 treeNode42 = paramHolder.node;
                    Number integerObject3 = treeNode42.getIntegerObject(14563397);
                    if (integerObject3 == null) {
                        RuntimeException error = ComposerUtils.illegalArgument("Required value was null.");
                        TraceTokens.endTrace(1306711903, beginTrace28);
                        throw error;
                    }
                    if (IgdsFlags.isPromoted(integerObject3.intValue()) && count >= 250) {
                        paramRow.delegate.onLimitReached();
                    } else {
                        Number integerObject4 = treeNode42.getIntegerObject(14563397);
                        int intField;
                        if (integerObject4 != null && integerObject4.intValue() == 29) {
                            ContentItem contentItem = paramHolder.getContentItem();
                            if (contentItem == null) {
                                RuntimeException error = ComposerUtils.illegalArgument("Required value was null.");
                                TraceTokens.endTrace(1036202252, beginTrace28);
                                throw error;
                            }
                            intField = contentItem.node.getIntField(-2015362923);
                        } else {
                            intField = 0;
                        }
                        ParamRowDelegate rowDelegate = paramRow.delegate;
                        String stringField6 = treeNode42.getStringField(1930701774);
                        String subtitle = TextViewFinder.readSubtitle(treeNode42);
                        SimpleImageUrl imageUrl = ImageUrlFactory.create(treeNode42.getStringObject(1107859144));
                        Number integerObject5 = treeNode42.getIntegerObject(14563397);
                        if (integerObject5 == null) {
                            RuntimeException error = ComposerUtils.illegalArgument("Required value was null.");
                            TraceTokens.endTrace(1642064704, beginTrace28);
                            throw error;
                        }
                        rowDelegate.openDetail(imageUrl, stringField6, subtitle, count, integerObject5.intValue(), intField);
                    }
                    TraceTokens.endTrace(-921102742, beginTrace28);
                    return;
                }
                // Opens the contacts invite screen when the holder asks for contacts. Otherwise,
                // if the fragment has an inviteSource, the tap is logged and an SMS invite is sent
                // to the holder's contact. With neither, the click does nothing beyond the trace.
                case 30: {
                    int beginTrace29 = TraceTokens.beginTrace(2042334035);
                    FollowListFragment followListFragment = (FollowListFragment) this.primary;
                    SessionFlagHolder sessionFlagHolder = (SessionFlagHolder) this.secondary;
                    if (sessionFlagHolder.openContacts) {
                        UserSession userSession = BundleUtils2.getUserSession(followListFragment.sessionLazy);
                        ContactsInviteLauncher.open(followListFragment.requireActivity(), FollowListFragment.getEntryPoint(followListFragment), userSession, true, false);
                    } else if (followListFragment.inviteSource != null) {
                        UserSession userSession2 = BundleUtils2.getUserSession(followListFragment.sessionLazy);
                        String contactId = sessionFlagHolder.contactId;
                        InviteEntryPoint entryPoint = FollowListFragment.getEntryPoint(followListFragment);
                        boolean zIsFlagEnabled = StringResolver2.isFlagEnabled(userSession2, contactId);
                        InviteChannel channel = InviteChannel.CONTACT_SMS;
                        InviteLogger.logTap(entryPoint, channel, userSession2, zIsFlagEnabled);
                        SmsInviteSender.send(followListFragment, entryPoint, channel, userSession2, Constants2.CONTACT_INVITE, contactId);
                    }
                    TraceTokens.endTrace(1241279774, beginTrace29);
                    return;
                }
                // Starts an overflow-sheet share: it builds the share target node from the data in
                // primary, gathers a short list of values parsed from the suggestion items, loads
                // share results through the session's linking repository, and finally hides the
                // keyboard.
                case 31: {
                    int beginTrace30 = TraceTokens.beginTrace(684283104);
                    OverflowSheetFragment overflowSheetFragment = (OverflowSheetFragment) this.secondary;
                    ConfigHolder configHolder = (ConfigHolder) overflowSheetFragment.viewModel.getValue();
                    GraphQLData graphQLData2 = ((ProfilePicViewModelHolder) this.primary).readGraphQLData(1768509153, "itas-android");
                    EmptyHolder emptyHolder = EmptyHolder.INSTANCE;
                    String string3 = OverflowShareAction.class.toString();
                    UserSession userSession3 = configHolder.session;
                    LinkingRepository linkingRepository = LinkingRepository.forSession(userSession3);
                    TreeNode4 targetNode = ViewUtils.getTreeNode(graphQLData2, 453123532);
                    ConfigKey configKey2 = BundleUtils2.configKey("itas-android", emptyHolder, -908276511);
                    ShareTargetNode shareTargetNode = new ShareTargetNode(configKey2, targetNode);
                    ShareSurfaceType surfaceType = ShareSurfaceType.OVERFLOW_SHEET;
                    Integer position = 0;
                    TreeNode4 childAt = BundleUtils2.getChildAt(graphQLData2, -1832524835, 0);
                    ArrayList arrayList = null;
                    TreeNode4 suggestionsNode = childAt.withFieldAt(1282251523);
                    NullChecks.checkNotNullValue(suggestionsNode);
                    ConfigKey configKey3 = ComposerUtils.configKey("itas-android", 2067285862);
                    List list5 = SearchDelegate3.parseItems(new SuggestionQuery(configKey3, suggestionsNode));
                    if (list5 != null) {
                        List list6 = SearchDelegate3.filterItems(list5);
                        boolean hasPinned = SearchDelegate3.hasPinned(list6);
                        TreeNode4 childAt2 = BundleUtils2.getChildAt(childAt, -1959840348, 0);
                        ResultFactory.bindQuery(emptyHolder, 693776737, "itas-android");
                        Number mode = SearchDelegate3.resolveMode(null, childAt2, hasPinned);
                        // limit starts at 1, becomes 2 for any nonzero mode, and is then capped by
                        // the size of the parsed list. Example: mode 1 with five parsed and four
                        // filtered items gives limit 2; the four filtered items exceed it, so the
                        // first two are collected if mode is not the Constants2.DEFAULT object,
                        // and arrayList stays null otherwise. A filtered list no longer than limit
                        // is collected in full.
                        int limit = 1;
                        if (mode.intValue() != 0) {
                            limit = 2;
                        }
                        if (list5.size() <= limit) {
                            limit = list5.size();
                        }
                        if (list6.size() <= limit) {
                            arrayList = ComposerUtils.newArrayList();
                            Iterator it4 = list6.iterator();
                            while (it4.hasNext()) {
                                AppUtils.collectParsedLongs(arrayList, it4);
                            }
                        } else if (mode != Constants2.DEFAULT) {
                            List limited = CollectionUtils4.take(list6, limit);
                            arrayList = ComposerUtils.newArrayList();
                            Iterator it5 = limited.iterator();
                            while (it5.hasNext()) {
                                AppUtils.collectParsedLongs(arrayList, it5);
                            }
                        }
                    }
                    // The sheet title string comes from the session's resources. targetId must be
                    // non-null before loadResults, which receives the surface, the media node,
                    // position 0, the class name of OverflowShareAction as a string, two optional
                    // node strings, the title and the collected list.
                    String string4 = ResourcesProvider.get(userSession3).getString(ShareStrings.titleRes(userSession3));
                    TreeNode4 shareNode = shareTargetNode.node;
                    TreeNode4 mediaNode = ViewUtils.getTreeNode(shareNode, -724910541);
                    ConfigKey configKey4 = ComposerUtils.configKey("itas-android", 428582088);
                    ShareMediaNode shareMediaNode = new ShareMediaNode(configKey4, mediaNode);
                    String targetId = ViewUtils.readString(shareNode);
                    shareNode.getStringObject(3059181);
                    String stringObject3 = shareNode.getStringObject(-1799467938);
                    String stringObject4 = shareNode.getStringObject(764203016);
                    TreeBinder.bind(shareNode, new ExperimentArgs(534), 498589791);
                    LinkingRepository.track(shareTargetNode);
                    NullChecks.checkNotNullResult(targetId);
                    linkingRepository.loadResults(surfaceType, shareMediaNode, position, targetId, string3, stringObject3, stringObject4, string4, arrayList, new FeatureKey(8));
                    FragmentActivity activity5 = overflowSheetFragment.getActivity();
                    if (activity5 != null) {
                        UiActions.hideKeyboard(activity5);
                    }
                    TraceTokens.endTrace(-1571493970, beginTrace30);
                    return;
                }
                // Logs the allow choice for the fragment's media id when one is set, then notifies
                // the optional decision listener in primary; case 33 follows the same steps for
                // deny.
                case 32: {
                    int beginTrace31 = TraceTokens.beginTrace(1212835725);
                    ShareSettingsFragment shareSettingsFragment = (ShareSettingsFragment) this.secondary;
                    if (shareSettingsFragment.mediaId != null) {
                        ShareLogger.INSTANCE.logAllow(shareSettingsFragment.getUserSession(), String.valueOf(shareSettingsFragment.mediaId));
                    }
                    ShareDecisionListener decisionListener = (ShareDecisionListener) this.primary;
                    if (decisionListener != null) {
                        decisionListener.onAllow();
                    }
                    TraceTokens.endTrace(2061195360, beginTrace31);
                    return;
                }
                case 33: {
                    int beginTrace32 = TraceTokens.beginTrace(-564766691);
                    ShareSettingsFragment shareSettingsFragment2 = (ShareSettingsFragment) this.secondary;
                    if (shareSettingsFragment2.mediaId != null) {
                        ShareLogger.INSTANCE.logDeny(shareSettingsFragment2.getUserSession(), String.valueOf(shareSettingsFragment2.mediaId));
                    }
                    ShareDecisionListener decisionListener2 = (ShareDecisionListener) this.primary;
                    if (decisionListener2 != null) {
                        decisionListener2.onDeny();
                    }
                    TraceTokens.endTrace(1784829351, beginTrace32);
                    return;
                }
                // Does nothing without an upsell controller. Otherwise it records an event on the
                // following-tab upsell and then shows that same upsell when the dialog state's
                // flag is set, or the fallback upsell when it is not; the header's activity must
                // be non-null.
                case 34: {
                    int beginTrace33 = TraceTokens.beginTrace(31917310);
                    ChangeHolder changeHolder = (ChangeHolder) this.primary;
                    ImportDialogState importDialogState = (ImportDialogState) this.secondary;
                    ChangeHolder2 header = changeHolder.header;
                    UpsellController upsellController = header.upsellController;
                    if (upsellController != null) {
                        Activity activity6 = header.activity;
                        boolean flag = importDialogState.flag;
                        NullChecks.checkNotNullValue(activity6);
                        FxIgFindFriendsFollowingTabUpsellImpl fxIgFindFriendsFollowingTabUpsellImpl = upsellController.followingTabUpsell;
                        fxIgFindFriendsFollowingTabUpsellImpl.recordEvent(StringTable3.lookup(136));
                        (!flag ? upsellController.fallbackUpsell : fxIgFindFriendsFollowingTabUpsellImpl).showUpsellWithoutPrescreen(activity6);
                    }
                    TraceTokens.endTrace(-1401209302, beginTrace33);
                    return;
                }
                // Opens the share launcher for the node read from the account data in secondary,
                // using the request's context and session and the sheet's target, then logs the
                // share with the same looked-up string; context and session must both be non-null.
                case 35: {
                    int beginTrace34 = TraceTokens.beginTrace(-1019716200);
                    ShareSheetState shareSheetState = (ShareSheetState) this.primary;
                    GraphQLData graphQLData3 = ((LinkedAccount) this.secondary).asGraphQLData(1725153471, "itas-android");
                    ShareRequest shareRequest = shareSheetState.request;
                    Context context3 = shareRequest.context;
                    UserSession userSession4 = shareRequest.session;
                    TreeNode4 shareNode2 = ViewUtils.getTreeNode(graphQLData3, 788002525);
                    ResultFactory.logIds(-457635120, "itas-android");
                    String string6 = StringConstants.lookupString(23);
                    ShareTarget shareTarget = shareSheetState.target;
                    NullChecks.checkNotNullValue(context3);
                    NullChecks.checkNotNullResult(userSession4);
                    ShareLauncher4.open(context3, shareNode2, userSession4, shareTarget, string6);
                    ShareEventLogger.log(graphQLData3, userSession4, string6);
                    TraceTokens.endTrace(349633487, beginTrace34);
                    return;
                }
                // Resets the image state to index -1 and points it at the view in primary before
                // bind, so bind runs against that view.
                case 36: {
                    int beginTrace35 = TraceTokens.beginTrace(-268742818);
                    ImageLoadState3 imageLoadState3 = (ImageLoadState3) this.secondary;
                    imageLoadState3.index = -1;
                    imageLoadState3.view = (View) this.primary;
                    imageLoadState3.bind();
                    TraceTokens.endTrace(-1867962549, beginTrace35);
                    return;
                }
                // Scroll-to-top on tap. A missing scroll tracker throws after closing the trace,
                // and the tap is ignored while a scroll is in progress. An empty or not yet
                // measured list, with count or height 0, is also skipped; otherwise a smooth
                // scroll starts and a ScrollToTopRunnable is posted to run 100 ms later.
                case 37: {
                    int beginTrace36 = TraceTokens.beginTrace(1131927518);
                    ListScrollTracker scrollTracker = ((DialogBuilder) this.primary).scrollTracker;
                    if (scrollTracker == null) {
                        RuntimeException error = ViewUtils.newIllegalState();
                        TraceTokens.endTrace(1629706612, beginTrace36);
                        throw error;
                    }
                    if (!scrollTracker.isScrolling()) {
                        ListFragmentBase listFragment = (ListFragmentBase) (Fragment) this.secondary;
                        ListView listView = ViewHelpers2.getListView(listFragment);
                        if (listView.getCount() != 0 && listView.getHeight() != 0) {
                            listView.smoothScrollToPosition(0);
                            listView.postDelayed(new ScrollToTopRunnable(listView, listFragment), 100L);
                        }
                    }
                    TraceTokens.endTrace(1826712211, beginTrace36);
                    return;
                }
                // Runs the menu action first, then closes the popup only when the action reports
                // that it should dismiss.
                case 38: {
                    int beginTrace37 = TraceTokens.beginTrace(32122426);
                    MenuItemAction menuItemAction = ((ClickHolder) this.primary).action;
                    menuItemAction.perform();
                    if (menuItemAction.shouldDismiss()) {
                        PrismContextMenuItemAdapter prismContextMenuItemAdapter = (PrismContextMenuItemAdapter) this.secondary;
                        MenuStyle menuStyle = PrismContextMenuItemAdapter.DEFAULT_STYLE;
                        prismContextMenuItemAdapter.popupWindow.dismiss();
                    }
                    TraceTokens.endTrace(-1560157941, beginTrace37);
                    return;
                }
                // Runs the chosen option's action before dismissing the dialog, so the action
                // executes while the dialog is still showing.
                case 39: {
                    int beginTrace38 = TraceTokens.beginTrace(1847585649);
                    ((MenuOption) this.primary).action.invoke();
                    ((AlertBuilder) this.secondary).dialog.dismiss();
                    TraceTokens.endTrace(-1654383159, beginTrace38);
                    return;
                }
                // Notifies the optional listener with -3, which is DialogInterface.BUTTON_NEUTRAL,
                // then dismisses the dialog whether or not a listener was set.
                case 40: {
                    int beginTrace39 = TraceTokens.beginTrace(-1047778564);
                    DialogInterface.OnClickListener onClickListener = ((ClickHolder2) this.secondary).listener;
                    if (onClickListener != null) {
                        onClickListener.onClick((IgDialog) this.primary, -3);
                    }
                    ((Dialog) this.primary).dismiss();
                    TraceTokens.endTrace(1697353674, beginTrace39);
                    return;
                }
                // Forwards the click only when the subtitle has no text selection, with both ends
                // at -1, so the row action does not run while subtitle text is selected.
                case 41: {
                    int beginTrace40 = TraceTokens.beginTrace(-1030866965);
                    TextView textView = ((IgdsListCell) this.secondary).subtitleView;
                    if (textView == null) {
                        NullChecks.failWith("subtitleView");
                        break;
                    }
                    if (textView.getSelectionStart() == -1 && textView.getSelectionEnd() == -1) {
                        ((View.OnClickListener) this.primary).onClick(v);
                    }
                    TraceTokens.endTrace(-1762563623, beginTrace40);
                    return;
                }
                // Acts only when the view's context is an Activity for which BottomSheetBase.from
                // finds a sheet: it hides the keyboard and emits a PromptSelected event whose
                // model is null. Otherwise the click only opens and closes the trace.
                case 42: {
                    int beginTrace41 = TraceTokens.beginTrace(1926381542);
                    Context context4 = ((View) this.primary).getContext();
                    if (context4 instanceof Activity) {
                        NullChecks.checkNotNullWith(context4, StringTable4.lookupString(1));
                        Activity activity7 = (Activity) context4;
                        if (BottomSheetBase.from(activity7) != null) {
                            UiActions.hideKeyboard(activity7);
                            PromptsAdapterListener promptsAdapterListener = ((PromptHolder) this.secondary).promptsAdapterListener;
                            if (promptsAdapterListener == null) {
                                NullChecks.failWith("promptsAdapterListener");
                                break;
                            }
                            EffectSearch effectSearch = promptsAdapterListener.controller.events;
                            PromptSelected promptSelected = new PromptSelected();
                            promptSelected.model = null;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            effectSearch.emit(promptSelected);
                        }
                    }
                    TraceTokens.endTrace(1497562759, beginTrace41);
                    return;
                }
                // Joins a prompt sticker. If the event builder is sampled and the camera logger
                // has a session id, a tap event with surface, camera and media fields is logged
                // first. Then the bottom sheet is dismissed, a copy of the sticker model gets the
                // current user as creator and participated set to true, the controller is marked
                // launching, and a PromptSelected with the draft's model is emitted, followed by
                // PromptsClosed.
                case 43: {
                    int beginTrace42 = TraceTokens.beginTrace(619063455);
                    PromptLaunch promptLaunch = (PromptLaunch) this.secondary;
                    UserSession userSession5 = promptLaunch.session;
                    CameraEntityLogger cameraEntityLogger = ModuleHost.get(userSession5).entityLogger;
                    CameraSurface surface = promptLaunch.surface;
                    NullChecks.checkNotNullAt(surface, 0);
                    NavigationEventBuilder eventBuilder = NavigationEventBuilder.forIgCameraEntityTap(((SessionDataSource) cameraEntityLogger).eventLogger);
                    if (BundleUtils2.isSampled(eventBuilder) && cameraEntityLogger.getSessionId() != null) {
                        eventBuilder.putString("legacy_falco_event_name", StringTable2.lookup(78));
                        eventBuilder.putString("entity", "CLIPS_ADD_YOURS_STICKER_PARTICIPATION_BUTTON");
                        CameraEntityLogger.addCommonFields(eventBuilder, cameraEntityLogger);
                        eventBuilder.setCameraDestination(cameraEntityLogger.getSessionId());
                        MediaInfo5 mediaInfo5 = cameraEntityLogger.mediaInfo;
                        eventBuilder.setEntryPoint(mediaInfo5.entryPoint);
                        eventBuilder.setDefaultEventType();
                        eventBuilder.putValue(surface, "surface");
                        ViewHelpers2.logModuleName(eventBuilder, cameraEntityLogger.logger);
                        eventBuilder.setCameraPosition(CameraPositions.from(mediaInfo5.position));
                        eventBuilder.setCaptureFormatIndex();
                        eventBuilder.putValue(mediaInfo5.mediaType, "media_type");
                        AppUtils.addCompositionParams(eventBuilder, mediaInfo5);
                        ResultFactory.emit(eventBuilder);
                        eventBuilder.logEvent();
                    }
                    Context context5 = promptLaunch.context;
                    BottomSheetBase bottomSheet2 = BottomSheetBase.fromContext(context5);
                    if (bottomSheet2 != null) {
                        bottomSheet2.dismiss();
                    }
                    PromptsAdapterListener promptsAdapterListener2 = promptLaunch.listener;
                    String promptId = promptLaunch.promptId;
                    PromptStickerModel promptStickerModel = ((PromptStickerModel) this.primary).copy();
                    promptStickerModel.setCreator(UserProvider.currentUser(userSession5));
                    PromptStickerBuilder stickerBuilder = promptStickerModel.sticker.toBuilder();
                    stickerBuilder.participated = true;
                    promptStickerModel.sticker = stickerBuilder.build();
                    PromptStickerDraft draft = new PromptStickerDraft(context5, userSession5, promptStickerModel, promptId, true, false);
                    PromptsController promptsController = promptsAdapterListener2.controller;
                    // launching is set before the events are emitted, so handlers of
                    // PromptSelected and PromptsClosed already see it as true.
                    promptsController.launching = true;
                    EffectSearch effectSearch2 = promptsController.events;
                    PromptStickerModel draftModel = draft.model;
                    PromptSelected promptSelected2 = new PromptSelected();
                    promptSelected2.model = draftModel;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    effectSearch2.emit(promptSelected2);
                    effectSearch2.emit(PromptsClosed.INSTANCE);
                    TraceTokens.endTrace(-1864515796, beginTrace42);
                    return;
                }
                // Shows a confirmation sheet built from resource strings of the context in
                // primary; its SheetCallback wraps secondary with 2, and the sheet uses the
                // SECONDARY style.
                case 44: {
                    int beginTrace43 = TraceTokens.beginTrace(-1669411331);
                    Object obj6 = this.secondary;
                    Context context6 = (Context) this.primary;
                    Resources resources2 = context6.getResources();
                    EmptyHolder emptyHolder2 = EmptyHolder.INSTANCE;
                    String resString = ViewUtils.getResString(resources2, 2131958008);
                    String string7 = resources2.getString(2131958007);
                    String resString2 = ViewUtils.getResString(resources2, 2131958001);
                    SheetCallback sheetCallback = new SheetCallback(obj6, 2);
                    Integer style = Constants2.SECONDARY;
                    String string8 = resources2.getString(2131957664);
                    new ConfirmationSheet(context6, null, sheetCallback, null, null, null, null, null, null, string7, null, null, style,
                            resString, resString2, string8, null, emptyHolder2, null, true, true, false).show();
                    TraceTokens.endTrace(-1277366252, beginTrace43);
                    return;
                }
                // Resets playback only when a controller is present: the owner in secondary is
                // released first, then the media source is cleared and the position set to 0.
                case 45: {
                    int beginTrace44 = TraceTokens.beginTrace(-2139495245);
                    MediaPlayerController playerController = (MediaPlayerController) this.primary;
                    if (playerController != null) {
                        ComposerUtils.releaseOwner(this.secondary);
                        playerController.setMediaSource(null);
                        playerController.seekTo(0);
                    }
                    TraceTokens.endTrace(-520675351, beginTrace44);
                    return;
                }
                // Toggles an insights row. The checkbox is flipped by hand and the row's selected
                // flag mirrors it. Selecting adds the account to multiSelected in multi-select
                // mode, otherwise to selected plus a media-id to position entry. Deselecting
                // removes the account from both collections and the position map, and in
                // multi-select mode also clears selected on the first row whose id matches. Then
                // the done button is animated, the count updated and the progress text rebuilt.
                case 46: {
                    int beginTrace45 = TraceTokens.beginTrace(1053929692);
                    CompoundButton compoundButton = (CompoundButton) this.primary;
                    boolean zIsChecked = !compoundButton.isChecked();
                    compoundButton.setChecked(zIsChecked);
                    InsightsRow insightsRow = (InsightsRow) this.secondary;
                    insightsRow.selected = zIsChecked;
                    InsightsSelection selection = insightsRow.selection;
                    int rowPosition = insightsRow.position;
                    String emptyId = "";
                    MediaInsightsHolder mediaInsightsHolder;
                    if (zIsChecked) {
                        boolean multiSelect = selection.multiSelect;
                        mediaInsightsHolder = selection.holder;
                        if (multiSelect) {
                            mediaInsightsHolder.multiSelected.add(selection.account);
                        } else {
                            AbstractCollection abstractCollection = mediaInsightsHolder.selected;
                            LinkedAccount linkedAccount2 = selection.account;
                            abstractCollection.add(linkedAccount2);
                            AbstractMap abstractMap2 = mediaInsightsHolder.positions;
                            String str21 = linkedAccount2.mediaInfo.id;
                            // A null media id is stored under the empty string, so accounts
                            // without an id share one position entry and the last one put wins.
                            abstractMap2.put(str21 != null ? str21 : emptyId, rowPosition);
                        }
                    } else {
                        mediaInsightsHolder = selection.holder;
                        AbstractCollection multiSelected = mediaInsightsHolder.multiSelected;
                        LinkedAccount linkedAccount3 = selection.account;
                        multiSelected.remove(linkedAccount3);
                        mediaInsightsHolder.selected.remove(linkedAccount3);
                        AbstractMap abstractMap3 = mediaInsightsHolder.positions;
                        MediaInfo mediaInfo = linkedAccount3.mediaInfo;
                        String str22 = mediaInfo.id;
                        // Removal uses the same empty-string key, so deselecting one account
                        // without an id removes that shared entry.
                        abstractMap3.remove(str22 == null ? "" : str22);
                        if (selection.multiSelect) {
                            Iterator it6 = ViewUtils.newArrayIterator(mediaInsightsHolder.rows);
                            while (it6.hasNext()) {
                                InsightsRow otherRow = (InsightsRow) ViewUtils.nextFrom(it6);
                                String rowId = otherRow.id;
                                String mediaId = mediaInfo.id;
                                if (mediaId == null) {
                                    mediaId = "";
                                }
                                // Only the first matching row is cleared; the break stops the scan
                                // there.
                                if (mediaId.equals(rowId)) {
                                    otherRow.selected = false;
                                    break;
                                }
                            }
                        }
                    }
                    View doneButton = mediaInsightsHolder.doneButton;
                    if (doneButton != null) {
                        ViewVisibilityHelper.animateVisibility(doneButton, 1868300764, true);
                    }
                    MediaInsightsHolder.updateSelection(mediaInsightsHolder, MediaInsightsHolder.countSelected(mediaInsightsHolder));
                    TextView textView2 = mediaInsightsHolder.progressSubtitle;
                    if (textView2 == null) {
                        NullChecks.failWith("progressSubtitle");
                        break;
                    }
                    textView2.setText(MediaInsightsHolder.buildProgressText(mediaInsightsHolder));
                    TraceTokens.endTrace(279257944, beginTrace45);
                    return;
                }
                // Opens the profile of the tapped item through PfpLikersListFragment.openProfile,
                // passing the item's string value.
                case 47: {
                    int beginTrace46 = TraceTokens.beginTrace(1858340010);
                    SearchStateHolder2 searchStateHolder2 = ((PromptHolderB) this.secondary).searchState;
                    ContentItem contentItem3 = (ContentItem) this.primary;
                    PfpLikersListFragment.openProfile(searchStateHolder2.fragment, TreeNode4.readStringValue(contentItem3));
                    TraceTokens.endTrace(-1903665156, beginTrace46);
                    return;
                }
                // Shows a menu for one liker, only while the fragment is added. The header shows
                // the user's avatar, with a null URL when there is none, sized with two dimension
                // resources and two theme colours; the title is the full name. Three options each
                // wrap a DialogClickHelper with 6, 7 or 8 plus the fragment and item, and only the
                // third passes true.
                case 48: {
                    int beginTrace47 = TraceTokens.beginTrace(1215978589);
                    SearchStateHolder2 searchStateHolder22 = ((PromptHolderB) this.secondary).searchState;
                    ContentItem contentItem2 = (ContentItem) this.primary;
                    PfpLikersListFragment pfpLikersListFragment = searchStateHolder22.fragment;
                    if (pfpLikersListFragment.isAdded()) {
                        AlertBuilder alertBuilderNewAlertBuilder4 = StringResolver2.newAlertBuilderWithHeader(pfpLikersListFragment);
                        Context contextRequireContext3 = pfpLikersListFragment.requireContext();
                        int dimensionPixelSize = contextRequireContext3.getResources().getDimensionPixelSize(R.dimen.abc_list_item_height_large_material);
                        int dimensionPixelSize2 = contextRequireContext3.getResources().getDimensionPixelSize(R.dimen.add_account_icon_circle_stroke_width);
                        int iResolveAttr = StringResolver2.resolveAttr(contextRequireContext3, R.attr.avatarInnerStroke);
                        int iResolveAttr2 = StringResolver2.resolveAttr(contextRequireContext3, R.attr.igds_color_highlight_background);
                        TreeNode4 treeNode44 = contentItem2.node;
                        String strReadUrl = ViewUtils.readUrl(treeNode44);
                        SimpleImageUrl simpleImageUrlA142 = strReadUrl != null ? ImageUrlFactory.create(strReadUrl) : null;
                        String moduleName2 = pfpLikersListFragment.getModuleName();
                        alertBuilderNewAlertBuilder4.setHeaderItem(new ImageUrlItem(simpleImageUrlA142, moduleName2, dimensionPixelSize, dimensionPixelSize2, iResolveAttr, iResolveAttr2));
                        alertBuilderNewAlertBuilder4.title = UserNames.fullName(treeNode44);
                        alertBuilderNewAlertBuilder4.setCancelable(true);
                        alertBuilderNewAlertBuilder4.setCanceledOnTouchOutside(true);
                        MenuOption[] menuOptions = new MenuOption[3];
                        menuOptions[0] = new MenuOption(new DialogClickHelper(6, pfpLikersListFragment, contentItem2), 2131967837, false);
                        menuOptions[1] = new MenuOption(new DialogClickHelper(7, pfpLikersListFragment, contentItem2), 2131967836, false);
                        menuOptions[2] = new MenuOption(new DialogClickHelper(8, pfpLikersListFragment, contentItem2), 2131967833, true);
                        alertBuilderNewAlertBuilder4.setMenuItems(menuOptions);
                        ViewUtils.showDialog(alertBuilderNewAlertBuilder4);
                    }
                    TraceTokens.endTrace(1006226590, beginTrace47);
                    return;
                }
                // Cases 49 and 50 run the same code: the ClickBinder2 in primary is passed to the
                // search state's onItemClicked.
                case 49: {
                    int beginTrace48 = TraceTokens.beginTrace(-668639862);
                    ((PromptHolderB) this.secondary).searchState.onItemClicked((ClickBinder2) this.primary);
                    TraceTokens.endTrace(285188600, beginTrace48);
                    return;
                }
                case 50: {
                    int beginTrace49 = TraceTokens.beginTrace(881559699);
                    ((PromptHolderB) this.secondary).searchState.onItemClicked((ClickBinder2) this.primary);
                    TraceTokens.endTrace(-767876893, beginTrace49);
                    return;
                }
                // Edits profile links. The links row is animated and link loading is started in
                // the host view's lifecycle scope, then the tap is logged with the profile media
                // id, which is null when there is no media or its id is empty. If a link editor
                // exists and a gate passes, the destination is logged as
                // links_page_creation_screen for a non-empty list in primary, else
                // edit_enhanced_link_screen. Finally the profile action is shown.
                case 51: {
                    TraceTokens.beginTrace(-409041070);
                    EditProfileFieldsController editProfileFieldsController = (EditProfileFieldsController) this.secondary;
                    ViewVisibilityHelper.animateVisibility(editProfileFieldsController.getLinksRow(), -782572521, false);
                    HostLifecycleOwner lifecycleOwner = editProfileFieldsController.hostViewLifecycleOwner;
                    if (lifecycleOwner == null) {
                        NullChecks.failWith("hostViewLifecycleOwner");
                        break;
                    }
                    LinksLoader.load(editProfileFieldsController, ViewHelpers2.getLifecycleScope(lifecycleOwner), 55);
                    AnalyticsModule analyticsModule = AnalyticsModule.INSTANCE;
                    UserSession userSession6 = editProfileFieldsController.userSession;
                    ComposerLogger composerLogger = editProfileFieldsController.logger;
                    SourceKind sourceKind = SourceKind.SELF;
                    UserSearchMedia userSearchMedia = editProfileFieldsController.profileMedia;
                    String mediaId;
                    if (userSearchMedia == null || (mediaId = ViewUtils.readString(userSearchMedia.node)).length() == 0) {
                        mediaId = null;
                    }
                    analyticsModule.logTap(composerLogger, userSession6, sourceKind, "tap_edit_profile_links", mediaId, null, null, null);
                    if (EditProfileFieldsController.hasLinkEditor(editProfileFieldsController)) {
                        LinksGate linksGate = (LinksGate) ComposerUtils.getSessionScoped(userSession6, LinksGate.class, new GateFactory(userSession6, 84));
                        // The first gate alone is enough; the second one counts only when
                        // linksGate.isEligible() is also true.
                        if (ComposerUtils.isGateEnabled(ComposerUtils.readFlag(linksGate.session, false), 36327112563120928L)
                                || linksGate.isEligible() && ComposerUtils.isGateEnabled(ComposerUtils.readFlag(linksGate.session, false), 2342170121776159515L)) {
                            LinksLogger linksLogger = (LinksLogger) editProfileFieldsController.linksLogger.getValue();
                            List list8 = (List) this.primary;
                            LinksLogger.log(linksLogger, "tap", "links_row",
                                    MapUtils2.mapOf("destination",
                                            list8 != null && !list8.isEmpty() ? "links_page_creation_screen"
                                                    : "edit_enhanced_link_screen"));
                        }
                    }
                    AppUtils.showProfileAction(editProfileFieldsController.requireHostActivity(), userSession6);
                    break;
                }
                // Creates a group from the picked items. The tapped button shows loading at once;
                // an empty selection turns loading off on the submit button and stops. Otherwise
                // the name is taken from the trimmed text input when editable, or from the trimmed
                // default name, passed through StringTruncator.truncate with 26, turned into null
                // when empty, and a SubmitTask runs in the fragment's lifecycle scope.
                case 52: {
                    int beginTrace50 = TraceTokens.beginTrace(5822015);
                    SearchHolder searchHolder = (SearchHolder) this.secondary;
                    GroupLogger groupLogger = GroupLogger.forSession(BundleUtils2.getUserSession(searchHolder.sessionLazy));
                    GroupLogger.logAction(null, GroupEvent.CREATE_TAPPED, groupLogger);
                    ((IgdsButton) this.primary).setLoading(true);
                    // ImmutableList.copyOf takes a snapshot of the selection, so later picker
                    // changes do not alter what this task submits.
                    AbstractCollection selectedItems = ImmutableList.copyOf((Iterable) ((ItemPickerFragment) searchHolder).state.selected);
                    if (selectedItems.isEmpty()) {
                        IgdsButton igdsButton = searchHolder.submitButton;
                        if (igdsButton != null) {
                            igdsButton.setLoading(false);
                        }
                    } else {
                        boolean nameEditable = searchHolder.nameEditable;
                        String name = "";
                        if (nameEditable) {
                            EditText editText = searchHolder.nameInput;
                            if (editText != null) {
                                Editable text = editText.getText();
                                if (text != null) {
                                    String rawName = text.toString();
                                    if (rawName != null) {
                                        String trimmed = TextTrimmer.trim(rawName);
                                        if (trimmed != null) {
                                            name = trimmed;
                                        }
                                    }
                                }
                            }
                        } else if (searchHolder.hasDefaultName) {
                            name = TextTrimmer.trim(searchHolder.defaultName);
                        }
                        String truncated = StringTruncator.truncate(name, 26);
                        // Example: an empty input gives an empty string, so groupName is null
                        // rather than "".
                        String groupName = truncated.length() <= 0 ? null : truncated;
                        LifecycleScopeRef lifecycleScope = ViewHelpers2.getLifecycleScope(searchHolder);
                        ComposerUtils.launchIn(new SubmitTask(selectedItems, searchHolder, groupName, null, 12), lifecycleScope);
                    }
                    TraceTokens.endTrace(1286201923, beginTrace50);
                    return;
                }
                // Saves an existing group. The name is read as in case 52, but an empty one falls
                // back to originalName. If the name equals originalName and nothing was added or
                // removed, the screen just finishes. Otherwise member ids are collected only when
                // membership changed, so a pure rename sends null, and the UpdateTask starts only
                // when groupId is set.
                case 53: {
                    int beginTrace51 = TraceTokens.beginTrace(-637682570);
                    SearchHolder searchHolder2 = (SearchHolder) this.secondary;
                    GroupLogger groupLogger2 = GroupLogger.forSession(BundleUtils2.getUserSession(searchHolder2.sessionLazy));
                    String str25 = searchHolder2.groupId;
                    GroupLogger.logEvent(null, GroupEvent.SAVE_TAPPED, null, null, groupLogger2, null, null, null, null, null, str25, null, null);
                    ((IgdsButton) this.primary).setLoading(true);
                    boolean nameEditable2 = searchHolder2.nameEditable;
                    String name2 = "";
                    AbstractCollection memberIds = null;
                    if (nameEditable2) {
                        EditText editText2 = searchHolder2.nameInput;
                        if (editText2 != null) {
                            Editable text2 = editText2.getText();
                            if (text2 != null) {
                                String rawName2 = text2.toString();
                                if (rawName2 != null) {
                                    String trimmed2 = TextTrimmer.trim(rawName2);
                                    if (trimmed2 != null) {
                                        name2 = trimmed2;
                                    }
                                }
                            }
                        }
                    } else if (searchHolder2.hasDefaultName) {
                        name2 = TextTrimmer.trim(searchHolder2.defaultName);
                    }
                    if (name2.length() <= 0) {
                        name2 = searchHolder2.originalName;
                    }
                    // The comparison uses the final name, so clearing the field counts as
                    // unchanged because of the fallback above.
                    boolean nameUnchanged = NullChecks.areEqual(name2, searchHolder2.originalName);
                    PickerState pickerState = ((ItemPickerFragment) searchHolder2).state;
                    PickerChanges changes = pickerState.changes;
                    boolean hasChanges = !changes.added.isEmpty() || !changes.removed.isEmpty();
                    if (nameUnchanged && !hasChanges) {
                        SearchHolder.finish(searchHolder2);
                    } else {
                        if (hasChanges) {
                            AbstractCollection selectedItems2 = ImmutableList.copyOf((Iterable) pickerState.selected);
                            memberIds = ListFactory5.newListSized(selectedItems2);
                            for (PickedItem pickedItem : (AbstractCollection<PickedItem>) selectedItems2) {
                                memberIds.add(pickedItem.user.getId());
                            }
                        }
                        String groupId = searchHolder2.groupId;
                        if (groupId != null) {
                            LifecycleScopeRef lifecycleScope2 = ViewHelpers2.getLifecycleScope(searchHolder2);
                            ComposerUtils.launchIn(new UpdateTask(searchHolder2, memberIds, groupId, name2, null, 6), lifecycleScope2);
                        }
                    }
                    TraceTokens.endTrace(342316493, beginTrace51);
                    return;
                }
                // Opens a searched user's profile from the fragment that contains the view. Any
                // IllegalStateException raised while finding the fragment, logging or opening is
                // swallowed, so the click then does nothing, and the trace is still closed.
                case 54: {
                    int beginTrace52 = TraceTokens.beginTrace(-275293181);
                    try {
                        NullChecks.checkNotNullArgument(v);
                        Fragment fragmentA01 = FragmentFinder.find(v);
                        UserSession userSession7 = (UserSession) this.secondary;
                        ProfileEntry entry = ProfileEntry.SEARCH;
                        LinkedAccount linkedAccount4 = (LinkedAccount) this.primary;
                        SearchLogger.log(entry, UserConverter.toUser(linkedAccount4), userSession7);
                        ProfileOpener.INSTANCE.open(fragmentA01, entry, UserConverter.toUser(linkedAccount4), userSession7);
                    } catch (IllegalStateException ignored) {
                    }
                    TraceTokens.endTrace(-323000369, beginTrace52);
                    return;
                }
                // Same as case 54, but primary already holds a TargetUser, so no conversion from
                // LinkedAccount is needed.
                case 55: {
                    int beginTrace53 = TraceTokens.beginTrace(-782355540);
                    try {
                        NullChecks.checkNotNullArgument(v);
                        Fragment fragmentA012 = FragmentFinder.find(v);
                        UserSession userSession8 = (UserSession) this.secondary;
                        ProfileEntry entry2 = ProfileEntry.SEARCH;
                        TargetUser targetUser = (TargetUser) this.primary;
                        SearchLogger.log(entry2, targetUser, userSession8);
                        ProfileOpener.INSTANCE.open(fragmentA012, entry2, targetUser, userSession8);
                    } catch (IllegalStateException ignored) {
                    }
                    TraceTokens.endTrace(833095592, beginTrace53);
                    return;
                }
                case 56: {
                    int beginTrace54 = TraceTokens.beginTrace(651776942);
                    ((Runnable2) this.secondary).execute();
                    TraceTokens.endTrace(-1209371470, beginTrace54);
                    return;
                }
                // Cases 57 to 59 differ only in trace id: resolveHost opens the trace and returns
                // the host, whose activity and session are used to show the profile action.
                case 57: {
                    HostFragment host = resolveHost(this, 146421366);
                    AppUtils.showProfileAction(host.requireActivity(), host.getUserSession());
                    break;
                }
                case 58: {
                    HostFragment host2 = resolveHost(this, -928282676);
                    AppUtils.showProfileAction(host2.requireActivity(), host2.getUserSession());
                    break;
                }
                case 59: {
                    HostFragment host3 = resolveHost(this, -2122748262);
                    AppUtils.showProfileAction(host3.requireActivity(), host3.getUserSession());
                    break;
                }
                // Opens the confirm flow from the host with the birthday_users_list source, then
                // notifies RecipientModel that the account in primary was opened.
                case 60: {
                    int beginTrace55 = TraceTokens.beginTrace(-743754349);
                    HostFragment host4 = ((HostHolder) this.secondary).host;
                    LinkedAccount linkedAccount5 = (LinkedAccount) this.primary;
                    FragmentActivity activity = host4.requireActivity();
                    UserSession userSession = host4.getUserSession();
                    ConfirmFlowHelper.open(activity, host4.getAnalyticsModule(), userSession, "birthday_users_list");
                    RecipientModel.onOpened(linkedAccount5);
                    TraceTokens.endTrace(-477315772, beginTrace55);
                    return;
                }
                // Tracks the reel share for the row in primary, then lets the request's handler
                // process it when one is set; v must be non-null on that path.
                case 61: {
                    int beginTrace56 = TraceTokens.beginTrace(399972143);
                    ReelShareTracker tracker = ReelShareTracker.INSTANCE;
                    MediaInsightsRow insightsRow2 = (MediaInsightsRow) this.primary;
                    ReelShareRequest reelShareRequest = (ReelShareRequest) this.secondary;
                    UserSession userSession = reelShareRequest.session;
                    tracker.track(reelShareRequest.entry, userSession, insightsRow2);
                    ReelShareHandler handler = reelShareRequest.handler;
                    if (handler != null) {
                        NullChecks.checkNotNullArgument(v);
                        handler.handle(insightsRow2);
                    }
                    TraceTokens.endTrace(-1143962042, beginTrace56);
                    return;
                }
                // Starts account linking from the share bottom sheet. The first click subscribes a
                // LinkResultSubscriber for AccountLinkedEvent and stores it in busSubscriber, so
                // later clicks reuse it instead of adding more subscribers. The surface name given
                // to the launcher is the logging name for STORY, REELS or FEED content, and an
                // empty string for any other or null type.
                case 62: {
                    int beginTrace57 = TraceTokens.beginTrace(1535975071);
                    DirectShareFacebookBottomSheetFragment sheetFragment = (DirectShareFacebookBottomSheetFragment) this.primary;
                    Object anchor = this.secondary;
                    if (sheetFragment.busSubscriber == null) {
                        LinkResultSubscriber subscriber = (LinkResultSubscriber) (sheetFragment.busSubscriber = new LinkResultSubscriber(6, sheetFragment, anchor));
                        ResultFactory.getEventBus(sheetFragment.sessionLazy).subscribe(subscriber, AccountLinkedEvent.class);
                    }
                    ModalLauncherFactory2 modalLauncherFactory2 = new ModalLauncherFactory2(6);
                    FxLinkingLauncher launcher = ((FxLinkingLauncherFactory) ServiceLocator4.locate(145)).createForFragment(sheetFragment, BundleUtils2.getInteractor(sheetFragment.sessionLazy), modalLauncherFactory2);
                    String contentType = sheetFragment.crosspostingContentType;
                    String surfaceName;
                    if (contentType != null) {
                        switch (contentType) {
                            case "STORY":
                                surfaceName = ShareSurface.STORY.loggingName();
                                break;
                            case "REELS":
                                surfaceName = ShareSurface.REELS.loggingName();
                                break;
                            case "FEED":
                                surfaceName = ShareSurface.FEED.loggingName();
                                break;
                            default:
                                surfaceName = "";
                                break;
                        }
                    } else {
                        surfaceName = "";
                    }
                    launcher.launch(surfaceName, null);
                    TraceTokens.endTrace(1099414355, beginTrace57);
                    return;
                }
                case 63: {
                    int beginTrace58 = TraceTokens.beginTrace(-501934426);
                    ((RetryHandler) this.primary).retry();
                    TraceTokens.endTrace(-940296087, beginTrace58);
                    return;
                }
                case 64: {
                    TraceTokens.beginTrace(-1043746982);
                    FollowListFragment followListFragment2 = (FollowListFragment) this.primary;
                    if (followListFragment2.followListData != null) {
                        throw AppUtils.createUnsupportedOperationError(followListFragment2.requireActivity(), BundleUtils2.getUserSession(followListFragment2.sessionLazy));
                    }
                    NullChecks.failWith("followListData");
                    break;
                }
                // Cases 65 and 66 run the same code: ask the button's delegate for more items,
                // throwing after closing the trace when there is no delegate, then rebind the
                // button with the delegate in secondary.
                case 65: {
                    int beginTrace59 = TraceTokens.beginTrace(1582257475);
                    LoadMoreButton loadMoreButton = (LoadMoreButton) this.primary;
                    LoadMoreDelegate loadMoreDelegate = loadMoreButton.delegate;
                    if (loadMoreDelegate == null) {
                        RuntimeException error = ViewUtils.newIllegalState();
                        TraceTokens.endTrace(-1895718293, beginTrace59);
                        throw error;
                    }
                    loadMoreDelegate.onLoadMore();
                    LoadMoreButton.bind((LoadMoreDelegate) this.secondary, loadMoreButton);
                    TraceTokens.endTrace(-795496987, beginTrace59);
                    return;
                }
                case 66: {
                    int beginTrace60 = TraceTokens.beginTrace(740661159);
                    LoadMoreButton loadMoreButton2 = (LoadMoreButton) this.primary;
                    LoadMoreDelegate loadMoreDelegate2 = loadMoreButton2.delegate;
                    if (loadMoreDelegate2 == null) {
                        RuntimeException error = ViewUtils.newIllegalState();
                        TraceTokens.endTrace(1582138931, beginTrace60);
                        throw error;
                    }
                    loadMoreDelegate2.onLoadMore();
                    LoadMoreButton.bind((LoadMoreDelegate) this.secondary, loadMoreButton2);
                    TraceTokens.endTrace(-689550415, beginTrace60);
                    return;
                }
                // Logs the add-school tap, then prepares the school_add modal with
                // friending_center as its entry point and starts it for a result with request code
                // 7002.
                case 67: {
                    int beginTrace61 = TraceTokens.beginTrace(-1652988008);
                    UserSession userSession = (UserSession) this.secondary;
                    SchoolEligibilityState eligibilityState = new SchoolEligibilityState(userSession);
                    ToggleState toggleState = ToggleState.TAPPED;
                    eligibilityState.log(SchoolAction.ADD, toggleState);
                    SchoolAddState schoolAddState = (SchoolAddState) this.primary;
                    FragmentActivity activity8 = schoolAddState.hostFragment.requireActivity();
                    UserSession userSession9 = schoolAddState.session;
                    Bundle bundleNewBundle8 = BundleUtils2.newBundle();
                    bundleNewBundle8.putString("BUNDLE_ARGUMENT_ENTRYPOINT", "friending_center");
                    ModalLauncher modalLauncher = new ModalLauncher(activity8, bundleNewBundle8, userSession9, ModalActivity.class, "school_add");
                    modalLauncher.prepare();
                    modalLauncher.startForResult(activity8, 7002);
                    TraceTokens.endTrace(-909855902, beginTrace61);
                    return;
                }
                // When the school experiment is on for this flow, opens the school navigator.
                // Otherwise it submits the default status, the eligibility flag and whether the
                // status equals the default, from the child fragment when there is one or the host
                // fragment otherwise, and then dismisses.
                case 68: {
                    int beginTrace62 = TraceTokens.beginTrace(-2047741011);
                    SchoolAddState schoolAddState2 = (SchoolAddState) this.primary;
                    EligibilityFlags eligibilityFlags = (EligibilityFlags) this.secondary;
                    boolean eligible = eligibilityFlags.isEligible();
                    Integer status = eligibilityFlags.status;
                    Integer defaultStatus = Constants2.DEFAULT;
                    boolean zValuesEqual = ComposerUtils.valuesEqual(status, defaultStatus);
                    UserSession userSession10 = schoolAddState2.session;
                    if (FxSchoolExperiment.isEnabled(userSession10, Constants2.SCHOOL_FLOW)) {
                        SchoolNavigator.open(schoolAddState2.hostFragment.requireContext(), userSession10, StringTable.lookup(2895));
                    } else {
                        AnalyticsLogger10 schoolLogger = schoolAddState2.logger;
                        Fragment childFragment = schoolAddState2.childFragment;
                        Fragment submitFragment = childFragment == null ? schoolAddState2.hostFragment : childFragment;
                        new SchoolSubmitter(submitFragment, schoolLogger, userSession10, null, null).submit(defaultStatus, eligible, zValuesEqual);
                        schoolAddState2.dismiss();
                    }
                    TraceTokens.endTrace(-900584602, beginTrace62);
                    return;
                }
                // Logs discover_people_non_personalized_upsell_tapped with the logger's module
                // name set on the event.
                case 69: {
                    TraceTokens.beginTrace(-1431904862);
                    SchoolAddState schoolAddState3 = (SchoolAddState) this.primary;
                    UserSession userSession11 = schoolAddState3.session;
                    AnalyticsLogger10 schoolLogger2 = schoolAddState3.logger;
                    AnalyticsEvent3 analyticsEvent = EventLoggerFactory.get(schoolLogger2, userSession11).createEvent("discover_people_non_personalized_upsell_tapped");
                    BundleUtils2.setModule(analyticsEvent, schoolLogger2.getModuleName());
                    analyticsEvent.logEvent();
                    throw AppUtils.createUnsupportedOperationError(schoolAddState3.hostFragment.requireActivity(), userSession11);
                }
                // Runs for any kind without its own case. If the tapped item has no help URL
                // field, a modal opens with the analytics module name and location IG_PROFILE;
                // otherwise the URL is resolved for the context and opened in a web view with
                // autoTitle set.
                default: {
                    int beginTrace63 = TraceTokens.beginTrace(80748598);
                    ChangeHolder2 changeHolder2 = (ChangeHolder2) this.secondary;
                    String stringObject5 = ((ContentItem) this.primary).node.getStringObject(-1759645465);
                    if (stringObject5 == null) {
                        Bundle bundleNewBundle9 = BundleUtils2.newBundle();
                        String moduleName3 = changeHolder2.analyticsModule.getModuleName();
                        bundleNewBundle9.putString(StringTable.lookup(23), moduleName3);
                        bundleNewBundle9.putString("location", "IG_PROFILE");
                        UserSession userSession = changeHolder2.session;
                        String destination = ArgKeyTable.lookup(20);
                        Activity activity = changeHolder2.activity;
                        new ModalLauncher(activity, bundleNewBundle9, userSession, ModalActivity.class, destination).start(activity);
                    } else {
                        Context context7 = changeHolder2.context;
                        UserSession userSession12 = changeHolder2.session;
                        String strResolve = ZupResolver.resolve(context7, stringObject5);
                        HelpLink helpLink = new HelpLink(strResolve);
                        helpLink.autoTitle = true;
                        SimpleWebViewActivity.launch(context7, userSession12, new SimpleWebViewConfig(helpLink));
                    }
                    TraceTokens.endTrace(1348617469, beginTrace63);
                    return;
                }
            }
            throw ErrorFactory.createAndThrow();
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only tells Java this path ends, and the
            // original Throwable, RuntimeExceptions and Errors included, reaches the caller
            // unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from getCanonicalPath) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so no ClassCastException occurs and
        // the original object is thrown as it is.
        throw (T) thrown;
    }
}
