/*
 * Models an easing curve as an Integer curve type plus optional control points, with one shared
 * preset per named type built in the static block. The constructor requires curve type 37 to carry
 * exactly four control points and every other type to carry none. toJson writes the type by name
 * and the points as a JSON array, and fromJson reads that shape back, mapping names onto
 * Constants2 values. equals, hashCode and toString each combine the type with the control-point
 * array.
 */
package app.ui;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class EasingCurve2 {
    public static final EasingCurve2 CONSTANT;
    public static final EasingCurve2 EASE_IN;
    public static final EasingCurve2 EASE_IN_BACK;
    public static final EasingCurve2 EASE_IN_BOUNCE;
    public static final EasingCurve2 EASE_IN_CIRC;
    public static final EasingCurve2 EASE_IN_CUBIC;
    public static final EasingCurve2 EASE_IN_ELASTIC;
    public static final EasingCurve2 EASE_IN_EXPO;
    public static final EasingCurve2 EASE_IN_OUT;
    public static final EasingCurve2 EASE_IN_OUT_BACK;
    public static final EasingCurve2 EASE_IN_OUT_BOUNCE;
    public static final EasingCurve2 EASE_IN_OUT_CIRC;
    public static final EasingCurve2 EASE_IN_OUT_CUBIC;
    public static final EasingCurve2 EASE_IN_OUT_ELASTIC;
    public static final EasingCurve2 EASE_IN_OUT_EXPO;
    public static final EasingCurve2 EASE_IN_OUT_QUAD;
    public static final EasingCurve2 EASE_IN_OUT_QUART;
    public static final EasingCurve2 EASE_IN_OUT_QUINT;
    public static final EasingCurve2 EASE_IN_OUT_SINE;
    public static final EasingCurve2 EASE_IN_QUAD;
    public static final EasingCurve2 EASE_IN_QUART;
    public static final EasingCurve2 EASE_IN_QUINT;
    public static final EasingCurve2 EASE_IN_SINE;
    public static final EasingCurve2 EASE_OUT;
    public static final EasingCurve2 EASE_OUT_BACK;
    public static final EasingCurve2 EASE_OUT_BOUNCE;
    public static final EasingCurve2 EASE_OUT_CIRC;
    public static final EasingCurve2 EASE_OUT_CUBIC;
    public static final EasingCurve2 EASE_OUT_ELASTIC;
    public static final EasingCurve2 EASE_OUT_EXPO;
    public static final EasingCurve2 EASE_OUT_QUAD;
    public static final EasingCurve2 EASE_OUT_QUART;
    public static final EasingCurve2 EASE_OUT_QUINT;
    public static final EasingCurve2 EASE_OUT_SINE;
    public static final EasingCurve2 LINEAR;
    public static final EasingCurve2 STEP;
    public static final EasingCurve2 TRIANGLE;
    /**
     * Null for every type except 37; for 37 the constructor requires length 4. The array reference
     * is stored as passed, so later writes by the caller show through.
     */
    public final float[] controlPoints;
    /**
     * Boxed curve type; its name for JSON and toString comes from CurveTypeNames.nameOf, and a
     * null value makes the constructor throw NullPointerException at intValue().
     */
    public final Integer curveType;

    static {
        LINEAR = ValueHelpers.newFloatArrayHolder(Constants2.LINEAR, null);
        EASE_IN_SINE = ValueHelpers.newFloatArrayHolder(Constants2.EASE_IN_SINE, null);
        EASE_IN_QUAD = ValueHelpers.newFloatArrayHolder(Constants2.EASE_IN_QUAD, null);
        EASE_IN_CUBIC = ValueHelpers.newFloatArrayHolder(Constants2.EASE_IN_CUBIC, null);
        EASE_IN_QUART = ValueHelpers.newFloatArrayHolder(Constants2.EASE_IN_QUART, null);
        EASE_IN_QUINT = ValueHelpers.newFloatArrayHolder(Constants2.EASE_IN_QUINT, null);
        EASE_IN_EXPO = ValueHelpers.newFloatArrayHolder(Constants2.EASE_IN_EXPO, null);
        EASE_IN_CIRC = ValueHelpers.newFloatArrayHolder(Constants2.EASE_IN_CIRC, null);
        EASE_IN_BOUNCE = ValueHelpers.newFloatArrayHolder(Constants2.EASE_IN_BOUNCE, null);
        EASE_IN_BACK = ValueHelpers.newFloatArrayHolder(Constants2.EASE_IN_BACK, null);
        EASE_IN_ELASTIC = ValueHelpers.newFloatArrayHolder(Constants2.EASE_IN_ELASTIC, null);
        EASE_OUT_SINE = ValueHelpers.newFloatArrayHolder(Constants2.EASE_OUT_SINE, null);
        EASE_OUT_QUAD = ValueHelpers.newFloatArrayHolder(Constants2.EASE_OUT_QUAD, null);
        EASE_OUT_CUBIC = ValueHelpers.newFloatArrayHolder(Constants2.EASE_OUT_CUBIC, null);
        EASE_OUT_QUART = ValueHelpers.newFloatArrayHolder(Constants2.EASE_OUT_QUART, null);
        EASE_OUT_QUINT = ValueHelpers.newFloatArrayHolder(Constants2.EASE_OUT_QUINT, null);
        EASE_OUT_EXPO = ValueHelpers.newFloatArrayHolder(Constants2.EASE_OUT_EXPO, null);
        EASE_OUT_CIRC = ValueHelpers.newFloatArrayHolder(Constants2.EASE_OUT_CIRC, null);
        EASE_OUT_BOUNCE = ValueHelpers.newFloatArrayHolder(Constants2.EASE_OUT_BOUNCE, null);
        EASE_OUT_BACK = ValueHelpers.newFloatArrayHolder(Constants2.EASE_OUT_BACK, null);
        EASE_OUT_ELASTIC = ValueHelpers.newFloatArrayHolder(Constants2.EASE_OUT_ELASTIC, null);
        EASE_IN_OUT_SINE = ValueHelpers.newFloatArrayHolder(Constants2.EASE_IN_OUT_SINE, null);
        EASE_IN_OUT_QUAD = ValueHelpers.newFloatArrayHolder(Constants2.EASE_IN_OUT_QUAD, null);
        EASE_IN_OUT_CUBIC = ValueHelpers.newFloatArrayHolder(Constants2.EASE_IN_OUT_CUBIC, null);
        EASE_IN_OUT_QUART = ValueHelpers.newFloatArrayHolder(Constants2.EASE_IN_OUT_QUART, null);
        EASE_IN_OUT_QUINT = ValueHelpers.newFloatArrayHolder(Constants2.EASE_IN_OUT_QUINT, null);
        EASE_IN_OUT_EXPO = ValueHelpers.newFloatArrayHolder(Constants2.EASE_IN_OUT_EXPO, null);
        EASE_IN_OUT_CIRC = ValueHelpers.newFloatArrayHolder(Constants2.EASE_IN_OUT_CIRC, null);
        EASE_IN_OUT_BOUNCE = ValueHelpers.newFloatArrayHolder(Constants2.EASE_IN_OUT_BOUNCE, null);
        EASE_IN_OUT_BACK = ValueHelpers.newFloatArrayHolder(Constants2.EASE_IN_OUT_BACK, null);
        EASE_IN_OUT_ELASTIC = ValueHelpers.newFloatArrayHolder(Constants2.EASE_IN_OUT_ELASTIC, null);
        EASE_OUT = ValueHelpers.newFloatArrayHolder(Constants2.EASE_OUT, null);
        EASE_IN = ValueHelpers.newFloatArrayHolder(Constants2.EASE_IN, null);
        EASE_IN_OUT = ValueHelpers.newFloatArrayHolder(Constants2.EASE_IN_OUT, null);
        TRIANGLE = ValueHelpers.newFloatArrayHolder(Constants2.TRIANGLE, null);
        STEP = ValueHelpers.newFloatArrayHolder(Constants2.STEP, null);
        CONSTANT = ValueHelpers.newFloatArrayHolder(Constants2.CONSTANT, null);
    }

    /**
     * The fields are assigned before the checks, but a failed check throws before the new object
     * reaches any caller.
     */
    public EasingCurve2(Integer num, float[] fArr) {
        this.curveType = num;
        this.controlPoints = fArr;
        // Example: type 37 with {0.42f, 0f, 0.58f, 1f} passes, while null or three points throws
        // with the type's name in the message.
        if (num.intValue() == 37) {
            if (fArr == null) {
                throw MediaHelpers.newIllegalArgumentException("Control points required for this curveType ", CurveTypeNames.nameOf(num));
            }
            if (fArr.length != 4) {
                throw MediaHelpers.newIllegalArgumentException("Invalid number of control points for this curveType ", CurveTypeNames.nameOf(num));
            }
        } else if (fArr != null) {
            throw MediaHelpers.newIllegalArgumentException("Control points not supported for this curveType ", CurveTypeNames.nameOf(num));
        }
    }

    /**
     * For a type-37 curve with points {0.25, 0.5, 0.25, 1} the result has the type's name under
     * "curveType" and the four values as a JSON array under "controlPoints"; a curve without
     * points omits that key, which fromJson reads back as null.
     */
    public final JSONObject toJson() throws JSONException {
        JSONObject newJsonObject = ObjectHelpers.newJsonObject();
        newJsonObject.put("curveType", CurveTypeNames.nameOf(this.curveType));
        float[] fArr = this.controlPoints;
        if (fArr != null) {
            newJsonObject.put("controlPoints", new JSONArray(CollectionUtils.toFloatObjects(fArr)));
        }
        return newJsonObject;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EasingCurve2)) {
            return false;
        }
        Integer num = this.curveType;
        EasingCurve2 easingCurve2 = (EasingCurve2) obj;
        // Types must match; for type 37 the points are compared element by element only when this
        // object has points, and when this.controlPoints is null the check passes whatever the
        // other side holds. For every other type the points are not compared.
        return num == easingCurve2.curveType && (num.intValue() != 37 || this.controlPoints == null || (easingCurve2.controlPoints != null && Arrays.equals(this.controlPoints, easingCurve2.controlPoints)));
    }

    @Override
    public final int hashCode() {
        Integer num = this.curveType;
        // Mixes the type with its name, multiplies by 31 and adds Arrays.hashCode of the points,
        // or 0 when there are none.
        int iHashPair = MapUtils.hashPair(num, CurveTypeNames.nameOf(num)) * 31;
        float[] fArr = this.controlPoints;
        return iHashPair + (fArr != null ? Arrays.hashCode(fArr) : 0);
    }

    @Override
    public final String toString() {
        Integer num = this.curveType;
        String strNameOf = CurveTypeNames.nameOf(num);
        // Reports 4 for type 37 and 0 otherwise, taken from the type rather than from the actual
        // array length.
        int i = num.intValue() != 37 ? 0 : 4;
        float[] fArr = this.controlPoints;
        String string = fArr != null ? Arrays.toString(fArr) : null;
        if (string != null) {
            Preconditions.checkNotNullExpression(string);
        }
        // Starts "curveType=<name> numControlPoints=<n>" and hands " controlPoints=" plus the
        // array text, null when there are no points, to CommonUtils.appendTwo.
        return CommonUtils.appendTwo(" controlPoints=", string, CollectionUtils4.concatBuilder("curveType=", strNameOf).append(" numControlPoints=").append(i));
    }

    /**
     * A missing "curveType" reads as "LINEAR", and a failed name lookup also ends as LINEAR
     * through the catch below. Malformed control points are not caught here, so their
     * JSONException propagates to the caller.
     */
    public static final EasingCurve2 fromJson(JSONObject jSONObject) throws JSONException {
        Integer num;
        String strOptString = jSONObject.optString("curveType", "LINEAR");
        try {
            Preconditions.checkNotNull(strOptString);
            // Exact, case-sensitive match of each known name to its Constants2 value; "ease_in" or
            // any unlisted text yields null.
            num = strOptString.equals("LINEAR") ? Constants2.LINEAR : strOptString.equals("CONSTANT") ? Constants2.CONSTANT : strOptString.equals("TRIANGLE") ? Constants2.TRIANGLE : strOptString.equals("STEP") ? Constants2.STEP : strOptString.equals("EASE_IN") ? Constants2.EASE_IN : strOptString.equals("EASE_IN_SINE") ? Constants2.EASE_IN_SINE : strOptString.equals("EASE_IN_QUAD") ? Constants2.EASE_IN_QUAD : strOptString.equals("EASE_IN_CUBIC") ? Constants2.EASE_IN_CUBIC : strOptString.equals("EASE_IN_QUART") ? Constants2.EASE_IN_QUART : strOptString.equals("EASE_IN_QUINT") ? Constants2.EASE_IN_QUINT : strOptString.equals("EASE_IN_EXPO") ? Constants2.EASE_IN_EXPO : strOptString.equals("EASE_IN_CIRC") ? Constants2.EASE_IN_CIRC : strOptString.equals("EASE_IN_BOUNCE") ? Constants2.EASE_IN_BOUNCE : strOptString.equals("EASE_IN_BACK") ? Constants2.EASE_IN_BACK : strOptString.equals("EASE_IN_ELASTIC") ? Constants2.EASE_IN_ELASTIC : strOptString.equals("EASE_OUT") ? Constants2.EASE_OUT : strOptString.equals("EASE_OUT_SINE") ? Constants2.EASE_OUT_SINE : strOptString.equals("EASE_OUT_QUAD") ? Constants2.EASE_OUT_QUAD : strOptString.equals("EASE_OUT_CUBIC") ? Constants2.EASE_OUT_CUBIC : strOptString.equals("EASE_OUT_QUART") ? Constants2.EASE_OUT_QUART : strOptString.equals("EASE_OUT_QUINT") ? Constants2.EASE_OUT_QUINT : strOptString.equals("EASE_OUT_EXPO") ? Constants2.EASE_OUT_EXPO : strOptString.equals("EASE_OUT_CIRC") ? Constants2.EASE_OUT_CIRC : strOptString.equals("EASE_OUT_BOUNCE") ? Constants2.EASE_OUT_BOUNCE : strOptString.equals("EASE_OUT_BACK") ? Constants2.EASE_OUT_BACK : strOptString.equals("EASE_OUT_ELASTIC") ? Constants2.EASE_OUT_ELASTIC : strOptString.equals("EASE_IN_OUT") ? Constants2.EASE_IN_OUT : strOptString.equals("EASE_IN_OUT_SINE") ? Constants2.EASE_IN_OUT_SINE : strOptString.equals("EASE_IN_OUT_QUAD") ? Constants2.EASE_IN_OUT_QUAD : strOptString.equals("EASE_IN_OUT_CUBIC") ? Constants2.EASE_IN_OUT_CUBIC : strOptString.equals("EASE_IN_OUT_QUART") ? Constants2.EASE_IN_OUT_QUART : strOptString.equals("EASE_IN_OUT_QUINT") ? Constants2.EASE_IN_OUT_QUINT : strOptString.equals("EASE_IN_OUT_EXPO") ? Constants2.EASE_IN_OUT_EXPO : strOptString.equals("EASE_IN_OUT_CIRC") ? Constants2.EASE_IN_OUT_CIRC : strOptString.equals("EASE_IN_OUT_BOUNCE") ? Constants2.EASE_IN_OUT_BOUNCE : strOptString.equals("EASE_IN_OUT_BACK") ? Constants2.EASE_IN_OUT_BACK : strOptString.equals("EASE_IN_OUT_ELASTIC") ? Constants2.EASE_IN_OUT_ELASTIC : strOptString.equals("CUBIC_BEZIER") ? Constants2.CUBIC_BEZIER : strOptString.equals("COMPOSITE") ? Constants2.COMPOSITE : strOptString.equals("INVALID") ? Constants2.INVALID : null;
            // A null lookup result is turned into a throw so it joins the LINEAR fallback path.
            if (num == null) {
                throw CollectionUtils4.newIllegalArgument(strOptString);
            }
        } catch (IllegalArgumentException unused) {
            // Example: {"curveType":"WOBBLE"} lands here and decodes as LINEAR instead of failing.
            num = Constants2.LINEAR;
        }
        // optJSONArray gives null when the key is absent or not an array, leaving fArr null.
        JSONArray jSONArrayOptJSONArray = jSONObject.optJSONArray("controlPoints");
        float[] fArr = null;
        if (jSONArrayOptJSONArray != null) {
            fArr = new float[jSONArrayOptJSONArray.length()];
            for (int i = 0; i < fArr.length; i++) {
                // Each entry is read as a double and narrowed to float; a non-numeric entry makes
                // getDouble throw JSONException out of fromJson.
                fArr[i] = (float) jSONArrayOptJSONArray.getDouble(i);
            }
        }
        // No length or type check happens in this method; type and points go to
        // newFloatArrayHolder as read.
        return ValueHelpers.newFloatArrayHolder(num, fArr);
    }
}
