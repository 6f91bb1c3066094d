/*
 * Resumption object for five suspend calls, chosen by kind: 0 executeQuery, 1 fetchHighlights, 2
 * loadHighlight, 3 recordWatch, and any other value updateReminder. Each constructor fixes the
 * kind and stores the receiver in either target or repository, and invokeSuspend casts the
 * receiver back from that same field.
 */
package app.ui;

import com.dalnera.ems.graphql.EmsQueryExecutionKt;
import com.dalnera.repository.storyhighlights.MusicHighlightRepository;
import com.dalnera.shortdrama.watchhistory.ShortDramaWatchHistoryManagerImpl;
import com.dalnera.upcomingevents.common.repository.UpcomingEventReminderRepository;

/**
 * Continuation for repository operations (selected by kind).
 */
public final class RepositoryContinuation extends ContinuationImpl2 {
    public Object resultA;
    public int state;
    public Object target;
    public Object second;
    public final int kind;
    public Object resultB;
    public Object resultC;
    public Object repository;

    public RepositoryContinuation(MusicHighlightRepository repository, SuspendCompletion completion, int kind) {
        super(completion);
        this.kind = kind;
        // Kind 1 keeps the repository in target, which case 1 reads; other kinds passed here, such
        // as 2, keep it in repository, which case 2 reads.
        if (kind != 1) {
            this.repository = repository;
        } else {
            target = repository;
        }
    }

    // For ShortDrama... (third variant)
    public RepositoryContinuation(ShortDramaWatchHistoryManagerImpl impl, SuspendCompletion completion) {
        super(completion);
        this.kind = 3;
        this.target = impl;
    }

    // For UpcomingEvent... (fourth variant)
    public RepositoryContinuation(UpcomingEventReminderRepository repo, SuspendCompletion completion) {
        super(completion);
        this.kind = 4;
        this.repository = repo;
    }

    // Constructor for kind 0
    public RepositoryContinuation(SuspendCompletion completion) {
        super(completion);
        this.kind = 0;
    }

    @Override
    public Object invokeSuspend(Object result) {
        int currentKind = kind;
        switch (currentKind) {
            case 0:
                this.resultA = result;
                state |= 0x80000000;
                return EmsQueryExecutionKt.executeQuery(null, null, null, this, null, null, null);
            case 1:
                this.resultC = result;
                state |= 0x80000000;
                return ((MusicHighlightRepository) target).fetchHighlights(null, this);
            case 2:
                this.resultB = result;
                state |= 0x80000000;
                return MusicHighlightRepository.loadHighlight(null, (MusicHighlightRepository) repository, null, null, null, null, null, this);
            case 3:
                // Kinds 1 and 3 both keep the incoming result in resultC, since their receivers
                // occupy target.
                this.resultC = result;
                state |= 0x80000000;
                return ((ShortDramaWatchHistoryManagerImpl) target).recordWatch(null, null, this);
            default:
                // The default case can reuse target for the result because its receiver lives in
                // repository.
                this.target = result;
                state |= 0x80000000;
                return UpcomingEventReminderRepository.updateReminder(null, null, null, (UpcomingEventReminderRepository) repository, null, this);
        }
    }
}
