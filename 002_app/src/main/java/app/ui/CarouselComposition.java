/*
 * Immutable message value made of four lists (slide aspect ratios, slide timings, slide clip flags
 * and audio tracks) plus unknown fields. The static block builds DESCRIPTOR from a float list, an
 * int list, a boolean list and an item-adapter list, in that order. equals, hashCode and toString
 * walk the four lists and the map in declaration order. getSerializedSize reads a lazy holder
 * built in the constructor.
 */
package app.ui;

import java.util.List;
import java.util.Map;

public final class CarouselComposition implements ExtensibleMessage
{
  public static final CarouselCompositionAdapter ADAPTER = new CarouselCompositionAdapter(0);
  public static final LazyValue3 TAG_KEY = EventLogHelpers.lazyFromFirstTable(39);
  public static final MessageSchema DESCRIPTOR;
  public final List slideAspectRatios;
  public final List slideTimings;
  public final List slideClipsItemsToBounds;
  public final List audioTracks;
  public final Map unknownFields;
  public final LazyValue3 sizeCache;

  public CarouselComposition()
  {
    // Every list starts as the shared empty list instance, and the map starts as the empty map.
    this(EmptyList2.INSTANCE, EmptyList2.INSTANCE, EmptyList2.INSTANCE, EmptyList2.INSTANCE, EmptyMap.INSTANCE);
  }

  /**
   * The lists and map are assigned as given, with no null checks. equals and hashCode call into
   * each one, so all five arguments must be non-null.
   */
  public CarouselComposition(List paramList1, List paramList2, List paramList3, List paramList4, Map paramMap)
  {
    this.slideAspectRatios = paramList1;
    this.slideTimings = paramList2;
    this.slideClipsItemsToBounds = paramList3;
    this.audioTracks = paramList4;
    this.unknownFields = paramMap;
    this.sizeCache = LazyFactory4.createLazy(this, 20);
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
    if ((paramObject instanceof CarouselComposition))
    {
      CarouselComposition localCarouselComposition = (CarouselComposition)paramObject;
      // Uses only List.equals, so two compositions match when every list has equal elements in the
      // same order and the unknown-field maps are equal.
      if ((this.slideAspectRatios.equals(localCarouselComposition.slideAspectRatios)) && (this.slideTimings.equals(localCarouselComposition.slideTimings)) && (this.slideClipsItemsToBounds.equals(localCarouselComposition.slideClipsItemsToBounds)) && (this.audioTracks.equals(localCarouselComposition.audioTracks)) && (this.unknownFields.equals(localCarouselComposition.unknownFields)))
        return true;
    }
    return false;
  }

  @Override
  public final int hashCode()
  {
    // Seeds the hash from the first list, then folds the other three lists and the map in
    // declaration order, the same fields equals compares.
    int i = CollectionUtils4.hashList(this.slideAspectRatios);
    i = CollectionUtils4.appendListHash(this.slideTimings, i);
    i = CollectionUtils4.appendListHash(this.slideClipsItemsToBounds, i);
    i = CollectionUtils4.appendListHash(this.audioTracks, i);
    return CollectionUtils4.appendMapHash(this.unknownFields, i);
  }

  @Override
  public final String toString()
  {
    Object localObject1 = this.slideAspectRatios;
    Object localObject2 = this.slideTimings;
    Object localObject3 = this.slideClipsItemsToBounds;
    Object localObject4 = this.audioTracks;
    Object localObject5 = this.unknownFields;
    StringBuilder localStringBuilder = CollectionUtils4.startBuilder(localObject1, "CarouselComposition(slideAspectRatios=");
    // The separator before slideTimings is read from the string table; the other separators are
    // literals.
    localStringBuilder.append(StringTable2.getString(241));
    localStringBuilder.append(localObject2);
    localStringBuilder.append(", slideClipsItemsToBounds=");
    localStringBuilder.append(localObject3);
    AnalyticsParamUtils.appendFieldsWithPrefix(localObject4, localObject5, ", audioTracks=", localStringBuilder);
    return localStringBuilder.toString();
  }

  // Field table: accessor, property and value type for each field number.
  static
  {
    ClassKeyFactory localClassKeyFactory = ObjectHelpers.newClassHolder(CarouselComposition.class);
    FieldListBuilder localFieldListBuilder = FeatureList.newCappedList(4);
    DescriptorOrValueAccessor localDescriptorOrValueAccessor = EventLogHelpers.newDescriptorOrValueAccessor(ADAPTER, 42);
    FloatFactory localFloatFactory = FloatFactory.create(false);
    // The float and boolean lists are wrapped directly with the flag true, while the int and item
    // lists are built through createListField instead.
    ListFieldWrapper localListFieldWrapper = new ListFieldWrapper(localFloatFactory, true);
    // The last argument is the field number: 1 carries a float list under the aspect-ratio
    // property, and 2 below carries an int list under the timings property.
    EventLogHelpers.addEntryWithType(localFieldListBuilder, localDescriptorOrValueAccessor, SlideAspectRatiosProperty.INSTANCE, localListFieldWrapper, 1);
    localDescriptorOrValueAccessor = EventLogHelpers.newDescriptorOrValueAccessor(ADAPTER, 43);
    IntAdapter localIntAdapter = IntAdapters.INT_ADAPTER;
    Integer localInteger = Constants2.INT_KEY;
    // The int key constant is paired with the int adapter here and reused for the audio-track list
    // below.
    localListFieldWrapper = EventLogHelpers.createListField(localInteger, localIntAdapter);
    EventLogHelpers.addEntryWithType(localFieldListBuilder, localDescriptorOrValueAccessor, SlideTimingsProperty.INSTANCE, localListFieldWrapper, 2);
    localDescriptorOrValueAccessor = EventLogHelpers.newDescriptorOrValueAccessor(ADAPTER, 44);
    BooleanFactory localBooleanFactory = BooleanFactory.create(false);
    localListFieldWrapper = new ListFieldWrapper(localBooleanFactory, true);
    // Third entry: the boolean list registered under the slide clip property.
    EventLogHelpers.addEntryType3(localFieldListBuilder, localDescriptorOrValueAccessor, SlideClipsItemsToBoundsProperty.INSTANCE, localListFieldWrapper);
    localDescriptorOrValueAccessor = EventLogHelpers.newDescriptorOrValueAccessor(ADAPTER, 45);
    localListFieldWrapper = EventLogHelpers.createListField(localInteger, ItemAdapters.ITEM_ADAPTER);
    // The audio-track list is the fourth entry. Its result feeds createSchema, so DESCRIPTOR is
    // assigned once all four entries are listed.
    DESCRIPTOR = EventLogHelpers.createSchema("X.Oz1", EventLogHelpers.addEntryAt(localFieldListBuilder, localDescriptorOrValueAccessor, AudioTracksProperty.INSTANCE, localListFieldWrapper, 4), localClassKeyFactory, ADAPTER);
  }
}
