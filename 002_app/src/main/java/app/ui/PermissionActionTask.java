/*
 * Zero-argument callback whose kind selects one of many UI actions, mostly on permission requests,
 * publishing and settings screens. Each action logs an event and then navigates, updates
 * view-model state or runs a callback. The three untyped fields change role per kind; the logger
 * is second in most cases but first in kinds 7, 15, 19, 29, 33 and 34. invoke returns
 * Unit.INSTANCE except for kind 0, which returns a JSONObject or the serializeList result, and
 * kind 35, which returns a new RecipientListController.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.session.UserSession;
import com.meta.hatch.ui.chat.permissionview.HatchApprovalsScreenKey;
import com.meta.hatch.ui.chat.permissionview.HatchPermissionDecisionSheetKey;
import com.meta.hatch.ui.chat.permissionview.HatchPermissionMessageEditorViewModel;
import com.meta.hatch.ui.chat.permissionview.HatchPermissionTaskDetailsSheetKey;
import com.meta.hatch.ui.fileviewer.actions.HatchPublishDisclosureSheetKey;
import com.meta.hatch.ui.fileviewer.actions.HatchSpacePublishSheetKey;
import com.meta.hatch.ui.status.upcoming.HatchTaskPermissionsScreenKey;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

import X.C4S;
import X._0VN;
import X._6jZ;

public final class PermissionActionTask extends _6jZ implements Function0 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    /**
     * Arguments map o, o1 and o2 to first, second and third. The kind is not checked here, so an
     * unlisted kind reaches the default branch in invoke.
     */
    public PermissionActionTask(int i, Object o, Object o1, Object o2) {
        super(0);
        this.kind = i;
        this.first = o;
        this.third = o2;
        this.second = o1;
    }

    /**
     * Builds the task with its fields in the same order and hands it to composer.EzV before
     * returning it.
     */
    public static PermissionActionTask create(_0VN composer, Object o, Object o1, Object o2, int i) {
        PermissionActionTask permissionActionTask = new PermissionActionTask(i, o, o1, o2);
        composer.EzV(permissionActionTask);
        return permissionActionTask;
    }

    @Override
    public final Object invoke() {
        try {
            switch (kind) {
                // Kind 0: first is the serializer and third the list. The serializer is cast to
                // ObjectJsonMapper, so any other Function1 type fails with ClassCastException.
                case 0: {
                    final List list = (List) third;
                    final Object firstItem = ListUtils.firstOrNull(list);
                    final Function1 serializer = (Function1) first;
                    // A non-null first element is serialized alone and tagged with its class name
                    // and identity hash; class name Foo and hash 1234 give Foo#1234. When
                    // firstOrNull yields null, serializeList handles the whole list instead.
                    if (firstItem != null) {
                        final JSONObject json = (JSONObject) ((ObjectJsonMapper) serializer).invoke(firstItem);
                        final SerializerState state = DebugJsonSerializer.state;
                        C4S.A0Y(json);
                        json.put(StringTable.get(150), StringConcatHelper.concat(CollectionUtils4.className(firstItem), "#", System.identityHashCode(firstItem)));
                        return json;
                    }
                    return DebugJsonSerializer.serializeList(list, serializer);
                }
                // Kinds 1 and 12 and the default branch all log DISMISS_TAP and go back, differing
                // only in surface: permission card, task details and message editor. Kind 15 does
                // the same for task details but takes the request from a TaskDetailsViewModel.
                case 1: {
                    final EventLogger logger = (EventLogger) second;
                    final PermissionRequest request = (PermissionRequest) first;
                    final EventSurface surface = EventSurface.PERMISSION_CARD;
                    C4S.A0Y(logger);
                    PermissionLogging.logPermissionEvent(EventAction.DISMISS_TAP, logger, surface, request);
                    // Logging comes before goBack, so the dismiss is recorded even if navigation
                    // then throws.
                    Navigator.goBack(third);
                    break;
                }
                case 2: {
                    final EventLogger logger = (EventLogger) second;
                    final PermissionRequest request = (PermissionRequest) first;
                    PermissionLogging.logPermissionEvent(EventAction.TASK_DETAILS_TAP, logger, EventSurface.PERMISSION_CARD, request);
                    final Navigator navigator = (Navigator) third;
                    final String requestId = request.id;
                    C4S.A0Y(requestId);
                    // The details sheet opens collapsed with its actions shown.
                    final HatchPermissionTaskDetailsSheetKey key = new HatchPermissionTaskDetailsSheetKey();
                    key.requestId = requestId;
                    key.expanded = false;
                    key.showActions = true;
                    navigator.navigate(key, false);
                    break;
                }
                case 3: {
                    final EventLogger logger = (EventLogger) second;
                    final PermissionRequest request = (PermissionRequest) first;
                    PermissionLogging.logPermissionEvent(EventAction.MESSAGE_TAP, logger, EventSurface.PERMISSION_CARD, request);
                    // The tapped request is passed to the callback held in third.
                    FunctionUtils.invokeWith(third, request);
                    break;
                }
                case 4: {
                    final EventLogger logger = (EventLogger) second;
                    final String requestId = ((PermissionRequest) first).id;
                    logger.logEvent(EventAction.REVIEW_TAP, EventSurface.APPROVAL_BANNER, LoggingComponent.APPROVAL_PROMPT, LoggingScreen.CHAT, requestId);
                    final Navigator navigator = (Navigator) third;
                    // Unlike kind 6, this opens the decision sheet with true as its second
                    // argument.
                    final ScreenKey destination = new HatchPermissionDecisionSheetKey(requestId, true);
                    navigator.navigate(destination, false);
                    break;
                }
                case 6: {
                    final List requests = (List) first;
                    // The banner covers a list of requests, and their count goes into the log
                    // extras; three requests log approval_count "3".
                    final PermissionRequest firstRequest = (PermissionRequest) ListUtils.firstOrNull(requests);
                    final EventLogger logger = (EventLogger) second;
                    logger.logEventWithExtras(EventAction.REVIEW_TAP, EventSurface.APPROVAL_BANNER, LoggingComponent.APPROVAL_PROMPT, LoggingScreen.CHAT,
                            firstRequest != null ? firstRequest.id : null, null,
                            MapBuilders.singleEntryMap("approval_count", String.valueOf(requests.size())));
                    final Navigator navigator = (Navigator) third;
                    final ScreenKey destination;
                    // With no first request, the log carries no request id and the full approvals
                    // screen opens instead of a single request's decision sheet.
                    if (firstRequest == null) {
                        destination = HatchApprovalsScreenKey.INSTANCE;
                    } else {
                        destination = new HatchPermissionDecisionSheetKey(firstRequest.id, false);
                    }
                    navigator.navigate(destination, false);
                    break;
                }
                case 7: {
                    final HatchPermissionMessageEditorViewModel viewModel = (HatchPermissionMessageEditorViewModel) third;
                    final EventLogger logger = (EventLogger) first;
                    C4S.A0Y(logger);
                    // The request is read from the editor's view model, and here second is the
                    // object passed to goBack.
                    PermissionLogging.logPermissionEvent(EventAction.CANCEL_TAP, logger, EventSurface.MESSAGE_EDITOR, HatchPermissionMessageEditorViewModel.getRequest(viewModel));
                    Navigator.goBack(second);
                    break;
                }
                case 8: {
                    final HatchPermissionMessageEditorViewModel viewModel = (HatchPermissionMessageEditorViewModel) third;
                    final String text = ((MessageDraft) first).text;
                    final EventLogger logger = (EventLogger) second;
                    C4S.A0Y(text);
                    C4S.A0c(logger, 1);
                    PermissionLogging.logPermissionEvent(EventAction.SEND_TAP, logger, EventSurface.MESSAGE_EDITOR, HatchPermissionMessageEditorViewModel.getRequest(viewModel));
                    // Sending updates the editor state through a TextLambda carrying the draft
                    // text; no navigation happens.
                    HatchPermissionMessageEditorViewModel.updateState(viewModel, new TextLambda(text, 51));
                    break;
                }
                case 9: {
                    final EventLogger logger = (EventLogger) second;
                    // The surface comes from third rather than being fixed.
                    PermissionLogging.logPermissionEvent(EventAction.OPTION_TAP, logger, (EventSurface) third, (PermissionRequest) first);
                    break;
                }
                case 11: {
                    final EventLogger logger = (EventLogger) second;
                    PermissionLogging.logPermissionEvent(EventAction.CANCEL_TAP, logger, EventSurface.MESSAGE_EDITOR, (PermissionRequest) first);
                    Navigator.goBack(third);
                    break;
                }
                case 12: {
                    final EventLogger logger = (EventLogger) second;
                    final PermissionRequest request = (PermissionRequest) first;
                    final EventSurface surface = EventSurface.TASK_DETAILS;
                    C4S.A0Y(logger);
                    PermissionLogging.logPermissionEvent(EventAction.DISMISS_TAP, logger, surface, request);
                    Navigator.goBack(third);
                    break;
                }
                case 13: {
                    final EventLogger logger = (EventLogger) second;
                    // Logged through logPermissionAction, with no surface, before the controller
                    // in third closes the sheet.
                    PermissionLogging.logPermissionAction(EventAction.SHEET_CLOSE, logger, (PermissionRequest) first);
                    ((SheetController) third).close();
                    break;
                }
                case 15: {
                    final EventLogger logger = (EventLogger) first;
                    final PermissionRequest request = ((TaskDetailsViewModel) second).currentRequest();
                    final EventSurface surface = EventSurface.TASK_DETAILS;
                    C4S.A0Y(logger);
                    PermissionLogging.logPermissionEvent(EventAction.DISMISS_TAP, logger, surface, request);
                    Navigator.goBack(third);
                    break;
                }
                case 16:
                case 17: {
                    final ProductReplyController controller = (ProductReplyController) third;
                    final Navigator navigator = (Navigator) first;
                    final ReplyComposer replyComposer = (ReplyComposer) second;
                    C4S.A0Y(navigator);
                    // With no selected product nothing happens, not even logging. Otherwise the
                    // tap is logged, the sheet closed and the product set as the composer's reply,
                    // in that order.
                    final ProductItem product = ProductReplyController.getSelectedProduct(controller);
                    if (product != null) {
                        ProductReplyController.logReplyAction(EventAction.PRODUCT_REPLY_TAP, controller);
                        ProductReplyController.closeSheet(navigator);
                        replyComposer.setReply("composer_reply:product", product);
                    }
                    break;
                }
                case 18: {
                    final EventLogger logger = (EventLogger) second;
                    final LibraryTab tab = (LibraryTab) third;
                    // Logs the tab's enum name passed through FunctionUtils.lowercased; the
                    // callback is then read from first and called with the tab.
                    logger.logEvent(EventAction.LIBRARY_ITEM_TAP, EventSurface.LIBRARY, null, LoggingScreen.LIBRARY, FunctionUtils.lowercased(tab.name()));
                    final Object callback = CollectionUtils4.readValue(first);
                    FunctionUtils.invokeWith(callback, tab);
                    break;
                }
                case 19: {
                    final EventLogger logger = (EventLogger) first;
                    final String fileId = ((HatchPublishDisclosureSheetKey) second).fileId;
                    // The confirm tap is logged every time. Publishing starts only when the state
                    // is at the DISCLOSURE step, nothing is in progress and the view model has a
                    // target id.
                    PublishLogging.logPublishEvent(EventAction.PUBLISH_CONFIRM_TAP, logger, EventSurface.PUBLISH_DISCLOSURE, fileId, true);
                    final PublishViewModel viewModel = (PublishViewModel) third;
                    final StateCell state = viewModel.uiState;
                    if (((PublishUiState) state.getValue()).step == PublishStep.DISCLOSURE && !((PublishUiState) state.getValue()).inProgress) {
                        final String targetId = viewModel.targetId;
                        if (targetId != null) {
                            PublishViewModel.publish(viewModel, targetId);
                        }
                    }
                    break;
                }
                case 20:
                    // While a publish is in progress the tap does nothing; otherwise it cancels
                    // the publish and then goes back.
                    if (!((PublishUiState) CollectionUtils4.readValue(third)).inProgress) {
                        ((PublishViewModel) second).cancelPublish();
                        Navigator.goBack(first);
                    }
                    break;
                case 21:
                case 22: {
                    ((Function1) second).invoke(EventAction.PUBLISH_TAP);
                    final Navigator navigator = (Navigator) third;
                    final SpaceItem space = (SpaceItem) first;
                    final String spaceId = space.spaceId;
                    final String title = space.title;
                    final String ownerId = space.ownerId;
                    final HatchSpacePublishSheetKey key = new HatchSpacePublishSheetKey();
                    key.spaceId = spaceId;
                    key.title = title;
                    key.ownerId = ownerId;
                    navigator.navigate(key, false);
                    break;
                }
                case 23:
                case 24: {
                    final Navigator navigator = (Navigator) third;
                    // Acts only while the navigator's current key equals second. A single
                    // compareAndSet sets the overlay to all false; if the overlay is already
                    // hidden or the state changed in between, nothing is popped.
                    if (C4S.areEqual(navigator.currentKey(), second)) {
                        final StateCell state = ((ComposerViewModel) first).overlayState;
                        final OverlayState value = (OverlayState) state.getValue();
                        if (value.visible && state.compareAndSet(value, new OverlayState(false, false, false))) {
                            navigator.pop();
                        }
                    }
                    break;
                }
                case 25: {
                    final EventLogger logger = (EventLogger) second;
                    // Kinds 25 to 27 log a settings-row event for the item's id and then run the
                    // action in third through different helpers: Callbacks.run for 25 and 26,
                    // LambdaUtils.invokeAction for 27.
                    logger.logEventWithTarget(EventAction.SETTING_TOGGLE, EventSurface.SETTINGS, LoggingComponent.SETTINGS_ROW, LoggingScreen.SETTINGS, ((SettingItem) first).id, null);
                    Callbacks.run(third);
                    break;
                }
                case 26: {
                    final EventLogger logger = (EventLogger) second;
                    logger.logEvent(EventAction.SETTING_OPEN, EventSurface.SETTINGS, LoggingComponent.SETTINGS_ROW, LoggingScreen.SETTINGS, ((SettingItem) first).id);
                    Callbacks.run(third);
                    break;
                }
                case 27: {
                    final EventLogger logger = (EventLogger) second;
                    logger.logEventWithSource(EventAction.SETTING_TOGGLE, EventSurface.SETTINGS, LoggingComponent.SETTINGS_ROW, LoggingScreen.SETTINGS, ((SettingItem) first).id, null);
                    LambdaUtils.invokeAction(third);
                    break;
                }
                case 28: {
                    final EventLogger logger = (EventLogger) second;
                    // Kinds 28 and 29 log a removal confirm or cancel. Kind 28 then calls the
                    // callback in third, while 29 reads the item from third and goes back with
                    // second.
                    SettingsLogging.log(EventAction.REMOVE_CONFIRM, logger, ((SettingItem) first).id);
                    CollectionUtils4.invokeCallback(third);
                    break;
                }
                case 29: {
                    final EventLogger logger = (EventLogger) first;
                    SettingsLogging.log(EventAction.REMOVE_CANCEL, logger, ((SettingItem) third).id);
                    Navigator.goBack(second);
                    break;
                }
                case 30:
                case 31: {
                    final EventLogger logger = (EventLogger) second;
                    final SettingItem item = (SettingItem) first;
                    // The selection is logged with false before the item reaches the callback in
                    // third.
                    ConnectorLogging.logSelection(logger, item, false);
                    FunctionUtils.invokeWith(third, item);
                    break;
                }
                case 32: {
                    final EventLogger logger = (EventLogger) second;
                    logger.logActionWithExtras(EventAction.OPEN_SETTINGS_TAP, EventSurface.SYSTEM_SETTINGS_PROMPT, LoggingComponent.PERMISSION_PROMPT,
                            MapBuilders.singleEntryMap("action", "opened_settings"));
                    // The prompt is left first, then system settings are opened with the Context
                    // in first.
                    Navigator.goBack(third);
                    SystemSettings.open((Context) first);
                    break;
                }
                case 33: {
                    final EventLogger logger = (EventLogger) first;
                    logger.logAction(EventAction.RETRY_TAP, EventSurface.STATUS, LoggingComponent.STATUS_BANNER);
                    final StateCell state = ((StatusViewModel) third).uiState;
                    Object current;
                    StatusUiState statusState;
                    String message;
                    boolean loading;
                    // Retries until the state is replaced by a copy whose second value is cleared.
                    do {
                        current = state.getValue();
                        statusState = (StatusUiState) current;
                        message = statusState.message;
                        loading = statusState.loading;
                    } while (!state.compareAndSet(current, StatusUiState.create(statusState.items, null, message, loading)));
                    // Items, message and loading are copied from the value last read, and the
                    // callback in second runs only after the swap succeeds.
                    CollectionUtils4.invokeCallback(second);
                    break;
                }
                case 34: {
                    final EventLogger logger = (EventLogger) first;
                    final KeyValuePair[] extras = new KeyValuePair[2];
                    final TaskPermissionEntry entry = (TaskPermissionEntry) third;
                    // Log extras are the entry's section name, mapped through SectionNames and
                    // FunctionUtils.lowercased, plus a fixed permission_key.
                    extras[0] = CollectionUtils4.pairOf("section", FunctionUtils.lowercased(SectionNames.nameOf(entry.section)));
                    extras[1] = CollectionUtils4.pairOf("permission_key", "scheduled_tasks");
                    logger.logWithExtras(EventAction.PERMISSION_SECTION_TAP, ArrayMaps.fromPairs(extras));
                    final Navigator navigator = (Navigator) second;
                    final String taskId = entry.taskId;
                    final String title = entry.title;
                    C4S.A0Y(taskId);
                    C4S.A0c(title, 1);
                    final HatchTaskPermissionsScreenKey key = new HatchTaskPermissionsScreenKey();
                    key.taskId = taskId;
                    key.title = title;
                    // Of the navigate calls in this method, only this one passes true.
                    navigator.navigate(key, true);
                    break;
                }
                case 35: {
                    final Context context = (Context) first;
                    final UserSession session = ((ReshareSheetHost) third).session;
                    final ShareContext shareContext = (ShareContext) second;
                    C4S.A0c(session, 1);
                    // Kind 35 builds rather than navigates. It creates a recipient provider for
                    // the reshare source and a ranking config covering recent, suggested, users
                    // and groups, and returns the controller as the result of invoke.
                    final RecipientProvider provider = RecipientProviders.INSTANCE.create(session, shareContext, "reshare", true);
                    final RankingConfig config = new RankingConfig();
                    config.context = context;
                    config.session = session;
                    config.rankingVariant = "coefficient_direct_recipients_ranking_variant_2";
                    config.includeRecent = true;
                    config.includeSuggested = true;
                    config.includeUsers = true;
                    config.includeGroups = true;
                    return new RecipientListController(shareContext, config, provider, true);
                }
                // Reached by any kind without its own case, including 5, 10 and 14.
                default: {
                    final EventLogger logger = (EventLogger) second;
                    final PermissionRequest request = (PermissionRequest) first;
                    final EventSurface surface = EventSurface.MESSAGE_EDITOR;
                    C4S.A0Y(logger);
                    PermissionLogging.logPermissionEvent(EventAction.DISMISS_TAP, logger, surface, request);
                    Navigator.goBack(third);
                    break;
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
