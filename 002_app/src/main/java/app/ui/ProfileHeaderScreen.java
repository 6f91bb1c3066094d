/*
 * Composes a profile header for a ProfileChild view model from a chain of nested layout nodes. A
 * defaulted view model is fetched through a factory that holds the current session and its module
 * info. The view model's profileId is collected into state, whose ImageRequestKey supplies the
 * status config, username, image URL and envelope. A status content call first receives remembered
 * settings and a dismiss callback. An outer box then holds a padded row with a close control, a
 * title and a rounded card; the card pairs an inner node (a username row with an image, then an
 * envelope row) with a clipped action button.
 */
package app.ui;

import androidx.compose.ui.Alignment;

import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ProfileHeaderScreen {
    public static final void ProfileHeader(UiComposer composer, ProfileChild viewModel, Function0 onClick, int changed, int defaults) {
        ProfileChild currentViewModel = viewModel;
        Preconditions.checkIndex(onClick, 0);
        composer.startGroup(-707627014);
        // Changed-bits for the parameters of this composable
        int dirty;
        // Two parameters carry change bits: onClick in slot 0x6 and viewModel in slot 0x30, whose
        // full three-bit mask 0x70 is what the later checks read and clear. Slots the caller
        // already filled are not compared again.
        if ((changed & 6) == 0) {
            dirty = changed | HashUtils3.changedFlag(composer, onClick);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            int viewModelFlag;
            // viewModel gets 32 (0x20) when changedInstance reports a new instance, else 16
            // (0x10); bit 2 of defaults marks it omitted, which also yields 16.
            if ((defaults & 2) == 0) {
                boolean viewModelChanged = ComposeChangeBits.changedInstance(composer, viewModel, changed);
                viewModelFlag = 32;
                if (!viewModelChanged) {
                    viewModelFlag = 16;
                }
            } else {
                viewModelFlag = 16;
            }
            dirty |= viewModelFlag;
        }
        if (CollectionUtils4.shouldRecompose(composer, dirty, HashUtils3.dirtyMask(dirty))) {
            composer.startDefaults();
            // With bit 0 of changed set and the composer not skipping, the defaults group is
            // skipped and a defaulted view model keeps the value passed in, with its slot bits
            // cleared.
            if ((changed & 1) != 0 && !composer.isSkipping()) {
                composer.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    dirty &= ~0x70;
                }
            } else if ((defaults & 2) != 0) {
                // Default view model, created for the current session
                UserSession session = SessionProvider5.currentUserSession(composer);
                AnalyticsLogger10 moduleInfo = ComposeUtils3.getModuleInfo(composer, session, 0);
                Preconditions.requireNonNullValue(moduleInfo);
                ViewModelArgs factory = new ViewModelArgs();
                factory.session = session;
                factory.moduleInfo = moduleInfo;
                ViewModelOwner owner = ComposeUtils.currentViewModelStoreOwner(composer);
                if (owner == null) {
                    // Without a view model store owner no instance can be fetched, so this throws.
                    throw ImageUrlFactory.missingOwnerException();
                }
                currentViewModel = (ProfileChild) ComposeUtils3.getViewModel(factory, owner,
                        ComposeChangeBits.resolveCreationExtras(owner), ProfileChild.class);
                // A fetched view model has no caller bits; clearing 0x70 makes each later
                // invalidation check fall through to changedInstance.
                dirty &= ~0x70;
            }
            if (ComposeUtils.isInserting(composer)) {
                ComposerTracing.traceEventStart(-1879798058);
            }
            // This state is read several times below through getValue and once through
            // readStateValueFlagged, each time cast to ImageRequestKey.
            StateHolder31 state = StateCollector2.collectState(composer, null, null, currentViewModel.profileId, 0, 7);
            Object remembered = composer.rememberedValue();
            Object empty = EmptyMarker19.EMPTY;
            // Remembered slots are read in call order, so this first read, handed to
            // rememberSettings with the empty marker, must stay ahead of the callback reads that
            // follow.
            ComposerSettings settings = (ComposerSettings) ComposeUtils3.rememberSettings(composer, remembered, empty);
            // viewModelBits is (dirty & 0x70) ^ 0x30. A same flag 0x10 gives 0x20, not above 32,
            // so the callback is kept without asking the composer. A different flag 0x20 gives
            // 0x10, and (dirty & 0x30) == 32 forces a rebuild. Cleared bits give 0x30, above 32,
            // so changedInstance decides.
            int viewModelBits = dirty & 0x70 ^ 0x30;
            int dismissInvalid;
            if (viewModelBits <= 32 || !composer.changedInstance(currentViewModel)) {
                dismissInvalid = 0;
                if ((dirty & 0x30) == 32) {
                    dismissInvalid = 1;
                }
            } else {
                dismissInvalid = 1;
            }
            // The dismiss callback is a DispatchLambda8 bound to currentViewModel; rebuilding it
            // on invalidation keeps it pointed at the view model now in use.
            Object dismissCallback = composer.rememberedValue();
            if (dismissInvalid != 0 || dismissCallback == empty) {
                dismissCallback = new DispatchLambda8(currentViewModel, 36);
                composer.updateRememberedValue(dismissCallback);
            }
            Function0 onDismiss = (Function0) dismissCallback;
            // StatusContent runs before the box is opened and receives the state's config together
            // with this dismiss callback.
            PodcastStatusContent.StatusContent(composer, settings, ((ImageRequestKey) state.getValue()).config, onDismiss, 384);
            ModifierCompanion companion = Modifier3.Companion;
            Alignment center = AlignmentConstants.CENTER;
            LayoutMeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(center, false);
            int boxKeyHash = ComposerHelpers.compositeKeyHash(composer);
            ComposerCore core = (ComposerCore) composer;
            LocalValueMap boxLocals = ComposerCore.currentCompositionLocalMap(core);
            Modifier3 boxModifier = ModifierChain.chainModifier(composer, companion);
            Function0 nodeFactory = EmptyLambda.NOOP_BLOCK;
            // Nodes can only be emitted when the composer has an applier; otherwise the no-node
            // error runs and an exception is thrown.
            if (core.applier == null) {
                CompositionLocals2.throwNoNodeError();
                throw ExceptionFactory.createAndThrow();
            }
            NodeHelpers.startReusableNode(composer, core, nodeFactory);
            // Applying the outer box's measure policy, locals, key hash and modifier returns the
            // setter blocks that each nested node then hands to setNodeValue, updateCompositionKey
            // and the modifier helpers. These values must therefore exist before any child node
            // starts.
            BiBlock measurePolicySetter = EmptyLambda.NOOP_MEASURE;
            BiBlock localsSetter = ImageUrlFactory.setMeasurePolicy(composer, boxPolicy, measurePolicySetter);
            BiBlock keyHashSetter = ComposeChangeBits.setCompositionLocals(composer, boxLocals, localsSetter, boxKeyHash);
            Function1 keyHashUpdater = EmptyLambda.NOOP_FUNCTION;
            BiBlock modifierSetter = ComposerHelpers.setModifier(composer, boxModifier, keyHashUpdater);
            ArrangementHolder boxScope = ArrangementHolder.DEFAULT;
            Modifier3 coloredModifier = SessionProvider5.modifierWithColor(composer, ButtonColorHelper.colorModifier(companion));
            float space4 = TdsSpacing.space4;
            Modifier3 rowModifier = PaddingModifiers.paddingVerticalHorizontal(coloredModifier, space4, 0.0F);
            AnimationSpec2 arrangement = AlignmentHelper.DEFAULT_ARRANGEMENT;
            VerticalAlignment centerVertical = AlignmentConstants.CENTER_VERTICAL;
            LayoutMeasurePolicy rowPolicy = AnimationState6.rowMeasurePolicy(arrangement, composer, centerVertical, 0);
            int rowKeyHash = ComposerHelpers.compositeKeyHash(composer);
            LocalValueMap rowLocals = ComposerCore.currentCompositionLocalMap(core);
            Modifier3 rowMaterialized = ModifierChain.chainModifier(composer, rowModifier);
            NodeHelpers.startReusableNode(composer, core, nodeFactory);
            NodeUpdater3.setNodeValue(composer, rowPolicy, measurePolicySetter);
            NodeUpdater3.setNodeValue(composer, rowLocals, localsSetter);
            ComposerHelpers.updateCompositionKey(composer, keyHashUpdater, keyHashSetter, rowKeyHash);
            // runWithScopeUnit applies the row's modifier and returns its row scope, which later
            // also supplies the weight modifiers for the username text and the envelope field.
            RowScopeHolder rowScope = ComposeUtils2.runWithScopeUnit(composer, rowMaterialized, modifierSetter);
            Modifier3 closeModifier = PaddingModifiers.paddingInsets(rowScope.alignWithin(centerVertical, companion), 0.0F, space4, 0.0F, 0.0F);
            Object remembered207 = composer.rememberedValue();
            // The close box chains a remembered Function1 onto its modifier, created once and then
            // reused from its slot, and becomes clickable with onClick, so a tap reaches the
            // caller rather than the view model.
            Modifier3 closeButtonModifier = ClickableModifier2.clickableWith(ModifierProvider.modifierWithCallback(closeModifier,
                    (Function1) (remembered207 == empty ? ComposeUtils.rememberLambda(composer, 207) : remembered207), true), null, null,
                    onClick, true);
            LayoutMeasurePolicy closePolicy = BoxLayout.boxMeasurePolicy(center, false);
            int closeKeyHash = ComposerHelpers.compositeKeyHash(composer);
            LocalValueMap closeLocals = ComposerCore.currentCompositionLocalMap(core);
            Modifier3 closeMaterialized = ModifierChain.chainModifier(composer, closeButtonModifier);
            NodeHelpers.startReusableNode(composer, core, nodeFactory);
            NodeUpdater3.setNodeValue(composer, closePolicy, measurePolicySetter);
            NodeUpdater3.setNodeValue(composer, closeLocals, localsSetter);
            ComposerHelpers.updateCompositionKey(composer, keyHashUpdater, keyHashSetter, closeKeyHash);
            NodeUpdater3.setNodeValue(composer, closeMaterialized, modifierSetter);
            String closeLabel = StringResources3.getString(composer, 2131953884);
            TextComposable.renderStyledText(composer, ImageUrlFactory.currentTextStyle(composer), closeLabel);
            // Ends the close box; the title that follows sits directly in the row.
            ComposerCore.endNode(core, true);
            // The title comes from formatStringResource and gets a padded modifier carrying its
            // own remembered click lambda.
            String title = ModelFactories.formatStringResource(composer, 2131951629, 2131953906);
            TextStyle5 titleStyle = ComposeUtils2.getPrimaryInset(composer);
            Modifier3 titleModifier = PaddingModifiers.paddingAll(companion, TdsSpacing.space7);
            Object remembered208 = composer.rememberedValue();
            TextComposable.renderTextWithStyle(composer, ImageUrlFactory.modifierWithClick(titleModifier,
                    remembered208 == empty ? ComposeUtils.rememberLambda(composer, 208) : remembered208, false), titleStyle, title);
            long backgroundColor = ImageUrlFactory.currentBackgroundColor(composer);
            TextColorValue background = new TextColorValue(backgroundColor);
            Shape2 large = TdsShape.large;
            // The card paints the current background in the large shape, applies that shape again
            // through modifierWithShape, then pads by space4.
            Modifier3 cardModifier = PaddingModifiers.paddingAll(ComposerFlags.modifierWithShape(composer,
                    BackgroundModifiers.backgroundWithShape(companion, background, large, 1.0F), large), space4);
            LayoutMeasurePolicy cardPolicy = AnimationState6.rowMeasurePolicy(arrangement, composer, centerVertical, 0);
            int cardKeyHash = ComposerHelpers.compositeKeyHash(composer);
            LocalValueMap cardLocals = ComposerCore.currentCompositionLocalMap(core);
            Modifier3 cardMaterialized = ModifierChain.chainModifier(composer, cardModifier);
            NodeHelpers.startReusableNode(composer, core, nodeFactory);
            NodeUpdater3.setNodeValue(composer, cardPolicy, measurePolicySetter);
            NodeUpdater3.setNodeValue(composer, cardLocals, localsSetter);
            ComposerHelpers.updateCompositionKey(composer, keyHashUpdater, keyHashSetter, cardKeyHash);
            NodeUpdater3.setNodeValue(composer, cardMaterialized, modifierSetter);
            Alignment4 fillModifier = SizeModifiers.scaleLarge;
            // This inner node takes the full-size modifier and holds the username row followed by
            // the envelope row.
            LayoutMeasurePolicy columnPolicy = ComposeUtils.defaultRowPolicy(composer, 0);
            int columnKeyHash = ComposerHelpers.compositeKeyHash(composer);
            LocalValueMap columnLocals = ComposerCore.currentCompositionLocalMap(core);
            Modifier3 columnMaterialized = ModifierChain.chainModifier(composer, fillModifier);
            NodeHelpers.startReusableNode(composer, core, nodeFactory);
            NodeUpdater3.setNodeValue(composer, columnPolicy, measurePolicySetter);
            NodeUpdater3.setNodeValue(composer, columnLocals, localsSetter);
            ComposerHelpers.updateCompositionKey(composer, keyHashUpdater, keyHashSetter, columnKeyHash);
            // Applying the inner node's modifier returns a scope whose weight of 1 with fill is
            // combined with a height of 50 and space4 padding for the username row.
            Modifier3 usernameRowModifier = PaddingModifiers.paddingInsets(SizeModifiers.heightOf(
                    ImageUrlFactory.applyColumnModifier(composer, columnMaterialized, modifierSetter).weight(companion, 1.0F, true), 50.0F),
                    0.0F, 0.0F, space4, 0.0F);
            LayoutMeasurePolicy usernamePolicy = AnimationState6.rowMeasurePolicy(arrangement, composer, centerVertical, 0);
            int usernameKeyHash = ComposerHelpers.compositeKeyHash(composer);
            LocalValueMap usernameLocals = ComposerCore.currentCompositionLocalMap(core);
            Modifier3 usernameMaterialized = ModifierChain.chainModifier(composer, usernameRowModifier);
            NodeHelpers.startReusableNode(composer, core, nodeFactory);
            NodeUpdater3.setNodeValue(composer, usernamePolicy, measurePolicySetter);
            NodeUpdater3.setNodeValue(composer, usernameLocals, localsSetter);
            ComposerHelpers.updateCompositionKey(composer, keyHashUpdater, keyHashSetter, usernameKeyHash);
            NodeUpdater3.setNodeValue(composer, usernameMaterialized, modifierSetter);
            String usernameLabel = StringResources3.getString(composer, 2131956535);
            long usernameLabelFontSize = TextSizeValues.defaultFontSize();
            TextComposable.renderPlainText(composer, null, ImageUrlFactory.currentContentColor(composer), usernameLabel, 3072, 48118, 0L,
                    usernameLabelFontSize);
            // The username is the state's cacheKey prefixed with an at sign and followed by a
            // looked-up constant string.
            String username = StringUtils.concatStrings("@", ((ImageRequestKey) state.getValue()).cacheKey, StringConstants.lookupString(221));
            Modifier3 usernameWeighted = rowScope.weight(companion, 1.0F, false);
            float space2 = TdsSpacing.space2;
            float space3 = TdsSpacing.space3;
            Modifier3 usernameModifier = PaddingModifiers.paddingInsets(usernameWeighted, 0.0F, space2, TdsSpacing.space1, space3);
            TextStyle5 baseStyle = ImageUrlFactory.currentTextStyle(composer);
            long textColor = ImageUrlFactory.currentTextColor(composer);
            long usernameFontSize = TextSizeValues.defaultFontSize();
            TextStyle5 defaultStyle = TextStyle5.DEFAULT;
            long unspecified = ColorPalette5.DEFAULT;
            long secondary = ColorValue3.SECONDARY;
            // The username style merges into the base style a style built from the current text
            // color, the default font size and the shared unspecified and secondary constants.
            ListUtils5.renderText(composer, usernameModifier, baseStyle.merge(new TextStyle5(null, null, null, null, null, null, 0, 0,
                    textColor, usernameFontSize, unspecified, secondary, unspecified)), username);
            AnimationHelper2.renderDivider(composer);
            // The image URL is read through readStateValueFlagged instead of getValue, and the
            // image is aligned top-start at size 50.
            ImageUrl imageUrl = ((ImageRequestKey) ComposeModifierHelpers.readStateValueFlagged(core, state, true)).imageUrl;
            String imageDescription = StringResources3.getString(composer, 2131955215);
            Alignment topStart;
            // topStartAlignment keeps this alignment for the action button label, which later
            // aligns through boxScope.
            Alignment topStartAlignment = topStart = AlignmentConstants.TOP_START;
            ImageRenderer3.renderImage(composer, ComposerHelpers.sizeModifier(SizeModifiers.alignModifier(topStart, companion, false), 50.0F),
                    imageUrl, imageDescription);
            // Ends the username row; the envelope row follows inside the inner node.
            ComposerCore.endNode(core, true);
            Modifier3 fieldRowModifier = PaddingModifiers.paddingInsets(SizeModifiers.heightOf(companion, 50.0F), 0.0F, space3, space4, 0.0F);
            LayoutMeasurePolicy fieldPolicy = AnimationState6.rowMeasurePolicy(arrangement, composer, centerVertical, 0);
            int fieldKeyHash = ComposerHelpers.compositeKeyHash(composer);
            LocalValueMap fieldLocals = ComposerCore.currentCompositionLocalMap(core);
            Modifier3 fieldMaterialized = ModifierChain.chainModifier(composer, fieldRowModifier);
            NodeHelpers.startReusableNode(composer, core, nodeFactory);
            NodeUpdater3.setNodeValue(composer, fieldPolicy, measurePolicySetter);
            NodeUpdater3.setNodeValue(composer, fieldLocals, localsSetter);
            ComposerHelpers.updateCompositionKey(composer, keyHashUpdater, keyHashSetter, fieldKeyHash);
            NodeUpdater3.setNodeValue(composer, fieldMaterialized, modifierSetter);
            String fieldLabel = StringResources3.getString(composer, 2131955271);
            long fieldLabelFontSize = TextSizeValues.defaultFontSize();
            TextComposable.renderPlainText(composer, null, ImageUrlFactory.currentContentColor(composer), fieldLabel, 3072, 48118, 0L,
                    fieldLabelFontSize);
            Envelope envelope = ((ImageRequestKey) state.getValue()).requestSource;
            String fieldHint = StringResources3.getString(composer, 2131955272);
            Modifier3 fieldWeighted = rowScope.weight(companion, 1.0F, false);
            float space1 = TdsSpacing.space1;
            Modifier3 fieldModifier = PaddingModifiers.paddingInsets(fieldWeighted, 0.0F, space2, space1, space1);
            int fieldInvalid;
            // The same invalidation test is repeated here because each bound callback is checked
            // against its own remembered slot.
            if (viewModelBits <= 32 || !composer.changedInstance(currentViewModel)) {
                fieldInvalid = 0;
                if ((dirty & 0x30) == 32) {
                    fieldInvalid = 1;
                }
            } else {
                fieldInvalid = 1;
            }
            Object fieldCallback = composer.rememberedValue();
            if (fieldInvalid != 0 || fieldCallback == empty) {
                fieldCallback = new CaptureLambda(currentViewModel, 22);
                composer.updateRememberedValue(fieldCallback);
            }
            // renderEnvelope shows the state's requestSource with a hint, and its Function1
            // callback is a CaptureLambda bound to the current view model.
            EnvelopeField.renderEnvelope(null, composer, fieldModifier, envelope, fieldHint, (Function1) fieldCallback, 0, 16);
            ComposerCore.endNode(core, true);
            // The first endNode closes the envelope row and the second closes the inner node,
            // returning to the card.
            ComposerCore.endNode(core, true);
            Modifier3 buttonBase = ComposeLayoutHelper.iconModifier(composer, null, companion, 1);
            float space5 = TdsSpacing.space5;
            // The action button is padded by space5, clipped to the large shape, then made
            // clickable with a view-model action.
            Modifier3 buttonClipped = BoundsModifier.clipToShape(PaddingModifiers.paddingVerticalHorizontal(buttonBase, 0.0F, space5), large,
                    ComposeUtils2.getMaxLineCount(composer));
            ArrangementSpec clickSpec = ArrangementSpec.DEFAULT;
            int buttonInvalid;
            if (viewModelBits <= 32 || !composer.changedInstance(currentViewModel)) {
                buttonInvalid = 0;
                if ((dirty & 0x30) == 32) {
                    buttonInvalid = 1;
                }
            } else {
                buttonInvalid = 1;
            }
            Object buttonAction = composer.rememberedValue();
            // When invalid or empty, ChatActionRunner.launch builds the action from the composer
            // and the view model; otherwise the remembered action is reused.
            Modifier3 buttonClickable = ImageUrlFactory.modifierWithContent(clickSpec, buttonClipped,
                    buttonInvalid != 0 || buttonAction == empty ? ChatActionRunner.launch(composer, currentViewModel, 8) : buttonAction);
            Object remembered209 = composer.rememberedValue();
            Modifier3 buttonModifier = PaddingModifiers.paddingVerticalHorizontal(ImageUrlFactory.modifierWithClick(buttonClickable,
                    remembered209 == empty ? ComposeUtils.rememberLambda(composer, 209) : remembered209, true), space4, space5);
            LayoutMeasurePolicy buttonPolicy = BoxLayout.boxMeasurePolicy(center, false);
            int buttonKeyHash = ComposerHelpers.compositeKeyHash(composer);
            LocalValueMap buttonLocals = ComposerCore.currentCompositionLocalMap(core);
            Modifier3 buttonMaterialized = ModifierChain.chainModifier(composer, buttonModifier);
            NodeHelpers.startReusableNode(composer, core, nodeFactory);
            NodeUpdater3.setNodeValue(composer, buttonPolicy, measurePolicySetter);
            NodeUpdater3.setNodeValue(composer, buttonLocals, localsSetter);
            ComposerHelpers.updateCompositionKey(composer, keyHashUpdater, keyHashSetter, buttonKeyHash);
            NodeUpdater3.setNodeValue(composer, buttonMaterialized, modifierSetter);
            String buttonLabel = ModelFactories.formatStringResource(composer, 2131951629, 2131953905);
            long buttonFontSize = TextSizeValues.defaultFontSize();
            // The label style copies the current content color style with the layout flags and the
            // shared constant colors.
            TextStyle5 buttonStyle = ImageUrlFactory.currentContentColor(composer).copy(ComposeUtils2.getLayoutFlags(composer), unspecified,
                    unspecified, secondary, unspecified);
            TextComposable.renderTextLong(composer, boxScope.alignWithin(topStartAlignment, companion), buttonStyle, buttonLabel, 3072,
                    buttonFontSize);
            ComposerCore.endNode(core, true);
            // Closes the card and then the row, so the box-scope content below sits in the outer
            // box.
            ComposerCore.endNode(core, true);
            ComposerCore.endNode(core, true);
            // After the card and row close, a box-scope modifier padded by space4 goes with the
            // remembered settings to updateAndReturnTrue, and tracing ends only when that call
            // returns true.
            if (ComposeHelpers2.updateAndReturnTrue(composer, core, PaddingModifiers.paddingAll(boxScope.weightDefault(companion), space4),
                    settings, true)) {
                ComposerTracing.traceEventEnd(-97269214);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block replays with currentViewModel, which is the fetched instance when the
        // default was resolved in this pass, plus the original changed and defaults.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = ComposeUtils2.newRestartBlock(currentViewModel, onClick, changed, defaults, 94);
        }
    }
}
