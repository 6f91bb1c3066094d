/*
 * Builds the rental-car search results UI as Compose composables: a screen, a list, one clickable
 * row per result, and small pieces (label, title with optional subtitle, action button).
 * RentalCarResultsScreen falls back to a single action button when the local chat client is not a
 * HatchChatClient. Otherwise it collects a view model's state, derives a date-range string from
 * loaded search data and hands both to the screen scaffold through content lambdas. Every function
 * follows the same protocol: open a restart group, merge caller-supplied change bits with composer
 * checks into a dirty mask, compose or skip, then close the group and register a lambda that
 * re-invokes it with the same arguments.
 */
package app.ui;

import com.dalnera.barcelona.R;
import com.meta.hatch.analytics.HatchOrigin;
import com.meta.hatch.ui.chat.client.HatchChatClient;
import com.meta.hatch.ui.chat.rentalcars.RentalCarResultsScreenKey;

import java.time.LocalDate;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public abstract class RentalCarResultsKt {
    /**
     * Draws one result row: an image of size 80, a text block with name, subtitle and an optional
     * line of joined details, and a price column aligned to the end. A click anywhere on the
     * full-width row invokes onClick. Defaults bit 8 means the caller omitted the modifier, and
     * Modifier3.Companion is used instead.
     */
    public static final void RentalCarResultItem(Composer composer, Modifier3 modifier, RentalCarItem item, String title,
            Function0 onClick, int changed, int defaults) {
        Modifier3 currentModifier = modifier;
        composer.startRestartGroup(-256847495);
        // Bit flags recording which parameters changed since the last composition.
        int dirty;
        // Each parameter owns a three-bit slot: mask 6 for item, 0x30 for title, 0x180 for onClick
        // and 0xc00 for modifier. The composer is asked about a value only when the caller left
        // that slot's bits empty.
        if ((changed & 6) == 0) {
            dirty = HashUtils3.changedSlot0(composer, item) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= HashUtils3.changedSlot1(composer, title);
        }
        if ((changed & 0x180) == 0) {
            dirty |= HashUtils3.changedLambdaSlot2(composer, onClick);
        }
        // A defaulted modifier is not compared; its slot is simply marked with 0xc00, since it
        // will be replaced by the fixed companion value.
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedSlot3(composer, modifier);
        }
        // When shouldCompose says no, skipToGroupEnd reuses the previous output instead of running
        // the body.
        if (RuntimeHelpers.shouldCompose(composer, dirty, ComposeChangeBits.isDirty4(dirty))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracing()) {
                ComposerTracing.traceStart(1778819134);
            }
            HatchColors colors = HatchThemeAccess.colors(composer);
            HatchTypography typography = HatchThemeLocals.typography(composer);
            TextStyle5 nameStyle = TextStyle5.withWeight(typography.headline, HatchFontWeight.MEDIUM);
            TextStyle5 bodyStyle = ComposeValues.normalWeight(typography.body);
            // Clickable wraps the full-width modifier before semantics and the 5 padding are
            // added, so the padded area belongs to the click target.
            Modifier3 clickableModifier = ClickModifiers.clickable(ModifierHelpers.fillMaxWidth(currentModifier),
                    ModifierHelpers.roundedCorners(0), null, onClick, true);
            // The semantics block is remembered: the stored value is reused unless the slot still
            // holds the EMPTY marker, in which case rememberLambda supplies it.
            Object semanticsBlock = composer.rememberedValue();
            Modifier3 rowModifier = PaddingModifiers.paddingAll(ModifierHelpers.semantics(clickableModifier,
                    semanticsBlock == EmptyMarker.EMPTY ? HatchThemeAccess.rememberLambda(composer, 43) : semanticsBlock,
                    true), 5.0F);
            LayoutPolicy rowPolicy = RowLayouts.rowPolicy(Arrangements.start(), composer, Alignments.CENTER_VERTICALLY, 54);
            int rowKeyHash = ModifierHelpers.toKeyHash(ComposeNodes.compositeKey(composer));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            LocalMap rowLocals = ComposerImpl.localMap(composerImpl);
            Modifier3 rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
            Function0 nodeFactory = NodeOps.CONSTRUCTOR;
            // Nodes can only be emitted through an applier; without one the row cannot be built,
            // so the call ends by throwing.
            if (composerImpl.applier == null) {
                ComposeNodes.invalidApplier();
                throw Thrower.createAndThrow();
            }
            // Every layout node is emitted in the same order: create the node, then set measure
            // policy, composition locals, composite key hash and the materialized modifier. The
            // setters obtained here are reused for the box and the price column below.
            NodeCreation.createNode(composer, composerImpl, nodeFactory);
            NodeSetter setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
            NodeSetter setLocals = ModifierHelpers.applyMeasurePolicy(composer, rowPolicy, setMeasurePolicy);
            NodeSetter setKeyHash = ComposeChangeBits.applyLocals(composer, rowLocals, setLocals, rowKeyHash);
            Function1 setKeyHashBlock = NodeOps.SET_COMPOSITE_KEY_HASH;
            NodeSetter setModifier = ComposeGroups.applyKeyHash(composer, rowMaterialized, setKeyHashBlock);
            BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
            RentalCarItemDetails details = item.details;
            String imageUrl = details.imageUrl;
            ModifierCompanion companion = Modifier3.Companion;
            CarImages.image(composer, SizeModifiers.size(companion, 80.0F), imageUrl, title, 0.0F, dirty & 0x70 | 0x180, 8);
            Modifier3 boxModifier = boxScope.matchParentSize(companion);
            LayoutPolicy boxPolicy = BoxLayouts.boxPolicy(composer);
            int boxKeyHash = ComposeGroups.keyHash(composer);
            LocalMap boxLocals = ComposerImpl.localMap(composerImpl);
            Modifier3 boxMaterialized = ModifierMaterializer.materialize(composer, boxModifier);
            NodeCreation.createNode(composer, composerImpl, nodeFactory);
            NodeUpdates.set(composer, boxPolicy, setMeasurePolicy);
            NodeUpdates.set(composer, boxLocals, setLocals);
            ComposeGroups.updateKeyHash(composer, setKeyHashBlock, setKeyHash, boxKeyHash);
            NodeUpdates.set(composer, boxMaterialized, setModifier);
            long primaryColor;
            // primaryColor is captured here so that the price text further down uses the same
            // color as the name.
            ComposeTexts.text(composer, nameStyle, details.name, primaryColor = colors.textPrimary);
            String subtitle = RentalCarFormatter.subtitle(composer, item);
            long secondaryColor = colors.textSecondary;
            ComposeTexts.text(composer, bodyStyle, subtitle, secondaryColor);
            if (ComposerTracing.isTracing()) {
                ComposerTracing.traceStart(-2080590546);
            }
            // listOfNotNull drops a missing attributes string or a missing info description, so
            // parts holds 0, 1 or 2 entries. If both are null, the list is empty, joined stays
            // null and no third line is drawn.
            List parts = ListHelpers.listOfNotNull(RentalCarText.formatAttributes(composer, item.details.attributes),
                    RentalCarFormatter.describe(composer, item.info));
            boolean empty = parts.isEmpty();
            String joined = null;
            // Each branch opens a replace group with its own key, so the composer keeps the slots
            // of the two outcomes apart when the list switches between empty and non-empty.
            if (!empty) {
                composer.startReplaceGroup(-791869529);
                joined = StringJoins.join(RentalCarText.separator(composer), parts);
            } else {
                composer.startReplaceGroup(1221848378);
            }
            if (ComposerTracing.endGroupAndCheck(composerImpl, false)) {
                ComposerTracing.traceEnd(1041848506);
            }
            // The with-text and without-text cases also get distinct group keys, differing by one,
            // for the same slot-separation reason.
            if (joined == null) {
                composer.startReplaceGroup(-1653964931);
            } else {
                composer.startReplaceGroup(-1653964930);
                ComposeTexts.text(composer, bodyStyle, joined, colors.textTertiary);
            }
            // Closes the nodes opened for the text block before the price column is emitted with
            // the same setters.
            ComposerImpl.endNode(composerImpl, false);
            ComposerImpl.endNode(composerImpl, true);
            Modifier3 priceModifier = PaddingModifiers.paddingEdges(companion, 0.0F, 9.0F, 0.0F, 0.0F);
            CrossAlignment endAlignment = Alignments.END;
            // Price column: children are aligned to the end and arranged with spaceBetween, so the
            // price and the caption are pushed apart vertically.
            LayoutPolicy pricePolicy = ColumnLayouts.columnPolicy(Arrangements.spaceBetween(), composer, endAlignment, 54);
            int priceKeyHash = ComposeGroups.keyHash(composer);
            LocalMap priceLocals = ComposerImpl.localMap(composerImpl);
            Modifier3 priceMaterialized = ModifierMaterializer.materialize(composer, priceModifier);
            NodeCreation.createNode(composer, composerImpl, nodeFactory);
            NodeUpdates.set(composer, pricePolicy, setMeasurePolicy);
            NodeUpdates.set(composer, priceLocals, setLocals);
            ComposeGroups.updateKeyHash(composer, setKeyHashBlock, setKeyHash, priceKeyHash);
            NodeUpdates.set(composer, priceMaterialized, setModifier);
            // The price is formatted for the current locale and drawn in the name style and
            // primary color, matching the car name.
            ComposeUtils.text(composer, nameStyle, RentalCarFormatter.formatPrice(item.price, Locales.current(), true),
                    primaryColor);
            String captionText = StringResources.string(composer, 2131962837);
            ComposeUtils.text(composer, typography.caption, captionText, secondaryColor);
            if (ComposeGroups.endNodeGroups(composerImpl, true)) {
                ComposerTracing.traceEnd(-1851798199);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // When endRestartGroup returns a scope, the stored lambda recalls this function with the
        // same arguments, so the row can recompose on its own.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ItemRestartLambda(currentModifier, onClick, item, title, changed, defaults, 82);
        }
    }

    /**
     * Lists all results: a spacer of topPadding, a count line from the plural resource, then a
     * surface-colored column with one RentalCarResultItem per entry, then a trailing spacer. The
     * outer column carries an impression-logging modifier for origin CHAT and 16 horizontal
     * padding.
     */
    public static final void RentalCarResultsList(Composer composer, Modifier3 modifier, RentalCarResultsState results,
            RentalCarResultsScreenKey key, float topPadding, float bottomPadding, int changed, int defaults) {
        Modifier3 currentModifier = modifier;
        composer.startRestartGroup(1999022787);
        int dirty;
        // Slot masks: results 6, key 0x30, topPadding 0x180, bottomPadding 0xc00, modifier 0x6000;
        // defaults bit 0x10 marks the modifier as omitted.
        if ((changed & 6) == 0) {
            dirty = HashUtils3.changedSlot0(composer, results) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeChangeBits.changedInstanceSlot1(composer, key);
        }
        if ((changed & 0x180) == 0) {
            dirty |= FloatChanges.changedSlot2(composer, topPadding);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= FloatChanges.changedSlot3(composer, bottomPadding);
        }
        int modifierDefault = defaults & 0x10;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ComposeChangeBits.changedSlot4(composer, modifier);
        }
        body: {
            // 0x2493 selects bit 0 plus the lowest bit of each of the five slots. The third
            // argument is false only when the masked value equals exactly 9362 (0x2492), meaning
            // every slot's lowest bit is set and bit 0 is clear.
            if (RuntimeHelpers.shouldCompose(composer, dirty, RuntimeHelpers.differs(dirty & 0x2493, 9362))) {
                if (modifierDefault != 0) {
                    currentModifier = Modifier3.Companion;
                }
                if (ComposerTracing.isTracing()) {
                    ComposerTracing.traceStart(975992184);
                }
                Object navigator = ComposeValues.currentNavigator(composer);
                Object tracker = ComposeValues.currentTracker(composer);
                HatchColors colors = HatchThemeLocals.colors(composer);
                List items = results.items;
                int size = items.size();
                if (ComposerTracing.isTracing()) {
                    ComposerTracing.traceStart(857875456);
                }
                // The factory lambda is remembered so it is not rebuilt on recomposition.
                // rememberSaveable stores the key it produces, so impressions keep the same
                // instance key when saved state is restored.
                Object[] inputs = new Object[0];
                Object keyFactory = composer.rememberedValue();
                Object emptyMarker;
                Object emptyValue = emptyMarker = EmptyMarker.EMPTY;
                if (keyFactory == emptyMarker) {
                    keyFactory = new KeyFactoryLambda(133);
                    composer.updateRememberedValue(keyFactory);
                }
                String instanceKey = (String) SaveableState.rememberSaveable(composer, (Function0) keyFactory, inputs, 48);
                if (ComposeUtils.isTracingWith(0, instanceKey)) {
                    ComposerTracing.traceStart(-1041358883);
                }
                ModifierCompanion companion = Modifier3.Companion;
                HatchOrigin origin = HatchOrigin.CHAT;
                ChatScreenName screenName = ChatScreenName.CHAT;
                // The extra map carries the number of results as a string; for example, 4 items
                // give the value "4".
                Modifier3 impressionModifier = ImpressionLogging.impression(composer, companion, null, origin,
                        HatchAction.RESULTS_VIEW, screenName, instanceKey,
                        MapUtils2.mapOf(StringTable.get(190), String.valueOf(size)), 25014, 15284);
                if (ComposerTracing.isTracing()) {
                    ComposerTracing.traceEnd(1341363522);
                }
                if (ComposerTracing.isTracing()) {
                    ComposerTracing.traceEnd(-597858331);
                }
                Modifier3 columnModifier = PaddingModifiers.paddingHV(HatchThemeAccess.composedModifier(composer,
                        ComposeUtils.wrapContent(currentModifier.then(impressionModifier)), true), 16.0F, 0.0F);
                VerticalArrangement top = Arrangements.TOP;
                CrossAlignment startAlignment = Alignments.START;
                LayoutPolicy columnPolicy = ColumnLayouts.columnPolicy(top, composer, startAlignment, 0);
                int columnKeyHash = ModifierHelpers.toKeyHash(ComposeNodes.compositeKey(composer));
                ComposerImpl composerImpl = (ComposerImpl) composer;
                LocalMap columnLocals = ComposerImpl.localMap(composerImpl);
                Modifier3 columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
                Function0 nodeFactory = NodeOps.CONSTRUCTOR;
                // Node emission needs an applier. When it is null, the else branch reports it and
                // the throw after the if runs.
                if (composerImpl.applier != null) {
                    NodeCreation.createNode(composer, composerImpl, nodeFactory);
                    NodeSetter setMeasurePolicy = NodeOps.SET_MEASURE_POLICY;
                    NodeSetter setLocals = ModifierHelpers.applyMeasurePolicy(composer, columnPolicy, setMeasurePolicy);
                    NodeSetter setKeyHash = ComposeChangeBits.applyLocals(composer, columnLocals, setLocals, columnKeyHash);
                    Function1 setKeyHashBlock = NodeOps.SET_COMPOSITE_KEY_HASH;
                    NodeSetter setModifier = ComposeGroups.applyKeyHash(composer, columnMaterialized, setKeyHashBlock);
                    ModifierHelpers.verticalSpacer(composer, companion, topPadding);
                    // The count text is chosen from the plural resource according to how many
                    // items there are.
                    String countText = ComposeTexts.pluralCount(composer, items, R.plurals.hatch_rental_car_count);
                    TextStyle5 countStyle = TextStyle5.withWeightAndColor(HatchTextStyles.body(composer),
                            HatchFontWeight.MEDIUM, colors.textSecondary);
                    TextRenderer2.text(composer, PaddingModifiers.wrapWidth(companion), countStyle, countText);
                    Modifier3 listModifier = ModifierHelpers.background(ComposeTexts.fillWidth(SizeModifiers.FILL_MAX_WIDTH),
                            colors.surface);
                    LayoutPolicy listPolicy = ColumnLayouts.columnPolicy(top, composer, startAlignment, 0);
                    int listKeyHash = ComposeGroups.keyHash(composer);
                    LocalMap listLocals = ComposerImpl.localMap(composerImpl);
                    Modifier3 listMaterialized = ModifierMaterializer.materialize(composer, listModifier);
                    NodeCreation.createNode(composer, composerImpl, nodeFactory);
                    NodeUpdates.set(composer, listPolicy, setMeasurePolicy);
                    NodeUpdates.set(composer, listLocals, setLocals);
                    ComposeGroups.updateKeyHash(composer, setKeyHashBlock, setKeyHash, listKeyHash);
                    NodeUpdates.set(composer, listMaterialized, setModifier);
                    // The loop leaves either through break body after closing the nodes, or
                    // through the overflow break, which falls through to the throw below.
                    Iterator iterator = ComposeSlots.startItems(composer, items, 2025298964);
                    int index = 0;
                    while (true) {
                        if (!iterator.hasNext()) {
                            // Two endNode calls close the surface column and the outer column
                            // before the trailing spacer.
                            ComposerImpl.endNode(composerImpl, false);
                            ComposerImpl.endNode(composerImpl, true);
                            // The trailing spacer adds bottomPadding to a fixed 16; for example, a
                            // bottomPadding of 24 gives 40.
                            HatchTextStyles.endWithSpacer(composer, composerImpl, companion, 16.0F + bottomPadding, true);
                            if (ComposerTracing.isTracing()) {
                                ComposerTracing.traceEnd(-1224220641);
                            }
                            break body;
                        }
                        Object next = iterator.next();
                        int nextIndex = index + 1;
                        // index becomes negative only if incrementing past Integer.MAX_VALUE wraps
                        // it, and that case is reported as an index overflow.
                        if (index < 0) {
                            IndexChecks.throwIndexOverflow();
                            break;
                        }
                        RentalCarItem item = (RentalCarItem) next;
                        // The movable group is keyed by the index joined with the item id, so each
                        // row's remembered click handler stays tied to that entry.
                        composer.startMovableGroup(-1379211155, composer.joinKey(index, item.id));
                        // The tag combines chat id, results id and position, so rows from
                        // different chats or result sets get distinct titles.
                        String itemTitle = CarImages.itemTag(key.chatId, key.resultsId, index, true);
                        // The handler is rebuilt when navigator, key, item or the tracker state
                        // for this index changed, or when nothing is stored yet. Otherwise the
                        // remembered instance is reused, so the row's onClick slot sees no change.
                        boolean itemChanged = ComposeSupport.changedAll(composer, navigator, key, item,
                                HatchTextStyles.changedAt(composer, tracker, index));
                        Object clickHandler = composer.rememberedValue();
                        if (itemChanged || clickHandler == emptyValue) {
                            clickHandler = new ItemClickLambda(index, 19, tracker, navigator, key, item);
                            composer.updateRememberedValue(clickHandler);
                        }
                        // changed 0 makes the row check every argument itself. Defaults 8 sets its
                        // modifier-default bit, so the null modifier becomes Modifier3.Companion.
                        RentalCarResultItem(composer, null, item, itemTitle, (Function0) clickHandler, 0, 8);
                        ComposerImpl.endMovableGroup(composerImpl);
                        index = nextIndex;
                    }
                } else {
                    ComposeNodes.invalidApplier();
                }
                throw Thrower.createAndThrow();
            }
            composer.skipToGroupEnd();
        }
        // When a scope is returned, the stored lambda recalls the list with the same results, key,
        // modifier and paddings.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ListRestartLambda(results, key, currentModifier, topPadding, bottomPadding, changed,
                    defaults, 7);
        }
    }

    /**
     * Resolves the chat client from composition locals. Without a HatchChatClient it shows only an
     * action button labelled with the screen title, whose handler comes from HashUtils2.backLambda
     * with the navigator. With a client it obtains a RentalCarResultsModel for this key, collects
     * its state and composes the screen scaffold.
     */
    public static final void RentalCarResultsScreen(Composer composer, Modifier3 modifier, RentalCarResultsScreenKey key,
            int changed, int defaults) {
        Modifier3 currentModifier = modifier;
        composer.startRestartGroup(-1778382437);
        int dirty;
        // Slot masks: key 6 and modifier 0x30; defaults bit 2 marks the modifier as omitted.
        if ((changed & 6) == 0) {
            dirty = HashUtils3.changedInstanceSlot0(composer, key) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= HashUtils3.changedSlot1(composer, modifier);
        }
        ScopeUpdate scope;
        int lambdaId;
        if (RuntimeHelpers.shouldCompose(composer, dirty, HashUtils3.isDirty2(dirty))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracing()) {
                ComposerTracing.traceStart(1329754036);
            }
            CompositionKey clientKey = ChatClientLocals.LOCAL_CHAT_CLIENT;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            Object current = LocalReader.read(clientKey, composerImpl);
            boolean isClient = current instanceof HatchChatClient;
            String dateRange = null;
            HatchChatClient client;
            if (isClient) {
                client = (HatchChatClient) current;
            } else {
                client = null;
            }
            Object navigator = ComposeValues.currentNavigator(composer);
            String title = StringResources.string(composer, 2131962831);
            // The early-return path must close the replace group and the restart group itself and
            // register its own restart lambda, because the common ending of the function is never
            // reached.
            if (client == null) {
                boolean navigatorChanged = ComposeSlots.startGroupAndChanged(composer, navigator, -1369294500);
                Object backHandler = composer.rememberedValue();
                // dirty << 3 & 0x380 moves this function's modifier bits from slot 1 to slot 2,
                // where the button keeps its modifier; for example, 0x30 becomes 0x180.
                RentalCarActionButton(composer, currentModifier, title,
                        (Function0) (navigatorChanged || backHandler == EmptyMarker.EMPTY
                                ? HashUtils2.backLambda(composer, navigator, 22)
                                : backHandler),
                        dirty << 3 & 0x380, 0);
                if (ComposeGroups.endReplaceGroupTraced(composer, false)) {
                    ComposerTracing.traceEnd(-1987917435);
                }
                scope = composer.endRestartGroup();
                if (scope != null) {
                    lambdaId = 250;
                    scope.block = ComposeValues.restartLambda(currentModifier, key, changed, defaults, lambdaId);
                    return;
                }
                return;
            }
            ComposeGroups.startReplaceGroup(composer, -1369191673, false);
            // The key's string form is passed as the lookup key, so each distinct screen key gets
            // its own model from the owner.
            String keyString = key.toString();
            // The factory is rebuilt only when key or client changed or nothing is cached.
            // Otherwise the same factory instance is reused across recompositions.
            boolean factoryChanged = RuntimeHelpers.changedBoth(composer, key, client);
            Object factory = composer.rememberedValue();
            if (factoryChanged || factory == EmptyMarker.EMPTY) {
                ResultsViewModelFactory newFactory = new ResultsViewModelFactory();
                factory = newFactory;
                newFactory.key = key;
                newFactory.client = client;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                composerImpl.updateCachedValue(factory);
            }
            ViewModelFactory viewModelFactory = (ViewModelFactory) factory;
            ViewModelOwner owner = LocalViewModelOwner.current(composer);
            // A view-model owner is required; without one the composable throws.
            if (owner == null) {
                throw ModifierHelpers.missingOwner();
            }
            StateValue state = FlowStates.collectState(composer, null, null,
                    ((RentalCarResultsModel) ViewModelLookup.get(viewModelFactory, owner,
                            ComposeChangeBits.creationExtras(owner), keyString,
                            ClassRefs.kotlinClass(RentalCarResultsModel.class))).state,
                    0, 7);
            LoadState value = (LoadState) state.getValue();
            // dateRange stays null unless the state is Loaded with search data that has dates.
            // Then pick-up and drop-off are formatted against today's date in the current locale.
            if (value instanceof Loaded) {
                Loaded loaded = (Loaded) value;
                if (loaded != null) {
                    RentalCarSearch search = (RentalCarSearch) loaded.data;
                    if (search != null) {
                        RentalCarDates dates = search.dates;
                        if (dates != null) {
                            LocalDate pickUp = dates.pickUp;
                            LocalDate dropOff = dates.dropOff;
                            Locale locale = Locales.current();
                            LocalDate today = LocalDate.now();
                            dateRange = RentalCarText.formatDateRange(pickUp, dropOff, today, locale);
                        }
                    }
                }
            }
            Object scrollValue = composer.rememberedValue();
            Object emptyMarker = EmptyMarker.EMPTY;
            // The scroll state is created on first composition and reused afterwards.
            ScrollPosition scroll = (ScrollPosition) (scrollValue == emptyMarker
                    ? ComposeGroups.rememberScrollState(composer, 0)
                    : scrollValue);
            ScreenDensity density = HatchThemeAccess.density(composer);
            TopBarDimensions topBar = HatchThemeAccess.dimensions(composer).topBar;
            // barHeight is the larger of collapsedHeight and a floor, where the floor is the
            // larger of minHeight and 48. For example, collapsed 56 and min 40 give floor 48 and
            // height 56, while collapsed 40 and min 52 give 52.
            DpValue collapsedHeight = ModifierHelpers.dp(topBar.collapsedHeight);
            DpValue minHeight = ModifierHelpers.dp(topBar.minHeight);
            DpValue floor = ModifierHelpers.dp(48.0F);
            if (minHeight.compareTo(floor) >= 0) {
                floor = minHeight;
            }
            float barHeight = (collapsedHeight.compareTo(floor) >= 0 ? collapsedHeight : floor).value;
            // The back handler is rebuilt when the navigator changed or nothing is stored,
            // mirroring the early-return path.
            boolean navigatorChanged = composer.changed(navigator);
            Object backValue = composer.rememberedValue();
            Function0 onBack = (Function0) (navigatorChanged || backValue == emptyMarker
                    ? HashUtils2.backLambda(composer, navigator, 23)
                    : backValue);
            long background = HatchThemeAccess.colors(composer).background;
            // The scroll offset is converted with the screen density and the bar height is
            // subtracted. For example, 100 minus a bar of 56 gives 44, and any offset below the
            // bar height gives a negative value.
            float scrolledOffset = ComposeSupport.dpOf(density.toDp(scroll.currentOffset()) - barHeight).value;
            // The top-bar lambda receives the date range, title and scroll state; the content
            // lambda receives the key and the collected state.
            HatchComponents.screen(composer, currentModifier, null, ModifierHelpers.colorValue(background), null, null,
                    null, title, null, onBack, null,
                    ComposableLambdas.composableLambda(composer, new TopBarContentLambda(dateRange, title, 8, scroll),
                            1909947440),
                    null,
                    ComposableLambdas.composableLambda(composer, new ResultsContentLambda(21, key, state), 1743891063),
                    scrolledOffset, 0, dirty << 3 & 0x380, 12607488, 106456, false, false, false);
            if (ComposerTracing.isTracing()) {
                ComposerTracing.traceEnd(860020518);
            }
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        lambdaId = 251;
        scope.block = ComposeValues.restartLambda(currentModifier, key, changed, defaults, lambdaId);
    }

    /**
     * Draws the text in the theme label style, semibold and in the theme text color. Slot masks:
     * label 6, modifier 0x30; defaults bit 2 marks the modifier as omitted.
     */
    public static final void RentalCarLabel(Composer composer, Modifier3 modifier, String label, int changed,
            int defaults) {
        composer.startRestartGroup(-497276730);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = HashUtils3.changedSlot0(composer, label) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= HashUtils3.changedSlot1(composer, modifier);
        }
        if (RuntimeHelpers.shouldCompose(composer, dirty, HashUtils3.isDirty2(dirty))) {
            if (modifierDefault != 0) {
                modifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracing()) {
                ComposerTracing.traceStart(-29627898);
            }
            TextRenderer2.label(composer, modifier, TextStyle5.styled(HatchThemeLocals.labelStyle(composer),
                    HatchFontWeight.SEMIBOLD, HatchColors.textColor(composer)), label,
                    ComposeUtils.lowFlags(dirty) | dirty & 0x70);
            if (ComposerTracing.isTracing()) {
                ComposerTracing.traceEnd(1630165740);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = ComposeSupport.labelRestartLambda(modifier, label, changed, defaults, 118);
        }
    }

    /**
     * A column with vertical padding 8 that holds the title as a heading with remembered
     * semantics. The subtitle is drawn through RentalCarLabel only when it is non-null.
     */
    public static final void RentalCarTitleWithSubtitle(Composer composer, Modifier3 modifier, String title,
            String subtitle, int changed, int defaults) {
        Modifier3 currentModifier = modifier;
        composer.startRestartGroup(-1556943602);
        int dirty;
        // Slot masks: title 6, subtitle 0x30, modifier 0x180; defaults bit 4 marks the modifier as
        // omitted.
        if ((changed & 6) == 0) {
            dirty = HashUtils3.changedSlot0(composer, title) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= HashUtils3.changedSlot1(composer, subtitle);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposeChangeBits.changedModifierSlot2(composer, modifier);
        }
        // 0x93 selects bit 0 and the lowest bit of the three slots; the third argument is false
        // only when the masked value equals 146 (0x92).
        if (RuntimeHelpers.shouldCompose(composer, dirty, RuntimeHelpers.differs(dirty & 0x93, 146))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracing()) {
                ComposerTracing.traceStart(1459167551);
            }
            HatchColors colors = HatchThemeAccess.colors(composer);
            Modifier3 columnModifier = PaddingModifiers.paddingVertical(currentModifier, 8.0F);
            LayoutPolicy columnPolicy = ComposeSlots.columnPolicy(composer);
            int keyHash = ComposeNodes.currentKeyHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            LocalMap locals = ComposerImpl.localMap(composerImpl);
            Modifier3 materialized = ModifierMaterializer.materialize(composer, columnModifier);
            Function0 nodeFactory = NodeOps.CONSTRUCTOR;
            if (composerImpl.applier == null) {
                ComposeNodes.invalidApplier();
                throw Thrower.createAndThrow();
            }
            NodeCreation.createNode(composer, composerImpl, nodeFactory);
            NodeUpdates.setAll(composer, columnPolicy, locals, materialized, keyHash);
            TextStyle5 titleStyle = TextStyle5.styled(HatchTextStyles.title(composer), HatchFontWeight.MEDIUM,
                    colors.textPrimary);
            ModifierCompanion companion = Modifier3.Companion;
            Object semanticsBlock = composer.rememberedValue();
            // dirty & 0xe forwards the three bits of the title's slot to the heading call.
            TextRenderer2.heading(composer, ModifierHelpers.semantics(companion,
                    semanticsBlock == EmptyMarker.EMPTY ? ComposeSlots.rememberLambda(composer, 340) : semanticsBlock,
                    false), titleStyle, title, dirty & 0xe);
            // Separate replace-group keys keep the slots of the with-subtitle and without-subtitle
            // cases apart.
            if (subtitle == null) {
                composer.startReplaceGroup(2068183705);
            } else {
                composer.startReplaceGroup(2068183706);
                // changed 0 makes the label check its text itself, and defaults 2 makes it use the
                // default modifier.
                RentalCarLabel(composer, null, subtitle, 0, 2);
            }
            if (ComposeChangeBits.endGroupTraced(composerImpl, false)) {
                ComposerTracing.traceEnd(-1765071383);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new TitleRestartLambda(currentModifier, title, subtitle, changed, defaults, 33);
        }
    }

    /**
     * Shows a primary button with the given text and click handler, with ButtonContent.INSTANCE as
     * content. Slot masks: text 6, onClick 0x30, modifier 0x180.
     */
    public static final void RentalCarActionButton(Composer composer, Modifier3 modifier, String text, Function0 onClick,
            int changed, int defaults) {
        Modifier3 currentModifier = modifier;
        composer.startRestartGroup(1155776216);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = HashUtils3.changedSlot0(composer, text) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeChangeBits.changedInstanceSlot1(composer, onClick);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposeChangeBits.changedModifierSlot2(composer, modifier);
        }
        if (RuntimeHelpers.shouldCompose(composer, dirty, ComposeChangeBits.isDirty3(dirty))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracing()) {
                ComposerTracing.traceStart(1613129851);
            }
            // dirty & 0x3fe passes bits 1 to 9, which are the change bits of all three slots,
            // without the force bit 0.
            HatchComponents.primaryButton(composer, currentModifier, text, onClick, ButtonContent.INSTANCE,
                    dirty & 0x3fe);
            if (ComposerTracing.isTracing()) {
                ComposerTracing.traceEnd(1763801357);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // When a scope is returned, the stored lambda recalls the button with the same modifier,
        // text and handler.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ButtonRestartLambda(currentModifier, text, onClick, changed, defaults, 130);
        }
    }
}
