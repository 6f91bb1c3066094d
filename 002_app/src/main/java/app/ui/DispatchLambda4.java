/*
 * Bundles up to three captured values and an integer of bits into a two-argument callable, and
 * uses an integer selector to pick which of many UI rendering routines to run when it is invoked.
 * Each constructor stores its arguments in the three generic slots in a layout that depends on the
 * selector. invoke reads the slots back in the order the chosen routine's parameters need. Each
 * time invoke runs, it turns its two arguments into a UiComposer with CollectionUtils4.toComposer
 * and computes a flags value from the stored bits. It then makes one static or instance call and
 * returns Unit.INSTANCE, or returns null without calling anything when the selector matches no
 * case.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dalnera.barcelona.teenwarninglabel.controller.TeenWarningLabelUseCase;
import com.dalnera.basel.text.composer.ui.compose.TextComposerBottomSheetContentKt;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.settings2.core.viewmodel.SettingsScreenViewModel;
import com.meta.hatch.model.BrowserTaskPresentation;
import com.meta.hatch.ui.chat.actions.HatchBrowserDestinationKt;
import com.meta.hatch.ui.chat.client.HatchChatClient;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Declared with arity 2 through super(2) to match TwoArgFunction. All state is final and set once
 * in a constructor, so one instance always dispatches to the same routine with the same captured
 * values. Each constructor takes the stored bits before the selector: the first int parameter
 * becomes changedBits and the second becomes classId.
 */
public final class DispatchLambda4 extends BaseLambda implements TwoArgFunction {
    // Selects which composable invoke() forwards to.
    public final int classId;
    /**
     * The meaning and runtime type of capturedA, capturedB and capturedC depend entirely on
     * classId. invoke casts each slot to the type its case expects. A slot holding another type
     * makes that cast throw ClassCastException when the instance is invoked, not when it is built.
     */
    public final Object capturedA;
    public final Object capturedB;
    public final Object capturedC;
    /**
     * Raw bits that are never passed on directly. computeChangedFlags sets bit 0 and runs the
     * result through BitSpreader.spreadBits before each call.
     */
    public final int changedBits;

    /**
     * Builder for selectors that capture a Modifier3, one Function0 and one TwoArgFunction. The
     * slot layout lets invoke hand these to its target in the needed order. For example, with
     * selector 31, the modifier goes to capturedC, the Function0 to capturedA and the
     * TwoArgFunction to capturedB. Case 31 then reads C, A, B and receives modifier, function0,
     * function2.
     */
    public DispatchLambda4(Modifier3 modifier3, Function0 function0, TwoArgFunction function2, int i, int i2) {
        super(2);
        this.classId = i2;
        // Selector 21 is the only value here that gets a different layout. Any other selector
        // takes the default layout below.
        if (i2 != 21) {
            this.capturedA = function0;
            this.capturedB = function2;
            this.capturedC = modifier3;
            this.changedBits = i;
            return;
        }
        // Layout for selector 21: the modifier goes to B, the Function0 to A and the
        // TwoArgFunction to C. Case 21 reads B, A, C, so ShowerParticles receives the modifier,
        // then the Function0, then the TwoArgFunction.
        this.capturedB = modifier3;
        this.capturedA = function0;
        this.capturedC = function2;
        this.changedBits = i;
    }

    /**
     * General builder with a fixed layout for every selector: obj goes to capturedA, obj2 to
     * capturedC and obj3 to capturedB. Callers must pass the objects in the order that matches how
     * the chosen case reads A, C and B, because no branching or type check happens here.
     */
    @NeverInline
    public DispatchLambda4(int i, int i2, Object obj, Object obj2, Object obj3) {
        super(2);
        this.classId = i2;
        this.capturedB = obj3;
        this.capturedA = obj;
        this.capturedC = obj2;
        this.changedBits = i;
    }

