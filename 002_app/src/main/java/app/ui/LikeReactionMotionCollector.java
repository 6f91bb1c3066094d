/*
 * Reacts to each Badge3 value from a flow by choosing how LikeReactionIconMotion changes its icon:
 * a full run through runSuspend, a start through animateFrom, or dismiss. The choice reads the
 * current values of the held StateHolder5 flows at the moment of each emission, and compares the
 * new value with the motion's config.currentBadge so that a repeated badge does nothing.
 */
package app.ui;

import com.dalnera.barcelona.reactions.ui.LikeReactionIconMotion;
import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LikeReactionMotionCollector implements Emitter {
    public final LikeReactionIconMotion motion;
    public final UserSession session;
    public final CoroutineScopeHolder scope;
    public final StateHolder5 hasMediaFlow;
    public final StateHolder5 isLoadingFlow;
    public final StateHolder5 targetFlow;
    public final StateHolder5 callbackFlow;
    public final StateHolder5 reactionFlow;

    public LikeReactionMotionCollector(StateHolder5 stateHolder5, StateHolder5 stateHolder52, StateHolder5 stateHolder53, StateHolder5 stateHolder54, StateHolder5 stateHolder55, LikeReactionIconMotion likeReactionIconMotion, UserSession userSession, CoroutineScopeHolder coroutineScopeHolder) {
        this.motion = likeReactionIconMotion;
        this.session = userSession;
        this.scope = coroutineScopeHolder;
        this.hasMediaFlow = stateHolder5;
        this.isLoadingFlow = stateHolder52;
        this.targetFlow = stateHolder53;
        this.callbackFlow = stateHolder54;
        this.reactionFlow = stateHolder55;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Badge3 badge3 = (Badge3) obj;
        LikeReactionIconMotion likeReactionIconMotion = this.motion;
        MotionConfig motionConfig = likeReactionIconMotion.config;
        // A value equal to config.currentBadge is skipped, so emitting the same badge again starts
        // no animation.
        if (!Preconditions.areEqual(badge3, motionConfig.currentBadge)) {
            StateHolder5 hasMedia = this.hasMediaFlow;
            CubicEasing cubicEasing = MotionDefaults.DEFAULT;
            Object result;
            animation:
            {
                // This path needs hasMediaFlow not enabled per ChangeTracker and isLoadingFlow
                // false. A change where either side is null, or any change while FeatureGate6 is
                // on for the session, goes to runSuspend. A change between two non-null badges
                // with the gate off falls through to the last else and ends in dismiss, because
                // the test below needs hasMedia enabled.
                if (!ChangeTracker.isEnabled(hasMedia) && !BooleanHelper.getBooleanFlow(this.isLoadingFlow.getValue())) {
                    if (badge3 == null || motionConfig.currentBadge == null || FeatureGate6.INSTANCE.isEnabled(this.session)) {
                        CoroutineScopeHolder coroutineScopeHolder = this.scope;
                        SourceLambda sourceLambda = new SourceLambda(58, this.targetFlow, this.session);
                        Function0 function0 = (Function0) this.callbackFlow.getValue();
                        result = likeReactionIconMotion.runSuspend(badge3, continuation, function0, new ShareMenuThunk(this.reactionFlow, 141), sourceLambda, coroutineScopeHolder);
                        break animation;
                    }
                } else if (badge3 == null) {
                    result = likeReactionIconMotion.dismiss(badge3, continuation);
                    break animation;
                }
                // animateFrom is chosen only when the new badge has no label, media is enabled,
                // nothing is loading and no badge is current yet.
                if (badge3.getLabel() == null && ChangeTracker.isEnabled(hasMedia) && !BooleanHelper.getBooleanFlow(this.isLoadingFlow.getValue()) && motionConfig.currentBadge == null) {
                    result = likeReactionIconMotion.animateFrom((ColorConstants) this.reactionFlow.getValue(), badge3, continuation, this.scope);
                } else {
                    result = likeReactionIconMotion.dismiss(badge3, continuation);
                }
            }
            // A suspended motion call is returned as it is so the caller resumes later; any other
            // result is replaced by Unit.
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        return Unit.INSTANCE;
    }
}
