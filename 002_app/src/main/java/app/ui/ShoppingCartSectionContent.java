/*
 * Builds many small two-argument callbacks from one class: switching_field, fixed at construction,
 * picks which switch case in invoke runs, and label is the one piece of data that every case
 * reads. Most cases take a Composer and a boxed int of change flags. They either build one piece
 * of UI from the label, with optional trace markers around it, or jump to the group end when
 * shouldCompose says no. Four cases follow other contracts: 27 passes the label to an action
 * dispatcher, 43 builds a list key from an index and a ShoppingCartItem, and 48 and 49 format the
 * two arguments with the label as a pattern. No state is shared between calls beyond the two final
 * fields and what the composer remembers.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;

import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.barcelona.tds.tokens.icons.TdsIcons;
import com.dalnera.common.typedurl.ImageUrlBase;
import com.meta.hatch.shopping.model.ShoppingCartItem;

import java.util.Arrays;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Each instance is tied to one case for life. invoke casts p1 and p2 to the types that case
 * expects without checking them first, so calling it with the wrong argument types for that case
 * fails with a ClassCastException. Calling it with a Composer where case 27 expects a dispatcher
 * is one example.
 */
public final class ShoppingCartSectionContent extends LambdaBase implements TwoArgLambda {
    /**
     * Selects the switch case in invoke. Values 0 to 57 have bodies; any other value reaches
     * default, and invoke returns null. The field is final and only set in the constructor, so an
     * instance always takes the same branch.
     */
    public final int switching_field;
    /**
     * Read by every case, but in different roles. It is display text in most cases and the url in
     * cases 1 and 47. It is the format pattern in 48 and 49 and the icon name in 50. In 15 and 43
     * only its presence matters. It may be null, and only some cases test for that before using
     * it.
     */
    public final String label;

    /**
     * The parameter order is text first and case index second, the reverse of the field order, so
     * callers must not swap them. The 2 given to LambdaBase matches the two parameters of invoke.
     */
    public ShoppingCartSectionContent(String inner, int i) {
        super(2);
        this.switching_field = i;
        this.label = inner;
    }

    /**
     * Shared body for cases 14, 26, 28, 29, 30, 32, 34 and 36. It shows the label through
     * showTitle and then returns the current tracing state, which the caller uses to decide
     * whether to end its trace. The state is read after showTitle returns, so the end check
     * reflects tracing at that point.
     */
    public static boolean showTitleAndIsTracing(Composer composer, ShoppingCartSectionContent content) {
        TextComposable.showTitle(composer, content.label);
        return ComposerTracing.isTracingActive();
    }

