/*
 * Holds two unrelated suspend bodies, selected by `classId`. Body 0 calls a three-argument
 * callback and then removes an item's `LIST_FULL` entry from a repository's state flow. Any other
 * id shows a promotion for the media-share trigger with a story-share route attached. Neither body
 * suspends, so `invokeSuspend` finishes in one call and returns Unit. `owner` and `handler` change
 * type by body: a repository and a `Function3` for 0, a `UserSession` and an analytics logger
 * otherwise.
 */
package app.ui;

import com.dalnera.barcelona.closethreads.application.data.ThreadsFriendsApplicationRepository;
import com.dalnera.common.session.UserSession;
import com.dalnera.quickpromotion.intf.Trigger;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class FriendsUpdateCoroutine extends SuspendLambda2 implements SuspendFunction2 {
    /**
     * Both `create` and `invokeSuspend` treat every non-zero value as the promotion body.
     */
    public final int classId;
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final Object owner;
    public final String fourthText;
    public final Object handler;

    public FriendsUpdateCoroutine(Object obj, Object obj2, String str, String str2, String str3, String str4, Continuation continuation, int i) {
        this.classId = i;
        this.firstText = str;
        this.secondText = str2;
        this.thirdText = str3;
        this.owner = obj2;
        this.fourthText = str4;
        this.handler = obj;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.classId) {
            case 0:
                return new FriendsUpdateCoroutine(this.handler, this.owner, this.firstText, this.secondText, this.thirdText, this.fourthText, continuation, 0);
            default:
                // Every non-zero id becomes 1 in the copy; a 2, for example, turns into 1. This
                // keeps the behavior, since `invokeSuspend` also sends all non-zero ids to its
                // default branch.
                return new FriendsUpdateCoroutine(this.handler, this.owner, this.firstText, this.secondText, this.thirdText, this.fourthText, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FriendsUpdateCoroutine) CollectionUtils4.probeCoroutine(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            case 0:
                ResultUtils.throwOnFailure(obj);
                ((Function3) CollectionUtils4.castTo(this.handler)).invoke(this.firstText, this.secondText, this.thirdText);
                ThreadsFriendsApplicationRepository threadsFriendsApplicationRepository = (ThreadsFriendsApplicationRepository) this.owner;
                String mediaId = this.fourthText;
                // `fourthText` is the key looked up in the status map, so it must be non-null
                // before the loop reads it.
                Preconditions.requireNonNull(mediaId);
                MutableStateHolder stateFlow = threadsFriendsApplicationRepository.stateFlow;
                Object itemStatusFilter;
                ItemStatusFilter which;
                // Compare-and-set retry loop: it reads the current filter, builds the updated one,
                // and tries again if another writer replaced the value in the meantime. When the
                // status is not `LIST_FULL`, the same object is written back and the loop exits
                // with nothing changed.
                do {
                    itemStatusFilter = stateFlow.getValue();
                    which = (ItemStatusFilter) itemStatusFilter;
                    if (which.get(mediaId) == FriendsListStatus.LIST_FULL) {
                        which = which.remove(mediaId);
                    }
                } while (!stateFlow.compareAndSet(itemStatusFilter, which));
                return unit;
            default:
                ResultUtils.throwOnFailure(obj);
                UserSession userSession = (UserSession) this.owner;
                PromotionManager instance2 = PromotionManager.getInstance(userSession);
                Trigger trigger = Trigger.MEDIA_SHARE;
                String shareToStoryAssetId = this.secondText;
                // The second text is used twice: as the "media_id" entry for the trigger and as
                // the asset id in the share info.
                java.util.Map singletonMap = MapUtils2.singletonMap("media_id", shareToStoryAssetId);
                AnalyticsLogger10 promotionAnalyticsLogger = (AnalyticsLogger10) this.handler;
                String packageName = this.firstText;
                String componentName = this.fourthText;
                String thirdValue = this.thirdText;
                // These checks run after the fields were read into locals; both the asset id and
                // the logger must be non-null before the share info is built.
                Preconditions.requireNonNullValue(shareToStoryAssetId);
                Preconditions.requireNotNull(promotionAnalyticsLogger);
                // The route is built from the inside out: share info from the logger, session,
                // asset id and the three texts, then wrapped into a story-share route for the same
                // session and asset.
                instance2.showPromotion(trigger, singletonMap, null, ShareToStoryRouter.createStoryShare(StoryShareLogger.createShareInfo(promotionAnalyticsLogger, userSession, shareToStoryAssetId, packageName, componentName, thirdValue), userSession, shareToStoryAssetId), true);
                return unit;
        }
    }
}
