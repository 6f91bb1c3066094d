/*
 * Runs many unrelated coroutine bodies from one SuspendLambda class. The final kind field picks
 * the body: 0 to 43, with 44 and any other value falling to the default branch. capture1, capture2
 * and capture3 hold that body's untyped arguments. A constructor or newInstance fills them; create
 * copies the fields a kind needs into a fresh instance bound to a new completion, for some kinds
 * also storing the lambda's receiver value; invoke builds a run and starts it with Unit.
 * invokeSuspend is a resumable state machine in which label marks the suspension point and the
 * capture fields double as saved locals, and kinds 20 and 25 build kind 19 and kind 24 instances.
 */
package X;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.barcelona.audio.model.MusicTrackModel;
import com.dalnera.barcelona.autoreshare.storyimage.AutoReshareStoryImageUploader;
import com.dalnera.barcelona.bds.components.navigation.tabbar.PressGestureScopeImpl;
import com.dalnera.barcelona.clout.data.CommunityFlairRepository;
import com.dalnera.barcelona.communitycards.ui.CommunityCardStackBackplatesState;
import com.dalnera.barcelona.creation.data.EditThreadRepository;
import com.dalnera.barcelona.creation.meme.viewmodel.ThreadsMemeEditorViewModel;
import com.dalnera.barcelona.creation.service.BarcelonaCreationLocalStorageIdProviderImpl;
import com.dalnera.barcelona.creation.ui.EditThreadToaster;
import com.dalnera.barcelona.creation.viewmodel.CashtagDraftRestoreUseCase;
import com.dalnera.barcelona.creation.viewmodel.EditThreadViewModel;
import com.dalnera.barcelona.creation.viewmodel.MediaAttachmentUseCase;
import com.dalnera.barcelona.creation.viewmodel.NewThreadViewModel;
import com.dalnera.barcelona.creation.viewmodel.UltraCarouselDraftRestoreUseCase;
import com.dalnera.barcelona.customsticker.data.CustomStickerRepositoryImpl;
import com.dalnera.barcelona.customsticker.data.StickerLibraryRepositoryImpl;
import com.dalnera.barcelona.feed.ama.data.source.AmaPreviewPageSource;
import com.dalnera.barcelona.feed.mediaviewer.highlight.ui.StickerCreationCoordinator;
import com.dalnera.barcelona.feed.post.data.PodcastLinkSettingCoordinator;
import com.dalnera.barcelona.feed.post.data.PostViewStateRepository;
import com.dalnera.barcelona.glimmer.ui.GizmoLoadState;
import com.dalnera.barcelona.hatch.BcnMuseSetupActivity;
import com.dalnera.barcelona.hatch.session.BcnHatchHostRegistrationStore;
import com.dalnera.barcelona.hatch.setup.BcnMuseQpCompletionPreferences;
import com.dalnera.barcelona.login.viewmodel.LoggedOutSwitchAccountsViewModel;
import com.dalnera.barcelona.login.viewmodel.LoginUseCase;
import com.dalnera.barcelona.login.viewmodel.LoginViewModel;
import com.dalnera.barcelona.login.viewmodel.OnboardingFlowUseCase;
import com.dalnera.barcelona.messaging.basketball.model.BasketballScoreCardModel;
import com.dalnera.barcelona.messaging.livechat.model.attachment.LiveChatAttachmentModel;
import com.dalnera.barcelona.onboarding.data.OnboardingRepository;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

// Suspend lambda shared by many call sites: kind selects the body, the capture fields hold its arguments.
public final class ResultAction extends SuspendLambda implements Function2 {
    /**
     * Chooses the branch in both create and invokeSuspend and is fixed once construction ends.
     * create passes the same number to the copy it builds, so a copy runs the same body. Values
     * outside 0 to 43 reach the default branch in create, which rebuilds the instance as kind 44,
     * and the default branch of invokeSuspend then runs that body.
     */
    public final int kind;
    /**
     * Its meaning depends on kind. Kind 1 reads its animation target here, kind 16 a Context, and
     * kind 0 reuses it for the channel iterator across suspensions. Kinds 1 and 36 also use it to
     * carry a throwable or a held lock between resumes.
     */
    public Object capture1;
    /**
     * Per-kind argument slot that many bodies also reuse as scratch across a suspension. Kinds 10,
     * 20, 29 and 34 receive their CoroutineScope here from create, and kinds 14 and 19 park an
     * intermediate result here. Several bodies null it before a suspension once nothing later
     * reads it.
     */
    public Object capture2;
    /**
     * Usually holds the object the body acts on, such as a view model, repository or state holder.
     * It is the only field copied for kinds 0, 4, 36 and 41. Kinds 28 and 32 receive their lambda
     * value here from create.
     */
    public Object capture3;
    /**
     * Resume point of the state machine: 0 on a fresh instance, then set just before each
     * suspending call so the next invokeSuspend jumps past the finished step. Kind 27 never
     * suspends and uses this field to carry an integer index into ShareLauncher2.launch.
     */
    public int label;

    /**
     * Despite the parameter names, the first argument lands in capture2 and the second in
     * capture1, and capture3 stays null. create uses this form for kinds 2, 28 and 32 and then
     * writes the lambda value into capture3. Every constructor assigns its fields before super(2,
     * completion); the arity 2 matches invoke(Object, Object).
     */
    public ResultAction(Object capture2Value, Object capture1Value, Continuation completion, int kind) {
        this.kind = kind;
        capture2 = capture2Value;
        capture1 = capture1Value;
        super(2, completion);
    }

    /**
     * The parameter names do not match the targets: the first argument goes to capture3, the third
     * to capture1, and capture2 is left null. create uses this form for kinds 10, 14, 19, 20, 24,
     * 29 and 34. Kinds 20 and 25 also call it with a null completion to build kind 19 and kind 24
     * instances that are handed to async and ActionRunner.run.
     */
    public ResultAction(Object capture1Value, Continuation completion, Object capture2Value, int kind) {
        this.kind = kind;
        capture3 = capture1Value;
        capture1 = capture2Value;
        super(2, completion);
    }

    /**
     * Fixes kind at 27 and preloads label with index. invokeSuspend for kind 27 passes label to
     * ShareLauncher2.launch without suspending, so the value is never overwritten by a resume
     * step. create reads label back and passes it here, so copies keep the same index.
     */
    public ResultAction(Context context, ActionTarget2 target, LinkedAccount account, Continuation completion, int index) {
        this.kind = 27;
        capture1 = context;
        capture3 = target;
        capture2 = account;
        label = index;
        super(2, completion);
    }

    /**
     * Stores the three arguments in matching fields in order. It is the target of newInstance,
     * which create uses for every kind that keeps all three fields unchanged, for example 3, 5, 6,
     * 15, 18, 26 and the default kind 44.
     */
    public ResultAction(Object capture1Value, Object capture2Value, Object capture3Value, Continuation completion, int kind) {
        this.kind = kind;
        capture3 = capture3Value;
        capture1 = capture1Value;
        capture2 = capture2Value;
        super(2, completion);
    }

    /**
     * Keeps only capture3; capture1 and capture2 start null. create and invoke use it for kinds 0,
     * 4, 36 and 41, whose bodies read everything from capture3 and use the other two fields only
     * as scratch. create uses it for kind 1 and then sets capture1 to the lambda value.
     */
    @NeverInline
    public ResultAction(Object capture3Value, Continuation completion, int kind) {
        this.kind = kind;
        capture3 = capture3Value;
        super(2, completion);
    }

    /**
     * Field layout depends on kind. Kind 7 stores the function in capture2, the scope in capture3
     * and the bounds in capture1; any other kind (8 in the create code) stores function, scope and
     * bounds in capture1, capture2 and capture3. create casts the fields back with the matching
     * layout for each kind, and invokeSuspend reads them in the same order, so both kinds reach
     * the same call.
     */
    @NeverInline
    public ResultAction(BoundsValue bounds, PressGestureScopeImpl scope, Continuation completion, Function3 function, int kind) {
        this.kind = kind;
        if (kind != 7) {
            capture1 = function;
            capture2 = scope;
            capture3 = bounds;
        } else {
            capture2 = function;
            capture3 = scope;
            capture1 = bounds;
        }
        super(2, completion);
    }

    /**
     * Static entry point for kinds that carry all three fields; it forwards the arguments in
     * unchanged order to the four-object constructor. create uses it so the copy keeps each field
     * in the same slot, since newInstance(capture1, capture2, capture3, ...) writes them back to
     * the same names.
     */
    public static ResultAction newInstance(Object capture1Value, Object capture2Value, Object capture3Value, Continuation completion, int kind) {
        return new ResultAction(capture1Value, capture2Value, capture3Value, completion, kind);
    }

