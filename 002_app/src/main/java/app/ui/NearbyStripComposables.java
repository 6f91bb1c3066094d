/*
 * Composable UI for a horizontal strip of nearby entries: a section that loads state, a header
 * with an optional badge, a carousel of item cards, and small label and icon-button pieces.
 * renderNearbySection collects NearbyPostsState from a view model and shows nothing unless the
 * state is Posts with items. It then remembers a NearbyItemController and hands it and the items
 * to renderNearbyContent, which lays out the carousel. Every function follows the same protocol:
 * it folds the caller's changed bits into dirty bits, composes or skips, and registers a restart
 * lambda carrying its original arguments. Each parameter occupies a 3-bit slot (bits 1–3, 4–6,
 * 7–9, 10–12), and values such as 0x30 or 0x180 test whether the caller already knows that slot's
 * state.
 */
package app.ui;

import android.content.Context;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsElevation;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

public abstract class NearbyStripComposables {
    public static final void renderNearbySection(UiComposer composer, UiModifier modifier, NearbyCallback callback,
            NearbyArtistsStripHeader header, float spacing, int changed, int defaults) {
        UiModifier currentModifier = modifier;
        NullChecks.checkNotNullValue(callback);
        composer.startRestartGroup(-1004246582);
        int dirty;
        // When the caller leaves a slot's low bits at zero, the argument's state is unknown, so it
        // is compared against the slot table here; otherwise the caller's bits are trusted as they
        // are.
        if ((changed & 6) == 0) {
            dirty = ComposeFlags.changedFirst(composer, header) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeFlags.changedSecond(composer, callback);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeSupport.changedFloatThird(composer, spacing);
        }
        int modifierDefault = defaults & 8;
        // A defaulted modifier is marked static with 0xc00 so it is never compared, and it is
        // replaced with EMPTY once composition starts.
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposeHelpers.changedFourth(composer, modifier);
        }
        int lambdaIndex;
        ScopeUpdate scope;
        // Both the empty-state exit and the normal exit register a restart lambda, with different indices.
        l1: {
            if (FlagMath.shouldCompose(composer, dirty, ComposeHelpers.anyChangedOfFour(dirty))) {
                if (modifierDefault != 0) {
                    currentModifier = UiModifier.EMPTY;
                }
                if (ComposeTrace.isEnabled()) {
                    ComposeTrace.begin(467761095);
                }
                UserSession session = SessionLocals.current(composer, 0);
                NearbyPostsStateProvider provider = new NearbyPostsStateProvider();
                provider.session = session;
                ViewModelOwner owner = StateHelpers.currentOwner(composer);
                // A view model owner is required; without one composition throws instead of
                // building the provider.
                if (owner == null) {
                    throw LayoutHelpers.missingOwner();
                }
                NearbyStateFlow stateFlow = ((ViewModelHolder) ViewModels.get(provider, owner,
                        ComposeHelpers.defaultExtras(owner), null, ClassRefs.of(ViewModelHolder.class))).stateFlow;
                lambdaIndex = 7;
                NearbyPostsState state = (NearbyPostsState) StateCollector.collect(composer, null, null, stateFlow, 0, 7).getValue();
                Posts posts;
                NearbyItems items;
                // Anything other than Posts with non-null items, such as a loading or error state,
                // ends the group with no UI.
                if (!(state instanceof Posts) || (posts = (Posts) state) == null || (items = posts.items) == null) {
                    if (ComposeTrace.isEnabled()) {
                        ComposeTrace.end(594279807);
                    }
                    scope = composer.endRestartGroup();
                    if (scope != null) {
                        break l1;
                    }
                    return;
                }
                Context context = Locals.context(composer);
                LocalKey environmentKey = NearbyLocals.ENVIRONMENT;
                // The composer must be a DefaultComposer; the casts here and below fail otherwise.
                DefaultComposer defaultComposer = (DefaultComposer) composer;
                NearbyEnvironment environment = (NearbyEnvironment) LocalReader.read(environmentKey, defaultComposer);
                // The controller is rebuilt when context, session or environment differ, or when
                // the dirty bits show header or callback changed. A new header alone therefore
                // yields a fresh controller.
                boolean invalid = ComposeHelpers.changedAny(composer, context, session, environment)
                        | ComposeHelpers.isFirstChanged(dirty) | FlagMath.matches(dirty & 0x70, 32);
                Object remembered = composer.rememberedValue();
                if (invalid || remembered == Remembered.EMPTY) {
                    NullChecks.checkNotNullParameter(context, 0);
                    NullChecks.checkNotNullArgument(environment);
                    NearbyItemController created = new NearbyItemController();
                    remembered = created;
                    created.context = context;
                    created.session = session;
                    created.environment = environment;
                    created.header = header;
                    created.callback = callback;
                    created.settings = NearbySettings.load(session);
                    // The volatile write comes after all controller fields are assigned and before
                    // the controller is stored, so those writes are ordered ahead of publication.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    defaultComposer.updateValue(remembered);
                }
                NearbyItemController controller = (NearbyItemController) remembered;
                UiModifier fillModifier = LayoutHelpers.fillWidth(currentModifier);
                LayoutPolicy policy = StateHelpers.columnPolicy(composer, 0);
                int key = GroupHelpers.currentKey(composer);
                LocalMap locals = DefaultComposer.currentLocals(defaultComposer);
                UiModifier materialized = ModifierMaterializer.materialize(composer, fillModifier);
                Function0 constructor = NodeFactory.CONSTRUCTOR;
                // Creating a layout node needs an applier; without one this throws rather than
                // emitting a detached node.
                if (defaultComposer.applier == null) {
                    ApplierChecks.invalidApplier();
                    throw ComposeErrors.createAndThrow();
                }
                NodeHelpers.createNode(composer, defaultComposer, constructor);
                NodeUpdates.setContent(composer, policy, locals, materialized, key);
                // dirty & 0x380 keeps the spacing slot in place, because spacing is the third
                // parameter in both functions. The added 0x40 leaves the controller slot's 0x30
                // bits clear, so renderNearbyContent still compares the controller and the items.
                renderNearbyContent(composer, controller, items, spacing, dirty & 0x380 | 0x40);
                LayoutHelpers.spacer(composer, UiModifier.EMPTY, TdsSpacing.space5);
                if (ComposeTrace.isEnabledFor(defaultComposer)) {
                    ComposeTrace.end(-396819982);
                }
            } else {
                composer.skipToGroupEnd();
            }
            scope = composer.endRestartGroup();
            if (scope == null) {
                return;
            }
            lambdaIndex = 6;
        }
        // The restart lambda re-invokes this function with the original changed and defaults
        // values, not the computed dirty bits.
        scope.block = new SectionRestartLambda(currentModifier, callback, header, spacing, changed, defaults, lambdaIndex);
    }

    public static final void renderNearbyHeader(UiComposer composer, UiModifier modifier, NearbyItemController controller,
            int changed, int defaults) {
        UiModifier currentModifier = modifier;
        composer.startRestartGroup(-1260102881);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | GroupHelpers.instanceBitsFirst(ComposeHelpers.instanceChangedFirst(composer, controller, changed) ? 1 : 0);
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ComposeFlags.changedSecond(composer, modifier);
        }
        if (FlagMath.shouldCompose(composer, dirty, FlagMath.differs(dirty & 0x13, 18))) {
            if (modifierDefault != 0) {
                currentModifier = UiModifier.EMPTY;
            }
            if (ComposeTrace.isEnabled()) {
                ComposeTrace.begin(1671257475);
            }
            // The title and the badge flag are both remembered against the session, so each is
            // recomputed only when the session instance changes.
            UserSession session = Locals.session(composer);
            boolean sessionChanged = composer.changed(session);
            Object remembered = composer.rememberedValue();
            if (sessionChanged || remembered == Remembered.EMPTY) {
                String configured = StateHelpers.asString(ConfigReader.getString(FlagMath.configFor(session, false), 36895426930280307L));
                remembered = configured;
                // An empty configured title falls back to the string resource below.
                if (configured.length() == 0) {
                    remembered = null;
                }
                composer.updateRememberedValue(remembered);
            }
            String title = (String) remembered;
            if (title == null) {
                // The two distinct replace-group keys keep the resource lookup's slots separate
                // from the configured-title path.
                composer.startReplaceGroup(221916409);
                title = StringRes.get(composer, 2131954801);
            } else {
                composer.startReplaceGroup(221913743);
            }
            DefaultComposer defaultComposer = LayoutHelpers.currentComposer(composer, false);
            boolean badgeChanged = composer.changed(session);
            Object rememberedBadge = composer.rememberedValue();
            boolean showBadge = FlagMath.asBoolean(badgeChanged || rememberedBadge == Remembered.EMPTY
                    ? LayoutHelpers.rememberBoolean(composer, !NearbyGates.isDisabled(session)) : rememberedBadge);
            ScreenDensity density = Locals.density(composer);
            long shadowColor = ThemeColors.current(composer).shadowColor;
            // A 4 dp blur is converted to pixels for the current density; the same shadow is used
            // for the title text and for the header button.
            float blurRadius = density.toPx(4.0F);
            TextShadow shadow = new TextShadow(shadowColor, 0L, blurRadius);
            UiModifier fillModifier = LayoutHelpers.fillWidth(currentModifier);
            LayoutPolicy policy = StateHelpers.rowPolicy(composer);
            int key = LayoutHelpers.keyOf(ApplierChecks.compositeKey(composer));
            LocalMap locals = DefaultComposer.currentLocals(defaultComposer);
            UiModifier materialized = ModifierMaterializer.materialize(composer, fillModifier);
            Function0 constructor = NodeFactory.CONSTRUCTOR;
            if (defaultComposer.applier == null) {
                ApplierChecks.invalidApplier();
                throw ComposeErrors.createAndThrow();
            }
            NodeHelpers.createNode(composer, defaultComposer, constructor);
            BiCallback setPolicy = NodeFactory.SET_POLICY;
            BiCallback setLocals = LayoutHelpers.setPolicy(composer, policy, setPolicy);
            BiCallback setKey = ComposeHelpers.applyLocals(composer, locals, setLocals, key);
            Function1 keyUpdate = NodeFactory.SET_KEY;
            BiCallback setModifier = GroupHelpers.setModifier(composer, materialized, keyUpdate);
            RowItemScope row = RowItemScope.INSTANCE;
            // When the badge shows, a box is nested in the row: padded, wrap-content, shadowed at
            // elevation level 1, and filled with the surface color in a fully rounded shape. It
            // holds a 16 sp emoji.
            if (showBadge) {
                composer.startReplaceGroup(1108118437);
                long badgeSize = density.toSp(16.0F);
                UiModifier badgeModifier = TextHelpers.wrapContent(LayoutHelpers.padding(UiModifier.EMPTY, TdsSpacing.space2));
                CornerShape full = TdsShape.full;
                UiModifier badgeBackground = Backgrounds.background(ComposeSupport.shadow(badgeModifier, full, TdsElevation.level1),
                        full, UiHelpers.surfaceColor(composer));
                LayoutPolicy boxPolicy = LayoutHelpers.boxPolicy(false);
                int badgeKey = GroupHelpers.currentKey(composer);
                LocalMap badgeLocals = DefaultComposer.currentLocals(defaultComposer);
                UiModifier badgeMaterialized = ModifierMaterializer.materialize(composer, badgeBackground);
                NodeHelpers.createNode(composer, defaultComposer, constructor);
                NodeUpdates.set(composer, boxPolicy, setPolicy);
                NodeUpdates.set(composer, badgeLocals, setLocals);
                GroupHelpers.setKey(composer, keyUpdate, setKey, badgeKey);
                NodeUpdates.set(composer, badgeMaterialized, setModifier);
                TextRenderer.emoji(composer, TextSpec.withFontSize(ThemeHelpers.emojiStyle(composer), badgeSize, badgeSize), "\ud83c\udf55");
                DefaultComposer.endNode(defaultComposer, true);
            } else {
                composer.startReplaceGroup(1108827655);
            }
            DefaultComposer.endNode(defaultComposer, false);
            TextSpec titleStyle = TextSpec.create(shadow, TextHelpers.textStyle(composer), null, null, FontWeights.EMPHASIS, null,
                    0, 16769019, 0L, 0L, 0L);
            long textColor = TextHelpers.textColor(composer);
            EmptyModifier empty = UiModifier.EMPTY;
            TextRenderer.text(composer, row.fill(empty), titleStyle, title, textColor);
            // The click lambda is rebuilt only when the controller slot reads exactly 4, or when
            // bit 8 is set and the instance differs. For example, dirty & 0xe == 4 forces 1
            // without calling changedInstance.
            int controllerChanged = (dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.changedInstance(controller)) ? 0 : 1;
            Object rememberedClick = composer.rememberedValue();
            if (controllerChanged != 0 || rememberedClick == Remembered.EMPTY) {
                rememberedClick = new ControllerLambda(controller, 6);
                composer.updateRememberedValue(rememberedClick);
            }
            // The remembered lambda is reused across recompositions, so the header button keeps a
            // stable callback while the controller is unchanged.
            BiCallback onClick = (BiCallback) (LambdaBase) rememberedClick;
            HeaderButton.render(composer, Paddings.all(empty, TdsSpacing.space2), shadow, onClick, 0, 0);
            if (ComposeTrace.isEnabledFor(defaultComposer)) {
                ComposeTrace.end(406623629);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // Restart index 0 selects this header's restart path inside the shared
            // UiHelpers.restartLambda.
            scope.block = UiHelpers.restartLambda(currentModifier, controller, changed, defaults, 0);
        }
    }

    public static final void renderActionButton(UiComposer composer, UiModifier modifier, String label, Function0 onClick,
            int iconRes, int changed, int defaults) {
        UiModifier currentModifier = modifier;
        composer.startRestartGroup(-667486538);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeSupport.changedIntFirst(composer, iconRes) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeFlags.changedSecond(composer, label);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposeHelpers.changedThird(composer, modifier);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeHelpers.changedInstanceFourth(composer, onClick);
        }
        // Defaulted modifiers are marked static with 0x180, the same way the section does it with
        // 0xc00.
        if (FlagMath.shouldCompose(composer, dirty, FlagMath.differs(dirty & 0x493, 1170))) {
            if (modifierDefault != 0) {
                currentModifier = UiModifier.EMPTY;
            }
            if (ComposeTrace.isEnabled()) {
                ComposeTrace.begin(-440411617);
            }
            IconPainter painter = UiHelpers.painter(composer, dirty, iconRes);
            long tint = LayoutHelpers.iconTint(composer);
            // The modifier chain is applied inside out: padding first, then the icon size, then
            // the click handler, so the padded area is part of the touch target.
            IconImage.render(composer, Clickables.clickable(Sizes.iconSize(Paddings.all(currentModifier, TdsSpacing.space6)), onClick),
                    painter, label, dirty & 0x70 | 8, tint);
            if (ComposeTrace.isEnabled()) {
                ComposeTrace.end(2124356780);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ButtonRestartLambda(currentModifier, label, onClick, iconRes, changed, defaults, 7);
        }
    }

    public static final void renderNearbyItem(UiComposer composer, NearbyEntry entry, NearbyItemController controller, int index,
            int changed) {
        composer.startRestartGroup(-1010078873);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeFlags.changedFirst(composer, entry) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeSupport.changedIntSecond(composer, index);
        }
        if ((changed & 0x180) == 0) {
            dirty |= BitFlags.instanceBitsThird(ComposeHelpers.instanceChangedThird(composer, controller, changed) ? 1 : 0);
        }
        if (FlagMath.shouldCompose(composer, dirty, ComposeHelpers.anyChangedOfThree(dirty))) {
            if (ComposeTrace.isEnabled()) {
                ComposeTrace.begin(-1825274214);
            }
            int entryBits = dirty & 0xe;
            boolean entryChanged = FlagMath.matches(entryBits, 4);
            Object remembered = composer.rememberedValue();
            // The int is 3 when the entry has a matching item and 6 otherwise, recomputed only
            // when the entry slot reports a change. It feeds the CountLambda below.
            int intValue = FlagMath.asInt(entryChanged || remembered == Remembered.EMPTY
                    ? ThemeHelpers.rememberInt(composer, EntryMatcher.hasMatchingItem(entry) ? 3 : 6) : remembered);
            String title = entry.title;
            String subtitle = entry.subtitle;
            ImageUrl url = entry.imageUrl;
            NearbyItems items = entry.items;
            // The access label and the attribution string are built identically from the same
            // prefix and the title.
            String accessLabel = TextJoin.concat("local_nearby:", title);
            String musicAttribution = TextJoin.concat("local_nearby:", title);
            int controllerBits = dirty & 0x380;
            // Bits 0x380 equal to 256 mean the controller is known to have changed; bit 0x200
            // means it must be checked by instance. The same test is repeated before each
            // remembered lambda.
            boolean controllerChanged = controllerBits == 256 || (dirty & 0x200) != 0 && composer.changedInstance(controller);
            boolean clickInvalid = ComposeSupport.isFirstChanged(entryBits) | controllerChanged;
            // Each rememberedValue call reads the next slot in order, so these four remember
            // blocks must keep their order or they would read each other's values.
            Object rememberedClick = composer.rememberedValue();
            if (clickInvalid || rememberedClick == Remembered.EMPTY) {
                rememberedClick = new EntryClickLambda(4, controller, entry);
                composer.updateRememberedValue(rememberedClick);
            }
            Function0 function0 = (Function0) rememberedClick;
            boolean controllerChangedForIndex = controllerBits == 256 || (dirty & 0x200) != 0 && composer.changedInstance(controller);
            boolean entryOrControllerChanged = ComposeSupport.isFirstChanged(entryBits) | controllerChangedForIndex;
            int indexBits = dirty & 0x70;
            boolean indexInvalid = entryOrControllerChanged | ComposeSupport.isSecondChanged(indexBits);
            Object rememberedIndex = composer.rememberedValue();
            // The index lambda also depends on index, so a new position rebuilds it even when the
            // entry and controller are unchanged.
            if (indexInvalid || rememberedIndex == Remembered.EMPTY) {
                rememberedIndex = new EntryIndexLambda(index, 16, controller, entry);
                composer.updateRememberedValue(rememberedIndex);
            }
            Function1 function1 = (Function1) rememberedIndex;
            boolean controllerChangedForEntry = controllerBits == 256 || (dirty & 0x200) != 0 && composer.changedInstance(controller);
            boolean entryInvalid = ComposeSupport.isFirstChanged(entryBits) | controllerChangedForEntry;
            Object rememberedEntry = composer.rememberedValue();
            if (entryInvalid || rememberedEntry == Remembered.EMPTY) {
                rememberedEntry = new EntryLambda(9, controller, entry);
                composer.updateRememberedValue(rememberedEntry);
            }
            Function1 function2 = (Function1) rememberedEntry;
            Function3 function3 = NearbyCardParts.TRAILING;
            // This callback depends only on controller and index, not on the entry, so a new entry
            // at the same position keeps the old lambda.
            boolean indexedInvalid = (controllerBits == 256 || (dirty & 0x200) != 0 && composer.changedInstance(controller))
                    | ComposeSupport.isSecondChanged(indexBits);
            Object rememberedIndexed = composer.rememberedValue();
            if (indexedInvalid || rememberedIndexed == Remembered.EMPTY) {
                rememberedIndexed = new IndexedLambda(controller, index, 87);
                composer.updateRememberedValue(rememberedIndexed);
            }
            BiCallback indexedCallback = (BiCallback) rememberedIndexed;
            ComposableBlock content = ComposableLambdas.remember(composer, new EntryContentLambda(8, controller, entry), -1179490039);
            // The trailing integers and booleans are flags passed straight through to NearbyCard;
            // the empty string and null arguments fill optional card parts.
            NearbyCard.render(composer, null, url, title, subtitle, null, "", accessLabel, musicAttribution, "\ud83c\udf55", function0,
                    null, function1, function2, indexedCallback,
                    function3, ComposableLambdas.remember(composer, new CountLambda(intValue, 3), 429801031), NearbyCardParts.BACKGROUND,
                    content, ComposableLambdas.remember(composer, new EntryContentLambda(9, controller, entry), -322101535), items,
                    199680, 819686400, 438, 5120, false, true, true);
            if (ComposeTrace.isEnabled()) {
                ComposeTrace.end(1310683321);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // Restart index 1 selects this item's path in UiHelpers.restartLambda; index is passed
            // where other callers pass defaults.
            scope.block = UiHelpers.restartLambda(entry, controller, changed, index, 1);
        }
    }

    public static final void renderNearbyContent(UiComposer composer, NearbyItemController controller, NearbyItems items,
            float spacing, int changed) {
        composer.startRestartGroup(-844536037);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeFlags.changedFirst(composer, items) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= FlagMath.instanceBitsSecond(ComposeHelpers.instanceChangedSecond(composer, controller, changed) ? 1 : 0);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeSupport.changedFloatThird(composer, spacing);
        }
        if (FlagMath.shouldCompose(composer, dirty, FlagMath.differs(dirty & 0x93, 146))) {
            if (ComposeTrace.isEnabled()) {
                ComposeTrace.begin(1420941915);
            }
            boolean itemsChanged = Locals.matchesBits(dirty, 4);
            Object remembered = composer.rememberedValue();
            // The carousel state's factory is remembered against items, so a new items value
            // produces a new factory while the state holder itself comes from
            // CarouselStates.remember.
            CarouselState carouselState = CarouselStates.remember(composer,
                    (Function0) (itemsChanged || remembered == Remembered.EMPTY ? StateHelpers.rememberFactory(composer, items, 101) : remembered),
                    0, 0, 3);
            // The carousel content lambda captures the state, controller, items and spacing, and
            // is remembered under a fixed key so its identity stays stable.
            Containers.box(composer, Sizes.FILL,
                    ComposableLambdas.remember(composer, new CarouselContentLambda(carouselState, controller, items, spacing, 0), 1502027653));
            if (ComposeTrace.isEnabled()) {
                ComposeTrace.end(-730700042);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // Restart index 2 distinguishes this content restart from the other uses of
            // ContentRestartLambda.
            scope.block = new ContentRestartLambda(controller, items, spacing, changed, 2);
        }
    }

    public static final void renderLabel(UiComposer composer, String text, float topSpacing, int variant, int changed) {
        composer.startRestartGroup(100082421);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeFlags.changedFirst(composer, text) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeSupport.changedFloatSecond(composer, topSpacing);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeSupport.changedIntThird(composer, variant);
        }
        if (FlagMath.shouldCompose(composer, dirty, ComposeHelpers.anyChangedOfThree(dirty))) {
            if (ComposeTrace.isEnabled()) {
                ComposeTrace.begin(1978295278);
            }
            // The top spacing is drawn as a spacer before the text, so a topSpacing of zero places
            // the label directly under whatever precedes it.
            LayoutHelpers.spacer(composer, UiModifier.EMPTY, topSpacing);
            // labelFlags derives the label's changed bits from dirty, and dirty & 0xe carries the
            // text slot.
            LabelText.render(composer, null, text, variant, UiHelpers.labelFlags(dirty, dirty & 0xe), 4);
            if (ComposeTrace.isEnabled()) {
                ComposeTrace.end(36716882);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new LabelRestartLambda(text, topSpacing, variant, changed, 0);
        }
    }

    public static final void renderRepostShareButtons(UiComposer composer, Function0 onRepost, Function0 onShare, int changed) {
        composer.startRestartGroup(-1713421305);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeFlags.changedInstanceFirst(composer, onRepost) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeHelpers.changedInstanceSecond(composer, onShare);
        }
        if (FlagMath.shouldCompose(composer, dirty, ComposeFlags.anyChangedOfTwo(dirty))) {
            if (ComposeTrace.isEnabled()) {
                ComposeTrace.begin(1905118926);
            }
            // Shifting dirty left by 9 moves onRepost's first slot (bits 1–3) onto the fourth slot
            // (bits 10–12, mask 0x1c00), where renderActionButton keeps onClick. Defaults 4 means
            // no modifier is passed.
            renderActionButton(composer, null, StringRes.get(composer, 2131954804), onRepost, R.drawable.barcelona_repost_outline_18,
                    dirty << 9 & 0x1c00, 4);
            // onShare sits in the second slot (bits 4–6), so a shift of 6 lands it on the same
            // 0x1c00 onClick slot.
            renderActionButton(composer, null, StringRes.get(composer, 2131954806), onShare, R.drawable.barcelona_share_outline_18,
                    dirty << 6 & 0x1c00, 4);
            if (ComposeTrace.isEnabled()) {
                ComposeTrace.end(1938499705);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda keeps both callbacks and the original changed bits so the pair of
            // buttons can recompose together.
            scope.block = new ButtonsRestartLambda(onRepost, onShare, changed, 89);
        }
    }
}
