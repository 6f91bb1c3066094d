package app.ui;

/**
 * Abstract base giving subclasses one mutable MarkerBaseE reference, assigned directly.
 */
public abstract class BaseTargetHolder {
    public MarkerBaseE target;
}
