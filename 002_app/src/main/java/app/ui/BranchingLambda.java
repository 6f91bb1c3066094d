/*
 * Packs twenty unrelated one-argument bodies into one Function1, chosen by the integer kind and
 * sharing three captured objects plus one boolean. Some bodies set alpha, scale, translation or
 * corner radius on a GraphicsScope. Others add keyed items to a LazyListBuilder, sometimes
 * followed by a trailing loading entry. The rest write state, forward callbacks or resolve a
 * FeedMediaCache lookup. Kinds 8, 10, 15 and 16 return their own value, and every other kind
 * returns Unit.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.feed.ui.MainFeedHeaderCollapse;
import com.dalnera.common.gallery.Medium;
import com.dalnera.mainfeed.network.FeedMediaCache;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import X._0HY;

public final class BranchingLambda extends LambdaBase implements Function1 {
    /**
     * Every value from 0 to 19 has its own case, so only negative values or values of 20 and up
     * reach the default branch.
     */
    public final int kind;
    /**
     * The types of first, second and third depend on kind and are only cast inside each case, so a
     * capture of the wrong type fails with ClassCastException at call time, not at construction.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final boolean flag;

    public BranchingLambda(int kind, Object first, Object second, Object third, boolean flag) {
        // The 1 passed here matches the single argument that invoke takes.
        super(1);
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
    }

    // Each kind is a separate lambda body sharing the same captured values.
    @Override
    public final Object invoke(Object p) {
        switch (kind) {
            case 0: {
                EventDispatcher4 dispatcher = (EventDispatcher4) p;
                NullChecks.requireNonNull(dispatcher);
                dispatcher.replaceValue((CacheKey6) third, first, second, flag);
                break;
            }
            case 1: {
                GraphicsScope scope = MathUtil.asMeasure(p);
                Function0 progressFn = (Function0) third;
                float progress = 0.0f;
                if (progressFn != null) {
                    // A null supplier leaves progress at 0, and any sampled value is clamped into
                    // 0..1 before it scales anything below.
                    progress = MathUtils.coerceInFloat(ChangeTracker.sampleFloat(progressFn), 0.0f, 1.0f);
                }
                if (flag) {
                    float t = DefaultPadding.defaultPadding;
                    // Fading starts only once progress passes 0.5, measured against the 0.25 span
                    // from 0.5 to 0.75.
                    float in = progress - 0.5f;
                    float end = 0.75f - 0.5f;
                    scope.setAlpha(1.0f - MathUtils.divideCoerceFloat(in, end, 0.0f));
                } else {
                    // In this branch the layer stays fully opaque until progress reaches exactly
                    // 1, then disappears at once.
                    scope.setAlpha(progress >= 1.0f ? 0.0f : 1.0f);
                    CollectionUtils.setRadius(scope, 0.0f, 0.5f);
                    MutableState screenState = (MutableState) first;
                    float t = DefaultPadding.defaultPadding;
                    BoundsRect2 home = (BoundsRect2) screenState.getValue();
                    BoundsRect2 cell = (BoundsRect2) second;
                    // Zero or negative home sizes are skipped because the float division below
                    // would otherwise give Infinity or NaN scales.
                    if (home != null && cell != null) {
                        int homeWidth = home.right - home.left;
                        if (homeWidth > 0) {
                            int homeHeight = home.bottom - home.top;
                            if (homeHeight > 0) {
                                int cellWidth = cell.right - cell.left;
                                // Scale moves linearly from 1 at progress 0 to the cell/home ratio
                                // at progress 1, for example home width 1000, cell width 250 and
                                // progress 0.5 give (0.25 - 1) * 0.5 + 1 = 0.625.
                                float scaleX = (((float) cellWidth) / homeWidth - 1.0f) * progress + 1.0f;
                                scope.setScaleX(scaleX);
                                int cellHeight = cell.bottom - cell.top;
                                float scaleY = (((float) cellHeight) / homeHeight - 1.0f) * progress + 1.0f;
                                scope.setScaleY(scaleY);
                                // Translation moves by the same fraction of the offset between the
                                // two left and top edges, so an offset of 200 at progress 0.5
                                // moves by 100.
                                float tx = (cell.left - home.left) * progress;
                                scope.setTranslateX(tx);
                                float ty = (cell.top - home.top) * progress;
                                scope.setTranslateY(ty);
                            }
                        }
                    }
                }
                break;
            }
            case 2: {
                SizeBox g = (SizeBox) p;
                NullChecks.requireNonNull(g);
                Function1 consumer = (Function1) first;
                long packedSize = g.size;
                // Each packed long holds two ints: the high 32 bits come from the shift by 32 and
                // the low 32 bits from the int cast.
                int height = (int) packedSize;
                long packedOrigin = g.origin;
                int originTop = (int) packedOrigin;
                float o = (float) height;
                consumer.invoke(MathUtil.newRect((int) (packedSize >> 32), o, (int) (packedOrigin >> 32), originTop));
                ScrollbarTrack state = (ScrollbarTrack) third;
                AnimatedValue2 knob = (AnimatedValue2) second;
                List colors = ColorList.colors;
                // The offset is stored on the track on every call, before the flag picks which
                // further field is updated.
                float offset = o - knob.getDurationScale();
                state.offset = offset;
                if (!flag) {
                    state.extent = originTop - height;
                } else {
                    // With flag set, the knob is set from the raw value minus the new offset and
                    // the padding, so it follows the latest offset.
                    float value = ChangeTracker.readFloat(state.raw);
                    float v = (value - offset) - state.padding;
                    knob.setDurationScale(v);
                }
                break;
            }
            case 3: {
                GraphicsScope scope = MathUtil.asMeasure(p);
                float tx;
                // Base shift is how far the header is from fully collapsed, for example
                // collapsedOffset 120 and currentOffset 40 give 80, unless flag forces 0.
                if (flag) {
                    tx = 0.0f;
                } else {
                    MainFeedHeaderCollapse collapse = (MainFeedHeaderCollapse) third;
                    float collapsed = collapse.collapsedOffset;
                    float live = collapse.currentOffset();
                    tx = collapsed - live;
                }
                FeedHeaderState headerState = (FeedHeaderState) ComposerUtils.unwrapState(first);
                // While the header is not collapsed, 80% of its measured height is added, so a
                // height of 100 adds 80 to the shift.
                if (!headerState.isCollapsed) {
                    float height = HeaderState.measureHeight((HeaderState) second);
                    tx += height * 0.8f;
                }
                scope.setTranslateY(tx);
                break;
            }
            case 17: {
                // The event is logged on every call, and the callback runs only when flag is set.
                FlagHolder3Support.logSessionEvent(second);
                if (flag) {
                    Function1 callback = (Function1) first;
                    Object clicked = BundleUtils2.getStateValue(third);
                    callback.invoke(clicked);
                }
                break;
            }
            case 9: {
                // With flag set and the holder disabled, the argument is kept in first instead of
                // being forwarded to third.
                if (flag && !((FlagHolder3) second).enabled) {
                    ((ValueHolder4) first).value = p;
                    break;
                }
                BundleUtils2.invokeFunction1(third, p);
                break;
            }
            case 10: {
                // Hiding runs only when flag and the boolean state are both true, but a disposer
                // is returned either way.
                if (flag && BooleanHelper.getBooleanState(first)) {
                    FunctionValue fn = ListFactory3.getFunctionValue(second);
                    ValueHolder2 visible = ((InsightsGuidance) third).value;
                    boolean hide = true;
                    CollectionUtils.invokeBoolean(visible, fn, hide);
                }
                return new ConditionalDisposer(1, first, second, third, flag);
            }
            case 18: {
                SearchHolder be = (SearchHolder) p;
                NullChecks.requireNonNull(be);
                ItemList2 items = (ItemList2) first;
                DebugLambda section = new DebugLambda(46);
                ComposableLambda2 header = ComposableLambdaFactory.composableLambda(
                        new ComposeLambda13(23, third, second), 1910195032);
                ListPaginationSpec bottom = ImageUrlFactory.ofId(275);
                // The saved items section is always added first, so the six shimmer placeholders,
                // added only with flag, come after it.
                be.addNamedSection("saved_items", section, bottom, header, items);
                if (flag) {
                    ListPaginationSpec pos = ImageUrlFactory.ofId(343);
                    be.addPlaceholder(pos, "shimmer", pos, ShimmerPlaceholders.instance, 6);
                }
                break;
            }
            case 14: {
                LazyListBuilder builder = IteratorUtils.asCheckedValue(p);
                ContactsState w = (ContactsState) first;
                // Items are copied out of the contacts state before they are handed to the list
                // builder.
                ItemList2 items = ImmutableList2.copyOf(w.items);
                Function1 keys = new FeatureKey(104);
                ComposableLambda2 content = ComposableLambdaFactory.composableLambda(
                        new ComposeSwitchLambda3(7, third, w, second, flag), 1437537143);
                BooleanHelper.addItemsWithKey(builder, "user_contacts", keys, content, items);
                break;
            }
            case 16: {
                CacheEntry2 target = (CacheEntry2) p;
                NullChecks.checkIndex(target, 0);
                // Cases 16 and 15 differ only in the argument type cast here, and both return the
                // resolve result instead of Unit.
                return FeedMediaCache.resolve((ExperimentHelper) second,
                        (FeedMediaCache) first, (FeatureGate2) third, target.namespace, false, flag);
            }
            case 15: {
                CacheEntry3 target = (CacheEntry3) p;
                NullChecks.checkIndex(target, 0);
                return FeedMediaCache.resolve((ExperimentHelper) second,
                        (FeedMediaCache) first, (FeatureGate2) third, target.namespace, false, flag);
            }
            case 13: {
                LazyListBuilder builder = IteratorUtils.asCheckedValue(p);
                BooleanHelper.addItemsWithContentType(builder, "metric_tile",
                        new ItemKey(55),
                        ComposableLambdaFactory.composableLambda(
                                new MetricLambda(third, second, 1, flag), -2076644095),
                        (ItemList2) first);
                break;
            }
            case 8: {
                return new ConditionalDisposer(0, first, second, third, flag);
            }
            case 4: {
                LazyListBuilder builder = IteratorUtils.asCheckedValue(p);
                BooleanHelper.addItemsWithContentType(builder, "recommended_artwork",
                        ItemContentType.create(177),
                        ComposableLambdaFactory.composableLambda(
                                new ComposeLambda13(10, third, first), 2118980879),
                        (ItemList2) second);
                // Because the loading entry is added after the items, it always sits at the end of
                // the list.
                if (flag) {
                    String loadingKey = "magic_word_artwork_recs_loading";
                    builder.addItem(loadingKey, loadingKey, "loading", ArtworkRecsLoading.instance);
                }
                break;
            }
            case 5: {
                LazyListBuilder builder = IteratorUtils.asCheckedValue(p);
                BooleanHelper.addItemsWithContentType(builder, "slide_shared_content_posts_list",
                        ItemContentType.create(208),
                        ComposableLambdaFactory.composableLambda(
                                new ComposeLambda13(12, third, second), 403898010),
                        (ItemList2) first);
                if (flag) {
                    String loadingKey = "loading_spinner";
                    builder.addItem(loadingKey, loadingKey, "loading", SharedPostsLoading.instance);
                }
                break;
            }
            case 12: {
                LazyListBuilder builder = IteratorUtils.asCheckedValue(p);
                BooleanHelper.addItemsWithKey(builder, "tool_tile",
                        new DefaultNameRes(128),
                        ComposableLambdaFactory.composableLambda(
                                new TileLambda(second, third, 5, flag), 1818127291),
                        (ItemList2) first);
                break;
            }
            case 6: {
                GraphicsScope scope = MathUtil.asMeasure(p);
                if (flag && !BooleanHelper.getBooleanFlow(third)) {
                    NullableResult center = (NullableResult) BundleUtils2.getStateValue(first);
                    // A null center gives swipe 0, which leaves the layer unshifted.
                    double swipe = center != null ? center.value : 0.0;
                    // With the Ltr direction the shift is negative, otherwise positive, for
                    // example a 32px gap and swipe 0.5 give 16px, shown as -16 under Ltr.
                    float direction = second == _0HY.Ltr ? -1.0f : 1.0f;
                    float distance = scope.toPx(SpacingConstants.largeGap);
                    float tx = (float) (distance * swipe);
                    scope.setTranslateX(direction * tx);
                }
                break;
            }
            case 19: {
                BoundsRect2 grip = (BoundsRect2) p;
                NullChecks.requireNonNull(grip);
                float stage = MathUtil.toFloatValue(first);
                // Start and end are written only while stage is exactly 0, and flag swaps which
                // edge each one takes, mirroring the pair.
                if (stage == 0.0f) {
                    MutableState start = (MutableState) second;
                    int startX = flag ? grip.right : grip.left;
                    CoreUtils.setStateInt(start, startX);
                    MutableState end = (MutableState) third;
                    int endX = flag ? grip.left : grip.right;
                    CoreUtils.setStateInt(end, endX);
                }
                break;
            }
            case 7: {
                GraphicsScope scope = MathUtil.asMeasure(p);
                StateHolder5 alignState = (StateHolder5) second;
                ApiParamsBuilder.setBothFromState(alignState, scope);
                float opacity = BooleanHelper2.asFloat(third);
                scope.setAlpha(opacity);
                int shape = ComposerUtils.getIntValue(first);
                float corner = 0.0f;
                // Shapes 0 and 3 map to 0.5, 1 and 5 map to 1.0, 2 and 4 map to 0.0, and any other
                // value throws.
                switch (shape) {
                    case 0:
                        corner = 0.5f;
                        break;
                    case 1:
                        corner = 1.0f;
                        break;
                    case 2:
                        corner = 0.0f;
                        break;
                    case 3:
                        corner = 0.5f;
                        break;
                    case 4:
                        corner = 0.0f;
                        break;
                    case 5:
                        corner = 1.0f;
                        break;
                    default:
                        throw ComposerUtils.invalidStateException();
                }
                float blend = ActionStateHelper.flagToAlpha(flag ? 1 : 0);
                CollectionUtils.setRadius(scope, corner, blend);
                break;
            }
            case 11: {
                LazyListBuilder builder = IteratorUtils.asCheckedValue(p);
                OptionItem3 item = (OptionItem3) first;
                OptionItemSection.addOptionItems(builder, item, (Function3) second,
                        OptionsCallback.instance, (ItemList2) third, flag);
                break;
            }
            default: {
                // The argument must be a non-null Boolean here, and it is stored on the medium
                // before anything is propagated.
                Boolean result = (Boolean) p;
                boolean saveResult = result.booleanValue();
                Medium surface = (Medium) second;
                surface.checked = result;
                Function1 propagate = (Function1) third;
                boolean enabled = false;
                // The propagated value is true only when the result is true and flag is set, and
                // false in every other combination.
                if (saveResult) {
                    boolean extractAudio = flag;
                    if (extractAudio) {
                        enabled = true;
                    }
                }
                propagate.invoke(Boolean.valueOf(enabled));
                break;
            }
        }
        // Only cases that break, rather than return early, reach this line.
        return Unit.INSTANCE;
    }
}
