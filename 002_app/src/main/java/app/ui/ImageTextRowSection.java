/*
 * Composes a clickable row from a layout node, a padded cell and a divider. The node's modifier
 * chains a remembered row-event handler and a remembered row click onto the caller's modifier. The
 * cell shows the image, title and subtitle, plus a small button built from buttonKind and
 * onButtonClick. An inset divider follows the cell. Change bits for all nine parameters are
 * gathered into dirty first, and only when recomposition is needed are defaults resolved,
 * callbacks remembered and nodes emitted.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.typedurl.ImageUrl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ImageTextRowSection {
    public static final void ImageTextRow(UiComposer composer, Modifier3 modifier, FollowButtonKind buttonKind, ImageUrl imageUrl,
            String title, String subtitle, Function0 onButtonClick, Function0 onRowClick, Function0 onRowEvent, int changed,
            int defaults, boolean highlighted) {
        Modifier3 rowModifier = modifier;
        Preconditions.checkIndex(title, 0);
        ComposeHelpers2.checkNonNullPair(onButtonClick, onRowClick);
        Preconditions.checkNotNull(onRowEvent);
        composer.startGroup(-1255461622);
        // Changed-bits for the parameters of this composable
        int dirty;
        // Each parameter's change bits sit in their own slot, three bits apart: title 0x6,
        // subtitle 0x30, imageUrl 0x180, buttonKind 0xc00, modifier 0x6000, the three callbacks
        // 0x30000, 0x180000 and 0xc00000, and highlighted 0x6000000. A slot is compared with the
        // composer only when the caller left it zero; otherwise the caller's bits are kept as
        // given.
        if ((changed & 6) == 0) {
            dirty = HashUtils3.changedStringFlag(composer, title) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= HashUtils3.changedStringFlagSlot1(composer, subtitle);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeChangeBits.changedFlagSlot2(composer, imageUrl);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposerFlags.changedIntFlag(composer, buttonKind.ordinal());
        }
        // Bit 0x10 of defaults marks modifier as omitted; its slot is then filled with 0x6000
        // without any comparison.
        int modifierDefault = defaults & 0x10;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ComposeChangeBits.changedFlagSlot4(composer, modifier);
        }
        if ((0x30000 & changed) == 0) {
            dirty |= ComposeChangeBits.changedFlagSlot5(composer, onButtonClick);
        }
        if ((0x180000 & changed) == 0) {
            dirty |= ComposeChangeBits.changedFlagSlot6(composer, onRowClick);
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= ComposeChangeBits.changedFlagSlot7(composer, onRowEvent);
        }
        int highlightedDefault = defaults & 0x100;
        // 100663296 is 0x6000000 (6 << 24), both bits of slot 8; a defaulted highlighted takes
        // this value directly instead of a compared flag.
        int highlightedFlag = 100663296;
        if (highlightedDefault == 0) {
            if ((changed & 0x6000000) == 0) {
                highlightedFlag = ComposerFlags.changedBoolFlag(composer, highlighted);
                dirty |= highlightedFlag;
            }
        } else {
            dirty |= highlightedFlag;
        }
        // On the skip path defaults are not resolved, so rowModifier and highlighted reach the
        // restart block exactly as the caller passed them.
        if (CollectionUtils4.shouldRecompose(composer, dirty, ComposeChangeBits.hasDirtyBitsWide(dirty))) {
            if (modifierDefault != 0) {
                rowModifier = Modifier3.Companion;
            }
            if (highlightedDefault != 0) {
                highlighted = false;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(2067851776);
            }
            // Each callback is wrapped once and kept in its remembered slot, and is rebuilt only
            // when its change bit is set or the slot still holds the empty marker. Remembered
            // slots are read in call order, so these reads must keep their sequence.
            boolean eventChanged = ComposeChangeBits.slot7Changed(dirty);
            Object eventCallback = composer.rememberedValue();
            Modifier3 eventModifier = ClickableModifier.clickableModifier(rowModifier, (Function1) (eventChanged
                    || eventCallback == EmptyMarker19.EMPTY ? ComposerHelpers.rememberFunction1(composer, onRowEvent, 180) : eventCallback));
            ComposeSpacer spacer = ImageUrlFactory.createSpacer(0);
            boolean clickChanged = ComposeChangeBits.slot6Changed(dirty);
            Object clickCallback = composer.rememberedValue();
            Modifier3 clickableModifier = ComposeModifierHelpers.clickableModifier(eventModifier, spacer, clickChanged
                    || clickCallback == EmptyMarker19.EMPTY ? ComposerHelpers.rememberFunction0(composer, onRowClick, 624) : clickCallback);
            LayoutMeasurePolicy columnPolicy = ComposeUtils.columnMeasurePolicy(composer, 0);
            int keyHash = CompositionLocals2.currentCompositeKeyHash(composer);
            ComposerCore core = (ComposerCore) composer;
            LocalValueMap locals = ComposerCore.currentCompositionLocalMap(core);
            Modifier3 materialized = ModifierChain.chainModifier(composer, clickableModifier);
            Function0 nodeFactory = EmptyLambda.NOOP_BLOCK;
            if (core.applier == null) {
                CompositionLocals2.throwNoNodeError();
                throw ExceptionFactory.createAndThrow();
            }
            NodeHelpers.startReusableNode(composer, core, nodeFactory);
            NodeUpdater3.initNode(composer, columnPolicy, locals, materialized, keyHash);
            ModifierCompanion companion = Modifier3.Companion;
            Alignment4 fillModifier = SizeModifiers.scaleLarge;
            float space3 = TdsSpacing.space3;
            Modifier3 cellModifier = PaddingModifiers.paddingInsets(fillModifier, 0.0F, space3, 0.0F, 0.0F);
            ButtonStyle5 buttonStyle = ButtonStyle5.smallStyle;
            ComposableContent buttonContent = ComposableLambdaFactory.composableLambda(composer,
                    new ComposeLambdaBody(21, buttonKind, onButtonClick), 610208362);
            // Shifting dirty left by three moves every slot up one position for the child call;
            // the extra term maps imageUrl's bits (0x380 >> 6) onto 0xe and title's bits (0xe <<
            // 3) onto 0x70.
            int shiftedDirty = dirty << 3;
            PeopleCellRenderer.renderWithImageOnly(composer, cellModifier, buttonStyle, imageUrl, title, subtitle, buttonContent,
                    ImageUrlFactory.combineChangedBits(shiftedDirty,
                            ImageUrlFactory.combineChangedBitsShifted(dirty << 12, dirty >> 6 & 0xe | shiftedDirty & 0x70)),
                    highlighted);
            AnimationHelper2.renderDividerWithModifier(composer, PaddingModifiers.paddingInsets(companion, 70.0F, space3, 0.0F, 0.0F));
            if (ComposerTracing.shouldTrace(core)) {
                ComposerTracing.traceEventEnd(61871994);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block keeps every argument plus the original changed and defaults, so a
        // replay resolves defaults again rather than reusing this call's dirty bits.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new ChoiceRowDetailedUpdate(imageUrl, onRowClick, buttonKind, onRowEvent, onButtonClick, rowModifier,
                    title, subtitle, changed, defaults, 1, highlighted);
        }
    }
}
