/*
 * A quiz sticker model backed by native hybrid data. Only the subscription sticker is cached:
 * populateFrom, reached through applyContext, gives the current sticker and the context to
 * ParcelListReader.bindSubscriptionSticker and stores what that returns. getSubscriptionSticker
 * prefers that cached value over a fresh read. The quiz itself is looked up in the tree on every
 * call. The scalar getters delegate to ParcelListReader, and field-index access, the field map and
 * the tree updater go through StoryQuizTappableFields.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;
import com.dalnera.api.schemas.SubscriptionStickerDictIntf;

public final class StoryQuizTappableObject extends HybridModelBase implements QuizSticker {
   /**
    * Cache for getSubscriptionSticker; while it is null, reads go through ParcelNumberReader.
    */
   public SubscriptionStickerDictIntf subscriptionSticker;

   public StoryQuizTappableObject(HybridData data) {
      super(data);
   }

   public final void populateFrom(ParserContext context) {
      // A null context fails here, before anything is read or bound.
      Preconditions.requireNonNull(context);
      // getSubscriptionSticker runs first, so the binder receives the cached sticker if there is
      // one, or otherwise the one read from the tree.
      this.subscriptionSticker = ParcelListReader.bindSubscriptionSticker(context, this.getSubscriptionSticker());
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

   @Override
   public final Object getField(int index) {
      return StoryQuizTappableFields.readField(this, index);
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
   public final QuizQuestion getQuiz() {
      // Not cached: each call does a new tree lookup by key and casts the result to QuizQuestion.
      return (QuizQuestion)this.getTreeValueByHashCode(1754312019, QuizStickerDict.class);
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
      // If binding stored null, later calls fall back to reading the tree, because a null cache
      // counts as unset.
      return cached == null ? ParcelNumberReader.readSubscriptionSticker(this) : cached;
   }

   @Override
   public final ReelsSticker toReelsSticker() {
      // Passes code 112 to the shared TypedConverter dispatcher.
      return TypedConverter.dispatchFor(this, 112);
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
      return StoryQuizTappableFields.buildFieldMap(context, this);
   }

   @Override
   public final TreeUpdaterJNI toTreeUpdater(MediaContext context) {
      // Rejects a null context up front, then wraps this object and a freshly built field map in a
      // new tree updater.
      Preconditions.requireNonNull(context);
      TreeUpdaterJNI initMarker = TreeUpdaterJNI.$redex_init_class;
      return MapFactory.newTreeUpdater(this, StoryQuizTappableFields.buildFieldMap(context, this));
   }

   @Override
   public final String getId() {
      return this.readId();
   }

   @Override
   public final String getTypeName() {
      // Returns a constant type name that is the same for every instance.
      return "XDTStoryQuizTappableObject";
   }
}
