package app.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.facebook.pando.PandoGraphQLRequest;
import com.dalnera.barcelona.communitycards.model.CommunityTemplateCardSticker;
import com.dalnera.barcelona.creation.animatedmedia.model.GifPickerSelection;
import com.dalnera.barcelona.feed.post.ui.LongPostThreadCollapseKt;
import com.dalnera.basel.text.composer.TextComposerFragment;
import com.dalnera.common.b2mv.HorizonSessionLinkingId;
import com.dalnera.common.b2mv.Hwsh;
import com.dalnera.common.session.UserSession;
import com.meta.foa.cds.CdsBottomSheetDimmingBehaviour$Default;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Small shared helper methods used across features.
 */
public abstract class SharedHelpers2 {

    /** Resolve a ThemeLocal from a provider source and read a double value for the argument. */
    public static double getNumericValue(ProviderSource2 source, Object arg) {
        return ThemeLocal.requireTheme(ContainerServiceResolver.resolveService(source)).getDoubleValue(arg);
    }

    /** Extract a double from a numeric item. */
    public static double nextDouble(Iterator it) {
        Object item = it.next();
        return ((Number) item).doubleValue();
    }

    /** Euclidean distance between two points (x1,y1) and (x2,y2). */
    public static float distance(float x1, float x2, float y1, float y2) {
        double dx = x1 - x2;
        double dy = y1 - y2;
        // Math.hypot avoids intermediate overflow. Note the parameter order is x1, x2, y1, y2, not
        // point by point.
        return (float) Math.hypot(dx, dy);
    }

    /** Combine two hash terms: (acc + term) * 31 plus a seed value. */
    public static int combineHash(int acc, int term) {
        // Worked example: acc=1, term=2 gives (1+2)*31 = 93, plus the seed. Int overflow wraps
        // silently.
        return (acc + term) * 31 + HashSeed.value();
    }

    /** Stable hash for a long value. */
    public static int hashLong(long value) {
        // The cast keeps the low 32 bits, and the unsigned shift takes the high 32 bits without
        // sign extension.
        int lower = (int) value;
        int upper = (int) (value >>> 32);
        // XOR folds the two halves. Example: 5 gives upper 0 and lower 5, so the result is 155.
        // Any value whose halves are equal hashes to 0.
        int combined = upper ^ lower;
        return 31 * combined;
    }

    /** Place a drawable at a given top offset; returns the bottom edge (top + height). */
    public static int placeDrawable(Drawable drawable, int top, int left, int right) {
        // A drawable with no intrinsic height reports -1, which puts the returned bottom one pixel
        // above top.
        int height = drawable.getIntrinsicHeight();
        int bottom = top + height;
        drawable.setBounds(left, top, right, bottom);
        return bottom;
    }

    /** Flag bit depending on whether the float parameter changed. */
    public static int getLayerFlag(RecomposeTracker composer, float p2) {
        boolean has = composer.hasChanged(p2);
        // The result is always exactly one of the two bits, never both and never 0.
        return has ? 0x00800000 : 0x00400000;
    }

    /** Find a child binder with the given id and return its associated child index, or -1. */
    public static int getChildIndex(BinderArguments args, ChildResolver resolver, int childId) {
        BinderArguments child = args.findChild(childId);
        if (child == null) {
            return -1;
        }
        // Returns -1 only when the child id is absent; otherwise the result is whatever the finder
        // returns when searching from index 0.
        return ChildIndexFinder.find(child, resolver, 0);
    }

    /** Null-safe hash code of a string. */
    public static int hashOrZero(String value) {
        if (value == null) {
            return 0;
        }
        return value.hashCode();
    }

    /** Read an int from a ValueCell. */
    public static int getIntValue(ValueCell m) {
        Object value = m.getValue();
        // Number.intValue truncates, so a stored 2.9 reads as 2.
        return ((Number) value).intValue();
    }

