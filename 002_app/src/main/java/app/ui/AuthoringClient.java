/*
 * Immutable message value carrying a platform, an app version string, a build number and a map of
 * unknown fields. The constructor runs the Preconditions checks on platform and version before
 * storing anything. The static block builds the single DESCRIPTOR that getDescriptor returns for
 * every instance. equals, hashCode and toString all cover the same four fields, and
 * getSerializedSize reads a lazy value created for each instance.
 */
package app.ui;

public final class AuthoringClient implements ExtensibleMessage {
   public static final AuthoringClientCompanion DEFAULT_INSTANCE = new AuthoringClientCompanion(0);
   public static final LazyValue3 SIZE_TAG = EventLogHelpers.lazyTag(32);
   public static final MessageDescriptor DESCRIPTOR;
   public final PlatformValue platform;
   public final String appVersion;
   public final long buildNumber;
   public final java.util.Map extras;
   public final LazyValue3 serializedSizeCache;

   /**
    * Arguments run platform, version, extras, build number, which is not the field order; extras
    * gets no null check here.
    */
   public AuthoringClient(PlatformValue var1, String var2, java.util.Map var3, long var4) {
      Preconditions.requireNonNull(var1);
      Preconditions.requireNonNullValue(var2);
      this.platform = var1;
      this.appVersion = var2;
      this.buildNumber = var4;
      this.extras = var3;
      // Created after every field is assigned, with this instance passed as its owner.
      this.serializedSizeCache = EventLogHelpers.lazyWithOwner(this, 46);
   }

   public AuthoringClient() {
      // Defaults are platform code 0, an empty version, build number 0 and an empty unknown-field
      // map.
      this(PlatformValue.DEFAULT.fromCode(0), "", EmptyMap.INSTANCE, 0L);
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
      } else if (!(var1 instanceof AuthoringClient)) {
         return false;
      } else {
         AuthoringClient var3 = (AuthoringClient)var1;
         // Unknown fields count toward equality, so two messages that differ only in extras are
         // not equal.
         return this.platform.equals(var3.platform) && this.appVersion.equals(var3.appVersion) && this.buildNumber == var3.buildNumber && this.extras.equals(var3.extras);
      }
   }

   @Override
   public int hashCode() {
      // Each step folds the next field into the running hash, in the same order that equals checks
      // them: platform, version, build number, then extras.
      int var1 = CollectionUtils4.objectHash(this.platform);
      int var2 = HashUtils3.combineStringHash(this.appVersion, var1);
      var1 = HashUtils3.combineLongHash(this.buildNumber, var2);
      return CollectionUtils4.combineMapHash(this.extras, var1);
   }

   @Override
   public String toString() {
      PlatformValue var1 = this.platform;
      String var2 = this.appVersion;
      long var3 = this.buildNumber;
      java.util.Map var5 = this.extras;
      StringBuilder var6 = CollectionUtils4.builderFor(var1, "AuthoringClient(platform=");
      var6.append(", appVersion=");
      var6.append(var2);
      var6.append(", buildNumber=");
      var6.append(var3);
      return HashUtils3.appendUnknownFields(var5, ", unknownFields=", var6);
   }

   static {
      // Static initializers run in textual order, so DEFAULT_INSTANCE is already set here. Entries
      // are added as platform, version, then build number, and the list returned by the last add,
      // called with 3, is the one passed to createDescriptor.
      ClassKeyFactory var0 = ObjectHelpers.newClassHolder(AuthoringClient.class);
      CappedList var1 = FeatureList.createList(3);
      DescriptorAccessorF var2 = EventLogHelpers.createAccessorF(DEFAULT_INSTANCE, 68);
      ObjectOption var3 = ObjectOption.of(PlatformValue.DEFAULT, false);
      EventLogHelpers.addEntryType1(var1, var2, PlatformProperty.INSTANCE, var3);
      var2 = EventLogHelpers.createAccessorF(DEFAULT_INSTANCE, 69);
      BoolOption var4 = BoolOption.of(false);
      EventLogHelpers.addEntryType2(var1, var2, AppVersionProperty.INSTANCE, var4);
      var2 = EventLogHelpers.createAccessorF(DEFAULT_INSTANCE, 70);
      BoolOptionC var5 = new BoolOptionC(false);
      DESCRIPTOR = EventLogHelpers.createDescriptor("X.Oy3", EventLogHelpers.addEntryType3(var1, var2, BuildNumberProperty.INSTANCE, var5, 3), var0, DEFAULT_INSTANCE);
   }
}
