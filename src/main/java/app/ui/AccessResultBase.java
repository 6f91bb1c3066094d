/*
 * Abstract AbstractSeedState subtype with no members; DetailedAccessResult and
 * OnAdjustBackPressedAction extend it.
 */
package app.ui;

public abstract class AccessResultBase extends AbstractSeedState {
}
