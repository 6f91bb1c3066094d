/*
 * Immutable message holding five float values (left, top, right, bottom and rotation) plus unknown
 * fields. The static block assigns FACTORY and LAZY_INSTANCE first, then registers the five
 * properties with accessors 63 to 67 and builds DESCRIPTOR. The no-argument constructor gives all
 * five floats 0.0F and an empty unknown-field map. equals, hashCode and toString read the same six
 * fields in the same order.
 */
package app.ui;

import java.util.Map;

public final class CarouselItemCrop implements ExtensibleMessage {
   public static final CarouselItemCropFactory FACTORY;
   public static final LazyValue3 LAZY_INSTANCE;
   public static final MessageDescriptor DESCRIPTOR;
   /**
    * The fields are declared in a different order from the constructor, which takes the
    * unknown-field map first and then left, top, right, bottom and rotation.
    */
   public final float left;
   public final float bottom;
   public final float right;
   public final float top;
   public final float rotation;
   public final Map unknownFields;
   public final LazyValue3 sizeMemo;

   static {
      // FACTORY is assigned inside the static block before the accessors below read it. Moving
      // this line after them would hand them a null FACTORY.
      FACTORY = new CarouselItemCropFactory(0);
      LAZY_INSTANCE = EventLogHelpers.lazyPositionB(43);
      ClassKeyFactory kClass = ObjectHelpers.newClassHolder(CarouselItemCrop.class);
      CappedList entries = FeatureList.createList(5);
      DescriptorOrValueAccessor leftAccessor = EventLogHelpers.newValueAccessor(FACTORY, 63);
      BoolDefaultA leftDefault = BoolDefaultA.of(false);
      EventLogHelpers.addEntryType1(entries, leftAccessor, LeftProperty.INSTANCE, leftDefault);
      DescriptorOrValueAccessor topAccessor = EventLogHelpers.newValueAccessor(FACTORY, 64);
      BoolDefaultA topDefault = BoolDefaultA.of(false);
      EventLogHelpers.addEntryType2(entries, topAccessor, TopProperty.INSTANCE, topDefault);
      DescriptorOrValueAccessor rightAccessor = EventLogHelpers.newValueAccessor(FACTORY, 65);
      BoolDefaultA rightDefault = BoolDefaultA.of(false);
      EventLogHelpers.addEntryType3(entries, rightAccessor, RightProperty.INSTANCE, rightDefault);
      DescriptorOrValueAccessor bottomAccessor = EventLogHelpers.newValueAccessor(FACTORY, 66);
      BoolDefaultA bottomDefault = BoolDefaultA.of(false);
      EventLogHelpers.addEntryType4(entries, bottomAccessor, BottomProperty.INSTANCE, bottomDefault);
      DescriptorOrValueAccessor rotationAccessor = EventLogHelpers.newValueAccessor(FACTORY, 67);
      BoolDefaultA rotationDefault = BoolDefaultA.of(false);
      DESCRIPTOR = EventLogHelpers.createDescriptor("X.P0j", EventLogHelpers.addEntryAt(entries, rotationAccessor, RotationProperty.INSTANCE, rotationDefault, 5), kClass, FACTORY);
   }

   public CarouselItemCrop() {
      this(EmptyMaps.EMPTY, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F);
   }

   public CarouselItemCrop(Map unknownFields, float left, float top, float right, float bottom, float rotation) {
      super();
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
      this.rotation = rotation;
      this.unknownFields = unknownFields;
      this.sizeMemo = LazyFactory4.createLazy(this, 23);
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
         if (other instanceof CarouselItemCrop) {
            CarouselItemCrop message = (CarouselItemCrop)other;
            // Float.compare is used instead of ==, so NaN matches NaN but 0.0F does not match
            // -0.0F. For example, a crop with left 0.0F and one with left -0.0F are unequal.
            if (Float.compare(this.left, message.left) == 0 && Float.compare(this.top, message.top) == 0 && Float.compare(this.right, message.right) == 0 && Float.compare(this.bottom, message.bottom) == 0 && Float.compare(this.rotation, message.rotation) == 0 && this.unknownFields.equals(message.unknownFields)) {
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
      // The nested calls fold left first, then top, right, bottom and rotation, the same order
      // equals checks them, and unknownFields is combined last.
      int result = HashUtils3.combineFloat(HashUtils3.combineFloat(HashUtils3.combineFloat(HashUtils3.combineFloat(CoreUtils.hashFloat(this.left), this.top), this.right), this.bottom), this.rotation);
      return CollectionUtils4.combineMap(this.unknownFields, result);
   }

   @Override
   public String toString() {
      float left = this.left;
      float top = this.top;
      float right = this.right;
      float bottom = this.bottom;
      float rotation = this.rotation;
      Map unknownFields = this.unknownFields;
      // Text is built as left, top and right, then bottom and rotation together through
      // appendRotation.
      StringBuilder builder = InteropHelpers.appendFloat("CarouselItemCrop(left=", left);
      builder.append(", top=");
      builder.append(top);
      builder.append(", right=");
      builder.append(right);
      EventLogHelpers.appendRotation(", bottom=", builder, bottom, rotation);
      // appendMapField adds the unknown-field map and returns the finished string.
      return HashUtils3.appendMapField(unknownFields, ", unknownFields=", builder);
   }
}
