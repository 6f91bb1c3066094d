/*
 * Fills a lazy list in one of two unrelated ways, chosen by branch, using one set of loosely typed
 * fields. When branch is nonzero, the argument is a SearchHolder. It gets an optional
 * caption-styles header, section and divider, then a caption list section that is added in every
 * case. When branch is 0, the argument becomes a LazyListBuilder. It gets an optional photo item,
 * a questions row that is always added, and a trailing "more" item when hasMore is set. Most
 * Object fields are cast to different types in each branch, so a field's meaning depends on
 * branch.
 */
package app.ui;

import android.content.Context;

import com.dalnera.barcelona.feed.ama.data.AmaPreviewPager;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Each field is cast only when invoke reads it, so a value of the wrong type for the chosen branch
 * fails at invoke time with ClassCastException, not at construction.
 */
public final class KitCaptionSection extends LambdaBase implements Function1 {
    // Selects which of the two merged list bodies invoke() builds.
    public final int branch;
    /**
     * Read as a CaptionStylesState when branch is nonzero, where it may be null, and as a
     * StateHolder5 when branch is 0.
     */
    public final Object state;
    public final Object items;
    public final Object onAction;
    public final String cardKey;
    public final String slotKey;
    /**
     * Read as a Context in the nonzero branch and as an ImageUrl in the zero branch.
     */
    public final Object source;
    public final String icon;
    public final boolean showDivider;
    public final boolean showHeader;
    /**
     * Read as an ItemList2 of sections in the nonzero branch and as PreviewSettings in the zero
     * branch.
     */
    public final Object sections;
    /**
     * Read as an ItemList2 in the nonzero branch and as a Function1 in the zero branch.
     */
    public final Object dividers;
    public final int columns;
    public final Object controller;
    /**
     * Read as a UserSession in the nonzero branch and as a PhotoRenderer in the zero branch.
     */
    public final Object session;
    public final Object onHighlight;
    /**
     * In the zero branch, a null value suppresses the photo item. In the nonzero branch it is
     * passed on as an ActionCallback.
     */
    public final Object photo;
    /**
     * Read as a SelectionState in the nonzero branch and as an AmaPreviewPager in the zero branch.
     */
    public final Object pager;
    /**
     * Read as a ToolbarState in the nonzero branch and as a TaskScope in the zero branch.
     */
    public final Object scope;
    /**
     * Controls whether an item is added only in the zero branch. In the nonzero branch it is
     * passed into CaptionListContent as data.
     */
    public final boolean hasMore;
    public final int spanCount;
    public final Object onPress;
    public final Object onScrim;
    public final Object onHeader;
    public final float ratio;
    public final Object callback;
    /**
     * Read as a Function1 in the nonzero branch and as a ColorPalette3 in the zero branch.
     */
    public final Object onRetry;
    /**
     * Read as a SelectionState in the nonzero branch and as a StateHolder5 in the zero branch.
     */
    public final Object moreState;

    /**
     * The parameter order differs from the field order, and most parameters are Object. Swapping
     * two arguments at a call site compiles without error and fails only inside invoke.
     */
    public KitCaptionSection(Object source, Object scope, Object controller, Object state,
                             Object session, Object onAction, Object onHighlight, Object onPress,
                             Object onScrim, Object onHeader, Object onRetry, Object photo,
                             Object callback, Object items, Object sections, Object dividers, Object pager,
                             Object moreState,
                             String cardKey, String slotKey, String icon,
                             float ratio, int columns, int spanCount, int branch,
                             boolean showDivider, boolean showHeader, boolean hasMore) {
        // Arity 1 matches Function1.
        super(1);
        this.branch = branch;
        this.state = state;
        this.items = items;
        this.onAction = onAction;
        this.cardKey = cardKey;
        this.slotKey = slotKey;
        this.source = source;
        this.icon = icon;
        this.showDivider = showDivider;
        this.showHeader = showHeader;
        this.sections = sections;
        this.dividers = dividers;
        this.columns = columns;
        this.controller = controller;
        this.session = session;
        this.onHighlight = onHighlight;
        this.photo = photo;
        this.pager = pager;
        this.scope = scope;
        this.hasMore = hasMore;
        this.spanCount = spanCount;
        this.onPress = onPress;
        this.onScrim = onScrim;
        this.onHeader = onHeader;
        this.ratio = ratio;
        this.callback = callback;
        this.onRetry = onRetry;
        this.moreState = moreState;
    }

