/*
 * Suspend lambda with six behaviours picked by tag. Tag 0 submits a data-change task, and 1 and 2
 * turn a success or failure state into navigation or an error view update. Tag 3 launches two
 * bug-report lambdas and then awaits a further task in a scope, 4 queues an unsent attachment, and
 * any other tag builds a story composition. Four final fields carry captured values, and subject
 * receives the lambda argument that each branch works on. invoke passes its arguments to
 * createContinuation and immediately runs the returned lambda's invokeSuspend.
 */
package app.ui;

import android.content.ActivityNotFoundException;

import com.facebook.browser.lite.extensions.innerframe.OnStructuredDataChangeHandler;
import com.meta.hatch.model.HatchAttachmentFile;

import dalvik.annotation.optimization.NeverInline;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;

public final class MultiStepSuspendLambda extends SuspendLambda2 implements SuspendFunction2 {
    public final int tag;
    public Object subject;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Sets tag to 3 and leaves subject unset; create assigns the lambda argument to it afterwards.
     */
    public MultiStepSuspendLambda(Animator4 arg0, Animator4 arg1, Animator4 arg2, Animator4 arg3, Continuation continuation) {
        super(2, continuation);
        this.tag = 3;
        this.first = arg0;
        this.second = arg1;
        this.third = arg2;
        this.fourth = arg3;
    }

    /**
     * The parameter order differs from the field order: arg0 is first, arg1 subject, arg2 second,
     * arg3 third and arg4 fourth.
     */
    @NeverInline
    public MultiStepSuspendLambda(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4, Continuation continuation, int tag) {
        super(2, continuation);
        this.tag = tag;

        this.subject = arg1;
        this.first = arg0;
        this.third = arg3;
        this.second = arg2;
        this.fourth = arg4;
    }

    /**
     * Tags other than 3 rebuild with (first, subject, second, third, fourth), which lands each
     * value back in its own field, so the copy keeps the old subject and the new argument is
     * dropped. Tags outside 0 to 4 produce a tag-5 copy. Tag 3 leaves the switch instead.
     */
    @Override
    public final Continuation create(Object argument, Continuation continuation) {
        switch (this.tag) {
            case 0:                Object fourthArg = this.first;
                Object secondArg = this.subject;
                Object firstArg = this.second;
                return new MultiStepSuspendLambda(fourthArg, secondArg, firstArg, this.third, this.fourth, continuation, 0);
            case 1:                Object fourthArg3 = this.first;
                Object thirdArg = this.subject;
                Object secondArg1 = this.second;
                return new MultiStepSuspendLambda(fourthArg3, thirdArg, secondArg1, this.third, this.fourth, continuation, 1);
            case 2:                Object fourthArg2 = this.first;
                Object secondArg2 = this.subject;
                Object firstArg2 = this.second;
                return new MultiStepSuspendLambda(fourthArg2, secondArg2, firstArg2, this.third, this.fourth, continuation, 2);
            case 3:                break;
            case 4:                Object fourthArg5 = this.first;
                Object secondArg4 = this.subject;
                Object firstArg4 = this.second;
                return new MultiStepSuspendLambda(fourthArg5, secondArg4, firstArg4, this.third, this.fourth, continuation, 4);
            default:
                Object fourthArg4 = this.first;
                Object secondArg3 = this.subject;
                Object firstArg3 = this.second;
                return new MultiStepSuspendLambda(fourthArg4, secondArg3, firstArg3, this.third, this.fourth, continuation, 5);
        }
        // Only tag 3 reaches this point. It uses the Animator4 constructor, which sets tag 3, and
        // stores the lambda argument in subject.
        Animator4 animatedVisibility = (Animator4) this.first;
        Animator4 animatedContent = (Animator4) this.second;
        Animator4 neighborContent = (Animator4) this.third;
        Animator4 targetState = (Animator4) this.fourth;
        MultiStepSuspendLambda suspendAugmentedStoryDebugCommand = new MultiStepSuspendLambda(animatedVisibility, animatedContent, neighborContent, targetState, continuation);
        suspendAugmentedStoryDebugCommand.subject = argument;
        return suspendAugmentedStoryDebugCommand;
    }

