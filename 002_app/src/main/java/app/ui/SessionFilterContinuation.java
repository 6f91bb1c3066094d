/*
 * A three-argument suspend lambda that takes a current list and a list of pending media. When the
 * stored userId equals the session user of the profile state, it appends one ThreadLocation for
 * each candidate its predicate accepts; otherwise it returns the current list unchanged. invoke
 * makes a fresh instance for each call, sets the two lists on it and runs its body at once. The
 * kinds differ only in the predicate they build and in the flag passed when building each group:
 * kinds 0 and 1 pass false, and kind 2 passes true.
 */
package app.ui;

import X._2cf;

import com.dalnera.common.session.UserSession;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SessionFilterContinuation extends SuspendLambda2 implements Function3 {
    /**
     * Set only by invoke on the fresh instance before invokeSuspend runs; the constructor leaves
     * both null.
     */
    public Object candidates;
    public Object currentList;
    public final int kind;
    public final Object owner;
    public final String userId;

    public SessionFilterContinuation(ProfileViewModelState profileViewModelState, String str, _2cf continuation, int kind) {
        super(3, continuation);
        this.kind = kind;
        this.userId = str;
        this.owner = profileViewModelState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The kind maps as 0 to 0, 1 to 1 and anything else to 2, so unknown kinds take the
        // default branch.
        SessionFilterContinuation continuation = new SessionFilterContinuation((ProfileViewModelState) this.owner, this.userId, (_2cf) obj3, this.kind != 0 ? this.kind != 1 ? 2 : 1 : 0);
        continuation.currentList = obj;
        continuation.candidates = obj2;
        return continuation.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int kind = this.kind;
        List list = (List) this.currentList;
        List list2 = (List) this.candidates;
        ResultUtils.throwOnFailure(result);
        String str = this.userId;
        Object owner = this.owner;
        UserSession session = null;
        boolean z = false;
        Function1 function1 = null;
        // Every branch performs the same user check first; a mismatch returns the incoming list
        // before any candidate is read.
        switch (kind) {
            case 0:
                ProfileViewModelState profileViewModelState = (ProfileViewModelState) owner;
                session = profileViewModelState.userSession;

                if (Preconditions.areEqual(str, session.userId)) {
                    function1 = new FilterPredicate(profileViewModelState, 1);
                    z = false;
                }
                else {
                    return list;
                }
                break;
            case 1:
                ProfileViewModelState profileViewModelState2 = (ProfileViewModelState) owner;
                session = profileViewModelState2.userSession;

                if (Preconditions.areEqual(str, session.userId)) {
                    function1 = new ComposeLambda21(profileViewModelState2, 22);
                    z = false;
                }
                else {
                    return list;
                }
                break;
            default:
                ProfileViewModelState profileViewModelState3 = (ProfileViewModelState) owner;
                session = profileViewModelState3.userSession;

                if (Preconditions.areEqual(str, session.userId)) {
                    function1 = new CachedLambda(43);
                    z = true;
                }
                else {
                    return list;
                }
                break;
        }

        Preconditions.checkIndex(list, 0);
        Preconditions.checkIndex(list2, 2);
        // Candidates are visited in order, and list is reassigned to the ListUtils4.plus result
        // for each accepted one, so accepted entries follow the list's order of candidates.
        Iterator it = list2.iterator();
        while (it.hasNext()) {
            PendingMedia next = (PendingMedia) it.next();
            // The predicate's result is cast to Boolean, so a predicate that returns anything else
            // throws ClassCastException.
            if (((Boolean) function1.invoke(next)).booleanValue()) {
                Preconditions.checkIndex(list, 0);
                Preconditions.checkIndex(next, 2);
                list = ListUtils4.plus(list, Collections.singletonList(new ThreadLocation(CollectionSource.INSTANCE.createGroup(session, next, z), Constants2.DEFAULT_VALUE, null, null)));
            }
        }

        return list;
    }
}
