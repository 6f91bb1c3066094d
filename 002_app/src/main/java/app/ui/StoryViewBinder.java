/*
 * Rebinds a view to a prompt pill. The view is unbound from viewTracker first, then an action
 * built from the model and its resolved media is attached to bindingHelper and bound to the view.
 */
package app.ui;

import android.view.View;

public final class StoryViewBinder {
    public BindingHelper bindingHelper;
    public ConfigEntry clickHandler;
    public MediaResolver mediaResolver;
    public AnimatorCoordinator viewTracker;

    public final void bindView(View view, PromptPillModel promptPillModel) {
        AnimatorCoordinator animatorCoordinator = this.viewTracker;
        animatorCoordinator.unbind(view);
        CtaAction action = ImpressionTarget.builder(promptPillModel, null, this.mediaResolver.resolve(promptPillModel.getKey()));
        action.attach(this.bindingHelper);
        animatorCoordinator.bind(view, new ImpressionTarget(action));
    }
}
