/*
 * Shows a notice as a scrollable column: a row with a bold label and an icon, then text built from
 * an HTML string resource. renderFediverseNotice reads the user session from a composition local
 * and gets a NoticeViewModel from the current store owner. It observes the view model's state to
 * pick the resource, the format argument and the label, and converts the HTML into styled text
 * that is rebuilt only when the string changes. renderFediverseIcon draws the label row. Both
 * store a block on the restart scope that can repeat the call with the same arguments.
 */
package app.ui;

import android.text.Html;
import android.text.Spanned;
import android.text.style.StyleSpan;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;

public abstract class FediverseComposablesKt {
    /**
     * Slots are str at 0x6 and modifier at 0x30. There is no default mask, so modifier is always
     * the caller's.
     */
    public static final void renderFediverseIcon(UiComposer composer, UiModifier modifier, String str, int i) {
        composer.startRestartGroup(520191977);
        int i2;
        if ((i & 6) == 0) {
            i2 = i | ChangeHelpers.changedBits4(composer, str);
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            i2 |= ChangeHelpers.changedBits32(composer, modifier);
        }
        // (i2 & 0x13) equals 18 only when bits 0x2 and 0x10 are set and bit 0 is clear; otherwise
        // the body runs.
        if (GroupHelpers.shouldCompose(composer, i2, GroupHelpers.differs(i2 & 0x13, 18))) {
            if (TraceHelpers.isTraceInProgress()) {
                TraceHelpers.traceEventStart(-1752455708);
            }
            UiModifier rowModifier = UiHelpers.fillWidth(modifier);
            LayoutPolicy policy = ComposeUtils.rowPolicy(composer, 0);
            int keyHash = CompositionKeys.keyHash(composer);
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            LocalMap localMap = UiComposerImpl.currentLocalMap(composerImpl);
            UiModifier materialized = ModifierChain.materialize(composer, rowModifier);
            Function0 constructor = NodeOps.CONSTRUCTOR;
            if (composerImpl.applier == null) {
                CompositionKeys.reportInvalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            NodeHelper.createOrReuse(composer, composerImpl, constructor);
            NodeUpdater.update(composer, policy, localMap, materialized, keyHash);
            RowScopeHolder rowScope = RowScopeHolder.INSTANCE;
            ModifierCompanion companion = UiModifier.Companion;
            // The text takes the row's remaining width and is aligned with Alignments.CENTER, so
            // the icon follows it at the end.
            UiModifier weighted = rowScope.weighted(companion);
            UiModifier aligned = rowScope.align(Alignments.CENTER, weighted);
            Object remembered = composer.rememberedValue();
            // The semantics block is built only when nothing is remembered and is never rebuilt
            // afterwards.
            UiModifier textModifier = ThemeHelpers.semantics(aligned,
                    remembered == EmptyMarker.Empty ? ComposeUtils.rememberSemantics(composer, 187) : remembered, false);
            long color = TextColors.defaultColor();
            // i2 & 0xe forwards str's slot as the text's first slot.
            TextViews.weightedText(composer, textModifier, null, FontWeights.BOLD, str, i2 & 0xe | 0x30c00, 65492, 0L, color);
            IconPainter painter = PainterResources.painterResource(composer, R.drawable.barcelona_fediverse_outline_44, 0, false);
            // The icon is a square of size space11, tinted with the primary colour.
            ViewHelpers.icon(composer, SizeModifiers.square(companion, TdsSpacing.space11), painter, ThemeHelpers.primaryColor(composer));
            if (TraceHelpers.endRowAndCheckTrace(composerImpl)) {
                TraceHelpers.traceEventEnd(931276356);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            ScopeBlocks.setFediverseIconBlock(scopeUpdate, modifier, str, i, 30);
        }
    }

    /**
     * Slots are str at 0x6 and modifier at 0x30, and bit 2 of i2 means modifier was left out. str
     * is checked before the restart group opens.
     */
    public static final void renderFediverseNotice(UiComposer composer, UiModifier modifier, String str, int i, int i2) {
        UiModifier modifier2 = modifier;
        Checks.checkParameter(str, 0);
        composer.startRestartGroup(-911785062);
        int i3;
        if ((i & 6) == 0) {
            i3 = ChangeHelpers.changedBits4(composer, str) | i;
        } else {
            i3 = i;
        }
        int defaultModifier = i2 & 2;
        if (defaultModifier != 0) {
            i3 |= 0x30;
        } else if ((i & 0x30) == 0) {
            i3 |= ChangeHelpers.changedBits32(composer, modifier);
        }
        if (GroupHelpers.shouldCompose(composer, i3, GroupHelpers.differs(i3 & 0x13, 18))) {
            if (defaultModifier != 0) {
                modifier2 = UiModifier.Companion;
            }
            if (TraceHelpers.isTraceInProgress()) {
                TraceHelpers.traceEventStart(1503266059);
            }
            CompositionLocalKey sessionKey = SessionLocals.USER_SESSION;
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            // The session comes from the USER_SESSION composition local and is checked before use.
            UserSession session = ParamHelpers.currentSession(sessionKey, composerImpl);
            Checks.checkParameter(session, 1);
            // str and the session go into the factory that ViewModels.get receives along with the
            // owner.
            NoticeViewModelFactory factory = new NoticeViewModelFactory();
            factory.text = str;
            factory.session = session;
            StoreOwner owner = ComposeUtils.currentOwner(composer);
            // Without a store owner no view model can be looked up, so this throws.
            if (owner == null) {
                throw ThemeHelpers.missingOwner();
            }
            NoticeViewModel viewModel = (NoticeViewModel) ViewModels.get(factory, owner, FlagHelpers.defaultExtras(owner), null,
                    ClassHelpers.kotlinClass(NoticeViewModel.class));
            ScrollPosition scroll = ScrollHelpers.rememberScroll(composer, 0, 1);
            ObservedState observed = FlowStates.collectAsState(composer, null, null, viewModel.state, 0, 7);
            // useAlternateText picks between two string resources, and formatArg fills the one
            // that is chosen.
            int resId = ((NoticeState) observed.getValue()).useAlternateText ? 2131953987 : 2131953986;
            String html = ComposeUtils.stringResource(composer, ((NoticeState) observed.getValue()).formatArg, resId);
            // The styled text is rebuilt only when the formatted HTML differs from the last
            // composition or nothing is remembered yet.
            boolean changed = composer.changedObject(html);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == EmptyMarker.Empty) {
                SpanMode spanMode = SpanMode.DEFAULT;
                Checks.checkParameter(html, 0);
                TextBuilder builder = ComposeUtils.newAnnotatedBuilder();
                Spanned spanned = Html.fromHtml(html, 63);
                Checks.checkNotNull(spanned);
                // The builder starts empty and receives the whole plain text, so span offsets from
                // spanned also index the builder's text. For example, <b>Hi</b> there gives Hi
                // there with bold from 0 to 2.
                builder.append(spanned.toString());
                Object[] spans = spanned.getSpans(0, spanned.length(), Object.class);
                Checks.checkNotNull(spans);
                // Bold, italic and bold-italic HTML spans become span styles on the same range
                for (Object span : spans) {
                    int spanStart = spanned.getSpanStart(span);
                    int spanEnd = spanned.getSpanEnd(span);
                    if (span instanceof StyleSpan) {
                        int style = ((StyleSpan) span).getStyle();
                        SpanStyleSpec spanStyle;
                        // Style 1 gives bold weight, 2 gives an italic slant and 3 gives both. Any
                        // other StyleSpan style, and any span of another class, adds no style.
                        if (style != 1) {
                            if (style != 2) {
                                if (style != 3) {
                                    continue;
                                }
                                FontWeights weight = FontWeights.BOLD;
                                FontSlant slant = new FontSlant(1);
                                long color = ColorValues.UNSPECIFIED;
                                long unit = TextUnits.UNSPECIFIED;
                                spanStyle = new SpanStyleSpec(null, null, slant, null, weight, null, null, null, null, null, color, unit, unit, color);
                            } else {
                                FontSlant slant = new FontSlant(1);
                                long color = ColorValues.UNSPECIFIED;
                                long unit = TextUnits.UNSPECIFIED;
                                spanStyle = new SpanStyleSpec(null, null, slant, null, null, null, null, null, null, null, color, unit, unit, color);
                            }
                        } else {
                            FontWeights weight = FontWeights.BOLD;
                            long color = ColorValues.UNSPECIFIED;
                            long unit;
                            long unit2 = unit = TextUnits.UNSPECIFIED;
                            spanStyle = new SpanStyleSpec(null, null, null, null, weight, null, null, null, null, null, color, unit2, unit, color);
                        }
                        builder.addStyle(spanStyle, spanStart, spanEnd);
                    }
                }
                remembered = LayoutHelpers.buildAndRemember(composer, builder);
            }
            StyledText styledText = (StyledText) remembered;
            // The column is made vertically scrollable with the remembered scroll position, on top
            // of withInsets applied to modifier2.
            UiModifier columnModifier = ScrollHelpers.verticalScroll(scroll, ModifierHelpers.withInsets(composer, modifier2), true);
            LayoutPolicy policy = ComposeUtils.columnPolicy(composer, 0);
            int keyHash = CompositionKeys.keyHash(composer);
            LocalMap localMap = UiComposerImpl.currentLocalMap(composerImpl);
            UiModifier materialized = ModifierChain.materialize(composer, columnModifier);
            Function0 constructor = NodeOps.CONSTRUCTOR;
            if (composerImpl.applier == null) {
                CompositionKeys.reportInvalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            NodeHelper.createOrReuse(composer, composerImpl, constructor);
            NodeUpdater.update(composer, policy, localMap, materialized, keyHash);
            ColumnScopeHolder columnScope = ColumnScopeHolder.INSTANCE;
            String label = ((NoticeState) observed.getValue()).label;
            ModifierCompanion companion = UiModifier.Companion;
            // Mask 48 fills the 0x30 slot, so renderFediverseIcon does not ask the composer about
            // its modifier. It still checks label, because label's 0x6 slot is zero.
            renderFediverseIcon(composer, SizeModifiers.FILL_WIDTH, label, 48);
            // The styled text fills the width, is centred in the column and is drawn in the
            // content colour.
            TextViews.annotatedText(composer, LayoutHelpers.centered(columnScope, UiHelpers.fillWidth(companion)), styledText, null, 131064,
                    ThemeHelpers.contentColor(composer));
            if (TraceHelpers.endNodeAndCheckTrace(composerImpl, true)) {
                TraceHelpers.traceEventEnd(-886667975);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // This stores a block built from the original arguments on the scope for a repeat of
            // this call.
            scopeUpdate.block = StateHelpers.noticeBlock(modifier2, str, i, i2, 50);
        }
    }
}
