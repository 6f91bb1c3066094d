/*
 * Starts an asynchronous thread creation. It checks the id string and the list, then packs them
 * with the repository, session, an optional Integer, the count, the target and $onDone into a
 * CreateDestinationContinuation. That continuation is launched in the captured scope, and the call
 * returns Unit without waiting for the launched work.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ThreadLoadLambda extends LambdaBase implements AnimatedContent2 {
    public final CoroutineScopeHolder $scope;
    public final UserSession $session;
    public final Function0 $onDone;
    public final ThreadRepository $repo;

    public ThreadLoadLambda(ThreadRepository threadRepository, UserSession userSession, Function0 function0, CoroutineScopeHolder coroutineScopeHolder) {
        super(5);
        this.$scope = coroutineScopeHolder;
        this.$session = userSession;
        this.$onDone = function0;
        this.$repo = threadRepository;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        String str = (String) obj;
        List list = (List) obj2;
        // num is not checked and may be null; it is passed to the continuation as is.
        Integer num = (Integer) obj3;
        int count = CollectionUtils4.unboxInt(obj4);
        ActionTarget2 target = (ActionTarget2) obj5;
        Preconditions.requireNonNull(str);
        Preconditions.requireNonNullValue(list);
        // The seventh constructor argument is always null here, while the count comes last.
        CollectionUtils4.launchIn(new CreateDestinationContinuation(
                this.$repo,
                target,
                this.$session,
                num,
                str,
                list,
                null,
                this.$onDone,
                count
        ), this.$scope);
        return Unit.INSTANCE;
    }
}
