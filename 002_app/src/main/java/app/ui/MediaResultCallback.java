/*
 * Packs many small zero-argument actions and queries into one Function0. Each instance holds a
 * caseIndex, two untyped slots (first and second) and a boolean flag, and invoke() switches on
 * caseIndex to cast the slots to the types that case expects and run it. invoke() handles cases
 * 0–36 and 48 itself or through the named static helpers. Every other index is forwarded to
 * invokeCase, which covers 37–47 and 49–73 and returns null for anything else. The typed
 * constructors only decide which argument lands in which slot, so each case's casts must match the
 * constructor that built the instance.
 */
package app.ui;

import android.animation.Animator;
import android.content.Context;
import android.os.Handler;
import android.view.View;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.facebook.browser.lite.BrowserLiteFragment;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.api.schemas.XDTUserActivationMetadata;
import com.dalnera.api.schemas.XDTUserActivationMetadataImpl;
import com.dalnera.barcelona.creation.viewmodel.MediaAttachmentUseCase;
import com.dalnera.basel.text.composer.TextComposerFragment;
import com.dalnera.common.gallery.Medium;
import com.dalnera.common.session.UserSession;
import com.dalnera.leadads.repository.LeadFormQuestionsRepository;
import com.dalnera.newsfeed.data.ActivityFeedRepository;
import com.dalnera.pendingmedia.service.impl.PendingMediaManager;
import com.dalnera.profile.edit.controller.editcontrollercustomlikevisibility.EditProfileCustomLikesVisibilityController;
import com.dalnera.sponsored.asyncads.igquantumsignals.core.IGQuantumSignalsSignal;
import com.meta.hatch.ui.chat.permissionview.HatchFlightCheckoutPassengersSheetKey;
import com.meta.hatch.ui.chat.permissionview.HatchShopifyCheckoutSummarySheetKey;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * The result type depends on the case. Side-effect cases return Unit.INSTANCE, and query cases
 * return a Boolean, a FloatCompare, a ResultWrapper2, a repository or a plain value.
 */
public final class MediaResultCallback extends LambdaBase implements Function0 {
    /**
     * Fixed at construction and read only by invoke(). An index with no branch in either switch
     * makes invoke() return null.
     */
    public final int caseIndex;
    /**
     * The runtime type of this slot depends on caseIndex. For example, it is a View in case 0, a
     * ValueHolder4 in case 1 and a Context in case 37, so a wrong pairing fails with a
     * ClassCastException inside invoke().
     */
    public final Object first;
    /**
     * The meaning depends on the case. It may gate the whole action, pick between the two slots
     * (cases 24 and 72), or be negated before it is passed on (cases 13, 14, 22, 32–35 and 68).
     */
    public final boolean flag;
    /**
     * The second untyped slot, cast per case just like first.
     */
    public final Object second;

    /**
     * Stores the arguments as given, with obj in first and obj2 in second, so the caller must
     * already match the slot order the target case casts.
     */
    public MediaResultCallback(Object obj, Object obj2, int caseIndex, boolean flag) {
        super(0);
        this.caseIndex = caseIndex;
        this.second = obj2;
        this.flag = flag;
        this.first = obj;
    }

    /**
     * For case 3 the arguments are swapped so that postUpdateState reads the BuildContext from
     * first and the HostRef from second. Every other index, such as case 4, keeps the HostRef in
     * first.
     */
    public MediaResultCallback(HostRef hostRef, BuildContext buildContext, int caseIndex, boolean flag) {
        super(0);
        this.caseIndex = caseIndex;
        if (caseIndex != 3) {
            this.flag = flag;
            this.first = hostRef;
            this.second = buildContext;
            return;
        }
        this.first = buildContext;
        this.second = hostRef;
        this.flag = flag;
    }

    /**
     * Both branches put the SignalSource in second and the UserSession in first, which is what
     * isSignalGateEnabled (case 6) casts and unwraps.
     */
    public MediaResultCallback(SignalSource signalSource, UserSession userSession, int caseIndex, boolean flag) {
        super(0);
        this.caseIndex = caseIndex;
        if (caseIndex != 6) {
            this.second = signalSource;
            this.flag = flag;
            this.first = userSession;
            return;
        }
        this.flag = flag;
        this.second = signalSource;
        this.first = userSession;
    }

    /**
     * Both branches leave the PendingMedia in first and the UserSession in second, the layout that
     * cases 50 and 51 read.
     */
    public MediaResultCallback(UserSession userSession, PendingMedia pendingMedia, int caseIndex, boolean flag) {
        super(0);
        this.caseIndex = caseIndex;
        if (caseIndex != 50) {
            this.first = pendingMedia;
            this.second = userSession;
        } else {
            this.second = userSession;
            this.first = pendingMedia;
        }
        this.flag = flag;
    }

    /**
     * Both branches place the SettingRow in first and the SettingsHost in second, matching the
     * casts in cases 52 and 53.
     */
    public MediaResultCallback(SettingsHost settingsHost, SettingRow settingRow, int caseIndex, boolean flag) {
        super(0);
        this.caseIndex = caseIndex;
        if (caseIndex != 52) {
            this.first = settingRow;
            this.flag = flag;
            this.second = settingsHost;
        } else {
            this.second = settingsHost;
            this.first = settingRow;
            this.flag = flag;
        }
    }

