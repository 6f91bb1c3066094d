/*
 * A clip segment that asks the draw context to resolve its clip shape into a Path. It then
 * dispatches a PathOp combining the target path with that resolved path under its own transform.
 * Equality and hashing cover both fields.
 */
package app.ui;

import android.graphics.Path;

public final class PathSourceSegment implements ClipApplier {
    public ClipShape clipShape;
    public Transform transform;

    @Override
    public final void applyClip(Path path, DrawContext drawContext) {
        Path resolvePath = drawContext.resolvePath(this.clipShape);
        drawContext.dispatch(this.transform, new PathOp(0, path, resolvePath));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof PathSourceSegment) && this.clipShape.equals(((PathSourceSegment) obj).clipShape) && this.transform.equals(((PathSourceSegment) obj).transform);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = SharedUtils.hashOf(this.clipShape);
        return SharedUtils.appendHash(this.transform, i);
    }
}
