/*
 * Defines a fixed catalog of fourteen title text templates and the helpers that build them. The
 * static initializer creates, for each template, a centered title DrawLayer and then one or more
 * TimedLayer subtitles, and stores them in order in an immutable layer list held by a
 * TitleTemplate. Each layer pairs a TextStyle7 (a FontCatalog2 font, alignment, border, color and
 * sample text) with content built from an integer variant. getParent returns a copy whose layer
 * styles are rebuilt through TextStyle7.withSize, isSameAs matches by id alone, and equals and
 * hashCode cover id, label, layers and kind. measureHeight and measureWidth size a Drawable,
 * reading the text Layout when it is a TextDrawable.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.text.Layout;

import java.util.AbstractCollection;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Implements the Identifiable2 contract through getId, getLabel, isSameAs and getParent; instances
 * are immutable once built, since all four fields are final.
 */
public final class TitleTemplate implements Identifiable2 {
    /**
     * Each of the fourteen static templates below is assigned exactly once in the static
     * initializer, in declaration order, and carries a distinct *_title_template id string.
     */
    public static final TitleTemplate signatureTitle;
    public static final TitleTemplate squeezeTitle;
    public static final TitleTemplate posterTitle;
    public static final TitleTemplate playfairTitle;
    public static final TitleTemplate sweetheartTitle;
    public static final TitleTemplate koulenTitle;
    public static final TitleTemplate higerTitle;
    public static final TitleTemplate sarinaTitle;
    public static final TitleTemplate bowlbyTitle;
    public static final TitleTemplate lavoniaTitle;
    public static final TitleTemplate dafoeTitle;
    public static final TitleTemplate posterArchivoBlackTitle;
    public static final TitleTemplate bowlbyArchivoBlackTitle;
    public static final TitleTemplate primalSailorTitle;
    /**
     * Identity key used by isSameAs and as the first input to hashCode; every static template sets
     * it to its *_title_template string.
     */
    public final String id;
    /**
     * Display label returned by getLabel; every template in the initializer passes an empty
     * string.
     */
    public final String label;
    /**
     * Ordered layer list; in every template built here index 0 is the title DrawLayer and the
     * following entries are TimedLayer subtitles.
     */
    public final ChannelRepository layers;
    /**
     * Template kind, either Constants2.KIND_PRIMARY or KIND_SECONDARY in the initializer; hashCode
     * unboxes it and branches on whether its value is 1.
     */
    public final Integer kind;

