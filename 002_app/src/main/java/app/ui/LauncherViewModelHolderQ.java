/*
 * Holds one LauncherViewModel in a final field set only by the constructor.
 */
package app.ui;

public final class LauncherViewModelHolderQ {
    public final LauncherViewModel viewModel;

    public LauncherViewModelHolderQ(LauncherViewModel launcherViewModel) {
        this.viewModel = launcherViewModel;
    }
}
