/*
 * Renders shopping product UI as composable functions and logs shopping analytics events.
 * showProductSection is the entry point: it stops without metadata or a chat client, then builds
 * and remembers a ProductViewModel from the metadata, client and analytics logger. It shows a menu
 * host built from the view model's state, or nothing while that state has no items.
 * showProductCard lays out a full-width scaffold whose content lambda captures the context,
 * density, analytics logger, navigation controller and string resource read from the composer.
 * Every composable folds per-argument change bits, then emits or skips, then registers a restart
 * block carrying the same arguments; the two log methods build a parameter map from the metadata
 * and pick an entry point by sponsorship.
 */
package app.ui;

import android.content.Context;

import com.meta.hatch.shopping.model.ShoppingResultProduct;
import com.meta.hatch.ui.chat.client.HatchChatClient;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

public abstract class EventLogger2 {

    /**
     * Packs each argument's change state into i3, three bits per argument: metadata in 6,
     * productListState in 48, productViewModel in 384, function0 in 3072, attachment in 24576,
     * function3 in 196608 and modifier in 1572864. Bit 64 of i2 marks modifier as omitted; it is
     * then replaced by _0JM.A00 and its group is set without comparing.
     */
    public static final void showProductCard(_0VN composer, _0JM modifier, Attachment2 attachment, ProductListState productListState, ProductViewModel productViewModel, Metadata metadata, Function0 function0, Function3 function3, int i, int i2) {
        _0JM modifier2 = modifier;
        composer.EtO(441626189);
        int i3;
        // Collect the changed bits of every argument that the caller did not already report.
        if ((i & 6) == 0) {
            i3 = ComposerHelpers.bitFlagOf(ComposeChangeBits.readChangedObjectFlagged(composer, metadata, i) ? 1 : 0) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= CollectionUtils4.bitFlagOfB(ComposeChangeBits.readChangedObjectMasked(composer, productListState, i) ? 1 : 0);
        }
        if ((i & 384) == 0) {
            i3 |= ComposeHelpers2.sizeForFlag(ComposeChangeBits.readChangedObjectMaskedB(composer, productViewModel, i) ? 1 : 0);
        }
        if ((i & 3072) == 0) {
            i3 |= ComposeChangeBits.changedBitForObjectB(composer, function0);
        }
        if ((i & 24576) == 0) {
            i3 |= ComposeChangeBits.changedBitForObjectJ(composer, attachment);
        }
        if ((196608 & i) == 0) {
            i3 |= ComposeChangeBits.changedBitForObjectC(composer, function3);
        }
        int i14 = i2 & 64;
        // When modifier is omitted, its group is forced to the full 1572864; otherwise i5 is
        // reused to hold the compared bits.
        int i5 = 1572864;
        if (i14 == 0) {
            if ((1572864 & i) == 0) {
                i5 = ComposeChangeBits.changedBitForObjectL(composer, modifier);
                i3 |= i5;
            }
        } else {
            i3 |= i5;
        }
        // 599187 keeps bit 0 plus the lowest bit of each of the seven groups (2, 16, 128, 1024,
        // 8192, 65536, 524288); the masked value equals 599186 only when bit 0 is clear and all
        // seven of those bits are set. needsUpdate gets i3 and that result and decides between
        // emitting and the else branch.
        if (CollectionUtils4.needsUpdate(composer, i3, CollectionUtils4.maskedFlags(599187 & i3, 599186))) {
            if (i14 != 0) {
                // The reassigned modifier2 is also what the restart block receives, so a re-run
                // keeps the default.
                modifier2 = _0JM.A00;
            }
            if (_0WT.A02()) {
                _0WT.A01(-874662588);
            }
            // These composer reads happen only on the emitting path and are passed, with the
            // arguments, into ProductCardLambda.
            NavigationController navigationController = (NavigationController) IteratorUtils.readNavigationController(composer);
            ComposerPromptSink promptSinkProvide = PromptSinkProvider.provide(composer);
            Context contextA03 = SessionProvider5.readContext(composer);
            String strA00 = StringResources3.stringOf(composer, 2131962741);
            Function1 function1RememberFunction = RememberHelper.rememberFunction(composer);
            _0HS density = ModifierChain2.readCompositionLocal(composer, _0XQ.A04);
            ImageHelper2 doj2 = IteratorUtils.readImageHelper(composer, DimensionTokens.defaultDimensions);
            AnalyticsLogger6 analyticsLogger6 = (AnalyticsLogger6) _0WO.A02(HatchStateCache.analyticsLocal, (_6lZ) composer);
            _0JM modifierFillMaxWidthModifier = ModifierChain2.fillMaxWidthModifier(modifier2);
            CompositionLocals.showScaffold(composer, ScaffoldStyle.defaultStyle, modifierFillMaxWidthModifier,
                    _0WE.A00(composer,
                    new ProductCardLambda(contextA03, attachment, density, analyticsLogger6, productListState, productViewModel, doj2, metadata, navigationController, promptSinkProvide, strA00, function0, function1RememberFunction, function3),
                    -153045981), 3120, 4, false);
            if (_0WT.A02()) {
                _0WT.A00(66866753);
            }
        } else {
            composer.Erx();
        }
        // Register the block that re-runs this composable on recomposition.
        _0WR scopeUpdateEndRestartGroup = composer.AYy();
        if (scopeUpdateEndRestartGroup != null) {
            // The restart block gets modifier2 rather than modifier, together with the original i
            // and i2.
            scopeUpdateEndRestartGroup.A06 = new DispatchLambda3(productListState, function3, productViewModel, function0, attachment, metadata, modifier2, i2, i, 28);
        }
    }

