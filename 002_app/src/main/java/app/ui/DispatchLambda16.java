/*
 * A single Function1 that runs one of many small callbacks, picked by the kind code given at
 * construction. The target is the object each callback acts on, and its type depends on kind. Each
 * branch casts or converts the argument as it needs, then either writes a new value into a state
 * flow or holder, sends an update to a ChatController's state store, or reads the frame rate of a
 * video sticker. Most branches return Unit. The frame-rate branch returns an Integer, and the
 * default branch returns null.
 */
package app.ui;

import android.media.MediaExtractor;
import android.media.MediaFormat;

import com.dalnera.creation.capture.assetpicker.drawable.VideoStickerDrawable;
import com.dalnera.profile.edit.bio.domain.EditProfileBioUseCase;

import java.io.IOException;
import java.util.Collection;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class DispatchLambda16 extends LambdaBase implements Function1 {
    /**
     * Chooses the branch of invoke and never changes after construction. It must agree with the
     * runtime types of target and of the argument, or the casts throw ClassCastException. Values 0
     * to 20 have their own branch, and any other value runs the default branch.
     */
    public final int kind;
    /**
     * The object the chosen branch acts on. Per the casts, it is a ValueHolder30 for kind 0, a
     * ChatController for 1 to 15, a VideoStickerDrawable for 16, an EditProfileBioUseCase for 17
     * and 18, a MemePublisher for 19 and 20, and an ActionRecorder otherwise.
     */
    public final Object target;

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                TagDraft tagDraft = (TagDraft) obj;
                Preconditions.requireNonNull(tagDraft);
                ValueHolder30 valueHolder30 = (ValueHolder30) this.target;
                MediaItemData2 mediaItemData2 = tagDraft.adItem;
                // The holder gets the ad item only when it exists, the link type is DEFAULT and no
                // sticker is attached. For example, a draft with an ad item plus a sticker clears
                // the holder to null.
                valueHolder30.value = (mediaItemData2 == null || tagDraft.linkType != LinkType2.DEFAULT || tagDraft.sticker != null) ? null : mediaItemData2;
                break;
            case 1:
                float f = CollectionUtils4.toFloat(obj);
                ChatController controller = (ChatController) this.target;
                EventLogger6 eventLogger6 = controller.eventLogger;
                // The drag event is logged before the state change, so each scale update also
                // emits one log entry.
                EventLogger6.log(eventLogger6, "highlight_size:drag", MultiTaskThunk2.create(eventLogger6, 52));
                ChatController.dispatchState(controller, Constants2.STATE_KEY, new ScaleFunction(f, 23));
                break;
            case 2:
                String str = (String) obj;
                ChatController controller2 = (ChatController) this.target;
                // Logging happens only when the chosen string differs from the selected tab's
                // value. Choosing the same tab again skips the log but still runs every step
                // below.
                if (!Preconditions.areEqual(InteropHelpers.getSelectedTab(controller2).RegexGroups, str)) {
                    EventLogger6 eventLogger62 = controller2.eventLogger;
                    EventLogger6.log(eventLogger62, null, MultiTaskThunk2.create(eventLogger62, 52));
                }
                ChatController.dispatchState(controller2, Constants2.STATE_KEY, new StringBoundFunction(str, 11));
                // After the new selection is dispatched, pending work is cleared and the
                // controller is marked dirty before the share is tracked for the current thread.
                controller2.clearPending(null);
                controller2.isDirty = true;
                ChatCache chatCache = ChatCache.getInstance(controller2.cacheSource);
                AdsTargetId adsTargetId = AdsTargetId.CHAT_SHARE;
                chatCache.track(controller2.currentThreadId(), adsTargetId, ChatController.defaultParams());
                break;
            case 3:
                float offset = CollectionUtils4.toFloat(obj);
                ComposerState4 composerState4 = ((ChatController) this.target).dragController;
                // Multiplies by ten, passes the result through roundedMul, then divides by ten.
                // The flow and the editor mutation below both receive this same adjusted value.
                offset = ViewMathUtils.roundedMul(offset, 10.0f) / 10.0f;
                ValueFlow mutableStateFlow = composerState4.offsetFlow;
                mutableStateFlow.getValue();
                // A fresh UnitFloat is built for each publish, so the flow receives a new object
                // rather than a mutated old one.
                UnitFloat unitFloat = new UnitFloat(0);
                unitFloat.value = offset;
                // Store fence before publishing the new state
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                mutableStateFlow.publish(unitFloat);
                BooleanUtils.dispatchMutation(composerState4.editor, new MutationFunction(offset, 10));
                break;
            case 4:
                // Cases 4 to 6 differ only in the ScaleFunction's second argument, and each
                // applies a ChatStateUpdate with code 6 to the controller's state store. Case 7
                // does the same with a string label.
                new ChatStateUpdate(new ScaleFunction(CollectionUtils4.toFloat(obj), 7), 6).invoke(((ChatController) this.target).stateStore);
                break;
            case 5:
                new ChatStateUpdate(new ScaleFunction(CollectionUtils4.toFloat(obj), 8), 6).invoke(((ChatController) this.target).stateStore);
                break;
            case 6:
                new ChatStateUpdate(new ScaleFunction(CollectionUtils4.toFloat(obj), 9), 6).invoke(((ChatController) this.target).stateStore);
                break;
            case 7:
                new ChatStateUpdate(new StringLabel(CollectionUtils4.asString(obj), 128), 6).invoke(((ChatController) this.target).stateStore);
                break;
            case 8:
                // Cases 8 to 13 follow the same pattern with update code 8, varying only the
                // ScaleFunction's second argument. Cases 14 and 15 send string mutations instead.
                new ChatStateUpdate(new ScaleFunction(CollectionUtils4.toFloat(obj), 14), 8).invoke(((ChatController) this.target).stateStore);
                break;
            case 9:
                new ChatStateUpdate(new ScaleFunction(CollectionUtils4.toFloat(obj), 15), 8).invoke(((ChatController) this.target).stateStore);
                break;
            case 10:
                new ChatStateUpdate(new ScaleFunction(CollectionUtils4.toFloat(obj), 16), 8).invoke(((ChatController) this.target).stateStore);
                break;
            case 11:
                new ChatStateUpdate(new ScaleFunction(CollectionUtils4.toFloat(obj), 17), 8).invoke(((ChatController) this.target).stateStore);
                break;
            case 12:
                new ChatStateUpdate(new ScaleFunction(CollectionUtils4.toFloat(obj), 18), 8).invoke(((ChatController) this.target).stateStore);
                break;
            case 13:
                new ChatStateUpdate(new ScaleFunction(CollectionUtils4.toFloat(obj), 19), 8).invoke(((ChatController) this.target).stateStore);
                break;
            case 14:
                new ChatStateUpdate(TextMutationFunction.create(CollectionUtils4.asString(obj), 87), 8).invoke(((ChatController) this.target).stateStore);
                break;
            case 15:
                new ChatStateUpdate(TextMutationFunction.create(CollectionUtils4.asString(obj), 88), 8).invoke(((ChatController) this.target).stateStore);
                break;
            case 16: {
                // Reads the video's frame rate, falling back to 30
                boolean asBoolean = CollectionUtils4.asBoolean(obj);
                // Stays 30 unless a valid rate is found, so every failure path below returns 30.
                int i = 30;
                VideoStickerDrawable videoStickerDrawable = (VideoStickerDrawable) this.target;
                // A true argument reads the rate from MetadataRetriever metadata. A false argument
                // scans the MediaExtractor tracks instead.
                if (asBoolean) {
                    try {
                        MetadataRetriever nothingBreaksYourType = new MetadataRetriever();
                        try {
                            nothingBreaksYourType.setDataSource(videoStickerDrawable.source.path);
                            String extractMetadata = nothingBreaksYourType.extractMetadata(102);
                            if (extractMetadata != null) {
                                Number parsed = StringNumbers.parseFloatOrNull(extractMetadata);
                                if (parsed != null) {
                                    int roundToFps = BottomSheetHeight.roundToFps(parsed.floatValue());
                                    i = 30;
                                    // A rounded result of zero or below is discarded. For example,
                                    // if roundToFps returns 0, the branch still returns 30.
                                    if (roundToFps > 0) {
                                        i = roundToFps;
                                    }
                                }
                            }
                        } catch (Throwable th) {
                            // Closes the retriever with the failure attached, then rethrows it. A
                            // RuntimeException is caught by the outer handler and gives 30, while
                            // other throwables leave invoke.
                            CloseableUtils.closeWithCause(nothingBreaksYourType, th);
                            throw th;
                        }
                        // Reached only when reading succeeded, so the retriever is closed exactly
                        // once on either path.
                        CloseHelper.close(nothingBreaksYourType);
                    } catch (RuntimeException unused) {
                        i = 30;
                    }
                    // Returns a boxed Integer rather than Unit, so callers of this kind get the
                    // frame rate.
                    return i;
                }
                try {
                    MediaExtractor mediaExtractor = new MediaExtractor();
                    try {
                        mediaExtractor.setDataSource(videoStickerDrawable.source.path);
                        int trackCount = mediaExtractor.getTrackCount();
                        // The first track whose mime type starts with "video/" decides the result,
                        // and later tracks are not examined. With no video track, the value stays
                        // 30.
                        for (int i2 = 0; i2 < trackCount; i2++) {
                            MediaFormat trackFormat = mediaExtractor.getTrackFormat(i2);
                            Preconditions.checkNotNull(trackFormat);
                            String string = trackFormat.getString("mime");
                            if (string != null && string.startsWith("video/")) {
                                // If the format lacks this key, MediaFormat.getInteger throws
                                // NullPointerException, which the outer catch absorbs, leaving 30.
                                i = trackFormat.getInteger(StringPool.get(299));
                                break;
                            }
                        }
                    } finally {
                        // Released in finally, so the extractor is freed even when setDataSource
                        // throws IOException.
                        mediaExtractor.release();
                    }
                } catch (IOException | NullPointerException unused2) {
                }
                return i;
            }
            case 17:
                String str2 = CollectionUtils4.asString(obj);
                ValueFlow mutableStateFlow2 = ((EditProfileBioUseCase) this.target).bioFlow;
                BioState bioState = (BioState) mutableStateFlow2.getValue();
                String str3;
                String str4;
                String str5;
                BioVisibility bioVisibility;
                BioVisibility bioVisibility2;
                // BioStateImpl fields are read directly, and other BioState implementations
                // through their accessors. Either way, every field except username is carried over
                // unchanged.
                if (bioState instanceof BioStateImpl) {
                    BioStateImpl bioStateImpl = (BioStateImpl) bioState;
                    str3 = bioStateImpl.bio;
                    str4 = bioStateImpl.link;
                    str5 = bioStateImpl.category;
                    bioVisibility = bioStateImpl.primaryVisibility;
                    bioVisibility2 = bioStateImpl.secondaryVisibility;
                } else {
                    str3 = bioState.bio();
                    str4 = bioState.link();
                    str5 = bioState.category();
                    bioVisibility = bioState.primaryVisibility();
                    bioVisibility2 = bioState.secondaryVisibility();
                }
                // The copied bio must be non-null. The new username is taken from the argument as
                // it stands.
                Preconditions.requireNonNullValue(str3);
                BioStateImpl bioStateImpl2 = new BioStateImpl();
                bioStateImpl2.username = str2;
                bioStateImpl2.bio = str3;
                bioStateImpl2.link = str4;
                bioStateImpl2.category = str5;
                bioStateImpl2.primaryVisibility = bioVisibility;
                bioStateImpl2.secondaryVisibility = bioVisibility2;
                // The volatile write comes after all field assignments, so readers of the flow see
                // a fully filled BioStateImpl.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                mutableStateFlow2.publish(bioStateImpl2);
                break;
            case 18:
                BioVisibility bioVisibility3 = (BioVisibility) obj;
                EditProfileBioUseCase editProfileBioUseCase = (EditProfileBioUseCase) this.target;
                // Nothing happens unless the use case's flag reports a change. In that case only
                // the primary visibility is replaced, and username and bio must both be non-null.
                if (ChangeTracker.isChanged(editProfileBioUseCase.flag)) {
                    ValueFlow mutableStateFlow3 = editProfileBioUseCase.bioFlow;
                    BioState bioState2 = (BioState) mutableStateFlow3.getValue();
                    String username = bioState2.username();
                    String bio = bioState2.bio();
                    String link2 = bioState2.link();
                    String category2 = bioState2.category();
                    BioVisibility secondaryVisibility2 = bioState2.secondaryVisibility();
                    Preconditions.requireNonNull(username);
                    Preconditions.requireNonNullValue(bio);
                    BioStateImpl bioStateImpl3 = new BioStateImpl();
                    bioStateImpl3.username = username;
                    bioStateImpl3.bio = bio;
                    bioStateImpl3.link = link2;
                    bioStateImpl3.category = category2;
                    bioStateImpl3.primaryVisibility = bioVisibility3;
                    bioStateImpl3.secondaryVisibility = secondaryVisibility2;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    mutableStateFlow3.publish(bioStateImpl3);
                    break;
                }
                break;
            case 19: {
                float progress = CollectionUtils4.toFloat(obj);
                ValueFlow progressState = ((MemePublisher) this.target).progressState;
                // Progress is published only while the current value is already a
                // ProgressLabelState, so other states are never overwritten. Cases 19 and 20
                // differ only in the label resource.
                if (progressState.getValue() instanceof ProgressLabelState) {
                    ProgressLabelState labelState = new ProgressLabelState();
                    labelState.value = progress;
                    labelState.labelResId = 2131972895;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    progressState.publish(labelState);
                }
                break;
            }
            case 20: {
                float progress = CollectionUtils4.toFloat(obj);
                ValueFlow progressState = ((MemePublisher) this.target).progressState;
                if (progressState.getValue() instanceof ProgressLabelState) {
                    ProgressLabelState labelState = new ProgressLabelState();
                    labelState.value = progress;
                    labelState.labelResId = 2131972894;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    progressState.publish(labelState);
                }
                break;
            }
            default:
                String str6 = (String) obj;
                ActionRecorder actionRecorder = (ActionRecorder) this.target;
                Function0 function0 = actionRecorder.onSkip;
                // The whole action runs only when the onSkip function reports a change. Otherwise
                // the branch just returns null.
                if (ChangeTracker.isChanged(function0)) {
                    UpsellDialogResolver upsellDialogResolver = actionRecorder.dispatcher;
                    OnboardingFlag onboardingFlag = (OnboardingFlag) actionRecorder.productSlot.value;
                    // A null resolution ends the branch with no effect.
                    OnboardingFlag flag = UpsellDialogResolver.resolve(onboardingFlag, upsellDialogResolver, str6);
                    if (flag != null) {
                        int ordinal = flag.ordinal();
                        // Ordinal 0 resolves every pending product against the blocked ids, then
                        // clears pending only after the loop has finished. Ordinal 1 reports the
                        // resolved id as "primary". Ordinal -1 is ignored, and any other ordinal
                        // throws.
                        if (ordinal == 0) {
                            Collection<UnifiedResolvedProduct> products = SessionProvider5.valuesOf(actionRecorder.pending);
                            Set set = actionRecorder.blockedIds;
                            LogSink logSink = actionRecorder.logSink;
                            Resolver2 resolver2 = actionRecorder.resolver;
                            for (UnifiedResolvedProduct unifiedResolvedProduct : products) {
                                UpsellDialogResolver.resolveProduct(resolver2, unifiedResolvedProduct, set, function0, logSink);
                            }
                            actionRecorder.pending.clear();
                        } else if (ordinal == 1) {
                            upsellDialogResolver.onSelected.invoke("primary", actionRecorder.resolver.resolvedId);
                        } else if (ordinal != -1) {
                            throw CollectionUtils4.noWhenBranchMatched();
                        }
                    }
                }
                // Unlike the other branches, this one returns null instead of Unit.
                return null;
        }
        return Unit.INSTANCE;
    }

    public DispatchLambda16(Object obj, int i) {
        // Passes an arity of 1 to the base class, matching the single argument of invoke.
        super(1);
        this.kind = i;
        this.target = obj;
    }
}
