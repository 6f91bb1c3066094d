/*
 * Immutable message value with an OriginalClip message, a required reversedAssetId string, two
 * optional TimeValue messages for the source trim and a map of unknown fields. The static block
 * registers original, the asset id, trim start and trim duration in that order and builds
 * DESCRIPTOR. equals, hashCode and toString read the same five fields. getSerializedSize reads a
 * lazy holder set up in the constructor.
 */
package app.ui;

import java.util.Map;

public final class ReversedVideoMetadata implements ExtensibleMessage
{
  public static final ReversedVideoMetadataAdapter ADAPTER = new ReversedVideoMetadataAdapter(0);
  public static final LazyValue3 TAG_KEY = EventLogHelpers.lazyFromFirstTable(68);
  public static final MessageSchema DESCRIPTOR;
  public final OriginalClip original;
  public final String reversedAssetId;
  public final TimeValue sourceTrimStart;
  public final TimeValue sourceTrimDuration;
  public final Map unknownFields;
  public final LazyValue3 sizeCache;

  public ReversedVideoMetadata()
  {
    // Defaults are no original clip, no trim values, an empty asset id and an empty map.
    this(null, null, null, "", EmptyMap.INSTANCE);
  }

  /**
   * Argument order differs from field order: the two TimeValue arguments are trim start then trim
   * duration, and the asset id string comes fourth.
   */
  public ReversedVideoMetadata(OriginalClip paramOriginalClip, TimeValue paramTimeValue1, TimeValue paramTimeValue2, String paramString, Map paramMap)
  {
    // Only the asset id is checked for null. equals later calls reversedAssetId.equals directly
    // and relies on this check.
    ObjectChecks.requireNonNullValue(paramString);
    this.original = paramOriginalClip;
    this.reversedAssetId = paramString;
    this.sourceTrimStart = paramTimeValue1;
    this.sourceTrimDuration = paramTimeValue2;
    this.unknownFields = paramMap;
    this.sizeCache = LazyFactory4.createLazy(this, 45);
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
    if ((paramObject instanceof ReversedVideoMetadata))
    {
      ReversedVideoMetadata localReversedVideoMetadata = (ReversedVideoMetadata)paramObject;
      // The nullable messages go through ObjectChecks.areEqual, while the asset id and the map use
      // their own equals.
      if ((ObjectChecks.areEqual(this.original, localReversedVideoMetadata.original)) && (this.reversedAssetId.equals(localReversedVideoMetadata.reversedAssetId)) && (ObjectChecks.areEqual(this.sourceTrimStart, localReversedVideoMetadata.sourceTrimStart)) && (ObjectChecks.areEqual(this.sourceTrimDuration, localReversedVideoMetadata.sourceTrimDuration)) && (this.unknownFields.equals(localReversedVideoMetadata.unknownFields)))
        return true;
    }
    return false;
  }

  @Override
  public final int hashCode()
  {
    int i = HashUtils3.hashCodeOf(this.original) * 31;
    // After original's hash times 31, the asset id is folded in and the trim start hash is added,
    // times 31. The trim duration hash is then added, times 31, before the map is folded in.
    i = ((HashUtils3.appendStringHash(this.reversedAssetId, i) + HashUtils3.hashCodeOf(this.sourceTrimStart)) * 31 + HashUtils3.hashCodeOfNullable(this.sourceTrimDuration)) * 31;
    return CollectionUtils4.appendMapHash(this.unknownFields, i);
  }

  @Override
  public final String toString()
  {
    Object localObject3 = this.original;
    Object localObject2 = this.reversedAssetId;
    Object localObject1 = this.sourceTrimStart;
    Object localObject4 = this.sourceTrimDuration;
    Map localMap = this.unknownFields;
    StringBuilder localStringBuilder = CollectionUtils4.startBuilder(localObject3, "ReversedVideoMetadata(original=");
    localStringBuilder.append(", reversedAssetId=");
    localStringBuilder.append((String)localObject2);
    localStringBuilder.append(", sourceTrimStart=");
    localStringBuilder.append(localObject1);
    // One helper call appends trim duration, its separator and the map; the builder is then turned
    // into the string.
    AnalyticsParamUtils.appendFieldsWithPrefix(localObject4, localMap, ", sourceTrimDuration=", localStringBuilder);
    return localStringBuilder.toString();
  }

  // Field table: accessor, property and value type for each field number.
  static
  {
    ClassKeyFactory localClassKeyFactory = ObjectHelpers.newClassHolder(ReversedVideoMetadata.class);
    FieldListBuilder localFieldListBuilder = FeatureList.newCappedList(4);
    FieldAccessor localFieldAccessor = EventLogHelpers.newFieldAccessor(ADAPTER, 44);
    OriginalClipAdapter localOriginalClipAdapter = OriginalClip.ADAPTER;
    Integer localInteger = Constants2.INT_KEY;
    // The int key constant and the OriginalClip adapter build the message field for the first
    // entry.
    MessageFieldState localMessageFieldState = EventLogHelpers.createMessageField(localInteger, localOriginalClipAdapter);
    EventLogHelpers.addEntryWithType(localFieldListBuilder, localFieldAccessor, ReversedOriginalAccessor.INSTANCE, localMessageFieldState, 1);
    localFieldAccessor = EventLogHelpers.newFieldAccessor(ADAPTER, 45);
    StringFactory localStringFactory = StringFactory.create(false);
    EventLogHelpers.addEntryWithType(localFieldListBuilder, localFieldAccessor, ReversedAssetIdAccessor.INSTANCE, localStringFactory, 2);
    localFieldAccessor = EventLogHelpers.newFieldAccessor(ADAPTER, 46);
    // One TimeValue adapter serves both trim fields, and each gets its own field state.
    TimeValueAdapter localTimeValueAdapter = TimeValue.ADAPTER;
    localMessageFieldState = EventLogHelpers.createMessageField(localInteger, localTimeValueAdapter);
    EventLogHelpers.addEntryType3(localFieldListBuilder, localFieldAccessor, SourceTrimStartAccessor.INSTANCE, localMessageFieldState);
    localFieldAccessor = EventLogHelpers.newFieldAccessor(ADAPTER, 47);
    localMessageFieldState = EventLogHelpers.createMessageField(localInteger, localTimeValueAdapter);
    // Trim duration is the fourth entry. Its result goes straight into createSchema, so DESCRIPTOR
    // is assigned after all four entries.
    DESCRIPTOR = EventLogHelpers.createSchema("X.Oz3", EventLogHelpers.addEntryAt(localFieldListBuilder, localFieldAccessor, SourceTrimDurationAccessor.INSTANCE, localMessageFieldState, 4), localClassKeyFactory, ADAPTER);
  }
}