    /**
     * Applies the CaptionStyle in first to the editor of the TextComposerFragment in second. When
     * flag is true, it takes the size-change path and logs a text-animation selection. When flag
     * is false, it restyles fully: it sets color mode and alignment, resets drag state, refreshes
     * preview and controls, and logs a sticker-kit selection with its preset source. Both paths
     * then store the preset id on the editor and call applyCaptionStyle.
     */
    public static Object selectCaptionStyle(MediaResultCallback callback) {
        TextComposerFragment textComposerFragment = (TextComposerFragment) callback.second;
        Editor editor = TextComposerFragment.getEditor(textComposerFragment);
        CaptionStyle captionStyle = (CaptionStyle) callback.first;
        boolean z5 = callback.flag;
        UserSession userSession = editor.userSession;
        CaptionStyle captionStyle2 = CaptionStyle.BLOOP;
        // Index 1 is passed as the checked position for the session value.
        Preconditions.checkIndex(userSession, 1);
        EnumClassInitializer enumClassInitializer = EnumClassInitializer.$redex_init_class;
        int iOrdinal = captionStyle.ordinal();
        // These two styles are applied as NONE
        CaptionStyle captionStyle3 = (iOrdinal == 7 || iOrdinal == 11) ? CaptionStyle.NONE : captionStyle;
        ListFactory3.prepare(editor);
        // Alignment comes from the mapped style's styleCode, so a style mapped to NONE gets NONE's
        // alignment rather than its own.
        TextAlignment textAlignment = TextAlignment.fromCode(captionStyle3.styleCode);
        if (z5) {
            BooleanHelper2.applyChange(editor, new SizeChange(captionStyle3, 5));
            // Analytics use captionStyle.name() from the original style, not the mapped one, so a
            // style applied as NONE is still logged under its own name.
            MathUtil.getSessionCounter(userSession).logTextAnimationSelected(Editor.analyticsKey(), null, captionStyle.name(), null, null, Editor.entryPoint());
        } else {
            ColorMode colorMode = captionStyle3.colorMode;
            // Queues the colour mode, alignment and mapped style as a single update under the
            // primary code.
            Editor.runUpdate(editor, IntConstants.primaryCode, new Lambda8(23, colorMode, textAlignment, captionStyle3));
            // The editor is marked as loading before its drag entries are cleared and its preview
            // and controls are refreshed.
            editor.captionLoading = true;
            DragController dragController = editor.dragController;
            dragController.entries.clear();
            // After the entries are cleared, the drag state is reset to FloatHolder2.ONE so that
            // no leftover drag offset carries into the new style.
            dragController.state.setValue(FloatHolder2.ONE);
            CollectionUtils.resetAndClear(editor);
            Editor.refreshPreview(editor);
            Editor.refreshControls(editor);
            String str5 = null;
            CaptionPresetMode captionPresetMode = (CaptionPresetMode) editor.captionPresetMode.getValue();
            PresetScope presetScope4 = PresetScope.$redex_init_class;
            int iOrdinal2 = captionPresetMode.ordinal();
            // Preset mode ordinal 0 logs as the saved source and ordinal 1 as the recent source.
            // Any other ordinal leaves the source null when passed to logStickerKitSelected.
            if (iOrdinal2 == 0) {
                str5 = "caption_preset_saved";
            } else if (iOrdinal2 == 1) {
                str5 = "caption_preset_recent";
            }
            ModuleProvider sessionCounter = MathUtil.getSessionCounter(userSession);
            String str6 = captionStyle.presetId;
            AnalyticsKey analyticsKey = Editor.analyticsKey();
            CaptionFontInfo captionFontInfo = captionStyle.fontInfo;
            // The font name is optional: a style without fontInfo logs a null font.
            String str7 = captionFontInfo != null ? captionFontInfo.fontName : null;
            Preconditions.requireNonNull(str6);
            sessionCounter.logStickerKitSelected(analyticsKey, str6, str5, str7);
        }
        // The preset id is required again here because both branches store it, not only the
        // analytics branch.
        String str8 = captionStyle.presetId;
        Preconditions.requireNonNull(str8);
        StringValueHolder stringValueHolder = new StringValueHolder();
        stringValueHolder.value = str8;
        // The write to this volatile field orders the store into stringValueHolder.value before
        // the holder is handed to the editor.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        editor.setStringValue(stringValueHolder);
        editor.dirty = true;
        // Fetches the editor through the fragment again and passes !z5, so the full-restyle path
        // (flag false) calls applyCaptionStyle with true.
        TextComposerFragment.getEditor(textComposerFragment).applyCaptionStyle(captionStyle, textComposerFragment.drawableContainer, !z5);
        return Unit.INSTANCE;
    }

    @NeverInline
    public static Object isTrueOrScrolling(MediaResultCallback callback) {
        // Returns true when first unwraps to true. Otherwise it returns true only if flag is set
        // and the LazyListState's DOK() is true; second is not read at all when flag is false.
        return BooleanHelper2.isTrue(callback.first) || callback.flag && ((LazyListState) callback.second).DOK();
    }

    @NeverInline
    public static Object postUpdateState(MediaResultCallback callback) {
        // The UpdateStateRunnable is only posted to the main handler, so the state update runs
        // later on the main thread, after this method has already returned its ResultWrapper2.
        Handler mainHandler = ParcelObjectReader.getMainHandler();
        BuildContext buildContext = (BuildContext) callback.first;
        HostRef hostRef = (HostRef) callback.second;
        boolean z = callback.flag;
        mainHandler.post(new UpdateStateRunnable(hostRef, buildContext, z));
        SwitchingFactory switchingFactory = new SwitchingFactory(51);
        return new ResultWrapper2(switchingFactory);
    }

    @NeverInline
    public static Object sendLiveChatPostEnd(MediaResultCallback callback) {
        ChallengeSender challengeSender = (ChallengeSender) callback.first;
        ThreadState5 threadState5 = (ThreadState5) callback.second;
        String str2 = threadState5.userId;
        // When flag is false, the user id, username and avatar URL are each replaced by null, so
        // the end event is sent with no identity fields.
        if (!callback.flag) {
            str2 = null;
        }
        String str3 = threadState5.username;
        if (!callback.flag) {
            str3 = null;
        }
        String str4 = threadState5.avatarUrl;
        if (!callback.flag) {
            str4 = null;
        }
        EmptyListHolder emptyList = EmptyListHolder.INSTANCE;
        // The same empty list is passed for both trailing list arguments.
        challengeSender.send(str2, str3, str4, "LIVE_CHAT_POST_END", emptyList, emptyList);
        return Unit.INSTANCE;
    }

    @NeverInline
    public static Object followBundle(MediaResultCallback callback) {
        // Nothing is sent when flag is false. Otherwise the row id, an empty list, a fixed action
        // tag, null and the wrapped row items go to the palette callback.
        if (callback.flag) {
            ColorPalette3 colorPalette3 = (ColorPalette3) callback.first;
            CardSheetRow cardSheetRow = (CardSheetRow) ((CardSheetInput) callback.second);
            colorPalette3.invoke(cardSheetRow.rowId, EmptyListHolder.INSTANCE, "text_app_su_follow_bundle_follow", null, CollectionHelper.wrapList(cardSheetRow.items));
        }
        return Unit.INSTANCE;
    }

    @NeverInline
    public static Object applyPlaybackFlag(MediaResultCallback callback) {
        // The finally block runs the Releasable in first even if reading onChange or applying the
        // flag throws, so first is released on every path.
        try {
            Function1 function1 = ((PlaybackSettings) callback.second).onChange;
            ComposeFactory.applyFlag(callback.flag, function1);
        } finally {
            ((Releasable) callback.first).run();
        }
        return Unit.INSTANCE;
    }

    @NeverInline
    public static Object resolveValue(MediaResultCallback callback) {
        // The flag picks the source. When true, it returns the wrapper's stored value from first.
        // When false, it returns the value read as a float from second.
        return callback.flag ? ((ValueWrapper) callback.first).value : ApiParamsBuilder.getValueAsFloat(callback.second);
    }

