/*
 * Immutable message value holding a nested CanvasPoint, three doubles and a map of unknown fields.
 * The static block builds DESCRIPTOR, a schema that binds four entries to property objects and
 * value factories, and getSchema returns it. ADAPTER and TAG_KEY are static handles created before
 * that block runs. equals, hashCode and toString all walk the same five fields. getSerializedSize
 * reads a lazy holder made in the constructor.
 */
package app.ui;

import java.util.Map;

public final class CanvasBackgroundEllipseGradient implements ExtensibleMessage
{
  public static final CanvasBackgroundEllipseGradientAdapter ADAPTER = new CanvasBackgroundEllipseGradientAdapter(0);
  public static final LazyValue3 TAG_KEY = EventLogHelpers.lazyFromSecondTable(7);
  public static final MessageSchema DESCRIPTOR;
  public final CanvasPoint center;
  public final double centerX;
  public final double centerY;
  public final double radius;
  public final Map unknownFields;
  public final LazyValue3 sizeCache;

  public CanvasBackgroundEllipseGradient()
  {
    // Defaults are no center, an empty unknown-field map and zero for all three doubles; the map
    // is the second argument.
    this(null, EmptyMap.INSTANCE, 0.0D, 0.0D, 0.0D);
  }

  /**
   * Argument order differs from field order: the map sits between the point and the doubles, and
   * the doubles fill centerX, centerY and radius in that order. The map is stored as given and
   * must be non-null, because equals and hashCode call into it directly.
   */
  public CanvasBackgroundEllipseGradient(CanvasPoint paramCanvasPoint, Map paramMap, double paramDouble1, double paramDouble2, double paramDouble3)
  {
    this.center = paramCanvasPoint;
    this.centerX = paramDouble1;
    this.centerY = paramDouble2;
    this.radius = paramDouble3;
    this.unknownFields = paramMap;
    // Created last, after every field is assigned, so the lazy size holder receives a fully built
    // instance.
    this.sizeCache = LazyFactory4.createLazy(this, 53);
  }

  @Override
  public final MessageSchema getSchema()
  {
    return DESCRIPTOR;
  }

  @Override
  public final int getSerializedSize()
  {
    // Reads the int held by sizeCache instead of computing a size on each call.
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
    if ((paramObject instanceof CanvasBackgroundEllipseGradient))
    {
      CanvasBackgroundEllipseGradient localCanvasBackgroundEllipseGradient = (CanvasBackgroundEllipseGradient)paramObject;
      // Doubles are compared with Double.compare, so NaN equals NaN but 0.0 and -0.0 differ. For
      // example, radius 0.0 against -0.0 makes two otherwise identical gradients unequal.
      if ((ObjectChecks.areEqual(this.center, localCanvasBackgroundEllipseGradient.center)) && (Double.compare(this.centerX, localCanvasBackgroundEllipseGradient.centerX) == 0) && (Double.compare(this.centerY, localCanvasBackgroundEllipseGradient.centerY) == 0) && (Double.compare(this.radius, localCanvasBackgroundEllipseGradient.radius) == 0) && (this.unknownFields.equals(localCanvasBackgroundEllipseGradient.unknownFields)))
        return true;
    }
    return false;
  }

  @Override
  public final int hashCode()
  {
    // Folds the fields in the same order equals checks them: the point's hash times 31, then each
    // double, and the unknown-field map last.
    int i = HashUtils3.hashCodeOf(this.center) * 31;
    double d = this.centerX;
    i = ClassUtils.appendDouble(d, i);
    d = this.centerY;
    i = ClassUtils.appendDouble(d, i);
    d = this.radius;
    i = ClassUtils.appendDouble(d, i);
    return CollectionUtils4.appendMapHash(this.unknownFields, i);
  }

  @Override
  public final String toString()
  {
    Object localObject = this.center;
    double d1 = this.centerX;
    double d2 = this.centerY;
    double d3 = this.radius;
    // The builder starts with the class prefix and the center; the separators before the three
    // doubles are read from the string table.
    localObject = CollectionUtils4.startBuilder(localObject, "CanvasBackgroundEllipseGradient(center=");
    ((StringBuilder)localObject).append(StringTable5.getString(139));
    ((StringBuilder)localObject).append(d1);
    ((StringBuilder)localObject).append(StringTable5.getString(140));
    ((StringBuilder)localObject).append(d2);
    ((StringBuilder)localObject).append(StringTable5.getString(471));
    ((StringBuilder)localObject).append(d3);
    return HashUtils3.appendUnknownFields(this.unknownFields, ", unknownFields=", (StringBuilder)localObject);
  }

  // Field table: accessor, property and value type for each field number.
  static
  {
    // Static initializers run in textual order, so ADAPTER is already set when this block passes
    // it to every accessor.
    ClassKeyFactory localClassKeyFactory = ObjectHelpers.newClassHolder(CanvasBackgroundEllipseGradient.class);
    // Capacity 4 matches the four entries added below.
    FieldListBuilder localFieldListBuilder = FeatureList.newCappedList(4);
    DescriptorAccessorE localDescriptorAccessorE = EventLogHelpers.newDescriptorAccessorE(ADAPTER, 2);
    MessageFieldState localMessageFieldState = EventLogHelpers.createDefaultMessageField(CanvasPoint.ADAPTER);
    EventLogHelpers.addEntryWithType(localFieldListBuilder, localDescriptorAccessorE, CenterProperty.INSTANCE, localMessageFieldState, 1);
    localDescriptorAccessorE = EventLogHelpers.newDescriptorAccessorE(ADAPTER, 3);
    DoubleFactory localDoubleFactory = new DoubleFactory(false);
    EventLogHelpers.addEntryWithType(localFieldListBuilder, localDescriptorAccessorE, RadiusXProperty.INSTANCE, localDoubleFactory, 2);
    localDescriptorAccessorE = EventLogHelpers.newDescriptorAccessorE(ADAPTER, 4);
    localDoubleFactory = new DoubleFactory(false);
    EventLogHelpers.addEntryWithType(localFieldListBuilder, localDescriptorAccessorE, RadiusYProperty.INSTANCE, localDoubleFactory, 3);
    localDescriptorAccessorE = EventLogHelpers.newDescriptorAccessorE(ADAPTER, 5);
    localDoubleFactory = new DoubleFactory(false);
    // The fourth entry goes in through addEntryAt, and its result feeds createSchema together with
    // the class key and ADAPTER. DESCRIPTOR is therefore assigned only once all four entries are
    // listed.
    DESCRIPTOR = EventLogHelpers.createSchema("X.Oz6", EventLogHelpers.addEntryAt(localFieldListBuilder, localDescriptorAccessorE, RotationDegreesProperty.INSTANCE, localDoubleFactory, 4), localClassKeyFactory, ADAPTER);
  }
}
