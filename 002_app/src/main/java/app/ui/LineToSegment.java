/*
 * A path segment that unpacks its stored point into x and y and draws a straight line to it on the
 * given Path; equality and hashing use only that packed point.
 */
package app.ui;

import android.graphics.Path;

public final class LineToSegment implements ClipApplier {
    public long point;

    @Override
    public final void applyClip(Path path, DrawContext drawContext) {
        long l = this.point;
        float x = SupportUtils.unpackX(l);
        float y = SupportUtils.unpackY(l);
        path.lineTo(x, y);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof LineToSegment) && this.point == ((LineToSegment) obj).point;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return SharedUtils.hashLong(this.point);
    }
}
