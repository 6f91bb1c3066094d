/*
 * Builds a QuadData from four corner points, storing them in one eight-float array as x then y for
 * each corner, with corners in argument order.
 */
package app.ui;

import redex.$StoreFenceHelper;

public abstract class QuadFactory {
    public static final QuadData fromCorners(float x1, float y1, float x2, float y2, float x3, float y3, float x4, float y4) {
        float[] values = new float[8];
        values[0] = x1;
        values[1] = y1;
        values[2] = x2;
        FloatArrays.setFromIndex3(values, y2, x3, y3);
        values[6] = x4;
        values[7] = y4;
        QuadData quadData = new QuadData(0);
        quadData.values = values;
        // store fence so the array is published before the object escapes
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return quadData;
    }
}
