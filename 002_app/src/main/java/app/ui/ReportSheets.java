/*
 * Shows a report bottom sheet with three option callbacks and three option booleans. reportSheet
 * null-checks the title and the four callbacks, registers a back handler with a remembered dismiss
 * callback, and calls reportSheetContent with its change bits carried over. reportSheetContent
 * reads the context, session and module info from composition locals. It builds an
 * IntegrityDelegate from the session and module info, then shows a bottom sheet whose content
 * lambda receives these values and the arguments. optionChip is a separate clickable row with a
 * label and an icon, colored by whether it is selected.
 */
package app.ui;

import android.content.Context;

import com.dalnera.barcelona.integrity.IntegrityDelegate;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;

public abstract class ReportSheets {
  /**
   * The flag masks are: title 6, subject 0x30, the three booleans 0x180, 0xc00 and 0x6000, and
   * onFirstOption, onSecondOption, onThirdOption and onDismiss at 0x30000, 0x180000, 0xc00000 and
   * 0x6000000. shouldExecute is told whether changed & 0x2492493 differs from 0x2492492, which
   * covers bit 0 and one bit from each of the nine fields.
   */
  public static final void reportSheetContent(ReportSubject subject, Composer composer, String title, Function0 onFirstOption,
      Function0 onSecondOption, Function0 onThirdOption, Function0 onDismiss, int flags, boolean firstOption,
      boolean secondOption, boolean thirdOption) {
    composer.startRestartGroup(-1145672631);
    int changed;
    if ((flags & 6) == 0) {
      changed = ChangeFlags.stringChangedAt0(composer, title) | flags;
    } else {
      changed = flags;
    }
    if ((flags & 0x30) == 0) {
      // The subject check also receives the raw flags. slot1Bits turns its boolean result into
      // bits for this field.
      changed |= CollectionUtils4.slot1Bits(ComposerHelpers.isChangedAt1(composer, subject, flags) ? 1 : 0);
    }
    if ((flags & 0x180) == 0) {
      changed |= BoolChanges.changedAt2(composer, firstOption);
    }
    if ((flags & 0xc00) == 0) {
      changed |= BoolChanges.changedAt3(composer, secondOption);
    }
    if ((flags & 0x6000) == 0) {
      changed |= BoolChanges.changedAt4(composer, thirdOption);
    }
    if ((0x30000 & flags) == 0) {
      changed |= ComposerHelpers.objectChangedAt5(composer, onFirstOption);
    }
    if ((0x180000 & flags) == 0) {
      changed |= ComposerHelpers.objectChangedAt6(composer, onSecondOption);
    }
    if ((0xc00000 & flags) == 0) {
      changed |= ComposerHelpers.objectChangedAt7(composer, onThirdOption);
    }
    if ((0x6000000 & flags) == 0) {
      changed |= ComposerHelpers.objectChangedAt8(composer, onDismiss);
    }
    if (CollectionUtils4.shouldExecute(composer, changed, CollectionUtils4.differs(0x2492493 & changed, 38347922))) {
      if (ComposeTrace.isTracingActive()) {
        ComposeTrace.traceStart(1230491413);
      }
      Context context = ComposeLocals.currentContext(composer);
      UserSession session = ComposeLocals.currentSession(composer);
      ModuleInfo moduleInfo = ComposeLocals.currentModuleInfo(composer);
      // A new delegate is built every time the body runs; it is not remembered.
      IntegrityDelegate delegate = new IntegrityDelegate(session, moduleInfo);
      // The last int shifts onDismiss's bits 25-27 right by 21 to bits 4-6 and ORs in 0xd86. For
      // example, a dismiss field of 0x4000000 becomes 0x20, giving 0xda6.
      BottomSheets.show(composer, SheetStyles.DEFAULT, new SheetProperties(262144, true, true), onDismiss,
          ComposableLambdaFactory.create(composer,
          new ReportSheetContent(context, subject, delegate, title, onDismiss, onFirstOption, onSecondOption, onThirdOption,
              firstOption, secondOption, thirdOption), 859756135),
          changed >> 21 & 0x70 | 0xd86, 0);
      if (ComposeTrace.isTracingActive()) {
        ComposeTrace.traceEnd(464334471);
      }
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdate scopeUpdate = composer.endRestartGroup();
    if (scopeUpdate != null) {
      // This dispatch differs from reportSheet's only in the 0 passed before the booleans.
      scopeUpdate.block = new ReportSheetDispatch(subject, title, onFirstOption, onSecondOption, onThirdOption, onDismiss, flags,
          0, firstOption, secondOption, thirdOption);
    }
  }

  /**
   * The null checks run before the group starts, so a null title or callback fails before any
   * composition work. The subject is not checked. The flag layout and skip test are the same as in
   * reportSheetContent.
   */
  public static final void reportSheet(ReportSubject subject, Composer composer, String title, Function0 onFirstOption,
      Function0 onSecondOption, Function0 onThirdOption, Function0 onDismiss, int flags, boolean firstOption,
      boolean secondOption, boolean thirdOption) {
    NullChecks.checkNotNullAt(title, 0);
    ChangeTracker2.requireNonNull3(onFirstOption, onSecondOption, onThirdOption);
    NullChecks.checkNotNull(onDismiss);
    composer.startRestartGroup(1476607306);
    int changed;
    if ((flags & 6) == 0) {
      changed = ChangeFlags.stringChangedAt0(composer, title) | flags;
    } else {
      changed = flags;
    }
    if ((flags & 0x30) == 0) {
      changed |= CollectionUtils4.slot1Bits(ComposerHelpers.isChangedAt1(composer, subject, flags) ? 1 : 0);
    }
    if ((flags & 0x180) == 0) {
      changed |= BoolChanges.changedAt2(composer, firstOption);
    }
    if ((flags & 0xc00) == 0) {
      changed |= BoolChanges.changedAt3(composer, secondOption);
    }
    if ((flags & 0x6000) == 0) {
      changed |= BoolChanges.changedAt4(composer, thirdOption);
    }
    if ((0x30000 & flags) == 0) {
      changed |= ComposerHelpers.objectChangedAt5(composer, onFirstOption);
    }
    if ((0x180000 & flags) == 0) {
      changed |= ComposerHelpers.objectChangedAt6(composer, onSecondOption);
    }
    if ((0xc00000 & flags) == 0) {
      changed |= ComposerHelpers.objectChangedAt7(composer, onThirdOption);
    }
    if ((0x6000000 & flags) == 0) {
      changed |= ComposerHelpers.objectChangedAt8(composer, onDismiss);
    }
    if (CollectionUtils4.shouldExecute(composer, changed, CollectionUtils4.differs(0x2492493 & changed, 38347922))) {
      if (ComposeTrace.isTracingActive()) {
        ComposeTrace.traceStart(-870188236);
      }
      // dismissBits keeps onDismiss's bits 25-27. dismissChanged comes from matching them against
      // 0x4000000. Either that match or an empty slot makes a fresh dismiss callback get
      // remembered.
      int dismissBits = 0xe000000 & changed;
      boolean dismissChanged = CollectionUtils4.matches(dismissBits, 67108864);
      Object remembered = composer.rememberedValue();
      // The next call passes onDismiss's bits and onThirdOption's bits 22-24 (0x1c00000) through
      // unchanged. The helper chain builds the other fields, starting from the title's bits
      // (changed & 0xe).
      EffectHelpers.backHandler(composer,
          dismissChanged || remembered == EmptyMarker19.EMPTY ? ChangeTracker2.rememberDismissCallback(composer, onDismiss, 665) : remembered,
          1);
      // Forward the already computed change bits to the inner call.
      reportSheetContent(subject, composer, title, onFirstOption, onSecondOption, onThirdOption, onDismiss,
          dismissBits | (changed & 0x1c00000 | ModifierChain2.withSlot3Bits(changed,
              ComposerHelpers.withSlot2Bits(changed, BoolChanges.withSlot1Bits(changed, changed & 0xe)))),
          firstOption, secondOption, thirdOption);
      if (ComposeTrace.isTracingActive()) {
        ComposeTrace.traceEnd(812219073);
      }
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdate scopeUpdate = composer.endRestartGroup();
    if (scopeUpdate != null) {
      scopeUpdate.block = new ReportSheetDispatch(subject, title, onFirstOption, onSecondOption, onThirdOption, onDismiss, flags,
          1, firstOption, secondOption, thirdOption);
    }
  }

  /**
   * The flag masks are: labelRes 6, iconRes 0x30, modifier 0x180, selected 0xc00, onClick 0x6000.
   * Bit 4 of defaults marks the modifier as omitted and bit 8 marks selected as omitted. Their
   * fields are then set to all ones so no comparison runs, and the body substitutes
   * Modifier.COMPANION and a default value. The skip test compares changed & 0x2493 with 0x2492.
   */
  public static final void optionChip(Composer composer, Modifier modifier, Function0 onClick, int labelRes, int iconRes,
      int flags, int defaults, boolean selected) {
    Modifier chipModifier = modifier;
    composer.startRestartGroup(2093796712);
    int changed;
    if ((flags & 6) == 0) {
      changed = BoolChanges.intChangedAt0(composer, labelRes) | flags;
    } else {
      changed = flags;
    }
    if ((flags & 0x30) == 0) {
      changed |= BoolChanges.intChangedAt1(composer, iconRes);
    }
    int modifierDefault = defaults & 4;
    if (modifierDefault != 0) {
      changed |= 0x180;
    } else if ((flags & 0x180) == 0) {
      changed |= ComposerHelpers.objectChangedAt2(composer, modifier);
    }
    int selectedDefault = defaults & 8;
    if (selectedDefault != 0) {
      changed |= 0xc00;
    } else if ((flags & 0xc00) == 0) {
      changed |= BoolChanges.changedAt3(composer, selected);
    }
    if ((flags & 0x6000) == 0) {
      changed |= ChangeFlags.objectChangedAt4(composer, onClick);
    }
    int changedValue = 1;
    if (CollectionUtils4.shouldExecute(composer, changed, CollectionUtils4.differs(changed & 0x2493, 9362))) {
      if (modifierDefault != 0) {
        chipModifier = Modifier.COMPANION;
      }
      selected = ImageUrlFactory.defaultIfAbsent(selectedDefault, selected);
      if (ComposeTrace.isTracingActive()) {
        ComposeTrace.traceStart(2041636472);
      }
      VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
      // The row is at least 180 by 44. Padding of space4 and space1_5 is applied after the
      // clickable, so it lies inside the click area.
      Modifier sized = SizeModifiers.withMinSize(chipModifier, 180.0F, 44.0F);
      CornerShape shape = ImageUrlFactory.shapeOf(0);
      // The click lambda is remembered again only when onClick's field equals 0x4000 or nothing is
      // stored yet.
      int clickChanged = (0xe000 & changed) != 16384 ? 0 : changedValue;
      Object remembered = composer.rememberedValue();
      Modifier clickableModifier = Clickables.clickable(sized, shape, null,
          (Function0) (clickChanged != 0 || remembered == EmptyMarker19.EMPTY ? GroupHelpers.rememberClick(composer, onClick, 664) : remembered),
          true);
      float space4 = TdsSpacing.space4;
      Modifier padded = Paddings.paddingSymmetric(clickableModifier, space4, TdsSpacing.space1_5);
      MeasurePolicy rowPolicy = ImageUrlFactory.rowMeasurePolicy(composer, centerVertically);
      int keyHash = NodeHelpers.compoundKeyHash(composer);
      ComposerImpl impl = (ComposerImpl) composer;
      LocalsMap locals = ComposerImpl.currentLocals(impl);
      Modifier rowModifier = ModifierMaterializer.materialize(composer, padded);
      Function0 constructor = NodeSetters.CONSTRUCTOR;
      if (impl.applier == null) {
        NodeHelpers.invalidApplier();
        throw Errors.createAndThrow();
      }
      NodeCreator.createNode(composer, impl, constructor);
      NodeUpdater.setAll(composer, rowPolicy, locals, rowModifier, keyHash);
      RowScope rowScope = RowScope.INSTANCE;
      long color;
      // A selected chip uses the primary text color and an unselected one uses the theme's
      // disabled text color. Each lookup gets its own group key and is followed by endGroup.
      if (selected) {
        color = ChangeTracker2.primaryTextColor(composer, 1814026105);
        ComposerImpl.endGroup(impl, false);
      } else {
        color = ImageUrlFactory.colors(composer, 1814027614).disabledText;
        ComposerImpl.endGroup(impl, false);
      }
      String label = Strings.stringResource(composer, labelRes);
      Modifier labelModifier = ImageUrlFactory.padding(rowScope.fillWeight(Modifier.COMPANION), space4);
      TextStyle5 baseStyle = ImageUrlFactory.labelTextStyle(composer);
      TextStyle5 defaultStyle = TextStyle5.DEFAULT;
      long unspecified = TextUnits.UNSPECIFIED;
      long none = UnitConstants.NONE;
      // The merged style sets only the color; its other fields are null, zero or unspecified. The
      // icon below uses the same color.
      TextRenderer.text(composer, labelModifier,
          baseStyle.merge(new TextStyle5(null, null, null, null, null, null, 0, 0, color, unspecified, unspecified, none, unspecified)),
          label);
      // changed >> 3 moves iconRes's field from bits 4-6 down to bits 1-3.
      Icons.drawIcon(composer, EffectHelpers.iconFor(composer, changed >> 3, iconRes), color);
      if (ComposeTrace.closeNodeAndIsTracing(impl, true)) {
        ComposeTrace.traceEnd(1465870673);
      }
    } else {
      composer.skipToGroupEnd();
    }
    ScopeUpdate scopeUpdate = composer.endRestartGroup();
    if (scopeUpdate != null) {
      // Holds the chip modifier and the selected value as they are at this point, plus the
      // original flags and defaults.
      scopeUpdate.block = new ChipDispatch(chipModifier, onClick, labelRes, iconRes, flags, defaults, 1, selected);
    }
  }
}