    static {
        // Scratch locals reused for every template. Each template must be constructed before
        // titleLayer, leftLayer or middleLayer is reassigned for the next one, because the
        // constructor call is what captures the current value.
        String textId;
        TextFont font;
        float size;
        int color;
        Offset3 offset;
        DrawLayer titleLayer;
        TimedLayer leftLayer;
        TimedLayer middleLayer;

        // A fresh id is requested before each layer's style, so no two layers in the initializer
        // share the same createId result.
        textId = ViewUtils.createId();
        font = FontCatalog2.createStyle("ig_signature");
        color = ColorHelper.argb(-1);
        // The offset is recomputed with 0.0F for every layer rather than shared from one variable
        // set once.
        offset = RenderUtils.offset(0.0F);
        // The title layer is built first because the createLayerStack call that follows takes it
        // as element 0; the literal 56.0F sits where subtitle styles pass their computed size.
        titleLayer = createDrawLayer(new TextStyle7(offset, null, null, null, null, FontStyle.SIGNATURE,
                Alignment3.CENTER, BorderStyle2.DISABLED, font, 25.6F, null, null, null, null, null, null, null, null,
                null, null, textId, "The Title", null, null, null, null, EmptyList2.INSTANCE, EmptyMap2.INSTANCE,
                56.0F, 1.0F, -1, -1, color, false), 101);
        font = FontCatalog2.createStyle("modern_bold");
        textId = ViewUtils.createId();
        // Computed after font is switched to the subtitle font, so the scale is modern_bold's, not
        // the title font's. Worked example: a metrics scale of 1.2 gives 1.2 × 25 = 30.0.
        size = font.metrics.scale * 25.0F;
        color = ColorHelper.argb(-1);
        offset = RenderUtils.offset(0.0F);
        // Two-layer primary template: title DrawLayer variant 101 followed by the subtitle
        // TimedLayer variant 32 that createLayerStack appends.
        signatureTitle = new TitleTemplate(Constants2.KIND_PRIMARY, "signature_title_template", "",
                createLayerStack(new TextStyle7(offset, null, null, null, null, FontStyle.MODERN_BOLD,
                        Alignment3.CENTER, BorderStyle2.DISABLED, font, 10.0F, null, null, null, null, null, null,
                        null, null, null, null, textId, "This is subtitle", null, null, null, null,
                        EmptyList2.INSTANCE, EmptyMap2.INSTANCE, size, 1.0F, -1, -1, color, false), titleLayer, 32));

        textId = ViewUtils.createId();
        font = FontCatalog2.createStyle("ig_squeeze");
        color = ColorHelper.argb(-1);
        offset = RenderUtils.offset(0.0F);
        // Overwrites titleLayer; the signature template already holds its own reference, so
        // rebuilding here does not affect it.
        titleLayer = createDrawLayer(new TextStyle7(offset, null, null, null, null, null, Alignment3.CENTER,
                BorderStyle2.DISABLED, font, 38.4F, null, null, null, null, null, null, null, null, null, null,
                textId, "The title", null, null, null, null, EmptyList2.INSTANCE, EmptyMap2.INSTANCE, 96.0F, 1.0F,
                -1, -1, color, false), 102);
        textId = ViewUtils.createId();
        font = FontCatalog2.createStyle("hello_sister_script");
        color = ColorHelper.argb(-1);
        offset = RenderUtils.offset(0.0F);
        squeezeTitle = new TitleTemplate(Constants2.KIND_PRIMARY, "squeeze_title_template", "",
                createLayerStack(new TextStyle7(offset, null, null, null, null, null, Alignment3.CENTER,
                        BorderStyle2.DISABLED, font, 10.0F, null, null, null, null, null, null, null, null, null,
                        null, textId, "This is a subtitle", null, null, null, null, EmptyList2.INSTANCE,
                        EmptyMap2.INSTANCE, 25.0F, 1.0F, -1, -1, color, false), titleLayer, 33));

        textId = ViewUtils.createId();
        font = FontCatalog2.createStyle("ig_poster");
        color = ColorHelper.argb(-1);
        offset = RenderUtils.offset(0.0F);
        // One of the two title strings in the initializer with an embedded line break, the other
        // being the bowlby title.
        titleLayer = createDrawLayer(new TextStyle7(offset, null, null, null, null, FontStyle.POSTER,
                Alignment3.CENTER, BorderStyle2.DISABLED, font, 25.6F, null, null, null, null, null, null, null, null,
                null, null, textId, "The\nTitle", null, null, null, null, EmptyList2.INSTANCE, EmptyMap2.INSTANCE,
                64.0F, 1.0F, -1, -1, color, false), 97);
        font = FontCatalog2.createStyle("strong");
        textId = ViewUtils.createId();
        // Uses FontMetrics.scaledSize with a base of 25 instead of multiplying metrics.scale
        // inline as the signature block does.
        size = FontMetrics.scaledSize(font, 25.0F);
        color = ColorHelper.argb(-1);
        offset = RenderUtils.offset(0.0F);
        // Secondary template with title variant 97 and subtitle variant 27.
        posterTitle = new TitleTemplate(Constants2.KIND_SECONDARY, "poster_title_template", "",
                createLayerStack(new TextStyle7(offset, null, null, null, null, null, Alignment3.CENTER,
                        BorderStyle2.DISABLED, font, 10.0F, null, null, null, null, null, null, null, null, null,
                        null, textId, "subtitle", null, null, null, null, EmptyList2.INSTANCE, EmptyMap2.INSTANCE,
                        size, 1.0F, -1, -1, color, false), titleLayer, 27));

        textId = ViewUtils.createId();
        font = FontCatalog2.createStyle("sltf_night_windfall_serif_regular");
        color = ColorHelper.argb(-1);
        offset = RenderUtils.offset(0.0F);
        titleLayer = createDrawLayer(new TextStyle7(offset, null, null, null, null, FontStyle.MODERN_BOLD,
                Alignment3.CENTER, BorderStyle2.DISABLED, font, 28.8F, null, null, null, null, null, null, null, null,
                null, null, textId, "The Title", null, null, null, null, EmptyList2.INSTANCE, EmptyMap2.INSTANCE,
                64.0F, 1.0F, -1, -1, color, false), 96);
        font = FontCatalog2.createStyle("playfair");
        textId = ViewUtils.createId();
        // Playfair subtitle size is the playfair font's scale times 30, matching its larger base
        // value compared with the other subtitles.
        size = font.metrics.scale * 30.0F;
        color = ColorHelper.argb(-1);
        offset = RenderUtils.offset(0.0F);
        playfairTitle = new TitleTemplate(Constants2.KIND_PRIMARY, "playfair_title_template", "",
                createLayerStack(new TextStyle7(offset, null, null, null, null, FontStyle.PLAYFAIR,
                        Alignment3.CENTER, BorderStyle2.DISABLED, font, 12.0F, null, null, null, null, null, null,
                        null, null, null, null, textId, "Subtitle here", null, null, null, null,
                        EmptyList2.INSTANCE, EmptyMap2.INSTANCE, size, 1.0F, -1, -1, color, false), titleLayer, 26));

        textId = ViewUtils.createId();
        font = FontCatalog2.createStyle("sweetheart");
        color = ColorHelper.argb(-1);
        offset = RenderUtils.offset(0.0F);
        // Title gets EffectType.SWEETHEART in the fourth style argument, the first title here with
        // an effect set.
        titleLayer = createDrawLayer(new TextStyle7(offset, null, null, EffectType.SWEETHEART, null,
                FontStyle.SWEETHEART, Alignment3.CENTER, BorderStyle2.DISABLED, font, 28.8F, null, null, null, null,
                null, null, null, null, null, null, textId, "The Title", null, null, null, null, EmptyList2.INSTANCE,
                EmptyMap2.INSTANCE, 64.0F, 1.0F, -1, -1, color, false), 103);
        font = FontCatalog2.createStyle("space_grotesk_medium");
        textId = ViewUtils.createId();
        size = font.metrics.scale * 20.0F;
        color = ColorHelper.argb(-1);
        offset = RenderUtils.offset(0.0F);
        // Left-aligned half of a split subtitle; the right-aligned half is built inline in the
        // template below with its own font lookup, id, size and color.
        leftLayer = createTimedLayer(new TextStyle7(offset, null, null, EffectType.SWEETHEART, null, null,
                Alignment3.LEFT, BorderStyle2.DISABLED, font, 9.0F, null, null, null, null, null, null, null, null,
                null, null, textId, "Subtitle", null, null, null, null, EmptyList2.INSTANCE, EmptyMap2.INSTANCE, size,
                1.0F, -1, -1, color, false), 34);
        font = FontCatalog2.createStyle("space_grotesk_medium");
        textId = ViewUtils.createId();
        size = FontMetrics.scaledSize(font, 20.0F);
        color = ColorHelper.argb(-1);
        offset = RenderUtils.offset(0.0F);
        // Uses an explicit three-element array instead of createLayerStack so the title is
        // followed by two subtitles: leftLayer (variant 34) and a right-aligned layer (variant 35)
        // built in place.
        sweetheartTitle = new TitleTemplate(Constants2.KIND_SECONDARY, "sweetheart_title_template", "",
                ImmutableListFactory.of(new Layer2[]{titleLayer, leftLayer,
                        createTimedLayer(new TextStyle7(offset, null, null, EffectType.SWEETHEART, null, null,
                                Alignment3.RIGHT, BorderStyle2.DISABLED, font, 9.0F, null, null, null, null, null,
                                null, null, null, null, null, textId, "Subtitle", null, null, null, null,
                                EmptyList2.INSTANCE, EmptyMap2.INSTANCE, size, 1.0F, -1, -1, color, false), 35)}));

        textId = ViewUtils.createId();
        font = FontCatalog2.createStyle("koulen_regular");
        color = ColorHelper.argb(-1);
        offset = RenderUtils.offset(0.0F);
        titleLayer = createDrawLayer(new TextStyle7(offset, null, null, EffectType.KOULEN, null, FontStyle.KOULEN,
                Alignment3.CENTER, BorderStyle2.DISABLED, font, 28.8F, null, null, null, null, null, null, null, null,
                null, null, textId, "The Title", null, null, null, null, EmptyList2.INSTANCE, EmptyMap2.INSTANCE,
                64.0F, 1.0F, -1, -1, color, false), 94);
        font = FontCatalog2.createStyle("knewave_regular");
        textId = ViewUtils.createId();
        size = font.metrics.scale * 24.0F;
        color = ColorHelper.argb(-1);
        offset = RenderUtils.offset(0.0F);
        koulenTitle = new TitleTemplate(Constants2.KIND_SECONDARY, "koulen_title_template", "",
                createLayerStack(new TextStyle7(offset, null, null, null, null, null, Alignment3.CENTER,
                        BorderStyle2.DISABLED, font, 10.8F, null, null, null, null, null, null, null, null, null,
                        null, textId, "Subtitle", null, null, null, null, EmptyList2.INSTANCE, EmptyMap2.INSTANCE,
                        size, 1.0F, -1, -1, color, false), titleLayer, 22));

        textId = ViewUtils.createId();
        font = FontCatalog2.createStyle("higer_black");
        // The same color int is passed both through ColorHelper.argb and raw as the two int
        // arguments ahead of the color, as every style here does with its own color value.
        color = ColorHelper.argb(-130816);
        offset = RenderUtils.offset(0.0F);
        titleLayer = createDrawLayer(new TextStyle7(offset, null, null, null, null, FontStyle.HIGER,
                Alignment3.CENTER, BorderStyle2.DISABLED, font, 28.8F, null, null, null, null, null, null, null, null,
                null, null, textId, "The Title", null, null, null, null, EmptyList2.INSTANCE, EmptyMap2.INSTANCE,
                64.0F, 1.0F, -130816, -130816, color, false), 93);
        font = FontCatalog2.createStyle("coldia_bold");
        textId = ViewUtils.createId();
        size = font.metrics.scale * 35.0F;
        color = ColorHelper.argb(-1);
        offset = RenderUtils.offset(0.0F);
        // Subtitle uses FontStyle.COLDIA with the longest sample text in the catalog; its size is
        // coldia_bold's scale times 35.
        higerTitle = new TitleTemplate(Constants2.KIND_SECONDARY, "higer_title_template", "",
                createLayerStack(new TextStyle7(offset, null, null, null, null, FontStyle.COLDIA, Alignment3.CENTER,
                        BorderStyle2.DISABLED, font, 15.75F, null, null, null, null, null, null, null, null, null,
                        null, textId, "This is a very long subtitle", null, null, null, null, EmptyList2.INSTANCE,
                        EmptyMap2.INSTANCE, size, 1.0F, -1, -1, color, false), titleLayer, 21));

        textId = ViewUtils.createId();
        font = FontCatalog2.createStyle("sarina");
        color = ColorHelper.argb(-283690);
        offset = RenderUtils.offset(0.0F);
        // Pairs the SWEETHEART effect with FontStyle.MODERN_BOLD, so effect and font style are
        // chosen independently per layer.
        titleLayer = createDrawLayer(new TextStyle7(offset, null, null, EffectType.SWEETHEART, null,
                FontStyle.MODERN_BOLD, Alignment3.CENTER, BorderStyle2.DISABLED, font, 22.0F, null, null, null, null,
                null, null, null, null, null, null, textId, "The Title", null, null, null, null, EmptyList2.INSTANCE,
                EmptyMap2.INSTANCE, 50.0F, 1.0F, -283690, -283690, color, false), 100);
        font = FontCatalog2.createStyle("epilogue_black");
        textId = ViewUtils.createId();
        size = FontMetrics.scaledSize(font, 20.0F);
        color = ColorHelper.argb(-2753314);
        offset = RenderUtils.offset(0.0F);
        // Left subtitle variant 30; its partner, variant 31, is built inline below from the same
        // font, base size and color values.
        leftLayer = createTimedLayer(new TextStyle7(offset, null, null, null, null, FontStyle.MODERN_BOLD,
                Alignment3.LEFT, BorderStyle2.DISABLED, font, 8.0F, null, null, null, null, null, null, null, null,
                null, null, textId, "Subtitle", null, null, null, null, EmptyList2.INSTANCE, EmptyMap2.INSTANCE, size,
                1.0F, -2753314, -2753314, color, false), 30);
        font = FontCatalog2.createStyle("epilogue_black");
        textId = ViewUtils.createId();
        size = FontMetrics.scaledSize(font, 20.0F);
        color = ColorHelper.argb(-2753314);
        offset = RenderUtils.offset(0.0F);
        // Same three-layer shape as the sweetheart template: title, left subtitle, right subtitle.
        sarinaTitle = new TitleTemplate(Constants2.KIND_PRIMARY, "sarina_title_template", "",
                ImmutableListFactory.of(new Layer2[]{titleLayer, leftLayer,
                        createTimedLayer(new TextStyle7(offset, null, null, null, null, FontStyle.MODERN_BOLD,
                                Alignment3.RIGHT, BorderStyle2.DISABLED, font, 8.0F, null, null, null, null, null,
                                null, null, null, null, null, textId, "Subtitle", null, null, null, null,
                                EmptyList2.INSTANCE, EmptyMap2.INSTANCE, size, 1.0F, -2753314, -2753314, color,
                                false), 31)}));

        textId = ViewUtils.createId();
        font = FontCatalog2.createStyle("bowlby_one_regular");
        color = ColorHelper.argb(-4194560);
        offset = RenderUtils.offset(0.0F);
        // Title uses FontStyle.KOULEN with the BOWLBY effect, and its text carries a line break.
        titleLayer = createDrawLayer(new TextStyle7(offset, null, null, EffectType.BOWLBY, null, FontStyle.KOULEN,
                Alignment3.CENTER, BorderStyle2.DISABLED, font, 28.8F, null, null, null, null, null, null, null, null,
                null, null, textId, "The\ntitle", null, null, null, null, EmptyList2.INSTANCE, EmptyMap2.INSTANCE,
                64.0F, 1.0F, -4194560, -4194560, color, false), 90);
        font = FontCatalog2.createStyle("bowlby_one_regular");
        textId = ViewUtils.createId();
        size = FontMetrics.scaledSize(font, 20.0F);
        color = ColorHelper.argb(-4194560);
        offset = RenderUtils.offset(0.0F);
        bowlbyTitle = new TitleTemplate(Constants2.KIND_SECONDARY, "bowlby_title_template", "",
                createLayerStack(new TextStyle7(offset, null, null, null, null, null, Alignment3.CENTER,
                        BorderStyle2.DISABLED, font, 8.0F, null, null, null, null, null, null, null, null, null,
                        null, textId, "This is subtitles", null, null, null, null, EmptyList2.INSTANCE,
                        EmptyMap2.INSTANCE, size, 1.0F, -4194560, -4194560, color, false), titleLayer, 17));

        font = FontCatalog2.createStyle("instrument_serif_regular");
        textId = ViewUtils.createId();
        // Unlike the earlier titles, which pass a literal size, this title's size is derived from
        // the instrument serif font: its metrics scale times 60.
        size = font.metrics.scale * 60.0F;
        color = ColorHelper.argb(-199709);
        offset = RenderUtils.offset(0.0F);
        titleLayer = createDrawLayer(new TextStyle7(offset, null, null, EffectType.INSTRUMENT, null, null,
                Alignment3.CENTER, BorderStyle2.DISABLED, font, 24.0F, null, null, null, null, null, null, null, null,
                null, null, textId, "THE TITLE", null, null, null, null, EmptyList2.INSTANCE, EmptyMap2.INSTANCE,
                size, 1.0F, -199709, -199709, color, false), 95);
        font = FontCatalog2.createStyle("ed_lavonia_regular");
        textId = ViewUtils.createId();
        size = FontMetrics.scaledSize(font, 30.0F);
        color = ColorHelper.argb(-199709);
        offset = RenderUtils.offset(0.0F);
        // First of two ed_lavonia subtitles; both share base size 30 and color but differ in
        // alignment and variant (23 left, 24 center).
        leftLayer = createTimedLayer(new TextStyle7(offset, null, null, EffectType.INSTRUMENT, null, null,
                Alignment3.LEFT, BorderStyle2.DISABLED, font, 12.0F, null, null, null, null, null, null, null, null,
                null, null, textId, "Subtitle", null, null, null, null, EmptyList2.INSTANCE, EmptyMap2.INSTANCE, size,
                1.0F, -199709, -199709, color, false), 23);
        font = FontCatalog2.createStyle("ed_lavonia_regular");
        textId = ViewUtils.createId();
        size = FontMetrics.scaledSize(font, 30.0F);
        color = ColorHelper.argb(-199709);
        offset = RenderUtils.offset(0.0F);
        middleLayer = createTimedLayer(new TextStyle7(offset, null, null, EffectType.INSTRUMENT, null, null,
                Alignment3.CENTER, BorderStyle2.DISABLED, font, 12.0F, null, null, null, null, null, null, null, null,
                null, null, textId, "Subtitle", null, null, null, null, EmptyList2.INSTANCE, EmptyMap2.INSTANCE, size,
                1.0F, -199709, -199709, color, false), 24);
        font = FontCatalog2.createStyle("instrument_serif_regular");
        textId = ViewUtils.createId();
        size = FontMetrics.scaledSize(font, 60.0F);
        color = ColorHelper.argb(-199709);
        offset = RenderUtils.offset(0.0F);
        // Four layers: title, left subtitle variant 23, centered subtitle variant 24, and a fourth
        // centered TimedLayer variant 25 repeating "THE TITLE" in the title's font, so a template
        // can hold more than one title-text layer.
        lavoniaTitle = new TitleTemplate(Constants2.KIND_SECONDARY, "lavonia_title_template", "",
                ImmutableListFactory.of(new Layer2[]{titleLayer, leftLayer, middleLayer,
                        createTimedLayer(new TextStyle7(offset, null, null, EffectType.INSTRUMENT, null, null,
                                Alignment3.CENTER, BorderStyle2.DISABLED, font, 24.0F, null, null, null, null, null,
                                null, null, null, null, null, textId, "THE TITLE", null, null, null, null,
                                EmptyList2.INSTANCE, EmptyMap2.INSTANCE, size, 1.0F, -199709, -199709, color,
                                false), 25)}));

        font = FontCatalog2.createStyle("instrument_serif_regular");
        textId = ViewUtils.createId();
        size = font.metrics.scale * 56.0F;
        color = ColorHelper.argb(-1);
        offset = RenderUtils.offset(0.0F);
        // This title uses argb(-1) while both dafoe subtitles below use -199709, so title and
        // subtitle colors differ within one template.
        titleLayer = createDrawLayer(new TextStyle7(offset, null, null, EffectType.INSTRUMENT, null, null,
                Alignment3.CENTER, BorderStyle2.DISABLED, font, 25.2F, null, null, null, null, null, null, null, null,
                null, null, textId, "THE TITLE", null, null, null, null, EmptyList2.INSTANCE, EmptyMap2.INSTANCE,
                size, 1.0F, -1, -1, color, false), 92);
        font = FontCatalog2.createStyle("mr_dafoe_regular");
        textId = ViewUtils.createId();
        size = FontMetrics.scaledSize(font, 30.0F);
        color = ColorHelper.argb(-199709);
        offset = RenderUtils.offset(0.0F);
        leftLayer = createTimedLayer(new TextStyle7(offset, null, null, EffectType.INSTRUMENT, null, null,
                Alignment3.LEFT, BorderStyle2.DISABLED, font, 13.5F, null, null, null, null, null, null, null, null,
                null, null, textId, "Subtitle", null, null, null, null, EmptyList2.INSTANCE, EmptyMap2.INSTANCE, size,
                1.0F, -199709, -199709, color, false), 19);
        font = FontCatalog2.createStyle("mr_dafoe_regular");
        textId = ViewUtils.createId();
        size = FontMetrics.scaledSize(font, 30.0F);
        color = ColorHelper.argb(-199709);
        offset = RenderUtils.offset(0.0F);
        // Three layers like sweetheart and sarina: title, left subtitle variant 19, right subtitle
        // variant 20.
        dafoeTitle = new TitleTemplate(Constants2.KIND_SECONDARY, "dafoe_title_template", "",
                ImmutableListFactory.of(new Layer2[]{titleLayer, leftLayer,
                        createTimedLayer(new TextStyle7(offset, null, null, EffectType.INSTRUMENT, null, null,
                                Alignment3.RIGHT, BorderStyle2.DISABLED, font, 13.5F, null, null, null, null, null,
                                null, null, null, null, null, textId, "Subtitle", null, null, null, null,
                                EmptyList2.INSTANCE, EmptyMap2.INSTANCE, size, 1.0F, -199709, -199709, color,
                                false), 20)}));

        font = FontCatalog2.createStyle("ig_poster");
        textId = ViewUtils.createId();
        size = FontMetrics.scaledSize(font, 60.0F);
        color = ColorHelper.argb(-7220992);
        offset = RenderUtils.offset(0.0F);
        // Reuses the ig_poster font from posterTitle but with EffectType.POSTER and a scaled size
        // instead of FontStyle.POSTER and a literal.
        titleLayer = createDrawLayer(new TextStyle7(offset, null, null, EffectType.POSTER, null, null,
                Alignment3.CENTER, BorderStyle2.DISABLED, font, 32.0F, null, null, null, null, null, null, null, null,
                null, null, textId, "The Title", null, null, null, null, EmptyList2.INSTANCE, EmptyMap2.INSTANCE,
                size, 1.0F, -7220992, -7220992, color, false), 98);
        font = FontCatalog2.createStyle("archivo_black_regular");
        textId = ViewUtils.createId();
        size = font.metrics.scale * 18.0F;
        color = ColorHelper.argb(-7220992);
        offset = RenderUtils.offset(0.0F);
        posterArchivoBlackTitle = new TitleTemplate(Constants2.KIND_PRIMARY, "poster_archivo_black_title_template",
                "", createLayerStack(new TextStyle7(offset, null, null, EffectType.POSTER, null, null,
                        Alignment3.CENTER, BorderStyle2.DISABLED, font, 9.6F, null, null, null, null, null, null,
                        null, null, null, null, textId, "This is a subtitle", null, null, null, null,
                        EmptyList2.INSTANCE, EmptyMap2.INSTANCE, size, 1.0F, -7220992, -7220992, color, false),
                        titleLayer, 28));

        font = FontCatalog2.createStyle("bowlby_one_regular");
        textId = ViewUtils.createId();
        size = font.metrics.scale * 55.0F;
        color = ColorHelper.argb(-14019);
        offset = RenderUtils.offset(0.0F);
        titleLayer = createDrawLayer(new TextStyle7(offset, null, null, EffectType.POSTER, null, FontStyle.BOWLBY,
                Alignment3.CENTER, BorderStyle2.DISABLED, font, 30.0F, null, null, null, null, null, null, null, null,
                null, null, textId, "The Title", null, null, null, null, EmptyList2.INSTANCE, EmptyMap2.INSTANCE,
                size, 1.0F, -14019, -14019, color, false), 91);
        font = FontCatalog2.createStyle("archivo_black_regular");
        textId = ViewUtils.createId();
        size = FontMetrics.scaledSize(font, 18.0F);
        color = ColorHelper.argb(-14019);
        offset = RenderUtils.offset(0.0F);
        // The only style in the initializer with BorderStyle2.OUTLINED; every other layer passes
        // DISABLED.
        bowlbyArchivoBlackTitle = new TitleTemplate(Constants2.KIND_PRIMARY, "bowlby_archivo_black_title_template",
                "", createLayerStack(new TextStyle7(offset, null, null, EffectType.POSTER, null,
                        FontStyle.ARCHIVO_BLACK, Alignment3.CENTER, BorderStyle2.OUTLINED, font, 10.0F, null, null,
                        null, null, null, null, null, null, null, null, textId, "Subtitle", null, null, null, null,
                        EmptyList2.INSTANCE, EmptyMap2.INSTANCE, size, 1.0F, -14019, -14019, color, false),
                        titleLayer, 18));

        font = FontCatalog2.createStyle("primal_sailor");
        textId = ViewUtils.createId();
        size = FontMetrics.scaledSize(font, 64.0F);
        color = ColorHelper.argb(-6602242);
        offset = RenderUtils.offset(0.0F);
        titleLayer = createDrawLayer(new TextStyle7(offset, null, null, EffectType.POSTER, null, null,
                Alignment3.CENTER, BorderStyle2.DISABLED, font, 32.0F, null, null, null, null, null, null, null, null,
                null, null, textId, "The Title", null, null, null, null, EmptyList2.INSTANCE, EmptyMap2.INSTANCE,
                size, 1.0F, -6602242, -6602242, color, false), 99);
        font = FontCatalog2.createStyle("archivo_black_regular");
        textId = ViewUtils.createId();
        size = FontMetrics.scaledSize(font, 18.0F);
        color = ColorHelper.argb(-6602242);
        offset = RenderUtils.offset(0.0F);
        // Last template; the scratch locals are not read after this, so the initializer ends with
        // every static field set.
        primalSailorTitle = new TitleTemplate(Constants2.KIND_PRIMARY, "primal_sailor_title_template", "",
                createLayerStack(new TextStyle7(offset, null, null, EffectType.POSTER, null, null,
                        Alignment3.CENTER, BorderStyle2.DISABLED, font, 9.0F, null, null, null, null, null, null,
                        null, null, null, null, textId, "This is a subtitle", null, null, null, null,
                        EmptyList2.INSTANCE, EmptyMap2.INSTANCE, size, 1.0F, -6602242, -6602242, color, false),
                        titleLayer, 29));
    }