    /**
     * Change groups are metadata 6, function0 48, modifier 384, attachment 3072 and function3
     * 24576. Bits 4, 8 and 16 of i2 mark modifier, attachment and function3 as omitted; an omitted
     * argument gets its full group without comparison and is later replaced by _0JM.A00, null and
     * null.
     */
    public static final void showProductSection(_0VN composer, _0JM modifier, Attachment2 attachment, Metadata metadata, Function0 function0, Function3 function3, int i, int i2) {
        Attachment2 attachment2 = attachment;
        _0JM modifier2 = modifier;
        composer.EtO(-1064459132);
        int i3;
        if ((i & 6) == 0) {
            i3 = ComposerHelpers.bitFlagOf(ComposeChangeBits.readChangedObjectFlagged(composer, metadata, i) ? 1 : 0) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= ComposeChangeBits.changedBitForObjectA(composer, function0);
        }
        int i11 = i2 & 4;
        if (i11 != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= ComposeChangeBits.changedBitForObjectH(composer, modifier);
        }
        int i12 = i2 & 8;
        if (i12 != 0) {
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            i3 |= ComposeChangeBits.changedBitForObjectI(composer, attachment);
        }
        int i13 = i2 & 16;
        Function3 function32 = function3;
        if (i13 != 0) {
            i3 |= 24576;
        } else if ((i & 24576) == 0) {
            i3 |= HashUtils3.changedFunction3(composer, function3);
        }
        Function3 content;
        _0WR scopeUpdateEndRestartGroup;
        _6jZ updateBlock;
        int lambdaId;
        // The labelled block lets three exits share one restart construction at the end, differing
        // only in lambdaId: 106 when no chat client is found, 104 when the state has no items, and
        // 105 after a normal or skipped pass.
        restart: {
            // Same skip check as in showProductCard over five groups: 9362 is 2 + 16 + 128 + 1024
            // + 8192, and 9363 adds bit 0.
            if (CollectionUtils4.needsUpdate(composer, i3, CollectionUtils4.maskedFlags(i3 & 9363, 9362))) {
                if (i11 != 0) {
                    modifier2 = _0JM.A00;
                }
                // content stays null when function3 was omitted, so the captured lambdas see null
                // rather than the passed placeholder.
                content = null;
                if (i12 != 0) {
                    attachment2 = null;
                }
                if (i13 == 0) {
                    content = function32;
                }
                if (_0WT.A02()) {
                    _0WT.A01(-1271627484);
                }
                // Without metadata nothing is emitted: the separate EmptySectionLambda restart
                // block is registered and the method returns before reading the chat client.
                if (metadata == null) {
                    if (_0WT.A02()) {
                        _0WT.A00(1455485176);
                    }
                    scopeUpdateEndRestartGroup = composer.AYy();
                    if (scopeUpdateEndRestartGroup != null) {
                        updateBlock = new EmptySectionLambda(attachment2, content, function0, modifier2, i, i2, 187);
                        scopeUpdateEndRestartGroup.A06 = (kpk) updateBlock;
                        return;
                    }
                    return;
                }
                _4oZ clientLocal = ChatClientLocals.chatClientLocal;
                _6lZ composerImpl = (_6lZ) composer;
                Object objRead = _0WO.A02(clientLocal, composerImpl);
                HatchChatClient hatchChatClient;
                // Any value from the composition local that is not a non-null HatchChatClient ends
                // the section with restart id 106 and no UI.
                if (!(objRead instanceof HatchChatClient) || (hatchChatClient = (HatchChatClient) objRead) == null) {
                    if (_0WT.A02()) {
                        _0WT.A00(-1027396777);
                    }
                    scopeUpdateEndRestartGroup = composer.AYy();
                    if (scopeUpdateEndRestartGroup != null) {
                        lambdaId = 106;
                        break restart;
                    }
                    return;
                }
                AnalyticsLogger6 localLogger = UiHelpers.readAnalyticsLogger(composer);
                // metadataBits == 4 means the caller already reported metadata as different; when
                // bit 8 is set the composer is asked through ALi instead. A changed client or
                // metadata makes a fresh _0oq replace the remembered one.
                int metadataBits = i3 & 14;
                boolean zChanged = CollectionUtils4.changedWithFlag(composer, hatchChatClient, metadataBits == 4 || (i3 & 8) != 0 && composer.ALi(metadata));
                Object objRememberedValue = composer.EUR();
                if (zChanged || objRememberedValue == _0WH.A00) {
                    objRememberedValue = new _0oq();
                    composerImpl.A0a(objRememberedValue);
                }
                _0oq store = (_0oq) objRememberedValue;
                // The view model is keyed on the store instance, so it is rebuilt whenever ALi
                // reports a new store or nothing was remembered yet.
                boolean zChanged2 = composer.ALi(store);
                Object objRememberedValue2 = composer.EUR();
                if (zChanged2 || objRememberedValue2 == _0WH.A00) {
                    // localLogger is checked only on this build path, not on passes that reuse the
                    // remembered view model.
                    Checks.checkNotNull(localLogger);
                    ProductViewModelArgs modelArgs = new ProductViewModelArgs();
                    modelArgs.metadata = metadata;
                    modelArgs.client = hatchChatClient;
                    modelArgs.logger = localLogger;
                    // Store fence so the filled-in arguments are visible before they are used.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    _0qp extras = _0qp.A00;
                    // _0op receives the filled arguments, the store and _0qp.A00, and A02 is asked
                    // for a ProductViewModel; the result is remembered with EzV.
                    objRememberedValue2 = (ProductViewModel) new _0op(modelArgs, store, extras).A02(ProductViewModel.class);
                    composer.EzV(objRememberedValue2);
                }
                ProductViewModel productViewModel = (ProductViewModel) objRememberedValue2;
                boolean zChanged3 = composer.ALk(store);
                Object objRememberedValue3 = composer.EUR();
                if (zChanged3 || objRememberedValue3 == _0WH.A00) {
                    objRememberedValue3 = new ValueFactory2(store, 77);
                    composer.EzV(objRememberedValue3);
                }
                ImageUrlFactory.rememberKeyedValue(composer, objRememberedValue3, store);
                _7vw stateHolderCreateStateHolder = ComposeHelpers2.createStateHolder(composer, productViewModel.stateHolder, 0);
                // With an empty item list nothing is shown: only a wrapper around function0 is
                // remembered, keyed on metadata, and restart id 104 is registered.
                if (((ProductListState) stateHolderCreateStateHolder.getValue()).items.isEmpty()) {
                    composer.EtM(-1557656637);
                    boolean zIsChangedBitsEqualB = ComposeChangeBits.isChangedBitsEqualB(i3);
                    Object objRememberedValue4 = composer.EUR();
                    // The wrapper is rebuilt when isChangedBitsEqualB reports a change in i3 or
                    // when nothing was remembered yet; otherwise the remembered object is reused.
                    ImageUrlFactory.rememberKeyedValue(composer, zIsChangedBitsEqualB || objRememberedValue4 == _0WH.A00 ? SessionProvider5.createCallbackWrapper(composer, function0, 248) : objRememberedValue4, metadata);
                    if (ComposerHelpers.checkTracing(composer, false)) {
                        _0WT.A00(1614917962);
                    }
                    scopeUpdateEndRestartGroup = composer.AYy();
                    if (scopeUpdateEndRestartGroup != null) {
                        lambdaId = 104;
                        break restart;
                    }
                    return;
                }
                ComposerHelpers.restartReplaceGroup(composer, -1557569186, false);
                // The non-short-circuit | makes every ALk call run even after an earlier check has
                // already reported a change, and the menu action is rebuilt when any of them is
                // true.
                boolean zChanged4 = composer.ALk(localLogger) | (metadataBits == 4 || (i3 & 8) != 0 && composer.ALk(metadata)) | ComposeChangeBits.isChangedBitsEqualB(i3);
                Object objRememberedValue5 = composer.EUR();
                if (zChanged4 || objRememberedValue5 == _0WH.A00) {
                    objRememberedValue5 = new ComposeActionThunk(29, metadata, localLogger, function0);
                    composer.EzV(objRememberedValue5);
                }
                Function0 composeActionThunk = (Function0) objRememberedValue5;
                Integer menuOption = MenuConstants.defaultOption;
                // The menu content lambda captures the resolved attachment2, modifier2 and content
                // together with the collected state holder and the view model.
                MenuHost.show(composer, new MenuOptions(menuOption, true, true, false, false), composeActionThunk,
                        _0WE.A00(composer, new ComposeScreenLambda(12, attachment2, metadata, stateHolderCreateStateHolder, modifier2, productViewModel, content, function0), 1431580685), 432);
                if (_0WT.A02()) {
                    _0WT.A00(124403692);
                }
            } else {
                composer.Erx();
                // On a skipped pass content keeps function3 as passed, even if bit 16 of i2 marked
                // it as omitted.
                content = function32;
            }
            scopeUpdateEndRestartGroup = composer.AYy();
            if (scopeUpdateEndRestartGroup == null) {
                return;
            }
            lambdaId = 105;
        }
        // Each labelled exit builds ComposeContentLambda3 from the same arguments; lambdaId alone
        // records which exit was taken.
        updateBlock = new ComposeContentLambda3(metadata, attachment2, content, function0, modifier2, i2, i, lambdaId);
        scopeUpdateEndRestartGroup.A06 = (kpk) updateBlock;
    }

