/*
 * Two-argument Kotlin function reference whose variant picks both the metadata passed to the base
 * class and the call made in invoke. Variants 0 to 5 forward a section name and a boolean to a
 * SearchViewModel2 pin or expand handler and return Unit. Variant 6 and every higher variant
 * combine two ints with a fixed precedence and return the winner. The three static helpers only
 * describe the target, while invoke performs the call, so they must stay in step with its switch.
 */
package app.ui;

import kotlin.Unit;

public final class SectionClickReference extends FunctionReferenceBase implements TwoArgFunction {
   /**
    * Fixed at construction; it decides both the reflective description and the behaviour of
    * invoke.
    */
   public final int variant;

   public SectionClickReference(Object receiver, int variant) {
      this.variant = variant;
      // The owner, name and JVM signature come from static helpers keyed on variant, so they need
      // no instance state before super runs.
      super(2, receiver, ownerClass(variant), methodName(variant), methodSignature(variant), 0);
   }

   private static Class ownerClass(int variant) {
      Class owner;
      switch (variant) {
         case 0:
         case 1:
         case 2:
         case 3:
         case 4:
         case 5:
            owner = SearchViewModel2.class;
            break;
         default:
            // Any variant from 6 upward is described as a QueryPlanner method.
            owner = QueryPlanner.class;
      }

      return owner;
   }

   private static String methodName(int variant) {
      String name;
      switch (variant) {
         case 0:
         case 2:
         case 5:
            name = "onPinSectionClick";
            break;
         case 1:
         case 3:
         case 4:
            name = "onExpandSectionClick";
            break;
         case 6:
            name = "kleeneAll";
            break;
         default:
            name = "kleeneAny";
      }

      return name;
   }

   private static String methodSignature(int variant) {
      String signature;
      switch (variant) {
         case 0:
         case 2:
         case 5:
            // JVM descriptors: a String and a boolean returning void for the section handlers, two
            // ints returning an int for the combiners.
            signature = "onPinSectionClick(Ljava/lang/String;Z)V";
            break;
         case 1:
         case 3:
         case 4:
            signature = "onExpandSectionClick(Ljava/lang/String;Z)V";
            break;
         case 6:
            signature = "kleeneAll(II)I";
            break;
         default:
            signature = "kleeneAny(II)I";
      }

      return signature;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      int result;
      switch (this.variant) {
         case 0: {
            String section = (String)first;
            // Unboxes the second argument as a boolean, with the section name also passed to the
            // helper.
            boolean checked = ActionStateHelper.unboxBoolChecked(second, section);
            SearchViewModel2.onPinSectionClick((SearchViewModel2)this.receiver, section, checked);
            return Unit.INSTANCE;
         }
         case 1: {
            String section = (String)first;
            boolean checked = ActionStateHelper.unboxBoolChecked(second, section);
            SearchViewModel2.onExpandSectionClick((SearchViewModel2)this.receiver, section, checked);
            return Unit.INSTANCE;
         }
         case 2: {
            String section = (String)first;
            boolean checked = ActionStateHelper.unboxBoolChecked(second, section);
            SearchViewModel2.onPinSectionClick((SearchViewModel2)this.receiver, section, checked);
            return Unit.INSTANCE;
         }
         case 3: {
            String section = (String)first;
            boolean checked = ActionStateHelper.unboxBoolChecked(second, section);
            SearchViewModel2.onExpandSectionClick((SearchViewModel2)this.receiver, section, checked);
            return Unit.INSTANCE;
         }
         case 4: {
            String section = (String)first;
            boolean checked = ActionStateHelper.unboxBoolChecked(second, section);
            SearchViewModel2.onExpandSectionClick((SearchViewModel2)this.receiver, section, checked);
            return Unit.INSTANCE;
         }
         case 5: {
            String section = (String)first;
            boolean checked = ActionStateHelper.unboxBoolChecked(second, section);
            SearchViewModel2.onPinSectionClick((SearchViewModel2)this.receiver, section, checked);
            return Unit.INSTANCE;
         }
         case 6: {
            // kleeneAll: 2 wins if either side is 2, otherwise 4 if either side is 4, otherwise 1;
            // for example, (1, 4) gives 4 and (4, 2) gives 2.
            int left = ComposerUtils.toInt(first);
            int right = ComposerUtils.toInt(second);
            result = 2;
            if (left != 2 && right != 2) {
               result = 4;
               if (left != 4 && right != 4) {
                  result = 1;
               }
            }
            break;
         }
         default: {
            // kleeneAny swaps the priority of 1 and 2: 1 wins if either side is 1, otherwise 4,
            // otherwise 2; for example, (2, 4) gives 4 and (2, 2) gives 2.
            int left = ComposerUtils.toInt(first);
            int right = ComposerUtils.toInt(second);
            result = 1;
            if (left != 1 && right != 1) {
               result = 4;
               if (left != 4 && right != 4) {
                  result = 2;
               }
            }
            break;
         }
      }

      // Only the two int variants reach here, and the int is autoboxed to Integer as the Object
      // result.
      return result;
   }
}
