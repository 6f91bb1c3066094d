/*
 * Builds the profile setup screen. ProfileSetupContent draws a bordered, filled card that pairs a
 * label and an action bound to secondDraft with a 52-high avatar box, followed by a divider, a
 * clickable change-photo line and a gallery action bound to draft. ContinueButton stacks a divider
 * and a button on a full-width surface background. SessionBoundEffect builds a PrefetchLauncher
 * view model from the session and context, and launches an effect whenever its collected
 * statusMessage is non-null. Each function follows the same pattern: open a restart group, fold
 * change bits, skip or emit nodes, then register a replay lambda.
 */
package app.ui;

import android.content.Context;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Profile setup screen composables.
 */
public abstract class ProfileSetupComposables {

    /**
     * Main content for profile setup screen.
     */
    public static final void ProfileSetupContent(
            DraftDatabase draft,
            DraftDatabase secondDraft,
            Composer composer,
            Modifier2 modifier,
            ThreadListState3 state,
            int changed,
            int i) {
        // Holds the modifier used. It is replaced by Modifier2.Companion only when bit 3 of i
        // (value 8) marks it as omitted.
        Modifier2 mod = modifier;
        composer.startRestartGroup(1581727343);
        int code;
        // Slots: state uses 6, draft uses 48, secondDraft uses 384 and the modifier uses 3072. A
        // zero slot means the composer must be asked whether that argument changed.
        if ((changed & 6) == 0) {
            code = ChangeTracker.changedState(composer, state) | changed;
        } else {
            code = changed;
        }
        if ((changed & 48) == 0) {
            code |= ChangeTracker.changedDraft(composer, draft);
        }
        if ((changed & 384) == 0) {
            code |= ComposerHelpers.changedObjectSlot2(composer, secondDraft);
        }
        if ((i & 8) != 0) {
            code |= 3072;
        } else if ((changed & 3072) == 0) {
            code |= ComposerHelpers.changedObjectSlot3(composer, modifier);
        }

        // 1171 keeps bit 0 and the low bit of each of the four slots (bits 1, 4, 7, 10); 1170 is
        // the same set without bit 0. Their comparison feeds the skip decision.
        if (!ComposerUtils.shouldRecompose(composer, code, ComposerUtils.maskedBits(code & 1171, 1170))) {
            composer.skipToGroupEnd();
        } else {
            if ((i & 8) != 0) {
                mod = Modifier2.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1948083768);
            }

            Alignment2 mediumSize = SizeModifiers.scaleLarge;
            // The caller's modifier comes first, followed by scaleLarge and then the alignment
            // modifier.
            Modifier2 sized = mod.then(mediumSize);
            Modifier2 aligned = SizeModifiers.horizontalAlignModifier(
                    Alignment4.centerVertically, sized, false);
            long surface = ImageUrlFactory.getSurfaceColor(composer);
            Shape2 largeShape = TdsShape.large;
            // Border and background share the large shape, so the surface-colored outline and the
            // background color follow the same outline. The background is drawn at alpha 1.0.
            Modifier2 bordered = BoundsModifier.border(aligned, largeShape, surface);

            long bg = ImageUrlFactory.getBackgroundColor(composer);
            Modifier2 filled = Background.background(
                    bordered, new ColorValue2(bg), largeShape, 1.0f);

            float space3_5 = TdsSpacing.space3_5;
            // Card padding uses space4 and space3_5. space3_5 is kept for the change-photo line
            // further down.
            Modifier2 padded = PaddingModifiers.padding(
                    filled, TdsSpacing.space4, space3_5);

            HorizontalAlignment topStart = Alignment4.start;
            Arrangement3 spacedByEven = PaddingFactory.verticalTop;

            MeasurePolicy rowMeasure = RowLayout.rowMeasurePolicy(
                    spacedByEven, composer, topStart);

            int compositeKey1 = ImageUrlFactory.getCompositionKey(
                    CompositionLocals2.getLocalDensity(composer));
            ComposerImpl composerImpl1 = (ComposerImpl) composer;
            CompositionLocalMap compLocals1 = ComposerImpl.currentCompositionLocalScope(composerImpl1);
            Modifier2 materialized1 = ModifierChain.materialize(composer, padded);
            Function0 factory1 = ComposeLambdas.constructor;

            // No applier means no node can be emitted, so the call throws before createNode.
            if (composerImpl1.applier == null) {
                CompositionLocals2.throwInvalidApplier();
                throw ExceptionFactory2.createAndThrow();
            }
            ComposeNodeSetter.createNode(composer, composerImpl1, factory1);

            NodeSetter setMeasure = ComposeLambdas.setMeasurePolicy;
            NodeSetter setCompLocals = ImageUrlFactory.getMeasureBlock(composer, rowMeasure, setMeasure);
            NodeSetter setKey1 =
                    ComposerHelpers.rememberNullableMapping(composer, compLocals1, setCompLocals, compositeKey1);

            Function1 updateEmitter = ComposeLambdas.nodeUpdater;
            // The node is initialized before its modifier is set on it.
            NodeUpdater.initNode(composer, updateEmitter);
            NodeSetter setModifier = ComposeLambdas.setModifier;
            NodeUpdater.set(composer, materialized1, setModifier);

            ModifierCompanion companion = Modifier2.Companion;

            MeasurePolicy columnMeasure = ComposeFactory.childMeasure(composer, 0);
            int colCompKey = ChangeTracker2.compositeKeyHash(composer);
            CompositionLocalMap colCompLocals = ComposerImpl.currentCompositionLocalScope(composerImpl1);

            // The first inner node is sized only by scaleLarge, not by the padded card chain.
            Modifier2 colMaterialized = ModifierChain.materialize(composer, mediumSize);
            ComposeNodeSetter.createNode(composer, composerImpl1, factory1);
            NodeUpdater.set(composer, columnMeasure, setMeasure);
            NodeUpdater.set(composer, colCompLocals, setCompLocals);
            ChangeTracker2.updateNode(composer, updateEmitter, setKey1, colCompKey);
            Modifier2 colFiller = NodeModifiers.setNodeModifier(
                    composer, companion, colMaterialized, setModifier);

            // The innermost node reuses the card's verticalTop arrangement for the label and the
            // first action item.
            MeasurePolicy rowMeasure2 = ComposeUtils2.columnMeasurePolicy(spacedByEven, composer, 0);
            int rowKey2 = ChangeTracker2.compositeKeyHash(composer);
            CompositionLocalMap rowCompLocals = ComposerImpl.currentCompositionLocalScope(composerImpl1);

            Modifier2 rowMaterialized = ModifierChain.materialize(composer, colFiller);
            ComposeNodeSetter.createNode(composer, composerImpl1, factory1);
            NodeUpdater.set(composer, rowMeasure2, setMeasure);
            NodeUpdater.set(composer, rowCompLocals, setCompLocals);
            ChangeTracker2.updateNode(composer, updateEmitter, setKey1, rowKey2);
            NodeUpdater.set(composer, rowMaterialized, setModifier);

            String label1 = StringResources.stringResource(composer, 2131955231);
            long labelSize1 = ImageUrlFactory.getTextSize(composer);
            TextComposable2.renderLabel(composer, ImageUrlFactory.getLabelStyle(composer), label1, labelSize1);

            Integer startIcon = IntConstants.defaultVariant;
            String profileLabel = StringResources.stringResource(composer, 2131955211);
            // Any stored action is reused whatever the arguments. createAction is called only when
            // the slot is still EMPTY.
            Object openChangePhoto = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            UiComponents.renderActionItem(null, null, secondDraft, composer, null, startIcon, profileLabel,
                    (Function0) (openChangePhoto == empty
                            ? ComposeFactory.createAction(composer, 928)
                            : openChangePhoto),
                    ((code >> 6) & 14) | 24624, 100);
            // Closes the innermost node that holds the label and the first action.
            ComposerImpl.finishGroup(composerImpl1, true);
            Modifier2 profilePic = PaddingModifiers.paddingFour(companion, TdsSpacing.space4, 0.0f, 0.0f, 0.0f);

            // Avatar image
            Modifier2 avatarSized = ChangeTracker2.sizeHeight(profilePic, 52.0f);
            MeasurePolicy avatarBox = ImageUrlFactory.boxMeasure(false);
            int avatarKey = ChangeTracker2.compositeKeyHash(composer);
            CompositionLocalMap avatarCompLocals = ComposerImpl.currentCompositionLocalScope(composerImpl1);
            Modifier2 avatarMaterialized = ModifierChain.materialize(composer, avatarSized);

            ComposeNodeSetter.createNode(composer, composerImpl1, factory1);
            NodeUpdater.set(composer, avatarBox, setMeasure);
            NodeUpdater.set(composer, avatarCompLocals, setCompLocals);
            ChangeTracker2.updateNode(composer, updateEmitter, setKey1, avatarKey);
            Arrangement4 avatarRowScope = ComposeUtils2.runWithScope(composer, avatarMaterialized, setModifier);

            String avatarUrl = state.profilePictureUrl;
            // With a picture URL, the image is loaded from a remembered URL. Without one, an
            // add-profile-picture icon padded by space11 is drawn in the box scope instead.
            if (avatarUrl != null) {
                ImageRenderer3.renderImage(composer, null, null,
                        ComposeFactory.rememberUrl(composer, avatarUrl, -993046222),
                        StringResources.stringResource(composer, 2131955215), 0, 65532, 0L);
                ComposerImpl.finishGroup(composerImpl1, false);
            } else {
                composer.startReplaceGroup(-992748498);
                Painter2 avatarIcon = IconResources.painterResource(composer, R.drawable.barcelona_add_profile_picture_filled_44);
                String avatarDesc = StringResources.stringResource(composer, 2131955213);
                Modifier2 paddedAvatarIcon = SizeModifiers.padAllRounded(companion, TdsSpacing.space11);
                Modifier2 avatarIconWithPadding = ComposeUtils2.applyPaddingStart(avatarRowScope, paddedAvatarIcon);
                IconRenderer3.renderIcon(composer, avatarIconWithPadding, avatarIcon, avatarDesc, ImageUrlFactory.iconTint(composer));
                ComposerImpl.finishGroup(composerImpl1, false);
            }

            // Two closes in a row end the avatar box and the node that contains it, before the
            // divider is emitted.
            ComposerImpl.finishGroup(composerImpl1, true);
            ComposerImpl.finishGroup(composerImpl1, true);

            // Divider padding: space1 in the second position and 68 in the third.
            Divider3.renderDivider(composer, PaddingModifiers.paddingFour(companion, 0.0f, TdsSpacing.space1, 68.0f, 0.0f));

            String changePhotoText = StringResources.stringResource(composer, 2131955243);
            Modifier2 changePhotoPadding = PaddingModifiers.paddingFour(mediumSize, 0.0f, space3_5, 0.0f, TdsSpacing.space0_5);
            Object openChangeAvatar = composer.rememberedValue();
            // The click action follows the same rule as the first action: an already stored value
            // is reused, and createClickAction runs only on an empty slot.
            Modifier2 changePhotoAction = ImageUrlFactory.withClickable(changePhotoPadding,
                    openChangeAvatar == empty
                            ? ComposeFactory.createClickAction(composer, 165)
                            : openChangeAvatar,
                    false);

            long updatePhotoColor;
            // The change-photo text color depends only on whether statusMessage is set. One color
            // source is read when it is non-null, another when it is null.
            if (state.statusMessage != null) {
                updatePhotoColor = ImageUrlFactory.readColors(composer, 767609684).contentColor;
                ComposerImpl.finishGroup(composerImpl1, false);
            } else {
                updatePhotoColor = ChangeTracker2.readColor(composer, 767611216);
                ComposerImpl.finishGroup(composerImpl1, false);
            }
            TextComposable2.renderTextLine(composer, changePhotoAction, ImageUrlFactory.getLabelStyle(composer),
                    changePhotoText, updatePhotoColor);

            ActionItemStyle actionItemStyle = UiComponents.defaultStyle;
            // highlighted swaps the gallery icon to the selected variant; otherwise it keeps the
            // same default icon as the first action.
            Integer galleryStartIcon = state.highlighted ? IntConstants.selectedVariant : startIcon;
            String galleryLabel = StringResources.stringResource(composer, 2131955218);
            Object openFromGallery = composer.rememberedValue();
            UiComponents.renderActionItem(null, actionItemStyle, draft, composer, null, galleryStartIcon, galleryLabel,
                    (Function0) (openFromGallery == empty
                            ? ComposeFactory.createAction(composer, 929)
                            : openFromGallery),
                    ((code >> 3) & 14) | 48, 68);
            if (ComposerTracing.shouldEndTrace(composerImpl1, true)) {
                ComposerTracing.traceEnd(1235181410);
            }
        }

