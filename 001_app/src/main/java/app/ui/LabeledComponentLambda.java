/*
 * Stores one label, one content object and a style int, and on invoke routes them to one of five
 * ChipComposables functions chosen by caseIndex, casting content to the type that function
 * expects.
 */
package app.ui;

import X._0VN;
import X._3pX;
import X._6jZ;
import X.kpk;

import kotlin.Unit;

public final class LabeledComponentLambda extends _6jZ implements kpk {
   public final int caseIndex;
   public final Object content;
   public final String text;
   public final int style;

   /**
    * Arguments arrive in a different order from the fields: obj is the content, str the text, i
    * the style and i2 the case index.
    */
   public LabeledComponentLambda(Object obj, String str, int i, int i2) {
      super(2);
      this.caseIndex = i2;
      this.text = str;
      this.content = obj;
      this.style = i;
   }

   @Override
   public final Object invoke(Object obj, Object i) {
      int index = this.caseIndex;
      // caseIndex selects which chip composable receives the label.
      if (index != 0) {
         if (index != 1) {
            if (index != 2) {
               if (index != 3) {
                  // Any index other than 0 to 3, negatives included, lands here and needs content
                  // to be a ChipTextStyle. For example, index 4 draws ChipTextGroup.
                  _0VN composer = CollectionUtils4.toComposer(obj, i);
                  String text = this.text;
                  ChipComposables.ChipTextGroup(composer, (ChipTextStyle) this.content, text, _3pX.A00(this.style));
               } else {
                  ChipComposables.ChipGroup(CollectionUtils4.toComposer(obj, i), this.text, (kpk) this.content, _3pX.A00(this.style));
               }
            } else {
               ChipComposables.ChipLabel(CollectionUtils4.toComposer(obj, i), this.text, (kpk) this.content, _3pX.A00(this.style));
            }
         } else {
            _0VN composer = CollectionUtils4.toComposer(obj, i);
            String text = this.text;
            ChipComposables.ChipPlain(composer, (ChipStyleAlt) this.content, text, _3pX.A00(this.style));
         }
      } else {
         _0VN composer = CollectionUtils4.toComposer(obj, i);
         String text = this.text;
         ChipComposables.ChipAlt(composer, (ChipStyle) this.content, text, _3pX.A00(this.style));
      }
      return Unit.INSTANCE;
   }
}
