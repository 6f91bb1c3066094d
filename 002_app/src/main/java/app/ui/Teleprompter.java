/*
 * Immutable value pairing a script string with its scriptAssetId and a params map of extra fields.
 * Every instance shares one static MessageDescriptor. The static block wires one accessor per
 * string field into that descriptor, and each instance holds a lazily evaluated size field.
 * equals, hashCode and toString read only script, scriptAssetId and params.
 */
package app.ui;

public final class Teleprompter implements SessionState {
   public static final TeleprompterCompanion DEFAULT_FACTORY = new TeleprompterCompanion(0);
   public static final LazyValue2 TYPE_FIELD = EventLogHelpers.getLazyPositionC(18);
   public static final MessageDescriptor DESCRIPTOR;
   public final String script;
   public final String scriptAssetId;
   public final java.util.Map params;
   public final LazyValue2 sizeField;

   static {
      // The script entry is appended to the two-slot list first, and the scriptAssetId entry is
      // inserted at position 2 as DESCRIPTOR is created.
      KClassRef classRef = ObjectHelpers.createKClass(Teleprompter.class);
      EntryList entries = ToastSmallSize.createList(2);
      DescriptorAccessorE scriptAccessor = EventLogHelpers.createDescriptorAccessor(DEFAULT_FACTORY, 22);
      FieldOptions scriptOptions = FieldOptions.of(false);
      EventLogHelpers.addEntryType1(entries, scriptAccessor, ScriptProperty.INSTANCE, scriptOptions);
      DescriptorAccessorE assetAccessor = EventLogHelpers.createDescriptorAccessor(DEFAULT_FACTORY, 23);
      FieldOptions assetOptions = FieldOptions.of(false);
      DESCRIPTOR = EventLogHelpers.createDescriptor(
         "X.Ov0", EventLogHelpers.addEntryAt(entries, assetAccessor, ScriptAssetIdProperty.INSTANCE, assetOptions, 2), classRef, DEFAULT_FACTORY
      );
   }

   public Teleprompter() {
      // Defaults to empty strings and EmptyEntries.INSTANCE. The arguments go script, params,
      // scriptAssetId.
      this("", EmptyEntries.INSTANCE, "");
   }

   public Teleprompter(String script, java.util.Map params, String scriptAssetId) {
      Preconditions.requireNonNull(script);
      Preconditions.requireNonNullValue(scriptAssetId);
      this.script = script;
      this.scriptAssetId = scriptAssetId;
      this.params = params;
      this.sizeField = LazyFactory4.createLazy(this, 58);
   }

   @Override
   public final MessageDescriptor getDescriptor() {
      return DESCRIPTOR;
   }

   @Override
   public final int getCachedSize() {
      // Reads the lazily held size. It is tied to this instance at construction and plays no part
      // in equality.
      return LazyValues.intValue(this.sizeField);
   }

   @Override
   public final java.util.Map getUnknownFields() {
      return this.params;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof Teleprompter) {
            Teleprompter that = (Teleprompter)other;
            if (this.script.equals(that.script) && this.scriptAssetId.equals(that.scriptAssetId) && this.params.equals(that.params)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Seeds the hash with script, folds in scriptAssetId, then params. These are the same three
      // fields equals compares, so equal instances hash alike.
      return CollectionUtils4.hashWith(this.params, ChangeTracker.hashStep(this.scriptAssetId, CollectionUtils4.hashOf(this.script)));
   }

   @Override
   public final String toString() {
      StringBuilder builder = CollectionUtils4.newBuilder("Teleprompter(script=", this.script);
      AnalyticsParamUtils.appendTail(this.params, ", scriptAssetId=", this.scriptAssetId, builder);
      return builder.toString();
   }
}