    /** Fetch the raw double bits from a theme service, requiring a non-null key. */
    public static long getRawBits(ProviderSource2 source, Object key) {
        Preconditions.requireNonNullValue(key);
        double value = ThemeLocal.requireTheme(ContainerServiceResolver.resolveService(source)).getKeyedDoubleValue(key);
        // Raw bits keep each NaN's exact bit pattern, unlike doubleToLongBits, which maps every
        // NaN to one canonical value.
        return Double.doubleToRawLongBits(value);
    }

    /** Build a highlighted string span from two localized resource strings. */
    public static SpannableStringBuilder buildHighlightedText(UiComponentContext ctx) {
        BuildContext bc1 = new BuildContext(ctx);
        String suffix = ResourceResolver.getString(bc1, 2131963195);
        BuildContext bc2 = new BuildContext(ctx);
        String prefix = ResourceResolver.getString(bc2, 2131963194);
        String text = StringUtils.combine(prefix, suffix, "   ");
        // The span starts right after the prefix and is as long as the suffix. Example: a 5-char
        // prefix and a 3-char suffix give the range [5, 8).
        int start = prefix.length();
        int end = start + suffix.length();

        Context ctxJava = ctx.androidContext;
        int colorRes = ThemeColors2.getDefaultColorRes(ctxJava);
        int color = ctxJava.getColor(colorRes);

        SpannableStringBuilder ssb = new SpannableStringBuilder(text);
        ssb.setSpan(new ForegroundColorSpan(color), start, end, 0);
        // Both spans cover the same range, so the color and the bold style apply together.
        ssb.setSpan(new StyleSpan(Typeface.BOLD), start, end, 0);
        return ssb;
    }

    /** Clamp a ComposeFloatHolder to an upper bound. */
    public static ComposeFloatHolder clampTo(ComposeFloatHolder a, float max) {
        ComposeFloatHolder limit = new ComposeFloatHolder(max);
        // An equal or smaller value returns the same instance. Only a larger one is replaced by a
        // new holder at max.
        if (a.compareTo(limit) <= 0) {
            return a;
        }
        return limit;
    }

    /** Bind a provider for the given type, then build the result. */
    public static TaskResult bindAndBuild(TaskConfig task, Class key, Function1 provider) {
        ClassKeyFactory factory = new ClassKeyFactory(key);
        // The provider must be bound before build, or the built result will not include it.
        task.bind(provider, factory);
        return task.build();
    }

    /** Create a layout with end spacing, the given content and a scaled target. */
    public static LayoutFacade buildPaddedLayout(ProviderSource2 source, String url) {
        LayoutFacade layout = LayoutFacades.create(source.getProvider());
        layout.setEdgeSpacing(EdgeSide.END, 4.0f);
        layout.config.content = url;

        Target target = Target.DEFAULT;
        TargetBuilder irb = new TargetBuilder(target);
        irb.scaleType = ScaleMode.SCALED;
        layout.setTarget(new Target(irb));
        return layout;
    }

    /** Put the period value into the given map and return a new, empty map. */
    public static QueryParamMap withPeriod(QueryParamMap base, PeriodOption period) {
        QueryParamMap copy = new QueryParamMap();
        base.put("period", period.value);
        return copy;
    }

    /** Bust any cached response by forcing freshness=0 and max tolerated age=0. */
    public static GraphQLQuery withNoCache(PandoGraphQLRequest request) {
        GraphQLQuery query = (GraphQLQuery) request;
        // The request must actually be a GraphQLQuery, or the cast throws ClassCastException.
        return query.setFreshCacheAgeMs(0L).setMaxToleratedCacheAgeMs(0L);
    }

    /** Apply a lower bound resolved from the key, then the given upper bound. */
    public static Modifier2 clampToRange(Modifier2 modifier, DimensionKey id, long cutoffMinutes) {
        long resource = ResourceResolver.resolveSize(id);
        // The lower bound is applied first and the upper bound second, the reverse of
        // applyCutoffNow.
        Modifier2 sized = ModifierFactory3.withLowerBound(modifier, new DimensionValue(resource));
        return ModifierFactory3.withUpperBound(sized, new DimensionValue(cutoffMinutes));
    }