    /**
     * Builder for selectors that capture three Function0 values. Each branch stores the functions
     * so that the matching case in invoke reads them back in constructor-argument order. Selector
     * 9 is an example: first goes to A, second to C and third to B. Case 9 reads A, C, B and so
     * gets first, second, third.
     */
    public DispatchLambda4(Function0 function0, Function0 function02, Function0 function03, int i, int i2) {
        super(2);
        this.classId = i2;
        // Selectors 4 and 6 store the functions in order A, B, C. Cases 4 and 6 read A, B, C, so
        // renderButtonRow and renderSwitchRow get them unchanged.
        if (i2 != 4 && i2 != 6) {
            if (i2 != 9) {
                if (i2 != 13) {
                    // Selectors 15 and 16 use the same straight A, B, C layout, read back in that
                    // order by renderSpinner and renderLoading.
                    if (i2 == 15 || i2 == 16) {
                        this.capturedA = function0;
                        this.capturedB = function02;
                        this.capturedC = function03;
                        this.changedBits = i;
                        return;
                    }
                    // Selector 23 stores first in B, second in A and third in C, which
                    // renderDialogButtons reads as B, A, C. Every selector not handled above falls
                    // to the default of B, C, A. Selector 18 is one such case: drawSheetHeader
                    // reads B, C, A and receives first, second, third.
                    switch (i2) {
                        case 23:
                            this.capturedB = function0;
                            this.capturedA = function02;
                            this.capturedC = function03;
                            break;
                        default:
                            this.capturedB = function0;
                            this.capturedC = function02;
                            this.capturedA = function03;
                            break;
                    }
                    // Both arms of the switch need this assignment, so it sits after the switch
                    // instead of in each case.
                    this.changedBits = i;
                    return;
                }
                // Selector 13 shares selector 23's layout: BottomSheetHost reads B, A, C and
                // receives the functions in argument order.
                this.capturedB = function0;
                this.capturedA = function02;
                this.capturedC = function03;
                this.changedBits = i;
                return;
            }
            // Selector 9 layout: first in A, second in C, third in B.
            this.capturedA = function0;
            this.capturedC = function02;
            this.capturedB = function03;
            this.changedBits = i;
            return;
        }
        this.capturedA = function0;
        this.capturedB = function02;
        this.capturedC = function03;
        this.changedBits = i;
    }

    /**
     * Computes the last argument of every call in invoke. OR-ing with 1 forces bit 0 on before
     * spreading, so it is set whatever changedBits holds. For example, changedBits of 6 becomes 7,
     * and 7 is what spreadBits receives. The same instance always produces the same value, because
     * changedBits is final.
     */
    public static int computeChangedFlags(DispatchLambda4 lambda) {
        return BitSpreader.spreadBits(lambda.changedBits | 1);
    }

