/*
 * Runs one of two coroutine bodies, picked by this$4 according to which constructor built the
 * instance. In mode 0 (repository, helper, session), create stores the incoming scope object in
 * L$0. invokeSuspend then launches InitialPromptsAction in that scope without waiting, and awaits
 * PickerSaveAction built from the session. In mode 1 (state, session, target, check), the body
 * either flips the MutableState to true or writes the target as the selection through the
 * session's picker repository.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.communitypicker.data.NuxCommunityPickerRepository;
import com.dalnera.common.session.UserSession;

import kotlin.Unit;

public final class NuxCommunityPickerLoader extends SuspendBlock implements TwoArgFunction {
    public final int this$4;
    public final Object this$0;
    public final Object this$1;
    /**
     * Not final because its meaning depends on this$4: mode 1 keeps the UserSession here, while in
     * mode 0 create overwrites it with the scope object that invokeSuspend reads back as the
     * LaunchScope.
     */
    public Object L$0;
    public final Object this$2;

    public NuxCommunityPickerLoader(MutableState mutableState, UserSession userSession, CommunityPickerTarget communityPickerTarget, CommunityPickerCheck communityPickerCheck, TaskContinuation continuation) {
        super(2, continuation);
        this.this$4 = 1;
        this.this$0 = communityPickerCheck;
        this.this$1 = communityPickerTarget;
        this.L$0 = userSession;
        this.this$2 = mutableState;
    }

    public NuxCommunityPickerLoader(NuxCommunityPickerRepository nuxCommunityPickerRepository, NuxRequestHelper nuxRequestHelper, UserSession userSession, TaskContinuation continuation) {
        super(2, continuation);
        this.this$4 = 0;
        this.this$2 = nuxCommunityPickerRepository;
        this.this$1 = nuxRequestHelper;
        this.this$0 = userSession;
    }

    public final TaskContinuation create(Object obj, TaskContinuation continuation) {
        switch(this.this$4) {
            case 0:
                // The copy gets its own L$0, so the scope from one invocation is never written
                // into the template instance.
                NuxCommunityPickerLoader nuxCommunityPickerLoader = new NuxCommunityPickerLoader((NuxCommunityPickerRepository) this.this$2, (NuxRequestHelper) this.this$1, (UserSession) this.this$0, continuation);
                nuxCommunityPickerLoader.L$0 = obj;
                return nuxCommunityPickerLoader;
            default:
                MutableState mutableState = (MutableState) this.this$2;
                UserSession userSession = (UserSession) this.L$0;
                // Mode 1 ignores obj and rebuilds from the four captured values.
                return new NuxCommunityPickerLoader(mutableState, userSession, (CommunityPickerTarget) this.this$1, (CommunityPickerCheck) this.this$0, continuation);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((NuxCommunityPickerLoader) ComposerUtils.createCoroutine(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        switch(this.this$4) {
            case 0:
                LaunchScope launchScope = (LaunchScope) this.L$0;
                ResultChecks.throwOnFailure(obj);
                InitialPromptsAction initialPromptsAction = new InitialPromptsAction(this.this$2, this.this$1, null, 2);
                DispatchersHolder dispatchersHolder = DispatchersHolder.instance;
                // Only the save action is awaited, and runAwait's value becomes this method's
                // result; the prompts action runs alongside it in the same scope.
                CoroutineLauncher.launch(dispatchersHolder, initialPromptsAction, launchScope);
                return CoroutineLauncher.runAwait(dispatchersHolder, new PickerSaveAction(this.this$0, null, 4), launchScope);
            default:
                ResultChecks.throwOnFailure(obj);
                CommunityPickerCheck communityPickerCheck = (CommunityPickerCheck) this.this$0;
                CommunityPickerTarget communityPickerTarget = (CommunityPickerTarget) this.this$1;
                // When shouldShow is false the picker is skipped and the target is recorded
                // directly; when true, only the flag in the state is set.
                if (!communityPickerCheck.shouldShow(communityPickerTarget)) {
                    UserSession userSession = (UserSession) this.L$0;
                    Checks.checkNotNull(userSession);
                    PickerRepositories.get(userSession).updateSelection(communityPickerTarget);
                } else {
                    BooleanHelper.setStateTrue(this.this$2);
                }
                return Unit.INSTANCE;
        }
    }
}
