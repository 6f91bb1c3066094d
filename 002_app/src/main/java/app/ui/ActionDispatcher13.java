/*
 * Packs one of many small UI actions into a single zero-argument function object, chosen by an
 * integer kind fixed at construction. Each instance captures two values whose types depend on the
 * kind, and invoke() switches on the kind, casts them, and runs the matching action: back
 * navigation, opening screens or links, forwarding a selection to a callback, logging analytics,
 * or updating view-model state. Most kinds return Unit, while kinds 6, 42, 54, 56, 57, 60 and 61
 * return a computed value. A kind with no case of its own falls to the default, which treats the
 * second value as a one-argument function and applies it to the first.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.dalnera.barcelona.profile.editor.ProfileEditorViewModel;
import com.dalnera.basel.workflows.common.model.StickyNoteAttachedObjectInfo;
import com.dalnera.bugreporter.source.BugReportSource;
import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Implements Function0, so an instance can be handed to any caller expecting a no-argument
 * callback; the superclass is given an arity of 0 to match.
 */
public final class ActionDispatcher13 extends LambdaBase implements Function0 {
    /**
     * Selects the branch taken in invoke(); it must agree with the types stored in first and
     * second, or the casts there throw ClassCastException.
     */
    public final int kind;
    /**
     * Holds one captured value; for most kinds it is the callback or state holder that invoke()
     * acts on, but the role varies by kind.
     */
    public final Object second;
    /**
     * Holds the other captured value, often the context, activity or data item the action needs.
     */
    public final Object first;

    /**
     * For every kind other than 58 the suspend function goes into first and the list item into
     * second, which matches case 59; kind 58 swaps them, matching case 58, which reads the
     * function from second.
     */
    public ActionDispatcher13(ListItem listItem, SuspendFunction2 suspendFunction2, int i) {
        super(0);
        this.kind = i;
        if (i != 58) {
            this.first = suspendFunction2;
            this.second = listItem;
            return;
        }
        this.second = suspendFunction2;
        this.first = listItem;
    }

    /**
     * Both branches end with the activity in first and the session in second, so the kind only
     * decides which case of invoke() later reads them, such as 42 building a deeplink or 56
     * creating a session controller.
     */
    public ActionDispatcher13(Activity activity, UserSession userSession, int i) {
        super(0);
        this.kind = i;
        Object obj = userSession;
        Object obj2 = activity;
        if (i != 42) {
            if (i != 56) {
                this.second = obj;
                this.first = obj2;
                return;
            }
        }
        this.first = obj2;
        this.second = obj;
    }

    /**
     * General form: obj is stored as first and obj2 as second with no reordering, so callers must
     * pass them in the order the chosen case casts them.
     */
    public ActionDispatcher13(int i, Object obj, Object obj2) {
        super(0);
        this.kind = i;
        this.second = obj2;
        this.first = obj;
    }