        // Stores a lambda that replays the call with both drafts, the modifier, the state and the
        // bit words.
        ScopeUpdate iterator1 = composer.endRestartGroup();
        if (iterator1 != null) {
            iterator1.block = new OptionCallRecord(
                    secondDraft, mod, draft, state, changed, i, 88);
        }
    }

    /**
     * Button of the profile setup screen, drawn below a divider.
     */
    public static final void ContinueButton(
            Composer composer,
            Modifier2 modifier,
            Function0 onContinue,
            int changed,
            int i,
            boolean b1,
            boolean b2) {

        composer.startRestartGroup(-1786956670);
        int code;
        // Slots: b1 uses 6, b2 uses 48, onContinue uses 384 and the modifier uses 3072. Bit 3 of i
        // marks the modifier as omitted and forces its slot to 3072.
        if ((changed & 6) == 0) {
            code = ComposerFlags.boolChangeFlag2(composer, b1) | changed;
        } else {
            code = changed;
        }
        if ((changed & 48) == 0) {
            code |= ComposerFlags.boolChangeFlag16(composer, b2);
        }
        if ((changed & 384) == 0) {
            code |= ChangeTracker.changedLambdaSlot2(composer, onContinue);
        }
        if ((i & 8) != 0) {
            code |= 3072;
        } else if ((changed & 3072) == 0) {
            code |= ComposerHelpers.changedObjectSlot3(composer, modifier);
        }

        // Same skip test as in ProfileSetupContent: bit 0 plus the low bit of each of the four
        // slots.
        if (!ComposerUtils.shouldRecompose(composer, code, ComposerUtils.maskedBits(code & 1171, 1170))) {
            composer.skipToGroupEnd();
        } else {
            if ((i & 8) != 0) {
                modifier = Modifier2.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1037850059);
            }

            // The modifier is filled to full width, given the surface color as background,
            // wrapped, resolved, and then padded by space4 on both axes.
            Modifier2 filled = ImageUrlFactory.fillMaxWidth(modifier);
            filled = ColorResolver.resolveModifier(composer,
                    ModifierWrappers.wrap(
                            ImageUrlFactory.withBackground(
                                    filled,
                                    ImageUrlFactory.getSurfaceColor(composer))));

            float space4 = TdsSpacing.space4;
            Modifier2 padded = PaddingModifiers.padding(
                    filled, space4, space4);

            MeasurePolicy columnMeasure = ComposeFactory.columnMeasure(
                    composer, 0);
            int compositeKey = CompositionLocals2.currentCompositeKey(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            CompositionLocalMap localMap = ComposerImpl.currentCompositionLocalScope(composerImpl);

            Modifier2 materialized = ModifierChain.materialize(composer, padded);
            Function0 factory = ComposeLambdas.constructor;
            if (composerImpl.applier == null) {
                CompositionLocals2.throwInvalidApplier();
                throw ExceptionFactory2.createAndThrow();
            }
            ComposeNodeSetter.createNode(composer, composerImpl, factory);

            // setAll applies the measure policy, the locals, the materialized modifier and the key
            // to the node in one call.
            NodeUpdater.setAll(composer, columnMeasure, localMap, materialized, compositeKey);

            // The divider is the first child, so it sits above the button inside the padded
            // column.
            Divider3.renderDividerDefault(composer);

            String label = StringResources.stringResource(
                    composer, 2131955208);
            ButtonColors2 buttonColors = ButtonColorFactory.defaultButtonColors(composer);

            // The button gets space4 of padding in the second position. Its change bits come from
            // this function's code shifted left by 18, left by 12 and right by 6 (masked), then
            // combined.
            ButtonComposable4.renderButton(composer,
                    PaddingModifiers.paddingFour(
                            ComposeUtils3.convertAlignment(composer, null, Modifier2.Companion, 1), 0.0f,
                            space4, 0.0f, 0.0f),
                    buttonColors, label, onContinue,
                    ComposeFactory.combineBits(
                            code << 18,
                            ImageUrlFactory.combineBitsPair(
                                    code << 12,
                                    ComposeModifierHelpers.withFlagsMask(code >> 6)
                            )
                    ),
                    b1, b2);

            if (ComposerTracing.shouldEndTrace(composerImpl, true)) {
                ComposerTracing.traceEnd(-2057486580);
            }
        }

        // The replay lambda captures the possibly defaulted modifier, onContinue, both booleans
        // and the bit words.
        ScopeUpdate iterator = composer.endRestartGroup();
        if (iterator != null) {
            iterator.block = new ButtonStateLambda(
                    modifier, onContinue, changed, i, 18, b1, b2);
        }
    }

    /**
     * Builds a PrefetchLauncher view model from the UserSession and Context and collects its state
     * holder. Whenever the collected statusMessage is non-null, it launches an effect with
     * FetchParams keyed on that string. It then renders a surface-colored container whose content
     * lambda receives onRetry2, the state, callback, the view model, the remembered dispatcher
     * holder and a holder.
     */
    public static final void SessionBoundEffect(Composer composer, Modifier2 modifier, Function0 callback, Function0 onRetry2, int changed, int i) {
        // A 0/1 flag from comparing the two lambdas. It goes to the context precondition and to
        // createDefaultHolder.
        int b = ComposerUtils.areEqualPair(callback, onRetry2) ? 1 : 0;
        composer.startRestartGroup(820110332);
        int flags;
        // Slots: callback uses 6, onRetry2 uses 48 and the modifier uses 384. When bit 2 of i
        // marks the modifier as omitted, its slot is forced to 384.
        if ((changed & 6) == 0) {
            flags = ChangeTracker.changedLambda(composer, callback) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            flags |= ComposerHelpers.changedObjectSlot1(composer, onRetry2);
        }
        if ((i & 4) != 0) {
            flags |= 384;
        } else if ((changed & 384) == 0) {
            flags |= ComposerHelpers.changedObjectSlot2(composer, modifier);
        }

        if (!ComposerUtils.shouldRecompose(composer, flags, ComposerHelpers.allSkippable(flags))) {
            composer.skipToGroupEnd();
        } else {
            if ((i & 4) != 0) {
                modifier = Modifier2.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-46513173);
            }

            UserSession session = SessionProvider2.getUserSession(composer);
            Context appContext = SessionProvider2.getContext(composer);
            Preconditions.checkIndex(session, 0);
            Preconditions.checkIndex(appContext, b);
            // The factory carries the session and context into ViewModelProvider2.get.
            ItasStateFactory factory = new ItasStateFactory();
            factory.session = session;
            factory.context = appContext;

            ViewModelOwner viewModelOwner = ComposeFactory.getViewModelOwner(composer);
            // Without a view-model owner, the function throws instead of building the view model.
            if (viewModelOwner == null) {
                throw ImageUrlFactory.throwIllegalState();
            }

            PrefetchLauncher viewModel = (PrefetchLauncher) ViewModelProvider2.get(factory, viewModelOwner,
                    ComposerHelpers.resolveCreationExtras(viewModelOwner), null,
                    ObjectHelpers.newClassHolder(PrefetchLauncher.class));

            StateHolder6 stateHolder6 = StateCollector.collectState(composer, null, null, viewModel.stateHolder, 0, 7);
            HolderState holder = DefaultHolder.createDefaultHolder(composer, 0, b);

            Object remembered = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            Object dispatcherHolder = ComposerSupport.rememberScope(composer, remembered, empty);

            // The current value of the collected state is read on every run, so the branch below
            // follows the latest statusMessage.
            ThreadListState3 authState = (ThreadListState3) stateHolder6.getValue();
            String refreshToken = authState.statusMessage;

            if (refreshToken != null) {
                // FetchParams is rebuilt when refreshToken or viewModel changes, or when the slot
                // is still EMPTY. The effect is launched with refreshToken as its key.
                boolean cacheChanged = ComposerSupport.changedWithKey(composer, refreshToken, viewModel, 2133622651);
                Object initializer = composer.rememberedValue();
                if (cacheChanged || initializer == empty) {
                    initializer = new FetchParams(dispatcherHolder, viewModel, refreshToken, null, 3);
                    composer.updateRememberedValue(initializer);
                }
                ImageUrlFactory.launchEffect(composer, initializer, refreshToken);
            } else {
                // With no statusMessage, only an empty replace group under another key is opened,
                // and no effect is launched.
                composer.startReplaceGroup(2133817734);
            }

            // Closes the group opened by whichever branch ran.
            ImageUrlFactory.closeGroup(composer, false);

            Modifier2 resolvedModifier = ColorResolver.resolveColor(composer, modifier);

            // The MimeTypeDetector has no keys. It is created once when the slot is empty and
            // reused on every later recomposition.
            Object modifierState = composer.rememberedValue();
            if (modifierState == empty) {
                modifierState = new MimeTypeDetector(23);
                composer.updateRememberedValue(modifierState);
            }

            Modifier2 updatedModifier = ImageUrlFactory.withModifierState(resolvedModifier, modifierState);
            long backgroundColor = ImageUrlFactory.getSurfaceColor(composer);

            // The content lambda is identified by its fixed integer and drawn over the surface
            // color.
            ContainerRenderer.renderContainer(composer, updatedModifier,
                    ComposableLambdaFactory.create(
                            composer,
                            new ComposeLambda5(
                                    7,
                                    onRetry2,
                                    stateHolder6,
                                    callback,
                                    viewModel,
                                    dispatcherHolder,
                                    holder
                            ),
                            656348268
                    ),
                    backgroundColor);

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(674692113);
            }
        }

        ScopeUpdate iterator2 = composer.endRestartGroup();
        if (iterator2 != null) {
            // Replays the call with the same modifier, both lambdas and the bit words.
            iterator2.block = new HeaderUpdateLambda(modifier, callback, onRetry2, changed, i, 125);
        }
    }
}
