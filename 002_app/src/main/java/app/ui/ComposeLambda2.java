/*
 * ComposeLambda2 is one two-argument function object that holds seventeen composable bodies and
 * runs one of them, chosen by caseIndex (0 to 16), each time invoke is called. Each case casts the
 * captured `secondary` and `primary` objects to the types it needs. Each case first asks
 * CollectionUtils4.shouldComposeChanged whether to draw from the Composer and the changed bits. If
 * so, it reads state, picks string resources, builds modifiers and remembered click lambdas, then
 * emits text, a selectable row, a button or a dialog; if not, it calls skipToGroupEnd. A handled
 * case returns Unit.INSTANCE, and an index outside 0 to 16 returns null.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.podcasts.model.PodcastEpisodePreviewModel;
import com.dalnera.barcelona.podcasts.model.PodcastShowPreviewModel;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import java.time.LocalDate;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The meaning of both captured objects is set only by caseIndex, so one class serves every case
 * and invoke must cast them case by case.
 */
public final class ComposeLambda2 extends LambdaBase implements SuspendFunction2 {
    /**
     * Captured object read by most cases. Its type depends on caseIndex: a FeedbackTab in case 0,
     * a Context in cases 1 and 2, a MutableState in case 3, a StateHolder31 in cases 6 and 11 to
     * 13, a Function0 in cases 9, 10 and 14, a List in case 15 and an InputState in case 16.
     */
    public final Object secondary;
    /**
     * Fixed at construction; picks the branch of invoke, and any value above 16 makes invoke
     * return null without drawing anything.
     */
    public final int caseIndex;
    /**
     * Second captured object, also cast per case: a StateHolder31 in case 0, an UpsellContent in
     * cases 1 and 2, a Function0 click handler in case 3, a MutableState of DateRange in case 4,
     * and state or holder types in the later cases.
     */
    public final Object primary;


