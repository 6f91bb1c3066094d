/*
 * Renders a rounded, bordered, clickable banner that holds a text column with an eyebrow, a title
 * and an action label, plus a spacer and a game-controller illustration. render first merges the
 * per-parameter change bits, then either emits the UI or calls composer.Erx(). In both cases it
 * then stores a lambda carrying the same arguments on the scope update from composer.AYy(), when
 * that is not null. Colors come from fixed resources for the STORIES surface and from theme tokens
 * otherwise. The banner and action callbacks are remembered and rebuilt only when their change
 * checks report a difference.
 */
package app.ui;

import com.dalnera.barcelona.R;

import kotlin.jvm.functions.Function0;

public abstract class GameHubEntryBanner {
    /**
     * changed packs one 3-bit slot per parameter: mask 6 is questMetadata, 48 is surface, 384 is
     * onBannerClick, 3072 is onActionClick and 24576 is modifier; bit 16 of defaultFlags means the
     * caller left modifier out.
     */
    public static final void render(Composer composer, Modifier3 modifier, AvatarQuestSurface surface,
                                    SetClearingObserver questMetadata, Function0 onBannerClick,
                                    Function0 onActionClick, int changed, int defaultFlags) {
        // Starts as the caller's modifier and becomes Modifier3.Companion when modifier was left
        // out; the scope-update lambda at the end captures this value, not the raw argument.
        Modifier3 effectiveModifier = modifier;
        composer.EtO(-89330766);

        int maskedChanged = changed;
        // When the caller leaves a slot at zero, its bits are filled in by comparing the argument
        // through the composer; a nonzero slot is kept as given.
        if ((changed & 6) == 0) {
            maskedChanged |= HashUtils3.changedBits(composer, questMetadata);
        }
        if ((changed & 48) == 0) {
            maskedChanged |= ComposeChangeBits.changedBitForEnumOrdinalWide(composer, surface);
        }
        if ((changed & 384) == 0) {
            maskedChanged |= HashUtils3.changedBitsSlot2(composer, onBannerClick);
        }
        if ((changed & 3072) == 0) {
            maskedChanged |= ComposeChangeBits.changedBitForObjectB(composer, onActionClick);
        }
        // A defaulted modifier gets both bits of its slot set (24576), so it is never compared.
        if ((defaultFlags & 16) != 0) {
            maskedChanged |= 24576;
        } else if ((changed & 24576) == 0) {
            maskedChanged |= ComposeChangeBits.changedBitForObjectJ(composer, modifier);
        }

        // 9363 is binary 10010010010011, keeping bit 0 and the upper bit of each of the five
        // slots; it is compared with 9362, which is the same pattern without bit 0.
        if (CollectionUtils4.shouldRender(composer, maskedChanged,
                CollectionUtils4.differs(maskedChanged & 9363, 9362))) {
            if ((defaultFlags & 16) != 0) {
                effectiveModifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.beginTrace(1434523079);
            }

            // One shape with 16-unit rounded corners is reused for both the clip and the border,
            // so the two outlines match.
            ColorScheme4 cornerRadius16 = ColorHelper2.roundedCorner(16.0f);

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.beginTrace(1501901961);
            }
            long containerColor;
            long borderColor;
            long titleColor;
            long actionColor;
            // STORIES reads four fixed color resources; any other surface value takes background,
            // border, primary text and accent from the theme tokens.
            if (surface == AvatarQuestSurface.STORIES) {
                composer.EtM(-57701228);
                containerColor = ColorResourcesKt.colorResource(composer,
                        R.color.barcelona_internal_background);
                borderColor = ColorResourcesKt.colorResource(composer,
                        R.color.bds_grey_2);
                titleColor = ColorResourcesKt.colorResource(composer,
                        R.color.bds_grey_9);
                actionColor = ColorResourcesKt.colorResource(composer,
                        R.color.igds_prism_indigo_05);
            } else {
                ThemeTokensA tokens = ImageUrlFactory.themeTokens(composer, -57439185);
                containerColor = tokens.background;
                borderColor = tokens.border;
                titleColor = tokens.primaryText;
                actionColor = tokens.accent;
            }

            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (ComposerTracing.endGroupAndCheck(composerImpl, false)) {
                ComposerTracing.endTrace(1312316715);
            }

            // Width fill and the 12/16 padding come before the clip; background and border follow
            // it and reuse the same rounded shape.
            Modifier3 baseModifier = ClipHelper.clip(
                    PaddingModifiers.padSymmetric(
                            ImageUrlFactory.fillWidth(effectiveModifier), 12.0f, 16.0f),
                    cornerRadius16);
            baseModifier = ImageUrlFactory.background(baseModifier, containerColor);
            baseModifier = Shapes.border(baseModifier, cornerRadius16, borderColor);

            Object modifierObj = composer.EUR();
            EventSink6 interactionSource = (EventSink6) ComposeHelpers.rememberNewMapOr(composer,
                    modifierObj, EmptyMarker19.EMPTY);

            String contentDescription = StringResources3.getString(composer, 2131961713);
            ComposeSpacer semantics = ImageUrlFactory.role(0);
            // The banner click wrapper is rebuilt when ComposeUtils3.slot2Changed reports a change
            // or the value read from the composer is EmptyMarker19.EMPTY; otherwise the earlier
            // wrapper is reused.
            boolean logMetadataChanged = ComposeUtils3.slot2Changed(maskedChanged);

            Object logObj = composer.EUR();
            if (logMetadataChanged || logObj == EmptyMarker19.EMPTY) {
                logObj = ChangeTracker2.rememberCallback(composer, onBannerClick, 138);
            }

            // The whole padded, clipped surface becomes one clickable area with the role from
            // ImageUrlFactory.role(0) and a string resource as its content description.
            Modifier3 clickableModifier = ClickableModifier2.clickable(null, interactionSource,
                    baseModifier, semantics, contentDescription, (Function0) logObj, true);

            // Runs on every pass that renders, not just the first.
            ComposeLogger.log("game_hub_entry_banner");

            // The action wrapper follows the same rule, keyed on
            // ComposeChangeBits.isChangedBitsEqualD instead.
            boolean actionMetadataChanged = ComposeChangeBits.isChangedBitsEqualD(maskedChanged);
            Object actionObj = composer.EUR();
            if (actionMetadataChanged || actionObj == EmptyMarker19.EMPTY) {
                actionObj = ChangeTracker2.rememberCallback(composer, onActionClick, 139);
            }

            // Quest metadata and the action wrapper are attached under the same
            // game_hub_entry_banner tag that is logged above; the 16/20 inner padding is applied
            // after this.
            Modifier3 contentModifier = QuestItemModifier.apply(clickableModifier, questMetadata,
                    "game_hub_entry_banner", (Function0) actionObj, 0L);
            contentModifier = PaddingModifiers.padSymmetric(contentModifier, 16.0f, 20.0f);

            MeasurePolicy measurePolicy = ComposeUtils.measurePolicy(composer);
            // The row's measure policy, key hash, composition locals and materialized modifier are
            // gathered before createNode and then passed to the setter calls that follow.
            int compositeKeyHash = ImageUrlFactory.keyHash(ComposeNodeHelper.currentKey(composer));
            PersistentFeedMap currentCompositionLocalMap = ComposerImpl.A04(composerImpl);
            Modifier3 rowModifier = ModifierChain.materialize(composer, contentModifier);

            Function0 factory = EmptyLambda.factory;
            // When composerImpl.A09 is null, invalidApplier runs and the exception from
            // ExceptionFactory is thrown, so no node is created.
            if (composerImpl.A09 == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.createNode(composer, composerImpl, factory);

            SuspendFunction2 setMeasurePolicyLambda = EmptyLambda.measurePolicySetter;
            SuspendFunction2 setCompositionLocalMapLambda =
                    ImageUrlFactory.setMeasurePolicy(composer, measurePolicy, setMeasurePolicyLambda);

            SuspendFunction2 setCompositeKeyLambda =
                    ComposeChangeBits.rememberNullableMapping(composer,
                            currentCompositionLocalMap,
                            setCompositionLocalMapLambda, compositeKeyHash);

            SuspendFunction2 setModifierLambda = ChangeTracker2.setModifier(composer, rowModifier,
                    EmptyLambda.keyHashSetter);

            Alpha rowScope = Alpha.INSTANCE;
            Modifier3 columnModifier = rowScope.wrap(Modifier3.Companion);

            MeasurePolicy columnMeasurePolicy = ComposeUtils.columnMeasurePolicy(composer, 0);
            int columnCompositeKeyHash = ChangeTracker2.compositeKeyHash(composer);
            PersistentFeedMap columnCompositionLocalMap = ComposerImpl.A04(composerImpl);
            Modifier3 columnComposedModifier = ModifierChain.materialize(composer, columnModifier);

            // The column node reuses the setter lambdas obtained for the row and pairs each one
            // with the column's own measure policy, composition locals, key hash and modifier.
            ComposerSetter.createNode(composer, composerImpl, factory);
            NodeUpdater3.set(composer, columnMeasurePolicy, setMeasurePolicyLambda);
            NodeUpdater3.set(composer, columnCompositionLocalMap, setCompositionLocalMapLambda);
            ChangeTracker2.setCompositeKeyHash(composer, EmptyLambda.keyHashSetter, setCompositeKeyLambda,
                    columnCompositeKeyHash);
            NodeUpdater3.set(composer, columnComposedModifier, setModifierLambda);

            // The eyebrow and title both use titleColor; only the action label below uses
            // actionColor.
            String eyebrow = StringResources3.getString(composer, 2131961715);
            TextComposable2.text(composer, ImageUrlFactory.eyebrowStyle(composer), eyebrow, titleColor);

            ModifierChain2.fillSpacer(composer, Modifier3.Companion);

            String title = StringResources3.getString(composer, 2131961714);
            TextComposable2.text(composer, ImageUrlFactory.titleStyle(composer), title, titleColor);

            ImageUrlFactory.spacer(composer, Modifier3.Companion, 6.0f);

            // Reads the same string resource that serves as the click content description above.
            String actionLabel = StringResources3.getString(composer, 2131961713);
            TextComposable2.text(composer, ImageUrlFactory.actionStyle(composer), actionLabel, actionColor);

            ComposerImpl.A0O(composerImpl, true);

            SpacerComposable.render(composer, SheetModifiers.padVertical12(Modifier3.Companion));

            Painter3 painterResult = PainterResources.painter(composer,
                    R.drawable.ig_illustrations_qp_game_controller_refresh);

            // The illustration painter is drawn with the fit content scale inside the
            // padHorizontal56 modifier.
            ImageBinder2.render(composer, SheetModifiers.padHorizontal56(Modifier3.Companion), null,
                    painterResult, ImageContentScaleDefault.fit, 25016, 104);

            if (ComposerTracing.endGroupAndCheck(composerImpl, true)) {
                ComposerTracing.endTrace(1249382839);
            }
        } else {
            composer.Erx();
        }
        // Runs whether or not the body rendered; the lambda receives the effective modifier, the
        // original changed and defaultFlags, and the constant 6.
        ScopeUpdate scopeUpdate = composer.AYy();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ComposeContentLambda3(effectiveModifier, questMetadata,
                    surface, onBannerClick, onActionClick, defaultFlags, changed, 6);
        }
    }
}