    /**
     * Both arguments are passed only to CollectionUtils4.toComposer, so every case renders through
     * the resulting UiComposer. A selector outside 0 to 67 returns null with no side effect. Each
     * handled selector makes exactly one call and returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each case fixes both the target routine and the slot-to-parameter order, so changing a
        // case's read order must be matched by the constructor layout used for that selector.
        switch (this.classId) {
            case 0:
                // Selectors 0 and 1 make the identical call. The audience state comes from slot C,
                // and the two callbacks come from A and then B.
                ComposeSpacer4.renderAudienceState(CollectionUtils4.toComposer(obj, obj2), (ComposerAudienceState) this.capturedC, (Function0) this.capturedA, (Function0) this.capturedB, computeChangedFlags(this));
                break;
            case 1:
                ComposeSpacer4.renderAudienceState(CollectionUtils4.toComposer(obj, obj2), (ComposerAudienceState) this.capturedC, (Function0) this.capturedA, (Function0) this.capturedB, computeChangedFlags(this));
                break;
            case 2:
                UiComposer composer = CollectionUtils4.toComposer(obj, obj2);
                PostHeaderSource postHeaderSource = (PostHeaderSource) this.capturedA;
                Function1 function1 = (Function1) this.capturedB;
                // Here the slots are cast into locals first, but the call order is still A, C, B.
                // The Function0 from C comes before the Function1 from B.
                PillRow.renderItems(composer, postHeaderSource, (Function0) this.capturedC, function1, computeChangedFlags(this));
                break;
            case 3:
                EditableTextComposable.renderEditableText(CollectionUtils4.toComposer(obj, obj2), (EditableTextState) this.capturedC, (Function0) this.capturedA, (Function1) this.capturedB, computeChangedFlags(this));
                break;
            case 4:
                ButtonRowComposables.renderButtonRow(CollectionUtils4.toComposer(obj, obj2), (Function0) this.capturedA, (Function0) this.capturedB, (Function0) this.capturedC, computeChangedFlags(this));
                break;
            case 5:
                ExpirySettingsKt.ExpiryDurationList(CollectionUtils4.toComposer(obj, obj2), (ExpiryDuration) this.capturedA, (Function0) this.capturedC, (Function1) this.capturedB, computeChangedFlags(this));
                break;
            case 6:
                SwitchRowComposables.renderSwitchRow(CollectionUtils4.toComposer(obj, obj2), (Function0) this.capturedA, (Function0) this.capturedB, (Function0) this.capturedC, computeChangedFlags(this));
                break;
            case 7:
                // This case reads B, C, A, so the controller must be stored in B, the actions
                // object in C and the Function1 in A.
                ContentLayout.renderActionButton(CollectionUtils4.toComposer(obj, obj2), (AudioController) this.capturedB, (MediaActions) this.capturedC, (Function1) this.capturedA, computeChangedFlags(this));
                break;
            case 8:
                LiveChatSections.showProfilePicRow(CollectionUtils4.toComposer(obj, obj2), (ProfileRowItem) this.capturedC, (Function0) this.capturedA, (TwoArgFunction) this.capturedB, computeChangedFlags(this));
                break;
            case 9:
                CardComposables.renderCard(CollectionUtils4.toComposer(obj, obj2), (Function0) this.capturedA, (Function0) this.capturedC, (Function0) this.capturedB, computeChangedFlags(this));
                break;
            case 10:
                ShareSectionList.renderSection(CollectionUtils4.toComposer(obj, obj2), (ShareSectionState) this.capturedA, (Function1) this.capturedB, (Function1) this.capturedC, computeChangedFlags(this));
                break;
            case 11:
                SheetComposables.SheetContent(CollectionUtils4.toComposer(obj, obj2), (RecsSource) this.capturedB, (SheetContentState) this.capturedA, (TwoArgFunction) this.capturedC, computeChangedFlags(this));
                break;
            case 12:
                ThreadsHistoryView.HistoryStatusContent(CollectionUtils4.toComposer(obj, obj2), (Modifier3) this.capturedC, (HistoryFilter) this.capturedA, (Function0) this.capturedB, computeChangedFlags(this));
                break;
            case 13:
                BottomSheetComposables2.BottomSheetHost(CollectionUtils4.toComposer(obj, obj2), (Function0) this.capturedB, (Function0) this.capturedA, (Function0) this.capturedC, computeChangedFlags(this));
                break;
            case 14:
                ComposeBanners.runUserEffect(CollectionUtils4.toComposer(obj, obj2), (Function0) this.capturedC, (Function1) this.capturedA, (QuadFunction) this.capturedB, computeChangedFlags(this));
                break;
            case 15:
                SpinnerComposables.renderSpinner(CollectionUtils4.toComposer(obj, obj2), (Function0) this.capturedA, (Function0) this.capturedB, (Function0) this.capturedC, computeChangedFlags(this));
                break;
            case 16:
                LoadingComposables.renderLoading(CollectionUtils4.toComposer(obj, obj2), (Function0) this.capturedA, (Function0) this.capturedB, (Function0) this.capturedC, computeChangedFlags(this));
                break;
            case 17:
                SectionComposables.renderSection(CollectionUtils4.toComposer(obj, obj2), (Function0) this.capturedA, (Function0) this.capturedB, (TwoArgFunction) this.capturedC, computeChangedFlags(this));
                break;
            case 18:
                SettingsSheetLayouts.drawSheetHeader(CollectionUtils4.toComposer(obj, obj2), (Function0) this.capturedB, (Function0) this.capturedC, (Function0) this.capturedA, computeChangedFlags(this));
                break;
            case 19:
                ActionSheetContent.renderActionSheet(CollectionUtils4.toComposer(obj, obj2), (KeyedStatus) this.capturedC, (Function0) this.capturedA, (Function1) this.capturedB, computeChangedFlags(this));
                break;
            case 20:
                DateSettingComposables.renderDateSetting(CollectionUtils4.toComposer(obj, obj2), (CustomDateSetting) this.capturedC, (Function0) this.capturedB, (Function1) this.capturedA, computeChangedFlags(this));
                break;
            case 21:
                EmojiShowerUi.ShowerParticles(CollectionUtils4.toComposer(obj, obj2), (Modifier3) this.capturedB, (Function0) this.capturedA, (TwoArgFunction) this.capturedC, computeChangedFlags(this));
                break;
            case 22:
                CarouselComposables.renderCarousel(CollectionUtils4.toComposer(obj, obj2), (TwoArgFunction) this.capturedB, (TwoArgFunction) this.capturedC, (TwoArgFunction) this.capturedA, computeChangedFlags(this));
                break;
            case 23:
                DialogButtonsRenderer.renderDialogButtons(CollectionUtils4.toComposer(obj, obj2), (Function0) this.capturedB, (Function0) this.capturedA, (Function0) this.capturedC, computeChangedFlags(this));
                break;
            case 24:
                ProfileFieldContent.renderProfileField(CollectionUtils4.toComposer(obj, obj2), (Modifier3) this.capturedC, (ProfileDraft) this.capturedA, (Function1) this.capturedB, computeChangedFlags(this));
                break;
            case 25:
                ProfileFieldContent.renderProfileFieldValue(CollectionUtils4.toComposer(obj, obj2), (Modifier3) this.capturedC, (ProfileDraft) this.capturedA, (Function1) this.capturedB, computeChangedFlags(this));
                break;
            case 26:
                ProfileRowComposables.renderProfileRow(CollectionUtils4.toComposer(obj, obj2), (FollowingItem) this.capturedC, (Function0) this.capturedA, (Function0) this.capturedB, computeChangedFlags(this));
                break;
            case 27:
                // The captured animation state is passed before the composer here, unlike most
                // cases, which pass the composer first.
                ActionComposablesKt.renderToggleRow((AnimationState4) this.capturedC, CollectionUtils4.toComposer(obj, obj2), (Function0) this.capturedA, (Function0) this.capturedB, computeChangedFlags(this));
                break;
            case 28:
                PodcastOnboardingUi.StepActions(CollectionUtils4.toComposer(obj, obj2), (OnboardingUiState) this.capturedA, (Function0) this.capturedB, (Function0) this.capturedC, computeChangedFlags(this));
                break;
            case 29:
                // The captured scope from slot A is the first argument, with the composer second.
                // The Function1 comes from C and the TwoArgFunction from B.
                ScopedComposables.renderScoped((ModifierScope) this.capturedA, CollectionUtils4.toComposer(obj, obj2), (Function1) this.capturedC, (TwoArgFunction) this.capturedB, computeChangedFlags(this));
                break;
            case 30:
                ScopedComposables.renderScopedKey(CollectionUtils4.toComposer(obj, obj2), (ScopedKey) this.capturedA, (Function1) this.capturedC, (TwoArgFunction) this.capturedB, computeChangedFlags(this));
                break;
            case 31:
                HeaderComposables.renderHeader(CollectionUtils4.toComposer(obj, obj2), (Modifier3) this.capturedC, (Function0) this.capturedA, (TwoArgFunction) this.capturedB, computeChangedFlags(this));
                break;
            case 32:
                AccountSettingsScreens.SettingsRow(CollectionUtils4.toComposer(obj, obj2), (FediverseSettingsState) this.capturedA, (Function0) this.capturedC, (Function1) this.capturedB, computeChangedFlags(this));
                break;
            case 33:
                SettingsUiKt.openAccountCenter(CollectionUtils4.toComposer(obj, obj2), (FragmentActivity) this.capturedC, (Function0) this.capturedB, (Function0) this.capturedA, computeChangedFlags(this));
                break;
            case 34:
                ToggleComposables.renderToggle(CollectionUtils4.toComposer(obj, obj2), (Modifier3) this.capturedC, (Function0) this.capturedA, (Function0) this.capturedB, computeChangedFlags(this));
                break;
            case 35:
                SettingsScreenComposables.renderSettingsScreen(CollectionUtils4.toComposer(obj, obj2), (SettingsScreenState) this.capturedA, (SettingsScreenViewModel) this.capturedC, (TwoArgFunction) this.capturedB, computeChangedFlags(this));
                break;
            case 36:
                TeenWarningComposables.renderTeenWarning(CollectionUtils4.toComposer(obj, obj2), (TeenWarningLabelUseCase) this.capturedA, (StateHolder25) this.capturedB, (TwoArgFunction) this.capturedC, computeChangedFlags(this));
                break;
            case 37:
                DmComposables.renderItem(CollectionUtils4.toComposer(obj, obj2), (NamedFlag2) this.capturedA, (Function1) this.capturedB, (Function1) this.capturedC, computeChangedFlags(this));
                break;
            case 38:
                ConfirmComposables.renderConfirm(CollectionUtils4.toComposer(obj, obj2), (ConfirmState) this.capturedC, (Function0) this.capturedA, (Function1) this.capturedB, computeChangedFlags(this));
                break;
            case 39:
                TextComposerBottomSheetContentKt.renderComposerSheet(CollectionUtils4.toComposer(obj, obj2), (Modifier3) this.capturedB, (Fragment) this.capturedA, (TwoArgFunction) this.capturedC, computeChangedFlags(this));
                break;
            case 40:
                MediaComposables.renderMedia(CollectionUtils4.toComposer(obj, obj2), (MediaRowItem) this.capturedA, (Function1) this.capturedB, (QuadFunction) this.capturedC, computeChangedFlags(this));
                break;
            case 41:
                // Selector 41 repeats selector 40's call exactly, with the same slots and casts.
                MediaComposables.renderMedia(CollectionUtils4.toComposer(obj, obj2), (MediaRowItem) this.capturedA, (Function1) this.capturedB, (QuadFunction) this.capturedC, computeChangedFlags(this));
                break;
            case 42:
                MetaTextComposables.StatusLabel(CollectionUtils4.toComposer(obj, obj2), (StatusState) this.capturedA, (Function0) this.capturedB, (Function0) this.capturedC, computeChangedFlags(this));
                break;
            case 43:
                SeriesInsightsRetryAttempt.renderRetryAttempt(CollectionUtils4.toComposer(obj, obj2), (Analytics2) this.capturedB, (InsightsTab) this.capturedC, (RetryState) this.capturedA, computeChangedFlags(this));
                break;
            case 44:
                // Selectors 44 and 45 both pass the captured box scope first and the composer
                // second. The image URL comes from C and the callback from B.
                ImageComposables.renderImage((ImageBoxScope) this.capturedA, CollectionUtils4.toComposer(obj, obj2), (ImageUrl) this.capturedC, (Function0) this.capturedB, computeChangedFlags(this));
                break;
            case 45:
                ImageComposables.renderImage((ImageBoxScope) this.capturedA, CollectionUtils4.toComposer(obj, obj2), (ImageUrl) this.capturedC, (Function0) this.capturedB, computeChangedFlags(this));
                break;
            case 46:
                ListComposables.renderList(CollectionUtils4.toComposer(obj, obj2), (ListState) this.capturedC, (Function0) this.capturedB, (Function0) this.capturedA, computeChangedFlags(this));
                break;
            case 47:
                TabComposables.renderTabs(CollectionUtils4.toComposer(obj, obj2), (PlaylistState) this.capturedA, (Function0) this.capturedC, (Function1) this.capturedB, computeChangedFlags(this));
                break;
            case 48:
                ResourceUpsellComposables.renderUpsell(CollectionUtils4.toComposer(obj, obj2), (ResourceUpsellContent) this.capturedC, (Function0) this.capturedB, (Function0) this.capturedA, computeChangedFlags(this));
                break;
            case 49:
                BuildInfoScreens.showUpdateDialog(CollectionUtils4.toComposer(obj, obj2), (UpdateInfo) this.capturedB, (UpdateAction) this.capturedC, (Function0) this.capturedA, computeChangedFlags(this));
                break;
            case 50:
                ActivationUi.ActivationCard(CollectionUtils4.toComposer(obj, obj2), (ChatClientHandle) this.capturedA, (ConnectorState) this.capturedC, (TwoArgFunction) this.capturedB, computeChangedFlags(this));
                break;
            case 51:
                HatchBrowserDestinationKt.openDestination(CollectionUtils4.toComposer(obj, obj2), (BrowserTaskPresentation) this.capturedA, (Function0) this.capturedB, (Function0) this.capturedC, computeChangedFlags(this));
                break;
            case 52:
                LabelRow.renderLabel(CollectionUtils4.toComposer(obj, obj2), (PdpState) this.capturedA, (ProductDetailsViewModel) this.capturedB, (Function0) this.capturedC, computeChangedFlags(this));
                break;
            case 53:
                ((SectionRenderer) this.capturedA).render(CollectionUtils4.toComposer(obj, obj2), (Modifier3) this.capturedB, (RowData) this.capturedC, computeChangedFlags(this));
                break;
            case 54:
                ((DetailRenderer) this.capturedA).render(CollectionUtils4.toComposer(obj, obj2), (Modifier3) this.capturedB, (DetailState) this.capturedC, computeChangedFlags(this));
                break;
            case 55:
                ChatComposables.renderChat(CollectionUtils4.toComposer(obj, obj2), (ConnectorState) this.capturedC, (ImageHelper2) this.capturedB, (TwoArgFunction) this.capturedA, computeChangedFlags(this));
                break;
            case 56:
                ChatSessionComposables.renderChatSession(CollectionUtils4.toComposer(obj, obj2), (ChatActionRouter) this.capturedC, (HatchChatClient) this.capturedB, (TwoArgFunction) this.capturedA, computeChangedFlags(this));
                break;
            case 57:
                ChatBannerComposables.renderChatBanner(CollectionUtils4.toComposer(obj, obj2), (ChatActionRouter) this.capturedC, (HatchChatClient) this.capturedB, (TwoArgFunction) this.capturedA, computeChangedFlags(this));
                break;
            case 58:
                ((ComposableCache) this.capturedA).renderCached(CollectionUtils4.toComposer(obj, obj2), this.capturedB, (TwoArgFunction) this.capturedC, computeChangedFlags(this));
                break;
            case 59:
                ColorSchemes.themeProvider(CollectionUtils4.toComposer(obj, obj2), (ThemeSource) this.capturedC, (ChatStatusState) this.capturedA, (TwoArgFunction) this.capturedB, computeChangedFlags(this));
                break;
            case 60:
                AiTrainingComposables.renderAiTraining(CollectionUtils4.toComposer(obj, obj2), (AiTrainingViewModel) this.capturedA, (Function0) this.capturedB, (QuadFunction) this.capturedC, computeChangedFlags(this));
                break;
            case 61:
                PagerComposables.PageArrowIndicator(CollectionUtils4.toComposer(obj, obj2), (Modifier3) this.capturedB, (ExpandButtonStyle) this.capturedC, (Function0) this.capturedA, computeChangedFlags(this));
                break;
            case 62:
                TextBadgeKt.SubtitleText(CollectionUtils4.toComposer(obj, obj2), (ThemeState) this.capturedC, (SideBySideStyle) this.capturedA, (Function0) this.capturedB, computeChangedFlags(this));
                break;
            case 63:
                EventType2.renderEventType(CollectionUtils4.toComposer(obj, obj2), (Modifier3) this.capturedC, (ChipStyle) this.capturedA, (Function0) this.capturedB, computeChangedFlags(this));
                break;
            case 64:
                EntryComposables.renderEntry(CollectionUtils4.toComposer(obj, obj2), (NameState) this.capturedC, (EntryData) this.capturedA, (EntryStyle) this.capturedB, computeChangedFlags(this));
                break;
            case 65:
                ((UriContentRenderer) this.capturedB).handleUri((android.net.Uri) this.capturedA, CollectionUtils4.toComposer(obj, obj2), (Modifier3) this.capturedC, computeChangedFlags(this));
                break;
            case 66:
                ThumbnailKt.ResetAndConfirmButtons(CollectionUtils4.toComposer(obj, obj2), (EventRecord2) this.capturedA, (Function0) this.capturedB, (Function0) this.capturedC, computeChangedFlags(this));
                break;
            case 67:
                ((HatchCardLayout) this.capturedA).renderLayout(CollectionUtils4.toComposer(obj, obj2), (ServiceContext2) this.capturedC, (ComponentInput) this.capturedB, computeChangedFlags(this));
                break;
            // For an unrecognised selector, the method returns null right away and never builds a
            // composer or computes flags.
            default:
                return null;
        }
        // Reached only after one of the handled cases has made its call.
        return Unit.INSTANCE;
    }
}
