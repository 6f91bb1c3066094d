/*
 * Resumes one of three suspend calls, with type fixed by the constructor. Type 0 has no receiver,
 * type 1 holds the typeahead view model, and type 2 holds the sticker tab fragment. Each resume
 * stores the incoming result, sets the sign bit of label, and calls the target again with this
 * object.
 */
package app.ui;

import com.dalnera.barcelona.feed.post.ufi.ui.PermalinkReactorsLoaderKt;
import com.dalnera.barcelona.yourfeeds.viewmodel.AddToListTypeaheadViewModel;
import com.dalnera.direct.fragment.stickertray.DirectStickerTabFragment;

import X._2cd;
import X._2cf;

public final class SuspendingCallContinuation extends _2cd {
    public int spilledInt0;
    public int spilledInt1;
    public int label;
    public Object resultOrFragment;
    public Object spilledObject;
    public Object typeaheadResult;
    public Object viewModelOrResult;
    // Selects which of the merged suspend calls this continuation resumes.
    public final int type;

    public SuspendingCallContinuation(_2cf continuation) {
        super(continuation);
        this.type = 0;
    }

    public SuspendingCallContinuation(AddToListTypeaheadViewModel addToListTypeaheadViewModel, _2cf continuation) {
        super(continuation);
        this.type = 1;
        this.viewModelOrResult = addToListTypeaheadViewModel;
    }

    public SuspendingCallContinuation(DirectStickerTabFragment directStickerTabFragment, _2cf continuation) {
        super(continuation);
        this.type = 2;
        this.resultOrFragment = directStickerTabFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.type;
        if (i != 0) {
            if (i != 1) {
                // The result goes to viewModelOrResult here because type 2 keeps its fragment in
                // resultOrFragment. Type 1 keeps its view model in viewModelOrResult and writes to
                // typeaheadResult instead.
                this.viewModelOrResult = obj;
                this.label |= Integer.MIN_VALUE;
                return DirectStickerTabFragment.loadStickerTab((DirectStickerTabFragment) this.resultOrFragment, null, this);
            }
            this.typeaheadResult = obj;
            this.label |= Integer.MIN_VALUE;
            return AddToListTypeaheadViewModel.fetchTypeaheadResults(null, null, (AddToListTypeaheadViewModel) this.viewModelOrResult, this, null, 0, 0, false);
        }
        this.resultOrFragment = obj;
        this.label |= Integer.MIN_VALUE;
        // Type 0 stores no receiver, so the result can reuse resultOrFragment, and loadReactors is
        // called statically.
        return PermalinkReactorsLoaderKt.loadReactors(null, this, null);
    }
}
