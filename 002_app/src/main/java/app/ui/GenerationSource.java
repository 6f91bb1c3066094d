/*
 * Immutable message holding an asset id, two optional TimeValue times, an optional provenance
 * message, an audio flag and unknown fields. The static block registers five properties with
 * handles 37 to 41 and builds DESCRIPTOR. The two times and provenance are typed through
 * createMessageType with the shared Constants2.DEFAULT mode. Only assetId is checked in the
 * constructor, and the three message fields default to null. equals, hashCode and toString walk
 * the fields in the same order, starting with assetId.
 */
package app.ui;

import java.util.Map;

public final class GenerationSource implements ExtensibleMessage {
   public static final SourceFactory FACTORY = new SourceFactory(0);
   public static final LazyValue3 LAZY_INSTANCE = EventLogHelpers.lazyPositionB(64);
   public static final MessageDescriptor DESCRIPTOR;
   public final String assetId;
   public final TimeValue sourceStart;
   public final TimeValue sourceDuration;
   public final Provenance provenance;
   public final boolean hasAudio;
   public final Map unknownFields;
   public final LazyValue3 sizeMemo;

   static {
      ClassKeyFactory kClass = ObjectHelpers.newClassHolder(GenerationSource.class);
      CappedList entries = FeatureList.createList(5);
      PropertyHandle assetIdHandle = EventLogHelpers.newPropertyHandle(FACTORY, 37);
      BoolDefaultC assetIdDefault = BoolDefaultC.of(false);
      EventLogHelpers.addEntryType1(entries, assetIdHandle, AssetIdAccessor2.INSTANCE, assetIdDefault);
      PropertyHandle sourceStartHandle = EventLogHelpers.newPropertyHandle(FACTORY, 38);
      // parser and defaultMode are reused for both time entries, and provenance reuses defaultMode
      // with Provenance.PARSER.
      TimeValueParser parser = TimeValue.PARSER;
      Integer defaultMode = Constants2.DEFAULT;
      MessageFieldType sourceStartType = EventLogHelpers.createMessageType(defaultMode, parser);
      EventLogHelpers.addEntryType2(entries, sourceStartHandle, SourceStartAccessor.INSTANCE, sourceStartType);
      PropertyHandle sourceDurationHandle = EventLogHelpers.newPropertyHandle(FACTORY, 39);
      MessageFieldType sourceDurationType = EventLogHelpers.createMessageType(defaultMode, parser);
      EventLogHelpers.addEntryType3(entries, sourceDurationHandle, SourceDurationAccessor.INSTANCE, sourceDurationType);
      PropertyHandle provenanceHandle = EventLogHelpers.newPropertyHandle(FACTORY, 40);
      MessageFieldType provenanceType = EventLogHelpers.createMessageType(defaultMode, Provenance.PARSER);
      EventLogHelpers.addEntryType4(entries, provenanceHandle, ProvenanceAccessor.INSTANCE, provenanceType);
      PropertyHandle hasAudioHandle = EventLogHelpers.newPropertyHandle(FACTORY, 41);
      BoolDefaultB hasAudioDefault = BoolDefaultB.of(false);
      DESCRIPTOR = EventLogHelpers.createDescriptor("X.P0x", EventLogHelpers.addEntryAt(entries, hasAudioHandle, HasAudioAccessor2.INSTANCE, hasAudioDefault, 5), kClass, FACTORY);
   }

   public GenerationSource() {
      // Arguments follow the main constructor's order, with provenance first and assetId fourth,
      // not the declaration order.
      this((Provenance)null, (TimeValue)null, (TimeValue)null, "", EmptyMaps.EMPTY, false);
   }

   /**
    * assetId is the only parameter checked. The TimeValue and Provenance values may be null, and
    * unknownFields is stored as passed.
    */
   public GenerationSource(Provenance provenance, TimeValue sourceStart, TimeValue sourceDuration, String assetId, Map unknownFields, boolean hasAudio) {
      super();
      Checks.checkNotNull(assetId);
      this.assetId = assetId;
      this.sourceStart = sourceStart;
      this.sourceDuration = sourceDuration;
      this.provenance = provenance;
      this.hasAudio = hasAudio;
      this.unknownFields = unknownFields;
      this.sizeMemo = LazyFactory4.createLazy(this, 41);
   }

   @Override
   public MessageDescriptor getDescriptor() {
      return DESCRIPTOR;
   }

   @Override
   public int getSerializedSize() {
      return CommonUtils.getIntValue(this.sizeMemo);
   }

   @Override
   public Map getUnknownFields() {
      return this.unknownFields;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof GenerationSource) {
            GenerationSource message = (GenerationSource)other;
            // assetId is compared with its own equals because the constructor checked it.
            // sourceStart, sourceDuration and provenance go through Checks.areEqual.
            if (this.assetId.equals(message.assetId) && Checks.areEqual(this.sourceStart, message.sourceStart) && Checks.areEqual(this.sourceDuration, message.sourceDuration) && Checks.areEqual(this.provenance, message.provenance) && this.hasAudio == message.hasAudio && this.unknownFields.equals(message.unknownFields)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // A single 31-multiplier chain over assetId, sourceStart, sourceDuration and provenance.
      // provenance uses hashNullableBoxed and the times use hashNullable, and the trailing
      // multiply makes room for hasAudio.
      int result = (((CollectionUtils4.hashString(this.assetId) + HashUtils3.hashNullable(this.sourceStart)) * 31 + HashUtils3.hashNullable(this.sourceDuration)) * 31 + HashUtils3.hashNullableBoxed(this.provenance)) * 31;
      result = HashUtils3.combineBoolean(this.hasAudio, result);
      return CollectionUtils4.combineMap(this.unknownFields, result);
   }

   @Override
   public String toString() {
      String assetId = this.assetId;
      TimeValue sourceStart = this.sourceStart;
      TimeValue sourceDuration = this.sourceDuration;
      Provenance provenance = this.provenance;
      boolean hasAudio = this.hasAudio;
      Map unknownFields = this.unknownFields;
      // Literal separators keep the output in field order, and it ends with the unknown-field map
      // from appendMapField.
      StringBuilder builder = CollectionUtils4.startStringBuilder("GenerationSource(assetId=", assetId);
      builder.append(", sourceStart=");
      builder.append(sourceStart);
      builder.append(", sourceDuration=");
      builder.append(sourceDuration);
      builder.append(", provenance=");
      builder.append(provenance);
      builder.append(", hasAudio=");
      builder.append(hasAudio);
      return HashUtils3.appendMapField(unknownFields, ", unknownFields=", builder);
   }
}
