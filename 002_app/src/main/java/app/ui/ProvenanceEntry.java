/*
 * Immutable message value recording an origin, optional c2pa information, an optional error report
 * and unknown fields. Only origin is checked by the constructor. The no-argument constructor sets
 * origin from code 0 and leaves the other two null. equals and hashCode compare origin directly
 * and the nullable fields through null-aware helpers. The static block registers origin, c2pa and
 * error entries in that order.
 */
package app.ui;

public final class ProvenanceEntry implements ExtensibleMessage {
   public static final ProvenanceEntryCompanion DEFAULT_INSTANCE = new ProvenanceEntryCompanion(0);
   public static final LazyValue3 SIZE_TAG = EventLogHelpers.lazyTag(52);
   public static final MessageDescriptor DESCRIPTOR;
   public final Origin origin;
   public final C2paInfo c2pa;
   public final ErrorReport errorReport;
   public final java.util.Map extras;
   public final LazyValue3 serializedSizeCache;

   /**
    * Arguments run c2pa, error report, origin, extras; only origin is checked.
    */
   public ProvenanceEntry(C2paInfo var1, ErrorReport var2, Origin var3, java.util.Map var4) {
      Preconditions.requireNonNull(var3);
      this.origin = var3;
      this.c2pa = var1;
      this.errorReport = var2;
      this.extras = var4;
      this.serializedSizeCache = EventLogHelpers.lazyWithOwner(this, 59);
   }

   public ProvenanceEntry() {
      this((C2paInfo)null, (ErrorReport)null, Origin.DEFAULT.fromCode(0), EmptyMap.INSTANCE);
   }

   @Override
   public MessageDescriptor getDescriptor() {
      return DESCRIPTOR;
   }

   @Override
   public int getSerializedSize() {
      return CommonUtils.getIntValue(this.serializedSizeCache);
   }

   @Override
   public java.util.Map getUnknownFields() {
      return this.extras;
   }

   @Override
   public boolean equals(Object var1) {
      if (this == var1) {
         return true;
      } else if (!(var1 instanceof ProvenanceEntry)) {
         return false;
      } else {
         ProvenanceEntry var3 = (ProvenanceEntry)var1;
         // origin can use plain equals because the constructor checks it.
         return this.origin.equals(var3.origin) && Preconditions.areEqual(this.c2pa, var3.c2pa) && Preconditions.areEqual(this.errorReport, var3.errorReport) && this.extras.equals(var3.extras);
      }
   }

   @Override
   public int hashCode() {
      int var1 = CollectionUtils4.objectHash(this.origin);
      int var2 = HashUtils3.hashNullable(this.c2pa);
      int var3 = HashUtils3.hashNullableValue(this.errorReport);
      // The origin and c2pa hashes are added before the first multiply. For example, 5, 7 and 2
      // give ((5+7)*31+2)*31 = 11594 before extras is folded in.
      return CollectionUtils4.combineMapHash(this.extras, ((var1 + var2) * 31 + var3) * 31);
   }

   @Override
   public String toString() {
      Origin var1 = this.origin;
      C2paInfo var2 = this.c2pa;
      ErrorReport var3 = this.errorReport;
      java.util.Map var4 = this.extras;
      StringBuilder var5 = CollectionUtils4.builderFor(var1, "ProvenanceEntry(origin=");
      var5.append(", c2pa=");
      var5.append(var2);
      // The label for the error report comes from StringTable3 entry 195; the helper appends the
      // report and the unknown fields.
      AnalyticsParamUtils.appendFieldsWithPrefix(var3, var4, StringTable3.lookupString(195), var5);
      return var5.toString();
   }

   static {
      ClassKeyFactory var0 = ObjectHelpers.newClassHolder(ProvenanceEntry.class);
      CappedList var1 = FeatureList.createList(3);
      DescriptorAccessorB var2 = EventLogHelpers.createAccessorB(DEFAULT_INSTANCE, 58);
      ObjectOption var3 = ObjectOption.of(Origin.DEFAULT, false);
      EventLogHelpers.addEntryType1(var1, var2, OriginAccessor.INSTANCE, var3);
      var2 = EventLogHelpers.createAccessorB(DEFAULT_INSTANCE, 59);
      // The c2pa and error entries both use message options built from the same
      // Constants2.DEFAULT_INT, each with its own DEFAULT type, so var5 is reused; c2pa is added
      // with type 2.
      ProvenanceType var4 = C2paInfo.DEFAULT;
      Integer var5 = Constants2.DEFAULT_INT;
      MessageOption var6 = EventLogHelpers.createMessageOptionFor(var5, var4);
      EventLogHelpers.addEntryWithType(var1, var2, C2paAccessor.INSTANCE, var6, 2);
      var2 = EventLogHelpers.createAccessorB(DEFAULT_INSTANCE, 60);
      var6 = EventLogHelpers.createMessageOptionFor(var5, ErrorReport.DEFAULT);
      DESCRIPTOR = EventLogHelpers.createDescriptor("X.Oy7", EventLogHelpers.addEntryType3(var1, var2, ErrorAccessor.INSTANCE, var6, 3), var0, DEFAULT_INSTANCE);
   }
}
