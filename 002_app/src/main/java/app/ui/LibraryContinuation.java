/*
 * Resumable state for two suspending calls: kind 0 fetches snaps through the API held in
 * savedObject1, kind 1 loads the library through the repository held in savedObject2. Each resume
 * stores the incoming value in the slot its branch does not read, sets label's sign bit to mark a
 * resume, then re-enters the call with this object.
 */
package app.ui;

import com.dalnera.quicksnap.data.api.QuickSnapApi;
import com.meta.hatch.ui.library.data.HatchLibraryRepository;

public final class LibraryContinuation extends _2cd {
    public int savedInt0;
    public int label;
    public Object savedObject0;
    public boolean savedFlag0;
    public boolean savedFlag1;
    public final int kind;
    public Object savedObject1;
    public Object savedObject2;

    public LibraryContinuation(HatchLibraryRepository hatchLibraryRepository, _2cf completion) {
        super(completion);
        this.kind = 1;
        this.savedObject2 = hatchLibraryRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                this.savedObject2 = obj;
                this.label |= Integer.MIN_VALUE;
                return ((QuickSnapApi) this.savedObject1).fetchSnaps(null, null, this, false);
            default:
                this.savedObject1 = obj;
                this.label |= Integer.MIN_VALUE;
                return HatchLibraryRepository.loadLibrary((HatchLibraryRepository) this.savedObject2, this, false, false);
        }
    }

    public LibraryContinuation(QuickSnapApi quickSnapApi, _2cf completion) {
        super(completion);
        this.kind = 0;
        this.savedObject1 = quickSnapApi;
    }
}
