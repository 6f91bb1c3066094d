/*
 * Composable lambda that passes the stored editor, hint, send/cancel/done callbacks, theme, max
 * height and expanded/keyboard flags to the sheet content renderer, with input1 as the modifier.
 * The arguments go in a different order from the fields, and the renderer runs only when the flags
 * or a comparison of the modifier show a change.
 */
package app.ui;

import com.dalnera.basel.text.composer.ui.compose.TextComposerBottomSheetContentKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class TextComposerSheetComposable extends LambdaBase implements Function3 {

  public final Editor editor;
  public final String hint;
  public final boolean expanded;
  public final ComposableFunction4 theme;
  public final Function0 onSend;
  public final Function0 onCancel;
  public final Function0 onDone;
  public final boolean showKeyboard;
  public final float maxHeight;

  public TextComposerSheetComposable(
      Editor editor,
      String hint,
      Function0 onSend,
      Function0 onCancel,
      Function0 onDone,
      ComposableFunction4 theme,
      float maxHeight,
      boolean expanded,
      boolean showKeyboard
  ) {
    super(3);
    this.editor = editor;
    this.hint = hint;
    this.expanded = expanded;
    this.theme = theme;
    this.onSend = onSend;
    this.onCancel = onCancel;
    this.onDone = onDone;
    this.showKeyboard = showKeyboard;
    this.maxHeight = maxHeight;
  }

  @Override
  public final Object invoke(Object input1, Object input2, Object input3) {
    Modifier3 modifier = (Modifier3) input1;
    ComposeContext composer = (ComposeContext) input2;
    int flags = CollectionUtils4.toInt(input3);

    // When bits 1–2 of flags are 0, the caller did not report the modifier's change state, so the
    // composer compares it and ORs in the bits.
    if ((flags & 6) == 0) {
      flags |= ChangeTracker.changedBits(composer, modifier);
    }
    
    boolean parametersChanged = ChangeTracker.parametersChanged(flags);
    // When nothing changed, the else branch skips the group and the renderer is not called.
    if (CollectionUtils4.shouldCompose(composer, flags, parametersChanged)) {
      if (ComposerTracing.isTracingActive()) {
        ComposerTracing.startTrace(-1966819573);
      }
      
      Editor p1 = editor;
      String p2 = hint;
      boolean p3 = expanded;
      ComposableFunction4 p4 = theme;
      Function0 p5 = onSend;
      Function0 p6 = onCancel;
      Function0 p7 = onDone;
      boolean p8 = showKeyboard;
      float p9 = maxHeight;
      
      // The modifier's change bits move from bits 1–3 to bits 25–27, with 8 added. For flags of 6
      // this gives (6 << 24) & 0xe000000 | 8 = 0x6000008.
      TextComposerBottomSheetContentKt.renderContent(
        composer,
        modifier,
        p1,
        p2,
        p5,
        p6,
        p7,
        p4,
        p9,
        (flags << 24) & 0xe000000 | 8,
        0,
        p3,
        p8
      );
      
      if (ComposerTracing.isTracingActive()) {
        ComposerTracing.endTrace(-608643584);
      }
    } else {
      composer.skipToGroupEnd();
    }

    return Unit.INSTANCE;
  }
}
