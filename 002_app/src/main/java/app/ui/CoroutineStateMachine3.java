/*
 * Runs many small suspend blocks from one class. stateIndex picks the block, data holds the object
 * the block works on, and label records where a suspended block resumes. The static launch helpers
 * build an instance and start it in a scope. invoke, when called with a receiver and a
 * continuation, uses create to make a fresh copy that carries the same stateIndex and data, then
 * starts that copy by running invokeSuspend with Unit. Each block casts data to the type it
 * expects and makes at most two suspending calls, returning the suspension marker while it waits.
 * The blocks cover flow collection, channel sends, delayed timeouts, animations, insights loading
 * and state updates by compare-and-set.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.facebook.pando.PandoGraphQLRequest;
import com.dalnera.barcelona.creation.carousel.data.ThreadsCarouselEditorSessionRepository;
import com.dalnera.compose.ui.gradientspinner.GradientSpinnerNode;
import com.dalnera.compose.ui.movique.DraggableLazyCollectionState;
import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.drafts.repository.ClipsDraftRepository;
import com.dalnera.gaming.gamehub.domain.usecase.GetAvatarProfilePicUseCase;
import com.dalnera.gaming.gamehub.ui.GameHubViewModel;
import com.dalnera.gaming.gamehub.ui.MyRemixesPresenter;
import com.dalnera.insights.accountinsights.data.graphql.GraphQLAccountInsightsDataSource;
import com.dalnera.insights.organic.post.data.graphql.GraphQLPostInsightsDataSource$subscribe$1;
import com.dalnera.insights.organic.reel.data.graphql.GraphQLReelInsightsDataSource$subscribe$1;
import com.dalnera.live.access.IgLiveAccessHelper;
import com.dalnera.profile.edit.username.domain.EditProfileUsernameUseCase;
import com.dalnera.projects.domain.ProjectDetailViewModel;
import com.dalnera.quicksnap.data.repository.QuickSnapRepository;
import com.dalnera.settings2.core.services.Settings2Service;
import com.dalnera.shortdrama.seriessheet.data.ShortDramaSeriesRepository;
import com.meta.compose.indication.bouncy.BouncyNode;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;
import com.meta.hatch.ui.chat.theme.HatchBouncyNode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.StandaloneCoroutine;

import redex.$StoreFenceHelper;

/**
 * A two-argument SuspendLambda (super(2, ...)) that every block shares. Implementing Function2
 * lets it be invoked with a receiver and a continuation. create returns a new instance in every
 * one of its cases, so an instance built by the launch helpers serves as a template and each run
 * keeps its own label.
 */
public final class CoroutineStateMachine3 extends SuspendLambda implements Function2 {
    /**
     * Selects the block in create, invoke and invokeSuspend, and is fixed once the instance is
     * built. invokeSuspend has no case of its own for some values, such as 25, 26 and 40 to 42;
     * those reach its default branch, which hides a ModalBottomSheetState.
     */
    public final int stateIndex;
    /**
     * Resume point. It is 0 before the first step and is set to 1 or 2 just before a suspending
     * call, so the next invokeSuspend skips work already done. For stateIndex 47 and 61 it holds
     * an int captured at construction instead: an item index or a size threshold. Those two blocks
     * never suspend, so the two uses do not clash.
     */
    public int label;
    /**
     * The object the block acts on, such as a view model, node, controller or state holder.
     * invokeSuspend casts it to the type its block expects, so a mismatched object fails with a
     * ClassCastException when the block starts. Case 69 sets it to null before it emits.
     */
    public Object data;

    /**
     * General constructor, used by the launch helpers, by case 23 and by create for most indices.
     * label keeps its default of 0, so the block begins at its first step. The continuation may be
     * null, as it is in launchWithContext, launch and case 23.
     */
    public CoroutineStateMachine3(Object data, Continuation continuation, int stateIndex) {
        this.stateIndex = stateIndex;
        this.data = data;
        super(2, continuation);
    }

    /**
     * Builds a stateIndex-47 block. index is stored in label, and case 47 reads it back as the
     * position to compare with holder.activeIndex instead of using it as a resume point.
     */
    public CoroutineStateMachine3(IndexedStateHolder holder, Continuation continuation, int index) {
        this.stateIndex = 47;
        this.label = index;
        this.data = holder;
        super(2, continuation);
    }

    /**
     * Builds a stateIndex-61 block whose size threshold is kept in label. data is not set here.
     * create fills data with the invoke receiver, and case 61 reads that receiver as a
     * SectionPair.
     */
    public CoroutineStateMachine3(int index, Continuation continuation) {
        this.stateIndex = 61;
        this.label = index;
        super(2, continuation);
    }

    /**
     * Builds a stateIndex-69 block with no data. create later stores the invoke receiver in data,
     * and case 69 treats it as the UnitEmitter to emit into.
     */
    public CoroutineStateMachine3(Continuation continuation) {
        this.stateIndex = 69;
        super(2, continuation);
    }

    /**
     * Shared first step of most blocks. result goes through ResultChecks.throwOnFailure before
     * anything else, so a block does not begin on a rejected start result. It then returns data
     * for the caller to cast to the type that block needs.
     */
    public static Object checkResultAndGetData(Object result, CoroutineStateMachine3 machine) {
        ResultChecks.throwOnFailure(result);
        return machine.data;
    }

    /**
     * Creates a block for stateIndex that holds data and the given continuation. It starts the
     * block in scope with the empty context and returns the resulting StandaloneCoroutine, which
     * the caller can keep as a job handle.
     */
    public static StandaloneCoroutine launchJob(Object data, Continuation continuation, LaunchScope scope, int stateIndex) {
        CoroutineStateMachine3 machine = new CoroutineStateMachine3(data, continuation, stateIndex);
        return CoroutineBuilders.launchJob(CoroutineContexts.EMPTY, machine, scope);
    }

    /**
     * Same start as launch, but the caller supplies the context. The block is created with a null
     * continuation, and nothing is returned to the caller.
     */
    public static void launchWithContext(Object data, LaunchContext context, LaunchScope scope, int stateIndex) {
        CoroutineBuilders.launch(context, new CoroutineStateMachine3(data, null, stateIndex), scope);
    }

    /**
     * Start with no returned handle. The instance has a null continuation and is handed to
     * CoroutineBuilders.launch with the empty context as the block to run in scope.
     */
    public static void launch(Object data, LaunchScope scope, int stateIndex) {
        CoroutineStateMachine3 machine = new CoroutineStateMachine3(data, null, stateIndex);
        CoroutineBuilders.launch(CoroutineContexts.EMPTY, machine, scope);
    }

