/*
 * Composes the idea cards surface. It first builds change bits for each argument. When an input
 * changed or nothing is stored yet, it creates an IdeaCardsCallbacks holding the data source,
 * navigator, both functions and the image loader, and reuses the stored one otherwise. That object
 * is provided under STATE_KEY together with CONTENT_PROVIDER, and the content slot is rendered
 * with those values.
 */
package app.ui;

import com.meta.hatch.ui.ideas.data.IdeaCardsDataSource;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

import X._0VN;
import X._0WH;
import X._0WO;
import X._0WR;
import X._0WT;
import X._0WY;
import X._0WZ;
import X._4oZ;
import X._6lZ;

/**
 * Compose entry point for the idea cards surface, providing an {@link IdeaCardsCallbacks}
 * built from an {@link IdeaCardsDataSource} to the given content.
 */
public abstract class IdeaCardsComposables {

  public static final QuadFunction CONTENT_PROVIDER = IdeaCardsContent.DEFAULT;

  public static final _4oZ STATE_KEY = ComposeHelpers2.makeIndexState(75);

  public static final void renderIdeaCards(
      _0VN composer,
      IdeaCardNavigator navigator,
      IdeaCardsDataSource dataSource,
      Function0 onRefresh,
      Function1 onScroll,
      ComposableSlot content,
      ShareAction4 imageLoader,
      int i,
      int i2
  ) {
    ComposeHelpers.checkParameters(dataSource, navigator);
    Preconditions.checkIndex(onRefresh, 2);
    Preconditions.checkNotNull(onScroll);
    composer.EtO(-1543893793);
    // Each parameter has a bit group in i3, and a group is computed here only when the caller left
    // it zero in i; for example i = 0 makes every group below be computed.
    int i3 = (i & 6) == 0
        ? i | HashUtils3.changedSlot0(composer, dataSource)
        : i;
    if ((i & 0x30) == 0) {
      i3 |= ComposeChangeBits.changedBitForObjectA(composer, navigator);
    }
    if ((i & 0x180) == 0) {
      i3 |= HashUtils3.changedSlot2(composer, onRefresh);
    }
    if ((i & 0xc00) == 0) {
      i3 |= ComposeChangeBits.changedBitForObjectB(composer, onScroll);
    }
    if ((i & 0x6000) == 0) {
      i3 |= HashUtils3.changedSlot4(composer, imageLoader);
    }
    // Change bits of the defaultable sixth parameter.
    if ((i & 0x30000) == 0) {
      int i4;
      // When bit 0x20 of i2 is clear, the sixth group becomes 131072 if readChangedFlagged reports
      // a change and 65536 if not; when it is set, the group is always 65536.
      if ((i2 & 0x20) == 0) {
        boolean changed = ComposeChangeBits.readChangedFlagged(composer, null, i, 262144);
        i4 = 131072;
        if (!changed) {
          i4 = 65536;
        }
      } else {
        i4 = 65536;
      }
      i3 |= i4;
    }
    if ((i & 0x180000) == 0) {
      i3 |= ComposeChangeBits.changedBitForObjectD(composer, content);
    }
    if (ComposeGroups.shouldExecute(composer, i3, ComposeChangeBits.hasChangesOfSevenDefaulted(i3))) {
      composer.Eso();
      // If bit 0 of i is set and the composer check is false, the defaulted sixth group is only
      // cleared; otherwise a defaulted value is first read from IdeaCardsScopeLocal.LOCAL.
      if ((i & 1) != 0 && !composer.BC1()) {
        composer.Erx();
        if ((i2 & 0x20) != 0) {
          // -458753 is ~0x70000, which clears the three bits of the sixth parameter's group.
          i3 &= -458753;
        }
      } else if ((i2 & 0x20) != 0) {
        _0WO.A02(IdeaCardsScopeLocal.LOCAL, (_6lZ) composer);
        i3 &= -458753;
      }
      if (ComposeUtils.isTracing(composer)) {
        _0WT.A01(-1952751720);
      }
      boolean changedFlag =
          ComposeGroups.changedEither(composer, dataSource, navigator)
              | ComposeUtils3.isSlot2Changed(i3)
              | ComposeUtils3.isSlot3Changed(i3)
              | ComposeChangeBits.isSlot4Changed(i3);
      // Example: a group of 0 gives 0x30000 after the XOR, which is above 131072, so the composer
      // is asked; groups 0x10000, 0x20000 and 0x30000 fall through to the direct test, which is
      // true only for 0x20000.
      boolean hasDefaultAt5 =
          ((i3 & 0x70000) ^ 0x30000) > 131072 && composer.ALi(null)
              ? true
              : (i3 & 0x30000) == 131072;
      boolean invalidated = changedFlag | hasDefaultAt5;
      Object nextSlot = composer.EUR();
      // Rebuild when any input changed or the read returned the empty marker _0WH.A00; otherwise
      // reuse the stored instance.
      if (invalidated || nextSlot == _0WH.A00) {
        IdeaCardsCallbacks callbacks = new IdeaCardsCallbacks();
        callbacks.dataSource = dataSource;
        callbacks.navigator = navigator;
        callbacks.onRefresh = onRefresh;
        callbacks.onScroll = onScroll;
        callbacks.imageLoader = imageLoader;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        ((_6lZ) composer).A0a(callbacks);
        nextSlot = callbacks;
      }
      _0WY provider = STATE_KEY.A02(nextSlot);
      _0WY[] providedValueArr = SessionProvider5.providedValues(
          IdeaCardsLocals.PROVIDED,
          provider,
          CONTENT_PROVIDER
      );
      // (i3 >> 15) & 112 moves the content group from bits 19-21 down to bits 4-6 for this call.
      _0WZ.A04(
          composer,
          content,
          providedValueArr,
          (i3 >> 15) & 112
      );
      if (_0WT.A02()) {
        _0WT.A00(-160191053);
      }
    } else {
      composer.Erx();
    }
    // When a scope object is returned, it gets a DispatchedComposeLambda holding every argument
    // and both flag ints.
    _0WR iapObserver = composer.AYy();
    if (iapObserver != null) {
      iapObserver.A06 = new DispatchedComposeLambda(
          onScroll,
          content,
          navigator,
          onRefresh,
          imageLoader,
          dataSource,
          i2,
          i,
          75
      );
    }
  }
}
