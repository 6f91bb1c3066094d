/*
 * Abstract footer row state that adds nothing to AbstractSeedState.
 */
package app.ui;

public abstract class BaseFooterRowState extends AbstractSeedState {
}
