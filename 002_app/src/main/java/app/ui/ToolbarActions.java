package app.ui;

import X._0VN;
import X._0WR;
import X._0WT;
import X._0WY;
import X._4oZ;

/**
 * Renders slot content with {@link #ACTIONS_KEY} and {@link #ACTIONS_ITEMS_KEY} provided.
 */
public abstract class ToolbarActions {

  public static final _4oZ ACTIONS_KEY =
      ModelFactories.createLazyValue(659);

  public static final _4oZ ACTIONS_ITEMS_KEY =
      ModelFactories.createLazyValue(658);

  /**
   * Renders the toolbar actions.
   *
   * @param composer          composition framework instance.
   * @param emptyPlaceholder5 optional value, {@code null} when defaulted.
   * @param actionsUiState    toolbar actions state provided to descendants.
   * @param content           slot content.
   * @param i                 change tracking state.
   * @param i2                defaulting state.
   */
  public static final void renderToolbarActions(
      _0VN composer,
      EmptyPlaceholder5 emptyPlaceholder5,
      ProfessionalConsentStyle actionsUiState,
      ComposableSlot content,
      int i,
      int i2
  ) {
    // This local is set to null when defaulted, so the recompose block captures the value actually
    // provided.
    EmptyPlaceholder5 emptyPlaceholder52 = emptyPlaceholder5;
    Preconditions.checkIndex(actionsUiState, 0);
    composer.EtO(1098182231);
    // The slot 0 bits track actionsUiState, even though emptyPlaceholder5 comes first in the
    // parameter list.
    int i3 = (i & 6) == 0
        ? i | HashUtils3.changedObjectSlot0(composer, actionsUiState)
        : i;
    // Bit 2 of i2 marks emptyPlaceholder5 as defaulted; its 0x30 field is then set to 48 without
    // comparing the argument.
    if ((i2 & 2) != 0) {
      i3 |= 48;
    } else if ((i & 48) == 0) {
      i3 |= HashUtils3.changedSlot1(composer, emptyPlaceholder5);
    }
    if ((i & 384) == 0) {
      i3 |= HashUtils3.changedSlot2(composer, content);
    }
    if (ComposeGroups.shouldExecute(composer, i3, ComposeChangeBits.isChangedBitsDifferentD(i3))) {
      if ((i2 & 2) != 0) {
        emptyPlaceholder52 = null;
      }
      if (_0WT.A02()) {
        _0WT.A01(995328512);
      }
      _0WY providedValue = ACTIONS_KEY.A02(actionsUiState);
      _0WY[] providedArray = SessionProvider5.providedValues(
          ACTIONS_ITEMS_KEY,
          providedValue,
          emptyPlaceholder52
      );
      if (ComposeUtils3.provideContent(composer,
          new VoicePreviewBinder(content, 75),
          providedArray,
          2086916887)) {
        _0WT.A00(1328902801);
      }
    } else {
      composer.Erx();
    }
    _0WR scopeUpdate = composer.AYy();
    if (scopeUpdate != null) {
      // emptyPlaceholder52 is null here whenever the body ran with bit 2 of i2 set.
      scopeUpdate.A06 = new SlotRecomposeBlock(
          i,
          i2,
          129,
          actionsUiState,
          emptyPlaceholder52,
          content
      );
    }
  }
}
