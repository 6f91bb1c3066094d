/*
 * Serves three unrelated renderings from one Function3 class, chosen by branch. The untyped fields
 * primary, items, selected and callback are cast to different types in each branch, so the
 * constructor arguments must match the branch being built. Branch 0 renders a tab strip of
 * PageData labels and picks one of two text styles by measuring the labels. Branch 1 renders a
 * padded TextFieldBlock, and any other branch renders an image through AsyncImageLoader. Every
 * branch checks shouldRender first and calls composer.Erx() when it returns false.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.typedurl.ImageUrl;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SwitchableContent extends LambdaBase implements Function3 {
    /**
     * 0 selects the tab strip, 1 the text field block, and any other value the image.
     */
    public final int branch;
    public final Object primary;
    public final Object items;
    public final Object selected;
    /**
     * Passed on as a long in every branch: to the image loader, to TextFieldBlock after the
     * unspecified check in branch 1, and to TabStrip in branch 0.
     */
    public final long duration;
    public final Object callback;

    public SwitchableContent(int branch, long duration, Object selected, Object items, Object primary,
                             Object callback) {
        super(3);
        this.branch = branch;
        this.primary = primary;
        this.items = items;
        this.selected = selected;
        this.duration = duration;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg,
                               Object changedArg) {
        int branch = this.branch;
        Composer composer;
        int id;

        if (branch != 0) {
            if (branch != 1) {
                /* any other branch */
                Modifier3 modifier = (Modifier3) receiver;
                composer = (Composer) composerArg;
                int changed = CollectionUtils4.toInt(changedArg);
                Preconditions.checkIndex(modifier, 0);
                // The modifier's change bits are computed only when its slot (mask 6) is zero.
                if ((changed & 6) == 0) {
                    changed |= HashUtils3.changedBits(composer, modifier);
                }
                if (CollectionUtils4.shouldRender(composer, changed, HashUtils3.hasChanges(changed))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.beginTrace(-2102168725);
                    }
                    // In this branch primary must be an ImageUrl, items an ImageContentScale,
                    // selected a ColorFilterHolder and callback an ImageCallbacks.
                    ImageUrl url = (ImageUrl) primary;
                    ImageContentScale scale = (ImageContentScale) items;
                    ColorFilterHolder filter = (ColorFilterHolder) selected;
                    long duration = this.duration;
                    // (changed << 6) & 896 moves the modifier's bits 1 to 3 up to bits 7 to 9, and
                    // 48 is ORed in; for changed = 6 this gives 384 | 48 = 432.
                    AsyncImageLoader.render(composer, null, modifier, filter, scale, null,
                            null, url, (ImageCallbacks) callback, null, null, null, null, 0.0F,
                            (changed << 6 & 896) | 48, 0, 62376, duration, false, false);
                    if (ComposerTracing.isTracingActive()) {
                        id = 610171092;
                        ComposerTracing.endTrace(id);
                    }
                } else {
                    composer.Erx();
                }
            } else {
                /* branch == 1 */
                composer = (Composer) composerArg;
                int changed = CollectionUtils4.toInt(changedArg);
                Preconditions.checkIndex(receiver, 0);
                // This branch computes no receiver bits and tests mask 17 against 16.
                if (CollectionUtils4.shouldRender(composer, changed,
                        CollectionUtils4.differs(changed & 17, 16))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.beginTrace(-475575089);
                    }
                    Modifier3 modifier = ImageUrlFactory.fillWidth(
                            PaddingModifiers.padAll(Modifier3.Companion, TdsSpacing.space4));
                    long duration = this.duration;
                    // An unspecified value is replaced by ChangeTracker2.defaultColor; otherwise
                    // composer.EtM is called with its own key, and both paths then reach endGroup
                    // below.
                    if (duration == ColorValue3.unspecified) {
                        duration = ChangeTracker2.defaultColor(composer, 995379138);
                    } else {
                        composer.EtM(995324175);
                    }
                    ImageUrlFactory.endGroup(composer, false);
                    // selected must be a SuggestedUsersConfig here, primary and items must be
                    // Function0 callbacks, and callback must be a Function1.
                    Integer integer = ((SuggestedUsersConfig) selected).value;
                    Function1 function = (Function1) callback;
                    TextFieldBlock.render(composer, modifier, null, null, null,
                            integer, null, (Function0) primary, (Function0) items,
                            function, null, 0, 0, 16, duration);
                    if (ComposerTracing.isTracingActive()) {
                        id = -2111031260;
                        ComposerTracing.endTrace(id);
                    }
                } else {
                    composer.Erx();
                }
            }
        } else {
            /* branch == 0 */
            BoxScope2 scope = (BoxScope2) receiver;
            composer = (Composer) composerArg;
            int changed = CollectionUtils4.toInt(changedArg);
            Preconditions.checkIndex(scope, 0);
            // The scope's change bits are computed only when its slot (mask 6) is zero; the render
            // test then compares mask 19 with 18.
            if ((changed & 6) == 0) {
                changed |= HashUtils3.changedBits(composer, scope);
            }
            if (CollectionUtils4.shouldRender(composer, changed,
                    CollectionUtils4.differs(changed & 19, 18))) {
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.beginTrace(1258763213);
                }
                composer.EtM(-319381040);
                List list = (List) items;
                AbstractCollection collection = ChangeTracker2.newList(list);
                // Each page's label is resolved from its ordinal and added to the collection in
                // list order, so labels line up with pages.
                for (Object pageObj : list) {
                    PageData page = (PageData) pageObj;
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.beginTrace(-885686600);
                    }
                    int titleRes;
                    switch (page.ordinal()) {
                        case 0:
                            composer.EtM(335415583);
                            titleRes = 2131955932;
                            break;
                        case 1:
                            composer.EtM(335419519);
                            titleRes = 2131955906;
                            break;
                        case 2:
                            composer.EtM(335423455);
                            titleRes = 2131955907;
                            break;
                        case 3:
                            composer.EtM(335427325);
                            titleRes = 2131955824;
                            break;
                        case 4:
                            composer.EtM(335431133);
                            titleRes = 2131955729;
                            break;
                        // Only ordinals 0 to 4 are handled; any other value throws through
                        // IllegalStateError.unexpectedCase.
                        default:
                            throw IllegalStateError.unexpectedCase(composer, 335414397, false);
                    }
                    String label = StringResources3.getString(composer, titleRes);
                    if (ChangeTracker2.endItemGroup(composer, false)) {
                        ComposerTracing.endTrace(-309061769);
                    }
                    collection.add(label);
                }
                ComposerImpl composerImpl = ImageUrlFactory.endGroupAsImpl(composer, false);
                SubListableList itemList = ImmutableListFactory.copyOf(collection);
                // Each tab gets an equal share of the max width, minus twice
                // PageHeader.horizontalPadding. Example: a width of 400 with 4 pages and padding 8
                // gives 100 - 16 = 84.
                float itemWidth = scope.getMaxWidth() / list.size()
                        - PageHeader.horizontalPadding * 2.0f;
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.beginTrace(1069528871);
                }
                MediaSourceBuilder2 builder = StateHolderFactory2.create(composer, 0, 0, 1);
                TextStyle5 style = TabTextStyles.current(composer);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.beginTrace(794573201);
                }
                // style1 is the fallback: the banner body style merged with the default title
                // style.
                TextStyle5 style1 = TextStyle5.merge(
                        BannerTokens.getBannerStyle(composer).bodyStyle,
                        FontFamily.titleStyleDefault);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endTrace(674142653);
                }
                // The tab width is converted to pixels with the current density so it can be
                // compared with the measured label widths.
                int maxWidth = ComposeHelpers.currentDensity(composerImpl).toPx(itemWidth);
                boolean itemsChanged = ChangeTracker2.changedObject(composer, itemList);
                // The chosen style is recomputed when either style candidate, the builder, the
                // pixel width or the labels change.
                boolean styleChanged = HashUtils3.changedThreeOr(composer, style, style1, builder,
                        composer.ALg(maxWidth) | itemsChanged);
                Object cached = composer.EUR();
                if (styleChanged || cached == EmptyMarker19.EMPTY) {
                    l1:
                    {
                        // With a positive width and at least one label, each label is laid out in
                        // the default style until one is wider than maxWidth, which switches to
                        // style1. If every label fits, or maxWidth is 0 or less, the default style
                        // stays.
                        if (maxWidth > 0) {
                            boolean empty = itemList instanceof Collection
                                    && itemList.isEmpty();
                            if (!empty) {
                                Iterator iterator = itemList.iterator();
                                do {
                                    if (!iterator.hasNext()) break l1;
                                } while (ImageUrlFactory.widthOf(MediaSourceBuilder2
                                        .createLayoutFromString(builder, style,
                                                CollectionUtils4.nextItem(iterator)).size) <= maxWidth);
                                // a label wider than its tab switches to the fallback style
                                style = style1;
                            }
                        }
                    }
                    // The chosen style is stored and becomes cached, which the tab content lambda
                    // receives.
                    composer.EzV(style);
                    cached = style;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endTrace(-1504876500);
                }
                Object selectedItem = selected;
                // List.indexOf gives -1 when selected is not in the list, and that value goes to
                // TabStrip as the selected index.
                int indexOf = list.indexOf(selectedItem);
                long duration = this.duration;
                Object primaryValue = primary;
                // The indicator content captures the selected item, the page list and primary.
                BadgeContent badgeContent = ComposableLambdaFactory.remember(composer,
                        new ComposeLambda9(15, selectedItem, list, primaryValue),
                        -1844231929);
                SuspendFunction2 suspendLambda = TabRowSlots.defaultSlot;
                Object callbackValue = callback;
                // The tab content captures primary, the chosen style, the selection, callback, the
                // pages and their labels.
                BadgeContent contentLambda = ComposableLambdaFactory.remember(composer,
                        new HatchChatLambda(9, primaryValue, cached, selectedItem,
                                callbackValue, list, itemList), -1541681401);
                TabStrip.render(composer, null, suspendLambda, contentLambda, badgeContent,
                        indexOf, 1794048, 10, duration, 0L);
                if (ComposerTracing.isTracingActive()) {
                    id = 1077421681;
                    ComposerTracing.endTrace(id);
                }
            } else {
                composer.Erx();
            }
        }
        return Unit.INSTANCE;
    }
}
