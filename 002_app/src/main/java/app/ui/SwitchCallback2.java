/*
 * Implements one single-argument function whose behaviour is fixed at construction by an integer
 * selector. Each call to invoke switches on that selector and casts both the argument and the
 * stored target to the types that branch expects. The branches update view state, parse and format
 * JSON, build screen keys and navigate, log errors, fill a music model from a sticker, and set
 * plain fields on controllers. A branch either returns its own value or falls through to the
 * shared return of Unit. The selector and the target are the only state an instance holds, and
 * pairing a selector with a target of the wrong type fails at the cast with ClassCastException.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.ComposeView;

import com.dalnera.api.schemas.StoryTemplateMusicAssetInfoDict;
import com.dalnera.api.schemas.StoryTemplateMusicStickerDictIntf;
import com.dalnera.archive.fragment.ArchiveReelFragment;
import com.dalnera.barcelona.R;
import com.dalnera.common.ui.base.IgFrameLayout;
import com.dalnera.follow.chaining.FriendingSearchBarView;
import com.dalnera.igds.components.search.IgdsInlineSearchBox;
import com.dalnera.metacasper.BackgroundingSignalsFeatureSourceProvider;
import com.dalnera.music.common.model.MusicAssetModel;
import com.dalnera.reels.prompt.model.PromptStickerModel;
import com.dalnera.ui.emoji.Emoji;
import com.dalnera.ui.text.backinterceptedittext.BackInterceptEditText;
import com.meta.hatch.ui.fileviewer.HatchFileViewerScreenKey;
import com.meta.hatch.ui.settings.devices.HatchDeviceDetailsScreenKey;

import dalvik.annotation.optimization.NeverInline;

import java.util.concurrent.Future;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONObject;

import redex.$StoreFenceHelper;

/**
 * Many unrelated callbacks share one class, so the selector value and the target object must be
 * chosen together when an instance is created.
 */
public final class SwitchCallback2 extends LambdaBase implements Function1 {
    /**
     * Selects the switch branch that invoke runs. Values without a case of their own, such as 74
     * to 76 or anything above 79, run the default branch.
     */
    public final int $switch_field;
    /**
     * The object each branch acts on. It is cast inside the branch, so its type depends entirely
     * on the selector.
     */
    public final Object this$0;

    @NeverInline
    public SwitchCallback2(Object target, int type) {
        // The 1 passed to the base class is the function's arity, which matches the
        // single-argument invoke.
        super(1);
        $switch_field = type;
        this$0 = target;
    }

