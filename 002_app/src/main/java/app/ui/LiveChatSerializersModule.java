/*
 * Builds one serializer module at class load that registers subclass serializers for four base
 * types: MarkerX with three subclasses, MarkerW with six, MarkerZ2 with two and NodeMetadata with
 * eight. A single SubclassRegistration variable is reused. Each base gets a fresh registration,
 * its subclasses are added, and registerIn writes it into the shared builder before the variable
 * is reassigned. The built result becomes serializersModule.
 */
package app.ui;

public abstract class LiveChatSerializersModule {
   /**
    * Assigned once in the static initializer, which the JVM runs once under class-initialization
    * locking, so readers see the complete module.
    */
   public static final JsonConfig serializersModule;

   static {
      ModuleRegistryBuilder builder = new ModuleRegistryBuilder();
      SubclassRegistration registration = SubclassRegistration.forBase(MarkerX.class);
      ClassHolder compositionClass = ObjectHelpers.newClassHolder(CompositionHolder2.class);
      LazyValue3[] compositionSerializers = CompositionHolder2.childSerializers;
      registration.subclass(compositionClass, CompositionHolder2Serializer.INSTANCE);
      ClassHolder ingestClass = ObjectHelpers.newClassHolder(IngestLog.class);
      LazyValue3[] ingestSerializers = IngestLog.childSerializers;
      registration.subclass(ingestClass, IngestLogSerializer.INSTANCE);
      ClassHolder uploadClass = ObjectHelpers.newClassHolder(UploadLog.class);
      LazyValue3[] uploadSerializers = UploadLog.childSerializers;
      registration.subclass(uploadClass, UploadLogSerializer.INSTANCE);
      // This is the only call that hands the MarkerX pairs to the builder before the variable
      // moves on to the next base.
      registration.registerIn(builder);
      registration = SubclassRegistration.forBase(MarkerW.class);
      ClassHolder entryClass = ObjectHelpers.newClassHolder(MarkerWEntry.class);
      LazyValue3[] entrySerializers = MarkerWEntry.childSerializers;
      registration.subclass(entryClass, MarkerWEntrySerializer.INSTANCE);
      // Some pairs are passed inline and others through a local variable. Both forms register the
      // same way.
      registration.subclass(ObjectHelpers.newClassHolder(TranscodeContent.class), TranscodeContentSerializer.INSTANCE);
      ClassHolder recordClass = ObjectHelpers.newClassHolder(MarkerWRecord.class);
      LazyValue3[] recordSerializers = MarkerWRecord.childSerializers;
      registration.subclass(recordClass, MarkerWRecordSerializer.INSTANCE);
      ClassHolder mediaFileClass = ObjectHelpers.newClassHolder(MediaFileContent.class);
      LazyValue3[] mediaFileSerializers = MediaFileContent.childSerializers;
      registration.subclass(mediaFileClass, MediaFileContentSerializer.INSTANCE);
      ClassHolder mediaNodeClass = ObjectHelpers.newClassHolder(MediaNodeContent.class);
      LazyValue3[] mediaNodeSerializers = MediaNodeContent.childSerializers;
      registration.subclass(mediaNodeClass, MediaNodeContentSerializer.INSTANCE);
      ClassHolder valueClass = ObjectHelpers.newClassHolder(MarkerWValue.class);
      LazyValue3[] valueSerializers = MarkerWValue.childSerializers;
      registration.subclass(valueClass, MarkerWValueSerializer.INSTANCE);
      registration.registerIn(builder);
      registration = SubclassRegistration.forBase(MarkerZ2.class);
      registration.subclass(ObjectHelpers.newClassHolder(MarkerZ2Entry.class), MarkerZ2EntrySerializer.INSTANCE);
      registration.subclass(ObjectHelpers.newClassHolder(MarkerZ2Record.class), MarkerZ2RecordSerializer.INSTANCE);
      registration.registerIn(builder);
      // NodeMetadata's eight pairs follow the same pattern. A new subtype belongs before the
      // registerIn call that closes this block.
      registration = SubclassRegistration.forBase(NodeMetadata.class);
      registration.subclass(ObjectHelpers.newClassHolder(NodeMetadataEntry.class), NodeMetadataEntrySerializer.INSTANCE);
      registration.subclass(ObjectHelpers.newClassHolder(VideoMetadataContent.class), VideoMetadataContentSerializer.INSTANCE);
      registration.subclass(ObjectHelpers.newClassHolder(QualityContent.class), QualityContentSerializer.INSTANCE);
      ClassHolder qualityPlanClass = ObjectHelpers.newClassHolder(QualityPlanContent.class);
      LazyValue3[] qualityPlanSerializers = QualityPlanContent.childSerializers;
      registration.subclass(qualityPlanClass, QualityPlanContentSerializer.INSTANCE);
      ClassHolder metadataRecordClass = ObjectHelpers.newClassHolder(NodeMetadataRecord.class);
      LazyValue3[] metadataRecordSerializers = NodeMetadataRecord.childSerializers;
      registration.subclass(metadataRecordClass, NodeMetadataRecordSerializer.INSTANCE);
      registration.subclass(ObjectHelpers.newClassHolder(NodeMetadataValue.class), NodeMetadataValueSerializer.INSTANCE);
      registration.subclass(ObjectHelpers.newClassHolder(NodeMetadataItem.class), NodeMetadataItemSerializer.INSTANCE);
      registration.subclass(ObjectHelpers.newClassHolder(NodeMetadataField.class), NodeMetadataFieldSerializer.INSTANCE);
      registration.registerIn(builder);
      // build runs only after all four registerIn calls, so the module holds every pair above.
      serializersModule = builder.build();
   }
}
