/*
 * Bundles many small one-argument callbacks into one Function1 class. Each instance carries an id
 * in $t plus two captured objects, and invoke switches on the id to run one body, either inline or
 * through a static helper that takes the instance and the argument. The type and meaning of
 * primary and secondary depend entirely on the id, so a pair captured for one id and run under
 * another fails with ClassCastException. Depending on the id, a body returns Unit.INSTANCE, a
 * disposable or handle, or a SuspendResult.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.os.Handler;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.creation.animatedmedia.model.AnimatedMediaPickerResult;
import com.dalnera.barcelona.messaging.livechat.model.attachment.LiveChatAttachmentModel;
import com.dalnera.barcelona.messaging.livechat.model.attachment.LiveChatCommunityIcon;
import com.dalnera.barcelona.podcasts.model.PodcastOnboardingRssConfirmation;
import com.dalnera.barcelona.podcasts.model.PodcastOnboardingRssConfirmation$Confirmed;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.compose.core.ui.IgClickableTextKt;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class ValueLambda2 extends LambdaBase implements Function1 {

    // Selects which lambda body invoke runs.
    public final int $t;

    /**
     * Second captured object, whose type is fixed by the id; for example, it is a flag
     * MutableState for some ids and a VideoPlayerController for others.
     */
    public final Object secondary;

    /**
     * First captured object, cast per id in the same way as secondary.
     */
    public final Object primary;

    /**
     * Stores the id and both captures in the order given, unlike the MutableState constructor
     * below.
     */
    @NeverInline
    public ValueLambda2(int t, Object primary, Object secondary) {
        super(1);
        this.$t = t;

        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * For every id except 8 the first state is stored as secondary and the second as primary. Id 8
     * keeps them in order, so case 8 reads the first state as its playing flag and the second as
     * the value it clears.
     */
    public ValueLambda2(MutableState mutableState, MutableState mutableState2, int i) {
        super(1);
        this.$t = i;
        if (i != 8) {
            this.secondary = mutableState;
            this.primary = mutableState2;
        } else {
            this.primary = mutableState;
            this.secondary = mutableState2;
        }
    }

    /**
     * Navigates primary to the saved host when useSaved is set and a saved host exists, or to the
     * fallback host otherwise. A null saved host means no navigation at all. A fresh disposable is
     * returned in every branch.
     */
    @NeverInline
    public static Object handleSync$_anonymous_(Object lambda) {
        ValueLambda2 self = (ValueLambda2) lambda;
        NavigationState state = (NavigationState) self.secondary;
        if (state.useSaved) {
            HostItem2 host = state.saved;
            ComposeScopeKey presenter = (ComposeScopeKey) self.primary;
            if (host != null) {
                NavigationHelper.navigate(presenter, host);
            }
        } else {
            HostItem2 host = state.fallback;
            ComposeScopeKey presenter = (ComposeScopeKey) self.primary;
            NavigationHelper.navigate(presenter, host);
        }
        return new NoOpDisposable3(15);
    }

    /**
     * Restores the destination's state for the presenter before sending a voting-progress poll
     * update through the destination's host.
     */
    public static Object onUploadResult$_anonymous_(Object lambda, Object data) {
        PollProgress progress = (PollProgress) data;
        NullChecks.requireNonNull(progress);
        ValueLambda2 self = (ValueLambda2) lambda;
        MakeItACommunityBottomSheetDestination dest = (MakeItACommunityBottomSheetDestination) self.secondary;
        ComposeScopeKey presenter = (ComposeScopeKey) self.primary;
        dest.dependencies.restoreState(presenter);
        ActionHandler15 builder = dest.host;
        String pollId = progress.pollId;
        String questionId = progress.questionId;
        List images = progress.imageUrls;
        ArrayList mutableImages = ListFactory2.copyList(images);
        // Each image's URL string is appended to the list from copyList. Every element is then
        // passed through addNonEmpty into imageUrls, which is the list actually sent.
        for (Object image : images) {
            String url = ((ImageUrl) image).getUrl();
            mutableImages.add(url);
        }
        ArrayList imageUrls = CollectionUtils4.newList();
        Iterator it = mutableImages.iterator();
        while (it.hasNext()) {
            ComposeRenderHelpers.addNonEmpty(imageUrls, it);
        }
        ChannelRepository results = progress.results;
        float progress1 = progress.progress;
        builder.sendPollUpdate(AttachmentKind2.VOTING_PROGRESS, EntryPointSource2.DEFAULT, pollId, questionId, imageUrls, results, progress1);
        return Unit.INSTANCE;
    }

    /**
     * Updates the session's thread cache with the user, the thread and the community icon URL
     * (null when there is no icon) before sending the attachment through LiveChatMapper.
     */
    public static Object shareLiveChat$_anonymous_(Object lambda, Object updated) {
        HostingHeroData updatedHero = (HostingHeroData) updated;
        NullChecks.requireNonNull(updatedHero);
        ValueLambda2 self = (ValueLambda2) lambda;
        UserSession session = (UserSession) self.secondary;
        ActionHandler15 handler = (ActionHandler15) self.primary;
        LiveChatAttachmentState chatAttachmentState = updatedHero.attachment;
        LiveChatAttachmentModel attachment = chatAttachmentState.attachment;
        ThreadCache threadCache = ThreadCache.forSession(session);
        String userId = attachment.userId;
        String threadId = updatedHero.threadId;
        LiveChatCommunityIcon communityIcon = attachment.communityIcon;
        String iconUrl = communityIcon != null ? communityIcon.iconUrl : null;
        threadCache.updateThread(userId, threadId, iconUrl);
        String text = chatAttachmentState.attachment.title;
        long attachmentTimestamp = HashUtils3.parseTime(attachment.timestamp);
        Number duration = attachment.duration;
        // Missing values get defaults here: a null duration becomes 0, a null user id becomes an
        // empty sender id, and a null sender name becomes an empty string.
        long durationMs = duration != null ? duration.longValue() : 0L;
        String subtitle = attachment.subtitle;
        String senderId = userId == null ? "" : userId;
        String senderName = updatedHero.senderName;
        if (senderName == null) {
            senderName = "";
        }
        ImageUrl imageUrl = attachment.url;
        ImageUrl imageThumbnail = attachment.thumbnailUrl;
        int audioTimestamp = attachment.count;
        SubListableList reactions = attachment.reactions;
        boolean isOutgoing = updatedHero.isOutgoing;
        // The composer parameter is always Alignment7.DEFAULT on this path.
        long composerParams = Alignment7.DEFAULT;
        LiveChatMapper.send(handler, imageUrl, imageThumbnail, text, subtitle, senderId, senderName, isOutgoing, reactions, composerParams, audioTimestamp, attachmentTimestamp, durationMs);
        return Unit.INSTANCE;
    }

    @NeverInline
    public static Object onMediaPicked$_anonymous_(Object lambda, Object pickerResult) {
        AnimatedMediaPickerResult result = (AnimatedMediaPickerResult) pickerResult;
        NullChecks.requireNonNull(result);

        // Unselected results are ignored. For a selected one, the listener is set before the
        // presenter is attached to the captured scope.
        if (result.isSelected) {
            ValueLambda2 self = (ValueLambda2) lambda;
            PresenterHolder3 presenter = ((PresenterProvider) self.secondary).presenter;
            presenter.setListener(new TaggedLambda2(result, 7));
            presenter.attach((CoroutineScopeHolder) self.primary);
        }
        return Unit.INSTANCE;
    }

    @NeverInline
    public static Object compareTimestamp$_anonymous_(Object lambda, Object existing) {
        TimestampHolder holder = (TimestampHolder) existing;
        NullChecks.requireNonNull(holder);
        ValueLambda2 self = (ValueLambda2) lambda;
        TimestampHolder timestampHolder = (TimestampHolder) self.primary;
        // The difference is the captured timestamp minus the argument's, compared with 5000: below
        // gives -1, equal gives 0, above gives 1. For example, 12000 minus 8000 is 4000, which
        // gives -1.
        long timeDiffUs = timestampHolder.timestamp - holder.timestamp;
        int result = timeDiffUs < 5000 ? -1 : (timeDiffUs == 5000 ? 0 : 1);
        Integer boxed = ComposerHelpers.boxedOf(result);
        return boxed;
    }

    @NeverInline
    public static Object onBitmapLoaded$_anonymous_(Object lambda, Object bitmap) {
        ValueLambda2 self = (ValueLambda2) lambda;
        Bitmap loaded = (Bitmap) bitmap;
        // A null bitmap invokes the callback with null directly on the calling thread. A loaded
        // bitmap is handed to the executor wrapped in a BitmapCallback.
        if (loaded == null) {
            ((Function1) self.secondary).invoke(null);
        } else {
            Executor executor = (Executor) self.primary;
            Function1 callback = (Function1) self.secondary;
            executor.execute(new BitmapCallback(loaded, callback));
        }
        return Unit.INSTANCE;
    }

    @NeverInline
    public static Object onRecordingResult$_anonymous_(Object lambda, Object param) {
        // The argument is unboxed as the elapsed time. Sticker id and position come from the
        // item's model, so the item must also be a ListItemExtras.
        int elapsedTime = CollectionUtils4.asInt(param);
        ValueLambda2 self = (ValueLambda2) lambda;
        AmaCaptionHandler handler = (AmaCaptionHandler) self.primary;
        ListItem9 item = (ListItem9) self.secondary;
        String itemKey = item.getKey();
        String mediaId = ((ListItemExtras) item).model.stickerId;
        PlaylistReceiver playlist = ((ListItemExtras) item).model.position;
        handler.dispatchClick(itemKey, mediaId, elapsedTime, playlist);
        return Unit.INSTANCE;
    }

    @NeverInline
    public static Object logSearchQuery$_anonymous_(Object lambda, Object query) {
        String searchText = (String) query;
        NullChecks.checkIndex(searchText, 0);
        ValueLambda2 self = (ValueLambda2) lambda;
        SessionLogger sessionLogger = (SessionLogger) self.secondary;
        AnalyticsLogger7 logger = sessionLogger.logger;
        String moduleName = ((AnalyticsLogger10) self.primary).getModuleName();
        // The query text is the event's first argument and the module name comes from the primary
        // logger; the remaining arguments are fixed.
        logger.logEvent(searchText, null, moduleName, false);
        return Unit.INSTANCE;
    }

    public static Object updateScale$_anonymous_(Object lambda, Object scope) {
        DrawScope3 drawScope = (DrawScope3) scope;
        NullChecks.requireNonNull(drawScope);
        ValueLambda2 self = (ValueLambda2) lambda;
        MutableState accessibilityHidden = (MutableState) self.secondary;
        float scale;
        // While the flag is set, scale and alpha are both pinned to 1; otherwise each is evaluated
        // from its own animation. The flag is read separately for each property.
        if (HashUtils3.readBoolean(accessibilityHidden)) {
            scale = 1.0f;
        } else {
            FloatAnimationState animState = (FloatAnimationState) self.primary;
            scale = Animator4.evaluate(animState.scale);
        }
        float resolvedScale = scale;
        drawScope.setScaleX(resolvedScale);
        drawScope.setScaleY(resolvedScale);
        float resolvedAlpha;
        if (HashUtils3.readBoolean(accessibilityHidden)) {
            resolvedAlpha = 1.0f;
        } else {
            FloatAnimationState animState2 = (FloatAnimationState) self.primary;
            resolvedAlpha = Animator4.evaluate(animState2.alpha);
        }
        drawScope.setAlpha(resolvedAlpha);
        return Unit.INSTANCE;
    }

    public static Object trackPlaybackTick$_anonymous_(Object lambda, Object scope) {
        DrawScope2 drawScope = (DrawScope2) scope;
        NullChecks.requireNonNull(drawScope);
        // Content is drawn first. The tick counter then advances only while the flag is set and
        // both canvas dimensions are positive, so a zero-sized layout is not counted; for example,
        // 3 becomes 4.
        drawScope.drawContent();
        ValueLambda2 self = (ValueLambda2) lambda;
        if (HashUtils3.readBoolean((MutableState) self.secondary)) {
            long canvasSize = drawScope.getSize();
            float width = HashUtils3.offsetXOf(canvasSize);
            float height = HashUtils3.offsetYOf(canvasSize);
            if (width > 0.0f && height > 0.0f) {
                MutableState tickCount = (MutableState) self.primary;
                Object tickObj = tickCount.getValue();
                int tick = CollectionUtils4.asInt(tickObj);
                int newTick = tick + 1;
                int newTickObj = newTick;
                tickCount.setValue(newTickObj);
            }
        }
        return Unit.INSTANCE;
    }

    public static Object onRssConfirmed$_anonymous_(Object lambda, Object value) {
        FeedUpdate feedUpdate = (FeedUpdate) value;
        NullChecks.requireNonNull(feedUpdate);
        ValueLambda2 self = (ValueLambda2) lambda;
        PodcastOnboardingRssConfirmation confirmation = feedUpdate.confirmation;
        // Only a Confirmed outcome with a non-null feed URL logs the analytics event and posts an
        // RssConfirmedEvent; any other outcome does nothing.
        if (confirmation instanceof PodcastOnboardingRssConfirmation$Confirmed) {
            String feedUrl = ((PodcastOnboardingRssConfirmation$Confirmed) confirmation).feedUrl;
            if (feedUrl != null) {
                ComposeScopeKey host = (ComposeScopeKey) self.secondary;
                EventBus4 eventBus = (EventBus4) self.primary;
                AnalyticsLogger7 logger = host.getLogger();
                java.util.Map extraData = CollectionUtils4.newMap();
                // The event is logged with an empty extra-data map before the bus event is built.
                logger.logEvent("rss_feed_confirmed_in_flow", extraData);
                boolean fromFlow = feedUpdate.fromFlow;
                RssConfirmedEvent event = new RssConfirmedEvent();
                event.feedUrl = feedUrl;
                event.fromFlow = fromFlow;
                // Store fence so the event's fields are visible before it is published.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                eventBus.post(event);
            }
        }
        return Unit.INSTANCE;
    }

    @NeverInline
    public static Object updateAlpha$_anonymous_(Object lambda, Object scope) {
        DrawScope3 drawScope = (DrawScope3) scope;
        NullChecks.requireNonNull(drawScope);
        ValueLambda2 self = (ValueLambda2) lambda;
        MutableState accessibilityHidden = (MutableState) self.secondary;
        float scale;
        // Only scale is written here and alpha is left untouched. While the flag is set both axes
        // collapse to 0; otherwise they follow the animation.
        if (HashUtils3.readBoolean(accessibilityHidden)) {
            scale = 0.0f;
        } else {
            FloatAnimationState animState = (FloatAnimationState) self.primary;
            scale = Animator4.evaluate(animState.scale);
        }
        float resolvedScale = scale;
        drawScope.setScaleX(resolvedScale);
        drawScope.setScaleY(resolvedScale);
        return Unit.INSTANCE;
    }

    public static Object onTagsLoaded$_anonymous_(Object lambda, Object updated) {
        SuggestedKeywordData keywordData = (SuggestedKeywordData) updated;
        NullChecks.checkIndex(keywordData, 0);
        ValueLambda2 self = (ValueLambda2) lambda;
        MakeItACommunityBottomSheetDestination dest = (MakeItACommunityBottomSheetDestination) self.secondary;
        ComposeScopeKey presenter = (ComposeScopeKey) self.primary;
        // State is restored before the host is used. Tags are sent with the query, the fixed
        // string "tags" and an empty list, with the other arguments null or false.
        dest.dependencies.restoreState(presenter);
        ActionHandler15 handler = dest.host;
        String query = keywordData.query;
        String keywords = keywordData.items;
        handler.submitTags(query, "tags", keywords, null, null, null, null, null, EmptyList2.INSTANCE, false);
        return Unit.INSTANCE;
    }

    @NeverInline
    public static Object onPushInitState$_anonymous_(Object lambda, Object networkEvent) {
        NetworkEvent event = (NetworkEvent) networkEvent;
        NullChecks.requireNonNull(event);
        // An available network starts push setup for the session, and a network error is logged
        // with its cause; any other event is ignored.
        if (event instanceof NetworkAvailable) {
            ValueLambda2 self1 = (ValueLambda2) lambda;
            PushInitializer pushInitializer = (PushInitializer) self1.secondary;
            UserSession session = (UserSession) self1.primary;
            PushInitializer.init(pushInitializer, session);
        } else if (event instanceof NetworkError) {
            Logger9.logError("PushLiteSDKInitializer", "shared network listener unavailable for push", ((NetworkError) event).cause);
        }
        return Unit.INSTANCE;
    }

    public static Object onTextTap$_anonymous_(Object lambda, Object offsetPacked) {
        long offset = ((OffsetValue) offsetPacked).packedValue;
        ValueLambda2 self1 = (ValueLambda2) lambda;
        MutableState textLayoutState = (MutableState) self1.secondary;
        float defaultValue = ClickableTextDefaults.DEFAULT_VALUE;
        TextLayoutInfo cachedTextLayout = ImageUrlFactory.getTextLayout(textLayoutState);
        // Taps that arrive before a text layout is cached are dropped. Otherwise the callback gets
        // the index found at the tap offset plus the offset rewrapped.
        if (cachedTextLayout != null) {
            SuspendFunction2 tapCallback = (SuspendFunction2) self1.primary;
            long offsetCopy = offset;
            Integer lineIndex = IgClickableTextKt.indexAtOffset(cachedTextLayout, offsetCopy);
            OffsetValue offsetValue = new OffsetValue(offset);
            tapCallback.invoke(lineIndex, offsetValue);
        }
        return Unit.INSTANCE;
    }

    @NeverInline
    public static Object updateSelection$_anonymous_(Object lambda, Object sizePacked) {
        long selectionSize = ((LongPair6) sizePacked).value;
        ValueLambda2 self1 = (ValueLambda2) lambda;
        MutableState selectionYState = (MutableState) self1.secondary;
        // With no state there is no update; the unpacked size is converted with toPxFromDp and
        // rounded before being stored.
        if (selectionYState != null) {
            ScreenDensity density = (ScreenDensity) self1.primary;
            long sizeCopy = selectionSize;
            float heightPx = density.toPxFromDp(ComposeUtils.unpackSize(sizeCopy));
            int selectionY = ImageUrlFactory.toRoundedValue(heightPx);
            int newSelectionY = selectionY;
            selectionYState.setValue(newSelectionY);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1) {
        // Each id selects one body. Ids without a case, such as 14, 15 or any negative value, fall
        // through to default and run onTextTap.
        switch ($t) {
            case 0:
                return onBitmapLoaded$_anonymous_(this, p1);
            case 1:
                return onPushInitState$_anonymous_(this, p1);
            case 3:
            // Ids 2 and 3 share this body. Alpha comes from primary, and the single value in
            // secondary is read once per axis and applied to both scale axes.
            case 2: {
                DrawScope3 drawScope = (DrawScope3) p1;
                NullChecks.checkIndex(drawScope, 0);
                Number alpha = (Number) ((StateHolder31) this.primary).getValue();
                drawScope.setAlpha(alpha.floatValue());
                Number scale = (Number) ((StateHolder31) this.secondary).getValue();
                float scaleValue = scale.floatValue();
                drawScope.setScaleX(scaleValue);
                Number scale2 = (Number) ((StateHolder31) this.secondary).getValue();
                float scaleValue2 = scale2.floatValue();
                drawScope.setScaleY(scaleValue2);
                return Unit.INSTANCE;
            }
            case 4:
                return onMediaPicked$_anonymous_(this, p1);
            // Records the non-null result in the primary holder first, then forwards it to the
            // optional secondary function.
            case 5: {
                Object result = p1;
                NullChecks.requireNonNull(result);
                ValueHolder30 with = (ValueHolder30) this.primary;
                with.value = result;
                Function1 function = (Function1) this.secondary;
                if (function != null) {
                    function.invoke(result);
                }
                return Unit.INSTANCE;
            }
            case 6:
                return onRecordingResult$_anonymous_(this, p1);
            case 7:
                return updateSelection$_anonymous_(this, p1);
            case 8: {

                // Resets playback: the flag becomes false and the secondary state is cleared to
                // null, then a disposable is returned.
                MutableState isPlaying = (MutableState) this.primary;
                SubListableList availability = MusicAvailability.INSTANCE;

                Boolean newPlaying = false;
                isPlaying.setValue(newPlaying);
                ((MutableState) this.secondary).setValue(null);
                NoOpDisposable2 disposable = new NoOpDisposable2(1);
                return disposable;
            }
            case 9: {

                // Binds the controls to whatever session the playback reports when this case runs.
                MediaPlayerControls controls = (MediaPlayerControls) this.secondary;
                Object initialSession = ((MusicPlayback) this.primary).currentSession();
                controls.bind(initialSession);
                NoOpDisposable2 disposable = new NoOpDisposable2(2);
                return disposable;
            }
            // Ignores the argument and calls primary with secondary.
            case 10: {
                ((Function1) this.primary).invoke(this.secondary);
                return Unit.INSTANCE;
            }
            case 12:
            case 11: {
                // Ids 11 and 12 pass the attachment title as the first argument and the non-null
                // selection as the second.
                Object selection = p1;
                NullChecks.requireNonNull(selection);
                SuspendFunction2 handler = (SuspendFunction2) this.secondary;
                String cta = ((MessageAttachments) this.primary).title;
                handler.invoke(cta, selection);
                return Unit.INSTANCE;
            }
            case 13: {
                Object selection = p1;
                NullChecks.requireNonNull(selection);
                SuspendFunction2 handler = (SuspendFunction2) this.secondary;
                // Works like ids 11 and 12, but takes the first argument from the avatar spec's
                // source.
                String cta = ((AvatarSpec) this.primary).source;
                handler.invoke(cta, selection);
                return Unit.INSTANCE;
            }
            case 16: {
                Input2 pf = (Input2) p1;
                NullChecks.checkIndex(pf, 0);
                // Text is set before the span list on the same node properties.
                NodeProps.setText(pf, (AnnotatedText) this.primary);
                NodeProps.setSpans(pf, (List) this.secondary);
                return Unit.INSTANCE;
            }
            case 17: {

                // Wraps the state in a listener, registers it on the controller, and returns a
                // ScopedDisposable holding both the controller and the listener.
                MutableState state = (MutableState) this.primary;
                SheetStateListener2 listener = new SheetStateListener2(state);
                VideoPlayerController controller = (VideoPlayerController) this.secondary;
                controller.listeners.add(listener);
                ScopedDisposable disposable = new ScopedDisposable(2, controller, listener);
                return disposable;
            }
            case 18: {
                VideoPlayerController controller = (VideoPlayerController) this.secondary;
                // Registers the captured primary object itself as the listener instead of wrapping
                // a state.
                Object listener = this.primary;
                NullChecks.checkIndex(listener, 0);
                controller.listeners.add(listener);
                ScopedDisposable disposable = new ScopedDisposable(3, controller, listener);
                return disposable;
            }
            case 19: {
                Object sharedData = p1;
                NullChecks.checkIndex(sharedData, 0);

                UserSession session = (UserSession) this.primary;
                // A missing username falls back to an empty string.
                SessionLabels labels = AccountLabels.getSessionLabels(session);
                String username = labels.username;
                if (username == null) {
                    username = "";
                }
                String safeUsername = username;

                AdsCache adsCache = AdsCache.forSession(session);
                Author3 item = (Author3) this.secondary;
                String mediaId = item.id;
                // A null media lookup leaves sourceUrl null.
                MediaModel4 media = adsCache.getMedia(mediaId);

                // viewStates is a static map keyed by media id, so it is shared across every
                // instance and call.
                java.util.Map viewStates = ImpressionTracker3.viewStates;
                boolean isPromoted = item.isPromoted;
                Boolean isPromoted3 = Boolean.valueOf(isPromoted);

                Double weight = item.weight;

                String sourceUrl = media != null ? media.getSourceUrl() : null;

                // The builder feeds only the new-tracker branch; for a known id its data is
                // discarded.
                ImpressionDataBuilder builder = new ImpressionDataBuilder();
                builder.mediaId = mediaId;
                builder.userId = safeUsername;
                builder.promoted = isPromoted3;
                builder.weight = weight;
                builder.sourceUrl = sourceUrl;

                NullChecks.checkIndex(mediaId, 0);
                // A known media id only increments its session count. An unknown one gets a new
                // tracker built from the impression data with a count of 1, so three calls for one
                // id end at 3.
                ViewabilityTracker2 state = (ViewabilityTracker2) viewStates.get(mediaId);
                if (state != null) {
                    state.sessionCount++;
                } else {
                    ImpressionData impressionData = new ImpressionData(builder);
                    ViewabilityTracker2 newState = new ViewabilityTracker2(impressionData, null, isPromoted, false);
                    newState.sessionCount = 1;
                    viewStates.put(mediaId, newState);
                }

                // Returns a SuspendResult wrapping a click producer for the item.
                ClickProducer producer = new ClickProducer(item, 16);
                SuspendResult result = new SuspendResult(producer);
                return result;
            }
            case 20: {
                return trackPlaybackTick$_anonymous_(this, p1);
            }
            case 21: {
                // After checking the argument, calls primary with secondary and returns a
                // SuspendResult around a new supplier.
                NullChecks.checkIndex(p1, 0);
                ((Function1) this.primary).invoke(this.secondary);
                DefaultValueSupplier2 textChoicePicker = new DefaultValueSupplier2(59);
                SuspendResult result = new SuspendResult(textChoicePicker);
                return result;
            }
            case 22: {
                return updateAlpha$_anonymous_(this, p1);
            }
            case 23: {
                return updateScale$_anonymous_(this, p1);
            }
            case 24: {
                return logSearchQuery$_anonymous_(this, p1);
            }
            case 25: {
                return onRssConfirmed$_anonymous_(this, p1);
            }
            // The argument is ignored; secondary's restorer restores state for the primary key.
            case 26: {
                ((StateRestorer) this.secondary).restorer.restoreState((ComposeScopeKey) this.primary);
                return Unit.INSTANCE;
            }
            case 27: {
                Object p1Obj = p1;
                NullChecks.requireNonNull(p1Obj);
                ComposerAnalytics analytics = ComposerAnalytics.INSTANCE;

                AnalyticsLogger10 logger = (AnalyticsLogger10) this.primary;
                UserSession session = (UserSession) this.secondary;

                // Dispatches analytics for the logger and session, then returns a SuspendResult
                // around a chained call.
                analytics.dispatch(logger, session);

                ChainedCall chainedCall = new ChainedCall(649);
                SuspendResult result = new SuspendResult(chainedCall);
                return result;
            }
            case 28: {
                return shareLiveChat$_anonymous_(this, p1);
            }
            case 29: {
                // Ignores the argument and runs handleSync, returning its disposable.
                Object handler = handleSync$_anonymous_(this);
                return handler;
            }
            case 30: {
                Function0 action = (Function0) p1;
                NullChecks.checkIndex(action, 0);

                // The action is wrapped as the only receiver in a one-element list.
                // Analytics3.initialize runs before registration with the captured context and
                // handler.
                ActionReceiver delegate = new ActionReceiver(action);
                BroadcastDelegate[] delegates = {delegate};
                ReceiverList receiverList = new ReceiverList(delegates);

                Analytics3.initialize();
                Analytics3.register((Context) this.primary, (Handler) this.secondary, receiverList);
                return Unit.INSTANCE;
            }
            case 31: {
                return onUploadResult$_anonymous_(this, p1);
            }
            case 32: {
                return onTagsLoaded$_anonymous_(this, p1);
            }
            case 34: {
                return compareTimestamp$_anonymous_(this, p1);
            }
            case 33: {
                String url = (String) p1;
                NullChecks.checkIndex(url, 0);

                // Creates a new player controller for the given URL on each call.
                Context context = (Context) this.primary;
                UserSession session = (UserSession) this.secondary;
                Object result = new PlayerController3(context, session, url);
                return result;
            }
            case 35: {

                Function0 callback = (Function0) this.primary;
                // Primary is called on every invocation to produce the listener. The listener is
                // added to the controller and captured in the returned disposable.
                Object cookie = callback.invoke();

                VideoPlayerController controller = (VideoPlayerController) this.secondary;
                NullChecks.checkIndex(cookie, 0);
                controller.listeners.add(cookie);

                ScopedDisposable disposable = new ScopedDisposable(7, controller, cookie);
                return disposable;
            }
            case 36: {

                VideoPlayerController controller = (VideoPlayerController) this.primary;
                Author3 item = (Author3) this.secondary;
                // Sets the controller's media item. A volume key listener is registered only when
                // the system audio service is an AudioManager, the context is a SourceProvider3,
                // and the volume state is not yet registered.
                controller.mediaItem = item;

                VolumeState volume = controller.volumeController;
                Context context = volume.context;

                // "audio" is the Context.AUDIO_SERVICE name; any other service type skips
                // registration.
                Object service = context.getSystemService("audio");
                boolean isAudioManager = service instanceof AudioManager;
                if (isAudioManager) {
                    AudioManager audioManager = (AudioManager) service;
                    if (audioManager != null && context instanceof SourceProvider3 && !volume.registered) {

                        VolumeKeyListener listener = new VolumeKeyListener(audioManager, volume);
                        SourceProvider3 provider = (SourceProvider3) context;
                        InputSource source = provider.getSource();
                        source.addListener(listener);

                        // The listener is kept on the volume state after it is added to the input
                        // source.
                        volume.volumeKeyListener = listener;
                    }
                }
                // A Handle for the controller is returned whether or not a listener was
                // registered.
                Handle handle = new Handle(controller, 9);
                return handle;
            }
            // Ids 38 and 39 reset the retry state before forwarding the argument unchanged to the
            // secondary function.
            case 38:
            case 39: {

                ((RetryState4) this.primary).reset();

                ((Function1) this.secondary).invoke(p1);
                return Unit.INSTANCE;
            }
            case 37: {
                DrawScope4 drawScope = (DrawScope4) p1;
                NullChecks.checkIndex(drawScope, 0);

                // Draws the primary placeable as a layer, rendered by a LayerRenderer over the
                // secondary content, passing 0 for the alpha argument.
                PlacedContent placeable = (PlacedContent) this.primary;
                LayerContent content = (LayerContent) this.secondary;
                LayerRenderer renderer = new LayerRenderer(content);

                Function1 renderFn = renderer;
                float alpha = 0.0f;
                drawScope.drawLayer(placeable, renderFn, alpha, 0L);
                return Unit.INSTANCE;
            }
            default:
                return onTextTap$_anonymous_(this, p1);
        }
    }
}