    /**
     * Builds the instance that actually runs. For most indices it is a new machine with the same
     * stateIndex and data, with label back at 0, and value is ignored. Three indices copy more: 47
     * carries label (the item index), 61 carries label (the threshold) and stores value as data,
     * and 69 stores value as data. Any stateIndex outside 0 to 69 becomes 70; for example a
     * template with index 75 yields a machine that runs the PreviewController block.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        Object target;
        int index;
        CoroutineStateMachine3 machine;
        switch (stateIndex) {
            case 0:
                target = data;
                index = 0;
                break;
            case 1:
                target = data;
                index = 1;
                break;
            case 2:
                target = data;
                index = 2;
                break;
            case 3:
                target = data;
                index = 3;
                break;
            case 4:
                target = data;
                index = 4;
                break;
            case 5:
                target = data;
                index = 5;
                break;
            case 6:
                target = data;
                index = 6;
                break;
            case 7:
                target = data;
                index = 7;
                break;
            case 8:
                target = data;
                index = 8;
                break;
            case 9:
                target = data;
                index = 9;
                break;
            case 10:
                target = data;
                index = 10;
                break;
            case 11:
                target = data;
                index = 11;
                break;
            case 12:
                target = data;
                index = 12;
                break;
            case 13:
                target = data;
                index = 13;
                break;
            case 14:
                target = data;
                index = 14;
                break;
            case 15:
                target = data;
                index = 15;
                break;
            case 16:
                target = data;
                index = 16;
                break;
            case 17:
                target = data;
                index = 17;
                break;
            case 18:
                target = data;
                index = 18;
                break;
            case 19:
                target = data;
                index = 19;
                break;
            case 20:
                target = data;
                index = 20;
                break;
            case 21:
                target = data;
                index = 21;
                break;
            case 22:
                target = data;
                index = 22;
                break;
            case 23:
                target = data;
                index = 23;
                break;
            case 24:
                target = data;
                index = 24;
                break;
            case 25:
                target = data;
                index = 25;
                break;
            case 26:
                target = data;
                index = 26;
                break;
            case 27:
                target = data;
                index = 27;
                break;
            case 28:
                target = data;
                index = 28;
                break;
            case 29:
                target = data;
                index = 29;
                break;
            case 30:
                target = data;
                index = 30;
                break;
            case 31:
                target = data;
                index = 31;
                break;
            case 32:
                target = data;
                index = 32;
                break;
            case 33:
                target = data;
                index = 33;
                break;
            case 34:
                target = data;
                index = 34;
                break;
            case 35:
                target = data;
                index = 35;
                break;
            case 36:
                target = data;
                index = 36;
                break;
            case 37:
                target = data;
                index = 37;
                break;
            case 38:
                target = data;
                index = 38;
                break;
            case 39:
                target = data;
                index = 39;
                break;
            case 40:
                target = data;
                index = 40;
                break;
            case 41:
                target = data;
                index = 41;
                break;
            case 42:
                target = data;
                index = 42;
                break;
            case 43:
                target = data;
                index = 43;
                break;
            case 44:
                target = data;
                index = 44;
                break;
            case 45:
                target = data;
                index = 45;
                break;
            case 46:
                target = data;
                index = 46;
                break;
            case 47:
                {
                    // label is copied rather than reset because in this block it holds the
                    // captured item index, not a resume point.
                    int currentIndex = label;
                    IndexedStateHolder holder = (IndexedStateHolder) data;
                    return new CoroutineStateMachine3(holder, continuation, currentIndex);
                }
            case 48:
                target = data;
                index = 48;
                break;
            case 49:
                target = data;
                index = 49;
                break;
            case 50:
                target = data;
                index = 50;
                break;
            case 51:
                target = data;
                index = 51;
                break;
            case 52:
                target = data;
                index = 52;
                break;
            case 53:
                target = data;
                index = 53;
                break;
            case 54:
                target = data;
                index = 54;
                break;
            case 55:
                target = data;
                index = 55;
                break;
            case 56:
                target = data;
                index = 56;
                break;
            case 57:
                target = data;
                index = 57;
                break;
            case 58:
                target = data;
                index = 58;
                break;
            case 59:
                target = data;
                index = 59;
                break;
            case 60:
                target = data;
                index = 60;
                break;
            case 61:
                {
                    // The copy keeps the threshold in label. value, the receiver passed to invoke,
                    // becomes its data and is later read as the SectionPair.
                    int currentIndex = label;
                    machine = new CoroutineStateMachine3(currentIndex, continuation);
                    machine.data = value;
                    return machine;
                }
            case 62:
                target = data;
                index = 62;
                break;
            case 63:
                target = data;
                index = 63;
                break;
            case 64:
                target = data;
                index = 64;
                break;
            case 65:
                target = data;
                index = 65;
                break;
            case 66:
                target = data;
                index = 66;
                break;
            case 67:
                target = data;
                index = 67;
                break;
            case 68:
                target = data;
                index = 68;
                break;
            case 69:
                // value, the invoke receiver, becomes the copy's data, so case 69 emits into
                // whatever object invoke was given.
                machine = new CoroutineStateMachine3(continuation);
                machine.data = value;
                return machine;
            // Covers 70 itself and every index that has no case above. All of them yield a
            // stateIndex-70 machine.
            default:
                target = data;
                index = 70;
                break;
        }
        // Common exit for the plain cases. Only stateIndex and data carry over, and the copy
        // starts with label 0.
        return new CoroutineStateMachine3(target, continuation, index);
    }

    /**
     * Entry called with a receiver and a continuation. It builds a fresh copy through create and
     * starts it at once by running invokeSuspend with Unit, returning either the block's result or
     * the suspension marker. stateIndex 47, 61 and 62, and any value outside 0 to 70, have no case
     * here and go through KotlinHelpers.createWith instead of create.
     */
    @Override
    public final Object invoke(Object receiver, Object continuation) {
        switch (this.stateIndex) {
            case 0:
                return ((CoroutineStateMachine3) create(receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((CoroutineStateMachine3) create(receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((CoroutineStateMachine3) create(receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((CoroutineStateMachine3) create(receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((CoroutineStateMachine3) create(receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((CoroutineStateMachine3) create(receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((CoroutineStateMachine3) create(receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 7:
                return ((CoroutineStateMachine3) create(receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 8:
                return ((CoroutineStateMachine3) create(receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 9:
                return ((CoroutineStateMachine3) create(receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 10:
                return ((CoroutineStateMachine3) create(receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 11:
                return ((CoroutineStateMachine3) create(receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 12:
                return ((CoroutineStateMachine3) create(receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 13:
                return ((CoroutineStateMachine3) create(receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 14:
                return ((CoroutineStateMachine3) create(receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 15:
                return ((CoroutineStateMachine3) create(receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 16:
                return ((CoroutineStateMachine3) create(receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 17:
                return ((CoroutineStateMachine3) create(receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 18:
                return ((CoroutineStateMachine3) create(receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 19:
                return ((CoroutineStateMachine3) create(receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 20:
                return ((CoroutineStateMachine3) create(receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 21:
                return ((CoroutineStateMachine3) create(receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 22:
                return ((CoroutineStateMachine3) create(receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 23:
                return ((CoroutineStateMachine3) create(receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 24:
                return ((CoroutineStateMachine3) create(receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 25:
                return ((CoroutineStateMachine3) create(receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 26:
                return ((CoroutineStateMachine3) create(receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 27:
                return ((CoroutineStateMachine3) create(receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 28:
                return ((CoroutineStateMachine3) create(receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 29:
                return ((CoroutineStateMachine3) create(receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 30:
                return ((CoroutineStateMachine3) create(receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 31:
                return ((CoroutineStateMachine3) create(receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 32:
                return ((CoroutineStateMachine3) create(receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 33:
                return ((CoroutineStateMachine3) create(receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 34:
                return ((CoroutineStateMachine3) create(receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 35:
                return ((CoroutineStateMachine3) create(receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 36:
                return ((CoroutineStateMachine3) create(receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 37:
                return ((CoroutineStateMachine3) create(receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 38:
                return ((CoroutineStateMachine3) create(receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 39:
                return ((CoroutineStateMachine3) create(receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 40:
                return ((CoroutineStateMachine3) create(receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 41:
                return ((CoroutineStateMachine3) create(receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 42:
                return ((CoroutineStateMachine3) create(receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 43:
                return ((CoroutineStateMachine3) create(receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 44:
                return ((CoroutineStateMachine3) create(receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 45:
                return ((CoroutineStateMachine3) create(receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 46:
                return ((CoroutineStateMachine3) create(receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 48:
                return ((CoroutineStateMachine3) create(receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 49:
                return ((CoroutineStateMachine3) create(receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 50:
                return ((CoroutineStateMachine3) create(receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 51:
                return ((CoroutineStateMachine3) create(receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 52:
                return ((CoroutineStateMachine3) create(receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 53:
                return ((CoroutineStateMachine3) create(receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 54:
                return ((CoroutineStateMachine3) create(receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 55:
                return ((CoroutineStateMachine3) create(receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 56:
                return ((CoroutineStateMachine3) create(receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 57:
                return ((CoroutineStateMachine3) create(receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 58:
                return ((CoroutineStateMachine3) create(receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 59:
                return ((CoroutineStateMachine3) create(receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 60:
                return ((CoroutineStateMachine3) create(receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 63:
                return ((CoroutineStateMachine3) create(receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 64:
                return ((CoroutineStateMachine3) create(receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 65:
                return ((CoroutineStateMachine3) create(receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 66:
                return ((CoroutineStateMachine3) create(receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 67:
                return ((CoroutineStateMachine3) create(receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 68:
                return ((CoroutineStateMachine3) create(receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 69:
                return ((CoroutineStateMachine3) create(receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            case 70:
                return ((CoroutineStateMachine3) create(receiver, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
            default:
                // The object KotlinHelpers.createWith produces is cast to this class and started
                // with Unit, in the same way as the listed cases.
                return ((CoroutineStateMachine3) KotlinHelpers.createWith(continuation, receiver, this)).invokeSuspend(Unit.INSTANCE);
        }
    }

    /**
     * Runs one step of the selected block. Nested labelled blocks give five exits: done returns
     * Unit; resumed rethrows a stored failure and then returns Unit; checkOutcome returns the
     * marker if the last call suspended, and Unit otherwise; checkAwaited returns the awaited
     * value; onError returns Unit after an insights failure. A block sets label before it
     * suspends, so the next call, which carries the resumed result, jumps past work already done.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        // Starts as the incoming result. Cases 13, 15, 16 and 65 overwrite it with the direct
        // return of their call, so the code after the call reads one variable whether the call
        // finished at once or the block was resumed.
        Object current = result;
        done: {
            resumed: {
                Object marker;
                Object outcome;
                checkOutcome: {
                    SuspendState pending;
                    Object awaited;
                    checkAwaited: {
                        onError: {
                            CarouselPersistence persistence;
                            List items;
                            DispatcherRef dispatcher;
                            int action;
                            Exception failure;
                            // The locals declared above are set only by the cases that use them.
                            // persistence, items, dispatcher and action are set only by 59 and 60,
                            // the only cases that leave the switch with a plain break. failure is
                            // set only in 13, 15 and 16, just before break onError.
                            switch (stateIndex) {
                                // On the first run (label 0) the spinner is started. label becomes
                                // 1 before the call, so a later resume goes to break resumed and
                                // does not start the spinner again.
                                case 0:
                                    marker = SuspendState.COROUTINE_SUSPENDED;
                                    if (label == 0) {
                                        GradientSpinnerNode node = (GradientSpinnerNode) checkResultAndGetData(result, this);
                                        label = 1;
                                        outcome = GradientSpinnerNode.runSpinner(node, this);
                                        break checkOutcome;
                                    }
                                    break resumed;
                                // Waits for the first value of the drag-event flow, wrapped by
                                // FlowTransform. If FlowTerminals.awaitFirst suspends, the resume
                                // ends the block through break resumed.
                                case 1:
                                    marker = SuspendState.COROUTINE_SUSPENDED;
                                    if (label == 0) {
                                        ValueFlow dragEvents = ((DraggableLazyCollectionState) checkResultAndGetData(result, this)).dragEvents;
                                        FlowTransform transform = new FlowTransform(dragEvents, 2);
                                        label = 1;
                                        outcome = FlowTerminals.awaitFirst(this, transform);
                                        break checkOutcome;
                                    }
                                    break resumed;
                                // Collects a flow that is not expected to finish. If collect
                                // returns without suspending, or the block is resumed with a
                                // success, control reaches the throw, so completion of mediaEvents
                                // is reported as an error rather than ending quietly. A failed
                                // resume is rethrown earlier by throwOnFailure. Cases 3, 4, 10,
                                // 22, 24, 52 and 66 follow the same pattern.
                                case 2:
                                    {
                                        SuspendState suspendMarker = SuspendState.COROUTINE_SUSPENDED;
                                        if (label != 0) {
                                            ResultChecks.throwOnFailure(result);
                                        } else {
                                            EventObserverHost host = (EventObserverHost) checkResultAndGetData(result, this);
                                            EventFlow mediaEvents = host.mediaEvents;
                                            StateCollector collector = new StateCollector(host, 42);
                                            label = 1;
                                            if (mediaEvents.collect(collector, this) == suspendMarker) {
                                                return suspendMarker;
                                            }
                                        }
                                        throw SharedHelpers.collectNeverReturns();
                                    }
                                // Same endless-collection pattern as case 2, over the
                                // coordinator's supportEvents with its own StateCollector.
                                case 3:
                                    {
                                        SuspendState suspendMarker = SuspendState.COROUTINE_SUSPENDED;
                                        if (label != 0) {
                                            ResultChecks.throwOnFailure(result);
                                        } else {
                                            SupportCoordinator coordinator = (SupportCoordinator) checkResultAndGetData(result, this);
                                            long timeout = SupportCoordinator.DEFAULT_TIMEOUT;
                                            EventFlow supportEvents = coordinator.supportEvents;
                                            StateCollector collector = new StateCollector(coordinator, 43);
                                            label = 1;
                                            if (supportEvents.collect(collector, this) == suspendMarker) {
                                                return suspendMarker;
                                            }
                                        }
                                        throw SharedHelpers.collectNeverReturns();
                                    }
                                // Same pattern over the coordinator's stateEvents. Cases 3 and 4
                                // differ only in which flow they collect and in the StateCollector
                                // arguments.
                                case 4:
                                    {
                                        SuspendState suspendMarker = SuspendState.COROUTINE_SUSPENDED;
                                        if (label != 0) {
                                            ResultChecks.throwOnFailure(result);
                                        } else {
                                            SupportCoordinator coordinator = (SupportCoordinator) checkResultAndGetData(result, this);
                                            long timeout = SupportCoordinator.DEFAULT_TIMEOUT;
                                            EventFlow stateEvents = coordinator.stateEvents;
                                            StateCollector collector = new StateCollector(coordinator, 44);
                                            label = 1;
                                            if (stateEvents.collect(collector, this) == suspendMarker) {
                                                return suspendMarker;
                                            }
                                        }
                                        throw SharedHelpers.collectNeverReturns();
                                    }
                                // requireNotNull checks createdState before any flow is built. The
                                // flow goes through DebounceBlock with 500L and then MappedFlow.
                                // NoOpCollector is the collector, so any effect of this collection
                                // comes from the wrapped flows for as long as it runs.
                                case 5:
                                    marker = SuspendState.COROUTINE_SUSPENDED;
                                    if (label == 0) {
                                        SupportCoordinator coordinator = (SupportCoordinator) checkResultAndGetData(result, this);
                                        long timeout = SupportCoordinator.DEFAULT_TIMEOUT;
                                        MutableValueFlow createdState = coordinator.createdState;
                                        Checks.requireNotNull(createdState);
                                        FlowHandle debounced = FlowFactories.create(new DebounceBlock(null, createdState, 500L));
                                        MappedFlow mapped = new MappedFlow(debounced, 16);
                                        NoOpCollector collector = NoOpCollector.INSTANCE;
                                        label = 1;
                                        outcome = mapped.collect(collector, this);
                                        break checkOutcome;
                                    }
                                    break resumed;
                                // Unlike most blocks, this one returns the task's awaited value
                                // instead of Unit. break checkAwaited hands that value, or the
                                // marker, straight to the caller.
                                case 6:
                                    pending = SuspendState.COROUTINE_SUSPENDED;
                                    if (label == 0) {
                                        AwaitableTask task = (AwaitableTask) checkResultAndGetData(result, this);
                                        label = 1;
                                        awaited = task.await(this);
                                        break checkAwaited;
                                    }
                                    // On resume the result delivered to the continuation is the
                                    // task's value. Once it passes throwOnFailure it is returned
                                    // as it is.
                                    ResultChecks.throwOnFailure(result);
                                    return result;
                                // data is a Function1 that takes the continuation, so invoking it
                                // runs it as a suspending call. Its return value is only compared
                                // with the marker and is not passed back.
                                case 7:
                                    marker = SuspendState.COROUTINE_SUSPENDED;
                                    if (label == 0) {
                                        Function1 function = (Function1) checkResultAndGetData(result, this);
                                        label = 1;
                                        outcome = function.invoke(this);
                                        break checkOutcome;
                                    }
                                    break resumed;
                                // Settings2Service is fetched through settingsService.getValue()
                                // when the block starts. The block then observes
                                // SettingsObserver.OBSERVED_SETTING and collects it into a
                                // StateCollector bound to the observer.
                                case 8:
                                    marker = SuspendState.COROUTINE_SUSPENDED;
                                    if (label == 0) {
                                        SettingsObserver observer = (SettingsObserver) checkResultAndGetData(result, this);
                                        ValueFlow settingFlow = ((Settings2Service) observer.settingsService.getValue()).observe(SettingsObserver.OBSERVED_SETTING);
                                        StateCollector collector = new StateCollector(observer, 47);
                                        label = 1;
                                        outcome = settingFlow.collect(collector, this);
                                        break checkOutcome;
                                    }
                                    break resumed;
                                // Same shape as case 6. It loads through the avatar use case and
                                // returns the loaded value to the caller rather than Unit.
                                case 9:
                                    pending = SuspendState.COROUTINE_SUSPENDED;
                                    if (label == 0) {
                                        GetAvatarProfilePicUseCase useCase = ((AvatarHolder) checkResultAndGetData(result, this)).avatarUseCase;
                                        label = 1;
                                        awaited = useCase.load(this);
                                        break checkAwaited;
                                    }
                                    ResultChecks.throwOnFailure(result);
                                    return result;
                                // Endless collection of configUpdates, as in case 2. data is read
                                // directly here, and the collector also receives the scope
                                // reference that ScopeHelpers.scopeFrom makes from result.
                                case 10:
                                    {
                                        SuspendState suspendMarker = SuspendState.COROUTINE_SUSPENDED;
                                        if (label != 0) {
                                            ResultChecks.throwOnFailure(result);
                                        } else {
                                            CoroutineScopeRef scope = ScopeHelpers.scopeFrom(result);
                                            ConfigController controller = (ConfigController) data;
                                            EventFlow configUpdates = controller.configSource.configUpdates;
                                            ScopedCollector collector = new ScopedCollector(27, scope, controller);
                                            label = 1;
                                            if (configUpdates.collect(collector, this) == suspendMarker) {
                                                return suspendMarker;
                                            }
                                        }
                                        throw SharedHelpers.collectNeverReturns();
                                    }
                                // Waits 60000 through Delays.delay, the same helper and amount
                                // that case 51 reports as 60000ms, then logs one event stamped
                                // with System.nanoTime. A delay that returns at once falls through
                                // to the logging. A resume with label 1 passes throwOnFailure and
                                // reaches the same code. If the view model has no logger, nothing
                                // is logged.
                                case 11:
                                    {
                                        SuspendState suspendMarker = SuspendState.COROUTINE_SUSPENDED;
                                        if (label != 0) {
                                            ResultChecks.throwOnFailure(result);
                                        } else {
                                            ResultChecks.throwOnFailure(result);
                                            label = 1;
                                            if (Delays.delay(this, 60000L) == suspendMarker) {
                                                return suspendMarker;
                                            }
                                        }
                                        GameHubLogger logger = GameHubViewModel.logger((GameHubViewModel) data);
                                        if (logger != null) {
                                            GameHubLogger.log(logger, EventKinds.fromStatus(IntegerConstants.DEFAULT_STATUS), System.nanoTime(), (short) 113);
                                        }
                                        break done;
                                    }
                                // Combines the presenter's primary and secondary state flows
                                // through PairTransform. FlowTerminals.collectLatest then runs a
                                // ModelAction for the view model on the combined flow.
                                case 12:
                                    marker = SuspendState.COROUTINE_SUSPENDED;
                                    if (label == 0) {
                                        GameHubViewModel model = (GameHubViewModel) checkResultAndGetData(result, this);
                                        MyRemixesPresenter presenter = model.myRemixesPresenter;
                                        StateFlowRef primaryState = presenter.primaryState;
                                        StateFlowRef secondaryState = presenter.secondaryState;
                                        CombinedFlow combined = FlowCombiners.combine(new PairTransform(12), primaryState, secondaryState);
                                        ModelAction modelAction = new ModelAction(model, null, 11);
                                        label = 1;
                                        outcome = FlowTerminals.collectLatest(this, modelAction, combined);
                                        break checkOutcome;
                                    }
                                    break resumed;
                                // Loads account insights for TimeRange.DEFAULT with the flag true.
                                // Each step from the request to reading summary sits inside a try
                                // that routes to onError, so a failed load leaves insightsState
                                // untouched. insightsLoaded becomes true even when the response
                                // carries no summary.
                                case 13:
                                    {
                                        SuspendState suspendMarker = SuspendState.COROUTINE_SUSPENDED;
                                        if (label != 0) {
                                            try {
                                                ResultChecks.throwOnFailure(result);
                                            } catch (Exception caught) {
                                                failure = caught;
                                                break onError;
                                            }
                                        } else {
                                            // This check on the first run sits outside the try, so
                                            // a failed start result propagates instead of being
                                            // swallowed through onError.
                                            ResultChecks.throwOnFailure(result);
                                            try {
                                                GraphQLAccountInsightsDataSource source = ((AccountInsightsViewModel) data).dataSource;
                                                TimeRange range = TimeRange.DEFAULT;
                                                label = 1;
                                                // current holds either the response or the marker.
                                                // On a resume the response arrives as result, which
                                                // current already holds.
                                                current = source.fetchInsights(range, this, true);
                                                if (current == suspendMarker) {
                                                    return suspendMarker;
                                                }
                                            } catch (Exception caught) {
                                                failure = caught;
                                                break onError;
                                            }
                                        }
                                        InsightsSummary summary;
                                        try {
                                            summary = ((InsightsResponse) current).summary;
                                        } catch (Exception caught) {
                                            failure = caught;
                                            break onError;
                                        }
                                        AccountInsightsViewModel viewModel = (AccountInsightsViewModel) data;
                                        viewModel.insightsLoaded = true;
                                        if (summary != null) {
                                            MutableValueFlow insightsState = viewModel.insightsState;
                                            Object expected;
                                            InsightsUiState state;
                                            InsightsSummary updated;
                                            // Compare-and-set retry. Each round builds the new
                                            // value from a fresh snapshot and writes it only if
                                            // insightsState still holds that snapshot, so a
                                            // concurrent update is not overwritten. On a clash the
                                            // loop reads again and rebuilds, including rereading
                                            // showStatus and showBadge.
                                            do {
                                                Object snapshot;
                                                expected = snapshot = insightsState.getValue();
                                                state = (InsightsUiState) snapshot;
                                                boolean showStatus = viewModel.showStatus;
                                                boolean showBadge = viewModel.showBadge;
                                                Integer statusCode;
                                                // Hidden fields are replaced, not dropped. With
                                                // showStatus false the status becomes
                                                // IntegerConstants.DEFAULT_STATUS, and with
                                                // showBadge false the badge becomes BadgeType.NONE.
                                                // For example, showStatus true with showBadge false
                                                // keeps summary.statusCode but sets the badge to
                                                // NONE.
                                                if (showStatus) {
                                                    statusCode = summary.statusCode;
                                                } else {
                                                    statusCode = IntegerConstants.DEFAULT_STATUS;
                                                }
                                                BadgeType badgeType;
                                                if (showBadge) {
                                                    badgeType = summary.badgeType;
                                                } else {
                                                    badgeType = BadgeType.NONE;
                                                }
                                                int primaryCount = summary.primaryCount;
                                                String title = summary.title;
                                                String subtitle = summary.subtitle;
                                                String caption = summary.caption;
                                                int secondaryCount = summary.secondaryCount;
                                                SummaryDetails details = summary.details;
                                                // These Checks calls run on the copied values before
                                                // the new summary is built. This loop is outside the
                                                // try blocks above, so an exception thrown here
                                                // propagates and is not routed to onError.
                                                Checks.requireNotNull(statusCode);
                                                Checks.requireParameter(badgeType, 1);
                                                Checks.requireValue(details);
                                                updated = new InsightsSummary();
                                                updated.statusCode = statusCode;
                                                updated.badgeType = badgeType;
                                                updated.primaryCount = primaryCount;
                                                updated.title = title;
                                                updated.subtitle = subtitle;
                                                updated.caption = caption;
                                                updated.secondaryCount = secondaryCount;
                                                updated.details = details;
                                                // A write to a volatile field after the last field
                                                // store. Under the Java memory model, the stores
                                                // above cannot be moved past it. Cases 15, 16 and 43
                                                // use the same write after building their objects.
                                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                            } while (!insightsState.compareAndSet(expected,
                                                    InsightsUiState.copy(null, null, updated, state, null, null, null, null, null, null,
                                                    2047)));
                                        }
                                        break done;
                                    }
                                // Loads the data source's insightsCache entry for its cacheKey.
                                // The loaded value is not kept; only the check against the marker
                                // matters.
                                case 14:
                                    marker = SuspendState.COROUTINE_SUSPENDED;
                                    if (label == 0) {
                                        GraphQLAccountInsightsDataSource source = ((AccountInsightsViewModel) checkResultAndGetData(result, this)).dataSource;
                                        label = 1;
                                        outcome = source.insightsCache.load(source.cacheKey, this);
                                        break checkOutcome;
                                    }
                                    break resumed;
                                // Fetches the competition colour and applies it to the
                                // competitive-insights cards. A null colour ends the block with no
                                // change. An exception anywhere from the fetch to the final
                                // compare-and-set goes to onError.
                                case 15:
                                    {
                                        SuspendState suspendMarker = SuspendState.COROUTINE_SUSPENDED;
                                        if (label != 0) {
                                            try {
                                                ResultChecks.throwOnFailure(result);
                                            } catch (Exception caught) {
                                                failure = caught;
                                                break onError;
                                            }
                                        } else {
                                            ResultChecks.throwOnFailure(result);
                                            try {
                                                GraphQLAccountInsightsDataSource source = ((AccountInsightsViewModel) data).dataSource;
                                                label = 1;
                                                current = source.fetchCompetitionColor(this);
                                                if (current == suspendMarker) {
                                                    return suspendMarker;
                                                }
                                            } catch (Exception caught) {
                                                failure = caught;
                                                break onError;
                                            }
                                        }
                                        try {
                                            CompetitionColor color = (CompetitionColor) current;
                                            if (color == null) {
                                                return Unit.INSTANCE;
                                            }
                                            AccountInsightsViewModel viewModel = (AccountInsightsViewModel) data;
                                            // Reads the colour shown now. That is the colour of
                                            // the first COMPETITIVE_INSIGHTS card in a loaded
                                            // competitive section. It stays null if the section is
                                            // not loaded, the list or its cards are null, or no
                                            // card matches.
                                            LoadState competitiveState = AccountInsightsViewModel.currentState(viewModel).accountSection.competitiveSection;
                                            boolean loaded = competitiveState instanceof LoadedState;
                                            CompetitionColor previousColor = null;
                                            if (loaded) {
                                                CardList cardList = (CardList) ((LoadedState) competitiveState).data;
                                                if (cardList != null) {
                                                    List cards = cardList.cards;
                                                    if (cards != null) {
                                                        Iterator iterator = cards.iterator();
                                                        Object candidate;
                                                        // Stops at the first matching card. When the
                                                        // iterator runs out, candidate is set to null, which
                                                        // ends the search with no match.
                                                        do {
                                                            if (!iterator.hasNext()) {
                                                                candidate = null;
                                                                break;
                                                            }
                                                            candidate = iterator.next();
                                                        } while (((InsightCard) candidate).cardType != CardType.COMPETITIVE_INSIGHTS);
                                                        InsightCard card = (InsightCard) candidate;
                                                        if (card != null) {
                                                            previousColor = card.color;
                                                        }
                                                    }
                                                }
                                            }
                                            // Order matters: this reset runs before the grayed
                                            // check. A move from BLUE to GLIMMER clears
                                            // competitiveGrayed first, so the new GLIMMER is kept
                                            // instead of being turned GRAY.
                                            if (previousColor == CompetitionColor.BLUE && color == CompetitionColor.GLIMMER) {
                                                viewModel.competitiveHighlighted = false;
                                                viewModel.competitiveGrayed = false;
                                            }
                                            // While competitiveGrayed is set, GLIMMER is shown as
                                            // GRAY. Previous GRAY with grayed true and a new
                                            // GLIMMER gives GRAY. Previous BLUE with a new GLIMMER
                                            // gives GLIMMER, because of the reset above. Other
                                            // colours pass through unchanged.
                                            if (viewModel.competitiveGrayed && color == CompetitionColor.GLIMMER) {
                                                color = CompetitionColor.GRAY;
                                            }
                                            MutableValueFlow insightsState = viewModel.insightsState;
                                            Object expected;
                                            InsightsUiState state;
                                            // Same compare-and-set retry as case 13. If the
                                            // competitive section is not loaded or its list is
                                            // null, state keeps the snapshot and the loop writes
                                            // it back unchanged.
                                            do {
                                                Object snapshot;
                                                expected = snapshot = insightsState.getValue();
                                                state = (InsightsUiState) snapshot;
                                                AccountSection section = state.accountSection;
                                                LoadState sectionState = section.competitiveSection;
                                                if (sectionState instanceof LoadedState) {
                                                    CardList currentList = (CardList) ((LoadedState) sectionState).data;
                                                    if (currentList != null) {
                                                        List currentCards = currentList.cards;
                                                        // The new list is sized with
                                                        // CollectionHelpers.sizeOrDefault and then filled
                                                        // with every current card, in order.
                                                        int size = CollectionHelpers.sizeOrDefault(currentCards);
                                                        ArrayList updatedCards = new ArrayList<>(size);
                                                        for (InsightCard card : (List<InsightCard>) currentCards) {
                                                            CardType type = card.cardType;
                                                            // Every COMPETITIVE_INSIGHTS card is rebuilt with
                                                            // the new colour, not only the first one. Title,
                                                            // subtitle, action and icon name pass through Checks
                                                            // calls before the copy; footnote and tooltip are
                                                            // copied without one.
                                                            if (type == CardType.COMPETITIVE_INSIGHTS) {
                                                                String title = card.title;
                                                                String subtitle = card.subtitle;
                                                                CardAction cardAction = card.action;
                                                                String iconName = card.iconName;
                                                                String footnote = card.footnote;
                                                                String tooltip = card.tooltip;
                                                                Checks.requireText(title);
                                                                Checks.requireLabel(subtitle);
                                                                Checks.requireObject(cardAction);
                                                                Checks.requireString(iconName);
                                                                card = new InsightCard();
                                                                card.cardType = type;
                                                                card.title = title;
                                                                card.subtitle = subtitle;
                                                                card.action = cardAction;
                                                                card.iconName = iconName;
                                                                card.footnote = footnote;
                                                                card.color = color;
                                                                card.tooltip = tooltip;
                                                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                            }
                                                            // Cards of other types are added as they are, so the
                                                            // list keeps its order and length.
                                                            updatedCards.add(card);
                                                        }
                                                        // The header, footer and compact flags are copied
                                                        // into the new CardList unchanged, so only the card
                                                        // colours differ from the current list.
                                                        boolean hasHeader = currentList.hasHeader;
                                                        boolean hasFooter = currentList.hasFooter;
                                                        boolean isCompact = currentList.isCompact;
                                                        CardList updatedList = new CardList();
                                                        updatedList.cards = updatedCards;
                                                        updatedList.hasHeader = hasHeader;
                                                        updatedList.hasFooter = hasFooter;
                                                        updatedList.isCompact = isCompact;
                                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                        // Only the competitive section is replaced, with a
                                                        // new LoadedState. The rest of the account section
                                                        // comes from the current one through
                                                        // AccountSection.copy.
                                                        state = InsightsUiState.withAccountSection(state,
                                                                AccountSection.copy(null, null, section, null, null, new LoadedState(updatedList), null,
                                                                959));
                                                    }
                                                }
                                            } while (!insightsState.compareAndSet(expected, state));
                                            break done;
                                        } catch (Exception caught) {
                                            failure = caught;
                                            break onError;
                                        }
                                    }
                                // Loads insights for the time range held in the current state,
                                // with the flag false, and turns the response into an eligibility
                                // state. A null eligible, or a null enabled on an eligible
                                // account, ends the block with no update.
                                case 16:
                                    {
                                        SuspendState suspendMarker = SuspendState.COROUTINE_SUSPENDED;
                                        if (label != 0) {
                                            try {
                                                ResultChecks.throwOnFailure(result);
                                            } catch (Exception caught) {
                                                failure = caught;
                                                break onError;
                                            }
                                        } else {
                                            ResultChecks.throwOnFailure(result);
                                            try {
                                                AccountInsightsViewModel viewModel = (AccountInsightsViewModel) data;
                                                GraphQLAccountInsightsDataSource source = viewModel.dataSource;
                                                TimeRange range = AccountInsightsViewModel.currentState(viewModel).accountSection.timeRange;
                                                label = 1;
                                                current = source.fetchInsights(range, this, false);
                                                if (current == suspendMarker) {
                                                    return suspendMarker;
                                                }
                                            } catch (Exception caught) {
                                                failure = caught;
                                                break onError;
                                            }
                                        }
                                        EligibilityState eligibility;
                                        eligibilityResolved: {
                                            try {
                                                InsightsResponse response = (InsightsResponse) current;
                                                Boolean eligible = response.eligible;
                                                if (eligible == null) {
                                                    return Unit.INSTANCE;
                                                }
                                                // eligible false gives IneligibleState without
                                                // reading enabled. eligible true gives an
                                                // EligibleState carrying enabled; for example,
                                                // eligible true with enabled false yields an
                                                // EligibleState whose enabled is false.
                                                if (eligible.equals(false)) {
                                                    eligibility = IneligibleState.INSTANCE;
                                                    break eligibilityResolved;
                                                }
                                                // A non-null Boolean equals false or true, so this
                                                // throw closes the match and is not reached for such
                                                // a value.
                                                if (!eligible.equals(true)) {
                                                    throw KotlinHelpers.noWhenBranchMatched();
                                                }
                                                Boolean enabled = response.enabled;
                                                if (enabled == null) {
                                                    return Unit.INSTANCE;
                                                }
                                                boolean booleanValue = enabled;
                                                EligibleState eligibleState = new EligibleState();
                                                eligibility = eligibleState;
                                                eligibleState.enabled = booleanValue;
                                            } catch (Exception caught) {
                                                failure = caught;
                                                break onError;
                                            }
                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        }
                                        try {
                                            MutableValueFlow insightsState = ((AccountInsightsViewModel) data).insightsState;
                                            Object snapshot;
                                            // Same retry as case 13, written as a while loop with
                                            // an empty body. Each round sets only the eligibility
                                            // on a fresh snapshot.
                                            while (!insightsState.compareAndSet(snapshot = insightsState.getValue(),
                                                    InsightsUiState.copy(null, eligibility, null, (InsightsUiState) snapshot, null, null, null, null, null,
                                                    null, 4093))) {}
                                            break done;
                                        } catch (Exception caught) {
                                            failure = caught;
                                            break onError;
                                        }
                                    }
                                // Builds a GraphQL request for a post's insights and collects the
                                // flow it produces. mediaId passes Checks.requireParameter before
                                // it is put into the parameters. RequestHelpers.putAndConfigure
                                // adds the versioning id and returns the request config in one
                                // call. Both parameter maps become TreeMaps, so their entries are
                                // ordered by key.
                                case 17:
                                    marker = SuspendState.COROUTINE_SUSPENDED;
                                    if (label == 0) {
                                        PostInsightsLoader loader = (PostInsightsLoader) checkResultAndGetData(result, this);
                                        PostInsightsSource source = loader.source;
                                        String mediaId = loader.mediaId;
                                        Checks.requireParameter(mediaId, 0);
                                        GraphQLParams params = SharedHelpers.newParams();
                                        GraphQLParams extraParams = SharedHelpers.newParams();
                                        params.putString("mediaIgid", mediaId);
                                        RequestConfig config = RequestHelpers.putAndConfigure(params, "garvoriaVersioningId", GarvoriaVersion.id());
                                        TreeMap paramMap = KotlinHelpers.toSortedMap(params);
                                        TreeMap extraMap = KotlinHelpers.toSortedMap(extraParams);
                                        PostInsightsParser parser = PostInsightsParser.INSTANCE;
                                        PandoGraphQLRequest request = GraphQLRequests.build(config, "PostInsightsQuery",
                                                "ig_post_insights", KotlinHelpers.emptyCollection(), paramMap, extraMap, parser);
                                        // The request is subscribed through the session's client.
                                        // The flow then gets a handler that holds source and
                                        // mediaId, is wrapped by CatchingFlow with an ErrorHandler
                                        // for the loader, and is collected into a ResultCollector
                                        // for the loader.
                                        RequestFlow requestFlow = GraphQLFlows.subscribe(SessionHelpers.client(source.session), request);
                                        HandledFlow handledFlow = FlowOperators.withHandler(new GraphQLPostInsightsDataSource$subscribe$1(source, mediaId, null),
                                                requestFlow);
                                        ErrorHandler handler = new ErrorHandler(loader, null, 7);
                                        CatchingFlow catching = new CatchingFlow(6, handledFlow, handler);
                                        ResultCollector collector = new ResultCollector(loader, 9);
                                        label = 1;
                                        outcome = catching.collect(collector, this);
                                        break checkOutcome;
                                    }
                                    break resumed;
                                // Same pipeline as case 17, for a reel. Two things differ: the
                                // versioning id is put directly, with the config taken from
                                // RequestDefaults.config(), and the source's
                                // translationsOverviewEnabled is added as a boolean parameter.
                                case 18:
                                    marker = SuspendState.COROUTINE_SUSPENDED;
                                    if (label == 0) {
                                        ReelInsightsLoader loader = (ReelInsightsLoader) checkResultAndGetData(result, this);
                                        ReelInsightsSource source = loader.source;
                                        String mediaId = loader.mediaId;
                                        Checks.requireParameter(mediaId, 0);
                                        GraphQLParams params = SharedHelpers.newParams();
                                        GraphQLParams extraParams = SharedHelpers.newParams();
                                        params.putString("mediaIgid", mediaId);
                                        params.putString("garvoriaVersioningId", GarvoriaVersion.id());
                                        MiscHelpers.putBoolean(params, "translationsOverviewEnabled", source.translationsOverviewEnabled);
                                        RequestConfig config = RequestDefaults.config();
                                        TreeMap paramMap = KotlinHelpers.toSortedMap(params);
                                        TreeMap extraMap = KotlinHelpers.toSortedMap(extraParams);
                                        ReelInsightsParser parser = ReelInsightsParser.INSTANCE;
                                        PandoGraphQLRequest request = GraphQLRequests.build(config, "ReelInsightsQuery",
                                                "ig_reel_insights", KotlinHelpers.emptyCollection(), paramMap, extraMap, parser);
                                        RequestFlow requestFlow = GraphQLFlows.subscribe(SessionHelpers.client(source.session), request);
                                        HandledFlow handledFlow = FlowOperators.withHandler(new GraphQLReelInsightsDataSource$subscribe$1(source, mediaId, null),
                                                requestFlow);
                                        ErrorHandler handler = new ErrorHandler(loader, null, 8);
                                        CatchingFlow catching = new CatchingFlow(6, handledFlow, handler);
                                        ResultCollector collector = new ResultCollector(loader, 10);
                                        label = 1;
                                        outcome = catching.collect(collector, this);
                                        break checkOutcome;
                                    }
                                    break resumed;
                                // Two indices share this block. Both send InconsistencyEvent on
                                // the logger's channel, and a suspended send resumes into break
                                // resumed.
                                case 19:
                                case 20:
                                    marker = SuspendState.COROUTINE_SUSPENDED;
                                    if (label == 0) {
                                        CheckoutLogger logger = (CheckoutLogger) checkResultAndGetData(result, this);
                                        LoggerConfig loggerConfig = CheckoutLogger.DEFAULT_CONFIG;
                                        EventChannel loggerEvents = logger.loggerEvents;
                                        InconsistencyEvent event = InconsistencyEvent.INSTANCE;
                                        label = 1;
                                        outcome = loggerEvents.send(event, this);
                                        break checkOutcome;
                                    }
                                    break resumed;
                                // Starts an access refresh through refreshAccess. It then fetches
                                // LIVE_SETTINGS_REQUEST only when the settings service state is
                                // not yet loaded. When the state is already loaded, the block ends
                                // at once without suspending.
                                case 21:
                                    marker = SuspendState.COROUTINE_SUSPENDED;
                                    if (label == 0) {
                                        IgLiveAccessHelper helper = (IgLiveAccessHelper) checkResultAndGetData(result, this);
                                        IgLiveAccessHelper.refreshAccess(DispatcherProvider.INSTANCE, helper, null);
                                        Settings2Service service = helper.liveSettings;
                                        if (!service.serviceState.loaded) {
                                            SettingsRequest request = IgLiveAccessHelper.LIVE_SETTINGS_REQUEST;
                                            label = 1;
                                            outcome = service.fetch(request, this);
                                            break checkOutcome;
                                        }
                                        break done;
                                    }
                                    break resumed;
                                // Endless collection of composer events, as in case 2. Case 23
                                // passes this block to repeatOnLifecycle.
                                case 22:
                                    {
                                        SuspendState suspendMarker = SuspendState.COROUTINE_SUSPENDED;
                                        if (label != 0) {
                                            ResultChecks.throwOnFailure(result);
                                        } else {
                                            ComposerViewModel viewModel = (ComposerViewModel) checkResultAndGetData(result, this);
                                            EventFlow composerEvents = viewModel.composerStore.composerEvents;
                                            StateCollector collector = new StateCollector(viewModel, 57);
                                            label = 1;
                                            if (composerEvents.collect(collector, this) == suspendMarker) {
                                                return suspendMarker;
                                            }
                                        }
                                        throw SharedHelpers.collectNeverReturns();
                                    }
                                // Passes a stateIndex-22 machine over the same view model, built
                                // with a null continuation, as the block for
                                // LifecycleHelpers.repeatOnLifecycle with STARTED and the view
                                // model's lifecycle owner.
                                case 23:
                                    marker = SuspendState.COROUTINE_SUSPENDED;
                                    if (label == 0) {
                                        ComposerViewModel viewModel = (ComposerViewModel) checkResultAndGetData(result, this);
                                        LifecycleRef lifecycleOwner = viewModel.lifecycleOwner;
                                        LifecycleState started = LifecycleState.STARTED;
                                        CoroutineStateMachine3 machine = new CoroutineStateMachine3(viewModel, null, 22);
                                        label = 1;
                                        outcome = LifecycleHelpers.repeatOnLifecycle(started, lifecycleOwner, this, machine);
                                        break checkOutcome;
                                    }
                                    break resumed;
                                // Same endless-collection pattern. The username use case is
                                // fetched through getValue() when the block starts.
                                case 24:
                                    {
                                        SuspendState suspendMarker = SuspendState.COROUTINE_SUSPENDED;
                                        if (label != 0) {
                                            ResultChecks.throwOnFailure(result);
                                        } else {
                                            EditUsernameController controller = (EditUsernameController) checkResultAndGetData(result, this);
                                            EventFlow navigationEvents = ((EditProfileUsernameUseCase) EditUsernameController.components(controller).usernameUseCase.getValue()).navigationEvents;
                                            StateCollector collector = new StateCollector(controller, 59);
                                            label = 1;
                                            if (navigationEvents.collect(collector, this) == suspendMarker) {
                                                return suspendMarker;
                                            }
                                        }
                                        throw SharedHelpers.collectNeverReturns();
                                    }
                                // Waits for a frame with FrameAwaiter.awaitFrame, then runs data
                                // through KotlinHelpers.runAction. Both the direct route and the
                                // resumed route reach the action.
                                case 27:
                                    {
                                        SuspendState suspendMarker = SuspendState.COROUTINE_SUSPENDED;
                                        if (label != 0) {
                                            ResultChecks.throwOnFailure(result);
                                        } else {
                                            ResultChecks.throwOnFailure(result);
                                            label = 1;
                                            if (FrameAwaiter.awaitFrame(this) == suspendMarker) {
                                                return suspendMarker;
                                            }
                                        }
                                        KotlinHelpers.runAction(data);
                                        break done;
                                    }
                                // Two suspending steps. label 0 snaps the animation to 0.3. label
                                // 1, set before the snap, leads to animating up to the full value
                                // with tween(200). label 2, set before animateTo, sends a later
                                // resume to break resumed. If snapTo finishes at once, the block
                                // continues to animateTo in the same call.
                                case 28:
                                    {
                                        marker = SuspendState.COROUTINE_SUSPENDED;
                                        int currentLabel = label;
                                        if (currentLabel != 0) {
                                            if (currentLabel != 1) {
                                                break resumed;
                                            }
                                            ResultChecks.throwOnFailure(result);
                                        } else {
                                            AnimatedValue animation = (AnimatedValue) checkResultAndGetData(result, this);
                                            Float start = Boxing.boxFloat(0.3F);
                                            label = 1;
                                            if (animation.snapTo(start, this) == marker) {
                                                return marker;
                                            }
                                        }
                                        // data is read again here because, on a resume with label
                                        // 1, the first branch did not run and its local does not
                                        // exist.
                                        AnimatedValue animation = (AnimatedValue) data;
                                        Float target = FloatConstants.fullValue();
                                        AnimationSpec spec = AnimationSpecs.tween(200);
                                        label = 2;
                                        outcome = AnimatedValue.animateTo(animation, spec, target, this);
                                        break checkOutcome;
                                    }
                                // Three indices share one block. Each sends SelectionEvent on the
                                // view model's selection channel.
                                case 29:
                                case 30:
                                case 31:
                                    marker = SuspendState.COROUTINE_SUSPENDED;
                                    if (label == 0) {
                                        EventChannel selectionEvents = ((SelectionViewModel) checkResultAndGetData(result, this)).selectionEvents;
                                        SelectionEvent event = SelectionEvent.INSTANCE;
                                        label = 1;
                                        outcome = selectionEvents.send(event, this);
                                        break checkOutcome;
                                    }
                                    break resumed;
                                // Sends PageEvent on the same channel that cases 29 to 31 use.
                                case 32:
                                    marker = SuspendState.COROUTINE_SUSPENDED;
                                    if (label == 0) {
                                        EventChannel selectionEvents = ((SelectionViewModel) checkResultAndGetData(result, this)).selectionEvents;
                                        PageEvent event = PageEvent.INSTANCE;
                                        label = 1;
                                        outcome = selectionEvents.send(event, this);
                                        break checkOutcome;
                                    }
                                    break resumed;
                                // Cases 33 and 34 send BookmarkEvent and QuotesEvent on the quote
                                // channel. Each resumes into break resumed after a suspended send.
                                case 33:
                                    marker = SuspendState.COROUTINE_SUSPENDED;
                                    if (label == 0) {
                                        EventChannel quoteEvents = ((QuoteViewModel) checkResultAndGetData(result, this)).quoteEvents;
                                        BookmarkEvent event = BookmarkEvent.INSTANCE;
                                        label = 1;
                                        outcome = quoteEvents.send(event, this);
                                        break checkOutcome;
                                    }
                                    break resumed;
                                case 34:
                                    marker = SuspendState.COROUTINE_SUSPENDED;
                                    if (label == 0) {
                                        EventChannel quoteEvents = ((QuoteViewModel) checkResultAndGetData(result, this)).quoteEvents;
                                        QuotesEvent event = QuotesEvent.INSTANCE;
                                        label = 1;
                                        outcome = quoteEvents.send(event, this);
                                        break checkOutcome;
                                    }
                                    break resumed;
                                // Cases 35 to 37 send refresh, dismiss and retry events on the
                                // project channel. They follow the same one-step pattern.
                                case 35:
                                    marker = SuspendState.COROUTINE_SUSPENDED;
                                    if (label == 0) {
                                        EventChannel projectEvents = ((ProjectDetailViewModel) checkResultAndGetData(result, this)).projectEvents;
                                        ProjectRefreshEvent event = ProjectRefreshEvent.INSTANCE;
                                        label = 1;
                                        outcome = projectEvents.send(event, this);
                                        break checkOutcome;
                                    }
                                    break resumed;
                                case 36:
                                    marker = SuspendState.COROUTINE_SUSPENDED;
                                    if (label == 0) {
                                        EventChannel projectEvents = ((ProjectDetailViewModel) checkResultAndGetData(result, this)).projectEvents;
                                        ProjectDismissEvent event = ProjectDismissEvent.INSTANCE;
                                        label = 1;
                                        outcome = projectEvents.send(event, this);
                                        break checkOutcome;
                                    }
                                    break resumed;
                                case 37:
                                    marker = SuspendState.COROUTINE_SUSPENDED;
                                    if (label == 0) {
                                        EventChannel projectEvents = ((ProjectDetailViewModel) checkResultAndGetData(result, this)).projectEvents;
                                        ProjectRetryEvent event = ProjectRetryEvent.INSTANCE;
                                        label = 1;
                                        outcome = projectEvents.send(event, this);
                                        break checkOutcome;
                                    }
                                    break resumed;
                                // Gets Settings2Service through MiscHelpers.lazyService on the
                                // repository's session. It then observes QuickSnapSettings.KEY and
                                // collects it into a BlockingDataCollector bound to the
                                // repository.
                                case 38:
                                    marker = SuspendState.COROUTINE_SUSPENDED;
                                    if (label == 0) {
                                        QuickSnapRepository repository = (QuickSnapRepository) checkResultAndGetData(result, this);
                                        ValueFlow settingFlow = ((Settings2Service) MiscHelpers.lazyService(repository.userSession, 734)).observe(QuickSnapSettings.KEY);
                                        BlockingDataCollector collector = new BlockingDataCollector(repository, 40);
                                        label = 1;
                                        outcome = settingFlow.collect(collector, this);
                                        break checkOutcome;
                                    }
                                    break resumed;
                                // Runs a RefreshBlock for the controller, built with a null
                                // continuation, through the controller's refreshRunner. Only
                                // suspension of that call matters here.
                                case 39:
                                    marker = SuspendState.COROUTINE_SUSPENDED;
                                    if (label == 0) {
                                        SwitcherController controller = (SwitcherController) checkResultAndGetData(result, this);
                                        label = 1;
                                        outcome = controller.refreshRunner.runRefresh(new RefreshBlock(controller, null, 19), this);
                                        break checkOutcome;
                                    }
                                    break resumed;
                                // Fetches the series and turns the outcome into sheetState.
                                // seriesResult is either the direct return of fetchSeries or,
                                // after a resume, the value KotlinHelpers.resultValue takes from
                                // result.
                                case 43:
                                    {
                                        SuspendState suspendMarker = SuspendState.COROUTINE_SUSPENDED;
                                        Object seriesResult;
                                        if (label != 0) {
                                            seriesResult = KotlinHelpers.resultValue(result, result);
                                        } else {
                                            ShortDramaSeriesRepository repository = ((SeriesSheetViewModel) checkResultAndGetData(result, this)).seriesRepository;
                                            label = 1;
                                            seriesResult = ShortDramaSeriesRepository.fetchSeries(repository, null, this);
                                            if (seriesResult == suspendMarker) {
                                                return suspendMarker;
                                            }
                                        }
                                        SeriesSheetViewModel viewModel = (SeriesSheetViewModel) data;
                                        // A value that is not a FailureWrapper is read as a
                                        // SeriesPage. No episodes gives EmptySheet. Otherwise a
                                        // SeriesSheet is built with the episodes as an immutable
                                        // list, the entry point's series id and the page's next
                                        // cursor, with no selected episode, no header and
                                        // loadingMore false.
                                        if (!(seriesResult instanceof FailureWrapper)) {
                                            SeriesPage page = (SeriesPage) seriesResult;
                                            MutableValueFlow sheetState = viewModel.sheetState;
                                            List episodes = page.episodes;
                                            SheetContent content;
                                            if (episodes.isEmpty()) {
                                                content = EmptySheet.INSTANCE;
                                            } else {
                                                EpisodeList episodeList = ListConverters.toImmutableList(episodes);
                                                String seriesId = viewModel.entryPoint.seriesId;
                                                String nextCursor = page.nextCursor;
                                                Checks.requireParameter(episodeList, 0);
                                                SeriesSheet sheet = new SeriesSheet();
                                                content = sheet;
                                                sheet.episodes = episodeList;
                                                sheet.seriesId = seriesId;
                                                sheet.selectedEpisode = null;
                                                sheet.header = null;
                                                sheet.nextCursor = nextCursor;
                                                sheet.loadingMore = false;
                                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                            }
                                            sheetState.setValue(content);
                                            // shownLogged limits SHOWN to one log per view model,
                                            // whether the sheet first appears with content or with
                                            // an error, and across repeated runs of this block.
                                            if (!viewModel.shownLogged) {
                                                viewModel.shownLogged = true;
                                                SeriesSheetViewModel.logSheetEvent(SheetEvent.SHOWN, viewModel, null);
                                            }
                                        }
                                        // This error check is separate from the success branch
                                        // above. When ResultWrapper.exceptionOrNull returns an
                                        // exception, sheetState becomes ErrorSheet(0).
                                        if (ResultWrapper.exceptionOrNull(seriesResult) != null) {
                                            MutableValueFlow sheetState = viewModel.sheetState;
                                            ErrorSheet errorSheet = new ErrorSheet(0);
                                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                            sheetState.setValue(errorSheet);
                                            if (!viewModel.shownLogged) {
                                                viewModel.shownLogged = true;
                                                SeriesSheetViewModel.logSheetEvent(SheetEvent.SHOWN, viewModel, null);
                                            }
                                        }
                                        break done;
                                    }
                                // Builds a feed pipeline. Item updates for controller.feedKey go
                                // through DistinctFlows.distinctBy with ItemTransform and
                                // DistinctFlows.DEFAULT_EQUALITY. They are then combined with the
                                // enabled flow, passed through distinctBy again with KeySelector
                                // and the same equality, and collected into a StateCollector for
                                // the controller.
                                case 44:
                                    marker = SuspendState.COROUTINE_SUSPENDED;
                                    if (label == 0) {
                                        FeedController controller = (FeedController) checkResultAndGetData(result, this);
                                        SourceFlow source = SharedHelpers.toSourceFlow(FeedStores.forKey(controller.feedKey).itemUpdates);
                                        ItemTransform transform = new ItemTransform(75);
                                        Function2 equality = DistinctFlows.DEFAULT_EQUALITY;
                                        ValueFlow distinctItems = DistinctFlows.distinctBy(transform, equality, source);
                                        StateFlowRef enabledFlow = controller.feedDeps.enabledFlow;
                                        CombinedFlow combined = FlowCombiners.combine(new CombineTransform(2, null), distinctItems, enabledFlow);
                                        ValueFlow distinctCombined = DistinctFlows.distinctBy(new KeySelector(150), equality, combined);
                                        StateCollector collector = new StateCollector(controller, 60);
                                        label = 1;
                                        outcome = distinctCombined.collect(collector, this);
                                        break checkOutcome;
                                    }
                                    break resumed;
                                // Checks result with KotlinHelpers.checkResult and reads data
                                // directly, rather than through checkResultAndGetData. It then
                                // collects the node's interactions into a StateCollector.
                                case 45:
                                    marker = SuspendState.COROUTINE_SUSPENDED;
                                    if (label == 0) {
                                        KotlinHelpers.checkResult(result);
                                        BouncyNode node = (BouncyNode) data;
                                        ValueFlow interactions = node.interactionSource.interactions();
                                        StateCollector collector = new StateCollector(node, 61);
                                        label = 1;
                                        outcome = interactions.collect(collector, this);
                                        break checkOutcome;
                                    }
                                    break resumed;
                                // Same as case 45, over HatchBouncyNode's own interaction source.
                                case 46:
                                    marker = SuspendState.COROUTINE_SUSPENDED;
                                    if (label == 0) {
                                        HatchBouncyNode node = (HatchBouncyNode) checkResultAndGetData(result, this);
                                        ValueFlow interactions = node.hatchInteractionSource.interactions();
                                        StateCollector collector = new StateCollector(node, 62);
                                        label = 1;
                                        outcome = interactions.collect(collector, this);
                                        break checkOutcome;
                                    }
                                    break resumed;
                                // Runs without suspending. label holds the captured index. Only
                                // when it equals holder.activeIndex is itemState rewritten with
                                // COMPLETED_STATUS, every other field kept. For example, label 3
                                // with activeIndex 3 updates the item, while activeIndex 4 changes
                                // nothing. A null item state stays null.
                                case 47:
                                    {
                                        ResultChecks.throwOnFailure(result);
                                        int index = label;
                                        IndexedStateHolder holder = (IndexedStateHolder) data;
                                        if (index == holder.activeIndex) {
                                            MutableValueFlow itemState = holder.itemState;
                                            Object expected;
                                            ItemState updated;
                                            // Compare-and-set retry as in case 13. A change to
                                            // itemState between the read and the write makes the
                                            // loop rebuild from the new value.
                                            do {
                                                Object snapshot;
                                                expected = snapshot = itemState.getValue();
                                                ItemState previous = (ItemState) snapshot;
                                                if (previous != null) {
                                                    Integer status = IntegerConstants.COMPLETED_STATUS;
                                                    ItemData itemData = previous.itemData;
                                                    int itemIndex = previous.itemIndex;
                                                    updated = ItemState.of(itemData, status, previous.offset, itemIndex, previous.size, previous.bounds);
                                                } else {
                                                    updated = null;
                                                }
                                            } while (!itemState.compareAndSet(expected, updated));
                                        }
                                        break done;
                                    }
                                // Cases 48 to 50 reset AnimationTargets. 48 snaps scale to
                                // FloatConstants.emptyValue(), 49 snaps offset to
                                // ValueDefaults.initialValue(), and 50 animates scale to the empty
                                // value with scale.defaultSpec.
                                case 48:
                                    marker = SuspendState.COROUTINE_SUSPENDED;
                                    if (label == 0) {
                                        AnimatedValue scale = ((AnimationTargets) checkResultAndGetData(result, this)).scaleAnimation;
                                        Float target = FloatConstants.emptyValue();
                                        label = 1;
                                        outcome = scale.snapTo(target, this);
                                        break checkOutcome;
                                    }
                                    break resumed;
                                case 49:
                                    marker = SuspendState.COROUTINE_SUSPENDED;
                                    if (label == 0) {
                                        AnimatedValue offset = ((AnimationTargets) checkResultAndGetData(result, this)).offsetAnimation;
                                        AnimationValue initial = ValueDefaults.initialValue();
                                        label = 1;
                                        outcome = offset.snapTo(initial, this);
                                        break checkOutcome;
                                    }
                                    break resumed;
                                case 50:
                                    marker = SuspendState.COROUTINE_SUSPENDED;
                                    if (label == 0) {
                                        AnimatedValue scale = ((AnimationTargets) checkResultAndGetData(result, this)).scaleAnimation;
                                        Float target = FloatConstants.emptyValue();
                                        label = 1;
                                        outcome = AnimatedValue.animateTo(scale, scale.defaultSpec, target, this);
                                        break checkOutcome;
                                    }
                                    break resumed;
                                // Timeout check. After the 60000 delay it reads callbackReceived.
                                // If no callback has arrived, failureState is set to an
                                // IOException; if one arrived during the wait, nothing is written.
                                case 51:
                                    {
                                        SuspendState suspendMarker = SuspendState.COROUTINE_SUSPENDED;
                                        if (label != 0) {
                                            ResultChecks.throwOnFailure(result);
                                        } else {
                                            ResultChecks.throwOnFailure(result);
                                            label = 1;
                                            if (Delays.delay(this, 60000L) == suspendMarker) {
                                                return suspendMarker;
                                            }
                                        }
                                        IdeaImageRequest request = (IdeaImageRequest) data;
                                        if (!request.callbackReceived) {
                                            IOException timeout = SharedHelpers.ioException("Idea image produced no callback within 60000ms");
                                            request.failureState.setValue(timeout);
                                        }
                                        break done;
                                    }
                                // Endless collection of editor events. The EditorStore is fetched
                                // through controller.editorStore.getValue() when the block starts.
                                case 52:
                                    {
                                        SuspendState suspendMarker = SuspendState.COROUTINE_SUSPENDED;
                                        if (label != 0) {
                                            ResultChecks.throwOnFailure(result);
                                        } else {
                                            EditorController controller = (EditorController) checkResultAndGetData(result, this);
                                            EventFlow editorEvents = ((EditorStore) controller.editorStore.getValue()).editorEvents;
                                            EventCollector collector = new EventCollector(controller, 0);
                                            label = 1;
                                            if (editorEvents.collect(collector, this) == suspendMarker) {
                                                return suspendMarker;
                                            }
                                        }
                                        throw SharedHelpers.collectNeverReturns();
                                    }
                                // Cases 53 to 55 drive IconController. 53 calls shutdown with a
                                // null argument, 54 waits for the shutdown, and 55 animates
                                // iconAlpha to the full value with tween(200).
                                case 53:
                                    marker = SuspendState.COROUTINE_SUSPENDED;
                                    if (label == 0) {
                                        IconController controller = (IconController) checkResultAndGetData(result, this);
                                        label = 1;
                                        outcome = controller.shutdown(null, this);
                                        break checkOutcome;
                                    }
                                    break resumed;
                                case 54:
                                    marker = SuspendState.COROUTINE_SUSPENDED;
                                    if (label == 0) {
                                        IconController controller = (IconController) checkResultAndGetData(result, this);
                                        label = 1;
                                        outcome = controller.awaitShutdown(this);
                                        break checkOutcome;
                                    }
                                    break resumed;
                                case 55:
                                    marker = SuspendState.COROUTINE_SUSPENDED;
                                    if (label == 0) {
                                        AnimatedValue iconAlpha = ((IconController) checkResultAndGetData(result, this)).iconAlpha;
                                        Float target = FloatConstants.fullValue();
                                        AnimationSpec spec = AnimationSpecs.tween(200);
                                        label = 1;
                                        outcome = AnimatedValue.animateTo(iconAlpha, spec, target, this);
                                        break checkOutcome;
                                    }
                                    break resumed;
                                // Waits for the view model's pending job, then rewinds the
                                // carousel session with the current session, media selection and
                                // fromCancel flag. CancellationException is rethrown at each step,
                                // so cancellation is not logged as a rewind failure. Any other
                                // exception leaves through rewindFailed, is logged with
                                // Logs.error, and ends the block with Unit.
                                case 56:
                                    {
                                        SuspendState suspendMarker = SuspendState.COROUTINE_SUSPENDED;
                                        int currentLabel = label;
                                        Exception rewindFailure;
                                        rewindFailed: {
                                            CancellationException cancellation;
                                            if (currentLabel != 0) {
                                                try {
                                                    // label 2 means the rewind suspended earlier, so its
                                                    // result is checked and returned. label 1 means the
                                                    // join has finished, and control goes on to start
                                                    // the rewind.
                                                    if (currentLabel != 1) {
                                                        ResultChecks.throwOnFailure(result);
                                                        return result;
                                                    }
                                                    ResultChecks.throwOnFailure(result);
                                                } catch (CancellationException caught) {
                                                    cancellation = caught;
                                                    throw cancellation;
                                                } catch (Exception caught) {
                                                    rewindFailure = caught;
                                                    break rewindFailed;
                                                }
                                            } else {
                                                ResultChecks.throwOnFailure(result);
                                                try {
                                                    JobRef pendingJob = ((CarouselEditorViewModel) data).pendingJob;
                                                    label = 1;
                                                    if (JobHelpers.join(this, pendingJob) == suspendMarker) {
                                                        return suspendMarker;
                                                    }
                                                } catch (CancellationException caught) {
                                                    cancellation = caught;
                                                    throw cancellation;
                                                } catch (Exception caught) {
                                                    rewindFailure = caught;
                                                    break rewindFailed;
                                                }
                                            }
                                            try {
                                                CarouselEditorViewModel viewModel = (CarouselEditorViewModel) data;
                                                ThreadsCarouselEditorSessionRepository repository = viewModel.sessionRepository;
                                                CarouselSession session = viewModel.carouselSession;
                                                MediaSelection selection = viewModel.mediaSelection;
                                                boolean fromCancel = viewModel.fromCancel;
                                                label = 2;
                                                // marker is reused to hold the rewind's direct
                                                // return. It is then compared with the real
                                                // suspension marker, and when the rewind did not
                                                // suspend its value is returned to the caller.
                                                marker = repository.rewindSession(session, selection, this, fromCancel);
                                            } catch (CancellationException caught) {
                                                cancellation = caught;
                                                throw cancellation;
                                            } catch (Exception caught) {
                                                rewindFailure = caught;
                                                break rewindFailed;
                                            }
                                            if (marker == suspendMarker) {
                                                return suspendMarker;
                                            }
                                            return marker;
                                        }
                                        Logs.error("ThreadsCarouselEditorViewModel",
                                                "could not rewind the carousel session on cancel", rewindFailure);
                                        break done;
                                    }
                                // Loads the draft for draftId from the ClipsDraftRepository of the
                                // view model's session. It returns the draft wrapped in a
                                // ResultWrapper instead of Unit. On a resume the value comes from
                                // result through KotlinHelpers.resultValue.
                                case 57:
                                    {
                                        SuspendState suspendMarker = SuspendState.COROUTINE_SUSPENDED;
                                        Object draftResult;
                                        if (label != 0) {
                                            draftResult = KotlinHelpers.resultValue(result, result);
                                        } else {
                                            DraftsViewModel viewModel = (DraftsViewModel) checkResultAndGetData(result, this);
                                            ClipsDraftRepository repository = ClipsDraftRepository.forSession(viewModel.draftSession);
                                            String draftId = viewModel.draftId;
                                            label = 1;
                                            draftResult = repository.loadDraft(draftId, this);
                                            if (draftResult == suspendMarker) {
                                                return suspendMarker;
                                            }
                                        }
                                        return new ResultWrapper(draftResult);
                                    }
                                // Loads the selected media through
                                // DraftsViewModel.loadSelectedMedia. Only suspension of that call
                                // matters; its value is not kept.
                                case 58:
                                    marker = SuspendState.COROUTINE_SUSPENDED;
                                    if (label == 0) {
                                        DraftsViewModel viewModel = (DraftsViewModel) checkResultAndGetData(result, this);
                                        label = 1;
                                        outcome = DraftsViewModel.loadSelectedMedia(viewModel, this);
                                        break checkOutcome;
                                    }
                                    break resumed;
                                // Builds the item list from the store's current items on the
                                // calling context, before any switch of dispatcher. It then picks
                                // the IO dispatcher and action 27 for the shared tail after the
                                // switch. Case 60 does the same with action 28.
                                case 59:
                                    marker = SuspendState.COROUTINE_SUSPENDED;
                                    if (label == 0) {
                                        persistence = (CarouselPersistence) checkResultAndGetData(result, this);
                                        items = CarouselPersistence.buildItems(persistence, persistence.itemStore.currentItems());
                                        dispatcher = DispatcherProvider.INSTANCE.io;
                                        action = 27;
                                        break;
                                    }
                                    break resumed;
                                case 60:
                                    marker = SuspendState.COROUTINE_SUSPENDED;
                                    if (label == 0) {
                                        persistence = (CarouselPersistence) checkResultAndGetData(result, this);
                                        items = CarouselPersistence.buildItems(persistence, persistence.itemStore.currentItems());
                                        dispatcher = DispatcherProvider.INSTANCE.io;
                                        action = 28;
                                        break;
                                    }
                                    break resumed;
                                // Runs without suspending and returns a boxed Boolean. The result
                                // is true only when the first section is non-null, is the same
                                // object as the second (reference equality), and its size exceeds
                                // the threshold in label. With threshold 3, size 5 gives true and
                                // size 3 gives false. Two distinct objects give false even if
                                // their contents are equal.
                                case 61:
                                    {
                                        SectionPair pair = (SectionPair) data;
                                        ResultChecks.throwOnFailure(result);
                                        SectionState first = (SectionState) pair.firstSection;
                                        Object second = pair.secondSection;
                                        boolean changed;
                                        if (first != null && first == second) {
                                            int size = SectionHelpers.sectionSize(first);
                                            int threshold = label;
                                            changed = true;
                                            if (size <= threshold) {
                                                changed = false;
                                            }
                                        } else {
                                            changed = false;
                                        }
                                        return changed;
                                    }
                                // After a 3000 delay, sets the state to CollectionOps.without
                                // applied to its current value and null. The block returns what
                                // ComposeHelpers.setStateValue returns, rather than Unit.
                                case 62:
                                    {
                                        SuspendState suspendMarker = SuspendState.COROUTINE_SUSPENDED;
                                        if (label != 0) {
                                            ResultChecks.throwOnFailure(result);
                                        } else {
                                            ResultChecks.throwOnFailure(result);
                                            label = 1;
                                            if (Delays.delay(this, 3000L) == suspendMarker) {
                                                return suspendMarker;
                                            }
                                        }
                                        MutableState state = (MutableState) data;
                                        return ComposeHelpers.setStateValue(state, CollectionOps.without((Iterable) state.getValue(), null));
                                    }
                                // After a 1500 delay, reads the card status at that moment. The
                                // pending value is applied only if the status is still a
                                // PendingChange; any other status leaves the card as it is.
                                case 63:
                                    {
                                        SuspendState suspendMarker = SuspendState.COROUTINE_SUSPENDED;
                                        if (label != 0) {
                                            ResultChecks.throwOnFailure(result);
                                        } else {
                                            ResultChecks.throwOnFailure(result);
                                            label = 1;
                                            if (Delays.delay(this, 1500L) == suspendMarker) {
                                                return suspendMarker;
                                            }
                                        }
                                        CardViewModel viewModel = (CardViewModel) data;
                                        CardStatus status = ComposeHelpers.readCard(viewModel.cardState).status;
                                        if (status instanceof PendingChange) {
                                            CardViewModel.applyPendingChange(viewModel, ((PendingChange) status).pendingValue);
                                        }
                                        break done;
                                    }
                                // After a 1500 delay, writes a new CardState copied from the
                                // current one, with the sixth argument of CardState.create set to
                                // false. Base value, both values, config, status and enabled are
                                // carried over, and config is passed before status.
                                case 64:
                                    {
                                        SuspendState suspendMarker = SuspendState.COROUTINE_SUSPENDED;
                                        if (label != 0) {
                                            ResultChecks.throwOnFailure(result);
                                        } else {
                                            ResultChecks.throwOnFailure(result);
                                            label = 1;
                                            if (Delays.delay(this, 1500L) == suspendMarker) {
                                                return suspendMarker;
                                            }
                                        }
                                        MutableValueFlow cardState = ((CardViewModel) data).cardState;
                                        CardState state = StateHelpers.readCardState(cardState);
                                        CardValue primaryValue = state.primaryValue;
                                        CardValue secondaryValue = state.secondaryValue;
                                        CardStatus status = state.status;
                                        CardConfig config = state.config;
                                        boolean enabled = state.enabled;
                                        cardState.setValue(CardState.create(state.baseValue, primaryValue, secondaryValue, config, status, false, enabled));
                                        break done;
                                    }
                                // Computes the remaining capacity for the current recorder
                                // selection. The VIDEO_CAPACITY alert is shown when the returned
                                // int is greater than zero: 2 shows it, 0 does not.
                                case 65:
                                    {
                                        SuspendState suspendMarker = SuspendState.COROUTINE_SUSPENDED;
                                        if (label != 0) {
                                            ResultChecks.throwOnFailure(result);
                                        } else {
                                            RecorderViewModel viewModel = (RecorderViewModel) checkResultAndGetData(result, this);
                                            MediaSelection selection = viewModel.recorderState.snapshot().selection;
                                            label = 1;
                                            current = RecorderViewModel.remainingCapacity(selection, viewModel, this);
                                            if (current == suspendMarker) {
                                                return suspendMarker;
                                            }
                                        }
                                        if (KotlinHelpers.intValueOf(current) > 0) {
                                            ((RecorderViewModel) data).alertSink.showAlert(AlertType.VIDEO_CAPACITY);
                                        }
                                        break done;
                                    }
                                // Endless collection of recorder events, as in case 2, into an
                                // EventCollector for the view model.
                                case 66:
                                    {
                                        SuspendState suspendMarker = SuspendState.COROUTINE_SUSPENDED;
                                        if (label != 0) {
                                            ResultChecks.throwOnFailure(result);
                                        } else {
                                            RecorderViewModel viewModel = (RecorderViewModel) checkResultAndGetData(result, this);
                                            EventFlow recorderEvents = viewModel.recorderStore.recorderEvents;
                                            EventCollector collector = new EventCollector(viewModel, 5);
                                            label = 1;
                                            if (recorderEvents.collect(collector, this) == suspendMarker) {
                                                return suspendMarker;
                                            }
                                        }
                                        throw SharedHelpers.collectNeverReturns();
                                    }
                                // Cases 67 and 68 set preview production on and off through the
                                // view model's PreviewController.
                                case 67:
                                    marker = SuspendState.COROUTINE_SUSPENDED;
                                    if (label == 0) {
                                        PreviewController preview = ((RecorderViewModel) checkResultAndGetData(result, this)).previewController;
                                        label = 1;
                                        outcome = preview.setPreviewProducing(true, this);
                                        break checkOutcome;
                                    }
                                    break resumed;
                                case 68:
                                    marker = SuspendState.COROUTINE_SUSPENDED;
                                    if (label == 0) {
                                        PreviewController preview = ((RecorderViewModel) checkResultAndGetData(result, this)).previewController;
                                        label = 1;
                                        outcome = preview.setPreviewProducing(false, this);
                                        break checkOutcome;
                                    }
                                    break resumed;
                                // Emits one Unit into the emitter. data is cleared before the
                                // emit, so the machine does not hold the emitter while suspended.
                                // The call uses the local emitter, and a resume needs only the
                                // result.
                                case 69:
                                    {
                                        UnitEmitter emitter = (UnitEmitter) data;
                                        marker = SuspendState.COROUTINE_SUSPENDED;
                                        if (label == 0) {
                                            ResultChecks.throwOnFailure(result);
                                            Unit unit = Unit.INSTANCE;
                                            data = null;
                                            label = 1;
                                            outcome = emitter.emit(unit, this);
                                            break checkOutcome;
                                        }
                                        break resumed;
                                    }
                                // Prepares the preview for a project load, then saves the project.
                                // Labels 1 and 2 follow the same two-step pattern as case 28, and
                                // a saveProject that suspends resumes into break resumed.
                                case 70:
                                    {
                                        marker = SuspendState.COROUTINE_SUSPENDED;
                                        int currentLabel = label;
                                        if (currentLabel != 0) {
                                            if (currentLabel != 1) {
                                                break resumed;
                                            }
                                            ResultChecks.throwOnFailure(result);
                                        } else {
                                            PreviewController preview = (PreviewController) checkResultAndGetData(result, this);
                                            label = 1;
                                            if (preview.prepare(null, "project_load", null, this, false) == marker) {
                                                return marker;
                                            }
                                        }
                                        PreviewController preview = (PreviewController) data;
                                        label = 2;
                                        outcome = preview.saveProject(this);
                                        break checkOutcome;
                                    }
                                // Reached by stateIndex values with no case above, including 25,
                                // 26 and 40 to 42. It hides the ModalBottomSheetState held in
                                // data.
                                default:
                                    marker = SuspendState.COROUTINE_SUSPENDED;
                                    if (label == 0) {
                                        ModalBottomSheetState state = (ModalBottomSheetState) checkResultAndGetData(result, this);
                                        label = 1;
                                        outcome = state.hide(this);
                                        break checkOutcome;
                                    }
                                    break resumed;
                            }
                            // Shared tail of the carousel persistence states (59 and 60).
                            ModelAction modelAction = new ModelAction(persistence, items, null, action);
                            // label 1 makes a resume after the IO work end through break resumed,
                            // instead of rebuilding the items.
                            label = 1;
                            // CoroutineBuilders.withContext runs the ModelAction, which holds
                            // persistence, the items built earlier and the chosen action, with the
                            // IO dispatcher. Its return is checked against the marker below.
                            outcome = CoroutineBuilders.withContext(this, dispatcher, modelAction);
                            break checkOutcome;
                        }
                        // Failures of the insights requests are swallowed.
                        return Unit.INSTANCE;
                    }
                    // Reached only from cases 6 and 9. Both branches hand the awaited value, or
                    // the marker, straight back to the caller.
                    if (awaited == pending) {
                        return pending;
                    }
                    return awaited;
                }
                // A call that returned something other than the marker finished without
                // suspending, so the block is complete and returns Unit. Otherwise the marker goes
                // back, and the next invokeSuspend resumes at the label stored before the call.
                if (outcome != marker) {
                    break done;
                }
                return marker;
            }
            // Resume path of the one-step blocks. A failed result is rethrown here, and a
            // successful one ends the block with Unit.
            ResultChecks.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
