/*
 * Implements a single one-argument Kotlin function whose behaviour is chosen by an integer branch
 * fixed at construction, with up to three captured objects held in capture0, capture1 and
 * capture2. invoke switches on the branch, casts the captures and the argument to the types that
 * branch expects, and then does one job. The jobs include emitting emoji particles, updating
 * location and playlist state, diffing a sticker field between two JSON objects, navigating to
 * flight, route and activity screens, and logging chat analytics before changing Compose state.
 * Most branches return Unit; branch 7 returns a map or null, branch 13 returns a Boolean, and
 * branch 17 returns CollectionUtils4.emptyResult().
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.communitypicker.ui.NuxCommunityPickerViewModel;
import com.dalnera.compose.ui.emitter.AnimatedParticleEffectState;
import com.dalnera.compose.ui.emitter.ParticleType$Emoji;
import com.dalnera.music.common.model.MusicSearchPlaylist;
import com.meta.hatch.model.HatchAttachmentFile;
import com.meta.hatch.model.HatchWidgetData;
import com.meta.hatch.model.LetterWidgetData;
import com.meta.hatch.model.VoiceOptionData;
import com.meta.hatch.model.VoiceOptionsWidgetData;
import com.meta.hatch.ui.chat.flights.FlightDetailScreenKey;
import com.meta.hatch.ui.chat.flights.FlightFaresScreenKey;
import com.meta.hatch.ui.chat.view.HatchChatViewModel;
import com.meta.hatch.ui.status.activity.HatchActivityDetailSheetKey;
import com.meta.hatch.ui.status.activity.HatchActivityGoalSheetKey;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONObject;

import redex.$StoreFenceHelper;

/**
 * super(1) declares arity one. branch and the three captures are final, so an instance always
 * performs the same case. The capture types must match what that case casts them to, or invoke
 * fails with a ClassCastException.
 */
public final class DispatchLambda2 extends LambdaBase implements Function1 {
    /**
     * Values 0 to 20 select the matching case, and any other value falls through to the default
     * activity-sheet branch.
     */
    public final int branch;
    public final Object capture0;
    public final Object capture1;
    public final Object capture2;

    /**
     * Used for the playlist branches 5 and 6: the playlist goes to capture0, the item list to
     * capture1 and the context to capture2, which is exactly how those cases cast them.
     */
    public DispatchLambda2(MusicSearchPlaylist playlist, PlaylistContext playlistContext, List list, int branch) {
        super(1);
        this.branch = branch;
        this.capture2 = playlistContext;
        this.capture1 = list;
        this.capture0 = playlist;
    }

    /**
     * Stores the captures in positional order and does no type checking; the chosen branch decides
     * how they are read later.
     */
    public DispatchLambda2(int branch, Object obj, Object obj2, Object obj3) {
        super(1);
        this.branch = branch;
        this.capture0 = obj;
        this.capture1 = obj2;
        this.capture2 = obj3;
    }

    /**
     * For branches other than 18, the logger lands in capture0 and the first state in capture1.
     * That is the layout case 20 reads, with the logger in capture0 and states in capture1 and
     * capture2.
     */
    public DispatchLambda2(MutableState state, MutableState otherState, AnalyticsLogger6 logger, int branch) {
        super(1);
        this.branch = branch;
        // Branch 18 expects the logger in capture1 and the first state in capture0.
        if (branch != 18) {
            this.capture0 = logger;
            this.capture1 = state;
        } else {
            this.capture1 = logger;
            this.capture0 = state;
        }
        this.capture2 = otherState;
    }

    /**
     * Builds an instance through the positional constructor and stores it in the cache before
     * returning it, so the caller and the cache hold the same instance.
     */
    public static DispatchLambda2 createAndStore(ValueCache cache, Object obj, Object obj2, Object obj3, int branch) {
        DispatchLambda2 lambda = new DispatchLambda2(branch, obj, obj2, obj3);
        cache.store(lambda);
        return lambda;
    }

