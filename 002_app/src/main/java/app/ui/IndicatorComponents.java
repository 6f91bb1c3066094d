/*
 * Builds Compose UI for one indicator item. ItemLayout resolves the spec, shape, colors and
 * per-item state and hands them to ItemLayoutContent. LabeledIcon and TextWithIcon each draw a
 * full-size box with an optional gradient backdrop, then a column holding a label or icon, or an
 * avatar, title and trailing content. Every composable here follows the same steps: it folds the
 * caller's changed bits and its own comparisons into a dirty mask, runs its body only when a
 * helper allows it, and registers a restart block that holds its arguments. Colors move around as
 * packed long values and are wrapped by ImageUrlFactory.colorOf where an object is needed.
 * ColorSwatch separately draws an animated two-color swatch from remembered objects.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Holds only static composables. Each takes the Composer and an int changed mask in which every
 * parameter owns a three-bit field, starting at bit 1, with bit 0 set apart.
 */
public abstract class IndicatorComponents {
   /**
    * Fills the enclosing box with a two-stop linear brush built from spec.primaryColor. One stop
    * is that color with lowered alpha and the other is its contrast color; reversed swaps which
    * stop comes first.
    */
   public static final void applyGradientBrush(BoxScope scope, Composer composer, IndicatorSpec spec, int changed, boolean reversed) {
      composer.startGroup(-522477713);
      int dirty;
      // A zero field means the caller did not know whether scope changed, so the composer is
      // asked; bits the caller already set are used as given. Every parameter below follows this
      // same pattern.
      if ((changed & 6) == 0) {
         dirty = ObjectChangeFlags.flag4(composer, scope) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= ObjectChangeFlags.flag32(composer, spec);
      }

      if ((changed & 384) == 0) {
         dirty |= ComposeHelpers.boolChangeFlag128(composer, reversed);
      }

      // dirty & 147 keeps bit 0 and the low bit of each of the three fields (2, 16, 128), which
      // ItemLayout's own checks set for an unchanged value. It equals 146 only when all three read
      // that way and bit 0 is clear. Otherwise the group is ended without emitting the brush
      // again.
      if (CollectionUtils4.shouldSkipGroup(composer, dirty, CollectionUtils4.maskEquals(dirty & 147, 146))) {
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceBegin(-1006603115);
         }

         long primaryColor = spec.primaryColor;
         long fadedColor = ColorValue3.withAlpha(0.4117647F, primaryColor);
         long contrastColor = ColorValue3.contrastColor(primaryColor);
         ColorValue3[] colors = new ColorValue3[2];
         ColorValue3 endColor;
         // Without reversed (as LabeledIcon calls it) the brush runs from contrast to faded; with
         // reversed (as TextWithIcon calls it) it runs from faded to contrast.
         if (reversed) {
            colors[0] = ImageUrlFactory.colorOf(fadedColor);
            endColor = ImageUrlFactory.colorOf(contrastColor);
         } else {
            colors[0] = ImageUrlFactory.colorOf(contrastColor);
            endColor = ImageUrlFactory.colorOf(fadedColor);
         }
         colors[1] = endColor;

         List colorList = Arrays.asList(colors);
         // matchParentSize sizes the backdrop to the enclosing box, so the brush covers whatever
         // the box's other children measure to.
         if (ComposeModifiers
            .checkModifierState(
               composer,
               BackgroundModifier.backgroundWithBrush(scope.matchParentSize(Modifier3.Companion), BrushFactory.linearBrush(colorList), DefaultColor.DEFAULT)
            )) {
            ComposerTracing.traceEnd(1224781346);
         }
      } else {
         composer.endGroup();
      }

