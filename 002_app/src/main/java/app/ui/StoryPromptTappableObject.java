/*
 * A prompt sticker model backed by native hybrid data that exposes a story prompt and a
 * subscription sticker. Each of the two can be cached in a field: its getter returns the cached
 * value when the field is set and otherwise reads the value from the underlying tree.
 * populateFrom, reached through applyContext, reads each child, passes the parser context down to
 * it and stores it, so later getter calls return that same object. The scalar getters all delegate
 * to ParcelListReader, while field-index access, the field map and the tree updater go through
 * StoryPromptTappableFields.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;
import com.dalnera.api.schemas.ImmutablePandoStoryPromptTappableData;
import com.dalnera.api.schemas.StoryPromptTappableDataIntf;
import com.dalnera.api.schemas.SubscriptionStickerDictIntf;

public final class StoryPromptTappableObject extends HybridModelBase implements PromptSticker {
   /**
    * Cache for getPrompt; while it is null, each call reads the prompt from the tree again.
    */
   public StoryPromptTappableDataIntf prompt;
   /**
    * Cache for getSubscriptionSticker, used in the same way as prompt.
    */
   public SubscriptionStickerDictIntf subscriptionSticker;

   public StoryPromptTappableObject(HybridData data) {
      super(data);
   }

   /**
    * Checks that the context is non-null first. Each child is read through its getter before its
    * field is written, so a child cached earlier is reused rather than read again. A child that
    * reads as null leaves its field null, and its getter then keeps falling back to the tree.
    */
   public final void populateFrom(ParserContext context) {
      Preconditions.requireNonNull(context);
      StoryPromptTappableDataIntf currentPrompt = this.getPrompt();
      SubscriptionStickerDictIntf boundSticker = null;
      if (currentPrompt != null) {
         // The context is applied to the child in place, and that same object is then cached.
         currentPrompt.applyContext(context);
      } else {
         currentPrompt = null;
      }

      this.prompt = currentPrompt;
      SubscriptionStickerDictIntf currentSticker = this.getSubscriptionSticker();
      if (currentSticker != null) {
         currentSticker.applyContext(context);
         boundSticker = currentSticker;
      }

      this.subscriptionSticker = boundSticker;
   }

   @Override
   public final String getStringField4() {
      return ParcelListReader.readStringField4(this);
   }

   @Override
   public final String getStringField3() {
      return ParcelListReader.readStringField3(this);
   }

   @Override
   public final String getStringField10() {
      return ParcelListReader.readStringField10(this);
   }

   @Override
   public final String getStringField8() {
      return ParcelListReader.readStringField8(this);
   }

   @Override
   public final Double getDoubleField2() {
      return ParcelListReader.readOptionalDouble2(this);
   }

   /**
    * Index-based access uses StoryPromptTappableFields, the same helper that builds the field map.
    */
   @Override
   public final Object getField(int index) {
      return StoryPromptTappableFields.readField(this, index);
   }

   @Override
   public final Double getDoubleField1() {
      return ParcelListReader.readOptionalDouble1(this);
   }

   @Override
   public final String getStringField9() {
      return ParcelListReader.readStringField9(this);
   }

   @Override
   public final StoryPromptTappableDataIntf getPrompt() {
      // Within this class the result of the tree lookup is not stored here; only populateFrom
      // fills the cache.
      StoryPromptTappableDataIntf cached = this.prompt;
      StoryPromptTappableDataIntf result = cached;
      if (cached == null) {
         result = (StoryPromptTappableDataIntf)this.getTreeValueByHashCode(-305109662, ImmutablePandoStoryPromptTappableData.class);
      }

      return result;
   }

   @Override
   public final Double getDoubleField3() {
      return ParcelListReader.readOptionalDouble3(this);
   }

   @Override
   public final Double getDoubleField8() {
      return ParcelListReader.readOptionalDouble8(this);
   }

   @Override
   public final Integer getIntField5() {
      return ParcelListReader.readOptionalInt5(this);
   }

   @Override
   public final SubscriptionStickerDictIntf getSubscriptionSticker() {
      SubscriptionStickerDictIntf cached = this.subscriptionSticker;
      // Same caching rule as getPrompt; the fallback read goes through ParcelNumberReader.
      return cached == null ? ParcelNumberReader.readSubscriptionSticker(this) : cached;
   }

   @Override
   public final ReelsSticker toReelsSticker() {
      // Hands this object and code 110 to the shared TypedConverter dispatcher; each sibling
      // sticker class passes its own code.
      return TypedConverter.dispatchFor(this, 110);
   }

   @Override
   public final Double getDoubleField7() {
      return ParcelListReader.readOptionalDouble7(this);
   }

   @Override
   public final Double getDoubleField4() {
      return ParcelListReader.readOptionalDouble4(this);
   }

   @Override
   public final Double getDoubleField5() {
      return ParcelListReader.readOptionalDouble5(this);
   }

   @Override
   public final Double getDoubleField6() {
      return ParcelListReader.readOptionalDouble6(this);
   }

   @Override
   public final Integer getIntField1() {
      return ParcelListReader.readOptionalInt1(this);
   }

   @Override
   public final Integer getIntField2() {
      return ParcelListReader.readOptionalInt2(this);
   }

   @Override
   public final Integer getIntField3() {
      return ParcelListReader.readOptionalInt3(this);
   }

   @Override
   public final Integer getIntField4() {
      return ParcelListReader.readOptionalInt4(this);
   }

   @Override
   public final void applyContext(ParserContext context) {
      // The interface entry point; it does exactly what populateFrom does.
      this.populateFrom(context);
   }

   @Override
   public final java.util.Map toFieldMap(MediaContext context) {
      return StoryPromptTappableFields.buildFieldMap(context, this);
   }

   @Override
   public final TreeUpdaterJNI toTreeUpdater(MediaContext context) {
      // Rejects a null context up front, then wraps this object and its freshly built field map in
      // a new tree updater.
      Preconditions.requireNonNull(context);
      TreeUpdaterJNI initMarker = TreeUpdaterJNI.$redex_init_class;
      return MapFactory.newTreeUpdater(this, StoryPromptTappableFields.buildFieldMap(context, this));
   }

   @Override
   public final String getId() {
      return this.readId();
   }

   @Override
   public final String getTypeName() {
      // Returns a constant type name that is the same for every instance.
      return "XDTStoryPromptTappableObject";
   }
}
