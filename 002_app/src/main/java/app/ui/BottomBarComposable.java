/*
 * Composable lambda taking (input1, composer, change flags). It renders a styled text field from
 * the stored state and callbacks, padded by spacing, with onAction in a suffix slot and topContent
 * wrapped as a further slot. It then renders bottomContent with input1. When the flags show
 * nothing changed, it skips its group.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class BottomBarComposable extends LambdaBase implements Function3 {

  public final float spacing;
  public final ThreadsUiState layoutState;
  public final Function0 onClick;
  public final Function0 onDismiss;
  public final int flags;
  public final Function1 onChange;
  public final Function3 bottomContent;
  public final Function0 onAction;
  public final Function3 topContent;

  public BottomBarComposable(
      ThreadsUiState layoutState,
      Function0 onClick,
      Function0 onDismiss,
      Function0 onAction,
      Function1 onChange,
      Function3 bottomContent,
      Function3 topContent,
      float spacing,
      int flags) {
    super(3);
    this.spacing = spacing;
    this.layoutState = layoutState;
    this.onClick = onClick;
    this.onDismiss = onDismiss;
    this.flags = flags;
    this.onChange = onChange;
    this.bottomContent = bottomContent;
    this.onAction = onAction;
    this.topContent = topContent;
  }

  @Override
  public final Object invoke(Object input1, Object input2, Object input3) {
    ComposeContext composer = (ComposeContext) input2;
    int changedFlags = CollectionUtils4.toInt(input3);

    // Bits 1–2 (mask 6) carry input1's change state. When they are 0 the caller gave no answer, so
    // the composer compares input1 itself and ORs in the result.
    if ((changedFlags & 6) == 0) {
      changedFlags |= ChangeTracker.changedBits(composer, input1);
    }

    boolean parametersChanged = ChangeTracker.parametersChanged(changedFlags);
    boolean canSkip = !CollectionUtils4.shouldCompose(composer, changedFlags, parametersChanged);
    // Skipping jumps past the whole group, so neither the text field nor bottomContent is
    // recomposed.
    if (canSkip) {
      composer.skipToGroupEnd();
      return Unit.INSTANCE;
    }

    if (ComposerTracing.isTracingActive()) {
      ComposerTracing.startTrace(767875828);
    }

    // Compute styled text field parameters
    Modifier3 styledModifier = PaddingModifiers.paddedSpacing(SizeModifiers.scaleSmall, 0.0f, GhostScreen.size, 0.0f, spacing);
    ThreadsUiState styledLayoutState = layoutState;
    Function0 styledOnClick = onClick;
    Function0 styledOnDismiss = onDismiss;
    int styledFlags = flags;
    Function1 styledOnChange = onChange;
    
    // Get tint provider and blend renderer from TintDefaults
    TintProvider tintProvider = TintDefaults.tintProvider;
    Function3 blendRenderer = TintDefaults.blendRenderer;
    
    Function0 styledOnAction = onAction;
    // onAction is wrapped as a composable lambda under a fixed key, which passes it to the field's
    // suffix slot.
    ComposableLambda2 suffixContent = ComposableLambdaFactory.composableLambda(
        composer, new MultiCaseLambda4(styledOnAction, 11), 1239733636);
    Function3 actualTopContent = topContent;
    
    StyledTextFieldGroup.renderStyledTextField(
        composer,
        styledModifier,
        styledLayoutState,
        null,
        null,
        null,
        null,
        styledOnClick,
        styledOnDismiss,
        styledOnChange,
        null,
        null,
        null,
        null,
        tintProvider,
        suffixContent,
        blendRenderer,
        null,
        ComposableLambdaFactory.composableLambda(composer, new LambdaDispatcher7(actualTopContent, 7), 1765348126),
        0.0f,
        0.0f,
        styledFlags,
        0,
        0,
        0,
        224640,
        4193744,
        false,
        false,
        false,
        false
    );
    
    // Render the bottom content, then end tracing if it is active
    boolean shouldEndTrace = BooleanHelper.renderAndCheckTracing(input1, composer, bottomContent, changedFlags & 0xe);
    if (shouldEndTrace) {
      ComposerTracing.endTrace(1040996662);
    }
    
    return Unit.INSTANCE;
  }
}
