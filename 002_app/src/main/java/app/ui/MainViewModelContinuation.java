/*
 * Runs one of three suspendable MainViewModel jobs for the id in mTargetId, chosen by mTargetIdId:
 * loading a post through a repository from the session's service locator, switching account and
 * dispatching an action with the result, or fetching a shared feed and checking the result type.
 * invoke obtains an instance through CollectionUtils4.castAndCreate and starts it with Unit. After
 * a suspension the same instance is re-entered with the call's result, and mLabel tells it the
 * call is done.
 */
package app.ui;

import com.dalnera.barcelona.accountswitch.api.AccountSwitchRepository;
import com.dalnera.barcelona.feed.post.data.PostRepository;
import com.dalnera.barcelona.mainactivity.viewmodel.MainViewModel;
import com.dalnera.barcelona.yourfeeds.data.SharedFeedRepository;
import com.dalnera.common.session.UserSession;

import kotlin.Unit;

import redex.$StoreFenceHelper;

public final class MainViewModelContinuation extends SuspendLambda2 implements Function2 {

    /**
     * 0 before the job's suspending call and 1 once it has been made.
     */
    public int mLabel;
    public final Object mState;
    /**
     * The post, account or feed id handed to whichever job runs.
     */
    public final String mTargetId;
    public final int mTargetIdId;

    public MainViewModelContinuation(MainViewModel mainViewModel, String str, Continuation continuation, int i) {
        super(2, continuation);
        this.mTargetIdId = i;
        this.mState = mainViewModel;
        this.mTargetId = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MainViewModel mainViewModel = (MainViewModel) this.mState;
        String str = this.mTargetId;
        // Keeps the view model and target id; ids 0 and 1 carry over and anything else becomes 2,
        // the default job.
        return new MainViewModelContinuation(mainViewModel, str, continuation, this.mTargetIdId != 0 ? this.mTargetIdId != 1 ? 2 : 1 : 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MainViewModelContinuation) CollectionUtils4.castAndCreate(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.mTargetIdId) {
            case 0:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.mLabel != 0) {
                    ResultUtils.throwOnFailure(obj);
                    // Nothing follows the load in this job, so a resume ends right after the
                    // failure check.
                    break;
                } else {
                    ResultUtils.throwOnFailure(obj);
                    UserSession userSession = ((MainViewModel) this.mState).userSession;
                    // The session must be non-null before the post repository is looked up from
                    // it.
                    Preconditions.requireNonNullValue(userSession);
                    PostRepository postRepository = (PostRepository) ServiceLocator3.getService(userSession, 114761);
                    String str = this.mTargetId;
                    this.mLabel = 1;
                    // The load result is ignored; the job only waits for it.
                    if (postRepository.load(str, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                break;
            case 1:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.mLabel != 0) {
                    ResultUtils.throwOnFailure(obj);
                } else {
                    ResultUtils.throwOnFailure(obj);
                    AccountSwitchRepository accountSwitchRepository = ((MainViewModel) this.mState).accountSwitchRepository;
                    String str2 = this.mTargetId;
                    this.mLabel = 1;
                    obj = accountSwitchRepository.switchAccount(str2, this);
                    if (obj == coroutineSingletons2) {
                        return coroutineSingletons2;
                    }
                }
                // switchAccount's result becomes the accountId of a fresh AccountSwitchAction.
                String str3 = (String) obj;
                MainViewModel mainViewModel = (MainViewModel) this.mState;
                AccountSwitchAction accountSwitchAction = new AccountSwitchAction();
                accountSwitchAction.accountId = str3;
                // store fence so the action is safely published
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                MainViewModel.dispatch(accountSwitchAction, mainViewModel);
                break;
            default:
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.mLabel != 0) {
                    ResultUtils.throwOnFailure(obj);
                } else {
                    ResultUtils.throwOnFailure(obj);
                    UserSession userSession2 = ((MainViewModel) this.mState).userSession;
                    // A new SharedFeedRepository is built from the session on each run of this
                    // job.
                    SharedFeedRepository sharedFeedRepository = new SharedFeedRepository(userSession2);
                    String str4 = this.mTargetId;
                    this.mLabel = 1;
                    obj = sharedFeedRepository.fetch(str4, this);
                    if (obj == coroutineSingletons3) {
                        return coroutineSingletons3;
                    }
                }
                // Success and error results both end the job with the result discarded; any other
                // type throws what CollectionUtils4.newIllegalState builds.
                if ((obj instanceof RepositoryResultSuccess) || (obj instanceof RepositoryResultError)) {
                    break;
                } else {
                    throw CollectionUtils4.newIllegalState();
                }
        }
        return Unit.INSTANCE;
    }
}
