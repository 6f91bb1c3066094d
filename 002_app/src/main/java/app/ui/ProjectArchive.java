/*
 * Top-level archive message holding an optional header, settings and media library, two lists
 * (variants and assistant chat links), and the unknown fields. Instances keep exactly what the
 * constructor receives, and the size is computed lazily. The static block binds five fields, each
 * with a parser for its nested or element type, and creates the descriptor from them. The binding
 * order there is header, settings, chat links, media library, variants, which differs from the
 * field and equals order, so positions must be read from the static block, not the field
 * declarations.
 */
package app.ui;

import java.util.List;
import java.util.Map;

public final class ProjectArchive implements ExtensibleMessage {
   public static final ProjectArchiveFactory defaultInstance = new ProjectArchiveFactory(0);
   public static final LazyValue3 fieldAccessor = EventLogHelpers.lazyPositionB(38);
   public static final MessageDescriptor descriptor;
   public final ArchiveHeader header;
   public final ArchiveSettings settings;
   public final List variants;
   public final MediaLibrary mediaLibrary;
   public final List assistantChatLinks;
   public final Map unknownFields;
   public final LazyValue3 serializedSize;

   /**
    * Both lists default to the shared empty list rather than null, because equals and hashCode
    * call into them directly.
    */
   public ProjectArchive() {
      this(null, null, null, EmptyList2.INSTANCE, EmptyList2.INSTANCE, EmptyMap2.INSTANCE);
   }

   public ProjectArchive(ArchiveHeader header, MediaLibrary mediaLibrary, ArchiveSettings settings, List variants, List assistantChatLinks, Map unknownFields) {
      // variants is checked here; assistantChatLinks is not checked but is also dereferenced by
      // equals, so it too must be non-null.
      Preconditions.requireNonNull(variants);
      this.header = header;
      this.settings = settings;
      this.variants = variants;
      this.mediaLibrary = mediaLibrary;
      this.assistantChatLinks = assistantChatLinks;
      this.unknownFields = unknownFields;
      // Built after every field is assigned because the holder receives this instance.
      this.serializedSize = LazyFactory4.createLazy(this, 19);
   }

   @Override
   public MessageDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public int getSerializedSize() {
      return CommonUtils.getIntValue(this.serializedSize);
   }

   @Override
   public Map getUnknownFields() {
      return this.unknownFields;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ProjectArchive) {
            ProjectArchive that = (ProjectArchive)other;
            // header, settings and mediaLibrary may be null and go through areEqual; the two lists
            // and unknownFields are called directly.
            if (Preconditions.areEqual(this.header, that.header) && Preconditions.areEqual(this.settings, that.settings)
                  && this.variants.equals(that.variants) && Preconditions.areEqual(this.mediaLibrary, that.mediaLibrary)
                  && this.assistantChatLinks.equals(that.assistantChatLinks)
                  && this.unknownFields.equals(that.unknownFields)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      int result = (ObjectMethods.nullableHash(this.header) * 31 + ObjectMethods.nullableHash(this.settings)) * 31;
      // Folds the variants list into the running hash, then adds the media library hash and
      // multiplies by 31 before the chat links are mixed in.
      result = (CollectionUtils4.hashStep(this.variants, result) + ObjectMethods.hashOrZero(this.mediaLibrary)) * 31;
      result = CollectionUtils4.hashStep(this.assistantChatLinks, result);
      return CollectionUtils4.hashFinish(this.unknownFields, result);
   }

   @Override
   public String toString() {
      // The header value starts the text, the next piece comes from a shared string pool rather
      // than a literal, and the other fields follow in declaration order.
      StringBuilder builder = CollectionUtils4.startBuilder(this.header, "ProjectArchive(header=");
      builder.append(StringPool.get(58));
      builder.append(this.settings);
      builder.append(", variants=");
      builder.append(this.variants);
      builder.append(", mediaLibrary=");
      builder.append(this.mediaLibrary);
      ToStringHelpers.appendLastField(this.assistantChatLinks, this.unknownFields, ", assistantChatLinks=", builder);
      return builder.toString();
   }

   static {
      ClassKeyFactory key = ObjectHelpers.newClassHolder(ProjectArchive.class);
      CappedList bindings = FeatureList.createCappedList(5);
      DescriptorAccessorC headerAccessor = EventLogHelpers.createAccessorC(defaultInstance, 37);
      SingularFieldType headerType = EventLogHelpers.singularField(Constants2.TAG_TYPE, ArchiveHeader.PARSER);
      EventLogHelpers.addEntryType1(bindings, headerAccessor, HeaderSetter.INSTANCE, headerType);
      DescriptorAccessorC settingsAccessor = EventLogHelpers.createAccessorC(defaultInstance, 38);
      SingularFieldType settingsType = EventLogHelpers.singularField(Constants2.TAG_TYPE, ArchiveSettings.PARSER);
      EventLogHelpers.addEntryWithType(bindings, settingsAccessor, SettingsSetter.INSTANCE, settingsType, 2);
      DescriptorAccessorC chatLinksAccessor = EventLogHelpers.createAccessorC(defaultInstance, 39);
      // Chat links and variants are the two repeated bindings; the other three are single nested
      // messages.
      RepeatedFieldType chatLinksType = EventLogHelpers.repeatedField(Constants2.TAG_TYPE, ChatLinkItem.PARSER);
      EventLogHelpers.addEntryType3(bindings, chatLinksAccessor, AssistantChatLinksSetter.INSTANCE, chatLinksType);
      DescriptorAccessorC mediaLibraryAccessor = EventLogHelpers.createAccessorC(defaultInstance, 40);
      SingularFieldType mediaLibraryType = EventLogHelpers.singularField(Constants2.TAG_TYPE, MediaLibrary.PARSER);
      EventLogHelpers.addEntryType4(bindings, mediaLibraryAccessor, MediaLibrarySetter.INSTANCE, mediaLibraryType);
      DescriptorAccessorC variantsAccessor = EventLogHelpers.createAccessorC(defaultInstance, 41);
      RepeatedFieldType variantsType = EventLogHelpers.repeatedField(Constants2.TAG_TYPE, VariantItem.PARSER);
      // variants is bound last, at an explicit position of five, though it is the third field
      // declared.
      descriptor = EventLogHelpers.createDescriptor("X.P0i",
            EventLogHelpers.addEntryAt(bindings, variantsAccessor, VariantsSetter.INSTANCE, variantsType, 5), key, defaultInstance);
   }
}
