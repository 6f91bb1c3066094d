/*
 * Immutable message value with an isEnabled flag, a samplesAssetId string, a
 * StabilizationSamplesEncoding value, a videoMd5 string and a map of unknown fields. The static
 * block registers a boolean, a string, an enum resolved through
 * StabilizationSamplesEncoding.RESOLVER and another string, then builds DESCRIPTOR. The
 * constructor rejects null for both strings and the encoding, and equals relies on that when it
 * calls their equals directly. getSerializedSize reads a lazy holder created in the constructor.
 */
package app.ui;

import java.util.Map;

public final class Stabilization implements ExtensibleMessage
{
  public static final StabilizationAdapter ADAPTER = new StabilizationAdapter(0);
  public static final LazyValue3 TAG_KEY = EventLogHelpers.lazyFromSecondTable(1);
  public static final MessageSchema DESCRIPTOR;
  public final boolean isEnabled;
  public final String samplesAssetId;
  public final StabilizationSamplesEncoding samplesEncoding;
  public final String videoMd5;
  public final Map unknownFields;
  public final LazyValue3 sizeCache;

  public Stabilization()
  {
    // The default encoding is whatever RESOLVER.fromValue(0) returns; both strings are empty, the
    // map is empty and isEnabled is false.
    this(StabilizationSamplesEncoding.RESOLVER.fromValue(0), "", "", EmptyMap.INSTANCE, false);
  }

  /**
   * Argument order differs from field order: the encoding, samplesAssetId, videoMd5, the map, and
   * the flag last.
   */
  public Stabilization(StabilizationSamplesEncoding paramStabilizationSamplesEncoding, String paramString1, String paramString2, Map paramMap, boolean paramBoolean)
  {
    // Checks the two strings and the encoding in one call; the map is not checked here.
    ArgumentChecks.requireNonNullAll(paramString1, paramStabilizationSamplesEncoding, paramString2);
    this.isEnabled = paramBoolean;
    this.samplesAssetId = paramString1;
    this.samplesEncoding = paramStabilizationSamplesEncoding;
    this.videoMd5 = paramString2;
    this.unknownFields = paramMap;
    this.sizeCache = LazyFactory4.createLazy(this, 49);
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
    if ((paramObject instanceof Stabilization))
    {
      Stabilization localStabilization = (Stabilization)paramObject;
      // The boolean is compared first, then the two strings, the encoding and the map, each by its
      // own equals.
      if ((this.isEnabled == localStabilization.isEnabled) && (this.samplesAssetId.equals(localStabilization.samplesAssetId)) && (this.samplesEncoding.equals(localStabilization.samplesEncoding)) && (this.videoMd5.equals(localStabilization.videoMd5)) && (this.unknownFields.equals(localStabilization.unknownFields)))
        return true;
    }
    return false;
  }

  @Override
  public final int hashCode()
  {
    // Folds the flag, samplesAssetId, samplesEncoding and videoMd5 in field order, then the map,
    // the same fields equals checks.
    int i = MapUtils.hashBoolean(this.isEnabled);
    i = HashUtils3.appendStringHash(this.samplesAssetId, i);
    i = CollectionUtils4.appendListHash(this.samplesEncoding, i);
    i = HashUtils3.appendStringHash(this.videoMd5, i);
    return CollectionUtils4.appendMapHash(this.unknownFields, i);
  }

  @Override
  public final String toString()
  {
    boolean bool = this.isEnabled;
    Object localObject2 = this.samplesAssetId;
    Object localObject3 = this.samplesEncoding;
    Object localObject4 = this.videoMd5;
    Map localMap = this.unknownFields;
    StringBuilder localStringBuilder = MediaHelpers.newStringBuilder("Stabilization(isEnabled=", bool);
    localStringBuilder.append(", samplesAssetId=");
    localStringBuilder.append((String)localObject2);
    localStringBuilder.append(", samplesEncoding=");
    localStringBuilder.append(localObject3);
    // One helper call appends the videoMd5 separator and value, then the unknown-field map.
    AnalyticsParamUtils.appendFieldsWithSuffix(localMap, ", videoMd5=", localObject4, localStringBuilder);
    return localStringBuilder.toString();
  }

  // Field table: accessor, property and value type for each field number.
  static
  {
    ClassKeyFactory localClassKeyFactory = ObjectHelpers.newClassHolder(Stabilization.class);
    FieldListBuilder localFieldListBuilder = FeatureList.newCappedList(4);
    FieldAccessor localFieldAccessor = EventLogHelpers.newFieldAccessor(ADAPTER, 57);
    BooleanFactory localBooleanFactory = BooleanFactory.create(false);
    EventLogHelpers.addEntryWithType(localFieldListBuilder, localFieldAccessor, IsEnabledProperty.INSTANCE, localBooleanFactory, 1);
    localFieldAccessor = EventLogHelpers.newFieldAccessor(ADAPTER, 58);
    StringFactory localStringFactory = StringFactory.create(false);
    EventLogHelpers.addEntryType2(localFieldListBuilder, localFieldAccessor, SamplesAssetIdProperty.INSTANCE, localStringFactory);
    localFieldAccessor = EventLogHelpers.newFieldAccessor(ADAPTER, 59);
    // The enum entry uses the same RESOLVER that the default constructor draws its encoding from.
    EnumFactory localEnumFactory = EnumFactory.create(StabilizationSamplesEncoding.RESOLVER, false);
    EventLogHelpers.addEntryType3(localFieldListBuilder, localFieldAccessor, SamplesEncodingProperty.INSTANCE, localEnumFactory);
    localFieldAccessor = EventLogHelpers.newFieldAccessor(ADAPTER, 60);
    localStringFactory = StringFactory.create(false);
    // videoMd5 is the fourth entry. Its result feeds createSchema, so DESCRIPTOR is assigned after
    // all four entries.
    DESCRIPTOR = EventLogHelpers.createSchema("X.Oz5", EventLogHelpers.addEntryAt(localFieldListBuilder, localFieldAccessor, VideoMd5Property.INSTANCE, localStringFactory, 4), localClassKeyFactory, ADAPTER);
  }
}
