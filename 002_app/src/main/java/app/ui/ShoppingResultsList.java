/*
 * Composable content that lays out one shopping result inside the modifier it is given. It wraps
 * that modifier in a box aligned center-start with a 10-unit corner spec, then emits in order a
 * product label, the row for the entry at index in rows, the title, a styled presentation row, an
 * action row tied to the product's media, and a fulfillment summary row. The layout nodes are set
 * up by hand: a pending node must exist, and each node gets its measure policy, composition
 * locals, density-based mapping and modifier before its children are drawn. The presentation model
 * is remembered and rebuilt only when the entry, the product or the attribution changes.
 */
package app.ui;

import com.meta.hatch.shopping.model.ShoppingFormat;
import com.meta.hatch.shopping.model.ShoppingFulfillmentSummary;
import com.meta.hatch.shopping.model.ShoppingResultProduct;
import com.meta.hatch.shopping.model.ShoppingResultsAttribution;
import com.meta.hatch.shopping.model.ShoppingResultsPresentation;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

public final class ShoppingResultsList extends LambdaBase implements Function3 {
    public final ShoppingResultProduct product;
    public final String resultsId;
    public final int index;
    public final List rows;
    public final SlideParams slideParams;
    public final int titleLines;
    public final ShoppingResultsPresentation presentation;
    public final CartAnalytics cartAnalytics;

