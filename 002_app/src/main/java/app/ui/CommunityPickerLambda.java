/*
 * Bundles three unrelated no-argument callbacks into one Function0, with kind choosing the body
 * and nine untyped captured slots cast differently in each. Kind 0 handles a tap on a community
 * row. It may start a one-shot action behind a busy flag, logs a selection and a join (or a
 * deselection and a leave attempt), then adds or removes the community id in the view model's
 * atomic state with compare-and-set retry loops. Kind 1 computes the caret bounds of a composer
 * text field and returns null whenever an input is missing or the caret is outside the viewport.
 * Every other kind dismisses a bottom sheet, sets three states true and shows a sheet built from a
 * config.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.communitypicker.ui.NuxCommunityPickerViewModel;
import com.dalnera.barcelona.creation.ui.ComposerTextFieldKt;
import com.dalnera.common.session.UserSession;
import com.dalnera.igds.components.bottomsheet.BottomSheetFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Fields are set once in the constructor and their runtime types depend on kind, so invoke casts
 * them per branch; a kind paired with the wrong arguments fails with ClassCastException.
 */
public final class CommunityPickerLambda extends LambdaBase implements Function0 {
   // Selects which of the merged lambda bodies runs.
   public final int kind;
   /**
    * In kind 0 it means the community is already selected and picks the deselection path; in kind
    * 1 true suppresses the caret; in the other kinds it is copied into the sheet config's enabled
    * field.
    */
   public final boolean flag;
   public final Object subject;
   public final Object item;
   public final Object extra;
   public final Object owner;
   public final Object holder;
   public final Object target;
   public final Object source;

   /**
    * Parameter order differs from field order: the second argument lands in source and the fifth
    * in target, so callers must match this signature and not the field list.
    */
   public CommunityPickerLambda(Object subject, Object source, Object item, Object extra, Object target, Object owner, Object holder, int kind, boolean flag) {
      super(0);
      this.kind = kind;
      this.flag = flag;
      this.subject = subject;
      this.item = item;
      this.extra = extra;
      this.owner = owner;
      this.holder = holder;
      this.target = target;
      this.source = source;
   }

