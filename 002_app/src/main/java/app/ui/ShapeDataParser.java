/*
 * Parses one shape from JSON into a starting point and a list of cubic curve segments. Vertices
 * and their in and out tangents are read as point lists scaled by the given factor. Tangents are
 * stored relative to their vertex, so each control point is the vertex plus its tangent. A closed
 * shape gets an extra segment back to the first vertex.
 */
package app.ui;

import android.graphics.PointF;

import java.io.EOFException;
import java.util.Collections;
import java.util.List;

public final class ShapeDataParser implements ValueParser {
    public static final ShapeDataParser INSTANCE = new ShapeDataParser(0);
    /**
     * Index order matters: selectName returns 0 for c (closed flag), 1 for v (vertices), 2 for i
     * (in tangents) and 3 for o (out tangents).
     */
    public static final JsonOptions SHAPE_KEYS = JsonOptions.of("c", "v", "i", "o");

    public ShapeDataParser() {
    }

    @Override
    public final Object parse(JsonReader2 reader, float scale) throws JsonReadException, EOFException {
        List<PointF> pointF = null;
        boolean closed = false;
        List<PointF> inTan = null;
        List<PointF> outTan = null;
        // The object may arrive wrapped in an array. The wrapper is opened here and closed after
        // endObject when the next token matches.
        if (reader.peek() == Constants2.ORDINAL_ZERO) {
            reader.beginArray();
        }
        reader.beginObject();
        while (reader.hasNext()) {
            int index = reader.selectName(SHAPE_KEYS);
            if (index == 0) {
                closed = reader.nextBoolean();
            } else if (index == 1) {
                pointF = PointListParser.parsePoints(reader, scale);
            } else if (index == 2) {
                inTan = PointListParser.parsePoints(reader, scale);
            } else if (index != 3) {
                // Unknown keys are skipped together with their values.
                reader.skipName();
                reader.skipValue();
            } else {
                outTan = PointListParser.parsePoints(reader, scale);
            }
        }
        reader.endObject();
        if (reader.peek() == Constants2.ORDINAL_ONE) {
            reader.endArray();
        }
        // All three point lists must be present, even if empty. An empty vertex list then gives a
        // shape at the origin with no segments, open regardless of what c said.
        if (pointF == null || inTan == null || outTan == null) {
            throw CollectionUtils4.illegalArgument("Shape data was missing information.");
        }
        if (pointF.isEmpty()) {
            return new ParsedShape(new PointF(), Collections.emptyList(), false);
        }
        int pointCount = pointF.size();
        PointF initialPoint = pointF.get(0);
        // Assumes both tangent lists have at least as many entries as there are vertices. Segment
        // i uses controls vertex[i-1]+out[i-1] and vertex[i]+in[i] and ends at vertex i. Example:
        // three vertices give two segments. With closed set, a third segment uses vertex[2]+out[2]
        // and vertex[0]+in[0] and ends at vertex 0.
        List<CubicCurveSegment> shapeData = ImageUrlFactory.newArrayList(pointCount);
        int i = 1;
        while (i < pointCount) {
            PointF startPoint = pointF.get(i);
            int i2 = i - 1;
            PointF startPoint2 = pointF.get(i2);
            PointF cp0 = outTan.get(i2);
            PointF cp1 = inTan.get(i);
            CubicCurveSegment segment = new CubicCurveSegment(0);
            segment.controlPoint1 = MatrixUtil.addPoints(startPoint2, cp0);
            segment.controlPoint2 = MatrixUtil.addPoints(startPoint, cp1);
            segment.vertex = startPoint;
            // Appends the segment and returns the next index.
            i = ListFactory3.addAndNext(segment, shapeData, i);
        }
        if (closed) {
            PointF startPoint3 = pointF.get(0);
            int i2 = pointCount - 1;
            PointF startPoint4 = pointF.get(i2);
            PointF cp2 = outTan.get(i2);
            PointF cp3 = inTan.get(0);
            PointF cp0 = MatrixUtil.addPoints(startPoint4, cp2);
            PointF cp1 = MatrixUtil.addPoints(startPoint3, cp3);
            CubicCurveSegment closingSegment = new CubicCurveSegment(0);
            closingSegment.controlPoint1 = cp0;
            closingSegment.controlPoint2 = cp1;
            closingSegment.vertex = startPoint3;
            shapeData.add(closingSegment);
        }
        return new ParsedShape(initialPoint, shapeData, closed);
    }

    public ShapeDataParser(int i) {
    }
}
