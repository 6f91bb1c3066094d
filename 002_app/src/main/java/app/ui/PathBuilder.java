/*
 * Converts a list of path specifications into Android Path objects, one for each spec and in the
 * same order. The actions of each spec are replayed in turn: the first non-null action slot of a
 * holder is used, and its type selects moveTo, lineTo, addRoundRect or close.
 */
package app.ui;

import android.graphics.Path;
import android.graphics.RectF;

import java.util.List;

public abstract class PathBuilder {
    public static final List toPaths(List pathSpecs) {
        Preconditions.requireNonNullItem(pathSpecs);
        List result = ListFactory2.newSizedArrayList(pathSpecs);
        for (PathBuilder2 path : (List<PathBuilder2>) pathSpecs) {
            Object obj;
            Path path2 = PaintFactory.newPath();
            for (PathActionHolder holder : (List<PathActionHolder>) path.actions) {
                // Slots are checked in the order primary, secondary, tertiary, fallback; a holder
                // with all four null throws instead of being skipped.
                if ((obj = holder.primaryAction) == null
                        && (obj = holder.secondaryAction) == null
                        && (obj = holder.tertiaryAction) == null
                        && (obj = holder.fallbackAction) == null) {
                    throw CollectionUtils4.unsupportedError("Unsupported Path action.");
                }

                {
                    PathAction pathAction = (PathAction)obj;
                    // An action of any other PathAction type matches none of the branches and adds
                    // nothing to the path.
                    if (pathAction instanceof MoveToAction) {
                        MoveToAction move = (MoveToAction)pathAction;
                        path2.moveTo(move.x, move.y);
                    } else if (pathAction instanceof LineToAction) {
                        LineToAction line = (LineToAction)pathAction;
                        path2.lineTo(line.x, line.y);
                    } else if (pathAction instanceof RoundRectAction) {
                        RoundRectAction round = (RoundRectAction)pathAction;
                        RectF bounds = PaintFactory.newRectF(round.left, round.top, round.right, round.bottom);
                        Path.Direction dir = round.direction;
                        // A round rect without a direction throws rather than using a default,
                        // which aborts the whole conversion.
                        if (dir == null) {
                            throw CollectionUtils4.nullValueError("Required value was null.");
                        }
                        path2.addRoundRect(bounds, round.radiusX, round.radiusY, dir);
                    } else if (pathAction instanceof CloseAction) {
                        path2.close();
                    }
                }
            }
            result.add(path2);
        }
        return result;
    }
}
