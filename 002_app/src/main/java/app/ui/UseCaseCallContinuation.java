/*
 * Resumes one of seven suspend calls chosen by the final tag, writing the resumed value into a
 * slot other than the receiver's before re-entering the call. Typed constructors fix tags 0, 4 and
 * 5, with receivers in L$1, L$4 and L$0. The generic owner constructor uses L$3, which tags 1 and
 * 2 read. The tag-only constructor leaves every slot empty, for the branches that call static
 * functions.
 */
package app.ui;

import X._2cf;
import com.dalnera.barcelona.creation.viewmodel.MediaAttachmentUseCase;
import com.dalnera.barcelona.creation.viewmodel.UltraCarouselDraftRestoreUseCase;
import com.dalnera.barcelona.customsticker.data.CustomStickerRepositoryImpl;
import com.dalnera.barcelona.feed.post.ui.LongPostCollapsePositioningKt;
import com.dalnera.shortdrama.preferences.ShortDramaAdsFreePreferences;

public final class UseCaseCallContinuation extends ContinuationImpl2 {
    public int I$0;
    public int label;
    public Object L$2;
    public final int tag;
    public Object L$0;
    public Object L$1;
    public Object L$4;
    public Object L$3;

    /**
     * For tags 1 and 2, which read the owner from L$3 and put the result in L$4.
     */
    public UseCaseCallContinuation(final Object owner, final _2cf completion, final int tag) {
        super(completion);
        this.tag = tag;
        this.L$3 = owner;
    }

    /**
     * For tag 3 and the default branch, which call static functions, so no receiver slot is
     * needed.
     */
    public UseCaseCallContinuation(final int tag, final _2cf completion) {
        super(completion);
        this.tag = tag;
    }

    /**
     * Tag 0 reads the use case from L$1 and stores the result in L$4.
     */
    public UseCaseCallContinuation(final MediaAttachmentUseCase useCase, final _2cf completion) {
        super(completion);
        this.tag = 0;
        this.L$1 = useCase;
    }

    /**
     * Tag 4 reverses the usual layout, with the receiver in L$4 and the result in L$3.
     */
    public UseCaseCallContinuation(final ShortDramaAdsFreePreferences preferences, final _2cf completion) {
        super(completion);
        this.tag = 4;
        this.L$4 = preferences;
    }

    /**
     * Tag 5 reads the source from L$0 and stores the result in L$2.
     */
    public UseCaseCallContinuation(final ThemeSource source, final _2cf completion) {
        super(completion);
        this.tag = 5;
        this.L$0 = source;
    }

    // Marks the continuation as resumed.
    public static void setResumeFlag(UseCaseCallContinuation continuation) {
        // OR-ing with -2147483648 sets only bit 31. For example, a label of 1 becomes -2147483647.
        continuation.label |= -2147483648;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        switch (this.tag) {
            case 0:
                this.L$4 = result;
                setResumeFlag(this);
                return ((MediaAttachmentUseCase) this.L$1).attach(null, null, this, null);
            case 1:
                this.L$4 = result;
                setResumeFlag(this);
                return UltraCarouselDraftRestoreUseCase.restoreDraft(null, (UltraCarouselDraftRestoreUseCase) this.L$3, null, null, this);
            case 2:
                this.L$4 = result;
                setResumeFlag(this);
                return ((CustomStickerRepositoryImpl) this.L$3).loadStickers(null, null, null, this);
            case 3:
                this.L$0 = result;
                setResumeFlag(this);
                return LongPostCollapsePositioningKt.positionCollapse(null, this, null, null, null, null, 0);
            case 4:
                this.L$3 = result;
                setResumeFlag(this);
                return ShortDramaAdsFreePreferences.updatePreferences((ShortDramaAdsFreePreferences) this.L$4, this, null, null);
            case 5:
                this.L$2 = result;
                setResumeFlag(this);
                return ((ThemeSource) this.L$0).loadAt(0, this);
            // Any tag other than 0 to 5 lands here and stores the result in L$4 before calling
            // TransformGestures.applyTransforms.
            default:
                this.L$4 = result;
                setResumeFlag(this);
                return TransformGestures.applyTransforms(null, null, null, this);
        }
    }
}
