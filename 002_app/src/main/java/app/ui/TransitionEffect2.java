/*
 * Mutable value type combining a media graph, a time range and an effect type. equals, hashCode
 * and toString are all built from those three fields.
 */
package app.ui;

import com.facebook.onecamera.components.mediapipeline.mediagraph.interfaces.MediaGraph;

public final class TransitionEffect2 {
    public EffectType effectType;
    public MediaGraph mediaGraph;
    public EffectChainBuilder timeRange;

    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof TransitionEffect2)) {
                return false;
            }
            TransitionEffect2 transitionEffect2 = (TransitionEffect2) other;
            // Graph and range are compared with a null-tolerant equality check, and the effect
            // type by reference.
            if (!Preconditions.areEqual(this.mediaGraph, transitionEffect2.mediaGraph) || !Preconditions.areEqual(this.timeRange, transitionEffect2.timeRange) || this.effectType != transitionEffect2.effectType) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // The hash is chained: the graph hash is folded with the range and then with the effect
        // type, covering the same fields that equals compares.
        int graphHash = CollectionUtils4.hash(this.mediaGraph);
        int rangeHash = CollectionUtils4.mixHash(this.timeRange, graphHash);
        return CollectionUtils4.finishHash(this.effectType, rangeHash);
    }

    public String toString() {
        // The text begins "TransitionEffect(mediaGraph=", so it does not match the Java class
        // name; the range and the effect type are appended after it.
        MediaGraph mediaGraph = this.mediaGraph;
        EffectChainBuilder effectChainBuilder = this.timeRange;
        return HashUtils3.closeToString(this.effectType, ", effectType=",
                CollectionUtils4.builderOf(mediaGraph, "TransitionEffect(mediaGraph=").append(", timeRange=").append(effectChainBuilder));
    }
}
