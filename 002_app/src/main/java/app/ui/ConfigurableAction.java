/*
 * Applies one of many fixed edits, chosen by switchIndex, to the object it is invoked with, using
 * the captured stringArg and boolArg. Most branches treat the input as a UI node and set string,
 * boolean, alignment or spacing properties on it. Others annotate an error report, write into a
 * bundle, append styled text, or build a replacement state object. Cases 9 and 10 return that new
 * object and every other path returns Unit. Indices without a case (15, 17, 19, 20, or anything
 * below 0 or above 26) fall to the default branch.
 */
package app.ui;

import android.os.BaseBundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConfigurableAction extends LambdaBase implements Function1 {
   public final String stringArg;
   public final boolean boolArg;
   /**
    * Selects the branch taken in invoke; being final, it never changes after construction.
    */
   public final int switchIndex;

    public ConfigurableAction(String stringArg, boolean boolArg, int switchIndex) {
      super(1);
      this.switchIndex = switchIndex;
      this.stringArg = stringArg;
      this.boolArg = boolArg;
   }

   @Override
   public final Object invoke(Object input) {
      Input2 node;
       Input2 target;
       String value;
       ErrorReport2 report;
       String reportValue;
       Input2 element;
       String text;
       String label;
      switch (this.switchIndex) {
         case 0:
            // Only when boolArg is set does the node get the string and centered alignment;
            // otherwise it is left untouched.
            element = ViewMathUtils.asPlaceholder(input);
            if (this.boolArg) {
               NodeProps.setStringProp(element, this.stringArg);
               NodeProps.setAlignment(Alignment6.CENTER, element);
            }
            break;
         case 1:
            // Unlike case 6, the string here is set even when it is null.
            node = ViewMathUtils.asPlaceholder(input);
            NodeProps.setBoolProp(node, this.boolArg);
            text = this.stringArg;
            NodeProps.setStringProp(node, text);
            break;
         case 2:
         case 3:
            // Cases 2 and 3 share this path: the value is written whenever boolArg holds, null
            // included.
            target = ViewMathUtils.asPlaceholder(input);
            if (this.boolArg) {
               label = this.stringArg;
               NodeProps.setStringValue(target, label);
            }
            break;
         case 4:
            target = ViewMathUtils.asPlaceholder(input);
            // Needs both boolArg and a non-null string; if either is missing the target stays
            // unchanged.
            if (this.boolArg) {
               value = this.stringArg;
               if (value != null) {
                  NodeProps.setStringValue(target, value);
               }
            }
            break;
         case 5:
            report = ViewMathUtils.asProvider(input);
            // The boolean is recorded as the string true or false, and normalized_id holds only
            // MediaUtils.getFirstPart of stringArg.
            report.annotateString("value", String.valueOf(this.boolArg));
            reportValue = MediaUtils.getFirstPart(this.stringArg);
            label = "normalized_id";
            report.annotateString(label, reportValue);
            break;
         case 6:
            node = ViewMathUtils.asPlaceholder(input);
            // The bool is always applied, the string only when non-null.
            NodeProps.setBoolProp(node, this.boolArg);
            text = this.stringArg;
            if (text != null) {
               NodeProps.setStringProp(node, text);
            }
            break;
         case 7:
            report = ViewMathUtils.asProvider(input);
            report.annotateString("recommendationId", this.stringArg);
            // The flag goes in as a boolean annotation here, not as a string as in case 5.
            report.annotateBoolean("isHidden", this.boolArg);
            break;
         case 8:
         case 14:
            // Cases 8 and 14 share this branch.
            node = ViewMathUtils.asPlaceholder(input);
            if (this.boolArg) {
               value = this.stringArg;
               NodeProps.setStringProp(node, value);
            }
            break;
         case 9:
            QuestionItemState item = (QuestionItemState)input;
            Preconditions.checkIndex(item, 0);
            String itemId = item.id;
            // Only the item whose id equals stringArg and whose selected flag differs from boolArg
            // is rebuilt; any other item is returned unchanged.
            if (Preconditions.areEqual(itemId, this.stringArg)) {
               boolean selected = item.selected;
               boolean newSelected = this.boolArg;
               if (selected != newSelected) {
                  int position = item.position;
                  int delta;
                  if (newSelected) {
                     delta = 1;
                  } else {
                     delta = -1;
                  }

                  // Selecting moves position up by one and deselecting moves it down by one,
                  // floored at zero: position 0 deselected gives -1, which is clamped to 0.
                  int newPosition = position + delta;
                  if (newPosition < 0) {
                     newPosition = 0;
                  }

                  String title = item.title;
                  String hint = item.hint;
                  String subtitle = item.subtitle;
                  long timestamp = item.timestamp;
                  boolean enabled = item.enabled;
                  boolean required = item.required;
                  boolean visible = item.visible;
                  String placeholder = item.placeholder;
                  String prefix = item.prefix;
                  String suffix = item.suffix;
                  boolean expanded = item.expanded;
                  // The change is recorded before the copy is built, and every other field is
                  // passed through with the values just read.
                  StateUpdateRecorder.recordChange(0, itemId, title, hint);
                  input = new QuestionItemState(itemId, title, hint, subtitle, placeholder, prefix, suffix, newPosition, timestamp, newSelected, enabled, required, visible, expanded);
                  return input;
               }
            }
            return item;
         case 10:
            Selection3 selection = (Selection3)input;
            Preconditions.checkIndex(selection, 0);
            // Only the sixth argument and the trailing flags vary. The third-from-last flag is
            // true only when stringArg is exactly geoblock_required, and calling equals on the
            // literal keeps a null stringArg at false.
            return Selection3.create(null, null, null, null, null, selection, null, null, null, null, null, null, null, null, 262131, false, false, "geoblock_required".equals(this.stringArg), this.boolArg, false);
         case 11:
            target = (Input2)input;
            Preconditions.checkIndex(target, 0);
            label = this.stringArg;
            NodeProps.setStringProp(target, label);
            // The string is set regardless; the int property is reset to 0 only when boolArg
            // holds.
            if (this.boolArg) {
               NodeProps.setIntProp(target, 0);
            }
            break;
         case 12:
            element = (Input2)input;
            Preconditions.checkIndex(element, 0);
            if (this.boolArg) {
               label = this.stringArg;
               NodeProps.setStringValue(element, label);
               NodeProps.setSpacing(element, 0);
            }
            break;
         case 13:
            AnnotatedBuilder builder = (AnnotatedBuilder)input;
            Preconditions.requireNonNull(builder);
            // boolArg true appends plain text; false wraps the text in a SpanStyle built from the
            // default family and colors.
            if (this.boolArg) {
               label = this.stringArg;
               builder.appendText(label);
            } else {
               FontFamily family = FontFamily.defaultFamily;
               long defaultColor = ColorValue3.defaultColor;
               long fallbackColor = ColorPalette5.fallbackColor;
               SpanStyle style = new SpanStyle(null, null, null, null, family, null, null, null, null, null, defaultColor, fallbackColor, fallbackColor, defaultColor);
               text = this.stringArg;
               int styleIndex = builder.pushStyle(style);

               // Popping in finally keeps the builder's style stack balanced even if appendText
               // throws.
               try {
                  builder.appendText(text);
               } finally {
                  builder.pop(styleIndex);
               }
            }
            break;
         case 16:
         case 18:
            node = ViewMathUtils.asPlaceholder(input);
            text = this.stringArg;
            // Cases 16 and 18 apply the bool in both branches, and set the string first only when
            // it is non-null.
            if (text != null) {
               NodeProps.setStringProp(node, text);
               NodeProps.setBoolProp(node, this.boolArg);
            } else {
               NodeProps.setBoolProp(node, this.boolArg);
            }
            break;
         case 21:
            target = ViewMathUtils.asPlaceholder(input);
            if (this.boolArg) {
               // resetProp runs before the new value is written, and only when boolArg holds.
               NodeProps.resetProp(target);
               label = this.stringArg;
               NodeProps.setStringValue(target, label);
            }
            break;
         case 22:
            element = (Input2)input;
            Preconditions.checkIndex(element, 0);
            // Spacing and value are always set; boolArg adds centered alignment.
            NodeProps.setSpacing(element, 0);
            label = this.stringArg;
            NodeProps.setStringValue(element, label);
            if (this.boolArg) {
               NodeProps.setAlignment(Alignment6.CENTER, element);
            }
            break;
         case 23:
            report = ViewMathUtils.asProvider(input);
            report.annotateString("message", "Failed to persist ads-free entitlement. The in-memory value is still correct; it will be lost if the playlist is evicted from the cache.");
            report.annotateString("playlist_id", this.stringArg);
            reportValue = String.valueOf(this.boolArg);
            label = "is_ads_free";
            report.annotateString(label, reportValue);
            break;
         case 24:
            target = (Input2)input;
            // Uses InteropUtils.requireNode instead of the Preconditions check used by the other
            // casting cases.
            InteropUtils.requireNode(target);
            NodeProps.setBoolProp(target, this.boolArg);
            label = this.stringArg;
            NodeProps.setStringProp(target, label);
            break;
         case 25:
            target = (Input2)input;
            Preconditions.checkIndex(target, 0);
            // With boolArg false the target is left untouched.
            if (this.boolArg) {
               NodeProps.setSpacing(target, 0);
               label = this.stringArg;
               NodeProps.setStringValue(target, label);
            }
            break;
         case 26:
            BaseBundle bundle = (BaseBundle)input;
            Preconditions.requireNonNull(bundle);
            // The flag is always stored. The string entry is added only for a non-null stringArg,
            // so a null leaves any earlier value under that key in place.
            bundle.putBoolean(StringTable.get(2271), this.boolArg);
            String extra = this.stringArg;
            if (extra != null) {
               bundle.putString(StringTable.get(1650), extra);
            }
            break;
         default:
            // Indices with no case land here: the string is set first, null included, then the
            // bool.
            node = ViewMathUtils.asPlaceholder(input);
            text = this.stringArg;
            NodeProps.setStringProp(node, text);
            NodeProps.setBoolProp(node, this.boolArg);
      }

      // Only cases 9 and 10 return earlier, each with a new object.
      return Unit.INSTANCE;
   }
}
