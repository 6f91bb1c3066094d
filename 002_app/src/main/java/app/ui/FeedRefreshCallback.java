/*
 * Serves two three-argument callbacks from one class, chosen by caseIndex, with dependency cast to
 * a different type in each branch. Any nonzero caseIndex builds and returns a FeedPageInput bound
 * to a UserSession, a key and a callback. Zero hands a list of sponsored items to the handler
 * obtained from a ForYouFeedRefreshResultProcessor and returns Unit.
 */
package app.ui;

import com.dalnera.barcelona.feed.data.repository.ForYouFeedRefreshResultProcessor;
import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

public final class FeedRefreshCallback extends LambdaBase implements Function3 {
    /**
     * Holds a UserSession when caseIndex is nonzero and a ForYouFeedRefreshResultProcessor when it
     * is zero; pairing it with the other index fails at the cast in invoke with a
     * ClassCastException.
     */
    public final Object dependency;
    public final int caseIndex;

    @NeverInline
    public FeedRefreshCallback(Object dependency, int caseIndex) {
        super(3);
        this.caseIndex = caseIndex;
        this.dependency = dependency;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        if (this.caseIndex != 0) {
            String key = (String) arg2;
            Function1 callback = (Function1) arg3;
            Preconditions.checkNotNullValue(arg1);
            Preconditions.checkNotNullArgument(key);
            Preconditions.checkIndex(callback, 2);
            UserSession session = (UserSession) this.dependency;
            FeedPageInput input = new FeedPageInput();
            input.session = session;
            input.key = key;
            input.callback = callback;
            input.lock = new Object();
            // The lazy value captures input, which by this point already carries the session, key,
            // callback and its own lock object.
            input.lazyValue = Lazy5.lazy(new SessionLambda(input, 45));
            TaskExecutor executor = TaskExecutors.get();
            input.executorConfig = new ExecutorConfig(executor, 1774683672, 2, false);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return input;
        } else {
            List items = (List) arg1;
            boolean flag = ComposerUtils.getBooleanState(arg2);
            int count = ComposerUtils.unboxInt(arg3);
            Preconditions.checkNotNullValue(items);
            // provideSnapshots is invoked on every call, so the handler is looked up afresh each
            // time; when it returns null the items are dropped and Unit is still returned.
            SponsoredItemsHandler handler = (SponsoredItemsHandler) ((ForYouFeedRefreshResultProcessor) this.dependency).provideSnapshots.invoke();
            if (handler != null) {
                handler.deliverSponsoredItems(items, count, flag);
            }

            return Unit.INSTANCE;
        }
    }
}
