/*
 * Converts one SVG element into a shape model chosen by its type name: ellipses and circles become
 * EllipseShape, lines LineShape, paths PathShape and rectangles RoundRectShape. Lengths come from
 * the attribute reader with 0 as the default, problems are added to the caller's errors set
 * instead of being thrown, and null means nothing is drawn. Path data strings go through a shared
 * cache.
 */
package app.ui;

import java.util.List;
import java.util.Set;

public final class SvgShapeParser {
    public static final SvgShapeParser INSTANCE = new SvgShapeParser(0);
    /**
     * Keyed by the raw d attribute text and shared by every parser instance.
     */
    public static final PathDataCache pathCache = new PathDataCache();

    public SvgShapeParser() {
    }

    public final Shape parseShape(AttributeReader reader, SvgElement element, Set errors) {
        String typeName = element.typeName;
        switch (typeName) {
            case "bk.types.SvgEllipse": {
                double radiusX = reader.readDouble(LengthKind.X, "rx", 0.0d);
                double radiusY = reader.readDouble(LengthKind.Y, "ry", 0.0d);
                // A negative radius breaks out of the switch to report NEGATIVE_LENGTH; a zero
                // radius returns null without adding an error.
                if (!(radiusX < 0.0d) && !(radiusY < 0.0d)) {
                    if (radiusX != 0.0d && radiusY != 0.0d) {
                        double centerX = reader.readDouble(LengthKind.X, "cx", 0.0d);
                        double centerY = reader.readDouble(LengthKind.Y, "cy", 0.0d);
                        EllipseShape ellipseShape = new EllipseShape();
                        ellipseShape.centerX = centerX;
                        ellipseShape.centerY = centerY;
                        ellipseShape.radiusX = radiusX;
                        ellipseShape.radiusY = radiusY;
                        return ellipseShape;
                    }
                    return null;
                }
                break;
            }
            case "bk.types.SvgCircle": {
                // A circle becomes an ellipse whose two radii are both r.
                double radius = reader.readDouble(LengthKind.RADIUS, "r", 0.0d);
                if (!(radius < 0.0d)) {
                    if (radius != 0.0d) {
                        double centerX = reader.readDouble(LengthKind.X, "cx", 0.0d);
                        double centerY = reader.readDouble(LengthKind.Y, "cy", 0.0d);
                        EllipseShape ellipseShape2 = new EllipseShape();
                        ellipseShape2.centerX = centerX;
                        ellipseShape2.centerY = centerY;
                        ellipseShape2.radiusX = radius;
                        ellipseShape2.radiusY = radius;
                        return ellipseShape2;
                    }
                    return null;
                }
                break;
            }
            case "bk.types.SvgLine": {
                double x1 = reader.readDouble(LengthKind.X, "x1", 0.0d);
                double y1 = reader.readDouble(LengthKind.Y, "y1", 0.0d);
                double x2 = reader.readDouble(LengthKind.X, "x2", 0.0d);
                double y2 = reader.readDouble(LengthKind.Y, "y2", 0.0d);
                // Lines are built for any coordinates, zero length included, and add no error.
                LineShape lineShape = new LineShape();
                lineShape.x1 = x1;
                lineShape.y1 = y1;
                lineShape.x2 = x2;
                lineShape.y2 = y2;
                return lineShape;
            }
            case "bk.types.SvgPath": {
                String attribute = element.getAttribute("d");
                if (attribute != null) {
                    ParsedPath parsedPath = (ParsedPath) pathCache.get(attribute);
                    // Invalid data is reported, but any segments that were parsed are still used;
                    // only an empty segment list gives null.
                    if (!parsedPath.valid) {
                        errors.add(SvgErrorType.INVALID_PATH_DATA);
                    }
                    List segments = parsedPath.segments;
                    if (!segments.isEmpty()) {
                        PathShape pathShape = new PathShape();
                        pathShape.segments = segments;
                        return pathShape;
                    }
                    return null;
                }
                // A path with no d attribute gives null and adds no error.
                return null;
            }
            case "bk.types.SvgRect": {
                double width = reader.readDouble(LengthKind.X, "width", 0.0d);
                double height = reader.readDouble(LengthKind.Y, "height", 0.0d);
                double cornerRx = 0.0d;
                // A negative width or height takes the NEGATIVE_LENGTH exit after the switch; zero
                // in either returns null.
                if (!(width < 0.0d) && !(height < 0.0d)) {
                    if (width != 0.0d && height != 0.0d) {
                        double rx = reader.readDouble(LengthKind.X, "rx", 0.0d);
                        double ry = reader.readDouble(LengthKind.Y, "ry", 0.0d);
                        SvgElement readerElement = reader.element;
                        // A corner radius that is not given takes the value of the other one.
                        if (!readerElement.hasAttribute("ry")) {
                            ry = rx;
                        } else if (!readerElement.hasAttribute("rx")) {
                            rx = ry;
                        }
                        // Negative radii are reported and the corners become square: cornerRx
                        // keeps its 0 and ry is zeroed. Example: rx -1 with no ry copies -1 into
                        // ry, so both land in the else branch.
                        if (!(rx < 0.0d) && !(ry < 0.0d)) {
                            cornerRx = rx;
                        } else {
                            errors.add(SvgErrorType.NEGATIVE_LENGTH);
                            ry = 0.0d;
                        }
                        double x = reader.readDouble(LengthKind.X, "x", 0.0d);
                        double y = reader.readDouble(LengthKind.Y, "y", 0.0d);
                        // Each radius is capped at half the matching side. Example: width 10,
                        // height 4, rx 3 and no ry give ry 3, so rx stays 3 and ry becomes 2.
                        double clampedRx = Math.min(cornerRx, width / 2.0d);
                        double clampedRy = Math.min(ry, height / 2.0d);
                        RoundRectShape roundRectShape = new RoundRectShape();
                        roundRectShape.x = x;
                        roundRectShape.y = y;
                        roundRectShape.width = width;
                        roundRectShape.height = height;
                        roundRectShape.rx = clampedRx;
                        roundRectShape.ry = clampedRy;
                        return roundRectShape;
                    }
                    return null;
                }
                break;
            }
            default:
                // Unknown type names return null without adding an error.
                return null;
        }
        // Reached only through the negative-length breaks of the ellipse, circle and rect
        // branches.
        errors.add(SvgErrorType.NEGATIVE_LENGTH);
        return null;
    }

    public SvgShapeParser(int i) {
    }
}
