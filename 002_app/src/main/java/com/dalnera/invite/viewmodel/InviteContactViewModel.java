/*
 * Exposes invite-contact state by wiring repository flows into the view model's scope and by
 * filtering the current contact list for search. observeState launches an IO-dispatched block for
 * the given contact source. In the same call it combines the repository's contacts, sync,
 * selection and invite flows through ContactsCombiner and collects the combined flow in the
 * view-model scope. search reads the current contacts value and writes a new SearchState to
 * searchResults. uploadContacts is a resumable sequence of two repository uploads, with the
 * contacts cached in between using the application's context.
 */
package com.dalnera.invite.viewmodel;

import X.BaseViewModel2;
import X.CachedFieldReader;
import X.ContactSource;
import X.ContactsCombiner;
import X.Continuation;
import X.CoroutineLauncher3;
import X.CoroutineScope2;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.CombinedFlow;
import X.CombinedStateFlow;
import X.DispatcherProvider;
import X.ErrorResultFactory;
import X.InviteContact;
import X.IntConstants;
import X.MutableStateFlow;
import X.ObserveStateBlock;
import X.Preconditions;
import X.ResultUtils;
import X.SearchState;
import X.StateCollector;
import X.StateFlowProvider;
import X.StringUtils;
import X.UploadContinuation;
import X.ViewModelScopes;

import android.app.Application;

import com.dalnera.common.session.UserSession;
import com.dalnera.invite.repository.InviteContactRepository;

import java.util.ArrayList;

import kotlin.Unit;

public final class InviteContactViewModel extends BaseViewModel2 {
    public Application application;
    public UserSession userSession;
    public InviteContactRepository repository;
    /**
     * contacts holds the list that search filters; searchResults receives each SearchState that
     * search builds.
     */
    public MutableStateFlow contacts;
    public MutableStateFlow inviteUiState;
    public MutableStateFlow searchResults;
    public StateFlowProvider syncUiState;
    public StateFlowProvider contactsUiState;

    public InviteContactViewModel(Application application) {
        super(application);

    }

    /**
     * Each call launches a new IO job and a new collector, and nothing here cancels jobs from
     * earlier calls.
     */
    public final void observeState(ContactSource contactSource) {
        CoroutineScope2 viewModelScope = ViewModelScopes.viewModelScope(this);
        CoroutineLauncher3.launch(DispatcherProvider.INSTANCE.getIo(), new ObserveStateBlock(contactSource, this, null, 60), viewModelScope);

        InviteContactRepository repository = this.repository;
        StateFlowProvider stateFlowProvider = repository.contactsFlow;
        StateFlowProvider stateFlowProvider2 = repository.syncState;
        StateFlowProvider stateFlowProvider3 = repository.selectedContacts;
        StateFlowProvider stateFlowProvider4 = repository.inviteState;

        CombinedStateFlow combine = CombinedFlow.combine(new ContactsCombiner(this, null, 0),stateFlowProvider,
                stateFlowProvider2,
                stateFlowProvider3,
                stateFlowProvider4);


        StateCollector.collectIn(ViewModelScopes.viewModelScope(this),
                combine);
    }

    /**
     * Keeps each contact whose name or handle contains the normalized query, in list order, so an
     * empty contacts list yields an empty result. The raw str, not the normalized query, is stored
     * in the SearchState. For example, with contacts A and B where only B's handle matches, the
     * result holds just B.
     */
    public final void search(String str) {
        Preconditions.checkNotNull(str);
        MutableStateFlow mutableStateFlow = this.searchResults;
        Iterable iterable = (Iterable) this.contacts.getValue();
        ArrayList newArrayList = CoroutineUtils.newArrayList();
        for (Object obj : iterable) {
            InviteContact inviteContact = (InviteContact) obj;
            String searchQuery = ErrorResultFactory.toSearchQuery(str);
            if (StringUtils.contains(inviteContact.name, searchQuery,
                    true) || StringUtils.contains(
                    inviteContact.handle, ErrorResultFactory.toSearchQuery(
                            str), true)) {
                newArrayList.add(obj);
            }
        }
        mutableStateFlow.setValue(new SearchState(IntConstants.DEFAULT, str, newArrayList, 52));
    }

    // Suspend state machine: uploads the contacts, caches them, then uploads again.
    public static final Object uploadContacts(ContactSource contactSource, InviteContactViewModel this$0,
            Continuation continuation) {
        UploadContinuation uploadContinuation2;
        int state;
        // 33 tags the continuation variant that belongs to this method
        if (continuation instanceof UploadContinuation
                && (uploadContinuation2 = (UploadContinuation) continuation).typeTag == 33
                && ((state = uploadContinuation2.state) & 0x80000000) != 0) {
            // When the method resumes with its own continuation, the high bit of state is set.
            // Subtracting Integer.MIN_VALUE clears that bit so the switch sees the plain step
            // number 0, 1 or 2.
            uploadContinuation2.state = state - Integer.MIN_VALUE;
        } else {
            // A continuation of another type, or one without the flag, is wrapped in a fresh
            // continuation that starts at step 0.
            uploadContinuation2 = UploadContinuation.create(this$0, continuation, 33);

        }

        // result carries the value the last suspended call resumed with, and every step checks it
        // before relying on what the continuation saved.
        Object result = uploadContinuation2.result;

        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (uploadContinuation2.state) {
            case 0: {
                ResultUtils.throwIfFailed(result);
                InviteContactRepository repository = this$0.repository;
                // contactSource is stored in the continuation before the first upload because the
                // local variable does not survive a suspension; step 1 reads it back.
                uploadContinuation2.input = contactSource;
                uploadContinuation2.state = 1;
                if (repository.upload(
                        contactSource, uploadContinuation2, true) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                // If the first upload finished without suspending, control falls straight through
                // to caching, the same path step 1 takes after resuming.
                break;
            }
            case 1:
                contactSource = (ContactSource) uploadContinuation2.input;
                ResultUtils.throwIfFailed(result);
                break;
            case 2:
                ResultUtils.throwIfFailed(result);
                // Step 2 means the second upload has already completed, so the method just
                // finishes.
                return Unit.INSTANCE;
            default:
                // A step number other than 0, 1 or 2 fails here.
                throw CoroutineUtils.unexpectedState();
        }
        InviteContactRepository repository2 = this$0.repository;
        // Caching runs between the two uploads; the first upload passes true for the repository's
        // flag and the second passes false.
        repository2.cacheContacts(
                CachedFieldReader.requireContext(this$0.application), contactSource);
        // input is cleared before the second upload because nothing saved is needed once that
        // upload resumes.
        uploadContinuation2.input = null;
        uploadContinuation2.state = 2;
        if (repository2.upload(contactSource, uploadContinuation2, false) == coroutine_suspended) {
            return coroutine_suspended;
        }
        return Unit.INSTANCE;
    }
}
