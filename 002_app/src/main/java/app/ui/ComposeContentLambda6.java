/*
 * Draws one of forty-two numbered pieces of UI, or a timestamp caption for any other number,
 * chosen by an integer fixed at construction. Each piece gets its data from a single captured
 * object that its branch casts to the type it needs. The invoke method receives a composer and a
 * change bitmask, and every branch first asks the composer whether it should run at all. A branch
 * that runs reads strings and state through the composer, builds or reuses remembered callbacks,
 * and then calls shared rendering helpers. When tracing is active, a trace section wraps the
 * branch, and its closing call is made once after the switch.
 */
package app.ui;

import android.content.res.Configuration;
import android.icu.text.DateFormat;
import android.icu.text.NumberFormat;
import android.icu.util.Currency;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.barcelona.tds.tokens.icons.TdsIcons;
import com.dalnera.common.session.UserSession;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Pairs one variant number with one captured value. Both fields are final, so what invoke draws
 * for an instance is fixed for that instance's whole life, and only the composer and bitmask
 * change between calls.
 */
public final class ComposeContentLambda6 extends LambdaBase implements TwoArgFunction {
    /**
     * Selects the branch in invoke. Values 0 through 41 pick a numbered case, and every other
     * value, negative ones included, falls through to the timestamp caption in the default branch.
     */
    public final int variant;
    /**
     * Its static type is Object because each branch casts it to something different: a function, a
     * list, a state holder or a model. A value whose type does not match the cast for this variant
     * fails with ClassCastException, but only when that branch runs.
     */
    public final Object captured;

    /**
     * The 2 passed to the base equals the number of parameters invoke accepts. The variant is
     * stored as given with no range check, so an out-of-range number is not rejected here and is
     * later routed to the default branch.
     */
    public ComposeContentLambda6(Object captured, int variant) {
        super(2);
        this.variant = variant;
        this.captured = captured;
    }