    // Each case is a separate lambda body, selected by switching_field.
    @Override
    public final Object invoke(Object p1, Object p2) {
        // Local copies of the parameters. Case 49 reassigns obj when it is null, which leaves p1
        // itself untouched.
        Object obj = p1;
        Object obj2 = p2;
        // Declared once and assigned per case, because nearly every case casts p1 to a Composer.
        Composer composer;
        // No case falls through: each one ends in a return, so a new case needs its own return to
        // avoid running into the next.
        switch (this.switching_field) {
            case 0:
                // This is the common Composer case shape: p1 is the Composer and p2 boxes the int
                // flags. shouldCompose decides whether to build content. Otherwise skipToGroupEnd
                // runs, and the case emits nothing. Trace start and trace end each check
                // isTracingActive on their own.
                composer = (Composer) obj;
                // p2 must be a boxed int. The value is unboxed once and passed to both hasChanges
                // and shouldCompose, so both checks see the same flags.
                int dirty = ComposableArgs.unboxInt(obj2);
                if (ComposableArgs.shouldCompose(composer, dirty, ComposeChecks.hasChanges(dirty))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-945080269);
                    }
                    // The label is shown with the primary text style and the primary colour, both
                    // read from the composer during this composition.
                    TextComposable.showStyledText(composer, ThemeValues.primaryStyle(composer), this.label, ThemeAccess.primaryColor(composer));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(1197302707);
                    }
                } else {
                    // The skip path adds nothing to the UI. Every Composer case ends with this
                    // same call when shouldCompose returns false.
                    composer.skipToGroupEnd();
                }
                // Composer cases return Unit.INSTANCE rather than null, so null comes back only
                // from default.
                return Unit.INSTANCE;
            case 1:
                composer = (Composer) obj;
                int dirty2 = ComposableArgs.unboxInt(obj2);
                if (ComposableArgs.shouldCompose(composer, dirty2, ComposeChecks.hasChanges(dirty2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(301223932);
                    }
                    // This case treats the label as an image url.
                    String imageUrl = this.label;
                    // The image is rendered only when the url is non-null and StringChecks.isBlank
                    // returns false. The null test comes first, so isBlank never receives null.
                    if (imageUrl != null && !StringChecks.isBlank(imageUrl)) {
                        // urlChanged holds what startGroupChanged reports for the url. Together
                        // with the remembered value, it decides below whether imageUrlFor must run
                        // again.
                        boolean urlChanged = ComposeShortcuts.startGroupChanged(composer, imageUrl, 1624939041);
                        Object cachedUrl = composer.rememberedValue();
                        // The cached ImageUrlBase is reused only when the url did not change and
                        // something was remembered, meaning the cached value is not
                        // EmptyMarker.marker. On the first composition, or after the label
                        // changes, imageUrlFor builds a new one.
                        ImageUrlBase url = (ImageUrlBase) (urlChanged || cachedUrl == EmptyMarker.marker ? ThemeValues.imageUrlFor(composer, imageUrl) : cachedUrl);
                        // The image fills the maximum size available and uses the default scale.
                        ImageRenderer.render(composer, SizeModifiers.fillMaxSize, ImageScales.defaultScale, url);
                    } else {
                        // A group is started here even though nothing is shown. This keeps the
                        // group calls matched on this path as well, so endReplaceGroupTraced below
                        // has a group to end whichever branch ran.
                        composer.startReplaceGroup(1625172812);
                    }
                    // One helper ends the group and returns the tracing state, which keeps the
                    // trace end after the group end.
                    if (GroupHelpers.endReplaceGroupTraced(composer)) {
                        ComposerTracing.endTrace(2069514393);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                composer = (Composer) obj;
                int dirty3 = ComposableArgs.unboxInt(obj2);
                if (ComposableArgs.shouldCompose(composer, dirty3, ComposeChecks.hasChanges(dirty3))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(1515431575);
                    }
                    // Label in the secondary colour. Cases 17 and 19 have the same body, and only
                    // their trace literals differ.
                    TextComposable.showColoredText(composer, this.label, ThemeAccess.secondaryColor(composer));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-2046079834);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 3:
                composer = (Composer) obj;
                int dirty4 = ComposableArgs.unboxInt(obj2);
                if (ComposableArgs.shouldCompose(composer, dirty4, ComposeChecks.hasChanges(dirty4))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(429110691);
                    }
                    // The modifier chain is built from the inside out: fillMaxWidth first, then a
                    // background with the medium shape and the chip colour, then space3 padding on
                    // top. chipStyle and chipBackground are read from the composer on each
                    // composition.
                    TextStyleSpec chipStyle = ThemeValues.chipStyle(composer);
                    long chipBackground = ThemeValues.chipBackground(composer);
                    // Only the modifier, style, centre alignment and label carry values here. The
                    // other arguments are null, zero, false or the literal 49084, all passed as
                    // they stand, so any edit to this call must keep every argument in its
                    // position.
                    TextComposable.showText(null, composer, PaddingModifiers.padding(BackgroundModifiers.background(SizeModifiers.fillMaxWidth, TdsShape.medium, chipBackground), TdsSpacing.space3), chipStyle, TextAligns.center, null, null, this.label, null, 0, 0, 0, 0, 0, 0, 49084, 0L, 0L, 0L, false);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(1649700909);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                composer = (Composer) obj;
                int dirty5 = ComposableArgs.unboxInt(obj2);
                if (ComposableArgs.shouldCompose(composer, dirty5, ComposeChecks.hasChanges(dirty5))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(2094788602);
                    }
                    // Label in labelStyle. Unlike case 48, no colour argument is passed.
                    String plainText = this.label;
                    TextComposable.showPlainText(composer, TypographyAccess.labelStyle(composer), plainText);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-1378183547);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                composer = (Composer) obj;
                int dirty6 = ComposableArgs.unboxInt(obj2);
                // Here the check passes dirty6 & 3, always 0 to 3, and 2 to differs, instead of
                // calling hasChanges on the whole value. Cases 6, 7, 13, 15, 16, 21, 22, 24, 31,
                // 42, 45, 52, 53, 54, 56 and 57 use the same two-bit test.
                if (ComposableArgs.shouldCompose(composer, dirty6, ComposableArgs.differs(dirty6 & 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-851199221);
                    }
                    // TdsTextComponents.render gets a null slot, the label, and 0 and 2 as
                    // trailing integers. Case 6 makes the same call, and only the trace literals
                    // differ.
                    TdsTextComponents.render(composer, null, this.label, 0, 2);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-2099733466);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 6:
                composer = (Composer) obj;
                int dirty7 = ComposableArgs.unboxInt(obj2);
                if (ComposableArgs.shouldCompose(composer, dirty7, ComposableArgs.differs(dirty7 & 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(321518357);
                    }
                    TdsTextComponents.render(composer, null, this.label, 0, 2);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(1500140848);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 7:
                composer = (Composer) obj;
                int dirty8 = ComposableArgs.unboxInt(obj2);
                if (ComposableArgs.shouldCompose(composer, dirty8, ComposableArgs.differs(dirty8 & 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(444684924);
                    }
                    // Same argument shape as case 5, but the call goes to
                    // TdsSettingsComponents.cardStatus.
                    TdsSettingsComponents.cardStatus(composer, null, this.label, 0, 2);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-920597292);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 8:
                composer = (Composer) obj;
                int dirty9 = ComposableArgs.unboxInt(obj2);
                if (ComposableArgs.shouldCompose(composer, dirty9, ComposeChecks.hasChanges(dirty9))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-491073878);
                    }
                    // Full-width text using the secondary style with the tertiary colour.
                    TextComposable.showTextInModifier(composer, SizeModifiers.fillMaxWidth, ThemeAccess.secondaryStyle(composer), this.label, ThemeAccess.tertiaryColor(composer));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(1496298408);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 9:
                composer = (Composer) obj;
                int dirty10 = ComposableArgs.unboxInt(obj2);
                if (ComposableArgs.shouldCompose(composer, dirty10, ComposeChecks.hasChanges(dirty10))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-2072897866);
                    }
                    // Caption in the body style. Case 10 has the same body apart from its trace
                    // literals.
                    TextComposable.showCaption(composer, ThemeAccess.bodyStyle(composer), this.label);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(1704928572);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 10:
                composer = (Composer) obj;
                int dirty11 = ComposableArgs.unboxInt(obj2);
                if (ComposableArgs.shouldCompose(composer, dirty11, ComposeChecks.hasChanges(dirty11))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-208584053);
                    }
                    TextComposable.showCaption(composer, ThemeAccess.bodyStyle(composer), this.label);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(85102172);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 11:
                composer = (Composer) obj;
                int dirty12 = ComposableArgs.unboxInt(obj2);
                if (ComposableArgs.shouldCompose(composer, dirty12, ComposeChecks.hasChanges(dirty12))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(735380920);
                    }
                    // Cases 11, 23 and 40 all pass the label straight to showHeading with no null
                    // check. Cases 38 and 39 do guard it.
                    TextComposable.showHeading(composer, this.label);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-2141732977);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 12:
                composer = (Composer) obj;
                int dirty13 = ComposableArgs.unboxInt(obj2);
                // Cases 12 and 47 pass the two low flag bits to SkipChecks.notSkippable instead of
                // differs.
                if (ComposableArgs.shouldCompose(composer, dirty13, SkipChecks.notSkippable(dirty13 & 3))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-225700848);
                    }
                    // The colour comes from the fixed ColorTokens.primary, not from the composer's
                    // theme.
                    long primaryColor = ColorTokens.primary;
                    // The size chain is fillMaxWidth aligned with wrapAlignment, then a height of
                    // 20, then a width of 20 × 5.1303 = 102.606. The result is a fixed
                    // width-to-height ratio of about 5.13 to 1.
                    UiModifier placeholderSize = SizeModifiers.width(SizeModifiers.height(SizeModifiers.align(Alignments.wrapAlignment, SizeModifiers.fillMaxWidth, false), 20.0F), 20.0F * 5.1303F);
                    String description = this.label;
                    // The semantics lambda is cached against the description. When the label
                    // changed, or nothing is remembered yet, rememberTextLambda creates a new one;
                    // otherwise the remembered object is reused.
                    boolean descriptionChanged = composer.changed(description);
                    Object cachedSemantics = composer.rememberedValue();
                    // The label reaches the image only through this semantics step and is not
                    // drawn as text. The image colour is the fixed primaryColor from above.
                    ImageComponents.render(composer, ThemeAccess.semantics(placeholderSize, descriptionChanged || cachedSemantics == EmptyMarker.marker ? GroupHelpers.rememberTextLambda(composer, description, 34) : cachedSemantics, false), 0, 0, primaryColor);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(317244143);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 13:
                composer = (Composer) obj;
                int dirty14 = ComposableArgs.unboxInt(obj2);
                if (ComposableArgs.shouldCompose(composer, dirty14, ComposableArgs.differs(dirty14 & 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-547599001);
                    }
                    // FooterRenderer.render receives the label and 0, with no modifier argument.
                    FooterRenderer.render(composer, this.label, 0);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(13595867);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 14:
                composer = (Composer) obj;
                int dirty15 = ComposableArgs.unboxInt(obj2);
                if (ComposableArgs.shouldCompose(composer, dirty15, ComposeChecks.hasChanges(dirty15))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-1556386146);
                    }
                    // Delegates to showTitleAndIsTracing. The trace end runs only if that call
                    // reports tracing as active.
                    if (showTitleAndIsTracing(composer, this)) {
                        ComposerTracing.endTrace(1072473084);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 15:
                composer = (Composer) obj;
                int dirty16 = ComposableArgs.unboxInt(obj2);
                if (ComposableArgs.shouldCompose(composer, dirty16, ComposableArgs.differs(dirty16 & 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(1397475727);
                    }
                    // The label's text is never shown in this case; only whether it is null
                    // matters. A non-null label selects 2131964852 and a null label selects
                    // 2131964853, each inside its own replace group.
                    int titleRes;
                    if (this.label != null) {
                        composer.startReplaceGroup(511775915);
                        titleRes = 2131964852;
                    } else {
                        composer.startReplaceGroup(511778288);
                        titleRes = 2131964853;
                    }
                    // The chosen id is resolved through ResourceAccess.string with false, and the
                    // result is shown at full width.
                    TextComposable.showTitleText(composer, SizeModifiers.fillMaxWidth, ResourceAccess.string(composer, titleRes, false));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(340796228);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 16:
                composer = (Composer) obj;
                int dirty17 = ComposableArgs.unboxInt(obj2);
                if (ComposableArgs.shouldCompose(composer, dirty17, ComposableArgs.differs(dirty17 & 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-1233714974);
                    }
                    // A null name shows nothing. A non-null name goes to formatString together
                    // with 2131964851, and the result is shown full width in the hint style.
                    String name = this.label;
                    if (name != null) {
                        composer.startReplaceGroup(-743613816);
                        String formatted = ComposeShortcuts.formatString(composer, name, 2131964851);
                        TextComposable.showTextIn(composer, SizeModifiers.fillMaxWidth, ComposeValues.hintStyle(composer), formatted);
                    } else {
                        // The null path starts a group with no content so that endGroupTraced
                        // below closes a group on both paths.
                        composer.startReplaceGroup(-743294268);
                    }
                    // endGroupTraced is given false and returns whether the trace should be ended.
                    if (GroupHelpers.endGroupTraced(composer, false)) {
                        ComposerTracing.endTrace(618825377);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 17:
                composer = (Composer) obj;
                int dirty18 = ComposableArgs.unboxInt(obj2);
                if (ComposableArgs.shouldCompose(composer, dirty18, ComposeChecks.hasChanges(dirty18))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(1151218430);
                    }
                    TextComposable.showColoredText(composer, this.label, ThemeAccess.secondaryColor(composer));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-1874880349);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 18:
                composer = (Composer) obj;
                int dirty19 = ComposableArgs.unboxInt(obj2);
                if (ComposableArgs.shouldCompose(composer, dirty19, ComposeChecks.hasChanges(dirty19))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(1157552552);
                    }
                    // Same call as case 2, but with the tertiary colour instead of the secondary
                    // one.
                    TextComposable.showColoredText(composer, this.label, ThemeAccess.tertiaryColor(composer));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-776990232);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 19:
                composer = (Composer) obj;
                int dirty20 = ComposableArgs.unboxInt(obj2);
                if (ComposableArgs.shouldCompose(composer, dirty20, ComposeChecks.hasChanges(dirty20))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-1109534090);
                    }
                    TextComposable.showColoredText(composer, this.label, ThemeAccess.secondaryColor(composer));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-1760173333);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 20:
                composer = (Composer) obj;
                int dirty21 = ComposableArgs.unboxInt(obj2);
                if (ComposableArgs.shouldCompose(composer, dirty21, ComposeChecks.hasChanges(dirty21))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-579984907);
                    }
                    // The colour comes from the fixed TextColors.titleColor rather than from the
                    // composer.
                    TextComposable.showColored(composer, this.label, TextColors.titleColor);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(1206516496);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 21:
                composer = (Composer) obj;
                int dirty22 = ComposableArgs.unboxInt(obj2);
                if (ComposableArgs.shouldCompose(composer, dirty22, ComposableArgs.differs(dirty22 & 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-420001761);
                    }
                    // Trend row through TdsStatusRows, with the same null, label, 0, 2 argument
                    // shape as case 5.
                    TdsStatusRows.renderTrendRow(composer, null, this.label, 0, 2);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(1011569852);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 22:
                composer = (Composer) obj;
                int dirty23 = ComposableArgs.unboxInt(obj2);
                if (ComposableArgs.shouldCompose(composer, dirty23, ComposableArgs.differs(dirty23 & 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(967958324);
                    }
                    // Builds a row node by hand. The policy, key hash, locals and materialized
                    // modifier are all worked out before startNode, and then update hands them to
                    // the new node.
                    VerticalAlignment verticalAlignment = Alignments.rowVerticalAlignment;
                    // Children are spaced by TdsSpacing.space1_5 and aligned vertically with
                    // rowVerticalAlignment, both passed into rowPolicy.
                    SpacingArrangement spacing = Arrangements.spacedBy(TdsSpacing.space1_5);
                    String liveLabel = this.label;
                    // rowModifier is the empty modifier. It serves as the row's own modifier and,
                    // through iconSize, as the base for the icon's modifier.
                    ModifierCompanion rowModifier = UiModifier.EMPTY;
                    LayoutPolicy rowPolicy = RowLayouts.rowPolicy(spacing, composer, verticalAlignment);
                    // The key hash is read from the composer at this point, before the node
                    // starts.
                    int rowKeyHash = ComposeNodes.currentKeyHash(composer);
                    ComposerRuntime rowRuntime = (ComposerRuntime) composer;
                    LocalsMap rowLocals = ComposerRuntime.currentLocals(rowRuntime);
                    UiModifier materializedRow = ModifierMaterializer.materialize(composer, rowModifier);
                    Function0 rowFactory = NodeFactories.constructor;
                    // Without an applier, reportInvalidApplier runs and then the exception built
                    // by ExceptionFactory is thrown. Nothing after this check runs, and no node is
                    // started.
                    if (rowRuntime.applier == null) {
                        ComposeNodes.reportInvalidApplier();
                        throw ExceptionFactory.createAndThrow();
                    }
                    // Everything emitted between startNode and endNodeAndIsTracing sits inside
                    // this row: the live icon first, then the label. Moving either call outside
                    // that span would take it out of the row.
                    NodeOps.startNode(composer, rowRuntime, rowFactory);
                    NodeUpdater.update(composer, rowPolicy, rowLocals, materializedRow, rowKeyHash);
                    // The live icon painter is tinted with the accent colour. ColorSchemes.current
                    // is read twice, once for the icon and once for the text, so both use the same
                    // accent.
                    IconPainter liveIcon = IconPainters.painterFor(composer, TdsIcons.commentLive, 0, 2, false);
                    long iconTint = ColorSchemes.current(composer).accent;
                    IconDrawer.draw(composer, SizeModifiers.iconSize(rowModifier), liveIcon, iconTint);
                    TextComposable.showStyledColoredText(composer, ThemeValues.liveStyle(composer), liveLabel, ColorSchemes.current(composer).accent);
                    // Ends the row node and reports the tracing state in one call, in place of the
                    // separate isTracingActive check that simpler cases use.
                    if (ComposerTracing.endNodeAndIsTracing(rowRuntime)) {
                        ComposerTracing.endTrace(-616810508);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 23:
                composer = (Composer) obj;
                int dirty24 = ComposableArgs.unboxInt(obj2);
                if (ComposableArgs.shouldCompose(composer, dirty24, ComposeChecks.hasChanges(dirty24))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(773432132);
                    }
                    TextComposable.showHeading(composer, this.label);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(1469191073);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 24:
                composer = (Composer) obj;
                int dirty25 = ComposableArgs.unboxInt(obj2);
                if (ComposableArgs.shouldCompose(composer, dirty25, ComposableArgs.differs(dirty25 & 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(258061840);
                    }
                    // Same hand-built node shape as case 22, with the default layout policy and a
                    // full-width modifier. That modifier is used again for the text inside.
                    SizeModifier linkModifier = SizeModifiers.fillMaxWidth;
                    String linkText = this.label;
                    LayoutPolicy linkPolicy = ComposeShortcuts.defaultLayoutPolicy(composer, 0);
                    int linkKeyHash = ComposeNodes.currentKeyHash(composer);
                    ComposerRuntime linkRuntime = (ComposerRuntime) composer;
                    LocalsMap linkLocals = ComposerRuntime.currentLocals(linkRuntime);
                    UiModifier materializedLink = ModifierMaterializer.materialize(composer, linkModifier);
                    Function0 linkFactory = NodeFactories.constructor;
                    // Same applier guard as case 22: a missing applier throws before any node
                    // starts.
                    if (linkRuntime.applier == null) {
                        ComposeNodes.reportInvalidApplier();
                        throw ExceptionFactory.createAndThrow();
                    }
                    NodeOps.startNode(composer, linkRuntime, linkFactory);
                    NodeUpdater.update(composer, linkPolicy, linkLocals, materializedLink, linkKeyHash);
                    // The node's only child is the label in the link style.
                    TextComposable.showTextIn(composer, linkModifier, TypographyLinks.linkStyle(composer), linkText);
                    if (ComposerTracing.endNodeAndIsTracing(linkRuntime)) {
                        ComposerTracing.endTrace(-1833150858);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 25:
                composer = (Composer) obj;
                int dirty26 = ComposableArgs.unboxInt(obj2);
                if (ComposableArgs.shouldCompose(composer, dirty26, ComposeChecks.hasChanges(dirty26))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-1200535677);
                    }
                    // Body text. Only the composer and the label are passed.
                    TextComposable.showBody(composer, this.label);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-1708294403);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 26:
                composer = (Composer) obj;
                int dirty27 = ComposableArgs.unboxInt(obj2);
                if (ComposableArgs.shouldCompose(composer, dirty27, ComposeChecks.hasChanges(dirty27))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-745243885);
                    }
                    if (showTitleAndIsTracing(composer, this)) {
                        ComposerTracing.endTrace(1506969795);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 27:
                // Unlike the Composer cases, p1 here is an ActionDispatcher and p2 is ignored.
                // checkNotNull fails fast when the dispatcher is null.
                ActionDispatcher dispatcher = (ActionDispatcher) obj;
                NullChecks.checkNotNull(dispatcher);
                // Returns whatever dispatch returns instead of Unit.INSTANCE. The dispatched
                // ActionHandlerLambda carries the label and the literal 70.
                return dispatcher.dispatch(new ActionHandlerLambda(this.label, 70));
            case 28:
                composer = (Composer) obj;
                int dirty28 = ComposableArgs.unboxInt(obj2);
                if (ComposableArgs.shouldCompose(composer, dirty28, ComposeChecks.hasChanges(dirty28))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-696781086);
                    }
                    if (showTitleAndIsTracing(composer, this)) {
                        ComposerTracing.endTrace(927198209);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 29:
                composer = (Composer) obj;
                int dirty29 = ComposableArgs.unboxInt(obj2);
                if (ComposableArgs.shouldCompose(composer, dirty29, ComposeChecks.hasChanges(dirty29))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(1744206088);
                    }
                    if (showTitleAndIsTracing(composer, this)) {
                        ComposerTracing.endTrace(629020197);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 30:
                composer = (Composer) obj;
                int dirty30 = ComposableArgs.unboxInt(obj2);
                if (ComposableArgs.shouldCompose(composer, dirty30, ComposeChecks.hasChanges(dirty30))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-1448392588);
                    }
                    if (showTitleAndIsTracing(composer, this)) {
                        ComposerTracing.endTrace(1978629325);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 31:
                composer = (Composer) obj;
                int dirty31 = ComposableArgs.unboxInt(obj2);
                if (ComposableArgs.shouldCompose(composer, dirty31, ComposableArgs.differs(dirty31 & 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(509028281);
                    }
                    // The box is fixed at a width of 60 on the empty modifier, and no height is
                    // set here.
                    UiModifier boxModifier = SizeModifiers.width(UiModifier.EMPTY, 60.0F);
                    Alignment alignment = Alignments.boxAlignment;
                    String boxText = this.label;
                    // boxPolicy gets boxAlignment and false. The rest of the node setup follows
                    // the same order as case 22.
                    LayoutPolicy boxPolicy = BoxLayouts.boxPolicy(alignment, false);
                    int boxKeyHash = ComposeNodes.currentKeyHash(composer);
                    ComposerRuntime boxRuntime = (ComposerRuntime) composer;
                    LocalsMap boxLocals = ComposerRuntime.currentLocals(boxRuntime);
                    UiModifier materializedBox = ModifierMaterializer.materialize(composer, boxModifier);
                    Function0 boxFactory = NodeFactories.constructor;
                    if (boxRuntime.applier == null) {
                        ComposeNodes.reportInvalidApplier();
                        throw ExceptionFactory.createAndThrow();
                    }
                    NodeOps.startNode(composer, boxRuntime, boxFactory);
                    NodeUpdater.update(composer, boxPolicy, boxLocals, materializedBox, boxKeyHash);
                    // The box's only child is the label in the body style.
                    TextComposable.showPlainText(composer, ThemeAccess.bodyStyle(composer), boxText);
                    if (ComposerTracing.endNodeAndIsTracing(boxRuntime)) {
                        ComposerTracing.endTrace(571621407);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 32:
                composer = (Composer) obj;
                int dirty32 = ComposableArgs.unboxInt(obj2);
                if (ComposableArgs.shouldCompose(composer, dirty32, ComposeChecks.hasChanges(dirty32))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-614617612);
                    }
                    if (showTitleAndIsTracing(composer, this)) {
                        ComposerTracing.endTrace(-104995079);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 33:
                composer = (Composer) obj;
                int dirty33 = ComposableArgs.unboxInt(obj2);
                if (ComposableArgs.shouldCompose(composer, dirty33, ComposeChecks.hasChanges(dirty33))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(1915659093);
                    }
                    // Named text with contentPadding applied to the empty modifier.
                    TextComposable.showNamedText(composer, ThemeScopes.contentPadding(UiModifier.EMPTY), this.label);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(1051057071);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 34:
                composer = (Composer) obj;
                int dirty34 = ComposableArgs.unboxInt(obj2);
                if (ComposableArgs.shouldCompose(composer, dirty34, ComposeChecks.hasChanges(dirty34))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(857911073);
                    }
                    if (showTitleAndIsTracing(composer, this)) {
                        ComposerTracing.endTrace(543558697);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 35:
                composer = (Composer) obj;
                int dirty35 = ComposableArgs.unboxInt(obj2);
                if (ComposableArgs.shouldCompose(composer, dirty35, ComposeChecks.hasChanges(dirty35))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-98535311);
                    }
                    // emphasized derives a style from the secondary style, and the text block gets
                    // space2 horizontal padding.
                    TextStyleSpec emphasizedStyle = ThemeValues.emphasized(ThemeAccess.secondaryStyle(composer));
                    TextComposable.showTextBlock(composer, PaddingModifiers.horizontalPadding(UiModifier.EMPTY, TdsSpacing.space2), emphasizedStyle, this.label);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(1786903861);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 36:
                composer = (Composer) obj;
                int dirty36 = ComposableArgs.unboxInt(obj2);
                if (ComposableArgs.shouldCompose(composer, dirty36, ComposeChecks.hasChanges(dirty36))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-899772685);
                    }
                    if (showTitleAndIsTracing(composer, this)) {
                        ComposerTracing.endTrace(670479229);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 37:
                composer = (Composer) obj;
                int dirty37 = ComposableArgs.unboxInt(obj2);
                if (ComposableArgs.shouldCompose(composer, dirty37, ComposeChecks.hasChanges(dirty37))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-1243535639);
                    }
                    // Padding of 15 on all sides, the body style and the accent colour.
                    TextComposable.showSizedText(composer, PaddingModifiers.paddingAll(UiModifier.EMPTY, 15.0F), ThemeAccess.bodyStyle(composer), this.label, ThemeAccess.accentColor(composer));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-1466774382);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 38:
                composer = (Composer) obj;
                int dirty38 = ComposableArgs.unboxInt(obj2);
                if (ComposableArgs.shouldCompose(composer, dirty38, ComposeChecks.hasChanges(dirty38))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-1567722543);
                    }
                    // The heading is shown only for a non-null label whose length is not 0. An
                    // empty string shows nothing, but " " (length 1) is still shown, unlike case
                    // 1, which rejects blank values.
                    String headingText = this.label;
                    if (headingText != null && headingText.length() != 0) {
                        composer.startReplaceGroup(-856908577);
                        TextComposable.showHeading(composer, headingText);
                    } else {
                        // The skip path starts an empty replace group so the group end below stays
                        // matched.
                        composer.startReplaceGroup(-856769232);
                    }
                    if (GroupHelpers.endReplaceGroupTraced(composer)) {
                        ComposerTracing.endTrace(-290552596);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 39:
                composer = (Composer) obj;
                int dirty39 = ComposableArgs.unboxInt(obj2);
                if (ComposableArgs.shouldCompose(composer, dirty39, ComposeChecks.hasChanges(dirty39))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-792593297);
                    }
                    // Only null is tested here, so an empty label still reaches showHeading,
                    // unlike case 38.
                    String optionalHeading = this.label;
                    if (optionalHeading != null) {
                        composer.startReplaceGroup(-1520906754);
                        TextComposable.showHeading(composer, optionalHeading);
                    } else {
                        composer.startReplaceGroup(-1520764526);
                    }
                    if (GroupHelpers.endReplaceGroupTraced(composer)) {
                        ComposerTracing.endTrace(1657366619);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 40:
                composer = (Composer) obj;
                int dirty40 = ComposableArgs.unboxInt(obj2);
                if (ComposableArgs.shouldCompose(composer, dirty40, ComposeChecks.hasChanges(dirty40))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(431087875);
                    }
                    TextComposable.showHeading(composer, this.label);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-111101247);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 41:
                composer = (Composer) obj;
                int dirty41 = ComposableArgs.unboxInt(obj2);
                if (ComposableArgs.shouldCompose(composer, dirty41, ComposeChecks.hasChanges(dirty41))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-634042491);
                    }
                    SizeModifier spinnerBase = SizeModifiers.fillMaxWidth;
                    String spinnerText = this.label;
                    // The spinner's semantics lambda is cached against the label with the same
                    // rule as case 12, and 108 is passed to rememberTextLambda.
                    boolean spinnerChanged = composer.changed(spinnerText);
                    Object cachedSpinner = composer.rememberedValue();
                    SpinnerComposable.render(composer, ThemeAccess.semanticsModifier(spinnerBase, spinnerChanged || cachedSpinner == EmptyMarker.marker ? GroupHelpers.rememberTextLambda(composer, spinnerText, 108) : cachedSpinner), 0, 0);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-1274803177);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 42:
                composer = (Composer) obj;
                int dirty42 = ComposableArgs.unboxInt(obj2);
                if (ComposableArgs.shouldCompose(composer, dirty42, ComposableArgs.differs(dirty42 & 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-767283769);
                    }
                    SizeModifier progressBase = SizeModifiers.fillMaxWidth;
                    String progressText = this.label;
                    // Same caching rule as case 41, with 110 passed to rememberTextLambda instead.
                    boolean progressChanged = composer.changed(progressText);
                    Object cachedProgress = composer.rememberedValue();
                    // The semantics modifier is wrapped by PaddingModifiers.wrapped before
                    // ProgressComposable.render, which also receives 1, 48 and 0.
                    ProgressComposable.render(composer, PaddingModifiers.wrapped(ThemeAccess.semanticsModifier(progressBase, progressChanged || cachedProgress == EmptyMarker.marker ? GroupHelpers.rememberTextLambda(composer, progressText, 110) : cachedProgress)), 1, 48, 0);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-20940390);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 43:
                // This case is a key function, not a Composer body: p1 must be a boxed int index
                // and p2 a non-null ShoppingCartItem.
                int index = ComposableArgs.unboxInt(obj);
                ShoppingCartItem item = (ShoppingCartItem) obj2;
                NullChecks.checkNotNullValue(item);
                // Index 0 with a non-null label gives "section_start". Index 0 with a null label,
                // or index 3 with item id "a1", gives "item:" plus the id, such as "item:a1". Two
                // items with the same id get the same key.
                if (index == 0 && this.label != null) {
                    return "section_start";
                }
                return Strings.concat("item:", item.id);
            case 44:
                composer = (Composer) obj;
                int dirty43 = ComposableArgs.unboxInt(obj2);
                if (ComposableArgs.shouldCompose(composer, dirty43, ComposeChecks.hasChanges(dirty43))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-88234386);
                    }
                    // The text style is the default text style recoloured with the theme tokens'
                    // primaryText colour.
                    TextStyleSpec captionStyle = TextStyleSpec.withColor(ResourceAccess.defaultTextStyle(composer), ThemeScopes.tokens(composer).primaryText);
                    // symmetricPadding receives 20 and 12 on the empty modifier.
                    TextRows.showText(composer, TypographyAccess.symmetricPadding(UiModifier.EMPTY, 20.0F, 12.0F), captionStyle, this.label);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(1696323302);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 45:
                composer = (Composer) obj;
                int dirty44 = ComposableArgs.unboxInt(obj2);
                if (ComposableArgs.shouldCompose(composer, dirty44, ComposableArgs.differs(dirty44 & 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(1746416760);
                    }
                    // Cases 45, 53 and 54 share this body apart from their trace literals.
                    ComposeWidgets.Text(composer, null, this.label, 0, 2);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(1004696685);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 46:
                composer = (Composer) obj;
                int dirty45 = ComposableArgs.unboxInt(obj2);
                if (ComposableArgs.shouldCompose(composer, dirty45, ComposeChecks.hasChanges(dirty45))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(1290797826);
                    }
                    String buttonLabel = this.label;
                    // The button gets fullWidth padding, two null slots and the label, plus the
                    // literals 3120, 116 and true, passed as they stand.
                    ButtonComposable.renderButton(composer, PaddingModifiers.fullWidth(UiModifier.EMPTY), null, null, buttonLabel, 3120, 116, true);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-2091253914);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 47:
                composer = (Composer) obj;
                int dirty46 = ComposableArgs.unboxInt(obj2);
                if (ComposableArgs.shouldCompose(composer, dirty46, SkipChecks.notSkippable(dirty46 & 3))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(1705362036);
                    }
                    // The height comes from the theme tokens' mediaHeight, applied on top of
                    // fillMaxSize.
                    UiModifier mediaModifier = ThemeAccess.withHeight(SizeModifiers.fillMaxSize, ThemeScopes.tokens(composer).mediaHeight);
                    String mediaUrl = this.label;
                    boolean mediaUrlChanged = composer.changed(mediaUrl);
                    Object cachedFlag = composer.rememberedValue();
                    // The flag is cached against the url. A new label, or the first composition,
                    // creates a fresh flag through mutableFlag(false), so a flag set for an
                    // earlier url does not carry over to a new one.
                    MutableState flagState = (MutableState) (mediaUrlChanged || cachedFlag == EmptyMarker.marker ? ComposeValues.mutableFlag(composer, false) : cachedFlag);
                    // The placeholder is shown when there is no url or the flag is set.
                    if (mediaUrl != null && !ComposeChecks.isSet(flagState)) {
                        // The image path opens its group through startGroupAndGet, which also
                        // returns the MediaImageComposables used to render.
                        MediaImageComposables mediaImages = ComposableInstances.startGroupAndGet(composer, -1490579556);
                        ImageScale mediaScale = ImageScales.alternateScale;
                        boolean stateChanged = composer.changed(flagState);
                        Object cachedAction = composer.rememberedValue();
                        // The action passed to renderImage is cached against flagState and rebuilt
                        // by rememberStateAction when that state object changes. 3120 is passed
                        // through unchanged.
                        mediaImages.renderImage(composer, mediaModifier, mediaScale, mediaUrl, null, (Function0) (stateChanged || cachedAction == EmptyMarker.marker ? GroupHelpers.rememberStateAction(composer, flagState, 526) : cachedAction), 3120);
                    } else {
                        // The placeholder path opens its own replace group, and endGroupTraced
                        // below closes whichever group was opened.
                        composer.startReplaceGroup(-1490653739);
                        ImagePlaceholder.render(composer, mediaModifier, 0, 0);
                    }
                    if (GroupHelpers.endGroupTraced(composer, false)) {
                        ComposerTracing.endTrace(1586415692);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 48:
                // Both values must be non-null. In this case p1 and p2 are the two format
                // arguments, not a Composer and flags.
                ArgumentChecks.checkBothNotNull(obj, obj2);
                // With a label of "%s of %s" and the values 3 and 10, the result is "3 of 10". A
                // pattern that needs a third argument makes String.format throw
                // MissingFormatArgumentException, and any extra arguments are ignored.
                return String.format(this.label, Arrays.copyOf(new Object[]{obj, obj2}, 2));
            case 49:
                // Missing values are shown as a dash.
                String format = this.label;
                // For example, the label "%s/%s" with p1 null and p2 5 gives "—/5".
                Object[] args = new Object[2];
                if (obj == null) {
                    obj = "—";
                }
                args[0] = obj;
                args[1] = obj2 == null ? "—" : obj2;
                // The same String.format rules as case 48 apply once both nulls have been
                // replaced.
                return String.format(format, Arrays.copyOf(args, 2));
            case 50:
                composer = (Composer) obj;
                int dirty47 = ComposableArgs.unboxInt(obj2);
                if (ComposableArgs.shouldCompose(composer, dirty47, ComposeChecks.hasChanges(dirty47))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-172354320);
                    }
                    String iconName = this.label;
                    Map iconMap = IconRegistry.icons;
                    // The label is treated as an icon name and checked as a non-null parameter
                    // before the lookup.
                    NullChecks.checkNotNullParameter(iconName, 0);
                    Map registeredIcons = IconRegistry.icons;
                    // IconLocals.current is read, inside its own keyed group, only when
                    // IconRegistry.icons has no entry for the name. A name that is present takes
                    // the empty group instead.
                    if (iconMap.get(iconName) == null) {
                        composer.startReplaceGroup(-169618692);
                        CompositionLocalReader.read(IconLocals.current, (ComposerRuntime) composer);
                        GroupHelpers.endKeyedGroup(composer, -169618693, false);
                    } else {
                        composer.startReplaceGroup(-169588560);
                    }
                    // Ends the group from whichever branch ran and keeps the composer as a runtime
                    // for the later group ends.
                    ComposerRuntime iconRuntime = ThemeAccess.endGroupAsRuntime(composer, false);
                    composer.startReplaceGroup(-169343412);
                    registeredIcons.get(iconName);
                    ModifierCompanion iconModifier = UiModifier.EMPTY;
                    TextStyleSpec glyphStyle = ThemeScopes.typography(composer).labelSmall;
                    composer.startReplaceGroup(825835514);
                    // Group 825835514 is started and then ended right away on iconRuntime, before
                    // the glyph renders.
                    ComposerRuntime.endGroup(iconRuntime, false);
                    long fontSize = ThemeValues.iconFontSize();
                    // The glyph style is labelSmall from the typography, given the default font
                    // family and iconFontSize. The icon name is passed as the text, tinted with
                    // the primaryText token, together with the literal 32768.
                    IconGlyph.render(composer, iconModifier, null, TextStyleSpec.withFont(glyphStyle, FontFamilies.defaultFamily, fontSize), iconName, 32768, 0, ThemeScopes.tokens(composer).primaryText);
                    // Ends the -169343412 group and reports tracing in one call.
                    if (ComposerTracing.endGroupAndIsTracing(iconRuntime, false)) {
                        ComposerTracing.endTrace(499051277);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 51:
                composer = (Composer) obj;
                int dirty48 = ComposableArgs.unboxInt(obj2);
                if (ComposableArgs.shouldCompose(composer, dirty48, ComposeChecks.hasChanges(dirty48))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(274419626);
                    }
                    // Caption with standard padding on the empty modifier. Case 55 does the same.
                    ComposeWidgets.Caption(composer, PaddingModifiers.standardPadding(UiModifier.EMPTY), this.label);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(1317403580);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 52:
                composer = (Composer) obj;
                int dirty49 = ComposableArgs.unboxInt(obj2);
                if (ComposableArgs.shouldCompose(composer, dirty49, ComposableArgs.differs(dirty49 & 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-997652519);
                    }
                    // HatchCardRenderer.TextLine gets the same null, label, 0, 2 arguments as case
                    // 5.
                    HatchCardRenderer.TextLine(composer, null, this.label, 0, 2);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-1821134127);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 53:
                composer = (Composer) obj;
                int dirty50 = ComposableArgs.unboxInt(obj2);
                if (ComposableArgs.shouldCompose(composer, dirty50, ComposableArgs.differs(dirty50 & 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-941524483);
                    }
                    ComposeWidgets.Text(composer, null, this.label, 0, 2);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-465257541);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 54:
                composer = (Composer) obj;
                int dirty51 = ComposableArgs.unboxInt(obj2);
                if (ComposableArgs.shouldCompose(composer, dirty51, ComposableArgs.differs(dirty51 & 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(409595536);
                    }
                    ComposeWidgets.Text(composer, null, this.label, 0, 2);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-1204371540);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 55:
                composer = (Composer) obj;
                int dirty52 = ComposableArgs.unboxInt(obj2);
                if (ComposableArgs.shouldCompose(composer, dirty52, ComposeChecks.hasChanges(dirty52))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(945663663);
                    }
                    String caption = this.label;
                    ComposeWidgets.Caption(composer, PaddingModifiers.standardPadding(UiModifier.EMPTY), caption);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-293753277);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 56:
                composer = (Composer) obj;
                int dirty53 = ComposableArgs.unboxInt(obj2);
                if (ComposableArgs.shouldCompose(composer, dirty53, ComposableArgs.differs(dirty53 & 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(963881479);
                    }
                    // Header through TdsHeaderComponents, with the same argument shape as case 5.
                    TdsHeaderComponents.render(composer, null, this.label, 0, 2);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-1303419680);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 57:
                composer = (Composer) obj;
                int dirty54 = ComposableArgs.unboxInt(obj2);
                if (ComposableArgs.shouldCompose(composer, dirty54, ComposableArgs.differs(dirty54 & 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(1280990081);
                    }
                    // Label through LabelComposable.showLabel, with the same argument shape as
                    // case 5.
                    LabelComposable.showLabel(composer, null, this.label, 0, 2);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTrace(-109370759);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // Any switching_field outside 0 to 57 returns null, not Unit.INSTANCE, so callers
                // that expect Unit must not build such an instance.
                return null;
        }
    }
}
