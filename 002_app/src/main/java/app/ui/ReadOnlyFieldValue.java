package app.ui;

/**
 * Adds no members to FeatureProvider2; it only gives it this type name.
 */
public interface ReadOnlyFieldValue extends FeatureProvider2 {
}
