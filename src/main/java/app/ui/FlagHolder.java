package app.ui;

/**
 * flag starts false until a subclass or caller sets it.
 */
public abstract class FlagHolder {
    public boolean flag;
}