    @Override
    public final Object invoke(Object o1) {
        // Any nonzero value selects this body, not just 1.
        if (this.branch != 0) {
            SearchHolder addSection = (SearchHolder) o1;
            Preconditions.requireNonNull(addSection);
            CaptionStylesState model = (CaptionStylesState) this.state;
            // A null state skips the whole styles block, but model is still passed into
            // CaptionListContent below, which then receives null.
            if (model != null) {
                ItemList2 itemList = model.styles;
                // An empty styles list skips the header, the section and the divider together, so
                // the three never appear separately.
                if (!itemList.isEmpty()) {
                    // Header, styles section and divider are added in this order, all before the
                    // caption list section added below.
                    addSection.addItem("kit_caption_styles_header", "kit_caption_styles_header", "kit_caption_styles_header", new CarouselActionFunction(36), ComposableLambdaFactory.create(new RefreshLambda2(model, 6), -416034719));
                    RenderSwitch renderSwitch = new RenderSwitch(48);
                    ListPaginationSpec paginationSpec = ImageUrlFactory.paginationSpec(262);
                    Function1 function1 = (Function1) this.onAction;
                    String cardKey = this.cardKey;
                    String slotKey = this.slotKey;
                    Context context = (Context) this.source;
                    String icon = this.icon;
                    boolean showDivider = this.showDivider;
                    // The styles section is backed by the same itemList whose emptiness was just
                    // checked.
                    addSection.addSection("kitCaptionStyles", paginationSpec, renderSwitch, null, ComposableLambdaFactory.create(new KitCaptionStylesContent(context, model, cardKey, slotKey, icon, function1, showDivider), 758753046), itemList);
                    addSection.addItem("kit_caption_divider", "kit_caption_divider", "kit_caption_divider", new CarouselActionFunction(37), KitCaptionDivider.CONTENT);
                }
            }
            // From here on, code runs for every nonzero branch whether or not the styles block was
            // added, so the caption list section is always emitted.
            ItemList2 items = (ItemList2) this.items;
            boolean showHeader = this.showHeader;
            ItemList2 sections = (ItemList2) this.sections;
            ItemList2 dividers = (ItemList2) this.dividers;
            // The render switch receives the same sections and dividers lists and the showHeader
            // flag that are also passed to CaptionListContent.
            ConditionalRenderSwitch listSwitch = new ConditionalRenderSwitch(sections, dividers, 13, showHeader);
            ListPaginationSpec listSpec = ImageUrlFactory.paginationSpec(263);
            int columns = this.columns;
            String iconKey = this.icon;
            CaptionController controller = (CaptionController) this.controller;
            UserSession session = (UserSession) this.session;
            Function1 onHighlight = (Function1) this.onHighlight;
            ActionCallback photoCallback = (ActionCallback) this.photo;
            SelectionState pagerState = (SelectionState) this.pager;
            ToolbarState toolbarState = (ToolbarState) this.scope;
            boolean hasMore = this.hasMore;
            int spanCount = this.spanCount;
            Function1 onPress = (Function1) this.onPress;
            Function1 onScrim = (Function1) this.onScrim;
            Function1 onHeader = (Function1) this.onHeader;
            String listCardKey = this.cardKey;
            String listSlotKey = this.slotKey;
            float ratio = this.ratio;
            ActionCallback callback = (ActionCallback) this.callback;
            Context listContext = (Context) this.source;
            Function1 onRetry = (Function1) this.onRetry;
            boolean listShowDivider = this.showDivider;
            SelectionState moreState = (SelectionState) this.moreState;
            LambdaContent listContent = ComposableLambdaFactory.create(new CaptionListContent(listContext, toolbarState, controller, model, session, iconKey, listCardKey, listSlotKey, onHighlight, onPress, onScrim, onHeader, onRetry, photoCallback, callback, sections, dividers, items, pagerState, moreState, ratio, columns, spanCount, showHeader, hasMore, listShowDivider), -1216360558);
            // items backs this section's data and is also handed to the content lambda, so both
            // see one list.
            addSection.addSection(KeyStrings.get(350), listSpec, listSwitch, null, listContent, items);
        } else {
            // Zero branch. The argument is reinterpreted as a LazyListBuilder, and the fields are
            // cast to the zero-branch types listed above.
            LazyListBuilder asCheckedValue = IteratorUtils.asCheckedValue(o1);
            Object obj = this.photo;
            // The photo item is emitted only when photo is non-null. The photo object itself is
            // passed into its content.
            if (obj != null) {
                Object obj2 = this.session;
                Object obj3 = this.controller;
                float f = this.ratio;
                asCheckedValue.item("ama_photo", "ama_photo", "ama_photo", ComposableLambdaFactory.create(new ComposeContentLambda5(obj3, obj2, asCheckedValue, obj, f, 0), -319911940));
            }
            // items is an AnimatedMediaResults here and backs the questions row.
            AnimatedMediaResults animatedMediaResults = (AnimatedMediaResults) this.items;
            RenderSwitch renderSwitch2 = new RenderSwitch(14);
            ColorPalette3 colorPalette3 = (ColorPalette3) this.onRetry;
            int i = this.spanCount;
            int i2 = this.columns;
            String str = this.cardKey;
            ImageUrl imageUrl = (ImageUrl) this.source;
            boolean showHeader = this.showHeader;
            boolean showDivider = this.showDivider;
            ActionCallback actionCallback = (ActionCallback) this.callback;
            Function1 function1 = (Function1) this.onScrim;
            Function1 function12 = (Function1) this.onHeader;
            Function1 function13 = (Function1) this.dividers;
            Function1 function14 = (Function1) this.onAction;
            Function1 function15 = (Function1) this.onPress;
            Function1 function16 = (Function1) this.onHighlight;
            PhotoRenderer photoRenderer = (PhotoRenderer) this.session;
            float f2 = this.ratio;
            StateHolder5 stateHolder5 = (StateHolder5) this.state;
            PreviewSettings previewSettings = (PreviewSettings) this.sections;
            LambdaContent questionsContent = ComposableLambdaFactory.create(new AmaQuestionsContent(stateHolder5, photoRenderer, previewSettings, imageUrl, asCheckedValue, str, function1, function12, function13, function14, function15, function16, actionCallback, colorPalette3, animatedMediaResults, f2, i, i2, showHeader, showDivider), 1209188929);
            // The questions row is added whether or not the photo item was. When both appear, the
            // photo item comes first.
            BooleanHelper.addRow(asCheckedValue, StringLookup.getString(285), renderSwitch2, questionsContent, animatedMediaResults);
            // The "more" item is added after the questions row, so when present it is the last
            // entry this branch adds.
            if (this.hasMore) {
                TaskScope taskScope = (TaskScope) this.scope;
                AmaPreviewPager amaPreviewPager = (AmaPreviewPager) this.pager;
                StateHolder5 stateHolder52 = (StateHolder5) this.moreState;
                String slotKey = this.slotKey;
                String icon = this.icon;
                asCheckedValue.item("ama_preview_more", "ama_preview_more", "ama_preview_more", ComposableLambdaFactory.create(new AmaPreviewMoreContent(stateHolder52, amaPreviewPager, photoRenderer, asCheckedValue, slotKey, icon, taskScope, f2), 539810483));
            }
        }
        // Both branches fall through to this single Unit return.
        return Unit.INSTANCE;
    }
}
