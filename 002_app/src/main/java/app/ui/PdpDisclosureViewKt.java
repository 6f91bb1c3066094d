/*
 * Compose functions for two pieces of product UI. renderPdpDisclosure builds a column that holds
 * an info icon and a row with the disclosure title. Under them it shows the body text, which ends
 * with a tappable link label when the disclosure has a link URL. renderProductOptionsSheet obtains
 * a ProductOptionsViewModel through a remembered factory. If the model has no options, it launches
 * a dismiss effect and returns without drawing; otherwise it renders a HatchSheet with a title
 * header, a dismiss action and the options content. Both functions use restart groups, with change
 * bits from the caller and a restart lambda that reruns them with the same arguments.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.R;
import com.meta.hatch.shopping.model.PdpDisclosure;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public abstract class PdpDisclosureViewKt {
    /**
     * i holds change bits: bits masked by 6 for the disclosure, 0x30 for the link callback and
     * 0x180 for the modifier. Bit 4 of i2 marks the modifier as defaulted.
     */
    public static final void renderPdpDisclosure(UiComposer composer, Modifier3 modifier3, PdpDisclosure pdpDisclosure, Function1 function1, int i, int i2) {
        Modifier3 copyDetails = modifier3;
        composer.startRestartGroup(1769355132);
        int i3;
        if ((i & 6) == 0) {
            i3 = ComposeGroups.changedBits(ComposeChangeBits.changedInstanceAt(composer, pdpDisclosure, i) ? 1 : 0) | i;
        } else {
            i3 = i;
        }
        if ((i & 0x30) == 0) {
            i3 |= ComposeChangeBits.changedFunctionBits(composer, function1);
        }
        int i4 = i2 & 4;
        if (i4 != 0) {
            // A defaulted modifier gets fixed bits 0x180, so it is never compared.
            i3 |= 0x180;
        } else if ((i & 0x180) == 0) {
            i3 |= ComposeChangeBits.changedModifierBits(composer, modifier3);
        }
        // The test is false only when i3 & 0x93 equals 146 (0x92), where all three slots report no
        // change; then the body may be skipped.
        if (CollectionUtils4.needsComposition(composer, i3, CollectionUtils4.notEqual(i3 & 0x93, 146))) {
            if (i4 != 0) {
                copyDetails = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(1598006523);
            }
            LocalKey colorsKey = DimensionTokens.LOCAL_KEY;
            ImageHelper2 imageHelper2 = ComposeLocals.current(composer, colorsKey);
            LocalKey typographyKey = LocalDefaults.TYPOGRAPHY_KEY;
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            ThemeColors2 themeColors2 = ((TypographyHolder) LocalReader.consume(typographyKey, composerImpl)).second;
            Modifier3 paddedModifier = ComposeSupport.withPadding(copyDetails);
            LayoutPolicy columnMeasurePolicy = ColumnLayout.measurePolicy(Arrangements.top(), composer, Alignments.start, 6);
            int currentHash = ComposeSupport.hashOf(ComposerHelpers.currentHash(composer));
            LocalMap localMap = UiComposerImpl.currentLocalMap(composerImpl);
            Modifier3 materialized = ModifierMaterializer.materialize(composer, paddedModifier);
            Function0 constructor = NodeSetters.constructor;
            // Without an applier, no node can be created, so this path throws before any node work
            // is done.
            if (composerImpl.applier == null) {
                ComposerHelpers.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            // The column node is created first. Its measure policy, local map, composite hash and
            // modifier are then applied in that order. Each helper returns the setter for the next
            // property, and these setters are reused for the inner row.
            NodeCreation.createOrReuse(composer, composerImpl, constructor);
            NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
            NodeSetter setLocalMap = ComposeSupport.applyMeasurePolicy(composer, columnMeasurePolicy, setMeasurePolicy);
            NodeSetter setCompositeHash = ComposeChangeBits.applyLocalMap(composer, localMap, setLocalMap, currentHash);
            Function1 hashUpdate = NodeSetters.hashUpdate;
            NodeSetter setModifier = ComposeGroups.applyModifier(composer, materialized, hashUpdate);
            VerticalScope columnScope = VerticalScope.INSTANCE;
            // The info icon is drawn at icon size and tinted with the secondary text color.
            IconPainter painter = Painters.load(composer, R.drawable.hatch_pdp_circle_info_wght400_outline_20);
            ModifierCompanion companion = Modifier3.Companion;
            Modifier3 iconModifier = Sizes.iconSize(companion);
            long secondaryColor = imageHelper2.secondaryText;
            ScreenReceiverLifecycleTracker.drawIcon(composer, iconModifier, painter, secondaryColor);
            Modifier3 align = columnScope.fill(companion);
            LayoutPolicy innerMeasurePolicy = ComposeLocals.measurePolicy(Arrangements.start(), composer, 6);
            int innerHash = ComposeGroups.currentHash(composer);
            LocalMap innerLocalMap = UiComposerImpl.currentLocalMap(composerImpl);
            Modifier3 innerModifier = ModifierMaterializer.materialize(composer, align);
            // The inner row is created with the same constructor and setter chain as the column,
            // but with its own measure policy, hash, local map and modifier.
            NodeCreation.createOrReuse(composer, composerImpl, constructor);
            NodeUpdates.apply(composer, innerMeasurePolicy, setMeasurePolicy);
            NodeUpdates.apply(composer, innerLocalMap, setLocalMap);
            ComposeGroups.applyHash(composer, hashUpdate, setCompositeHash, innerHash);
            NodeUpdates.apply(composer, innerModifier, setModifier);
            String title = pdpDisclosure.title;
            Object interactionSource = composer.rememberedValue();
            Object empty = EmptyMarker19.EMPTY;
            // The title uses the label style in medium weight and the secondary color. Its
            // interaction source is created only on the first composition and is remembered after
            // that.
            TextViews.text(composer, ComposeSupport.clickable(companion, interactionSource == empty ? TextHelpers.rememberInteractionSource(composer, 324) : interactionSource, false), TextStyle5.withWeightAndColor(themeColors2.labelStyle, FontWeights.medium, secondaryColor), title);
            // i6 keeps only the disclosure bits and the callback bits for the change test below.
            int i6 = i3 & 0x70 | i3 & 0xe;
            if (ComposeSupport.startGroupTraced(composer, 772009221)) {
                ComposerTracing.traceEventStart(1339527448);
            }
            String linkUrl = pdpDisclosure.linkUrl;
            AnnotatedText text;
            int traceKey;
            // Without a link URL, the body is shown as plain text and nothing is remembered.
            if (linkUrl == null) {
                text = TextHelpers.plainText(pdpDisclosure.body);
                if (ComposerTracing.isTracingActive()) {
                    traceKey = -1115896643;
                    ComposerTracing.traceEventEnd(traceKey);
                }
            } else {
                String linkLabel = StringResources3.stringResource(composer, 2131962690);
                long accentColor = ComposeLocals.current(composer, colorsKey).accent;
                // The callback is held in updated state, so the remembered link listener calls the
                // latest callback without the text being rebuilt.
                MutableState state = StateHelpers.rememberUpdated(composer, function1);
                boolean disclosureChanged;
                // This tests the disclosure's slot bits (i6 & 0xe). With bits 0, 6 ^ 0 = 6 > 4, so
                // the composer is asked. Bits 4 give true directly. Bits 2 and 6 give false.
                if ((i6 & 0xe ^ 6) <= 4 || !composer.changed(pdpDisclosure)) {
                    disclosureChanged = false;
                    if ((i6 & 6) == 4) {
                        disclosureChanged = true;
                    }
                } else {
                    disclosureChanged = true;
                }
                // The annotated text is rebuilt only when the accent color, the disclosure or the
                // link label changes.
                boolean changed = TextHelpers.changedAll(composer, accentColor, disclosureChanged, composer.changed(linkLabel));
                Object remembered = composer.rememberedValue();
                if (changed || remembered == empty) {
                    // Body text followed by a tappable link label
                    AnnotatedTextBuilder builder = TextHelpers.newBuilder();
                    builder.append(pdpDisclosure.body);
                    builder.append(" ");
                    long unspecifiedSize = TextUnitDefaults.UNSPECIFIED;
                    long unspecifiedColor = ColorDefaults.UNSPECIFIED;
                    // Only the color is set, to the accent color; the font sizes and the other
                    // color stay unspecified.
                    SpanStyle2 spanStyle = new SpanStyle2(null, null, null, null, null, null, null, null, null, null, accentColor, unspecifiedSize, unspecifiedSize, unspecifiedColor);
                    LinkStyles linkStyles = new LinkStyles(spanStyle, null, null, null);
                    // The link annotation is opened at the builder's current end, so only the
                    // label appended next is tappable. For a body "Fees apply" and a label
                    // "Details", the text is "Fees apply Details" and only "Details" is linked.
                    int linkIndex = LinkAnnotations.push(builder, new OpenLinkListener(state, linkUrl, 2), linkStyles, linkUrl);
                    try {
                        builder.append(linkLabel);
                    } finally {
                        // pop runs in finally, so the annotation is closed even if append throws,
                        // and the builder's style stack stays balanced.
                        builder.pop(linkIndex);
                    }
                    remembered = TextHelpers.rememberText(composer, builder);
                }
                text = (AnnotatedText) remembered;
                if (ComposerTracing.isTracingActive()) {
                    traceKey = -588404455;
                    ComposerTracing.traceEventEnd(traceKey);
                }
            }
            // This closes the group opened by startGroupTraced above, before the body text is
            // emitted.
            UiComposerImpl.closeGroup(composerImpl, false);
            // The body uses the body style in the primary text color, whether or not it carries a
            // link.
            TextViews.annotated(composer, text, TextStyle5.withColor(themeColors2.bodyStyle, imageHelper2.primaryText));
            // This ends the row and column node groups opened above.
            if (ComposeChangeBits.endNodeGroups(composerImpl)) {
                ComposerTracing.traceEventEnd(-2056707325);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda captures both bit masks, the callback, the final modifier and the
            // disclosure.
            endRestartGroup.block = new DisclosureRestartLambda(i, i2, 50, function1, copyDetails, pdpDisclosure);
        }
    }

    /**
     * Bits masked by 6 in i describe the query string, and bits masked by 0x30 describe the
     * modifier. Bit 2 of i2 marks the modifier as defaulted.
     */
    public static final void renderProductOptionsSheet(UiComposer composer, Modifier3 modifier3, String str, int i, int i2) {
        Modifier3 copyDetails = modifier3;
        composer.startRestartGroup(-40572063);
        int i3;
        if ((i & 6) == 0) {
            i3 = HashUtils3.changedStringBits(composer, str) | i;
        } else {
            i3 = i;
        }
        int i4 = i2 & 2;
        if (i4 != 0) {
            i3 |= 0x30;
        } else if ((i & 0x30) == 0) {
            i3 |= HashUtils3.changedModifierBits(composer, modifier3);
        }
        RestartScope endRestartGroup;
        SheetRestartLambda restartLambda;
        if (CollectionUtils4.needsComposition(composer, i3, HashUtils3.hasChangedArgs(i3))) {
            if (i4 != 0) {
                copyDetails = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(1204096301);
            }
            ChatActionRouter chatActionRouter = HatchComposeHelpers.chatActionRouter(composer);
            ProductDetailsCache productDetailsCache = chatActionRouter.productDetailsCache;
            // The factory is rebuilt when the cache changes or when the query's bits (bit value 4)
            // mark it as changed. The query is captured inside the factory.
            boolean changed = CollectionUtils4.changedWithFlag(composer, productDetailsCache, ChangeFlags.hasBits(i3, 4));
            Object factory = composer.rememberedValue();
            if (changed || factory == EmptyMarker19.EMPTY) {
                ProductOptionsFactory optionsFactory = new ProductOptionsFactory();
                factory = optionsFactory;
                optionsFactory.query = str;
                optionsFactory.productDetailsCache = productDetailsCache;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ((UiComposerImpl) composer).rememberValue(factory);
            }
            ViewModelFactoryBase viewModelFactory = (ViewModelFactoryBase) factory;
            ViewModelOwner owner = StateKeyHelper.remember(composer);
            if (owner == null) {
                // There is no view model owner in this composition, so the view model cannot be
                // obtained and the call throws.
                throw ComposeSupport.missingOwner();
            }
            ProductOptionsViewModel viewModel = (ProductOptionsViewModel) ViewModelLoader.get(viewModelFactory, owner, ComposeChangeBits.defaultExtras(owner), null, ObjectHelpers.kotlinClass(ProductOptionsViewModel.class));
            Object currentScope = ComposeLocals.currentScope(composer);
            if (viewModel.options.isEmpty()) {
                // Nothing to show: dismiss instead of rendering the sheet
                boolean scopeChanged = TextHelpers.startChangedGroup(composer, currentScope, -1796084097);
                Object effect = composer.rememberedValue();
                if (scopeChanged || effect == EmptyMarker19.EMPTY) {
                    // The dismiss effect is recreated only when the coroutine scope changes.
                    effect = new DismissEffect(currentScope, 45);
                    composer.updateRememberedValue(effect);
                }
                ComposeSupport.launchEffect(composer, effect, currentScope);
                if (ComposeGroups.endGroupTraced(composer, false)) {
                    ComposerTracing.traceEventEnd(-1024548092);
                }
                // This early return registers its own restart lambda, so a later recomposition can
                // still reach the sheet branch once options exist.
                endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    restartLambda = HatchComposeHelpers.restartLambda(copyDetails, str, i, i2, 99);
                    endRestartGroup.block = restartLambda;
                    return;
                }
                return;
            }
            // An empty group stands in for the group used by the empty-options branch, keeping the
            // group structure aligned across recompositions.
            ComposeGroups.emptyGroup(composer, -1795989919, false);
            String title = StringResources3.stringResource(composer, 2131962693);
            // The last flag argument moves the modifier's bits into the sheet's slot. For example,
            // modifier bits 0x30 shifted right by 3 give 6, masked with 0xe stay 6, and ORed with
            // 0xc00 give 0xc06.
            HatchSheet.render(null, composer, copyDetails, null, new SheetHeader(title, null), null, ComposableLambdas.create(composer, new DismissAction(currentScope, 30), 1802295320),
                    ComposableLambdas.create(composer, new OptionsContent(4, viewModel, chatActionRouter), -1893767468), i3 >> 3 & 0xe | 0xc00, 1010);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(-851069705);
            }
        } else {
            composer.skipToGroupEnd();
        }
        endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // The restart lambda reruns this function with the same modifier, query and bits.
        restartLambda = HatchComposeHelpers.restartLambda(copyDetails, str, i, i2, 100);
        endRestartGroup.block = restartLambda;
    }
}