    /**
     * Arguments go to createContinuation in reverse order with this, and the cast result is run at
     * once with Unit.
     */
    @Override
    public final Object invoke(Object obj1, Object obj2) {
        MultiStepSuspendLambda interceptedData = (MultiStepSuspendLambda) ComposerUtils.createContinuation(obj2, obj1, this);
        return interceptedData.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.tag) {
            case 0: {
                ResultUtils.throwOnFailure(result);
                OnStructuredDataChangeHandler handler = (OnStructuredDataChangeHandler) this.subject;
                ViewCallbacks3 callbacks = handler.callbacks;
                Integer status = Constants2.nullValue;
                BaseWeakHolder holder = (BaseWeakHolder) this.second;
                LinkedHashMap changes = (LinkedHashMap) this.third;
                Set keys = (Set) this.fourth;
                DataChangeEvent event = (DataChangeEvent) this.first;
                // The task combines the event from first, the handler, the changes map from third
                // and the key set from fourth, with final argument 1. It is submitted with the
                // holder from second and the nullValue status.
                callbacks.submit(new DataChangeTask(event, handler, changes, keys, 1), holder, status);
                return Unit.INSTANCE;
            }
            case 1: {
                ResultUtils.throwOnFailure(result);
                AgeCheckState state = (AgeCheckState) this.subject;
                // Only AgeCheckSuccess and AgeCheckFailure are handled; any other state throws. A
                // failure changes the view state only when fourth holds an expression, writing the
                // error name at slot 1 of a builder wrapped around first.
                if (!(state instanceof AgeCheckSuccess)) {
                    if (!(state instanceof AgeCheckFailure)) {
                        throw ComposerUtils.newUnsupportedState();
                    }
                    Expression expression = (Expression) this.fourth;
                    if (expression != null) {
                        Object param = this.first;
                        Dispatcher dispatcher = (Dispatcher) this.second;
                        CompositionBuilder compositionBuilder = MiscUtils.newWrappedValue(param);
                        compositionBuilder.putAt(ApiErrorNames.errorName(((AgeCheckFailure) state).error), 1);
                        ViewHelper.applyToViewState(dispatcher, compositionBuilder, expression);
                    }
                    return Unit.INSTANCE;
                }
                AgeRangeInfo info = ((AgeCheckSuccess) state).info;
                // The map has eight entries; significant_change_status maps to null when the info
                // has none, and otherwise to its status name.
                Pair2 success = PairHelpers.pairOf("success", true);
                Pair2 ageRangeType = ComposerUtils.pairOf("age_range_type", VerificationStatusNames.statusName(info.ageRangeType));
                Pair2 ageUpper = ComposerUtils.pairOf("age_upper", info.ageUpper);
                Pair2 ageLower = ComposerUtils.pairOf("age_lower", info.ageLower);
                Pair2 approvalDate = ComposerUtils.pairOf("most_recent_approval_date", info.mostRecentApprovalDate);
                Pair2 installId = ComposerUtils.pairOf("install_id", info.installId);
                Pair2 source = ComposerUtils.pairOf("source", info.source);
                Integer significantChangeStatus = info.significantChangeStatus;
                Map data = MapFactory.of(success, ageRangeType, ageUpper, ageLower, approvalDate, installId, source,
                        ComposerUtils.pairOf("significant_change_status", significantChangeStatus != null ? SignificantChangeNames.statusName(significantChangeStatus) : null));
                // The navigation entry holds first at slot 0 and the age map at slot 1, and is
                // sent through second's dispatcher with the expression in third.
                CompositionBuilder compositionBuilder = CompositionBuilder.create();
                compositionBuilder.putAt(this.first, 0);
                compositionBuilder.putAt(data, 1);
                NavigationEntry entry = compositionBuilder.build();
                Expression expression = (Expression) this.third;
                Navigator2.navigate((Dispatcher) this.second, entry, expression);
                return Unit.INSTANCE;
            }
            case 2: {
                ResultUtils.throwOnFailure(result);
                ActionState actionState = (ActionState) this.subject;
                // Follows the same shape as case 1 for ActionState. A failure appends the error
                // name to an event builder over first, if fourth holds an expression. A success
                // navigates with an entry of first followed by the payload's string value.
                if (!(actionState instanceof ActionSuccess)) {
                    if (!(actionState instanceof ActionFailure)) {
                        throw ComposerUtils.newUnsupportedState();
                    }
                    Expression expression = (Expression) this.fourth;
                    if (expression != null) {
                        Object param = this.first;
                        Dispatcher dispatcher = (Dispatcher) this.second;
                        CompositionBuilder eventBuilder = ViewUtils.newEventBuilder(param);
                        eventBuilder.putString(ApiErrorNames.errorName(((ActionFailure) actionState).error));
                        ViewHelper.applyToViewState(dispatcher, eventBuilder, expression);
                    }
                    return Unit.INSTANCE;
                }
                CompositionBuilder existingBuilder = CompositionBuilder.create();
                existingBuilder.put(this.first);
                existingBuilder.putString(((ActionSuccess) actionState).payload.value);
                NavigationEntry entry = existingBuilder.build();
                Expression expression = (Expression) this.third;
                Navigator2.navigate((Dispatcher) this.second, entry, expression);
                return Unit.INSTANCE;
            }
            case 3: {
                CoroutineScopeHolder scope = (CoroutineScopeHolder) this.subject;
                ResultUtils.throwOnFailure(result);
                Object firstValue = this.first;
                // Two BugReportSuspendLambda instances, built from first and second, are launched
                // in the scope in that order. Then a SuspendingTask built from fourth and third is
                // passed to await, and its result is returned.
                BugReportSuspendLambda bugReportSuspendLambda = new BugReportSuspendLambda(firstValue, null, 48);
                LaunchContext launchContext = LaunchContext.INSTANCE;
                CoroutineLauncher.launch(launchContext, bugReportSuspendLambda, scope);
                Object secondValue = this.second;
                CoroutineLauncher.launch(launchContext, new BugReportSuspendLambda(secondValue, null, 49), scope);
                Object notification = this.third;
                Object sdkVersion = this.fourth;
                return CoroutineLauncher.await(launchContext, new SuspendingTask(sdkVersion, notification, null, 11), scope);
            }
            case 4: {
                ResultUtils.throwOnFailure(result);
                AttachmentState state = (AttachmentState) this.subject;
                // Acts only when the state has an attachment that is not yet sent. The file queued
                // is the one captured in second, mapped to its wire form, not state.attachment.
                if (state.attachment != null && !state.sent) {
                    // reportFailure runs on fourth before the put, and on third only when the put
                    // throws ActivityNotFoundException; other exceptions propagate.
                    ComposerUtils.reportFailure(this.fourth);
                    try {
                        ((ActivityQueue) this.first).put(null, AttachmentMapper.toWire((HatchAttachmentFile) this.second));
                    } catch (ActivityNotFoundException failure) {
                        ComposerUtils.reportFailure(this.third);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                ResultUtils.throwOnFailure(result);
                StoryCompositionBuilder compositionBuilder = ((CompositionHost) this.subject).compositionBuilder;
                BoardState boardState = (BoardState) this.third;
                Integer mode = Constants2.nullValue;
                Tracker tracker = (Tracker) this.first;
                LayerNameMap layerNameMap = (LayerNameMap) this.second;
                // fourth is converted to a float and passed along with the board state, layer name
                // map and tracker. mode is nullValue, the two trailing flags are false and true,
                // and the built composition is returned.
                float value = ComposerUtils.toFloat(this.fourth);
                return compositionBuilder.buildComposition(boardState, layerNameMap, tracker, null, mode, null, value, false, true);
            }
        }
    }
}
