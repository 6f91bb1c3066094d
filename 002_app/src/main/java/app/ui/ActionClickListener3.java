/*
 * Handles a click by switching on `type` and running one of many unrelated actions: picking an
 * account type, stopping a track preview, showing a debug bottom sheet, opening a confirm dialog,
 * opening screen-time settings for a destination, showing an action sheet, toggling a list cell,
 * or handing a media tap to a listener. The three untyped slots `owner`, `primary` and `secondary`
 * carry each case's collaborators and are cast to whatever that case expects. A listener built
 * with one `type` must therefore be given objects of the matching classes, or the cast fails only
 * when the click happens. Most cases wrap their work between ClickTracer.begin and
 * ClickTracer.end, passing the token from begin back to end together with a marker chosen per
 * branch. Cases 4 and 5 only pick a trace id and fall through to shared code after the switch.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.fragment.app.Fragment;

import com.dalnera.business.fragment.AccountTypeSelectionV2Fragment;
import com.dalnera.common.session.UserSession;
import com.dalnera.igds.components.textcell.IgdsListCell;
import com.dalnera.wellbeing.timespent.fragment.TimeSpentReminderFullyBlockingFragment;

import java.util.BitSet;
import java.util.HashMap;

public final class ActionClickListener3 implements View.OnClickListener {
    // Selects which click action this listener performs.
    public final int type;
    /**
     * Per-case collaborators, whose required class depends on `type`. For cases 0 and 1, `owner`
     * is the account type fragment and the other two slots are views. For cases 13 to 15,
     * `primary` is a Context or Activity and `secondary` a search results fragment.
     */
    public final Object owner;
    public final Object primary;
    public final Object secondary;

    /**
     * The argument order (primary, secondary, owner) differs from the field order, so a caller
     * that mixes them up gets a ClassCastException only at click time.
     */
    public ActionClickListener3(int type, Object primary, Object secondary, Object owner) {
        this.type = type;
        this.owner = owner;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Used for the account type options: for type 0 the first view goes to `primary`, and for any
     * other type it goes to `secondary`. Cases 0 and 1 send their accessibility events in opposite
     * slot orders, so with this swap both notify `view` first and then `view2`. For example, type
     * 1 stores `view` in `secondary`, and case 1 notifies `secondary` before `primary`.
     */
    public ActionClickListener3(View view, View view2, AccountTypeSelectionV2Fragment accountTypeSelectionV2Fragment, int type) {
        this.type = type;
        this.owner = accountTypeSelectionV2Fragment;
        if (type != 0) {
            this.secondary = view;
            this.primary = view2;
        } else {
            this.primary = view;
            this.secondary = view2;
        }
    }

    @Override
    public final void onClick(View view) {
        int traceToken;
        MediaItem mediaItem;
        int traceMarker;
        SearchItem searchItem;
        LimitedCommentRowFactory rowFactory;
        ModuleInfo moduleInfo;
        // Assigned only in cases 4 and 5, the only cases that break out of the switch to the
        // shared code at the end. Every other case returns or throws first, so this is always set
        // when that code runs.
        int sharedTraceId;
        switch (this.type) {
            case 0: {
                // Business choice: logs the tap, records BUSINESS as the selection, enables the
                // next button and unchecks the creator radio so only one account type stays
                // checked.
                traceToken = ClickTracer.begin(289622634);
                AccountTypeSelectionV2Fragment accountTypeSelectionV2Fragment = (AccountTypeSelectionV2Fragment) this.owner;
                AccountTypeSelectionV2Fragment.logAccountTypeTap(accountTypeSelectionV2Fragment, LocalStrings.get(280));
                accountTypeSelectionV2Fragment.selectedAccountType = AccountCategory.BUSINESS;
                NextButtonController nextButtonController = accountTypeSelectionV2Fragment.nextButtonController;
                // The next button controller and the radio buttons may be null, so each is touched
                // only when set.
                if (nextButtonController != null) {
                    nextButtonController.setEnabled(true);
                }
                CompoundButton creatorRadioButton = accountTypeSelectionV2Fragment.creatorRadioButton;
                if (creatorRadioButton != null && creatorRadioButton.isChecked()) {
                    creatorRadioButton.setChecked(false);
                }
                ((View) this.primary).sendAccessibilityEvent(2048);
                ((View) this.secondary).sendAccessibilityEvent(2048);
                traceMarker = 637170064;
                ClickTracer.end(traceMarker, traceToken);
                return;
            }
            case 1: {
                // Creator choice mirrors case 0, but records MEDIA_CREATOR and clears the business
                // radio instead.
                traceToken = ClickTracer.begin(-1203111542);
                AccountTypeSelectionV2Fragment accountTypeSelectionV2Fragment = (AccountTypeSelectionV2Fragment) this.owner;
                AccountTypeSelectionV2Fragment.logAccountTypeTap(accountTypeSelectionV2Fragment, "creator");
                accountTypeSelectionV2Fragment.selectedAccountType = AccountCategory.MEDIA_CREATOR;
                NextButtonController nextButtonController = accountTypeSelectionV2Fragment.nextButtonController;
                if (nextButtonController != null) {
                    nextButtonController.setEnabled(true);
                }
                CompoundButton businessRadioButton = accountTypeSelectionV2Fragment.businessRadioButton;
                if (businessRadioButton != null && businessRadioButton.isChecked()) {
                    businessRadioButton.setChecked(false);
                }
                ((View) this.secondary).sendAccessibilityEvent(2048);
                ((View) this.primary).sendAccessibilityEvent(2048);
                traceMarker = 1866174615;
                ClickTracer.end(traceMarker, traceToken);
                return;
            }
            case 2: {
                traceToken = ClickTracer.begin(334414993);
                // A null controller skips all work except the trace. A non-null one must have its
                // track preview controller set, or throwUninitialized throws.
                AudioSearchController audioSearchController = (AudioSearchController) this.secondary;
                if (audioSearchController != null) {
                    TrackPreviewController trackPreviewController = audioSearchController.trackPreviewController;
                    if (trackPreviewController == null) {
                        KotlinChecks.throwUninitialized("trackPreviewController");
                        throw Unreachable.createAndThrow();
                    }
                    trackPreviewController.stop();
                    KotlinChecks.throwUninitialized("searchLogger");
                    throw Unreachable.createAndThrow();
                }
                traceMarker = 2044551065;
                ClickTracer.end(traceMarker, traceToken);
                return;
            }
            case 3:
                // Runs only when `secondary` is set; `primary` must then be the tapped SearchItem.
                traceToken = ClickTracer.begin(-766171891);
                if (this.secondary != null) {
                    searchItem = (SearchItem) this.primary;
                    PurgeTracker.mark("android_purge_26_q4_EditSearchHistoryFragment_onAudioTrackClick");
                    AudioSearchController.onItemClick(searchItem);
                    throw Unreachable.createAndThrow();
                }
                traceMarker = 186985938;
                ClickTracer.end(traceMarker, traceToken);
                return;
            case 4:
                // Cases 4 and 5 run the same tap handling after the switch and differ only in the
                // trace id.
                sharedTraceId = 240671841;
                break;
            case 5:
                sharedTraceId = -1119314756;
                break;
            case 6: {
                ClickTracer.begin(547413526);
                searchItem = (SearchItem) this.secondary;
                AudioSearchController.onItemClick(searchItem);
                throw Unreachable.createAndThrow();
            }
            case 7: {
                ClickTracer.begin(76085466);
                throw ErrorFactory.newException(247);
            }
            case 8: {
                traceToken = ClickTracer.begin(-1557219061);
                // Debug sheet: `primary` is the Activity to show it in and `owner` is the session.
                // `secondary` is a MediaProvider whose media field supplies the tree that the
                // media id is read from.
                Activity activity = (Activity) this.primary;
                UserSession userSession = (UserSession) this.owner;
                MediaTree mediaTree = SharedHelpers.getChildTree(
                        ((MediaProvider) this.secondary).getMediaField(-1419451973, "itas-android"), -39608444, 0);
                // The bundle becomes the arguments of the MediaInfoHolder fragment and carries the
                // session and the media id.
                Bundle bundle = new Bundle();
                SessionArgs.putSession(bundle, userSession);
                bundle.putString("media_id", TreeAccess.mediaId(mediaTree));
                EligibilityStore eligibilityStore = EligibilityStore.get(userSession);
                Object eligibilityKey = TreeReader.read(mediaTree, new ValueDecoder(533));
                eligibilityStore.entries.get(eligibilityKey);
                bundle.putString("is_eligible_for_shoppable_everything", String.valueOf((Object) null));
                bundle.putString("related_ads_pivots_media_info", null);
                EligibilityStore visualDiscoveryStore = EligibilityStore.get(userSession);
                Object visualDiscoveryKey = TreeReader.read(mediaTree, new ValueDecoder(533));
                visualDiscoveryStore.entries.get(visualDiscoveryKey);
                bundle.putString("is_eligible_for_visual_discovery",
                        CoreHelpers.isEqual(null, true) ? "yes" : CoreHelpers.isEqual(null, false) ? "no" : "N/A");
                bundle.putString("visual_discovery_ineligibility_reason", "N/A");
                bundle.putString("visual_discovery_organic_search_query", "N/A");
                Fragment mediaInfoHolder = new MediaInfoHolder();
                mediaInfoHolder.setArguments(bundle);
                // The bottom sheet is built for the same session, titled for debugging, and shown
                // over `activity` hosting the fragment.
                BottomSheetBuilder bottomSheetBuilder = new BottomSheetBuilder(userSession);
                bottomSheetBuilder.title = "Related Ads Pivot Debug";
                bottomSheetBuilder.build().show(activity, mediaInfoHolder);
                traceMarker = 845025909;
                ClickTracer.end(traceMarker, traceToken);
                return;
            }
            case 9:
                traceToken = ClickTracer.begin(-1810264319);
                // Cases 9 and 10 only require the owner's delegate to be non-null. checkNotNull
                // throws if it is null; otherwise the click does nothing but trace.
                KotlinChecks.checkNotNull(((ViewHolderBase) this.owner).delegate);
                traceMarker = 560763657;
                ClickTracer.end(traceMarker, traceToken);
                return;
            case 10:
                traceToken = ClickTracer.begin(-164377326);
                KotlinChecks.checkNotNull(((ViewHolderBase) this.owner).delegate);
                traceMarker = -549823195;
                ClickTracer.end(traceMarker, traceToken);
                return;
            case 11: {
                traceToken = ClickTracer.begin(244717932);
                // The dialog needs an Activity, so the view in `secondary` is asked for its
                // context. When that context is not itself an Activity (for example a
                // ContextWrapper), no dialog is shown and the trace still ends normally.
                Context context = ((View) this.secondary).getContext();
                if (context instanceof Activity) {
                    Activity activity = (Activity) context;
                    if (activity != null) {
                        // A fresh Compose state backs the dialog; title, message and button labels
                        // come from string resources of the same context.
                        ParcelableSnapshotMutableState dialogState = ComposeStates.newState();
                        String title = context.getString(2131959851);
                        String message = context.getString(2131959850);
                        String confirmLabel = context.getString(2131959827);
                        Integer confirmStyle = ButtonStyles.PRIMARY;
                        Object ownerObject = this.owner;
                        Object primaryObject = this.primary;
                        // The confirm button's action is a DialogAction carrying `primary` and
                        // `owner`, so the work done after confirmation uses those two objects.
                        DialogAction confirmAction = new DialogAction(7, primaryObject, ownerObject);
                        DialogButtonConfig confirmButton = new DialogButtonConfig(confirmStyle, confirmLabel, null,
                                confirmAction, true, false);
                        String cancelLabel = context.getString(2131957664);
                        ButtonCallback cancelCallback = SharedHelpers.newCallback(410);
                        Integer cancelStyle = ButtonStyles.DEFAULT;
                        ConfirmDialogRenderer.render(activity, dialogState, confirmButton,
                                new DialogButtonConfig(cancelStyle, cancelLabel, null, cancelCallback, true, false), title,
                                message, SharedHelpers.newCallback(411), ErrorFactory.newAction(1392));
                    }
                }
                traceMarker = -1736190815;
                ClickTracer.end(traceMarker, traceToken);
                return;
            }
            case 12: {
                traceToken = ClickTracer.begin(1651616009);
                // Opens screen-time settings targeted at the reminder's id. The fragment's
                // reminderType must be set before the click, or throwUninitialized throws.
                ScreenTimeSettings screenTimeSettings = new ScreenTimeSettings();
                ReminderType reminderType = ((TimeSpentReminderFullyBlockingFragment) this.owner).reminderType;
                if (reminderType == null) {
                    KotlinChecks.throwUninitialized("reminderType");
                    throw Unreachable.createAndThrow();
                }
                screenTimeSettings.setTarget(reminderType.id);
                // `primary` must be an attached Fragment, since requireActivity throws otherwise.
                // `secondary` must be a GarvoriaActionHandler.
                screenTimeSettings.openSettings(((Fragment) this.primary).requireActivity(),
                        (GarvoriaActionHandler) this.secondary, new ActionCallback(1));
                traceMarker = 1649481829;
                ClickTracer.end(traceMarker, traceToken);
                return;
            }
            case 13: {
                traceToken = ClickTracer.begin(1633253817);
                // Logs the click for the owner's session, user and destination id. It then opens
                // screen-time settings for that same destination id, using an action handler built
                // from the results fragment in `secondary` and its component.
                ClickAnalytics clickAnalytics = ClickAnalytics.INSTANCE;
                ContextHolder6 contextHolder6 = (ContextHolder6) this.owner;
                UserSession userSession = contextHolder6.userSession;
                String destinationId = contextHolder6.destination.id;
                clickAnalytics.logClick(userSession, MiscHelpers.getUserId(userSession), destinationId, EmptyExtras.INSTANCE);
                BaseSerpFragment baseSerpFragment = (BaseSerpFragment) this.secondary;
                GarvoriaActionHandler actionHandler = GarvoriaActionHandler.create(baseSerpFragment,
                        baseSerpFragment.getComponent(), userSession, null);
                ScreenTimeSettings screenTimeSettings = new ScreenTimeSettings();
                screenTimeSettings.setTarget(destinationId);
                screenTimeSettings.openSettings((Context) this.primary, actionHandler, new ActionCallback(2));
                traceMarker = -1022688442;
                ClickTracer.end(traceMarker, traceToken);
                return;
            }
            case 14: {
                traceToken = ClickTracer.begin(368188910);
                // Same flow as case 13, except that `owner` is a LinkHolderAlt and the callback
                // uses id 3 instead of 2.
                ClickAnalytics clickAnalytics = ClickAnalytics.INSTANCE;
                LinkHolderAlt linkHolderAlt = (LinkHolderAlt) this.owner;
                UserSession userSession = linkHolderAlt.userSession;
                String destinationId = linkHolderAlt.destination.id;
                clickAnalytics.logClick(userSession, MiscHelpers.getUserId(userSession), destinationId, EmptyExtras.INSTANCE);
                ScreenTimeSettings screenTimeSettings = new ScreenTimeSettings();
                screenTimeSettings.setTarget(destinationId);
                Context context = (Context) this.primary;
                BaseSerpFragment baseSerpFragment = (BaseSerpFragment) this.secondary;
                screenTimeSettings.openSettings(context, GarvoriaActionHandler.create(baseSerpFragment,
                        baseSerpFragment.getComponent(), userSession, null), new ActionCallback(3));
                traceMarker = 1356956775;
                ClickTracer.end(traceMarker, traceToken);
                return;
            }
            case 15: {
                traceToken = ClickTracer.begin(-1531861842);
                Activity activity = (Activity) this.primary;
                // The sheet is shown only while the activity is alive. A finishing or destroyed
                // activity skips all work, including the click log, and ends the trace with a
                // separate marker.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    ClickAnalytics clickAnalytics = ClickAnalytics.INSTANCE;
                    ActionSheetHolder actionSheetHolder = (ActionSheetHolder) this.owner;
                    UserSession userSession = actionSheetHolder.userSession;
                    String destinationId = actionSheetHolder.destination.id;
                    clickAnalytics.logClick(userSession, MiscHelpers.getUserId(userSession), destinationId,
                            EmptyExtras.INSTANCE);
                    HashMap params = MapFactory.newHashMap();
                    HashMap extras = MapFactory.newHashMap();
                    new BitSet(0);
                    BaseSerpFragment baseSerpFragment = (BaseSerpFragment) this.secondary;
                    GarvoriaActionHandler actionHandler = GarvoriaActionHandler.create(baseSerpFragment,
                            baseSerpFragment.getComponent(), userSession, null);
                    ActionCallback actionCallback = new ActionCallback(4);
                    GarvoriaActionSheet garvoriaActionSheet = new GarvoriaActionSheet(
                            "com.garvoria.www.ig.yis.yrr.va.more_options.action_sheet.async");
                    // The params and extras are newly created maps filled with nothing here, so
                    // the sheet is identified by its id string and reports back through the
                    // callback with id 4.
                    garvoriaActionSheet.params = GarvoriaParamsEncoder.encode(params);
                    garvoriaActionSheet.extras = extras;
                    garvoriaActionSheet.callback = actionCallback;
                    garvoriaActionSheet.show(activity, actionHandler);
                    traceMarker = -458005347;
                    ClickTracer.end(traceMarker, traceToken);
                    return;
                }
                traceMarker = -2137781704;
                ClickTracer.end(traceMarker, traceToken);
                return;
            }
            case 16: {
                traceToken = ClickTracer.begin(-478483327);
                // A null selection id skips the toggle entirely, so the cell and the selector
                // never disagree. Otherwise the cell's check state flips and the selector gets the
                // new value: an unchecked cell becomes checked and setSelected(id, true) follows.
                String selectionId = ((SelectionHolder) this.owner).id;
                if (selectionId != null) {
                    IgdsListCell igdsListCell = (IgdsListCell) this.primary;
                    boolean checked = !igdsListCell.checked;
                    igdsListCell.setChecked(checked);
                    ((MsgrIceBreakerSelector) this.secondary).setSelected(selectionId, checked);
                }
                traceMarker = -21886643;
                ClickTracer.end(traceMarker, traceToken);
                return;
            }
            case 17:
                // Case 17 only records the trace.
                traceToken = ClickTracer.begin(853856858);
                traceMarker = -1880613603;
                ClickTracer.end(traceMarker, traceToken);
                return;
            case 18:
                traceToken = ClickTracer.begin(267140699);
                // Case 18 and the default share the same media-tap body and differ only in trace
                // ids; a null media item skips it. `owner` must be the row factory and `primary`
                // the module info whose name is forwarded with the media.
                mediaItem = (MediaItem) this.secondary;
                if (mediaItem != null) {
                    rowFactory = (LimitedCommentRowFactory) this.owner;
                    moduleInfo = (ModuleInfo) this.primary;
                    rowFactory.listener.onMediaClick(MediaTree.fromMedia(mediaItem), moduleInfo.getModuleName());
                    throw null;
                }
                traceMarker = -460918047;
                ClickTracer.end(traceMarker, traceToken);
                return;
            default:
                traceToken = ClickTracer.begin(76199610);
                mediaItem = (MediaItem) this.secondary;
                if (mediaItem != null) {
                    rowFactory = (LimitedCommentRowFactory) this.owner;
                    moduleInfo = (ModuleInfo) this.primary;
                    rowFactory.listener.onMediaClick(MediaTree.fromMedia(mediaItem), moduleInfo.getModuleName());
                    throw null;
                }
                traceMarker = -1024739102;
                ClickTracer.end(traceMarker, traceToken);
                return;
        }
        // Shared tail for cases 4 and 5: `secondary` must be an AudioSearchItem and `owner` a
        // SearchRowState. The tap is logged with the item's track before the item is handed to
        // onItemClick.
        ClickTracer.begin(sharedTraceId);
        AudioSearchItem audioSearchItem = (AudioSearchItem) this.secondary;
        searchItem = audioSearchItem;
        SearchRowState searchRowState = (SearchRowState) this.owner;
        SearchRowLogger.logTap(audioSearchItem.track, searchRowState);
        AudioSearchController.onItemClick(searchItem);
        throw Unreachable.createAndThrow();
    }
}
