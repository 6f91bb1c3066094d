/*
 * Packs up to five untyped captured values, a selector `kind` and two int flag words into one
 * two-argument function object. On invoke it switches on `kind` and calls one of many composable
 * render functions, casting each captured slot to the parameter type that function expects. Each
 * typed constructor writes its arguments into the slots the matching case later reads, so a kind's
 * slot layout is fixed at construction and only consumed in invoke. Most cases derive their first
 * int argument from `changed` through updatedChangedFlags and pass `changedFlags` through
 * unchanged. Kind 8 instead composes a nested lambda with remembered values, and kind 91 posts
 * work to a Handler rather than rendering.
 */
package app.ui;

import android.os.Handler;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.pager.PagerState;
import androidx.loader.app.LoaderManager;

import com.dalnera.barcelona.bestofthreads.model.BestOfThreadsGemShareCardModel;
import com.dalnera.barcelona.creation.animatedmedia.model.AnimatedMediaPickerResult;
import com.dalnera.barcelona.creation.animatedmedia.model.GifPickerLaunchContext;
import com.dalnera.barcelona.creation.model.AltTextEditorArgs;
import com.dalnera.barcelona.feed.post.ui.SourcedCommentRowKt;
import com.dalnera.barcelona.profile.cards.model.ProfileCard;
import com.dalnera.barcelona.profile.publicviews.model.PublicViewCountShareCardModel;
import com.dalnera.barcelona.search.model.ResultUserInfo;
import com.dalnera.common.garvoria.GarvoriaParseResult;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;
import com.meta.hatch.analytics.HatchSkillOAuthOrigin;
import com.meta.hatch.model.HatchAttachmentFile;
import com.meta.hatch.model.HatchWidget;
import com.meta.hatch.model.ImageOptionsWidgetData;
import com.meta.hatch.model.InternalLinkActionCardPresentation;
import com.meta.hatch.model.LetterWidgetData;
import com.meta.hatch.shopping.model.ProductDetailsPresentation;
import com.meta.hatch.ui.chat.actions.HatchBrowserController;
import com.meta.hatch.ui.chat.actions.HatchBrowserDestinationKt;
import com.meta.hatch.ui.chat.client.HatchChatClient;

