/*
 * Runs one of six join or leave reactions for an activity, chosen by caseIndex: cases 0 to 2 act
 * for a FlairSubmitState and the rest for a TopicFeedPresenter. Each case first logs a JoinAction
 * with the module, the owner's user session and the activity key. The join and leave-confirm cases
 * then start a first task in the owner's scope through LaunchHelpers.launchOn and hand the scope
 * it returns to CoroutineLauncher.launchIn with a follow-up lambda. The leave-attempt cases call
 * the owner's use case leave directly and return Unit.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class JoinLeaveLambda extends SuspendLambda2 implements Function1 {
    /**
     * Picks the branch in invokeSuspend; 0 to 4 each have their own case and any other value runs
     * the TopicFeedPresenter leave-attempt branch.
     */
    public final int caseIndex;
    /**
     * Cast to FlairSubmitState in cases 0 to 2 and to TopicFeedPresenter otherwise, so it must
     * match caseIndex or the cast throws ClassCastException when the branch runs.
     */
    public final Object owner;
    /**
     * Cast to ModuleInfo in every case; it goes both to the log call and, in the launching cases,
     * to the follow-up lambda.
     */
    public final Object thread;
    /**
     * Cast to ActivityModel in every case; its key is logged and the object itself is what is
     * joined or left.
     */
    public final Object member;

    @Override
    public final Object invokeSuspend(Object obj) {
        // Every branch calls throwOnFailure first, so a failed resume result is rethrown before
        // anything is logged or launched.
        switch (this.caseIndex) {
            case 0: {
                ResultUtils.throwOnFailure(obj);
                FlairSubmitState flairSubmitState = (FlairSubmitState) this.owner;
                UserSession userSession = flairSubmitState.userSession;
                ModuleInfo moduleInfo = (ModuleInfo) this.thread;
                ActivityModel activityModel = (ActivityModel) this.member;
                String str = activityModel.key;
                // Logging comes before any launch, so the event is recorded whatever the launched
                // work later does.
                ShareAnalytics.log(JoinAction.JOIN, moduleInfo, userSession, str);
                CoroutineScope3 scopeOf = ScopeProvider2.scopeOf(flairSubmitState);
                MultiTaskContinuation multiTaskContinuation = new MultiTaskContinuation(activityModel, flairSubmitState, null, 53);
                LaunchContext launchContext = LaunchContext.DEFAULT;
                // The value of launchIn, not Unit, is what this resume returns in the launching
                // cases.
                CoroutineScope3 launched = LaunchHelpers.launchOn(flairSubmitState, launchContext, multiTaskContinuation, scopeOf);
                return CoroutineLauncher.launchIn(launchContext, new CoroutineLambda(flairSubmitState, activityModel, moduleInfo, null, 57), launched);
            }
            case 1: {
                ResultUtils.throwOnFailure(obj);
                FlairSubmitState flairSubmitState2 = (FlairSubmitState) this.owner;
                UserSession userSession2 = flairSubmitState2.userSession;
                ModuleInfo moduleInfo2 = (ModuleInfo) this.thread;
                ActivityModel activityModel2 = (ActivityModel) this.member;
                String str2 = activityModel2.key;
                ShareAnalytics.log(JoinAction.LEAVE_CONFIRM, moduleInfo2, userSession2, str2);
                CoroutineScope3 scopeOf2 = ScopeProvider2.scopeOf(flairSubmitState2);
                // Same shape as the join case, but the follow-up started on the returned scope is
                // a HatchSuspendLambda2 that takes the module as its first argument.
                MultiTaskContinuation multiTaskContinuation2 = new MultiTaskContinuation(activityModel2, flairSubmitState2, null, 54);
                LaunchContext launchContext2 = LaunchContext.DEFAULT;
                CoroutineScope3 launched2 = LaunchHelpers.launchOn(flairSubmitState2, launchContext2, multiTaskContinuation2, scopeOf2);
                return CoroutineLauncher.launchIn(launchContext2, new HatchSuspendLambda2(moduleInfo2, activityModel2, flairSubmitState2, null, 22), launched2);
            }
            case 2: {
                ResultUtils.throwOnFailure(obj);
                FlairSubmitState flairSubmitState3 = (FlairSubmitState) this.owner;
                UserSession userSession3 = flairSubmitState3.userSession;
                ModuleInfo moduleInfo3 = (ModuleInfo) this.thread;
                ActivityModel activityModel3 = (ActivityModel) this.member;
                String str3 = activityModel3.key;
                ShareAnalytics.log(JoinAction.LEAVE_ATTEMPT, moduleInfo3, userSession3, str3);
                // No scope or launch is involved here; leave runs within this resume.
                flairSubmitState3.useCase.leave(activityModel3);
                return Unit.INSTANCE;
            }
            case 3: {
                ResultUtils.throwOnFailure(obj);
                TopicFeedPresenter topicFeedPresenter = (TopicFeedPresenter) this.owner;
                UserSession userSession4 = topicFeedPresenter.userSession;
                ModuleInfo moduleInfo4 = (ModuleInfo) this.thread;
                ActivityModel activityModel4 = (ActivityModel) this.member;
                String str4 = activityModel4.key;
                ShareAnalytics.log(JoinAction.JOIN, moduleInfo4, userSession4, str4);
                CoroutineScope3 scopeOf3 = ScopeProvider2.scopeOf(topicFeedPresenter);
                // Mirrors case 0 for a TopicFeedPresenter, except that the first task is a
                // CoroutineLambda built from the activity and the presenter.
                CoroutineLambda coroutineLambda = new CoroutineLambda(activityModel4, topicFeedPresenter, null, 61);
                LaunchContext launchContext3 = LaunchContext.DEFAULT;
                CoroutineScope3 launched3 = LaunchHelpers.launchOn(topicFeedPresenter, launchContext3, coroutineLambda, scopeOf3);
                return CoroutineLauncher.launchIn(launchContext3, new CoroutineLambda(topicFeedPresenter, activityModel4, moduleInfo4, null, 62), launched3);
            }
            case 4: {
                ResultUtils.throwOnFailure(obj);
                TopicFeedPresenter topicFeedPresenter2 = (TopicFeedPresenter) this.owner;
                UserSession userSession5 = topicFeedPresenter2.userSession;
                ModuleInfo moduleInfo5 = (ModuleInfo) this.thread;
                ActivityModel activityModel5 = (ActivityModel) this.member;
                String str5 = activityModel5.key;
                ShareAnalytics.log(JoinAction.LEAVE_CONFIRM, moduleInfo5, userSession5, str5);
                CoroutineScope3 scopeOf4 = ScopeProvider2.scopeOf(topicFeedPresenter2);
                CoroutineLambda coroutineLambda2 = new CoroutineLambda(activityModel5, topicFeedPresenter2, null, 64);
                LaunchContext launchContext4 = LaunchContext.DEFAULT;
                CoroutineScope3 launched4 = LaunchHelpers.launchOn(topicFeedPresenter2, launchContext4, coroutineLambda2, scopeOf4);
                return CoroutineLauncher.launchIn(launchContext4, new HatchSuspendLambda2(moduleInfo5, activityModel5, topicFeedPresenter2, null, 23), launched4);
            }
            // Serves caseIndex 5 and any other value outside 0 to 4.
            default: {
                ResultUtils.throwOnFailure(obj);
                TopicFeedPresenter topicFeedPresenter3 = (TopicFeedPresenter) this.owner;
                UserSession userSession6 = topicFeedPresenter3.userSession;
                ModuleInfo moduleInfo6 = (ModuleInfo) this.thread;
                ActivityModel activityModel6 = (ActivityModel) this.member;
                String str6 = activityModel6.key;
                ShareAnalytics.log(JoinAction.LEAVE_ATTEMPT, moduleInfo6, userSession6, str6);
                topicFeedPresenter3.topicCommunityUseCase.leave(activityModel6);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The second argument becomes member and the third becomes thread, the reverse of field order,
     * which create relies on; super(1, ...) gives arity one to match Function1.
     */
    public JoinLeaveLambda(Object obj, Object obj2, Object obj3, CoroutineContinuation continuation, int i) {
        super(1, continuation);
        this.caseIndex = i;
        this.owner = obj;
        this.thread = obj3;
        this.member = obj2;
    }

    @Override
    public final CoroutineContinuation create(CoroutineContinuation continuation) {
        // Passes 0 to 4 through unchanged and turns any other caseIndex into 5, which
        // invokeSuspend treats like its default. Passing member before thread undoes the
        // constructor's swap, so each field keeps its value in the copy.
        int i;
        int i2 = this.caseIndex;
        Object obj = this.owner;
        Object obj2 = this.thread;
        Object obj3 = this.member;
        switch (i2) {
            case 0:
                i = 0;
                break;
            case 1:
                i = 1;
                break;
            case 2:
                i = 2;
                break;
            case 3:
                i = 3;
                break;
            case 4:
                i = 4;
                break;
            default:
                i = 5;
                break;
        }
        return new JoinLeaveLambda(obj, obj3, obj2, continuation, i);
    }

    @Override
    public final Object invoke(Object obj) {
        // Builds an instance through CoroutineFactory.createLambda with the given argument and
        // this, then runs that instance's invokeSuspend with Unit as its first result.
        return ((JoinLeaveLambda) CoroutineFactory.createLambda(obj, this)).invokeSuspend(Unit.INSTANCE);
    }
}
