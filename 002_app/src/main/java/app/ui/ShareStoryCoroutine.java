/*
 * Three suspend bodies share this class, and `kind` picks which one runs. Each takes two values
 * and a boolean and awaits one suspending call, with `label` recording whether that call has
 * already been made. Kind 0 builds input variables and submits a story reshare through the
 * repository held in `receiver`. Kind 1 renders a post-sticker image, and any other kind checks
 * eligibility; both use `receiver` as the user session. Each `invoke` copies its arguments into a
 * new instance with the same receiver and kind, then starts it.
 */
package app.ui;

import android.content.Context;

import com.dalnera.barcelona.share.data.IgStoryReshareRepository;
import com.dalnera.barcelona.share.usecase.storysticker.ThreadsPostStickerRenderer;
import com.dalnera.common.session.UserSession;
import com.dalnera.nme.metaoneupsell.IGMetaOneConsolidatedEligibilityHelper;

import java.util.Set;

import kotlin.Unit;

public final class ShareStoryCoroutine extends SuspendLambda2 implements QuadFunction {
    /**
     * Hold the first two arguments until the body starts; each body clears them before suspending.
     */
    public Object firstValue;
    public boolean flag;
    /**
     * 0 means the call has not been made yet; 1 means this is a resume, and the incoming result is
     * returned as the answer.
     */
    public int label;
    /**
     * Its type depends on `kind`: a reshare repository for 0, a user session for the others.
     */
    public final Object receiver;
    public Object secondValue;
    public final int kind;

    public ShareStoryCoroutine(Object receiver, CoroutineContinuation continuation, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        super(4, continuation);
    }

    @Override
    public final Object invoke(Object a, Object b, Object c, Object cont) {
        switch (kind) {
            case 0: {
                // The third argument is unboxed to a boolean, here the dark-mode setting.
                boolean darkMode = CollectionUtils4.isTrue(c);
                ShareStoryCoroutine coroutine = new ShareStoryCoroutine(receiver, (CoroutineContinuation) cont, 0);
                coroutine.firstValue = a;
                coroutine.secondValue = b;
                coroutine.flag = darkMode;
                return coroutine.invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                boolean darkMode = CollectionUtils4.isTrue(c);
                ShareStoryCoroutine coroutine = new ShareStoryCoroutine(receiver, (CoroutineContinuation) cont, 1);
                coroutine.firstValue = a;
                coroutine.secondValue = b;
                coroutine.flag = darkMode;
                return coroutine.invokeSuspend(Unit.INSTANCE);
            }
            default: {
                boolean flagExp = CollectionUtils4.isTrue(c);
                ShareStoryCoroutine coroutine = new ShareStoryCoroutine(receiver, (CoroutineContinuation) cont, 2);
                coroutine.firstValue = a;
                coroutine.secondValue = b;
                coroutine.flag = flagExp;
                return coroutine.invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (kind) {
            case 0: {
                String mediaId = (String) firstValue;
                String userId = (String) secondValue;
                boolean darkMode = flag;
                CoroutineState state = CoroutineState.COROUTINE_SUSPENDED;
                if (label == 0) {
                    ResultUtils.throwOnFailure(result);
                    IgStoryReshareRepository repo = (IgStoryReshareRepository) receiver;
                    // The argument fields are cleared before suspending, and `label` becomes 1
                    // first, so a resume takes the else branch and does not submit again.
                    firstValue = null;
                    secondValue = null;
                    flag = darkMode;
                    label = 1;
                    UserSession session = repo.session;
                    String currentUserId = session.userId;
                    // The variables leave share_to_reels and preview_variant_id null and carry the
                    // dark-mode flag.
                    GraphQlInputVariant variant = new GraphQlInputVariant(userId, mediaId, currentUserId, 172);
                    variant.put("share_to_reels", null);
                    variant.put("is_dark_mode", darkMode);
                    variant.putOptional("preview_variant_id", null);
                    Object submitResult = IgStoryReshareRepository.submitPost(variant, repo, this);
                    // The suspended marker is passed up unchanged; the value arrives later through
                    // `this` as the continuation.
                    if (submitResult == state) {
                        return state;
                    }
                    return submitResult;
                } else {
                    // On resume, a failure carried in `result` is rethrown; otherwise the submit
                    // outcome is returned as is.
                    ResultUtils.throwOnFailure(result);
                    return result;
                }
            }
            case 1: {
                Context context = (Context) firstValue;
                MediaItem12 media = (MediaItem12) secondValue;
                boolean darkMode = flag;
                CoroutineState state = CoroutineState.COROUTINE_SUSPENDED;
                if (label == 0) {
                    ResultUtils.throwOnFailure(result);
                    ThreadsPostStickerRenderer renderer = new ThreadsPostStickerRenderer((UserSession) receiver);
                    firstValue = null;
                    secondValue = null;
                    flag = darkMode;
                    label = 1;
                    // Renders with a fixed file name, a 3000 ms argument and the dark-mode flag;
                    // the value comes back directly or on resume.
                    Object renderResult = renderer.render(context, null, media, "threads_post_sticker_ig_story.png", this, 3000L, darkMode);
                    if (renderResult == state) {
                        return state;
                    }
                    return renderResult;
                } else {
                    ResultUtils.throwOnFailure(result);
                    return result;
                }
            }
            default: {
                Set set1 = (Set) firstValue;
                Set set2 = (Set) secondValue;
                boolean flagExp = flag;
                CoroutineState state = CoroutineState.COROUTINE_SUSPENDED;
                if (label == 0) {
                    ResultUtils.throwOnFailure(result);
                    IGMetaOneConsolidatedEligibilityHelper helper = IGMetaOneConsolidatedEligibilityHelper.INSTANCE;
                    UserSession session = (UserSession) receiver;
                    firstValue = null;
                    secondValue = null;
                    flag = flagExp;
                    label = 1;
                    // Both sets and the flag go to the eligibility check; as in the other kinds,
                    // this body makes one call and returns its result.
                    Object checkResult = helper.checkEligibility(session, set1, set2, this, flagExp);
                    if (checkResult == state) {
                        return state;
                    }
                    return checkResult;
                } else {
                    ResultUtils.throwOnFailure(result);
                    return result;
                }
            }
        }
    }
}
