/*
 * A dictionary-backed model holding a bottom-sheet CTA and a list of secondary CTAs. getFieldByKey
 * maps two keys to those fields, and serialization goes through ProductModelUtil. getPrimaryCta
 * wraps the state in a new BottomSheetBuilder2 filled from the same two getters.
 */
package app.ui;

import com.dalnera.api.schemas.ProductBottomSheetCTA;

import java.util.List;
import java.util.Map;

import redex.$StoreFenceHelper;

public final class ProductBottomSheetState extends DictBase implements CtaHolder {
   public ProductBottomSheetCTA cta;
   public List items;

   public ProductBottomSheetState(String typeName) {
      super(typeName);
   }

   /**
    * Each call makes a new builder that points back to this state and copies the current cta and
    * items references. Later reassignments of those fields do not reach a builder already
    * returned.
    */
   @Override
   public BottomSheetBase2 getPrimaryCta() {
      BottomSheetBase2 builder = new BottomSheetBuilder2();
      builder.holder = this;
      builder.secondaryCtas = this.getSecondaryCtas();
      builder.bottomSheetCta = this.getBottomSheetCta();
      // The volatile write orders the builder's field stores before the builder is returned.
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return builder;
   }

   @Override
   public Object getFieldByKey(int key) {
      if(key != 3365) {
         if(key != 1878365036) {
            throw HashUtils3.newUnknownFieldException(key);
         } else {
            return this.getBottomSheetCta();
         }
      } else {
         return this.getSecondaryCtas();
      }
   }

   @Override
   public ProductBottomSheetCTA getBottomSheetCta() {
      return this.cta;
   }

   @Override
   public List getSecondaryCtas() {
      return this.items;
   }

   @Override
   public Map serializeFields(TraversalOptions options) {
      return ProductModelUtil.serializeProductFields(options, this);
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof ProductBottomSheetState) {
            ProductBottomSheetState state = (ProductBottomSheetState)other;
            if(!Checks.areEqual(this.items, state.items) || !Checks.areEqual(this.cta, state.cta)) {
               return false;
            }

            return true;
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      return HashUtils3.hashObject(this.items) * 31 + HashUtils3.hashNullableObject(this.cta);
   }
}