    /**
     * Parameter order is kind, id, label, layers, which differs from the field order; every static
     * template passes its *_title_template string as id and "" as label.
     */
    public TitleTemplate(Integer num, String str, String str2, ChannelRepository channelRepository) {
        // Only the layer list is null-checked. A null id makes equals and isSameAs throw when they
        // call id.equals, and a null kind makes hashCode throw on intValue.
        if (channelRepository == null) {
            throw new NullPointerException();
        }
        this.id = str;
        this.label = str2;
        this.layers = channelRepository;
        this.kind = num;
    }

    /**
     * Returns the drawable's height: a TextDrawable reports its Layout's height, or 0 while that
     * layout is null; any other drawable reports getIntrinsicHeight, which Android returns as -1
     * when the drawable has no intrinsic height.
     */
    public static final int measureHeight(Drawable drawable) {
        if (drawable instanceof TextDrawable) {
            Layout layout = ((TextDrawable) drawable).layout;
            if (layout != null) {
                return layout.getHeight();
            }
            return 0;
        }
        return drawable.getIntrinsicHeight();
    }

    /**
     * Width counterpart of measureHeight: for a TextDrawable the layout field is passed straight
     * to LayoutUtil.layoutWidth, and other drawables report getIntrinsicWidth.
     */
    public static final int measureWidth(Drawable drawable) {
        if (drawable instanceof TextDrawable) {
            return LayoutUtil.layoutWidth(((TextDrawable) drawable).layout);
        }
        return drawable.getIntrinsicWidth();
    }

