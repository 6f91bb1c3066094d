/*
 * Draws a top toolbar with Jetpack Compose. renderToolbar first works out which of its many
 * parameters changed since the last composition and fills in defaults for those the caller left
 * out. It then emits a background box and a foreground row holding a navigation button and the
 * trailing actions, plus either custom leading content or a title with an optional subtitle. The
 * measured width of the actions is kept in a remembered holder and feeds the title's end padding
 * on the next composition. At the end a ToolbarRestarter holding the resolved arguments is
 * registered with the recompose scope, and the other public methods call renderToolbar with fixed
 * nulls, zeros and default masks.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;

import com.dalnera.barcelona.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

public abstract class Toolbar2 {

    /**
     * Change tracking uses three words. The slots in changed cover title through showDivider,
     * changed2 covers tag through bottomContent, and defaultBits marks the parameters whose passed
     * value is replaced by a default. title, onBack and bottomContent have no default bit, so they
     * are always used exactly as passed.
     */
    public static final void renderToolbar(Composer composer, Modifier3 modifier, Modifier3 trailingModifier,
                                           ColorValue3 contentColor, TextStyle5 style, IconKind iconKind,
                                           NavigationTag tag, String title, String subtitle,
                                           Function0 onBack, Function0 onClose,
                                           SuspendFunction2 leading,
                                           Function3 trailing,
                                           QuadFunction bottomContent,
                                           float bottomPadding,
                                           int maxLines, int changed, int changed2, int defaultBits,
                                           boolean showDivider, boolean clickable, boolean pressable) {
        // The resolved copies start as the passed values and are overwritten only in the defaults
        // branch below. These copies, not the raw parameters, are what ToolbarRestarter receives
        // at the end.
        Modifier3 resolvedModifier = modifier;
        Modifier3 resolvedTrailingModifier = trailingModifier;
        ColorValue3 resolvedContentColor = contentColor;
        TextStyle5 resolvedStyle = style;
        IconKind resolvedIconKind = iconKind;
        NavigationTag resolvedTag = tag;
        String resolvedSubtitle = subtitle;
        Function0 resolvedOnClose = onClose;
        SuspendFunction2 resolvedLeading = leading;
        Function3 resolvedTrailing = trailing;
        // paramsValid is passed on to the nav button's clickable modifier and used as the flag
        // when several groups are closed further down.
        boolean paramsValid = ParamChecks.checkNotNull(title, onBack);
        // This is the restart group whose recompose scope is fetched after the body, whether the
        // body ran or was skipped.
        composer.startRestartGroup(-1551372821);
        int dirty;
        // When the caller has not filled title's slot (mask 6), the composer is asked whether
        // title changed; otherwise the caller's bits are kept. Each parameter repeats this pattern
        // with its own mask: 48 for onBack, 384 for modifier, 3072 for trailing, and so on.
        if ((changed & 6) == 0) {
            dirty = ChangedFlags.objectFlag(composer, title) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= ComposeChangeBits.changedFlag32(composer, onBack);
        }
        int modifierDefault = defaultBits & 4;
        // A defaulted parameter gets its whole slot set without asking the composer, because its
        // real value is chosen in the defaults branch rather than taken from the caller.
        if (modifierDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= ComposeChangeBits.changedFlag256(composer, modifier);
        }
        int trailingDefault = defaultBits & 8;
        if (trailingDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= ComposeChangeBits.changedFlag2048(composer, trailing);
        }
        int subtitleDefault = defaultBits & 16;
        if (subtitleDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= ComposeChangeBits.changedFlag16384(composer, subtitle);
        }
        // bottomPadding, style and maxLines each set one of two values in their slot. The larger
        // value (here 131072) is used when the composer reports a change, and the smaller one
        // (65536) when there is no change or the parameter is defaulted. Example: bottomPadding
        // going from 0 to 8 gives 131072.
        if ((changed & 196608) == 0) {
            int flag;
            if ((defaultBits & 32) == 0) {
                boolean paddingChanged = composer.changedFloat(bottomPadding);
                flag = 131072;
                if (!paddingChanged) {
                    flag = 65536;
                }
            } else {
                flag = 65536;
            }
            dirty |= flag;
        }
        if ((changed & 1572864) == 0) {
            int flag;
            if ((defaultBits & 64) == 0) {
                boolean styleChanged = composer.changedObject(style);
                flag = 1048576;
                if (!styleChanged) {
                    flag = 524288;
                }
            } else {
                flag = 524288;
            }
            dirty |= flag;
        }
        if ((changed & 12582912) == 0) {
            int flag;
            if ((defaultBits & 128) == 0) {
                boolean maxLinesChanged = composer.changedInt(maxLines);
                flag = 8388608;
                if (!maxLinesChanged) {
                    flag = 4194304;
                }
            } else {
                flag = 4194304;
            }
            dirty |= flag;
        }
        int iconKindDefault = defaultBits & 256;
        // iconKind is compared through the int that enumOrdinalOrMinusOne returns for it, not
        // through the object itself.
        int iconKindFlag = 100663296;
        if (iconKindDefault == 0) {
            if ((changed & 100663296) == 0) {
                iconKindFlag = ComposeHelpers.intChangeFlag33554432(composer, ComposeHelpers.enumOrdinalOrMinusOne(iconKind));
                dirty |= iconKindFlag;
            }
        } else {
            dirty |= iconKindFlag;
        }
        // showDivider follows the same scheme as iconKind. The slot is forced when the parameter
        // is defaulted, and otherwise checked only if the caller left it empty.
        int showDividerDefault = defaultBits & 512;
        int showDividerFlag = 805306368;
        if (showDividerDefault == 0) {
            if ((changed & 805306368) == 0) {
                showDividerDefault = 0;
                showDividerFlag = ComposeChangeBits.changedBooleanFlag(composer, showDivider);
                dirty |= showDividerFlag;
            }
        } else {
            dirty |= showDividerFlag;
        }
        // From tag onward the flags go into a second word that starts from changed2. The caller's
        // bits are kept and the lookups are added on top of them.
        int tagDefault = defaultBits & 1024;
        int partialDirty2;
        if (tagDefault != 0) {
            partialDirty2 = changed2 | 6;
        } else {
            tagDefault = 0;
            if ((changed2 & 6) == 0) {
                partialDirty2 = changed2 | ChangedFlags.objectFlag(composer, tag);
            } else {
                partialDirty2 = changed2;
            }
        }
        int clickableDefault = defaultBits & 2048;
        if (clickableDefault != 0) {
            partialDirty2 |= 48;
        } else {
            clickableDefault = 0;
            if ((changed2 & 48) == 0) {
                partialDirty2 |= ComposeHelpers.boolChangeFlag16(composer, clickable);
            }
        }
        int onCloseDefault;
        if ((onCloseDefault = defaultBits & 4096) != 0) {
            partialDirty2 |= 384;
        } else if ((changed2 & 384) == 0) {
            partialDirty2 |= ChangedFlags.objectFlag256(composer, onClose);
        }
        int contentColorDefault = defaultBits & 8192;
        if (contentColorDefault != 0) {
            partialDirty2 |= 3072;
        } else if ((changed2 & 3072) == 0) {
            partialDirty2 |= ComposeChangeBits.changedNullableFlag2048(composer, contentColor);
        }
        int leadingDefault = defaultBits & 16384;
        // dirty2 is first built as if leading were defaulted, then reset to partialDirty2 when it
        // is not. As a result, the 24576 slot is forced only for a defaulted leading.
        int dirty2 = partialDirty2 | 24576;
        if (leadingDefault == 0) {
            dirty2 = partialDirty2;
            if ((changed2 & 24576) == 0) {
                dirty2 = partialDirty2 | ChangedFlags.objectFlag16384(composer, leading);
            }
        }
        int trailingModifierDefault = defaultBits & 32768;
        int trailingModifierFlag = 196608;
        if (trailingModifierDefault == 0) {
            if ((changed2 & 196608) == 0) {
                trailingModifierFlag = ComposeChangeBits.changedFlag131072(composer, trailingModifier);
                dirty2 |= trailingModifierFlag;
            }
        } else {
            dirty2 |= trailingModifierFlag;
        }
        int pressableDefault = defaultBits & 65536;
        int pressableFlag = 1572864;
        if (pressableDefault == 0) {
            if ((changed2 & 1572864) == 0) {
                pressableFlag = ComposeHelpers.boolChangeFlag1048576(composer, pressable);
                dirty2 |= pressableFlag;
            }
        } else {
            dirty2 |= pressableFlag;
        }
        // bottomContent has no default bit. Every wrapper below passes changed2 = 12582912, which
        // already fills this slot, so the lookup is skipped for them.
        if ((changed2 & 12582912) == 0) {
            dirty2 |= ComposeChangeBits.changedFlag8388608(composer, bottomContent);
        }
        boolean mustRecompose;
        // Both words are masked and compared with a fixed pattern, and mustRecompose is false only
        // when dirty and dirty2 both match it. shouldExecute then receives that flag together with
        // dirty to decide whether the body runs.
        if ((dirty & 306783379) == 306783378) {
            mustRecompose = false;
            if ((4793491 & dirty2) != 4793490) {
                mustRecompose = true;
            }
        } else {
            mustRecompose = true;
        }
        if (ParamChecks.shouldExecute(composer, dirty, mustRecompose)) {
            composer.startDefaults();
            // If bit 1 of changed is set and the composer's defaults are still valid, the defaults
            // from the previous composition stand. In that case the section is skipped and only
            // the slots of defaulted parameters are cleared from dirty. Otherwise every parameter
            // whose default bit is set gets its default in the else branch.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaultBits & 32) != 0) {
                    dirty &= ~0x70000;
                }
                dirty = ChampionStringHelper.clearStyleBits(defaultBits, dirty);
                if ((defaultBits & 128) != 0) {
                    dirty &= 0xfe3fffff;
                }
            } else {
                if (modifierDefault != 0) {
                    resolvedModifier = Modifier3.Companion;
                }
                if (trailingDefault != 0) {
                    resolvedTrailing = EmptyTrailing.INSTANCE;
                }
                if (subtitleDefault != 0) {
                    resolvedSubtitle = null;
                }
                // A defaulted bottomPadding becomes 0, and its slot is cleared so that it does not
                // count as a change.
                if ((defaultBits & 32) != 0) {
                    LocalReader.read(DimensionTokens.key, (ComposerImpl) composer);
                    bottomPadding = 0.0F;
                    dirty &= ~0x70000;
                }
                if ((defaultBits & 64) != 0) {
                    // The default style is the composer's default text style, copied with
                    // TextUnits.defaultSize() and 16 sp.
                    resolvedStyle = TextStyle5.copyWith(ComposeHelpers2.defaultTextStyle(composer), TextUnits.defaultSize(), TextUnits.sp(16));
                    dirty &= ~0x380000;
                }
                if ((defaultBits & 128) != 0) {
                    // The default maxLines is 3. That exact value also makes the title padding
                    // symmetric further down.
                    maxLines = 3;
                    dirty &= 0xfe3fffff;
                }
                if (iconKindDefault != 0) {
                    resolvedIconKind = IconKind.BACK;
                }
                // showDivider and pressable go through defaultTrue and clickable through
                // defaultFalse, each with its own default bit. onClose becomes whatever
                // nullIfDefault returns for its bit.
                showDivider = ImageUrlFactory.defaultTrue(showDividerDefault, showDivider);
                if (tagDefault != 0) {
                    resolvedTag = null;
                }
                clickable = ImageUrlFactory.defaultFalse(clickableDefault, clickable);
                resolvedOnClose = ComposeUtils.nullIfDefault(onClose, onCloseDefault);
                if (contentColorDefault != 0) {
                    resolvedContentColor = null;
                }
                if (leadingDefault != 0) {
                    resolvedLeading = null;
                }
                if (trailingModifierDefault != 0) {
                    resolvedTrailingModifier = Modifier3.Companion;
                }
                pressable = ImageUrlFactory.defaultTrue(pressableDefault, pressable);
            }
            // Tracing events are emitted only while a trace is in progress.
            if (ComposeUtils.isTraceInProgress(composer)) {
                ComposerTracing.traceEventStart(414068162);
            }
            // From here the body lays out the toolbar. Colors and text come from the
            // session-provided helpers, and sizes come from the scrollState metrics of the
            // DimensionTokens local.
            ImageHelper2 imageHelper = SessionProvider5.provideImageHelper(composer);
            MeteringConfig meteringConfig = SessionProvider5.provideMeteringConfig(composer);
            LocalKey tokensKey = DimensionTokens.key;
            ComposerImpl localComposer = (ComposerImpl) composer;
            ScrollMetrics metrics;
            // packedSize is a packed long. When its masked high byte is zero, the font size is
            // taken from the theme instead.
            long titleFontSize = (metrics = ((ConnectorState) LocalReader.read(tokensKey, localComposer)).scrollState).packedSize;
            long unspecifiedSize = ColorPalette5.defaultColor;
            // fall back to the theme's font size when none is set
            if ((titleFontSize & 0xff00000000L) == 0L) {
                titleFontSize = meteringConfig.luminanceFilter.base.value;
            }
            // The nav slot is at least 48 dp wide and the toolbar is at least as tall as that
            // slot. Example: minStart 40 dp and minEnd 56 dp give navIconWidth 48 and
            // toolbarHeight 56, while minEnd 32 dp would give a height of 48.
            float navIconWidth = ComposeChangeBits.maxDp(ImageUrlFactory.toDp(metrics.minStart), 48.0F).value;
            float toolbarHeight = ComposeChangeBits.maxDp(ImageUrlFactory.toDp(metrics.minEnd), navIconWidth).value;
            // The title start padding clears the nav slot plus an 8 dp gap, so 48 + 8 = 56.
            float titleStartPadding = 0.0F + navIconWidth + 8.0F;
            Object rememberedHolder = composer.rememberedValue();
            Object empty = EmptyMarker19.empty;
            // actionsSize is remembered across compositions and starts at 0. The onSized modifier
            // on the actions row writes the measured size into it, so the width read here comes
            // from the previous layout pass and is 0 on the first pass.
            IntSizeHolder actionsSize = (IntSizeHolder) (rememberedHolder == empty ? ChangeTracker2.createHolder(composer, 0) : rememberedHolder);
            LocalKey densityKey = LocalDensity.densityKey;
            float actionsWidth = ModifierChain2.readDensity(composer, densityKey).toPx(actionsSize.getSize());
            // The end padding comes from ColorUtils2.coerceAtMost, applied to the start padding
            // with the actions width plus 8 as the other operand.
            float titleEndPadding = ColorUtils2.coerceAtMost(ImageUrlFactory.toDp(titleStartPadding), actionsWidth + 0.0F + 8.0F).value;
            // With maxLines at 3, which is also the default, the start padding is set equal to the
            // end padding so that the title is inset the same on both sides.
            if (maxLines == 3) {
                titleStartPadding = titleEndPadding;
            }
            IconKind closeKind = IconKind.CLOSE;
            int isClose;
            Number iconOverride;
            // For the close kind, the override icon comes from getIcon(CLOSE) on ChatInputState.
            // For other kinds, a value stored under Constants2.key in the connector store is tried
            // first, and getIcon(BACK) is used only when that value is null.
            if (resolvedIconKind == closeKind) {
                isClose = 1;
                composer.startReplaceableGroup(-515567329);
                iconOverride = ((ChatInputState) LocalReader.read(DimensionTokens.inputKey, localComposer)).getIcon(closeKind);
            } else {
                isClose = 0;
                iconOverride = ((ConnectorState) ModifierChain2.readLocalAt(composer, tokensKey, 1197327712)).store.values.get(Constants2.key);
                if (iconOverride == null) {
                    composer.startReplaceableGroup(-515561762);
                    iconOverride = ((ChatInputState) LocalReader.read(DimensionTokens.inputKey, localComposer)).getIcon(IconKind.BACK);
                } else {
                    composer.startReplaceableGroup(-515565854);
                }
                ImageUrlFactory.endGroup(composer, false);
            }
            ComposerImpl composerImpl = ImageUrlFactory.getComposerImpl(composer, false);
            long backgroundColor = imageHelper.backgroundColor;
            // The fade brush is rebuilt only when the background color changed or nothing has been
            // remembered yet. Otherwise the cached brush is reused.
            boolean backgroundChanged = composer.changedLong(backgroundColor);
            Object rememberedBrush = composer.rememberedValue();
            if (backgroundChanged || rememberedBrush == empty) {
                // smoothstep fade of the background color
                ColorStop[] colorStops = new ColorStop[16];
                // Stop i sits at fraction f = i/15 and takes the background alpha times 1 - e²,
                // where e = 3f² - 2f³. Example: i = 5 gives f = 1/3, e ≈ 0.259 and alpha ≈ 0.933
                // of the base. i = 0 keeps the full alpha and i = 15 reaches 0.
                int stopIndex = 0;
                do {
                    float fraction = stopIndex / 15.0F;
                    float eased = fraction * fraction * (3.0F - 2.0F * fraction);
                    colorStops[stopIndex] = ChampionStringHelper.colorStop(fraction, ColorValue3.alphaOf(backgroundColor) * (1.0F - eased * eased), backgroundColor);
                } while (++stopIndex < 16);
                rememberedBrush = BrushFactory.createBrush(colorStops);
                composer.updateRememberedValue(rememberedBrush);
            }
            BrushFactory fadeBrush = (BrushFactory) rememberedBrush;
            boolean mirrorIcon;
            // Only the built-in arrow, used when the kind is not close and there is no override,
            // follows the layout direction and is mirrored in RTL. Override icons and the close
            // icon keep mirrorIcon false.
            if (isClose == 0 && iconOverride == null) {
                composer.startReplaceableGroup(-515549154);
                mirrorIcon = LayoutDirections.isRtl(composer);
                ComposerImpl.endComposer(composerImpl, false);
            } else {
                composer.startReplaceableGroup(1197846647);
                ComposerImpl.endComposer(composerImpl, false);
                mirrorIcon = false;
            }
            Density density = ModifierChain2.readDensity(composer, densityKey);
            ThemeContext themeInsets = ComposeThemeHelper.getThemeContext(composer);
            Component statusBarInsets = new Component(themeInsets, 16);
            Object rememberedState = composer.rememberedValue();
            // insetsState holds the insets reported through the CallbackModifier built below. It
            // starts at ThemeDefaults.EMPTY.
            MutableState insetsState = (MutableState) (rememberedState == empty ? ComposeHelpers.rememberParcelableState(composer, ThemeDefaults.EMPTY) : rememberedState);
            float topInset;
            // Only a clickable toolbar reserves a top inset. That inset is measured from
            // statusBarInsets combined with the last reported insets and converted to pixels, and
            // in every other case topInset is 0, which also drops it from the spacer height and
            // the row offsets.
            if (clickable) {
                ThemeContext value = (ThemeContext) insetsState.getValue();
                topInset = density.toPx(new CombinedInsets(statusBarInsets, value).measure(density));
            } else {
                topInset = 0.0F;
            }
            // The outer chain is full width, then the background color with the default shape,
            // then the insets modifier.
            Modifier3 fullWidth = ModifierChain2.fillMaxWidthModifier(resolvedModifier);
            ShapeValue shape = DefaultColor.defaultShape;
            Modifier3 background = BackgroundModifier.applyBackground(fullWidth, shape, backgroundColor);
            Modifier3 baseModifier;
            Modifier3 insetsModifier;
            // When clickable, a CallbackModifier forwards inset changes into insetsState through a
            // remembered lambda. Otherwise the modifier returned by pickModifier is used both as
            // insetsModifier and as baseModifier for all later chains.
            if (clickable) {
                baseModifier = ImageUrlFactory.startModifier(composer, -515530752);
                Object rememberedCallback = composer.rememberedValue();
                Function1 onInsetsChanged = (Function1) (rememberedCallback == empty ? ComposeUtils.createStateLambda(composer, insetsState, 328) : rememberedCallback);
                Function1 inspector = InspectorDefaults.NO_INFO;
                CallbackModifier callbackModifier = new CallbackModifier();
                insetsModifier = callbackModifier;
                callbackModifier.onChange = onInsetsChanged;
                callbackModifier.inspector = inspector;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ComposerImpl.endComposer(composerImpl, false);
            } else {
                insetsModifier = ComposeUtils.pickModifier(composer, composerImpl, -515528461, false);
                baseModifier = insetsModifier;
            }
            Modifier3 withInsets = background.then(insetsModifier);
            ThemeContext paddingInsets;
            // For the padding insets, a clickable toolbar wraps the theme context in a Component,
            // while a non-clickable one uses the context itself.
            if (clickable) {
                composer.startReplaceableGroup(-515524013);
                ThemeContext themeContext = ComposeThemeHelper.getThemeContext(composer);
                paddingInsets = new Component(themeContext, 47);
            } else {
                composer.startReplaceableGroup(-515519722);
                paddingInsets = ComposeThemeHelper.getThemeContext(composer);
            }
            ComposerImpl.endComposer(composerImpl, false);
            Modifier3 decorated = ModifierDecorator.decorate(paddingInsets, withInsets);
            Alignment contentAlignment;
            Alignment centerAlignment = contentAlignment = AlignmentConstants.center;
            // This is the outer, centered box. Every node below repeats the same steps: get the
            // measure policy, key hash, locals and composed modifier; start the node; then set the
            // policy, locals, key hash and modifier through the setter lambdas created here.
            MeasurePolicy outerPolicy = BoxAlignment.boxMeasure(contentAlignment, false);
            int outerKeyHash = ImageUrlFactory.compositionKeyHash(ComposeNodeHelper.currentCompositeKeyHash(composer));
            LocalMap outerLocals = ComposerImpl.getLocalMap(composerImpl);
            Modifier3 outerModifier = ModifierChain.composeModifier(composer, decorated);
            Function0 constructor = EmptyLambda.applierBlock;
            // Without an applier no node can be emitted, so composition stops with an exception.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.throwNotRestarted();
                throw ExceptionFactory.createAndThrow();
            }
            ComposeNodeSetter.setNodeStart(composer, composerImpl, constructor);
            SuspendFunction2 setMeasurePolicy = EmptyLambda.measureBlock;
            SuspendFunction2 setLocals = ImageUrlFactory.rememberMeasureLambda(composer, outerPolicy, setMeasurePolicy);
            SuspendFunction2 setKeyHash = ComposeChangeBits.rememberNullableMapping(composer, outerLocals, setLocals, outerKeyHash);
            Function1 applyKeyHash = EmptyLambda.bindTemplateSession;
            SuspendFunction2 setModifier = ChangeTracker2.createNodeUpdate(composer, outerModifier, applyKeyHash);
            // The total height is top inset + toolbar height + bottom padding, for example 0 + 56
            // + 8 = 64. renderSpacer receives this height along with bottomContent and bits taken
            // from dirty2's bottomContent slot.
            float spacerHeight = topInset + toolbarHeight + bottomPadding;
            ComposeUtils.renderSpacer(ImageUrlFactory.toDp(spacerHeight), ImageUrlFactory.toDp(0.0F), composer, bottomContent, dirty2 >> 15 & 0x380 | 0x30);
            SizeModifier fillWidth = SheetModifiers.scaleLarge;
            Modifier3 heightModifier = SheetModifiers.padAll(fillWidth, spacerHeight);
            // The onClose value attached to the background layer is re-remembered when the check
            // on dirty2 is true or nothing has been cached yet.
            boolean onCloseChanged = ComposeChangeBits.isChangedBitsEqualC(dirty2);
            Object rememberedOnClose = composer.rememberedValue();
            // The background layer is a solid fill in contentColor when one is given, and
            // otherwise the fade brush built above.
            BoxAlignment.box(composer,
                    ImageUrlFactory.withFlag(heightModifier, onCloseChanged || rememberedOnClose == empty ? ComposeHelpers2.rememberCacheSlot(composer, resolvedOnClose, 141) : rememberedOnClose)
                            .then(resolvedContentColor != null ? BackgroundModifier.applyBackground(baseModifier, shape, resolvedContentColor.argb) : BackgroundModifier.applyBrush(baseModifier, fadeBrush, shape)), 0);
            // The foreground box is based on trailingModifier. Inside it, a row holds the nav
            // button and the trailing actions.
            Modifier3 foregroundModifier = resolvedTrailingModifier.then(fillWidth);
            MeasurePolicy foregroundPolicy = BoxAlignment.boxMeasure(centerAlignment, false);
            int foregroundKeyHash = ChangeTracker2.currentKey(composer);
            LocalMap foregroundLocals = ComposerImpl.getLocalMap(composerImpl);
            Modifier3 foregroundComposed = ModifierChain.composeModifier(composer, foregroundModifier);
            ComposeNodeSetter.setNodeStart(composer, composerImpl, constructor);
            NodeUpdater3.setNodeValue(composer, foregroundPolicy, setMeasurePolicy);
            NodeUpdater3.setNodeValue(composer, foregroundLocals, setLocals);
            ChangeTracker2.updateNode(composer, applyKeyHash, setKeyHash, foregroundKeyHash);
            NodeUpdater3.setNodeValue(composer, foregroundComposed, setModifier);
            composer.startReplaceableGroup(1222715031);
            // The row starts below topInset, is sized to toolbarHeight and full width, and spaces
            // its items between start and end.
            Modifier3 rowModifier = PaddingModifiers.paddingHV(SheetModifiers.padAll(PaddingModifiers.paddingBox(baseModifier, 0.0F, topInset, 0.0F, 0.0F).then(fillWidth), toolbarHeight), 0.0F, 0.0F);
            VerticalAlignment verticalAlignment = AlignmentConstants.spaceBetween;
            MeasurePolicy rowPolicy = BoxLayout2.rowLayout(AlignmentHelper.alignmentStart, composer, verticalAlignment);
            int rowKeyHash = ChangeTracker2.currentKey(composer);
            LocalMap rowLocals = ComposerImpl.getLocalMap(composerImpl);
            Modifier3 rowComposed = ModifierChain.composeModifier(composer, rowModifier);
            ComposeNodeSetter.setNodeStart(composer, composerImpl, constructor);
            NodeUpdater3.setNodeValue(composer, rowPolicy, setMeasurePolicy);
            NodeUpdater3.setNodeValue(composer, rowLocals, setLocals);
            ChangeTracker2.updateNode(composer, applyKeyHash, setKeyHash, rowKeyHash);
            NodeUpdater3.setNodeValue(composer, rowComposed, setModifier);
            Object interactionSource = InteractionSources.rememberSource(composer);
            // A non-pressable toolbar still reserves the nav slot with an empty spacer of
            // navIconWidth, so the title keeps the same offset.
            if (!pressable) {
                Spacers.spacer(composer, GroupModifiers.sizedGroup(composer, baseModifier, navIconWidth, -269120721));
            } else {
                Modifier3 navSized = GroupModifiers.sizedGroup(composer, baseModifier, navIconWidth, -269016654);
                IndicationValue indication = ImageUrlFactory.createIndication(0);
                // The click lambda is remembered and rebuilt when changedOr or one of the flag
                // checks on dirty and dirty2 is true. It captures tag, onBack, interactionSource
                // and showDivider.
                boolean clickChanged = ParamChecks.changedOr(composer, interactionSource, ComposeChangeBits.isFlag32Changed(dirty)) | ComposeChangeBits.isFlag4Changed(dirty2) | ComposeHelpers.isFlag536870912Changed(dirty);
                Object rememberedClick = composer.rememberedValue();
                if (clickChanged || rememberedClick == empty) {
                    rememberedClick = new ClickLambda(21, resolvedTag, onBack, interactionSource, showDivider);
                    composer.updateRememberedValue(rememberedClick);
                }
                Modifier3 navClickable = ModifierChain2.clickable(navSized, indication, rememberedClick, null, paramsValid);
                MeasurePolicy navPolicy = ImageUrlFactory.defaultBoxMeasure(false);
                int navKeyHash = ChangeTracker2.currentKey(composer);
                LocalMap navLocals = ComposerImpl.getLocalMap(composerImpl);
                Modifier3 navComposed = ModifierChain.composeModifier(composer, navClickable);
                ComposeNodeSetter.setNodeStart(composer, composerImpl, constructor);
                NodeUpdater3.setNodeValue(composer, navPolicy, setMeasurePolicy);
                NodeUpdater3.setNodeValue(composer, navLocals, setLocals);
                ChangeTracker2.updateNode(composer, applyKeyHash, setKeyHash, navKeyHash);
                NodeUpdater3.setNodeValue(composer, navComposed, setModifier);
                int iconRes;
                // The icon is the override resource when present. Without an override, the close
                // kind gets the close drawable and every other kind gets the left arrow.
                if (iconOverride != null) {
                    iconRes = iconOverride.intValue();
                } else {
                    iconRes = R.drawable.arrow_left_wght400_outline_24;
                    if (isClose != 0) {
                        iconRes = R.drawable.hatch_icon_close;
                    }
                }
                IconPainter painter = Painters.load(composer, iconRes);
                // The content description resource switches on isClose in the same way as the
                // icon.
                String description = StringResources.load(composer, isClose != 0 ? 2131962280 : 2131962128);
                Modifier3 iconSized = SheetModifiers.sized(baseModifier, metrics.iconSize);
                // The lambda carrying mirrorIcon into the icon modifier is rebuilt only when
                // mirrorIcon changes.
                boolean mirrorChanged = composer.changedBoolean(mirrorIcon);
                Object rememberedMirror = composer.rememberedValue();
                IconComposables.draw(composer, ImageUrlFactory.withFlag(iconSized, mirrorChanged || rememberedMirror == empty ? ChangeTracker2.createFlagLambda(composer, 79, mirrorIcon) : rememberedMirror), ComposeUtils.toColor(imageHelper.iconTint), painter, description);
                ComposerImpl.endComposer(composerImpl, paramsValid);
            }
            ComposerImpl.endComposer(composerImpl, false);
            // The actions row gets its end padding from metrics. Its onSized callback stores the
            // row's size into actionsSize, which closes the loop with the title padding computed
            // above.
            Modifier3 actionsPadded = PaddingModifiers.paddingBox(baseModifier, 0.0F, 0.0F, metrics.actionsEndPadding, 0.0F);
            Object rememberedMeasure = composer.rememberedValue();
            Modifier3 actionsModifier = ImageUrlFactory.onSized(actionsPadded, rememberedMeasure == empty ? ComposeUtils.createHolderLambda(composer, actionsSize, 111) : rememberedMeasure);
            MeasurePolicy actionsPolicy = ImageUrlFactory.rowMeasure(composer, verticalAlignment);
            int actionsKeyHash = ChangeTracker2.currentKey(composer);
            LocalMap actionsLocals = ComposerImpl.getLocalMap(composerImpl);
            Modifier3 actionsComposed = ModifierChain.composeModifier(composer, actionsModifier);
            ComposeNodeSetter.setNodeStart(composer, composerImpl, constructor);
            NodeUpdater3.setNodeValue(composer, actionsPolicy, setMeasurePolicy);
            NodeUpdater3.setNodeValue(composer, actionsLocals, setLocals);
            ChangeTracker2.updateNode(composer, applyKeyHash, setKeyHash, actionsKeyHash);
            // The trailing content is invoked inside the actions row, with flags shifted down from
            // dirty's trailing slot.
            ComposeHelpers.invokeWithFlags(ImageUrlFactory.applyModifier(composer, actionsComposed, setModifier), composer, resolvedTrailing, (dirty & 0x1c00 | 0x180) >> 6);
            ComposerImpl.endComposer(composerImpl, paramsValid);
            ComposerImpl.endComposer(composerImpl, paramsValid);
            // When leading content is given, it fills the title area with the same start and end
            // padding, and neither title nor subtitle is drawn.
            if (resolvedLeading != null) {
                composer.startReplaceableGroup(1224538171);
                Modifier3 contentModifier = PaddingModifiers.paddingBox(SheetModifiers.padAllMin(PaddingModifiers.paddingBox(baseModifier, 0.0F, topInset, 0.0F, 0.0F).then(fillWidth), toolbarHeight), titleStartPadding, 0.0F, titleEndPadding, 0.0F);
                MeasurePolicy contentPolicy = ImageUrlFactory.defaultBoxMeasure(false);
                int contentKeyHash = ChangeTracker2.currentKey(composer);
                LocalMap contentLocals = ComposerImpl.getLocalMap(composerImpl);
                Modifier3 contentComposed = ModifierChain.composeModifier(composer, contentModifier);
                ComposeNodeSetter.setNodeStart(composer, composerImpl, constructor);
                NodeUpdater3.setNodeValue(composer, contentPolicy, setMeasurePolicy);
                NodeUpdater3.setNodeValue(composer, contentLocals, setLocals);
                ChangeTracker2.updateNode(composer, applyKeyHash, setKeyHash, contentKeyHash);
                NodeUpdater3.setNodeValue(composer, contentComposed, setModifier);
                ChampionStringHelper.invokeContent(composerImpl, composer, resolvedLeading, dirty2 >> 12, paramsValid);
                ComposerImpl.endComposer(composerImpl, false);
            } else {
                composer.startReplaceableGroup(1224869716);
                ComposerImpl.endComposer(composerImpl, false);
                // An empty title leaves the title area empty, even when a subtitle is set.
                if (title.length() != 0) {
                    Modifier3 titleModifier = PaddingModifiers.paddingBox(SheetModifiers.padAll(PaddingModifiers.paddingBox(baseModifier, 0.0F, topInset, 0.0F, 0.0F).then(fillWidth), toolbarHeight), titleStartPadding, 0.0F, titleEndPadding, 0.0F);
                    MeasurePolicy columnPolicy = SessionProvider5.provideMeasure(composer);
                    int columnKeyHash = ChangeTracker2.currentKey(composer);
                    LocalMap columnLocals = ComposerImpl.getLocalMap(composerImpl);
                    Modifier3 columnComposed = ModifierChain.composeModifier(composer, titleModifier);
                    ComposeNodeSetter.setNodeStart(composer, composerImpl, constructor);
                    NodeUpdater3.setNodeValue(composer, columnPolicy, setMeasurePolicy);
                    NodeUpdater3.setNodeValue(composer, columnLocals, setLocals);
                    ChangeTracker2.updateNode(composer, applyKeyHash, setKeyHash, columnKeyHash);
                    NodeUpdater3.setNodeValue(composer, columnComposed, setModifier);
                    Object rememberedSemantics = composer.rememberedValue();
                    // The semantics lambda for the title text is created once and then reused from
                    // the remembered slot.
                    Modifier3 titleTextModifier = ImageUrlFactory.withSemantics(fillWidth, rememberedSemantics == empty ? ComposeUtils.createLambda(composer, 388) : rememberedSemantics, false);
                    TextStyle5 baseTitleStyle = meteringConfig.luminanceFilter;
                    FontWeightValue titleWeight = FontWeightValue.TITLE_WEIGHT;
                    // The line height is 1.2 × the font size, but never less than 24 sp, and it is
                    // unspecified when the size is unspecified. Example: 16 sp gives 19.2, which
                    // is raised to 24, while 22 sp gives 26.4.
                    long lineHeight = ColorPalette5.isSpecified(titleFontSize) ? TextUnits.spOf(Math.max(24.0F, ColorPalette5.valueOf(titleFontSize) * 1.2F)) : TextUnits.unspecified();
                    TextComposables.text(composer, titleTextModifier, TextStyle5.copyForTitle(baseTitleStyle, titleWeight, maxLines, 16613368, imageHelper.titleColor, titleFontSize, lineHeight), title, ModifierChain2.titleFlags(dirty));
                    // The subtitle is drawn below the title, after a spacer, only when it is
                    // non-null and non-empty. It uses the resolved style, maxLines and the
                    // subtitle color.
                    if (resolvedSubtitle != null && resolvedSubtitle.length() != 0) {
                        composer.startReplaceableGroup(1868843597);
                        ModifierChain2.addSpacer(composer, baseModifier);
                        TextComposables.text(composer, fillWidth, TextStyle5.copyWithAlign(resolvedStyle, maxLines, imageHelper.subtitleColor), resolvedSubtitle, dirty >> 12 & 0xe | 0x186030);
                    } else {
                        composer.startReplaceableGroup(1869228958);
                    }
                    ComposerImpl.endComposer(composerImpl, false);
                    ComposerImpl.endComposer(composerImpl, paramsValid);
                }
            }
            // The trace end pairs with the traceEventStart above.
            if (ComposeChangeBits.isChangedBitsEqualL(composerImpl, paramsValid)) {
                ComposerTracing.traceEventEnd(1285261327);
            }
        } else {
            // When the body is skipped, the composer keeps this group's previous output.
            composer.skipToGroupEnd();
        }

        // The restarter stores the resolved values together with the original change and default
        // masks, so that a later recomposition of this scope can run the toolbar again with the
        // same inputs.
        ScopeUpdate recomposeScope = composer.getRecomposeScope();
        if (recomposeScope != null) {
            recomposeScope.updateScope = new ToolbarRestarter(resolvedModifier, resolvedTrailingModifier, resolvedContentColor,
                    resolvedStyle, resolvedIconKind, resolvedTag, title, resolvedSubtitle, onBack, resolvedOnClose,
                    resolvedLeading, resolvedTrailing, bottomContent, bottomPadding, maxLines, changed, changed2,
                    defaultBits, showDivider, clickable, pressable);
        }
    }

    /**
     * This entry passes its own content color, style, icon kind, tag and subtitle.
     * trailingModifier, onClose and leading go in as null, padding and maxLines as 0, and the
     * three flags as false, and the caller's defaultBits decide which of these get replaced by
     * defaults.
     */
    public static final void renderToolbarFull(Composer composer, Modifier3 modifier,
                                               ColorValue3 contentColor, TextStyle5 style,
                                               IconKind iconKind, NavigationTag tag,
                                               String title, String subtitle,
                                               Function0 onBack,
                                               Function3 trailing,
                                               QuadFunction bottomContent,
                                               int changed, int defaultBits) {
        renderToolbar(composer, modifier, null, contentColor, style, iconKind, tag, title, subtitle, onBack, null,
                null, trailing, bottomContent, 0.0f, 0, changed, 12582912, defaultBits, false, false, false);
    }

    public static final void renderTitleBar(Composer composer, Modifier3 modifier, NavigationTag tag,
                                            String title, Function0 onBack,
                                            Function3 trailing,
                                            QuadFunction bottomContent,
                                            float bottomPadding, int changed,
                                            int defaultBits) {
        // This title bar keeps tag, trailing and bottomPadding from the caller and passes null for
        // the style and color parameters. The caller's defaultBits decide which nulls are
        // replaced.
        renderToolbar(composer, modifier, null, null, null, null, tag, title, null, onBack, null,
                null, trailing, bottomContent, bottomPadding, 0, changed, 12582912,
                defaultBits, false, false, false);
    }

    public static final void renderBackButton(Composer composer, Modifier3 modifier,
                                              NavigationTag tag, String title, Function0 onBack,
                                              QuadFunction bottomContent) {
        // defaultBits 130040 sets every default bit from 8 through 65536 except 1024, so only
        // modifier and tag are used as given. As a result trailing becomes EmptyTrailing, maxLines
        // 3, iconKind BACK, and showDivider and pressable true.
        renderToolbar(composer, modifier, null, null, null, null, tag, title, null, onBack, null,
                null, null, bottomContent, 0.0f, 0, 0, 12582912, 130040, false, false, false);
    }

    public static final void renderCloseButton(Composer composer, Modifier3 modifier,
                                               NavigationTag tag, String title, Function0 onBack,
                                               QuadFunction bottomContent,
                                               int changed) {
        // Same masks as renderBackButton, so iconKind also resolves to BACK. Only changed comes
        // from the caller.
        renderToolbar(composer, modifier, null, null, null, null, tag, title, null, onBack, null,
                null, null, bottomContent, 0.0f, 0, changed, 12582912, 130040, false, false, false);
    }

    public static final void renderTitleWithIcon(Composer composer, Modifier3 modifier,
                                                 String title,
                                                 Function0 onBack,
                                                 Function3 trailing,
                                                 QuadFunction bottomContent,
                                                 int changed) {
        // 130544 leaves bits 4, 8 and 512 clear, so modifier and trailing are used as given and
        // showDivider stays false. tag defaults to null and the remaining parameters take their
        // defaults.
        renderToolbar(composer, modifier, null, null, null, null, null, title, null, onBack, null,
                null, trailing, bottomContent, 0.0f, 0, changed, 12582912, 130544, false, false, false);
    }

    public static final void renderTitleOnly(Composer composer, Modifier3 modifier, String title,
                                             Function0 onBack,
                                             QuadFunction bottomContent,
                                             int changed) {
        // 130552 leaves bits 4 and 512 clear. modifier is kept, showDivider stays false, and
        // trailing becomes EmptyTrailing.
        renderToolbar(composer, modifier, null, null, null, null, null, title, null, onBack, null,
                null, null, bottomContent, 0.0f, 0, changed, 12582912, 130552, false, false, false);
    }

    public static final void renderTitleWithAction(Composer composer, Modifier3 modifier,
                                                   String title,
                                                   Function0 onBack,
                                                   QuadFunction bottomContent,
                                                   int changed) {
        // 131064 sets every default bit from 8 upward. Only modifier is used as given, so
        // showDivider and pressable resolve to true.
        renderToolbar(composer, modifier, null, null, null, null, null, title, null, onBack, null,
                null, null, bottomContent, 0.0f, 0, changed, 12582912, 131064, false, false, false);
    }

    public static final void renderTitleWithCount(Composer composer, Modifier3 modifier,
                                                  String title,
                                                  Function0 onBack,
                                                  QuadFunction bottomContent,
                                                  int changed, int defaultBits) {
        // Which parameters take defaults depends entirely on the caller's defaultBits.
        renderToolbar(composer, modifier, null, null, null, null, null, title, null, onBack, null,
                null, null, bottomContent, 0.0f, 0, changed, 12582912, defaultBits, false, false, false);
    }

    public static final void renderPlainTitle(Composer composer, String title,
                                              Function0 onBack,
                                              QuadFunction bottomContent) {
        // 130556 also sets bit 4, so the null modifier is replaced by Modifier3.Companion, while
        // showDivider stays false. changed = 805306368 fills showDivider's slot, so its change
        // lookup is skipped.
        renderToolbar(composer, null, null, null, null, null, null, title, null, onBack, null, null,
                null, bottomContent, 0.0f, 0, 805306368, 12582912, 130556, false, false, false);
    }
}