    /** Apply the given upper bound, then the default lower bound. */
    public static Modifier2 applyCutoffNow(Modifier2 modifier, DimensionValue cutoffMinutes) {
        Modifier2 sized = ModifierFactory3.withUpperBound(modifier, cutoffMinutes);
        long now = SpacingFactory.defaultValue();
        return ModifierFactory3.withLowerBound(sized, new DimensionValue(now));
    }

    /** Copy a sticker with the given index. */
    public static CommunityTemplateCardSticker copyWithIndex(CommunityTemplateCardSticker s, int index) {
        String stickerId = s.stickerId;
        String assetType = s.assetType;
        int kind = s.kind;
        int itemId = s.itemId;
        String creatorId = s.creatorId;
        // Every field is carried over except the index, which takes the fourth constructor slot.
        return new CommunityTemplateCardSticker(stickerId, assetType, creatorId, index, kind, itemId);
    }

    /** Copy a GIF picker selection with the given payload. */
    public static GifPickerSelection copyWithPayload(GifPickerSelection p, String payload) {
        String entryId = p.entryId;
        String previewUrl = p.previewUrl;
        String stickerId = p.stickerId;
        String thumbUrl = p.thumbUrl;
        boolean hasTexture = p.hasTexture;
        String shortcutId = p.shortcutId;
        String tags = p.tags;
        Integer color = p.color;
        Integer animation = p.animation;
        Integer alignment = p.alignment;
        String category = p.category;
        String sortOrder = p.sortOrder;
        String surfaceUrl = p.surfaceUrl;
        String creativeId = p.creativeId;
        String artistRef = p.artistRef;
        String bannerUrl = p.bannerUrl;
        String fileUrl = p.fileUrl;
        // Only the payload comes from the argument. The next two slots are always "rendered" and
        // null, whatever p held.
        return new GifPickerSelection(color, animation, alignment, entryId, previewUrl, stickerId,
                thumbUrl, shortcutId, tags, category, sortOrder, surfaceUrl, creativeId, artistRef,
                bannerUrl, fileUrl, payload, "rendered", null, hasTexture);
    }

    /** Clone a ModelState with the last flag replaced. */
    public static ModelState copyWithFlag(ModelState base, boolean flag) {
        ComposerSettings2 settings = base.settings;
        CardDisplayOptions display = base.display;
        int elapsed = base.elapsed;
        int total = base.total;
        double progress = base.progress;
        boolean autoAdvance = base.autoAdvance;
        boolean ended = base.ended;
        boolean paused = base.paused;
        boolean started = base.started;
        boolean hideNav = base.hideNav;
        boolean hideProgress = base.hideProgress;
        ColorScheme5 scheme = base.scheme;
        BadgeModel5 badge = base.badge;
        return new ModelState(scheme, settings, display, badge, progress, elapsed, total,
                autoAdvance, ended, paused, started, hideNav, hideProgress, flag);
    }

    /** Rebuild a ThreadLocation with its group copied to hold the given item list. */
    public static ThreadLocation withItems(ItemGroup3 group, ThreadLocation tl, List items) {
        // The group is rebuilt with the new items; the other three ThreadLocation fields are
        // copied unchanged.
        ItemGroup3 rebuilt = ItemGroup3.copyWith(group, null, items, 0x1F7);
        Integer userId = tl.location;
        String scale = tl.threadId;
        String format = tl.parentId;
        return new ThreadLocation(rebuilt, userId, scale, format);
    }

    /** Rebuild an ItemEntry with a different TextAppInfo. */
    public static ItemEntry2 copyWithOptions(ItemEntry2 entry, TextAppInfo info) {
        EntryKey value = entry.value;
        List text = entry.text;
        LinkedAccount user = entry.user;
        String adId = entry.adId;
        Boolean flag = entry.flag;
        boolean ready = entry.ready;
        InlineExpansionKind kind = entry.kind;
        boolean shared = entry.shared;
        EntryMetadata metadata = entry.metadata;
        boolean starred = entry.starred;
        String mediaId = entry.mediaId;
        boolean thread = entry.thread;
        boolean webm = entry.webm;
        boolean dimmed = entry.dimmed;
        boolean offscreen = entry.offscreen;
        String localRef = entry.localRef;
        boolean selected = entry.selected;
        boolean zoomed = entry.zoomed;
        return new ItemEntry2(kind, metadata, value, info, user, flag, adId, mediaId, localRef,
                text, ready, shared, starred, thread, webm, dimmed, offscreen, selected, zoomed);
    }