    /**
     * Wraps a style and a TimedLayerContent built from the variant number; used for subtitle
     * layers and extra text layers.
     */
    public static TimedLayer createTimedLayer(TextStyle7 style, int variant) {
        TimedLayerContent content = new TimedLayerContent(variant);
        return new TimedLayer(style, content);
    }

    /**
     * Same as createTimedLayer but produces a DrawLayer with DrawLayerContent; every title layer
     * in the initializer comes from here.
     */
    public static DrawLayer createDrawLayer(TextStyle7 style, int variant) {
        DrawLayerContent content = new DrawLayerContent(variant);
        return new DrawLayer(style, content);
    }

    /**
     * Builds the common two-layer template: the given layer (the title DrawLayer in every call
     * here) at index 0, and a new TimedLayer from style and variant at index 1, returned as an
     * immutable list.
     */
    public static ChannelRepository createLayerStack(TextStyle7 style, Layer2 layer, int variant) {
        Layer2[] stack = new Layer2[2];
        stack[0] = layer;
        TimedLayerContent content = new TimedLayerContent(variant);
        stack[1] = new TimedLayer(style, content);
        return ImmutableListFactory.of(stack);
    }

    // Copies the template with each layer's style resized to its explicit size, or its default size if unset.
    @Override
    public final Identifiable2 getParent() {
        // The raw List view of layers is iterated with an unchecked cast to List<Layer2>; any
        // element type other than the two layer classes is handled by the else branch.
        List list = this.layers;
        // The destination list is built by ListBuilders.newSizedList from the source list, and
        // layers are appended in source order, so the title stays at index 0.
        AbstractCollection destination = ListBuilders.newSizedList(list);
        for (Layer2 layer : (List<Layer2>) list) {
            Layer2 newLayer;
            if (layer instanceof TimedLayer) {
                TimedLayer timedLayer = (TimedLayer) layer;
                TextStyle7 style = timedLayer.style;
                Number size = style.fontSize;
                // When fontSize is set, its float value is passed to withSize; when fontSize is
                // null, the style's letterSpacing value is passed instead. Example: fontSize 12
                // gives withSize(style, 12.0f), while a null fontSize with letterSpacing 1.5 gives
                // withSize(style, 1.5f).
                TextStyle7 resized = TextStyle7.withSize(style, size != null ? size.floatValue() : style.letterSpacing);
                Function3 content = timedLayer.content;
                // The same content function reference is passed to the new layer, so only the
                // style differs from the source layer.
                newLayer = new TimedLayer(resized, content);
            } else {
                // Any layer that is neither a TimedLayer nor a DrawLayer aborts the whole copy
                // with the exception from CollectionUtils4.invalidLayer(), so no partial template
                // is returned.
                if (!(layer instanceof DrawLayer)) {
                    throw CollectionUtils4.invalidLayer();
                }
                DrawLayer drawLayer = (DrawLayer) layer;
                TextStyle7 style = drawLayer.style;
                Number size = style.fontSize;
                // Same size choice as the TimedLayer branch: fontSize when present, otherwise
                // letterSpacing.
                TextStyle7 resized = TextStyle7.withSize(style, size != null ? size.floatValue() : style.letterSpacing);
                Function1 content = drawLayer.content;
                newLayer = new DrawLayer(resized, content);
            }
            destination.add(newLayer);
        }
        // The rebuilt layers are frozen with ImmutableListFactory.copyOf; the source template's
        // own list is not touched.
        ChannelRepository copied = ImmutableListFactory.copyOf(destination);
        // kind, id and label carry over unchanged, so the copy isSameAs the original even when
        // equals fails because a style changed size.
        return new TitleTemplate(this.kind, this.id, this.label, copied);
    }

