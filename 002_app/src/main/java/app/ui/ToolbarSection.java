package app.ui;

import X._0VN;
import X._0WR;
import X._0WT;
import X._0WY;
import X._4oZ;

/**
 * Renders slot content with {@link #TOOLBAR_KEY} and {@link #TOOLBAR_ITEMS_KEY} provided.
 */
public abstract class ToolbarSection {

  public static final _4oZ TOOLBAR_KEY =
      ModelFactories.createLazyValue(636);

  public static final _4oZ TOOLBAR_ITEMS_KEY =
      ModelFactories.createLazyValue(635);

  /**
   * Renders a toolbar section with optional replacement items.
   *
   * @param composer       composition framework instance
   * @param toolbarUiState toolbar UI state provided to descendants
   * @param itemsOverride  optional items, {@code null} when defaulted
   * @param content        slot content
   * @param i              change tracking state
   * @param i2             defaulting state
   */
  public static final void renderToolbarSection(
      _0VN composer,
      ToolbarSectionState toolbarUiState,
      ToolbarItemsOverride itemsOverride,
      ComposableSlot content,
      int i,
      int i2
  ) {
    Preconditions.checkIndex(toolbarUiState, 0);
    composer.EtO(583235255);
    int i3 = (i & 6) == 0
        ? i | HashUtils3.changedObjectSlot0(composer, toolbarUiState)
        : i;
    // Bit 2 of i2 marks itemsOverride as defaulted; its 0x30 field is then set to 48 without
    // comparing the argument.
    if ((i2 & 2) != 0) {
      i3 |= 48;
    } else if ((i & 48) == 0) {
      i3 |= HashUtils3.changedSlot1(composer, itemsOverride);
    }
    if ((i & 384) == 0) {
      i3 |= HashUtils3.changedSlot2(composer, content);
    }
    if (ComposeGroups.shouldExecute(composer, i3, ComposeChangeBits.isChangedBitsDifferentD(i3))) {
      // A defaulted itemsOverride is replaced by null before it is provided, so descendants never
      // see the value that was passed.
      if ((i2 & 2) != 0) {
        itemsOverride = null;
      }
      if (_0WT.A02()) {
        _0WT.A01(200241673);
      }
      _0WY providedValue = TOOLBAR_KEY.A02(toolbarUiState);
      _0WY[] providedArray = SessionProvider5.providedValues(
          TOOLBAR_ITEMS_KEY,
          providedValue,
          itemsOverride
      );
      if (ComposeUtils3.provideContent(composer,
          new VoicePreviewBinder(content, 69),
          providedArray,
          1776831351)) {
        _0WT.A00(1410817107);
      }
    } else {
      composer.Erx();
    }
    _0WR scopeUpdate = composer.AYy();
    if (scopeUpdate != null) {
      // This captures itemsOverride after the reassignment, so it is null when bit 2 of i2 was set
      // and the body ran.
      scopeUpdate.A06 = new SlotRecomposeBlock(i, i2, 126, toolbarUiState, itemsOverride, content);
    }
  }
}