   @Override
   public final Object invoke() {
      int type = this.kind;
      if(type != 0) {
         if(type == 1) {
            // The caret is computed only when flag is false, the boolean flow in target is false
            // and the state in source holds null; otherwise the result is null.
            if(!this.flag && !ComposeUtils3.getBooleanFlow(this.target) && ObjectHelpers.getStateValue(this.source) == null) {
               BannerStateHolder textState = (BannerStateHolder)this.subject;
               CharSequence sequence;
               String text;
               int cursor;
               // Text comes from the holder's title when both exist, else from the item state. The
               // cursor comes from the holder's size whenever the holder exists, even with a null
               // title, and from the extra state only when the holder is null.
               if(textState == null || (sequence = textState.getTitle()) == null || (text = sequence.toString()) == null) {
                  text = (String)CollectionUtils4.getValueOf(this.item);
                  if(textState == null) {
                     cursor = ComposerFlags.stateIntValue((StateHolder)this.extra);
                  } else {
                     cursor = NoTimeout.fontSize(textState.getSize());
                  }
               } else {
                  cursor = NoTimeout.fontSize(textState.getSize());
               }

               ComposerLayoutState layoutState = (ComposerLayoutState)this.owner;
               List list = (List)this.holder;
               // The raw text and the segment list produce the displayed string, and the cursor is
               // mapped from a raw-text index to a display index through the same segments.
               String displayText = ComposerTextFieldKt.buildPlainText(text, list);
               int offset = ComposerTextFieldKt.mapCursor(ComposerTextFieldKt.buildSegments(list, text), cursor);
               Checks.checkParam(displayText, 0);
               TextLayoutHolder layout = (TextLayoutHolder)layoutState.layoutResult.getValue();
               // The cached layout is used only when it was computed for exactly this display
               // text; otherwise its geometry would belong to other text.
               if(layout != null && displayText.equals(layout.input.text.content)) {
                  CursorPosition position = (CursorPosition)layoutState.position.getValue();
                  if(position != null) {
                     long positionOffset = position.offset;
                     Number number = ValueUtils.readNumber(layoutState.scrollState);
                     if(number != null) {
                        int scroll = number.intValue();
                        NodeCoordinates textCoordinates = layoutState.textCoordinates;
                        if(textCoordinates != null && textCoordinates.isAttached()) {
                           NodeCoordinates containerCoordinates = layoutState.containerCoordinates;
                           if(containerCoordinates != null && containerCoordinates.isAttached()) {
                              // The offset is clamped to the text length (offset 12 on a
                              // 10-character text becomes 10), then the bounds move up by the
                              // scroll amount, so a top of 100 with scroll 40 becomes 60.
                              Bounds bounds = layout.getCursorBounds(RangeUtils.clamp(offset, 0, displayText.length()))
                                      .translate(ComposeFactory.offsetOf(0.0F, -(float)scroll));
                              // Only report the caret while it lies inside the visible viewport.
                              if(!(bounds.bottom <= 0.0F) && !(bounds.top >= layoutState.viewport.getHeight())) {
                                 // Bounds ending exactly at 0 or starting exactly at the viewport
                                 // height were rejected above; the accepted ones are shifted by
                                 // the stored position offset.
                                 return bounds.translate(positionOffset);
                              }
                           }
                        }
                     }
                  }
               }

               return null;
            }

            return null;
         }

         ((BottomSheetFragment)this.item).dismissSheet();
         SheetConfig config = (SheetConfig)this.holder;
         // The enabled flag must be written before build so that the new sheet reflects it.
         config.enabled = this.flag;
         ComposeUtils.setStateTrue(this.extra);
         ComposeUtils.setStateTrue(this.source);
         ComposeUtils.setStateTrue(this.owner);
         // With a null context nothing is shown, although the old sheet has already been dismissed
         // and the three states have already been set.
         Context context = ((ViewBinder)this.subject).view.getContext();
         if(context != null) {
            ((SheetPresenter)this.target).show(config.build(context));
         }
      } else {
         boolean selected = this.flag;
         // The busy state makes repeated taps launch the action only once, and this happens only
         // when selecting, not when deselecting.
         if(!selected) {
            MutableState busyState = (MutableState)this.holder;
            if(!ComposeFactory.isTrue(busyState)) {
               StateUpdates.setTrue(busyState);
               ((MutableState)this.subject).setValue(this.item);
               CoroutineScopeHolder scope = (CoroutineScopeHolder)this.target;
               StateUpdates.launchAction(this.extra, scope, 28);
            }
         }

         SelectionKind selectionKind = selected ? SelectionKind.DESELECTION : SelectionKind.SELECTION;
         UserSession session = (UserSession)this.source;
         ScreenContext2 screenContext = CommunityComposables.INSTANCE;
         CommunityItem community = (CommunityItem)this.item;
         String name = community.name;
         String numericId = community.numericId;
         // A numeric id is parsed in base 10 for logging, so "12345" becomes 12345L; a missing
         // numeric id logs null.
         SelectionLogger.logSelection(selectionKind, screenContext, session, numericId != null ? NumberParser.parseLong(numericId, 10) : null, name);
         // The join log falls back to the plain id when there is no numeric id.
         String joinId = numericId == null ? community.id : numericId;
         JoinLogger.logJoin(selected ? JoinAction.LEAVE_ATTEMPT : JoinAction.JOIN, screenContext, session, joinId);
         NuxCommunityPickerViewModel model = (NuxCommunityPickerViewModel)this.owner;
         AtomicState stateFlow = model.state;
         // The decision uses the view model's current selection, not flag, so it follows the state
         // even if the two disagree.
         if(((CommunityPickerState)stateFlow.getValue()).selectedIds.contains(community.id)) {
            // Single-select mode delegates to the view model; multi-select retries tryDeselect
            // against fresh snapshots until it succeeds.
            if(!model.multiSelect) {
               NuxCommunityPickerViewModel.onCommunityToggled(community, model);
            } else {
               Object current;
               do {
                  current = stateFlow.getValue();
               } while(!CommunityPickerState.tryDeselect(community, (CommunityPickerState)current, current, stateFlow));
            }
         } else {
            AtomicState updatedFlow = model.state;
            Object current;
            CommunityPickerState pickerState;
            OptionArray selection;
            boolean loading;
            // Each pass rereads the state and rebuilds the selection with this id added, keeping
            // the communities and loading flag; if another writer changed the state, compareAndSet
            // fails and the loop retries.
            do {
               current = updatedFlow.getValue();
               pickerState = (CommunityPickerState)current;
               selection = pickerState.selectedIds.withItem(community.id);
               loading = pickerState.loading;
            } while(!updatedFlow.compareAndSet(current, CommunityPickerState.copy(pickerState, pickerState.communities, selection, loading)));
         }
      }

      return Unit.INSTANCE;
   }
}
