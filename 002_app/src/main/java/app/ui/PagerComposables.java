/*
 * Builds a map card with Jetpack Compose. PagerScaffold reads a card style from a composition
 * local or remembers a default one. It remembers the selected page, an expanded flag and a pager
 * state built from the card data, draws the map tile in a clipped box, and can add an expand
 * button and a page carousel. PagerContent passes the pager state, style, places and click
 * callback to a PagerRowContent body inside a padded, full-width modifier. Each composable opens a
 * restart group, ORs the change bits of each parameter into a dirty mask, skips its body when the
 * change check fails, and at the end registers a lambda that replays the call.
 */
package app.ui;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Declared abstract with only static members, so its composables are called without an instance.
 */
public abstract class PagerComposables {
   public static final Integer defaultPageCount;

   static {
      defaultPageCount = Constants2.DEFAULT_PAGE_COUNT;
   }

   /**
    * Change bits sit in 3-bit slots starting at bit 1 of changed, in this order: places (mask 6),
    * style (48), state (384), selectedPage (3072), a null slot (24576), modifier (196608) and
    * onPageClick (1572864). When a caller passes 0, as PagerScaffold does, every slot is filled
    * here from the composer.
    */
   public static final void PagerContent(PagerState state, Composer composer, Modifier3 modifier, MapCarouselStyle style, List places, Function1 onPageClick, int selectedPage, int changed) {
      composer.startRestartGroup(-587855278);
      // Collect the change flags of every parameter that the caller did not mark as known.
      int dirty;
      // The mask starts from the result for places only when the caller left slot 0 empty;
      // otherwise the caller's bits are taken as they are.
      if ((changed & 6) == 0) {
         dirty = ComposerHelpers.changedFlagFromBit(ComposeChangeBits.readChangedObjectFlagged(composer, places, changed) ? 1 : 0) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= HashUtils3.changedFlag32(composer, style);
      }

      if ((changed & 384) == 0) {
         dirty |= ComposeChangeBits.changedFlag256(composer, state);
      }

      if ((changed & 3072) == 0) {
         dirty |= ComposerFlags.intChangeFlag1024(composer, selectedPage);
      }

      if ((changed & 24576) == 0) {
         dirty |= ComposeChangeBits.changedBitForObjectJ(composer, null);
      }

      if ((196608 & changed) == 0) {
         dirty |= ComposeChangeBits.changedBitForObjectK(composer, modifier);
      }

      if ((1572864 & changed) == 0) {
         dirty |= ComposeChangeBits.changedBitForObjectD(composer, onPageClick);
      }

      // When shouldCompose returns false, the else branch calls skipToGroupEnd, which keeps the
      // group's previous content instead of running the body again.
      if (CollectionUtils4.shouldCompose(composer, dirty, ComposeChangeBits.isChangedBitsDifferentJ(dirty))) {
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEventStart(420576046);
         }

         // The caller's modifier is widened to full width, padded by 88 and then again with 4 and
         // 12. The row body gets the selected page, pager state, style, places and click callback,
         // and tracing is ended only when the helper returns true.
         if (ComposerFlags.applyModifierWithKey(composer, ModifierChain2.paddingFourEdges(SheetModifiers.padAll(ImageUrlFactory.fillWidth(modifier), 88.0F), 4.0F, 12.0F), new PagerRowContent(selectedPage, 6, state, style, places, onPageClick), 442374952)) {
            ComposerTracing.traceEventEnd(-335666521);
         }
      } else {
         composer.skipToGroupEnd();
      }

