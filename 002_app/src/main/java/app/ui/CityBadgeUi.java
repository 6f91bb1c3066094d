/*
 * Builds a city badge promotion as Compose-style composable functions that emit layout nodes
 * through a composer. CityBadgeSection resolves the user session and remembers a repository, the
 * badge model it loads and the user data. It collects the repository flow and starts a remembered
 * side effect. It then shows either CityBadgeWithDescription or a details card, chosen by the
 * slide state's ordinal. CityBadgeWithDescription draws a header, a CityBadgeImage row and a
 * description line, all wired to one onClick. Every function folds changed and defaults into dirty
 * bits, skips its body when shouldCompose refuses, and registers a restart lambda that replays its
 * arguments.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalnera.barcelona.local.data.CityBadgeCard;
import com.dalnera.barcelona.local.data.CityBadgeModel;
import com.dalnera.barcelona.local.ui.badge.CityBadgeKt;
import com.dalnera.barcelona.tds.tokens.TdsElevation;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holds only static composable functions and is never instantiated here; shared state lives in the
 * composer's slots, not in fields.
 */
public abstract class CityBadgeUi {
    /**
     * Per-argument bits in changed: cityBadgeModel uses 0x6, showCityName 0x30, cityBadgeData
     * 0x180, onClick 0xc00 and modifier 0x6000. Bit 0x10 of defaults means the modifier was left
     * out. When a slot in changed is zero, the argument is compared against the composer's stored
     * value and the result is merged into dirty.
     */
    public static final void CityBadgeWithDescription(ComposerHandle composer, UiModifier modifier,
            CityBadgeModel cityBadgeModel, CityBadgeData cityBadgeData, Function0 onClick, int changed, int defaults,
            boolean showCityName) {
        UiModifier currentModifier = modifier;
        composer.startRestartGroup(-1898776838);
        // Collect the changed bits of every argument the caller did not already report.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeBits.changedObjectA(composer, cityBadgeModel) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeHelpers.changedBoolean(composer, showCityName);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectH(composer, cityBadgeData);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectB(composer, onClick);
        }
        // A defaulted modifier sets its whole 0x6000 slot in dirty, so it is never compared. The
        // slot value is replaced by UiModifier.Companion once the body runs.
        int modifierDefault = defaults & 0x10;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectJ(composer, modifier);
        }
        // When shouldCompose returns false, the else branch calls skipToGroupEnd and the
        // previously emitted nodes stay in place.
        if (ComposeFlags.shouldCompose(composer, dirty, ComposeChangeBits.isChangedBitsDifferentF(dirty))) {
            if (modifierDefault != 0) {
                // currentModifier also goes into the restart lambda. A restart therefore receives
                // the resolved modifier, together with the original defaults.
                currentModifier = UiModifier.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-1073288619);
            }
            // rememberedValue returns EmptyMarker.Empty on the first composition. In that case a
            // default value is created once and then shared by the remembered lambdas below.
            Object rememberedDefault = composer.rememberedValue();
            Object empty = EmptyMarker.Empty;
            if (rememberedDefault == empty) {
                rememberedDefault = ComposerHelpers.rememberDefaultValue(composer, 0);
            }
            UiModifier fullWidth = LayoutModifiers.fillMaxWidthModifier(currentModifier);
            Object rememberedLambda = composer.rememberedValue();
            // The outer modifier fills the width, attaches a remembered lambda built from
            // rememberedDefault, then applies padding of TdsSpacing.space12 and 0.
            UiModifier outerModifier = PaddingModifiers.paddingAll(ImageUrlFactory.withValue(fullWidth,
                    rememberedLambda == empty ? ArrangementHolder.createLambda(composer, rememberedDefault, 33)
                            : rememberedLambda),
                    TdsSpacing.space12, 0.0F);
            Alignment alignment = Alignments.CenterStart;
            LayoutPolicy outerPolicy = BoxLayout.boxPolicy(alignment, false);
            int outerKey = ImageUrlFactory.keyHash(CompositionLocals.currentDensity(composer));
            ComposerInstance composerInstance = (ComposerInstance) composer;
            PersistentFeedMap outerLocals = ComposerInstance.getCompositionLocalMap(composerInstance);
            UiModifier outerMaterialized = ModifierChain.materialize(composer, outerModifier);
            Function0 constructor = ComposeLambdas.Constructor;
            // Emitting a node needs an applier. Without one, the method raises an exception
            // instead of writing into a detached tree.
            if (composerInstance.applier == null) {
                CompositionLocals.throwInvalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            // Three nodes are nested here: an outer CenterStart box, an inner node measured with
            // Top alignment, and a further box. Each is filled in the same order: measure policy,
            // composition locals, composite key, then modifier.
            ComposerSetter.emitNode(composer, composerInstance, constructor);
            NodeSetter setMeasurePolicy = ComposeLambdas.SetMeasurePolicy;
            NodeSetter setLocalMap = ImageUrlFactory.rememberMeasureBlock(composer, outerPolicy, setMeasurePolicy);
            NodeSetter setCompositeKey = ComposeChangeBits.rememberNullableMapping(composer, outerLocals, setLocalMap,
                    outerKey);
            Function1 updateKey = ComposeLambdas.UpdateKey;
            NodeSetter setModifier = ComposerHelpers.rememberBlock(composer, outerMaterialized, updateKey);
            AxisAlignment topAlignment = Alignments.Top;
            UiModifierCompanion companion = UiModifier.Companion;
            LayoutPolicy rowPolicy = LayoutModifiers.boxMeasurePolicy(composer, topAlignment);
            int rowKey = ComposerHelpers.currentCompositeKey(composer);
            PersistentFeedMap rowLocals = ComposerInstance.getCompositionLocalMap(composerInstance);
            UiModifier rowMaterialized = ModifierChain.materialize(composer, companion);
            ComposerSetter.emitNode(composer, composerInstance, constructor);
            NodeUpdater.setValue(composer, rowPolicy, setMeasurePolicy);
            NodeUpdater.setValue(composer, rowLocals, setLocalMap);
            ComposerHelpers.setDensity(composer, updateKey, setCompositeKey, rowKey);
            NodeUpdater.setValue(composer, rowMaterialized, setModifier);
            LayoutPolicy boxPolicy = BoxLayout.boxPolicy(alignment, false);
            int boxKey = ComposerHelpers.currentCompositeKey(composer);
            PersistentFeedMap boxLocals = ComposerInstance.getCompositionLocalMap(composerInstance);
            UiModifier boxMaterialized = ModifierChain.materialize(composer, companion);
            ComposerSetter.emitNode(composer, composerInstance, constructor);
            NodeUpdater.setValue(composer, boxPolicy, setMeasurePolicy);
            NodeUpdater.setValue(composer, boxLocals, setLocalMap);
            ComposerHelpers.setDensity(composer, updateKey, setCompositeKey, boxKey);
            // The box scope supplies matchParentSize, so the header is stretched over the box's
            // full area.
            BoxScopeHandle boxScope = ScopeOps.boxScope(composer, boxMaterialized, setModifier);
            String label = cityBadgeModel.label;
            boolean highlighted = cityBadgeModel.highlighted;
            Object rememberedHeaderAction = composer.rememberedValue();
            Function0 headerAction = (Function0) (rememberedHeaderAction == empty
                    ? LambdaProvider.rememberFunction(composer, rememberedDefault, 52) : rememberedHeaderAction);
            UiModifier headerModifier = boxScope.matchParentSize(companion);
            // Bits 0x1c00 isolate onClick's slot. With 0x800 set (2048), onClick is reported as
            // changed and the click lambda is rebuilt instead of reused. Example: dirty 0x800
            // gives clickChanged true.
            int clickBits = dirty & 0x1c00;
            boolean clickChanged = ComposeFlags.hasFlag(clickBits, 2048);
            Object rememberedClick = composer.rememberedValue();
            // The header receives the model's label and highlighted flag, a remembered header
            // action, and a click modifier wrapping onClick.
            CityBadgeHeader.show(composer, ImageUrlFactory.modifierWith(headerModifier,
                    clickChanged || rememberedClick == empty ? ClickHandlers.rememberClick(composer, onClick, 46)
                            : rememberedClick),
                    label, headerAction, 384, 0, highlighted);
            UserInfo user = cityBadgeData.user;
            String userName = CommonUtils.getStringOrEmpty(user);
            // Only cityBadgeData.user is read here, with its name defaulting to an empty string.
            // The changed argument shifts the model bits left by 6 to reach CityBadgeImage's model
            // slot, for example 0x4 becomes 0x100. It keeps onClick's bits at 0x1c00 and passes
            // defaults 16 because the modifier is null.
            CityBadgeImage(composer, null, cityBadgeModel, ViewHelpers.createProfilePicUrl(user), userName, onClick,
                    dirty << 6 & 0x380 | clickBits, 16);
            ComposerInstance.setSkipping(composerInstance, true);
            String description;
            // With showCityName the description is a string resource formatted with the model's
            // cityName. Otherwise it is a plain string resource with no argument.
            if (showCityName) {
                composer.startReplaceableGroup(310304444);
                description = ComposeUtils.stringResource(composer, cityBadgeModel.cityName, 2131954760);
            } else {
                composer.startReplaceableGroup(310421500);
                description = StringResources.getString(composer, 2131954761);
            }
            ComposerInstance.setSkipping(composerInstance, false);
            TextStyleSpec textStyle = BannerTokens.getBannerStyle(composer).style;
            long textColor = ImageUrlFactory.currentLongValue(composer);
            // The description is indented by TdsSpacing.space7 on its first edge only. It is made
            // clickable with the same onClick, so tapping the text acts like tapping the header.
            UiModifier textModifier = PaddingModifiers.paddingEdges(companion, 0.0F, TdsSpacing.space7, 0.0F, 0.0F);
            boolean textClickChanged = ComposeFlags.hasFlag(clickBits, 2048);
            Object rememberedTextClick = composer.rememberedValue();
            TextComposable.drawText(composer, ImageUrlFactory.modifierWith(textModifier,
                    textClickChanged || rememberedTextClick == empty
                            ? TextClickHandlers.rememberTextClick(composer, onClick, 47) : rememberedTextClick),
                    textStyle, description, textColor);
            if (ComposerHelpers.hasChanged(composerInstance, true)) {
                ComposerTracing.stopTracing(-143661356);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // Register the lambda that recomposes this function with the same arguments.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        // A null scope update means no restart is needed. The lambda below captures
        // currentModifier, not the raw modifier argument.
        if (scopeUpdate != null) {
            scopeUpdate.block = new CityBadgeWithDescriptionLambda(cityBadgeData, cityBadgeModel, currentModifier,
                    onClick, changed, defaults, 18, showCityName);
        }
    }

    /**
     * Per-argument bits in changed: title uses 0x6, imageUrl 0x30, cityBadgeModel 0x180, onClick
     * 0xc00 and modifier 0x6000. Bit 0x10 of defaults marks a missing modifier. Draws a bordered
     * card with an avatar, a weighted title and a city badge in one row.
     */
    public static final void CityBadgeImage(ComposerHandle composer, UiModifier modifier,
            CityBadgeModel cityBadgeModel, ImageUrl imageUrl, String title, Function0 onClick, int changed,
            int defaults) {
        UiModifier currentModifier = modifier;
        composer.startRestartGroup(-996020082);
        // Collect the changed bits of every argument the caller did not already report.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeBits.changedString(composer, title) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeBits.changedUrl(composer, imageUrl);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangeBits.changedModel(composer, cityBadgeModel);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectB(composer, onClick);
        }
        int modifierDefault = defaults & 0x10;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectJ(composer, modifier);
        }
        // The value 9362 is 0x2492. The mask 0x2493 tests bit 0 plus one bit in each three-bit
        // slot, so the comparison holds only for one exact pattern across all five argument slots
        // and bit 0.
        if (ComposeFlags.shouldCompose(composer, dirty, ComposeFlags.maskedCompare(dirty & 0x2493, 9362))) {
            if (modifierDefault != 0) {
                currentModifier = UiModifier.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-1195431384);
            }
            UiModifierCompanion companion = UiModifier.Companion;
            int clickBits = dirty & 0x1c00;
            boolean clickChanged = ComposeFlags.hasFlag(clickBits, 2048);
            Object rememberedClick = composer.rememberedValue();
            // This single click modifier is reused for both the avatar and the title. Tapping
            // either one calls onClick.
            UiModifier clickModifier = ImageUrlFactory.modifierWith(companion,
                    clickChanged || rememberedClick == EmptyMarker.Empty
                            ? ClickHandlers.rememberClick(composer, onClick, 48) : rememberedClick);
            LayoutPolicy outerPolicy = ImageUrlFactory.measurePolicyFor(false);
            int outerKey = ImageUrlFactory.keyHash(CompositionLocals.currentDensity(composer));
            ComposerInstance composerInstance = (ComposerInstance) composer;
            PersistentFeedMap outerLocals = ComposerInstance.getCompositionLocalMap(composerInstance);
            UiModifier outerMaterialized = ModifierChain.materialize(composer, currentModifier);
            Function0 constructor = ComposeLambdas.Constructor;
            if (composerInstance.applier == null) {
                CompositionLocals.throwInvalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.emitNode(composer, composerInstance, constructor);
            NodeSetter setMeasurePolicy = ComposeLambdas.SetMeasurePolicy;
            NodeSetter setLocalMap = ImageUrlFactory.rememberMeasureBlock(composer, outerPolicy, setMeasurePolicy);
            NodeSetter setCompositeKey = ComposeChangeBits.rememberNullableMapping(composer, outerLocals, setLocalMap,
                    outerKey);
            Function1 updateKey = ComposeLambdas.UpdateKey;
            NodeSetter setModifier = ComposerHelpers.rememberBlock(composer, outerMaterialized, updateKey);
            // The background layer matches the parent size and has its own remembered click
            // action. Empty card areas therefore also invoke onClick.
            UiModifier backgroundModifier = BoxScopeHandle.Instance.matchParentSize(companion);
            boolean backgroundClickChanged = ComposeHelpers.hasFunctionFlag(clickBits);
            Object rememberedBackgroundClick = composer.rememberedValue();
            UiModifier cardModifier = ImageUrlFactory.modifierWith(backgroundModifier,
                    backgroundClickChanged || rememberedBackgroundClick == EmptyMarker.Empty
                            ? ComposeUtils.rememberClickAction(composer, onClick, 77) : rememberedBackgroundClick);
            ShapeSpec medium = TdsShape.medium;
            // The card layers are applied in order: the medium shape with TdsElevation.level2,
            // then a surface-colored background, then a 1.0F border in the same medium shape.
            BoxLayout.Box(composer,
                    ChampionStringHelper.border(composer, BackgroundModifier.applyBackground(
                            ComposeHelpers.modifierWithInsets(cardModifier, medium, TdsElevation.level2), medium,
                            ScopeOps.surfaceColor(composer)), medium, 1.0F),
                    0);
            float space6 = TdsSpacing.space6;
            // The row is inset by TdsSpacing.space6 in both padding arguments. Its children are
            // aligned with Alignments.Center.
            UiModifier rowModifier = PaddingModifiers.paddingAll(companion, space6, space6);
            LayoutPolicy rowPolicy = RowLayout.measurePolicy(LayoutModifiers.defaultArrangement(), composer,
                    Alignments.Center, 48);
            int rowKey = ComposerHelpers.currentCompositeKey(composer);
            PersistentFeedMap rowLocals = ComposerInstance.getCompositionLocalMap(composerInstance);
            UiModifier rowMaterialized = ModifierChain.materialize(composer, rowModifier);
            ComposerSetter.emitNode(composer, composerInstance, constructor);
            NodeUpdater.setValue(composer, rowPolicy, setMeasurePolicy);
            NodeUpdater.setValue(composer, rowLocals, setLocalMap);
            ComposerHelpers.setDensity(composer, updateKey, setCompositeKey, rowKey);
            RowScopeHandle rowScope = ImageUrlFactory.createColumnScope(composer, rowMaterialized, setModifier);
            // The avatar flags are derived from the full dirty value, so the avatar can skip when
            // imageUrl and the click are unchanged.
            AvatarRow.drawAvatar(composer, clickModifier, AvatarDefaults.Default, imageUrl,
                    ComposeValues.avatarFlags(dirty));
            TextStyleSpec textStyle = BannerTokens.getBannerStyle(composer).style;
            long textColor = ImageUrlFactory.currentLongValue(composer);
            // A weight of 1.0F with fill false gives the title the width left over between the
            // avatar and the badge. Bits 0xe of dirty carry the title's change state through.
            TextComposable.drawStyledText(composer, rowScope.weight(companion, 1.0F, false).then(clickModifier),
                    textStyle, title, dirty & 0xe, textColor);
            String badgeLabel = cityBadgeModel.badgeLabel;
            Integer badgeIcon = BadgeConstants.DefaultIcon;
            // The badge shows the model's badgeLabel and the default icon. Its description is a
            // string resource formatted with cityName.
            String badgeDescription = ComposeUtils.stringResource(composer, cityBadgeModel.cityName, 2131954778);
            CityBadgeKt.CityBadge(composer, PaddingModifiers.paddingValue(companion, TdsSpacing.space1), null,
                    badgeIcon, badgeLabel, badgeDescription, null, null, 0, 48, 1008, false, false);
            if (ComposerHelpers.hasChanged(composerInstance, true)) {
                ComposerTracing.stopTracing(1097639287);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // Register the lambda that recomposes this function with the same arguments.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        // The restart lambda replays the same image URL, callback, model, resolved modifier and
        // title.
        if (scopeUpdate != null) {
            scopeUpdate.block = new ThreadsAttributionUpdater(imageUrl, onClick, cityBadgeModel, currentModifier,
                    title, changed, defaults, 14);
        }
    }

    /**
     * Per-argument bits in changed: onClose uses 0x6, onCardSelected 0x30 and modifier 0x180. Bit
     * 4 of defaults marks a missing modifier. Loads the badge model for the current session and
     * switches between the description view and a details card.
     */
    public static final void CityBadgeSection(ComposerHandle composer, UiModifier modifier, Function0 onClose,
            Function1 onCardSelected, int changed, int defaults) {
        UiModifier currentModifier = modifier;
        // argumentFlag is 0 or 1. It sizes the key arrays of the remembered states, seeds the
        // visibility state, and is passed on as flags to several calls below.
        int argumentFlag = ComposeFlags.argumentFlag(onClose, onCardSelected) ? 1 : 0;
        composer.startRestartGroup(412595533);
        // Collect the changed bits of every argument the caller did not already report.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeBits.changedObjectA(composer, onClose) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectA(composer, onCardSelected);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectH(composer, modifier);
        }
        ScopeUpdate scopeUpdate;
        int lambdaId;
        // Both exits of the composition share the restart lambda registration below.
        restart: {
            if (ComposeFlags.shouldCompose(composer, dirty, ComposeChangeBits.isChangedBitsDifferentD(dirty))) {
                if (modifierDefault != 0) {
                    currentModifier = UiModifier.Companion;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.startTracing(1702409026);
                }
                CompositionLocalKey localKey = AndroidCompositionLocals_androidKt.A01;
                ComposerInstance composerInstance = (ComposerInstance) composer;
                Object localValue = CompositionLocalReader.read(localKey, composerInstance);
                // The repository is rebuilt only when the session object changes. Otherwise the
                // remembered instance is reused across recompositions.
                UserSession userSession = ComposeChangeBits.resolveUserSession(composerInstance);
                boolean sessionChanged = composer.changed(userSession);
                Object rememberedRepository = composer.rememberedValue();
                if (sessionChanged || rememberedRepository == EmptyMarker.Empty) {
                    rememberedRepository = CityBadgeRepository.forSession(userSession);
                    composer.updateRememberedValue(rememberedRepository);
                }
                CityBadgeRepository cityBadgeRepository = (CityBadgeRepository) rememberedRepository;
                boolean repositoryChanged = composer.changed(cityBadgeRepository);
                Object rememberedModel = composer.rememberedValue();
                // The model is reloaded whenever a new repository instance appears. It may be
                // null, and that case ends the composition early below.
                if (repositoryChanged || rememberedModel == EmptyMarker.Empty) {
                    rememberedModel = cityBadgeRepository.loadModel();
                    composer.updateRememberedValue(rememberedModel);
                }
                CityBadgeModel cityBadgeModel = (CityBadgeModel) rememberedModel;
                // badgeState follows the repository's flow. It is read once, only to compute the
                // initial selection.
                ObservedState badgeState = StateCollector.collectState(composer, null, null,
                        cityBadgeRepository.flow, argumentFlag, 7);
                Object rememberedInitial = composer.rememberedValue();
                Object empty = EmptyMarker.Empty;
                // The initial flag is computed only on the first composition. A null model gives
                // false, a model that isCityBadgeCurrent reports as current gives false, and any
                // other model gives true. Example: a non-null model that is not current yields
                // true.
                if (rememberedInitial == empty) {
                    boolean initiallyShown;
                    if (cityBadgeModel != null) {
                        boolean current = CityBadgeMatcher.isCityBadgeCurrent(cityBadgeModel,
                                (CityBadgeState) badgeState.getValue(), userSession);
                        initiallyShown = true;
                        if (current) {
                            initiallyShown = false;
                        }
                    } else {
                        initiallyShown = false;
                    }
                    rememberedInitial = ImageUrlFactory.rememberBoolean(composer, initiallyShown);
                }
                boolean initiallySelected = ComposeFlags.isTrue(rememberedInitial);
                Object[] selectedKeys = new Object[argumentFlag];
                Object rememberedSelected = composer.rememberedValue();
                // Both remembered states take key arrays of length argumentFlag. The factories run
                // only when the slot is still empty.
                MutableState selectedState = ComposeUtils.rememberStateWithKeys(composer,
                        rememberedSelected == empty ? LambdaProvider.createDefault(composer, 18) : rememberedSelected,
                        selectedKeys);
                Object[] savedKeys = new Object[argumentFlag];
                Object rememberedSaved = composer.rememberedValue();
                Object savedValue = ScopeOps.rememberSaved(composer,
                        rememberedSaved == empty ? ComposeUtils.createPlaceholder(composer, 39) : rememberedSaved,
                        savedKeys);
                // onClose is wrapped in a state, and that state, not the raw callback, is handed
                // to the effects. This lets running effects call the latest onClose.
                MutableState currentOnClose = MutableStateFactory.createMutableState(composer, onClose);
                boolean sessionChanged2 = composer.changed(userSession);
                Object rememberedData = composer.rememberedValue();
                if (sessionChanged2 || rememberedData == empty) {
                    // The user data is recreated from the session when the session changes, just
                    // like the repository.
                    rememberedData = (CityBadgeData) HighlighterSession.createValue(userSession,
                            CityBadgeData.Creator);
                    composer.updateRememberedValue(rememberedData);
                }
                CityBadgeData cityBadgeData = (CityBadgeData) rememberedData;
                Object[] slideKeys = new Object[argumentFlag];
                Object rememberedFactory = composer.rememberedValue();
                if (rememberedFactory == empty) {
                    // The slide state's factory is stored once. The slide ordinal read further
                    // down decides which view is shown.
                    rememberedFactory = new InitialStateFactory(19);
                    composer.updateRememberedValue(rememberedFactory);
                }
                MutableState slideState = ComposeUtils.rememberStateWithKeys(composer, rememberedFactory, slideKeys);
                Object effectScope = ComposeChangeBits.rememberObjectOrCompute(composer, empty);
                Object rememberedVisibility = composer.rememberedValue();
                MutableState visibilityState = (MutableState) (rememberedVisibility == empty
                        ? ComposeChangeBits.rememberBooleanState(composer, argumentFlag != 0) : rememberedVisibility);
                Unit unit = Unit.INSTANCE;
                // Change checks are chained over every object the effect captures: scope, slide
                // state, repository, data, the local value, saved value, session, selected state,
                // model and onClose state. Any change rebuilds the MotionSlideRenderJob.
                boolean effectChanged = ComposeFlags.anyChanged(composer, effectScope,
                        ComposeChangeBits.anyChangedObjectsWithFlag(composer, slideState, cityBadgeRepository,
                                cityBadgeData,
                                ComposeFlags.anyChanged(composer, localValue,
                                        ComposeChangeBits.anyChangedObjectsWithFlag(composer, savedValue,
                                                userSession, selectedState, ComposeHelpers.changedObjectAndInt(
                                                        composer, cityBadgeModel, currentOnClose)))));
                Object rememberedEffect = composer.rememberedValue();
                if (effectChanged || rememberedEffect == empty) {
                    rememberedEffect = new MotionSlideRenderJob(localValue, effectScope, savedValue, selectedState,
                            slideState, visibilityState, currentOnClose, cityBadgeModel, cityBadgeRepository,
                            cityBadgeData, userSession, null, argumentFlag);
                    composer.updateRememberedValue(rememberedEffect);
                }
                // The effect is started with Unit as its key, using whichever job object is
                // currently remembered.
                ImageUrlFactory.sideEffect(composer, rememberedEffect, unit);
                // A null model emits no nodes. The group is ended here, and restart lambda id 78
                // is used instead of 79.
                if (cityBadgeModel == null) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.stopTracing(1074461052);
                    }
                    scopeUpdate = composer.endRestartGroup();
                    if (scopeUpdate != null) {
                        lambdaId = 78;
                        break restart;
                    }
                    return;
                }
                // The section fills the width and is then passed through two further decorating
                // modifiers before its box node is emitted.
                UiModifier sectionModifier = SectionModifiers.decorate(composer,
                        ChampionStringHelper.withDefaults(composer,
                                LayoutModifiers.fillMaxWidthModifier(currentModifier)));
                LayoutPolicy policy = ComposeUtils.createBoxAlignment(composer, argumentFlag);
                int key = ImageUrlFactory.keyHash(CompositionLocals.currentDensity(composer));
                PersistentFeedMap locals = ComposerInstance.getCompositionLocalMap(composerInstance);
                UiModifier materialized = ModifierChain.materialize(composer, sectionModifier);
                Function0 constructor = ComposeLambdas.Constructor;
                if (composerInstance.applier == null) {
                    CompositionLocals.throwInvalidApplier();
                    throw ExceptionFactory.createAndThrow();
                }
                ComposerSetter.emitNode(composer, composerInstance, constructor);
                NodeUpdater.updateNode(composer, policy, locals, materialized, key);
                // Ordinal 0 shows the description view and ordinal 1 shows the details card. Any
                // other ordinal throws.
                int ordinal = ((SlideState) slideState.getValue()).ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw GroupErrors.unexpectedState(composer, composerInstance, -440308571,
                                argumentFlag != 0);
                    }
                    // The card is looked up by the user's name and field ref name. The lookup is
                    // repeated only when the repository instance changes.
                    boolean repositoryChanged2 = ComposeUtils.changedInGroup(composer, cityBadgeRepository,
                            -764364165);
                    Object rememberedCard = composer.rememberedValue();
                    if (repositoryChanged2 || rememberedCard == empty) {
                        UserInfo user = cityBadgeData.user;
                        rememberedCard = cityBadgeRepository.findCard(CommonUtils.getStringOrEmpty(user),
                                ViewUtils.getFieldRefName(user));
                        composer.updateRememberedValue(rememberedCard);
                    }
                    CityBadgeCard cityBadgeCard = (CityBadgeCard) rememberedCard;
                    // A missing card launches an effect holding the onClose state instead of
                    // drawing anything.
                    if (cityBadgeCard == null) {
                        boolean onCloseChanged = ComposeUtils.changedInGroup(composer, currentOnClose, -764203027);
                        Object rememberedCloseEffect = composer.rememberedValue();
                        if (onCloseChanged || rememberedCloseEffect == empty) {
                            rememberedCloseEffect = new FeedSuspendLambda(currentOnClose, null, 29);
                            composer.updateRememberedValue(rememberedCloseEffect);
                        }
                        ImageUrlFactory.sideEffect(composer, rememberedCloseEffect, unit);
                    } else {
                        composer.startReplaceableGroup(-764130890);
                        boolean visible = ChangeBits.readBoolean(visibilityState);
                        // The selection callback captures the card and onCardSelected. It is
                        // rebuilt when the card changes or when dirty has the flag tested by
                        // isFlag32Mask.
                        boolean cardChanged = LayoutModifiers.changedOrFlag(composer, cityBadgeCard,
                                ComposeHelpers.isFlag32Mask(dirty));
                        Object rememberedCallback = composer.rememberedValue();
                        if (cardChanged || rememberedCallback == empty) {
                            rememberedCallback = new LoginSsoCallback(13, cityBadgeCard, onCardSelected);
                            composer.updateRememberedValue(rememberedCallback);
                        }
                        // Shifting dirty left by 9 moves onClose's bits (0x6 and 0x8) into bits
                        // 0x1c00, the details card's slot for onClose. Defaults 16 is passed
                        // because the modifier is null.
                        CityBadgeDetails.show(composer, null, cityBadgeCard, (Function0) rememberedCallback, onClose,
                                dirty << 9 & 0x1c00, 16, visible);
                    }
                    ComposerInstance.setSkipping(composerInstance, argumentFlag != 0);
                } else {
                    Boolean storedSelected = (Boolean) ComposeValues.readStateInGroup(composer, selectedState,
                            -440307277);
                    // A stored selection wins. A null stored value falls back to the flag computed
                    // on first composition.
                    boolean selected = storedSelected != null ? storedSelected.booleanValue() : initiallySelected;
                    boolean scopeChanged = composer.changedInstance(effectScope);
                    Object rememberedClick = composer.rememberedValue();
                    // The click lambda is built from the remembered effect scope and rebuilt only
                    // when that scope instance changes. Both the model and the user data are
                    // passed through.
                    CityBadgeWithDescription(composer, null, cityBadgeModel, cityBadgeData,
                            (Function0) (scopeChanged || rememberedClick == empty
                                    ? ComposerHelpers.rememberLambda(composer, effectScope, 95) : rememberedClick),
                            argumentFlag, 16, selected);
                }
                if (ComposeChangeBits.rememberSkipFrameCached(composerInstance, argumentFlag != 0)) {
                    ComposerTracing.stopTracing(149082960);
                }
            } else {
                composer.skipToGroupEnd();
            }
            // On this path the restart lambda id is 79. The early return for a null model uses 78.
            scopeUpdate = composer.endRestartGroup();
            if (scopeUpdate == null) {
                return;
            }
            lambdaId = 79;
        }
        // The lambda replays the resolved modifier with the original changed and defaults, for
        // both exits of the restart block.
        scopeUpdate.block = new CityBadgeSectionLambda(currentModifier, onClose, onCardSelected, changed, defaults,
                lambdaId);
    }
}
