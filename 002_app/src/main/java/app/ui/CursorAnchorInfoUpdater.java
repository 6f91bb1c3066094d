/*
 * Builds CursorAnchorInfo for a text field and sends it to the InputMethodManager while the
 * field's view is the active input target. Callers set the layout, selection, text layout, start
 * and end bounds and the include flags, then call sendUpdate. It notifies onUpdate, applies the
 * transform provider to the shared value array, loads that array into the reusable Matrix, and
 * hands everything to CursorInfoBuilder.build. The builder, array and Matrix are reused across
 * calls.
 */
package app.ui;

import android.graphics.Matrix;
import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.InputMethodManager;

import kotlin.jvm.functions.Function1;

@kotlin.Deprecated
public final class CursorAnchorInfoUpdater {
  public CursorAnchorInfoUpdater(MatrixTransform transformProvider, TextFieldStateHolder textFieldState) {
    this.transformProvider = transformProvider;
    this.textFieldState = textFieldState;
    this.lock = new Object();
    this.onUpdate = DefaultOnUpdate.INSTANCE;
    this.infoBuilder = new CursorAnchorInfo.Builder();
    // The values start as identity, so the first update begins from an untransformed state before
    // transformProvider.applyTo receives the array.
    this.matrixValues = MatrixValues.identity();
    this.matrix = new Matrix();
  }

  public static final void sendUpdate(CursorAnchorInfoUpdater updater) {
    TextFieldStateImpl textState = (TextFieldStateImpl) updater.textFieldState;
    // When the input method is not active for the view, nothing is sent and updateScheduled keeps
    // its value.
    if (((InputMethodManager) textState.inputMethodManager.getValue()).isActive(textState.view)) {
      updater.onUpdate.invoke(new MatrixValues(updater.matrixValues));
      updater.transformProvider.applyTo(updater.matrixValues);
      Matrix matrix = updater.matrix;
      MatrixUtils.setFromValues(matrix, updater.matrixValues);
      CursorAnchorInfo.Builder builder = updater.infoBuilder;
      TextFieldContent layout = updater.layout;
      // All five geometry fields must be set before this call; Preconditions.requireNonNull
      // rejects any that is still null.
      Preconditions.requireNonNull(layout);
      TextSelection selection = updater.selection;
      Preconditions.requireNonNull(selection);
      TextLayoutInfo textLayout = updater.textLayout;
      Preconditions.requireNonNull(textLayout);
      BoundsRect endBounds = updater.endBounds;
      Preconditions.requireNonNull(endBounds);
      BoundsRect startBounds = updater.startBounds;
      Preconditions.requireNonNull(startBounds);
      CursorAnchorInfo cursorAnchorInfo =
          CursorInfoBuilder.build(
              matrix,
              builder,
              endBounds,
              startBounds,
              textLayout,
              selection,
              layout,
              updater.includeInsertionMarker,
              updater.includeEditorBounds,
              updater.includeCharacterBounds,
              updater.includeVisibleLine);
      ((InputMethodManager) textState.inputMethodManager.getValue()).updateCursorAnchorInfo(
          textState.view, cursorAnchorInfo);
      // The scheduled flag is cleared only after the info has been sent.
      updater.updateScheduled = false;
    }
  }

    public final MatrixTransform transformProvider;
    public final TextFieldStateHolder textFieldState;
    public final Object lock;
    public boolean updateScheduled;
    public Function1 onUpdate;
    public boolean includeInsertionMarker;
    public boolean includeCharacterBounds;
    public boolean includeEditorBounds;
    public boolean includeVisibleLine;
    public final CursorAnchorInfo.Builder infoBuilder;
    public final float[] matrixValues;
    public final Matrix matrix;
    public TextFieldContent layout;
    public TextLayoutInfo textLayout;
    public TextSelection selection;
    public BoundsRect endBounds;
    public BoundsRect startBounds;
    public boolean includeTextAppearance;
}
