/*
 * A single Function1 whose behaviour is chosen by kind, with up to three captured objects per
 * instance. The constructor puts its second argument in first, its third in second and its first
 * in third, so callers must pass captures in that order. Kind 0 forwards one axis of a drag
 * offset. Kind 1 wipes child slots and steps a counter. Kind 2 rewrites a matching span range.
 * Kind 3 fills a text-field context menu. Kind 4 gathers map values for keys in a set. Kind 5
 * draws a View into a Compose canvas. Any other kind appends to a snapshot list.
 */
package app.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.AndroidComposeView;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class LambdaHolder2 implements ActionTask9, Function1 {
  public final int kind;
  public final Object first;
  public final Object second;
  public final Object third;

  public LambdaHolder2(int i, Object obj, Object obj2, Object obj3) {
    this.kind = i;
    this.first = obj2;
    this.second = obj3;
    this.third = obj;
  }

  @Override
  public final Object invoke(Object obj) {
    // kind never changes, so an instance always takes the same branch. The casts below throw
    // ClassCastException if the captures do not fit that kind.
    switch (this.kind) {
      case 0: {
        OffsetSink offsetSink = (OffsetSink) this.first;
        DragState2 dragState2 = (DragState2) this.second;
        Object obj2 = this.third;
        long value = ((OffsetValue) obj).value;
        // The offset is scaled by -1 when the drag state is reversed and by 1 otherwise.
        long scaled = OffsetMath.scale(dragState2.reversed ? -1.0f : 1.0f, value);
        Function3 slideIn = ComposerScrollState.slideIn;
        // The long packs two float bit patterns. The upper 32 bits are reported for any axis other
        // than Vertical, and the lower 32 bits for Vertical.
        offsetSink.onOffset(
            (obj2 != ScrollAxis.Vertical
                ? Float.intBitsToFloat((int) (scaled >> 32))
                : Float.intBitsToFloat((int) (scaled & 4294967295L))));
        return Unit.INSTANCE;
      }
      case 1: {
        LayoutSpec layoutSpec2 = (LayoutSpec) this.second;
        List list = (List) this.third;
        ObservableNode observableNode = (ObservableNode) ((ChildSource) obj);
        TreeManager treeManager = observableNode.childrenManager;
        if (treeManager != null) {
          // childCount is read once, then wipe is called for each index 0 to childCount-1,
          // rechecking childrenManager each time.
          int childCount = treeManager.childCount();
          for (int i = 0; i < childCount; i++) {
            TreeManager treeManager2 = observableNode.childrenManager;
            if (treeManager2 != null) {
              treeManager2.wipe(i);
            }
          }
        }
        // count rises by at most one per call, and only while it differs from the list size. For
        // example, count 2 with a 5-item list becomes 3.
        if (layoutSpec2.count != list.size()) {
          layoutSpec2.count++;
        }
        return Unit.INSTANCE;
      }
      case 2: {
        FlagHolder20 flagHolder20 = (FlagHolder20) this.first;
        ResultWrapper7 resultWrapper7 = (ResultWrapper7) this.second;
        Object obj3 = this.third;
        ResultWrapper7 resultWrapper72 = (ResultWrapper7) obj;
        int start;
        int end;
        ResultWrapper7 resultWrapper73;
        // A replacement needs the flag set by the previous call and a SpanStyleData element whose
        // range equals the captured one. start and end are assigned inside this condition and used
        // only in its branch.
        if (flagHolder20.flag
            && resultWrapper72.value instanceof SpanStyleData
            && (start = resultWrapper72.start) == resultWrapper7.start
            && (end = resultWrapper72.end) == resultWrapper7.end) {
          // With no captured style, an all-unset SpanStyleData is built from the unspecified color
          // and text-unit constants.
          if (obj3 == null) {
            long unspecifiedColor = ColorConstants.UNSPECIFIED;
            long unspecifiedUnit = TextUnitConstants.UNSPECIFIED;
            obj3 =
                new SpanStyleData(
                    null, null, null, null, null, null, null, null, null, null,
                    unspecifiedColor, unspecifiedUnit, unspecifiedUnit, unspecifiedColor);
          }
          resultWrapper73 = new ResultWrapper7(obj3, start, end);
        } else {
          resultWrapper73 = resultWrapper72;
        }
        // The flag is recomputed after the decision, so it governs the next call. It is true only
        // when this element equals the captured one.
        flagHolder20.flag = resultWrapper7.equals(resultWrapper72);
        return resultWrapper73;
      }
      case 3: {
        TextFieldSelectionState textFieldSelectionState =
            (TextFieldSelectionState) this.first;
        Object scope = this.second;
        Context context = (Context) this.third;
        ContextMenuBuilder contextMenuBuilder = (ContextMenuBuilder) obj;
        contextMenuBuilder.refresh();
        boolean canCut = textFieldSelectionState.A0V();
        // Cut, copy and paste each wrap a ClipboardActionTask (variant 0, 1 or 2) in a
        // ScopedLaunch on the captured scope, then in a LambdaDispatcher. Each show call gets the
        // flag computed just before it.
        ScopedLaunch cutAction =
            new ScopedLaunch(8, scope, new ClipboardActionTask(textFieldSelectionState, null, 0));
        ClipboardActions.show(
            context.getResources(),
            ContextMenuAction.Cut,
            contextMenuBuilder,
            new LambdaDispatcher(3, null, SelectionMode2.None, textFieldSelectionState, cutAction),
            canCut);
        // Copy needs a selection that is not collapsed and A0A false.
        boolean canCopy =
            !TextRanges.isCollapsed(textFieldSelectionState.A0G.A08().A00)
                && !textFieldSelectionState.A0A;
        ScopedLaunch copyAction =
            new ScopedLaunch(8, scope, new ClipboardActionTask(textFieldSelectionState, null, 1));
        ClipboardActions.show(
            context.getResources(),
            ContextMenuAction.Copy,
            contextMenuBuilder,
            new LambdaDispatcher(3, null, SelectionMode2.None, textFieldSelectionState, copyAction),
            canCopy);
        boolean canPaste = textFieldSelectionState.A0W();
        ScopedLaunch pasteAction =
            new ScopedLaunch(8, scope, new ClipboardActionTask(textFieldSelectionState, null, 2));
        ClipboardActions.show(
            context.getResources(),
            ContextMenuAction.Paste,
            contextMenuBuilder,
            new LambdaDispatcher(3, null, SelectionMode2.None, textFieldSelectionState, pasteAction),
            canPaste);
        boolean canSelectAll = textFieldSelectionState.A0X();
        // Select all differs from the rest: its dispatcher takes two StateCallbacks (18 and 19)
        // and SelectionMode2.Selection instead of None.
        ClipboardActions.show(
            context.getResources(),
            ContextMenuAction.SelectAll,
            contextMenuBuilder,
            new LambdaDispatcher(
                3,
                new StateCallback(textFieldSelectionState, 18),
                SelectionMode2.Selection,
                textFieldSelectionState,
                new StateCallback(textFieldSelectionState, 19)),
            canSelectAll);
        boolean canAutofill = textFieldSelectionState.A0U();
        ClipboardActions.show(
            context.getResources(),
            ContextMenuAction.Autofill,
            contextMenuBuilder,
            new LambdaDispatcher(
                3,
                null,
                SelectionMode2.None,
                textFieldSelectionState,
                new StateCallback(textFieldSelectionState, 20)),
            canAutofill);
        contextMenuBuilder.refresh();
        return Unit.INSTANCE;
      }
      case 4: {
        Set set = (Set) this.first;
        StateMap stateMap = (StateMap) this.second;
        ValueHolder30 valueHolder30 = (ValueHolder30) this.third;
        // Only keys present in the captured set are looked up. A map value is either a group whose
        // occupied slots are all appended, or a single object appended as is.
        if (set.contains(obj)) {
          Object obj4 = stateMap.map.get(obj);
          if (obj4 != null) {
            if (obj4 instanceof ObjectMap) {
              ObjectMapGroup objectMapGroup = (ObjectMapGroup) obj4;
              Object[] objArr = objectMapGroup.slots;
              long[] jArr = objectMapGroup.controls;
              // length is the index of the last control word scanned. With fewer than two words
              // the scan is skipped.
              int length = jArr.length - 2;
              if (length >= 0) {
                int i4 = 0;
                // Walks the control words; a control byte below 0x80 marks an occupied slot.
                while (true) {
                  long j = jArr[i4];
                  // Words that fail this mask test are skipped whole, without reading their bytes.
                  if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                    // Every word before the last scans 8 bytes and the last scans 7. For example,
                    // with length 2, words 0 and 1 read 8 bytes each and word 2 reads 7.
                    int i5 = 8 - ((~(i4 - length)) >>> 31);
                    for (int i6 = 0; i6 < i5; i6++) {
                      if ((j & 255) < 128) {
                        // The slot index is word index times 8 plus byte position, so word 1, byte
                        // 3 reads slot 11.
                        Object obj5 = objArr[(i4 << 3) + i6];
                        // The output list is created lazily, so items stays null if nothing is
                        // added.
                        Object list2 = valueHolder30.items;
                        if (list2 == null) {
                          list2 = new ArrayList();
                          valueHolder30.items = list2;
                        }
                        ((List) list2).add(obj5);
                      }
                      j >>= 8;
                    }
                    // Only the last word is partial, so finishing it ends the scan.
                    if (i5 != 8) {
                      break;
                    }
                  }
                  if (i4 != length) {
                    i4++;
                  } else {
                    break;
                  }
                }
              }
            } else {
              Object list3 = valueHolder30.items;
              if (list3 == null) {
                list3 = new ArrayList();
                valueHolder30.items = list3;
              }
              ((List) list3).add(obj4);
            }
          }
        }
        return Unit.INSTANCE;
      }
      case 5: {
        ComposableSlotRenderer layoutCoordinates = (ComposableSlotRenderer) this.first;
        LayoutNode componentNode = (LayoutNode) this.second;
        View composeLayerView = (View) this.third;
        DrawCanvas drawCanvas =
            ((LayerHandle) ((DrawingScope) obj).getDrawContext()).drawState.params.canvas;
        // Drawing is skipped when the host view's visibility is 8 (View.GONE).
        if (layoutCoordinates.hostView.getVisibility() != 8) {
          // drawing is true only around the draw attempt and is cleared even when the owner is not
          // an AndroidComposeView.
          layoutCoordinates.drawing = true;
          NodeOwner nodeOwner = componentNode.A0D;
          AndroidComposeView androidComposeView =
              nodeOwner instanceof AndroidComposeView ? (AndroidComposeView) nodeOwner : null;
          if (androidComposeView != null) {
            // The Compose canvas is converted to an android.graphics.Canvas so the plain View can
            // draw into it.
            Canvas internalCanvas = AndroidCanvasUtils.toAndroidCanvas(drawCanvas);
            androidComposeView.getAndroidViewsHandler$ui();
            composeLayerView.draw(internalCanvas);
          }
          layoutCoordinates.drawing = false;
        }
        return Unit.INSTANCE;
      }
      // For any kind outside 0–5, second is appended to the list and a SnapshotChildTask holding
      // third, the item and the list is returned.
      default: {
        SnapshotStateList snapshotStateList = (SnapshotStateList) this.first;
        Object item = this.second;
        Object obj9 = this.third;
        snapshotStateList.add(item);
        return new SnapshotChildTask(1, obj9, item, snapshotStateList);
      }
    }
  }
}
