/*
 * Holds one experiment parameter, built by ModelHelpers from a fixed long identifier.
 */
package app.ui;

public abstract class GalleryExperimentGate {
    public static final ExperimentParam PARAM = ModelHelpers.newLongWrapper(36334366762235887L);
}
