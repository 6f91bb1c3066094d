/*
 * Immutable message value made of a token list, three optional TimeValue messages and a map of
 * unknown fields. The static block registers the token list and then the three TimeValue fields,
 * which share one TimeValue adapter, and stores the resulting schema in DESCRIPTOR. equals,
 * hashCode and toString read the same five fields. getSerializedSize reads a lazy holder created
 * at the end of the constructor.
 */
package app.ui;

import java.util.List;
import java.util.Map;

public final class CaptionPhraseState implements ExtensibleMessage
{
  public static final CaptionPhraseStateAdapter ADAPTER = new CaptionPhraseStateAdapter(0);
  public static final LazyValue3 TAG_KEY = EventLogHelpers.lazyFromSecondTable(27);
  public static final MessageSchema DESCRIPTOR;
  public final List fullTokens;
  public final TimeValue trimStart;
  public final TimeValue trimEnd;
  public final TimeValue temporalTranslation;
  public final Map unknownFields;
  public final LazyValue3 sizeCache;

  public CaptionPhraseState()
  {
    // Defaults are all three TimeValue fields null, the shared empty token list and the empty
    // unknown-field map.
    this(null, null, null, EmptyList2.INSTANCE, EmptyMap.INSTANCE);
  }

  /**
   * The three TimeValue arguments come first and fill trimStart, trimEnd and temporalTranslation
   * in that order. The list and map follow and must be non-null, since equals calls them directly.
   */
  public CaptionPhraseState(TimeValue paramTimeValue1, TimeValue paramTimeValue2, TimeValue paramTimeValue3, List paramList, Map paramMap)
  {
    this.fullTokens = paramList;
    this.trimStart = paramTimeValue1;
    this.trimEnd = paramTimeValue2;
    this.temporalTranslation = paramTimeValue3;
    this.unknownFields = paramMap;
    // Kept last, so the lazy size holder is bound to an instance whose fields are all assigned.
    this.sizeCache = LazyFactory4.createLazy(this, 65);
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
    if ((paramObject instanceof CaptionPhraseState))
    {
      CaptionPhraseState localCaptionPhraseState = (CaptionPhraseState)paramObject;
      // The list and map are compared with their own equals, while the three nullable TimeValue
      // fields go through ObjectChecks.areEqual.
      if ((this.fullTokens.equals(localCaptionPhraseState.fullTokens)) && (ObjectChecks.areEqual(this.trimStart, localCaptionPhraseState.trimStart)) && (ObjectChecks.areEqual(this.trimEnd, localCaptionPhraseState.trimEnd)) && (ObjectChecks.areEqual(this.temporalTranslation, localCaptionPhraseState.temporalTranslation)) && (this.unknownFields.equals(localCaptionPhraseState.unknownFields)))
        return true;
    }
    return false;
  }

  @Override
  public final int hashCode()
  {
    // Nested 31-multiplier fold: the list hash plus the trimStart hash, times 31, plus the trimEnd
    // hash, times 31, plus the temporalTranslation hash, times 31. appendMapHash then folds in the
    // map.
    int i = (((CollectionUtils4.hashList(this.fullTokens) + HashUtils3.hashCodeOf(this.trimStart)) * 31 + HashUtils3.hashCodeOf(this.trimEnd)) * 31 + HashUtils3.hashCodeOfNullable(this.temporalTranslation)) * 31;
    return CollectionUtils4.appendMapHash(this.unknownFields, i);
  }

  @Override
  public final String toString()
  {
    Object localObject1 = this.fullTokens;
    Object localObject4 = this.trimStart;
    Object localObject2 = this.trimEnd;
    Object localObject3 = this.temporalTranslation;
    Map localMap = this.unknownFields;
    StringBuilder localStringBuilder = CollectionUtils4.startBuilder(localObject1, "CaptionPhraseState(fullTokens=");
    localStringBuilder.append(", trimStart=");
    localStringBuilder.append(localObject4);
    localStringBuilder.append(", trimEnd=");
    localStringBuilder.append(localObject2);
    // One helper call appends the last field's separator, its value and the unknown-field map; the
    // builder is then returned as a string.
    AnalyticsParamUtils.appendFieldsWithPrefix(localObject3, localMap, ", temporalTranslation=", localStringBuilder);
    return localStringBuilder.toString();
  }

  // Field table: accessor, property and value type for each field number.
  static
  {
    ClassKeyFactory localClassKeyFactory = ObjectHelpers.newClassHolder(CaptionPhraseState.class);
    FieldListBuilder localFieldListBuilder = FeatureList.newCappedList(4);
    // Static fields are set in textual order, so ADAPTER already exists when each accessor is
    // built from it.
    DescriptorAccessorE localDescriptorAccessorE = EventLogHelpers.newDescriptorAccessorE(ADAPTER, 44);
    BleepSettingsAdapter localBleepSettingsAdapter = BleepSettings.SETTINGS_ADAPTER;
    Integer localInteger = Constants2.INT_KEY;
    // Tokens form a typed list whose elements go through the BleepSettings settings adapter, keyed
    // by the shared int key constant.
    ListFieldWrapper localListFieldWrapper = EventLogHelpers.createTypedListField(localInteger, localBleepSettingsAdapter);
    EventLogHelpers.addEntryType1(localFieldListBuilder, localDescriptorAccessorE, FullTokensProperty.INSTANCE, localListFieldWrapper);
    localDescriptorAccessorE = EventLogHelpers.newDescriptorAccessorE(ADAPTER, 45);
    // One TimeValue adapter serves all three time fields, and each field gets its own
    // MessageFieldState.
    TimeValueAdapter localTimeValueAdapter = TimeValue.ADAPTER;
    MessageFieldState localMessageFieldState = EventLogHelpers.createMessageField(localInteger, localTimeValueAdapter);
    EventLogHelpers.addEntryWithType(localFieldListBuilder, localDescriptorAccessorE, TrimStartProperty.INSTANCE, localMessageFieldState, 2);
    localDescriptorAccessorE = EventLogHelpers.newDescriptorAccessorE(ADAPTER, 46);
    localMessageFieldState = EventLogHelpers.createMessageField(localInteger, localTimeValueAdapter);
    EventLogHelpers.addEntryType3(localFieldListBuilder, localDescriptorAccessorE, TrimEndProperty.INSTANCE, localMessageFieldState);
    localDescriptorAccessorE = EventLogHelpers.newDescriptorAccessorE(ADAPTER, 47);
    localMessageFieldState = EventLogHelpers.createMessageField(localInteger, localTimeValueAdapter);
    // The fourth entry is added at position 4, and its result goes straight into createSchema, so
    // DESCRIPTOR is assigned after all four entries.
    DESCRIPTOR = EventLogHelpers.createSchema("X.Oz7", EventLogHelpers.addEntryAt(localFieldListBuilder, localDescriptorAccessorE, TemporalTranslationProperty.INSTANCE, localMessageFieldState, 4), localClassKeyFactory, ADAPTER);
  }
}
