/*
 * Holds one LauncherViewModel in a final field set only by the constructor.
 */
package app.ui;

public final class LauncherViewModelHolderF {
    public final LauncherViewModel viewModel;

    public LauncherViewModelHolderF(LauncherViewModel launcherViewModel) {
        this.viewModel = launcherViewModel;
    }
}
