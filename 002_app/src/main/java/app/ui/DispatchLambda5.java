/*
 * Five-argument callback whose behaviour is chosen by kind: kind 0 submits a search, kind 1
 * dispatches a reply-control key, and any other value opens the profile tags editor. delegate is
 * cast to SearchEntryPoint, ReplyControlHolder or ProfileTagsEditEntryPoint to match. A delegate
 * of the wrong type for its kind therefore fails with ClassCastException only when invoke runs.
 * Every branch returns Unit.INSTANCE.
 */
package app.ui;

import X._6jZ;

import com.dalnera.barcelona.feed.post.navigation.key.ReplyControlKey;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;

import redex.$StoreFenceHelper;

public final class DispatchLambda5 extends _6jZ implements AnimatedContent2 {

    public final int kind;
    public final Object delegate;

    @NeverInline
    public DispatchLambda5(Object object, int i) {
        // 5 matches the five parameters of invoke.
        super(5);
        this.kind = i;
        this.delegate = object;
    }

    @Override
    public final Object invoke(Object any, Object any2, Object any3, Object any4, Object any5) {
        switch (this.kind) {
            case 0:
                {
                    String query = (String) any;
                    String secondQuery = (String) any2;
                    // pairFlag fills the fifth and seventh arguments of submitSearch. The third
                    // and fourth are null and the remaining booleans are false.
                    boolean pairFlag = CommonOps.checkPairFlag(query, secondQuery);
                    ((SearchEntryPoint) this.delegate).controller.submitSearch(
                            query, secondQuery, null, null, pairFlag, false, pairFlag, false, false);
                    break;
                }
            case 1:
                {
                    String threadId = (String) any;
                    boolean allowComments = CommonOps.toBoolean(any2);
                    boolean allowLikes = CommonOps.toBoolean(any3);
                    // replyMode and reshareMode are boxed and may arrive null. They are copied
                    // into the key without unboxing.
                    Boolean replyMode = (Boolean) any4;
                    Boolean reshareMode = (Boolean) any5;

                    ReplyControlHolder holder = (ReplyControlHolder) this.delegate;

                    AccountSwitcher2 context = holder.host;
                    ReplyControlKey key = new ReplyControlKey();

                    key.threadId = threadId;
                    // Keys built here always have locked set to false.
                    key.locked = false;
                    key.allowComments = allowComments;
                    key.allowLikes = allowLikes;
                    key.replyMode = replyMode;
                    key.reshareMode = reshareMode;

                    // Volatile write after every key field is filled and before dispatch.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;

                    ContextActions.dispatch(context, key);
                    break;
                }
            // Reached for every kind other than 0 and 1, including negative values.
            default:
                {
                    String first = (String) any;
                    String userId = (String) any2;
                    String initCode = (String) any3;
                    String postId = (String) any4;
                    String shortcode = (String) any5;

                    ((ProfileTagsEditEntryPoint) this.delegate)
                            .navigator.openEditor(
                                    first, userId, initCode, postId, shortcode);
                    break;
                }
        }

        return Unit.INSTANCE;
    }
}
