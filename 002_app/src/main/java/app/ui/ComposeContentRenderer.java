/*
 * Renders one of many small Compose UI pieces, chosen by a case index fixed at construction, for a
 * single captured object, all behind one three-argument function. The composition runtime calls
 * invoke with a scope, the composer and a packed change mask. Every branch first decides from that
 * mask whether to compose; if not, it calls skipToGroupEnd so the composer reuses the previous
 * output. When composing, a branch opens a trace section if tracing is active, casts the captured
 * object to the type it expects, builds modifiers and styles, and calls a text, button, icon or
 * layout composable. Several branches reuse callbacks or semantics blocks across recompositions by
 * checking the composer's remembered slot against ComposerSentinel.EMPTY.
 */
package app.ui;

import android.content.res.Resources;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.messaging.basketball.ui.BasketballConfig;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Composable content lambdas; {@link #caseIndex} selects which content is rendered
 * for the value held in {@link #captured}.
 */
public final class ComposeContentRenderer extends LambdaBase implements Function3 {
    /**
     * Selects the switch branch in invoke; 0 through 26 each have their own case, and any other
     * value, including negatives, falls through to the default branch.
     */
    public final int caseIndex;
    /**
     * The one data object the chosen branch reads; its expected type changes with caseIndex (a
     * HeaderText for 0, a UserSession for 13, a MutableState for 21, a Function0 for 12, 23 and
     * 25, and so on), and a mismatched type fails with ClassCastException at the cast inside that
     * branch.
     */
    public final Object captured;

    /**
     * Both values are stored once and never reassigned, so an instance always renders the same
     * kind of content; a different piece of UI needs a new instance with a different index.
     */
    public ComposeContentRenderer(Object obj, int i) {
        // Passes an arity of 3 to LambdaBase, matching the three parameters of invoke.
        super(3);
        this.caseIndex = i;
        this.captured = obj;
    }

    /**
     * Takes the lambda's scope, the composer and the change mask as untyped Objects; branches that
     * ignore the scope still pass it to RenderChecks.needsRender, while cases 5, 6, 17 and 21 cast
     * it to a modifier, row scope or content scope and fold its change state into the mask.
     */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        UiComposer composer;
        int traceKey;
        // Each case is self-contained: it converts changedArg to an int, calls shouldRender, and
        // then either draws inside a traceStart/traceEnd pair or calls skipToGroupEnd, ending with
        // break so control reaches the shared return.
        switch (caseIndex) {
            case 0:
                {
                    composer = (UiComposer) composerArg;
                    int changed = ComposeHelpers.toInt(changedArg);
                    // shouldRender receives both the raw mask and a scope-aware render check; when
                    // it returns false, skipToGroupEnd below keeps the previously composed header
                    // instead of rebuilding it.
                    if (ComposeHelpers.shouldRender(composer, changed, RenderChecks.needsRender(changed, scope))) {
                        // Tracing is opened and closed only while a trace is in progress, so the
                        // start and end calls stay paired; the numeric keys are opaque identifiers
                        // passed straight through.
                        if (ComposeTracing.isTraceInProgress()) {
                            ComposeTracing.traceStart(779265817);
                        }
                        // The header text is looked up from HeaderText.textRes on each
                        // composition, so a locale or configuration change is picked up on the
                        // next recomposition.
                        String text = StringResources.get(composer, ((HeaderText) captured).textRes);
                        TextStyleSpec style = ThemeHelpers.headlineStyle(composer);
                        // A uniform 14.0F padding surrounds the header text, which uses the
                        // theme's headline style.
                        TextComposables.headerText(composer, PaddingModifiers.padding(UiModifier.COMPANION, 14.0F), style, text);
                        if (ComposeTracing.isTraceInProgress()) {
                            traceKey = 1215319353;
                            ComposeTracing.traceEnd(traceKey);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            case 1:
                {
                    composer = (UiComposer) composerArg;
                    int changed = ComposeHelpers.toInt(changedArg);
                    if (ComposeHelpers.shouldRender(composer, changed, RenderChecks.needsRender(changed, scope))) {
                        if (ComposeTracing.isTraceInProgress()) {
                            ComposeTracing.traceStart(-2012810369);
                        }
                        // Reads the title through ComposeHelpers.requireValue before the cast,
                        // unlike case 0, which casts captured directly.
                        String text = ((InfoTextData) ComposeHelpers.requireValue(captured)).title;
                        TextStyleSpec style = ExtraStyles.titleStyle(composer);
                        BaseModifier base = SizeModifiers.BASE;
                        float space4 = TdsSpacing.space4;
                        // space4 is passed for both start and end and space2 for top, giving
                        // symmetric horizontal padding above the title.
                        TextComposables.titleText(composer, PaddingModifiers.paddingStartTopEnd(base, space4, TdsSpacing.space2, space4), style, text);
                        if (ComposeTracing.isTraceInProgress()) {
                            traceKey = -1996851909;
                            ComposeTracing.traceEnd(traceKey);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            case 2:
                {
                    composer = (UiComposer) composerArg;
                    int changed = ComposeHelpers.toInt(changedArg);
                    if (ComposeHelpers.shouldRender(composer, changed, RenderChecks.needsRender(changed, scope))) {
                        if (ComposeTracing.isTraceInProgress()) {
                            ComposeTracing.traceStart(-1102575621);
                        }
                        // Uses the same InfoTextData as case 1 but shows its description in body
                        // style with the secondary color.
                        String text = ((InfoTextData) ComposeHelpers.requireValue(captured)).description;
                        TextStyleSpec style = ThemeHelpers.bodyStyle(composer);
                        long color = ThemeHelpers.secondaryColor(composer);
                        BaseModifier base = SizeModifiers.BASE;
                        float space4 = TdsSpacing.space4;
                        float space2 = TdsSpacing.space2;
                        // paddingEach receives space4, space2, space4, space2, so opposite sides
                        // get equal padding.
                        TextComposables.coloredText(composer, PaddingModifiers.paddingEach(base, space4, space2, space4, space2), style, text, color);
                        if (ComposeTracing.isTraceInProgress()) {
                            traceKey = -1893510412;
                            ComposeTracing.traceEnd(traceKey);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            case 3:
                {
                    composer = (UiComposer) composerArg;
                    int changed = ComposeHelpers.toInt(changedArg);
                    // Masks the change bits with 0x11 (17) and compares with 16: for changed = 16
                    // the masked value is 16, the check is false and the decision rests on
                    // shouldRender; for changed = 17 or 1 the masked value differs from 16 and the
                    // check is true.
                    if (ComposeHelpers.shouldRender(composer, changed, ComposeHelpers.notEqual(changed & 0x11, 16))) {
                        if (ComposeTracing.isTraceInProgress()) {
                            ComposeTracing.traceStart(-1953373367);
                        }
                        Object key = captured;
                        // The composer is asked whether captured changed since the last
                        // composition, then for its remembered slot; these calls read composer
                        // state in order, so dropping or reordering them shifts which slot later
                        // calls see.
                        boolean invalid = composer.changed(key);
                        Object cached = composer.rememberedValue();
                        // A new callback is made and remembered only when the key changed or the
                        // slot is still EMPTY; otherwise the cached callback is reused, so
                        // ActionRow sees a stable action across recompositions.
                        Function0 action = (Function0) (BoundCallable) (invalid || cached == ComposerSentinel.EMPTY ? CallbackFactory.remember(composer, key, 46) : cached);
                        // The row height comes from ContentDimensions.ROW_HEIGHT, while case 4
                        // uses a fixed 96.0F; the trailing 48 and 0 are flags passed on unchanged.
                        ActionRow.render(composer, ComposeUtils.height(SizeModifiers.BASE, ContentDimensions.ROW_HEIGHT), action, 48, 0);
                        if (ComposeTracing.isTraceInProgress()) {
                            traceKey = -1015327591;
                            ComposeTracing.traceEnd(traceKey);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            case 4:
                {
                    composer = (UiComposer) composerArg;
                    int changed = ComposeHelpers.toInt(changedArg);
                    if (ComposeHelpers.shouldRender(composer, changed, ComposeHelpers.notEqual(changed & 0x11, 16))) {
                        if (ComposeTracing.isTraceInProgress()) {
                            ComposeTracing.traceStart(-1877733823);
                        }
                        Object key = captured;
                        boolean invalid = composer.changed(key);
                        Object cached = composer.rememberedValue();
                        // Same remember-or-reuse pattern as case 3, but the factory gets 48
                        // instead of 46, so the two cases build different callbacks for the same
                        // captured key.
                        Function0 action = (Function0) (BoundCallable) (invalid || cached == ComposerSentinel.EMPTY ? CallbackFactory.remember(composer, key, 48) : cached);
                        ActionRow.render(composer, ComposeUtils.height(SizeModifiers.BASE, 96.0F), action, 48, 0);
                        if (ComposeTracing.isTraceInProgress()) {
                            traceKey = 1511642492;
                            ComposeTracing.traceEnd(traceKey);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            case 5:
                {
                    // Here the scope is the modifier supplied by the caller, and it becomes the
                    // modifier of the icon.
                    UiModifier modifier = (UiModifier) scope;
                    composer = (UiComposer) composerArg;
                    // toIntChecked is given the modifier along with the raw mask, unlike the plain
                    // toInt used by most other cases.
                    int changed = ArgumentChecks.toIntChecked(changedArg, modifier);
                    // When the low bits 0x6 of the mask are zero, the caller passed no change
                    // state for the modifier, so the composer computes it; for example changed = 0
                    // gets its bits from changedBits, while changed = 4 is kept as is.
                    if ((changed & 6) == 0) {
                        changed |= ChangeFlags.changedBits(composer, modifier);
                    }
                    if (ComposeHelpers.shouldRender(composer, changed, ChangeFlags.shouldCompose(changed))) {
                        if (ComposeTracing.isTraceInProgress()) {
                            ComposeTracing.traceStart(1817996787);
                        }
                        // changed << 3 & 0x70 moves the modifier's change bits up into the
                        // callee's parameter slot: changed = 4 gives 32, changed = 6 gives 48; the
                        // icon size is 24.0F converted to pixels with the composer's current
                        // density.
                        TextComposables.icon(composer, modifier, ((IconContent) captured).icon, changed << 3 & 0x70, ComposeAccessors.density(composer).toPx(24.0F));
                        if (ComposeTracing.isTraceInProgress()) {
                            traceKey = -1620433050;
                            ComposeTracing.traceEnd(traceKey);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            case 6:
                {
                    UiModifier modifier = (UiModifier) scope;
                    composer = (UiComposer) composerArg;
                    int changed = ComposeHelpers.toInt(changedArg);
                    // The modifier is null-checked before its change bits are computed or used.
                    NullChecks.checkParameter(modifier, 0);
                    if ((changed & 6) == 0) {
                        changed |= ChangeFlags.changedBits(composer, modifier);
                    }
                    if (ComposeHelpers.shouldRender(composer, changed, ChangeFlags.shouldCompose(changed))) {
                        if (ComposeTracing.isTraceInProgress()) {
                            ComposeTracing.traceStart(-1273177223);
                        }
                        // changed << 6 & 0x380 | 0x30 forwards the modifier's bits to the avatar
                        // call and always sets 0x30; for changed = 4 this is 256 | 48 = 304, and
                        // the avatar is drawn at 32.0F.
                        AvatarViews.render(composer, modifier, ((AvatarContent) captured).avatar, 32.0F, changed << 6 & 0x380 | 0x30, 0);
                        if (ComposeTracing.isTraceInProgress()) {
                            traceKey = 239615681;
                            ComposeTracing.traceEnd(traceKey);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            case 7:
                {
                    composer = (UiComposer) composerArg;
                    int changed = ComposeHelpers.toInt(changedArg);
                    if (ComposeHelpers.shouldRender(composer, changed, RenderChecks.needsRender(changed, scope))) {
                        if (ComposeTracing.isTraceInProgress()) {
                            ComposeTracing.traceStart(2118689145);
                        }
                        // The enabled flag of ToggleStateData chooses between two string resource
                        // ids; flipping the flag changes only the text, not the styling or
                        // padding.
                        String text = StringResources.get(composer, ((ToggleStateData) ComposeHelpers.requireValue(captured)).enabled ? 2131956821 : 2131956820);
                        TextStyleSpec style = ThemeHelpers.headlineStyle(composer);
                        TextComposables.subtitleText(composer, PaddingModifiers.paddingHorizontal(UiModifier.COMPANION, TdsSpacing.space4), style, text);
                        if (ComposeTracing.isTraceInProgress()) {
                            traceKey = -1564159823;
                            ComposeTracing.traceEnd(traceKey);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            case 8:
                {
                    composer = (UiComposer) composerArg;
                    int changed = ComposeHelpers.toInt(changedArg);
                    if (ComposeHelpers.shouldRender(composer, changed, RenderChecks.needsRender(changed, scope))) {
                        if (ComposeTracing.isTraceInProgress()) {
                            ComposeTracing.traceStart(245987233);
                        }
                        // Same enabled-driven choice as case 7 but between a second pair of
                        // resources, drawn in body style and secondary color with the default
                        // modifier.
                        String text = StringResources.get(composer, ((ToggleStateData) ComposeHelpers.requireValue(captured)).enabled ? 2131956819 : 2131956818);
                        TextStyleSpec style = ThemeHelpers.bodyStyle(composer);
                        long color = ThemeHelpers.secondaryColor(composer);
                        TextComposables.coloredText(composer, ExtraStyles.defaultModifier(UiModifier.COMPANION), style, text, color);
                        if (ComposeTracing.isTraceInProgress()) {
                            traceKey = -979507569;
                            ComposeTracing.traceEnd(traceKey);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            case 9:
                {
                    composer = (UiComposer) composerArg;
                    int changed = ComposeHelpers.toInt(changedArg);
                    if (ComposeHelpers.shouldRender(composer, changed, RenderChecks.needsRender(changed, scope))) {
                        if (ComposeTracing.isTraceInProgress()) {
                            ComposeTracing.traceStart(-1071928680);
                        }
                        // The text style is the largeStyle of the current typography rather than a
                        // theme helper style.
                        TextStyleSpec style = TypographyProvider.current(composer).largeStyle;
                        // Horizontal padding is ballSize() / 1.6 * 0.8 * 0.6, which equals 0.3
                        // times the ball size; for a ball size of 40 this is 25, then 20, then 12.
                        TextComposables.emojiText(composer, PaddingModifiers.paddingHorizontal(SizeModifiers.BASE, ((BasketballConfig) captured).ballSize() / 1.6F * 0.8F * 0.6F), style,
                                "\ud83d\udc4d", 6);
                        if (ComposeTracing.isTraceInProgress()) {
                            traceKey = 198557132;
                            ComposeTracing.traceEnd(traceKey);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            case 10:
                {
                    composer = (UiComposer) composerArg;
                    int changed = ComposeHelpers.toInt(changedArg);
                    if (ComposeHelpers.shouldRender(composer, changed, RenderChecks.needsRender(changed, scope))) {
                        if (ComposeTracing.isTraceInProgress()) {
                            ComposeTracing.traceStart(-2054417195);
                        }
                        // LabeledItem.label.textRes is resolved through the composer, and the same
                        // field also feeds cases 11 and 20.
                        String text = StringResources.get(composer, ((LabeledItem) captured).label.textRes);
                        TextStyleSpec style = ThemeHelpers.emphasisStyle(composer);
                        long color = ThemeHelpers.secondaryColor(composer);
                        // A small font size overrides the size in the emphasis style, and the text
                        // uses the secondary color with space2 padding.
                        long fontSize = TextUnits.small();
                        TextComposables.sizedText(composer, PaddingModifiers.padding(UiModifier.COMPANION, TdsSpacing.space2), style, text, color, fontSize);
                        if (ComposeTracing.isTraceInProgress()) {
                            traceKey = -1521759862;
                            ComposeTracing.traceEnd(traceKey);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            case 11:
                {
                    composer = (UiComposer) composerArg;
                    int changed = ComposeHelpers.toInt(changedArg);
                    if (ComposeHelpers.shouldRender(composer, changed, ComposeHelpers.notEqual(changed & 0x11, 16))) {
                        if (ComposeTracing.isTraceInProgress()) {
                            ComposeTracing.traceStart(-1114497441);
                        }
                        // The section header gets a null modifier, so SectionHeader decides its
                        // own layout; 0 and 2 are flags passed unchanged.
                        SectionHeader.render(composer, null, StringResources.get(composer, ((LabeledItem) captured).label.textRes), 0, 2);
                        if (ComposeTracing.isTraceInProgress()) {
                            traceKey = 388546773;
                            ComposeTracing.traceEnd(traceKey);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            case 12:
                {
                    composer = (UiComposer) composerArg;
                    int changed = ComposeHelpers.toInt(changedArg);
                    if (ComposeHelpers.shouldRender(composer, changed, ComposeHelpers.notEqual(changed & 0x11, 16))) {
                        if (ComposeTracing.isTraceInProgress()) {
                            ComposeTracing.traceStart(-216671612);
                        }
                        // The captured object is itself the click action, passed straight through
                        // without being remembered.
                        Function0 action = (Function0) captured;
                        UiModifierCompanion companion = UiModifier.COMPANION;
                        Object cached = composer.rememberedValue();
                        // The semantics block is remembered without a key, so it is built once
                        // when the slot is EMPTY and reused afterward; the literal string is
                        // handed to SearchBar as a fixed identifier alongside the action.
                        SearchBar.render(composer, ThemeHelpers.withSemantics(companion, cached == ComposerSentinel.EMPTY ? ComposeLambdas.rememberSemantics(composer, 158) : cached, false),
                                "inbox_screen_search_bar", action, 48, 0);
                        if (ComposeTracing.isTraceInProgress()) {
                            traceKey = 692262766;
                            ComposeTracing.traceEnd(traceKey);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            case 13:
                {
                    composer = (UiComposer) composerArg;
                    int changed = ComposeHelpers.toInt(changedArg);
                    if (ComposeHelpers.shouldRender(composer, changed, RenderChecks.needsRender(changed, scope))) {
                        if (ComposeTracing.isTraceInProgress()) {
                            ComposeTracing.traceStart(55783459);
                        }
                        // SessionDurations turns the captured UserSession into a whole number of
                        // seconds, which drives both the unit and the count below.
                        long seconds = SessionDurations.durationSeconds((UserSession) captured);
                        // Resources are read from a composition local so the plural string follows
                        // the current configuration.
                        Resources resources = (Resources) CompositionLocalReader.read(AndroidCompositionLocals_androidKt.A04, (UiComposerImpl) composer);
                        // Tracing the branch below: 172800 seconds is above 86400 and divides
                        // evenly, giving 2 days; exactly 86400 is not above the limit, giving 24
                        // hours; 90000 is not a whole day, giving 25 hours; 5400 truncates to 1
                        // hour and anything under 3600 to 0 hours.
                        int quantity;
                        int pluralRes;
                        // Whole days above one day are shown in days, everything else in hours.
                        if (seconds > 86400L && seconds % 86400L == 0L) {
                            quantity = (int) (seconds / 86400L);
                            pluralRes = R.plurals.x_days;
                        } else {
                            quantity = (int) (seconds / 3600L);
                            pluralRes = R.plurals.x_hours;
                        }
                        // The count and plural resource give a phrase such as a number of days or
                        // hours, which is null-checked and then inserted into another formatted
                        // string resource.
                        String duration = PluralStrings.format(resources, quantity, pluralRes);
                        NullChecks.checkValue(duration);
                        String text = ComposeLambdas.formattedString(composer, duration, 2131954625);
                        TextStyleSpec style = ThemeHelpers.captionStyle(composer);
                        long color = ThemeHelpers.secondaryColor(composer);
                        // A symmetric space6 horizontal padding is applied first, then a second
                        // padding adds space2 and space4 on the remaining sides, with caption
                        // style and secondary color.
                        TextComposables.noticeText(composer,
                                PaddingModifiers.paddingEach(PaddingModifiers.paddingSymmetric(SizeModifiers.BASE, TdsSpacing.space6, 0.0F), 0.0F, TdsSpacing.space2, 0.0F,
                                TdsSpacing.space4), style, text, color);
                        if (ComposeTracing.isTraceInProgress()) {
                            traceKey = 1470141922;
                            ComposeTracing.traceEnd(traceKey);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            case 14:
                {
                    composer = (UiComposer) composerArg;
                    int changed = ComposeHelpers.toInt(changedArg);
                    // This case uses LambdaBase.needsRender on the mask alone and ignores the
                    // scope argument.
                    if (ComposeHelpers.shouldRender(composer, changed, LambdaBase.needsRender(changed))) {
                        if (ComposeTracing.isTraceInProgress()) {
                            ComposeTracing.traceStart(509683188);
                        }
                        // The shown text is "@" joined with the captured username, and ExtraColors
                        // supplies the text colors.
                        String text = StringConcat.join("@", ((UserHandle) captured).username);
                        TextComposables.handleText(composer, ThemeHelpers.bodyStyle(composer), text, ExtraColors.textDefaults(composer));
                        if (ComposeTracing.isTraceInProgress()) {
                            traceKey = 1782836973;
                            ComposeTracing.traceEnd(traceKey);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            case 15:
                {
                    composer = (UiComposer) composerArg;
                    int changed = ComposeHelpers.toInt(changedArg);
                    if (ComposeHelpers.shouldRender(composer, changed, RenderChecks.needsRender(changed, scope))) {
                        if (ComposeTracing.isTraceInProgress()) {
                            ComposeTracing.traceStart(285140581);
                        }
                        // The caption text comes directly from CaptionData with no resource
                        // lookup.
                        String text = ((CaptionData) captured).text;
                        UiModifier modifier = PaddingModifiers.paddingHorizontal(UiModifier.COMPANION, TdsSpacing.space1);
                        long color = ThemeHelpers.secondaryColor(composer);
                        long fontSize = TextUnits.medium();
                        // The numeric arguments 5, 3072 and 49008 are passed to clampedText
                        // unchanged, together with a medium font size and the secondary color.
                        TextComposables.clampedText(composer, modifier, ThemeHelpers.labelStyle(composer), text, 5, 3072, 49008, color, fontSize);
                        if (ComposeTracing.isTraceInProgress()) {
                            traceKey = -1364695356;
                            ComposeTracing.traceEnd(traceKey);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            case 16:
                {
                    composer = (UiComposer) composerArg;
                    int changed = ComposeHelpers.toInt(changedArg);
                    if (ComposeHelpers.shouldRender(composer, changed, LambdaBase.needsRender(changed))) {
                        if (ComposeTracing.isTraceInProgress()) {
                            ComposeTracing.traceStart(2047323624);
                        }
                        // loading is true only when the holder's status equals LoadStatus.Loading;
                        // any other status draws the indicator in its non-loading form.
                        boolean loading = ComposeHelpers.areEqual(((LoadingStateHolder) captured).state.status, LoadStatus.Loading);
                        Object cached = composer.rememberedValue();
                        // The action is a no-op remembered once; the indicator is full width and
                        // gets the flags 432 and 8.
                        Function0 action = (Function0) (cached == ComposerSentinel.EMPTY ? ComposeLambdas.rememberNoOp(composer, 1044) : cached);
                        LoadingIndicator.render(composer, SizeModifiers.fillMaxWidth(SizeModifiers.BASE), action, 432, 8, loading, false);
                        if (ComposeTracing.isTraceInProgress()) {
                            traceKey = 2026064597;
                            ComposeTracing.traceEnd(traceKey);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            case 17:
                {
                    RowLayoutScope rowScope = (RowLayoutScope) scope;
                    composer = (UiComposer) composerArg;
                    // The mask is checked against the row scope, whose change bits are computed
                    // below if the caller left them unset.
                    int changed = ComposeBridge.toIntChecked(changedArg, rowScope);
                    if ((changed & 6) == 0) {
                        changed |= ChangeFlags.changedBits(composer, rowScope);
                    }
                    boolean notSelected = false;
                    // Uses mask 0x13 and compares with 18: changed = 18 leaves the decision to
                    // shouldRender, while changed = 19 or 2 forces the check to true.
                    if (ComposeHelpers.shouldRender(composer, changed, ComposeHelpers.notEqual(changed & 0x13, 18))) {
                        if (ComposeTracing.isTraceInProgress()) {
                            ComposeTracing.traceStart(1979673922);
                        }
                        SegmentSelection selection = (SegmentSelection) captured;
                        // Six remembered slots are read in a fixed order, three per segment; each
                        // becomes a callback only when its slot is EMPTY, so later slots line up
                        // only while the order and count stay the same.
                        Object cached = composer.rememberedValue();
                        Object empty = ComposerSentinel.EMPTY;
                        // The first segment's select callback is bound to the captured selection
                        // with tag 71, the second segment's with tag 72, while the other four
                        // slots are no-ops.
                        Function0 firstSelect = (Function0) (cached == empty ? ComposeAccessors.rememberCallback(composer, selection, 71) : cached);
                        Object cached1 = composer.rememberedValue();
                        Function0 firstSecondary = (Function0) (cached1 == empty ? ComposeLambdas.rememberNoOp(composer, 1101) : cached1);
                        Object cached2 = composer.rememberedValue();
                        Function0 firstTertiary = (Function0) (cached2 == empty ? ComposeLambdas.rememberNoOp(composer, 1102) : cached2);
                        long duration = ToggleDefaults.DURATION;
                        // Selection is decided by index: 0 selects the first segment, 1 the
                        // second, and any other value, such as 2, leaves both unselected.
                        boolean firstSelected = ComposeHelpers.isZero(selection.selectedIndex());
                        SegmentStyle segmentStyle = SegmentStyle.DEFAULT;
                        UiModifierCompanion companion = UiModifier.COMPANION;
                        // Both segments take a weight of 1.0 with fill set to true, so they split
                        // the row equally and are centered with Alignments.CENTER.
                        UiModifier modifier = rowScope.weight(companion, 1.0F, true);
                        LayoutAlignment alignment = Alignments.CENTER;
                        SegmentButton.render(composer, rowScope.align(alignment, modifier), segmentStyle, firstSelect, firstSecondary, firstTertiary, null, SegmentIcons.LEADING, 12607926, 32, firstSelected);
                        Object cached3 = composer.rememberedValue();
                        Function0 secondSelect = (Function0) (cached3 == empty ? ComposeAccessors.rememberCallback(composer, selection, 72) : cached3);
                        Object cached4 = composer.rememberedValue();
                        Function0 secondSecondary = (Function0) (cached4 == empty ? ComposeLambdas.rememberNoOp(composer, 1103) : cached4);
                        Object cached5 = composer.rememberedValue();
                        Function0 secondTertiary = (Function0) (cached5 == empty ? ComposeLambdas.rememberNoOp(composer, 1104) : cached5);
                        // notSelected is false and never reassigned, so this is simply whether the
                        // index equals 1.
                        boolean secondSelected = selection.selectedIndex() == 1 ? true : notSelected;
                        SegmentButton.render(composer, rowScope.align(alignment, rowScope.weight(companion, 1.0F, true)), segmentStyle, secondSelect, secondSecondary, secondTertiary, null,
                                SegmentIcons.TRAILING, 12607926, 32, secondSelected);
                        if (ComposeTracing.isTraceInProgress()) {
                            traceKey = 1521994641;
                            ComposeTracing.traceEnd(traceKey);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            case 18:
                {
                    composer = (UiComposer) composerArg;
                    int changed = ComposeHelpers.toInt(changedArg);
                    if (ComposeHelpers.shouldRender(composer, changed, RenderChecks.needsRenderStrict(changed, scope))) {
                        if (ComposeTracing.isTraceInProgress()) {
                            ComposeTracing.traceStart(-132373081);
                        }
                        // Only the first two ApprovalMode ordinals are handled; any other ordinal
                        // throws through ComposeErrors.unexpectedBranch before any text is drawn.
                        int ordinal = ((ApprovalMode) captured).ordinal();
                        int textRes;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                throw ComposeErrors.unexpectedBranch(composer, 2000624943, false);
                            }
                            // Each ordinal opens a replace group with its own key, so switching
                            // modes makes the composer replace the text rather than reuse the
                            // other branch's slots.
                            composer.startReplaceGroup(2000634293);
                            textRes = 2131956009;
                        } else {
                            composer.startReplaceGroup(2000626869);
                            textRes = 2131956010;
                        }
                        // The chosen resource id is resolved into a string and handed to
                        // RenderChecks.renderText in a single call.
                        RenderChecks.renderText(composer, ComposeUtils.stringResource(composer, textRes, false));
                        if (ComposeTracing.isTraceInProgress()) {
                            traceKey = -1318773164;
                            ComposeTracing.traceEnd(traceKey);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            case 19:
                {
                    composer = (UiComposer) composerArg;
                    int changed = ComposeHelpers.toInt(changedArg);
                    if (ComposeHelpers.shouldRender(composer, changed, LambdaBase.needsRender(changed))) {
                        if (ComposeTracing.isTraceInProgress()) {
                            ComposeTracing.traceStart(-1374720723);
                        }
                        // Same loading check and full-width indicator as case 16, but the holder
                        // is a PagedStateHolder read through requireValue, and the no-op callback
                        // uses a different tag.
                        boolean loading = ComposeHelpers.areEqual(((PagedStateHolder) ComposeHelpers.requireValue(captured)).state.status, LoadStatus.Loading);
                        Object cached = composer.rememberedValue();
                        Function0 action = (Function0) (cached == ComposerSentinel.EMPTY ? ComposeLambdas.rememberNoOp(composer, 1183) : cached);
                        LoadingIndicator.render(composer, SizeModifiers.fillMaxWidth(SizeModifiers.BASE), action, 432, 8, loading, false);
                        if (ComposeTracing.isTraceInProgress()) {
                            traceKey = -1825317549;
                            ComposeTracing.traceEnd(traceKey);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            case 20:
                {
                    composer = (UiComposer) composerArg;
                    int changed = ComposeHelpers.toInt(changedArg);
                    if (ComposeHelpers.shouldRender(composer, changed, ComposeHelpers.notEqual(changed & 0x11, 16))) {
                        if (ComposeTracing.isTraceInProgress()) {
                            ComposeTracing.traceStart(-1008640281);
                        }
                        String text = StringResources.get(composer, ((LabeledItem) captured).label.textRes);
                        // The badge text comes from the label's resource with a uniform 9.0F
                        // padding.
                        BadgeLabel.render(composer, PaddingModifiers.padding(UiModifier.COMPANION, 9.0F), text, 48, 0);
                        if (ComposeTracing.isTraceInProgress()) {
                            traceKey = 679018872;
                            ComposeTracing.traceEnd(traceKey);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            case 21:
                {
                    ContentScope contentScope = (ContentScope) scope;
                    composer = (UiComposer) composerArg;
                    int changed = ComposeHelpers.toInt(changedArg);
                    // The content scope is null-checked, then its change bits are computed with
                    // instanceChangedBits when the caller left the 0x6 bits unset.
                    NullChecks.checkParameter(contentScope, 0);
                    if ((changed & 6) == 0) {
                        changed |= ChangeFlags.instanceChangedBits(composer, contentScope);
                    }
                    if (ComposeHelpers.shouldRender(composer, changed, ChangeFlags.shouldCompose(changed))) {
                        if (ComposeTracing.isTraceInProgress()) {
                            ComposeTracing.traceStart(1428906990);
                        }
                        // When the captured MutableState holds 0, an empty-state message is shown
                        // inside its own replace group; any other value opens an empty group with
                        // a different key so the two layouts are tracked apart.
                        if (ComposeUtils.intValue((MutableState) captured) == 0) {
                            composer.startReplaceGroup(-768055941);
                            EmptyStateText.render(composer, StringResources.get(composer, 2131961790));
                        } else {
                            composer.startReplaceGroup(-767799757);
                        }
                        // Whichever group was started above is closed here before the scoped
                        // content is drawn, so the groups stay balanced.
                        ThemeHelpers.endGroup(composer, false);
                        // The scoped content is drawn in both cases, so the empty-state message
                        // appears above it rather than replacing it.
                        ComposeBridge.renderScoped(composer, contentScope, changed);
                        if (ComposeTracing.isTraceInProgress()) {
                            traceKey = 546546472;
                            ComposeTracing.traceEnd(traceKey);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            case 22:
                {
                    composer = (UiComposer) composerArg;
                    int changed = ComposeHelpers.toInt(changedArg);
                    if (ComposeHelpers.shouldRender(composer, changed, RenderChecks.needsRenderStrict(changed, scope))) {
                        if (ComposeTracing.isTraceInProgress()) {
                            ComposeTracing.traceStart(1059189834);
                        }
                        String text = StringResources.get(composer, ((ButtonLabel) captured).textRes);
                        // The modifier is built from the inside out: default padding, then
                        // background, then a 48.0F height; it is then wrapped and centered and
                        // stretched to full width.
                        UiModifier modifier = SizeModifiers.height(ThemeHelpers.withBackground(PaddingModifiers.withDefaultPadding(UiModifier.COMPANION)), 48.0F);
                        UiModifier centered = PaddingModifiers.fillWidth(SizeModifiers.wrapContent(Alignments.CENTER, modifier, false));
                        Object cached = composer.rememberedValue();
                        // The semantics block is remembered once without a key, as in case 12, and
                        // the label style comes from the theme.
                        TextComposables.labelText(composer, ThemeHelpers.withSemantics(centered, cached == ComposerSentinel.EMPTY ? ComposeLambdas.rememberSemantics(composer, 294) : cached, false), ThemeHelpers.labelStyle(composer), text);
                        if (ComposeTracing.isTraceInProgress()) {
                            traceKey = -166593711;
                            ComposeTracing.traceEnd(traceKey);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            case 23:
                {
                    composer = (UiComposer) composerArg;
                    int changed = ComposeHelpers.toInt(changedArg);
                    if (ComposeHelpers.shouldRender(composer, changed, LambdaBase.needsRender(changed))) {
                        if (ComposeTracing.isTraceInProgress()) {
                            ComposeTracing.traceStart(193146288);
                        }
                        String text = StringResources.get(composer, 2131952507);
                        Function0 action = (Function0) captured;
                        // The button fills the width and is then limited to a width of 200.0F.
                        UiModifier modifier = SizeModifiers.width(PaddingModifiers.fillWidth(SizeModifiers.BASE), 200.0F);
                        ButtonRole role = ButtonRole.STATUS;
                        ButtonVariant variant = ButtonVariant.PRIMARY;
                        // A primary status button with the approval icon calls the captured action
                        // directly; the string is passed as a fixed identifier, and 1794432 and
                        // 264 are flags passed unchanged.
                        TdsButtons.render(composer, modifier, null, ButtonIcon.APPROVAL, variant, role, text, "tab_approvals", action, null, 1794432, 264);
                        if (ComposeTracing.isTraceInProgress()) {
                            traceKey = -1260942468;
                            ComposeTracing.traceEnd(traceKey);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            case 24:
                {
                    composer = (UiComposer) composerArg;
                    int changed = ComposeHelpers.toInt(changedArg);
                    if (ComposeHelpers.shouldRender(composer, changed, LambdaBase.needsRender(changed))) {
                        if (ComposeTracing.isTraceInProgress()) {
                            ComposeTracing.traceStart(1086562346);
                        }
                        String text = StringResources.get(composer, 2131962248);
                        Object key = captured;
                        // changedInstance compares the captured object by instance, so a new
                        // object rebuilds the remembered retry action even when it equals the old
                        // one.
                        boolean invalid = composer.changedInstance(key);
                        Object cached = composer.rememberedValue();
                        Function0 action = (Function0) (BoundCallable) (invalid || cached == ComposerSentinel.EMPTY ? ComposeUtils.rememberAction(composer, key, 8) : cached);
                        UiModifier modifier = PaddingModifiers.fillWidth(UiModifier.COMPANION);
                        ButtonVariant variant = ButtonVariant.SECONDARY;
                        // A full-width secondary button with the retry icon is drawn; case 25
                        // draws the same button but uses captured directly as the action, with
                        // nothing remembered.
                        TdsButtons.renderCompact(composer, modifier, ButtonIcon.RETRY, variant, text, action);
                        if (ComposeTracing.isTraceInProgress()) {
                            traceKey = -899425971;
                            ComposeTracing.traceEnd(traceKey);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            case 25:
                {
                    composer = (UiComposer) composerArg;
                    int changed = ComposeHelpers.toInt(changedArg);
                    if (ComposeHelpers.shouldRender(composer, changed, LambdaBase.needsRender(changed))) {
                        if (ComposeTracing.isTraceInProgress()) {
                            ComposeTracing.traceStart(-1756519121);
                        }
                        String text = StringResources.get(composer, 2131962248);
                        Function0 action = (Function0) captured;
                        UiModifier modifier = PaddingModifiers.fillWidth(UiModifier.COMPANION);
                        ButtonVariant variant = ButtonVariant.SECONDARY;
                        TdsButtons.renderCompact(composer, modifier, ButtonIcon.RETRY, variant, text, action);
                        if (ComposeTracing.isTraceInProgress()) {
                            traceKey = 2134649930;
                            ComposeTracing.traceEnd(traceKey);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            case 26:
                {
                    composer = (UiComposer) composerArg;
                    int changed = ComposeHelpers.toInt(changedArg);
                    if (ComposeHelpers.shouldRender(composer, changed, ComposeHelpers.notEqual(changed & 0x11, 16))) {
                        if (ComposeTracing.isTraceInProgress()) {
                            ComposeTracing.traceStart(725664043);
                        }
                        String text = StringResources.get(composer, 2131963050);
                        // The placeholder is 64 tall when the catalog's items are non-null and 240
                        // when they are null, for example while the list has not arrived.
                        UiModifier modifier = SizeModifiers.height(SizeModifiers.BASE, ((CatalogState) ComposeHelpers.requireValue(captured)).items != null ? 64 : 240);
                        // The remembered content is keyed on the resolved text, so a change of
                        // text, such as a new locale, rebuilds it.
                        boolean invalid = composer.changed(text);
                        Object cached = composer.rememberedValue();
                        TdsButtons.renderPlaceholder(composer, modifier, invalid || cached == ComposerSentinel.EMPTY ? ComposeBridge.rememberWithString(composer, text, 179) : cached);
                        if (ComposeTracing.isTraceInProgress()) {
                            traceKey = 801942937;
                            ComposeTracing.traceEnd(traceKey);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
            default:
                {
                    // Reached for caseIndex 27 or any value not listed above; the captured object
                    // must be the key for the remembered action.
                    composer = (UiComposer) composerArg;
                    int changed = ComposeHelpers.toInt(changedArg);
                    if (ComposeHelpers.shouldRender(composer, changed, LambdaBase.needsRender(changed))) {
                        if (ComposeTracing.isTraceInProgress()) {
                            ComposeTracing.traceStart(1138991156);
                        }
                        String text = StringResources.get(composer, 2131963049);
                        Object key = captured;
                        boolean invalid = composer.changedInstance(key);
                        Object cached = composer.rememberedValue();
                        // Same instance-keyed remember as case 24, with tag 32, so a new captured
                        // object rebuilds the action.
                        Function0 action = (Function0) (BoundCallable) (invalid || cached == ComposerSentinel.EMPTY ? ComposeUtils.rememberAction(composer, key, 32) : cached);
                        // A 32.0F padding is applied before the fixed test tag, and the button is
                        // tertiary with the error icon.
                        UiModifier modifier = TestTags.apply(PaddingModifiers.padding(SizeModifiers.BASE, 32.0F), "hatch-wallet-catalog-error");
                        ButtonVariant variant = ButtonVariant.TERTIARY;
                        TdsButtons.renderCompact(composer, modifier, ButtonIcon.ERROR, variant, text, action);
                        if (ComposeTracing.isTraceInProgress()) {
                            traceKey = 500683559;
                            ComposeTracing.traceEnd(traceKey);
                        }
                        break;
                    }
                    composer.skipToGroupEnd();
                    break;
                }
        }
        // Every branch that finishes returns Unit.INSTANCE, so callers get no result from drawing,
        // and the only exception raised here comes from case 18's unhandled ordinal.
        return Unit.INSTANCE;
    }
}