    @NeverInline
    public static Object applyCloseFriends(MediaResultCallback callback) {
        CloseFriendsViewModel closeFriendsViewModel = (CloseFriendsViewModel) callback.second;
        boolean z = callback.flag;
        // The action list holds a single element: "add_proof" when flag is set, otherwise "apply".
        // The change notification on first is sent only after the view model has applied it.
        CloseFriendsViewModel.apply(closeFriendsViewModel, IntConstants.primaryCode, IntConstants.secondaryCode, Collections.singletonList(z ? "add_proof" : "apply"));
        ComposerUtils.notifyChanged(callback.first);
        return Unit.INSTANCE;
    }

    /**
     * Writes into the ValueHolder4 in first either a TimedLabel built from a cached entry, or
     * null. The result is null when flag is false, the stored ETag is missing or blank, the flag
     * store lacks the entry or holds a blank one, the values do not match, or no cache entry can
     * be found.
     */
    public static Object loadCachedEtag(MediaResultCallback callback) {
        ValueHolder4 valueHolder4 = (ValueHolder4) callback.first;
        Object obj = null;
        if (callback.flag) {
            StoryGateChecker storyGateChecker = (StoryGateChecker) callback.second;
            ContextWrapper2 contextWrapper2 = storyGateChecker.itpStore;
            Context context = storyGateChecker.context;
            ReentrantLock reentrantLock = contextWrapper2.lock;
            // The lock covers the read, the comparison, the cache lookup and any clearing, so
            // another holder of this lock cannot change the stored ETag in between. It is released
            // in the finally block.
            reentrantLock.lock();
            try {
                String strReadEtag = ContextWrapper2.readEtag(contextWrapper2);
                // A missing or blank stored ETag clears the store and leaves obj null.
                if (strReadEtag == null || StringUtils3.isBlank(strReadEtag)) {
                    ContextWrapper2.clearEtag(context, contextWrapper2);
                } else {
                    AccountSelectorHolder accountSelectorHolder = contextWrapper2.flagStore;
                    // If the flag store has no entry, or has a blank one, the stored ETag is left
                    // alone and the result stays null; only a mismatch or a blank ETag clears it.
                    if (FlagReader.hasFlag(accountSelectorHolder, "fbevents_precache/etag")) {
                        String strOrDefault = FlagReader.getFlag(accountSelectorHolder, "fbevents_precache/etag", "");
                        if (!StringUtils3.isBlank(strOrDefault)) {
                            // The stored value is the weak form of the current ETag
                            if (strOrDefault.equals(StringUtils2.wrapWith("W/\"", strReadEtag, "\""))) {
                                AtomicReference cacheRef = contextWrapper2.cacheRef;
                                EtagEntry etagEntry = (EtagEntry) cacheRef.get();
                                // If the cached entry is absent or holds a different ETag, the
                                // fallback loader is tried. Only when it returns a FallbackSource
                                // is the cache reference read again, and that re-read entry is
                                // used without comparing its ETag again.
                                if (!strReadEtag.equals(etagEntry != null ? etagEntry.etag : null)) {
                                    etagEntry = ContextWrapper2.loadFallback(context, contextWrapper2) instanceof FallbackSource
                                            ? (EtagEntry) cacheRef.get()
                                            : null;
                                }
                                if (etagEntry != null) {
                                    String etag = etagEntry.etag;
                                    long timestamp = etagEntry.timestamp;
                                    Preconditions.requireNonNullValue(etag);
                                    // The label combines three values: value is the weak-form flag
                                    // string, label is the entry's ETag, and timeMs is the entry's
                                    // timestamp.
                                    TimedLabel timedLabel = new TimedLabel();
                                    timedLabel.value = strOrDefault;
                                    timedLabel.label = etag;
                                    timedLabel.timeMs = timestamp;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    obj = timedLabel;
                                }
                            } else {
                                // Reached when the flag value differs from the weak form, for
                                // example a flag of "abc" against a stored abc, which would need
                                // to be W/"abc". The stored ETag is cleared and the result stays
                                // null.
                                ContextWrapper2.clearEtag(context, contextWrapper2);
                            }
                        }
                    }
                }
            } finally {
                reentrantLock.unlock();
            }
        }
        // Assigned after the lock is released. Every path that did not build a label stores null
        // here, overwriting any previous value.
        valueHolder4.value = obj;
        return ComposerUtils.unitResult();
    }

    public static Object startAnimation(MediaResultCallback callback) {
        // The view is optional. When it is present, its alpha is first forced to 0 and then
        // applied as 1 or 0 according to flag, and it is reset only when it is being shown.
        View view = (View) callback.first;
        if (view != null) {
            ViewVisibilityHelper.setAlpha(view, 0.0f, -1356752985);
            boolean z = callback.flag;
            ViewVisibilityHelper.applyAlpha(view, z ? 1.0f : 0.0f, 824242918);
            if (z) {
                ViewVisibilityHelper.reset(null, view, 1137250730);
            }
        }
        // Calls onAnimationStart on each listener directly; this method never starts the animator
        // itself. getListeners() returns null when the animator has no listeners, so that case
        // notifies no one.
        Animator animator = (Animator) callback.second;
        ArrayList<Animator.AnimatorListener> arrayList = animator.getListeners();
        if (arrayList != null) {
            List list = CollectionHelper.copyOf(arrayList);
            if (list != null) {
                for (Animator.AnimatorListener animatorListener : (List<Animator.AnimatorListener>) list) {
                    animatorListener.onAnimationStart(animator);
                }
            }
        }
        return Unit.INSTANCE;
    }

    public static Object handleShareAction(MediaResultCallback callback) {
        // When flag is set, COPY_LINK dispatches ACTION_COPY and ACTION_OPEN_WITH dispatches
        // ACTION_OPEN, each with the host's eventState and the default code. Any other type
        // dispatches nothing.
        if (callback.flag) {
            ShareDelegate shareDelegate = (ShareDelegate) callback.second;
            String type = ((ShareAction) callback.first).type;
            if ("COPY_LINK".equals(type)) {
                NuxStatus nuxStatus = NuxStatus.ACTION_COPY;
                BrowserEventSink host = shareDelegate.host;
                Integer code = IntConstants.defaultCode;
                host.dispatchEvent(((BrowserLiteFragment) host).eventState, nuxStatus, code, null, null);
            } else if ("ACTION_OPEN_WITH".equals(type)) {
                NuxStatus nuxStatus2 = NuxStatus.ACTION_OPEN;
                BrowserEventSink host2 = shareDelegate.host;
                Integer code2 = IntConstants.defaultCode;
                host2.dispatchEvent(((BrowserLiteFragment) host2).eventState, nuxStatus2, code2, null, null);
            }
        }
        ((ShareAction) callback.first).callback.invoke();
        return Unit.INSTANCE;
    }

