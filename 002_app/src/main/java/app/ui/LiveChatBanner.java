/*
 * Renders a full-width clickable row for live chat: a box clipped to TdsShape.full holding a
 * comment icon, then a text, then a plus icon. When the title is not blank, the text is a
 * formatted string resource around the title, wrapped for bidirectional display. Otherwise it is
 * the first of info.labels, or an empty string. Change bits for info, onClick and the modifier
 * decide whether the body runs or Erx is called. In both cases a restart block capturing the same
 * arguments is stored in the scope at the end.
 */
package app.ui;

import android.text.BidiFormatter;

import androidx.compose.ui.Alignment;

import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.barcelona.tds.tokens.icons.TdsIcons;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class LiveChatBanner {
   public static final void Render(Composer composer, Modifier modifier, LiveChatInfo info, Function0 onClick, int changed, int defaults) {
      Modifier currentModifier = modifier;
      Preconditions.checkIndex(onClick, 1);
      composer.EtO(-212286655);
      int dirty;
      // Each parameter owns a bit group in changed. The composer is asked about info only when the
      // caller has not already reported its state.
      if ((changed & 6) == 0) {
         dirty = HashUtils3.changedFlagSlot0(composer, info) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= ComposeChangeBits.changedBitForObjectA(composer, onClick);
      }

      // When the modifier's default bit is set, no comparison is made: its bit group is filled
      // directly, and Modifier.Companion is used below.
      int modifierDefault = defaults & 4;
      if (modifierDefault != 0) {
         dirty |= 384;
      } else if ((changed & 384) == 0) {
         dirty |= ComposeChangeBits.changedBitForObjectH(composer, modifier);
      }

      // shouldRecompose decides from dirty whether to emit anything. The scope update at the end
      // runs either way.
      if (CollectionUtils4.shouldRecompose(composer, dirty, ComposeChangeBits.isChangedBitsDifferentD(dirty))) {
         if (modifierDefault != 0) {
            currentModifier = Modifier.Companion;
         }

         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEventStart(-2119389723);
         }

         String label = StringResources3.getString(composer, 2131954630);
         String title = info.title;
         boolean titleChanged = composer.ALi(title);
         Object wrappedTitle = composer.EUR();
         // The wrapped title is cached in a composition slot. It is recomputed only when title
         // changed or the slot still holds EMPTY on first composition. A null or blank title
         // caches null.
         if (titleChanged || wrappedTitle == EmptyMarker19.EMPTY) {
            if (title != null && !StringUtils2.isBlank(title)) {
               wrappedTitle = BidiFormatter.getInstance().unicodeWrap(title);
            } else {
               wrappedTitle = null;
            }

            composer.EzV(wrappedTitle);
         }

         String text;
         _6lZ composerImpl;
         // Both branches yield composerImpl, which the node creation below depends on.
         if (wrappedTitle != null) {
            composer.EtM(-2039322848);
            text = ComposeUtils.stringResourceWithArg(composer, wrappedTitle, 2131954631);
            composerImpl = ImageUrlFactory.endGroupAndCast(composer, false);
         } else {
            composerImpl = ComposerHelpers.emptyGroupAndCast(composer, -2039160284, false);
            text = ComposeModifierHelpers.firstStringOf(info.labels);
            // This covers the case of no title and no first string in info.labels, so the text
            // passed on is never null.
            if (text == null) {
               text = "";
            }
         }

         AlignmentKey verticalAlignment = AlignmentConstants.verticalCenter;
         Modifier widthModifier = ImageUrlFactory.fillWidth(currentModifier);
         BackgroundColor fullShape = TdsShape.full;
         Modifier clipped = ClipHelper.clip(widthModifier, fullShape);
         long background = ComposeModifiers.readLongB(composer);
         BackgroundColor defaultShape = DefaultColor.INSTANCE;
         // Clipping comes before the background so the fill takes the shape. The click handler and
         // its label wrap the filled area, and padding is added inside it.
         Modifier clickable = ChampionStringHelper.onClickWithLabel(BackgroundModifier.background(clipped, defaultShape, background), label, onClick);
         float spacing = TdsSpacing.space2_5;
         Modifier padded = PaddingModifiers.paddingHV(clickable, spacing, TdsSpacing.space2);
         boolean textChanged = composer.ALi(text);
         Object semanticsLambda = composer.EUR();
         // The semantics lambda is remembered against text and rebuilt only when text changes or
         // on first composition.
         Modifier rowModifier = ImageUrlFactory.withSemantics(padded, textChanged || semanticsLambda == EmptyMarker19.EMPTY ? ComposerHelpers.rememberLambdaFor(composer, text, 89) : semanticsLambda, true);
         MeasurePolicy rowPolicy = ImageUrlFactory.rowPolicy(composer, verticalAlignment);
         int rowHash = ImageUrlFactory.toKey(ComposeNodeHelper.compositeKeyHashRaw(composer));
         PersistentFeedMap rowLocals = _6lZ.A04(composerImpl);
         Modifier rowMaterialized = ModifierChain.materialize(composer, rowModifier);
         Function0 nodeFactory = EmptyLambda.nodeFactory;
         // Node creation needs composerImpl.A09. When it is null the call throws and nothing is
         // emitted.
         if (composerImpl.A09 == null) {
            ComposeNodeHelper.invalidApplier();
            throw ExceptionFactory.createAndThrow();
         }

         ComposerSetter.createNode(composer, composerImpl, nodeFactory);
         SuspendFunction2 measurePolicySetter = EmptyLambda.measurePolicySetter;
         // Each call applies one property of the row node and returns the setter for the next, so
         // the order of measure policy, locals, hash and modifier must be kept. The same setters
         // are then reused for the inner box.
         SuspendFunction2 localsSetter = ImageUrlFactory.applyMeasurePolicy(composer, rowPolicy, measurePolicySetter);
         SuspendFunction2 hashUpdater = ComposeChangeBits.rememberNullableMapping(composer, rowLocals, localsSetter, rowHash);
         Function1 hashSetter = EmptyLambda.hashSetter;
         SuspendFunction2 modifierSetter = ComposerHelpers.applyHash(composer, rowMaterialized, hashSetter);
         _1nW row = _1nW.A00;
         Alignment center = AlignmentConstants.center;
         ModifierCompanion companion = Modifier.Companion;
         // The inner box is clipped to the same shape and filled, with its content aligned to
         // center.
         Modifier iconBox = BackgroundModifier.background(ClipHelper.clip(SheetModifiers.sizedContainer(companion), fullShape), defaultShape, ComposeUtils2.getLastLineOffset(composer));
         MeasurePolicy boxPolicy = BoxAlignment.measurePolicy(center, false);
         int boxHash = ComposerHelpers.currentHash(composer);
         PersistentFeedMap boxLocals = _6lZ.A04(composerImpl);
         Modifier boxMaterialized = ModifierChain.materialize(composer, iconBox);
         ComposerSetter.createNode(composer, composerImpl, nodeFactory);
         NodeUpdater3.set(composer, boxPolicy, measurePolicySetter);
         NodeUpdater3.set(composer, boxLocals, localsSetter);
         ComposerHelpers.setCompositeHash(composer, hashSetter, hashUpdater, boxHash);
         NodeUpdater3.set(composer, boxMaterialized, modifierSetter);
         Painter3 commentIcon = PainterResources.painterFor(composer, TdsIcons.commentLive);
         long commentColor = ImageUrlFactory.readTextColor(composer);
         IconComposable2.drawIcon(composer, SheetModifiers.sizedSmall(companion), commentIcon, commentColor);
         _6lZ.A0O(composerImpl, true);
         TextStyle5 textStyle = ComposeModifierHelpers.textStyle(composer);
         long textColor = ImageUrlFactory.readTextColor(composer);
         // The text gets horizontal padding of the same spacing used for the row's horizontal
         // padding.
         TextComposable.text(composer, PaddingModifiers.paddingHorizontal(row.A01(companion), spacing), textStyle, text, textColor);
         Painter3 plusIcon = PainterResources.painterFor(composer, TdsIcons.plus);
         long plusColor = ImageUrlFactory.readTextColor(composer);
         IconComposable2.drawIcon(composer, SheetModifiers.sizedLarge(companion), plusIcon, plusColor);
         if (ComposerTracing.endNodeAndCheckTracing(composerImpl, true)) {
            ComposerTracing.traceEventEnd(1901737499);
         }
      } else {
         composer.Erx();
      }

      ScopeUpdate scope = composer.AYy();
      if (scope != null) {
         // The restart block captures changed, defaults, info, onClick and the modifier actually
         // in use, for recomposing this scope.
         scope.block = new DispatchLambda6(changed, defaults, 112, info, onClick, currentModifier);
      }
   }
}
