/*
 * Collects the state holder's flow for the save button binding and hands each emission to a
 * BindCollector built from the values captured when the coroutine was created. create copies every
 * captured value into a fresh instance bound to a new continuation. invoke obtains an instance
 * from CollectionHelper.createLambda and runs its body with Unit. invokeSuspend starts the
 * collection once. Collection is not expected to return, so reaching the end of the body throws
 * instead of producing a result.
 */
package com.dalnera.profile.edit.save.ui;

import X.BindCollector;
import X.BooleanRef;
import X.CollectionHelper;
import X.Continuation;
import X.CoroutineSingletons;
import X.Flow3;
import X.Function2;
import X.LazyInvoker;
import X.ResultUtils;
import X.SaveCallbacks;
import X.SaveState;
import X.StateHolder;
import X.SuspendLambda;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.dalnera.actionbar.ActionButton;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EditProfileSaveButtonViewBinder$bind$2 extends SuspendLambda implements Function2 {
    /**
     * Resume point of invokeSuspend: 0 before collection starts, 1 once collect has been called.
     */
    public int label;
    public final StateHolder $holder;
    public final FragmentActivity $activity;
    public final EditProfileSaveButtonViewBinder this$0;
    /**
     * Passed by reference into the collector, so any change the collector makes to it is seen by
     * every other holder of this same BooleanRef.
     */
    public final BooleanRef $lastCanSubmit;
    public final ActionButton $saveButton;
    public final Context $applicationContext;
    public final int $finalGalleryImageCornerRadius;
    public final int $controllerSetting;
    public final int $galleryImageBaseSize;
    public final View.OnClickListener $saveClickListener;
    public final SaveCallbacks $callbacks;
    public final List $imageUris;
    public final SaveState $saveState;
    public final Function0 $onCanSubmitChanged;

    /**
     * The parameter order differs from the field order, so callers such as create must pass
     * arguments in this constructor's order. The three trailing ints share a type, so swapping any
     * of them still compiles but silently stores the wrong setting.
     */
    public EditProfileSaveButtonViewBinder$bind$2(Context applicationContext, View.OnClickListener saveClickListener,
            FragmentActivity activity, SaveState saveState, ActionButton saveButton, StateHolder stateHolder,
            SaveCallbacks callbacks, EditProfileSaveButtonViewBinder binder, List imageUris,
            Continuation $completion, Function0 onCanSubmitChanged, BooleanRef lastCanSubmit,
            int finalGalleryImageCornerRadius, int controllerSetting, int galleryImageBaseSize) {
        super(2, $completion);
        this.$holder = stateHolder;
        this.$activity = activity;
        this.this$0 = binder;
        this.$lastCanSubmit = lastCanSubmit;
        this.$saveButton = saveButton;
        this.$applicationContext = applicationContext;
        this.$finalGalleryImageCornerRadius = finalGalleryImageCornerRadius;
        this.$controllerSetting = controllerSetting;
        this.$galleryImageBaseSize = galleryImageBaseSize;
        this.$saveClickListener = saveClickListener;
        this.$callbacks = callbacks;
        this.$imageUris = imageUris;
        this.$saveState = saveState;
        this.$onCanSubmitChanged = onCanSubmitChanged;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Reads every captured value back and builds a new instance with the given continuation.
        // Each start therefore gets its own label while sharing the same captured objects.
        StateHolder stateHolder = this.$holder;
        FragmentActivity fragmentActivity = this.$activity;
        EditProfileSaveButtonViewBinder binder = this.this$0;
        BooleanRef booleanRef = this.$lastCanSubmit;
        ActionButton actionButton = this.$saveButton;
        Context context = this.$applicationContext;
        int i = this.$finalGalleryImageCornerRadius;
        int i2 = this.$controllerSetting;
        int i3 = this.$galleryImageBaseSize;
        View.OnClickListener onClickListener = this.$saveClickListener;
        SaveCallbacks saveCallbacks = this.$callbacks;
        List list = this.$imageUris;
        SaveState saveState = this.$saveState;
        Function0 function0 = this.$onCanSubmitChanged;
        return new EditProfileSaveButtonViewBinder$bind$2(context, onClickListener, fragmentActivity, saveState,
                actionButton, stateHolder, saveCallbacks, binder, list, continuation, function0, booleanRef, i, i2, i3);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // The object returned by createLambda is cast to this class, so it must be an instance of
        // this type. Its body then runs with Unit as the initial result.
        return ((EditProfileSaveButtonViewBinder$bind$2) CollectionHelper.createLambda(continuation, obj, this))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A nonzero label means the coroutine is resuming after collect suspended. throwOnFailure
        // rethrows if the resumption carried a failure; otherwise control falls through to the
        // final throw.
        if (this.label != 0) {
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            Flow3 flow = this.$holder.flow;
            FragmentActivity fragmentActivity = this.$activity;
            EditProfileSaveButtonViewBinder binder = this.this$0;
            BooleanRef booleanRef = this.$lastCanSubmit;
            ActionButton actionButton = this.$saveButton;
            Context context = this.$applicationContext;
            int i = this.$finalGalleryImageCornerRadius;
            int i2 = this.$controllerSetting;
            int i3 = this.$galleryImageBaseSize;
            View.OnClickListener onClickListener = this.$saveClickListener;
            SaveCallbacks saveCallbacks = this.$callbacks;
            List list = this.$imageUris;
            SaveState saveState = this.$saveState;
            Function0 function0 = this.$onCanSubmitChanged;
            // Built only on the first run. Every value the collector needs comes from the captured
            // fields, none from the flow itself.
            BindCollector collector = new BindCollector(context, onClickListener, fragmentActivity, saveState,
                    actionButton, saveCallbacks, binder, list, function0, booleanRef, i, i2, i3);
            // Set before collect so that, if collect suspends, the later resumption takes the
            // nonzero branch instead of starting a second collection.
            this.label = 1;
            // When collect suspends, the suspension marker goes back to the caller. If collect
            // finishes without suspending, execution falls through to the throw below.
            if (flow.collect(collector, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // The collection never completes normally.
        throw LazyInvoker.createNothingValue();
    }
}
