/*
 * Resumes one of three suspending data calls, chosen by kind: 0 re-enters PooledConnectionImpl.A02
 * on target, 1 re-enters ClipsDraftAssetRepository.loadAssets on repository, and any other kind
 * re-enters NotesRoomDbAccessor.queryNotes on target.
 */
package app.ui;

import androidx.room.coroutines.PooledConnectionImpl;

import com.dalnera.creation.drafts.asset.ClipsDraftAssetRepository;
import com.dalnera.direct.inbox.notes.persistence.NotesRoomDbAccessor;

public final class RoomDbContinuation extends ContinuationImpl2 {
    public int label;
    public Object result;
    public boolean Z$0;
    public final int kind;
    public Object repository;
    public Object target;

    public RoomDbContinuation(ClipsDraftAssetRepository clipsDraftAssetRepository, CoroutineFrame continuation) {
        super(continuation);
        this.kind = 1;
        this.repository = clipsDraftAssetRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        // Every kind records the resumed value and sets label's top bit before branching, so each
        // re-entered call finds this frame marked as resuming.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        if (i != 0) {
            if (i != 1) {
                return ((NotesRoomDbAccessor) this.target).queryNotes(null, this, false);
            }
            return ((ClipsDraftAssetRepository) this.repository).loadAssets(null, this);
        }
        return PooledConnectionImpl.A02((PooledConnectionImpl) this.target, this, false);
    }

    /**
     * Serves the kinds that read target; the repository constructor fixes kind 1 instead.
     */
    public RoomDbContinuation(Object obj, CoroutineFrame continuation, int i) {
        super(continuation);
        this.kind = i;
        this.target = obj;
    }
}
