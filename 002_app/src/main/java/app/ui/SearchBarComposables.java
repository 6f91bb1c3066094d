/*
 * Builds a search text field and a pill-shaped search row. SearchBar resolves a default for each
 * omitted argument and reads an emptiness value derived from the query and a focus state from the
 * interaction source. It can also attach back handling through a focus target, an effect and an
 * event handler, then passes everything to basicField with a remembered decoration lambda.
 * SearchBarSimple calls SearchBar with most arguments defaulted. SearchClearButton emits a row of
 * icon, text box, caller content and either a clear icon or a spacer, and each composable
 * registers a restarter for recomposition.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class SearchBarComposables {
    public static final void SearchBar(EventSink6 interactionSource, TextFieldStyle style, TextFieldConfig config,
            Composer composer, Modifier3 modifier, Painter3 searchIcon, String query, String placeholder,
            Function0 onBack, Function1 onQueryChange, int changed, int defaults, long backgroundColor) {
        TextFieldConfig currentConfig = config;
        Modifier3 currentModifier = modifier;
        String currentPlaceholder = placeholder;
        Painter3 currentIcon = searchIcon;
        EventSink6 currentSource = interactionSource;
        TextFieldStyle currentStyle = style;
        Function0 currentOnBack = onBack;
        boolean paramsPresent = ComposeChecks.paramsPresent(query, onQueryChange);
        composer.startRestartGroup(-975860309);
        // dirty gathers three change bits per parameter in argument order, from query in slot 0
        // through onBack in slot 9. For the colour, placeholder and icon, the higher flag (2048,
        // 16384, 131072) means changed and the lower means unchanged or defaulted.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangedFlags.changedSlot0(composer, query) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposerChanges.changedFunctionSlot1(composer, onQueryChange);
        }
        // defaults marks omitted arguments: 4 modifier, 8 backgroundColor, 0x10 placeholder, 0x20
        // icon, 0x40 interaction source, 0x80 config, 0x100 style, 0x200 onBack.
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposerChanges.changedSlot2(composer, modifier);
        }
        if ((changed & 0xc00) == 0) {
            int flag;
            if ((defaults & 8) == 0) {
                boolean colorChanged = composer.changedLong(backgroundColor);
                flag = 2048;
                if (!colorChanged) {
                    flag = 1024;
                }
            } else {
                flag = 1024;
            }
            dirty |= flag;
        }
        if ((changed & 0x6000) == 0) {
            int flag;
            if ((defaults & 0x10) == 0) {
                boolean placeholderChanged = composer.changedObject(placeholder);
                flag = 16384;
                if (!placeholderChanged) {
                    flag = 8192;
                }
            } else {
                flag = 8192;
            }
            dirty |= flag;
        }
        if ((changed & 0x30000) == 0) {
            int flag;
            if ((defaults & 0x20) == 0) {
                boolean iconChanged = ComposerChanges.changedObjectAt(composer, searchIcon, changed, 262144);
                flag = 131072;
                if (!iconChanged) {
                    flag = 65536;
                }
            } else {
                flag = 65536;
            }
            dirty |= flag;
        }
        int sourceDefault = defaults & 0x40;
        if (sourceDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= ComposerChanges.changedSlot6(composer, interactionSource);
        }
        int configDefault = defaults & 0x80;
        // For a defaulted config or onBack, the slot's full mask is set without asking the
        // composer.
        int configFlag = 12582912;
        if (configDefault == 0) {
            if ((changed & 0xc00000) == 0) {
                configFlag = ComposerChanges.changedSlot7(composer, config);
                dirty |= configFlag;
            }
        } else {
            dirty |= configFlag;
        }
        int styleDefault = defaults & 0x100;
        if (styleDefault != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= ComposerChanges.changedSlot8(composer, style);
        }
        int backDefault = defaults & 0x200;
        int backFlag = 805306368;
        if (backDefault == 0) {
            if ((changed & 0x30000000) == 0) {
                backDefault = 0;
                backFlag = ComposerChanges.changedFunctionSlot9(composer, onBack);
                dirty |= backFlag;
            }
        } else {
            dirty |= backFlag;
        }
        // The change bits and the composer's skipping state decide whether the body runs; when it
        // does not, skipToGroupEnd keeps the previous output.
        if (ComposeChecks.shouldExecute(composer, dirty, ComposerChanges.hasChangedArgs(dirty))) {
            composer.startDefaults();
            // With bit 1 of changed set and the composer not skipping, the passed values stay and
            // only the change bits of a defaulted placeholder or icon are cleared; otherwise every
            // omitted argument is resolved below.
            if ((changed & 1) != 0 && !composer.getSkipping()) {
                dirty = ComposerFlags.skipDefaultsMask(composer, defaults, dirty);
                if ((defaults & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
                if ((defaults & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
            } else {
                if (modifierDefault != 0) {
                    currentModifier = Modifier3.Companion;
                }
                if ((defaults & 8) != 0) {
                    // The background falls back to the theme's surface colour, the placeholder to
                    // a string resource and the icon to a drawable.
                    backgroundColor = ThemeProvider2.colors(composer).surfaceColor;
                    dirty &= ~0x1c00;
                }
                if ((defaults & 0x10) != 0) {
                    currentPlaceholder = StringResources3.stringResource(composer, 2131968780);
                    dirty &= ~0xe000;
                }
                if ((defaults & 0x20) != 0) {
                    currentIcon = PainterResources.painterResource(composer, R.drawable.instagram_search_pano_outline_16);
                    dirty &= ~0x70000;
                }
                if (sourceDefault != 0) {
                    currentSource = (EventSink6) ComposerChanges.rememberEventSink(composer);
                }
                if (configDefault != 0) {
                    currentConfig = TextFieldConfig.defaultConfig;
                }
                if (styleDefault != 0) {
                    currentStyle = TextFieldStyle.defaultStyle;
                }
                currentOnBack = ComposeInlines.nullIfDefault(onBack, backDefault);
            }
            if (ComposeInlines.endDefaults(composer)) {
                ComposerTracing.traceStart(1650161719);
            }
            // queryFlags holds the query's own change bits; the remembered check is rebuilt only
            // when the query changed or nothing is remembered yet.
            int queryFlags = dirty & 0xe;
            boolean queryChanged = ComposerFlags.isChangedSlot0(queryFlags);
            Object emptyCheck = composer.rememberedValue();
            if (queryChanged || emptyCheck == EmptyMarker19.EMPTY) {
                emptyCheck = new StringCheckLambda(query, 35);
                composer.updateRememberedValue(emptyCheck);
            }
            Function0 emptyCheckFunction = (Function0) emptyCheck;
            // The check is wrapped so that its current result can be read through getValue below.
            SearchOverflowMenuController queryEmptyState = new SearchOverflowMenuController(null, emptyCheckFunction);
            // dirty >> 18 & 0xe moves the interaction source's bits from slot 6 into the
            // first-slot position the callee reads.
            MutableState focusState = SearchStateHolder.collectFocusState(currentSource, composer, dirty >> 18 & 0xe);
            // True while the query is empty and the field has no focus.
            boolean emptyAndUnfocused;
            if (ComposeChecks.unboxBoolean(queryEmptyState.getValue())) {
                boolean focused = ChangedFlags.readBoolean(focusState);
                emptyAndUnfocused = true;
                if (focused) {
                    emptyAndUnfocused = false;
                }
            } else {
                emptyAndUnfocused = false;
            }
            ComposerImpl impl;
            Modifier3 fieldModifier;
            // A back callback brings a remembered focus target, an effect on the interaction
            // source and an event handler on the modifier; without it the caller's modifier is
            // used unchanged.
            if (currentOnBack != null) {
                composer.startReplaceGroup(780084418);
                // innerFlags repacks the change bits of modifier, interaction source and onBack
                // from slots 2, 6 and 9 into slots 0, 1 and 2 for the checks below.
                int innerFlags = dirty >> 6 & 0xe | dirty >> 15 & 0x70 | dirty >> 21 & 0x380;
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceStart(-826569761);
                }
                // The effect and the handler take onBack through this updated state rather than
                // the callback itself.
                MutableState backState = UpdatedStates.rememberUpdated(composer, currentOnBack);
                Object remembered = composer.rememberedValue();
                Object empty = EmptyMarker19.EMPTY;
                Dismissible2 focusTarget = (Dismissible2) ComposerFlags.rememberFocusTarget(composer, remembered, empty);
                LocalKey localKey = UiLocals.inputLocal;
                impl = (ComposerImpl) composer;
                Object localValue = Locals.consume(localKey, impl);
                boolean sourceChanged;
                // When the two low bits of the source's slot are clear, the composer compares the
                // object; otherwise only a slot value of 32 marks it changed.
                if ((innerFlags & 0x70 ^ 0x30) <= 32 || !composer.changedObject(currentSource)) {
                    sourceChanged = false;
                    if ((innerFlags & 0x30) == 32) {
                        sourceChanged = true;
                    }
                } else {
                    sourceChanged = true;
                }
                // The effect is rebuilt when the back state or the source changes, or when nothing
                // is remembered yet.
                boolean effectChanged = ComposeChecks.changedOr(composer, backState, sourceChanged);
                Object effect = composer.rememberedValue();
                if (effectChanged || effect == empty) {
                    effect = new SuspendStateLambda(backState, currentSource, null, 44);
                    composer.updateRememberedValue(effect);
                }
                ComposeShortcuts.launchEffect(composer, effect, currentSource);
                Modifier3 focusModifier = FocusModifiers.attachTarget(currentModifier, focusTarget);
                // The handler is rebuilt when the consumed local value or the back state changes.
                boolean handlerChanged = ComposeChecks.changedBoth(composer, localValue, backState);
                Object handler = composer.rememberedValue();
                if (handlerChanged || handler == empty) {
                    handler = new ModifierEventLambda(20, focusTarget, backState, localValue);
                    composer.updateRememberedValue(handler);
                }
                fieldModifier = ComposeShortcuts.withEventHandler(focusModifier, handler, false);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEnd(51178129);
                }
                ComposerImpl.endGroup(impl, false);
            } else {
                impl = ChangeTracker2.startGroup(composer, 780172861, false);
                fieldModifier = currentModifier;
            }
            TextStyle baseStyle = ComposeShortcuts.textStyle(composer);
            long textColor;
            // Empty and unfocused text gets the unspecified colour; otherwise a colour is read in
            // its own group. Either branch closes impl's group afterwards.
            if (emptyAndUnfocused) {
                composer.startReplaceGroup(-1498845162);
                ComposerImpl.endGroup(impl, false);
                textColor = ColorValue.UNSPECIFIED;
            } else {
                textColor = ChangeTracker2.startGroupForColor(composer, -1498843555);
                ComposerImpl.endGroup(impl, false);
            }
            TextStyle fieldTextStyle = TextStyle.withColor(baseStyle, textColor);
            // The cursor is painted with the current content colour.
            long cursorColor = ComposeShortcuts.contentColor(composer);
            ColorBrush cursorBrush = new ColorBrush(cursorColor);
            // The decoration lambda is remembered under a fixed key. It gets the empty check,
            // focus state, icon, query, placeholder, change callback, background and the
            // empty-and-unfocused flag.
            ComposableLambda2 decoration = ComposableLambdaFactory.rememberLambda(composer,
                    new SearchFieldDecoration(queryEmptyState, focusState, currentIcon, query, currentPlaceholder,
                            onQueryChange, backgroundColor, emptyAndUnfocused),
                    -1496256818);
            int shifted = dirty >> 3;
            // The last flag arguments are built from shifted dirty bits, passing on the change
            // bits of arguments shared with SearchBar, such as the query and the change callback.
            OutlinedFieldComposables.basicField(currentSource, currentStyle, currentConfig, composer, fieldModifier,
                    cursorBrush, fieldTextStyle, query, onQueryChange, decoration, 0,
                    ComposeInlines.mergeFlags(shifted, queryFlags | 0x6000000 | dirty & 0x70 | 0x380000 & shifted),
                    dirty >> 9 & 0x1c00 | 0x30000, 7704, paramsPresent);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-221079306);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The restarter keeps the resolved values with the original changed and defaults
            // masks, so a recomposition can call SearchBar again.
            scope.updateBlock = new SearchBarRestarter(currentSource, currentStyle, currentConfig, currentModifier,
                    currentIcon, query, currentPlaceholder, currentOnBack, onQueryChange, changed, defaults,
                    backgroundColor);
        }
    }

    /**
     * defaults 1000 is 8 + 0x20 + 0x40 + 0x80 + 0x100 + 0x200. So background, icon, interaction
     * source, config, style and onBack take their defaults, and the null arguments and 0L are
     * replaced. Modifier, query, placeholder and the change callback come from the caller.
     */
    public static final void SearchBarSimple(Composer composer, Modifier3 modifier, String query, String placeholder,
            Function1 onQueryChange, int changed) {
        SearchBar(null, null, null, composer, modifier, null, query, placeholder, null, onQueryChange, changed, 1000,
                0L);
    }

    /**
     * Lays out a pill-shaped row of icon, weighted text box, caller content and a trailing
     * control. The box shows the placeholder as a hint when not expanded, the query when expanded
     * with showQuery, and nothing when expanded without it.
     */
    public static final void SearchClearButton(Composer composer, Painter3 icon, String query, String placeholder,
            Function0 onClear, SuspendFunction2 content, int changed, long backgroundColor, boolean expanded,
            boolean showClearButton, boolean showQuery) {
        composer.startRestartGroup(-447182392);
        // Each parameter's change bits come from its own helper in argument order: query slot 0,
        // expanded 1, placeholder 2, icon 3, background 4, showClearButton 5, showQuery 6, onClear
        // 7, content 8.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangedFlags.changedSlot0(composer, query) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposerFlags.changedBooleanSlot1(composer, expanded);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposerChanges.changedSlot2(composer, placeholder);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeChecks.slot3Flag(ComposerChanges.changedObjectBit(composer, icon, changed) ? 1 : 0);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ComposerFlags.changedLongSlot4(composer, backgroundColor);
        }
        if ((0x30000 & changed) == 0) {
            dirty |= ComposerFlags.changedBooleanSlot5(composer, showClearButton);
        }
        if ((0x180000 & changed) == 0) {
            dirty |= ComposerFlags.changedBooleanSlot6(composer, showQuery);
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= ComposerChanges.changedFunctionSlot7(composer, onClear);
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= ComposerChanges.changedLambdaSlot8(composer, content);
        }
        // The masked comparison, together with the composer's state, decides whether the row is
        // rebuilt or skipped with its previous output.
        if (ComposeChecks.shouldExecute(composer, dirty, ComposeChecks.notEqual(0x2492493 & dirty, 38347922))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(313141386);
            }
            ModifierCompanion companion = Modifier3.Companion;
            ThemeProvider2.current(composer);
            // The background is drawn first with the pill shape. Then a minimum height of 36
            // applies, with the other bounds left unset as NaN, and then 10 of padding on every
            // side inside the background.
            Modifier3 rowModifier = PaddingModifiers.paddingAll(SizeModifiers.sizeIn(
                    BackgroundModifier.background(companion, ButtonTheme.pillShape, backgroundColor), Float.NaN,
                    36.0F, Float.NaN, Float.NaN), 10.0F);
            MeasurePolicy rowPolicy = ComposeInlines.rowMeasurePolicy(composer);
            int rowKeyHash = ComposeShortcuts.keyHash(CompositionLocals2.compositeKey(composer));
            ComposerImpl impl = (ComposerImpl) composer;
            LocalMap rowLocals = ComposerImpl.currentLocals(impl);
            Modifier3 rowMaterialized = ModifierChain.materialize(composer, rowModifier);
            Function0 nodeFactory = ComposeLambdas.NODE_FACTORY;
            // Emitting a node requires an applier; without one, the invalid-applier report runs
            // and an exception is thrown.
            if (impl.applier == null) {
                CompositionLocals2.invalidApplier();
                throw EOTransformation.createAndThrow();
            }
            // The row node is emitted and then given its measure policy, locals, key hash and
            // modifier, in that order. Each setter call returns the setter used next, and the box
            // below reuses those setters.
            NodeEmitter.emit(composer, impl, nodeFactory);
            SuspendFunction2 setPolicy = ComposeLambdas.SET_POLICY;
            SuspendFunction2 setLocals = ComposeShortcuts.setPolicy(composer, rowPolicy, setPolicy);
            SuspendFunction2 setKeyHash = ComposerChanges.setLocals(composer, rowLocals, setLocals, rowKeyHash);
            Function1 nodeUpdater = ComposeLambdas.NODE_UPDATER;
            SuspendFunction2 setModifier = ChangeTracker2.setModifierWith(composer, rowMaterialized, nodeUpdater);
            Alpha rowScope = Alpha.INSTANCE;
            // The icon's change bits come from slot 3, shifted down by dirty >> 9 & 0xe.
            ButtonHelper.icon(composer, PaddingModifiers.paddingPartial(companion, 0.0F, 0.0F, 6.0F), icon,
                    0x188 | dirty >> 9 & 0xe, ComposeShortcuts.contentColor(composer));
            Modifier3 boxModifier = rowScope.weight(PaddingModifiers.paddingEach(companion, 0.0F, 8.0F, 0.0F, 8.0F));
            MeasurePolicy boxPolicy = ComposeShortcuts.boxPolicy(false);
            int boxKeyHash = ChangeTracker2.currentKeyHash(composer);
            LocalMap boxLocals = ComposerImpl.currentLocals(impl);
            Modifier3 boxMaterialized = ModifierChain.materialize(composer, boxModifier);
            NodeEmitter.emit(composer, impl, nodeFactory);
            ComposeNodeSetter.set(composer, boxPolicy, setPolicy);
            ComposeNodeSetter.set(composer, boxLocals, setLocals);
            ChangeTracker2.applyKeyHash(composer, nodeUpdater, setKeyHash, boxKeyHash);
            ComposeNodeSetter.set(composer, boxMaterialized, setModifier);
            if (!expanded) {
                long hintColor = ChangeTracker2.startGroupForHintColor(composer, -1557707010);
                // The placeholder's change bits come from slot 2 through dirty >> 6 & 0xe.
                TextComposable.hintText(composer, ComposeShortcuts.textStyle(composer), placeholder, dirty >> 6 & 0xe,
                        hintColor);
            } else if (showQuery) {
                Object remembered = ComposeShortcuts.startGroupRemembered(composer, -1557433683);
                // A remembered value, created on first use, is attached to the query text's
                // modifier.
                Modifier3 textModifier = ComposeShortcuts.withElement(companion,
                        remembered == EmptyMarker19.EMPTY ? ComposeInlines.rememberNew(composer, 52) : remembered);
                long textColor = ComposeShortcuts.textColor(composer);
                TextComposable.valueText(composer, textModifier, ComposeShortcuts.textStyle(composer), query,
                        dirty & 0xe, textColor);
            } else {
                composer.startReplaceGroup(-1557154032);
            }
            ComposerImpl.endGroup(impl, false);
            // Caller content runs after the box group closes and gets its slot 8 change bits
            // through dirty >> 24.
            ChangeTracker2.invokeContent(composer, content, dirty >> 24);
            ComposerImpl.endGroup(impl, true);
            // An expanded field with showClearButton gets a clickable close icon that calls
            // onClear, using its own remembered interaction source; otherwise a spacer of 10 takes
            // its place.
            if (expanded && showClearButton) {
                composer.startReplaceGroup(824752384);
                EventSink6 clickSource = (EventSink6) ComposerChanges.rememberEventSink(composer);
                Painter3 closeIcon = PainterResources.painterResourceWith(composer,
                        R.drawable.instagram_x_pano_outline_12, 0, false);
                String description = StringResources3.stringResource(composer, 2131958004);
                ButtonHelper.iconWithDescription(composer, PaddingModifiers.paddingEach(
                        ClickableModifier2.clickable(clickSource, companion, ComposeShortcuts.indication(0), onClear),
                        6.0F, 12.0F, 10.0F, 12.0F), closeIcon, description);
            } else {
                composer.startReplaceGroup(825396192);
                ComposeShortcuts.spacer(composer, companion, 10.0F);
            }
            if (ChangeTracker2.endGroupsTraced(impl, false, true)) {
                ComposerTracing.traceEnd(687334467);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The restarter holds every argument with the original changed mask, so a
            // recomposition can call this function again.
            scope.updateBlock = new SearchClearButtonRestarter(icon, query, placeholder, onClear, content, changed,
                    backgroundColor, expanded, showClearButton, showQuery);
        }
    }
}