    /** Fetch the current text style from a TextComposerFragment's view model. */
    public static TextStyle7 getComposerViewModel(TextComposerFragment fragment) {
        // The style state must hold a TextStyle7, or the cast throws.
        return (TextStyle7) TextComposerFragment.getViewModel(fragment).styleState.getValue();
    }

    /** Build a bottom sheet configuration with the default theme and the given style. */
    public static MediaCacheEntry createBottomSheet(SheetStyle style, boolean animated) {
        ThemeMode theme = ThemeMode.Default;
        ScreenId2 screenId = SheetDefaults.SCREEN;
        BackgroundMode backgroundMode = SheetDefaults.BACKGROUND;
        SheetAlignment alignment = SheetDefaults.ALIGNMENT;
        SizeMode sizeMode = SizeMode.SAME_SIZE;
        CdsBottomSheetDimmingBehaviour$Default dimming = CdsBottomSheetDimmingBehaviour$Default.INSTANCE;

        return BottomSheetFactory.create(dimming, backgroundMode, sizeMode, alignment, screenId, style, null,
                theme, false, animated);
    }

    /** Get the session user's numeric value from the shared UserCache as a Long, or null. */
    public static Long getLatestReelTimestamp(UserSession session) {
        // Returns null when the session's own user is not in the cache.
        LinkedAccount user = UserCache.forSession(session).getByKey(session.userId);
        if (user == null) {
            return null;
        }
        return NumberParser.toLong(user.getNumericId());
    }

    /** Pull the next Long timestamp out of an iterator. */
    public static Long nextTimestamp(Iterator it) {
        Object item = it.next();
        HorizontalCardView card = (HorizontalCardView) item;
        return card.timestamp;
    }

    /** If key is the expected marker, create and store a new path builder; otherwise return key. */
    public static Object emitIfEqual(RecomposeTracker composer, Object key, Object expected) {
        // This is an identity comparison, not equals. A new builder is created and remembered only
        // when key is that exact object.
        if (key == expected) {
            PathBuilder3 result = PathFactory.create();
            composer.storeRemembered(result);
            return result;
        }
        return key;
    }

    /** Look up a key in the store's current map. */
    public static Object lookupInMap(TrendStore singleton, Object key) {
        java.util.Map map = (java.util.Map) singleton.mapState.getValue();
        return map.get(key);
    }

    /** Read the current state value from the fragment's view model. */
    public static Object getComposerState(TextComposerFragment fragment) {
        return TextComposerFragment.getViewModel(fragment).composerState.getValue();
    }

    /** Read the string field with id -569689631. */
    public static String getStringValue(ModelBase4 momentModel) {
        return momentModel.fields.getStringField(-569689631);
    }

    /** Look up the main URL for a MediaModel when its flag is set, otherwise null. */
    public static String getPrimaryUrl(MediaModel4 media) {
        // The badge is built only when the read flag is set.
        return ThreadFlags.isSet(ThreadFlagReader.read(media)) ? BadgeDataFactory.create(media).getUrl() : null;
    }

    /** Append a prefix, a float value and a closing parenthesis; returns the built string. */
    public static String appendFloatArg(String before, StringBuilder sb, float arg) {
        sb.append(before);
        sb.append(arg);
        // Only the closing parenthesis is added here, so `before` must carry the opening one.
        // Example: "Size(w=" and 1.5 give "Size(w=1.5)". The whole builder content is returned,
        // not just what was appended.
        sb.append(")");
        return sb.toString();
    }

