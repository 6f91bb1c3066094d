/*
 * Composes one row for a product rating: a filled star icon followed by a plural summary text. In
 * that text the average rating, formatted to one decimal place, gets a STRONG font weight. The
 * row's content description comes from a separate string resource built from the same rating and
 * review count. It collects change bits, skips the body when allowed and re-registers itself
 * through a restart lambda.
 */
package app.ui;

import com.dalnera.barcelona.R;
import com.meta.hatch.shopping.model.PdpRating;

import java.util.Locale;

import kotlin.jvm.functions.Function0;

public abstract class ProductRatingView {
    public static final void renderRatingStars(Composer composer, Modifier3 modifier3, PdpRating pdpRating, int i, int i2) {
        Modifier3 modifier = modifier3;
        composer.startRestartGroup(-672213943);
        int i3;
        // Slot 0 (mask 6) holds pdpRating's change state and is computed only when the caller left
        // it empty.
        if ((i & 6) == 0) {
            i3 = ComposerHelpers.toChangedFlag(ComposeChangeBits.changedParam(composer, pdpRating, i) ? 1 : 0) | i;
        } else {
            i3 = i;
        }
        // Bit 0x2 of i2 marks the modifier as defaulted
        int defaultModifier = i2 & 2;
        if (defaultModifier != 0) {
            // A defaulted modifier has both slot 1 bits (48) set without comparing modifier3.
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= SharedUtils.changedBitsSlot1(composer, modifier3);
        }
        // Recomposition is signalled unless the bits under mask 19 equal exactly 18. For example,
        // i3 = 18 yields false, while any value with bit 0 set yields true.
        if (CollectionUtils4.shouldRecompose(composer, i3, CollectionUtils4.notEqual(i3 & 19, 18))) {
            if (defaultModifier != 0) {
                modifier = Modifier3.EMPTY;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(1988934160);
            }
            Object[] formatArgs = new Object[2];
            // pdpRating is not null-checked here, and ProductDetailsSection calls this only with a
            // rating whose reviewCount is above zero. The default locale is used, so 4.0 becomes
            // "4.0", or "4,0" where the comma is the decimal separator.
            String format = String.format(Locale.getDefault(), "%.1f", Boxing.boxFloat(pdpRating.averageRating));
            formatArgs[0] = format;
            int count = pdpRating.reviewCount;
            // The formatted rating and the review count feed both the content description and the
            // summary; count also picks the plural form.
            String contentDescription = ResourceHelpers.formattedString(composer, format, formatArgs[1] = count, 2131962211);
            String summary = StringResources3.pluralStringResource(composer, formatArgs, R.plurals.hatch_card_pdp_rating_summary, count);
            // If the formatted rating is not found in the summary, start is negative and no span
            // is added, so the text stays unstyled.
            int start = StringUtils2.indexOf(summary, format, 0, false);
            AnnotatedBuilder builder = ComposeHelpers.newAnnotatedBuilder(summary);
            if (start >= 0) {
                FontWeightValue weight = FontWeightValue.STRONG;
                long color = ColorValue3.UNSPECIFIED;
                long unit;
                long unit2 = unit = ColorPalette5.UNSPECIFIED;
                builder.addStyle(new SpanStyle(null, null, null, null, weight, null, null, null, null, null, color, unit2, unit, color), start, ComposeModifiers.endIndex(format, start));
            }
            AnnotatedText annotatedText = builder.toAnnotatedString();
            Modifier3 fillWidth = ImageUrlFactory.fillWidth(modifier);
            boolean descriptionChanged = composer.changed(contentDescription);
            Object remembered = composer.rememberedValue();
            // The semantics are rebuilt only when the description text changes or nothing is
            // remembered yet.
            Modifier3 semantics = ImageUrlFactory.withSemantics(fillWidth, descriptionChanged || remembered == ComposerSentinel.EMPTY ? ComposerHelpers.rememberSemantics(composer, contentDescription, 201) : remembered);
            MeasurePolicy measurePolicy = ImageUrlFactory.rowMeasurePolicy(Arrangements.centered(), composer);
            int compositeKeyHash = CompositionLocals2.currentCompositeKeyHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap localMap = ComposerImpl.currentCompositionLocalMap(composerImpl);
            Modifier3 materialized = ModifierChain.materialize(composer, semantics);
            Function0 nodeFactory = EmptyLambda.INSTANCE;
            if (composerImpl.applier == null) {
                CompositionLocals2.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.insertNode(composer, composerImpl, nodeFactory);
            NodeUpdater3.updateNode(composer, measurePolicy, localMap, materialized, compositeKeyHash);
            IconPainter star = PainterResources.painterResource(composer, R.drawable.hatch_pdp_star_filled_24_wght500, 0, 2, false);
            IconComposables.renderIcon(composer, ComposeModifiers.iconSize(Modifier3.EMPTY), star, IconTint.DEFAULT);
            TextRenderer2.text(composer, annotatedText, TextStyle5.withColor(MaterialThemeAccess.typography(composer).labelStyle, ResourceHelpers.currentColors(composer).secondaryText));
            if (ComposerTracing.endLayoutNodeWithGroup(composerImpl, true)) {
                ComposerTracing.traceEventEnd(876561055);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = ComposeUtils2.newRestartLambda(pdpRating, modifier, i, i2, 30);
        }
    }
}
