/*
 * Holds one LauncherViewModel in a final field set only by the constructor.
 */
package app.ui;

public final class LauncherViewModelHolderA {
    public final LauncherViewModel viewModel;

    public LauncherViewModelHolderA(LauncherViewModel launcherViewModel) {
        this.viewModel = launcherViewModel;
    }
}