      ScopeUpdate scopeUpdate = composer.endRestartGroup();
      if (scopeUpdate != null) {
         // The restart block keeps the original changed mask along with the scope, spec and
         // reversed flag, so this call can be re-run on its own when its scope is invalidated.
         scopeUpdate.block = new RevealUpdateLambda(changed, 53, scope, spec, reversed);
      }
   }

   /**
    * Adds an empty weight(1, fill = true) slot to a column so that it takes the column's leftover
    * space; LabeledIcon uses it in place of a missing label.
    */
   public static final void addWeightedSpacer(ColumnScope2 scope, Composer composer, int changed) {
      composer.startGroup(932441116);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = ObjectChangeFlags.flag4(composer, scope) | changed;
      } else {
         dirty = changed;
      }

      if (CollectionUtils4.shouldSkipGroup(composer, dirty, ComposeHelpers.isNotFlagTwo(dirty))) {
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceBegin(-952315100);
         }

         if (ComposeModifiers.checkModifierState(composer, scope.weight(Modifier3.Companion, 1.0F, true))) {
            ComposerTracing.traceEnd(-1597937449);
         }
      } else {
         composer.endGroup();
      }

      ScopeUpdate scopeUpdate = composer.endRestartGroup();
      if (scopeUpdate != null) {
         // The restart block reuses the scope and the original changed bits.
         ComposeUtils.updateScope(scopeUpdate, scope, changed, 130);
      }
   }

   /**
    * Resolves defaults and derives the visual inputs for one item, then passes them all to
    * ItemLayoutContent. defaults is a bit set: 2 is config, 4 is itemState, 8 is modifier, 16 is
    * trailing and 32 is iconContent.
    */
   public static final void ItemLayout(Composer composer, Modifier3 modifier, ItemState itemState, ItemConfig config, ReplyState2 item, Function3 trailing,
      QuadFunction iconContent, int changed, int defaults) {
      ItemState currentItemState = itemState;
      ItemConfig currentConfig = config;
      Function3 currentTrailing = trailing;
      QuadFunction currentIconContent = iconContent;
      Modifier3 currentModifier = modifier;
      // item is required, while every other reference parameter may be replaced by a default
      // below.
      ParameterChecks.checkNotNull(item, 0);
      composer.startGroup(351461729);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = ObjectChangeFlags.flag4(composer, item) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         int flag;
         // A defaulted config will be replaced anyway, so its field is marked unchanged (16)
         // without comparing. Otherwise a changed object gives 32 and an equal one gives 16;
         // itemState follows with 256 and 128.
         if ((defaults & 2) == 0) {
            boolean configChanged = composer.changedObject(config);
            flag = 32;
            if (!configChanged) {
               flag = 16;
            }
         } else {
            flag = 16;
         }
         dirty |= flag;
      }

      if ((changed & 384) == 0) {
         int flag;
         if ((defaults & 4) == 0) {
            boolean stateChanged = composer.changedObject(itemState);
            flag = 256;
            if (!stateChanged) {
               flag = 128;
            }
         } else {
            flag = 128;
         }
         dirty |= flag;
      }

      int modifierDefault = defaults & 8;
      if (modifierDefault != 0) {
         // A defaulted modifier sets both bits of its field (1024 + 2048) so it is never compared.
         // trailing and iconContent do the same with 24576 and 196608.
         dirty |= 3072;
      } else if ((changed & 3072) == 0) {
         dirty |= ComposeChangeBits.changedFlag2048(composer, modifier);
      }

      int trailingDefault = defaults & 16;
      if (trailingDefault != 0) {
         dirty |= 24576;
      } else if ((changed & 24576) == 0) {
         dirty |= ObjectChangeFlags.flag16384(composer, trailing);
      }

      int iconDefault = defaults & 32;
      int iconFlag = 196608;
      if (iconDefault == 0) {
         if ((196608 & changed) == 0) {
            iconFlag = ComposeChangeBits.changedFlag131072(composer, iconContent);
            dirty |= iconFlag;
         }
      } else {
         dirty |= iconFlag;
      }

      if (CollectionUtils4.shouldSkipGroup(composer, dirty, ComposeChangeBits.isChangedBitsDifferentItem(dirty))) {
         composer.startDefaults();
         // When bit 0 of changed is set and the stored defaults are still valid, the defaults
         // group is closed and the passed values are kept as they are.
         if ((changed & 1) != 0 && !composer.isDefaultsInvalid()) {
            composer.endGroup();
         } else {
            // Example: defaults = 10 (2 + 8) replaces config with ItemConfig.DEFAULT and the
            // modifier with Modifier3.Companion, while itemState, trailing and iconContent keep
            // the passed values.
            if ((defaults & 2) != 0) {
               currentConfig = ItemConfig.DEFAULT;
            }
            if ((defaults & 4) != 0) {
               currentItemState = DefaultItemState.INSTANCE;
            }
            if (modifierDefault != 0) {
               currentModifier = Modifier3.Companion;
            }
            if (trailingDefault != 0) {
               currentTrailing = null;
            }
            if (iconDefault != 0) {
               currentIconContent = null;
            }
         }

         if (ComposeUtils.endDefaultsTracing(composer)) {
            ComposerTracing.traceBegin(1693360485);
         }

         // The config's spec wins, then the ambient spec, then a remembered empty spec
         IndicatorSpec spec = currentConfig.indicatorSpec;
         // With no spec in the config, the SPEC local is read. Each branch opens a movable group
         // under its own key, so slot data from one branch is never matched to the other.
         if (spec == null) {
            composer.startMovableGroup(-1547681976);
            spec = (IndicatorSpec) LocalValues.read(IndicatorLocals.SPEC, (ComposerImpl) composer);
         } else {
            composer.startMovableGroup(-1547683061);
         }

         ComposerImpl specGroup = ImageUrlFactory.asImpl(composer, false);
         // The empty spec is created only when the slot still holds EMPTY and is then stored, so
         // later recompositions reuse the same instance.
         if (spec == null) {
            Object remembered = ImageUrlFactory.startRememberGroup(composer, -733489125);
            if (remembered == EmptyMarker19.EMPTY) {
               remembered = new IndicatorSpec(null, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 16777215, 0L, 0L, 0L, 0L, 0L, 0L, false);
               ((ComposerImpl) composer).updateValue(remembered);
            }
            spec = (IndicatorSpec) remembered;
         } else {
            composer.startMovableGroup(-1547683019);
         }

         ComposerImpl.closeGroup(specGroup, false);
         CompositionLocalKey rendererLocal = IndicatorLocals.RENDERER;
         ComposerImpl impl = (ComposerImpl) composer;
         LabelRenderer renderer = (LabelRenderer) LocalValues.read(rendererLocal, impl);
         float cornerRadius = spec.cornerRadius;
         // The rounded shape is rebuilt only when cornerRadius differs from the last composition
         // or when nothing is stored yet.
         boolean radiusChanged = composer.changedFloat(cornerRadius);
         Object shapeValue = composer.rememberedValue();
         if (radiusChanged || shapeValue == EmptyMarker19.EMPTY) {
            shapeValue = ShapeFactory.roundedCorner(cornerRadius);
            composer.updateRememberedValue(shapeValue);
         }

         Shape2 shape = (Shape2) shapeValue;
         boolean selected = item.isSelected();
         long background;
         boolean highlighted;
         // highlighted is true only for a selected item whose config enables highlightSelected.
         // Unselected items take unselectedColor and are never highlighted.
         if (selected) {
            background = spec.selectedColor;
            boolean highlightSelected = currentConfig.highlightSelected;
            highlighted = true;
            if (!highlightSelected) {
               highlighted = false;
            }
         } else {
            background = spec.unselectedColor;
            highlighted = false;
         }

         boolean idChanged = composer.changedObject(item.id);
         Object stateValue = composer.rememberedValue();
         // A new state starting at false is made whenever item.id changes or nothing is
         // remembered, so expansion does not carry over from another item. Otherwise the
         // remembered state is reused.
         MutableState expandedState = (MutableState) (idChanged || stateValue == EmptyMarker19.EMPTY ? StateHelpers.mutableStateOf(composer, false) : stateValue);
         // Wraps the resolved itemState in a holder that is updated on every composition, so
         // content reading it sees the latest value.
         MutableState itemStateHolder = UpdatedState.rememberUpdated(composer, currentItemState);
         Modifier3 companion = Modifier3.Companion;
         // Only unselected items get a border in spec.borderColor along the shape; selected ones
         // use the bare modifier.
         Modifier3 borderModifier = !selected ? BorderModifier.border(companion, shape, spec.borderColor) : companion;
         composer.startMovableGroup(-1547645080);
         CompositionLocalKey contentLocal = ThemeLocals.CONTENT;
         Object contentValue = LocalValues.read(contentLocal, impl);
         ComposerImpl.closeGroup(specGroup, false);
         // The current CONTENT value is provided again around ItemLayoutContent, which receives
         // every value resolved above, including background, selected and highlighted.
         if (ComposeHelpers.provideLocal(
            composer,
            contentLocal.provides(contentValue),
            new ItemLayoutContent(
               shape, expandedState, itemStateHolder, currentModifier, borderModifier, currentConfig, item, spec, renderer, currentTrailing, currentIconContent,
               background, selected, highlighted
            ),
            1630774817
         )) {
            ComposerTracing.traceEnd(-1350643366);
         }
      } else {
         composer.endGroup();
      }

      ScopeUpdate scopeUpdate = composer.endRestartGroup();
      if (scopeUpdate != null) {
         // The restart block captures the resolved values together with the original defaults and
         // changed masks.
         scopeUpdate.block = new ItemLayoutUpdateLambda(
            currentIconContent, currentItemState, currentTrailing, currentModifier, item, currentConfig, defaults, changed, 79
         );
      }
   }

   /**
    * Draws a full-size centered box: an optional non-reversed gradient backdrop, then a column
    * with the item label or a weighted spacer, followed by the icon when it is enabled.
    */
   public static final void LabeledIcon(Composer composer, Modifier3 modifier, ItemConfig config, ReplyState2 item, IndicatorSpec spec, QuadFunction iconContent,
      int changed, int defaults, long color, boolean showGradient, boolean expanded) {
      Modifier3 currentModifier = modifier;
      composer.startGroup(-185461462);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = ObjectChangeFlags.flag4(composer, item) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= ObjectChangeFlags.flag32(composer, config);
      }

      if ((changed & 384) == 0) {
         dirty |= ComposeChangeBits.changedFlag256(composer, spec);
      }

      if ((changed & 3072) == 0) {
         dirty |= ComposeHelpers.longChangeFlag1024(composer, color);
      }

      if ((changed & 24576) == 0) {
         dirty |= ComposeHelpers.boolChangeFlag8192(composer, showGradient);
      }

      if ((196608 & changed) == 0) {
         dirty |= ComposeHelpers.boolChangeFlag65536(composer, expanded);
      }

      if ((1572864 & changed) == 0) {
         dirty |= ComposeChangeBits.changedFlag1048576(composer, iconContent);
      }

      // modifier is the only parameter with a default here, flagged by bit 128 of defaults; a
      // defaulted one sets both bits of its field.
      int modifierDefault = defaults & 128;
      int modifierFlag = 12582912;
      if (modifierDefault == 0) {
         if ((12582912 & changed) == 0) {
            modifierFlag = ComposeChangeBits.changedFlag8388608(composer, modifier);
            dirty |= modifierFlag;
         }
      } else {
         dirty |= modifierFlag;
      }

      if (CollectionUtils4.shouldSkipGroup(composer, dirty, ComposeChangeBits.isChangedBitsDifferentG(dirty))) {
         // The default is applied only once the body runs, so the restart block below sees the
         // replaced modifier.
         if (modifierDefault != 0) {
            currentModifier = Modifier3.Companion;
         }

         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceBegin(-363007654);
         }

         FillModifier fill = SizeModifiers.FILL_MAX_SIZE;
         Modifier3 boxModifier = currentModifier.then(fill);
         Alignment alignment = AlignmentConstants.CENTER;
         MeasurePolicy boxPolicy = BoxAlignment.measurePolicy(alignment, false);
         int keyHash = ImageUrlFactory.localKeyHash(ComposeNodeHelper.currentKey(composer));
         ComposerImpl impl = (ComposerImpl) composer;
         PersistentFeedMap localMap = ComposerImpl.currentFlags(impl);
         Modifier3 materialized = ModifierMaterializer.chainModifier(composer, boxModifier);
         Function0 nodeFactory = ComposeLambdas.emptyAction;
         // Node emission needs an applier. Without one, ensureReady is called and an exception is
         // thrown, so nothing below runs.
         if (impl.applier == null) {
            ComposeNodeHelper.ensureReady();
            throw ExceptionFactory2.createAndThrow();
         }

         ComposerUtils.setNodeValue(composer, impl, nodeFactory);
         SuspendFunction2 setPolicy = ComposeLambdas.emptyFunction2;
         SuspendFunction2 setLocals = ImageUrlFactory.nodeFactory(composer, boxPolicy, setPolicy);
         SuspendFunction2 setKeyHash = ComposeChangeBits.rememberNullableMapping(composer, localMap, setLocals, keyHash);
         Function1 keyHashUpdater = ComposeLambdas.emptyFunction1;
         SuspendFunction2 setModifier = ChangeTracker2.inspectableModifier(composer, materialized, keyHashUpdater);
         ArrangementHolder boxScope = ArrangementHolder.DEFAULT;
         if (showGradient) {
            composer.startMovableGroup(-1139331497);
            // dirty >> 3 & 112 moves spec's field (bits 7–8 here) into the callee's second field
            // (bits 4–5). 390 = 2 + 4 + 128 + 256 sets both bits of the scope and reversed fields,
            // which are constants in this call.
            applyGradientBrush(boxScope, composer, spec, dirty >> 3 & 112 | 390, false);
         } else {
            composer.startMovableGroup(-1139274798);
         }

         Modifier3Companion companion = ComposeModifiers.endGroupCompanion(impl, false);
         Modifier3 columnModifier = PaddingModifiers.padding(SizeModifiers.FILL_MAX_WIDTH, 0.0F, 12.0F, 12.0F);
         MeasurePolicy columnPolicy = ComposeUtils.defaultColumnPolicy(composer, 0);
         int columnKeyHash = ChangeTracker2.currentKeyHash(composer);
         PersistentFeedMap columnLocals = ComposerImpl.currentFlags(impl);
         Modifier3 columnMaterialized = ModifierMaterializer.chainModifier(composer, columnModifier);
         ComposerUtils.setNodeValue(composer, impl, nodeFactory);
         NodeSetters.set(composer, columnPolicy, setPolicy);
         NodeSetters.set(composer, columnLocals, setLocals);
         ChangeTracker2.updateKeyHash(composer, keyHashUpdater, setKeyHash, columnKeyHash);
         ColumnScope2Instance column = ComposeUtils2.createColumnScope(composer, columnMaterialized, setModifier);
         String label = item.label;
         // The label is drawn only when showLabel is on and the label is non-null and non-empty.
         // Otherwise addWeightedSpacer takes its place, with changed = 6 marking the column scope
         // field as fixed.
         if (config.showLabel && label != null && label.length() != 0) {
            composer.startMovableGroup(-964912325);
            Modifier3 labelModifier = column.applyTo(fill);
            // An expanded label aligns to the top and may use any number of lines
            // (Integer.MAX_VALUE). A collapsed label stays centered and is capped at
            // config.maxLabelLines.
            MeasurePolicy labelPolicy = BoxAlignment.measurePolicy(expanded ? AlignmentConstants.TOP : alignment, false);
            int labelKeyHash = ChangeTracker2.currentKeyHash(composer);
            PersistentFeedMap labelLocals = ComposerImpl.currentFlags(impl);
            Modifier3 labelMaterialized = ModifierMaterializer.chainModifier(composer, labelModifier);
            ComposerUtils.setNodeValue(composer, impl, nodeFactory);
            NodeSetters.set(composer, labelPolicy, setPolicy);
            NodeSetters.set(composer, labelLocals, setLocals);
            ChangeTracker2.updateKeyHash(composer, keyHashUpdater, setKeyHash, labelKeyHash);
            NodeSetters.set(composer, labelMaterialized, setModifier);
            TextRenderer.label(composer, TextStyle2.withColor(spec.labelStyle, color), label, expanded ? Integer.MAX_VALUE : config.maxLabelLines, 24576);
            ComposerImpl.closeGroup(impl, true);
         } else {
            composer.startMovableGroup(-964197124);
            addWeightedSpacer(column, composer, 6);
         }

         ComposerImpl.closeGroup(impl, false);
         // The icon needs both showIcon and a non-null iconContent, and it follows a spacer.
         if (config.showIcon && iconContent != null) {
            composer.startMovableGroup(-964099815);
            StateHelpers.spacer(composer, companion);
            // dirty >> 6 & 112 moves color's field (bits 10–11) to bits 4–5, and dirty >> 12 & 896
            // moves iconContent's field (bits 19–20) to bits 7–8, for renderIcon's own mask.
            ComposeUtils.renderIcon(item.icon, ImageUrlFactory.colorOf(color), composer, iconContent, dirty >> 6 & 112 | dirty >> 12 & 896);
         } else {
            composer.startMovableGroup(-963973924);
         }

         if (SharedHelpers.closeAndCheck(impl, false)) {
            ComposerTracing.traceEnd(1125641593);
         }
      } else {
         composer.endGroup();
      }

      ScopeUpdate scopeUpdate = composer.endRestartGroup();
      if (scopeUpdate != null) {
         // The restart block keeps the caller's modifier, unless the default replaced it, along
         // with every other argument and both masks.
         scopeUpdate.block = new IconLambda(iconContent, item, spec, currentModifier, config, changed, defaults, 2, color, expanded, showGradient);
      }
   }

   /**
    * Draws a swatch through a remembered draw command, built from a transition animated over the
    * swatch's width and height and a style made from color1 and color2.
    */
   public static final void ColorSwatch(Composer composer, Modifier3 modifier, ColorSwatchSpec swatch, int changed, int defaults) {
      composer.startGroup(1812885900);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = ObjectChangeFlags.flag4(composer, swatch) | changed;
      } else {
         dirty = changed;
      }

      int modifierDefault = defaults & 2;
      if (modifierDefault != 0) {
         dirty |= 48;
      } else if ((changed & 48) == 0) {
         dirty |= ObjectChangeFlags.flag32(composer, modifier);
      }

      // 19 = 1 + 2 + 16 and 18 = 2 + 16, so both fields must read unchanged and bit 0 must be
      // clear.
      if (CollectionUtils4.shouldSkipGroup(composer, dirty, CollectionUtils4.maskEquals(dirty & 19, 18))) {
         if (modifierDefault != 0) {
            modifier = Modifier3.Companion;
         }

         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceBegin(1108923101);
         }

         AnimationClock clock = AnimationFactory.rememberClock(composer);
         int width = swatch.width;
         int height = swatch.height;
         TransitionState transition = AnimationFactory.createTransition(
            SharedHelpers.createPagingState(Alignment_verticalKt.DEFAULT_SPEC, width, height), clock, composer
         );
         long color1 = swatch.color1;
         long color2 = swatch.color2;
         // The style is rebuilt only when either color differs from the last composition or when
         // nothing is stored yet.
         boolean colorsChanged = ChampionStringHelper.changedLongPair(composer, color1, color2);
         Object style = composer.rememberedValue();
         if (colorsChanged || style == EmptyMarker19.EMPTY) {
            style = ChampionModifierHelper.createStyle(ImageUrlFactory.colorOf(color1), color2, color1);
            composer.updateRememberedValue(style);
         }

         boolean swatchChanged = SessionProvider5.hasFlag(dirty);
         // The draw command is recreated when the style, the transition or the swatch changed, so
         // drawing always uses current inputs.
         boolean anyChanged = CollectionUtils4.changedAny(composer, style, composer.changedObject(transition), swatchChanged);
         Object drawCommand = composer.rememberedValue();
         if (anyChanged || drawCommand == EmptyMarker19.EMPTY) {
            drawCommand = new DrawCommand2(12, transition, swatch, style);
            composer.updateRememberedValue(drawCommand);
         }

         if (ChampionStringHelper.checkModifierAndState(composer, modifier, drawCommand)) {
            ComposerTracing.traceEnd(84035802);
         }
      } else {
         composer.endGroup();
      }

      ScopeUpdate scopeUpdate = composer.endRestartGroup();
      if (scopeUpdate != null) {
         // The restart block receives the modifier after any default replacement.
         scopeUpdate.block = ComposeUtils2.newHor(swatch, modifier, changed, defaults, 68);
      }
   }

   /**
    * Draws a full-size box with an optional reversed gradient backdrop and a horizontally centered
    * column holding a circular avatar, a spacer, the title and, when allowed, trailing content.
    */
   public static final void TextWithIcon(Composer composer, ItemConfig config, ReplyState2 item, IndicatorSpec spec, LabelRenderer renderer, Function3 trailing,
      int changed, long color, boolean showGradient) {
      composer.startGroup(593671737);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = ObjectChangeFlags.flag4(composer, item) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         dirty |= ObjectChangeFlags.flag32(composer, config);
      }

      if ((changed & 384) == 0) {
         dirty |= ComposeChangeBits.changedFlag256(composer, spec);
      }

      if ((changed & 3072) == 0) {
         dirty |= ComposeHelpers.longChangeFlag1024(composer, color);
      }

      if ((changed & 24576) == 0) {
         dirty |= ComposeHelpers.boolChangeFlag8192(composer, showGradient);
      }

      if ((196608 & changed) == 0) {
         dirty |= ComposeChangeBits.changedInstanceFlag131072(composer, renderer);
      }

      if ((1572864 & changed) == 0) {
         dirty |= ComposeChangeBits.changedFlag1048576(composer, trailing);
      }

      if (CollectionUtils4.shouldSkipGroup(composer, dirty, ComposeChangeBits.isChangedBitsDifferentJ(dirty))) {
         if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceBegin(462865505);
         }

         Modifier3Companion companion = Modifier3.Companion;
         FillModifier fill = SizeModifiers.FILL_MAX_SIZE;
         Alignment alignment = AlignmentConstants.CENTER;
         MeasurePolicy boxPolicy = BoxAlignment.measurePolicy(alignment, false);
         int keyHash = ImageUrlFactory.localKeyHash(ComposeNodeHelper.currentKey(composer));
         ComposerImpl impl = (ComposerImpl) composer;
         PersistentFeedMap localMap = ComposerImpl.currentFlags(impl);
         Modifier3 materialized = ModifierMaterializer.chainModifier(composer, fill);
         Function0 nodeFactory = ComposeLambdas.emptyAction;
         if (impl.applier == null) {
            ComposeNodeHelper.ensureReady();
            throw ExceptionFactory2.createAndThrow();
         }

         ComposerUtils.setNodeValue(composer, impl, nodeFactory);
         SuspendFunction2 setPolicy = ComposeLambdas.emptyFunction2;
         SuspendFunction2 setLocals = ImageUrlFactory.nodeFactory(composer, boxPolicy, setPolicy);
         SuspendFunction2 setKeyHash = ComposeChangeBits.rememberNullableMapping(composer, localMap, setLocals, keyHash);
         Function1 keyHashUpdater = ComposeLambdas.emptyFunction1;
         SuspendFunction2 setModifier = ChangeTracker2.inspectableModifier(composer, materialized, keyHashUpdater);
         ArrangementHolder boxScope = ArrangementHolder.DEFAULT;
         if (showGradient) {
            composer.startMovableGroup(28601941);
            // This uses the same bit move as LabeledIcon: spec's field goes to the callee's second
            // field, and 390 fixes scope and reversed. Here reversed is true, so the gradient
            // starts from the faded color.
            applyGradientBrush(boxScope, composer, spec, dirty >> 3 & 112 | 390, true);
         } else {
            composer.startMovableGroup(28657679);
         }

         ComposerImpl.closeGroup(impl, false);
         HorizontalAlignment centerHorizontally = AlignmentConstants.CENTER_HORIZONTALLY;
         Modifier3 columnModifier = PaddingModifiers.wrapContent(fill);
         MeasurePolicy columnPolicy = ImageUrlFactory.columnPolicy(composer, centerHorizontally);
         int columnKeyHash = ChangeTracker2.currentKeyHash(composer);
         PersistentFeedMap columnLocals = ComposerImpl.currentFlags(impl);
         Modifier3 columnMaterialized = ModifierMaterializer.chainModifier(composer, columnModifier);
         ComposerUtils.setNodeValue(composer, impl, nodeFactory);
         NodeSetters.set(composer, columnPolicy, setPolicy);
         NodeSetters.set(composer, columnLocals, setLocals);
         ChangeTracker2.updateKeyHash(composer, keyHashUpdater, setKeyHash, columnKeyHash);
         ColumnScopeImpl column = ImageUrlFactory.columnScopeOf(composer, columnMaterialized, setModifier);
         Modifier3 avatarSize = SizeModifiers.size(companion, spec.avatarSize);
         Shape2 circle = ShapeFactory.CIRCLE;
         long avatarBackground;
         // The avatar is clipped to a circle before its background is painted, so the color stays
         // inside the circle. The same color is passed to the renderer below.
         Modifier3 avatarModifier = ImageUrlFactory.background(ClipModifier.clip(avatarSize, circle), avatarBackground = spec.avatarBackgroundColor);
         MeasurePolicy avatarPolicy = BoxAlignment.measurePolicy(alignment, false);
         int avatarKeyHash = ChangeTracker2.currentKeyHash(composer);
         PersistentFeedMap avatarLocals = ComposerImpl.currentFlags(impl);
         Modifier3 avatarMaterialized = ModifierMaterializer.chainModifier(composer, avatarModifier);
         ComposerUtils.setNodeValue(composer, impl, nodeFactory);
         NodeSetters.set(composer, avatarPolicy, setPolicy);
         NodeSetters.set(composer, avatarLocals, setLocals);
         ChangeTracker2.updateKeyHash(composer, keyHashUpdater, setKeyHash, avatarKeyHash);
         NodeSetters.set(composer, avatarMaterialized, setModifier);
         String imageUrl;
         // An image is requested only when a renderer was given and item.imageUrl is non-empty;
         // otherwise an empty movable group keeps the slot structure the same.
         if (renderer != null && (imageUrl = item.imageUrl).length() > 0) {
            Object remembered = ImageUrlFactory.startRememberGroup(composer, 728592087);
            // The result callback is made once and then reused from the remember group on later
            // passes.
            Function1 onResult = (Function1) (remembered == EmptyMarker19.EMPTY ? SessionProvider5.rememberLambda(composer, 124) : remembered);
            // 29360128 & dirty << 6 moves the renderer's field (bits 16–17) up to bits 22–23, and
            // the constant 1794096 supplies the fields of the other arguments.
            renderer.render(
               composer, SizeModifiers.FILL_MAX_WIDTH, circle, imageUrl, null, onResult, 29360128 & dirty << 6 | 1794096, avatarBackground, false
            );
         } else {
            composer.startMovableGroup(729024537);
         }

         // Closes the avatar node and keeps the result, which the final check at the end of the
         // body uses.
         boolean groupChanged = ChangeTracker2.endNodeGroup(impl, false);
         ImageUrlFactory.sizedSpacer(composer, companion, spec.avatarSpacing);
         String title = item.title;
         // The title uses spec.titleStyle recolored with color, is capped at config.titleMaxLines,
         // and is aligned within the column.
         TextStyle2 titleStyle = TextStyle2.withColor(spec.titleStyle, color);
         int titleMaxLines = config.titleMaxLines;
         TextRenderer.title(composer, column.align(companion), titleStyle, title, titleMaxLines, 24576);
         // Trailing content needs all three: the item has it, the config shows it and a trailing
         // lambda was passed. It sits after a 2.0 spacer.
         if (item.hasTrailing && config.showTrailing && trailing != null) {
            composer.startMovableGroup(1684043839);
            ImageUrlFactory.sizedSpacer(composer, companion, 2.0F);
            // dirty >> 9 & 14 moves color's field (bits 10–11) to bits 1–2, and dirty >> 15 & 112
            // moves trailing's field (bits 19–20) to bits 4–5.
            ImageUrlFactory.invokeTrailing(ImageUrlFactory.colorOf(color), composer, trailing, dirty >> 15 & 112 | dirty >> 9 & 14);
         } else {
            composer.startMovableGroup(1684155315);
         }

         if (ComposeChangeBits.endNodeAndCheck(impl, groupChanged)) {
            ComposerTracing.traceEnd(-1309846142);
         }
      } else {
         composer.endGroup();
      }

      ScopeUpdate scopeUpdate = composer.endRestartGroup();
      if (scopeUpdate != null) {
         // The restart block re-runs this call with the same arguments and the original changed
         // mask.
         scopeUpdate.block = new LabelLambda(config, item, spec, renderer, trailing, changed, color, showGradient);
      }
   }
}