import java.time.LocalDate;
import java.util.Currency;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** Shared content lambda; {@link #kind} selects which composable is invoked with the captured values. */
public final class ComposeContentLambda3 extends LambdaBase implements SuspendFunction2 {
    /**
     * Untyped slot. Which of the five slots holds the modifier, the model or each callback differs
     * from kind to kind. invoke casts every slot it reads to the type its case expects, so a slot
     * holding a value of another type makes that cast throw ClassCastException at invoke time
     * rather than at construction.
     */
    public final Object capture2;
    public final Object capture3;
    public final Object capture4;
    public final Object capture5;
    public final Object capture6;
    /**
     * Selects the switch case in invoke. A value with no case of its own, such as 104 or anything
     * above 132, falls to the default branch and is rendered through showGenAiDisclosureModal with
     * that branch's slot layout.
     */
    public final int kind;
    /**
     * Base for the first int argument of most render calls: updatedChangedFlags sets bit 0 before
     * spreading it. Kind 8 instead remembers it as a boxed Integer, and kind 91 hands it to
     * handlePost as the last argument.
     */
    public final int changed;
    /**
     * Passed unchanged as the last int argument of most render calls, and before the derived value
     * in kinds 120 and 123. Kind 8 turns it into a remembered boolean that is true only when it
     * equals 1.
     */
    public final int changedFlags;

    /**
     * General constructor for callers that have already picked the slots. Its parameter order puts
     * capture3 before capture2 and changedFlags before changed, the reverse of the typed
     * constructors below, so swapping arguments at a call site silently exchanges the two int
     * words or the two slots.
     */
    public ComposeContentLambda3(Object capture3, Object capture2, Object capture6, Object capture5, Object capture4, int changedFlags, int changed, int kind) {
        // The 2 passed up matches the two arguments that invoke takes.
        super(2);
        this.kind = kind;
        this.capture5 = capture5;
        this.capture3 = capture3;
        this.capture2 = capture2;
        this.capture4 = capture4;
        this.changedFlags = changedFlags;
        this.changed = changed;
        this.capture6 = capture6;
    }

    /**
     * Builds the SheetModel kinds from a modifier, a SheetModel and three actions. Slots are
     * chosen so the render call receives the actions in constructor order: kind 125's case reads
     * capture5, capture4, capture3, and kind 126's case reads capture3, capture5, capture4, and in
     * both these are first, second, third.
     */
    public ComposeContentLambda3(Modifier3 modifier3, SheetModel sheetModel, Function0 firstFunction, Function0 secondFunction, Function0 thirdFunction, int changed, int changedFlags, int kind) {
        super(2);
        this.kind = kind;
        // The SheetModel lands in capture6 whatever the kind, which is where both case 125 and
        // case 126 read it.
        this.capture6 = sheetModel;
        // Only kind 125 gets the alternate layout. Every other kind, not just 126, takes this
        // first branch, so a new kind built here must have its case read the first branch's slots.
        if (kind != 125) {
            this.capture2 = modifier3;
            this.capture3 = firstFunction;
            this.capture5 = secondFunction;
            this.capture4 = thirdFunction;
        } else {
            this.capture5 = firstFunction;
            this.capture4 = secondFunction;
            this.capture3 = thirdFunction;
            this.capture2 = modifier3;
        }
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    /**
     * Builds kinds from a modifier, two actions, a one-argument callback and a SubListableList.
     * Kind 64's case reads the modifier from capture3 and the list from capture2. Every other kind
     * gets the layout read by case 95, with the modifier in capture2 and the list in capture6. In
     * both layouts the render call sees modifier, firstFunction, secondFunction, callback and list
     * in that order.
     */
    public ComposeContentLambda3(Modifier3 modifier3, Function0 firstFunction, Function0 secondFunction, Function1 callback, SubListableList subListableList, int changed, int changedFlags, int kind) {
        super(2);
        this.kind = kind;
        if (kind != 64) {
            this.capture6 = subListableList;
            this.capture3 = callback;
            this.capture4 = firstFunction;
            this.capture5 = secondFunction;
            this.capture2 = modifier3;
        } else {
            this.capture2 = subListableList;
            this.capture5 = callback;
            this.capture6 = firstFunction;
            this.capture4 = secondFunction;
            this.capture3 = modifier3;
        }
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    /**
     * Builds kinds from a modifier and four actions. Cases 38, 44, 98 and the fall-through layout
     * read by case 129 each take the four actions from different slots, and each branch arranges
     * them so the render call gets firstFunction through fourthFunction in order. Tracing kind 44:
     * firstFunction goes to capture5, and ActionMenu's first action argument is capture5.
     */
    public ComposeContentLambda3(Modifier3 modifier3, Function0 firstFunction, Function0 secondFunction, Function0 thirdFunction, Function0 fourthFunction, int changed, int changedFlags, int kind) {
        super(2);
        this.kind = kind;
        // Any kind other than 38, 44 and 98 lands in the innermost else, with the modifier in
        // capture3 and fourthFunction in capture2. Case 129 reads exactly that layout.
        if (kind != 38) {
            if (kind != 44) {
                if (kind != 98) {
                    this.capture6 = firstFunction;
                    this.capture4 = secondFunction;
                    this.capture5 = thirdFunction;
                    this.capture2 = fourthFunction;
                    this.capture3 = modifier3;
                } else {
                    this.capture5 = firstFunction;
                    this.capture6 = secondFunction;
                    this.capture2 = modifier3;
                    this.capture4 = thirdFunction;
                    this.capture3 = fourthFunction;
                }
            } else {
                this.capture5 = firstFunction;
                this.capture4 = secondFunction;
                this.capture3 = thirdFunction;
                this.capture6 = fourthFunction;
                this.capture2 = modifier3;
            }
        } else {
            this.capture4 = firstFunction;
            this.capture3 = secondFunction;
            this.capture5 = thirdFunction;
            this.capture6 = fourthFunction;
            this.capture2 = modifier3;
        }
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    /**
     * Builds kinds from an action, a one-argument callback, a SuspendFunction2 content block and a
     * list. Kind 50 matches case 50, which reads modifier, action, callback, content and list from
     * capture2 through capture6 in order. The other layout matches cases 87 and 88, which read
     * capture3, capture6, capture5, capture4, capture2 and so see the same constructor order.
     */
    public ComposeContentLambda3(Modifier3 modifier3, Function0 action, Function1 callback, SuspendFunction2 content, SubListableList subListableList, int changed, int changedFlags, int kind) {
        super(2);
        this.kind = kind;
        if (kind != 50) {
            this.capture2 = subListableList;
            this.capture3 = modifier3;
            this.capture4 = content;
            this.capture6 = action;
            this.capture5 = callback;
        } else {
            this.capture6 = subListableList;
            this.capture5 = content;
            this.capture3 = action;
            this.capture4 = callback;
            this.capture2 = modifier3;
        }
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    /**
     * Builds bottom-sheet kinds. The sheet state always goes to capture2 and the modifier to
     * capture3, which is where cases 43, 47 and 48 read them; only the three actions move. For
     * kind 47, firstFunction goes to capture4, secondFunction to capture6 and thirdFunction to
     * capture5, and case 47 reads capture4, capture6, capture5, so renderBottomSheet again gets
     * them in constructor order.
     */
    public ComposeContentLambda3(Modifier3 modifier3, ModalBottomSheetState modalBottomSheetState, Function0 firstFunction, Function0 secondFunction, Function0 thirdFunction, int changed, int changedFlags, int kind) {
        super(2);
        this.kind = kind;
        this.capture2 = modalBottomSheetState;
        // Kinds other than 43 and 47 get the layout read by case 48: firstFunction in capture6,
        // secondFunction in capture4, thirdFunction in capture5.
        if (kind != 43) {
            if (kind != 47) {
                this.capture6 = firstFunction;
                this.capture4 = secondFunction;
            } else {
                this.capture4 = firstFunction;
                this.capture6 = secondFunction;
            }
            this.capture5 = thirdFunction;
        } else {
            this.capture5 = firstFunction;
            this.capture4 = secondFunction;
            this.capture6 = thirdFunction;
        }
        this.capture3 = modifier3;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    /**
     * Derives the first int argument for most render calls. Setting bit 0 first means spreadBits
     * always sees an odd value: a changed of 0 becomes 1 and 6 becomes 7, while 5 stays 5. Nothing
     * on the instance is modified, so repeated calls return the same result.
     */
    public static int updatedChangedFlags(ComposeContentLambda3 lambda) {
        return BitSpreader.spreadBits(lambda.changed | 1);
    }

    /**
     * Dispatches on kind and always returns Unit.INSTANCE, so callers get no result whichever
     * branch runs. Rendering kinds pass both arguments to CollectionUtils4 helpers before the
     * call. Kind 91 casts them to PendingSignal and RenderBufferDecodeError instead.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        ComposerHandle composer;
        switch (this.kind) {
            case 89:
                // Each rendering case builds its composer from both arguments through asComposer
                // before calling. Kind 8 is the one rendering case that casts p1 directly.
                composer = CollectionUtils4.asComposer(p1, p2);
                // Kind 89 reads its modifier from capture4 rather than capture2 or capture3. The
                // Long in capture2 is only checked by this cast, so a non-Long stored there fails
                // here rather than when the lambda is built.
                MediaSourceComposables.render(composer, (Modifier3) this.capture4, (ComposeCardHolder) this.capture6, (ShaderProvider) this.capture3, (Long) this.capture2, (Function1) this.capture5, updatedChangedFlags(this), this.changedFlags);
                break;
            case 95:
                composer = CollectionUtils4.asComposer(p1, p2);
                // This slot layout is the one the list constructor writes for every kind except
                // 64: modifier capture2, actions capture4 and capture5, callback capture3, list
                // capture6.
                SliderComposable.render(composer, (Modifier3) this.capture2, (Function0) this.capture4, (Function0) this.capture5, (Function1) this.capture3, (SubListableList) this.capture6, updatedChangedFlags(this), this.changedFlags);
                break;
            case 107:
                composer = CollectionUtils4.asComposer(p1, p2);
                // Kind 107 expects a FilterState in capture2 and its three actions in capture5,
                // capture4 and capture6, in that order.
                SearchFilterComposables.render(composer, (Modifier3) this.capture3, (FilterState) this.capture2, (Function0) this.capture5, (Function0) this.capture4, (Function0) this.capture6, updatedChangedFlags(this), this.changedFlags);
                break;
            case 64:
                composer = CollectionUtils4.asComposer(p1, p2);
                // Reads the kind-64 branch of the list constructor: modifier from capture3 and
                // list from capture2, the mirror of case 95. The actions come from capture6 then
                // capture4.
                ReactionComposables.ReactionChipRow(composer, (Modifier3) this.capture3, (Function0) this.capture6, (Function0) this.capture4, (Function1) this.capture5, (SubListableList) this.capture2, updatedChangedFlags(this), this.changedFlags);
                break;
            case 127:
                composer = CollectionUtils4.asComposer(p1, p2);
                // Kind 127 passes no Modifier3. Its first two arguments are a ClickHandler5 from
                // capture2 and a LifecycleListener from capture3.
                ListenerComposables.render(composer, (ClickHandler5) this.capture2, (LifecycleListener) this.capture3, (ListenerState) this.capture6, (Function0) this.capture4, (Function1) this.capture5, updatedChangedFlags(this), this.changedFlags);
                break;
            case 35:
                composer = CollectionUtils4.asComposer(p1, p2);
                // Kinds 35 and 41 use the same slot layout, with a PagerHolder in capture5, the
                // model in capture2, the callback in capture4 and the list in capture6, but they
                // call different functions.
                PostInsightsList.renderPostList(composer, (Modifier3) this.capture3, (PagerHolder) this.capture5, (InsightsState) this.capture2, (Function1) this.capture4, (SubListableList) this.capture6, updatedChangedFlags(this), this.changedFlags);
                break;
            case 44:
                composer = CollectionUtils4.asComposer(p1, p2);
                // Reads the slots written by the kind-44 branch of the four-action constructor.
                ActionComponents.ActionMenu(composer, (Modifier3) this.capture2, (Function0) this.capture5, (Function0) this.capture4, (Function0) this.capture3, (Function0) this.capture6, updatedChangedFlags(this), this.changedFlags);
                break;
            case 71:
                composer = CollectionUtils4.asComposer(p1, p2);
                // Kinds 71, 24 and 30 all read an ActionHandler15 from capture6 and a
                // CommunityController from capture2. They differ only in what capture4 and
                // capture5 hold: here capture5 is an action and capture4 a SuspendFunction2.
                PostToastComposables.renderPostToast(composer, (Modifier3) this.capture3, (ActionHandler15) this.capture6, (CommunityController) this.capture2, (Function0) this.capture5, (SuspendFunction2) this.capture4, updatedChangedFlags(this), this.changedFlags);
                break;
            case 67:
            case 68:
                composer = CollectionUtils4.asComposer(p1, p2);
                // Kinds 67 and 68 share this body. ContentRow takes the BannerStateHolder from
                // capture6 ahead of the composer, unlike most calls here, which pass the composer
                // first.
                ContentItems.ContentRow((BannerStateHolder) this.capture6, composer, (Modifier3) this.capture3, (ContentItem) this.capture2, (Function0) this.capture4, (Function0) this.capture5, updatedChangedFlags(this), this.changedFlags);
                break;
            case 43:
                composer = CollectionUtils4.asComposer(p1, p2);
                // Reads the slots written by the kind-43 branch of the bottom-sheet constructor,
                // giving capture5, capture4 and capture6 as first, second and third.
                SheetComposables2.render(composer, (Modifier3) this.capture3, (ModalBottomSheetState) this.capture2, (Function0) this.capture5, (Function0) this.capture4, (Function0) this.capture6, updatedChangedFlags(this), this.changedFlags);
                break;
            case 47:
                composer = CollectionUtils4.asComposer(p1, p2);
                // Reads the slots written by the kind-47 branch of the bottom-sheet constructor,
                // so capture4, capture6 and capture5 are first, second and third.
                BottomSheetComposables.renderBottomSheet(composer, (Modifier3) this.capture3, (ModalBottomSheetState) this.capture2, (Function0) this.capture4, (Function0) this.capture6, (Function0) this.capture5, updatedChangedFlags(this), this.changedFlags);
                break;
            case 24:
                composer = CollectionUtils4.asComposer(p1, p2);
                // Here capture4 holds a ThreadsConfig rather than an action, and the single action
                // comes from capture5.
                ThreadsScreens.ThreadsFeedScreen(composer, (Modifier3) this.capture3, (ActionHandler15) this.capture6, (CommunityController) this.capture2, (ThreadsConfig) this.capture4, (Function0) this.capture5, updatedChangedFlags(this), this.changedFlags);
                break;
            case 30:
                composer = CollectionUtils4.asComposer(p1, p2);
                // Same handler and controller slots as kind 71, but both remaining slots are plain
                // actions, capture5 before capture4.
                PostFeedRenderer.renderPostFeed(composer, (Modifier3) this.capture3, (ActionHandler15) this.capture6, (CommunityController) this.capture2, (Function0) this.capture5, (Function0) this.capture4, updatedChangedFlags(this), this.changedFlags);
                break;
            case 128:
                composer = CollectionUtils4.asComposer(p1, p2);
                // Kinds 128 and 31 share a shape: a model from capture6, a boxed Integer from
                // capture2, then actions from capture5 and capture4. A null in capture2 passes the
                // cast and reaches the renderer as null.
                ZoomPager.render(composer, (Modifier3) this.capture3, (PagerModel) this.capture6, (Integer) this.capture2, (Function0) this.capture5, (Function0) this.capture4, updatedChangedFlags(this), this.changedFlags);
                break;
            case 83:
                composer = CollectionUtils4.asComposer(p1, p2);
                // Kind 83 takes a SetClearingObserver from capture2, as kind 6 does, though the
                // other slots hold different types.
                SetClearingComposables.render(composer, (Modifier3) this.capture3, (SetClearingObserver) this.capture2, (ReferralClickEvent) this.capture6, (Function0) this.capture4, (Function0) this.capture5, updatedChangedFlags(this), this.changedFlags);
                break;
            case 5:
                composer = CollectionUtils4.asComposer(p1, p2);
                // Kind 5 passes capture6 with no cast, so that position accepts any object. The
                // List from capture5 is a raw List, so its element type is unchecked here.
                SyncText.render(composer, (Modifier3) this.capture2, this.capture6, (List) this.capture5, (Function1) this.capture4, (Function1) this.capture3, updatedChangedFlags(this), this.changedFlags);
                break;
            case 81:
                composer = CollectionUtils4.asComposer(p1, p2);
                // Kinds 81 and 18 both keep a TextStyle5 in capture5 but pass their two Function1
                // slots in opposite order: capture3 then capture4 here, capture4 then capture3 in
                // case 18.
                ChipTextRenderer.render(composer, (Modifier3) this.capture2, (TextStyle5) this.capture5, (CharSequence) this.capture6, (Function1) this.capture3, (Function1) this.capture4, updatedChangedFlags(this), this.changedFlags);
                break;
            case 72:
                composer = CollectionUtils4.asComposer(p1, p2);
                // The UserSession comes from capture6, and the three actions are read from
                // capture5, capture3 and capture4 in that order.
                SessionContentRenderer.renderSessionContent(composer, (Modifier3) this.capture2, (UserSession) this.capture6, (Function0) this.capture5, (Function0) this.capture3, (Function0) this.capture4, updatedChangedFlags(this), this.changedFlags);
                break;
            case 60:
                composer = CollectionUtils4.asComposer(p1, p2);
                // Kind 60 has the same body as kind 59, so either selector draws the same content
                // from the same slots.
                ChannelComposables.render(composer, (Modifier3) this.capture3, (ActiveSession) this.capture2, (Function1) this.capture5, (Function1) this.capture6, (SuspendFunction2) this.capture4, updatedChangedFlags(this), this.changedFlags);
                break;
            case 52:
                composer = CollectionUtils4.asComposer(p1, p2);
                // Kind 52 reads its ProfileCard from capture2 and an ImageUrl from capture6, with
                // the action from capture4 and the callback from capture5.
                ProfileCardViewer.ShowProfileCard(composer, (Modifier3) this.capture3, (ProfileCard) this.capture2, (ImageUrl) this.capture6, (Function0) this.capture4, (Function1) this.capture5, updatedChangedFlags(this), this.changedFlags);
                break;
            case 93:
                composer = CollectionUtils4.asComposer(p1, p2);
                // Kind 93 passes no Modifier3. The ToggleSettingModel from capture6 is the first
                // argument after the composer, and the SuspendFunction2 comes from capture3.
                SettingsRowRenderer.render(composer, (ToggleSettingModel) this.capture6, (Function0) this.capture4, (Function1) this.capture5, (Function1) this.capture2, (SuspendFunction2) this.capture3, updatedChangedFlags(this), this.changedFlags);
                break;
            case 28:
                composer = CollectionUtils4.asComposer(p1, p2);
                // Kinds 28 and 27 read the same slots with the same types. Only the
                // CardSectionLayouts function they call differs.
                CardSectionLayouts.renderCardWithPadding(composer, (Modifier3) this.capture3, (CardState) this.capture2, (Function0) this.capture5, (Function0) this.capture6, (Function0) this.capture4, updatedChangedFlags(this), this.changedFlags);
                break;
            case 125:
                composer = CollectionUtils4.asComposer(p1, p2);
                // Reads the kind-125 branch of the SheetModel constructor, so the three actions
                // reach renderSection in constructor order.
                BottomBarComposables.renderSection(composer, (Modifier3) this.capture2, (SheetModel) this.capture6, (Function0) this.capture5, (Function0) this.capture4, (Function0) this.capture3, updatedChangedFlags(this), this.changedFlags);
                break;
            case 23:
                composer = CollectionUtils4.asComposer(p1, p2);
                // Kind 23 reads two SuspendFunction2 values, capture6 before capture5. Their order
                // decides which one the poll renderer gets in each position.
                PollRenderer.render(composer, (Modifier3) this.capture3, (VotingModel) this.capture2, (Function0) this.capture4, (SuspendFunction2) this.capture6, (SuspendFunction2) this.capture5, updatedChangedFlags(this), this.changedFlags);
                break;
            case 50:
                composer = CollectionUtils4.asComposer(p1, p2);
                // Reads capture2 through capture6 in order, which is exactly the layout the
                // kind-50 branch of the content constructor writes.
                PromptComposables.render(composer, (Modifier3) this.capture2, (Function0) this.capture3, (Function1) this.capture4, (SuspendFunction2) this.capture5, (SubListableList) this.capture6, updatedChangedFlags(this), this.changedFlags);
                break;
            case 14:
                composer = CollectionUtils4.asComposer(p1, p2);
                // Kind 14 reads an Alignment5 from capture6 and the AltTextEditorArgs from
                // capture2.
                AltTextEditorComposable.renderAltTextEditor(composer, (Modifier3) this.capture3, (Alignment5) this.capture6, (AltTextEditorArgs) this.capture2, (Function0) this.capture4, (Function1) this.capture5, updatedChangedFlags(this), this.changedFlags);
                break;
            case 0:
                composer = CollectionUtils4.asComposer(p1, p2);
                // Kind 0 casts both capture2 and capture5 to CartAnalytics. Their order in the
                // call, capture2 first, decides which position each value takes in the renderer.
                GarvoriaRenderer.render(composer, (Modifier3) this.capture4, (GarvoriaParseResult) this.capture6, (ParseContext) this.capture3, (CartAnalytics) this.capture2, (CartAnalytics) this.capture5, updatedChangedFlags(this), this.changedFlags);
                break;
            case 85:
                composer = CollectionUtils4.asComposer(p1, p2);
                // Identical to kind 86: same function, same slots.
                ProductDetailsSheetComponent.render(composer, (Modifier3) this.capture2, (InsightsUiState) this.capture6, (Function0) this.capture5, (Function0) this.capture3, (Function0) this.capture4, updatedChangedFlags(this), this.changedFlags);
                break;
            case 116:
                composer = CollectionUtils4.asComposer(p1, p2);
                // Kinds 116 and 117 read the same slots and types, a DelayedFloat from capture3
                // and the state from capture6, but call different OnboardingScreens functions.
                OnboardingScreens.onboardingButton(composer, (Modifier3) this.capture2, (DelayedFloat) this.capture3, (OnboardingUiState2) this.capture6, (Function0) this.capture4, (Function0) this.capture5, updatedChangedFlags(this), this.changedFlags);
                break;
            case 120:
                composer = CollectionUtils4.asComposer(p1, p2);
                // Kind 120 puts the PagerState from capture5 ahead of the composer and passes
                // changedFlags before the derived value, the reverse of the usual argument order.
                // Kind 123 does the same.
                PagerComposables.PagerContent((PagerState) this.capture5, composer, (Modifier3) this.capture3, (MapCarouselStyle) this.capture2, (List) this.capture6, (Function1) this.capture4, this.changedFlags, updatedChangedFlags(this));
                break;
            case 111:
                composer = CollectionUtils4.asComposer(p1, p2);
                // Kind 111 reads one Function0 from capture5 and two Function1 values, capture2
                // before capture4.
                ThreadDetailsUi.renderThreadDetails(composer, (Modifier3) this.capture3, (ThreadDetailsState) this.capture6, (Function0) this.capture5, (Function1) this.capture2, (Function1) this.capture4, updatedChangedFlags(this), this.changedFlags);
                break;
            case 58:
                composer = CollectionUtils4.asComposer(p1, p2);
                // Kind 58 has the same body as kind 57.
                TrendComposables.render(composer, (Modifier3) this.capture3, (TrendModel) this.capture2, (Function0) this.capture4, (Function0) this.capture5, (Function1) this.capture6, updatedChangedFlags(this), this.changedFlags);
                break;
            case 27:
                composer = CollectionUtils4.asComposer(p1, p2);
                CardSectionLayouts.renderDismissableCard(composer, (Modifier3) this.capture3, (CardState) this.capture2, (Function0) this.capture5, (Function0) this.capture6, (Function0) this.capture4, updatedChangedFlags(this), this.changedFlags);
                break;
            case 17:
                composer = CollectionUtils4.asComposer(p1, p2);
                // Kind 17 reads a share-card model from capture6 and its source from capture2.
                ShareCardComposables.render(composer, (Modifier3) this.capture3, (BestOfThreadsGemShareCardModel) this.capture6, (ShareCardSource) this.capture2, (Function0) this.capture4, (Function1) this.capture5, updatedChangedFlags(this), this.changedFlags);
                break;
            case 73:
                composer = CollectionUtils4.asComposer(p1, p2);
                // Kind 73 reads three actions, capture4, capture5 and capture3 in that order, plus
                // a QuadFunction from capture6.
                ChevronRowComposables.renderSessionBoundRow(composer, (Modifier3) this.capture2, (Function0) this.capture4, (Function0) this.capture5, (Function0) this.capture3, (QuadFunction) this.capture6, updatedChangedFlags(this), this.changedFlags);
                break;
            default:
                composer = CollectionUtils4.asComposer(p1, p2);
                // Reached for any kind without its own case, such as 104. Java chooses default
                // only when no case label matches, so its place in the middle of the switch does
                // not affect the cases listed after it. The modifier comes from capture4 and a
                // Function3 from capture6.
                LiteralArgs.showGenAiDisclosureModal(composer, (Modifier3) this.capture4, (Attachment2) this.capture2, (DisclosureModel) this.capture3, (Function0) this.capture5, (Function3) this.capture6, updatedChangedFlags(this), this.changedFlags);
                break;
            case 46:
                composer = CollectionUtils4.asComposer(p1, p2);
                // Kind 46 reads its modifier from capture4 and three actions from capture5,
                // capture6 and capture2.
                AttachmentComposables.renderAttachmentItem(composer, (Modifier3) this.capture4, (LiveChatAttachmentState) this.capture3, (Function0) this.capture5, (Function0) this.capture6, (Function0) this.capture2, updatedChangedFlags(this), this.changedFlags);
                break;
            case 2:
                composer = CollectionUtils4.asComposer(p1, p2);
                // Kind 2 reads a BrushFactory from capture3 and a Function3 from capture2.
                ChangeRenderer.render(composer, (Modifier3) this.capture4, (BrushFactory) this.capture3, (ChangeEvent) this.capture6, (Function0) this.capture5, (Function3) this.capture2, updatedChangedFlags(this), this.changedFlags);
                break;
            case 110:
                composer = CollectionUtils4.asComposer(p1, p2);
                // Kind 110 reads three Function1 slots, capture5, capture3 and capture4, in that
                // order.
                CardComposables2.render(composer, (Modifier3) this.capture2, (ProgressModel) this.capture6, (Function1) this.capture5, (Function1) this.capture3, (Function1) this.capture4, updatedChangedFlags(this), this.changedFlags);
                break;
            case 21:
                composer = CollectionUtils4.asComposer(p1, p2);
                // Kinds 21 and 22 run identical bodies.
                SourcedCommentRowKt.SourcedCommentRow(composer, (Modifier3) this.capture2, (CommentRowModel) this.capture6, (Function0) this.capture5, (Function1) this.capture3, (SuspendFunction2) this.capture4, updatedChangedFlags(this), this.changedFlags);
                break;
            case 22:
                composer = CollectionUtils4.asComposer(p1, p2);
                SourcedCommentRowKt.SourcedCommentRow(composer, (Modifier3) this.capture2, (CommentRowModel) this.capture6, (Function0) this.capture5, (Function1) this.capture3, (SuspendFunction2) this.capture4, updatedChangedFlags(this), this.changedFlags);
                break;
            case 91:
                {
                    // Kind 91 does not render. It casts p1 to PendingSignal, which may be null,
                    // and p2 to RenderBufferDecodeError.
                    PendingSignal pendingSignal = (PendingSignal) p1;
                    // p2 is dereferenced before p1 is checked, so it must be non-null even when a
                    // signal is present. Its value is used only in the no-signal branch.
                    int signalValue = ((RenderBufferDecodeError) p2).value;
                    PostHandler postHandler = (PostHandler) this.capture5;
                    if (pendingSignal != null) {
                        // When a signal is present, everything goes to handlePost with both
                        // Handler slots, capture3 and capture2. Here changedFlags is passed before
                        // changed.
                        PostHandler.handlePost((Handler) this.capture3, (Handler) this.capture2, (PostTarget) this.capture6, pendingSignal, postHandler, (CallbackHolder) this.capture4, this.changedFlags, this.changed);
                        break;
                    }
                    // No signal: clear the flag and post the callback with the signal value.
                    PostHandler.getFlag(postHandler).set(false);
                    Handler handler = (Handler) this.capture3;
                    // Only capture3's Handler is used in this branch. capture2's Handler is passed
                    // on only when a signal is present.
                    handler.post(new CallbackRunnable((CallbackHolder) this.capture4, signalValue));
                    break;
                }
            case 98:
                composer = CollectionUtils4.asComposer(p1, p2);
                // Reads the slots written by the kind-98 branch of the four-action constructor.
                RowComposables.render(composer, (Modifier3) this.capture2, (Function0) this.capture5, (Function0) this.capture6, (Function0) this.capture4, (Function0) this.capture3, updatedChangedFlags(this), this.changedFlags);
                break;
            case 74:
                composer = CollectionUtils4.asComposer(p1, p2);
                // Kind 74 reads a LoaderManager from capture2 and a SuspendFunction2 from
                // capture5.
                LoaderComposables.render(composer, (Modifier3) this.capture3, (LoaderManager) this.capture2, (Function0) this.capture6, (Function0) this.capture4, (SuspendFunction2) this.capture5, updatedChangedFlags(this), this.changedFlags);
                break;
            case 113:
                composer = CollectionUtils4.asComposer(p1, p2);
                // Kinds 113 and 112 both take a HatchWidget from capture6 and its widget data from
                // capture2.
                LetterComposables.render(composer, (Modifier3) this.capture3, (HatchWidget) this.capture6, (LetterWidgetData) this.capture2, (Function0) this.capture5, (Function1) this.capture4, updatedChangedFlags(this), this.changedFlags);
                break;
            case 103:
                composer = CollectionUtils4.asComposer(p1, p2);
                // Kind 103 reads its modifier from capture4 and a HatchSheetStyle from capture2.
                SectionRenderer3.renderDetailContent(composer, (Modifier3) this.capture4, (ChatEntryPoint) this.capture6, (TaskSnapshot) this.capture3, (HatchSheetStyle) this.capture2, (Function1) this.capture5, updatedChangedFlags(this), this.changedFlags);
                break;
            case 78:
                composer = CollectionUtils4.asComposer(p1, p2);
                // Kind 78 reads a SheetState from capture6, actions from capture4 and capture3,
                // and a callback from capture5.
                ProfileScreens.AccountSection(composer, (Modifier3) this.capture2, (SheetState) this.capture6, (Function0) this.capture4, (Function0) this.capture3, (Function1) this.capture5, updatedChangedFlags(this), this.changedFlags);
                break;
            case 34:
                composer = CollectionUtils4.asComposer(p1, p2);
                // Two LocalDate values come from capture3 and then capture2. Their order sets
                // which date the picker receives in each position.
                DatePickerDefaults.render(composer, (Modifier3) this.capture4, (LocalDate) this.capture3, (LocalDate) this.capture2, (Function0) this.capture5, (SuspendFunction2) this.capture6, updatedChangedFlags(this), this.changedFlags);
                break;
            case 31:
                composer = CollectionUtils4.asComposer(p1, p2);
                DatePickerContent.render(composer, (Modifier3) this.capture3, (DatePickerModel) this.capture6, (Integer) this.capture2, (Function0) this.capture5, (Function0) this.capture4, updatedChangedFlags(this), this.changedFlags);
                break;
            case 75:
                composer = CollectionUtils4.asComposer(p1, p2);
                // Two SettingsBinding values are passed, capture5 before capture6, followed by
                // callbacks from capture3 and capture4.
                ActionSheets.renderOptionalButtons(composer, (Modifier3) this.capture2, (SettingsBinding) this.capture5, (SettingsBinding) this.capture6, (Function1) this.capture3, (Function1) this.capture4, updatedChangedFlags(this), this.changedFlags);
                break;
            case 65:
                composer = CollectionUtils4.asComposer(p1, p2);
                RenderBanner.renderBanner(composer, (Modifier3) this.capture2, (BannerModel) this.capture6, (Function0) this.capture5, (Function0) this.capture3, (Function1) this.capture4, updatedChangedFlags(this), this.changedFlags);
                break;
            case 97:
                composer = CollectionUtils4.asComposer(p1, p2);
                // Kind 97 passes no modifier. The model from capture6 comes first and the list
                // from capture2 comes last.
                AlgoPreferenceSuggestionsPanel.render(composer, (TimezoneUiState) this.capture6, (Function1) this.capture3, (Function1) this.capture4, (Function1) this.capture5, (SubListableList) this.capture2, updatedChangedFlags(this), this.changedFlags);
                break;
            case 86:
                composer = CollectionUtils4.asComposer(p1, p2);
                ProductDetailsSheetComponent.render(composer, (Modifier3) this.capture2, (InsightsUiState) this.capture6, (Function0) this.capture5, (Function0) this.capture3, (Function0) this.capture4, updatedChangedFlags(this), this.changedFlags);
                break;
            case 126:
                composer = CollectionUtils4.asComposer(p1, p2);
                // Reads the default branch of the SheetModel constructor, where capture3, capture5
                // and capture4 hold first, second and third.
                BottomBarComposables.renderFooter(composer, (Modifier3) this.capture2, (SheetModel) this.capture6, (Function0) this.capture3, (Function0) this.capture5, (Function0) this.capture4, updatedChangedFlags(this), this.changedFlags);
                break;
            case 36:
                // Kind 36 calls an instance method on the GavelIconFactory held in capture5
                // instead of a static function, so capture5 must be non-null.
                composer = CollectionUtils4.asComposer(p1, p2);
                ((GavelIconFactory) this.capture5).renderGavelIcon(composer, (Modifier3) this.capture3, (MutableStateHolder3) this.capture6, (ToggleHolder2) this.capture2, (Function0) this.capture4, updatedChangedFlags(this), this.changedFlags);
                break;
            case 117:
                composer = CollectionUtils4.asComposer(p1, p2);
                OnboardingScreens.onboardingActions(composer, (Modifier3) this.capture2, (DelayedFloat) this.capture3, (OnboardingUiState2) this.capture6, (Function0) this.capture4, (Function0) this.capture5, updatedChangedFlags(this), this.changedFlags);
                break;
            case 53:
                composer = CollectionUtils4.asComposer(p1, p2);
                // Kind 53 reads the same Alignment5 slot, capture6, as kind 14, but a different
                // modifier slot, capture2.
                ActionSheetComposables.render(composer, (Modifier3) this.capture2, (Alignment5) this.capture6, (Function0) this.capture5, (Function0) this.capture3, (Function1) this.capture4, updatedChangedFlags(this), this.changedFlags);
                break;
            case 18:
                composer = CollectionUtils4.asComposer(p1, p2);
                BadgeComposables.render(composer, (Modifier3) this.capture2, (TextStyle5) this.capture5, (AttributionState) this.capture6, (Function1) this.capture4, (Function1) this.capture3, updatedChangedFlags(this), this.changedFlags);
                break;
            case 37:
                composer = CollectionUtils4.asComposer(p1, p2);
                // Kind 37 passes no modifier. It takes a DialogHostState from capture6 and a
                // SearchFunction from capture2.
                PanelComposables.renderDialog(composer, (DialogHostState) this.capture6, (SearchFunction) this.capture2, (Function0) this.capture3, (Function1) this.capture5, (SuspendFunction2) this.capture4, updatedChangedFlags(this), this.changedFlags);
                break;
            case 6:
                composer = CollectionUtils4.asComposer(p1, p2);
                // Kind 6 reads the same SetClearingObserver slot, capture2, as kind 83.
                GameHubEntryBanner.render(composer, (Modifier3) this.capture3, (AvatarQuestSurface) this.capture6, (SetClearingObserver) this.capture2, (Function0) this.capture5, (Function0) this.capture4, updatedChangedFlags(this), this.changedFlags);
                break;
            case 13:
                composer = CollectionUtils4.asComposer(p1, p2);
                // Kind 13 passes a Marker6 from capture2 where other cases pass a modifier, then
                // four actions from capture4, capture6, capture5 and capture3.
                ReactionRenderer.render(composer, (Marker6) this.capture2, (Function0) this.capture4, (Function0) this.capture6, (Function0) this.capture5, (Function0) this.capture3, updatedChangedFlags(this), this.changedFlags);
                break;
            case 41:
                composer = CollectionUtils4.asComposer(p1, p2);
                // Same slot layout as kind 35, with a PostListModel in capture2.
                PostListComposables.render(composer, (Modifier3) this.capture3, (PagerHolder) this.capture5, (PostListModel) this.capture2, (Function1) this.capture4, (SubListableList) this.capture6, updatedChangedFlags(this), this.changedFlags);
                break;
            case 112:
                composer = CollectionUtils4.asComposer(p1, p2);
                ImageOptionsWidgetUi.renderOptionList(composer, (Modifier3) this.capture3, (HatchWidget) this.capture6, (ImageOptionsWidgetData) this.capture2, (Function1) this.capture5, (SuspendFunction2) this.capture4, updatedChangedFlags(this), this.changedFlags);
                break;
            case 94:
                composer = CollectionUtils4.asComposer(p1, p2);
                // Kind 94 passes no modifier. Its model is in capture5 and a Function3 is in
                // capture2.
                ComposeSkeletons.renderItem(composer, (ListItemModel) this.capture5, (Function1) this.capture4, (Function1) this.capture6, (Function1) this.capture3, (Function3) this.capture2, updatedChangedFlags(this), this.changedFlags);
                break;
            case 54:
                composer = CollectionUtils4.asComposer(p1, p2);
                // Kind 54 reads LinkData from capture2, an action from capture5, a callback from
                // capture6 and a SuspendFunction2 from capture4.
                FeedComposables.renderLabeledAction(composer, (Modifier3) this.capture3, (LinkData) this.capture2, (Function0) this.capture5, (Function1) this.capture6, (SuspendFunction2) this.capture4, updatedChangedFlags(this), this.changedFlags);
                break;
            case 69:
                composer = CollectionUtils4.asComposer(p1, p2);
                ResultComposables.render(composer, (Modifier3) this.capture2, (ResultUserInfo) this.capture6, (Function0) this.capture5, (Function0) this.capture3, (Function0) this.capture4, updatedChangedFlags(this), this.changedFlags);
                break;
            case 132:
                composer = CollectionUtils4.asComposer(p1, p2);
                // Kind 132 reads a ClipSpec from capture4 and ThreadsLabels from capture5.
                SeriesComposables.render(composer, (Modifier3) this.capture2, (ClipSpec) this.capture4, (SeriesModel) this.capture6, (ThreadsLabels) this.capture5, (Function1) this.capture3, updatedChangedFlags(this), this.changedFlags);
                break;
            case 40:
                composer = CollectionUtils4.asComposer(p1, p2);
                // Kind 40 reads a CommunityController from capture3, not capture2 as kinds 24, 30
                // and 71 do. The challenge model is in capture2.
                BasketballChallengePromptUi.renderChallengePrompt(composer, (Modifier3) this.capture4, (ActionHandler15) this.capture6, (CommunityController) this.capture3, (ChallengeModel) this.capture2, (Function0) this.capture5, updatedChangedFlags(this), this.changedFlags);
                break;
            case 56:
                composer = CollectionUtils4.asComposer(p1, p2);
                // Kind 56 reads its share-card model from capture2 and three actions from
                // capture5, capture6 and capture4.
                MetricRenderer.render(composer, (Modifier3) this.capture3, (PublicViewCountShareCardModel) this.capture2, (Function0) this.capture5, (Function0) this.capture6, (Function0) this.capture4, updatedChangedFlags(this), this.changedFlags);
                break;
            case 77:
                composer = CollectionUtils4.asComposer(p1, p2);
                // Kind 77 reads its VoterModel from capture6 and three actions from capture4,
                // capture3 and capture5.
                VotersSheetComposables.VoterRow(composer, (Modifier3) this.capture2, (VoterModel) this.capture6, (Function0) this.capture4, (Function0) this.capture3, (Function0) this.capture5, updatedChangedFlags(this), this.changedFlags);
                break;
            case 123:
                // Kind 123 calls render on the BoardRenderer held in capture6, so that slot must
                // be non-null. Like kind 120, it passes the ComposeScope2 ahead of the composer
                // and changedFlags before the derived value.
                composer = CollectionUtils4.asComposer(p1, p2);
                ((BoardRenderer) this.capture6).render((ComposeScope2) this.capture5, composer, (BoardCallbacks) this.capture4, (Function0) this.capture3, (Function3) this.capture2, this.changedFlags, updatedChangedFlags(this));
                break;
            case 129:
                composer = CollectionUtils4.asComposer(p1, p2);
                // Reads the layout of the four-action constructor's default branch: modifier in
                // capture3, then firstFunction through fourthFunction from capture6, capture4,
                // capture5 and capture2.
                ButtonComposables.render(composer, (Modifier3) this.capture3, (Function0) this.capture6, (Function0) this.capture4, (Function0) this.capture5, (Function0) this.capture2, updatedChangedFlags(this), this.changedFlags);
                break;
            case 39:
                composer = CollectionUtils4.asComposer(p1, p2);
                // Kind 39 reads three actions from capture6, capture5 and capture4, and a
                // SuspendFunction2 from capture3.
                LoggedOutAccountsList.Content(composer, (Modifier3) this.capture2, (Function0) this.capture6, (Function0) this.capture5, (Function0) this.capture4, (SuspendFunction2) this.capture3, updatedChangedFlags(this), this.changedFlags);
                break;
            case 99:
            case 100:
                composer = CollectionUtils4.asComposer(p1, p2);
                // Kinds 99 and 100 share this body.
                HatchBrowserDestinationKt.HatchBrowserDestination(composer, (Modifier3) this.capture4, (HatchBrowserController) this.capture3, (BrowserState) this.capture6, (Function0) this.capture5, (Function3) this.capture2, updatedChangedFlags(this), this.changedFlags);
                break;
            case 108:
                composer = CollectionUtils4.asComposer(p1, p2);
                // Kind 108 passes the AnimationState4 from capture3 ahead of the composer.
                ToggleComposables.render((AnimationState4) this.capture3, composer, (Modifier3) this.capture4, (Function0) this.capture5, (Function1) this.capture6, (SubListableList) this.capture2, updatedChangedFlags(this), this.changedFlags);
                break;
            case 90:
                composer = CollectionUtils4.asComposer(p1, p2);
                // Kind 90 reads the sheet state from capture2, as the bottom-sheet kinds do, but
                // two Function1 callbacks from capture5 and capture4 and a list from capture6.
                SecondaryAccountSheets.renderSecondaryAccountSheet(composer, (Modifier3) this.capture3, (ModalBottomSheetState) this.capture2, (Function1) this.capture5, (Function1) this.capture4, (SubListableList) this.capture6, updatedChangedFlags(this), this.changedFlags);
                break;
            case 76:
                composer = CollectionUtils4.asComposer(p1, p2);
                // Kind 76 reads two Function3 values, capture2 before capture3.
                GameComposables.render(composer, (Modifier3) this.capture4, (BackgroundColor) this.capture5, (GameModel) this.capture6, (Function3) this.capture2, (Function3) this.capture3, updatedChangedFlags(this), this.changedFlags);
                break;
            case 119:
                composer = CollectionUtils4.asComposer(p1, p2);
                // Kinds 119 and 118 share an identical body.
                DividerComposables.render(composer, (Modifier3) this.capture4, (Function1) this.capture5, (Function1) this.capture6, (Function1) this.capture2, (SubListableList) this.capture3, updatedChangedFlags(this), this.changedFlags);
                break;
            case 63:
            case 62:
            case 61:
                composer = CollectionUtils4.asComposer(p1, p2);
                // Kinds 61, 62 and 63 all share this body.
                ItemComposables.render(composer, (Modifier3) this.capture4, (Attachment2) this.capture3, (AuthorSource) this.capture2, (Function0) this.capture5, (Function0) this.capture6, updatedChangedFlags(this), this.changedFlags);
                break;
            case 15:
                composer = CollectionUtils4.asComposer(p1, p2);
                // Kind 15 reads five typed values: a TextStyle5 from capture6, an AmountFormat
                // from capture5, an AmountValue from capture2 and a Currency from capture3, with
                // the modifier in capture4.
                ReceiptComposables.SignedCurrencyAmount(composer, (Modifier3) this.capture4, (TextStyle5) this.capture6, (AmountFormat) this.capture5, (AmountValue) this.capture2, (Currency) this.capture3, updatedChangedFlags(this), this.changedFlags);
                break;
            case 32:
            case 33:
                composer = CollectionUtils4.asComposer(p1, p2);
                // Kinds 32 and 33 share this body.
                CarouselComposables.render(composer, (Modifier3) this.capture2, (CarouselState) this.capture6, (Function1) this.capture4, (Function1) this.capture3, (SuspendFunction2) this.capture5, updatedChangedFlags(this), this.changedFlags);
                break;
            case 118:
                composer = CollectionUtils4.asComposer(p1, p2);
                DividerComposables.render(composer, (Modifier3) this.capture4, (Function1) this.capture5, (Function1) this.capture6, (Function1) this.capture2, (SubListableList) this.capture3, updatedChangedFlags(this), this.changedFlags);
                break;
            case 20:
                composer = CollectionUtils4.asComposer(p1, p2);
                // Kind 20 reads a ProfileCard2 from capture2 and three actions from capture4,
                // capture5 and capture6.
                ActionRow3.render(composer, (Modifier3) this.capture3, (ProfileCard2) this.capture2, (Function0) this.capture4, (Function0) this.capture5, (Function0) this.capture6, updatedChangedFlags(this), this.changedFlags);
                break;
            case 121:
            case 122:
                composer = CollectionUtils4.asComposer(p1, p2);
                // Kinds 121 and 122 share this body, with the modifier in capture5.
                TextBadgeKt.ChipContent(composer, (Modifier3) this.capture5, (ChipData) this.capture2, (ChipStyle) this.capture3, (ThemeState) this.capture4, (Function3) this.capture6, updatedChangedFlags(this), this.changedFlags);
                break;
            case 8:
                {
                    // Kind 8 casts p1 straight to ComposerHandle instead of going through
                    // asComposer, and reads the incoming int with asInt.
                    composer = (ComposerHandle) p1;
                    int changedArg = CollectionUtils4.asInt(p2);
                    // Only the low two bits of the incoming value feed toChangedFlags; for 6 that
                    // is 2. When shouldRecompose returns false, the branch goes straight to
                    // skipToGroupEnd below.
                    if (CollectionUtils4.shouldRecompose(composer, changedArg, ComposeUtils3.toChangedFlags(changedArg & 3))) {
                        // Tracing brackets the body only while tracing is active. Start and end
                        // are each checked on their own.
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceStart(-1264096702);
                        }
                        int changedValue = this.changed;
                        // On the first pass the remembered value is EMPTY, so `changed` is boxed
                        // and stored. On later passes the stored Integer is used instead, even if
                        // this instance's `changed` differs.
                        Object rememberedValue = composer.rememberedValue();
                        Object empty = EmptyMarker19.EMPTY;
                        Object rememberedChanged = rememberedValue == empty ? HashUtils3.remember(composer, Integer.valueOf(changedValue)) : rememberedValue;
                        int flags = this.changedFlags;
                        // Read after the first remembered value, so the two values are always
                        // taken in the same order.
                        Object rememberedFlagValue = composer.rememberedValue();
                        // Stores true only when changedFlags is exactly 1; 0 or 3 store false. As
                        // with the Integer, an already stored value wins over the current field.
                        Object rememberedFlag = rememberedFlagValue == empty ? BooleanStateUtils.remember(composer, flags == 1) : rememberedFlagValue;
                        // The remembered values, not the raw fields, go to ComposeScreenLambda,
                        // interleaved with the captures in the order capture2, capture3, capture5,
                        // remembered Integer, capture6, capture4, remembered flag.
                        DrawHelpers.render(null, composer, null, null,
                                ComposableLambdaFactory.create(composer, new ComposeScreenLambda(0, this.capture2, this.capture3, this.capture5, rememberedChanged, this.capture6, this.capture4, rememberedFlag), 1106394815), 0.0F, 12582912, 127,
                                0L, 0L, false);
                        if (ComposerTracing.isTracingActive()) {
                            ComposerTracing.traceEnd(1969137862);
                        }
                        break;
                    }
                    // Reached only when shouldRecompose returns false. Nothing is drawn and
                    // neither remembered value is read.
                    composer.skipToGroupEnd();
                    break;
                }
            case 9:
                composer = CollectionUtils4.asComposer(p1, p2);
                // Kind 9 reads the CommunityController from capture3, as kind 40 does, and a list
                // from capture2.
                PostToastSection2.showPostToast(composer, (Modifier3) this.capture4, (ActionHandler15) this.capture6, (CommunityController) this.capture3, (Function0) this.capture5, (SubListableList) this.capture2, updatedChangedFlags(this), this.changedFlags);
                break;
            case 10:
                composer = CollectionUtils4.asComposer(p1, p2);
                // Kind 10 reads an AnimatedMediaPickerResult from capture2 and a callback from
                // capture4.
                ColorList.render(composer, (Modifier3) this.capture3, (AnimatedMediaPickerResult) this.capture2, (Function0) this.capture5, (Function0) this.capture6, (Function1) this.capture4, updatedChangedFlags(this), this.changedFlags);
                break;
            case 131:
                composer = CollectionUtils4.asComposer(p1, p2);
                // Kind 131 passes no modifier. It reads two SubListableList values, capture6
                // before capture4.
                MediaGridComposables.renderMediaBottomSheet(composer, (ComposeCquHolder) this.capture2, (Integer) this.capture5, (Function1) this.capture3, (SubListableList) this.capture6, (SubListableList) this.capture4, updatedChangedFlags(this), this.changedFlags);
                break;
            case 124:
                composer = CollectionUtils4.asComposer(p1, p2);
                // Kind 124 reads a ProductDetailsContext from capture6 and a ListenerRegistry4
                // from capture5.
                ToolbarComposables2.ProfileToolbarAction(composer, (Modifier3) this.capture2, (ProductDetailsContext) this.capture6, (ListenerRegistry4) this.capture5, (Function0) this.capture3, (Function0) this.capture4, updatedChangedFlags(this), this.changedFlags);
                break;
            case 102:
                composer = CollectionUtils4.asComposer(p1, p2);
                MenuComposables.render(composer, (Modifier3) this.capture3, (MenuModel) this.capture2, (Function0) this.capture6, (Function1) this.capture5, (Function1) this.capture4, updatedChangedFlags(this), this.changedFlags);
                break;
            case 11:
                composer = CollectionUtils4.asComposer(p1, p2);
                // Kinds 11 and 12 both read the GifPickerLaunchContext from capture2. Kind 11
                // passes no modifier.
                GifPickerComposables.render(composer, (GifPickerLaunchContext) this.capture2, (Function0) this.capture5, (Function0) this.capture3, (Function1) this.capture4, (Function1) this.capture6, updatedChangedFlags(this), this.changedFlags);
                break;
            case 130:
                composer = CollectionUtils4.asComposer(p1, p2);
                StickerComposables.render(composer, (Modifier3) this.capture3, (StickerLayerGroup) this.capture2, (StickerModel) this.capture6, (Function0) this.capture5, (Function1) this.capture4, updatedChangedFlags(this), this.changedFlags);
                break;
            case 101:
                composer = CollectionUtils4.asComposer(p1, p2);
                // Kind 101 reads its modifier from capture4, a HatchChatClient from capture3 and a
                // Function3 from capture5.
                ConnectorSettingsSheets.renderActionCard(composer, (Modifier3) this.capture4, (HatchSkillOAuthOrigin) this.capture6, (InternalLinkActionCardPresentation) this.capture2, (HatchChatClient) this.capture3, (Function3) this.capture5, updatedChangedFlags(this), this.changedFlags);
                break;
            case 42:
                composer = CollectionUtils4.asComposer(p1, p2);
                // Kind 42 reads an ArtModel from capture6 and a Function3 from capture5.
                ListFooterComposables.render(composer, (Modifier3) this.capture2, (ArtModel) this.capture6, (Function0) this.capture4, (Function0) this.capture3, (Function3) this.capture5, updatedChangedFlags(this), this.changedFlags);
                break;
            case 114:
                composer = CollectionUtils4.asComposer(p1, p2);
                // Kind 114 reads a Function3 from capture2 and a list from capture3.
                ProductDetailsKt.renderProductCard(composer, (Modifier3) this.capture4, (ProductDetailsPresentation) this.capture6, (SuspendFunction2) this.capture5, (Function3) this.capture2, (SubListableList) this.capture3, updatedChangedFlags(this), this.changedFlags);
                break;
            case 82:
                composer = CollectionUtils4.asComposer(p1, p2);
                // Kind 82 keeps its modifier in capture5, a slot no other modifier-taking case
                // here uses except kinds 92 and 121/122.
                Modifier3 modifier3 = (Modifier3) this.capture5;
                CropUiComposables.CropOptionsPanel(composer, modifier3, (SearchQueryState) this.capture4, (AnimationConfig2) this.capture3, (Function1) this.capture6, (SubListableList) this.capture2, updatedChangedFlags(this), this.changedFlags);
                break;
            case 57:
                composer = CollectionUtils4.asComposer(p1, p2);
                TrendComposables.render(composer, (Modifier3) this.capture3, (TrendModel) this.capture2, (Function0) this.capture4, (Function0) this.capture5, (Function1) this.capture6, updatedChangedFlags(this), this.changedFlags);
                break;
            case 38:
                composer = CollectionUtils4.asComposer(p1, p2);
                // Reads the slots written by the kind-38 branch of the four-action constructor:
                // capture4, capture3, capture5 and capture6 are first through fourth.
                LoggedOutOnboardingScreen.Content(composer, (Modifier3) this.capture2, (Function0) this.capture4, (Function0) this.capture3, (Function0) this.capture5, (Function0) this.capture6, updatedChangedFlags(this), this.changedFlags);
                break;
            case 59:
                composer = CollectionUtils4.asComposer(p1, p2);
                ChannelComposables.render(composer, (Modifier3) this.capture3, (ActiveSession) this.capture2, (Function1) this.capture5, (Function1) this.capture6, (SuspendFunction2) this.capture4, updatedChangedFlags(this), this.changedFlags);
                break;
            case 29:
                composer = CollectionUtils4.asComposer(p1, p2);
                // Kind 29 reads a BitmapSource from capture2. Kind 66 reads it from capture3.
                GhostScreen.DiscoveryFrame(composer, (Modifier3) this.capture4, (BitmapSource) this.capture2, (Function0) this.capture5, (Function1) this.capture6, (Function3) this.capture3, updatedChangedFlags(this), this.changedFlags);
                break;
            case 66:
                composer = CollectionUtils4.asComposer(p1, p2);
                // Kind 66 reads an AttachableView from capture2 and two actions from capture6 and
                // capture5.
                PinnedImageCapture.Render(composer, (Modifier3) this.capture4, (BitmapSource) this.capture3, (AttachableView) this.capture2, (Function0) this.capture6, (Function0) this.capture5, updatedChangedFlags(this), this.changedFlags);
                break;
            case 12:
                composer = CollectionUtils4.asComposer(p1, p2);
                GifPickerComposables.renderPicker(composer, (Modifier3) this.capture3, (GifPickerLaunchContext) this.capture2, (Function0) this.capture6, (Function0) this.capture4, (SuspendFunction2) this.capture5, updatedChangedFlags(this), this.changedFlags);
                break;
            case 79:
                composer = CollectionUtils4.asComposer(p1, p2);
                ProfileCardComposables.render(composer, (Modifier3) this.capture4, (ActivityModel) this.capture2, (ProfileOwner) this.capture3, (Function0) this.capture6, (Function1) this.capture5, updatedChangedFlags(this), this.changedFlags);
                break;
            case 87:
            case 88:
                composer = CollectionUtils4.asComposer(p1, p2);
                // Kinds 87 and 88 share this body, which reads the default layout of the content
                // constructor.
                ComposeSheet2.render(composer, (Modifier3) this.capture3, (Function0) this.capture6, (Function1) this.capture5, (SuspendFunction2) this.capture4, (SubListableList) this.capture2, updatedChangedFlags(this), this.changedFlags);
                break;
            case 55:
                composer = CollectionUtils4.asComposer(p1, p2);
                // Kind 55 reads a ModalBottomSheetState from capture2, as the bottom-sheet kinds
                // do, with a ProfileCard2 in capture3.
                RecoveryComposables.render(composer, (Modifier3) this.capture4, (ProfileCard2) this.capture3, (ModalBottomSheetState) this.capture2, (Function0) this.capture5, (Function0) this.capture6, updatedChangedFlags(this), this.changedFlags);
                break;
            case 49:
                composer = CollectionUtils4.asComposer(p1, p2);
                // Kind 49 reads a ContactRecord from capture6 and three actions from capture3,
                // capture4 and capture5.
                CardComposables.render(composer, (Modifier3) this.capture2, (ContactRecord) this.capture6, (Function0) this.capture3, (Function0) this.capture4, (Function0) this.capture5, updatedChangedFlags(this), this.changedFlags);
                break;
            case 25:
            case 26:
                composer = CollectionUtils4.asComposer(p1, p2);
                // Kinds 25 and 26 share this body, reading the slots in plain order from capture2
                // through capture6.
                ListComposables.render(composer, (Modifier3) this.capture2, (Function0) this.capture3, (SuspendFunction2) this.capture4, (SuspendFunction2) this.capture5, (SubListableList) this.capture6, updatedChangedFlags(this), this.changedFlags);
                break;
            case 19:
                composer = CollectionUtils4.asComposer(p1, p2);
                // Kind 19 passes the EdgeInsets2 from capture2 ahead of the composer, and an
                // Integer from capture6.
                ProfileUpdateUi.ProfileUpdateCard((EdgeInsets2) this.capture2, composer, (Modifier3) this.capture4, (ProfileCard2) this.capture3, (Integer) this.capture6, (Function0) this.capture5, updatedChangedFlags(this), this.changedFlags);
                break;
            case 1:
                composer = CollectionUtils4.asComposer(p1, p2);
                OptionListComposables.render(composer, (Modifier3) this.capture3, (OptionListState) this.capture2, (OptionListModel) this.capture6, (Function1) this.capture4, (Function1) this.capture5, updatedChangedFlags(this), this.changedFlags);
                break;
            case 3:
            case 4:
                composer = CollectionUtils4.asComposer(p1, p2);
                // Kinds 3 and 4 share this body, which passes the LazyListState from capture5
                // ahead of the composer.
                LazyListComposables.render((LazyListState) this.capture5, composer, (Modifier3) this.capture4, (ListItemConfig) this.capture2, (ListContentModel) this.capture3, (ListScrollHandler) this.capture6, updatedChangedFlags(this), this.changedFlags);
                break;
            case 7:
                composer = CollectionUtils4.asComposer(p1, p2);
                // Kind 7 reads three Function1 slots, capture4, capture6 and capture5, in that
                // order.
                SelectionComposables.render(composer, (Modifier3) this.capture3, (SelectionModel) this.capture2, (Function1) this.capture4, (Function1) this.capture6, (Function1) this.capture5, updatedChangedFlags(this), this.changedFlags);
                break;
            case 16:
                composer = CollectionUtils4.asComposer(p1, p2);
                // Kind 16 reads a BitmapSource from capture2, as kind 29 does.
                HeaderComposables.render(composer, (Modifier3) this.capture3, (BitmapSource) this.capture2, (HeaderStyle) this.capture6, (Function0) this.capture5, (Function0) this.capture4, updatedChangedFlags(this), this.changedFlags);
                break;
            case 45:
                composer = CollectionUtils4.asComposer(p1, p2);
                TopicComposables.render(composer, (Modifier3) this.capture3, (TopicListState) this.capture2, (TopicModel) this.capture6, (Function1) this.capture5, (SuspendFunction2) this.capture4, updatedChangedFlags(this), this.changedFlags);
                break;
            case 48:
                composer = CollectionUtils4.asComposer(p1, p2);
                // Reads the default branch of the bottom-sheet constructor, where capture6,
                // capture4 and capture5 are first, second and third.
                ConfirmationSheetComposables.render(composer, (Modifier3) this.capture3, (ModalBottomSheetState) this.capture2, (Function0) this.capture6, (Function0) this.capture4, (Function0) this.capture5, updatedChangedFlags(this), this.changedFlags);
                break;
            case 51:
                composer = CollectionUtils4.asComposer(p1, p2);
                // Kind 51 reads two Function1 callbacks, capture5 before capture4.
                FilterChipComposables.render(composer, (Modifier3) this.capture3, (FilterChipState) this.capture2, (FilterChipModel) this.capture6, (Function1) this.capture5, (Function1) this.capture4, updatedChangedFlags(this), this.changedFlags);
                break;
            case 70:
                composer = CollectionUtils4.asComposer(p1, p2);
                InfoRowComposables.render(composer, (Modifier3) this.capture2, (InfoRowModel) this.capture6, (Function0) this.capture5, (Function0) this.capture3, (Function0) this.capture4, updatedChangedFlags(this), this.changedFlags);
                break;
            case 80:
                composer = CollectionUtils4.asComposer(p1, p2);
                ActivityComposables.render(composer, (Modifier3) this.capture4, (ActivityRowStyle) this.capture6, (ActivityModel) this.capture2, (Function0) this.capture5, (SuspendFunction2) this.capture3, updatedChangedFlags(this), this.changedFlags);
                break;
            case 84:
                composer = CollectionUtils4.asComposer(p1, p2);
                // Kind 84 is the one call here that passes an extra trailing argument, false,
                // after the two int words.
                ToggleListComposables.render(composer, (Modifier3) this.capture3, (ToggleListModel) this.capture5, (Function1) this.capture4, (Function3) this.capture2, (SubListableList) this.capture6, updatedChangedFlags(this), this.changedFlags, false);
                break;
            case 92:
                composer = CollectionUtils4.asComposer(p1, p2);
                // Kind 92 keeps its modifier in capture5 and a CartAnalytics in capture4.
                CheckoutComposables.render(composer, (Modifier3) this.capture5, (CheckoutModel) this.capture6, (CheckoutState) this.capture2, (SuspendFunction2) this.capture3, (CartAnalytics) this.capture4, updatedChangedFlags(this), this.changedFlags);
                break;
            case 96:
                composer = CollectionUtils4.asComposer(p1, p2);
                // Kind 96 keeps its list in capture5 and its model in capture6.
                PickerRowComposables.render(composer, (Modifier3) this.capture2, (Function0) this.capture3, (Function1) this.capture4, (SubListableList) this.capture5, (PickerRowModel) this.capture6, updatedChangedFlags(this), this.changedFlags);
                break;
            case 109:
                composer = CollectionUtils4.asComposer(p1, p2);
                // Kind 109 reads a HatchAttachmentFile from capture2 and an AttachmentFileStyle
                // from capture3.
                AttachmentFileComposables.render(composer, (Modifier3) this.capture4, (HatchAttachmentFile) this.capture2, (AttachmentFileStyle) this.capture3, (Function0) this.capture5, (Function0) this.capture6, updatedChangedFlags(this), this.changedFlags);
                break;
            case 115:
                composer = CollectionUtils4.asComposer(p1, p2);
                // Kind 115 keeps its list in capture5 rather than capture6.
                ProductOptionComposables.render(composer, (Modifier3) this.capture3, (ProductOptionState) this.capture2, (ProductOptionModel) this.capture6, (Function0) this.capture4, (SubListableList) this.capture5, updatedChangedFlags(this), this.changedFlags);
                break;
        }
        // Every branch ends here, including kind 91 and the skipped path of kind 8.
        return Unit.INSTANCE;
    }
}