    // Each variant renders one composable slot; it is skipped when the composer reports nothing changed.
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Assigned only on paths that leave the switch by break, and those exist only while
        // tracing is active. Every non-tracing path returns from inside its case, so the shared
        // end call after the switch never reads an unassigned key.
        int traceKey;
        UiComposer composer = (UiComposer) composerArg;
        // The bitmask arrives boxed through the generic two-argument interface, so it must be a
        // Number. Only its low two bits are used, by the skip checks that open each branch.
        int changed = ((Number) changedArg).intValue();
        switch (this.variant) {
            case 0:
                // The second argument is false only when the low two bits equal binary 10. For
                // changed = 6, 6 & 3 is 2, so it is false; for changed = 7, 7 & 3 is 3, so it is
                // true. The first argument is just the lowest bit, either 0 or 1. Every branch
                // below repeats this same check.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // A trace section is opened only when tracing is on. The matching close
                    // happens at the single traceEventEnd after the switch, reached through this
                    // branch's break.
                    if (ComposeTracing.isTraceInProgress()) {
                        ComposeTracing.traceEventStart(1817562690);
                    }
                    String label = StringResources3.getString(composer, 2131952342);
                    Object target = this.captured;
                    // On the first pass the composer hands back its EMPTY marker, so the callback
                    // is built and stored. Later passes reuse the stored instance. Because no
                    // changed(target) check is made, a different captured value on a later pass
                    // does not rebuild this callback.
                    Object onValueChange = composer.rememberedValue();
                    if (onValueChange == ComposerCompanion.EMPTY) {
                        onValueChange = new ActionDispatcher30(target, 57);
                        composer.updateRememberedValue(onValueChange);
                    }
                    // Only the label and the remembered callback vary; the remaining positional
                    // arguments are the same constants case 1 passes. The two text fields
                    // therefore differ only in text and in the dispatcher built for them.
                    TextComposable.renderTextField(null, composer, null, null, null, null, null, label, (Function1) onValueChange, 0, 0, 1, 2, 0, 3462, 52222, 0L, 0L, 0L, false);
                    // With tracing on, the key is set and break sends control to the shared end
                    // call after the switch. Otherwise the branch returns at once, since no
                    // section was opened.
                    if (ComposeTracing.isTraceInProgress()) {
                        traceKey = 2113473354;
                        break;
                    } else {
                        return Unit.INSTANCE;
                    }
                } else {
                    // On a skip nothing is drawn; skipToGroupEnd moves the composer past this slot
                    // so that the output from the previous pass is kept.
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            case 1:
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    if (ComposeTracing.isTraceInProgress()) {
                        ComposeTracing.traceEventStart(-191068665);
                    }
                    // Mirrors case 0 except for the label resource and the number handed to the
                    // dispatcher, including the remember-once callback that ignores later target
                    // changes.
                    String label = StringResources3.getString(composer, 2131952341);
                    Object target = this.captured;
                    Object onValueChange = composer.rememberedValue();
                    if (onValueChange == ComposerCompanion.EMPTY) {
                        onValueChange = new ActionDispatcher30(target, 58);
                        composer.updateRememberedValue(onValueChange);
                    }
                    TextComposable.renderTextField(null, composer, null, null, null, null, null, label, (Function1) onValueChange, 0, 0, 1, 2, 0, 3462, 52222, 0L, 0L, 0L, false);
                    if (ComposeTracing.isTraceInProgress()) {
                        traceKey = 1459456568;
                        break;
                    } else {
                        return Unit.INSTANCE;
                    }
                } else {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            case 2:
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    if (ComposeTracing.isTraceInProgress()) {
                        ComposeTracing.traceEventStart(1018830004);
                    }
                    // The captured value must be a SectionModel4. The media view is padded
                    // horizontally by the space3 spacing token on the base modifier, and its
                    // remaining arguments are fixed.
                    SectionModel4 section = (SectionModel4) this.captured;
                    MediaComposables2.renderMedia(composer, PaddingModifiers.padHorizontal(UiModifier.BASE, TdsSpacing.space3), section, null, 0, 4);
                    if (ComposeTracing.isTraceInProgress()) {
                        traceKey = 775444611;
                        break;
                    } else {
                        return Unit.INSTANCE;
                    }
                } else {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            case 3:
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    if (ComposeTracing.isTraceInProgress()) {
                        ComposeTracing.traceEventStart(-240869473);
                    }
                    SettingsSpec settingsSpec = (SettingsSpec) this.captured;
                    // A null spec and a spec whose label is null both leave str null, so either
                    // case draws nothing in this slot.
                    String str = settingsSpec != null ? settingsSpec.label : null;
                    if (str != null) {
                        // Each branch opens a group under its own key, so the composer can tell
                        // the label-present shape from the label-absent one when the label appears
                        // or disappears between passes.
                        composer.startReplaceableGroup(-558349096);
                        TextComposable.renderLabel(composer, null, str, 5, 1, 390, 60286, 0L);
                    } else {
                        // The empty branch still opens a group, so that the single endGroup below
                        // always has exactly one group to close.
                        composer.startReplaceableGroup(-558159779);
                    }
                    UiComposerImpl.endGroup((UiComposerImpl) composer);
                    if (ComposeTracing.isTraceInProgress()) {
                        traceKey = 100507634;
                        break;
                    } else {
                        return Unit.INSTANCE;
                    }
                } else {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            case 4:
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    if (ComposeTracing.isTraceInProgress()) {
                        ComposeTracing.traceEventStart(1909127502);
                    }
                    // isEligible picks one of two title resources. The state holder is read
                    // through getValue every time this branch runs, so the title follows the
                    // latest state.
                    TextComposable.renderTitle(composer, StringResources3.getString(composer, ((ItemState3) ((StateHolder31) this.captured).getValue()).isEligible ? 2131956377 : 2131956378));
                    if (ComposeTracing.isTraceInProgress()) {
                        traceKey = -537907021;
                        break;
                    } else {
                        return Unit.INSTANCE;
                    }
                } else {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            case 5:
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    if (ComposeTracing.isTraceInProgress()) {
                        ComposeTracing.traceEventStart(1470785413);
                    }
                    // Only the click callback comes from the captured value. The size is fixed at
                    // Small, and the trailing integers are constants passed straight to the
                    // helper.
                    Function0 onClick = (Function0) this.captured;
                    TdsSettingsComponents.iconButton(composer, null, ComponentSize.Small, onClick, 48, 4);
                    if (ComposeTracing.isTraceInProgress()) {
                        traceKey = 151437626;
                        break;
                    } else {
                        return Unit.INSTANCE;
                    }
                } else {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            case 6:
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    if (ComposeTracing.isTraceInProgress()) {
                        ComposeTracing.traceEventStart(-766378579);
                    }
                    String label = StringResources3.getString(composer, 2131954549);
                    Object target = this.captured;
                    // Same remember-once pattern as case 0: the dispatcher is created only while
                    // the slot is EMPTY and is not rebuilt for a new target.
                    Object onValueChange = composer.rememberedValue();
                    if (onValueChange == ComposerCompanion.EMPTY) {
                        onValueChange = new ActionDispatcher30(target, 115);
                        composer.updateRememberedValue(onValueChange);
                    }
                    // Uses renderInputField rather than renderTextField, so this field and the one
                    // in case 7 take a shorter argument list than cases 0 and 1.
                    TextComposable.renderInputField(composer, null, null, label, (Function1) onValueChange, 1, 0, 3462, 52222, 0L);
                    if (ComposeTracing.isTraceInProgress()) {
                        traceKey = -197120829;
                        break;
                    } else {
                        return Unit.INSTANCE;
                    }
                } else {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            case 7:
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    if (ComposeTracing.isTraceInProgress()) {
                        ComposeTracing.traceEventStart(-206876720);
                    }
                    // Mirrors case 6 with a different label resource and dispatcher number.
                    String label = StringResources3.getString(composer, 2131955137);
                    Object target = this.captured;
                    Object onValueChange = composer.rememberedValue();
                    if (onValueChange == ComposerCompanion.EMPTY) {
                        onValueChange = new ActionDispatcher30(target, 116);
                        composer.updateRememberedValue(onValueChange);
                    }
                    TextComposable.renderInputField(composer, null, null, label, (Function1) onValueChange, 1, 0, 3462, 52222, 0L);
                    if (ComposeTracing.isTraceInProgress()) {
                        traceKey = -2077155364;
                        break;
                    } else {
                        return Unit.INSTANCE;
                    }
                } else {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            case 8:
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    if (ComposeTracing.isTraceInProgress()) {
                        ComposeTracing.traceEventStart(-1045982703);
                    }
                    MutableState mutableState = (MutableState) this.captured;
                    LazyListStateKey lazyListStateKey = DatePickerDefaults.defaultKey;
                    // getValue is called once for each date, so both reads come from the state's
                    // value at that moment in the pass.
                    LocalDate localDate = ((DateRange) mutableState.getValue()).startDate;
                    LocalDate localDate2 = ((DateRange) mutableState.getValue()).endDate;
                    String string2;
                    // Only a complete range, with both dates non-null, is formatted into the
                    // two-placeholder string. A range missing either end, such as a start date
                    // picked with no end yet, falls back to the plain string. The two group keys
                    // keep these two shapes apart.
                    if (localDate != null && localDate2 != null) {
                        composer.startReplaceableGroup(-1295673188);
                        string2 = StringResources3.getFormattedString(composer, new Object[]{DateFormatter.format(localDate), DateFormatter.format(localDate2)}, 2131954384);
                    } else {
                        composer.startReplaceableGroup(-1295402248);
                        string2 = StringResources3.getString(composer, 2131954377);
                    }
                    // Closes whichever of the two groups was opened above, so the caption itself
                    // is drawn outside both.
                    UiComposerImpl.endNode((UiComposerImpl) composer, false);
                    TextComposable.renderCaption(composer, SheetModifiers.scaleLarge, string2);
                    if (ComposeTracing.isTraceInProgress()) {
                        traceKey = -1904248618;
                        break;
                    } else {
                        return Unit.INSTANCE;
                    }
                } else {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            case 9:
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    if (ComposeTracing.isTraceInProgress()) {
                        ComposeTracing.traceEventStart(88593802);
                    }
                    // Draws the list content held by the captured holder with no modifier and
                    // fixed integer arguments.
                    ListComposables.renderList(composer, null, ((ItemHolder12) this.captured).listContent, 0, 14, false, false);
                    if (ComposeTracing.isTraceInProgress()) {
                        traceKey = 115100653;
                        break;
                    } else {
                        return Unit.INSTANCE;
                    }
                } else {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            case 10:
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    if (ComposeTracing.isTraceInProgress()) {
                        ComposeTracing.traceEventStart(-2006712205);
                    }
                    // The captured value is cast first to WrapperModel and then to ValueHolder32,
                    // and both casts must succeed before the text can be read.
                    TextComposable.renderTitle(composer, ((ValueHolder32) (WrapperModel) this.captured).value.text);
                    if (ComposeTracing.isTraceInProgress()) {
                        traceKey = -1894479800;
                        break;
                    } else {
                        return Unit.INSTANCE;
                    }
                } else {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            case 11:
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    if (ComposeTracing.isTraceInProgress()) {
                        ComposeTracing.traceEventStart(30293122);
                    }
                    Function0 onClick = (Function0) this.captured;
                    // The pencilPad icon and the Tertiary style are fixed. The captured function
                    // becomes the click handler and the label comes from a fixed resource.
                    int pencilPad = TdsIcons.pencilPad;
                    String label = StringResources3.getString(composer, 2131972845);
                    ButtonComposable4.render(composer, null, null, ButtonStyle6.Tertiary, label, onClick, pencilPad, 24576, 104, false);
                    if (ComposeTracing.isTraceInProgress()) {
                        traceKey = 1654964521;
                        break;
                    } else {
                        return Unit.INSTANCE;
                    }
                } else {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            case 12:
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    if (ComposeTracing.isTraceInProgress()) {
                        ComposeTracing.traceEventStart(-1886048926);
                    }
                    // The item count of the current collection state is boxed and passed as the
                    // only format argument, so a collection of 3 items formats the resource with
                    // 3.
                    String label = StringResources3.getFormattedString(composer, new Object[]{((CollectionState) ((StateHolder31) this.captured).getValue()).items.size()}, 2131969692);
                    TextComposable.renderCaption(composer, SheetModifiers.scaleLarge, label);
                    if (ComposeTracing.isTraceInProgress()) {
                        traceKey = -1963206310;
                        break;
                    } else {
                        return Unit.INSTANCE;
                    }
                } else {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            case 13:
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    if (ComposeTracing.isTraceInProgress()) {
                        ComposeTracing.traceEventStart(-1107237834);
                    }
                    // selected chooses between two caption strings inline, with no group around
                    // the choice.
                    String label = StringResources3.getString(composer, ((FlagState2) ((StateHolder31) this.captured).getValue()).selected ? 2131969804 : 2131969808);
                    TextComposable.renderCaption(composer, SheetModifiers.scaleLarge, label);
                    if (ComposeTracing.isTraceInProgress()) {
                        traceKey = 1801997644;
                        break;
                    } else {
                        return Unit.INSTANCE;
                    }
                } else {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            case 14:
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    if (ComposeTracing.isTraceInProgress()) {
                        ComposeTracing.traceEventStart(-238717857);
                    }
                    int labelRes;
                    // Unlike case 13, which chooses inline, this branch opens a separate group for
                    // each flag value before it resolves the string.
                    if (((FilterState8) ((StateHolder31) this.captured).getValue()).applied) {
                        composer.startReplaceableGroup(-539402723);
                        labelRes = 2131969728;
                    } else {
                        composer.startReplaceableGroup(-539159125);
                        labelRes = 2131969819;
                    }
                    String label = StringResources3.getString(composer, labelRes);
                    // Closes the group right after the lookup, so the caption sits outside both
                    // groups.
                    UiComposerImpl.endNode((UiComposerImpl) composer, false);
                    TextComposable.renderCaption(composer, SheetModifiers.scaleLarge, label);
                    if (ComposeTracing.isTraceInProgress()) {
                        traceKey = 1936419278;
                        break;
                    } else {
                        return Unit.INSTANCE;
                    }
                } else {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            case 15:
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    if (ComposeTracing.isTraceInProgress()) {
                        ComposeTracing.traceEventStart(1983392840);
                    }
                    // titleRes in the state is a resource id, and it is resolved to text on every
                    // run of this branch.
                    TextComposable.renderTitle(composer, StringResources3.getString(composer, ((ThreadViewState2) ((StateHolder31) this.captured).getValue()).titleRes));
                    if (ComposeTracing.isTraceInProgress()) {
                        traceKey = 1712883764;
                        break;
                    } else {
                        return Unit.INSTANCE;
                    }
                } else {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            case 16:
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    if (ComposeTracing.isTraceInProgress()) {
                        ComposeTracing.traceEventStart(975382848);
                    }
                    ListContent listContent = (ListContent) this.captured;
                    // The list gets vertical padding of 64 on the scaleLarge modifier. 438 and 8
                    // are fixed integer arguments to the list helper.
                    ListComposables.renderList(composer, PaddingModifiers.padVertical(SheetModifiers.scaleLarge, 64.0f), listContent, 438, 8, false, false);
                    if (ComposeTracing.isTraceInProgress()) {
                        traceKey = 300457320;
                        break;
                    } else {
                        return Unit.INSTANCE;
                    }
                } else {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            case 17:
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    if (ComposeTracing.isTraceInProgress()) {
                        ComposeTracing.traceEventStart(1421273105);
                    }
                    // The analytics logger is read from a composition local and passed to
                    // AnalyticsChecks together with the composer. Its boolean result decides which
                    // of two buttons is drawn.
                    CompositionLocalKey loggerKey = CompositionLocalKeys.analyticsLogger;
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    if (AnalyticsChecks.check(composer, (AnalyticsLogger9) CompositionLocals.consume(loggerKey, composerImpl))) {
                        // When the check passes, a hint button is drawn with space6 horizontal
                        // padding on the modifier and space6 vertical content padding at top and
                        // bottom. Both branches use the same label resource and the same captured
                        // click handler.
                        composer.startReplaceableGroup(-1390801710);
                        Function0 function0 = (Function0) this.captured;
                        String label = StringResources3.getString(composer, 2131954037);
                        Alignment4 alignment4 = SheetModifiers.scaleLarge;
                        float f = TdsSpacing.space6;
                        UiModifier modifier = PaddingModifiers.padSymmetric(alignment4, f, 0.0f);
                        HintButtons.render(new PaddingValues2(0.0f, f, 0.0f, f), composer, modifier, null, null, label, null, function0, 0, 120, false);
                    } else {
                        // Otherwise a text button gets space6 padding on every side, applied on
                        // top of the header modifier.
                        composer.startReplaceableGroup(-1390455223);
                        Function0 function0 = (Function0) this.captured;
                        String label = StringResources3.getString(composer, 2131954037);
                        TextButtons.render(null, composer, PaddingModifiers.padAll(SheetModifiers.withHeader44(SheetModifiers.scaleLarge), TdsSpacing.space6), null, label, function0, 0, 120, false, false);
                    }
                    // Closes whichever of the two replaceable groups was opened above, once for
                    // either outcome.
                    UiComposerImpl.endNode(composerImpl, false);
                    if (ComposeTracing.isTraceInProgress()) {
                        traceKey = -707889724;
                        break;
                    } else {
                        return Unit.INSTANCE;
                    }
                } else {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            case 18:
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    if (ComposeTracing.isTraceInProgress()) {
                        ComposeTracing.traceEventStart(828675172);
                    }
                    StateHolder31 stateHolder31 = (StateHolder31) this.captured;
                    // Message and visibility come from two separate getValue calls. visible is
                    // passed as the row's last argument, so the row receives the message whether
                    // or not it is shown.
                    String message = ((ErrorState7) stateHolder31.getValue()).message;
                    boolean visible = ((ErrorState7) stateHolder31.getValue()).visible;
                    LabeledTextRow.render(composer, null, PaddingModifiers.padAll(SheetModifiers.padHorizontal22(UiModifier.BASE), TdsSpacing.space1), message, 16.0f, 384, 8, visible);
                    if (ComposeTracing.isTraceInProgress()) {
                        traceKey = -1843037418;
                        break;
                    } else {
                        return Unit.INSTANCE;
                    }
                } else {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            case 19:
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    if (ComposeTracing.isTraceInProgress()) {
                        ComposeTracing.traceEventStart(231901422);
                    }
                    int labelRes;
                    // checked selects the title resource. A group opened for each outcome lets the
                    // composer track a flip of the toggle, and endNode closes it before the title
                    // is drawn.
                    if (((ToggleUiState) ((StateHolder31) this.captured).getValue()).checked) {
                        composer.startReplaceableGroup(-277862082);
                        labelRes = 2131955804;
                    } else {
                        composer.startReplaceableGroup(-277662845);
                        labelRes = 2131955803;
                    }
                    String label = StringResources3.getString(composer, labelRes);
                    UiComposerImpl.endNode((UiComposerImpl) composer, false);
                    TextComposable.renderTitle(composer, label);
                    if (ComposeTracing.isTraceInProgress()) {
                        traceKey = -1060555345;
                        break;
                    } else {
                        return Unit.INSTANCE;
                    }
                } else {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            case 20:
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    if (ComposeTracing.isTraceInProgress()) {
                        ComposeTracing.traceEventStart(2118530009);
                    }
                    // The search filter button gets space3 padding on the first of its four edge
                    // values and zero on the others. The captured function is its click action.
                    SearchFilterToolbarButton.renderSearchFilterButton(composer, PaddingModifiers.padEdges(UiModifier.BASE, TdsSpacing.space3, 0.0f, 0.0f, 0.0f), (Function0) this.captured, 0, 0);
                    if (ComposeTracing.isTraceInProgress()) {
                        traceKey = -1327439422;
                        break;
                    } else {
                        return Unit.INSTANCE;
                    }
                } else {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            case 21:
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    if (ComposeTracing.isTraceInProgress()) {
                        ComposeTracing.traceEventStart(-742938904);
                    }
                    // Whatever int the state holds in count is used directly as the resource id
                    // for the title.
                    TextComposable.renderTitle(composer, StringResources3.getString(composer, ((ViewState5) ((StateHolder31) this.captured).getValue()).count));
                    if (ComposeTracing.isTraceInProgress()) {
                        traceKey = -1481423434;
                        break;
                    } else {
                        return Unit.INSTANCE;
                    }
                } else {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            case 22:
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    if (ComposeTracing.isTraceInProgress()) {
                        ComposeTracing.traceEventStart(-1333821847);
                    }
                    // The model text is resolved through the composer and converted with toString
                    // before it becomes the title.
                    TextComposable.renderTitle(composer, FbtRenderer.resolveModelText(composer, ((TimeHolder) this.captured).model).toString());
                    if (ComposeTracing.isTraceInProgress()) {
                        traceKey = 123631627;
                        break;
                    } else {
                        return Unit.INSTANCE;
                    }
                } else {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            case 23:
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    if (ComposeTracing.isTraceInProgress()) {
                        ComposeTracing.traceEventStart(-1605112722);
                    }
                    // A non-empty list selects the first resource and an empty one selects the
                    // second. Only whether the list is empty matters; its items are not read.
                    String label = StringResources3.getString(composer, !((List) this.captured).isEmpty() ? 2131953587 : 2131953538);
                    TextComposable.renderCaption(composer, SheetModifiers.scaleLarge, label);
                    if (ComposeTracing.isTraceInProgress()) {
                        traceKey = 1203346359;
                        break;
                    } else {
                        return Unit.INSTANCE;
                    }
                } else {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            case 24:
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    if (ComposeTracing.isTraceInProgress()) {
                        ComposeTracing.traceEventStart(1759986731);
                    }
                    UserSession userSession = (UserSession) this.captured;
                    // Starts from one resource id and switches to the other only when the feature
                    // check on the captured session passes.
                    int i = 2131956559;
                    if (UserFeatureCheck.isEnabled(userSession)) {
                        i = 2131956560;
                    }
                    TextComposable.renderTitle(composer, StringResources3.getString(composer, i));
                    if (ComposeTracing.isTraceInProgress()) {
                        traceKey = 1947766346;
                        break;
                    } else {
                        return Unit.INSTANCE;
                    }
                } else {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            case 25:
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    if (ComposeTracing.isTraceInProgress()) {
                        ComposeTracing.traceEventStart(-461758104);
                    }
                    // The overlay text is passed along with the fixed string "0" as the helper's
                    // last argument.
                    TextComposable.renderStyledText(composer, ((ClipsTextOverlayState) this.captured).overlayText, "0");
                    if (ComposeTracing.isTraceInProgress()) {
                        traceKey = -1295271842;
                        break;
                    } else {
                        return Unit.INSTANCE;
                    }
                } else {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            case 26:
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    if (ComposeTracing.isTraceInProgress()) {
                        ComposeTracing.traceEventStart(895266548);
                    }
                    // The indicator's count is the list size, so an empty list gives 0. The only
                    // padding is 10 on the second of the four edge values.
                    int size = ((List) this.captured).size();
                    IndicatorComposables.renderIndicator(composer, PaddingModifiers.padEdges(UiModifier.BASE, 0.0f, 10.0f, 0.0f, 0.0f), 0.0f, size, 0, 4);
                    if (ComposeTracing.isTraceInProgress()) {
                        traceKey = -1551373481;
                        break;
                    } else {
                        return Unit.INSTANCE;
                    }
                } else {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            case 27:
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    if (ComposeTracing.isTraceInProgress()) {
                        ComposeTracing.traceEventStart(469456023);
                    }
                    SliderState2 sliderState2 = (SliderState2) this.captured;
                    MutableState mutableState2 = sliderState2.state;
                    // When the slider model holds a null state, nothing is drawn, but the branch
                    // still reaches the shared trace end while tracing is active.
                    if (mutableState2 == null) {
                        if (ComposeTracing.isTraceInProgress()) {
                            traceKey = -612348397;
                            break;
                        } else {
                            return Unit.INSTANCE;
                        }
                    } else {
                        // The list shown by the slider is read from the state on every run.
                        ItemList2 itemList2 = (ItemList2) mutableState2.getValue();
                        // Each of the three callbacks is rebuilt when the composer reports that
                        // sliderState2 changed, or when nothing has been stored yet. This keeps
                        // every callback bound to the current slider model.
                        boolean stateChanged = composer.changed(sliderState2);
                        Object rememberedValue = composer.rememberedValue();
                        if (stateChanged || rememberedValue == ComposerCompanion.EMPTY) {
                            rememberedValue = new ClickAction6(sliderState2, 31);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        Function1 function1 = (Function1) rememberedValue;
                        // The three remember blocks run in the same order on every pass. Keeping
                        // that order pairs each rememberedValue read with the value stored by the
                        // same block on the previous pass.
                        boolean stateChanged2 = composer.changed(sliderState2);
                        Object rememberedValue2 = composer.rememberedValue();
                        if (stateChanged2 || rememberedValue2 == ComposerCompanion.EMPTY) {
                            rememberedValue2 = new TaskDispatcher9(sliderState2, 9);
                            composer.updateRememberedValue(rememberedValue2);
                        }
                        Function0 function02 = (Function0) rememberedValue2;
                        boolean stateChanged3 = composer.changed(sliderState2);
                        Object rememberedValue3 = composer.rememberedValue();
                        if (stateChanged3 || rememberedValue3 == ComposerCompanion.EMPTY) {
                            rememberedValue3 = new ThunkDispatcher(sliderState2, 69);
                            composer.updateRememberedValue(rememberedValue3);
                        }
                        Function0 function03 = (Function0) rememberedValue3;
                        // Arguments are not in creation order: the two Function0 callbacks come
                        // first, then the Function1, then the list.
                        SliderComposable.slider(composer, PaddingModifiers.padEdges(UiModifier.BASE, 24.0f, 0.0f, 24.0f, 62.0f), function02, function03, function1, itemList2, 24584, 0);
                        if (ComposeTracing.isTraceInProgress()) {
                            traceKey = -1694630582;
                            break;
                        } else {
                            return Unit.INSTANCE;
                        }
                    }
                } else {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            case 28:
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    if (ComposeTracing.isTraceInProgress()) {
                        ComposeTracing.traceEventStart(-833645454);
                    }
                    // Secondary style, a fixed label resource and the captured click handler.
                    String label = StringResources3.getString(composer, 2131962903);
                    Function0 onClick = (Function0) this.captured;
                    CardComponent.renderButton(composer, SheetModifiers.scaleLarge, Constants2.STYLE_SECONDARY, label, onClick);
                    if (ComposeTracing.isTraceInProgress()) {
                        traceKey = -342322664;
                        break;
                    } else {
                        return Unit.INSTANCE;
                    }
                } else {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            case 29:
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    if (ComposeTracing.isTraceInProgress()) {
                        ComposeTracing.traceEventStart(1955673292);
                    }
                    // The text button takes a fixed label resource and the captured function as
                    // its action.
                    CardComponent.renderTextButton(composer, StringResources3.getString(composer, 2131962213), (Function0) this.captured);
                    if (ComposeTracing.isTraceInProgress()) {
                        traceKey = 1245056490;
                        break;
                    } else {
                        return Unit.INSTANCE;
                    }
                } else {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            case 30:
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    if (ComposeTracing.isTraceInProgress()) {
                        ComposeTracing.traceEventStart(1078514440);
                    }
                    String label = StringResources3.getString(composer, 2131962692);
                    Object target = this.captured;
                    // Here the callback is rebuilt whenever the composer reports that the captured
                    // target changed, unlike the remember-once callbacks in cases 0, 1, 6 and 7.
                    boolean targetChanged = composer.changed(target);
                    Object onClick = composer.rememberedValue();
                    if (targetChanged || onClick == ComposerCompanion.EMPTY) {
                        onClick = new ActionCallback(target, 15);
                        composer.updateRememberedValue(onClick);
                    }
                    Function0 function0 = (Function0) onClick;
                    // Four fixed edge paddings of 16, 12, 16 and 20 on the scaleLarge modifier,
                    // with primary style.
                    CardComponent.renderIconButton(composer, PaddingModifiers.padEdges(SheetModifiers.scaleLarge, 16.0f, 12.0f, 16.0f, 20.0f), Constants2.STYLE_PRIMARY, label, function0, 196608, 63448);
                    if (ComposeTracing.isTraceInProgress()) {
                        traceKey = -1123230797;
                        break;
                    } else {
                        return Unit.INSTANCE;
                    }
                } else {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            case 31:
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    if (ComposeTracing.isTraceInProgress()) {
                        ComposeTracing.traceEventStart(1103770820);
                    }
                    TaskSnapshot taskSnapshot = (TaskSnapshot) this.captured;
                    // The sheet header color is taken from the remembered theme state, read
                    // through the composer on each run.
                    HatchSheetScaffold.renderSheet(composer, ColorSchemes.rememberThemeState(composer).palette.sheet.header, taskSnapshot, 0);
                    if (ComposeTracing.isTraceInProgress()) {
                        traceKey = 457760502;
                        break;
                    } else {
                        return Unit.INSTANCE;
                    }
                } else {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            case 32:
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    if (ComposeTracing.isTraceInProgress()) {
                        ComposeTracing.traceEventStart(-427904708);
                    }
                    PriceModel priceModel = (PriceModel) this.captured;
                    // The price model is shown three ways in sequence: the model's own view, a
                    // price label, and a section header holding the amount formatted as currency.
                    PriceComposables.renderPrice(composer, priceModel, 0);
                    PriceComposables.renderPriceLabel(composer, null, 0, 1);
                    // Formatting takes symbols and grouping from the JVM default locale and the
                    // currency from the model's own code. An amount of 12.5 with code EUR under
                    // Locale.US reads €12.50. The default branch below takes its locale from the
                    // composition's configuration instead.
                    Locale locale = Locale.getDefault();
                    BigDecimal bigDecimal = priceModel.amount;
                    String currencyCode = priceModel.currency.getCurrencyCode();
                    NumberFormat currencyInstance = NumberFormat.getCurrencyInstance(locale);
                    currencyInstance.setCurrency(Currency.getInstance(currencyCode));
                    String formattedPrice = currencyInstance.format(bigDecimal);
                    PermissionCardRenderer.renderSectionHeader(composer, null, formattedPrice, null, null, 3120, 20, false);
                    if (ComposeTracing.isTraceInProgress()) {
                        traceKey = -35369369;
                        break;
                    } else {
                        return Unit.INSTANCE;
                    }
                } else {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            case 33:
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    if (ComposeTracing.isTraceInProgress()) {
                        ComposeTracing.traceEventStart(-197796323);
                    }
                    // The model's label fills the single placeholder of the title string, and the
                    // body is a second fixed string.
                    PermissionCardRenderer.renderTitledText(composer, StringResources3.getFormattedString(composer, new Object[]{((PriceModel) this.captured).label}, 2131962795), StringResources3.getString(composer, 2131962794));
                    if (ComposeTracing.isTraceInProgress()) {
                        traceKey = 599304965;
                        break;
                    } else {
                        return Unit.INSTANCE;
                    }
                } else {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            case 34:
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    if (ComposeTracing.isTraceInProgress()) {
                        ComposeTracing.traceEventStart(-2094832295);
                    }
                    TaskSnapshot taskSnapshot = (TaskSnapshot) this.captured;
                    String str2 = taskSnapshot.hint;
                    Integer type = taskSnapshot.type;
                    // The hint is forwarded only when type matches one of the three TYPE
                    // constants. For any other type, including null, the helper receives null in
                    // its place. The color comes from a composition local read through the
                    // composer.
                    ButtonComposable2.renderWithHint(composer, null, taskSnapshot, (type != Constants2.TYPE_PRIMARY && type != Constants2.TYPE_SECONDARY && type != Constants2.TYPE_TERTIARY) ? null : str2, 36.0f, 10.0f, 20.0f, 1794048, 2, ((ImageHelper2) CompositionLocals.consume(DimensionTokens.colorKey, (UiComposerImpl) composer)).color);
                    if (ComposeTracing.isTraceInProgress()) {
                        traceKey = 851648501;
                        break;
                    } else {
                        return Unit.INSTANCE;
                    }
                } else {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            case 35:
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    if (ComposeTracing.isTraceInProgress()) {
                        ComposeTracing.traceEventStart(-1665768821);
                    }
                    String label = StringResources3.getString(composer, 2131961989);
                    // Outer padding is 20 and 12 on the modifier, and inner content padding is 8
                    // and 12 on each axis.
                    UiModifier modifier = PaddingModifiers.padSymmetric(SheetModifiers.scaleLarge, 20.0f, 12.0f);
                    PaddingValues2 contentPadding = new PaddingValues2(8.0f, 12.0f, 8.0f, 12.0f);
                    Object target = this.captured;
                    // The click handler is rebuilt when the composer reports that the captured
                    // target changed, or on the first pass.
                    boolean targetChanged = composer.changed(target);
                    Object onClick = composer.rememberedValue();
                    if (targetChanged || onClick == ComposerCompanion.EMPTY) {
                        onClick = new ButtonCallback(target, 102);
                        composer.updateRememberedValue(onClick);
                    }
                    ButtonComposable2.renderPaddedButton(contentPadding, composer, modifier, label, (Function0) onClick, 1, 1772928, 18, false, true, false);
                    if (ComposeTracing.isTraceInProgress()) {
                        traceKey = -1495431985;
                        break;
                    } else {
                        return Unit.INSTANCE;
                    }
                } else {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            case 36:
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    if (ComposeTracing.isTraceInProgress()) {
                        ComposeTracing.traceEventStart(360847529);
                    }
                    Object target = this.captured;
                    // Same rebuild-on-change rule as case 35. The button row gets symmetric
                    // padding of 20 and 12.
                    boolean targetChanged = composer.changed(target);
                    Object onClick = composer.rememberedValue();
                    if (targetChanged || onClick == ComposerCompanion.EMPTY) {
                        onClick = new ActionCallback(target, 19);
                        composer.updateRememberedValue(onClick);
                    }
                    Function0 function0 = (Function0) onClick;
                    ButtonRowComposables2.renderButtonRow(composer, PaddingModifiers.padSymmetric(UiModifier.BASE, 20.0f, 12.0f), function0, 48, 0);
                    if (ComposeTracing.isTraceInProgress()) {
                        traceKey = 1248514654;
                        break;
                    } else {
                        return Unit.INSTANCE;
                    }
                } else {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            case 37:
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    if (ComposeTracing.isTraceInProgress()) {
                        ComposeTracing.traceEventStart(1572754196);
                    }
                    // i2 counts the pairs already handled. The guard throws if the counter has
                    // wrapped to a negative value, which would take more than Integer.MAX_VALUE
                    // items.
                    int i2 = 0;
                    for (Object item : (List) this.captured) {
                        int i3 = i2 + 1;
                        if (i2 < 0) {
                            CollectionChecks.throwIndexOverflow();
                            throw ThrowHelper.createAndThrow();
                        }
                        Pair2 pair2 = (Pair2) item;
                        String str3 = (String) pair2.first;
                        String str4 = (String) pair2.second;
                        // A divider comes before every pair except the first, so three pairs give
                        // two dividers.
                        if (i2 > 0) {
                            composer.startReplaceableGroup(2078536760);
                            ButtonComposable2.renderDivider(composer, PaddingModifiers.withNoPadding(UiModifier.BASE), 6, 0);
                        } else {
                            // The first pair still opens an empty group, so the endNode that
                            // follows always has one group to close.
                            composer.startReplaceableGroup(10182977);
                        }
                        UiComposerImpl composerImpl = (UiComposerImpl) composer;
                        UiComposerImpl.endNode(composerImpl, false);
                        // A pair with no second string becomes a card carrying only the first
                        // string. A pair with both strings becomes a label row. Separate group
                        // keys let a pair switch between these shapes across passes.
                        if (str4 == null) {
                            composer.startReplaceableGroup(10213078);
                            PermissionCardRenderer.renderCardWithAction(composer, str3, null, null, null, 48, 16380);
                        } else {
                            composer.startReplaceableGroup(10293275);
                            ButtonRowComposables2.renderLabelRow(composer, null, str3, str4, 0, 4);
                        }
                        UiComposerImpl.endNode(composerImpl, false);
                        // The counter advances only after both groups for this pair are closed.
                        i2 = i3;
                    }
                    if (ComposeTracing.isTraceInProgress()) {
                        traceKey = -1866630264;
                        break;
                    } else {
                        return Unit.INSTANCE;
                    }
                } else {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            case 38:
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    if (ComposeTracing.isTraceInProgress()) {
                        ComposeTracing.traceEventStart(173312609);
                    }
                    String linkText = ((LinkModel9) this.captured).linkText;
                    // The link text comes from the captured model, with zero padding on the base
                    // modifier.
                    ButtonComposable2.renderLinkButton(composer, PaddingModifiers.withZeroPadding(UiModifier.BASE), null, null, linkText, 3120, 116, true);
                    if (ComposeTracing.isTraceInProgress()) {
                        traceKey = 2080308491;
                        break;
                    } else {
                        return Unit.INSTANCE;
                    }
                } else {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            case 39:
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    if (ComposeTracing.isTraceInProgress()) {
                        ComposeTracing.traceEventStart(-1492677196);
                    }
                    String label = StringResources3.getString(composer, 2131962603);
                    Function0 onClick = (Function0) this.captured;
                    // The action button gets uniform padding of 16, a fixed label resource and the
                    // captured click handler.
                    ActionButtonComposables.renderActionButton(composer, PaddingModifiers.padUniform(SheetModifiers.scaleLarge, 16.0f), label, onClick, 24960, 8, false, true);
                    if (ComposeTracing.isTraceInProgress()) {
                        traceKey = -335181209;
                        break;
                    } else {
                        return Unit.INSTANCE;
                    }
                } else {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            case 40:
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    if (ComposeTracing.isTraceInProgress()) {
                        ComposeTracing.traceEventStart(-609140508);
                    }
                    String key = ((PairedKey) this.captured).key;
                    // The caption shows the captured key with no padding.
                    ComposeWidgets.Caption(composer, PaddingModifiers.withNoPadding(UiModifier.BASE), key);
                    if (ComposeTracing.isTraceInProgress()) {
                        traceKey = 1399382003;
                        break;
                    } else {
                        return Unit.INSTANCE;
                    }
                } else {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            case 41:
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    if (ComposeTracing.isTraceInProgress()) {
                        ComposeTracing.traceEventStart(-1437371876);
                    }
                    // Only the first item's text is shown; items after it are not read.
                    String text = ((ItemModel7) ListUtils4.first((List) this.captured)).text;
                    ComposeWidgets.Text(composer, PaddingModifiers.padHorizontalVertical(UiModifier.BASE, 16.0f, 16.0f, 16.0f), text, 0, 0);
                    if (ComposeTracing.isTraceInProgress()) {
                        traceKey = 1360689446;
                        break;
                    } else {
                        return Unit.INSTANCE;
                    }
                } else {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
            default:
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    if (ComposeTracing.isTraceInProgress()) {
                        ComposeTracing.traceEventStart(-1449722332);
                    }
                    // The captured timestamp is in milliseconds since the epoch, the unit Calendar
                    // and Date expect below.
                    long j = ((TimestampModel) this.captured).timestampMillis;
                    if (ComposeTracing.isTraceInProgress()) {
                        ComposeTracing.traceEventStart(1840172818);
                    }
                    String label = StringResources3.getString(composer, 2131952369);
                    String yesterdayLabel = StringResources3.getString(composer, 2131952373);
                    // All three calendars start at the current time. instance is then moved to the
                    // timestamp, today stays where it is, and instance2 is moved back one day.
                    Calendar instance = Calendar.getInstance();
                    Calendar today = Calendar.getInstance();
                    instance.setTimeInMillis(j);
                    Calendar instance2 = Calendar.getInstance();
                    // Field 6 is DAY_OF_YEAR. Calendar.add rolls across year boundaries, so from
                    // day 1 of a year this lands on the last day of the previous year.
                    instance2.add(6, -1);
                    // Field 1 is YEAR. Matching both year and day of year means the same calendar
                    // day in the default time zone, whatever the hour. The year check keeps day 40
                    // of two different years from matching.
                    if (instance.get(1) == today.get(1) && instance.get(6) == today.get(6)) {
                        // Each outcome opens and closes its own keyed group, so the composer can
                        // tell the three label shapes apart.
                        composer.startReplaceableGroup(-1753955069);
                        UiComposerImpl.endNode((UiComposerImpl) composer, false);
                    } else if (instance.get(1) == instance2.get(1) && instance.get(6) == instance2.get(6)) {
                        composer.startReplaceableGroup(-1753949849);
                        UiComposerImpl.endNode((UiComposerImpl) composer, false);
                        label = yesterdayLabel;
                    } else {
                        composer.startReplaceableGroup(-1753948837);
                        // Any other timestamp, earlier or later, is formatted with the MMMdd
                        // skeleton in the first locale of the composition's configuration, giving
                        // a short month name and two-digit day ordered for that locale.
                        label = DateFormat.getInstanceForSkeleton("MMMdd",
                                ((Configuration) CompositionLocals.consume(AndroidCompositionLocals_androidKt.A00, (UiComposerImpl) composer))
                                .getLocales().get(0)).format(new Date(j));
                        UiComposerImpl.endNode((UiComposerImpl) composer, false);
                    }
                    if (ComposeTracing.isTraceInProgress()) {
                        ComposeTracing.traceEventEnd(974573422);
                    }
                    // For the same-day case, label still holds the first string; only the other
                    // two outcomes replace it.
                    ComposeWidgets.Caption(composer, PaddingModifiers.withNoPadding(UiModifier.BASE), label);
                    if (ComposeTracing.isTraceInProgress()) {
                        traceKey = -569049519;
                        break;
                    } else {
                        return Unit.INSTANCE;
                    }
                } else {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
        }
        // The single trace end, reached by every break above with the key its branch set.
        ComposeTracing.traceEventEnd(traceKey);
        return Unit.INSTANCE;
    }
}
