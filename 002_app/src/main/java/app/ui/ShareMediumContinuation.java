/*
 * Runs one of two share jobs chosen by variant, over one set of Object fields that each job casts
 * to its own types. With a nonzero variant it builds media models for the user and records a
 * models_created point on the optional request marker. It then asks the story-sharing utility for
 * a story medium and returns a MediaSelection2 pairing it with the source, or returns null. With
 * variant 0 it awaits a login check and, only if that yields true, posts a ShareEvent built from
 * the share parameters, the linked account's username and the handler's module name.
 */
package app.ui;

import android.content.Context;

import com.dalnera.barcelona.share.usecase.CreateWAStatusOrIGStoryUseCase;
import com.dalnera.barcelona.share.usecase.storyasset.ShareToInstagramUtil;
import com.dalnera.common.gallery.Medium;
import com.dalnera.common.session.UserSession;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

public final class ShareMediumContinuation extends SuspendLambda2 implements SuspendFunction2 {
    public int resumeLabel;
    /**
     * Any nonzero value selects the story-medium job; create passes on 1 for these and 0
     * otherwise.
     */
    public final int variant;
    public final Object mediaData;
    public final Object owner;
    public final Object items;
    public final Object marker;
    public final Object context;
    public final String source;
    public final Object style;
    public final boolean flag;