    /** Append a prefix, a boolean value and a closing parenthesis; returns the built string. */
    public static String appendBoolArg(String before, StringBuilder sb, boolean arg) {
        sb.append(before);
        sb.append(arg);
        sb.append(")");
        return sb.toString();
    }

    /** Get the label of the next item. */
    public static String nextString(Iterator it) {
        Object item = it.next();
        CardSheetInput input = (CardSheetInput) item;
        return input.getLabel();
    }

    /** Unwrap the underlying throwable from a result wrapper, or wrap its text in a RuntimeException. */
    public static Throwable toThrowable(Object wrapped) {
        ResultWrapper wrapper = (ResultWrapper) wrapped;
        Object value = wrapper.value;
        Throwable cause = ((ApiResponse) value).getError();
        // The result is never null: with no error, the response's text is wrapped in a new
        // RuntimeException.
        if (cause == null) {
            String message = value.toString();
            cause = new RuntimeException(message);
        }
        return cause;
    }

    /** Create an ArrayList sized to the smaller of the two iterables. */
    public static ArrayList newListWithMinCapacity(Iterable a, Iterable b) {
        int sizeA = CollectionUtils5.sizeOf(a);
        int sizeB = CollectionUtils5.sizeOf(b);
        // Sets capacity only and the list starts empty. Example: sizes 3 and 10 give capacity 3.
        int cap = Math.min(sizeA, sizeB);
        return new ArrayList(cap);
    }

    /** Create an ArrayList with capacity matching a source map's size. */
    public static ArrayList newListWithSize(AbstractMap source) {
        int size = source.size();
        return new ArrayList(size);
    }

    /** Create a lazy value backed by a task function for the receiver. */
    public static LazyValue3 createDeferred(Object receiver) {
        return LazyFactory.lazyOf(new HandlerTaskFunction(receiver, 17));
    }

    /** Look up an element in the holder's context. */
    public static ContextElement getFirstAccessor(CoroutineScopeHolder holder) {
        return holder.getContext().get(Cancellable7.KEY);
    }

    /** Build a list from the holder's current iterable value. */
    public static SubListableList toSequence(StateHolder31 holder) {
        Object value = holder.getValue();
        Iterable list = (Iterable) value;
        return ImmutableListFactory.of(list);
    }

    /** Recolor a TextDrawable from a resource ID using the context's theme. */
    public static void setColorFromResource(Context ctx, TextDrawable drawable, int attrId) {
        int attr = ThemeColors2.getColorRes(ctx, attrId);
        int color = ctx.getColor(attr);
        drawable.setTextColor(color);
    }

    /** Center a Drawable's bounds on an (x, y) position using its intrinsic size. */
    public static void centerDrawable(Drawable drawable, float x, float y) {
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        // Each edge is rounded on its own. Example: w=10 at x=20 gives left 15 and right 25.
        int left = AnalyticsUtils2.roundToInt(x - w / 2.0f);
        int top = AnalyticsUtils2.roundToInt(y - h / 2.0f);
        int right = AnalyticsUtils2.roundToInt(x + w / 2.0f);
        int bottom = AnalyticsUtils2.roundToInt(y + h / 2.0f);
        drawable.setBounds(left, top, right, bottom);
    }

    /** Recompute a drawable's bounds from a fixed left edge, keeping its intrinsic width. */
    public static void setBoundsIfPresent(Drawable drawable, int left, int top, int bottom) {
        // A null drawable is skipped and nothing happens.
        if (drawable != null) {
            int width = drawable.getIntrinsicWidth();
            drawable.setBounds(left, top, left + width, bottom);
        }
    }

    /** Log the entry point source and the session linking identifiers. */
    public static void logEntryPoint(ValuedEnum source, AdTrackingLogger logger, MediaItem5 aggregator) {
        logger.putEnum(source, "entrypoint_source");
        SessionTuple tuple = aggregator.getThumbnail();
        // The pair must hold a Hwsh first and a HorizonSessionLinkingId second, or a cast throws.
        Hwsh hwsh = (Hwsh) tuple.pair.first;
        logger.putString("hwsh", hwsh.value);
        HorizonSessionLinkingId linkingId = (HorizonSessionLinkingId) tuple.pair.second;
        logger.putString("hz_session_linking_id", linkingId.value);
    }

