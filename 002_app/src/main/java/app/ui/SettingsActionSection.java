/*
 * Renders a settings action screen as a padded column. The column holds a header box with a title
 * and a back icon button, then a SectionStateView for the given state and enabled flag, then a
 * large confirm button. onBack and onConfirm are required and checked first. The other arguments
 * are compared into dirty bits, so an unchanged call skips to the group end. The column and the
 * header box are built as layout nodes step by step, and the box reuses the setter objects
 * produced while the column was set up. Both the run path and the skip path register a
 * SettingsActionSectionLambda for restarts.
 */
package app.ui;

import androidx.compose.ui.Alignment;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.barcelona.tds.tokens.icons.TdsIcons;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class SettingsActionSection {
   public static final void renderActionSection(Composer composer, Modifier3 modifier, SectionState state, Function0 onBack, Function0 onConfirm, int changed, int defaults, boolean enabled) {
      Modifier3 currentModifier = modifier;
      Preconditions.requireNonNullFunction(onBack);
      Preconditions.requireNonNullCallback(onConfirm);
      composer.startRestartGroup(1165879166);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = HashUtils3.changedObject(composer, state) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= ComposeHelpers.changedBoolean16(composer, enabled);
      }

      // Bit 4 of defaults marks an omitted modifier: its slot is set to 0x180 without comparison,
      // and Modifier3.EMPTY replaces it in the body.
      int modifierDefault = defaults & 4;
      if (modifierDefault != 0) {
         dirty |= 0x180;
      } else if ((changed & 0x180) == 0) {
         dirty |= ComposeChangeBits.changed128(composer, modifier);
      }

      if ((changed & 0xc00) == 0) {
         dirty |= ComposeChangeBits.changedInstance1024(composer, onBack);
      }

      if ((changed & 0x6000) == 0) {
         dirty |= HashUtils3.changedObjectFlag(composer, onConfirm);
      }

      if (CollectionUtils4.shouldExecute(composer, dirty, ComposeChangeBits.paramsChanged5(dirty))) {
         if (modifierDefault != 0) {
            currentModifier = Modifier3.EMPTY;
         }

         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEventStart(-420706391);
         }

         CompositionKeyType horizontal = AlignmentConstants.DEFAULT_HORIZONTAL;
         Alignment4 fill = SheetModifiers.FILL;
         // The caller's modifier is aligned with SheetModifiers.FILL and decorated first, and the
         // space4 padding on all four sides is added after that.
         Modifier3 wrapped = ComposerImpl3.wrapWithLocalReader(ComposeIconButton.decorate(composer, currentModifier.align(fill)));
         float space4 = TdsSpacing.space4;
         Modifier3 padded = PaddingModifiers.padding(wrapped, space4, space4, space4, space4);
         MeasurePolicy columnPolicy = ComposeModifierHelpers.rememberAlignmentModifier(composer, horizontal);
         int keyHash = ImageUrlFactory.hashToInt(ComposeNodeHelper.compositeKeyHash(composer));
         ComposerImpl composerImpl = (ComposerImpl)composer;
         Snapshot locals = ComposerImpl.currentLocals(composerImpl);
         Modifier3 columnModifier = ModifierChain.materialize(composer, padded);
         Function0 constructor = EmptyLambda.CONSTRUCTOR;
         // This single applier check also covers the nested header box, which is created on the
         // same composer further down.
         if (composerImpl.applier == null) {
            ComposeNodeHelper.invalidApplier();
            throw ExceptionFactory.createAndThrow();
         }

         ComposerSetter.createNode(composer, composerImpl, constructor);
         // Each setup call returns the next setter in the chain. The header box below reuses these
         // same setters, in the same order, for its policy, locals, key hash and modifier.
         SuspendFunction2 setMeasurePolicy = EmptyLambda.SET_MEASURE_POLICY;
         SuspendFunction2 setLocals = ImageUrlFactory.applyMeasurePolicy(composer, columnPolicy, setMeasurePolicy);
         SuspendFunction2 setKeyHash = ComposeChangeBits.applyLocals(composer, locals, setLocals, keyHash);
         Function1 keyHashUpdater = EmptyLambda.KEY_HASH_UPDATER;
         SuspendFunction2 setModifier = ComposerHelpers.applyModifier(composer, columnModifier, keyHashUpdater);
         Alignment alignment = AlignmentConstants.DEFAULT_ALIGNMENT;
         EmptyModifier empty = Modifier3.EMPTY;
         MeasurePolicy boxPolicy = BoxAlignment.measurePolicy(alignment, false);
         int boxKeyHash = ComposerHelpers.currentKeyHash(composer);
         Snapshot boxLocals = ComposerImpl.currentLocals(composerImpl);
         Modifier3 boxModifier = ModifierChain.materialize(composer, fill);
         ComposerSetter.createNode(composer, composerImpl, constructor);
         NodeUpdater3.set(composer, boxPolicy, setMeasurePolicy);
         NodeUpdater3.set(composer, boxLocals, setLocals);
         ComposerHelpers.applyKeyHash(composer, keyHashUpdater, setKeyHash, boxKeyHash);
         BoxLayout boxScope = IteratorUtils.runWithScope(composer, boxModifier, setModifier);
         String title = StringResources3.stringResource(composer, 2131953689);
         long textColor = ImageUrlFactory.textColor(composer);
         Integer titleStyle = Constants2.TITLE;
         ButtonSize buttonSize = ButtonSize.Medium;
         TextStyles2.TextWithSize(composer, PaddingModifiers.paddingSymmetric(empty, 34.0F, 0.0F), titleStyle, title, 3, 0, 0, 805306368, 1520, textColor);
         boolean rtl = LocaleHelpers.isRtl(composer);
         int chevronLeft = TdsIcons.chevronLeft;
         String backDescription = StringResources3.stringResource(composer, 2131955107);
         ButtonStyle6 buttonStyle = ButtonStyle6.Secondary;
         Modifier3 aligned = ComposeModifiers.alignInBox(boxScope, empty);
         // The semantics lambda depends on layout direction. It is rebuilt through
         // rememberBooleanLambda when rtl changed since the last composition or nothing is
         // remembered yet; otherwise the remembered one is used.
         boolean rtlChanged = composer.changed(rtl);
         Object remembered = composer.rememberedValue();
         // dirty >> 9 & 0xe moves onBack's slot down to the first slot of the icon button's flags,
         // e.g. 0xc00 >> 9 = 6.
         ButtonComposable4.renderIconButton(composer, ImageUrlFactory.withSemantics(aligned, rtlChanged || remembered == EmptyMarker19.EMPTY ? ComposerHelpers.rememberBooleanLambda(composer, 10, rtl) : remembered), buttonSize, buttonStyle, backDescription, onBack, chevronLeft, 0x36000 | dirty >> 9 & 0xe, 64, false);
         // This closes only the header box; the column stays open until endNodeWithTracing below.
         ComposerImpl.endNode(composerImpl, true);
         ImageUrlFactory.spacer(composer, empty, TdsSpacing.space6);
         // dirty & 0x7e passes state and enabled in the first two slots, in the same order in
         // which they were compared.
         SectionStateView.render(composer, PaddingModifiers.padding(fill, space4, 0.0F, 0.0F, 0.0F), state, dirty & 0x7e, 0, enabled);
         ImageUrlFactory.spacer(composer, empty, TdsSpacing.space8);
         String confirmLabel = SharedHelpers.buttonLabel(composer);
         BigButtonSize largeSize = BigButtonSize.Large;
         // dirty >> 12 & 0xe hands onConfirm's slot, compared at 0x6000, to the button as its
         // first slot, e.g. 0x6000 >> 12 = 6.
         ButtonComposables2.renderButton(composer, ComposeLayoutHelper.applyInsets(composer, null, empty, 1), largeSize, confirmLabel, onConfirm, dirty >> 12 & 0xe | 0x6000, 1000);
         if (ComposerTracing.endNodeWithTracing(composerImpl, true)) {
            ComposerTracing.traceEventEnd(-1679909543);
         }
      } else {
         composer.skipToGroupEnd();
      }

      // The restart lambda receives currentModifier, so a defaulted modifier restarts as
      // Modifier3.EMPTY while defaults still carries bit 4.
      ScopeUpdate scope = composer.currentScopeUpdate();
      if (scope != null) {
         scope.block = new SettingsActionSectionLambda(onConfirm, state, onBack, currentModifier, changed, defaults, 8, enabled);
      }
   }
}
