/*
 * Abstract install-sheet type that adds nothing to BottomSheetCore.
 */
package app.ui;

public abstract class InstallSheetBase extends BottomSheetCore {}
