/*
 * Runs one of several unrelated callbacks, chosen by the stored tag, against a captured target.
 * The work covers merging stream and prompt updates into a conversation, reading a string from a
 * JSON object, switching tint colors, collecting normalized strings, resolving file paths, moving
 * a text cursor, and updating media upload metadata. It also builds element sources, releases
 * pooled bitmaps, cancels jobs and builds config or state objects. Some branches return a value
 * such as a pair, path, text, built object or null, while the rest fall through to Unit.INSTANCE.
 * Any throwable, checked or not, passes through sneakyThrow unchanged.
 */
package app.ui;

import android.graphics.Bitmap;

import com.facebook.arctextaisdk.mdcore.conversation.ARCTextAiSdkConversation;
import com.facebook.oxygen.preloads.integration.install.layout.LayoutFeatures;
import com.facebook.oxygen.preloads.integration.install.layout.OpenAppConfig;
import com.dalnera.barcelona.creation.ui.ComposerTextFieldKt;
import com.dalnera.barcelona.creation.viewmodel.NewThreadViewModel;
import com.dalnera.common.gallery.Medium;
import com.dalnera.common.session.UserSession;
import com.dalnera.ems.graphql.EmsElementStaleOnErrorCacheKt$servingRecentOnFailure$1;
import com.dalnera.ems.graphql.EmsGraphQLElementSource$source$1;
import com.dalnera.ems.graphql.EmsGraphQLElementSourceKt$liveElementTransport$1;
import com.dalnera.fileregistry.CreationFileManager;
import com.dalnera.unifieddatamodel.gallery.MediaUploadMetadata;
import com.dalnera.unifieddatamodel.video.ProvenanceMetadata;
import com.dalnera.wellbeing.timetools.reminder.nightmode.migration.SleepModeComparisonService;
import com.meta.arfx.emsclient.EmsEnvelopeElementSource;
import com.meta.arfx.emsclient.EmsQueryDriver;
import com.meta.hatch.network.connection.ConnectionEngine;