    /**
     * The argument's type depends on the branch: bounds, strings, list indexes, booleans, events
     * or items. The locals declared before the switch are shared scratch variables reused by
     * several cases.
     */
    @Override
    public final Object invoke(Object p) {
        MutableState state;
        boolean flag;
        MutableState textState;
        String stringValue;
        Object newValue;
        Object holderObj;
        MutableState valueState;
        LocationDetailHandler handler;
        Function0 action;
        Boolean boxed;
        switch (this.branch) {
            case 0:
                {
                    // p is the area the particles are tied to, and it must not be null. Nothing is
                    // emitted unless the picker view model is enabled and the captured item has a
                    // title.
                    Attachment2 bounds = (Attachment2) p;
                    Preconditions.requireNonNull(bounds);
                    if (((NuxCommunityPickerViewModel) capture2).isEnabled) {
                        String title = ((CommunityItem) capture0).title;
                        if (title != null) {
                            AnimatedParticleEffectState effectState = (AnimatedParticleEffectState) capture1;
                            ParticleType$Emoji emoji = new ParticleType$Emoji();
                            emoji.text = title;
                            // Volatile write made after the emoji's text is set and again after
                            // all params fields are set, before the params are handed to emit.
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            // A new seed is taken on every call, so two taps on the same item do
                            // not reuse one seed. The count of 10 and duration of 15 are fixed for
                            // every emission.
                            String seed = ViewUtils.newRandomId();
                            Deferred deferred = new Deferred(65);
                            ParticleParams params = new ParticleParams();
                            params.bounds = bounds;
                            params.particleType = emoji;
                            params.seed = seed;
                            params.count = 10;
                            params.durationMs = 15L;
                            params.deferred = deferred;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            effectState.emit(params);
                        }
                    }
                    break;
                }

            case 1:
                {
                    // p is turned into the text passed to the action, along with the item list in
                    // capture1 and the item in capture0.
                    String text = CollectionUtils4.asString(p);
                    handler = (LocationDetailHandler) capture2;
                    Object items = capture1;
                    Object item = capture0;
                    action = new SwitchableAction(items, handler, item, text, 12);
                    // The item currently held in itemState is saved as loadingItem before the
                    // action is launched, so the snapshot always precedes the launch.
                    handler.loadingItem = (TappableItem) handler.itemState.getValue();
                    handler.launch(action);
                    break;
                }

            case 2:
                {
                    Object items = capture1;
                    handler = (LocationDetailHandler) capture2;
                    // With no item list captured, the captured value is written straight into
                    // itemState and nothing is launched.
                    if (items == null) {
                        newValue = capture0;
                        valueState = handler.itemState;
                        valueState.setValue(newValue);
                    } else {
                        // A fresh request id is generated and stored on the handler in the same
                        // step, then passed to the callable, so the handler's id matches the
                        // launched request.
                        String requestId = handler.requestId = CollectionUtils4.newRequestId();
                        Object item = capture0;
                        action = new TreatmentCallable(item, items, requestId, 12);
                        handler.launch(action);
                    }
                    break;
                }

            case 3:
                {
                    // Clears the loading flag, shows the item's title, marks the display visible
                    // and disables it, then forwards p unchanged to the function in capture1. The
                    // same boxed false is written to both loading and enabled.
                    Preconditions.checkIndex(p, 0);
                    LocationDisplayHandler display = (LocationDisplayHandler) capture2;
                    String title = ((TappableItem) capture0).title;
                    MutableState loadingState = display.loading;
                    Boolean falseValue = false;
                    loadingState.setValue(falseValue);
                    display.title.setValue(title);
                    CollectionUtils4.setStateBoolean(display.visible, true);
                    display.enabled.setValue(falseValue);
                    ObjectHelpers.invokeFunction1(capture1, p);
                    break;
                }

            case 4:
                {
                    // The tapped item is written into the state in capture0, shown through the
                    // display handler, and its title is copied into the text state in capture1.
                    TappableItem item = (TappableItem) p;
                    Preconditions.requireNonNull(item);
                    ComposeUtils2.setMutableState(capture0, item);
                    ((LocationDisplayHandler) capture2).showLocation(item);
                    textState = (MutableState) capture1;
                    stringValue = item.title;
                    textState.setValue(stringValue);
                    break;
                }

            case 5:
                {
                    // p is an index into the item list in capture1. The item is added only when
                    // the context's filter accepts it for the context's source, and it is sent
                    // with the module name, a fresh request id and the same index. A rejected item
                    // causes no call at all.
                    int index = CollectionUtils4.asInt(p);
                    ListItem5 listItem = (ListItem5) ComposeUtils2.getListItem(capture1, index);
                    PlaylistContext playlist = (PlaylistContext) capture2;
                    if (playlist.filter.matches(playlist.source, listItem)) {
                        PlaylistHandler playlistHandler = playlist.playlistHandler;
                        String moduleName = playlist.module.getModuleName();
                        String requestId = CollectionUtils4.newRequestId();
                        playlistHandler.addItem(listItem, (MusicSearchPlaylist) capture0, moduleName, requestId, index);
                        break;
                    }
                    break;
                }

            case 6:
                {
                    // Same index lookup as case 5 but with no filter check: the item at that index
                    // is always passed to playItem with the module and the playlist.
                    int index = CollectionUtils4.asInt(p);
                    PlaylistContext playlist = (PlaylistContext) capture2;
                    PlaylistHandler playlistHandler = playlist.playlistHandler;
                    ListItem5 listItem = (ListItem5) ComposeUtils2.getListItem(capture1, index);
                    playlistHandler.playItem(playlist.module, listItem, (MusicSearchPlaylist) capture0, index);
                    break;
                }

            case 7:
                {
                    // p is the field key. Its value is looked up with an empty prefix in the
                    // preview JSON (capture0) and the upload JSON (capture1). The result is null
                    // when the field is missing from both or the two values count as equal;
                    // otherwise it is a map describing the difference.
                    String field = (String) p;
                    Preconditions.checkIndex(field, 0);
                    StickerJsonFields jsonFields = (StickerJsonFields) capture2;
                    JSONObject previewJson = (JSONObject) capture0;
                    JSONObject uploadJson = (JSONObject) capture1;
                    ObjectStringHolder before = StickerJsonFields.findValueByKey(jsonFields, field, "", previewJson);
                    ObjectStringHolder after = StickerJsonFields.findValueByKey(jsonFields, field, "", uploadJson);
                    Object delta = null;
                    if (before != null || after != null) {
                        Pair2[] pairs;
                        if (before != null && after != null) {
                            Object beforeValue = before.value;
                            Object afterValue = after.value;
                            // Inside this block, return null means the values match and break l2
                            // means they differ, which jumps to building the difference map.
                            l2: {
                                String beforeText;
                                String afterText;
                                boolean areEqual;
                                // Timing keys are compared as numbers with a tolerance of 300. For
                                // example, 1000 against 1250 differs by 250 and yields null, while
                                // 1000 against 1400 differs by 400 and is reported. If either side
                                // fails to parse, the string forms are compared exactly instead.
                                if (StickerJsonFields.timingKeys.contains(field)) {
                                    Number beforeNumber = StringNumbers.parseDoubleOrNull(beforeValue.toString());
                                    Number afterNumber = StringNumbers.parseDoubleOrNull(afterValue.toString());
                                    if (beforeNumber != null && afterNumber != null) {
                                        if (Math.abs(beforeNumber.doubleValue() - afterNumber.doubleValue()) <= 300.0) {
                                            return null;
                                        }
                                        break l2;
                                    }
                                    beforeText = beforeValue.toString();
                                    afterText = afterValue.toString();
                                    areEqual = Preconditions.areEqual(beforeText, afterText);
                                } else if (!StickerJsonFields.imageUrlKeys.contains(field)) {
                                    if (beforeValue instanceof JSONArray && afterValue instanceof JSONArray) {
                                        JSONArray beforeArray = (JSONArray) beforeValue;
                                        JSONArray afterArray = (JSONArray) afterValue;
                                        if (beforeArray.length() == afterArray.length()) {
                                            int length = beforeArray.length();
                                            for (int i = 0; i < length; ++i) {
                                                String item = beforeArray.opt(i).toString();
                                                if (!CollectionUtils4.valuesEqual(afterArray.opt(i), item)) {
                                                    break l2;
                                                }
                                            }
                                            return null;
                                        }
                                        break l2;
                                    }
                                    // Any other value pair is compared through valuesEqual, with
                                    // the after value against the before value's string form.
                                    areEqual = CollectionUtils4.valuesEqual(afterValue, beforeValue.toString());
                                } else {
                                    // Image-URL keys are canonicalized on both sides before
                                    // comparing, so values that canonicalize to the same string
                                    // count as equal.
                                    String beforeRaw = beforeValue.toString();
                                    beforeText = StringUtils2.canonicalize(beforeRaw, beforeRaw);
                                    String afterRaw = afterValue.toString();
                                    afterText = StringUtils2.canonicalize(afterRaw, afterRaw);
                                    areEqual = Preconditions.areEqual(beforeText, afterText);
                                }
                                if (areEqual) {
                                    return null;
                                }
                            }
                            // Reached only for differing values. delta is filled only for sticker
                            // keys whose two values both parse as numbers, as after minus before;
                            // for example, 2.5 and 4 give 1.5. In every other case it stays null.
                            Number beforeNumber = StringNumbers.parseDoubleOrNull(beforeValue.toString());
                            Number afterNumber = StringNumbers.parseDoubleOrNull(afterValue.toString());
                            pairs = new Pair2[]{CollectionUtils4.pairOf("field", field), CollectionUtils4.pairOf("previewPath", before.label), CollectionUtils4.pairOf("uploadPath", after.label), CollectionUtils4.pairOf("delta", StickerJsonFields.stickerKeys.contains(field) && beforeNumber != null && afterNumber != null ? Double.valueOf(afterNumber.doubleValue() - beforeNumber.doubleValue()) : delta)};
                        } else {
                            // Only one side has the field. The missing side's path is null in the
                            // map; uploadPath is given first to pairArray, followed by the field
                            // and previewPath pairs.
                            Pair2 fieldPair = CollectionUtils4.pairOf("field", field);
                            Pair2 previewPair = CollectionUtils4.pairOf("previewPath", before != null ? before.label : null);
                            pairs = StringResolver2.pairArray("uploadPath", after != null ? after.label : delta, fieldPair, previewPair);
                        }
                        return MapFactory.fromPairs(pairs);
                    }
                    return null;
                }

            case 8:
                {
                    // p is the chosen list position. It is logged as a position and then becomes
                    // the passengers value of the fares key. Origin, destination, date and cabin
                    // are copied unchanged from the detail key, and the flight is tracked before
                    // navigating.
                    int index = CollectionUtils4.asInt(p);
                    PositionLogger logger = ((FlightFareViewModel) capture1).positionLogger;
                    Action4 entryPoint = Action4.VIEW_FLIGHT_DETAIL;
                    PositionLogger.logPosition(ActionType7.FLIGHT_FARE_VIEW, entryPoint, logger, index);
                    NavigationController navigator = (NavigationController) capture2;
                    FlightDetailScreenKey key = (FlightDetailScreenKey) capture0;
                    String origin = key.origin;
                    String destination = key.destination;
                    String date = key.date;
                    String cabin = key.cabin;
                    StringResolver2.trackFlight(origin, destination, cabin);
                    FlightFaresScreenKey faresKey = new FlightFaresScreenKey();
                    faresKey.origin = origin;
                    faresKey.destination = destination;
                    faresKey.date = date;
                    faresKey.cabin = cabin;
                    faresKey.passengers = index;
                    NavigationController.navigate(faresKey, navigator);
                    break;
                }

            case 9:
                {
                    // Logs the toggle with the on or off constant. Showing the chat unpauses the
                    // view model in capture1, while hiding it only sets the boolean state in
                    // capture2 to true and does not pause the model.
                    boolean visible = CollectionUtils4.asBoolean(p);
                    AnalyticsLogger6 logger = (AnalyticsLogger6) capture0;
                    Integer eventValue = visible ? Constants2.TOGGLED_ON : Constants2.TOGGLED_OFF;
                    ChatScreenName screen = ChatScreenName.CHAT;
                    Action4 entryPoint = Action4.OPEN_CHAT;
                    AnalyticsLogger6.logEvent(ActionType7.CHAT_TOGGLE, logger, entryPoint, null, screen, eventValue, null);
                    if (visible) {
                        ((HatchChatViewModel) capture1).setPaused(false);
                    } else {
                        state = (MutableState) capture2;
                        flag = true;
                        CollectionUtils4.setStateBoolean(state, flag);
                    }
                    break;
                }

            case 10:
                {
                    // Logs a media view with the attachment's media type, then stores the boolean
                    // argument in the state in capture1. Here the attachment in capture0 is
                    // unwrapped first and the logger comes from capture2.
                    boxed = (Boolean) p;
                    newValue = boxed;
                    boolean booleanValue = boxed.booleanValue();
                    AnalyticsLogger6 logger = (AnalyticsLogger6) capture2;
                    ChatScreenName screen = ChatScreenName.MEDIA_VIEWER;
                    ChatActionSource source = ChatActionSource.MEDIA_VIEWER;
                    Action4 entryPoint = Action4.VIEW_MEDIA;
                    logger.logWithParams(ActionType7.MEDIA_VIEW, entryPoint, source, screen, null, MapFactory2.singletonMap("media_type", AttachmentPager.mediaTypeOf((HatchAttachmentFile) CollectionUtils4.unwrapValue(capture0))), booleanValue);
                    holderObj = capture1;
                    valueState = (MutableState) holderObj;
                    valueState.setValue(newValue);
                    break;
                }

            case 11:
                {
                    // Mirrors case 10 with a different action type. The attachment in capture0 is
                    // used directly, the logger comes from capture1, and the state written is
                    // capture2.
                    boxed = (Boolean) p;
                    newValue = boxed;
                    boolean booleanValue = boxed.booleanValue();
                    AnalyticsLogger6 logger = (AnalyticsLogger6) capture1;
                    ChatScreenName screen = ChatScreenName.MEDIA_VIEWER;
                    ChatActionSource source = ChatActionSource.MEDIA_VIEWER;
                    Action4 entryPoint = Action4.VIEW_MEDIA;
                    logger.logWithParams(ActionType7.MEDIA_VIEW_2, entryPoint, source, screen, null, MapFactory2.singletonMap("media_type", AttachmentPager.mediaTypeOf((HatchAttachmentFile) capture0)), booleanValue);
                    holderObj = capture2;
                    valueState = (MutableState) holderObj;
                    valueState.setValue(newValue);
                    break;
                }

            case 12:
                {
                    // The log entry carries the normalized emoji plus the sender's role on top of
                    // the shared thread params. The reaction itself is sent with the emoji string
                    // exactly as received.
                    String emoji = (String) p;
                    Preconditions.checkIndex(emoji, 0);
                    AnalyticsLogger6 logger = (AnalyticsLogger6) capture0;
                    ActionType7 actionType = ActionType7.EMOJI_REACT;
                    java.util.Map map = ThreadParams.threadParams;
                    ChatMessage3 message = (ChatMessage3) capture1;
                    Pair2 roleEntry = CollectionUtils4.pairOf("message_role", SenderNames.of(message.senderType));
                    logger.logWithMap(actionType, MapFactory.withEntries(map, CommonUtils.createMapOfOne("emoji", EmojiCodes.normalize(emoji), roleEntry)));
                    HatchChatViewModel model = (HatchChatViewModel) capture2;
                    String messageId = message.messageId;
                    model.sendReaction(new ReplyAction(model, messageId, emoji, null, 0));
                    break;
                }

            case 13:
                {
                    // Returns true when the event is a key in the map in capture2 or the matcher
                    // in capture1 accepts it. Only when both fail is registration of the default
                    // key attempted, and the result is then true only if that registration
                    // succeeds.
                    RouteEvent event = (RouteEvent) p;
                    Preconditions.requireNonNull(event);
                    boolean routed;
                    if (!((java.util.Map) capture2).containsKey(event) && !((RouteMatcher) capture1).matches(event)) {
                        boolean registered = ((SessionRegistry2) capture0).tryRegister(RouteKeys.DEFAULT);
                        routed = false;
                        if (registered) {
                            routed = true;
                        }
                    } else {
                        routed = true;
                    }
                    return Boolean.valueOf(routed);
                }

            case 14:
                {
                    // The argument is looked up in the map in capture2. A mapped screen is pushed
                    // with false as the second argument; an unmapped argument registers the
                    // default key instead.
                    Preconditions.checkIndex(p, 0);
                    ScreenKey screenKey = (ScreenKey) ((java.util.Map) capture2).get(p);
                    if (screenKey != null) {
                        ((NavigationController) capture1).push(screenKey, false);
                        break;
                    } else {
                        ((SessionRegistry2) capture0).register(RouteKeys.DEFAULT);
                        break;
                    }
                }

            case 15:
                {
                    // Logs the received action type with the thread built from the holder's
                    // current value, then navigates the matcher to the subscription route, so the
                    // log always precedes the navigation.
                    ActionType7 actionType = (ActionType7) p;
                    Preconditions.requireNonNull(actionType);
                    AnalyticsLogger6 logger = (AnalyticsLogger6) capture1;
                    ChatActionSource source = ChatActionSource.SETTINGS;
                    Action4 entryPoint = Action4.SUBSCRIBE;
                    StateHolder31 holder = (StateHolder31) capture2;
                    BorderStyle border = ThreadDetailsUi.borderLarge;
                    logger.logAction(actionType, entryPoint, source, ThreadMapper.mapToThread((ThreadData) holder.getValue()));
                    ((RouteMatcher) capture0).navigate(RouteEvent.SUBSCRIPTION);
                    break;
                }

            case 16:
                {
                    // p indexes the widget's voice options. The chosen option's text is logged
                    // before the option is added to the store.
                    int index = CollectionUtils4.asInt(p);
                    VoiceOptionData data = (VoiceOptionData) ((VoiceOptionsWidgetData) capture0).options.get(index);
                    AnalyticsLogger6 logger = (AnalyticsLogger6) capture1;
                    SpacerHelper.addSpacer(ActionType7.VOICE_OPTION, logger, data.text);
                    ((VoiceOptionStore) capture2).addVoiceOption(data);
                    break;
                }

            case 17:
                {
                    // p is an attachment path. The sticker-send event is logged before the
                    // attachment entry is built. A null letter content becomes an empty name, and
                    // the result is the empty result rather than Unit.
                    String path = (String) p;
                    Preconditions.checkIndex(path, 0);
                    ((AnalyticsLogger6) capture2).logWithMap(ActionType7.STICKER_SEND, ThreadParams.threadParams);
                    String entryName = StringUtils2.pathSegment(path, path, '/');
                    SessionRegistry2 registry = (SessionRegistry2) capture0;
                    String contentText = ((LetterWidgetData) (HatchWidgetData) capture1).content;
                    String name = contentText == null ? "" : contentText;
                    String lookupText = StringLookup4.lookupString(241);
                    EmptyList2 emptyList = EmptyList2.INSTANCE;
                    HatchAttachmentFile file = new HatchAttachmentFile(null, null, null, path, name, lookupText, null, emptyList, false);
                    // When the last path segment is index.html, the entry name is recomputed from
                    // the path prefix before that segment, so the entry is named after its folder
                    // rather than the file.
                    if ("index.html".equals(entryName)) {
                        String parent = StringUtils2.pathPrefix(path, path, '/');
                        entryName = StringUtils2.pathSegment(parent, parent, '/');
                    }
                    registry.register(new AttachmentEntry(file, null, entryName));
                    return CollectionUtils4.emptyResult();
                }

            case 18:
                {
                    // Logs the folder event by file type, then stores the event in the state in
                    // capture0 and copies its name into the text state in capture2.
                    FolderEvent event = (FolderEvent) p;
                    Preconditions.requireNonNull(event);
                    AnalyticsLogger6 logger = (AnalyticsLogger6) capture1;
                    FileViewerUtils.logFileTypeEvent(ActionType7.ACTIVITY_SHEET, logger, event);
                    ComposeUtils2.setMutableState(capture0, event);
                    textState = (MutableState) capture2;
                    stringValue = event.name;
                    textState.setValue(stringValue);
                    break;
                }

            case 19:
                {
                    // The file-type map built from the viewer id is attached only when the
                    // captured entry point is SELECT_VOICE; any other entry point logs with null.
                    ActionType7 actionType = (ActionType7) p;
                    Preconditions.requireNonNull(actionType);
                    AnalyticsLogger6 logger = (AnalyticsLogger6) capture0;
                    Action4 entryPoint = (Action4) capture1;
                    String viewerId = ((ViewerRequest2) capture2).getValue();
                    logger.logWithValue(actionType, entryPoint, entryPoint == Action4.SELECT_VOICE ? FileTypes.toFileTypeMap(viewerId) : null);
                    break;
                }

            case 20:
                {
                    // Index 0 logs LIBRARY_ON and any other index logs LIBRARY_OFF. The index is
                    // stored in the int state in capture1, and the boolean state in capture2 is
                    // cleared.
                    int index = CollectionUtils4.asInt(p);
                    AnalyticsLogger6 logger = (AnalyticsLogger6) capture0;
                    ChatScreenName screen = ChatScreenName.LIBRARY;
                    Action4 entryPoint = Action4.VIEW_LIBRARY;
                    logger.logWithSource(index == 0 ? ActionType7.LIBRARY_ON : ActionType7.LIBRARY_OFF, entryPoint, screen);
                    ComposeModifierHelpers.setStateInt((MutableState) capture1, index);
                    state = (MutableState) capture2;
                    flag = false;
                    CollectionUtils4.setStateBoolean(state, flag);
                    break;
                }

            default:
                {
                    // Logs that the sheet opened and records the item as current before
                    // navigating. Items whose kind matches the goal constant open a goal sheet,
                    // and all others open a detail sheet; both keys carry the same described text,
                    // which must be non-null.
                    FieldItem item = (FieldItem) p;
                    Preconditions.checkIndex(item, 0);
                    ((AnalyticsLogger6) capture1).logSimple(ActionType7.ACTIVITY_SHEET_OPEN);
                    ((ActivityState) capture0).current = item;
                    NavigationController navigator = (NavigationController) capture2;
                    Integer kind = item.kind;
                    Integer goalKind = Constants2.GOAL;
                    String text = ActivityLabels.describe(item);
                    ScreenKey screenKey;
                    if (kind == goalKind) {
                        Preconditions.requireNonNull(text);
                        HatchActivityGoalSheetKey key = new HatchActivityGoalSheetKey();
                        screenKey = key;
                        key.text = text;
                    } else {
                        Preconditions.requireNonNull(text);
                        HatchActivityDetailSheetKey key = new HatchActivityDetailSheetKey();
                        screenKey = key;
                        key.text = text;
                    }
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    navigator.push(screenKey, false);
                    break;
                }
        }
        // Every case that breaks rather than returning ends here with Unit.
        return Unit.INSTANCE;
    }
}
