/*
 * Builds one community template card as a composable lambda that receives a selected flag and a
 * modifier. It derives a title, an optional question text and callback, a CTA text and action, an
 * optional menu block and an optional trailing block from cardState, question and the interactive
 * flag. It passes these, with a footer block that is built on every pass, to
 * CommunityCardContent.render. When interactive is false, the question and CTA callbacks are
 * passed as null. Each optional part opens its own replace group with a distinct key so the
 * composer keeps the branches' slots apart.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.communitycards.model.CommunityTemplateCardAttachment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CommunityTemplateCardContent extends LambdaBase implements ComposableFunction4 {
    public final CardState cardState;
    public final Pair2 question;
    public final Function0 onCtaClick;
    /**
     * Checked against Constants2.PRIMARY to decide whether the menu is shown, and forwarded to
     * CardMenuContent.
     */
    public final Integer displayMode;
    public final boolean interactive;
    public final BiCallback onQuestionClick;
    public final Function0 secondMenuAction;
    public final MutableState menuState;
    public final Function0 firstMenuAction;
    public final Function0 thirdMenuAction;
    /**
     * Used only when cardState.config.showTrailing is true, to bound the trailing block's width.
     */
    public final float trailingWidth;
    public final DensityHolder density;
    public final MutableState expandedState;
    public final GarvoriaHost garvoriaHost;
    public final MutableState selectedState;
    public final Animatable3 animatable;
    public final boolean highlighted;
    public final MutableState footerState;

    public CommunityTemplateCardContent(Animatable3 animatable, MutableState menuState, MutableState expandedState, MutableState selectedState, MutableState footerState, DensityHolder density, CardState cardState, Integer displayMode, Pair2 question, Function0 onCtaClick, Function0 secondMenuAction, Function0 firstMenuAction, Function0 thirdMenuAction, BiCallback onQuestionClick, GarvoriaHost garvoriaHost, float trailingWidth, boolean interactive, boolean highlighted) {
        super(4);
        this.cardState = cardState;
        this.question = question;
        this.onCtaClick = onCtaClick;
        this.displayMode = displayMode;
        this.interactive = interactive;
        this.onQuestionClick = onQuestionClick;
        this.secondMenuAction = secondMenuAction;
        this.menuState = menuState;
        this.firstMenuAction = firstMenuAction;
        this.thirdMenuAction = thirdMenuAction;
        this.trailingWidth = trailingWidth;
        this.density = density;
        this.expandedState = expandedState;
        this.garvoriaHost = garvoriaHost;
        this.selectedState = selectedState;
        this.animatable = animatable;
        this.highlighted = highlighted;
        this.footerState = footerState;
    }

    @Override
    public final Object invoke(Object selectedArg, Object modifierArg, Object composerArg, Object changedArg) {
        boolean selected = CollectionUtils4.unboxBoolean(selectedArg);
        Modifier3 modifier = (Modifier3) modifierArg;
        UiComposer composer = (UiComposer) composerArg;
        int changed = CollectionUtils4.changedBitsOf(changedArg);
        // The modifier, argument index 1, must be non-null.
        ArgumentChecks.requireNonNullAt(modifier, 1);
        int dirty;
        // Bits under mask 6 track selected and bits under mask 0x30 track modifier. The composer
        // is asked only for the slots the caller left unset.
        if ((changed & 6) == 0) {
            dirty = changed | ComposeHelpers.firstSlotChangedBoolean(composer, selected);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= HashUtils3.secondSlotChangedModifier(composer, modifier);
        }
        // Same skip rule as elsewhere: the masked bits are compared with 146, and if
        // isChangedBitsMatch rejects them the composer skips to the group end.
        if (CollectionUtils4.isChangedBitsMatch(composer, dirty, CollectionUtils4.bitsDiffer(dirty & 0x93, 146))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.begin(603584738);
            }
            CardState cardState = this.cardState;
            CommunityTemplateCardAttachment attachment = cardState.attachment;
            Integer primaryMode = Constants2.PRIMARY;
            String title = attachment.title;
            // The title text is attachment.title, or defaultText when title is null. The chosen
            // text is then passed with a resource id to stringOrDefault.
            String titleText = ComposeUtils.stringOrDefault(composer, title == null ? attachment.defaultText : title, 2131953554);
            Pair2 question = this.question;
            ComposableBlock trailingContent = null;
            UiComposerImpl composerImpl;
            String questionText;
            Function0 onQuestion;
            // Without a question there is no question text and no question callback. Both groups
            // are still opened and closed so the slot layout stays stable.
            if (question == null) {
                composerImpl = ComposerHelpers.startReplaceGroupImpl(composer, 1579184052, false);
                questionText = null;
                composer.startReplaceGroup(1579583456);
                UiComposerImpl.endGroup(composerImpl, false);
                onQuestion = null;
            } else {
                composer.startReplaceGroup(1579184053);
                // question.second supplies the shown text and question.first the id bound into the
                // click callback.
                questionText = ComposeUtils.stringOrDefault(composer, question.second, 2131953556);
                composerImpl = ImageUrlFactory.asImpl(composer, false);
                if (this.interactive) {
                    composer.startReplaceGroup(1579583457);
                    BiCallback onQuestionClick = this.onQuestionClick;
                    String questionId = (String) question.first;
                    boolean questionChanged = CollectionUtils4.changedPair(composer, onQuestionClick, questionId);
                    Object rememberedCallback = composer.rememberedValue();
                    // The bound callback is rebuilt only when onQuestionClick or questionId
                    // changes. endGroupWith closes the group and returns the remembered or new
                    // value.
                    onQuestion = ComposeUtils2.endGroupWith(composerImpl, questionChanged || rememberedCallback == EmptyMarker19.EMPTY ? ComposeUtils3.bindCallback(composer, onQuestionClick, questionId, 6) : rememberedCallback, false);
                } else {
                    composer.startReplaceGroup(1579583456);
                    UiComposerImpl.endGroup(composerImpl, false);
                    onQuestion = null;
                }
            }
            String ctaText = ComposeUtils.stringOrDefault(composer, attachment.defaultText, 2131953555);
            Function0 onCtaClick = this.onCtaClick;
            boolean interactive = this.interactive;
            Function0 ctaAction = null;
            // A non-interactive card gets no CTA action, though the CTA text is still shown.
            if (interactive) {
                ctaAction = onCtaClick;
            }
            CardConfig config = cardState.config;
            ComposableBlock menuContent;
            // Example: with alwaysShowMenu false and displayMode other than PRIMARY, no menu is
            // built. If either condition flips, a CardMenuContent block captures the three menu
            // actions, menuState and the current selected flag.
            if (!config.alwaysShowMenu && this.displayMode != primaryMode) {
                composer.startReplaceGroup(1582796514);
                UiComposerImpl.endGroup(composerImpl, false);
                menuContent = null;
            } else {
                composer.startReplaceGroup(1580509768);
                Function0 secondMenuAction = this.secondMenuAction;
                MutableState menuState = this.menuState;
                Integer displayMode = this.displayMode;
                Function0 firstMenuAction = this.firstMenuAction;
                Function0 thirdMenuAction = this.thirdMenuAction;
                menuContent = ModifierExtras.composableBlock(composer, composerImpl, new CardMenuContent(0, cardState, displayMode, firstMenuAction, secondMenuAction, thirdMenuAction, menuState, selected, interactive),
                        102390039);
            }
            // The trailing block exists only when the config asks for it. Otherwise
            // trailingContent stays null.
            if (config.showTrailing) {
                composer.startReplaceGroup(1585348620);
                float trailingWidth = this.trailingWidth;
                trailingContent = ComposableLambdaFactory.rememberBlock(composer, new WidthBoundContent(trailingWidth, 0), -2036037006);
            } else {
                composer.startReplaceGroup(1585448130);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            DensityHolder density = this.density;
            MutableState expandedState = this.expandedState;
            GarvoriaHost garvoriaHost = this.garvoriaHost;
            MutableState selectedState = this.selectedState;
            Animatable3 animatable = this.animatable;
            boolean highlighted = this.highlighted;
            MutableState footerState = this.footerState;
            // dirty & 0x70 forwards the modifier slot's change bits to render, with 0x6000 added.
            CommunityCardContent.render(composer, modifier, null, attachment, primaryMode, titleText, questionText, ctaText, onQuestion, ctaAction, menuContent,
                    ComposableLambdaFactory.rememberBlock(composer, new CardFooterContent(footerState, density, cardState, expandedState, selectedState, garvoriaHost, animatable, 0, interactive, selected, highlighted), 868143610), trailingContent,
                    dirty & 0x70 | 0x6000, 384, 100, false, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.end(1938618211);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