    /** Standard shopping session tagging shared by multiple analytics emitters. */
    public static void logShoppingEvent(AnalyticsEvent3 rootNode, Long adId, String sessionId) {
        rootNode.putString("shopping_session_id", sessionId);
        rootNode.putValue(AnalyticsPage.DEFAULT, "analytics_page");
        rootNode.putValue(AnalyticsModule.DEFAULT, "analytics_module");
        rootNode.putValue(AnalyticsComponent.DEFAULT, "analytics_component");
        rootNode.putString("ui_component", "PRODUCT_ITEM");
        rootNode.putLong("ad_id", adId);
    }

    /** Add the promotion id and a fixed context surface id to an ads logger. */
    public static void logPromotion(AdTrackingLogger logger, Long promotionId) {
        logger.putLong("promotion_id", promotionId);
        logger.putLong("context_surface_id", 13113L);
    }

    /** Set the nav chain, tag the viewer session and log the event. */
    public static void logViewerSession(NavigationEventBuilder navigationEventBuilder, UserSession userSession, String name) {
        // The nav chain and session id are set before logEvent so they go out with the event.
        navigationEventBuilder.setNavChain(name);
        String fromUserId = userSession.userId;
        navigationEventBuilder.putString("viewer_session_id", fromUserId);
        navigationEventBuilder.logEvent();
    }

    /** Attach a border to a target builder and set the rebuilt target on the layout. */
    public static void applyBorderStyle(LayoutFacade facade, TargetBuilder imageRequest, float horizontalBorder, int colorId) {
        BorderSpec border = new BorderSpec(horizontalBorder, 0.0f, colorId);
        imageRequest.border = border;
        Target target = new Target(imageRequest);
        facade.setTarget(target);
    }

    /** Route the request to the payments GraphQL URL when the override applies. */
    public static void overrideGraphqlUrl(PandoGraphQLRequest request, ThrowableHelper helper) {
        // The URL is overridden only when the environment flag is off and the access info is
        // enabled. Otherwise the request keeps its URL.
        if (!EnvironmentFlags.isActive()) {
            boolean overrideEnabled = helper.accessInfo.isEnabled();
            if (overrideEnabled) {
                String baseUrl = GraphQLUrls.X_GRAPH_INSTAGRAM_PAYMENTS_GRAPHQL_URL;
                request.setOverrideRequestURL(baseUrl);
            }
        }
    }

    /** Null checks for two parameters with indexes 15 and 16. */
    public static void requireNonNullPair(Object first, Object second) {
        Preconditions.checkIndex(first, 15);
        Preconditions.checkIndex(second, 16);
    }

    /** Null check on the first value, then a parameter check with index 13 on the second. */
    public static void checkNotNullPair(Object first, Object second) {
        Preconditions.checkReceiverNotNull(first);
        Preconditions.checkIndex(second, 13);
    }

    /** Triple-arg null precondition check. */
    public static void checkNotNullTriple(Object a, Object b, Object c) {
        Preconditions.checkFirstNotNull(a);
        Preconditions.checkSecondNotNull(b);
        Preconditions.checkThirdNotNull(c);
    }

    /** If `targetList` contains `candidate`, add `value` to `sink`. */
    public static void addIfContained(Object candidate, Object value, AbstractCollection sink, List targetList) {
        // Membership is tested for `candidate`, but `value` is what gets added.
        boolean has = targetList.contains(candidate);
        if (has) {
            sink.add(value);
        }
    }

    /** Put a key/value pair and the current thread priority into a map. */
    public static void putWithThreadPriority(Object key, Object value, java.util.Map sink) {
        sink.put(key, value);
        int tid = android.os.Process.myTid();
        int prio = android.os.Process.getThreadPriority(tid);
        // This put comes after the caller's pair, so a caller key equal to "threadPriority" is
        // overwritten. The priority read is the calling thread's.
        sink.put("threadPriority", prio);
    }

