/*
 * Renders a clickable live-comment card as a column: a large comment icon, a facepile of avatar
 * items with info.count, a weighted spacer, and an action button that shares the card's label and
 * onClick. The avatar items are info.labels, except when the labels are empty and a title exists.
 * In that case they are a single formatted host label built from the bidi-wrapped title. The
 * wrapped title and the items are remembered in composition slots, and change bits plus a restart
 * block gate and replay the body as in the banner.
 */
package app.ui;

import android.text.BidiFormatter;

import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.barcelona.tds.tokens.icons.TdsIcons;

import java.util.List;

import kotlin.jvm.functions.Function0;

public abstract class LiveCommentButton {
   public static final void Render(Composer composer, Modifier modifier, LiveChatInfo info, Function0 onClick, int changed, int defaults) {
      Modifier currentModifier = modifier;
      Preconditions.checkIndex(onClick, 1);
      composer.EtO(472730643);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = HashUtils3.changedFlagSlot0(composer, info) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= ComposeChangeBits.changedBitForObjectA(composer, onClick);
      }

      int modifierDefault = defaults & 4;
      if (modifierDefault != 0) {
         dirty |= 384;
      } else if ((changed & 384) == 0) {
         dirty |= ComposeChangeBits.changedBitForObjectH(composer, modifier);
      }

      if (CollectionUtils4.shouldRecompose(composer, dirty, ComposeChangeBits.isChangedBitsDifferentD(dirty))) {
         if (modifierDefault != 0) {
            currentModifier = Modifier.Companion;
         }

         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEventStart(431513386);
         }

         BackgroundColor shape = TdsShape.xLarge;
         String label = StringResources3.getString(composer, 2131954630);
         String title = info.title;
         boolean titleChanged = composer.ALi(title);
         Object wrappedTitle = composer.EUR();
         // Unlike the banner, a blank but non-null title is still wrapped and kept.
         if (titleChanged || wrappedTitle == EmptyMarker19.EMPTY) {
            if (title != null) {
               wrappedTitle = BidiFormatter.getInstance().unicodeWrap(title);
            } else {
               wrappedTitle = null;
            }

            composer.EzV(wrappedTitle);
         }

         List labels = info.labels;
         String hostLabel;
         _6lZ composerImpl;
         // hostLabel is set only when labels is empty and a wrapped title exists. For example,
         // empty labels with title "x" give one formatted label, while any non-empty labels leave
         // it null.
         if (labels.isEmpty() && wrappedTitle != null) {
            composer.EtM(-78586458);
            hostLabel = ComposeUtils.stringResourceWithArg(composer, wrappedTitle, 2131954631);
            composerImpl = ImageUrlFactory.endGroupAndCast(composer, false);
         } else {
            composerImpl = ComposerHelpers.emptyGroupAndCast(composer, -78417415, false);
            hostLabel = null;
         }

         boolean itemsChanged = CollectionUtils4.changedEither(composer, labels, hostLabel);
         Object items = composer.EUR();
         // Items are remembered against labels and hostLabel. They become a one-element list of
         // hostLabel when one exists, otherwise labels itself, and are recomputed only when either
         // input changes or on first composition.
         if (itemsChanged || items == EmptyMarker19.EMPTY) {
            if (hostLabel == null || (items = SessionProvider5.singletonList(hostLabel)) == null) {
               items = labels;
            }

            composer.EzV(items);
         }

         // labels can be stored here unchanged and then cast, so info.labels must be a
         // SubListableList.
         SubListableList avatarItems = (SubListableList)items;
         // The card is clipped and bordered with the xLarge shape, then filled, then made
         // clickable with the label and onClick. addSpace4 wraps the whole chain.
         Modifier containerModifier = ComposeUtils2.addSpace4(ComposeLambdaFactory.clickableWithLabel(BackgroundModifier.background(ChampionStringHelper.border(composer, ClipHelper.clip(currentModifier, shape), shape, 0.0F), shape, ComposeUtils2.getFirstLineOffset(composer)), label, onClick, 0, true));
         MeasurePolicy measurePolicy = ComposeUtils.columnPolicy(composer, 0);
         int compositeHash = ComposeNodeHelper.compositeKeyHash(composer);
         PersistentFeedMap locals = _6lZ.A04(composerImpl);
         Modifier materialized = ModifierChain.materialize(composer, containerModifier);
         Function0 nodeFactory = EmptyLambda.nodeFactory;
         if (composerImpl.A09 == null) {
            ComposeNodeHelper.invalidApplier();
            throw ExceptionFactory.createAndThrow();
         }

         ComposerSetter.createNode(composer, composerImpl, nodeFactory);
         // Unlike the banner, all node properties are applied in one updateNode call right after
         // the node is created.
         NodeUpdater3.updateNode(composer, measurePolicy, locals, materialized, compositeHash);
         ColumnScopeHolder column = ColumnScopeHolder.INSTANCE;
         Painter3 icon = PainterResources.painterFor(composer, TdsIcons.commentLive);
         long iconColor = ImageUrlFactory.readIconColor(composer);
         ModifierCompanion companion = Modifier.Companion;
         IconComposable2.drawIcon(composer, SheetModifiers.sizedLarge(companion), icon, iconColor);
         float spacing = TdsSpacing.space2_5;
         ImageUrlFactory.addSpacer(composer, companion, spacing);
         long count = info.count;
         Alignment4 centered = SheetModifiers.centered;
         FacepileRow.render(composer, centered, FacepileDefaults.INSTANCE, avatarItems, 3456, 0, count);
         // weightSpacer takes the column scope and places a weighted gap between the facepile and
         // the button.
         ComposeModifierHelpers.weightSpacer(column, composer, companion);
         ImageUrlFactory.addSpacer(composer, companion, spacing);
         Object clickLambda = composer.EUR();
         // The alignment lambda has no key to compare, so it is created only on first composition.
         // dirty >> 3 moves onClick's bit group down one slot before shiftedFlags adjusts it for
         // the button.
         ActionButton4.render(composer, ImageUrlFactory.alignedModifier(centered, clickLambda == EmptyMarker19.EMPTY ? ComposeUtils.rememberLambda(composer, 152) : clickLambda), ButtonColors2.defaults(composer), label, onClick, ComposeModifierHelpers.shiftedFlags(dirty >> 3));
         if (ComposerTracing.endNodeAndCheckTracing(composerImpl, true)) {
            ComposerTracing.traceEventEnd(-1168146004);
         }
      } else {
         composer.Erx();
      }

      ScopeUpdate scope = composer.AYy();
      if (scope != null) {
         // The restart block captures the same arguments along with the modifier actually used.
         scope.block = new DispatchLambda6(changed, defaults, 111, info, onClick, currentModifier);
      }
   }
}