      // endRestartGroup can return null, so the replay lambda is attached only when a scope
      // exists. The lambda keeps every argument plus the original changed bits for the rerun.
      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateBlock = new ComposeContentLambda3(modifier, style, places, state, onPageClick, selectedPage, changed, 120);
      }

   }

   /**
    * The defaults bits choose fallbacks: 2 for options (MapCardOptions.DEFAULT), 4 for callback
    * (StyleHolder.handler) and 8 for modifier (Modifier3.Companion). The change slots are data
    * (mask 6), options (48), callback (384) and modifier (3072).
    */
   public static final void PagerScaffold(Composer composer, Modifier3 modifier, CallbackInterface callback, MapCardOptions options, MapCardData data, int changed, int defaults) {
      // These locals start as the arguments and are swapped for defaults below. The restart block
      // captures these resolved values, not the raw parameters.
      Modifier3 currentModifier = modifier;
      CallbackInterface currentCallback = callback;
      MapCardOptions currentOptions = options;
      Preconditions.checkIndex(data, 0);
      composer.startRestartGroup(86606525);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = HashUtils3.changedFlag4(composer, data) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         int flag;
         // A defaulted options argument is marked 16 (unchanged) without asking the composer,
         // because the value passed in is replaced anyway. Otherwise 32 means it changed and 16
         // means it is the same.
         if ((defaults & 2) == 0) {
            boolean optionsChanged = composer.changed(options);
            flag = 32;
            if (!optionsChanged) {
               flag = 16;
            }
         } else {
            flag = 16;
         }

         dirty |= flag;
      }

      if ((changed & 384) == 0) {
         int flag;
         // This is the same scheme one slot higher: 256 means changed and 128 means unchanged, and
         // a defaulted callback is marked 128.
         if ((defaults & 4) == 0) {
            boolean callbackChanged = composer.changed(callback);
            flag = 256;
            if (!callbackChanged) {
               flag = 128;
            }
         } else {
            flag = 128;
         }

         dirty |= flag;
      }

      int modifierDefault = defaults & 8;
      // A defaulted modifier gets 3072, which sets both bits 1024 and 2048 of slot 3. Only a
      // modifier that was passed in is compared by the composer.
      if (modifierDefault != 0) {
         dirty |= 3072;
      } else if ((changed & 3072) == 0) {
         dirty |= ComposeChangeBits.changedBitForObjectI(composer, modifier);
      }

      if (CollectionUtils4.shouldCompose(composer, dirty, ComposeChangeBits.anyParamChanged(dirty))) {
         // startDefaults opens the group in which the default values are resolved, and
         // endDefaultsAndIsTracing below closes it.
         composer.startDefaults();
         // When bit 0 of changed is set and the defaults are still valid, the earlier defaults
         // stand. The callback slot is still cleared when callback is defaulted, so its bits read
         // empty and the callback checks further down ask the composer.
         if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            dirty = DefaultsHelper.skipDefaults(composer, defaults, dirty);
            if ((defaults & 4) != 0) {
               dirty &= ~896;
            }
         } else {
            // Otherwise each defaulted argument is replaced. Clearing its slot (112 for options,
            // 896 for callback) drops the 16 or 128 set above, so that slot reads as unknown,
            // while the modifier slot keeps its 3072.
            if ((defaults & 2) != 0) {
               currentOptions = MapCardOptions.DEFAULT;
               dirty &= ~112;
            }

            if ((defaults & 4) != 0) {
               currentCallback = StyleHolder.handler;
               dirty &= ~896;
            }

            if (modifierDefault != 0) {
               currentModifier = Modifier3.Companion;
            }
         }

         if (ComposeUtils.endDefaultsAndIsTracing(composer)) {
            ComposerTracing.traceEventStart(-1405558047);
         }

         composer.startReplaceGroup(1624499428);
         LocalKey key = SimpleStateComposable.SIMPLE_STATE_KEY;
         ComposerImpl composerImpl = (ComposerImpl)composer;
         MapCardStyle cardStyle = (MapCardStyle)CompositionLocalConsumer.consume(key, composerImpl);
         ComposerImpl nodeComposer = ImageUrlFactory.endGroupAsImpl(composer, false);
         // Without a provided style a default one is remembered.
         if (cardStyle == null) {
            Object remembered = ImageUrlFactory.startGroupAndRemembered(composer, -1180113440);
            if (remembered == EmptyMarker19.EMPTY) {
               remembered = new MapCardStyle(null, null, null, null, 0.0F, 0.0F, 31);
               composerImpl.updateValue(remembered);
            }

            cardStyle = (MapCardStyle)remembered;
         } else {
            // A provided style opens a replace group with a different key, so the two cases stay
            // separate groups in the slot table.
            composer.startReplaceGroup(1624498415);
         }

         Object pageState = CollectionUtils.prepareAndGet(composer, nodeComposer, false);
         Object empty = EmptyMarker19.EMPTY;
         // The selected page is remembered as mutable state that starts at 0 on the first pass;
         // later passes get the stored state back.
         MutableState selectedPage = (MutableState)(pageState == empty ? HashUtils3.rememberStateOf(composer, Integer.valueOf(0)) : pageState);
         // Two nullable state holders and one remembered slot persist across passes, and they are
         // handed to the effect and to the carousel click handler below.
         Object firstHolder = ComposeChangeBits.rememberNullState(composer, empty, null);
         Object scopeHolder = ComposeChangeBits.rememberSlot(composer, empty);
         CompositionLocalConsumer.consume(ViewLocals.KEY, composerImpl);
         Object secondHolder = ComposeChangeBits.rememberNullState(composer, empty, null);
         CompositionLocalConsumer.consume(ScopeLocals.KEY, composerImpl);
         MutableState expanded = IteratorUtils2.rememberMutableState(composer);
         // dataDirty keeps only the data slot (mask 14, bits 1 to 3), where the value 4 means data
         // changed since the last pass.
         int dataDirty = dirty & 14;
         boolean dataChanged = CollectionUtils4.equalsFlag(dataDirty, 4);
         Object rememberedCount = composer.rememberedValue();
         // The supplier given to rememberPager is rebuilt from data when data changed or nothing
         // is remembered yet; otherwise the stored supplier is reused.
         RememberedPagerState pagerState = PagerStates.rememberPager(composer, (Function0)(dataChanged || rememberedCount == empty ? CallbackFactory.create(composer, data, 150) : rememberedCount), 0, 0, 3);
         // The corner shape comes from cardStyle.cornerRadius and clips the box further down.
         ColorScheme4 shape = ColorHelper2.withRadius(cardStyle.cornerRadius);
         // The effect object is recreated when expanded, the pager state or data changes, so the
         // effect launched with pagerState works on the current values.
         boolean effectChanged = ComposeChangeBits.anyChanged(composer, expanded, null, composer.changed(pagerState), CollectionUtils4.equalsFlag(dataDirty, 4));
         Object effect = composer.rememberedValue();
         if (effectChanged || effect == empty) {
            effect = new ResumableTask2(data, pagerState, expanded, secondHolder, firstHolder, selectedPage, null, 20);
            composer.updateRememberedValue(effect);
         }

         ImageUrlFactory.launchEffect(composer, effect, pagerState);
         // The card first takes the style's aspect ratio and is then clipped to the rounded shape.
         Modifier3 clipped = ClipHelper.clip(ShapeHelper.aspectRatio(currentModifier, cardStyle.aspectRatio, false), shape);
         boolean expandedChanged = composer.changed(expanded);
         Object inputHandler = composer.rememberedValue();
         // The input handler is remembered and is rebuilt only when the expanded state object
         // changes.
         if (expandedChanged || inputHandler == empty) {
            inputHandler = new StateLambda(expanded, 11);
            composer.updateRememberedValue(inputHandler);
         }

         Modifier3 boxModifier = ImageUrlFactory.withInputHandler(clipped, inputHandler);
         MeasurePolicy policy = ImageUrlFactory.boxMeasurePolicy(false);
         int keyHash = ComposeNodeHelper.currentKeyHash(composer);
         PersistentFeedMap locals = ComposerImpl.currentLocals(nodeComposer);
         Modifier3 materialized = ModifierChain.materialize(composer, boxModifier);
         Function0 factory = EmptyLambda.CREATE;
         // A layout node can only be created with an applier; without one the helper reports it
         // and an exception is thrown before createNode runs.
         if (nodeComposer.applier == null) {
            ComposeNodeHelper.invalidApplier();
            throw ExceptionFactory.createAndThrow();
         }

         ComposerSetter.createNode(composer, nodeComposer, factory);
         NodeUpdater3.applyAll(composer, policy, locals, materialized, keyHash);
         ArrangementHolder boxScope = ArrangementHolder.INSTANCE;
         AlignmentSpec alignment = ImageUrlFactory.startGroupAlignment(composer, -1554373467);
         // The map tile fills the box and is composed before the button and the carousel, which
         // are added after it in the same box.
         ComposerHelpers.composeTile(composer, SheetModifiers.FILL_MODIFIER, 0, cardStyle.map.content);
         ComposerImpl.endGroup(nodeComposer, false);
         // Each branch opens a replace group with its own key, and the endGroup after the branch
         // closes whichever one was opened. This keeps the groups balanced when showExpandButton
         // flips.
         if (currentOptions.showExpandButton) {
            composer.startReplaceGroup(-1554197573);
            ExpandButtonStyle buttonStyle = cardStyle.expandButton;
            Modifier3 buttonModifier = ImageUrlFactory.alignIn(boxScope, alignment);
            boolean stateChanged = composer.changed(expanded);
            boolean callbackChanged;
            // Slot 2 (mask 896) holds the callback bits: 384 static, 256 changed, 128 same, 0
            // unknown. XOR with 384 maps these to 0, 128, 256 and 384, so only an unknown slot (or
            // one with bit 512 set) goes above 256 and makes the composer compare callback.
            // Example: bits 256 give 128, the compare is skipped, and (dirty & 384) == 256 marks
            // it changed; bits 0 give 384, and the composer decides.
            if ((dirty & 896 ^ 384) <= 256 || !composer.changed(currentCallback)) {
               callbackChanged = false;
               if ((dirty & 384) == 256) {
                  callbackChanged = true;
               }
            } else {
               callbackChanged = true;
            }

            boolean shouldUpdate = stateChanged | callbackChanged;
            Object onExpand = composer.rememberedValue();
            if (shouldUpdate || onExpand == empty) {
               // The expand handler captures callback and expanded, and it is reused until one of
               // them changes.
               onExpand = new ExpandAllLambda(30, currentCallback, expanded);
               composer.updateRememberedValue(onExpand);
            }

            // Passing 0 as changed makes PageArrowIndicator check every parameter itself.
            PageArrowIndicator(composer, buttonModifier, buttonStyle, (Function0)onExpand, 0);
         } else {
            composer.startReplaceGroup(-1553793953);
         }

         ComposerImpl.endGroup(nodeComposer, false);
         List places;
         // The carousel appears only when showCarousel is set and data has items. places is
         // assigned only after showCarousel passes, because && stops early.
         if (currentOptions.showCarousel && !(places = data.items).isEmpty()) {
            composer.startReplaceGroup(-1553655600);
            MapCarouselStyle carouselStyle = cardStyle.carousel;
            int page = ActionStateHelper.intValue(selectedPage);
            Modifier3 carouselModifier = IteratorUtils.placeIn(boxScope, alignment);
            // The page click handler captures more values, so a change in the pager state, the
            // scope holder, expanded or the data slot rebuilds it. The callback test repeats the
            // slot-2 logic above.
            boolean stateChanged = ComposeChangeBits.anyChangedOf(composer, pagerState, scopeHolder, null, composer.changed(expanded)) | ComposerFlags.isFlagFour(dataDirty);
            boolean callbackChanged;
            if ((dirty & 896 ^ 384) <= 256 || !composer.changed(currentCallback)) {
               callbackChanged = false;
               if ((dirty & 384) == 256) {
                  callbackChanged = true;
               }
            } else {
               callbackChanged = true;
            }

            boolean shouldUpdate = stateChanged | callbackChanged;
            Object onPageClick = composer.rememberedValue();
            if (shouldUpdate || onPageClick == empty) {
               onPageClick = new DispatchLambda15(22, currentCallback, data, scopeHolder, selectedPage, expanded, firstHolder, pagerState, secondHolder);
               composer.updateRememberedValue(onPageClick);
            }

            // The carousel receives the page read from the selected-page state and changed 0, so
            // PagerContent compares each of its parameters on its own.
            PagerContent(pagerState, composer, carouselModifier, carouselStyle, places, (Function1)onPageClick, page, 0);
         } else {
            composer.startReplaceGroup(-1552411105);
         }

         if (ComposeChangeBits.rememberSkipFrameCached(nodeComposer, false)) {
            ComposerTracing.traceEventEnd(689999393);
         }
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         // The replay lambda takes the resolved values along with the original changed and
         // defaults bits. On a rerun, the defaults bits apply the same fallbacks again.
         scope.updateBlock = new ComposeWrapperParams(currentModifier, currentCallback, currentOptions, data, defaults, changed, 36);
      }

   }

   /**
    * The change slots are place (6), index (48), selected (384), style (3072), a null slot
    * (24576), modifier (196608) and onClick (1572864).
    */
   public static final void PageLabel(Composer composer, Modifier3 modifier, MapCarouselStyle style, MotionEventInfo place, Function0 onClick, int index, int changed, boolean selected) {
      composer.startRestartGroup(-426460020);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = HashUtils3.changedFlag4(composer, place) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= ComposerFlags.intChangeFlag16(composer, index);
      }

      if ((changed & 384) == 0) {
         dirty |= ComposerFlags.boolChangeFlag128(composer, selected);
      }

      if ((changed & 3072) == 0) {
         dirty |= ComposeChangeBits.changedBitForObjectI(composer, style);
      }

      if ((changed & 24576) == 0) {
         dirty |= ComposeChangeBits.changedBitForObjectJ(composer, null);
      }

      if ((196608 & changed) == 0) {
         dirty |= ComposeChangeBits.changedBitForObjectK(composer, modifier);
      }

      if ((1572864 & changed) == 0) {
         dirty |= ComposeChangeBits.changedBitForObjectD(composer, onClick);
      }

      // 599186 is the unchanged value 2 shifted into each of the seven slots
      // (2+16+128+1024+8192+65536+524288), and the mask 599187 adds bit 0. notEqual is true when
      // any slot lacks its unchanged bit or bit 0 is set; for example, a changed index puts 32
      // instead of 16 in slot 1 and breaks the match.
      if (CollectionUtils4.shouldCompose(composer, dirty, CollectionUtils4.notEqual(599187 & dirty, 599186))) {
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEventStart(-1262529266);
         }

         ColorScheme4 shape = ColorHelper2.defaultShape();
         Modifier3 base = Modifier3.Companion;
         // Only a selected tile gets a selectedBorder outline in the default shape; an unselected
         // tile appends the plain modifier, which adds nothing.
         Modifier3 selection = selected ? BorderHelper.border(base, shape, style.selectedBorder) : base;
         HorizontalAlignment horizontalAlignment = AlignmentConstants.HORIZONTAL_ALIGNMENT;
         // The caller's modifier is padded by 80 and clipped to the shape, and the selection
         // border is appended after the clip.
         Modifier3 clipped = ClipHelper.clip(BorderModifiers.clipTo(SheetModifiers.padAll(modifier, 80.0F), shape), shape).then(selection);
         long tileColor = style.tileBackgroundColor;
         ShapeSpec backgroundShape = DefaultColor.DEFAULT;
         // The tile background is tileBackgroundColor drawn with DefaultColor.DEFAULT.
         Modifier3 withBackground = BackgroundModifier.background(clipped, backgroundShape, tileColor);
         boolean clickChanged = ComposeChangeBits.functionParamChanged(dirty);
         Object rememberedClick = composer.rememberedValue();
         // The click wrapper around onClick is rebuilt only when the onClick bits report a change
         // or nothing is remembered yet, and the tile is made clickable with enabled set to true.
         Modifier3 clickable = PaddingModifiers.wrapped(ClickableModifier2.clickable(withBackground, null, null, (Function0)(clickChanged || rememberedClick == EmptyMarker19.EMPTY ? ComposerHelpers.rememberCallback(composer, onClick, 1196) : rememberedClick), true));
         MeasurePolicy rowPolicy = ImageUrlFactory.columnPolicy(composer, horizontalAlignment);
         int keyHash = ImageUrlFactory.toHash(ComposeNodeHelper.currentKey(composer));
         ComposerImpl composerImpl = (ComposerImpl)composer;
         PersistentFeedMap locals = ComposerImpl.currentLocals(composerImpl);
         Modifier3 materialized = ModifierChain.materialize(composer, clickable);
         Function0 factory = EmptyLambda.CREATE;
         if (composerImpl.applier == null) {
            ComposeNodeHelper.invalidApplier();
            throw ExceptionFactory.createAndThrow();
         }

         // The tile is a column node, and the setters obtained here are reused for the badge and
         // text nodes below.
         ComposerSetter.createNode(composer, composerImpl, factory);
         NodeSetter setPolicy = EmptyLambda.SET_POLICY;
         NodeSetter setLocals = NodeSetters.setPolicy(composer, rowPolicy, locals, setPolicy);
         Integer hash = keyHash;
         NodeSetter setHash = EmptyLambda.SET_KEY_HASH;
         NodeUpdater3.set(composer, hash, setHash);
         Function1 hashUpdate = EmptyLambda.KEY_HASH_UPDATE;
         NodeSetter setModifier = ComposerHelpers.updateModifier(composer, materialized, hashUpdate);
         ColumnScopeHolder column = ColumnScopeHolder.INSTANCE;
         Alignment badgeAlignment = AlignmentConstants.CONTENT_ALIGNMENT;
         // Badge with the page number.
         Modifier3 badgeModifier = BackgroundModifier.background(SpacerHelper.square(SheetModifiers.fillModifier(base)), backgroundShape, style.badgeBackgroundColor);
         // The badge is a full-size square in badgeBackgroundColor whose content is placed by
         // CONTENT_ALIGNMENT.
         MeasurePolicy badgePolicy = BoxPolicies.forAlignment(badgeAlignment, false);
         int badgeHash = ComposerHelpers.currentHash(composer);
         PersistentFeedMap badgeLocals = ComposerImpl.currentLocals(composerImpl);
         Modifier3 badgeMaterialized = ModifierChain.materialize(composer, badgeModifier);
         ComposerSetter.createNode(composer, composerImpl, factory);
         NodeUpdater3.set(composer, badgePolicy, setPolicy);
         NodeUpdater3.set(composer, badgeLocals, setLocals);
         ComposerHelpers.setKeyHash(composer, hashUpdate, setHash, badgeHash);
         NodeUpdater3.set(composer, badgeMaterialized, setModifier);
         // These empty replace groups open and close in matched pairs around the label, so the
         // badge keeps the same group layout on every pass.
         composer.startReplaceGroup(313978017);
         ComposerImpl.endGroup(composerImpl, false);
         composer.startReplaceGroup(314046899);
         composer.startReplaceGroup(314084222);
         ComposerImpl.endGroup(composerImpl, false);
         composer.startReplaceGroup(314185996);
         // The badge shows a one-based number, so index 0 displays 1.
         String number = String.valueOf(index + 1);
         long fontSize = TextUnitKt.getSp(16);
         FontWeights weight = FontWeights.EMPHASIS;
         long textColor = style.badgeTextColor;
         TextStyle5 defaultStyle = TextStyle5.DEFAULT;
         long unspecified = ColorPalette5.UNSPECIFIED;
         long unspecifiedColor = ColorValue3.UNSPECIFIED;
         // The badge text uses weight EMPHASIS, 16 sp and badgeTextColor, and the remaining style
         // fields are left unspecified.
         ListUtils5.label(composer, new TextStyle5(null, null, null, weight, null, null, 0, 0, textColor, fontSize, unspecified, unspecifiedColor, unspecified), number);
         ComposerImpl.endGroup(composerImpl, false);
         ComposerImpl.endGroup(composerImpl, false);
         ComposerImpl.endGroup(composerImpl, true);
         // A spacer separates the badge from the text column.
         SpacerHelper.horizontalSpacer(composer, base);
         // Title and optional subtitle or description.
         Modifier3 textModifier = column.weighted(base);
         MeasurePolicy textPolicy = ComposeUtils.rowPolicy(composer, 0);
         int textHash = ComposerHelpers.currentHash(composer);
         PersistentFeedMap textLocals = ComposerImpl.currentLocals(composerImpl);
         Modifier3 textMaterialized = ModifierChain.materialize(composer, textModifier);
         ComposerSetter.createNode(composer, composerImpl, factory);
         NodeUpdater3.set(composer, textPolicy, setPolicy);
         NodeUpdater3.set(composer, textLocals, setLocals);
         ComposerHelpers.setKeyHash(composer, hashUpdate, setHash, textHash);
         NodeUpdater3.set(composer, textMaterialized, setModifier);
         String title = place.title;
         ListUtils5.styledText(composer, style.titleStyle, title);
         String subtitle = place.subtitle;
         // The subtitle takes priority: description is drawn only when subtitle is empty, and
         // nothing is drawn when both are empty. subtitle must be non-null, and description too
         // when subtitle is empty, because length() is called on them. Each case opens its own
         // replace group, which the endGroup after the branch closes.
         if (subtitle.length() > 0) {
            composer.startReplaceGroup(772659142);
            SpacerHelper.verticalSpacer(composer, base);
            ListUtils5.styledText(composer, style.descriptionStyle, subtitle);
         } else {
            String description = place.description;
            if (description.length() <= 0) {
               composer.startReplaceGroup(773214352);
            } else {
               composer.startReplaceGroup(772961609);
               SpacerHelper.verticalSpacer(composer, base);
               ListUtils5.styledText(composer, style.descriptionStyle, description);
            }
         }

         ComposerImpl.endGroup(composerImpl, false);
         if (ComposerHelpers.endAndIsTracing(composerImpl, true)) {
            ComposerTracing.traceEventEnd(-1967148999);
         }
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         // The replay lambda stores every argument and the original changed bits for a rerun of
         // this tile.
         scope.updateBlock = new PageLabelLambda(place, style, onClick, modifier, changed, index, 72, selected);
      }

   }

   /**
    * The change slots are style (6), a null slot (48), modifier (384) and onClick (3072).
    */
   public static final void PageArrowIndicator(Composer composer, Modifier3 modifier, ExpandButtonStyle style, Function0 onClick, int changed) {
      composer.startRestartGroup(1154500995);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = HashUtils3.changedFlag4(composer, style) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= HashUtils3.changedFlag32(composer, null);
      }

      if ((changed & 384) == 0) {
         dirty |= ComposeChangeBits.changedFlag256(composer, modifier);
      }

      if ((changed & 3072) == 0) {
         dirty |= ComposeChangeBits.changedBitForObjectB(composer, onClick);
      }

      int clickFlag = 1;
      // 1170 is 2+16+128+1024, the unchanged bit in each of the four slots. Masking with 1171 also
      // takes in bit 0, so a forced pass or any changed slot fails the equality.
      if (CollectionUtils4.shouldCompose(composer, dirty, CollectionUtils4.notEqual(dirty & 1171, 1170))) {
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEventStart(-245481701);
         }

         Object remembered = composer.rememberedValue();
         Object empty = EmptyMarker19.EMPTY;
         // The interaction source is remembered so its press state lasts across recompositions and
         // feeds both the alpha and the clickable modifier.
         InteractionState interaction = (InteractionState)ComposerFlags.rememberInteraction(composer, remembered, empty);
         // Dimmed while pressed.
         float alpha = HashUtils3.readBoolean(InteractionHelper.collectPressed(interaction, composer)) ? 0.7F : 1.0F;
         Alignment alignment = AlignmentConstants.CONTENT_ALIGNMENT;
         // The caller's modifier gets topPadding at the top and endPadding at the end, and then
         // style.size.
         Modifier3 sized = SheetModifiers.padAllRounded(PaddingModifiers.padding(modifier, 0.0F, style.topPadding, style.endPadding, 0.0F), style.size);
         float borderWidth = style.borderWidth;
         float cornerRadius = style.cornerRadius;
         // The border and the clip both use cornerRadius, and the background is backgroundColor at
         // alpha times 0.9. That gives 0.9 normally and 0.63 while pressed.
         Modifier3 decorated = ImageUrlFactory.withBackground(SessionProvider5.clipRounded(BorderModifiers.border(sized, ColorHelper2.withRadius(cornerRadius), borderWidth), cornerRadius), ColorValue3.withAlpha(alpha * 0.9F, style.backgroundColor));
         // Slot 3 (mask 7168) reads 2048 only when onClick changed; then the click wrapper is
         // rebuilt, otherwise the remembered one is reused.
         int clickChanged = (dirty & 7168) != 2048 ? 0 : clickFlag;
         Object rememberedClick = composer.rememberedValue();
         Modifier3 clickable = InteractionHelper.clickable(interaction, decorated, clickChanged != 0 || rememberedClick == empty ? ComposeUtils.wrapClick(composer, onClick, 1195) : rememberedClick);
         MeasurePolicy policy = BoxPolicies.forAlignment(alignment, false);
         int keyHash = ComposeNodeHelper.currentKeyHash(composer);
         ComposerImpl composerImpl = (ComposerImpl)composer;
         PersistentFeedMap locals = ComposerImpl.currentLocals(composerImpl);
         Modifier3 materialized = ModifierChain.materialize(composer, clickable);
         Function0 factory = EmptyLambda.CREATE;
         if (composerImpl.applier == null) {
            ComposeNodeHelper.invalidApplier();
            throw ExceptionFactory.createAndThrow();
         }

         ComposerSetter.createNode(composer, composerImpl, factory);
         NodeUpdater3.applyAll(composer, policy, locals, materialized, keyHash);
         composer.startReplaceGroup(487578573);
         long fontSize = TextUnitKt.defaultFontSize();
         long iconColor = style.iconColor;
         TextStyle5 defaultStyle = TextStyle5.DEFAULT;
         long unspecified = ColorPalette5.UNSPECIFIED;
         long unspecifiedColor = ColorValue3.UNSPECIFIED;
         // The button content is a single fixed glyph drawn in iconColor at the default font size.
         ListUtils5.text(composer, new TextStyle5(null, null, null, null, null, null, 0, 0, iconColor, fontSize, unspecified, unspecifiedColor, unspecified), "\u2922");
         if (ComposeChangeBits.rememberSkipFrameCached(composerImpl, false)) {
            ComposerTracing.traceEventEnd(-2127870081);
         }
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdate scope = composer.endRestartGroup();
      if (scope != null) {
         // The replay lambda keeps changed, onClick, style and modifier so this button can be
         // recomposed on its own.
         scope.updateBlock = new RestartLambda(changed, 61, onClick, style, modifier);
      }

   }
}