    /**
     * Change groups are text 6, iconImage 48, onClick 384, modifier 3072 (omitted when i2 has bit
     * 8) and z 24576 (omitted when i2 has bit 16). z picks the highlight or the normal color of
     * the current ImageHelper2 for both the icon and the label.
     */
    public static final void showLabeledAction(_0VN composer, _0JM modifier, IconKind iconImage, String text, Function0 onClick, int i, int i2, boolean z) {
        composer.EtO(1827285220);
        int i3;
        if ((i & 6) == 0) {
            i3 = HashUtils3.changedText(composer, text) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= ComposeChangeBits.changedBitForEnumOrdinalWide(composer, iconImage);
        }
        if ((i & 384) == 0) {
            i3 |= HashUtils3.changedFunction(composer, onClick);
        }
        int i11 = i2 & 8;
        if (i11 != 0) {
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            i3 |= ComposeChangeBits.changedBitForObjectI(composer, modifier);
        }
        int i12 = i2 & 16;
        if (i12 != 0) {
            i3 |= 24576;
        } else if ((i & 24576) == 0) {
            i3 |= BooleanChangeBits.changedBoolean(composer, z);
        }
        if (CollectionUtils4.needsUpdate(composer, i3, CollectionUtils4.maskedFlags(i3 & 9363, 9362))) {
            if (i11 != 0) {
                modifier = _0JM.A00;
            }
            // When z was omitted, resolveDefaultFlag supplies its value from i12; when passed, i12
            // is 0 and z goes in as given.
            z = ImageUrlFactory.resolveDefaultFlag(i12, z);
            if (_0WT.A02()) {
                _0WT.A01(-1423998978);
            }
            ImageHelper2 imageHelper22 = SessionProvider5.currentImageHelper(composer);
            _0JM modifierPadInsetsRounded2 = _0kI.A0o(ImageUrlFactory.getModifierBase(modifier), Float.NaN, 48.0f, Float.NaN, Float.NaN);
            Object objRememberedValue2 = composer.EUR();
            // rememberIntValue(composer, 41) runs only when nothing was remembered yet; later
            // passes reuse the stored object. onClick and z go to lambdaModifier, and _1nO.A0C
            // applies 12f to the resulting modifier.
            _0JM modifierWithPadding = _1nO.A0C(LambdaFactory.lambdaModifier(ImageUrlFactory.applyRememberState(modifierPadInsetsRounded2, objRememberedValue2 == _0WH.A00 ? SessionProvider5.rememberIntValue(composer, 41) : objRememberedValue2, true), null, onClick, 0,
                    z), 12.0f);
            _0LP measurePolicyCreateEndPadding = ComposeHelpers2.createEndPadding(composer, 12.0f);
            int compositionKey = _0gO.A00(composer);
            _6lZ composerImpl = (_6lZ) composer;
            _0LV localMap = _6lZ.A04(composerImpl);
            _0JM materializedModifier = _0gQ.A01(composer, modifierWithPadding);
            Function0 function02 = _0gT.A00;
            // Starting the node requires composerImpl.A09 to be non-null; otherwise the method
            // throws through ExceptionFactory2 before emitting anything.
            if (composerImpl.A09 == null) {
                _0gO.A05();
                throw ExceptionFactory2.createAndThrow();
            }
            LayoutNodes.startNode(composer, composerImpl, function02);
            _0gU.A00(composer, measurePolicyCreateEndPadding, localMap, materializedModifier, compositionKey);
            _1nW alpha = _1nW.A00;
            _6sm hatchIconResources3 = HatchIconResources.HatchIcon(composer, iconImage);
            _0OS modifierCompanion = _0JM.A00;
            // Icon and label use the same color choice, so both switch together when z changes.
            ComposeUtils3.applyColored(composer, _0kI.A0M(modifierCompanion), hatchIconResources3, z ? imageHelper22.highlight : imageHelper22.normal);
            _0ZR textStyleF = _0ZR.A0D(ComposeHelpers2.getLocalPrimaryStyle(composer), z ? imageHelper22.highlight : imageHelper22.normal);
            ListUtils5.renderLabel(composer,
                    alpha.A01(modifierCompanion),
                    textStyleF,
                    text,
                    i3 & 14);
            if (_0WT.A04(composerImpl, true)) {
                _0WT.A00(95484797);
            }
        } else {
            composer.Erx();
        }
        _0WR scopeUpdateEndRestartGroup = composer.AYy();
        if (scopeUpdateEndRestartGroup != null) {
            // The restart block gets the possibly defaulted modifier and the resolved z, with the
            // original i and i2.
            scopeUpdateEndRestartGroup.A06 = new ActionLambda(onClick, modifier, iconImage, text, i, i2, 38, z);
        }
    }

