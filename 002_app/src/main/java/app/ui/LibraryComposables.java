/*
 * Composes the Hatch library surface. It first gathers change bits for each argument. On a pass
 * that is not skipped it builds a new LibraryCallbacks from the repository, callbacks and top bar,
 * provides it under LIBRARY_KEY along with LOCAL_PROVIDER, and renders the content slot with those
 * values. Unlike the idea cards surface, the callbacks object is not kept between passes but is
 * rebuilt on every executed pass. A block holding every argument is attached afterwards.
 */
package app.ui;

import com.meta.hatch.ui.library.data.HatchLibraryRepository;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

import X._0VN;
import X._0WR;
import X._0WT;
import X._0WY;
import X._0WZ;
import X._4oZ;

/**
 * Compose entry point for the Hatch library, providing a {@link LibraryCallbacks}
 * built from a {@link HatchLibraryRepository} to the given content.
 */
public abstract class LibraryComposables {

  public static final GarvoriaHost LOCAL_PROVIDER = LibraryContent.DEFAULT;

  public static final _4oZ LIBRARY_KEY = ComposeHelpers2.makeIndexState(76);

  public static final void renderLibrary(
      _0VN composer,
      HatchLibraryRepository repository,
      Function1 onItemSelected,
      Function1 onCreateNew,
      Function1 onSelectionChanged,
      Function1 onScroll,
      ComposableSlot topBar,
      ComposableSlot content,
      int i,
      int i2
  ) {
    // function1 starts as the passed onScroll so the block attached at the end still receives it
    // when the body is skipped; on an executed pass it is replaced by the orDefault result.
    Function1 function1 = onScroll;
    ComposeHelpers.checkParameters(repository, onItemSelected);
    ComposerHelpers.checkParameters(2, topBar, onCreateNew, onSelectionChanged);
    composer.EtO(-438400345);
    // The repository's group comes from a flagged change read, passed to toChangedBits as 1 when
    // changed and 0 otherwise.
    int i3 = (i & 6) == 0
        ? ComposerHelpers.toChangedBits(ComposeChangeBits.readChangedObjectFlagged(composer, repository, i) ? 1 : 0) | i
        : i;
    if ((i & 0x30) == 0) {
      i3 |= ComposeChangeBits.changedBitForObjectA(composer, onItemSelected);
    }
    if ((i & 0x180) == 0) {
      i3 |= HashUtils3.changedSlot2(composer, topBar);
    }
    if ((i & 0xc00) == 0) {
      i3 |= ComposeChangeBits.changedBitForObjectB(composer, onCreateNew);
    }
    if ((i & 0x6000) == 0) {
      i3 |= HashUtils3.changedSlot4(composer, onSelectionChanged);
    }
    // Bit 32 of i2 marks onScroll as defaulted; its group is then forced to 196608 (0x30000)
    // without any comparison.
    int i4 = i2 & 32;
    if (i4 != 0) {
      i3 |= 196608;
    } else if ((i & 0x30000) == 0) {
      i3 |= ComposeChangeBits.changedBitForObjectC(composer, onScroll);
    }
    if ((i & 0x180000) == 0) {
      i3 |= ComposeChangeBits.changedBitForObjectD(composer, content);
    }
    if (ComposeGroups.shouldExecute(composer, i3, ComposeChangeBits.hasChangesOfSeven(i3))) {
      // i4 is either 0 or 32 here, and that is what tells orDefault whether onScroll was
      // defaulted.
      function1 = ComposeUtils.orDefault(onScroll, i4);
      if (_0WT.A02()) {
        _0WT.A01(1396599007);
      }
      _4oZ localKey = LIBRARY_KEY;
      LibraryCallbacks libraryCallbacks = new LibraryCallbacks();
      libraryCallbacks.repository = repository;
      libraryCallbacks.onItemSelected = onItemSelected;
      libraryCallbacks.topBar = topBar;
      libraryCallbacks.onCreateNew = onCreateNew;
      libraryCallbacks.onSelectionChanged = onSelectionChanged;
      libraryCallbacks.onScroll = function1;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      _0WY provider = localKey.A02(libraryCallbacks);
      _0WY[] providedValueArr = SessionProvider5.providedValues(
          LibraryLocals.PROVIDED,
          provider,
          LOCAL_PROVIDER
      );
      // (i3 >> 15) & 112 shifts the content group from bits 19-21 down to bits 4-6.
      _0WZ.A04(
          composer,
          content,
          providedValueArr,
          (i3 >> 15) & 112
      );
      if (_0WT.A02()) {
        _0WT.A00(550638634);
      }
    } else {
      composer.Erx();
    }
    // When a scope object is returned, it receives a DispatchLambda3 holding every argument and
    // both flag ints.
    _0WR iapObserver = composer.AYy();
    if (iapObserver != null) {
      iapObserver.A06 = new DispatchLambda3(
          repository,
          onCreateNew,
          function1,
          topBar,
          content,
          onSelectionChanged,
          onItemSelected,
          i2,
          i,
          30
      );
    }
  }
}
