/*
 * Immutable value holding five optional curve points and a map of extra fields, with equality,
 * hashing and a printed form that cover all of them. Any point may be null, and the no-argument
 * constructor leaves all five null. A static initializer describes the five points as message
 * fields built by CurvePoint.FACTORY, each read through a CREATOR getter, and getDescriptor
 * returns the result. getSerializedSize reads a size holder made for each instance.
 */
package app.ui;

import java.util.Map;

public final class RgbCurveAdjustment implements ScreenState3 {
    public static final RgbCreator CREATOR = new RgbCreator(0);
    public static final MessageDescriptor DESCRIPTOR;
    public static final LazyValue2 FIELD_KEY = EventLogHelpers.lazyPositionD(27);
    public final CurvePoint point0;
    public final CurvePoint point1;
    public final CurvePoint point2;
    public final CurvePoint point3;
    public final CurvePoint point4;
    public final Map extras;
    /**
     * Size holder for each instance, tied to this object; getSerializedSize reads it.
     */
    public final LazyValue2 lazySize;

    public RgbCurveAdjustment() {
        // Every point is null and extras is the shared empty map.
        this(null, null, null, null, null, EmptyFieldMap.INSTANCE);
    }

    public RgbCurveAdjustment(CurvePoint point0, CurvePoint point1, CurvePoint point2, CurvePoint point3, CurvePoint point4, Map extras) {
        this.point0 = point0;
        this.point1 = point1;
        this.point2 = point2;
        this.point3 = point3;
        this.point4 = point4;
        this.extras = extras;
        // Created last, once every field is set, and given this as its owner.
        this.lazySize = EventLogHelpers.lazyWithOwner(this, 42);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof RgbCurveAdjustment) {
                RgbCurveAdjustment other = (RgbCurveAdjustment) obj;
                // Points are compared with Preconditions.areEqual instead of a call on the field,
                // because any point may be null. extras is called directly and so must be
                // non-null.
                if (!Preconditions.areEqual(this.point0, other.point0) || !Preconditions.areEqual(this.point1, other.point1) || !Preconditions.areEqual(this.point2, other.point2) || !Preconditions.areEqual(this.point3, other.point3) || !Preconditions.areEqual(this.point4, other.point4) || !this.extras.equals(other.extras)) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // This is a base-31 fold. Before extras is mixed in, the value is 31^5·h0 + 31^4·h1 +
        // 31^3·h2 + 31^2·h3 + 31·h4, where hN is the hash helper's value for pointN, wrapping on
        // int overflow. For example, h0 = 1 with the rest 0 gives 28629151, which combineHash then
        // joins with extras.
        return CollectionUtils4.combineHash(this.extras, (((((((((HashUtils3.hashObject(this.point0) * 31) + HashUtils3.hashObject(this.point1)) * 31) + HashUtils3.hashObject(this.point2)) * 31) + HashUtils3.hashObject(this.point3)) * 31) + HashUtils3.hashNullableObject(this.point4)) * 31));
    }

    @Override
    public String toString() {
        // The opening call writes point0; the closing helper writes point4 and the extras map.
        StringBuilder sb = CollectionUtils4.startBuilderWith(this.point0, "RgbCurveAdjustment(point0=");
        sb.append(", point1=");
        sb.append(this.point1);
        sb.append(", point2=");
        sb.append(this.point2);
        sb.append(", point3=");
        sb.append(this.point3);
        AnalyticsParamUtils.appendLastField(this.point4, this.extras, ", point4=", sb);
        return sb.toString();
    }

    @Override
    public MessageDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public int getSerializedSize() {
        return LazyValues.intValue(this.lazySize);
    }

    @Override
    public Map getExtras() {
        return this.extras;
    }

    static {
        KotlinClassRef rawType = ModelHelpers.kotlinClassOf(RgbCurveAdjustment.class);
        CappedList fields = FeatureList.createList(5);
        // Getter indices run from 51 to 55 for point0 to point4. All five field types share one
        // factory and the STATUS_PENDING mode. point1 is added through addEntryWithType with
        // position 2, and point4 through addEntryAt with position 5 while DESCRIPTOR is built.
        OptionalFieldGetter point0Getter = EventLogHelpers.optionalFieldGetter(CREATOR, 51);
        CurvePointFactory pointFactory = CurvePoint.FACTORY;
        Integer fieldMode = Constants.STATUS_PENDING;
        MessageFieldType point0Type = EventLogHelpers.messageField(fieldMode, pointFactory);
        EventLogHelpers.addEntryType1(fields, point0Getter, Point0Property.INSTANCE, point0Type);
        OptionalFieldGetter point1Getter = EventLogHelpers.optionalFieldGetter(CREATOR, 52);
        MessageFieldType point1Type = EventLogHelpers.messageField(fieldMode, pointFactory);
        EventLogHelpers.addEntryWithType(fields, point1Getter, Point1Property.INSTANCE, point1Type, 2);
        OptionalFieldGetter point2Getter = EventLogHelpers.optionalFieldGetter(CREATOR, 53);
        MessageFieldType point2Type = EventLogHelpers.messageField(fieldMode, pointFactory);
        EventLogHelpers.addEntryType3(fields, point2Getter, RgbCurvePoint2Property.INSTANCE, point2Type);
        OptionalFieldGetter point3Getter = EventLogHelpers.optionalFieldGetter(CREATOR, 54);
        MessageFieldType point3Type = EventLogHelpers.messageField(fieldMode, pointFactory);
        EventLogHelpers.addEntryType4(fields, point3Getter, RgbCurvePoint3Property.INSTANCE, point3Type);
        OptionalFieldGetter point4Getter = EventLogHelpers.optionalFieldGetter(CREATOR, 55);
        MessageFieldType point4Type = EventLogHelpers.messageField(fieldMode, pointFactory);
        DESCRIPTOR = EventLogHelpers.createDescriptor("X.P1c", EventLogHelpers.addEntryAt(fields, point4Getter, Point4Property.INSTANCE, point4Type, 5), rawType, CREATOR);
    }
}
