/*
 * Immutable message value with a presetId string, a list of SpeedCurvePoint messages, a float
 * duration scale, an optional SpeedCurveExtras value and a map of unknown fields. The static block
 * lists five schema entries: the preset id, the point list, the float and two message fields built
 * with separate point adapters. equals, hashCode and toString read the four values and the map.
 * getSerializedSize reads a lazy holder made in the constructor.
 */
package app.ui;

import java.util.List;
import java.util.Map;

public final class SpeedCurve implements ExtensibleMessage
{
  public static final SpeedCurveAdapter ADAPTER = new SpeedCurveAdapter(0);
  public static final LazyValue3 TAG_KEY = EventLogHelpers.lazyFromFirstTable(70);
  public static final MessageSchema DESCRIPTOR;
  public final String presetId;
  public final List points;
  public final float durationScaleCoefficient;
  public final SpeedCurveExtras extras;
  public final Map unknownFields;
  public final LazyValue3 sizeCache;

  public SpeedCurve()
  {
    // Defaults are no extras, an empty preset id, the empty point list, the empty map and a zero
    // coefficient.
    this(null, "", EmptyList2.INSTANCE, EmptyMap.INSTANCE, 0.0F);
  }

  /**
   * Argument order differs from field order: extras first, then the preset id, the points, the map
   * and the float last.
   */
  public SpeedCurve(SpeedCurveExtras paramSpeedCurveExtras, String paramString, List paramList, Map paramMap, float paramFloat)
  {
    // Only the preset id is checked. equals calls presetId.equals directly and relies on this
    // check.
    ObjectChecks.requireNonNull(paramString);
    this.presetId = paramString;
    this.points = paramList;
    this.durationScaleCoefficient = paramFloat;
    this.extras = paramSpeedCurveExtras;
    this.unknownFields = paramMap;
    this.sizeCache = LazyFactory4.createLazy(this, 47);
  }

  @Override
  public final MessageSchema getSchema()
  {
    return DESCRIPTOR;
  }

  @Override
  public final int getSerializedSize()
  {
    return CommonUtils.getIntValue(this.sizeCache);
  }

  @Override
  public final Map getUnknownFields()
  {
    return this.unknownFields;
  }

  @Override
  public final boolean equals(Object paramObject)
  {
    if (this == paramObject)
      return true;
    if ((paramObject instanceof SpeedCurve))
    {
      SpeedCurve localSpeedCurve = (SpeedCurve)paramObject;
      // Float.compare treats NaN as equal to itself and 0.0F as different from -0.0F, so
      // coefficients of 0.0F and -0.0F make two curves unequal.
      if ((this.presetId.equals(localSpeedCurve.presetId)) && (this.points.equals(localSpeedCurve.points)) && (Float.compare(this.durationScaleCoefficient, localSpeedCurve.durationScaleCoefficient) == 0) && (ObjectChecks.areEqual(this.extras, localSpeedCurve.extras)) && (this.unknownFields.equals(localSpeedCurve.unknownFields)))
        return true;
    }
    return false;
  }

  @Override
  public final int hashCode()
  {
    // Folds the preset id, the point list and the coefficient in order, then adds the extras hash
    // and multiplies by 31 before folding in the map.
    int i = CollectionUtils4.hashString(this.presetId);
    i = CollectionUtils4.appendListHash(this.points, i);
    float f = this.durationScaleCoefficient;
    i = HashUtils3.appendFloat(i, f);
    i = (i + HashUtils3.hashCodeOf(this.extras)) * 31;
    return CollectionUtils4.appendMapHash(this.unknownFields, i);
  }

  @Override
  public final String toString()
  {
    Object localObject2 = this.presetId;
    Object localObject3 = this.points;
    float f = this.durationScaleCoefficient;
    Object localObject1 = this.extras;
    Map localMap = this.unknownFields;
    StringBuilder localStringBuilder = CollectionUtils4.startBuilderWithPair("SpeedCurve(presetId=", (String)localObject2);
    localStringBuilder.append(", points=");
    localStringBuilder.append(localObject3);
    localStringBuilder.append(", durationScaleCoefficient=");
    localStringBuilder.append(f);
    // The separator before extras is read from the string table, and the helper appends extras and
    // the map.
    AnalyticsParamUtils.appendFieldsWithPrefix(localObject1, localMap, StringTable2.getString(122), localStringBuilder);
    return localStringBuilder.toString();
  }

  // Field table: accessor, property and value type for each field number.
  static
  {
    ClassKeyFactory localClassKeyFactory = ObjectHelpers.newClassHolder(SpeedCurve.class);
    // Capacity 5 because this schema has five entries, one more than the other schemas here.
    FieldListBuilder localFieldListBuilder = FeatureList.newCappedList(5);
    FieldAccessor localFieldAccessor = EventLogHelpers.newFieldAccessor(ADAPTER, 50);
    StringFactory localStringFactory = StringFactory.create(false);
    EventLogHelpers.addEntryType1(localFieldListBuilder, localFieldAccessor, PresetIdAccessor.INSTANCE, localStringFactory);
    localFieldAccessor = EventLogHelpers.newFieldAccessor(ADAPTER, 51);
    SpeedCurvePointAdapter localSpeedCurvePointAdapter = SpeedCurvePoint.ADAPTER;
    Integer localInteger = Constants2.INT_KEY;
    ListFieldWrapper localListFieldWrapper = EventLogHelpers.createListField(localInteger, localSpeedCurvePointAdapter);
    EventLogHelpers.addEntryWithType(localFieldListBuilder, localFieldAccessor, PointsAccessor.INSTANCE, localListFieldWrapper, 2);
    localFieldAccessor = EventLogHelpers.newFieldAccessor(ADAPTER, 52);
    FloatFactory localFloatFactory = FloatFactory.create(false);
    EventLogHelpers.addEntryType3(localFieldListBuilder, localFieldAccessor, DurationScaleAccessor.INSTANCE, localFloatFactory);
    localFieldAccessor = EventLogHelpers.newFieldAccessor(ADAPTER, 53);
    // The fourth and fifth entries are message fields with the same int key but different
    // adapters, taken from BezierAdapters and EasedAdapters.
    MessageFieldState localMessageFieldState = EventLogHelpers.createMessageField(localInteger, BezierAdapters.POINT_ADAPTER);
    EventLogHelpers.addEntryType4(localFieldListBuilder, localFieldAccessor, LogSpeedBezierAccessor.INSTANCE, localMessageFieldState);
    localFieldAccessor = EventLogHelpers.newFieldAccessor(ADAPTER, 54);
    localMessageFieldState = EventLogHelpers.createMessageField(localInteger, EasedAdapters.POINT_ADAPTER);
    // The fifth entry is added at position 5, and its result feeds createSchema, so DESCRIPTOR is
    // assigned after all five entries.
    DESCRIPTOR = EventLogHelpers.createSchema("X.Oz4", EventLogHelpers.addEntryAt(localFieldListBuilder, localFieldAccessor, EasedLinearAccessor.INSTANCE, localMessageFieldState, 5), localClassKeyFactory, ADAPTER);
  }
}
