/*
 * Composes one chip of an editable list from its index and text, and the change bits decide
 * whether the row recomposes at all. When it does recompose, the row gets bottom padding if it
 * sits at the last link position. It also receives a click action and separate add, text-change,
 * edit and link callbacks, each kept across calls until its captured inputs change. Selection
 * comes from selectedIndexState and a second marker comes from indexState2.count; both are
 * compared with the index and passed to ChipRow.render with the callbacks.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import java.util.List;

import X._0JM;
import X._0VN;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ChipSelectorContent extends LambdaBase implements ColorPalette3 {
   public final MutableState selectedIndexState;
   public final List links;
   public final SelectionIndexHolder indexState2;
   public final Function0 onAdd;
   public final Function1 onSelect;
   public final Function2Holder onChange;
   public final Function1 onLinkClick;
   /**
    * Padding added under the item at the last link position.
    */
   public final float bottomPaddingIn;
   public final MutableState textState;

   public ChipSelectorContent(final MutableState selectedIndexState, final MutableState textState, final SelectionIndexHolder indexState2, final List links, final Function0 onAdd, final Function1 onSelect, final Function1 onLinkClick, final Function2Holder onChange, final float bottomPaddingIn) {
      super(5);
      this.bottomPaddingIn = bottomPaddingIn;
      this.links = links;
      this.selectedIndexState = selectedIndexState;
      this.indexState2 = indexState2;
      this.onAdd = onAdd;
      this.onSelect = onSelect;
      this.onChange = onChange;
      this.onLinkClick = onLinkClick;
      this.textState = textState;
   }

   @Override
   public final Object invoke(Object scope, Object indexArg, Object textArg, Object composerArg, Object changedArg) {
      int index = CollectionUtils4.unboxInt(indexArg);
      String text = (String) textArg;
      _0VN composer = (_0VN) composerArg;
      int changed = CollectionUtils4.unboxInt(changedArg);
      // flag is 1 or 0 and is passed on to the spacer, ChipEditCallback and ChipRow.
      int flag = ComposerHelpers.checkParams(scope, text) ? 1 : 0;
      int dirty;
      if ((changed & 0x30) == 0) {
         dirty = ComposeHelpers.intChangeFlag16(composer, index) | changed;
      } else {
         dirty = changed;
      }

      // The text slot (0x180) merges the object's change bit only when the caller left those bits
      // unset.
      if ((changed & 0x180) == 0) {
         dirty |= ComposeChangeBits.changedBitForObject(composer, text);
      }

      // dirty & 0x491 is compared with 1168 inside the skip decision; a skipped call only runs
      // Erx.
      if (CollectionUtils4.skipUnchanged(composer, dirty, CollectionUtils4.maskedEquals(dirty & 0x491, 1168))) {
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceBegin(-1659218111);
         }

         _0JM modifier = _0JM.A00;
         // Example: with four links the index is checked against 3, so only the chip at that
         // position gets the padding.
         boolean isLast = ComposeUtils3Helper.isAtLeast(index, ListMath.listSizeMinus(this.links, 1));
         float bottomPadding = this.bottomPaddingIn;
         if (isLast) {
            modifier = PaddingModifiers.padBottom(modifier, bottomPadding);
         }

         ArrangementSpec arrangement = ArrangementSpec.DEFAULT;
         ComposeSpacer spacer = ImageUrlFactory.spacerFor(flag);
         Function0 onAdd = this.onAdd;
         boolean addChanged = composer.ALi(onAdd);
         Function1 onSelect = this.onSelect;
         boolean selectChanged = CollectionUtils4.orChanged(composer, onSelect, addChanged);
         int indexBits = dirty & 0x70;
         // The click action depends on onAdd, onSelect and the index bits; a change to any of them
         // replaces the stored DispatchTask5.
         boolean clickChanged = selectChanged | CollectionUtils4.intEquals(indexBits, 32);
         MutableState selectedIndexState = this.selectedIndexState;
         Object clickAction = composer.EUR();
         if (clickChanged || clickAction == EmptyMarker19.EMPTY) {
            clickAction = new DispatchTask5(index, 20, onSelect, onAdd, selectedIndexState);
            composer.EzV(clickAction);
         }

         _0JM clickable = ClickableModifier2.create(arrangement, modifier, spacer, (Function0) clickAction);
         Number count = this.indexState2.count;
         boolean isCurrent;
         // A null count means no chip is current; otherwise only the chip whose index equals count
         // is current.
         if (count != null) {
            int countValue = count.intValue();
            isCurrent = true;
            if (index != countValue) {
               isCurrent = false;
            }
         } else {
            isCurrent = false;
         }

         // Selection follows the same rule: a null state value leaves every chip unselected.
         Number selected = ComposeHelpers2Helper.getNumberValue(selectedIndexState);
         boolean isSelected;
         if (selected != null) {
            int selectedValue = selected.intValue();
            isSelected = true;
            if (selectedValue != index) {
               isSelected = false;
            }
         } else {
            isSelected = false;
         }

         boolean addIndexChanged = composer.ALi(onAdd) | CollectionUtils4.intEquals(indexBits, 32);
         Object addAction = composer.EUR();
         if (addIndexChanged || addAction == EmptyMarker19.EMPTY) {
            addAction = new DispatchTask6(index, 14, selectedIndexState, onAdd);
            composer.EzV(addAction);
         }

         Function0 onAddClick = (Function0) addAction;
         MutableState textState = this.textState;
         Object textAction = composer.EUR();
         Object empty = EmptyMarker19.EMPTY;
         // The text-change lambda is built only when nothing is stored yet, and it is not rebuilt
         // when textState changes.
         Function1 onTextChange = (Function1) (textAction == empty ? ComposeUtils.rememberMutableLambda(composer, textState, 221) : textAction);
         boolean editFlag = InteropUtils.isNotZeroFlag(dirty);
         Function2Holder onChange = this.onChange;
         // The edit callback captures text, index and flag, so it is rebuilt when onChange, the
         // editFlag check or the index bits change.
         boolean changeChanged = CollectionUtils4.orChanged(composer, onChange, editFlag) | CollectionUtils4.intEquals(indexBits, 32);
         Object changeAction = composer.EUR();
         if (changeChanged || changeAction == empty) {
            changeAction = new ChipEditCallback(onChange, selectedIndexState, textState, text, index, flag);
            composer.EzV(changeAction);
         }

         Function1 onEdit = (Function1) changeAction;
         Function1 onLinkClick = this.onLinkClick;
         boolean linkChanged = composer.ALi(onLinkClick) | CollectionUtils4.intEquals(indexBits, 32);
         Object linkAction = composer.EUR();
         if (linkChanged || linkAction == empty) {
            linkAction = new PageLambda2(onLinkClick, index, 44);
            composer.EzV(linkAction);
         }

         // dirty >> 3 & 0x70 moves the text change bits one slot down, so 0x100 becomes 0x20, and
         // 0x30000 is added before the value reaches ChipRow.
         ChipRow.render(composer, clickable, text, onAddClick, (Function0) linkAction, onTextChange, onEdit, dirty >> 3 & 0x70 | 0x30000, flag, isCurrent, isSelected);
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(-238149855);
         }
      } else {
         // Reached only on the skip path.
         composer.Erx();
      }

      return Unit.INSTANCE;
   }
}
