/*
 * Three composables for a sheet. Card renders an item inside a section with optional leading and
 * trailing slots. Header feeds SheetContent with a bottom-actions lambda built from the search
 * function, holder and item. PlayPauseButton draws a clickable tagged box with a nested rounded
 * box holding a play or pause icon. Card and Header fill omitted parameters from a defaults bit
 * mask; all three compare arguments with the last composition through a flags word and skip their
 * body when nothing changed.
 */
package app.ui;

import androidx.compose.ui.Alignment;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsShape;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class SheetComponents {
   /**
    * Flags slots run holder, onAction, modifier, searchFunction, leadingContent, trailingContent,
    * onClick, item; bit i of defaults marks parameter i as omitted, so 4 is modifier and 0x80 is
    * item. An omitted parameter gets both low bits of its slot set, which skips its change check;
    * for example, defaults 0x20 ORs 0x30000 into dirty for trailingContent.
    */
   public static final void Card(Composer composer, Modifier3 modifier, SearchFunction searchFunction, MusicRecsItemModel item, MusicRecsHolder holder, Function0 onClick, Function1 onAction, SuspendFunction2 leadingContent, SuspendFunction2 trailingContent, int flags, int defaults) {
      Modifier3 resolvedModifier = modifier;
      SearchFunction resolvedSearch = searchFunction;
      MusicRecsItemModel resolvedItem = item;
      Function0 resolvedOnClick = onClick;
      SuspendFunction2 resolvedLeading = leadingContent;
      SuspendFunction2 resolvedTrailing = trailingContent;
      composer.startReplaceableGroup(1166212339);
      int dirty;
      if ((flags & 6) == 0) {
         dirty = HashUtils3.changedAtParam0(composer, holder) | flags;
      } else {
         dirty = flags;
      }

      if ((flags & 0x30) == 0) {
         dirty |= ComposeChangeBits.changedInstanceAtParam1(composer, onAction);
      }

      int modifierDefault = defaults & 4;
      if (modifierDefault != 0) {
         dirty |= 0x180;
      } else if ((flags & 0x180) == 0) {
         dirty |= ComposeChangeBits.changedAtParam2(composer, modifier);
      }

      int searchDefault = defaults & 8;
      if (searchDefault != 0) {
         dirty |= 0xC00;
      } else if ((flags & 0xC00) == 0) {
         dirty |= ComposeChangeBits.changedAtParam3(composer, searchFunction);
      }

      int leadingDefault = defaults & 0x10;
      if (leadingDefault != 0) {
         dirty |= 0x6000;
      } else if ((flags & 0x6000) == 0) {
         dirty |= HashUtils3.changedInstanceAtParam4(composer, leadingContent);
      }

      int trailingDefault = defaults & 0x20;
      if (trailingDefault != 0) {
         dirty |= 0x30000;
      } else if ((flags & 0x30000) == 0) {
         dirty |= ComposeChangeBits.changedInstanceAtParam5(composer, trailingContent);
      }

      int onClickDefault = defaults & 0x40;
      if (onClickDefault != 0) {
         dirty |= 0x180000;
      } else if ((flags & 0x180000) == 0) {
         dirty |= ComposeChangeBits.changedInstanceAtParam6(composer, onClick);
      }

      int itemDefault = defaults & 0x80;
      if (itemDefault != 0) {
         dirty |= 0xC00000;
      } else if ((flags & 0xC00000) == 0) {
         dirty |= ComposeChangeBits.changedAtParam7(composer, item);
      }

      if (CollectionUtils4.shouldRecompute(composer, dirty, ComposeChangeBits.changedAmongEight(dirty))) {
         // Defaults are applied only on the recompute path; when skipped, the resolved variables
         // keep the caller's raw values for the restart block.
         if (modifierDefault != 0) {
            resolvedModifier = Modifier3.Companion;
         }

         // cardItem stays null when item is defaulted, which selects the Default playback state
         // and keeps the title hidden below.
         MusicRecsItemModel cardItem = null;
         if (searchDefault != 0) {
            resolvedSearch = null;
         }

         if (leadingDefault != 0) {
            // A defaulted leading slot reuses the stored remembered value when one exists and asks
            // for a default slot otherwise; trailing follows the same rule with its own id.
            Object remembered = composer.rememberedValue();
            resolvedLeading = (SuspendFunction2)(remembered == EmptyMarker19.empty ? ComposeUtils.rememberDefaultSlot(composer, 193) : remembered);
         }

         if (trailingDefault != 0) {
            Object remembered = composer.rememberedValue();
            resolvedTrailing = (SuspendFunction2)(remembered == EmptyMarker19.empty ? ComposeUtils.rememberDefaultSlot(composer, 194) : remembered);
         }

         if (onClickDefault != 0) {
            resolvedOnClick = null;
         }

         if (itemDefault == 0) {
            cardItem = resolvedItem;
         }

         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEventStart(-1250217336);
         }

         SyncRecord record = holder.record;
         boolean showTitle = false;
         String title = MusicRecsKt.resolveTitle(composer, record);
         PlaybackState10 playbackState;
         // showTitle needs all three of a non-null item, an account on the holder's record and a
         // non-blank item title; an item with a blank title leaves it false even when the account
         // is present.
         if (cardItem != null) {
            if (record.account != null && CollectionUtils4.isNotBlank(cardItem.title)) {
               showTitle = true;
            }

            // Artwork is picked per the holder's sourceId, so the same item can yield different
            // playback states for different holders.
            playbackState = cardItem.artworkFor(holder.sourceId);
         } else {
            playbackState = PlaybackState10.Default;
         }

         Integer sectionType = IntegerConstants.SECTION_TYPE;
         // resolvedItem now mirrors cardItem, so the restart block receives null when item was
         // defaulted.
         resolvedItem = cardItem;
         BadgeContent body = ComposableLambdaFactory.create(composer, new CardBodyLambda(holder, playbackState, cardItem, record, title, 2, showTitle), 823584446);
         // dirty << 3 moves every 3-bit slot up one parameter position, for example the holder's
         // bits 1 to 3 to bits 4 to 6, and dirty << 9 moves them up three positions.
         int shiftedFlags = ImageUrlFactory.combineFlags(dirty << 9, ComposeUtils.combineCardFlags(dirty, dirty & 0xE | 0x30));
         int paramFlags = dirty << 3;
         SectionRenderer.renderSectionContent(
            composer,
            resolvedModifier,
            resolvedSearch,
            holder,
            sectionType,
            resolvedOnClick,
            onAction,
            null,
            resolvedLeading,
            resolvedTrailing,
            null,
            body,
            FlagCombiner.combine(paramFlags, FlagMasks.mergeShifted(paramFlags, shiftedFlags)),
            6,
            768
         );
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEventEnd(1755925302);
         }
      } else {
         composer.skipToGroupEnd();
      }

      // The restart block gets the resolved values together with the original flags and defaults.
      ScopeUpdate updateScope = composer.endRestartGroup();
      if (updateScope != null) {
         updateScope.block = new RenderUpdateLambda(resolvedOnClick, resolvedTrailing, holder, resolvedItem, resolvedLeading, resolvedModifier, resolvedSearch, onAction, flags, defaults, 9);
      }
   }

   /**
    * Slots run holder, onDetentChanged, content, searchFunction, onDismiss, item; defaults bits 8,
    * 0x10 and 0x20 mark the last three as omitted. A defaulted onDismiss becomes a remembered
    * default function, while a defaulted search or item becomes null before being captured in the
    * bottom-actions lambda.
    */
   public static final void Header(Composer composer, SheetHolder holder, SearchFunction searchFunction, MusicRecsItemModel item, Function0 onDismiss, Function1 onDetentChanged, SuspendFunction2 content, int flags, int defaults) {
      SearchFunction resolvedSearch = searchFunction;
      MusicRecsItemModel resolvedItem = item;
      Function0 resolvedOnDismiss = onDismiss;
      // holder, onDetentChanged and content are required, and are checked before any group is
      // opened.
      CollectionUtils4.requireNonNullHeader(holder, onDetentChanged, content);
      composer.startReplaceableGroup(-951333875);
      int dirty;
      if ((flags & 6) == 0) {
         dirty = HashUtils3.changedAtParam0(composer, holder) | flags;
      } else {
         dirty = flags;
      }

      if ((flags & 0x30) == 0) {
         dirty |= ComposeChangeBits.changedInstanceAtParam1(composer, onDetentChanged);
      }

      if ((flags & 0x180) == 0) {
         dirty |= HashUtils3.changedInstanceAtParam2(composer, content);
      }

      int searchDefault = defaults & 8;
      if (searchDefault != 0) {
         dirty |= 0xC00;
      } else if ((flags & 0xC00) == 0) {
         dirty |= ComposeChangeBits.changedAtParam3(composer, searchFunction);
      }

      int dismissDefault = defaults & 0x10;
      if (dismissDefault != 0) {
         dirty |= 0x6000;
      } else if ((flags & 0x6000) == 0) {
         dirty |= HashUtils3.changedInstanceAtParam4(composer, onDismiss);
      }

      int itemDefault = defaults & 0x20;
      if (itemDefault != 0) {
         dirty |= 0x30000;
      } else if ((flags & 0x30000) == 0) {
         dirty |= ComposeChangeBits.changedAtParam5(composer, item);
      }

      if (CollectionUtils4.shouldRecompute(composer, dirty, ComposeChangeBits.changedAmongSix(dirty))) {
         if (searchDefault != 0) {
            resolvedSearch = null;
         }

         if (dismissDefault != 0) {
            Object remembered = composer.rememberedValue();
            resolvedOnDismiss = (Function0)(remembered == EmptyMarker19.empty ? ComposeUtils.defaultFunction(composer, 586) : remembered);
         }

         if (itemDefault != 0) {
            resolvedItem = null;
         }

         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEventStart(475789844);
         }

         // onDismiss lands in SheetContent's onDismissIntent position, which SheetContent
         // null-checks on entry; search, holder and item reach the sheet only through the
         // bottom-actions lambda.
         BottomSheetComposables3.SheetContent(composer, holder, resolvedOnDismiss, onDetentChanged, content,
            ComposableLambdaFactory.create(composer, new ArityFunction(8, resolvedSearch, holder, resolvedItem), 1854470935),
            FlagMasks.mergeMasked(dirty, ComposeUtils.combineHeaderFlags(dirty, dirty & 0xE | 0x6000)));
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEventEnd(537617169);
         }
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdate updateScope = composer.endRestartGroup();
      if (updateScope != null) {
         updateScope.block = new DispatchedComposeLambda(onDetentChanged, resolvedSearch, holder, resolvedItem, content, resolvedOnDismiss, defaults, flags, 28);
      }
   }

   /**
    * Slots run label, playing, onClick, which differs from the Java parameter order.
    */
   public static final void PlayPauseButton(Composer composer, String label, Function0 onClick, int flags, boolean playing) {
      composer.startReplaceableGroup(-1889443839);
      int dirty;
      if ((flags & 6) == 0) {
         dirty = HashUtils3.changedAtParam0(composer, label) | flags;
      } else {
         dirty = flags;
      }

      if ((flags & 0x30) == 0) {
         dirty |= ComposeHelpers.boolChangeFlag16(composer, playing);
      }

      if ((flags & 0x180) == 0) {
         dirty |= HashUtils3.changedInstanceAtParam2(composer, onClick);
      }

      // 0x93 keeps bit 0 and the lowest bit of each slot (bits 1, 4 and 7); 146 has those three
      // slot bits set with bit 0 clear, and that value is what is passed to shouldRecompute.
      if (CollectionUtils4.shouldRecompute(composer, dirty, CollectionUtils4.isFlagEqual(dirty & 0x93, 146))) {
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEventStart(-1687141112);
         }

         // The description text is chosen by playing, so when the state flips the changed
         // description rebuilds the label action below.
         String description = ComposeUtils.stringFor(composer, label, playing ? 2131954898 : 2131954899);
         Alignment center = AlignmentConstants.centerAlignment;
         ModifierCompanion companion = Modifier3.Companion;
         Modifier3 sized = SizeModifiers.padHorizontal48(companion);
         InteractionSourceHolder interactionSource = ImageUrlFactory.spacer(0);
         boolean clickChanged = BooleanHelper.changedLabel(dirty);
         Object clickAction = composer.rememberedValue();
         // The click handler uses the interaction source made just above and is rebuilt when the
         // dirty bits report a change or the slot is empty.
         Modifier3 clickable = ClickableModifier2.clickable(sized, interactionSource,
            (Function0)(clickChanged || clickAction == EmptyMarker19.empty ? ComposerHelpers.rememberLabelAction(composer, onClick, 398) : clickAction));
         boolean labelChanged = composer.changed(description);
         Object labelAction = composer.rememberedValue();
         Modifier3 tagged = StringResources2.withTag(
            ImageUrlFactory.applyLabel(clickable, labelChanged || labelAction == EmptyMarker19.empty ? ComposerHelpers.rememberLabelText(composer, description, 58) : labelAction, false),
            "magic_word_recs_music_play_button");
         LayoutPolicy outerPolicy = BoxLayout.boxMeasurePolicy(center, false);
         int outerKey = ImageUrlFactory.currentDensity(ButtonHelper.getCurrentLocals(composer));
         ComposerImpl composerImpl = (ComposerImpl)composer;
         PersistentFeedMap outerLocals = ComposerImpl.getCompositionLocals(composerImpl);
         Modifier3 outerModifier = ModifierResolver.resolveModifier(composer, tagged);
         Function0 nodeFactory = EmptyLambda.nodeFactory;
         // A missing applier throws before any node is emitted.
         if (composerImpl.applier == null) {
            ButtonHelper.throwMissingNode();
            throw FailureFactory.createAndThrow();
         }

         ComposerSetter.setNode(composer, composerImpl, nodeFactory);
         SuspendFunction2 policySetter = EmptyLambda.policySetter;
         SuspendFunction2 measureSetter = ImageUrlFactory.rememberMeasure(composer, outerPolicy, policySetter);
         SuspendFunction2 localsSetter = ComposeChangeBits.rememberNullableMapping(composer, outerLocals, measureSetter, outerKey);
         Function1 nodeUpdater = EmptyLambda.nodeUpdater;
         SuspendFunction2 modifierSetter = ComposerHelpers.rememberCallback(composer, outerModifier, nodeUpdater);
         // Inner circular box holding the icon
         Modifier3 innerShape = SharedHelpers.applyCenterAlignment(composer, SizeModifiers.padHorizontal36(companion), TdsShape.full);
         LayoutPolicy innerPolicy = BoxLayout.boxMeasurePolicy(center, false);
         int innerKey = ComposerHelpers.currentCompositeKey(composer);
         PersistentFeedMap innerLocals = ComposerImpl.getCompositionLocals(composerImpl);
         Modifier3 innerModifier = ModifierResolver.resolveModifier(composer, innerShape);
         // The inner box reuses the outer box's node factory and the setters remembered above,
         // applying its own measure policy, locals, composite key and modifier.
         ComposerSetter.setNode(composer, composerImpl, nodeFactory);
         NodeUpdater.setLayout(composer, innerPolicy, policySetter);
         NodeUpdater.setLayout(composer, innerLocals, measureSetter);
         ComposerHelpers.updateCompositeKey(composer, nodeUpdater, localsSetter, innerKey);
         NodeUpdater.setLayout(composer, innerModifier, modifierSetter);
         // Shows the pause icon while playing and the play icon otherwise.
         Painter2 icon = IconResources.painterFor(composer,
            playing ? R.drawable.threads_icons_cotton_pause_filled_24 : R.drawable.threads_icons_cotton_play_filled_24);
         long size = ImageUrlFactory.defaultSize(composer);
         IconRenderer3.render(composer, SizeModifiers.sizeHeight48(companion), icon, size);
         if (ComposerHelpers.endIfChanged(composerImpl, true)) {
            ComposerTracing.traceEventEnd(1506931559);
         }
      } else {
         composer.skipToGroupEnd();
      }

      // The restart block captures the label, onClick, playing and the caller's flags.
      ScopeUpdate updateScope = composer.endRestartGroup();
      if (updateScope != null) {
         updateScope.block = new PlayPauseUpdate(label, onClick, flags, 4, playing);
      }
   }
}
