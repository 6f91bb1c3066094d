/*
 * Resumption object for two fetch calls selected by kind: nonzero resumes
 * FetchServerDrivenStickerUseCase.fetchSticker, zero resumes ArchiveRepository.loadArchive. Both
 * kinds share the same field layout, and the incoming result is kept in fourth.
 */
package app.ui;

import com.dalnera.barcelona.archive.data.ArchiveRepository;
import com.dalnera.barcelona.share.usecase.FetchServerDrivenStickerUseCase;

/**
 * Continuation for sticker fetch use cases (varies by kind).
 */
public final class FetchStickerContinuation extends ContinuationImpl2 {
    public Object first;
    public int state;
    public Object second;
    public boolean flag;
    public Object third;
    public Object fourth;
    public final int kind;
    public final Object target;

    public FetchStickerContinuation(Object target, SuspendCompletion completion, int kind) {
        super(completion);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invokeSuspend(Object result) {
        int currentKind = kind;
        this.fourth = result;
        // The sign bit marks the call as a resumption; the label itself stays in the lower bits.
        state |= 0x80000000;
        if (currentKind != 0) {
            return FetchServerDrivenStickerUseCase.fetchSticker((FetchServerDrivenStickerUseCase) target, null, null, this, false);
        }
        return ((ArchiveRepository) target).loadArchive(null, this, null, null, false);
    }
}