    public static Object createFlowEffect(MediaResultCallback callback) {
        LambdaBase dispatchingFunction0;
        // With flag set, it observes connectivity for the attachment in first, collects that flow
        // into a dispatcher built around second, and returns a function tied to the flow. Without
        // flag, it returns a supplier of second itself.
        if (callback.flag) {
            Flow2 flow2 = new FlowAdapter(ConnectivityChecker.observe((AttachmentState2) callback.first));
            flow2.collect(new CallbackDispatcher4(callback.second, 8));
            dispatchingFunction0 = new DispatchingFunction02(flow2, 1);
        } else {
            dispatchingFunction0 = new ConstantSupplier(callback.second, 0);
        }
        return new ResultWrapper2((Function0) dispatchingFunction0);
    }

    public static Object isSignalGateEnabled(MediaResultCallback callback) {
        // Returns true only when flag is set, the signal is queued, running or finished, and the
        // numbered config gate is on for the session in first. Every other combination returns
        // false.
        if (callback.flag) {
            SignalSource signalSource = (SignalSource) callback.second;
            if (signalSource.isQueued() || signalSource.isRunning() || signalSource.isFinished()) {
                return Boolean.valueOf(ComposerUtils.isEnabled(BooleanHelper2.unwrapSession(callback.first), 36323874157119509L));
            }
        }
        return Boolean.FALSE;
    }

    public static Object isDraftGateEnabled(MediaResultCallback callback) {
        // hasDraft() is called before flag is checked, so the draft store is queried even when
        // flag is false.
        if (((DraftStore) callback.second).hasDraft() && callback.flag) {
            return Boolean.valueOf(ComposerUtils.isEnabled(BooleanHelper2.unwrapSession(callback.first), 36329135493112821L));
        }
        return Boolean.FALSE;
    }

    @NeverInline
    public static Object isDockedBelow(MediaResultCallback callback) {
        // With flag set, the result is whether the dock state equals DOCK_BELOW. Otherwise it is
        // the boolean state read from first.
        return callback.flag ? ComposerUtils.matchesDock(((DockState) callback.second).state.getValue(), DockPosition.DOCK_BELOW) : BooleanHelper.getBooleanState(callback.first);
    }

    public static Object isMultipleOrEnabled(MediaResultCallback callback) {
        Number number = (Number) callback.second;
        boolean z2 = false;
        // A count above 1 returns true without any config lookup. A null count or a count of 1 or
        // less needs flag and both config booleans. For example, 3 gives true; 1 with flag false
        // gives false; null with flag true and both gates on gives true.
        if (number == null || number.intValue() <= 1) {
            if (callback.flag) {
                ConfigSource3 configSource = ComposerUtils.getConfigSource((UserSession) callback.first, false);
                Preconditions.checkIndex(configSource, 0);
                MobileConfigUnsafeContext mobileConfigUnsafeContext = (MobileConfigUnsafeContext) configSource;
                if (mobileConfigUnsafeContext.getBoolean(36331884271137047L) && mobileConfigUnsafeContext.getBoolean(2342174893485551900L)) {
                    z2 = true;
                }
            }
        } else {
            z2 = true;
        }
        return Boolean.valueOf(z2);
    }

