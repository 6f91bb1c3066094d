/*
 * Fills a lazy list with one entry keyed selected_track. invoke converts its argument to a
 * LazyListBuilder and builds a SelectedTrackContent from every captured field plus that builder.
 * It wraps that content in a composable lambda and returns Unit. The MutableStates are passed on
 * as the same objects, so the content works on the caller's state holders directly.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SelectedTrackLambda extends LambdaBase implements Function1 {
    public final MutableState selectedTrack;
    public final MutableState isPlaying;
    public final MutableState trackSelection;
    public final TrackListConfig config;
    public final TrackRowState trackRowState;
    public final Function0 onAction;
    public final Function1 onSelect;
    public final Function1 onDismiss;
    public final SuspendFunction2 suspendAction;
    public final SubListableList coroutineScope;
    public final boolean enabled;

    public SelectedTrackLambda(
            MutableState selectedTrack,
            MutableState isPlaying,
            MutableState trackSelection,
            TrackListConfig config,
            TrackRowState trackRowState,
            Function0 onAction,
            Function1 onSelect,
            Function1 onDismiss,
            SuspendFunction2 suspendAction,
            SubListableList coroutineScope,
            boolean enabled) {
        super(1);
        this.coroutineScope = coroutineScope;
        this.trackRowState = trackRowState;
        this.onSelect = onSelect;
        this.enabled = enabled;
        this.config = config;
        this.onDismiss = onDismiss;
        this.suspendAction = suspendAction;
        this.selectedTrack = selectedTrack;
        this.isPlaying = isPlaying;
        this.onAction = onAction;
        this.trackSelection = trackSelection;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is used only through this conversion; the resulting builder is both the
        // receiver of addItem and a constructor argument of the content.
        LazyListBuilder builder =
                ComposeUtils2.asLazyListBuilder(obj);
        // coroutineScope is passed twice: into the content and as the last argument of addItem
        // itself.
        ComposeUtils3.addItem(
                builder,
                "selected_track",
                new IdentifierKey(83),
                ComposableLambdaFactory.create(
                        new SelectedTrackContent(
                                this.selectedTrack,
                                this.isPlaying,
                                this.trackSelection,
                                builder,
                                this.config,
                                this.trackRowState,
                                this.onAction,
                                this.onSelect,
                                this.onDismiss,
                                this.suspendAction,
                                this.coroutineScope,
                                this.enabled),
                        779439175),
                this.coroutineScope);
        return Unit.INSTANCE;
    }
}