    @Override
    public final String getLabel() {
        // Returns the stored label, which is empty for every template in the catalog.
        return this.label;
    }

    /**
     * Identity check used by the Identifiable2 contract; it is looser than equals.
     */
    @Override
    public final boolean isSameAs(Identifiable2 other) {
        // A null argument throws NullPointerException rather than returning false.
        if (other == null) {
            throw new NullPointerException();
        }
        if (other instanceof TitleTemplate) {
            // Only ids are compared. Label, layers and kind are ignored, so a resized copy from
            // getParent still matches.
            return this.id.equals(((TitleTemplate) other).id);
        }
        // Any Identifiable2 that is not a TitleTemplate never matches, even with an equal id.
        return false;
    }

    /**
     * Full value equality: unlike isSameAs, this also requires equal label, equal layer lists, and
     * a matching kind.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TitleTemplate) {
                TitleTemplate titleTemplate = (TitleTemplate) obj;
                // id, label and layers are compared with equals and kind with ==; all four
                // conditions must hold to return true.
                if (this.id.equals(titleTemplate.id) && this.label.equals(titleTemplate.label) && this.layers.equals(titleTemplate.layers) && this.kind == titleTemplate.kind) {
                    return true;
                }
            }
            return false;
        }
        // Reached only when obj is this same instance.
        return true;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    /**
     * Built from the same four components that equals compares, so templates that are equal by id,
     * label, layers and kind value produce the same hash.
     */
    @Override
    public final int hashCode() {
        int kindValue = this.kind.intValue();
        // id is hashed by CollectionUtils4.hashOf, combined with label by HashUtils3.combineHash,
        // then with layers by CollectionUtils4.hashWith. A UiHelpers.mixStringHash term is added
        // that uses "CENTER" when kind is 1 and "TOP" for any other value, mixed with the kind.
        // For example, kind 1 adds mixStringHash("CENTER", 1), and kind 2 adds
        // mixStringHash("TOP", 2).
        return CollectionUtils4.hashWith(this.layers, HashUtils3.combineHash(this.label, CollectionUtils4.hashOf(this.id))) + UiHelpers.mixStringHash(kindValue != 1 ? "TOP" : "CENTER", kindValue);
    }
}