    /**
     * Handles every index that invoke() does not match itself: cases 37–47 and 49–73. Any other
     * index returns null.
     */
    public static Object invokeCase(MediaResultCallback callback, int index) {
        switch (index) {
            case 37: {
                UserSession userSession = (UserSession) callback.second;
                // The logged event carries the flag, and notifications for this session id are
                // marked seen afterwards on the Context in first.
                AnalyticsSender.logEvent(userSession, ParamKeys.lookupString(18), null, callback.flag);
                long sessionId = SessionIdProvider.get(userSession);
                NotificationStore.get((Context) callback.first).markSeen(sessionId);
                return Unit.INSTANCE;
            }
            case 38: {
                ModuleInit.init();
                AccountInfo accountInfo = (AccountInfo) callback.second;
                EventBus6 eventBus = EventBus6.getInstance(accountInfo);
                MediaItem12 mediaItem = (MediaItem12) callback.first;
                MediaUpdateEvent mediaUpdateEvent = new MediaUpdateEvent();
                mediaUpdateEvent.media = mediaItem;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // The media update is posted before the caption is cleared and the timestamp
                // reset, so subscribers see the item as it was passed in.
                eventBus.post(mediaUpdateEvent);
                mediaItem.clearCaption(null);
                // The timestamp is stored in whole seconds: milliseconds divided by 1000.
                mediaItem.setTimestamp(System.currentTimeMillis() / 1000L);
                Boolean liveFlag = mediaItem.info.liveFlag;
                // The item counts as not live when liveFlag is null or false, or when it has
                // ended. For example, a null liveFlag gives notLive true.
                boolean notLive = !Boolean.valueOf(true).equals(liveFlag) || mediaItem.hasEnded();
                // The mapped ItemEvent is posted only when flag is set and the item is not live.
                if (callback.flag && notLive) {
                    EventBus6 eventBus2 = EventBus6.getInstance(accountInfo);
                    MediaMapping mapping = ItemMapper.map(mediaItem);
                    ItemEvent itemEvent = new ItemEvent();
                    itemEvent.mapping = mapping;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    eventBus2.post(itemEvent);
                }
                return Unit.INSTANCE;
            }
            case 39: {
                PinController pinController = (PinController) callback.first;
                // Pins only when flag is false, and the request must carry a pin id.
                if (!callback.flag) {
                    String str9 = ((PinRequest) callback.second).pinId;
                    Preconditions.requireNonNull(str9);
                    SlicesBinding binding = pinController.binding;
                    ((PinState) binding.stateRef.getValue()).pin(binding, (CreationSessionHelper) binding.sessionRef.getValue(), str9);
                }
                return Unit.INSTANCE;
            }
            case 40:
                // The optional haptic feedback comes before the Function0 in first is invoked.
                if (callback.flag) {
                    ((View) callback.second).performHapticFeedback(1);
                }
                ((Function0) callback.first).invoke();
                return Unit.INSTANCE;
            case 41: {
                Function1 function12 = (Function1) callback.first;
                PayloadValue payloadValue = ((HolderItem) callback.second).value;
                Object actionPayload;
                // The flag chooses which payload class wraps the same value. Both paths require a
                // non-null payload.
                if (callback.flag) {
                    Preconditions.requireNonNull(payloadValue);
                    ActionPayloadA actionPayloadA = new ActionPayloadA();
                    actionPayload = actionPayloadA;
                    actionPayloadA.payload = payloadValue;
                } else {
                    Preconditions.requireNonNull(payloadValue);
                    ActionPayloadB actionPayloadB = new ActionPayloadB();
                    actionPayload = actionPayloadB;
                    actionPayloadB.payload = payloadValue;
                }
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                function12.invoke(actionPayload);
                return Unit.INSTANCE;
            }
            case 42: {
                Function1 function1 = (Function1) callback.second;
                ContentType contentType = ContentType.POST;
                ShareTarget shareTarget = (ShareTarget) callback.first;
                // The second argument is whether a destination exists. The third needs both flag
                // and a non-null selection.
                function1.invoke(ContentOptions.create(contentType, shareTarget.destination != null, callback.flag && shareTarget.selection() != null));
                return Unit.INSTANCE;
            }
            case 43: {
                Function1 function1 = (Function1) callback.first;
                ContentType contentType = ContentType.POST;
                boolean z6 = callback.flag;
                // The second argument is always false for this POST request. The two enabled bits
                // of ControlState are passed only when flag is set.
                function1.invoke(ContentRequest.build(contentType, false, z6 && ((ControlState) callback.second).enabledA, z6 && ((ControlState) callback.second).enabledB));
                return Unit.INSTANCE;
            }
            case 44: {
                Function1 function1 = (Function1) callback.second;
                ContentType contentType = ContentType.REEL;
                ShareTarget shareTarget = (ShareTarget) callback.first;
                // Same as case 42 but builds options for REEL content.
                function1.invoke(ContentOptions.create(contentType, shareTarget.destination != null, callback.flag && shareTarget.selection() != null));
                return Unit.INSTANCE;
            }
            case 45: {
                Function1 function1 = (Function1) callback.first;
                // Each of the three ControlState2 bits is forwarded only when flag is set; with
                // flag false, all three are false.
                function1.invoke(ContentRequest.build(ContentType.REEL, callback.flag && ((ControlState2) callback.second).hasFlagG, callback.flag && ((ControlState2) callback.second).hasFlagE, callback.flag && ((ControlState2) callback.second).hasFlagD));
                return Unit.INSTANCE;
            }
            case 46: {
                FullUnitLayer fullUnitLayer = (FullUnitLayer) callback.second;
                // The loader is reset in both branches before the text is shown or hidden.
                LazyValue2 lazyValue2 = fullUnitLayer.state;
                ((FeedStateHolder) lazyValue2.getValue()).loader.reset();
                if (callback.flag) {
                    ProductRegistry productRegistry = ProductRegistry.INSTANCE;
                    String productId = ((FeedStateHolder) lazyValue2.getValue()).productId;
                    Preconditions.requireNonNull(productId);
                    StringFlagPair stringFlagPair = (StringFlagPair) productRegistry.entries.get(productId);
                    String str10;
                    // Text comes from the registry entry for the product id. The config default
                    // text is used when there is no entry or its text is null.
                    if (stringFlagPair == null || (str10 = stringFlagPair.text) == null) {
                        str10 = ((ConfigHolder) callback.first).defaultText;
                    }
                    fullUnitLayer.showText(str10);
                    return Unit.INSTANCE;
                }
                fullUnitLayer.hideText();
                return Unit.INSTANCE;
            }
            case 47: {
                // Returns true only when the source is not OFFSITE_CONVERTED, flag is false and
                // the numbered config gate is on. The session must still be non-null whenever the
                // source check passes, even with flag set.
                if (callback.first != SourceType.OFFSITE_CONVERTED) {
                    boolean z8 = callback.flag;
                    UserSession userSession2 = ((LeadFormQuestionsRepository) callback.second).userSession;
                    Preconditions.requireNonNullValue(userSession2);
                    if (!z8) {
                        return Boolean.valueOf(((MobileConfigUnsafeContext) ExperimentGate3.getConfig(userSession2)).getBoolean(36330325198006909L));
                    }
                }
                return Boolean.FALSE;
            }
            case 49: {
                AdItem adItem = (AdItem) callback.second;
                // The volume is applied using flag, and then the boolean state in first is
                // flipped; true becomes false and false becomes true.
                adItem.volumeController.apply(callback.flag, 0);
                MutableState mutableState = (MutableState) callback.first;
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return Unit.INSTANCE;
            }
            case 50: {
                UserSession userSession4 = (UserSession) callback.second;
                boolean z10 = ((PendingMedia) callback.first).mediaConfig.enabled;
                boolean z11 = callback.flag;
                // The step depends on whether mediaConfig is enabled, and the evaluation result is
                // returned as-is.
                return FlowGate.evaluate(z10 ? ActiveFlowStep.INSTANCE : FlowStep.DEFAULT, userSession4, z11);
            }
            case 51: {
                // Disabled media returns false without evaluating the flow gate.
                if (((PendingMedia) callback.first).mediaConfig.enabled) {
                    UserSession userSession5 = (UserSession) callback.second;
                    boolean z13 = callback.flag;
                    return Boolean.valueOf(FlowGate.evaluate(SecondaryFlowStep.INSTANCE, userSession5, z13));
                }
                return Boolean.FALSE;
            }
            case 52: {
                // The ErrorCallback3 receives the host, the row, flag and a fixed true, and it is
                // attached through the loader.
                ErrorCallback3 errorCallback3 = new ErrorCallback3((SettingsHost) callback.second, (SettingRow) callback.first, callback.flag, true);
                LoaderAttacher.attach(errorCallback3);
                return Unit.INSTANCE;
            }
            case 53: {
                SettingRow settingRow = (SettingRow) callback.first;
                if (settingRow == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                // The row's disabled value is the inverse of flag, and the same value is written
                // to whichever preference the row maps to.
                boolean disabled = !callback.flag;
                settingRow.disabled = disabled;
                SettingsHost settingsHost = (SettingsHost) callback.second;
                int id = settingRow.id;
                SettingRow settingRow2 = settingsHost.primaryRow;
                if (settingRow2 == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                // The primary and secondary id checks are independent. The secondary row must be
                // non-null even when the primary matched, or an IllegalStateException is thrown.
                if (id == settingRow2.id) {
                    // A missing preferences provider throws in either branch instead of skipping
                    // the write.
                    SessionPrefsProvider sessionPrefsProvider = settingsHost.prefsProvider;
                    if (sessionPrefsProvider == null) {
                        Preconditions.checkNotNull("userPreferences");
                        throw ExceptionFactory2.createAndThrow();
                    }
                    ExifHolder.field.set(sessionPrefsProvider, disabled, ExifHolder.fields[0]);
                    SettingsHost.refresh(settingsHost);
                }
                SettingRow settingRow3 = settingsHost.secondaryRow;
                if (settingRow3 == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                if (id == settingRow3.id) {
                    SessionPrefsProvider sessionPrefsProvider2 = settingsHost.prefsProvider;
                    if (sessionPrefsProvider2 == null) {
                        Preconditions.checkNotNull("userPreferences");
                        throw ExceptionFactory2.createAndThrow();
                    }
                    // For the secondary row the value is written through a preference editor and
                    // committed with apply().
                    PreferenceEditor editor2 = sessionPrefsProvider2.prefs.edit();
                    editor2.putBoolean(StringTable.lookup(184), disabled);
                    editor2.apply();
                }
                SettingsList list = settingsHost.getList();
                // The list is notified even when the row matched neither id, so the disabled value
                // set above is shown either way.
                Preconditions.checkNotNullWith(list, StringTable.lookup(2990));
                ((SettingsAdapter) list).notifyDataChanged();
                return Unit.INSTANCE;
            }
            case 54: {
                EditProfileCustomLikesVisibilityController editProfileCustomLikesVisibilityController = (EditProfileCustomLikesVisibilityController) callback.second;
                ChallengeItem challengeItem = editProfileCustomLikesVisibilityController.item;
                XDTUserActivationMetadata xDTUserActivationMetadata = challengeItem.data.activationMetadata;
                // Uses a mutable copy of the existing activation metadata, or a wrapper around an
                // all-null metadata object when there is none.
                MetadataHolder metadataWrapper = xDTUserActivationMetadata != null ? xDTUserActivationMetadata.toMutable() : new MetadataWrapper(new XDTUserActivationMetadataImpl(null, null, null, null, null, null));
                boolean z2 = callback.flag;
                ActivationKind activationKind = null;
                // The activation kind is kept only when flag is set; otherwise it is cleared to
                // null.
                if (z2) {
                    XDTUserActivationMetadata xDTUserActivationMetadata2 = challengeItem.data.activationMetadata;
                    if (xDTUserActivationMetadata2 != null) {
                        activationKind = xDTUserActivationMetadata2.getActivationKind();
                    }
                }
                metadataWrapper.activationKind = activationKind;
                Boolean bool = Boolean.valueOf(z2);
                metadataWrapper.enabledFlag = bool;
                Boolean boolOptionA = metadataWrapper.optionA;
                Boolean boolOptionB = metadataWrapper.optionB;
                Boolean boolOptionC = metadataWrapper.optionC;
                Boolean boolOptionD = metadataWrapper.optionD;
                // Builds the new metadata from the kind, options A and B, the flag as the fourth
                // argument, and options C and D, then stores it on the item.
                challengeItem.setActivationMetadata(new XDTUserActivationMetadataImpl(activationKind, boolOptionA, boolOptionB, bool, boolOptionC, boolOptionD));
                UserSession userSession6 = editProfileCustomLikesVisibilityController.userSession;
                ProductSessionProvider.forSession(userSession6).activateUser(challengeItem);
                // After the item is activated for the session, a ProfileUpdatedEvent is posted and
                // then the Function0 in first is invoked.
                EventBus6 eventBus6 = EventBus6.getInstance(userSession6);
                Preconditions.requireNonNull(challengeItem.getData());
                eventBus6.post(new ProfileUpdatedEvent());
                ((Function0) callback.first).invoke();
                return Unit.INSTANCE;
            }
            case 55:
                // Animation runs only when flag is false, the callbacks have a listener, and the
                // target's current value is false.
                if (!callback.flag && ((WarpCallbacks) callback.second).listener != null) {
                    AnimTarget animTarget = (AnimTarget) callback.first;
                    if (!((Boolean) animTarget.getValue()).booleanValue()) {
                        animTarget.animateTo(new DebugLambda(90));
                    }
                }
                return Unit.INSTANCE;
            case 56: {
                SessionPrewarmer sessionPrewarmer = SessionPrewarmer.INSTANCE;
                TrackingEvent trackingEvent = (TrackingEvent) callback.first;
                sessionPrewarmer.forwardSignal((MediaSession2) callback.second, trackingEvent, callback.flag);
                return Unit.INSTANCE;
            }
            case 57: {
                AccountInfo accountInfo2 = (AccountInfo) callback.second;
                boolean z3 = callback.flag;
                // Fetches a LaneHolder scoped to the account, built with flag on first use. It is
                // stored in the holder in first and also returned.
                Object laneHolder = accountInfo2.getScopedLazy(LaneHolder.class, new ScopedFactory(13, accountInfo2, z3)).getValue();
                ((ValueHolder4) callback.first).value = laneHolder;
                return laneHolder;
            }
            case 58:
            case 59: {
                TrackingEvent trackingEvent = (TrackingEvent) callback.first;
                // Cases 58 and 59 run the same lane binding.
                SessionPrewarmer.bindLane((MediaSession2) callback.second, trackingEvent, callback.flag);
                return Unit.INSTANCE;
            }
            case 60: {
                boolean z2 = callback.flag;
                MediaSession2 mediaSession = (MediaSession2) callback.second;
                // With flag set, the session enqueues a nested lambda with an empty list. Without
                // it, first is cast to a signal and dispatched at once.
                if (z2) {
                    EmptyListHolder emptyList2 = EmptyListHolder.INSTANCE;
                    Object value2 = callback.first;
                    FlowRowSizeLambda inner = new FlowRowSizeLambda(40, mediaSession, value2);
                    mediaSession.enqueue(emptyList2, new FlowRowSizeLambda(42, mediaSession, inner));
                    return Unit.INSTANCE;
                }
                MediaSession2.dispatch(mediaSession, (IGQuantumSignalsSignal) callback.first);
                return Unit.INSTANCE;
            }
            case 61: {
                FollowHolder2 followHolder2 = (FollowHolder2) callback.second;
                ChangeBuffer changeBuffer = followHolder2.pendingChanges;
                // A dirty buffer is flushed first: snapshot becomes pending plus base, pending is
                // emptied and dirty is cleared.
                if (changeBuffer.dirty) {
                    changeBuffer.snapshot = CollectionHelper.plus(changeBuffer.pending, changeBuffer.base);
                    changeBuffer.pending = EmptySetHolder.INSTANCE;
                    changeBuffer.dirty = false;
                }
                // The changes are applied with the size of the list in first and with flag.
                FollowHolder2.applyChanges(followHolder2, null, EmptySetHolder.INSTANCE, ((List) callback.first).size(), callback.flag);
                return Unit.INSTANCE;
            }
            // The flag is passed unchanged here, unlike cases 32–35, which negate it.
            case 62:
                ((PairCallback) callback.second).invoke(callback.first, Boolean.valueOf(callback.flag));
                return Unit.INSTANCE;
            case 63: {
                ActionRef actionRef = (ActionRef) callback.second;
                String accountId = ((TaskSnapshot) callback.first).accountId;
                boolean z14 = callback.flag;
                // Index 0 is passed as the checked position for the account id. The sheet key gets
                // that id and flag, and it is shown with false.
                Preconditions.checkIndex(accountId, 0);
                HatchFlightCheckoutPassengersSheetKey hatchFlightCheckoutPassengersSheetKey = new HatchFlightCheckoutPassengersSheetKey();
                hatchFlightCheckoutPassengersSheetKey.accountId = accountId;
                hatchFlightCheckoutPassengersSheetKey.enabled = z14;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                actionRef.show(hatchFlightCheckoutPassengersSheetKey, false);
                return Unit.INSTANCE;
            }
            case 64: {
                ActionRef actionRef2 = (ActionRef) callback.second;
                String accountId2 = ((TaskSnapshot) callback.first).accountId;
                boolean z15 = callback.flag;
                // Same as case 63, but shows the checkout summary sheet.
                Preconditions.checkIndex(accountId2, 0);
                HatchShopifyCheckoutSummarySheetKey hatchShopifyCheckoutSummarySheetKey = new HatchShopifyCheckoutSummarySheetKey();
                hatchShopifyCheckoutSummarySheetKey.accountId = accountId2;
                hatchShopifyCheckoutSummarySheetKey.enabled = z15;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                actionRef2.show(hatchShopifyCheckoutSummarySheetKey, false);
                return Unit.INSTANCE;
            }
            case 65:
                // Only when flag is false, a primary-thread entry view is logged and then the
                // Function0 in second is invoked.
                if (!callback.flag) {
                    EventLogger10 eventLogger10 = (EventLogger10) callback.first;
                    Source3 source3 = Source3.CHAT;
                    Audience3 audience3 = Audience3.ALL;
                    Action4 action4 = Action4.ENTRY_VIEW;
                    eventLogger10.logEvent(ActionType7.VIEW, action4, audience3, source3, MapFactory2.singletonPairMap(new Pair2("is_primary_thread", "true")));
                    ((Function0) callback.second).invoke();
                }
                return Unit.INSTANCE;
            case 66:
                // The toggle is dismissed only when flag is set, the ActionRef is not attached and
                // a toggle exists.
                if (callback.flag && !((ActionRef) callback.first).isAttached()) {
                    Toggle toggle = ((ToggleHolder) callback.second).toggle;
                    if (toggle != null) {
                        toggle.dismiss();
                    }
                }
                return Unit.INSTANCE;
            case 67:
                // Only when flag is false, it navigates to the settings page and then sets the
                // state in second to false.
                if (!callback.flag) {
                    DataControls.navigateToSettingsPage(ActionType7.ACTION_SETTINGS, (EventLogger10) callback.first, Action4.ENTRY_SETTINGS);
                    ((MutableState) callback.second).setValue(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            case 68: {
                // Passes the inverse of flag to the callback in second.
                boolean z2 = !callback.flag;
                ((Function1) callback.second).invoke(Boolean.valueOf(z2));
                return Unit.INSTANCE;
            }
            case 69: {
                ManagerFactory managerFactory = PendingMediaManager.factory;
                PinState pinState = (PinState) callback.second;
                Context applicationContext = pinState.context.getApplicationContext();
                Preconditions.ensureNonNull(applicationContext);
                // The manager is looked up for the application context and session key. The
                // media's autoPlay is then set to flag before the syncer worker starts.
                PendingMediaManager manager = managerFactory.getManager(applicationContext, pinState.sessionKey);
                PendingMedia pendingMedia3 = (PendingMedia) callback.first;
                boolean z16 = callback.flag;
                ThreadSyncer threadSyncer = manager.syncer;
                pendingMedia3.autoPlay = z16;
                threadSyncer.worker.start();
                return Unit.INSTANCE;
            }
            case 70:
                if (!callback.flag) {
                    GestureHost gestureHost = (GestureHost) callback.second;
                    // Only when flag is false, the integer in first is posted to the board
                    // dispatcher as an index update.
                    int iIntValue = ((Number) callback.first).intValue();
                    ((BoardScope) gestureHost.boardScope).dispatcher.post(new IndexUpdateTask(iIntValue, 42));
                }
                return Unit.INSTANCE;
            case 71: {
                boolean z2 = callback.flag;
                boolean notResumed = false;
                Function0 dispatchingFunction0;
                // With flag false, the state is deactivated and refreshed, and an action built on
                // that state is returned.
                if (!z2) {
                    ObserverState observerState = (ObserverState) callback.first;
                    observerState.isActive = false;
                    ObserverState.refresh(observerState);
                    dispatchingFunction0 = new SwitchedStateAction(observerState, 626);
                } else {
                    LifecycleHost lifecycleHost = (LifecycleHost) callback.second;
                    LifecycleTracker lifecycle = lifecycleHost != null ? lifecycleHost.getLifecycle() : null;
                    ObserverState observerState2 = (ObserverState) callback.first;
                    ResumeObserver resumeObserver = new ResumeObserver(7, observerState2, lifecycle);
                    if (lifecycle != null) {
                        LifecyclePhase currentPhase = lifecycle.currentPhase();
                        // resumed is false only when a lifecycle exists, reports a phase, and that
                        // phase is below RESUMED. For example, STARTED gives false, while a null
                        // host gives true.
                        if (currentPhase != null && !currentPhase.isAtLeast(LifecyclePhase.RESUMED)) {
                            notResumed = true;
                        }
                    }
                    observerState2.resumed = !notResumed;
                    // refresh runs after each field change, once for resumed and once for
                    // isActive.
                    ObserverState.refresh(observerState2);
                    observerState2.isActive = z2;
                    ObserverState.refresh(observerState2);
                    if (lifecycle != null) {
                        lifecycle.addObserver(resumeObserver);
                    }
                    // The returned action holds the state, the lifecycle and the registered
                    // observer. The observer is added only when a lifecycle exists.
                    dispatchingFunction0 = new ActionRunner9(25, observerState2, lifecycle, resumeObserver);
                }
                return new ResultWrapper2(dispatchingFunction0);
            }
            // The flag picks which MutableState is set to true; case 24 does the same but sets
            // false.
            case 72:
                ((MutableState) (callback.flag ? callback.first : callback.second)).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 73: {
                ProductGridController productGridController = (ProductGridController) callback.second;
                boolean z18 = callback.flag;
                String str12 = ClipSetConstants.__redex_internal_original_name;
                // hasSearchInput takes flag, hasErrorFlag is whether explore grid params exist,
                // and scrollFraction takes the grid's aspect ratio.
                productGridController.hasSearchInput.setValue(Boolean.valueOf(z18));
                ShoppingAdsGridController shoppingAdsGridController = (ShoppingAdsGridController) callback.first;
                productGridController.hasErrorFlag.setValue(Boolean.valueOf(shoppingAdsGridController.exploreGridParams != null));
                productGridController.scrollFraction.setValue(shoppingAdsGridController.aspectRatio);
                return Unit.INSTANCE;
            }
            default:
                return null;
        }
    }

    // Runs the behaviour selected by caseIndex
    @Override
    public final Object invoke() {
        int idx = this.caseIndex;
        // Case 48 is handled here, not in invokeCase, which has no branch for it.
        switch (idx) {
            case 0:
                return startAnimation(this);
            case 1:
                return loadCachedEtag(this);
            case 2:
                return handleShareAction(this);
            case 3:
                return postUpdateState(this);
            case 4:
                if (this.flag) {
                    Function0 function0 = ((HostRef) this.first).onComplete;
                    // onComplete is invoked only when flag is set.
                    function0.invoke();
                }
                return Unit.INSTANCE;
            case 5:
                return createFlowEffect(this);
            case 6:
                return isSignalGateEnabled(this);
            case 7:
                return isDraftGateEnabled(this);
            case 8:
                return applyPlaybackFlag(this);
            case 9: {
                SnapshotStateList snapshotStateList = (SnapshotStateList) this.second;
                Object obj2 = this.first;
                // With flag set, the first matching element is removed. Otherwise first is
                // appended, and the SnapshotStateList accepts duplicates.
                if (this.flag) {
                    snapshotStateList.remove(obj2);
                } else {
                    snapshotStateList.add(obj2);
                }
                return Unit.INSTANCE;
            }
            case 10:
                return applyCloseFriends(this);
            case 11:
                return isMultipleOrEnabled(this);
            case 12:
                return isTrueOrScrolling(this);
            // The negated flag goes to the callback in second before the Function0 in first runs.
            case 13:
                ((Function1) this.second).invoke(Boolean.valueOf(!this.flag));
                ((Function0) this.first).invoke();
                return Unit.INSTANCE;
            case 14: {
                // The same toggled value is sent to the callback in first and set on the Toggler
                // in second.
                boolean toggled = !this.flag;
                ((Function1) this.first).invoke(Boolean.valueOf(toggled));
                ((Toggler) this.second).setEnabled(toggled);
                return Unit.INSTANCE;
            }
            case 15: {
                TranscodeDecider transcodeDecider = TranscodeDecider.INSTANCE;
                Medium medium = (Medium) this.first;
                MediaAttachmentUseCase mediaAttachmentUseCase = (MediaAttachmentUseCase) this.second;
                Context context = mediaAttachmentUseCase.context;
                Preconditions.ensureNonNull(context);
                // The media and context come from the slots, and the inverse of flag is passed to
                // the transcode decision.
                return transcodeDecider.decide(context, medium, mediaAttachmentUseCase.config, !this.flag);
            }
            case 16:
                return followBundle(this);
            case 17:
                // With flag set, it returns the held state value. Otherwise it returns second
                // itself.
                return this.flag ? ((StateHolder5) this.first).getValue() : this.second;
            case 18:
                // Progress is reported as the state value converted to a float, and only when flag
                // is set.
                if (this.flag) {
                    ((FeedListener) this.second).onProgress(((Number) ((StateHolder5) this.first).getValue()).floatValue());
                }
                return Unit.INSTANCE;
            // The flag picks which of two continue sources is shown, and the Function0 in first is
            // then invoked.
            case 19:
                ((ProgressController) this.second).show(this.flag ? "suggested_follow_continue" : "persistent_suggested_followers_continue", null);
                ((Function0) this.first).invoke();
                return Unit.INSTANCE;
            case 20:
                // With flag false, the optional Function0 in first is invoked if present. With
                // flag true, the state in second is set to true.
                if (!this.flag) {
                    Function0 function02 = (Function0) this.first;
                    if (function02 != null) {
                        function02.invoke();
                    }
                } else {
                    ((MutableState) this.second).setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            case 21:
                if (this.flag) {
                    LaunchScope launchScope = (LaunchScope) this.second;
                    SuspendWrapper suspendWrapper = new SuspendWrapper(this.first, null, 31);
                    // The coroutine starts on the default dispatcher in the scope from second,
                    // only when flag is set.
                    CoroutineLauncher.launch(DispatchersHolder.DEFAULT, suspendWrapper, launchScope);
                }
                return Unit.INSTANCE;
            // The poll option's value is sent with the inverse of flag.
            case 22:
                ((PairCallback) this.first).invoke(((PollOption) this.second).value, Boolean.valueOf(!this.flag));
                return Unit.INSTANCE;
            case 23:
                return sendLiveChatPostEnd(this);
            // The flag picks which MutableState is set to false.
            case 24:
                ((MutableState) (this.flag ? this.first : this.second)).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 25:
                // The currently selected value is delivered only when flag is false.
                if (!this.flag) {
                    ((Function1) this.first).invoke(((SelectionState) ((StateHolder5) this.second).getValue()).selectedValue);
                }
                return Unit.INSTANCE;
            case 26: {
                boolean z1;
                // Returns true only when flag is set, DOK() is false and the supplier held in
                // state returns false. For example, flag true, DOK false and supplier true give
                // false.
                if (this.flag && !((LazyListState) this.second).DOK()) {
                    boolean booleanValue = ((Boolean) ((Function0) ((StateHolder5) this.first).getValue()).invoke()).booleanValue();
                    z1 = !booleanValue;
                } else {
                    z1 = false;
                }
                return Boolean.valueOf(z1);
            }
            case 27: {
                // startValue is used only when flag is set and the state is false; otherwise
                // endValue. Case 28 pairs the same condition with altEndValue and altStartValue in
                // swapped order.
                float f = this.flag && !((Boolean) ((StateHolder5) this.first).getValue()).booleanValue() ? ((ColorSet) this.second).startValue
                        : ((ColorSet) this.second).endValue;
                return new FloatCompare(f);
            }
            case 28: {
                float f = this.flag && !((Boolean) ((StateHolder5) this.first).getValue()).booleanValue() ? ((ColorSet) this.second).altEndValue
                        : ((ColorSet) this.second).altStartValue;
                return new FloatCompare(f);
            }
            case 29:
                return resolveValue(this);
            case 30:
                return isDockedBelow(this);
            case 31:
                // With flag false, it opens the PROFILE_PRIVACY tab through first. With flag true,
                // it sets the state in second to true.
                if (!this.flag) {
                    ((Function1) this.first).invoke(ShareTabKind.PROFILE_PRIVACY);
                } else {
                    ((MutableState) this.second).setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            // Cases 32–35 share this path and pass first together with the inverse of flag.
            case 32:
            case 33:
            case 34:
            case 35:
                ((PairCallback) this.second).invoke(this.first, Boolean.valueOf(!this.flag));
                return Unit.INSTANCE;
            case 36:
                return selectCaptionStyle(this);
            case 48: {
                UserSession userSession3 = (UserSession) this.first;
                FeedConfig feedConfig = (FeedConfig) this.second;
                // The timeout is 300000 ms, which is five minutes, and the FeedRepo is fetched
                // from the session-scoped lazy value before the repository is built.
                TimeoutConfig timeoutConfig = new TimeoutConfig(300000L);
                FeedRepo feedRepo = (FeedRepo) userSession3.getScopedLazy(FeedRepo.class, new SerpTrackerFactory2(userSession3, 47)).getValue();
                boolean z9 = this.flag;
                return new ActivityFeedRepository(userSession3, feedRepo, feedConfig, timeoutConfig, z9);
            }
            // Every index not matched above, including values outside 0–73, is forwarded to
            // invokeCase.
            default:
                return invokeCase(this, idx);
        }
    }
}
