/*
 * Turns binder arguments into one canvas shape chosen by args.shapeType: an arc, a circle built
 * inline or by CircleShapeParser, a line, a rounded rectangle or an oval. Each point coordinate is
 * resolved through DimensionResolver, with x scaled by the width ratio and y by the height ratio
 * taken from size, then packed into a long by PointPacker. Radii and the corner radius are
 * resolved with a ratio of 0. Any other type code throws an IllegalStateException.
 */
package app.ui;

import redex.$StoreFenceHelper;

public abstract class CanvasShapeParser {
    public static final CanvasShape parseCanvasShape(BinderArguments args, long size) {
        int type = args.shapeType;
        Object obj;
        if (type == 16588) {
            // Arc: the center comes from the offset getters, the radius from the height getter,
            // and start and sweep angles from float keys 42 and 40, both defaulting to 0; the
            // direction flag defaults to true.
            long packPoint = PointPacker.packPoint(DimensionResolver.resolveDimension(args.getOffsetX(), 0.0f, HashUtils3.widthRatio(size)), DimensionResolver.resolveDimension(args.getOffsetY(), 0.0f, HashUtils3.heightRatio(size)));
            float resolveDimension = DimensionResolver.resolveDimension(args.getHeight(), 0.0f, 0.0f);
            float floatOrDefault = args.getFloatOrDefault(42, 0.0f);
            float floatOrDefault2 = args.getFloatOrDefault(40, 0.0f);
            boolean booleanOrDefault = args.getBooleanOrDefault(true);
            ArcShape arcShape2 = new ArcShape();
            arcShape2.center = packPoint;
            arcShape2.radius = resolveDimension;
            arcShape2.startAngle = floatOrDefault;
            arcShape2.sweepAngle = floatOrDefault2;
            arcShape2.clockwise = booleanOrDefault;
            obj = arcShape2;
        } else if (type == 16593) {
            // This branch returns CircleShapeParser's result as it is and sets none of the fields
            // below.
            return CircleShapeParser.parse(args, size);
        } else if (type == 16597) {
            // Line: the start point takes x from getBlur and y from getWidth, and the end point
            // takes x from getOffsetY and y from getOffsetX.
            String startX = args.getBlur();
            float widthRatio = HashUtils3.widthRatio(size);
            float resolvedStartX = DimensionResolver.resolveDimension(startX, 0.0f, widthRatio);
            String startY = args.getWidth();
            float heightRatio = HashUtils3.heightRatio(size);
            long packPoint2 = PointPacker.packPoint(resolvedStartX, DimensionResolver.resolveDimension(startY, 0.0f, heightRatio));
            long packPoint3 = PointPacker.packPoint(DimensionResolver.resolveDimension(args.getOffsetY(), 0.0f, widthRatio), DimensionResolver.resolveDimension(args.getOffsetX(), 0.0f, heightRatio));
            LineShape lineShape = new LineShape();
            lineShape.startPoint = packPoint2;
            lineShape.endPoint = packPoint3;
            obj = lineShape;
        } else if (type == 16598) {
            long packPoint4 = PointPacker.packPoint(DimensionResolver.resolveDimension(args.getOffsetX(), 0.0f, HashUtils3.widthRatio(size)), DimensionResolver.resolveDimension(args.getOffsetY(), 0.0f, HashUtils3.heightRatio(size)));
            // Inline circle: the center comes from the offsets and the radius from getBlur, with
            // no ratio applied.
            float resolveDimension2 = DimensionResolver.resolveDimension(args.getBlur(), 0.0f, 0.0f);
            CircleShape circleShape2 = new CircleShape();
            circleShape2.center = packPoint4;
            circleShape2.radius = resolveDimension2;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return circleShape2;
        } else if (type == 16601) {
            String startX = args.getWidth();
            float widthRatio = HashUtils3.widthRatio(size);
            float resolvedStartX = DimensionResolver.resolveDimension(startX, 0.0f, widthRatio);
            String startY = args.getHeight();
            float heightRatio = HashUtils3.heightRatio(size);
            long packPoint5 = PointPacker.packPoint(resolvedStartX, DimensionResolver.resolveDimension(startY, 0.0f, heightRatio));
            long packPoint6 = PointPacker.packPoint(DimensionResolver.resolveDimension(args.getBlur(), 0.0f, widthRatio), DimensionResolver.resolveDimension(args.getOffsetY(), 0.0f, heightRatio));
            // Rounded rectangle: the start comes from the width and height getters, the end from
            // blur and offset-y, and the corner radius from offset-x with no ratio.
            float resolveDimension3 = DimensionResolver.resolveDimension(args.getOffsetX(), 0.0f, 0.0f);
            RoundRectShape2 roundRectShape2 = new RoundRectShape2();
            roundRectShape2.startPoint = packPoint5;
            roundRectShape2.endPoint = packPoint6;
            roundRectShape2.cornerRadius = resolveDimension3;
            obj = roundRectShape2;
        } else if (type == 16604) {
            String startX = args.getBlur();
            float widthRatio = HashUtils3.widthRatio(size);
            float resolvedStartX = DimensionResolver.resolveDimension(startX, 0.0f, widthRatio);
            String startY = args.getWidth();
            float heightRatio = HashUtils3.heightRatio(size);
            // Oval: the start point uses the same getters as the line branch, and the end point
            // uses the offsets in x then y order.
            long packPoint7 = PointPacker.packPoint(resolvedStartX, DimensionResolver.resolveDimension(startY, 0.0f, heightRatio));
            long packPoint8 = PointPacker.packPoint(DimensionResolver.resolveDimension(args.getOffsetX(), 0.0f, widthRatio), DimensionResolver.resolveDimension(args.getOffsetY(), 0.0f, heightRatio));
            OvalShape2 ovalShape2 = new OvalShape2();
            ovalShape2.startPoint = packPoint7;
            ovalShape2.endPoint = packPoint8;
            obj = ovalShape2;
        } else {
            throw CollectionUtils4.newIllegalStateException("Unknown canvas shape.");
        }
        // This volatile write comes after every field store on the shape, so a thread that later
        // reads the same volatile field also sees the completed shape.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return (CanvasShape) obj;
    }
}