    @Override
    public final Object invoke(Object obj) {
        ViewEvent event;
        Function1 function;
        Object value;
        Exception exception;
        BackgroundingSignalsFeatureSourceProvider provider;
        String key;
        Navigator navigator;
        ScreenKey screenKey;
        boolean handled;
        // Branches that produce a value return directly. Every branch that breaks instead ends at
        // the shared return of Unit below the switch.
        switch ($switch_field) {
            case 0:
                {
                    // Writes both the environment and the wrapped context onto the shared holder
                    // singleton. Each call overwrites what an earlier call stored, and the same
                    // holder instance is returned every time.
                    HostEnvironment environment = (HostEnvironment) obj;
                    EnvironmentHolder holder = EnvironmentHolder.INSTANCE;
                    Preconditions.checkArgumentNotNull(environment);
                    holder.environment = environment;
                    Context context = ContextWrapperFactory.wrap((Context) this$0);
                    // A null wrapped context stops here, before the holder's context field is
                    // overwritten.
                    Preconditions.checkResultNotNull(context);
                    holder.context = context;
                    return holder;
                }
            case 1:
                // Ignores the argument and returns the config field of the target environment.
                return ((HostEnvironment) this$0).config;
            case 2:
                {
                    String message = CollectionUtils4.asString(obj);
                    BinderErrors.report((BinderArguments) this$0, message);
                    break;
                }
            case 3:
                {
                    String message = CollectionUtils4.asString(obj);
                    // Differs from the branch above only by putting "Unsupported " in front of the
                    // message before reporting it.
                    BinderErrors.report((BinderArguments) this$0, StringUtils.concat("Unsupported ", message));
                    break;
                }
            case 4:
                {
                    // The negation is what gets stored, so an argument of true writes false to the
                    // view property.
                    boolean enabled = CollectionUtils4.asBoolean(obj);
                    ViewUtils4.setBooleanProperty((View) this$0, 1835068601, !enabled);
                    break;
                }
            case 5:
                {
                    // Parses a JSON response; a missing or unparsable body counts as success.
                    String response = (String) obj;
                    // The labelled blocks pick the outcome. Breaking out of success skips straight
                    // to markSuccess, while breaking out of failure skips the error-code
                    // annotation but still calls markFailure.
                    success: {
                        if (response != null) {
                            failure: {
                                String errorCode;
                                try {
                                    JSONObject object = JsonUtils.parseObject(response);
                                    // A missing "success" key defaults to true. A body without
                                    // that key therefore counts as a success.
                                    boolean optBoolean = object.optBoolean("success", true);
                                    errorCode = object.optString("errorCode");
                                    // optString returns an empty string for a missing key, so an
                                    // absent or empty errorCode is normalised to null here.
                                    if (errorCode.length() == 0) {
                                        errorCode = null;
                                    }
                                    object.optString("errorMessage");
                                    if (optBoolean) {
                                        break success;
                                    }
                                    if (errorCode == null) {
                                        // Example: the body {"success":false} has no errorCode, so
                                        // the code breaks to markFailure without annotating. With
                                        // {"success":false,"errorCode":"E1"} the logger gets
                                        // error_code E1 and then markFailure.
                                        break failure;
                                    }
                                } catch (Exception parseError) {
                                    // Any exception thrown while parsing or reading the body is
                                    // treated as a success, so malformed JSON never marks the
                                    // request as failed.
                                    break success;
                                }
                                RequestLogger logger = (RequestLogger) this$0;
                                if (logger != null) {
                                    logger.annotate("error_code", errorCode);
                                }
                            }
                            // The logger target may be null. Each outcome checks for null before
                            // calling it, so a null logger turns the whole branch into a no-op.
                            RequestLogger logger = (RequestLogger) this$0;
                            if (logger != null) {
                                logger.markFailure();
                            }
                            break;
                        }
                    }
                    RequestLogger logger = (RequestLogger) this$0;
                    if (logger != null) {
                        logger.markSuccess();
                    }
                    break;
                }
            case 6:
                {
                    HeaderModel header = (HeaderModel) obj;
                    StickyHeaderController controller = (StickyHeaderController) this$0;
                    SectionsRecyclerView recyclerView = controller.sectionsRecyclerView;
                    // The recycler view and its sticky header view must both be set before this
                    // runs, otherwise the branch throws IllegalStateException.
                    if (recyclerView == null) {
                        throw CollectionUtils4.illegalState("SectionsRecyclerView has not been set yet.");
                    }
                    View view = recyclerView.stickyHeaderView;
                    if (view == null) {
                        throw CollectionUtils4.illegalState("Sticky header view has not been set yet.");
                    }
                    // The float property is written even when the header is null, so a null header
                    // resets the view without binding any content.
                    ViewUtils4.setFloatProperty(view, 0.0F, -798189029);
                    if (header != null) {
                        StickyHeaderController.bindHeader(ViewUtils.getContext(recyclerView), view, header, controller);
                        // Measuring and laying out again only when needsRelayout reports it avoids
                        // a layout pass on every bind. The width of the recycler view is passed as
                        // the measuring width.
                        if (StickyHeaderController.needsRelayout(view, controller)) {
                            recyclerView.measureStickyHeader(recyclerView.getWidth());
                            recyclerView.layoutStickyHeader();
                        }
                    }
                    break;
                }
            case 7:
                {
                    OptionType option = (OptionType) obj;
                    Preconditions.requireNonNull(option);
                    function = (Function1) this$0;
                    // The target function receives the enum constant's name as a String, not the
                    // constant itself.
                    value = option.name();
                    function.invoke(value);
                    break;
                }
            case 8:
                {
                    CollectionMode mode = (CollectionMode) obj;
                    Preconditions.requireNonNull(mode);
                    PanelInfo panel = (PanelInfo) this$0;
                    CollectionMode current = panel.mode;
                    // The mode is updated only when a current mode exists and differs from the new
                    // one. While the panel's mode is still null this branch changes nothing, and
                    // it never sets the first mode.
                    if (current != null && current != mode) {
                        panel.mode = mode;
                        InspectorOverlay.updateModeLabel(panel);
                        // The label, the observable state and the saved preference are all updated
                        // together, so each of them reflects the same new mode.
                        panel.modeState.setValue(mode);
                        ScreenTimeInspector.INSTANCE.saveMode(ViewUtils.getContext(panel.view), mode);
                    }
                    break;
                }
            case 9:
                {
                    ResourceRef ref = (ResourceRef) obj;
                    Preconditions.requireNonNull(ref);
                    Context context = ((FragmentHost) this$0).fragment.getContext();
                    // A fragment without a context makes the branch throw instead of resolving
                    // against null.
                    if (context == null) {
                        throw CollectionUtils4.illegalState("Null context");
                    }
                    return ResourceResolver.resolve(context, ref.resourceId);
                }
            case 10:
                {
                    int index = CollectionUtils4.asInt(obj);
                    // If the codec rejects the release with IllegalStateException, the exception
                    // is dropped and the branch still returns Unit.
                    try {
                        ((CodecWrapper) this$0).releaseOutputBuffer(index, false);
                    } catch (IllegalStateException ignored) {}
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    String id = CollectionUtils4.asString(obj);
                    ArchiveReelAdapter adapter = ((ArchiveReelFragment) this$0).adapter;
                    // A null adapter is reported and then raised as an exception, so the branch
                    // never returns a result for a null adapter.
                    if (adapter == null) {
                        Errors.reportUninitialized();
                        throw ExceptionFactory.createAndThrow();
                    }
                    return adapter.getItem(id);
                }
            case 12:
                {
                    String name = CollectionUtils4.asString(obj);
                    Object entry = ((JSONObject) this$0).opt(name);
                    // Only non-empty String values are returned. Numbers, booleans, nested
                    // objects, missing keys and empty strings all give null.
                    if (entry instanceof String) {
                        String text = (String) entry;
                        if (text != null && text.length() != 0) {
                            return text;
                        }
                    }
                    return null;
                }
            case 13:
                {
                    String label = CollectionUtils4.asString(obj);
                    ViewAccessibility.setLabel((View) this$0, label);
                    break;
                }
            case 14:
                {
                    View view = (View) this$0;
                    // A null view skips the property change, but a ViewAction is still built
                    // around the null view and returned.
                    if (view != null) {
                        ViewUtils4.setVisibility(view, 4, -1600321372);
                    }
                    // The second constructor argument tells this action apart from the one built
                    // in the next branch, which passes 18.
                    return new ViewAction(view, 17);
                }
            case 15:
                {
                    View view = (View) this$0;
                    if (view != null) {
                        ViewUtils4.setVisibility(view, 4, -1557435706);
                    }
                    return new ViewAction(view, 18);
                }
            case 16:
            case 17:
                // Adds twice the argument to the int-truncated result of the helper for 16. For
                // example, an argument of 10 and a helper result of 32.0 give 52. Selectors 16 and
                // 17 share this computation.
                return CollectionUtils4.asInt(obj) * 2 + (int) UiUtils.dpToPx(ViewUtils.getContext((View) this$0), 16);
            case 18:
                {
                    View view = (View) obj;
                    Preconditions.requireNonNull(view);
                    ((View.OnClickListener) this$0).onClick(view);
                    break;
                }
            case 19:
                {
                    Emoji emoji = (Emoji) obj;
                    Preconditions.requireNonNull(emoji);
                    // Builds a key from the target's type name, an underscore and the emoji text,
                    // in that order.
                    return StringUtils.concatAll(((AudioState2) this$0).type.name(), "_", emoji.text);
                }
            case 20:
                {
                    MusicAssetModel model = (MusicAssetModel) obj;
                    Preconditions.requireNonNull(model);
                    StoryTemplateMusicStickerDictIntf sticker = (StoryTemplateMusicStickerDictIntf) this$0;
                    // The model is filled field by field. If a required value below is missing,
                    // the fields already written stay set when the exception is thrown.
                    model.assetId = sticker.getAssetId();
                    model.setClusterId(sticker.getClusterId());
                    model.audioId = sticker.getAudioId();
                    StoryTemplateMusicAssetInfoDict info = sticker.getAssetInfo();
                    AudioAssetType noType = null;
                    // When there is no asset info, null is passed to the list copy helper for both
                    // the start and end times.
                    model.startTimes = Lists.copyOf(info != null ? info.getStartTimes() : null);
                    StoryTemplateMusicAssetInfoDict info1 = sticker.getAssetInfo();
                    model.endTimes = Lists.copyOf(info1 != null ? info1.getEndTimes() : null);
                    model.subtitle = "";
                    model.caption = "";
                    StoryTemplateMusicAssetInfoDict info2 = sticker.getAssetInfo();
                    boolean notOriginal = false;
                    Number number;
                    int intValue;
                    // A missing asset info or a missing duration both give a duration of 0.
                    if (info2 != null && (number = info2.getDurationMs()) != null) {
                        intValue = number.intValue();
                    } else {
                        intValue = 0;
                    }
                    model.durationMs = intValue;
                    StoryTemplateMusicAssetInfoDict info3 = sticker.getAssetInfo();
                    // Explicit and bookmarked are true only when the info exists and its value
                    // equals true. Null values give false.
                    model.explicit = info3 != null ? CollectionUtils4.isEqual(info3.isExplicit(), true) : false;
                    StoryTemplateMusicAssetInfoDict info4 = sticker.getAssetInfo();
                    model.bookmarked = info4 != null ? CollectionUtils4.isEqual(info4.isBookmarked(), true) : false;
                    StoryTemplateMusicAssetInfoDict info5 = sticker.getAssetInfo();
                    // Title and artist name are required. A missing asset info or a null value for
                    // either throws IllegalStateException with the same message.
                    if (info5 == null) {
                        throw CollectionUtils4.illegalState("Required value was null.");
                    }
                    String title = info5.getTitle();
                    if (title == null) {
                        throw CollectionUtils4.illegalState("Required value was null.");
                    }
                    model.title = title;
                    StoryTemplateMusicAssetInfoDict info6 = sticker.getAssetInfo();
                    if (info6 == null) {
                        throw CollectionUtils4.illegalState("Required value was null.");
                    }
                    String artistName = info6.getArtistName();
                    if (artistName == null) {
                        throw CollectionUtils4.illegalState("Required value was null.");
                    }
                    model.artistName = artistName;
                    StoryTemplateMusicAssetInfoDict info7 = sticker.getAssetInfo();
                    // The model is marked as an original sound only when the asset type equals
                    // ORIGINAL_SOUNDS. A missing info compares null and gives false.
                    model.originalSound = (info7 != null ? info7.getAssetType() : noType) == AudioAssetType.ORIGINAL_SOUNDS ? true : notOriginal;
                    break;
                }
            case 21:
                {
                    int actionId = CollectionUtils4.asInt(obj);
                    EditorActionHandler handler = (EditorActionHandler) this$0;
                    View view = handler.actionButton;
                    // The click fires only when the action button exists, reports a visibility of
                    // 0 and the action id is 5 or 6. The listener receives null instead of a view.
                    if (view != null && view.getVisibility() == 0 && (actionId == 5 || actionId == 6)) {
                        handler.actionClickListener.onClick(null);
                        handled = true;
                        // Returning true tells the caller the action was consumed. Every other
                        // case returns false.
                        return handled;
                    }
                    handled = false;
                    return handled;
                }
            case 22:
                // For action 3 the branch hides the keyboard and clears focus from the search
                // field, then reports the action as handled.
                if (CollectionUtils4.asInt(obj) == 3) {
                    FriendingSearchBarView view = (FriendingSearchBarView) this$0;
                    UiUtils.setKeyboardVisible(view, false);
                    view.searchEditText.clearFocus();
                    handled = true;
                    return handled;
                }
                handled = false;
                return handled;
            case 23:
                {
                    IgdsInlineSearchBox box = (IgdsInlineSearchBox) this$0;
                    SearchBoxListener listener = box.listener;
                    if (listener != null) {
                        // The listener sees the search string from before the clear, because the
                        // text is emptied only after this call.
                        listener.onSearchCleared(box.getSearchString());
                    }
                    BackInterceptEditText text = box.editText;
                    text.setText("");
                    text.requestFocus();
                    // Refreshing the clear button last lets it react to the now empty text.
                    box.refreshClearButton();
                    break;
                }
            case 24:
                {
                    // Limits the text to 500 code points.
                    String text = (String) obj;
                    // Example: a string of 501 emoji, each a surrogate pair, has 1002 chars.
                    // offsetByCodePoints returns 1000, so the cut keeps 500 whole emoji and never
                    // splits a pair. Text of 500 code points or fewer is stored unchanged.
                    Preconditions.checkParameterNotNull(text, 0);
                    ((MutableState) this$0)
                            .setValue(text.codePointCount(0, text.length()) > 500
                            ? text.substring(0, text.offsetByCodePoints(0, 500)) : text);
                    break;
                }
            case 25:
                // Selectors 25, 26 and 27 differ only in the key passed to logError, which records
                // the failure under that key.
                exception = (Exception) obj;
                Preconditions.requireNonNull(exception);
                provider = (BackgroundingSignalsFeatureSourceProvider) this$0;
                key = "casper_backgrounding_screen_state";
                BackgroundingSignalsFeatureSourceProvider.logError(provider, exception, key);
                break;
            case 26:
                exception = (Exception) obj;
                Preconditions.requireNonNull(exception);
                provider = (BackgroundingSignalsFeatureSourceProvider) this$0;
                key = "casper_backgrounding_upload";
                BackgroundingSignalsFeatureSourceProvider.logError(provider, exception, key);
                break;
            case 27:
                exception = (Exception) obj;
                Preconditions.requireNonNull(exception);
                provider = (BackgroundingSignalsFeatureSourceProvider) this$0;
                key = "casper_backgrounding_music";
                BackgroundingSignalsFeatureSourceProvider.logError(provider, exception, key);
                break;
            case 28:
                {
                    String name = (String) obj;
                    // Produces a quoted key joined by a colon to the formatted value. The value
                    // comes from opt, so a missing key passes null to the formatter.
                    return ViewMathUtils.joinWithColon(JSONObject.quote(name), JsonFormatter.format(((JSONObject) this$0).opt(name)));
                }
            case 29:
                {
                    int index = CollectionUtils4.asInt(obj);
                    // opt returns null for an index outside the array, and that null is what gets
                    // formatted.
                    return JsonFormatter.format(((JSONArray) this$0).opt(index));
                }
            case 30:
                {
                    Identifiable item = (Identifiable) obj;
                    Preconditions.requireNonNull(item);
                    // The prefix comes first and the item's id second, joined by a colon.
                    return StringUtils.join(":", ((IdPrefixer) this$0).prefix, item.getId());
                }
            case 31:
                Preconditions.requireNonNull(null);
                throw ExceptionFactory.createAndThrow();
            case 32:
                {
                    LinkEvent link = (LinkEvent) obj;
                    Preconditions.requireNonNull(link);
                    String url = link.url;
                    // A null or empty url is skipped. The navigation branch below opens its url
                    // without this check.
                    if (url != null && url.length() != 0) {
                        LinkRouter.open((LinkRouter) this$0, url, link.extras);
                    }
                    break;
                }
            case 33:
                {
                    NavigateEvent navigation = (NavigateEvent) obj;
                    Preconditions.requireNonNull(navigation);
                    LinkRouter.open((LinkRouter) this$0, navigation.url, navigation.extras);
                    break;
                }
            case 34:
                {
                    PlaybackController controller = (PlaybackController) this$0;
                    PlaybackItem item = controller.pendingItem;
                    // A pending item must be set before play, otherwise an uninitialized-value
                    // exception is thrown.
                    if (item == null) {
                        throw ViewUtils.uninitialized();
                    }
                    controller.play(item);
                    break;
                }
            case 35:
                {
                    PlaybackController controller = (PlaybackController) this$0;
                    // Unlike the branch above, the current item is passed on without a null check.
                    controller.resume(controller.currentItem);
                    break;
                }
            case 36:
                {
                    event = (ViewEvent) obj;
                    Preconditions.requireNonNull(event);
                    // Selectors 36, 43, 56 and 77 all forward the event's view to a click
                    // function. They differ only in where that function is read from.
                    function = ((ListItemComponent) this$0).onClick;
                    value = event.getView();
                    function.invoke(value);
                    break;
                }
            case 37:
                {
                    UiState state = (UiState) obj;
                    Preconditions.requireNonNull(state);
                    ((StateListener) this$0).onStateChanged(state);
                    break;
                }
            case 38:
                {
                    boolean flag = CollectionUtils4.asBoolean(obj);
                    ((ComposerController) this$0).isExpanded = flag;
                    break;
                }
            case 39:
                {
                    boolean flag = CollectionUtils4.asBoolean(obj);
                    ((ComposerController) this$0).isEnabled = flag;
                    break;
                }
            case 40:
                {
                    boolean flag = CollectionUtils4.asBoolean(obj);
                    ((ComposerController) this$0).isFocused = flag;
                    break;
                }
            case 41:
                {
                    boolean flag = CollectionUtils4.asBoolean(obj);
                    ((ComposerController) this$0).isEditing = flag;
                    break;
                }
            case 42:
                {
                    // The boolean is turned into 1 or 0 before being mapped to a visibility value.
                    // A missing counter view is skipped.
                    int visible = CollectionUtils4.asBoolean(obj) ? 1 : 0;
                    TextView view = ((ComposerController) this$0).counterView;
                    if (view != null) {
                        ViewUtils4.setVisibility(view, VisibilityUtils.fromFlag(visible), 328578008);
                    }
                    break;
                }
            case 43:
                {
                    event = (ViewEvent) obj;
                    Preconditions.requireNonNull(event);
                    function = ((ButtonComponent) this$0).onClick;
                    value = event.getView();
                    function.invoke(value);
                    break;
                }
            case 44:
                // Only checks the event for null and always returns false, so the selection event
                // is never consumed.
                Preconditions.requireNonNull((SelectionEvent) obj);
                handled = false;
                return handled;
            case 45:
                {
                    ((Navigator) this$0).prepare();
                    return new RouteDestination(70);
                }
            case 46:
                {
                    ((Navigator) this$0).prepare();
                    return new ScreenRoute(0);
                }
            case 47:
                {
                    ((Navigator) this$0).prepare();
                    return new ScreenRoute(14);
                }
            case 48:
                {
                    DeviceInfo device = (DeviceInfo) obj;
                    Preconditions.checkParameterNotNull(device, 0);
                    navigator = (Navigator) this$0;
                    String deviceId = device.id;
                    String deviceName = device.name;
                    // An empty device name falls back to the id. For example, id "d1" with name ""
                    // gives a key whose id and name are both "d1".
                    if (deviceName.length() == 0) {
                        deviceName = deviceId;
                    }
                    Preconditions.checkParameterNotNull(deviceId, 0);
                    Preconditions.checkValueNotNull(deviceName);
                    HatchDeviceDetailsScreenKey detailsKey = new HatchDeviceDetailsScreenKey();
                    screenKey = detailsKey;
                    detailsKey.deviceId = deviceId;
                    detailsKey.deviceName = deviceName;
                    // A write to a volatile field follows the key's field stores, which under the
                    // Java memory model orders those stores before the later volatile access.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // Passes false as the second argument to navigate for both screen keys built
                    // in these branches.
                    navigator.navigate(screenKey, false);
                    break;
                }
            case 49:
                {
                    String path = (String) obj;
                    Preconditions.checkParameterNotNull(path, 0);
                    navigator = (Navigator) this$0;
                    HatchFileViewerScreenKey viewerKey = new HatchFileViewerScreenKey();
                    screenKey = viewerKey;
                    // The path serves as both the file path and the title. Download, share and
                    // toolbar are turned on, and mime type and subtitle are left null.
                    viewerKey.filePath = path;
                    viewerKey.title = path;
                    viewerKey.showToolbar = true;
                    viewerKey.allowDownload = true;
                    viewerKey.allowShare = true;
                    viewerKey.mimeType = null;
                    viewerKey.subtitle = null;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    navigator.navigate(screenKey, false);
                    break;
                }
            case 50:
                {
                    AttachStateObserver observer = (AttachStateObserver) this$0;
                    // A null observer skips registration, but a DisposableAction wrapping null is
                    // still returned.
                    if (observer != null) {
                        View view = observer.view;
                        // The listener is registered first, and then the current attach state is
                        // reported at once. Callbacks therefore match the view's state even if it
                        // was attached before this ran.
                        view.addOnAttachStateChangeListener(observer);
                        boolean attachedToWindow = view.isAttachedToWindow();
                        AttachCallbacks callbacks = observer.callbacks;
                        if (attachedToWindow) {
                            callbacks.onAttached();
                        } else {
                            callbacks.onDetached();
                        }
                    }
                    return new DisposableAction(observer, 23);
                }
            case 51:
                {
                    String prompt = CollectionUtils4.asString(obj);
                    PromptStickerController controller = (PromptStickerController) this$0;
                    // A view holder is fetched from the provider on each call, and its compose
                    // view is reset before the prompt is applied.
                    ComposeView view = ((PromptViewHolder) controller.viewHolderProvider.get()).composeView;
                    if (view != null) {
                        ViewUtils4.reset(view, 1580640965);
                    }
                    PromptSession session = controller.session;
                    if (session != null) {
                        PromptStickerModel model = session.model;
                        if (model != null) {
                            // When a session with a model exists, the prompt is set, an update is
                            // sent with event 30, and the branch returns early. Otherwise a
                            // dismissal is posted on the event bus.
                            model.setPrompt(prompt);
                            controller.onStickerUpdated(model, StickerEvents.of(30));
                            return Unit.INSTANCE;
                        }
                    }
                    controller.eventBus.post(PromptDismissed.INSTANCE);
                    break;
                }
            case 52:
                Preconditions.requireNonNull(obj);
                // The argument is only checked for null. It is not passed to dismissPrompt.
                PromptStickerController.dismissPrompt((PromptStickerController) this$0);
                break;
            case 53:
                {
                    ReactionEvent reaction = (ReactionEvent) obj;
                    Preconditions.requireNonNull(reaction);
                    LazyInstance handlerInstance = ((FeedController) this$0).reactionHandler;
                    // The lazy holder is fetched only when it is present. A null holder means the
                    // reaction is dropped.
                    if (handlerInstance != null) {
                        ((ReactionHandler) handlerInstance.get()).handle(reaction);
                    }
                    break;
                }
            case 54:
                {
                    String text = ((TextValue) obj).value;
                    // Unwraps the text, checks it for null and passes a new wrapper to the target
                    // function. The argument's wrapper is not reused.
                    Preconditions.requireNonNull(text);
                    ((Function1) this$0).invoke(new TextValue(text));
                    break;
                }
            case 55:
                {
                    Context context = (Context) obj;
                    Preconditions.requireNonNull(context);
                    // Creates a new container with a fixed id on every call and returns it. The
                    // attach listener it registers carries both the container and this callback's
                    // target.
                    View view = new IgFrameLayout(context, 0);
                    view.setId(R.id.layout_container_main);
                    Object target = this$0;
                    view.addOnAttachStateChangeListener(new AttachListener(5, view, target));
                    return view;
                }
            case 56:
                {
                    event = (ViewEvent) obj;
                    Preconditions.requireNonNull(event);
                    function = ((CardComponent) this$0).onClick;
                    value = event.getView();
                    function.invoke(value);
                    break;
                }
            case 57:
                {
                    // Selectors 57 to 63 and 67 to 69 each store the argument into one field of
                    // the thread landing controller. Selector 61 instead hands its value to
                    // onThreadIdChanged.
                    LandingConfig config = (LandingConfig) obj;
                    ((ThreadLandingController) this$0).config = config;
                    break;
                }
            case 58:
                {
                    ThreadInfo threadInfo = (ThreadInfo) obj;
                    ((ThreadLandingController) this$0).threadInfo = threadInfo;
                    break;
                }
            case 59:
                {
                    FrameLayout layout = (FrameLayout) obj;
                    ((ThreadLandingController) this$0).container = layout;
                    break;
                }
            case 60:
                {
                    LandingOptions options = (LandingOptions) obj;
                    ((ThreadLandingController) this$0).options = options;
                    break;
                }
            case 61:
                {
                    String threadId = CollectionUtils4.asString(obj);
                    ((ThreadLandingController) this$0).onThreadIdChanged(threadId);
                    break;
                }
            case 62:
                {
                    View view = (View) obj;
                    ((ThreadLandingController) this$0).rootView = view;
                    break;
                }
            case 63:
                {
                    boolean loading = CollectionUtils4.asBoolean(obj);
                    ((ThreadLandingController) this$0).isLoading = loading;
                    break;
                }
            case 64:
            case 70:
                // Selectors 64 and 70 ignore the argument and simply return Unit.
                break;
            case 65:
                {
                    String message = CollectionUtils4.asString(obj);
                    ThreadLandingController.reportError((ThreadLandingController) this$0, message);
                    break;
                }
            case 66:
                {
                    ThreadResult result = (ThreadResult) obj;
                    Preconditions.requireNonNull(result);
                    ThreadLandingController controller = (ThreadLandingController) this$0;
                    LandingSession session = controller.session;
                    // With no session the thread key passed to handleResult is null.
                    ThreadLandingController.handleResult(session != null ? session.getThreadKey() : null, result, controller);
                    break;
                }
            case 67:
                {
                    String threadId = (String) obj;
                    ((ThreadLandingController) this$0).threadId = threadId;
                    break;
                }
            case 68:
                {
                    boolean ready = CollectionUtils4.asBoolean(obj);
                    ((ThreadLandingController) this$0).isReady = ready;
                    break;
                }
            case 69:
                {
                    LandingTracker tracker = (LandingTracker) obj;
                    ((ThreadLandingController) this$0).tracker = tracker;
                    break;
                }
            case 71:
                {
                    RequestState state = (RequestState) obj;
                    Preconditions.requireNonNull(state);
                    // Every state other than REQUEST_SETTLED is reported as an error, with the
                    // state's name after a fixed prefix.
                    if (state != RequestState.REQUEST_SETTLED) {
                        ThreadLandingController.reportError((ThreadLandingController) this$0, StringUtils.concat("CTDThreadLanding: ", state.name()));
                    }
                    break;
                }
            case 72:
                {
                    ViewEvent clickEvent = (ViewEvent) obj;
                    Preconditions.requireNonNull(clickEvent);
                    ((View.OnClickListener) this$0).onClick(clickEvent.getView());
                    break;
                }
            case 73:
                {
                    View view = (View) obj;
                    Preconditions.requireNonNull(view);
                    ((View.OnClickListener) this$0).onClick(view);
                    break;
                }
            case 77:
                {
                    event = (ViewEvent) obj;
                    Preconditions.requireNonNull(event);
                    function = (Function1) this$0;
                    value = event.getView();
                    function.invoke(value);
                    break;
                }
            case 78:
                {
                    ((Future) this$0).cancel(true);
                    break;
                }
            case 79:
                {
                    // Counts up to three leading spaces before a '>' marker; returns null when there is none.
                    int position = CollectionUtils4.asInt(obj);
                    int spaces = 0;
                    CharSequence sequence;
                    // Example: "  > x" at position 0 reads two spaces, finds '>' at index 2 and
                    // returns 3, the width including the marker. Four spaces stop the loop after
                    // three, and since index 3 is still a space the result is null. A position at
                    // or past the end also gives null.
                    do {
                        sequence = (CharSequence) this$0;
                        if (position >= sequence.length() || sequence.charAt(position) != ' ') {
                            break;
                        }
                        spaces++;
                        position++;
                    } while (spaces < 3);
                    if (position < sequence.length() && sequence.charAt(position) == '>') {
                        return spaces + 1;
                    }
                    return null;
                }
            default:
                // Selectors without a case of their own arrive here, such as 74 to 76. Unlike the
                // other click branches, this one tolerates a null target function and skips the
                // call.
                event = (ViewEvent) obj;
                Preconditions.requireNonNull(event);
                function = (Function1) this$0;
                if (function != null) {
                    value = event.getView();
                    function.invoke(value);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
