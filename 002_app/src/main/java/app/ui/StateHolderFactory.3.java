/*
 * Installs a composable into the shared badge state and then returns a new `MemeEditorModule` for
 * the given account switcher and presenter.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import dalvik.annotation.optimization.NeverInline;

public final class StateHolderFactory {
    /**
     * The shared instance is built through the int constructor, which ignores its argument.
     */
    public static final StateHolderFactory INSTANCE = new StateHolderFactory(0);

    public StateHolderFactory() {
    }

    @NeverInline
    public final MemeEditorModule createState(AccountSwitcher accountSwitcher, PresenterHolder presenterHolder) {
        DefaultValueHolder defaultValueHolder = DefaultValueHolder.INSTANCE;
        MutableState state = BadgeContent.sharedState;
        ComposableContent content = ComposableLambdaFactory.createComposable(new StateFactoryLambda(defaultValueHolder, 1), -1780707738);
        // Each call replaces the global `BadgeContent` state, so the last `createState` call
        // decides what that state holds.
        BadgeContent.sharedState.update(content);
        return new MemeEditorModule(accountSwitcher, presenterHolder);
    }

    public StateHolderFactory(int i) {
    }
}
