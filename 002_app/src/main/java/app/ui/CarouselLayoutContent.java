/*
 * Immutable message value holding a list of slot messages, three float measurements and a map of
 * unknown fields. The static block registers the slot list and then the three floats, building
 * DESCRIPTOR from them together with ADAPTER. equals and hashCode compare and fold the same five
 * fields, and toString prints them in order. getSerializedSize reads a lazy holder created in the
 * constructor.
 */
package app.ui;

import java.util.List;
import java.util.Map;

public final class CarouselLayoutContent implements ExtensibleMessage
{
  public static final CarouselLayoutContentAdapter ADAPTER = new CarouselLayoutContentAdapter(0);
  public static final LazyValue3 TAG_KEY = EventLogHelpers.lazyFromFirstTable(45);
  public static final MessageSchema DESCRIPTOR;
  public final List slots;
  public final float inset;
  public final float insetTop;
  public final float cornerRadius;
  public final Map unknownFields;
  public final LazyValue3 sizeCache;

  public CarouselLayoutContent()
  {
    // Defaults are the empty slot list, the empty map and 0.0F for inset, insetTop and
    // cornerRadius.
    this(EmptyList2.INSTANCE, EmptyMap.INSTANCE, 0.0F, 0.0F, 0.0F);
  }

  /**
   * The map is the second argument and the floats come last, filling inset, insetTop and
   * cornerRadius in that order. The list and map must be non-null because equals calls them
   * directly.
   */
  public CarouselLayoutContent(List paramList, Map paramMap, float paramFloat1, float paramFloat2, float paramFloat3)
  {
    this.slots = paramList;
    this.inset = paramFloat1;
    this.insetTop = paramFloat2;
    this.cornerRadius = paramFloat3;
    this.unknownFields = paramMap;
    this.sizeCache = LazyFactory4.createLazy(this, 25);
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
    if ((paramObject instanceof CarouselLayoutContent))
    {
      CarouselLayoutContent localCarouselLayoutContent = (CarouselLayoutContent)paramObject;
      // Float.compare treats NaN as equal to itself and 0.0F as different from -0.0F, so an inset
      // of 0.0F against -0.0F makes two layouts unequal.
      if ((this.slots.equals(localCarouselLayoutContent.slots)) && (Float.compare(this.inset, localCarouselLayoutContent.inset) == 0) && (Float.compare(this.insetTop, localCarouselLayoutContent.insetTop) == 0) && (Float.compare(this.cornerRadius, localCarouselLayoutContent.cornerRadius) == 0) && (this.unknownFields.equals(localCarouselLayoutContent.unknownFields)))
        return true;
    }
    return false;
  }

  @Override
  public final int hashCode()
  {
    // Seeds the hash from the slot list, folds each float in field order and ends with the map,
    // matching the fields equals checks.
    int i = CollectionUtils4.hashList(this.slots);
    float f = this.inset;
    i = HashUtils3.appendFloat(i, f);
    f = this.insetTop;
    i = HashUtils3.appendFloat(i, f);
    f = this.cornerRadius;
    i = HashUtils3.appendFloat(i, f);
    return CollectionUtils4.appendMapHash(this.unknownFields, i);
  }

  @Override
  public final String toString()
  {
    Object localObject1 = this.slots;
    float f1 = this.inset;
    float f2 = this.insetTop;
    float f3 = this.cornerRadius;
    // The separator before insetTop is read from the string table; the other separators are
    // literals.
    localObject1 = CollectionUtils4.startBuilder(localObject1, "CarouselLayoutContent(slots=");
    ((StringBuilder)localObject1).append(", inset=");
    ((StringBuilder)localObject1).append(f1);
    ((StringBuilder)localObject1).append(StringTable4.lookupString(88));
    ((StringBuilder)localObject1).append(f2);
    ((StringBuilder)localObject1).append(", cornerRadius=");
    ((StringBuilder)localObject1).append(f3);
    return HashUtils3.appendUnknownFields(this.unknownFields, ", unknownFields=", (StringBuilder)localObject1);
  }

  // Field table: accessor, property and value type for each field number.
  static
  {
    ClassKeyFactory localClassKeyFactory = ObjectHelpers.newClassHolder(CarouselLayoutContent.class);
    FieldListBuilder localFieldListBuilder = FeatureList.newCappedList(4);
    DescriptorAccessorA localDescriptorAccessorA = EventLogHelpers.newDescriptorAccessorA(ADAPTER, 3);
    // Each slot is a message field built on the slot adapter and wrapped as a list with the flag
    // false.
    MessageFieldState localMessageFieldState = EventLogHelpers.createDefaultMessageField(CarouselSlotAccessors.SLOT_ADAPTER);
    ListFieldWrapper localListFieldWrapper = new ListFieldWrapper(localMessageFieldState, false);
    EventLogHelpers.addEntryType1(localFieldListBuilder, localDescriptorAccessorA, SlotsProperty.INSTANCE, localListFieldWrapper);
    localDescriptorAccessorA = EventLogHelpers.newDescriptorAccessorA(ADAPTER, 4);
    FloatFactory localFloatFactory = FloatFactory.create(false);
    // Inset and the next two floats each get a fresh float factory.
    EventLogHelpers.addEntryType2(localFieldListBuilder, localDescriptorAccessorA, InsetProperty.INSTANCE, localFloatFactory);
    localDescriptorAccessorA = EventLogHelpers.newDescriptorAccessorA(ADAPTER, 5);
    localFloatFactory = FloatFactory.create(false);
    EventLogHelpers.addEntryWithType(localFieldListBuilder, localDescriptorAccessorA, InsetTopProperty.INSTANCE, localFloatFactory, 3);
    localDescriptorAccessorA = EventLogHelpers.newDescriptorAccessorA(ADAPTER, 6);
    localFloatFactory = FloatFactory.create(false);
    // cornerRadius is the fourth entry, and its addEntryAt result feeds createSchema, so
    // DESCRIPTOR is assigned after all four entries.
    DESCRIPTOR = EventLogHelpers.createSchema("X.Oz2", EventLogHelpers.addEntryAt(localFieldListBuilder, localDescriptorAccessorA, CornerRadiusProperty.INSTANCE, localFloatFactory, 4), localClassKeyFactory, ADAPTER);
  }
}
