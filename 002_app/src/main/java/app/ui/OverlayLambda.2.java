/*
 * One lambda class serves three composables, chosen by kind on each invoke: 3 renders
 * EmailRow.Content, 4 renders UpcomingTasksGrid.TaskGrid, and any other value renders
 * SwarmOverlay. The four Object slots are untyped and are cast according to kind, so the caller
 * must store values of the types the chosen branch expects, or a ClassCastException follows.
 */
package app.ui;

import com.dalnera.feed.tifu.swarm.compose.SwarmOverlayKt;
import com.meta.hatch.ui.status.email.data.EmailViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OverlayLambda extends LambdaBase implements SuspendFunction2 {
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final float alpha;
    public final float beta;
    public final Object arg3;
    public final int spacing;
    public final int flags;
    public final int kind;

    /**
     * Arguments are shifted as they are stored: field arg3 holds the first argument, and fields
     * arg0 through arg2 hold arguments arg1 through arg3. For kinds 3 and 4, this makes the first
     * constructor argument the modifier.
     */
    public OverlayLambda(Object arg0, Object arg1, Object arg2, Object arg3, float alpha, float beta, int spacing, int flags, int kind) {
        super(2);
        this.kind = kind;
        this.arg0 = arg1;
        this.arg1 = arg2;
        this.arg2 = arg3;
        this.alpha = alpha;
        this.beta = beta;
        this.arg3 = arg0;
        this.spacing = spacing;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        if (this.kind != 3) {
            if (this.kind != 4) {
                Composer composer = CollectionUtils4.asComposer(object, object2);
                SubListableList actions = (SubListableList) this.arg0;
                // Here beta is passed before alpha, the reverse of the order used in the other two
                // branches.
                SwarmOverlayKt.SwarmOverlay(composer, (Modifier3) this.arg1, (Function1) this.arg2, (Function1) this.arg3, actions, this.beta, this.alpha, BitSpreader.spreadOddBits(this.spacing), this.flags);
            } else {
                Composer composer = CollectionUtils4.asComposer(object, object2);
                SubListableList items = (SubListableList) this.arg1;
                Function1 onItemClick = (Function1) this.arg2;
                float gridSize = this.alpha;
                // This local float is beta; the int field this.spacing, not this local, is what
                // goes through BitSpreader.spreadOddBits below.
                float spacing = this.beta;
                UpcomingTasksGrid.TaskGrid(composer, (Modifier3) this.arg3, (UpcomingTasksPresenter) this.arg0, onItemClick, items, gridSize, spacing, BitSpreader.spreadOddBits(this.spacing), this.flags, false);
            }
        } else {
            Composer composer = CollectionUtils4.asComposer(object, object2);
            EmailState state = (EmailState) this.arg0;
            EmailViewModel viewModel = (EmailViewModel) this.arg1;
            Function1 onEvent = (Function1) this.arg2;
            float horizontalInset = this.alpha;
            float topInset = this.beta;
            EmailRow.Content(composer, (Modifier3) this.arg3, state, viewModel, onEvent, horizontalInset, topInset, BitSpreader.spreadOddBits(this.spacing), this.flags);
        }
        return Unit.INSTANCE;
    }
}
