/*
 * Wraps one call to persistDraftToDataSourceImpl in a suspendable lambda, carrying seven captured
 * arguments through create into a fresh instance. At label 0 invokeSuspend forwards all of them
 * with itself as continuation and returns either the suspension marker or the call's result. On
 * resume at label 1 it returns the value that call delivered.
 */
package com.dalnera.creation.capture.quickcapture.sundial.viewmodel.drafts.repository;

import X.CollectionHelpers;
import X.SuspendLambda;
import X.Continuation;
import X.CoroutineSingletons;
import X.ResultUnwrapper;
import X.SaveMode;
import X.PersistContext;
import X.ClipsTimelineState;
import X.Function2;

import kotlin.Unit;

public final class ClipsDraftRepository$persistDraftToDataSource$3 extends SuspendLambda implements Function2 {
    public int label;
    public final ClipsDraftRepository repository;
    public final ClipsTimelineState draft;
    public final boolean isUpdate;

    public final int mode;
    public final SaveMode source;

    public final PersistContext context;

    public final boolean isFinal;

    public ClipsDraftRepository$persistDraftToDataSource$3(PersistContext persistContext, ClipsDraftRepository clipsDraftRepository, SaveMode saveMode, ClipsTimelineState clipsTimelineState, Continuation continuation, int mode, boolean isUpdate, boolean isFinal) {
        super(2, continuation);
        this.repository = clipsDraftRepository;
        this.draft = clipsTimelineState;
        this.isUpdate = isUpdate;
        this.mode = mode;
        this.source = saveMode;
        this.context = persistContext;
        this.isFinal = isFinal;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ClipsDraftRepository clipsDraftRepository = this.repository;
        ClipsTimelineState clipsTimelineState = this.draft;
        boolean update = this.isUpdate;
        int persistMode = this.mode;
        SaveMode saveMode = this.source;
        PersistContext persistContext = this.context;
        boolean last = this.isFinal;
        return new ClipsDraftRepository$persistDraftToDataSource$3(persistContext, clipsDraftRepository, saveMode, clipsTimelineState, continuation, persistMode, update, last);
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The instance from createCoroutine is started with Unit, so the label 0 branch runs
        // first.
        return ((ClipsDraftRepository$persistDraftToDataSource$3) CollectionHelpers.createCoroutine(continuation, value, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object resumeValue) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.label == 0) {
            // Rethrows if the coroutine was started with a failure value.
            ResultUnwrapper.throwOnFailure(resumeValue);
            ClipsDraftRepository clipsDraftRepository = this.repository;
            ClipsTimelineState clipsTimelineState = this.draft;
            boolean update = this.isUpdate;
            int persistMode = this.mode;
            SaveMode saveMode = this.source;
            PersistContext persistContext = this.context;
            boolean last = this.isFinal;
            // Set before the call so that, if it suspends, the resume enters the label 1 branch.
            this.label = 1;
            resumeValue = ClipsDraftRepository.persistDraftToDataSourceImpl(persistContext, clipsDraftRepository, saveMode, clipsTimelineState, this, persistMode, update, last);
            if (resumeValue == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (this.label != 1) {
            ResultUnwrapper.throwOnFailure(resumeValue);
        } else {
            // Label 1: the call completed after suspending; a failure value is rethrown, otherwise
            // the value is the lambda's result.
            ResultUnwrapper.throwOnFailure(resumeValue);
            return resumeValue;
        }
        // Reached when the call returned without suspending, so its value is passed straight back.
        return resumeValue;
    }
}