    public ShoppingResultsList(ShoppingResultProduct shoppingResultProduct, ShoppingResultsPresentation shoppingResultsPresentation, SlideParams x, String str, List list, CartAnalytics cartAnalytics, int i, int i2) {
        super(3);
        this.product = shoppingResultProduct;
        this.resultsId = str;
        this.index = i;
        this.rows = list;
        this.slideParams = x;
        this.titleLines = i2;
        this.presentation = shoppingResultsPresentation;
        this.cartAnalytics = cartAnalytics;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier3 modifier32 = (Modifier3) obj;
        Composer composer = (Composer) obj2;
        int iAsInt = CollectionUtils4.asInt(obj3);
        Preconditions.checkIndex(modifier32, 0);
        if ((iAsInt & 6) == 0) {
            // The modifier's change flag is asked of the composer only when the caller's mask
            // leaves the 6 bits clear.
            iAsInt |= HashUtils3.changedModifier(composer, modifier32);
        }
        if (CollectionUtils4.needsRecompose(composer, iAsInt, CollectionUtils4.maskBits(iAsInt & 19, 18))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1094564396);
            }
            Object objRememberedValue = composer.rememberedValue();
            Object empty = RememberedValues.EMPTY;
            // The visibility lambda comes from the remembered slot when it has one; the true flag
            // here differs from the false used by the link card.
            Modifier3 modifier3 = ImageUrlFactory.withVisibility(modifier32, objRememberedValue == empty ? SessionProvider5.rememberLambda(composer, 66) : objRememberedValue, true);
            CornerSpec h = AlignmentHelper.cornerSpec(10.0f);
            AlignmentKey alignment = AlignmentConstants.CENTER_START;
            ShoppingResultProduct shoppingResultProduct = this.product;
            String str = this.resultsId;
            int i4 = this.index;
            List list = this.rows;
            SlideParams x = this.slideParams;
            int i5 = this.titleLines;
            ShoppingResultsPresentation shoppingResultsPresentation = this.presentation;
            CartAnalytics cartAnalytics = this.cartAnalytics;
            // The box's measure policy comes from the 10f corner spec and center-start alignment,
            // and the density read here feeds the nullable mapping below.
            MeasurePolicy lpRememberBoxPolicy = BoxAlignment2.rememberBoxPolicy(h, composer, alignment);
            int iDensityInt = ImageUrlFactory.densityInt(ComposeNodeHelper.readLocal(composer));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap persistentFeedMapCurrentLocals = ComposerImpl.currentLocals(composerImpl);
            Modifier3 modifier3WithModifiers = ModifierChain.withModifiers(composer, modifier3);
            Function0 function0 = EmptyLambda.NO_OP_ACTION;
            // A node must be pending before its state can be set; without one, reportMissingNode
            // runs and the call throws instead of building the layout.
            if (composerImpl.pendingNode == null) {
                ComposeNodeHelper.reportMissingNode();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.setNodeState(composer, composerImpl, function0);
            SuspendFunction2 noOpMeasure = EmptyLambda.NO_OP_MEASURE;
            SuspendFunction2 rememberedMeasureLambda = ImageUrlFactory.rememberMeasureLambda(composer, lpRememberBoxPolicy, noOpMeasure);
            SuspendFunction2 rememberedNullableMapping = ComposeChangeBits.rememberNullableMapping(composer, persistentFeedMapCurrentLocals, rememberedMeasureLambda, iDensityInt);
            Function1 function1 = EmptyLambda.NO_OP_LAYOUT;
            SuspendFunction2 rememberedModifierState = ComposerHelpers.rememberModifierState(composer, modifier3WithModifiers, function1);
            Alpha w = Alpha.INSTANCE;
            // The label text combines the list format, the results id and the index, so entries in
            // the same results set get distinct labels.
            String strFormat = ProductFormatter.format(ShoppingFormat.LIST, str, i4);
            LazyValue3[] properties = ShoppingResultProduct.delegatedProperties;
            ShoppingRow.productLabel(composer, null, shoppingResultProduct, strFormat, 0, 4);
            // The index must be inside rows or get throws IndexOutOfBoundsException, and the
            // element must be Hintable or the cast fails.
            Hintable jpr = (Hintable) list.get(i4);
            // The inner node takes the leftover space through the weight, and its updates below
            // reuse the outer node's measure lambda and modifier state with the inner policy,
            // locals and key.
            Modifier3 jm2 = w.weighted(Modifier3.INSTANCE);
            MeasurePolicy lpRememberMeasurePolicy = ComposeUtils.rememberMeasurePolicy(composer, 0);
            int iCurrentKey = ComposerHelpers.currentKey(composer);
            PersistentFeedMap persistentFeedMapCurrentLocals2 = ComposerImpl.currentLocals(composerImpl);
            Modifier3 modifier3WithModifiers2 = ModifierChain.withModifiers(composer, jm2);
            ComposerSetter.setNodeState(composer, composerImpl, function0);
            NodeUpdater3.updateNode(composer, lpRememberMeasurePolicy, noOpMeasure);
            NodeUpdater3.updateNode(composer, persistentFeedMapCurrentLocals2, rememberedMeasureLambda);
            ComposerHelpers.applyUpdate(composer, function1, rememberedNullableMapping, iCurrentKey);
            NodeUpdater3.updateNode(composer, modifier3WithModifiers2, rememberedModifierState);
            ShoppingRow.productRow(composer, null, jpr, x, 0, 4);
            String str2 = shoppingResultProduct.title;
            // The title uses the regular font of the current theme and is limited to titleLines
            // lines.
            TextComposables.text(composer, TextStyle5.withFontFamily(MaterialThemeAccess.currentTheme(composer).typography, FontFamily.REGULAR), str2, i5, 1572864, 26, 0L);
            ShoppingResultsAttribution attribution = shoppingResultsPresentation.attribution;
            // The remembered model is rebuilt when the entry, the product or the attribution
            // changed, or when the slot is empty.
            boolean zChangedAnd = CollectionUtils4.changedAnd(composer, jpr, ComposerHelpers.rememberKeyPair(composer, shoppingResultProduct, attribution));
            Object objRememberedValue2 = composer.rememberedValue();
            if (zChangedAnd || objRememberedValue2 == empty) {
                // A ProductEntry row gets a null model, and any other entry gets the product
                // mapped together with the attribution.
                if (jpr instanceof ProductEntry) {
                    objRememberedValue2 = null;
                } else {
                    objRememberedValue2 = PresentationMapper.map(shoppingResultProduct, attribution);
                }
                composer.updateRememberedValue(objRememberedValue2);
            }
            PresentationModel xlj = (PresentationModel) objRememberedValue2;
            TextStyle5 zr = UiHelpers.getTertiaryColorRange(composer);
            Composer composer2 = composer;
            ShoppingRow.styledRow(composer2, null, zr, xlj, 0, 4);
            ProductMediaState cinResolveMedia = ShoppingRow.resolveMedia(composer, shoppingResultProduct, 0);
            // Keying this group by the media key means that when the key changes, the action row's
            // state is replaced rather than reused; endGroup below closes it.
            composer.startNamedGroup(-1903194954, cinResolveMedia.key);
            TextStyle5 zr2 = UiHelpers.getTertiaryColorRange(composer);
            ShoppingRow.placeActions(composer, ShoppingRow.buildActionRow(composer, cinResolveMedia, shoppingResultProduct, str, cartAnalytics, i4, 0), zr2, cinResolveMedia, 0, 0);
            ComposerImpl.endGroup(composerImpl);
            String str3 = shoppingResultProduct.fallbackTitle;
            ShoppingFulfillmentSummary shoppingFulfillmentSummary = shoppingResultProduct.fulfillmentSummary;
            // The fallback title is shown only when the summary, its shipping or its delivery is
            // missing; for example, a summary with shipping but null delivery still shows
            // fallbackTitle.
            String str4 = (shoppingFulfillmentSummary != null && shoppingFulfillmentSummary.shipping != null && shoppingFulfillmentSummary.delivery != null) ? null : str3;
            SummaryState fx = new SummaryState();
            fx.text = str4;
            fx.summary = shoppingFulfillmentSummary;
            // A write to a volatile field after the summary fields are set makes those earlier
            // writes visible to any thread that later reads that field.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            ShoppingRow.summaryRow(composer2, null, UiHelpers.getTertiaryColorRange(composer), fx, 0, 4);
            // shouldTraceEnd decides whether to close the trace section that was opened at the
            // start of this redraw.
            if (ComposerHelpers.shouldTraceEnd(composerImpl, true)) {
                ComposerTracing.traceEnd(681164410);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
