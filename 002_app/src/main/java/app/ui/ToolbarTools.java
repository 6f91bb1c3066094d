/*
 * Composes the toolbar tools surface. It computes change bits for the layout, the items, the
 * modifier and the overflow callback. On a pass that is not skipped, it resolves the modifier
 * default and obtains two Function1 values from the composer, creating them when none is stored.
 * It then calls IconComposer.render with the description "seaglassToolbarTools" and a
 * ToolbarToolsContent that wraps the items and the callback. EASE_OUT_EASING and
 * ANIMATION_DURATION_MS are built once from the numbers 0, 0, 0.58, 1 and 300.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import X._0JM;
import X._0VN;
import X._0WE;
import X._0WH;
import X._0WR;
import X._0WT;
import X._0in;
import X._0jD;

/**
 * Renders the toolbar tools surface tagged "seaglassToolbarTools".
 */
public abstract class ToolbarTools {

  public static final _0in EASE_OUT_EASING =
      new _0in(0.0F, 0.0F, 0.58F, 1.0F);

  public static final _0jD ANIMATION_DURATION_MS =
      ComposeHelpers.newIntKeyHolder(300);

  /**
   * Renders the toolbar tools.
   *
   * @param composer             Compose framework instance.
   * @param toolbarToolsModifier modifier, replaced by the default when bit 4 of {@code i3} is set.
   * @param toolbarToolsLayout   layout of the toolbar tools.
   * @param toolbarToolsItems    content slot for the toolbar items.
   * @param onOverflowMenuClick  callback passed to the items content.
   * @param i2                   change tracking state.
   * @param i3                   defaulting state.
   */
  public static final void renderToolbarTools(
      _0VN composer,
      _0JM toolbarToolsModifier,
      PageKey3 toolbarToolsLayout,
      ComposableSlot toolbarToolsItems,
      Function3 onOverflowMenuClick,
      int i2,
      int i3
  ) {
    // modifier keeps the caller's value unless bit 4 of i3 marks it as defaulted, and this final
    // value is the one the block at the end captures.
    _0JM modifier = toolbarToolsModifier;

    composer.EtO(-1545209217);
    int localState = (i2 & 6) == 0
        ? i2 | HashUtils3.changedObjectSlot0(composer, toolbarToolsLayout)
        : i2;
    if ((i2 & 0x30) == 0) {
      localState |= ComposeChangeBits.changedBitForObjectA(composer, toolbarToolsItems);
    }
    // A defaulted modifier has its group forced to 0x180 without comparing it.
    if ((i3 & 4) != 0) {
      localState |= 0x180;
    } else if ((i2 & 0x180) == 0) {
      localState |= ComposeChangeBits.changedBitForObjectH(composer, toolbarToolsModifier);
    }
    if ((i2 & 0xc00) == 0) {
      localState |= ComposeChangeBits.changedBitForObjectB(composer, onOverflowMenuClick);
    }
    if (ComposeGroups.shouldExecute(composer, localState, ComposeChangeBits.hasChangesOfFour(localState))) {
      if ((i3 & 4) != 0) {
        modifier = _0JM.A00;
      }
      if (_0WT.A02()) {
        _0WT.A01(-1028658435);
      }

      // A new Function1 is made only when the read returns the marker _0WH.A00; otherwise the
      // stored one is reused. Both reads run on every executed pass.
      Object nextSlot4 = composer.EUR();
      Object obj = _0WH.A00;
      Function1 function13 = (Function1) (nextSlot4 == obj
          ? ComposeUtils.rememberLambda(composer, 185)
          : nextSlot4);
      Object nextSlot7 = composer.EUR();
      Function1 function14 = (Function1) (nextSlot7 == obj
          ? SessionProvider5.rememberCallback(composer, 167)
          : nextSlot7);

      String contentDescription = "seaglassToolbarTools";

      // The packed flags are built from localState together with the layout group (localState &
      // 0xe) ORed with the constant 0x1b6180.
      IconComposer.render(
          composer,
          null,
          modifier,
          toolbarToolsLayout,
          contentDescription,
          function13,
          function14,
          _0WE.A00(
              composer,
              new ToolbarToolsContent(
                  26,
                  toolbarToolsItems,
                  onOverflowMenuClick
              ),
              -1241080937
          ),
          ComposeUtils2.packRightShift3Mask70(localState, localState & 0xe | 0x1b6180),
          8
      );
      if (_0WT.A02()) {
        _0WT.A00(-464891233);
      }
    } else {
      composer.Erx();
    }

    // When a scope object is returned, it gets a GroupImageBlock holding the resolved modifier,
    // the other arguments and both flag ints.
    _0WR iapObserver = composer.AYy();
    if (iapObserver != null) {
      iapObserver.A06 = new GroupImageBlock(
          toolbarToolsItems,
          onOverflowMenuClick,
          toolbarToolsLayout,
          modifier,
          i2,
          i3,
          194
      );
    }
  }
}
