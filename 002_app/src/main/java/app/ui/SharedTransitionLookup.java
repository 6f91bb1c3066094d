/*
 * Resolves the clip for a shared-bounds transition. It follows the SharedContentState held in
 * state to its paired state, then returns the clip of the SharedContentState held by that pair's
 * content.
 */
package app.ui;

public final class SharedTransitionLookup implements SharedBoundsResolver {
    /**
     * Throws IllegalStateException when state holds no SharedContentState, or when the paired
     * content holds none. Returns null when there is no paired state or the pair's content is
     * null.
     */
    @Override
    public final BrushStyle resolveBrush(ConsentState state, Attachment2 bounds, DensityScope density, DirectionMode direction) {
        SharedContentState ai = (SharedContentState) state.valueState.getValue();
        if (ai == null) {
            throw CollectionUtils4.illegalState("Error: SharedContentState has not been added to a sharedElement/sharedBoundsmodifier yet. Therefore the internal state has not been initialized.");
        }
        SharedContentState ai2 = ai.pairedState;
        if (ai2 != null) {
            ConsentState pairedContent = (ConsentState) ai2.contentState.getValue();
            if (pairedContent != null) {
                SharedContentState ai3 = (SharedContentState) pairedContent.valueState.getValue();
                if (ai3 == null) {
                    throw CollectionUtils4.illegalState("Error: SharedContentState has not been added to a sharedElement/sharedBoundsmodifier yet. Therefore the internal state has not been initialized.");
                }
                return ai3.clip;
            }
        }
        return null;
    }
}
