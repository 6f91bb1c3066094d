/*
 * Mutable draft of post fields attached to a parent ThreadModel2. Each setter stores one value and
 * returns the parent for chaining; the navigation methods return the parent unchanged. writeFields
 * copies every field into a BinderTarget under media and ad keys, and hasValues is true when any
 * field is non-null. setParent must run first, because each setter and navigation method checks
 * the parent.
 */
package app.ui;

import java.util.List;

public final class PostDraft implements DraftWriter {
   public ThreadModel2 parent;
   public Boolean flag;
   public Long numericValue;
   public String id;
   public String adExtraText;
   public String adText;
   public List items;
   public List extraItems;

   public PostDraft() {
   }

   public PostDraft(int unused) {
   }

   @Override
   public final void writeFields(BinderTarget target) {
      // Each key is put even when its value is null, so the target always receives the full field
      // set.
      Preconditions.checkIndex(target, 0);
      target.put(MediaParamKeys.ID, this.id);
      ParamKey idKey = MediaParamKeys.ID_AS_LONG;
      String idText = this.id;
      // The id is also written as a base-10 long: "123" gives 123, while a missing or non-numeric
      // id such as "abc" gives null.
      Long parsedId = null;
      if (idText != null) {
         try {
            parsedId = NumberParser.parseLong(idText, 10);
         } catch (NumberFormatException e) {
            // not numeric: the numeric id stays null
         }
      }

      target.put(idKey, parsedId);
      target.put(AdParamKeys.AD_TEXT, this.adText);
      target.put(MediaParamKeys.NUMERIC_VALUE, this.numericValue);
      // Both lists go through putList rather than put.
      target.putList(MediaParamKeys.ITEMS, this.items);
      target.putList(MediaParamKeys.EXTRA_ITEMS, this.extraItems);
      target.put(AdParamKeys.AD_EXTRA_TEXT, this.adExtraText);
      target.put(MediaParamKeys.FLAG, this.flag);
   }

   @Override
   public final boolean hasValues() {
      return this.id != null || this.adText != null || this.numericValue != null || this.items != null || this.extraItems != null || this.adExtraText != null || this.flag != null;
   }

   @Override
   public final ThreadModel2 done() {
      ThreadModel2 model = this.parent;
      Preconditions.checkNotNull(model);
      return model;
   }

   @Override
   public final ThreadModel2 setId(String id) {
      this.id = id;
      ThreadModel2 model = this.parent;
      if (model == null) {
         Preconditions.checkNotNull(model);
         // Without a parent this throws, but the id assigned above stays set.
         throw ExceptionFactory.createAndThrow();
      }
      return model;
   }

   @Override
   public final ThreadModel2 setAdExtraText(String adExtraText) {
      this.adExtraText = adExtraText;
      ThreadModel2 model = this.parent;
      Preconditions.checkNotNull(model);
      return model;
   }

   @Override
   public final ThreadModel2 setItems(List items) {
      this.items = items;
      ThreadModel2 model = this.parent;
      Preconditions.checkNotNull(model);
      return model;
   }

   @Override
   public final ThreadModel2 backToParent() {
      ThreadModel2 model = this.parent;
      Preconditions.checkNotNull(model);
      return model;
   }

   @Override
   public final ThreadModel2 setAdText(String adText) {
      this.adText = adText;
      ThreadModel2 model = this.parent;
      Preconditions.checkNotNull(model);
      return model;
   }

   @Override
   public final void setParent(Object parent) {
      ThreadModel2 model = (ThreadModel2)parent;
      Preconditions.checkIndex(model, 0);
      this.parent = model;
   }

   @Override
   public final ThreadModel2 setFlag(boolean flag) {
      this.flag = flag;
      ThreadModel2 model = this.parent;
      Preconditions.checkNotNull(model);
      return model;
   }

   @Override
   public final ThreadModel2 returnToParent() {
      ThreadModel2 model = this.parent;
      Preconditions.checkNotNull(model);
      return model;
   }

   @Override
   public final ThreadModel2 setExtraItems(List extraItems) {
      this.extraItems = extraItems;
      ThreadModel2 model = this.parent;
      Preconditions.checkNotNull(model);
      return model;
   }

   @Override
   public final ThreadModel2 setNumericValue(Long numericValue) {
      this.numericValue = numericValue;
      ThreadModel2 model = this.parent;
      Preconditions.checkNotNull(model);
      return model;
   }
}
