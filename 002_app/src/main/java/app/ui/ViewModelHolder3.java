/*
 * Pairs a given view model with a FeedStateHolder that each instance creates for itself; the final
 * field is never replaced.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

public final class ViewModelHolder3 {
    public final StateHolder31 viewModel;
    public final FeedStateHolder eventChannel;

    @NeverInline
    public ViewModelHolder3(final StateHolder31 viewModel) {
        this.viewModel = viewModel;
        this.eventChannel = new FeedStateHolder();
    }
}