    /**
     * Builds the instance that actually runs, bound to completion. Each kind rebuilds with the
     * constructor that reproduces its field layout. Kinds 1, 2, 10, 20, 24, 28, 29, 32 and 34 also
     * store value in one field: capture1 for 1, capture3 for 2, 28 and 32, capture2 for the rest.
     * Kinds 0, 4, 36 and 41 copy only capture3 and ignore value. The new instance starts at label
     * 0, except kind 27, which copies label as its index.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        Object o2;
        int i;
        l1: {
            Object o3;
            Object o4;
            Object o5;
            int i1;
            Object o6;
            Object o7;
            Object o8;
            int i2;
            Object o9;
            Object o10;
            Object o11;
            int i3;
            Object o12;
            Object o13;
            int i4;
            switch (this.kind) {
                case 0:
                    // Kinds 0, 4, 36 and 41 only set o2 and i and leave through break l1 to the
                    // shared single-field construction at the end of the method; value is dropped
                    // for them.
                    o2 = capture3;
                    i = 0;
                    break l1;
                case 1:
                    {
                        Object o14 = capture3;
                        ResultAction w = new ResultAction(o14, completion, 1);
                        // Kind 1 stores the lambda value as the animation target in capture1,
                        // where invokeSuspend casts it to Number; capture2 stays free for the
                        // saved spec.
                        w.capture1 = value;
                        return w;
                    }
                case 2:
                    {
                        Object o14 = capture2;
                        Object o15 = capture1;
                        ResultAction w = new ResultAction(o14, o15, completion, 2);
                        // Kind 2 keeps capture1 and capture2 and puts the lambda value in
                        // capture3, which the body passes first to IndexedCollector.
                        w.capture3 = value;
                        return w;
                    }
                case 3:
                    o6 = capture2;
                    o7 = capture1;
                    o8 = capture3;
                    i2 = 3;
                    // newInstance receives capture1, capture2, capture3 in the same order, so the
                    // copy has an identical layout; kinds 5, 6, 9, 11 to 13, 16, 17, 21 to 23, 25,
                    // 30, 31, 33, 38 to 40 and 42 to 44 follow the same pattern below.
                    return newInstance(o7, o6, o8, completion, i2);
                case 4:
                    o2 = capture3;
                    i = 4;
                    break l1;
                case 5:
                    o3 = capture3;
                    o4 = capture2;
                    o5 = capture1;
                    i1 = 5;
                    return newInstance(o5, o4, o3, completion, i1);
                case 6:
                    o9 = capture3;
                    o10 = capture1;
                    o11 = capture2;
                    i3 = 6;
                    return newInstance(o10, o11, o9, completion, i3);
                case 7:
                    {
                        // Kind 7 reads the rotated layout back with the same casts, and the kind-7
                        // constructor branch stores it the same way again.
                        Function3 function = (Function3) capture2;
                        PressGestureScopeImpl scope = (PressGestureScopeImpl) capture3;
                        BoundsValue bounds = (BoundsValue) capture1;
                        return new ResultAction(bounds, scope, completion, function, 7);
                    }
                case 8:
                    {
                        Function3 function = (Function3) capture1;
                        PressGestureScopeImpl scope = (PressGestureScopeImpl) capture2;
                        BoundsValue bounds = (BoundsValue) capture3;
                        return new ResultAction(bounds, scope, completion, function, 8);
                    }
                case 9:
                    o9 = capture3;
                    o10 = capture1;
                    o11 = capture2;
                    i3 = 9;
                    return newInstance(o10, o11, o9, completion, i3);
                // Kinds 10, 20 and 29 set o12, o13 and i4 and leave the switch with a plain break.
                // They share the code after it, which keeps capture1 and capture3 and puts the
                // lambda value, a CoroutineScope in their bodies, into capture2.
                case 10:
                    o12 = capture1;
                    o13 = capture3;
                    i4 = 10;
                    break;
                case 11:
                    o6 = capture2;
                    o7 = capture1;
                    o8 = capture3;
                    i2 = 11;
                    return newInstance(o7, o6, o8, completion, i2);
                case 12:
                    o6 = capture2;
                    o7 = capture1;
                    o8 = capture3;
                    i2 = 12;
                    return newInstance(o7, o6, o8, completion, i2);
                case 13:
                    o3 = capture3;
                    o4 = capture2;
                    o5 = capture1;
                    i1 = 13;
                    return newInstance(o5, o4, o3, completion, i1);
                case 14:
                    {
                        Object o14 = capture3;
                        Object o15 = capture1;
                        // Kind 14 keeps capture3 (the view model) and capture1 (the Context);
                        // capture2 starts null because the body uses it only to hold the tooltip
                        // store it builds.
                        return new ResultAction(o14, completion, o15, 14);
                    }
                case 15:
                    return newInstance(capture1, capture2, capture3, completion, 15);
                case 16:
                    o9 = capture3;
                    o10 = capture1;
                    o11 = capture2;
                    i3 = 16;
                    return newInstance(o10, o11, o9, completion, i3);
                case 17:
                    o9 = capture3;
                    o10 = capture1;
                    o11 = capture2;
                    i3 = 17;
                    return newInstance(o10, o11, o9, completion, i3);
                case 18:
                    {
                        Object o14 = capture1;
                        Object o15 = capture3;
                        return newInstance(o14, capture2, o15, completion, 18);
                    }
                case 19:
                    {
                        Object o14 = capture1;
                        Object o15 = capture3;
                        // Kind 19 keeps the model in capture3 and the draft in capture1; capture2
                        // later holds the draft's localId across the restore call.
                        return new ResultAction(o15, completion, o14, 19);
                    }
                case 20:
                    o12 = capture1;
                    o13 = capture3;
                    i4 = 20;
                    break;
                case 21:
                    o9 = capture3;
                    o10 = capture1;
                    o11 = capture2;
                    i3 = 21;
                    return newInstance(o10, o11, o9, completion, i3);
                case 22:
                    o9 = capture3;
                    o10 = capture1;
                    o11 = capture2;
                    i3 = 22;
                    return newInstance(o10, o11, o9, completion, i3);
                case 23:
                    o3 = capture3;
                    o4 = capture2;
                    o5 = capture1;
                    i1 = 23;
                    return newInstance(o5, o4, o3, completion, i1);
                case 24:
                    {
                        Object o14 = capture3;
                        Object o15 = capture1;
                        // Kind 24 puts the lambda value in capture2; invokeSuspend passes it as
                        // the first argument to the Function2 in capture1.
                        ResultAction w = new ResultAction(o14, completion, o15, 24);
                        w.capture2 = value;
                        return w;
                    }
                case 25:
                    o3 = capture3;
                    o4 = capture2;
                    o5 = capture1;
                    i1 = 25;
                    return newInstance(o5, o4, o3, completion, i1);
                case 26:
                    return newInstance(capture1, capture2, capture3, completion, 26);
                case 27:
                    {
                        Context context = (Context) capture1;
                        ActionTarget2 target = (ActionTarget2) capture3;
                        LinkedAccount account = (LinkedAccount) capture2;
                        int index = label;
                        // Kind 27 is the only case that copies label, because it carries the share
                        // index rather than a resume point.
                        return new ResultAction(context, target, account, completion, index);
                    }
                case 28:
                    {
                        Object o14 = capture1;
                        Object o15 = capture2;
                        // Kinds 28 and 32 keep capture1 and capture2 and receive the lambda value
                        // in capture3: a String for kind 28, an IndexedCollector argument for kind
                        // 32.
                        ResultAction w = new ResultAction(o15, o14, completion, 28);
                        w.capture3 = value;
                        return w;
                    }
                case 29:
                    o12 = capture1;
                    o13 = capture3;
                    i4 = 29;
                    break;
                case 30:
                    o6 = capture2;
                    o7 = capture1;
                    o8 = capture3;
                    i2 = 30;
                    return newInstance(o7, o6, o8, completion, i2);
                case 31:
                    o6 = capture2;
                    o7 = capture1;
                    o8 = capture3;
                    i2 = 31;
                    return newInstance(o7, o6, o8, completion, i2);
                case 32:
                    {
                        Object o14 = capture2;
                        Object o15 = capture1;
                        ResultAction w = new ResultAction(o14, o15, completion, 32);
                        w.capture3 = value;
                        return w;
                    }
                case 33:
                    o6 = capture2;
                    o7 = capture1;
                    o8 = capture3;
                    i2 = 33;
                    return newInstance(o7, o6, o8, completion, i2);
                case 34:
                    {
                        Object o14 = capture3;
                        Object o15 = capture1;
                        // Kind 34 also receives its CoroutineScope in capture2, later used to
                        // launch setup jobs.
                        ResultAction w = new ResultAction(o14, completion, o15, 34);
                        w.capture2 = value;
                        return w;
                    }
                case 35:
                    {
                        Object o14 = capture1;
                        Object o15 = capture3;
                        return newInstance(o14, capture2, o15, completion, 35);
                    }
                case 36:
                    o2 = capture3;
                    i = 36;
                    break l1;
                case 37:
                    {
                        Object o14 = capture1;
                        Object o15 = capture3;
                        return newInstance(o14, capture2, o15, completion, 37);
                    }
                case 38:
                    o9 = capture3;
                    o10 = capture1;
                    o11 = capture2;
                    i3 = 38;
                    return newInstance(o10, o11, o9, completion, i3);
                case 39:
                    o9 = capture3;
                    o10 = capture1;
                    o11 = capture2;
                    i3 = 39;
                    return newInstance(o10, o11, o9, completion, i3);
                case 40:
                    o9 = capture3;
                    o10 = capture1;
                    o11 = capture2;
                    i3 = 40;
                    return newInstance(o10, o11, o9, completion, i3);
                case 41:
                    o2 = capture3;
                    i = 41;
                    break l1;
                case 42:
                    o9 = capture3;
                    o10 = capture1;
                    o11 = capture2;
                    i3 = 42;
                    return newInstance(o10, o11, o9, completion, i3);
                case 43:
                    o9 = capture3;
                    o10 = capture1;
                    o11 = capture2;
                    i3 = 43;
                    return newInstance(o10, o11, o9, completion, i3);
                // Any kind not listed is rebuilt as 44, so the copy and all later copies carry 44
                // rather than the original unknown number.
                default:
                    o3 = capture3;
                    o4 = capture2;
                    o5 = capture1;
                    i1 = 44;
                    return newInstance(o5, o4, o3, completion, i1);
            }
            // Shared tail for kinds 10, 20 and 29: capture3 and capture1 are kept and the scope
            // value goes into capture2.
            ResultAction w = new ResultAction(o13, completion, o12, i4);
            w.capture2 = value;
            return w;
        }
        // Shared tail for kinds 0, 4, 36 and 41: only capture3 survives and the lambda value is
        // not stored.
        return new ResultAction(o2, completion, i);
    }

    /**
     * Starts a run. p1 is the lambda value and p2 the continuation. Kinds 0, 4, 36 and 41 ignore
     * p1: they build a fresh single-field instance and run it at once with Unit. Every other kind
     * passes p2 and p1 to ArrayUtils2.createLambda together with this instance and runs the
     * returned instance. The receiving instance is not itself advanced; only the new one's label
     * changes.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        int i = this.kind;
        int i1;
        ResultAction w;
        Continuation completion;
        Object o3;
        if (i != 0) {
            i1 = 4;
            if (i != 4) {
                i1 = 36;
                if (i != 36) {
                    i1 = 41;
                    if (i != 41) {
                        // The continuation is passed first and the value second, the reverse of
                        // invoke's parameter order.
                        w = (ResultAction) ArrayUtils2.createLambda(p2, p1, this);
                        return w.invokeSuspend(Unit.INSTANCE);
                    }
                }
            }
            completion = (Continuation) p2;
            o3 = capture3;
        } else {
            completion = (Continuation) p2;
            o3 = capture3;
            i1 = 0;
        }
        // The new instance starts at label 0, so invokeSuspend takes the first-run branch of the
        // chosen kind.
        w = new ResultAction(o3, completion, i1);
        return w.invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Advances the body for kind by one step. A return of COROUTINE_SUSPENDED means the body is
     * waiting and will be called again with the awaited result; the labeled blocks funnel most
     * kinds to shared exits. l1 returns Unit; l2 checks o4 for suspension; l3 runs the kind 7 and
     * 8 call; l4 rethrows a CancellationException; l5 writes o7 into a MutableState. Several kinds
     * return their own result directly instead.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        // Every throwable leaving the body, checked or not, goes through rethrow$, which throws
        // the same object again unchanged.
        try {
            Object o2 = result;
            l1: {
                Object o3;
                Object o4;
                l2: {
                    Function3 function;
                    Object o5;
                    Object o6;
                    l3: {
                        CancellationException e;
                        l4: {
                            MutableState state;
                            Object o7;
                            l5: {
                                Throwable e1;
                                SorterType k;
                                switch (this.kind) {
                                    // Kind 0 drains LayoutParams.channel from capture3. For each
                                    // element it suspends in awaitSlot, runs a TopicJoinJob for
                                    // that element inside coroutineScope, and removes the element
                                    // from inFlight whether the job succeeds or throws. Label 1
                                    // waits in hasNext, label 2 in awaitSlot and label 3 inside
                                    // coroutineScope. capture1 holds the iterator and capture2 the
                                    // current element across suspensions. A closed and drained
                                    // channel ends with Unit.
                                    case 0:
                                        {
                                            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                            int i = this.label;
                                            Object o8;
                                            Throwable e2;
                                            l7: {
                                                SuspendIterator flow;
                                                l8: {
                                                    // Resume dispatch: label 1 continues after hasNext.
                                                    // Any other non-zero label restores the element from
                                                    // capture2; label 2 means awaitSlot finished and the
                                                    // job must still start, while label 3 or higher
                                                    // means the job finished and only the removal
                                                    // remains.
                                                    if (i != 0) {
                                                        if (i == 1) {
                                                            flow = (SuspendIterator) this.capture1;
                                                            ResultKt.throwOnFailure(result);
                                                            break l8;
                                                        }
                                                        o8 = this.capture2;
                                                        flow = (SuspendIterator) this.capture1;
                                                        try {
                                                            // For label 3 the result is only checked, and the
                                                            // removal after the try does the cleanup; for label
                                                            // 2 the element's job starts here under label 3.
                                                            if (i != 2) {
                                                                ResultKt.throwOnFailure(result);
                                                            } else {
                                                                ResultKt.throwOnFailure(result);
                                                                LayoutParams ir1 = (LayoutParams) this.capture3;
                                                                this.capture1 = flow;
                                                                this.capture2 = o8;
                                                                this.label = 3;
                                                                if (CoroutineContextCombiner.coroutineScope(this, new TopicJoinJob(o8, ir1, null, 0)) == suspended) {
                                                                    break l7;
                                                                }
                                                            }
                                                        } catch (Throwable e3) {
                                                            // A failure in the resumed step still removes the
                                                            // element from inFlight before propagating, so
                                                            // inFlight does not keep an element whose job ended
                                                            // with an error.
                                                            e2 = e3;
                                                            ((LayoutParams) this.capture3).inFlight.remove(o8);
                                                            throw e2;
                                                        }
                                                        ((LayoutParams) this.capture3).inFlight.remove(o8);
                                                    } else {
                                                        ResultKt.throwOnFailure(result);
                                                        // First run only: the iterator is taken from the
                                                        // channel, and hasNext below suspends until an
                                                        // element arrives or the channel closes.
                                                        flow = ((LayoutParams) this.capture3).channel.iterator();
                                                    }
                                                    this.capture1 = flow;
                                                    // No element is current while waiting for the next
                                                    // one. Clearing capture2 drops the reference to the
                                                    // finished element, and a failure during hasNext
                                                    // resumes through the label-1 path, which performs
                                                    // no removal.
                                                    this.capture2 = null;
                                                    this.label = 1;
                                                    o2 = flow.hasNext(this);
                                                    if (o2 == suspended) {
                                                        return suspended;
                                                    }
                                                }
                                                while (true) {
                                                    // false from hasNext means the channel is closed and
                                                    // empty, so the body completes with Unit through l1.
                                                    if (!(Boolean) o2) {
                                                        break l1;
                                                    }
                                                    // The element is taken before awaitSlot; it goes
                                                    // into capture2 below so both the label-2 resume and
                                                    // the failure path can find it.
                                                    o8 = flow.next();
                                                    try {
                                                        LayoutParams ir1 = (LayoutParams) this.capture3;
                                                        this.capture1 = flow;
                                                        this.capture2 = o8;
                                                        this.label = 2;
                                                        // Suspends in awaitSlot before the element's job
                                                        // starts. capture2 already holds the element, so a
                                                        // failure here still reaches the removal in the
                                                        // catch below.
                                                        if (LayoutParams.awaitSlot(ir1, this) == suspended) {
                                                            return suspended;
                                                        }
                                                        LayoutParams ir2 = (LayoutParams) this.capture3;
                                                        this.capture1 = flow;
                                                        this.capture2 = o8;
                                                        this.label = 3;
                                                        // coroutineScope returns only after TopicJoinJob and
                                                        // its children finish. If it suspends, break leaves
                                                        // the loop and the method returns
                                                        // COROUTINE_SUSPENDED below, to resume later under
                                                        // label 3.
                                                        if (CoroutineContextCombiner.coroutineScope(this, new TopicJoinJob(o8, ir2, null, 0)) == suspended) {
                                                            break;
                                                        }
                                                    } catch (Throwable e3) {
                                                        e2 = e3;
                                                        ((LayoutParams) this.capture3).inFlight.remove(o8);
                                                        throw e2;
                                                    }
                                                    ((LayoutParams) this.capture3).inFlight.remove(o8);
                                                    // After the removal the loop asks for the next
                                                    // element with label 1, the same shape as the first
                                                    // pass.
                                                    this.capture1 = flow;
                                                    this.capture2 = null;
                                                    this.label = 1;
                                                    o2 = flow.hasNext(this);
                                                    if (o2 == suspended) {
                                                        return suspended;
                                                    }
                                                }
                                            }
                                            try {
                                                // Reached only after coroutineScope suspended,
                                                // either from the first-pass loop or from the
                                                // label-2 resume path; the body resumes under label
                                                // 3.
                                                return suspended;
                                            } catch (Throwable e3) {
                                                e2 = e3;
                                            }
                                            ((LayoutParams) this.capture3).inFlight.remove(o8);
                                            throw e2;
                                        }
                                    // Kind 1 animates MarqueeNode.offset in capture3 from 0 toward
                                    // the Number in capture1, which create fills from the lambda
                                    // value, and then snaps back to 0. Label 1 follows the initial
                                    // snapTo(0) and label 2 the animateTo. Label 3 follows the
                                    // final snap on success; label 4 follows the snap after a
                                    // failure, when capture1 holds the throwable to rethrow.
                                    case 1:
                                        {
                                            o3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                                            int i = this.label;
                                            l10: {
                                                l11: {
                                                    Object o8;
                                                    SpecProvider zl;
                                                    if (i != 0) {
                                                        if (i != 1) {
                                                            if (i != 2) {
                                                                if (i != 3) {
                                                                    // Label 4: the reset after a failure has finished,
                                                                    // so the throwable saved in capture1 is thrown now.
                                                                    Throwable e2 = (Throwable) this.capture1;
                                                                    ResultKt.throwOnFailure(result);
                                                                    throw e2;
                                                                }
                                                                ResultKt.throwOnFailure(result);
                                                                break l1;
                                                            }
                                                            // Label 2: animateTo finished. A failure reported in
                                                            // result goes to the reset snap and is then
                                                            // rethrown; success goes to the final snap under
                                                            // label 3.
                                                            try {
                                                                ResultKt.throwOnFailure(result);
                                                                break l10;
                                                            } catch (Throwable e2) {
                                                                e1 = e2;
                                                                break l11;
                                                            }
                                                        }
                                                        zl = (SpecProvider) this.capture2;
                                                        o8 = this.capture1;
                                                        ResultKt.throwOnFailure(result);
                                                    } else {
                                                        // The instanceof check only decides whether
                                                        // throwOnFailure needs to run; a failure result
                                                        // throws here before any field is read.
                                                        if (result instanceof FailureMarker) {
                                                            ResultKt.throwOnFailure(result);
                                                        }
                                                        Number number = (Number) this.capture1;
                                                        o8 = number;
                                                        // A null target means there is nothing to animate,
                                                        // and the body ends with Unit without touching
                                                        // offset.
                                                        if (o8 == null) {
                                                            break l1;
                                                        }
                                                        MarqueeNode node = (MarqueeNode) this.capture3;
                                                        int i1 = node.iterations;
                                                        float floatValue = number.floatValue();
                                                        int i2 = node.initialDelayMillis;
                                                        int i3 = node.repeatDelayMillis;
                                                        float f = node.velocity;
                                                        // Duration in milliseconds is ceil(distance divided
                                                        // by pixels per millisecond): density.toPx converts
                                                        // the velocity to pixels per second, and dividing
                                                        // that by 1000 gives pixels per millisecond.
                                                        // Example: target 600 and 60 pixels per second give
                                                        // 600 / 0.06 = 10000 ms. abs drops the sign of
                                                        // velocity.
                                                        int i4 = (int) (float) Math.ceil(floatValue
                                                                / (Math.abs(NodeLookup.requireLayoutNode(node).density.toPx(f)) / 1000.0F));
                                                        ContextKey easing = ColorDefaults2.LINEAR;
                                                        // Linear easing with the computed duration, and
                                                        // repeatDelayMillis as the third argument.
                                                        AnimationSpec2 d = new AnimationSpec2(easing, i4, i3);
                                                        // Rearranged, l is repeatDelayMillis minus
                                                        // initialDelayMillis: repeat 1200 and initial 1200
                                                        // give 0, and repeat 1200 with initial 0 gives 1200.
                                                        // It is the last argument of both params classes
                                                        // below.
                                                        long l = -(-i3 + i2);
                                                        Object o9;
                                                        // iterations equal to Integer.MAX_VALUE selects
                                                        // AnimationParams, which takes no count; any other
                                                        // value goes to RepeatableAnimationParams with that
                                                        // count. Both start from IntConstants.ENTRY_0.
                                                        if (i1 == Integer.MAX_VALUE) {
                                                            Integer integer = IntConstants.ENTRY_0;
                                                            o9 = new AnimationParams(d, integer, l);
                                                        } else {
                                                            Integer integer = IntConstants.ENTRY_0;
                                                            o9 = new RepeatableAnimationParams(d, integer, i1, l);
                                                        }
                                                        zl = (SpecProvider) o9;
                                                        Animatable3 p = node.offset;
                                                        Float f1 = new Float(0.0F);
                                                        // Target and spec go into capture1 and capture2 so
                                                        // the label-1 resume can run animateTo even if
                                                        // snapTo suspends.
                                                        this.capture1 = o8;
                                                        this.capture2 = zl;
                                                        this.label = 1;
                                                        if (p.snapTo(f1, this) == o3) {
                                                            return o3;
                                                        }
                                                    }
                                                    try {
                                                        Animatable3 p = ((MarqueeNode) this.capture3).offset;
                                                        // Both fields are cleared before animateTo because
                                                        // nothing after the animation needs them; the
                                                        // failure path stores its own value.
                                                        this.capture1 = null;
                                                        this.capture2 = null;
                                                        this.label = 2;
                                                        if (p.animateTo(zl, o8, p.getVelocity(), this) == o3) {
                                                            return o3;
                                                        }
                                                        break l10;
                                                    } catch (Throwable e2) {
                                                        e1 = e2;
                                                    }
                                                }
                                                // Shared failure path: offset is reset to 0 before
                                                // the throwable leaves. The throwable sits in
                                                // capture1 under label 4 so it survives if the snap
                                                // suspends; otherwise it is thrown at once.
                                                Animatable3 p = ((MarqueeNode) this.capture3).offset;
                                                Float f = new Float(0.0F);
                                                this.capture1 = e1;
                                                this.capture2 = null;
                                                this.label = 4;
                                                if (p.snapTo(f, this) != o3) {
                                                    throw e1;
                                                }
                                                return o3;
                                            }
                                            // Success path: the final snap runs under label 3 and
                                            // its result goes through the shared suspension check
                                            // after the switch.
                                            Animatable3 p = ((MarqueeNode) this.capture3).offset;
                                            Float f = new Float(0.0F);
                                            this.label = 3;
                                            o4 = p.snapTo(f, this);
                                            break l2;
                                        }
                                    // Kind 2 collects the flow from the FlowOwner in capture2 into
                                    // an IndexedCollector built with variant 0, capture3 (the
                                    // lambda value stored by create) and capture1. A resume with
                                    // label 1 means collection finished, and the body returns
                                    // Unit.
                                    case 2:
                                        o3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                                        if (this.label == 0) {
                                            ResultKt.throwOnFailure(result);
                                            Object o8 = this.capture3;
                                            FlowSource flowSource = ((FlowOwner) this.capture2).getFlow();
                                            Object o9 = this.capture1;
                                            IndexedCollector x = new IndexedCollector(0, o8, o9);
                                            this.label = 1;
                                            o4 = flowSource.collect(x, this);
                                            break l2;
                                        }
                                        ResultKt.throwOnFailure(result);
                                        break l1;
                                    // Kind 3 turns the StateHolder in capture2 into a snapshot
                                    // flow through StateReader variant 14. It collects that flow
                                    // with a CollectAction carrying capture1, capture3 and the
                                    // holder, wrapped in adapter variant 1; the body ends when
                                    // collection returns.
                                    case 3:
                                        o3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                                        if (this.label == 0) {
                                            ResultKt.throwOnFailure(result);
                                            StateHolder u = (StateHolder) this.capture2;
                                            SnapshotFlow snapshotFlow = SnapshotFlows.snapshotFlow(new StateReader(u, 14));
                                            Object o8 = this.capture1;
                                            Object o9 = this.capture3;
                                            CollectAction action = new CollectAction(0, o8, o9, u);
                                            this.label = 1;
                                            o4 = snapshotFlow.collect(new FlowCollectorAdapter(action, 1), this);
                                            break l2;
                                        }
                                        ResultKt.throwOnFailure(result);
                                        break l1;
                                    // Kind 4 refreshes the switch-profiles state of the
                                    // ActionTask9 in capture3. It gathers three lists in order:
                                    // SSO accounts (label 1), cached accounts (label 2) and saved
                                    // accounts (label 3), with a LoginSsoUtil fallback under label
                                    // 4 when the saved list is empty. It then calls
                                    // fetchAccountsInfo (label 5). capture1 and capture2 keep the
                                    // first two lists across suspensions.
                                    case 4:
                                        {
                                            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                            int i = this.label;
                                            l12: {
                                                List list;
                                                List list1;
                                                List list2;
                                                l13: {
                                                    l14: {
                                                        l15: {
                                                            if (i != 0) {
                                                                if (i != 1) {
                                                                    if (i != 2) {
                                                                        if (i != 3) {
                                                                            if (i != 4) {
                                                                                // Label 5 or higher: result is the fetchAccountsInfo
                                                                                // response, so the body jumps straight to processing
                                                                                // it.
                                                                                ResultKt.throwOnFailure(result);
                                                                                break l12;
                                                                            }
                                                                            // Label 4: the fallback saved accounts arrived. The
                                                                            // emptiness check is skipped because this is already
                                                                            // the fallback.
                                                                            list1 = (List) this.capture2;
                                                                            list = (List) this.capture1;
                                                                            ResultKt.throwOnFailure(result);
                                                                            list2 = ListUtils4.toList((Iterable) o2);
                                                                            break l13;
                                                                        }
                                                                        list1 = (List) this.capture2;
                                                                        list = (List) this.capture1;
                                                                        ResultKt.throwOnFailure(result);
                                                                        break l14;
                                                                    }
                                                                    list = (List) this.capture1;
                                                                    ResultKt.throwOnFailure(result);
                                                                    break l15;
                                                                }
                                                                ResultKt.throwOnFailure(result);
                                                            } else {
                                                                ResultKt.throwOnFailure(result);
                                                                LoginUseCase luc = ((ActionTask9) this.capture3).loginUseCase;
                                                                this.label = 1;
                                                                // First run asks for SSO accounts with true as the
                                                                // first argument; kind 41 passes model.includeLinked
                                                                // in the same position.
                                                                o2 = luc.fetchSsoAccounts(true, this);
                                                                if (o2 == suspended) {
                                                                    return suspended;
                                                                }
                                                            }
                                                            list = (List) o2;
                                                            LoginUseCase luc = ((ActionTask9) this.capture3).loginUseCase;
                                                            this.capture1 = list;
                                                            this.label = 2;
                                                            o2 = luc.fetchCachedAccounts(this);
                                                            if (o2 == suspended) {
                                                                return suspended;
                                                            }
                                                        }
                                                        list1 = (List) o2;
                                                        LoginUseCase luc = ((ActionTask9) this.capture3).loginUseCase;
                                                        this.capture1 = list;
                                                        this.capture2 = list1;
                                                        this.label = 3;
                                                        o2 = luc.loadSavedAccounts();
                                                        if (o2 == suspended) {
                                                            return suspended;
                                                        }
                                                    }
                                                    list2 = ListUtils4.toList((Iterable) o2);
                                                    // Only an empty saved list triggers the second
                                                    // lookup through LoginSsoUtil with
                                                    // AccountSource.SAVED_ACCOUNTS; a non-empty one is
                                                    // used as is.
                                                    if (list2.isEmpty()) {
                                                        LoginUseCase luc = ((ActionTask9) this.capture3).loginUseCase;
                                                        this.capture1 = list;
                                                        this.capture2 = list1;
                                                        this.label = 4;
                                                        o2 = LoginSsoUtil.loadAccounts(luc.accountStore, luc.deviceStore, AccountSource.SAVED_ACCOUNTS);
                                                        if (o2 == suspended) {
                                                            return suspended;
                                                        }
                                                        list2 = ListUtils4.toList((Iterable) o2);
                                                    }
                                                }
                                                Constants2 ze = Constants2.INSTANCE;
                                                ActionTask9 fs = (ActionTask9) this.capture3;
                                                UserSession session = fs.userSession;
                                                String s1 = ze.getDeviceId(session.deviceSession.getIdentifier());
                                                String s2 = ze.getFamilyDeviceId(session.deviceSession.getIdentifier());
                                                // A null family device id becomes "", as does the
                                                // campaign string below, so fetchAccountsInfo
                                                // receives non-null strings.
                                                if (s2 == null) {
                                                    s2 = "";
                                                }
                                                String s3 = FeatureFlagProvider.get(session).getString(FeatureFlagKey.B4A_SWITCH_ACCOUNTS_CAMPAIGN);
                                                if (s3 == null) {
                                                    s3 = "";
                                                }
                                                LoginUseCase luc = fs.loginUseCase;
                                                boolean z = ((SwitchProfilesState) fs.uiState.getValue()).isFirstLoad;
                                                // Key of the first SSO account, or "" when that list
                                                // is empty or its key is null.
                                                AccountInfo v = (AccountInfo) ArrayUtils4.getOrNull(list, 0);
                                                String s4;
                                                if (v == null || (s4 = v.accountKey) == null) {
                                                    s4 = "";
                                                }
                                                ModuleInfo l = fs.module;
                                                this.capture1 = null;
                                                this.capture2 = null;
                                                this.label = 5;
                                                // "switch_profiles" is the surface string, and
                                                // isFirstLoad from the current ui state is passed as
                                                // the last argument.
                                                o2 = luc.fetchAccountsInfo(l, s1, s2, s4, s3, "switch_profiles", list, list2, list1, this, z);
                                                if (o2 == suspended) {
                                                    return suspended;
                                                }
                                            }
                                            SwitchAccountsResponse e2 = (SwitchAccountsResponse) o2;
                                            ItemList2 i1;
                                            // A null response or null account list is replaced by
                                            // SortedList.EMPTY, so the filtering below runs on an
                                            // empty list instead of null.
                                            if (e2 == null || (i1 = e2.accounts) == null) {
                                                i1 = SortedList.EMPTY;
                                            }
                                            List list = (List) i1;
                                            AbstractCollection collection = new ArrayList<>();
                                            for (Object o8 : list) {
                                                Object o9;
                                                Object o10 = o9 = o8;
                                                // Accounts whose provider is SsoProvider.FB_NHL_SSO
                                                // are dropped before both flags are computed.
                                                if (((AccountInfo) o9).provider != SsoProvider.FB_NHL_SSO) {
                                                    collection.add(o10);
                                                }
                                            }
                                            ItemList2 i2 = ListUtils4.toItemList(collection);
                                            // z is true when at least one account remains after
                                            // filtering, and z1 when at least one remaining
                                            // account is eligible. Example: two accounts, one
                                            // FB_NHL_SSO and one ineligible, give z true and z1
                                            // false.
                                            boolean z = !i2.isEmpty();
                                            boolean z1;
                                            l16: {
                                                l17: {
                                                    // An empty list skips the scan and leaves z1 false;
                                                    // otherwise the scan stops at the first eligible
                                                    // account.
                                                    if (!(i2 instanceof Collection) || !i2.isEmpty()) {
                                                        Iterator iterator = i2.iterator();
                                                        do {
                                                            if (!iterator.hasNext()) {
                                                                break l17;
                                                            }
                                                        } while (!((AccountInfo) iterator.next()).eligible);
                                                        z1 = true;
                                                        break l16;
                                                    }
                                                }
                                                z1 = false;
                                            }
                                            MutableStateFlow arp = ((ActionTask9) this.capture3).uiStateFlow;
                                            Object o8;
                                            ItemList2 i3;
                                            boolean z2;
                                            boolean z3;
                                            // Compare-and-set loop: each pass rebuilds the state
                                            // from the latest value and retries until accept
                                            // succeeds. accounts, isRefreshing and isFirstLoad are
                                            // copied from the current state, and only the two
                                            // flags change, so the filtered list itself is not
                                            // stored.
                                            do {
                                                Object value;
                                                o8 = value = arp.getValue();
                                                SwitchProfilesState mz = (SwitchProfilesState) value;
                                                i3 = mz.accounts;
                                                z2 = mz.isRefreshing;
                                                z3 = mz.isFirstLoad;
                                            } while (!arp.accept(o8, new SwitchProfilesState(i3, z, z1, z2, z3)));
                                            break l1;
                                        }
                                    // Kind 5 runs performAction of the ShareActionRunner in
                                    // capture3 for the ShareRequest in capture2, records the
                                    // outcome in the tracker flows, and reports it through
                                    // onResult and through onComplete with the LinkPreviewPayload
                                    // in capture1. It then removes the request from
                                    // tracker.inFlight. A throwable at any step also removes the
                                    // request from inFlight before it is rethrown.
                                    case 5:
                                        {
                                            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                            Throwable e2;
                                            l18: {
                                                if (this.label != 0) {
                                                    try {
                                                        ResultKt.throwOnFailure(result);
                                                    } catch (Throwable e3) {
                                                        e2 = e3;
                                                        break l18;
                                                    }
                                                } else {
                                                    ResultKt.throwOnFailure(result);
                                                    try {
                                                        Function3 function1 = ((ShareActionRunner) this.capture3).performAction;
                                                        ShareRequest request = (ShareRequest) this.capture2;
                                                        ShareTarget target = request.target;
                                                        String s = request.text;
                                                        this.label = 1;
                                                        // The action receives the request's target and text;
                                                        // if it suspends, label 1 resumes at the outcome
                                                        // handling.
                                                        o2 = function1.invoke(target, s, this);
                                                        if (o2 == suspended) {
                                                            return suspended;
                                                        }
                                                    } catch (Throwable e3) {
                                                        e2 = e3;
                                                        break l18;
                                                    }
                                                }
                                                ShareOutcome f;
                                                ShareActionRunner runner;
                                                Function1 function1;
                                                ShareRequest request;
                                                ShareTarget target;
                                                ShareResult s;
                                                try {
                                                    f = (ShareOutcome) o2;
                                                    // Outcome ordinal 0 adds the request to pending.
                                                    // Ordinal 1 marks the target completed, clears a
                                                    // selection that points at it and drops the matching
                                                    // pending entries. Ordinals 2 and 3 leave the
                                                    // tracker unchanged, and any other ordinal throws
                                                    // ErrorThrower.
                                                    int ordinal = f.ordinal();
                                                    if (ordinal != 0) {
                                                        if (ordinal != 1) {
                                                            if (ordinal != 2 && ordinal != 3) {
                                                                throw new ErrorThrower(0);
                                                            }
                                                        } else {
                                                            ShareStateTracker tracker = ((ShareActionRunner) this.capture3).tracker;
                                                            ShareTarget target2 = ((ShareRequest) this.capture2).target;
                                                            Preconditions.checkParameter(target2, 0);
                                                            MutableStateFlow arp = tracker.completed;
                                                            Object value;
                                                            // Compare-and-set loop adding the target to
                                                            // completed, recomputed from the latest value on
                                                            // each failed accept.
                                                            while (!arp.accept(value = arp.getValue(),
                                                                    ((ItemCollection) value).plus(target2))) { }
                                                            MutableStateFlow arp1 = tracker.selection;
                                                            Object o8;
                                                            SelectionState l;
                                                            do {
                                                                Object value1;
                                                                o8 = value1 = arp1.getValue();
                                                                l = (SelectionState) value1;
                                                                // Only a selection that points at this target is
                                                                // replaced, by one built from its source alone; any
                                                                // other selection is written back unchanged.
                                                                if (l.target == target2) {
                                                                    ConnectRequestBuilder q = l.source;
                                                                    l = new SelectionState(q);
                                                                }
                                                            } while (!arp1.accept(o8, l));
                                                            MutableStateFlow arp2 = tracker.pending;
                                                            Object value1;
                                                            // removeWhere with the FloatBlock predicate built
                                                            // from the target drops the matching pending
                                                            // entries, retried until accept succeeds.
                                                            while (!arp2.accept(value1 = arp2.getValue(),
                                                                    ((ItemCollection) value1).removeWhere(new FloatBlock(target2, 53)))) { }
                                                        }
                                                    } else {
                                                        ShareStateTracker tracker = ((ShareActionRunner) this.capture3).tracker;
                                                        ShareRequest request1 = (ShareRequest) this.capture2;
                                                        Preconditions.checkParameter(request1, 0);
                                                        MutableStateFlow arp = tracker.pending;
                                                        Object value;
                                                        // Ordinal 0 adds the whole request, not just its
                                                        // target, to pending.
                                                        while (!arp.accept(value = arp.getValue(),
                                                                ((ItemCollection) value).plus(request1))) { }
                                                    }
                                                    runner = (ShareActionRunner) this.capture3;
                                                    function1 = runner.onResult;
                                                    request = (ShareRequest) this.capture2;
                                                    target = request.target;
                                                    Preconditions.checkParameter(target, 0);
                                                    // The result is filled field by field. The volatile
                                                    // write after it orders those stores before later
                                                    // volatile accesses under the Java memory model.
                                                    s = new ShareResult();
                                                    s.target = target;
                                                    s.outcome = f;
                                                } catch (Throwable e3) {
                                                    e2 = e3;
                                                    break l18;
                                                }
                                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                try {
                                                    // onResult runs before onComplete. If either throws,
                                                    // the catch still routes to the path that clears
                                                    // inFlight.
                                                    function1.invoke(s);
                                                    runner.onComplete.invoke((LinkPreviewPayload) this.capture1, target, f);
                                                } catch (Throwable e3) {
                                                    e2 = e3;
                                                    break l18;
                                                }
                                                MutableStateFlow arp = runner.tracker.inFlight;
                                                Object value;
                                                // Removal from inFlight on normal completion; the
                                                // failure path at the end does the same using
                                                // capture2.
                                                while (!arp.accept(value = arp.getValue(), ((ItemCollection) value).minus(request))) { }
                                                break l1;
                                            }
                                            // Failure path shared by all steps: the request is
                                            // removed from inFlight and the original throwable is
                                            // rethrown.
                                            ShareStateTracker tracker = ((ShareActionRunner) this.capture3).tracker;
                                            Object o8 = this.capture2;
                                            Preconditions.checkParameter(o8, 0);
                                            MutableStateFlow arp = tracker.inFlight;
                                            Object value;
                                            while (!arp.accept(value = arp.getValue(), ((ItemCollection) value).minus(o8))) { }
                                            throw e2;
                                        }
                                    // Kind 6 passes the request in capture2, the uploader in
                                    // capture3 and the media in capture1 to
                                    // AutoReshareStoryImageUploader.upload; a label-1 resume only
                                    // checks the result.
                                    case 6:
                                        o3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                                        if (this.label == 0) {
                                            ResultKt.throwOnFailure(result);
                                            AutoReshareStoryImageUploader uploader = (AutoReshareStoryImageUploader) this.capture3;
                                            MediaItem12 media = (MediaItem12) this.capture1;
                                            StoryImageRequest request = (StoryImageRequest) this.capture2;
                                            this.label = 1;
                                            o4 = AutoReshareStoryImageUploader.upload(request, uploader, media, this);
                                            break l2;
                                        }
                                        ResultKt.throwOnFailure(result);
                                        break l1;
                                    // Kind 7 invokes the Function3 with the PressGestureScopeImpl
                                    // and an OffsetValue wrapping the BoundsValue position. It
                                    // reads the fields in the rotated kind-7 layout and shares the
                                    // call with kind 8 through l3.
                                    case 7:
                                        {
                                            o3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                                            int i = this.label;
                                            boolean z = result instanceof FailureMarker;
                                            if (i != 0) {
                                                // Any resume ends the body. A failure result is
                                                // thrown first; otherwise the body returns Unit.
                                                if (!z) {
                                                    break l1;
                                                }
                                                ResultKt.throwOnFailure(result);
                                                break l1;
                                            }
                                            if (z) {
                                                ResultKt.throwOnFailure(result);
                                            }
                                            function = (Function3) this.capture2;
                                            o5 = this.capture3;
                                            o6 = this.capture1;
                                            break l3;
                                        }
                                    // Kind 8 performs the same call as kind 7 but reads function,
                                    // scope and bounds from capture1, capture2 and capture3.
                                    case 8:
                                        o3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                                        if (this.label == 0) {
                                            if (result instanceof FailureMarker) {
                                                ResultKt.throwOnFailure(result);
                                            }
                                            function = (Function3) this.capture1;
                                            o5 = this.capture2;
                                            o6 = this.capture3;
                                            break l3;
                                        }
                                        ResultKt.throwOnFailure(result);
                                        break l1;
                                    // Kind 9 applies the FlairOption in capture1 through
                                    // CommunityFlairRepository.applyFlair with the repository in
                                    // capture3. It removes the option's id from pendingIds on
                                    // success and on each failure path, and only after success
                                    // passes the Boolean result to the Function1 in capture2. It
                                    // returns Unit directly rather than through l1.
                                    case 9:
                                        {
                                            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                            Throwable e2;
                                            if (this.label != 0) {
                                                try {
                                                    ResultKt.throwOnFailure(result);
                                                } catch (Throwable e3) {
                                                    // A failure on resume also clears the pending id
                                                    // before propagating.
                                                    e2 = e3;
                                                    ((CommunityFlairRepository) this.capture3).pendingIds.remove(((FlairOption) this.capture1).id);
                                                    throw e2;
                                                }
                                            } else {
                                                ResultKt.throwOnFailure(result);
                                                try {
                                                    CommunityFlairRepository repository = (CommunityFlairRepository) this.capture3;
                                                    FlairOption v = (FlairOption) this.capture1;
                                                    this.label = 1;
                                                    o2 = CommunityFlairRepository.applyFlair(repository, v, this);
                                                    if (o2 == suspended) {
                                                        return suspended;
                                                    }
                                                } catch (Throwable e3) {
                                                    e2 = e3;
                                                    ((CommunityFlairRepository) this.capture3).pendingIds.remove(((FlairOption) this.capture1).id);
                                                    throw e2;
                                                }
                                            }
                                            Boolean b;
                                            try {
                                                // A result that is not a Boolean fails the cast and
                                                // goes through the same id removal.
                                                b = (Boolean) o2;
                                            } catch (Throwable e3) {
                                                e2 = e3;
                                                ((CommunityFlairRepository) this.capture3).pendingIds.remove(((FlairOption) this.capture1).id);
                                                throw e2;
                                            }
                                            ((CommunityFlairRepository) this.capture3).pendingIds.remove(((FlairOption) this.capture1).id);
                                            ((Function1) this.capture2).invoke(b);
                                            // The id is removed before the callback runs, so code
                                            // reached from the callback no longer finds this id in
                                            // pendingIds.
                                            return Unit.INSTANCE;
                                        }
                                    // Kind 10: capture2 is the CoroutineScope stored by create,
                                    // capture1 a CardTransition and capture3 the backplates state.
                                    // FADE animates alpha to 0 over 200 ms with CardEasings.EASING
                                    // and returns animateTo's result. Any other transition
                                    // launches ConversationEngineBinder variants 35 and 36 on
                                    // DispatchersHolder.DEFAULT and returns the second job.
                                    case 10:
                                        {
                                            CoroutineScope scope = (CoroutineScope) this.capture2;
                                            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                            if (this.label != 0) {
                                                ResultKt.throwOnFailure(result);
                                                // The label-1 resume returns the animation result
                                                // itself rather than Unit.
                                                return result;
                                            }
                                            ResultKt.throwOnFailure(result);
                                            Object o8 = this.capture1;
                                            CardTransition ap = CardTransition.FADE;
                                            CommunityCardStackBackplatesState state1 = (CommunityCardStackBackplatesState) this.capture3;
                                            if (o8 == ap) {
                                                Animatable3 p = state1.alpha;
                                                Float f = new Float(0.0F);
                                                ContextKey easing = CardEasings.EASING;
                                                AnimationSpec2 d = new AnimationSpec2(easing, 200, 0);
                                                // The scope is not needed once the animation starts,
                                                // so it is cleared before the suspension.
                                                this.capture2 = null;
                                                this.label = 1;
                                                o3 = p.animateTo(d, f, p.getVelocity(), this);
                                                if (o3 == suspended) {
                                                    return suspended;
                                                }
                                                return o3;
                                            }
                                            ConversationEngineBinder p = new ConversationEngineBinder(state1, null, 35);
                                            DispatchersHolder dispatchers = DispatchersHolder.DEFAULT;
                                            // The first launch's job is not kept; only the job of
                                            // the second launch is returned.
                                            CoroutineLauncher.launch(dispatchers, p, scope);
                                            return CoroutineLauncher.launchJob(dispatchers, new ConversationEngineBinder(state1, null, 36), scope);
                                        }
                                    // Kind 11 combines StickerLibraryRepositoryImpl.stickers from
                                    // capture2 with capture1 through CombinedFlow variant 3. It
                                    // collects the result into adapter variant 17 wrapping
                                    // capture3 and ends when collection returns.
                                    case 11:
                                        o3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                                        if (this.label == 0) {
                                            ResultKt.throwOnFailure(result);
                                            StateFlow2 nbm1 = ((StickerLibraryRepositoryImpl) this.capture2).stickers;
                                            Object o8 = this.capture1;
                                            CombinedFlow combined = new CombinedFlow(3, nbm1, o8);
                                            Object o9 = this.capture3;
                                            FlowCollectorAdapter e2 = new FlowCollectorAdapter(o9, 17);
                                            this.label = 1;
                                            o4 = combined.collect(e2, this);
                                            break l2;
                                        }
                                        ResultKt.throwOnFailure(result);
                                        break l1;
                                    // Kind 12 reloads created stickers into the
                                    // StickerPackHomeState in capture3. It waits for the
                                    // ExecutorRef2 in capture2 when present (label 1), awaits
                                    // loadCreatedStickers (label 2), and publishes the list only
                                    // when its ids differ from the current ones. It then publishes
                                    // loading false. Ordinary exceptions are soft-reported and
                                    // still clear loading; CancellationException goes to l4 and is
                                    // rethrown without touching loading.
                                    case 12:
                                        {
                                            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                            int i = this.label;
                                            l19: {
                                                Exception e2;
                                                l20: {
                                                    l21: {
                                                        if (i != 0) {
                                                            // Label 2 or higher: the sticker list is in result
                                                            // and goes straight to comparison; label 1 falls
                                                            // through to start the load.
                                                            if (i != 1) {
                                                                try {
                                                                    try {
                                                                        ResultKt.throwOnFailure(result);
                                                                        break l21;
                                                                    } catch (CancellationException e3) {
                                                                        e = e3;
                                                                        break l4;
                                                                    }
                                                                } catch (Exception e3) {
                                                                    e2 = e3;
                                                                    break l20;
                                                                }
                                                            }
                                                            ResultKt.throwOnFailure(result);
                                                        } else {
                                                            ResultKt.throwOnFailure(result);
                                                            ExecutorRef2 z = (ExecutorRef2) this.capture2;
                                                            // A null capture2 skips the join and starts the load
                                                            // in the same call.
                                                            if (z != null) {
                                                                this.label = 1;
                                                                if (z.join(this) == suspended) {
                                                                    return suspended;
                                                                }
                                                            }
                                                        }
                                                        try {
                                                            try {
                                                                CustomStickerRepositoryImpl impl = (CustomStickerRepositoryImpl) this.capture1;
                                                                this.label = 2;
                                                                o2 = ((Flow2) CustomStickerRepositoryImpl.loadCreatedStickers(impl)).await(this);
                                                                if (o2 == suspended) {
                                                                    return suspended;
                                                                }
                                                            } catch (CancellationException e3) {
                                                                e = e3;
                                                                break l4;
                                                            }
                                                        } catch (Exception e3) {
                                                            e2 = e3;
                                                            break l20;
                                                        }
                                                    }
                                                    try {
                                                        try {
                                                            List list = (ItemList2) o2;
                                                            // Ids are compared in order: [a, b] against [b, a]
                                                            // publishes, while the same ids with other fields
                                                            // changed do not. A null current list yields a null
                                                            // id list, which never equals the new one, so the
                                                            // loaded list is published.
                                                            int i1 = CollectionUtil.sizeOrDefault(list);
                                                            AbstractCollection collection = new ArrayList<>(i1);
                                                            for (StickerItem k1 : (List<StickerItem>) list) {
                                                                collection.add(k1.id);
                                                            }
                                                            MutableStateFlow arp = ((StickerPackHomeState) this.capture3).stickers;
                                                            List list3 = (ItemList2) arp.getValue();
                                                            AbstractCollection collection1;
                                                            if (list3 != null) {
                                                                int i2 = CollectionUtil.sizeOrDefault(list3);
                                                                collection1 = new ArrayList<>(i2);
                                                                for (StickerItem k1 : (List<StickerItem>) list3) {
                                                                    collection1.add(k1.id);
                                                                }
                                                            } else {
                                                                collection1 = null;
                                                            }
                                                            if (!collection.equals(collection1)) {
                                                                arp.publish(list);
                                                            }
                                                            break l19;
                                                        } catch (CancellationException e3) {
                                                            e = e3;
                                                            break l4;
                                                        }
                                                    } catch (Exception e3) {
                                                        e2 = e3;
                                                    }
                                                }
                                                // Exceptions other than cancellation are only
                                                // reported; the body then still reaches the loading
                                                // reset and ends normally.
                                                ApiError2.softReport("StickerPackHomeViewModel", "Failed to load Created-by-me stickers", e2);
                                            }
                                            ((StickerPackHomeState) this.capture3).loading.publish(false);
                                            break l1;
                                        }
                                    // Kind 13 maps the SortOrder ordinal in capture2, 0 to 13,
                                    // onto IntConstants.ENTRY_0 through ENTRY_13; any other
                                    // ordinal throws ErrorThrower. A TopicJoinJob built from the
                                    // api, the media, that integer and the parent media then runs
                                    // through withContext on a context from the api's
                                    // contextProvider. The result goes into the element of the
                                    // ValueHolder4 in capture1 and is also returned.
                                    case 13:
                                        {
                                            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                            if (this.label != 0) {
                                                ResultKt.throwOnFailure(result);
                                            } else {
                                                ResultKt.throwOnFailure(result);
                                                ThreadSelectionHolder holder = (ThreadSelectionHolder) this.capture3;
                                                ThreadSearchRepository h = holder.repository;
                                                MediaItem12 media1 = holder.media;
                                                MediaItem12 media2 = holder.parentMedia;
                                                SortOrder cn = (SortOrder) this.capture2;
                                                // A null sort order fails here before any mapping or
                                                // network work.
                                                Preconditions.checkNotNull(cn);
                                                Integer integer;
                                                switch (cn.ordinal()) {
                                                    case 0:
                                                        integer = IntConstants.ENTRY_0;
                                                        break;
                                                    case 1:
                                                        integer = IntConstants.ENTRY_1;
                                                        break;
                                                    case 2:
                                                        integer = IntConstants.ENTRY_2;
                                                        break;
                                                    case 3:
                                                        integer = IntConstants.ENTRY_3;
                                                        break;
                                                    case 4:
                                                        integer = IntConstants.ENTRY_4;
                                                        break;
                                                    case 5:
                                                        integer = IntConstants.ENTRY_5;
                                                        break;
                                                    case 6:
                                                        integer = IntConstants.ENTRY_6;
                                                        break;
                                                    case 7:
                                                        integer = IntConstants.ENTRY_7;
                                                        break;
                                                    case 8:
                                                        integer = IntConstants.ENTRY_8;
                                                        break;
                                                    case 9:
                                                        integer = IntConstants.ENTRY_9;
                                                        break;
                                                    case 10:
                                                        integer = IntConstants.ENTRY_10;
                                                        break;
                                                    case 11:
                                                        integer = IntConstants.ENTRY_11;
                                                        break;
                                                    case 12:
                                                        integer = IntConstants.ENTRY_12;
                                                        break;
                                                    case 13:
                                                        integer = IntConstants.ENTRY_13;
                                                        break;
                                                    default:
                                                        throw new ErrorThrower(0);
                                                }
                                                this.label = 1;
                                                ThreadApi t1 = h.api;
                                                o2 = CoroutineLauncher.withContext(this, t1.contextProvider.get(1907097544),
                                                        new TopicJoinJob(t1, media1, integer, media2, null, 2));
                                                if (o2 == suspended) {
                                                    return suspended;
                                                }
                                            }
                                            ((ValueHolder4) this.capture1).element = o2;
                                            // The holder is written on both the first-run and the
                                            // resume path, so after the body finishes it holds the
                                            // same value the body returns.
                                            return o2;
                                        }
                                    // Kind 14 builds a PostStyleTooltipStore for the
                                    // ThreadsMemeEditorViewModel in capture3, backed by
                                    // preferences of surface THREADS_MEME_EDITOR. It reads the
                                    // first value of a per-user "post_style_tooltip_seen_" flag,
                                    // default false, from device prefs "threads_meme_editor_prefs"
                                    // obtained through the Context in capture1. When that value is
                                    // true it calls markSeen, then returns the store; capture2
                                    // keeps the store across both suspensions.
                                    case 14:
                                        {
                                            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                            int i = this.label;
                                            PostStyleTooltipStore cg;
                                            if (i != 0) {
                                                if (i != 1) {
                                                    // Label 2: markSeen finished, so the saved store is
                                                    // returned.
                                                    o2 = this.capture2;
                                                    ResultKt.throwOnFailure(result);
                                                    return o2;
                                                }
                                                cg = (PostStyleTooltipStore) this.capture2;
                                                o3 = cg;
                                                ResultKt.throwOnFailure(result);
                                            } else {
                                                ResultKt.throwOnFailure(result);
                                                ThreadsMemeEditorViewModel model = (ThreadsMemeEditorViewModel) this.capture3;
                                                PreferenceStore h = HomecomingOptInStore.get(model.userSession).getPreferences(AppSurface.THREADS_MEME_EDITOR);
                                                PreferencesWrapper u = new PreferencesWrapper(h);
                                                cg = new PostStyleTooltipStore();
                                                o3 = cg;
                                                cg.preferences = u;
                                                // The volatile write follows the assignment of
                                                // cg.preferences, ordering that store before later
                                                // volatile accesses.
                                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                SharedPrefs w = DevicePreferences.get((Context) this.capture1, "threads_meme_editor_prefs");
                                                PreferencesWrapper u1 = new PreferencesWrapper(w);
                                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                String str = model.userSession.userId;
                                                this.capture2 = o3;
                                                this.label = 1;
                                                // DeferredAwaiter.first takes only the first value
                                                // the boolean flow emits, so later changes to the
                                                // preference do not affect this run.
                                                o2 = DeferredAwaiter.first(this, u1.observeBoolean(StringUtils.concat("post_style_tooltip_seen_", str), false));
                                                if (o2 == suspended) {
                                                    return suspended;
                                                }
                                            }
                                            // A false flag returns the store without calling
                                            // markSeen.
                                            if ((Boolean) o2) {
                                                String str = ((ThreadsMemeEditorViewModel) this.capture3).userSession.userId;
                                                this.capture2 = o3;
                                                this.label = 2;
                                                if (cg.markSeen(str, this) == suspended) {
                                                    return suspended;
                                                }
                                            }
                                            return o3;
                                        }
                                    // Kind 15 shows a toast for the Notice in capture1 through the
                                    // EditThreadToaster in capture2. An ErrorNotice uses showError
                                    // with its message resource (label 1); SuccessNotice.INSTANCE
                                    // uses showSuccess (label 2). Any other value, null included,
                                    // skips the toast. In every case the notice is then cleared in
                                    // the uiStateFlow of the EditThreadViewModel in capture3.
                                    case 15:
                                        {
                                            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                            l23: {
                                                if (this.label != 0) {
                                                    ResultKt.throwOnFailure(result);
                                                } else {
                                                    ResultKt.throwOnFailure(result);
                                                    Notice notice = (Notice) this.capture1;
                                                    Object o8;
                                                    if (notice instanceof ErrorNotice) {
                                                        EditThreadToaster toaster = (EditThreadToaster) this.capture2;
                                                        int i = ((ErrorNotice) notice).messageRes;
                                                        this.label = 1;
                                                        o8 = toaster.showError(i, this);
                                                    } else {
                                                        if (!Preconditions.areEqual(notice, SuccessNotice.INSTANCE)) {
                                                            break l23;
                                                        }
                                                        EditThreadToaster toaster = (EditThreadToaster) this.capture2;
                                                        this.label = 2;
                                                        o8 = toaster.showSuccess(this);
                                                    }
                                                    if (o8 == suspended) {
                                                        return suspended;
                                                    }
                                                }
                                            }
                                            // Compare-and-set loop applying copyClearingNotice
                                            // with a fixed mask; it runs only after any toast call
                                            // has finished.
                                            MutableStateFlow arp = ((EditThreadViewModel) this.capture3).uiStateFlow;
                                            Object value;
                                            while (!arp.accept(value = arp.getValue(),
                                                    ThreadItem2.copyClearingNotice(null, (ThreadItem2) value, 100663295))) { }
                                            break l1;
                                        }
                                    // Kind 16 submits an edit of the ComposerDraft2 in capture2
                                    // for the EditThreadViewModel in capture3. Label 1 waits on
                                    // the permission gate with the Context in capture1, and a
                                    // denial updates the ui state and stops. Label 2 waits on
                                    // repository.editThread, whose arguments come from comparing
                                    // the draft with model.originalDraft. The returned
                                    // ComposerDraftState then updates the ui state, with a
                                    // deadline check for ordinal 1.
                                    case 16:
                                        {
                                            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                            int i = this.label;
                                            l24: {
                                                if (i != 0) {
                                                    if (i != 1) {
                                                        ResultKt.throwOnFailure(result);
                                                        break l24;
                                                    }
                                                    ResultKt.throwOnFailure(result);
                                                } else {
                                                    ResultKt.throwOnFailure(result);
                                                    EditThreadViewModel model = (EditThreadViewModel) this.capture3;
                                                    PermissionGate gate = model.permissionGate;
                                                    ModelCallback callback = new ModelCallback(model, 1);
                                                    Context context = (Context) this.capture1;
                                                    this.label = 1;
                                                    // The gate receives ModelCallback variant 1, a count
                                                    // of 1 and the flags false and true; kind 21 passes
                                                    // the draft count and false, false.
                                                    o2 = gate.request(context, this, callback, 1, false, true);
                                                    if (o2 == suspended) {
                                                        return suspended;
                                                    }
                                                }
                                                // A denied request writes a copy with a fixed mask
                                                // and the flags false and true, then ends the body.
                                                if (!(Boolean) o2) {
                                                    MutableStateFlow arp = ((EditThreadViewModel) this.capture3).uiStateFlow;
                                                    Object value;
                                                    while (!arp.accept(value = arp.getValue(),
                                                            ThreadItem2.copy(null, null, (ThreadItem2) value, 134021119, false, true))) { }
                                                    break l1;
                                                }
                                                ComposerDraft2 cq = (ComposerDraft2) this.capture2;
                                                String str = cq.envelope.content.text;
                                                char c = CharAccess.charOf("\uf000");
                                                char c1 = CharAccess.charOf("@");
                                                Preconditions.checkParameter(str, 0);
                                                String str1 = str.replace(c, c1);
                                                EditThreadViewModel model = (EditThreadViewModel) this.capture3;
                                                ComposerDraft2 cq1 = model.originalDraft;
                                                List list = null;
                                                String str2;
                                                Envelope rn;
                                                if (cq1 != null && (rn = cq1.envelope) != null) {
                                                    str2 = rn.content.text;
                                                } else {
                                                    str2 = null;
                                                }
                                                MediaItem12 media1 = model.media;
                                                int i1;
                                                // i1 is 0 when the media's edit info reports locked.
                                                // Otherwise it is 1 only when the original text
                                                // resolves through SearchResolver to a non-null
                                                // result and the edited text resolves to null.
                                                // Example: original resolves, edited does not,
                                                // giving 1, so b below becomes false. A missing
                                                // original text or mentionIndex gives 0 and b null.
                                                l25: {
                                                    if (media1 != null) {
                                                        MediaSource5 source = media1.data.editInfo;
                                                        if (source != null) {
                                                            Boolean b = source.isLocked();
                                                            if (Boolean.valueOf(true).equals(b)) {
                                                                i1 = 0;
                                                                break l25;
                                                            }
                                                        }
                                                    }
                                                    if (str2 != null) {
                                                        MentionIndex v = model.mentionIndex;
                                                        if (v != null) {
                                                            LabelProvider4 hg = model.labelProvider;
                                                            boolean z = UserFeatureFlags.isEnabled(model.userSession);
                                                            if (SearchResolver.resolve(hg, v, str2, z) != null) {
                                                                TemplateCall h = SearchResolver.resolve(hg, v, str, z);
                                                                i1 = 1;
                                                                if (h != null) {
                                                                    i1 = 0;
                                                                }
                                                            } else {
                                                                i1 = 0;
                                                            }
                                                        } else {
                                                            i1 = 0;
                                                        }
                                                    } else {
                                                        i1 = 0;
                                                    }
                                                }
                                                EditThreadRepository repository = model.repository;
                                                MutableStateFlow arp = model.uiStateFlow;
                                                AudienceType2 audience = ((ThreadItem2) arp.getValue()).audience;
                                                boolean z = ((ThreadItem2) arp.getValue()).isQuote;
                                                boolean z1 = cq.isSpoiler;
                                                ComposerOrigin d = cq.origin;
                                                ComposerDraft2 cq2 = model.originalDraft;
                                                ComposerOrigin d1 = cq2 != null ? cq2.origin : null;
                                                ComposerOrigin d2 = null;
                                                // The origin is sent only when it differs from the
                                                // original draft's; equal origins, both null
                                                // included, leave d2 null.
                                                if (d != d1) {
                                                    d2 = d;
                                                }
                                                EmptyList v = EmptyList.INSTANCE;
                                                ThreadInfoState w;
                                                // For a reply the model's threadInfo is preferred,
                                                // falling back to the draft's. Otherwise the draft's
                                                // threadInfo is sent only when BadgeExperiments is
                                                // enabled for the session, else null.
                                                if (model.isReply) {
                                                    w = model.threadInfo;
                                                    if (w == null) {
                                                        w = cq.threadInfo;
                                                    }
                                                } else {
                                                    w = cq.threadInfo;
                                                    if (w == null || !BadgeExperiments.isEnabled(model.userSession)) {
                                                        w = null;
                                                    }
                                                }
                                                ItemList2 i2 = cq.mediaItems;
                                                ItemList2 i3 = cq.attachments;
                                                ComposerDraft2 cq3 = model.originalDraft;
                                                boolean z2;
                                                // z2 is true only when the original draft had an
                                                // adBanner and the edited one has none, meaning the
                                                // banner was removed.
                                                if (cq3 != null && cq3.adBanner != null) {
                                                    AdBanner banner = cq.adBanner;
                                                    z2 = true;
                                                    if (banner != null) {
                                                        z2 = false;
                                                    }
                                                } else {
                                                    z2 = false;
                                                }
                                                // false is sent only for the resolver case above;
                                                // otherwise null is sent, not true.
                                                Boolean b = i1 != 0 ? Boolean.valueOf(false) : null;
                                                Boolean b1 = EditThreadViewModel.resolveTopicFlag(model);
                                                ItemList2 i4 = cq.cashtags;
                                                ComposerDraft2 cq4 = model.originalDraft;
                                                if (cq4 != null) {
                                                    list = cq4.cashtags;
                                                }
                                                List list1;
                                                // Cashtags are extracted against the replaced text.
                                                // They are sent as null when the draft has none,
                                                // when extraction returns null, or when the
                                                // normalized sets equal the original's, a null
                                                // original counting as EmptyList. Comparing sets
                                                // ignores order and duplicates.
                                                if (i4 == null || (list1 = MediaUtils.extract(i4, str1)) == null
                                                        || Preconditions.areEqual(ArrayUtils4.toSet(MediaUtils.normalize(list1)),
                                                        ArrayUtils4.toSet(MediaUtils.normalize(list == null ? v : list)))) {
                                                    list1 = null;
                                                }
                                                ActionHandler ans = EditThreadViewModel.buildAction(cq, model);
                                                boolean z3;
                                                // z3 is true only when the edited draft has no
                                                // action but the original had one.
                                                if (cq.action == null) {
                                                    ComposerDraft2 cq5 = model.originalDraft;
                                                    if (cq5 != null) {
                                                        ActionHandler ans1 = cq5.action;
                                                        z3 = true;
                                                        if (ans1 == null) {
                                                            z3 = false;
                                                        }
                                                    } else {
                                                        z3 = false;
                                                    }
                                                } else {
                                                    z3 = false;
                                                }
                                                this.label = 2;
                                                // Label 2: the edit result resumes here and is read
                                                // as a ComposerDraftState.
                                                o2 = repository.editThread(d2, audience, ans, w, b, b1, str1, v, i2, i3, list1, this, z, z1, z2, z3);
                                                if (o2 == suspended) {
                                                    return suspended;
                                                }
                                            }
                                            ComposerDraftState h = (ComposerDraftState) o2;
                                            int ordinal = h.ordinal();
                                            boolean z;
                                            // Ordinals 0, 2 and 3 set z false; ordinal 1 sets z
                                            // true after the deadline check; any other ordinal
                                            // throws ErrorThrower. The final copy passes !z and z
                                            // as its last two flags.
                                            if (ordinal != 0 && ordinal != 2) {
                                                if (ordinal == 1) {
                                                    z = true;
                                                    EditWindowPolicy policy = EditWindowPolicy.INSTANCE;
                                                    EditThreadViewModel model = (EditThreadViewModel) this.capture3;
                                                    MediaItem12 media1 = model.media;
                                                    if (media1 == null) {
                                                        // Ordinal 1 requires model.media; a null media
                                                        // throws IllegalArgumentException here.
                                                        throw new IllegalArgumentException("Required value was null.");
                                                    }
                                                    GraphTree g = media1.getTree(533857845, "itas-android");
                                                    UserSession session = model.userSession;
                                                    Preconditions.checkParameter(session, 1);
                                                    // Current time in whole seconds. A deadline at or
                                                    // before it records TooLate and stops: a deadline of
                                                    // 1700 with now 1700 is already too late.
                                                    long j2 = System.currentTimeMillis() / 1000L;
                                                    GraphTree g1 = g.getTree(1669640844);
                                                    if (policy.deadline(new EditWindowData(g1), session) <= j2) {
                                                        MutableStateFlow arp = model.uiStateFlow;
                                                        Object o8;
                                                        ThreadItem2 n;
                                                        do {
                                                            Object value;
                                                            o8 = value = arp.getValue();
                                                            n = (ThreadItem2) value;
                                                        } while (!arp.accept(o8, ThreadItem2.copyWithResult(ComposerDraftState.TooLate, n, 133758975)));
                                                        break l1;
                                                    }
                                                } else {
                                                    if (ordinal != 3) {
                                                        throw new ErrorThrower(0);
                                                    }
                                                    z = false;
                                                }
                                            } else {
                                                z = false;
                                            }
                                            // Compare-and-set loop storing the result with the
                                            // shared mask; a TooLate result never reaches this
                                            // write.
                                            MutableStateFlow arp = ((EditThreadViewModel) this.capture3).uiStateFlow;
                                            Object value;
                                            while (!arp.accept(value = arp.getValue(),
                                                    ThreadItem2.copy(h, null, (ThreadItem2) value, 133758975, !z, z))) { }
                                            break l1;
                                        }
                                    // Kind 17 merges the ItemList2 in capture2 into the draft in
                                    // capture1 through withAttachments and hands the new draft to
                                    // mediaAttachmentUseCase.attach of the NewThreadViewModel in
                                    // capture3.
                                    case 17:
                                        o3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                                        if (this.label == 0) {
                                            ResultKt.throwOnFailure(result);
                                            MediaAttachmentUseCase mauc = ((NewThreadViewModel) this.capture3).mediaAttachmentUseCase;
                                            ComposerDraft2 cq = ComposerDraft2.withAttachments((ComposerDraft2) this.capture1, (ItemList2) this.capture2);
                                            this.label = 1;
                                            o4 = mauc.attach(cq, this);
                                            break l2;
                                        }
                                        ResultKt.throwOnFailure(result);
                                        break l1;
                                    // Kind 18 restores cashtags. capture1 is a list of Pair2 whose
                                    // second elements go to restoreCashtags, and the results are
                                    // zipped back with the original pairs by position. For each
                                    // non-null result the Function2 in capture2 is called with the
                                    // pair's first element and a CashtagUpdate (variant 8) holding
                                    // the pair's second element and the result. A null iterable
                                    // calls nothing.
                                    case 18:
                                        {
                                            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                            if (this.label != 0) {
                                                ResultKt.throwOnFailure(result);
                                            } else {
                                                ResultKt.throwOnFailure(result);
                                                List list = (List) this.capture1;
                                                int i = CollectionUtil.sizeOrDefault(list);
                                                // The list is presized with
                                                // CollectionUtil.sizeOrDefault, then filled with the
                                                // second element of each pair in order.
                                                ArrayList list1 = new ArrayList<>(i);
                                                for (Pair2 u : (List<Pair2>) list) {
                                                    list1.add(u.second);
                                                }
                                                NewThreadViewModel model = (NewThreadViewModel) this.capture3;
                                                this.label = 1;
                                                o2 = NewThreadViewModel.restoreCashtags(model, list1, this);
                                                if (o2 == suspended) {
                                                    return suspended;
                                                }
                                            }
                                            Iterable iterable = (Iterable) o2;
                                            if (iterable != null) {
                                                AbstractCollection collection = ArrayUtils4.zip((Iterable) this.capture1, iterable);
                                                Function2 function2 = (Function2) this.capture2;
                                                for (Pair2 u : (AbstractCollection<Pair2>) collection) {
                                                    Pair2 u1 = (Pair2) u.first;
                                                    Object o8 = u.second;
                                                    // A null restored value skips that entry, so the
                                                    // callback runs only for restored drafts.
                                                    if (o8 != null) {
                                                        Object o9 = u1.first;
                                                        Object o10 = u1.second;
                                                        function2.invoke(o9, new CashtagUpdate(8, o10, o8));
                                                    }
                                                }
                                            }
                                            break l1;
                                        }
                                    // Kind 19 runs cashtagDraftRestoreUseCase.restore for the
                                    // draft in capture1 and returns Pair2(localId, result).
                                    // capture2 keeps the localId across the suspension. Kind 20
                                    // starts these.
                                    case 19:
                                        {
                                            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                            Object o8;
                                            if (this.label != 0) {
                                                o8 = this.capture2;
                                                ResultKt.throwOnFailure(result);
                                            } else {
                                                ResultKt.throwOnFailure(result);
                                                ComposerDraft2 cq = (ComposerDraft2) this.capture1;
                                                o8 = cq.localId;
                                                CashtagDraftRestoreUseCase cdruc = ((NewThreadViewModel) this.capture3).cashtagDraftRestoreUseCase;
                                                this.capture2 = o8;
                                                this.label = 1;
                                                o2 = cdruc.restore(cq, this);
                                                if (o2 == suspended) {
                                                    return suspended;
                                                }
                                            }
                                            return new Pair2(o8, o2);
                                        }
                                    // Kind 20 selects drafts from capture1 whose cashtags, null
                                    // treated as empty, extract to a non-empty list. It starts one
                                    // async kind-19 job per selected draft on
                                    // DispatchersHolder.DEFAULT in the CoroutineScope from
                                    // capture2 and awaits them all. The awaited list comes back in
                                    // selection order, and an empty selection awaits an empty
                                    // collection.
                                    case 20:
                                        {
                                            CoroutineScope scope = (CoroutineScope) this.capture2;
                                            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                            if (this.label == 0) {
                                                ResultKt.throwOnFailure(result);
                                                List list = (List) this.capture1;
                                                Object o8 = this.capture3;
                                                ArrayList list1 = new ArrayList<>();
                                                for (Object o9 : list) {
                                                    Object o10;
                                                    Object o11 = o10 = o9;
                                                    ComposerDraft2 cq = (ComposerDraft2) o10;
                                                    // A null element fails here, before any job starts.
                                                    Preconditions.checkNotNull(cq);
                                                    List list2 = cq.cashtags;
                                                    if (list2 == null) {
                                                        list2 = EmptyList.INSTANCE;
                                                    }
                                                    if (!CashtagDraftRestoreUseCase.extractCashtags(list2).isEmpty()) {
                                                        list1.add(o11);
                                                    }
                                                }
                                                int i = CollectionUtil.sizeOrDefault(list1);
                                                AbstractCollection collection = new ArrayList<>(i);
                                                for (Object o9 : list1) {
                                                    // The capture3 argument lands in the job's capture3,
                                                    // where kind 19 reads the view model, and the draft
                                                    // in capture1. The completion is null.
                                                    ResultAction w = new ResultAction(o8, null, o9, 19);
                                                    collection.add(CoroutineLauncher.async(DispatchersHolder.DEFAULT, w, scope));
                                                }
                                                // The scope is released before awaitAll because the
                                                // jobs are already started.
                                                this.capture2 = null;
                                                this.label = 1;
                                                o2 = Awaiter.awaitAll(collection, this);
                                                if (o2 == suspended) {
                                                    return suspended;
                                                }
                                                return o2;
                                            }
                                            ResultKt.throwOnFailure(result);
                                            return o2;
                                        }
                                    // Kind 21 publishes the drafts in capture2 for the
                                    // NewThreadViewModel in capture3. Label 1 waits on the
                                    // permission gate and label 2 on prepareMedia. Nothing
                                    // suspends after that: the body applies media updates,
                                    // submits, resets composer state and logs analytics events.
                                    case 21:
                                        {
                                            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                            int i = this.label;
                                            l26: {
                                                if (i != 0) {
                                                    if (i != 1) {
                                                        ResultKt.throwOnFailure(result);
                                                        break l26;
                                                    }
                                                    ResultKt.throwOnFailure(result);
                                                } else {
                                                    ResultKt.throwOnFailure(result);
                                                    NewThreadViewModel model = (NewThreadViewModel) this.capture3;
                                                    PermissionGate gate = model.permissionGate;
                                                    ModelCallback callback = new ModelCallback(model, 2);
                                                    Context context = (Context) this.capture1;
                                                    int size = ((List) this.capture2).size();
                                                    this.label = 1;
                                                    // The draft count is the fourth argument, with
                                                    // false, false as the flags.
                                                    o2 = gate.request(context, this, callback, size, false, false);
                                                    if (o2 == suspended) {
                                                        return suspended;
                                                    }
                                                }
                                                boolean booleanValue = (Boolean) o2;
                                                NewThreadViewModel model = (NewThreadViewModel) this.capture3;
                                                // A denied request writes a copy with fixed masks
                                                // and true as its flag, then ends.
                                                if (!booleanValue) {
                                                    MutableStateFlow arp = model.uiStateFlow;
                                                    Object value;
                                                    while (!arp.accept(value = arp.getValue(),
                                                            ThreadState6.copy(null, null, (ThreadState6) value, null, -16777217, -257, true))) { }
                                                    break l1;
                                                }
                                                ItemList2 i1 = ((ThreadState6) model.uiState.getValue()).drafts;
                                                l27: {
                                                    // If any draft in the current ui state needsReview,
                                                    // the state gets its error form and the body stops
                                                    // before prepareMedia. The drafts checked come from
                                                    // uiState, not from capture2.
                                                    if (!(i1 instanceof Collection) || !i1.isEmpty()) {
                                                        Iterator iterator = i1.iterator();
                                                        do {
                                                            if (!iterator.hasNext()) {
                                                                break l27;
                                                            }
                                                        } while (!NewThreadViewModel.needsReview((ComposerDraft2) iterator.next(), model));
                                                        MutableStateFlow arp = model.uiStateFlow;
                                                        Object o8;
                                                        ThreadState6 cl;
                                                        do {
                                                            Object value;
                                                            o8 = value = arp.getValue();
                                                            cl = (ThreadState6) value;
                                                        } while (!arp.accept(o8, NewThreadViewModel.withDrafts(ThreadState6.withError(cl), model, cl.drafts)));
                                                        break l1;
                                                    }
                                                }
                                                List list = (List) this.capture2;
                                                this.label = 2;
                                                o2 = NewThreadViewModel.prepareMedia(model, list, this);
                                                if (o2 == suspended) {
                                                    return suspended;
                                                }
                                            }
                                            java.util.Map map = (java.util.Map) o2;
                                            NewThreadViewModel model = (NewThreadViewModel) this.capture3;
                                            // A null map from prepareMedia means preparation
                                            // failed; the same error update runs and the body
                                            // stops.
                                            if (map == null) {
                                                MutableStateFlow arp = model.uiStateFlow;
                                                Object o8;
                                                ThreadState6 cl;
                                                do {
                                                    Object value;
                                                    o8 = value = arp.getValue();
                                                    cl = (ThreadState6) value;
                                                } while (!arp.accept(o8, NewThreadViewModel.withDrafts(ThreadState6.withError(cl), model, cl.drafts)));
                                                break l1;
                                            }
                                            // Each entry applies its Function1 through a
                                            // DraftMediaUpdater keyed by localId.
                                            for (java.util.Map.Entry entry : (java.util.Set<java.util.Map.Entry>) map.entrySet()) {
                                                String key = (String) entry.getKey();
                                                Function1 value = (Function1) entry.getValue();
                                                new DraftMediaUpdater(model, key).apply(value);
                                            }
                                            NewThreadViewModel.finishSubmit(model);
                                            TraceLogger.mark("fullscreen_hand_off_to_publish", new ActionHandler9(model, 17));
                                            TransitionInfo c = TransitionRegistry.get(model.transitionSource);
                                            TransitionHandoff handoff = c != null ? new TransitionHandoff(c, 1) : null;
                                            List list = (List) this.capture2;
                                            int i1 = CollectionUtil.sizeOrDefault(list);
                                            AbstractCollection collection = new ArrayList<>(i1);
                                            // The submitted list applies each draft's function by
                                            // localId, keeping the original when no function
                                            // exists or it returns null. Example: three drafts
                                            // where only the second has a function and it returns
                                            // null are all submitted unchanged.
                                            for (ComposerDraft2 cq : (List<ComposerDraft2>) list) {
                                                Object o8 = cq;
                                                Function1 function1 = (Function1) map.get(cq.localId);
                                                if (function1 != null) {
                                                    Object o9 = function1.invoke(o8);
                                                    if (o9 != null) {
                                                        o8 = o9;
                                                    }
                                                }
                                                collection.add(o8);
                                            }
                                            ItemList2 i2 = ListUtils4.toItemList(collection);
                                            // ENTRY_1 in fullscreen and ENTRY_0 otherwise.
                                            // isFullscreen is read here, before it is reset below.
                                            NewThreadViewModel.submit(model, model.isFullscreen ? IntConstants.ENTRY_1 : IntConstants.ENTRY_0, handoff, i2);
                                            ArrayList list1 = new ArrayList<>();
                                            for (Object o8 : list) {
                                                Object o9;
                                                Object o10 = o9 = o8;
                                                // Only items with isDraft false are considered for
                                                // live-chat share tracking; one event is logged per
                                                // A0B collected.
                                                if (!((ComposerDraft2) o9).isDraft) {
                                                    list1.add(o10);
                                                }
                                            }
                                            ArrayList list2 = new ArrayList<>();
                                            Iterator iterator = list1.iterator();
                                            while (iterator.hasNext()) {
                                                LiveChatAttachmentModel model1 = ((ComposerDraft2) iterator.next()).liveChat;
                                                if (model1 != null) {
                                                    list2.add(model1.A0B);
                                                }
                                            }
                                            for (String s : (ArrayList<String>) list2) {
                                                LiveChatShareTracker.get(model.userSession).track(ShareAction.SHARE_POST, s);
                                            }
                                            DraftTracker f = model.draftTracker;
                                            boolean z = model.isPublic;
                                            if (f.enabled) {
                                                // The draft logger is called only when the tracker
                                                // is enabled, with the public flag.
                                                f.logger.onSubmit(z);
                                            }
                                            // The composer session id is stored under a fixed key
                                            // in the session store.
                                            model.sessionStore.put("submitted_composer_session_id_result", model.composerSession.id);
                                            MutableStateFlow arp = model.uiStateFlow;
                                            Object value;
                                            // Compare-and-set reset to the cleared state, followed
                                            // by resetting isFullscreen and
                                            // BarcelonaCreationLocalStorageIdProviderImpl.currentId.
                                            while (!arp.accept(value = arp.getValue(), ThreadState6.cleared((ThreadState6) value))) { }
                                            int i3 = 0;
                                            model.isFullscreen = false;
                                            BarcelonaCreationLocalStorageIdProviderImpl.currentId = null;
                                            StateFlow2 nbm1 = model.uiState;
                                            // podcastLinkEnabled is read from model.uiState after
                                            // the reset above. Boolean.TRUE resets
                                            // PostViewStateRepository, and any non-null value goes
                                            // to the coordinator below.
                                            Boolean b = ((ThreadState6) nbm1.getValue()).podcastLinkEnabled;
                                            if (Boolean.valueOf(true).equals(b)) {
                                                PostViewStateRepository.get(model.userSession).reset();
                                            }
                                            Boolean b1 = ((ThreadState6) nbm1.getValue()).podcastLinkEnabled;
                                            if (b1 != null) {
                                                boolean booleanValue = b1;
                                                UserSession session = model.userSession;
                                                Preconditions.checkNotNullValue(session);
                                                PodcastLinkSettingCoordinator coordinator = (PodcastLinkSettingCoordinator) ServiceLocator5.get(session,
                                                        114699);
                                                // The coordinator is updated only when its request
                                                // has no job, and requestCount grows by one per
                                                // update.
                                                if (((PodcastLinkState) coordinator.state.getValue()).request.job == null) {
                                                    coordinator.requestCount += 1L;
                                                    PodcastLinkSettingCoordinator.update(coordinator,
                                                            new EventEmitter(9, coordinator, booleanValue));
                                                }
                                            }
                                            ComposerLogger hw = model.composerLogger;
                                            // Capacity comes from mapCapacity of the draft count
                                            // with a minimum of 16; the map ties each localId to
                                            // its buildLogContext result for the music logging.
                                            int i4 = MapFactory2.mapCapacity(CollectionUtil.sizeOrDefault(list));
                                            int i5 = i4 < 16 ? 16 : i4;
                                            AbstractMap map1 = new LinkedHashMap<>(i5);
                                            for (ComposerDraft2 cq : (List<ComposerDraft2>) list) {
                                                String str = cq.localId;
                                                map1.put(str, model.buildLogContext(str));
                                            }
                                            ThreadState6 value1 = (ThreadState6) nbm1.getValue();
                                            int i6;
                                            // i6 is 1 only when the state is auto-reshare eligible
                                            // and reshareTargets is not empty.
                                            if (value1.isAutoReshareEligible()) {
                                                boolean z1 = !value1.reshareTargets.isEmpty();
                                                i6 = 1;
                                                if (!z1) {
                                                    i6 = 0;
                                                }
                                            } else {
                                                i6 = 0;
                                            }
                                            boolean z1 = ((ThreadState6) nbm1.getValue()).isScheduled;
                                            MediaItem12 media1 = model.replyTarget;
                                            // commentCount of the reply target, or 0 when there is
                                            // no target or no count; used for the reply cache
                                            // below.
                                            if (media1 != null) {
                                                Number number = media1.data.commentCount;
                                                if (number != null) {
                                                    i3 = number.intValue();
                                                }
                                            }
                                            UserSession session = hw.userSession;
                                            ActionBarConfigurable q = hw.module;
                                            DraftSaveParams vr = hw.entryPoint;
                                            String str1 = hw.quotedMediaId;
                                            String str2 = hw.replyToId;
                                            Preconditions.checkParameter(session, 0);
                                            Preconditions.checkParameter(q, 1);
                                            // Entry point ordinal 13 with a replyToId logs through
                                            // ReplyLogger. Ordinal 4 with a quotedMediaId logs
                                            // "threads_ad_quote" when the media is found, is an ad
                                            // and has an AdPlacement. A null entry point skips
                                            // both.
                                            if (vr != null) {
                                                int ordinal = vr.ordinal();
                                                if (ordinal != 4) {
                                                    if (ordinal == 13 && str2 != null) {
                                                        ReplyLogger.INSTANCE.log(vr, session, q, str2);
                                                    }
                                                } else if (str1 != null) {
                                                    MediaItem12 media2 = ExperimentHelper.get(session).findMedia(str1);
                                                    if (media2 != null && ModuleFeedChecker.INSTANCE.isAd(ItasDataFactory3.from(media2), session, q)) {
                                                        AdPlacement l = AdPlacement.from(GraphQlDataHelper.adData(media2));
                                                        if (l != null) {
                                                            AnalyticsEvent5 ak = AnalyticsFactory2.get(q, session).event("threads_ad_quote");
                                                            AnalyticsEvent8 e2 = new AnalyticsEvent8(ak, 714);
                                                            // Fields are written and the event logged only when
                                                            // it is sampled.
                                                            if (e2.event.isSampled()) {
                                                                e2.putLong("ad_id", NumberParser.toLongOrNull(l.adId));
                                                                e2.putTrackingToken(l.trackingToken);
                                                                e2.putString("m_pk", media2.data.id);
                                                                LinkedAccount f1 = MediaHelpers.getAuthor(session, media2);
                                                                e2.putString("a_pk", f1 != null ? f1.getId() : null);
                                                                GraphQLData data = media2.getTree(-778082691, "itas-android");
                                                                e2.putString("follow_status", String.valueOf(ItasUtils.followStatus(session, new UpcomingItem(data))));
                                                                e2.putLong("m_t", (long) MediaHelpers.mediaTypeOf(MediaTypeResolver.resolve(media2)).code);
                                                                e2.putString("source_of_action", vr.toString());
                                                                e2.putModule(q.getModuleName());
                                                                e2.log();
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                            // One music-clip event per draft with a musicTrack. i7
                                            // and o8 are reset to 0 and null on every pass, so
                                            // after the loop both are 0 and null whatever the last
                                            // draft contained.
                                            Iterator iterator1 = list.iterator();
                                            int i7;
                                            Object o8;
                                            while (true) {
                                                boolean hasNext = iterator1.hasNext();
                                                i7 = 0;
                                                LyricsState as = null;
                                                o8 = null;
                                                if (!hasNext) {
                                                    break;
                                                }
                                                ComposerDraft2 cq = (ComposerDraft2) iterator1.next();
                                                MusicTrackModel model1 = cq.musicTrack;
                                                if (model1 != null) {
                                                    CardEventListener ej = (CardEventListener) map1.get(cq.localId);
                                                    CardSource2 gi = cq.carousel;
                                                    if (gi != null) {
                                                        List list3 = gi.items;
                                                        Iterator iterator2 = list3.iterator();
                                                        // Linear scan for a MusicCarouselItem whose track
                                                        // A0A equals the draft's; i7 ends at its index, or
                                                        // -1 when none matches.
                                                        while (true) {
                                                            if (!iterator2.hasNext()) {
                                                                i7 = -1;
                                                                break;
                                                            }
                                                            CarouselItem ao = (CarouselItem) iterator2.next();
                                                            if (ao instanceof MusicCarouselItem
                                                                    && ((MusicCarouselItem) ao).track.A0A.equals(model1.A0A)) {
                                                                break;
                                                            }
                                                            i7++;
                                                        }
                                                        // getOrNull with i7; a found item is described with
                                                        // its index and the list size for the carousel
                                                        // fields.
                                                        CarouselItem ao = (CarouselItem) ArrayUtils4.getOrNull(list3, i7);
                                                        if (ao != null) {
                                                            as = MediaTypeMapper.describe(ao, i7, list3.size());
                                                            o8 = as;
                                                        }
                                                    }
                                                    AttachmentFormat dc = MusicClipLogger.formatOf(model1.A03);
                                                    int i8 = model1.A00;
                                                    long j = i8;
                                                    // End timestamp is the start plus 30000: A00 of 5000
                                                    // gives 5000 and 35000.
                                                    long j3 = i8 + 30000;
                                                    String str3 = model1.A0C;
                                                    // TRENDING when A0C is non-empty, SEARCH otherwise;
                                                    // A0C is also sent as browse_session_id.
                                                    MusicCategory u = str3.length() > 0 ? MusicCategory.TRENDING : MusicCategory.SEARCH;
                                                    String str4 = model1.A09;
                                                    String str5 = model1.A0G;
                                                    String str6 = model1.A0F;
                                                    String str7 = model1.A0A;
                                                    String str10 = model1.A0B;
                                                    AnalyticsEvent5 ak = AnalyticsFactory2.get(q, session)
                                                            .event("barcelona_composer_music_clip_attachment_selected");
                                                    AnalyticsEvent8 e2 = new AnalyticsEvent8(ak, 63);
                                                    if (e2.event.isSampled()) {
                                                        e2.putString("module_name", q.getModuleName());
                                                        e2.putEnum(dc, "attm_format");
                                                        e2.putLong("audio_start_ts", j);
                                                        e2.putLong("audio_end_ts", j3);
                                                        e2.putEnum(u, "category");
                                                        e2.putString("alacorn_session_id", str4);
                                                        e2.putString("browse_session_id", str3);
                                                        e2.putString("song_title", str5);
                                                        e2.putString("artist", str6);
                                                        e2.putString("audio_asset_id", str7);
                                                        // A null A0B is logged as "".
                                                        if (str10 == null) {
                                                            str10 = "";
                                                        }
                                                        e2.putString("audio_cluster_id", str10);
                                                        e2.putString("audio_type", AudioLoggingHelper.audioType(session));
                                                        e2.putString("highlighted_lyrics", null);
                                                        if (ej != null) {
                                                            e2.putString("composer_session_id", ej.sessionId);
                                                            e2.putEnum(ej.surface, "composer_surface");
                                                            e2.putEnum(ej.experience, "carousel_experience");
                                                            Integer integer = ej.postIndex;
                                                            e2.event.putInt("composer_post_ix", integer);
                                                        }
                                                        if (o8 != null) {
                                                            e2.putEnum(as.kind, "carousel_item_kind");
                                                            Integer integer = as.index;
                                                            e2.event.putInt("carousel_item_ix", integer);
                                                            Integer integer1 = as.count;
                                                            e2.event.putInt("carousel_item_count", integer1);
                                                            e2.putString("carousel_item_local_id", as.localId);
                                                        }
                                                        e2.log();
                                                    }
                                                }
                                            }
                                            // When i6 is set and the post is not scheduled, one
                                            // auto-reshare event is logged per CrossPostStore
                                            // target.
                                            if (i6 != 0 && !z1) {
                                                List list4 = CrossPostStore.get(session).getTargets();
                                                AnalyticsFactory2 a = AnalyticsFactory2.get(q, session);
                                                for (MediaRef4 bi : (List<MediaRef4>) list4) {
                                                    AnalyticsEvent5 ak = a.event("threads_auto_reshare_post_submit");
                                                    if (ak.isSampled()) {
                                                        ak.putString("module", q.getModuleName());
                                                        ak.putString("crosspost_session_id", CrossPostStore.get(session).sessionId);
                                                        ak.putString("share_option", ShareOptionNames.nameOf(bi));
                                                        ak.putString("canonical_nav_chain", NavChain.CURRENT);
                                                        ak.log();
                                                    }
                                                }
                                            }
                                            if (str2 != null) {
                                                ReplyCountCache hpz = ReplyCountCache.INSTANCE;
                                                // The cached reply count becomes commentCount plus
                                                // one, written while holding the ReplyCountCache
                                                // instance lock; a count of 4 stores 5.
                                                int i8 = i3 + 1;
                                                synchronized (hpz) {
                                                    ReplyCountCache.counts.put(str2, i8);
                                                }
                                                if (ExperimentHelper2.isPrivateReply(session, str2)) {
                                                    PrivatePostActionLogger.INSTANCE.log(null, MessageKind.REPLY_TO_POSTER, q, session, null);
                                                }
                                            }
                                            // o8 was null after the music loop; this picks the
                                            // first draft that has a scoreCard.
                                            for (Object o9 : list) {
                                                Object o10;
                                                Object o11 = o10 = o9;
                                                if (((ComposerDraft2) o10).scoreCard != null) {
                                                    o8 = o11;
                                                    break;
                                                }
                                            }
                                            ComposerDraft2 cq = (ComposerDraft2) o8;
                                            if (cq != null) {
                                                BasketballScoreCardModel model1 = cq.scoreCard;
                                                if (model1 != null) {
                                                    // i7 is 0 after the music loop, so the last boolean
                                                    // flag is true exactly when A02 is non-null.
                                                    ChallengeRunner.INSTANCE.log(ChallengeType.SHARE_SCORE_TO_FEED_POST, null, q, session,
                                                            model1.A05, model1.A02 != null ? true : i7 != 0, "");
                                                }
                                            }
                                            UserSession session1 = model.userSession;
                                            Preconditions.checkParameter(session1, 0);
                                            ConfigSource3 config = ExperimentGate3.get(session1, false);
                                            Preconditions.checkParameter(config, 0);
                                            // Behind a config boolean, a CacheEntryData for
                                            // cacheKey is posted with expiresAt one second ahead:
                                            // now 1,000,000 ms gives 1,001,000.
                                            if (((MobileConfigUnsafeContext) config).getBoolean(36322993690395564L)) {
                                                String s2 = ((ThreadState6) nbm1.getValue()).cacheKey;
                                                if (s2 != null) {
                                                    EventBus6 bus = model.eventBus;
                                                    long j = System.currentTimeMillis() + 1000L;
                                                    CacheEntryData ao = new CacheEntryData();
                                                    ao.key = s2;
                                                    ao.expiresAt = j;
                                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                    bus.post(ao);
                                                }
                                            }
                                            break l1;
                                        }
                                    // Kind 22 passes the carousel item in capture1, the draft in
                                    // capture2 and the use case in capture3 to
                                    // UltraCarouselDraftRestoreUseCase.restore.
                                    case 22:
                                        o3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                                        if (this.label == 0) {
                                            ResultKt.throwOnFailure(result);
                                            UltraCarouselDraftRestoreUseCase ucdruc = (UltraCarouselDraftRestoreUseCase) this.capture3;
                                            MusicCarouselItem item = (MusicCarouselItem) this.capture1;
                                            CarouselDraft draft = (CarouselDraft) this.capture2;
                                            this.label = 1;
                                            o4 = UltraCarouselDraftRestoreUseCase.restore(item, draft, ucdruc, this);
                                            break l2;
                                        }
                                        ResultKt.throwOnFailure(result);
                                        break l1;
                                    // Kind 23 passes the sticker source in capture1, the
                                    // coordinator in capture3 and the timestamp from the
                                    // ViewConfig3 in capture2 to
                                    // StickerCreationCoordinator.create.
                                    case 23:
                                        o3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                                        if (this.label == 0) {
                                            ResultKt.throwOnFailure(result);
                                            StickerCreationCoordinator coordinator = (StickerCreationCoordinator) this.capture3;
                                            long l = ((ViewConfig3) this.capture2).timestamp;
                                            StickerSource source = (StickerSource) this.capture1;
                                            this.label = 1;
                                            o4 = StickerCreationCoordinator.create(source, coordinator, this, l);
                                            break l2;
                                        }
                                        ResultKt.throwOnFailure(result);
                                        break l1;
                                    // Kind 24 times a call on the TimedActionState in capture3: it
                                    // sets isRunning true, sets elapsed to 0, starts the stopwatch
                                    // and invokes the Function2 in capture1 with the value in
                                    // capture2. Whether the call succeeds or fails, onFinished
                                    // then receives the elapsed milliseconds and isRunning becomes
                                    // false. Success finishes through l5; failure rethrows
                                    // afterwards.
                                    case 24:
                                        {
                                            Object o8 = this.capture2;
                                            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                            l31: {
                                                Throwable e2;
                                                if (this.label != 0) {
                                                    try {
                                                        ResultKt.throwOnFailure(result);
                                                        break l31;
                                                    } catch (Throwable e3) {
                                                        e2 = e3;
                                                    }
                                                } else {
                                                    ResultKt.throwOnFailure(result);
                                                    TimedActionState m = (TimedActionState) this.capture3;
                                                    m.isRunning.setValue(true);
                                                    m.elapsed = 0L;
                                                    m.stopwatch.start();
                                                    try {
                                                        Function2 function2 = (Function2) this.capture1;
                                                        // The value is already held in o8, so capture2 is
                                                        // cleared before the call suspends.
                                                        this.capture2 = null;
                                                        this.label = 1;
                                                        if (function2.invoke(o8, this) == suspended) {
                                                            return suspended;
                                                        }
                                                        break l31;
                                                    } catch (Throwable e3) {
                                                        e2 = e3;
                                                    }
                                                }
                                                // Failure path: onFinished runs before isRunning is
                                                // reset, the same order as on success.
                                                TimedActionState m = (TimedActionState) this.capture3;
                                                Function1 function1 = m.onFinished;
                                                long l = m.stopwatch.elapsedMillis();
                                                function1.invoke(new ElapsedTime(l));
                                                m.isRunning.setValue(false);
                                                throw e2;
                                            }
                                            TimedActionState m = (TimedActionState) this.capture3;
                                            Function1 function1 = m.onFinished;
                                            long l = m.stopwatch.elapsedMillis();
                                            function1.invoke(new ElapsedTime(l));
                                            state = m.isRunning;
                                            o7 = false;
                                            break l5;
                                        }
                                    // Kind 25 calls ActionRunner.run with the RunRequest in
                                    // capture2, the state's config and a new kind-24 instance that
                                    // will time capture1 on the TimedActionState in capture3.
                                    case 25:
                                        o3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                                        if (this.label == 0) {
                                            ResultKt.throwOnFailure(result);
                                            TimedActionState m = (TimedActionState) this.capture3;
                                            ActionRunner runner = m.runner;
                                            RunConfig a = m.config;
                                            RunRequest q = (RunRequest) this.capture2;
                                            Object o8 = this.capture1;
                                            ResultAction w = new ResultAction(m, null, o8, 24);
                                            this.label = 1;
                                            o4 = runner.run(q, a, this, w);
                                            break l2;
                                        }
                                        ResultKt.throwOnFailure(result);
                                        break l1;
                                    // Kind 26: a non-null Boolean in capture1 updates the
                                    // PlayerViewModel state through withMuted and ends. A null
                                    // value prepares the controller and collects its events with
                                    // adapter variant 48; if that collection ever returns,
                                    // IllegalStateFailure is thrown, so the body has no normal
                                    // completion on this path.
                                    case 26:
                                        {
                                            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                            if (this.label != 0) {
                                                ResultKt.throwOnFailure(result);
                                            } else {
                                                ResultKt.throwOnFailure(result);
                                                Boolean b = (Boolean) this.capture1;
                                                if (b != null) {
                                                    MutableStateFlow arp = ((PlayerViewModel) this.capture3).uiStateFlow;
                                                    Object value;
                                                    while (!arp.accept(value = arp.getValue(),
                                                            PlayerUiState.withMuted((PlayerUiState) value, b))) { }
                                                    break l1;
                                                }
                                                PlaybackController controller = (PlaybackController) this.capture2;
                                                controller.prepare();
                                                PlaybackEvents events = controller.events;
                                                Object o8 = this.capture3;
                                                FlowCollectorAdapter e2 = new FlowCollectorAdapter(o8, 48);
                                                this.label = 1;
                                                if (events.collect(e2, this) == suspended) {
                                                    return suspended;
                                                }
                                            }
                                            e1 = new IllegalStateFailure(0);
                                            throw e1;
                                        }
                                    // Kind 27 opens the share sheet at once with no suspension. It
                                    // passes the Context in capture1, the session and module name
                                    // of the ActionTarget2 in capture3, the LinkedAccount in
                                    // capture2 and label as the index.
                                    case 27:
                                        {
                                            ResultKt.throwOnFailure(result);
                                            ShareLauncher2 launcher = ShareLauncher2.INSTANCE;
                                            Context context = (Context) this.capture1;
                                            ActionTarget2 t1 = (ActionTarget2) this.capture3;
                                            UserSession session = t1.userSession;
                                            LinkedAccount f = (LinkedAccount) this.capture2;
                                            String moduleName = t1.module.getModuleName();
                                            ShareEntryPoint q = ShareEntryPoint.SHEET;
                                            int i = this.label;
                                            launcher.launch(context, q, session, f, new Integer(i), moduleName);
                                            break l1;
                                        }
                                    // Kind 28 resolves the String in capture3. It first tries the
                                    // Function2 held in the ShareState in capture1 and returns its
                                    // non-null result. If that function is absent or returns null,
                                    // it loads from the AmaPreviewPageSource in the LazyValue in
                                    // capture2 under label 2.
                                    case 28:
                                        {
                                            String s = (String) this.capture3;
                                            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                            int i = this.label;
                                            l32: {
                                                if (i != 0) {
                                                    if (i != 1) {
                                                        ResultKt.throwOnFailure(result);
                                                        // Label 2 or higher: the page-source result in o2 is
                                                        // returned directly.
                                                        return o2;
                                                    }
                                                    ResultKt.throwOnFailure(result);
                                                } else {
                                                    ResultKt.throwOnFailure(result);
                                                    ShareState shareState = (ShareState) this.capture1;
                                                    float f = AmaUi.SPACING;
                                                    Function2 value = (Function2) shareState.getValue();
                                                    if (value == null) {
                                                        break l32;
                                                    }
                                                    this.capture3 = s;
                                                    this.label = 1;
                                                    o2 = value.invoke(s, this);
                                                    if (o2 == suspended) {
                                                        return suspended;
                                                    }
                                                }
                                                // A null result from the first function falls
                                                // through to the page source.
                                                if (o2 != null) {
                                                    return o2;
                                                }
                                            }
                                            LazyValue lazyValue = (LazyValue) this.capture2;
                                            float f = AmaUi.SPACING;
                                            AmaPreviewPageSource value = (AmaPreviewPageSource) lazyValue.getValue();
                                            this.capture3 = null;
                                            this.label = 2;
                                            o2 = AmaPreviewPageSource.load(value, s, null, this, 2);
                                            if (o2 == suspended) {
                                                return suspended;
                                            }
                                            return o2;
                                        }
                                    // Kind 29 awaits the DraftSource in capture1 for the
                                    // LikeSyncTask in capture3, with capture2 as the scope. Every
                                    // path decrements the task's media id in PendingLikes.COUNTS
                                    // once. A throwable that is not an Exception is rethrown after
                                    // the decrement; an Exception leads to a scope check and then
                                    // the notification check.
                                    case 29:
                                        {
                                            CoroutineScope scope = (CoroutineScope) this.capture2;
                                            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                            LikeSyncTask k1;
                                            l33: {
                                                l34: {
                                                    Exception e2;
                                                    Throwable e3;
                                                    if (this.label != 0) {
                                                        try {
                                                            try {
                                                                ResultKt.throwOnFailure(result);
                                                                break l34;
                                                            } catch (Exception e4) {
                                                                e2 = e4;
                                                            }
                                                        } catch (Throwable e4) {
                                                            e3 = e4;
                                                            // Errors other than Exception decrement the pending
                                                            // count before propagating.
                                                            String str = ((LikeSyncTask) this.capture3).media.data.id;
                                                            PendingLikes.COUNTS.compute(str, DecrementFunction.INSTANCE);
                                                            throw e3;
                                                        }
                                                    } else {
                                                        ResultKt.throwOnFailure(result);
                                                        try {
                                                            try {
                                                                DraftSource source = (DraftSource) this.capture1;
                                                                this.capture2 = scope;
                                                                this.label = 1;
                                                                o2 = ((Flow2) source).await(this);
                                                                if (o2 == suspended) {
                                                                    return suspended;
                                                                }
                                                                break l34;
                                                            } catch (Exception e4) {
                                                                e2 = e4;
                                                            }
                                                        } catch (Throwable e4) {
                                                            e3 = e4;
                                                            String str = ((LikeSyncTask) this.capture3).media.data.id;
                                                            PendingLikes.COUNTS.compute(str, DecrementFunction.INSTANCE);
                                                            throw e3;
                                                        }
                                                    }
                                                    // After an Exception, a cancelled scope makes
                                                    // ensureActive throw; the count is decremented in
                                                    // the catch, so the decrement at the next step is
                                                    // not repeated.
                                                    try {
                                                        CoroutineContextCombiner.ensureActive(scope);
                                                    } catch (Throwable e4) {
                                                        e3 = e4;
                                                        String str = ((LikeSyncTask) this.capture3).media.data.id;
                                                        PendingLikes.COUNTS.compute(str, DecrementFunction.INSTANCE);
                                                        throw e3;
                                                    }
                                                    k1 = (LikeSyncTask) this.capture3;
                                                    String str1 = k1.media.data.id;
                                                    PendingLikes.COUNTS.compute(str1, DecrementFunction.INSTANCE);
                                                    break l33;
                                                }
                                                k1 = (LikeSyncTask) this.capture3;
                                                String str = k1.media.data.id;
                                                PendingLikes.COUNTS.compute(str, DecrementFunction.INSTANCE);
                                                // A result that is non-null and not false ends the
                                                // body; null or false continues to the notification
                                                // check.
                                                if (o2 != null && !o2.equals(false)) {
                                                    break l1;
                                                }
                                            }
                                            // The notifier runs only when the task has a
                                            // requestId, LikeRequests.LATEST holds that same id
                                            // for the media, and the media's hasLiked equals the
                                            // task's liked. Example: after requests 7 and 8, task
                                            // 7 does nothing.
                                            Number number = k1.requestId;
                                            if (number != null) {
                                                MediaItem12 media1 = k1.media;
                                                String str1 = media1.data.id;
                                                Number number1 = (Number) LikeRequests.LATEST.get(str1);
                                                long longValue = number.longValue();
                                                if (number1 != null && number1.longValue() == longValue) {
                                                    Boolean b = media1.data.hasLiked;
                                                    boolean z = k1.liked;
                                                    if (Boolean.valueOf(z).equals(b)) {
                                                        LikeNotifier.INSTANCE.notify(k1.context, media1, z);
                                                    }
                                                }
                                            }
                                            break l1;
                                        }
                                    // Kind 30: when the selected tab index in the FollowersUiState
                                    // differs from the Int in the MutableState in capture2 and
                                    // loading is SUCCESS, it calls A04 on the LazyListState in
                                    // capture1 with zeros, then stores the selected index in the
                                    // MutableState through the shared tail. An equal index or any
                                    // other load status ends with no change.
                                    case 30:
                                        {
                                            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                            if (this.label != 0) {
                                                ResultKt.throwOnFailure(result);
                                            } else {
                                                ResultKt.throwOnFailure(result);
                                                ShareState shareState = (ShareState) this.capture3;
                                                if (((FollowersUiState) shareState.getValue()).selectedTab.index
                                                        == ((Number) ((MutableState) this.capture2).getValue()).intValue()
                                                        || ((FollowersUiState) shareState.getValue()).loadStatus != LoadStatus.SUCCESS) {
                                                    break l1;
                                                }
                                                LazyListState state1 = (LazyListState) this.capture1;
                                                this.label = 1;
                                                ListStateKey rp = LazyListState.A0Q;
                                                if (state1.A04(this, 0, 0) == suspended) {
                                                    return suspended;
                                                }
                                            }
                                            state = (MutableState) this.capture2;
                                            k = ((FollowersUiState) ((ShareState) this.capture3).getValue()).selectedTab;
                                            break;
                                        }
                                    // Kind 31 follows the same steps as kind 30 for
                                    // FollowingUiState.
                                    case 31:
                                        {
                                            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                            if (this.label != 0) {
                                                ResultKt.throwOnFailure(result);
                                            } else {
                                                ResultKt.throwOnFailure(result);
                                                ShareState shareState = (ShareState) this.capture3;
                                                if (((FollowingUiState) shareState.getValue()).selectedTab.index
                                                        == ((Number) ((MutableState) this.capture2).getValue()).intValue()
                                                        || ((FollowingUiState) shareState.getValue()).loadStatus != LoadStatus.SUCCESS) {
                                                    break l1;
                                                }
                                                LazyListState state1 = (LazyListState) this.capture1;
                                                this.label = 1;
                                                ListStateKey rp = LazyListState.A0Q;
                                                if (state1.A04(this, 0, 0) == suspended) {
                                                    return suspended;
                                                }
                                            }
                                            state = (MutableState) this.capture2;
                                            k = ((FollowingUiState) ((ShareState) this.capture3).getValue()).selectedTab;
                                            break;
                                        }
                                    // Kind 32 collects the FlowSource in capture2 into an
                                    // IndexedCollector built with variant 10, the value in
                                    // capture3 and capture1, clearing capture3 before the
                                    // suspension.
                                    case 32:
                                        {
                                            Object o8 = this.capture3;
                                            o3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                                            if (this.label == 0) {
                                                ResultKt.throwOnFailure(result);
                                                FlowSource flowSource = (FlowSource) this.capture2;
                                                Object o9 = this.capture1;
                                                IndexedCollector x = new IndexedCollector(10, o8, o9);
                                                this.capture3 = null;
                                                this.label = 1;
                                                o4 = flowSource.collect(x, this);
                                                break l2;
                                            }
                                            ResultKt.throwOnFailure(result);
                                            break l1;
                                        }
                                    // Kind 33 calls load on the GizmoLoadState in capture2 with a
                                    // GizmoLoader (variant 1) built from capture1 and capture3.
                                    case 33:
                                        o3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                                        if (this.label == 0) {
                                            ResultKt.throwOnFailure(result);
                                            GizmoLoadState state1 = (GizmoLoadState) this.capture2;
                                            Object o8 = this.capture1;
                                            Object o9 = this.capture3;
                                            GizmoLoader loader = new GizmoLoader(o8, o9, null, 1);
                                            this.label = 1;
                                            o4 = state1.load(loader, this);
                                            break l2;
                                        }
                                        ResultKt.throwOnFailure(result);
                                        break l1;
                                    // Kind 34 decides whether the BcnMuseSetupActivity in capture3
                                    // starts or finishes setup, using the UserSession in capture1
                                    // and the scope in capture2. Label 1 follows the optional
                                    // agent check and label 2 the timed REST check. Exceptions in
                                    // the timed check are reported and count as false;
                                    // CancellationException is rethrown through l4.
                                    case 34:
                                        {
                                            CoroutineScope scope = (CoroutineScope) this.capture2;
                                            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                            int i = this.label;
                                            boolean z = false;
                                            l35: {
                                                Exception e2;
                                                l36: {
                                                    l37: {
                                                        if (i != 0) {
                                                            if (i != 1) {
                                                                try {
                                                                    try {
                                                                        ResultKt.throwOnFailure(result);
                                                                        break l37;
                                                                    } catch (CancellationException e3) {
                                                                        e = e3;
                                                                        break l4;
                                                                    }
                                                                } catch (Exception e3) {
                                                                    e2 = e3;
                                                                    break l36;
                                                                }
                                                            }
                                                            ResultKt.throwOnFailure(result);
                                                        } else {
                                                            ResultKt.throwOnFailure(result);
                                                            BcnMuseSetupActivity activity = (BcnMuseSetupActivity) this.capture3;
                                                            boolean z1 = activity.launchedFromQp;
                                                            boolean booleanValue = ((Boolean) BcnMuseSetupActivity.getViewModel(activity).isEligible.getValue()).booleanValue();
                                                            MuseCheck check = new MuseCheck(activity, 12);
                                                            MuseAgentCheck p = new MuseAgentCheck(activity, null, 7);
                                                            this.capture2 = scope;
                                                            this.label = 1;
                                                            // The first check runs only when launchedFromQp, the
                                                            // view model is eligible and MuseCheck returns true;
                                                            // otherwise o2 is false without suspending. label is
                                                            // already 1, but the body continues because false is
                                                            // not COROUTINE_SUSPENDED.
                                                            if (!z1 || !booleanValue || !((Boolean) check.invoke()).booleanValue()) {
                                                                o2 = false;
                                                                if (o2 == suspended) {
                                                                    return suspended;
                                                                }
                                                            } else {
                                                                o2 = p.invoke(this);
                                                                if (o2 == suspended) {
                                                                    return suspended;
                                                                }
                                                            }
                                                        }
                                                        // A true result ends the body.
                                                        if (((Boolean) o2).booleanValue()) {
                                                            break l1;
                                                        }
                                                        BcnMuseSetupActivity activity = (BcnMuseSetupActivity) this.capture3;
                                                        if (((Boolean) activity.isDismissed.getValue()).booleanValue()) {
                                                            break l1;
                                                        }
                                                        UserSession session = (UserSession) this.capture1;
                                                        // When this session config boolean is set,
                                                        // SetupCheckLambda variants 57 and 58 are launched
                                                        // on DispatchersHolder.DEFAULT in the scope, and the
                                                        // body ends.
                                                        if (ArrayUtils2.getBoolean(ArrayUtils2.configFor(session), 2342175640809206700L)) {
                                                            SetupCheckLambda v = new SetupCheckLambda(activity, null, 57);
                                                            DispatchersHolder dispatchers = DispatchersHolder.DEFAULT;
                                                            CoroutineLauncher.launch(dispatchers, v, scope);
                                                            CoroutineLauncher.launch(dispatchers, new SetupCheckLambda(activity, null, 58), scope);
                                                            break l1;
                                                        }
                                                        // The timed check is skipped when launchedFromQp,
                                                        // setupStarted or setupFinished is set, or the
                                                        // activity is inactive. In that case a
                                                        // launchedFromQp activity that is still active marks
                                                        // skipAgentCheck and finishes setup.
                                                        if (activity.launchedFromQp || activity.setupStarted || activity.setupFinished
                                                                || !BcnMuseSetupActivity.isActive(activity)) {
                                                            if (activity.launchedFromQp && BcnMuseSetupActivity.isActive(activity)) {
                                                                activity.skipAgentCheck = true;
                                                                BcnMuseSetupActivity.finishSetup(activity);
                                                            }
                                                            break l1;
                                                        }
                                                        try {
                                                            try {
                                                                SetupCheckLambda v = new SetupCheckLambda(session, null, 59);
                                                                this.capture2 = null;
                                                                this.label = 2;
                                                                // Runs SetupCheckLambda variant 59 under
                                                                // withTimeoutOrNull; a null result means the timeout
                                                                // fired.
                                                                o2 = TimeoutHelper.withTimeoutOrNull(this, v);
                                                                if (o2 == suspended) {
                                                                    return suspended;
                                                                }
                                                            } catch (CancellationException e3) {
                                                                e = e3;
                                                                break l4;
                                                            }
                                                        } catch (Exception e3) {
                                                            e2 = e3;
                                                            break l36;
                                                        }
                                                    }
                                                    try {
                                                        try {
                                                            Boolean b = (Boolean) o2;
                                                            // A null Boolean only logs a warning and leaves z
                                                            // false.
                                                            if (b != null) {
                                                                z = b.booleanValue();
                                                                break l35;
                                                            }
                                                            ApiError2.warn("BcnMuseSetupActivity", "Checking for a REST Muse agent timed out");
                                                            break l35;
                                                        } catch (CancellationException e3) {
                                                            e = e3;
                                                            break l4;
                                                        }
                                                    } catch (Exception e3) {
                                                        e2 = e3;
                                                    }
                                                }
                                                // Ordinary exceptions are reported with a fixed
                                                // message, and z stays false.
                                                ApiError2.reportFailure("BcnMuseSetupActivity", "Checking for a REST Muse agent failed", e2);
                                            }
                                            BcnMuseSetupActivity activity = (BcnMuseSetupActivity) this.capture3;
                                            // An active activity starts setup when z is true;
                                            // otherwise it marks skipAgentCheck and finishes
                                            // setup.
                                            if (BcnMuseSetupActivity.isActive(activity)) {
                                                if (z) {
                                                    BcnMuseSetupActivity.startSetup(activity);
                                                } else {
                                                    activity.skipAgentCheck = true;
                                                    BcnMuseSetupActivity.finishSetup(activity);
                                                }
                                            }
                                            break l1;
                                        }
                                    // Kind 35 acts only when the HostInfo in capture1 has a
                                    // non-empty hostId and onboarding is enabled for the session
                                    // in capture3. It then invokes the Function1 in capture2 when
                                    // present (label 1); otherwise it waits on
                                    // BcnHatchHostRegistrationStore.awaitRegistration with 30000L
                                    // (label 2).
                                    case 35:
                                        o3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                                        if (this.label == 0) {
                                            ResultKt.throwOnFailure(result);
                                            if (!StringChecks.isNullOrEmpty(((HostInfo) this.capture1).hostId)) {
                                                UserSession session = (UserSession) this.capture3;
                                                if (OnboardingUtils2.isEnabled(session)) {
                                                    Function1 function1 = (Function1) this.capture2;
                                                    if (function1 != null) {
                                                        this.label = 1;
                                                        o4 = function1.invoke(this);
                                                        break l2;
                                                    }
                                                    BcnHatchHostRegistrationStore store = BcnHatchHostRegistrationStore.get(session);
                                                    this.label = 2;
                                                    o4 = store.awaitRegistration(this, 30000L);
                                                    break l2;
                                                }
                                            }
                                            break l1;
                                        }
                                        ResultKt.throwOnFailure(result);
                                        break l1;
                                    // Kind 36 updates completed on the
                                    // BcnMuseQpCompletionPreferences in capture3 while holding its
                                    // lock. The lock and preferences stay in capture1 and capture2
                                    // across the lock suspension. The finally block unlocks after
                                    // a normal return and after any throw that happens once the
                                    // lock is held.
                                    case 36:
                                        {
                                            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                            BcnMuseQpCompletionPreferences preferences;
                                            ErrorDialogController mutex;
                                            if (this.label != 0) {
                                                preferences = (BcnMuseQpCompletionPreferences) this.capture2;
                                                mutex = (ErrorDialogController) this.capture1;
                                                ResultKt.throwOnFailure(result);
                                            } else {
                                                ResultKt.throwOnFailure(result);
                                                preferences = (BcnMuseQpCompletionPreferences) this.capture3;
                                                mutex = preferences.lock;
                                                this.capture1 = mutex;
                                                this.capture2 = preferences;
                                                this.label = 1;
                                                if (mutex.lock(null, this) == suspended) {
                                                    return suspended;
                                                }
                                            }
                                            try {
                                                Function0 function1 = preferences.isEnabled;
                                                // isEnabled is checked both before and after
                                                // ensureActive; both checks must pass, and the key
                                                // must not be in completedKeys.
                                                if ((Boolean) function1.invoke()) {
                                                    PreferenceStore value = (PreferenceStore) preferences.prefs.getValue();
                                                    String str = preferences.key;
                                                    boolean z = value.getBoolean(str, false);
                                                    // A cancelled context throws here, after the stored
                                                    // boolean is read and before any write.
                                                    ConnectivityChecker.ensureActive(getContext());
                                                    if ((Boolean) function1.invoke() && !preferences.completedKeys.contains(str)) {
                                                        MutableStateFlow arp = preferences.completed;
                                                        Object o8;
                                                        boolean z1;
                                                        // Compare-and-set loop: the new value is true when
                                                        // the current value is Boolean.TRUE or the stored
                                                        // flag is true. In a do-while, continue jumps to the
                                                        // condition, so z1 stays false. Example: current
                                                        // null with stored false gives false; current null
                                                        // with stored true gives true.
                                                        do {
                                                            Object value1;
                                                            o8 = value1 = arp.getValue();
                                                            Boolean b = (Boolean) value1;
                                                            if (!Boolean.valueOf(true).equals(b)) {
                                                                z1 = false;
                                                                if (!z) {
                                                                    continue;
                                                                }
                                                            }
                                                            z1 = true;
                                                        } while (!arp.accept(o8, z1));
                                                    }
                                                }
                                                return Unit.INSTANCE;
                                            } finally {
                                                // The lock is released with a null owner, matching
                                                // the null owner used for lock.
                                                mutex.unlock(null);
                                            }
                                        }
                                    // Kind 37 loads audience rows for the tab in capture1 and the
                                    // query in capture2 through the AudienceViewModel in capture3.
                                    // VIEWERS uses viewersLoader, and every other tab uses
                                    // reactorsLoader, each running an AudienceFetch (variant 2).
                                    case 37:
                                        {
                                            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                            if (this.label != 0) {
                                                ResultKt.throwOnFailure(result);
                                            } else {
                                                ResultKt.throwOnFailure(result);
                                                Object o8 = this.capture1;
                                                AudienceTab viewers = AudienceTab.VIEWERS;
                                                AudienceViewModel i = (AudienceViewModel) this.capture3;
                                                SingleFlight loader = o8 == viewers ? i.viewersLoader : i.reactorsLoader;
                                                Object o9 = this.capture2;
                                                AudienceFetch fetch = new AudienceFetch(i, o9, o8, null, 2);
                                                this.label = 1;
                                                o2 = loader.run(Unit.INSTANCE, this, fetch);
                                                if (o2 == suspended) {
                                                    return suspended;
                                                }
                                            }
                                            LoadResult iz = (LoadResult) o2;
                                            // Only a LoadSuccess is applied, and only if the query
                                            // still equals the state's current query, so results
                                            // for a superseded query are dropped. A ResultSuccess2
                                            // value appends; a Failure2 sets an error; any other
                                            // value throws ErrorThrower.
                                            if (iz instanceof LoadSuccess) {
                                                Object o8 = this.capture2;
                                                AudienceViewModel i = (AudienceViewModel) this.capture3;
                                                if (Preconditions.areEqual(o8, ((AudienceState) i.state.getValue()).query)) {
                                                    Object o9 = ((LoadSuccess) iz).value;
                                                    AudienceTab tab;
                                                    StateReducer z;
                                                    if (o9 instanceof ResultSuccess2) {
                                                        tab = (AudienceTab) this.capture1;
                                                        z = new AudienceAppend(22, o9, o8);
                                                    } else {
                                                        if (!(o9 instanceof Failure2)) {
                                                            throw new ErrorThrower(0);
                                                        }
                                                        tab = (AudienceTab) this.capture1;
                                                        z = new AudienceError(o9, 6);
                                                    }
                                                    AudienceViewModel.update(tab, i, (Function1) z);
                                                }
                                            }
                                            break l1;
                                        }
                                    // Kind 38 counts toward the epoch second in capture3. It waits
                                    // one tick at a time and after each tick writes the current
                                    // second from the ClockSource in capture1 into the
                                    // ClockProvider2 in capture2. A null target ends the body at
                                    // once.
                                    case 38:
                                        {
                                            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                                            if (this.label != 0) {
                                                ResultKt.throwOnFailure(result);
                                                // Label 1: a tick finished, so the current second is
                                                // published before the loop tests again.
                                                ClockProvider2 kw = (ClockProvider2) this.capture2;
                                                long epochSecond = ((ClockSource) this.capture1).now().instant.getEpochSecond();
                                                long l = TimeConstants.OFFSET;
                                                kw.setSeconds(epochSecond);
                                            } else {
                                                ResultKt.throwOnFailure(result);
                                                if (this.capture3 == null) {
                                                    break l1;
                                                }
                                            }
                                            ClockSource bu;
                                            // The loop ends once the target is at or before now.
                                            // Example: target 100 and now 98 tick until now
                                            // reaches 100, then publish 100 after the loop.
                                            while (true) {
                                                long longValue = ((Number) this.capture3).longValue();
                                                bu = (ClockSource) this.capture1;
                                                if (longValue <= bu.now().instant.getEpochSecond()) {
                                                    break;
                                                }
                                                this.label = 1;
                                                if (DelayHelper.tick(this) == suspended) {
                                                    return suspended;
                                                }
                                                ClockProvider2 kw = (ClockProvider2) this.capture2;
                                                long epochSecond = ((ClockSource) this.capture1).now().instant.getEpochSecond();
                                                long l = TimeConstants.OFFSET;
                                                kw.setSeconds(epochSecond);
                                            }
                                            ClockProvider2 kw = (ClockProvider2) this.capture2;
                                            long epochSecond = bu.now().instant.getEpochSecond();
                                            long l = TimeConstants.OFFSET;
                                            kw.setSeconds(epochSecond);
                                            break l1;
                                        }
                                    // Kind 39 logs in the AccountInfo in capture1 with
                                    // SsoProvider.FB_IG_HL_SSO. It first sets the
                                    // LoggedOutSwitchAccountsViewModel state in capture3 to
                                    // loading and logs the selection, then calls loginWithSso with
                                    // the callback in capture2 (label 1).
                                    case 39:
                                        o3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                                        if (this.label == 0) {
                                            ResultKt.throwOnFailure(result);
                                            LoggedOutSwitchAccountsViewModel model = (LoggedOutSwitchAccountsViewModel) this.capture3;
                                            MutableStateFlow arp = model.uiStateFlow;
                                            Object value;
                                            while (!arp.accept(value = arp.getValue(), LoggedOutState.withLoading((LoggedOutState) value))) { }
                                            SsoProvider g = SsoProvider.FB_IG_HL_SSO;
                                            AccountInfo v = (AccountInfo) this.capture1;
                                            String str = v.displayName;
                                            String str5 = v.userId;
                                            Long l = NumberParser.toLongOrNull(str5);
                                            Boolean b = v.isVerified;
                                            boolean z = v.isActive;
                                            Boolean b1 = v.isPrivate;
                                            Boolean b2 = z;
                                            LoggedOutSwitchAccountsViewModel.logAccountSelected(g, model, b, b2, b1, true, l, null, str);
                                            LoginUseCase luc = model.loginUseCase;
                                            ModuleInfo l1 = model.module;
                                            String str1 = model.flowId;
                                            String str2 = v.nonce;
                                            // nonce and token are required; a null in either
                                            // throws IllegalStateException after the loading state
                                            // and log were already written.
                                            if (str2 == null) {
                                                throw new IllegalStateException("Required value was null.");
                                            }
                                            String str3 = v.token;
                                            if (str3 == null) {
                                                throw new IllegalStateException("Required value was null.");
                                            }
                                            Long l2 = NumberParser.toLongOrNull(str5);
                                            ImageUrl imageUrl = v.profilePicUrl;
                                            String url = imageUrl != null ? imageUrl.getUrl() : null;
                                            SsoProvider g1 = v.provider;
                                            StateFlow2 nbm1 = model.uiState;
                                            int size = ((LoggedOutState) nbm1.getValue()).accounts.size();
                                            String str4 = ((LoggedOutState) nbm1.getValue()).prefillText;
                                            boolean z1;
                                            // The prefill flag is true only for non-blank prefill
                                            // text; null or blank gives false.
                                            if (str4 != null) {
                                                boolean z2 = StringUtils3.isBlank(str4);
                                                z1 = false;
                                                if (z2) {
                                                    z1 = true;
                                                }
                                            } else {
                                                z1 = true;
                                            }
                                            boolean z2 = !z1;
                                            boolean z3 = v.eligible;
                                            EventPayloadResolver mpo = new EventPayloadResolver(17, v, model);
                                            ActionThunk mut = new ActionThunk(model, 26);
                                            Function1 function1 = (Function1) this.capture2;
                                            Boolean b3 = z2;
                                            Boolean b4 = z3;
                                            this.label = 1;
                                            o4 = luc.loginWithSso(g1, l1, b3, b4, b, b2, b1, l2, null, str1, str2, str3, str5, str, url,
                                                    null, null, this, mpo, mut, function1, size);
                                            break l2;
                                        }
                                        ResultKt.throwOnFailure(result);
                                        break l1;
                                    // Kind 40 sets the loading state and logs the selection with
                                    // SsoProvider.IG_SSO and linkedUserId, then delegates to
                                    // model.loginWithIgSso with the callback in capture2.
                                    case 40:
                                        o3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                                        if (this.label == 0) {
                                            ResultKt.throwOnFailure(result);
                                            LoggedOutSwitchAccountsViewModel model = (LoggedOutSwitchAccountsViewModel) this.capture3;
                                            MutableStateFlow arp = model.uiStateFlow;
                                            Object value;
                                            while (!arp.accept(value = arp.getValue(), LoggedOutState.withLoading((LoggedOutState) value))) { }
                                            SsoProvider g = SsoProvider.IG_SSO;
                                            AccountInfo v = (AccountInfo) this.capture1;
                                            String str = v.displayName;
                                            Long l = NumberParser.toLongOrNull(v.userId);
                                            Boolean b = v.isVerified;
                                            boolean z = v.isActive;
                                            Boolean b1 = v.isPrivate;
                                            Long l1 = v.linkedUserId;
                                            LoggedOutSwitchAccountsViewModel.logAccountSelected(g, model, b, z, b1, true, l, l1, str);
                                            Function1 function1 = (Function1) this.capture2;
                                            this.label = 1;
                                            o4 = model.loginWithIgSso(v, this, function1);
                                            break l2;
                                        }
                                        ResultKt.throwOnFailure(result);
                                        break l1;
                                    // Kind 41 loads accounts for the
                                    // LoggedOutSwitchAccountsViewModel in capture3, following the
                                    // same three-list sequence as kind 4. The SSO list lives in a
                                    // ValueHolder4 kept in capture1, which the body later
                                    // overwrites with the final account list. It then copies
                                    // config switches from the response, filters FB_NHL_SSO
                                    // accounts when allowed, and writes the result into
                                    // uiStateFlow.
                                    case 41:
                                        {
                                            o3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                                            int i = this.label;
                                            boolean z = false;
                                            ValueHolder4 cj1;
                                            l40: {
                                                List list;
                                                List list1;
                                                l41: {
                                                    l42: {
                                                        l43: {
                                                            ValueHolder4 cj2;
                                                            if (i != 0) {
                                                                if (i != 1) {
                                                                    if (i != 2) {
                                                                        if (i != 3) {
                                                                            if (i != 4) {
                                                                                // Label 5 or higher: the response arrived; only the
                                                                                // holder must be restored.
                                                                                cj1 = (ValueHolder4) this.capture1;
                                                                                ResultKt.throwOnFailure(result);
                                                                                break l40;
                                                                            }
                                                                            list = (List) this.capture2;
                                                                            cj1 = (ValueHolder4) this.capture1;
                                                                            ResultKt.throwOnFailure(result);
                                                                            list1 = ListUtils4.toList((Iterable) o2);
                                                                            break l41;
                                                                        }
                                                                        list = (List) this.capture2;
                                                                        cj1 = (ValueHolder4) this.capture1;
                                                                        ResultKt.throwOnFailure(result);
                                                                        break l42;
                                                                    }
                                                                    cj1 = (ValueHolder4) this.capture1;
                                                                    ResultKt.throwOnFailure(result);
                                                                    break l43;
                                                                }
                                                                // Label 1: both fields hold the same holder, one to
                                                                // fill with the SSO list and one to keep.
                                                                cj2 = (ValueHolder4) this.capture2;
                                                                cj1 = (ValueHolder4) this.capture1;
                                                                ResultKt.throwOnFailure(result);
                                                            } else {
                                                                ResultKt.throwOnFailure(result);
                                                                LoginLogger p = LoginLogger.INSTANCE;
                                                                LoggedOutSwitchAccountsViewModel model = (LoggedOutSwitchAccountsViewModel) this.capture3;
                                                                Flow5 i1 = model.eventSource;
                                                                p.logEvent(model.module, i1, "sso_account_fetch_attempt", "switch_profiles");
                                                                // A fresh holder is created per run and stored in
                                                                // both fields before the first suspension.
                                                                cj2 = new ValueHolder4(0);
                                                                LoginUseCase luc = model.loginUseCase;
                                                                boolean z1 = model.includeLinked;
                                                                this.capture1 = cj2;
                                                                this.capture2 = cj2;
                                                                this.label = 1;
                                                                o2 = luc.fetchSsoAccounts(z1, this);
                                                                if (o2 == o3) {
                                                                    return o3;
                                                                }
                                                                cj1 = cj2;
                                                            }
                                                            cj2.element = o2;
                                                            LoginUseCase luc = ((LoggedOutSwitchAccountsViewModel) this.capture3).loginUseCase;
                                                            this.capture1 = cj1;
                                                            this.capture2 = null;
                                                            this.label = 2;
                                                            o2 = luc.fetchCachedAccounts(this);
                                                            if (o2 == o3) {
                                                                return o3;
                                                            }
                                                        }
                                                        list = (List) o2;
                                                        LoginUseCase luc = ((LoggedOutSwitchAccountsViewModel) this.capture3).loginUseCase;
                                                        this.capture1 = cj1;
                                                        this.capture2 = list;
                                                        this.label = 3;
                                                        o2 = luc.loadSavedAccounts();
                                                        if (o2 == o3) {
                                                            return o3;
                                                        }
                                                    }
                                                    list1 = ListUtils4.toList((Iterable) o2);
                                                    // As in kind 4, an empty saved list triggers the
                                                    // LoginSsoUtil fallback under label 4.
                                                    if (list1.isEmpty()) {
                                                        LoginUseCase luc = ((LoggedOutSwitchAccountsViewModel) this.capture3).loginUseCase;
                                                        this.capture1 = cj1;
                                                        this.capture2 = list;
                                                        this.label = 4;
                                                        o2 = LoginSsoUtil.loadAccounts(luc.accountStore, luc.deviceStore, AccountSource.SAVED_ACCOUNTS);
                                                        if (o2 == o3) {
                                                            return o3;
                                                        }
                                                        list1 = ListUtils4.toList((Iterable) o2);
                                                    }
                                                }
                                                LoggedOutSwitchAccountsViewModel model = (LoggedOutSwitchAccountsViewModel) this.capture3;
                                                LoginUseCase luc = model.loginUseCase;
                                                List list2 = (List) cj1.element;
                                                String str = model.deviceId;
                                                String str1 = model.flowId;
                                                boolean z1 = model.isFirstLoad;
                                                String str2 = model.campaign;
                                                AccountInfo v = (AccountInfo) ArrayUtils4.getOrNull(list2, 0);
                                                String s4;
                                                // Key of the first SSO account, or "" when that list
                                                // is empty or its key is null.
                                                if (v == null || (s4 = v.accountKey) == null) {
                                                    s4 = "";
                                                }
                                                ModuleInfo l = model.module;
                                                this.capture1 = cj1;
                                                this.capture2 = null;
                                                this.label = 5;
                                                o2 = luc.fetchAccountsInfo(l, str, str1, s4, str2, "switch_profiles", list2, list1, list, this, z1);
                                                if (o2 == o3) {
                                                    return o3;
                                                }
                                            }
                                            SwitchAccountsResponse e2 = (SwitchAccountsResponse) o2;
                                            ItemList2 i1;
                                            if (e2 == null || (i1 = e2.accounts) == null) {
                                                i1 = SortedList.EMPTY;
                                            }
                                            // The holder now carries the response accounts, or
                                            // SortedList.EMPTY when the response or its list is
                                            // null, replacing the SSO list.
                                            cj1.element = i1;
                                            LoggedOutSwitchAccountsViewModel model = (LoggedOutSwitchAccountsViewModel) this.capture3;
                                            boolean equals;
                                            ActiveAccount hbr;
                                            // Each show flag is true only when the response and
                                            // its config exist and the field is Boolean.TRUE; null
                                            // counts as false.
                                            if (e2 != null && (hbr = e2.config) != null) {
                                                Boolean b = hbr.showSwitcher;
                                                equals = Boolean.valueOf(true).equals(b);
                                            } else {
                                                equals = false;
                                            }
                                            model.showSwitcher = equals;
                                            boolean equals1;
                                            ActiveAccount hbr1;
                                            if (e2 != null && (hbr1 = e2.config) != null) {
                                                Boolean b = hbr1.showCreate;
                                                equals1 = Boolean.valueOf(true).equals(b);
                                            } else {
                                                equals1 = false;
                                            }
                                            model.showCreate = equals1;
                                            boolean equals2;
                                            ActiveAccount hbr2;
                                            if (e2 != null && (hbr2 = e2.config) != null) {
                                                Boolean b = hbr2.showLogin;
                                                equals2 = Boolean.valueOf(true).equals(b);
                                            } else {
                                                equals2 = false;
                                            }
                                            model.showLogin = equals2;
                                            boolean equals3;
                                            ActiveAccount hbr3;
                                            if (e2 != null && (hbr3 = e2.config) != null) {
                                                Boolean b = hbr3.showFbOption;
                                                equals3 = Boolean.valueOf(true).equals(b);
                                            } else {
                                                equals3 = false;
                                            }
                                            model.showFbOption = equals3;
                                            // The gate group and the model variant are copied from
                                            // config, or null without config.
                                            SessionFeatureGate2 gate = OnboardingRepository.GATE;
                                            Integer integer;
                                            ActiveAccount hbr4;
                                            if (e2 != null && (hbr4 = e2.config) != null) {
                                                integer = hbr4.experimentGroup;
                                            } else {
                                                integer = null;
                                            }
                                            gate.setGroup(integer);
                                            Integer integer1;
                                            ActiveAccount hbr5;
                                            if (e2 != null && (hbr5 = e2.config) != null) {
                                                integer1 = hbr5.variant;
                                            } else {
                                                integer1 = null;
                                            }
                                            model.variant = integer1;
                                            int intValue;
                                            Integer integer2;
                                            l44: {
                                                l45: {
                                                    // Non-blank prefill text is written into the state,
                                                    // and the navigator is marked prefilled.
                                                    if (e2 != null) {
                                                        PrefillInfo dz = e2.prefill;
                                                        if (dz != null) {
                                                            String str3 = dz.text;
                                                            if (str3 != null && !StringUtils3.isBlank(str3)) {
                                                                MutableStateFlow arp = model.uiStateFlow;
                                                                Object o8;
                                                                LoggedOutState m;
                                                                boolean z2;
                                                                // In this do-while, continue jumps to the condition
                                                                // with z2 true, so z2 is true only when the state is
                                                                // not expanded and this is not the first load.
                                                                do {
                                                                    Object value;
                                                                    o8 = value = arp.getValue();
                                                                    m = (LoggedOutState) value;
                                                                    if (!((LoggedOutState) model.uiState.getValue()).isExpanded) {
                                                                        boolean z3 = model.isFirstLoad;
                                                                        z2 = true;
                                                                        if (!z3) {
                                                                            continue;
                                                                        }
                                                                    }
                                                                    z2 = false;
                                                                } while (!arp.accept(o8,
                                                                        LoggedOutState.copy(null, null, null, m, str3, null, null,
                                                                        null, 7871, false, false, z2, false)));
                                                                model.navigator.setPrefilled(true);
                                                            }
                                                        }
                                                        // intValue takes nhlCount when present, else 0;
                                                        // integer2 takes nhlMode when present, else ENTRY_0,
                                                        // including the case of no response.
                                                        ActiveAccount hbr6 = e2.config;
                                                        if (hbr6 != null) {
                                                            Number number = hbr6.nhlCount;
                                                            if (number != null) {
                                                                intValue = number.intValue();
                                                                break l45;
                                                            }
                                                        }
                                                    }
                                                    intValue = 0;
                                                    if (e2 == null) {
                                                        integer2 = IntConstants.ENTRY_0;
                                                        break l44;
                                                    }
                                                }
                                                ActiveAccount hbr6 = e2.config;
                                                if (hbr6 == null || (integer2 = hbr6.nhlMode) == null) {
                                                    integer2 = IntConstants.ENTRY_0;
                                                }
                                            }
                                            // FB_NHL_SSO accounts are removed unless nhlCount is
                                            // positive or isEnabledMode accepts the mode; in both
                                            // cases the holder ends with an ItemList2.
                                            if (intValue <= 0 && !ToaIconMapper.isEnabledMode(integer2)) {
                                                Iterable iterable = (Iterable) cj1.element;
                                                AbstractCollection collection = new ArrayList<>();
                                                for (Object o8 : iterable) {
                                                    Object o9;
                                                    Object o10 = o9 = o8;
                                                    if (((AccountInfo) o9).provider != SsoProvider.FB_NHL_SSO) {
                                                        collection.add(o10);
                                                    }
                                                }
                                                cj1.element = ListUtils4.toItemList(collection);
                                            } else {
                                                cj1.element = ListUtils4.toItemList((Iterable) cj1.element);
                                            }
                                            // The banner flag is true only when config.showBanner
                                            // is Boolean.TRUE.
                                            if (e2 != null) {
                                                ActiveAccount hbr6 = e2.config;
                                                if (hbr6 != null) {
                                                    Boolean b = hbr6.showBanner;
                                                    z = Boolean.valueOf(true).equals(b);
                                                }
                                            }
                                            MutableStateFlow arp = model.uiStateFlow;
                                            Object o8;
                                            LoggedOutState m;
                                            ItemList2 i2;
                                            ItemList2 i3;
                                            String s5;
                                            // Compare-and-set loop writing accounts, extra
                                            // accounts, footer text and banner flag. continue
                                            // jumps to the condition with s5 holding the footer
                                            // text; without a footer s5 is null.
                                            do {
                                                Object value;
                                                o8 = value = arp.getValue();
                                                m = (LoggedOutState) value;
                                                i2 = (ItemList2) cj1.element;
                                                if (e2 != null) {
                                                    i3 = e2.extraAccounts;
                                                    FooterInfo af = e2.footer;
                                                    if (af != null) {
                                                        s5 = af.text;
                                                        continue;
                                                    }
                                                } else {
                                                    i3 = null;
                                                }
                                                s5 = null;
                                            } while (!arp.accept(o8,
                                                    LoggedOutState.copy(null, null, null, m, null, s5, i2, i3, 1020, false, false,
                                                    false, z)));
                                            break l1;
                                        }
                                    // Kind 42 updates the LoginViewModel state with whether
                                    // config.ssoEnabled is Boolean.TRUE, logs the selection with
                                    // SsoProvider.FB_IG_HL_SSO, and calls
                                    // onboardingFlowUseCase.continueWithFbSso with error handler
                                    // variant 14 and resolver variant 22.
                                    case 42:
                                        o3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                                        if (this.label == 0) {
                                            ResultKt.throwOnFailure(result);
                                            LoginViewModel model = (LoginViewModel) this.capture3;
                                            ActiveAccount hbr = ((SwitchAccountsResponse) model.accountsRepository.response.getValue()).config;
                                            boolean equals;
                                            if (hbr != null) {
                                                Boolean b = hbr.ssoEnabled;
                                                equals = Boolean.valueOf(true).equals(b);
                                            } else {
                                                equals = false;
                                            }
                                            MutableStateFlow arp = model.uiStateFlow;
                                            Object value;
                                            while (!arp.accept(value = arp.getValue(), AccountCreationState.withSso((AccountCreationState) value, equals))) { }
                                            SsoProvider g = SsoProvider.FB_IG_HL_SSO;
                                            AccountInfo v = (AccountInfo) this.capture1;
                                            String str = v.displayName;
                                            Long l = NumberParser.toLongOrNull(v.userId);
                                            Boolean b = v.isVerified;
                                            boolean z = v.isActive;
                                            Boolean b1 = v.isPrivate;
                                            LoginViewModel.logAccountSelected(g, model, b, z, b1, true, l, null, null, str, false, false);
                                            OnboardingFlowUseCase ofuc = model.onboardingFlowUseCase;
                                            Function1 function1 = (Function1) this.capture2;
                                            StateFlow2 nbm1 = model.uiState;
                                            int size = ((AccountCreationState) nbm1.getValue()).accounts.size();
                                            String str1 = ((AccountCreationState) nbm1.getValue()).prefillText;
                                            boolean z1;
                                            // As in kind 39, the prefill flag is true only for
                                            // non-blank prefill text.
                                            if (str1 != null) {
                                                boolean z2 = StringUtils3.isBlank(str1);
                                                z1 = false;
                                                if (z2) {
                                                    z1 = true;
                                                }
                                            } else {
                                                z1 = true;
                                            }
                                            boolean z2 = !z1;
                                            LoginErrorHandler u = new LoginErrorHandler(model, 14);
                                            EventPayloadResolver mpo = new EventPayloadResolver(22, v, model);
                                            this.label = 1;
                                            o4 = ofuc.continueWithFbSso(v, this, u, mpo, function1, size, z2);
                                            break l2;
                                        }
                                        ResultKt.throwOnFailure(result);
                                        break l1;
                                    // Kind 43 follows kind 42 for SsoProvider.IG_SSO, also logging
                                    // linkedUserId and the parsed user id, and calls
                                    // continueWithIgSso with error handler variant 16 and resolver
                                    // variant 24.
                                    case 43:
                                        o3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                                        if (this.label == 0) {
                                            ResultKt.throwOnFailure(result);
                                            LoginViewModel model = (LoginViewModel) this.capture3;
                                            ActiveAccount hbr = ((SwitchAccountsResponse) model.accountsRepository.response.getValue()).config;
                                            boolean equals;
                                            if (hbr != null) {
                                                Boolean b = hbr.ssoEnabled;
                                                equals = Boolean.valueOf(true).equals(b);
                                            } else {
                                                equals = false;
                                            }
                                            MutableStateFlow arp = model.uiStateFlow;
                                            Object value;
                                            while (!arp.accept(value = arp.getValue(), AccountCreationState.withSso((AccountCreationState) value, equals))) { }
                                            SsoProvider g = SsoProvider.IG_SSO;
                                            AccountInfo v = (AccountInfo) this.capture1;
                                            String str = v.displayName;
                                            String str1 = v.userId;
                                            Long l = NumberParser.toLongOrNull(str1);
                                            Boolean b = v.isVerified;
                                            boolean z = v.isActive;
                                            Boolean b1 = v.isPrivate;
                                            Long l1 = v.linkedUserId;
                                            Long l2 = NumberParser.toLongOrNull(str1);
                                            LoginViewModel.logAccountSelected(g, model, b, z, b1, true, l, l1, l2, str, false, false);
                                            OnboardingFlowUseCase ofuc = model.onboardingFlowUseCase;
                                            Function1 function1 = (Function1) this.capture2;
                                            StateFlow2 nbm1 = model.uiState;
                                            int size = ((AccountCreationState) nbm1.getValue()).accounts.size();
                                            String str2 = ((AccountCreationState) nbm1.getValue()).prefillText;
                                            boolean z1;
                                            if (str2 != null) {
                                                boolean z2 = StringUtils3.isBlank(str2);
                                                z1 = false;
                                                if (z2) {
                                                    z1 = true;
                                                }
                                            } else {
                                                z1 = true;
                                            }
                                            boolean z2 = !z1;
                                            LoginErrorHandler u = new LoginErrorHandler(model, 16);
                                            EventPayloadResolver mpo = new EventPayloadResolver(24, v, model);
                                            this.label = 1;
                                            o4 = ofuc.continueWithIgSso(v, this, u, mpo, function1, size, z2);
                                            break l2;
                                        }
                                        ResultKt.throwOnFailure(result);
                                        break l1;
                                    // Kind 44 and any unknown kind log in the SsoAccount in
                                    // capture2 for the ArchiveHost in capture3 through
                                    // loginWithSso, with ActionThunk variants 28 and 29 and the
                                    // callback in capture1.
                                    default:
                                        o3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                                        if (this.label == 0) {
                                            ResultKt.throwOnFailure(result);
                                            ArchiveHost host = (ArchiveHost) this.capture3;
                                            LoginUseCase luc = host.loginUseCase;
                                            ModuleInfo l = host.module;
                                            String str = host.flowId;
                                            SsoAccount w = (SsoAccount) this.capture2;
                                            String str1 = w.userId;
                                            Long l1 = w.accountId;
                                            String str2 = w.username;
                                            // The display name is the username, or fullName when
                                            // the username is empty.
                                            String str3 = str2.length() == 0 ? w.fullName : str2;
                                            String str4 = w.token;
                                            ActionThunk mut = new ActionThunk(host, 28);
                                            ActionThunk mut1 = new ActionThunk(host, 29);
                                            Function1 function1 = (Function1) this.capture1;
                                            String str5 = w.profilePicUrl;
                                            int size = ((LibraryUiState) host.uiState.getValue()).accounts.size();
                                            Boolean b = w.isVerified;
                                            this.label = 1;
                                            o4 = luc.loginWithSso(null, l, null, null, null, b, null, l1, l1, str, str1, "nonce",
                                                    null, str3, str4, str5, null, this, mut, mut1, function1, size);
                                            break l2;
                                        }
                                        ResultKt.throwOnFailure(result);
                                        break l1;
                                }
                                // Only kinds 30 and 31 reach here, by the plain break out of the
                                // switch; the selected tab's index is boxed for the MutableState
                                // write.
                                int i = k.index;
                                o7 = new Integer(i);
                            }
                            // Shared write for kinds 24, 30 and 31: false for isRunning, or the
                            // new tab index.
                            state.setValue(o7);
                            break l1;
                        }
                        // Kinds 12 and 34 route cancellation here so it propagates instead of
                        // being reported as an ordinary failure.
                        throw e;
                    }
                    // Shared call for kinds 7 and 8: the bound position is wrapped in an
                    // OffsetValue and passed with the scope to the Function3, under label 1.
                    long l = ((BoundsValue) o6).position;
                    OffsetValue e = new OffsetValue(l);
                    this.label = 1;
                    o4 = function.invoke(o5, e, this);
                }
                // Shared suspension check for every kind that stored a suspending call's result in
                // o4.
                if (o4 == o3) {
                    return o3;
                }
            }
            // Common normal completion for every kind that reached l1, or whose call in o4
            // finished without suspending.
            return Unit.INSTANCE;
        } catch (Throwable undeclared$) {
            // Any throwable caught around the whole body is passed on unchanged through rethrow$.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Throws its argument again without wrapping. The unchecked cast to the type parameter lets a
     * checked throwable leave a method that declares none; the declared RuntimeException return
     * type only lets callers write throw rethrow$(...), and the method never returns.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