    public ShareMediumContinuation(Object context, Object style, Object owner, Object marker, Object mediaData, Object items, String source, Continuation2 continuation, int variant, boolean flag) {
        this.variant = variant;
        this.mediaData = mediaData;
        this.owner = owner;
        this.items = items;
        this.marker = marker;
        this.context = context;
        this.source = source;
        this.style = style;
        this.flag = flag;
        super(2, continuation);
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        Object mediaDataValue;
        Object ownerValue;
        Object itemsValue;
        Object markerValue;
        Object contextValue;
        String sourceValue;
        Object styleValue;
        boolean flagValue;
        int nextVariant;
        // Both branches copy the same field values and the ignored argument plays no part; only
        // the variant passed on differs.
        if (variant != 0) {
            mediaDataValue = mediaData;
            ownerValue = owner;
            itemsValue = items;
            markerValue = marker;
            contextValue = context;
            sourceValue = source;
            styleValue = style;
            flagValue = flag;
            nextVariant = 1;
        } else {
            styleValue = style;
            ownerValue = owner;
            mediaDataValue = mediaData;
            itemsValue = items;
            sourceValue = source;
            markerValue = marker;
            flagValue = flag;
            contextValue = context;
            nextVariant = 0;
        }
        return new ShareMediumContinuation(contextValue, styleValue, ownerValue, markerValue, mediaDataValue, itemsValue, sourceValue, continuation, nextVariant, flagValue);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShareMediumContinuation) CollectionUtils4.createCoroutine(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result = obj;
        int currentVariant = variant;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = resumeLabel;
        if (currentVariant != 0) {
            // Resume after createStoryMedium suspended: obj is its result, which is checked and
            // then used as the medium below.
            if (label != 0) {
                ResultUtils.throwOnFailure(obj);
            } else {
                ResultUtils.throwOnFailure(obj);

                MediaModelFactory factory = MediaModelFactory.INSTANCE;
                MediaModel4 media = (MediaModel4) mediaData;
                CreateWAStatusOrIGStoryUseCase useCase = (CreateWAStatusOrIGStoryUseCase) owner;
                UserSession userSession = useCase.userSession;
                List stickers = (List) items;

                // This user's ShareGuard verdict and a gate boolean read from mobile config on
                // each run are both passed to createModels.
                boolean shouldRespectLimits = ShareGuard.isAllowed(userSession);

                ArrayList models = factory.createModels(
                        userSession,
                        media,
                        null,
                        stickers,
                        CollectionUtils4.getMobileConfigBoolean(MobileConfigProvider.getGate(userSession, false), 36606568904792655L),
                        shouldRespectLimits,
                        true
                );

                // The marker is optional: every marker call in this job is skipped when it is
                // null.
                RequestIdGenerator requestMarker = (RequestIdGenerator) marker;
                if (requestMarker != null) {
                    requestMarker.kind.markerPoint(509217126, requestMarker.id, "models_created");
                }

                ShareToInstagramUtil util = ShareToInstagramUtil.INSTANCE;
                Context shareContext = (Context) context;
                String shareSource = source;
                StickerStyle stickerStyle = (StickerStyle) style;
                boolean shareFlag = flag;
                CoroutineRegistry coroutineRegistry = useCase.coroutineRegistry;

                // The label is set before the lazy config lookup and the story call, so a
                // suspension in createStoryMedium resumes in the label-1 branch with the medium as
                // obj.
                resumeLabel = 1;
                ShareConfig shareConfig = CoreUtils.getLazyValue();

                result = util.createStoryMedium(
                        shareContext,
                        ShareEntryPoint.STORY,
                        stickerStyle,
                        requestMarker,
                        shareConfig,
                        coroutineRegistry,
                        userSession,
                        null,
                        shareSource,
                        null,
                        models,
                        this,
                        null,
                        shareFlag,
                        false
                );
                if (result == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }

            // A null medium ends the marker without success and makes the job return null; a
            // non-null one ends it as a success.
            Medium medium = (Medium) result;
            RequestIdGenerator requestMarker = (RequestIdGenerator) marker;
            if (medium != null) {
                if (requestMarker != null) {
                    requestMarker.kind.markerEndSuccess(509217126, requestMarker.id);
                }
                String shareSource = source;
                return new MediaSelection2(medium, shareSource);
            }
            if (requestMarker != null) {
                requestMarker.kind.markerEnd(509217126, requestMarker.id, (short) 3);
            }
            return null;
        }
        // Variant 0: its only suspension point is the login check below.
        if (label != 0) {
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);

            // In this variant the style field holds the JoinPoint.
            JoinPoint loginAllowed = (JoinPoint) style;

            resumeLabel = 1;
            result = ObjectHelpers.invokeWith(loginAllowed, this);
            if (result == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // A false result from the check ends the job with Unit and posts nothing.
        if (CollectionUtils4.asBoolean(result)) {
            FeedPostCommandHandler handler = (FeedPostCommandHandler) owner;

            EventBus4 eventBus = EventBus4.getInstance(handler.userSession);

            ShareParams shareParams = (ShareParams) mediaData;
            String itemId = shareParams.itemId;

            // In this variant items holds a media model; its linked account supplies the username.
            LinkedAccount linkedAccount = ((MediaModel4) items).media.linkedAccount;
            String username;
            // A missing linked account and a null username both give an empty username, so the
            // event never carries null there.
            if (linkedAccount == null || (username = linkedAccount.account.username) == null) {
                username = "";
            }

            String threadKey = shareParams.threadKey;
            String messageKey = shareParams.messageKey;
            int position = shareParams.position;

            String shareSource = source;

            // The emitter is given the share source before it goes into the event.
            InboxSnapshotEmitter emitter = new InboxSnapshotEmitter(null);
            emitter.setSource(shareSource);

            String sourceName = shareParams.sourceName;
            String moduleName = handler.moduleProvider.getModuleName();
            BarcelonaItem barcelonaItem = (BarcelonaItem) marker;
            boolean shareFlag = flag;
            ThreadHost threadHost = (ThreadHost) context;

            // The event goes to the bus of the handler's user session. The job's own result stays
            // Unit whether or not an event was posted.
            eventBus.post(new ShareEvent(
                    null,
                    threadHost,
                    barcelonaItem,
                    itemId,
                    username,
                    threadKey,
                    messageKey,
                    moduleName,
                    sourceName,
                    null,
                    emitter,
                    position,
                    false,
                    shareFlag
            ));
        }
        return Unit.INSTANCE;
    }
}
