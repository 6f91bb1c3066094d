package app.ui;

import X._0VN;
import X._0WR;
import X._0WT;
import X._0WY;
import X._4oZ;

/**
 * Renders slot content with {@link #TITLE_KEY} and {@link #TITLE_ITEMS_KEY} provided.
 */
public abstract class ToolbarTitle {

  public static final _4oZ TITLE_KEY =
      ModelFactories.createLazyValue(639);

  public static final _4oZ TITLE_ITEMS_KEY =
      ModelFactories.createLazyValue(638);

  /**
   * Renders the toolbar title.
   *
   * @param composer       composition framework instance.
   * @param toolbarUiState toolbar title state provided to descendants.
   * @param content        slot content.
   * @param i              change tracking state.
   * @param i2             defaulting state.
   */
  public static final void renderToolbarTitle(
      _0VN composer,
      ToolbarTitleState toolbarUiState,
      ComposableSlot content,
      int i,
      int i2
  ) {
    Preconditions.checkIndex(toolbarUiState, 0);
    composer.EtO(-1491998002);
    int i3 = (i & 6) == 0
        ? i | HashUtils3.changedObjectSlot0(composer, toolbarUiState)
        : i;
    // There is no second argument here; when bit 2 of i2 is clear, the 0x30 field is still filled
    // by comparing null.
    if ((i2 & 2) != 0) {
      i3 |= 48;
    } else if ((i & 48) == 0) {
      i3 |= HashUtils3.changedSlot1(composer, null);
    }
    if ((i & 384) == 0) {
      i3 |= HashUtils3.changedSlot2(composer, content);
    }
    if (ComposeGroups.shouldExecute(composer, i3, ComposeChangeBits.isChangedBitsDifferentD(i3))) {
      if (_0WT.A02()) {
        _0WT.A01(-673908592);
      }
      // TITLE_ITEMS_KEY is always provided as null, and only toolbarUiState varies.
      _0WY providedValue = TITLE_KEY.A02(toolbarUiState);
      _0WY[] providedArray = SessionProvider5.providedValues(
          TITLE_ITEMS_KEY,
          providedValue,
          null
      );
      if (ComposeUtils3.provideContent(composer,
          new VoicePreviewBinder(content, 70),
          providedArray,
          -1615364210)) {
        _0WT.A00(-1603945176);
      }
    } else {
      composer.Erx();
    }
    _0WR scopeUpdate = composer.AYy();
    if (scopeUpdate != null) {
      // The block captures only the state, the content and both ints, matching the reduced
      // parameter list.
      scopeUpdate.A06 = ComposeUtils2.newSlotBlock(
          toolbarUiState,
          content,
          i,
          i2,
          66
      );
    }
  }
}