    /**
     * Change groups are metadata 6, subtitle 48 and modifier 384 (omitted when i2 has bit 4); 147
     * and 146 form the skip check over those three groups. metadata must be non-null on the
     * emitting path, since its product title is read unconditionally.
     */
    public static final void showSubtitle(_0VN composer, _0JM modifier, Metadata metadata, String subtitle, int i, int i2) {
        _0JM modifier2 = modifier;
        composer.EtO(141254358);
        int validateMaxCount;
        if ((i & 6) == 0) {
            validateMaxCount = ComposerHelpers.bitFlagOf(ComposeChangeBits.readChangedObjectFlagged(composer, metadata, i) ? 1 : 0) | i;
        } else {
            validateMaxCount = i;
        }
        if ((i & 48) == 0) {
            validateMaxCount |= HashUtils3.changedString(composer, subtitle);
        }
        int i6 = i2 & 4;
        if (i6 != 0) {
            validateMaxCount |= 384;
        } else if ((i & 384) == 0) {
            validateMaxCount |= ComposeChangeBits.changedBitForObjectH(composer, modifier);
        }
        if (CollectionUtils4.needsUpdate(composer, validateMaxCount, CollectionUtils4.maskedFlags(validateMaxCount & 147, 146))) {
            if (i6 != 0) {
                modifier2 = _0JM.A00;
            }
            if (_0WT.A02()) {
                _0WT.A01(454344468);
            }
            ImageHelper2 imageHelper2 = ChatViewModelProvider.currentImageHelper(composer);
            _0LP measurePolicyDefaultPolicy2 = ComposeUtils.defaultPolicy(composer);
            int compositionKey = _0gO.A00(composer);
            _6lZ composerImpl = (_6lZ) composer;
            _0LV localMap2 = _6lZ.A04(composerImpl);
            _0JM materializedModifier = _0gQ.A01(composer, modifier2);
            Function0 function0 = _0gT.A00;
            if (composerImpl.A09 == null) {
                _0gO.A05();
                throw ExceptionFactory2.createAndThrow();
            }
            LayoutNodes.startNode(composer, composerImpl, function0);
            _0gU.A00(composer, measurePolicyDefaultPolicy2, localMap2, materializedModifier, compositionKey);
            _1nW alpha = _1nW.A00;
            // The null and non-null branches start groups with different keys, -631090636 and
            // -631090635, so the two branches are not confused when subtitle switches between null
            // and a value.
            if (subtitle == null) {
                composer.EtM(-631090636);
            } else {
                ChatViewModelProvider.startImageGroup(composer, -631090635).render(composer, SessionProvider5.paddedOrSized(_0kI.A0f(_0JM.A00, 64.0f), 10.0f), _1oP.A00, subtitle, 27696);
            }
            _6lZ.A0O(composerImpl, false);
            // The title is drawn in the highlight color whether or not a subtitle was shown.
            String str = metadata.product.title;
            _0ZR styleWithFont = _0ZR.A0h(ComposeHelpers2.getLocalPrimaryStyle(composer), _0ZX.A06, imageHelper2.highlight);
            ListUtils5.renderPlain(composer, _1nO.A0A(alpha.A01(_0JM.A00)), styleWithFont, str);
            if (_0WT.A03(composerImpl)) {
                _0WT.A00(-141262194);
            }
        } else {
            composer.Erx();
        }
        _0WR scopeUpdateEndRestartGroup = composer.AYy();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.A06 = new ActionDispatcher5(metadata, modifier2, subtitle, i, i2, 127);
        }
    }

    /**
     * The event type follows a precedence: sponsored beats promoted beats plain, so metadata with
     * both isSponsored and isPromoted logs SHOPPING_SPONSORED_IMPRESSION. Only non-null
     * product_type, host_message_id and absolute_position are added, and absolute_position passes
     * through intValue, so 3.7 would be stored as 3.
     */
    public static final void logProductImpression(ActionType7 actionType7, AnalyticsLogger6 logger, Metadata metadata, boolean z) {
        ChatEntryPoint entryPoint;
        Checks.requireNonNull(logger);
        Checks.requireNonNullValue(metadata);
        ActionType7 actionType72 = metadata.isSponsored ? ActionType7.SHOPPING_SPONSORED_IMPRESSION
                : metadata.isPromoted ? ActionType7.SHOPPING_PROMOTED_IMPRESSION
                : ActionType7.SHOPPING_IMPRESSION;

        ParamMap2 extras = IteratorUtils.createSearchLogger();

        ShoppingResultProduct shoppingResultProduct = metadata.product;
        String strProductTypeOf = PresentationMapper.productTypeOf(shoppingResultProduct.kind);
        if (strProductTypeOf != null) {
            extras.put("product_type", strProductTypeOf);
        }
        String str = metadata.hostMessageId;
        if (str != null) {
            extras.put("host_message_id", str);
        }
        Number number = metadata.absolutePosition;
        if (number != null) {
            UiHelpers.putIntAsString("absolute_position", extras, number.intValue());
        }
        ParamMap2 mapBuild = extras.build();
        ChatMessageOverlay overlay = ChatMessageOverlay.SHOPPING;
        // With z set, the computed type is always used and actionType7 is ignored; without it, a
        // non-null actionType7 overrides the computed type and logImpressionFull is called with an
        // extra null argument.
        if (z) {
            // The entry point depends only on isSponsored and is chosen the same way in both
            // branches; promoted-only products get ACTION_DEFAULT.
            if (metadata.isSponsored) {
                entryPoint = ChatEntryPoint.ACTION_SPONSORED;
            } else {
                entryPoint = ChatEntryPoint.ACTION_DEFAULT;
            }
            logger.logImpressionEvent(actionType72, entryPoint, null, overlay, shoppingResultProduct.productId, mapBuild);
        } else {
            if (metadata.isSponsored) {
                entryPoint = ChatEntryPoint.ACTION_SPONSORED;
            } else {
                entryPoint = ChatEntryPoint.ACTION_DEFAULT;
            }
            ActionType7 event = actionType7 == null ? actionType72 : actionType7;
            logger.logImpressionFull(event, entryPoint, null, overlay, shoppingResultProduct.productId, null, mapBuild);
        }
    }

    /**
     * Unlike the impression log, the product id goes into the parameter map under product_id, and
     * logTapEvent gets null in its id slot. The event is always SHOPPING_TAP and no position is
     * recorded; metadata is dereferenced without a check, so it must be non-null.
     */
    public static final void logProductTap(AnalyticsLogger6 logger, Metadata metadata) {
        ChatEntryPoint chatEntryPointEntryPointForShoppingMetadata;
        ParamMap2 extras = IteratorUtils.createSearchLogger();
        ShoppingResultProduct shoppingResultProduct = metadata.product;
        String str = shoppingResultProduct.productId;
        if (str != null) {
            extras.put("product_id", str);
        }
        String strProductTypeOf = PresentationMapper.productTypeOf(shoppingResultProduct.kind);
        if (strProductTypeOf != null) {
            extras.put("product_type", strProductTypeOf);
        }
        String str2 = metadata.hostMessageId;
        if (str2 != null) {
            extras.put("host_message_id", str2);
        }
        ParamMap2 mapBuild = extras.build();
        ChatMessageOverlay overlay = ChatMessageOverlay.SHOPPING;
        if (metadata.isSponsored) {
            chatEntryPointEntryPointForShoppingMetadata = ChatEntryPoint.ACTION_SPONSORED;
        } else {
            chatEntryPointEntryPointForShoppingMetadata = ChatEntryPoint.ACTION_DEFAULT;
        }
        logger.logTapEvent(ActionType7.SHOPPING_TAP, chatEntryPointEntryPointForShoppingMetadata, null, overlay, null, mapBuild);
    }

}