    @Override
    public final Object invoke() {
        // Each case casts first and second to the types its kind implies; there is no type check
        // before the cast.
        switch (this.kind) {
            // Kinds 0 and 44 share the back action: a back action supplied by the option takes
            // priority, and only when it is null is the Activity behind the stored context asked
            // to handle back.
            case 0:
            case 44:
                Function0 backAction = ((ChoiceOption) this.second).getBackAction();
                if (backAction != null) {
                    backAction.invoke();
                    return Unit.INSTANCE;
                }
                ActivityResolver.findActivity((Context) CollectionUtils4.readState(this.first)).onBackPressed();
                return Unit.INSTANCE;
            // Kinds 1 and 2 pass the screen name to a one-argument callback held in second.
            case 1:
                ((Function1) this.second).invoke(((ScreenParams) this.first).name);
                return Unit.INSTANCE;
            case 2:
                ((Function1) this.second).invoke(((ScreenParams) this.first).name);
                return Unit.INSTANCE;
            // Here the suspend function is first and the screen params second, passing both name
            // and label.
            case 3:
                SuspendFunction2 suspendFunction2 = (SuspendFunction2) this.first;
                ScreenParams screenParams = (ScreenParams) this.second;
                suspendFunction2.invoke(screenParams.name, screenParams.label);
                return Unit.INSTANCE;
            // Requests a permission on the Activity derived from first, with a result handler
            // wrapping second.
            case 4:
                PermissionRequester.request(InteropUtils.asActivity(this.first), new PermissionResultHandler2(this.second, 0));
                return Unit.INSTANCE;
            // Opens the navigation target first, then runs the callback in second.
            case 5:
                NavigationHelper.open(InteropUtils.asActivity(this.first), null);
                CollectionUtils4.invokeCallback(this.second);
                return Unit.INSTANCE;
            // Builds a minutes:seconds pair from a stored second count and formats it into a
            // string resource; for example 125 seconds gives minutes 2 and a remainder of 125 -
            // 120 = 5, formatted as "2" and "05".
            case 6:
                Object[] objArr = new Object[2];
                long totalSeconds = CollectionUtils4.longValue(ObjectHelpers.getStateValue(this.second));
                long minutes = totalSeconds / 60;
                objArr[0] = StringFormatUtil.formatStrLocaleSafe("%d", Long.valueOf(minutes));
                objArr[1] = StringFormatUtil.formatStrLocaleSafe("%02d", Long.valueOf(totalSeconds - (60 * minutes)));
                return ((Context) this.first).getString(2131955433, objArr);
            // Hands the item inside the view holder's bound holder to the callback in first.
            case 7:
                ((Function1) this.first).invoke(((ViewHolderRef2) this.second).holder.item);
                return Unit.INSTANCE;
            // Reads the current date filter from state; anything that is not a date range is
            // treated as absent.
            case 8:
                CaptureListenerK captureListenerK = ((InsightsUiState) CollectionUtils4.readState(this.second)).dateFilter;
                if (!(captureListenerK instanceof DateRangeSelection)) {
                    captureListenerK = null;
                }
                // With no range, both start and end are sent as -1 rather than epoch days, so the
                // receiver must accept -1 as "no range".
                DateRangeSelection dateRangeSelection = (DateRangeSelection) captureListenerK;
                ((SuspendFunction2) this.first).invoke(Long.valueOf(dateRangeSelection != null ? dateRangeSelection.start.toEpochDay() : -1L), Long.valueOf(dateRangeSelection != null ? dateRangeSelection.end.toEpochDay() : -1L));
                return Unit.INSTANCE;
            // Kinds 9, 11, 12 and 13 all pick the viewers variant of a share kind when the
            // audience is VIEWERS and the followers variant for any other audience, then pass it
            // to the function in first.
            case 9:
                ObjectHelpers.invokeFunction1(this.first, ((InsightsUiState) CollectionUtils4.readState(this.second)).audience == AudienceType.VIEWERS ? ShareInsightsKind.AUDIENCE_VIEWERS : ShareInsightsKind.AUDIENCE_FOLLOWERS);
                return Unit.INSTANCE;
            // Reads the audience from the state in first and applies it to the toggle controller
            // in second; a null audience fails the precondition.
            case 10:
                AudienceToggleController controller = (AudienceToggleController) this.second;
                AudienceType audience = ((InsightsUiState) CollectionUtils4.readState(this.first)).audience;
                Preconditions.requireNonNull(audience);
                AudienceToggleController.select(audience, controller);
                return Unit.INSTANCE;
            case 11:
                ((Function1) this.first).invoke(((InsightsUiState) CollectionUtils4.readState(this.second)).audience == AudienceType.VIEWERS ? ShareInsightsKind.AUDIENCE_DEMOGRAPHICS : ShareInsightsKind.AUDIENCE_DEMOGRAPHICS_FOLLOWERS);
                return Unit.INSTANCE;
            case 12:
                ((Function1) this.first).invoke(((InsightsUiState) CollectionUtils4.readState(this.second)).audience == AudienceType.VIEWERS ? ShareInsightsKind.AUDIENCE_TOP_INTERESTS : ShareInsightsKind.AUDIENCE_TOP_INTERESTS_FOLLOWERS);
                return Unit.INSTANCE;
            case 13:
                ((Function1) this.first).invoke(((InsightsUiState) CollectionUtils4.readState(this.second)).audience == AudienceType.VIEWERS ? ShareInsightsKind.AUDIENCE_MOST_ACTIVE_TIMES : ShareInsightsKind.AUDIENCE_MOST_ACTIVE_TIMES_FOLLOWERS);
                return Unit.INSTANCE;
            // Posts a new click lambda built from first onto the bottom sheet host; kind 25 there
            // selects that lambda's own branch.
            case 15:
                ((BottomSheetHost) this.second).post(new ChoiceClickLambda(this.first, 25));
                return Unit.INSTANCE;
            // Dismisses the sheet without the flag set and runs first as the completion callback.
            case 16:
                ((BottomSheetHost) this.second).dismiss(false, (Function0) this.first);
                return Unit.INSTANCE;
            // Kinds 17, 25 and 26 launch the same looked-up service with the context, then mark
            // their prompt state handled and hide it, so it does not show again once acted on.
            case 17:
                ((FeatureGate16) EventLogger10.getService(AppContextProvider2.get(), 194)).launch((Context) this.first);
                SheetController2 sheetController2 = (SheetController2) this.second;
                sheetController2.markHandled(true);
                sheetController2.setShown(false);
                return Unit.INSTANCE;
            // Starts a suspend task on the view model's own scope, so the work is tied to that
            // view model.
            case 18:
                BaseViewModel baseViewModel = (BaseViewModel) this.second;
                CollectionUtils4.launchIn(new SuspendTask8(baseViewModel, null, this.first, 7), ScopeProvider2.scopeOf(baseViewModel));
                return Unit.INSTANCE;
            // Logs the event with the session user id, submits the editor, and only then runs the
            // callback in first.
            case 19:
                ProfileEditorViewModel profileEditorViewModel = (ProfileEditorViewModel) this.second;
                ProfileEventLogger.logEvent(profileEditorViewModel.eventLogger, StringLookup4.lookupString(69), profileEditorViewModel.userSession.userId, null);
                profileEditorViewModel.submit();
                CollectionUtils4.invokeCallback(this.first);
                return Unit.INSTANCE;
            case 20:
                ScreenLauncher.launch((Context) this.first, (UserSession) this.second, 0L);
                return Unit.INSTANCE;
            // Kinds 20 and 21 launch the same screen with the context and session and a zero
            // argument.
            case 21:
                ScreenLauncher.launch((Context) this.first, (UserSession) this.second, 0L);
                return Unit.INSTANCE;
            // Same logging as kind 19 but without submitting the editor.
            case 22:
                ProfileEditorViewModel profileEditorViewModel2 = (ProfileEditorViewModel) this.second;
                ProfileEventLogger.logEvent(profileEditorViewModel2.eventLogger, StringLookup4.lookupString(69), profileEditorViewModel2.userSession.userId, null);
                CollectionUtils4.invokeCallback(this.first);
                return Unit.INSTANCE;
            // Logs an interest tap with the profile editor entry point before running the
            // callback.
            case 23:
                ProfileEditorViewModel profileEditorViewModel3 = (ProfileEditorViewModel) this.second;
                ProfileTagAnalytics.logEditProfileInterestTap(profileEditorViewModel3.host, profileEditorViewModel3.userSession, Constants2.ENTRY_PROFILE_EDITOR, null, null);
                CollectionUtils4.invokeCallback(this.first);
                return Unit.INSTANCE;
            case 24:
                ProfileEditorViewModel profileEditorViewModel4 = (ProfileEditorViewModel) this.second;
                profileEditorViewModel4.eventLogger.logAction(profileEditorViewModel4.userSession.userId, Constants2.PRIMARY, null);
                CollectionUtils4.invokeCallback(this.first);
                return Unit.INSTANCE;
            case 25:
                ((FeatureGate16) EventLogger10.getService(AppContextProvider2.get(), 194)).launch((Context) this.first);
                ViewState11 viewState11 = (ViewState11) this.second;
                viewState11.markHandled(true);
                viewState11.setShown(false);
                return Unit.INSTANCE;
            // Unlike 17 and 25, this variant checks the context before launching.
            case 26:
                FeatureGate16 featureGate16 = (FeatureGate16) EventLogger10.getService(AppContextProvider2.get(), 194);
                Context context = (Context) this.first;
                Preconditions.checkContext(context);
                featureGate16.launch(context);
                PushChangeHandler pushChangeHandler = (PushChangeHandler) this.second;
                pushChangeHandler.markHandled(true);
                pushChangeHandler.setShown(false);
                return Unit.INSTANCE;
            // Same interest-tap logging as kind 23 but with the list entry point.
            case 27:
                InterestsSection interestsSection = (InterestsSection) this.second;
                ProfileTagAnalytics.logEditProfileInterestTap(interestsSection.host, interestsSection.userSession, Constants2.ENTRY_LIST, null, null);
                CollectionUtils4.invokeCallback(this.first);
                return Unit.INSTANCE;
            // Opens the bug report flow from the app settings source; the logger argument is
            // checked first.
            case 28:
                Activity activity = InteropUtils.asActivity(this.first);
                AnalyticsLogger9 analyticsLogger9 = (AnalyticsLogger9) this.second;
                Preconditions.checkParameter(analyticsLogger9, 1);
                LinkOpener.open(activity, BugReportSource.BARCELONA_APP_SETTING, analyticsLogger9, true);
                return Unit.INSTANCE;
            // Passes the module name derived from first to the callback in second.
            case 29:
                ((Function1) this.second).invoke(ComposeModifierHelpers.getModuleName2(this.first));
                return Unit.INSTANCE;
            // Kinds 30 and 31 pass the user to the function in first along with a fixed source
            // string telling which settings list it came from.
            case 30:
                ((SuspendFunction2) this.first).invoke(((BlockedUserItem) this.second).user, "blocked_user_settings");
                return Unit.INSTANCE;
            case 31:
                ((SuspendFunction2) this.first).invoke(((ItemState) this.second).user, "restrict_user_settings");
                return Unit.INSTANCE;
            // Logs the button tap, then triggers the function in first with true.
            case 32:
                YourFeedsState yourFeedsState = (YourFeedsState) this.second;
                FeedsLogger.logEvent(InteractionType.BUTTON_TAP, yourFeedsState.analyticsModule, yourFeedsState.userSession);
                CoreUtils.invokeBoolean(null, (SuspendFunction2) this.first, true);
                return Unit.INSTANCE;
            // Logs a sticker color change with the text color from state; the event is filled and
            // sent only when it is sampled.
            case 33:
                ColorPickerController colorPickerController = (ColorPickerController) this.first;
                int color = ((TextStyle7) CollectionUtils4.readState(this.second)).color;
                Boolean trueValue = CollectionUtils4.trueValue();
                StickerType stickerType = StickerType.TEXT;
                ChatTarget chatTarget = ChatTarget.TEXT;
                String str = "TEXT";
                String str2 = "text_sticker_bundle_id";
                // A value always equals itself, so the caption values are used.
                if (trueValue.equals(trueValue)) {
                    stickerType = StickerType.CAPTION;
                    chatTarget = ChatTarget.CAPTION;
                    str = "CAPTION";
                    str2 = "captions_sticker_id";
                }
                CameraSessionLogger sessionLogger = CameraLoggingHelpers.loggerFor(colorPickerController.loggingTarget);
                String colorType = colorPickerController.currentColorType();
                CameraEvent cameraEvent = CameraLoggingHelpers.newEvent(sessionLogger);
                if (ObjectHelpers.isSampled(cameraEvent)) {
                    cameraEvent.setAction(CameraAction.STICKER_COLOR_CHANGE);
                    sessionLogger.addSessionFields(cameraEvent);
                    // The hex color is written under both "color" and "text_color".
                    cameraEvent.addString("color", ColorFormatter.toHex(color));
                    MediaInfo mediaInfo = sessionLogger.mediaInfo;
                    cameraEvent.setSource(mediaInfo.source);
                    cameraEvent.addEnum(stickerType, "sticker_type");
                    cameraEvent.addDefaultFields();
                    cameraEvent.addEnum(mediaInfo.mediaType, "media_type");
                    LoggingFields.addEntryPoint(cameraEvent, sessionLogger.entryPoint);
                    cameraEvent.addSessionInfo();
                    CoreUtils.addCameraSession(cameraEvent, sessionLogger);
                    LoggingDefaults.addDeviceInfo(cameraEvent);
                    cameraEvent.addString("sticker_id", str2);
                    cameraEvent.addString("text_color", ColorFormatter.toHex(color));
                    CameraLoggingHelpers.addTarget(chatTarget, cameraEvent);
                    cameraEvent.addString("timeline_element", str);
                    cameraEvent.addString("color_type", colorType);
                    cameraEvent.log();
                }
                return Unit.INSTANCE;
            // Starts loading by id on the view model's scope; a null id fails the precondition
            // before anything launches.
            case 34:
                WorkflowViewModel workflowViewModel = (WorkflowViewModel) this.second;
                String str3 = ((OpenIdAction) ((WorkflowAction) this.first)).id;
                Preconditions.requireNonNull(str3);
                SuspendingTask3.launchSuspend(workflowViewModel, str3, ScopeProvider2.scopeOf(workflowViewModel), 45);
                return Unit.INSTANCE;
            // Opens the item by both its id and name from the action in first.
            case 35:
                WorkflowViewModel workflowViewModel2 = (WorkflowViewModel) this.second;
                OpenItemAction openItemAction = (OpenItemAction) ((WorkflowAction) this.first);
                workflowViewModel2.openItem(openItemAction.id, openItemAction.name);
                return Unit.INSTANCE;
            // Wraps the item's id in a sticky-note object with the primary type and passes it with
            // the item's entity to the function taken from first.
            case 36:
                SuspendFunction2 functionValue = InteropHelpers.getFunctionValue(this.first);
                AttachedItem attachedItem = (AttachedItem) this.second;
                EntityInfo entityInfo = attachedItem.entity;
                String str4 = attachedItem.id;
                Integer num = Constants2.PRIMARY;
                StickyNoteAttachedObjectInfo stickyNoteAttachedObjectInfo = new StickyNoteAttachedObjectInfo();
                stickyNoteAttachedObjectInfo.objectId = str4;
                stickyNoteAttachedObjectInfo.objectType = num;
                functionValue.invoke(entityInfo, stickyNoteAttachedObjectInfo);
                return Unit.INSTANCE;
            // Opens the attached item by id; when it has no entity the name passed is null.
            case 37:
                WorkflowViewModel workflowViewModel3 = (WorkflowViewModel) this.second;
                AttachedItem attachedItem2 = (AttachedItem) this.first;
                String str5 = attachedItem2.id;
                EntityInfo entityInfo2 = attachedItem2.entity;
                workflowViewModel3.openItem(str5, entityInfo2 != null ? entityInfo2.name : null);
                return Unit.INSTANCE;
            // Kinds 39 and 40 pass the item's payload and id to the function taken from first.
            case 39:
                AttachedItem attachedItem3 = (AttachedItem) this.second;
                InteropHelpers.getFunctionValue(this.first).invoke(attachedItem3.payload, attachedItem3.id);
                return Unit.INSTANCE;
            case 40:
                AttachedItem attachedItem4 = (AttachedItem) this.second;
                InteropHelpers.getFunctionValue(this.first).invoke(attachedItem4.payload, attachedItem4.id);
                return Unit.INSTANCE;
            // Does nothing when the flag has no name; otherwise launches the same load as kind 34.
            case 41:
                String str6 = ((NamedFlag) this.first).name;
                if (str6 == null) {
                    return Unit.INSTANCE;
                }
                WorkflowViewModel workflowViewModel4 = (WorkflowViewModel) this.second;
                Preconditions.requireNonNull(str6);
                SuspendingTask3.launchSuspend(workflowViewModel4, str6, ScopeProvider2.scopeOf(workflowViewModel4), 45);
                return Unit.INSTANCE;
            // Returns the built deeplink object from a looked-up factory instead of Unit.
            case 42:
                return ((DeeplinkFactory) EventLogger10.getService(AppContextProvider2.get(), 602)).create((Context) this.first, (UserSession) this.second).build();
            // Lets the callbacks in second launch from the activity in first.
            case 43:
                ((ActivityCallbacks) this.second).launch((Activity) this.first);
                return Unit.INSTANCE;
            // Kinds 45 and 46 bump the holder's generation, mark it complete at full progress, and
            // send the listener a layout carrying the same generation, progress and completion, so
            // both agree; the callback read from the state in first runs afterwards.
            case 45:
                ViewModelHolder2 viewModelHolder2 = (ViewModelHolder2) this.second;
                int i = viewModelHolder2.generation + 1;
                viewModelHolder2.generation = i;
                viewModelHolder2.progress = 1.0f;
                viewModelHolder2.complete = true;
                ThreadLayout threadLayout = new ThreadLayout();
                threadLayout.progress = 1.0f;
                threadLayout.complete = true;
                threadLayout.generation = i;
                viewModelHolder2.listener.onLayoutChanged(threadLayout);
                CollectionUtils4.invokeCallback(CollectionUtils4.readState(this.first));
                return Unit.INSTANCE;
            case 46:
                ViewModelHolder2 viewModelHolder22 = (ViewModelHolder2) this.second;
                int i2 = viewModelHolder22.generation + 1;
                viewModelHolder22.generation = i2;
                viewModelHolder22.progress = 1.0f;
                viewModelHolder22.complete = true;
                ThreadLayout threadLayout2 = new ThreadLayout();
                threadLayout2.progress = 1.0f;
                threadLayout2.complete = true;
                threadLayout2.generation = i2;
                viewModelHolder22.listener.onLayoutChanged(threadLayout2);
                CollectionUtils4.invokeCallback(CollectionUtils4.readState(this.first));
                return Unit.INSTANCE;
            // Opens a browser for the session with a looked-up string.
            case 47:
                BrowserLauncher.INSTANCE.open((Context) this.first, (UserSession) this.second, StringLookup.lookupString(277));
                return Unit.INSTANCE;
            // Records a count against the user id as a string; a null user id is sent as an empty
            // string. The callback in first runs afterwards.
            case 49:
                Analytics2 analytics2 = (Analytics2) this.second;
                Integer num2 = Constants2.PRIMARY;
                Long userId = analytics2.getUserId();
                analytics2.setCount(userId != null ? ContextUtils.stringOf(userId) : "", num2);
                CollectionUtils4.invokeCallback(this.first);
                return Unit.INSTANCE;
            // Passes the selected item and its label to the function in second.
            case 50:
                SuspendFunction2 suspendFunction24 = (SuspendFunction2) this.second;
                SelectableItem selectableItem = (SelectableItem) this.first;
                suspendFunction24.invoke(selectableItem.item, selectableItem.label);
                return Unit.INSTANCE;
            // Kinds 51 and 52 pass only the selected item to the callback in second.
            case 51:
                ((Function1) this.second).invoke(((SelectableItem) this.first).item);
                return Unit.INSTANCE;
            case 52:
                ((Function1) this.second).invoke(((SelectableItem) this.first).item);
                return Unit.INSTANCE;
            // Here second is the context and first the state, whose session is used to open a
            // fixed URL.
            case 53:
                BooleanUtils.openUrl((Context) this.second, ((ShortDramaIapState) this.first).userSession, "https://legal.example/terms");
                return Unit.INSTANCE;
            // Returns a string resolved from the thumbnail's secondary text, with a resource id as
            // the fallback argument.
            case 54:
                return StringResolver2.resolve((Context) this.first, ((MediaThumbnail) this.second).secondaryText, 2131973045);
            // Starts a performance marker and annotates its entry point before launching the
            // screen, so the launch falls inside the marker.
            case 55:
                QuickPerformanceLogger logger = ClockProvider.get();
                Preconditions.checkNotNullLogger(logger);
                logger.markerStart(857808852);
                logger.markerAnnotate(857808852, "entrypoint", StringTable.lookup(1107));
                ScreenLauncher.launch((Context) this.first, (UserSession) this.second, 0L);
                return Unit.INSTANCE;
            // Returns a new session controller for the activity and session.
            case 56:
                return new ActivitySessionController((Activity) this.first, (UserSession) this.second);
            // Returns the stored elapsed value when it is zero or more; a negative value means
            // unset, so the value from the state holder in first is used instead, e.g. -1 falls
            // through while 0 is returned as is.
            case 57:
                long elapsed = CollectionUtils4.longValue(ObjectHelpers.getStateValue(this.second));
                return elapsed >= 0 ? elapsed : InteropUtils.stateLongValue((StateHolder31) this.first);
            // Passes the range's start and end to the function; here the function is in second and
            // the item in first, the reverse of kind 59.
            case 58:
                SuspendFunction2 suspendFunction22 = (SuspendFunction2) this.second;
                DateRangeListItem dateRangeListItem = (DateRangeListItem) ((ListItem) this.first);
                suspendFunction22.invoke(dateRangeListItem.start, dateRangeListItem.end);
                return Unit.INSTANCE;
            case 59:
                SuspendFunction2 suspendFunction23 = (SuspendFunction2) this.first;
                DateRangeListItem dateRangeListItem2 = (DateRangeListItem) ((ListItem) this.second);
                suspendFunction23.invoke(dateRangeListItem2.start, dateRangeListItem2.end);
                return Unit.INSTANCE;
            // Builds and returns share-sheet arguments for stories: a module context with the
            // session and the logger's module name, plus the session's action store and signal
            // tracker, each checked for null before use.
            case 60:
                UserSession userSession = (UserSession) this.second;
                AnalyticsLogger10 analyticsLogger10 = (AnalyticsLogger10) this.first;
                EventLogger10.preload(624);
                String moduleName = analyticsLogger10.getModuleName();
                Preconditions.requireNonNullValue(moduleName);
                ModuleContext moduleContext = new ModuleContext();
                moduleContext.userSession = userSession;
                moduleContext.moduleName = moduleName;
                OriginSurface originSurface = OriginSurface.STORIES;
                SignalConfig signalConfig = SignalConfig.DEFAULT;
                UserActionStore userActionStore = ActionStore.getInstance(userSession);
                SignalTracker signalTracker = SignalTrackerFactory.create(userSession);
                Preconditions.checkNotNullStore(userActionStore);
                Preconditions.checkNotNullTracker(signalTracker);
                ShareSheetConfig shareSheetConfig = new ShareSheetConfig();
                shareSheetConfig.signalConfig = signalConfig;
                shareSheetConfig.actionStore = userActionStore;
                shareSheetConfig.moduleContext = moduleContext;
                shareSheetConfig.originSurface = originSurface;
                shareSheetConfig.signalTracker = signalTracker;
                ShareSheetArgs shareSheetArgs = new ShareSheetArgs();
                shareSheetArgs.config = shareSheetConfig;
                return shareSheetArgs;
            // Returns the attribution badge for the media, or null when none applies.
            case 61:
                MediaVisibilityState mediaVisibilityState = (MediaVisibilityState) this.second;
                UserSession userSession2 = (UserSession) this.first;
                EventLogger10.preload(658);
                FeedMedia media = mediaVisibilityState.media;
                // Sponsored media never gets a badge; a rewind product gets the rewind badge
                // before any other check.
                if (!media.isSponsored) {
                    if (media.productType == ProductType.REWIND) {
                        return AttributionBadge.HIGHLIGHT_REWIND;
                    }
                    CaptureInfo captureInfo = media.captureInfo;
                    // The wearables badge needs the secondary source type and the primary device
                    // type together.
                    if ((captureInfo != null ? captureInfo.getSourceType() : null) == Constants2.SECONDARY) {
                        CaptureInfo captureInfo2 = mediaVisibilityState.media.captureInfo;
                        if ((captureInfo2 != null ? captureInfo2.getDeviceType() : null) == Constants2.PRIMARY) {
                            FeedMedia media2 = mediaVisibilityState.media;
                            // For non-sponsored media the ternary checks that there is no
                            // restriction; the item must also have no linked item, must not match
                            // the remix check, and must not be sponsored.
                            if ((media2.isSponsored ? !FeedMedia.matches(SponsoredCheck.INSTANCE, userSession2, media2) : !media2.hasRestriction)
                                    && media2.linkedItem == null
                                    && !FeedMedia.matches(RemixCheck.INSTANCE, userSession2, media2) && !media2.isSponsored) {
                                Number creatorId = media2.creatorId;
                                // A non-null creator is required and the media must not be
                                // blocked, own, reshared, paid partnership, hidden, or already
                                // attributed; failing any one leads to null.
                                if (creatorId != null && !MediaOwnerRegistry.getInstance(userSession2).isBlocked(media2, creatorId.longValue())
                                        && !mediaVisibilityState.isOwnMedia(userSession2) && !mediaVisibilityState.media.isReshare()
                                        && !mediaVisibilityState.media.isPaidPartnership()
                                        && !mediaVisibilityState.media.isHiddenFor(userSession2)
                                        && media2.getAttribution(userSession2) == null) {
                                    return AttributionBadge.WEARABLES;
                                }
                            }
                        }
                    }
                }
                return null;
            // Kinds with no case above, such as 14, 38 and 48, apply the one-argument function in
            // second to the value in first.
            default:
                ((Function1) this.second).invoke(this.first);
                return Unit.INSTANCE;
        }
    }
}