    /** Append a label, a value and a description field to a debug string builder. */
    public static void appendDescription(String label, String singleTitle, String actionText, StringBuilder sb) {
        sb.append(label);
        sb.append(singleTitle);
        sb.append(", description=");
        sb.append(actionText);
    }

    /** Append uri fallback, mime type and dimension fields, ending with the expiration label. */
    public static void appendMediaFields(String singleTitle, String mimeType, StringBuilder sink, float width, float height) {
        sink.append(", uriFallback=");
        sink.append(singleTitle);
        sink.append(", mimeType=");
        sink.append(mimeType);
        sink.append(", width=");
        sink.append(width);
        sink.append(", height=");
        sink.append(height);
        // Ends on the label with no value, so the caller must append the timestamp next.
        sink.append(", expirationTimestampMs=");
    }

    /** Append a label, a value and an isVerified field to a debug string builder. */
    public static void appendVerifiedField(String label, String singleTitle, StringBuilder sb, boolean errorFlag) {
        sb.append(label);
        sb.append(singleTitle);
        sb.append(", isVerified=");
        sb.append(errorFlag);
    }

    /** Add the next item to the sink if it is a TopicHeaderModel. */
    public static void collectIfInstance(AbstractCollection sink, Iterator source) {
        // Each call consumes one item whether or not it is kept. An exhausted iterator throws
        // NoSuchElementException.
        Object item = source.next();
        boolean isMatch = item instanceof TopicHeaderModel;
        if (isMatch) {
            sink.add(item);
        }
    }

    /** Add the next item to the sink if its flag is set. */
    public static void collectIfFlagged(AbstractCollection sink, Iterator source) {
        Object item = source.next();
        PointerEvent event = (PointerEvent) item;
        boolean flag = event.flagged;
        if (flag) {
            sink.add(item);
        }
    }

    /** Index the next CardState by its key into a Map. */
    public static void indexByKey(AbstractMap m, Iterator items) {
        Object item = items.next();
        CardState card = (CardState) item;
        // On duplicate keys, the later card replaces the earlier one.
        m.put(card.key, card);
    }

    /** Return true if the int value is a non-negative index. */
    public static boolean isNonNegative(int i) {
        return i >= 0;
    }

    /** Return true if either of two floats changed; both are checked. */
    public static boolean isEitherFlagged(RecomposeTracker composer, float width, float height) {
        boolean wf = composer.hasChanged(width);
        boolean hf = composer.hasChanged(height);
        // Uses | rather than || so hasChanged is called for both values even when the first
        // already reports a change.
        return wf | hf;
    }

    /** Apply a DrawEffect on a Modifier3 and return whether composition tracing is active. */
    public static boolean applyAndGetResult(RecomposeTracker composer, Modifier3 m, Object block, int mask) {
        DrawEffect.apply(composer, m, (Function1) block, mask);
        return ComposerTracing.isTracingActive();
    }

    /** Check an entry's item id against the long-post thread collapse state. */
    public static boolean matchesThreadCollapse(Tag6 source, Object entry, String itemKey) {
        LazyItemInfo2 item = (LazyItemInfo2) ((ListItem10) entry);
        return LongPostThreadCollapseKt.isCollapsedMatch(source, item.itemId, itemKey);
    }

    /** Whether obj equals a new ClassKeyFactory for the given class. */
    public static boolean isEqualToClass(Class key, Object obj) {
        Object other = new ClassKeyFactory(key);
        // The result depends on ClassKeyFactory equality, because obj is compared against a fresh
        // instance.
        return Preconditions.areEqual(obj, other);
    }

    /** Try to increment a cell's long value by one; returns whether the swap succeeded. */
    public static boolean incrementAndCheck(ValueCell reference) {
        Object current = reference.getValue();
        long oldCount = ((Number) current).longValue();
        long incremented = oldCount + 1L;
        // The swap uses the object originally read. If another writer changed the cell, this
        // returns false with no retry. Long.MAX_VALUE wraps to Long.MIN_VALUE.
        return reference.compareAndSet(current, incremented);
    }
}
