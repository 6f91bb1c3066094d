/*
 * Resumption object for one of two suspend calls, picked by kind: nonzero resumes
 * ContactService.loadContacts, zero resumes ActivationBadgeRepository.loadBadge. Each resume
 * stores the result, marks the label and calls the same method again with this continuation.
 */
package app.ui;

import com.dalnera.barcelona.activationbadge.data.ActivationBadgeRepository;
import com.meta.mdcore.contact.service.ContactService;

/**
 * Continuation for ContactService or ActivationBadgeRepository suspend calls (variant by kind).
 */
public final class ContactBadgeContinuation extends ContinuationImpl2 {
    public boolean flag;
    public int state;
    public Object result;
    public final Object receiver; // the target object
    public final int kind; // index to select methods

    public ContactBadgeContinuation(Object receiver, SuspendCompletion completion, int kind) {
        super(completion);
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public Object invokeSuspend(Object result) {
        int currentKind = kind;
        this.result = result;
        // Setting the sign bit of the label tells the called method that this is a resumption, not
        // a fresh call.
        state |= 0x80000000;
        Object target = receiver;
        // The receiver is cast by kind, so it must match: a ContactService for nonzero kinds, an
        // ActivationBadgeRepository for zero.
        if (currentKind != 0) {
            return ((ContactService) target).loadContacts(false, this);
        }
        return ((ActivationBadgeRepository) target).loadBadge(false, this);
    }
}