import java.util.AbstractMap;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public final class DispatchLambda13 extends Lambda implements Function1 {
    public final int $tag;
    public final Object this$0;

    public DispatchLambda13(Object value, int tag) {
        super(1);
        this.$tag = tag;
        this.this$0 = value;
    }

    @Override
    public final Object invoke(Object obj) {
        // The try covers every branch so that checked exceptions, such as JSONException from
        // JSONObject.get in tag 2, can escape without a throws clause.
        try {
            ByteSource3 byteSource;
            Integer valueOf;
            switch (this.$tag) {
                case 0:
                    ItemInfo newValue = (ItemInfo) obj;
                    Preconditions.checkIndex(newValue, 0);
                    ARCTextAiSdkConversation aRCTextAiSdkConversation = (ARCTextAiSdkConversation) this.this$0;
                    // Items whose promptId is not this conversation's id are ignored without
                    // error.
                    if (Preconditions.areEqual(newValue.promptId, aRCTextAiSdkConversation.conversationId)) {
                        String streamId = newValue.streamId;
                        // A blank streamId or ownerId skips the nested blocks and reaches the
                        // "Failed requirement." throw below. A negative sequence or index throws
                        // the same message directly.
                        if (!StringUtils2.isBlank(streamId)) {
                            String ownerId = newValue.ownerId;
                            if (!StringUtils2.isBlank(ownerId)) {
                                long sequence = newValue.sequence;
                                if (sequence < 0) {
                                    throw CollectionUtils4.newIllegalArgument("Failed requirement.");
                                }
                                Integer number = newValue.index;
                                if (number != null && number.intValue() < 0) {
                                    throw CollectionUtils4.newIllegalArgument("Failed requirement.");
                                }
                                // Streams listed as ignored are dropped before any lookup.
                                if (!aRCTextAiSdkConversation.ignoredStreamIds.contains(streamId)) {
                                    AbstractMap map = aRCTextAiSdkConversation.streams;
                                    ItemInfo itemInfo = (ItemInfo) map.get(streamId);
                                    // An existing entry under the same stream id must belong to
                                    // the same owner, otherwise IllegalArgumentException is
                                    // thrown.
                                    if (itemInfo != null && !Preconditions.areEqual(itemInfo.ownerId, ownerId)) {
                                        throw CollectionUtils4.newIllegalArgument("Stream identity belongs to another prompt");
                                    }
                                    // An update that is not newer than the stored one is dropped.
                                    if (number != null && itemInfo != null) {
                                        Number number2 = itemInfo.index;
                                        // For example, with a stored index of 4, an incoming index
                                        // of 3 or 4 is dropped and 5 proceeds. The check applies
                                        // only when both indexes are present.
                                        if (number2 != null && number.intValue() <= number2.intValue()) {
                                            break;
                                        }
                                    }
                                    StatusHolder2 statusHolder2 = newValue.status;
                                    // The update is stored only when its status is absent or
                                    // accepted for this owner and the owner is active. Otherwise
                                    // it is dropped without notifying.
                                    if ((statusHolder2 == null || ARCTextAiSdkConversation.isStatusAccepted(aRCTextAiSdkConversation, statusHolder2, ownerId, false))
                                            && aRCTextAiSdkConversation.activeOwnerIds.contains(ownerId)) {
                                        if (itemInfo != null) {
                                            // The first-seen sequence is kept, because an existing
                                            // entry's sequence overrides the incoming one.
                                            sequence = itemInfo.sequence;
                                        }
                                        // A missing incoming index inherits the stored one, so a
                                        // later update without an index does not clear it.
                                        if (number == null && itemInfo != null) {
                                            number = itemInfo.index;
                                        }
                                        String str = newValue.streamId;
                                        String str2 = newValue.promptId;
                                        String str3 = newValue.ownerId;
                                        String str4 = newValue.label;
                                        StatusHolder2 status = newValue.status;
                                        String detail = newValue.detail;
                                        EmitterUtils.escapeSpannedText(0, str, str2, str3, str4);
                                        // A new ItemInfo replaces the map entry instead of the
                                        // stored instance being mutated.
                                        ItemInfo itemInfo2 = new ItemInfo();
                                        itemInfo2.streamId = str;
                                        itemInfo2.promptId = str2;
                                        itemInfo2.ownerId = str3;
                                        itemInfo2.label = str4;
                                        itemInfo2.sequence = sequence;
                                        itemInfo2.index = number;
                                        itemInfo2.status = status;
                                        itemInfo2.detail = detail;
                                        map.put(streamId, itemInfo2);
                                        // Listeners are notified only after the map holds the new
                                        // entry.
                                        ARCTextAiSdkConversation.notifyChanged(aRCTextAiSdkConversation);
                                    }
                                }
                                break;
                            }
                        }
                        // Reached only when streamId or ownerId is blank.
                        throw CollectionUtils4.newIllegalArgument("Failed requirement.");
                    }
                    break;
                case 1:
                    PromptEnvelope newValue2 = (PromptEnvelope) obj;
                    Preconditions.checkIndex(newValue2, 0);
                    ARCTextAiSdkConversation aRCTextAiSdkConversation3 = (ARCTextAiSdkConversation) this.this$0;
                    // Prompts for another conversation are ignored. A blank id or key on a
                    // matching prompt throws "Failed requirement." below.
                    if (Preconditions.areEqual(newValue2.prompt.id, aRCTextAiSdkConversation3.conversationId)) {
                        PromptHolder2 promptHolder2 = newValue2.prompt;
                        if (!StringUtils2.isBlank(promptHolder2.id)) {
                            String str5 = promptHolder2.key;
                            if (!StringUtils2.isBlank(str5)) {
                                if (ARCTextAiSdkConversation.isStatusAccepted(aRCTextAiSdkConversation3, newValue2.status, str5, false)) {
                                    // A prompt is kept as pending only when no user message exists
                                    // yet for its key. The first pending prompt stored for a key
                                    // wins, and later ones are not stored.
                                    if (!aRCTextAiSdkConversation3.messagesByRole.containsKey(CollectionUtils4.newPair(ParticipantType.USER, str5))) {
                                        AbstractMap map2 = aRCTextAiSdkConversation3.pendingPrompts;
                                        if (!map2.containsKey(str5)) {
                                            map2.put(str5, promptHolder2);
                                        }
                                    }
                                    // The notification fires whenever the status is accepted, even
                                    // if nothing new was stored.
                                    ARCTextAiSdkConversation.notifyChanged(aRCTextAiSdkConversation3);
                                }
                                break;
                            }
                        }
                        throw CollectionUtils4.newIllegalArgument("Failed requirement.");
                    }
                    break;
                case 2:
                    String key = (String) obj;
                    // JSONObject.get throws JSONException for a missing key. The enclosing catch
                    // rethrows it unchanged.
                    Object obj2 = ((JSONObject) this.this$0).get(key);
                    // Returns null for non-string or blank values, so callers can drop keys that
                    // have no usable text.
                    if (!(obj2 instanceof String) || StringUtils2.isBlank((CharSequence) obj2)) {
                        return null;
                    }
                    return CollectionUtils4.newPair(key, ComposeUtils.normalize((String) obj2));
                case 3:
                    boolean booleanValue = CollectionUtils4.toBoolean(obj);
                    TintState tintState = (TintState) this.this$0;
                    if (!booleanValue) {
                        valueOf = null;
                    } else {
                        // true selects a fixed color constant, and false clears the override.
                        valueOf = -15986668;
                    }
                    // Nothing runs when the color has not changed, so repeating the same boolean
                    // does not fire the callbacks again.
                    if (!Preconditions.areEqual(valueOf, tintState.tintColor)) {
                        tintState.tintColor = valueOf;
                        // Clearing the override reapplies the default color.
                        TintState.applyTint(tintState, valueOf == null ? tintState.defaultColor : valueOf);
                        Function1 function1 = tintState.onChange;
                        ColorEvent colorEvent;
                        if (valueOf == null) {
                            // A cleared color reports the stored default event. A set color gets a
                            // new event whose visible flag depends on whether the color is light.
                            colorEvent = tintState.defaultEvent;
                        } else {
                            Integer valueOf2 = Integer.valueOf(valueOf.intValue());
                            Boolean isLight = ColorUtils.isLight(valueOf2);
                            ColorEvent colorEvent2 = new ColorEvent();
                            colorEvent2.color = valueOf2;
                            colorEvent2.mode = 0;
                            colorEvent2.visible = isLight;
                            colorEvent2.animate = false;
                            colorEvent = colorEvent2;
                        }
                        function1.invoke(colorEvent);
                        break;
                    }
                    break;
                case 4:
                    boolean booleanValue2 = CollectionUtils4.toBoolean(obj);
                    ColorBinder colorBinder = (ColorBinder) this.this$0;
                    if (!booleanValue2) {
                        valueOf = null;
                    } else {
                        valueOf = -15986668;
                    }
                    // As in tag 3, nothing runs unless the color actually changes.
                    if (!Preconditions.areEqual(valueOf, colorBinder.tintColor)) {
                        colorBinder.tintColor = valueOf;
                        Integer color;
                        if (valueOf == null) {
                            color = colorBinder.defaultColor;
                        } else {
                            color = valueOf;
                        }
                        ControllerView controllerView = colorBinder.controller;
                        // The bind function runs only while a controller is attached. The color
                        // function and the change callback run either way.
                        if (controllerView != null) {
                            colorBinder.bindFunction.invoke(controllerView, color);
                        }
                        colorBinder.colorFunction.invoke(color);
                        Function1 function12 = colorBinder.changeFunction;
                        // Unlike tag 3, a cleared color sends a null event rather than a default
                        // one.
                        ColorEvent colorEvent3 = null;
                        if (valueOf != null) {
                            Integer valueOf3 = Integer.valueOf(valueOf.intValue());
                            Boolean isLight2 = ColorUtils.isLight(valueOf3);
                            ColorEvent colorEvent4 = new ColorEvent();
                            colorEvent4.color = valueOf3;
                            colorEvent4.mode = 0;
                            colorEvent4.visible = isLight2;
                            colorEvent4.animate = false;
                            colorEvent3 = colorEvent4;
                        }
                        function12.invoke(colorEvent3);
                        break;
                    }
                    break;
                case 5:
                    // The holder's callback is a CallbackLambda with tag 2 over the same target.
                    // Its value and mutableValue share one box that starts at 0.
                    CallbackLambda callbackLambda = new CallbackLambda(this.this$0, 2);
                    CallbackHolder callbackHolder = new CallbackHolder();
                    callbackHolder.callback = callbackLambda;
                    callbackHolder.value = callbackHolder.mutableValue = new IntegerBox(0);
                    return callbackHolder;
                case 6:
                    UserSession userSession = (UserSession) this.this$0;
                    ViewState viewState = new ViewState();
                    viewState.session = userSession;
                    // count and mutableCount share a box starting at 0, and text and mutableText
                    // share a box starting at "". Writes through the mutable field are therefore
                    // visible through the public one.
                    viewState.count = viewState.mutableCount = new IntegerBox(0);
                    viewState.text = viewState.mutableText = new IntegerBox("");
                    viewState.events = ContextFactory.toFlow(viewState.mutableEvents = StateFlowFactory.createStateFlow(Constants2.DEFAULT, null, -2));
                    return viewState;
                case 7:
                    EmitterBundle emitterBundle = (EmitterBundle) this.this$0;
                    LayoutConfig layoutConfig = new LayoutConfig();
                    layoutConfig.bundle = emitterBundle;
                    layoutConfig.features = LayoutFeatures.DEFAULT.features;
                    // Both durations are built from 1. The open-app config makes one retry and
                    // starts disabled.
                    long durationOf = DurationBuilder.durationOf(1);
                    long durationOf2 = DurationBuilder.durationOf(1);
                    OpenAppConfig openAppConfig = new OpenAppConfig(0);
                    openAppConfig.initialDelay = durationOf;
                    openAppConfig.timeout = durationOf2;
                    openAppConfig.retryCount = 1;
                    openAppConfig.enabled = false;
                    layoutConfig.openAppConfig = openAppConfig;
                    return layoutConfig;
                case 8:
                    String normalized = ComposeUtils.normalize(CollectionUtils4.toStringValue(obj));
                    // Strings that normalize to empty are not collected.
                    if (normalized.length() > 0) {
                        ((StringCollector) this.this$0).items.add(normalized);
                        break;
                    }
                    break;
                case 9:
                    Medium medium = (Medium) obj;
                    Preconditions.requireNonNull(medium);
                    CreationFileManager creationFileManager = (CreationFileManager) this.this$0;
                    String existingPath = CreationFileManager.resolvePath(medium.filePath);
                    // The medium's resolved path is reused when there is one. Otherwise the
                    // manager supplies a new path.
                    return existingPath == null ? creationFileManager.newFilePath() : existingPath;
                case 10:
                    int intValue = CollectionUtils4.toInt(obj);
                    BannerStateHolder bannerStateHolder = (BannerStateHolder) this.this$0;
                    Disposable4 beginEdit = bannerStateHolder.beginEdit();
                    try {
                        // An invalid cursor position leaves the selection as it was, but the edit
                        // is still committed.
                        if (ComposerTextFieldKt.isValidCursorPosition(beginEdit.text, intValue)) {
                            beginEdit.setSelection(TextRangeFactory.create(intValue, intValue));
                        }
                        bannerStateHolder.commitEdit(beginEdit);
                    } finally {
                        bannerStateHolder.endEdit();
                    }
                    break;
                case 11:
                    String stringValue = CollectionUtils4.toStringValue(obj);
                    BannerStateHolder textState = ((NewThreadViewModel) this.this$0).getTextState(stringValue);
                    if (textState != null) {
                        CharSequence text = textState.getText();
                        if (text != null) {
                            // Returns null when there is no text state for the key or it has no
                            // text.
                            return text.toString();
                        }
                    }
                    return null;
                case 12:
                    Pair pair = (Pair) obj;
                    Preconditions.requireNonNull(pair);
                    Medium medium2 = (Medium) this.this$0;
                    MediaUploadBuilder mediaUploadBuilder = new MediaUploadBuilder(medium2.uploadMetadata);
                    // The pair's first element is the caption. The second must be a CharSequence
                    // and becomes the alt text only when it is non-empty.
                    mediaUploadBuilder.caption = (String) pair.first;
                    Object obj3 = pair.second;
                    if (((CharSequence) obj3).length() > 0) {
                        mediaUploadBuilder.altText = (String) obj3;
                    }
                    MediaUploadMetadata build = mediaUploadBuilder.build();
                    medium2.uploadMetadata = build;
                    // When the medium requires metadata and the built alt text is still null or
                    // empty, an event is logged.
                    if (medium2.requiresMetadata()) {
                        String str6 = build.altText;
                        if (str6 == null || str6.length() == 0) {
                            EventLogger10.getLogger(26).log();
                            medium2.uploadMetadata = build;
                            break;
                        }
                    }
                    break;
                case 13:
                    Set set = (Set) obj;
                    Preconditions.requireNonNull(set);
                    SessionContext6 sessionContext6 = (SessionContext6) this.this$0;
                    // Builds a chain in which a live query transport sits behind a stale-on-error
                    // cache over the session's element source. That chain is wrapped into a
                    // GraphQL source and an envelope source whose mapper is a MiscAction over the
                    // same holder.
                    ConfigHolder37 configSource = SessionQueryExecutorProvider.forSession(sessionContext6);
                    Capability capability = EmsConfigHolder.compressionCapability;
                    ElementSource elementSource = ((SourceHolder) sessionContext6.getService(SourceHolder.class, SourceHolderFactory.INSTANCE)).source;
                    Preconditions.requireNonNull(configSource);
                    Capability capability2 = EmsConfigHolder.compressionCapability;
                    Preconditions.checkNotNull(capability2);
                    Integer queryId = 650380502;
                    ActionHandler12 actionHandler = new ActionHandler12(capability2, 1);
                    ElementQuery elementQuery = new ElementQuery(configSource, queryId, actionHandler);
                    Deferred deferred = new Deferred(132);
                    EmsQueryDriver emsQueryDriver = new EmsQueryDriver(elementQuery, deferred, null);
                    EmsGraphQLElementSourceKt$liveElementTransport$1 liveTransport = new EmsGraphQLElementSourceKt$liveElementTransport$1(emsQueryDriver);
                    EmsElementStaleOnErrorCacheKt$servingRecentOnFailure$1 cachedTransport = new EmsElementStaleOnErrorCacheKt$servingRecentOnFailure$1(elementSource, liveTransport);
                    ItemsHolder3 itemsHolder3 = new ItemsHolder3();
                    itemsHolder3.elementSource = cachedTransport;
                    itemsHolder3.acceptedElementTypes = set;
                    EmsGraphQLElementSource$source$1 graphQLSource = new EmsGraphQLElementSource$source$1(itemsHolder3);
                    MiscAction miscAction = new MiscAction(itemsHolder3, 18);
                    EmsEnvelopeElementSource envelopeSource = new EmsEnvelopeElementSource();
                    envelopeSource.source = graphQLSource;
                    envelopeSource.mapper = miscAction;
                    itemsHolder3.envelopeSource = envelopeSource;
                    // The empty check runs after the whole chain is built. An empty set discards
                    // it and throws IllegalArgumentException.
                    if (set.isEmpty()) {
                        throw CollectionUtils4.newIllegalArgument("acceptedElementTypes must not be empty; a live source that accepts no element type resolves every response as UNSUPPORTED_ELEMENT_TYPE.");
                    }
                    return itemsHolder3;
                case 14:
                    Bitmap bitmap = (Bitmap) obj;
                    Preconditions.requireNonNull(bitmap);
                    BitmapPool bitmapPool = ((BitmapPoolHolder) this.this$0).pool;
                    // ORs bit 2 into the value refCount reports and stores it in the pool's map.
                    // For example, 1 becomes 3 and 0 becomes 2.
                    int flags = BitmapPool.refCount(bitmap, bitmapPool) | 2;
                    ViewUtils.putFlags(bitmap, bitmapPool.bitmaps, flags);
                    // The bitmap goes to the recycler and leaves the pool map only when refCount
                    // then reports exactly 2.
                    if (BitmapPool.refCount(bitmap, bitmapPool) == 2) {
                        bitmapPool.recycler.invoke(bitmap);
                        bitmapPool.bitmaps.remove(bitmap);
                        break;
                    }
                    break;
                case 15:
                    byteSource = ((SleepModeComparisonService) this.this$0).comparisonJob;
                    // Cancels the job with no cause.
                    byteSource.cancel(null);
                    break;
                case 16:
                    byteSource = ((ConnectionEngine) this.this$0).connectionJob;
                    byteSource.cancel(null);
                    break;
                default:
                    ProvenanceMetadata provenanceMetadata = (ProvenanceMetadata) obj;
                    // A null provenance argument is rejected before it is stored on the target
                    // medium.
                    Preconditions.requireNonNull(provenanceMetadata);
                    ((Medium) this.this$0).setProvenance(provenanceMetadata);
                    break;
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is. The
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