    /**
     * The argument order is index, then secondary, then primary; obj is stored in secondary and
     * obj2 in primary, so passing them swapped makes the casts in invoke fail with
     * ClassCastException.
     */
    public ComposeLambda2(int i, Object obj, Object obj2) {
        // Passes arity 2 to the base class, matching the two parameters invoke takes.
        super(2);
        this.caseIndex = i;
        this.secondary = obj;
        this.primary = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.caseIndex) {
            case 0:
                Composer composer = (Composer) obj;
                // The changed bits taken from obj2 feed the draw-or-skip decision on the next
                // line; intValue & 3 keeps only the low two bits before masking.
                int intValue = CollectionUtils4.changedBits(obj2);
                // When this is false, nothing below runs and skipToGroupEnd at the end of the case
                // keeps what was emitted last time.
                if (CollectionUtils4.shouldComposeChanged(composer, intValue, CollectionUtils4.maskedInt(intValue & 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.start(258648088);
                    }
                    final FeedbackTab feedbackTab = (FeedbackTab) this.secondary;
                    StateHolder31 feedbackState = (StateHolder31) this.primary;
                    // The hub state is read through getValue twice, once for the count and once
                    // for the collapsed flag, so both reads come from the holder's current value.
                    final int i = ((PostFeedbackHubState) feedbackState.getValue()).feedbackCount;
                    final boolean z = ((PostFeedbackHubState) feedbackState.getValue()).feedbackCollapsed;
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.start(-1120704933);
                    }
                    // The Context is needed only by formatLikeCount in the plural branch, but it
                    // is read on every draw before the branch.
                    Context context = SessionProvider5.getContext(composer);
                    // Ordinals 0 to 4 are the only handled tabs; any other ordinal reaches
                    // unreachable() and throws.
                    int ordinal = feedbackTab.ordinal();
                    // Tabs without a plural title always fall back to the plain title
                    Integer valueOf;
                    if (ordinal == 0) {
                        valueOf = R.plurals.barcelona_post_feedback_hub_likes_tab_title;
                    } else if (ordinal == 1) {
                        valueOf = R.plurals.barcelona_post_feedback_hub_reposts_tab_title;
                    } else if (ordinal == 2) {
                        valueOf = R.plurals.barcelona_post_feedback_hub_quotes_tab_title;
                    } else if (ordinal == 3) {
                        valueOf = null;
                    } else if (ordinal == 4) {
                        valueOf = R.plurals.barcelona_post_feedback_hub_votes_tab_title;
                    } else {
                        throw CollectionUtils4.unreachable();
                    }
                    String tabText;
                    // The plural title is used only when the count is positive, the hub is
                    // collapsed and the tab has a plural resource. Example: likes tab (ordinal 0),
                    // count 12, collapsed gives the likes plural with the formatted count and
                    // quantity 12; the same tab with count 0 takes the else branch and shows the
                    // plain likes title.
                    if (i > 0 && z && valueOf != null) {
                        // Each branch opens a replace group with its own key, so the slots used by
                        // the plural lookup and by the plain lookup stay apart when the branch
                        // switches between recompositions.
                        composer.startReplaceGroup(122406774);
                        tabText = StringResourceLookup.pluralStringResource(composer, new Object[]{PostFeedbackComposables.formatLikeCount(context, i)}, valueOf.intValue(), i);
                    } else {
                        composer.startReplaceGroup(122553125);
                        // The nested ternary maps ordinal 0 to likes, 1 to reposts, 2 to quotes
                        // and 3 to the literal id, and anything else falls to the votes title;
                        // ordinal 4 therefore gets the votes title here.
                        tabText = StringResources3.stringResource(composer,
                                ordinal != 0
                                ? ordinal != 1 ? ordinal != 2 ? ordinal != 3 ? R.string.barcelona_post_feedback_hub_votes_tab_title : 2131955512 : R.string.barcelona_post_feedback_hub_quotes_tab_title
                                : R.string.barcelona_post_feedback_hub_reposts_tab_title : R.string.barcelona_post_feedback_hub_likes_tab_title);
                    }
                    // Called once after whichever branch ran, so exactly one of the two replace
                    // groups opened above is closed; when it returns true the trace section begun
                    // earlier is ended.
                    if (ColorHelper.endGroupAndCheckTracing(composer, false)) {
                        ComposerTracing.end(-1600489793);
                    }
                    // The chosen title string is the only input to the text call, so the tab label
                    // changes only through tabText.
                    TextComposable.textSimple(composer, tabText);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.end(963866342);
                        // Both return paths yield Unit.INSTANCE; the early one exists only so that
                        // the trace end call runs when tracing is active.
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = CollectionUtils4.changedBits(obj2);
                if (CollectionUtils4.shouldComposeChanged(composer2, intValue2, ChangeTracker.changedInt(intValue2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.start(407655357);
                    }
                    // The title needs the Context held in secondary, and is looked up again on
                    // every draw rather than being remembered.
                    String title = ((UpsellContent) this.primary).getTitle((Context) this.secondary);
                    // 21 units of padding are applied on all four sides; case 2 uses the same
                    // padding for the subtitle.
                    TextComposable.textWithModifier(composer2, SizeModifiers.padAll(Modifier3.Companion, 21.0f), title);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.end(372738839);
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
                composer2.skipToGroupEnd();
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                int intValue3 = CollectionUtils4.changedBits(obj2);
                if (CollectionUtils4.shouldComposeChanged(composer3, intValue3, ChangeTracker.changedInt(intValue3))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.start(-1813223152);
                    }
                    // Same layout as case 1, but it reads getSubtitle instead of getTitle from the
                    // same UpsellContent and Context pair.
                    String subtitle = ((UpsellContent) this.primary).getSubtitle((Context) this.secondary);
                    TextComposable.textWithModifier(composer3, SizeModifiers.padAll(Modifier3.Companion, 21.0f), subtitle);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.end(704693810);
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
                composer3.skipToGroupEnd();
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                int intValue4 = CollectionUtils4.changedBits(obj2);
                if (CollectionUtils4.shouldComposeChanged(composer4, intValue4, CollectionUtils4.maskedInt(intValue4 & 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.start(-350140707);
                    }
                    String stringResource = StringResources3.stringResource(composer4, R.string.igf_subscriptions_see_other_plans);
                    TextStyle5 textStyle = ImageUrlFactory.textStyle(composer4);
                    long textColor = ImageUrlFactory.textColor(composer4);
                    ModifierCompanion companion = Modifier3.Companion;
                    BackgroundColor backgroundColor = TdsShape.large;
                    // The large shape clips the inset content and the same shape bounds the
                    // background, so clip and fill line up; the inset comes from getLastLineOffset
                    // and the colors from the banner config.
                    Modifier3 modifierWithBackground = Shapes.background(ImageUrlFactory.applyInset(ClipHelper.clip(companion, backgroundColor), ComposeUtils2.getLastLineOffset(composer4)), backgroundColor, BannerTokens.getBannerConfig(composer4).colors);
                    ComposeSpacer composeSpacer = ImageUrlFactory.spacer(0);
                    Function0 onClick = (Function0) this.primary;
                    // The click lambda is rebuilt when onClick changes by identity or when the
                    // slot is still empty on first composition; otherwise the remembered value is
                    // reused.
                    boolean changed = composer4.changed(onClick);
                    MutableState mutableState = (MutableState) this.secondary;
                    // rememberedValue must be read at exactly this point in the call order,
                    // because the composer hands out slots in sequence.
                    Object rememberedValue = composer4.rememberedValue();
                    TextComposable.textStyled(composer4,
                            SessionProvider5.wrapModifier(ModifierChain2.clickableModifier(modifierWithBackground, composeSpacer, changed || rememberedValue == ComposerSlots.EMPTY ? ComposeLambdaFactory.rememberLambda(composer4, mutableState, onClick, 73) : rememberedValue)),
                            textStyle, stringResource, textColor);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.end(-1476692239);
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
                composer4.skipToGroupEnd();
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                int intValue5 = CollectionUtils4.changedBits(obj2);
                if (CollectionUtils4.shouldComposeChanged(composer5, intValue5, CollectionUtils4.maskedInt(intValue5 & 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.start(-1731307812);
                    }
                    MutableState dateRangeState = (MutableState) this.primary;
                    DatePickerStyle datePickerStyle = DatePickerTokens.DEFAULT;
                    LocalDate localDate = ((DateRange) dateRangeState.getValue()).startDate;
                    LocalDate localDate2 = ((DateRange) dateRangeState.getValue()).endDate;
                    // z3 is true only when both the start and end dates are set; a range with just
                    // a start date counts as incomplete.
                    boolean z3 = (localDate == null || localDate2 == null) ? false : true;
                    String stringResource2 = StringResources3.stringResource(composer5, 2131954378);
                    TextStyle5 placeholderTextStyle = ImageUrlFactory.placeholderTextStyle(composer5);
                    // The text color follows z3: a complete range uses colorForFlag and an
                    // incomplete one uses colorForFlagAlt. Example: start set and end null gives
                    // z3 false and the alternate color.
                    long colorForFlag = z3 ? ColorHelper.colorForFlag(composer5, -1378222013) : ColorHelper.colorForFlagAlt(composer5, -1378220987);
                    ImageUrlFactory.skipChangedBool(composer5, false);
                    Modifier3 modifierWithPadding2 = ImageUrlFactory.modifierWithPadding(Modifier3.Companion, TdsSpacing.space4);
                    ArrangementSpec start = ArrangementSpec.START;
                    ComposeSpacer composeSpacer2 = ImageUrlFactory.spacer(0);
                    Object obj3 = this.secondary;
                    // The remembered action is rebuilt if secondary changes or if either date
                    // changes, so the stored runnable always holds the current pair of dates.
                    boolean changed2 = ImageUrlFactory.changedOrFlag(composer5, obj3, PairChangeTracker.changedBoth(composer5, localDate, localDate2));
                    Object rememberedValue2 = composer5.rememberedValue();
                    if (changed2 || rememberedValue2 == ComposerSlots.EMPTY) {
                        // ActionRunnable4 captures the end date, then secondary, then the start
                        // date, in that order; it is stored back so the next recomposition can
                        // reuse it.
                        rememberedValue2 = new ActionRunnable4(13, localDate2, obj3, localDate);
                        composer5.updateRememberedValue(rememberedValue2);
                    }
                    // The clickable modifier receives z3, so an incomplete range shows the text
                    // but takes no clicks.
                    TextComposable.textStyled(composer5, ClickableModifier2.clickable(start, modifierWithPadding2, composeSpacer2, (Function0) rememberedValue2, z3), placeholderTextStyle, stringResource2, colorForFlag);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.end(-329414518);
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
                composer5.skipToGroupEnd();
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                int intValue6 = CollectionUtils4.changedBits(obj2);
                if (CollectionUtils4.shouldComposeChanged(composer6, intValue6, ChangeTracker.changedInt(intValue6))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.start(-1835422187);
                    }
                    Object obj4 = this.primary;
                    Object obj5 = this.secondary;
                    // This slot is checked only for EMPTY, with no change keys, so the lambda
                    // built on first composition, holding the primary and secondary of that time,
                    // is reused on every later recomposition.
                    Object rememberedValue3 = composer6.rememberedValue();
                    if (rememberedValue3 == ComposerSlots.EMPTY) {
                        rememberedValue3 = new LambdaDispatcher3(19, obj4, obj5);
                        composer6.updateRememberedValue(rememberedValue3);
                    }
                    Function0 function02 = (Function0) rememberedValue3;
                    String stringResource3 = StringResources3.stringResource(composer6, R.string.igds_ok);
                    // The OK button gets the default button colors and the remembered lambda; the
                    // trailing 6 is passed through unchanged.
                    ThreadUtils4.ActionButton(composer6, ButtonColors2.defaultColors(composer6), stringResource3, function02, 6);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.end(-82829840);
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
                composer6.skipToGroupEnd();
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                int intValue7 = CollectionUtils4.changedBits(obj2);
                if (CollectionUtils4.shouldComposeChanged(composer7, intValue7, CollectionUtils4.maskedInt(intValue7 & 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.start(-1033807655);
                    }
                    StateHolder31 stateHolder312 = (StateHolder31) this.secondary;
                    Integer num;
                    // Three states: loading gives STATE_HIDDEN; not loading with an empty query
                    // gives STATE_DISABLED; not loading with text gives STATE_ENABLED. Loading is
                    // checked first, so a loading screen with a query is still hidden.
                    if (!((UiStateHolder) stateHolder312.getValue()).isLoading) {
                        if (StringUtils2.isEmptyString(((UiStateHolder) stateHolder312.getValue()).query)) {
                            num = Constants2.STATE_DISABLED;
                        } else {
                            num = Constants2.STATE_ENABLED;
                        }
                    } else {
                        num = Constants2.STATE_HIDDEN;
                    }
                    String stringResource4 = StringResources3.stringResource(composer7, R.string.ci_camera_without_a_gif);
                    Modifier3 modifierWithPadding3 = ImageUrlFactory.modifierWithPadding(Modifier3.Companion, TdsSpacing.space4);
                    boolean changed3 = composer7.changed(stateHolder312);
                    Object obj6 = this.primary;
                    // The click lambda is rebuilt when the state holder or primary changes,
                    // otherwise the remembered one is reused.
                    boolean z4 = CollectionUtils4.changedObjectOr(composer7, obj6, changed3);
                    Object rememberedValue4 = composer7.rememberedValue();
                    ListItems.renderSelectableRow(composer7, modifierWithPadding3, num, stringResource4,
                            (Function0) (z4 || rememberedValue4 == ComposerSlots.EMPTY ? StateLambdaFactory.createLambda(composer7, stateHolder312, obj6, 7) : rememberedValue4),
                            null, 0, 8);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.end(-1892410415);
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
                composer7.skipToGroupEnd();
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) obj;
                int intValue8 = CollectionUtils4.changedBits(obj2);
                if (CollectionUtils4.shouldComposeChanged(composer8, intValue8, ChangeTracker.changedInt(intValue8))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.start(-1137143646);
                    }
                    // The row is always enabled here; only the remembered click action depends on
                    // the captured objects.
                    Integer num2 = Constants2.STATE_ENABLED;
                    Modifier3 modifierWithPadding4 = ImageUrlFactory.modifierWithPadding(Modifier3.Companion, TdsSpacing.space4);
                    Object obj7 = this.secondary;
                    boolean changed4 = composer8.changed(obj7);
                    Object obj8 = this.primary;
                    boolean z5 = CollectionUtils4.changedObject(composer8, obj8, changed4);
                    Object rememberedValue5 = composer8.rememberedValue();
                    // DispatchTask7 is rebuilt only when secondary or primary changes or on first
                    // composition, capturing primary before secondary.
                    if (z5 || rememberedValue5 == ComposerSlots.EMPTY) {
                        rememberedValue5 = new DispatchTask7(17, obj8, obj7);
                        composer8.updateRememberedValue(rememberedValue5);
                    }
                    ListItems.renderSelectableRow(composer8, modifierWithPadding4, num2, null, (Function0) rememberedValue5, null, 6, 24);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.end(1807950852);
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
                composer8.skipToGroupEnd();
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) obj;
                int intValue9 = CollectionUtils4.changedBits(obj2);
                if (CollectionUtils4.shouldComposeChanged(composer9, intValue9, ChangeTracker.changedInt(intValue9))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.start(1325989019);
                    }
                    Integer num3 = Constants2.STATE_ENABLED;
                    Modifier3 modifierWithPadding5 = ImageUrlFactory.modifierWithPadding(Modifier3.Companion, TdsSpacing.space4);
                    Object obj9 = this.secondary;
                    boolean changed5 = composer9.changed(obj9);
                    Object obj10 = this.primary;
                    boolean z6 = CollectionUtils4.changedObject(composer9, obj10, changed5);
                    Object rememberedValue6 = composer9.rememberedValue();
                    // Same row as case 7, but the lambda comes from rememberLambdaWithKeys keyed
                    // on primary and secondary instead of being built inline.
                    ListItems.renderSelectableRow(composer9, modifierWithPadding5, num3, null,
                            (Function0) (z6 || rememberedValue6 == ComposerSlots.EMPTY ? ComposeLambdaFactory.rememberLambdaWithKeys(composer9, obj10, obj9, 55) : rememberedValue6), null, 6, 24);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.end(-59402523);
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
                composer9.skipToGroupEnd();
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) obj;
                int intValue10 = CollectionUtils4.changedBits(obj2);
                if (CollectionUtils4.shouldComposeChanged(composer10, intValue10, CollectionUtils4.maskedInt(intValue10 & 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.start(1803420043);
                    }
                    ItemState2 itemState2 = (ItemState2) this.primary;
                    // The current item is taken from the holder's items at its index; the checks
                    // below compare it to the known Counted singletons.
                    Counted counted = (Counted) ListUtils4.getItem(itemState2.items, itemState2.index);
                    Integer num5;
                    // The empty item needs no count and is always enabled; every other item is
                    // enabled only if a count is found for it.
                    if (Preconditions.areEqual(counted, CountedEmpty.INSTANCE)) {
                        num5 = Constants2.STATE_ENABLED;
                    } else {
                        Object count;
                        if (Preconditions.areEqual(counted, CountedLikes.INSTANCE)) {
                            // The likes count is used only when hasShow is true; otherwise count
                            // stays null and the row is disabled.
                            count = itemState2.hasShow ? itemState2.countsFor(counted).likes : null;
                        } else if (Preconditions.areEqual(counted, CountedReposts.INSTANCE)) {
                            count = itemState2.countsFor(counted).reposts;
                        } else if (Preconditions.areEqual(counted, CountedPodcast.INSTANCE)) {
                            // Podcast counts only apply when a title can be shown
                            boolean hasTitle;
                            // For the default share target, a title exists if the episode's
                            // titleOverride is non-blank, and otherwise if its fallbackTitle is
                            // non-blank; a null episode means no title.
                            if (itemState2.colors.equals(ShareDefaultTarget.INSTANCE)) {
                                PodcastEpisodePreviewModel podcastEpisodePreviewModel = itemState2.episode;
                                if (podcastEpisodePreviewModel == null) {
                                    hasTitle = false;
                                } else {
                                    String str = podcastEpisodePreviewModel.titleOverride;
                                    if (str != null && ComposeUtils2.isNotBlank(str)) {
                                        hasTitle = true;
                                    } else {
                                        String fallbackTitle = podcastEpisodePreviewModel.fallbackTitle;
                                        hasTitle = fallbackTitle != null && ComposeUtils2.isNotBlank(fallbackTitle);
                                    }
                                }
                            } else if (itemState2.colors.equals(ShareAltTarget.INSTANCE)) {
                                PodcastShowPreviewModel podcastShowPreviewModel = itemState2.show;
                                // For the alternate target, the show's own title is tried first,
                                // then the title of the episode's show. Example: show null and an
                                // episode whose show title is blank gives hasTitle false, count
                                // null and a disabled row.
                                String str3 = podcastShowPreviewModel != null ? podcastShowPreviewModel.showTitle : null;
                                if (str3 != null && ComposeUtils2.isNotBlank(str3)) {
                                    hasTitle = true;
                                } else {
                                    PodcastEpisodePreviewModel podcastEpisodePreviewModel2 = itemState2.episode;
                                    PodcastShowPreviewModel podcastShowPreviewModel2 = podcastEpisodePreviewModel2 != null ? podcastEpisodePreviewModel2.show : null;
                                    if (podcastShowPreviewModel2 == null) {
                                        hasTitle = false;
                                    } else {
                                        String str2 = podcastShowPreviewModel2.showTitle;
                                        hasTitle = str2 != null && ComposeUtils2.isNotBlank(str2);
                                    }
                                }
                            } else if (itemState2.colors instanceof ItemShape) {
                                // Any ItemShape colors value counts as titled when getText is not
                                // empty.
                                hasTitle = !StringUtils2.isEmptyString(((ItemShape) itemState2.colors).getText());
                            } else {
                                // Colors that match none of the three handled kinds throw here.
                                throw CollectionUtils4.unreachable();
                            }
                            count = hasTitle ? itemState2.countsFor(counted).comments : null;
                        } else {
                            // Only a null item falls through with no count; a non-null item of any
                            // unhandled kind throws instead.
                            if (counted != null) {
                                throw CollectionUtils4.unreachable();
                            }
                            count = null;
                        }
                        // The row state depends only on whether a count object was found, not on
                        // its value.
                        num5 = count != null ? Constants2.STATE_ENABLED : Constants2.STATE_DISABLED;
                    }
                    Function0 onReview = (Function0) this.secondary;
                    // The review-and-share row takes the Function0 in secondary directly, with no
                    // remembered wrapper, and no modifier.
                    ListItems.renderSelectableRow(composer10, null, num5, StringResources3.stringResource(composer10, R.string.review_and_share), onReview, null, 0, 10);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.end(327352450);
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
                composer10.skipToGroupEnd();
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) obj;
                int intValue11 = CollectionUtils4.changedBits(obj2);
                if (CollectionUtils4.shouldComposeChanged(composer11, intValue11, ChangeTracker.changedInt(intValue11))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.start(-308380871);
                    }
                    ToggleState8 toggleState8 = (ToggleState8) this.primary;
                    // The row is disabled when isEnabled or isLocked is true and enabled only when
                    // both are false; the click handler is the Function0 in secondary, passed as
                    // is.
                    ListItems.renderSelectableRowDefault(composer11, ImageUrlFactory.modifierWithPadding(Modifier3.Companion, TdsSpacing.space4), (toggleState8.isEnabled || toggleState8.isLocked) ? Constants2.STATE_DISABLED : Constants2.STATE_ENABLED, (Function0) this.secondary);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.end(1401455195);
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
                composer11.skipToGroupEnd();
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) obj;
                int intValue12 = CollectionUtils4.changedBits(obj2);
                if (CollectionUtils4.shouldComposeChanged(composer12, intValue12, ChangeTracker.changedInt(intValue12))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.start(1162582697);
                    }
                    StateHolder31 stateHolder313 = (StateHolder31) this.secondary;
                    ReportSheetStyle reportSheetStyle = ReportSheetTokens.DEFAULT;
                    Integer num6;
                    // A busy sheet hides the row before any text checks run.
                    if (!((SheetState) stateHolder313.getValue()).isBusy) {
                        SheetState sheetState = (SheetState) stateHolder313.getValue();
                        if (sheetState.useJoined) {
                            // In joined mode, the prefix, text and spaced flag are combined by
                            // joinWithSpace, and the row is enabled when the joined result is
                            // non-empty.
                            if (TextJoiner.joinWithSpace(sheetState.prefix, sheetState.text, sheetState.spaced).length() > 0) {
                                num6 = Constants2.STATE_ENABLED;
                            } else {
                                num6 = Constants2.STATE_DISABLED;
                            }
                        } else {
                            int length = sheetState.text.length();
                            // Otherwise the text length must be from 1 to maxLength inclusive.
                            // Example: maxLength 500 gives disabled for lengths 0 and 501 and
                            // enabled for 1 and 500.
                            if (length <= 0 || length > sheetState.maxLength) {
                                num6 = Constants2.STATE_DISABLED;
                            } else {
                                num6 = Constants2.STATE_ENABLED;
                            }
                        }
                    } else {
                        num6 = Constants2.STATE_HIDDEN;
                    }
                    Modifier3 modifierWithPadding6 = ImageUrlFactory.modifierWithPadding(Modifier3.Companion, TdsSpacing.space4);
                    Object obj11 = this.primary;
                    boolean changed6 = composer12.changed(obj11);
                    Object rememberedValue7 = composer12.rememberedValue();
                    // The launch lambda is keyed only on primary, so changes in the sheet state
                    // alone reuse the remembered action.
                    ListItems.renderSelectableRowDefault(composer12, modifierWithPadding6, num6, (Function0) (changed6 || rememberedValue7 == ComposerSlots.EMPTY ? ActionLambdaFactory.launch(composer12, obj11, 40) : rememberedValue7));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.end(23241296);
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
                composer12.skipToGroupEnd();
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) obj;
                int intValue13 = CollectionUtils4.changedBits(obj2);
                if (CollectionUtils4.shouldComposeChanged(composer13, intValue13, ChangeTracker.changedInt(intValue13))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.start(-1320018790);
                    }
                    StateHolder31 stateHolder314 = (StateHolder31) this.secondary;
                    // Disabled when the settings are locked or not available; enabled only when
                    // unlocked and available.
                    Integer num7 = (((SettingsState) stateHolder314.getValue()).isLocked || !((SettingsState) stateHolder314.getValue()).isAvailable) ? Constants2.STATE_DISABLED : Constants2.STATE_ENABLED;
                    Modifier3 modifierWithPadding7 = ImageUrlFactory.modifierWithPadding(Modifier3.Companion, TdsSpacing.space4);
                    Object obj12 = this.primary;
                    boolean changed7 = composer13.changed(obj12);
                    Object rememberedValue8 = composer13.rememberedValue();
                    // Same pattern as case 11, keyed on primary, with 42 passed to launch where
                    // case 11 passes 40.
                    ListItems.renderSelectableRowDefault(composer13, modifierWithPadding7, num7, (Function0) (changed7 || rememberedValue8 == ComposerSlots.EMPTY ? ActionLambdaFactory.launch(composer13, obj12, 42) : rememberedValue8));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.end(-922011254);
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
                composer13.skipToGroupEnd();
                return Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) obj;
                int intValue14 = CollectionUtils4.changedBits(obj2);
                if (CollectionUtils4.shouldComposeChanged(composer14, intValue14, ChangeTracker.changedInt(intValue14))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.start(2005816895);
                    }
                    StateHolder31 stateHolder315 = (StateHolder31) this.secondary;
                    // Disabled when the flair screen state is visible or not enabled; enabled only
                    // when it is hidden and enabled.
                    Integer num8 = (((FlairScreenState) stateHolder315.getValue()).isVisible || !((FlairScreenState) stateHolder315.getValue()).isEnabled) ? Constants2.STATE_DISABLED : Constants2.STATE_ENABLED;
                    Modifier3 modifierWithPadding8 = ImageUrlFactory.modifierWithPadding(Modifier3.Companion, TdsSpacing.space4);
                    Object obj13 = this.primary;
                    boolean changed8 = composer14.changed(obj13);
                    Object rememberedValue9 = composer14.rememberedValue();
                    // The click lambda comes from FlairLambdaFactory and is rebuilt only when
                    // primary changes.
                    ListItems.renderSelectableRowDefault(composer14, modifierWithPadding8, num8, (Function0) (changed8 || rememberedValue9 == ComposerSlots.EMPTY ? FlairLambdaFactory.create(composer14, obj13, 15) : rememberedValue9));
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.end(764203417);
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
                composer14.skipToGroupEnd();
                return Unit.INSTANCE;
            case 14:
                Composer composer15 = (Composer) obj;
                int intValue15 = CollectionUtils4.changedBits(obj2);
                if (CollectionUtils4.shouldComposeChanged(composer15, intValue15, ChangeTracker.changedInt(intValue15))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.start(203961099);
                    }
                    // primary goes through castNotNull before its isDisabled flag is read; the
                    // Function0 in secondary is passed straight to the row.
                    ListItems.renderSelectableRowSimple(composer15, ((SelectionState) CollectionUtils4.castNotNull(this.primary)).isDisabled ? Constants2.STATE_DISABLED : Constants2.STATE_ENABLED, (Function0) this.secondary);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.end(238518512);
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
                composer15.skipToGroupEnd();
                return Unit.INSTANCE;
            case 15:
                Composer composer16 = (Composer) obj;
                int intValue16 = CollectionUtils4.changedBits(obj2);
                if (CollectionUtils4.shouldComposeChanged(composer16, intValue16, ComposeUtils3.maskedFlags(intValue16 & 3))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.start(919752620);
                    }
                    String stringResource5 = StringResources3.stringResource(composer16, R.string.i_have_good_reason);
                    // The dialog flag is true only when showOptions is set and the List in
                    // secondary is non-empty; true ^ isEmpty() is the negation of isEmpty.
                    boolean z8 = ((OptionsHolder) CollectionUtils4.castNotNull(this.primary)).showOptions;
                    if (z8) {
                        z8 = true ^ ((List) this.secondary).isEmpty();
                    }
                    // The dialog gets the good-reason string, a null slot and the constants 3120
                    // and 0, all passed unchanged.
                    HatchLoggerHost.hatchDialog(composer16, PaddingModifiers.withPadding(Modifier3.Companion), stringResource5, null, 3120, 0, z8);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.end(-1636841206);
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
                composer16.skipToGroupEnd();
                return Unit.INSTANCE;
            case 16:
                Composer composer17 = (Composer) obj;
                int intValue17 = CollectionUtils4.changedBits(obj2);
                if (CollectionUtils4.shouldComposeChanged(composer17, intValue17, ComposeUtils3.maskedFlags(intValue17 & 3))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.start(211263952);
                    }
                    // An outer replace group wraps the choice of caption text, so the inner groups
                    // below stay scoped to this caption.
                    composer17.startReplaceGroup(1726508050);
                    String str4 = ((InputState) this.secondary).text;
                    LabelState labelState = (LabelState) this.primary;
                    // Order of fallback: the input text if not empty, then the label, then the
                    // describe_complaint string. Example: empty input and a null label shows the
                    // describe_complaint string.
                    if (StringUtils2.isEmptyString(str4)) {
                        str4 = labelState.label;
                        if (str4 == null) {
                            // The two label branches open inner groups with different keys, so the
                            // stringResource call made only when the label is null has a slot of
                            // its own.
                            composer17.startReplaceGroup(-820751942);
                            str4 = StringResources3.stringResource(composer17, R.string.describe_complaint);
                        } else {
                            composer17.startReplaceGroup(-820753461);
                        }
                        ImageUrlFactory.skipChangedBool(composer17, false);
                    }
                    ImageUrlFactory.skipChangedBool(composer17, false);
                    // The caption always receives a string chosen by the fallback above, with the
                    // shared padding modifier.
                    ComposeWidgets.Caption(composer17, PaddingModifiers.withPadding(Modifier3.Companion), str4);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.end(343679776);
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
                composer17.skipToGroupEnd();
                return Unit.INSTANCE;
            default:
                // Indexes outside 0 to 16 draw nothing and return null instead of Unit.INSTANCE.
                return null;
        }
    }
}
