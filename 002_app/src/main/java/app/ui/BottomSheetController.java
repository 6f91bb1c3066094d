/*
 * Holds the handles a bottom sheet needs and shows the sheet by launching a coroutine job on the
 * held scope with the default dispatcher.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import dalvik.annotation.optimization.NeverInline;

import kotlin.jvm.functions.Function0;

public final class BottomSheetController {
    public Cancellable7 job;
    public LazyListState listState;
    public CoroutineScopeHolder scope;
    public ModalBottomSheetState sheetState;
    public MutableState visibleState;

    @NeverInline
    public final void showSheet(Function0 function0) {
        // The previous job slot is cleared first, and its handle goes into the new BottomSheetJob.
        // The launched job is then stored in job, so the next call clears this one in turn.
        JobHandle clearSlot = ComposeHelpers2.clearSlot(this.job);
        this.job = CoroutineLauncher.launch(
                CoroutineDefaults.dispatcher,
                new BottomSheetJob(function0, this, clearSlot, 2),
                this.scope
        );
    }
}
