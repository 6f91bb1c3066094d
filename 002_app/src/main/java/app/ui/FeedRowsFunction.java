/*
 * Holds twenty-one lambda bodies, numbered 0 to 20 and chosen by variant, each run through the
 * one-argument invoke with up to five captured objects. Most variants take a lazy-list builder and
 * add keyed rows: post rows read from a UI-state holder, then an end-of-content row when
 * pagination reports no more pages, and often a trailing spacer. Other variants rewrite annotated
 * text and reparse it, push a screen, save a custom date, submit a settings query to a scheduler,
 * or fill a menu. Variants 7, 16 and 18 return a new object, the other variants return Unit, and
 * an unknown variant returns null.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.creation.snippets.model.SnippetsText;
import com.dalnera.barcelona.creation.snippets.util.Interval;
import com.dalnera.common.session.UserSession;
import com.dalnera.model.business.BusinessInfo;
import com.dalnera.pendingmedia.service.impl.PendingMediaManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * One class serves many call sites: the variant picks the body, and the five untyped fields hold
 * whatever that body captured, so each case casts them to its own types.
 */
public final class FeedRowsFunction extends LambdaBase implements Function1 {
    /**
     * Selects the switch branch in invoke; fixed at construction.
     */
    public final int variant;
    /**
     * Captured values whose types depend on the variant; for example fifth is the AtomicBoolean in
     * variant 0 but the UI-state holder in variants 1, 3, 9, 12 and 13, so a field can only be
     * read in the way its own variant reads it.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    // Each variant is the body of a different captured lambda.
    @Override
    public final Object invoke(Object listRows) {
        LazyListBuilder listBuilder;
        Function3 content;
        String key;
        Function1 callback;
        Object value;
        LazyListBuilder rowsBuilder;
        SubListableList rows;
        Function1 keyFunction;
        Function1 contentTypeFunction;
        ComposableLambdaInternal rowContent;
        String rowsKey;
        // listRows is the single argument, and each case reads it as its own type: a list builder,
        // a style, a navigation context, a date setting, a context, a boxed boolean or a menu
        // builder.
        switch (this.variant) {
            case 0: {
                // Variant 0 ignores its argument and works only on the captured pending media.
                PendingMedia pendingMedia = (PendingMedia) this.fourth;
                pendingMedia.applyUpdate((MediaUpdate) this.second);
                String pendingKey = pendingMedia.state.pendingKey;
                // The pending key is only released when the state carries one.
                if (pendingKey != null) {
                    ContextUtils.release(pendingKey);
                }
                // compareAndSet flips the shared flag only once, so repeated invocations with the
                // same flag enqueue the media at most once even if the update is applied again.
                if (((AtomicBoolean) this.fifth).compareAndSet(false, true)) {
                    PendingMediaManager.Companion.getInstance((Context) this.first, (UserSession) this.third).enqueue(pendingMedia.key, null, true, false);
                }
                break;
            }
            case 1: {
                listBuilder = (LazyListBuilder) listRows;
                // The builder is checked for null before any rows are added to it.
                Preconditions.checkNotNullArg(listBuilder, 0);
                PropagatedStateHolder3 propagatedStateHolder3 = (PropagatedStateHolder3) this.fifth;
                // Rows and pagination are read from the holder's current value at invoke time, so
                // the list reflects whatever state was last propagated.
                SubListableList postRows = ((PostListUiState) propagatedStateHolder3.getValue()).rows;
                ContentType contentType = ContentType.of(29);
                Object fourthValue = this.fourth;
                Object firstValue = this.first;
                Object secondValue = this.second;
                // Post rows go first; the captured values are forwarded to the per-row content
                // lambda in the order first, second, fourth.
                LazyListHelpers.typedItems(listBuilder, "post-rows", contentType, ComposableLambdaFactory.create(new ContentCallbackLambda(0, firstValue, secondValue, fourthValue), -763185577), postRows);
                // The end-of-content row is added only after the last page has loaded, that is
                // when hasMore is false.
                if (!((PostListUiState) propagatedStateHolder3.getValue()).pagination.hasMore) {
                    Object obj = this.third;
                    content = ComposableLambdaFactory.create(new ComposeLambda18(0, propagatedStateHolder3, obj), 1423820180);
                    key = "end_of_content";
                    // The same string serves as key and content type, so the row keeps its
                    // identity across recompositions.
                    listBuilder.item(key, key, key, content);
                }
                break;
            }
            case 2: {
                listBuilder = (LazyListBuilder) listRows;
                Preconditions.checkNotNullArg(listBuilder, 0);
                PropagatedStateHolder3 propagatedStateHolder32 = (PropagatedStateHolder3) this.third;
                SubListableList postRows = ((BestOfThreadsUiState) propagatedStateHolder32.getValue()).rows;
                ContentType contentType = ContentType.of(31);
                ItemKeyFunction itemKeyFunction = ImageUrlFactory.keyFunction(20);
                Object secondValue = this.second;
                Object fourthValue = this.fourth;
                Object firstValue = this.first;
                Object fifthValue = this.fifth;
                // Unlike variant 1, this builder call takes an explicit item key function, so post
                // rows are keyed per item rather than only by the group name.
                listBuilder.typedItems("post-rows", itemKeyFunction, contentType, ComposableLambdaFactory.create(new RenderSwitchLambda(0, firstValue, fourthValue, fifthValue, secondValue), -327509505), postRows);
                if (!((BestOfThreadsUiState) propagatedStateHolder32.getValue()).pagination.hasMore) {
                    listBuilder.item("best-of-threads-end-of-content-row", "best-of-threads-end-of-content-row", "best-of-threads-end-of-content-row", BestOfThreadsRows.endOfContent);
                }
                // The spacer is appended in every case, after the optional end-of-content row, so
                // it is always the final row.
                content = BestOfThreadsRows.spacer;
                key = "best-of-threads-spacer";
                listBuilder.item(key, key, key, content);
                break;
            }
            case 3: {
                // The argument is converted through a helper rather than a checked cast, and no
                // explicit null check follows.
                listBuilder = ComposeUtils2.asListBuilder(listRows);
                PropagatedStateHolder3 propagatedStateHolder33 = (PropagatedStateHolder3) this.fifth;
                SubListableList postRows = ((PostFeedUiState) propagatedStateHolder33.getValue()).rows;
                ContentType contentType = ContentType.of(40);
                ItemKeyFunction itemKeyFunction = ImageUrlFactory.keyFunction(25);
                Object fourthValue = this.fourth;
                Object firstValue = this.first;
                Object secondValue = this.second;
                // The tracking form of the factory is used for both the post rows and the
                // end-of-content row in this variant.
                listBuilder.typedItems("post-rows", itemKeyFunction, contentType, ComposableLambdaFactory.createWithTracking(new ContentCallbackLambda(2, firstValue, secondValue, fourthValue), 1720775155, true), postRows);
                if (!((PostFeedUiState) propagatedStateHolder33.getValue()).pagination.hasMore) {
                    Object obj2 = this.third;
                    listBuilder.item("end_of_content_row", "end_of_content_row", "end_of_content_row", ComposableLambdaFactory.createWithTracking(new ComposeLambda18(1, propagatedStateHolder33, obj2), -575228074, true));
                }
                // The navigation-bar spacer closes the list whether or not more pages remain.
                content = NavigationBarSpacerRow.content;
                key = "navigation_bar_spacer";
                listBuilder.item(key, key, key, content);
                break;
            }
            case 4: {
                // Variant 4 toggles one style over the current selection and reparses the result.
                SnippetStyle style = (SnippetStyle) listRows;
                Preconditions.requireNonNull(style);
                Holder3 holder3 = (Holder3) this.first;
                NoTimeout noTimeout = (NoTimeout) this.third;
                // Without a text holder or a selection, nothing happens.
                if (holder3 != null && noTimeout != null) {
                    long j = noTimeout.packedValue;
                    // A collapsed selection has no extent to style, so the toggle is skipped
                    // entirely.
                    if (!NoTimeout.isCollapsed(j)) {
                        AnnotatedText annotatedText = holder3.text;
                        SnippetsText snippetsText = BlogDocuments.toSnippetsText(annotatedText);
                        String plainText = annotatedText.text;
                        // The selection may map to several intervals of the plain text, and each
                        // interval is styled separately.
                        List intervals = DiffHelper.selectedIntervals(plainText, j);
                        Set set = (Set) this.second;
                        Iterator it = intervals.iterator();
                        while (it.hasNext()) {
                            Interval interval = (Interval) it.next();
                            // The set holds the styles already active: an active style is removed
                            // from every interval, otherwise it is added to every interval. For
                            // example, with the style present and two intervals, both lose it.
                            if (set.contains(style)) {
                                snippetsText.removeStyle(style, interval);
                            } else {
                                snippetsText.addStyle(style, interval);
                            }
                        }
                        // Styles are normalized against the unchanged plain text before spans are
                        // rebuilt, since this variant does not edit the characters.
                        DiffHelper.normalizeStyles(snippetsText, plainText);
                        SnippetsParser parser = SnippetsParser.INSTANCE;
                        ParseOptions options = (ParseOptions) this.fourth;
                        String id = holder3.id;
                        ArrayList spans = snippetsText.toSpans(plainText);
                        List paragraphs = BlogDocuments.paragraphsOf(plainText);
                        // The edited spans are wrapped with freshly computed paragraphs and parsed
                        // with the captured options under the holder's id.
                        ParseResult result = parser.parse(new AnnotatedText(plainText, spans, paragraphs), options, id);
                        // Only a successful parse reaches the callback; a failed parse drops the
                        // edit silently.
                        if (result instanceof Success) {
                            callback = (Function1) this.fifth;
                            value = ((Success) result).value;
                            callback.invoke(value);
                        }
                    }
                }
                break;
            }
            case 5: {
                // Variant 5 adds or removes bullet prefixes over the selection and remaps the
                // selection afterward; unlike variant 4 it also runs when the selection is
                // collapsed.
                Holder3 holder3 = (Holder3) this.first;
                NoTimeout noTimeout2 = (NoTimeout) this.third;
                if (holder3 != null && noTimeout2 != null) {
                    AnnotatedText annotatedText2 = holder3.text;
                    SnippetsText snippetsText = BlogDocuments.toSnippetsText(annotatedText2);
                    String plainText2 = annotatedText2.text;
                    long j2 = noTimeout2.packedValue;
                    DiffRules rules = DiffHelper.RULES;
                    Preconditions.requireNonNull(plainText2);
                    // The bullet edits are computed against the original text and selection, and
                    // the same list drives both the text rewrite and the offset mapping below.
                    BulletEdits bulletEdits = DiffHelper.bulletEdits(plainText2, j2);
                    StringBuilder builder = ImageUrlFactory.newStringBuilder(plainText2);
                    List edits = bulletEdits.edits;
                    Preconditions.requireNonNull(edits);
                    // Apply edits from the end so earlier offsets stay valid.
                    for (BulletEdit edit : new ReversedList<BulletEdit>(edits)) {
                        // An insertion adds the two characters of the bullet prefix, and a removal
                        // deletes exactly two characters at the offset. Both rely on the removed
                        // text being that prefix.
                        boolean isInsertion = edit.isInsertion;
                        int offset = edit.offset;
                        if (isInsertion) {
                            builder.insert(offset, "\u2022 ");
                            continue;
                        }
                        // Worked case: edits at offsets 0 and 10 are applied as 10 then 0, so
                        // inserting at 0 does not shift the later offset before it is used.
                        builder.delete(offset, offset + 2);
                    }
                    String newText = builder.toString();
                    // Both ends of the old selection are translated through the edits so the
                    // selection stays on the same characters in the new text.
                    long newRange = TextRanges.of(DiffHelper.mapOffset(edits, ImageUrlFactory.rangeStart(j2)), DiffHelper.mapOffset(edits, NoTimeout.end(j2)));
                    // Styles over the old range are cleared using the old text and old selection
                    // before being normalized against the new text.
                    DiffHelper.removeRange(snippetsText, plainText2, j2);
                    DiffHelper.normalizeStyles(snippetsText, newText);
                    SnippetsParser parser = SnippetsParser.INSTANCE;
                    ParseOptions options = (ParseOptions) this.fourth;
                    String id = holder3.id;
                    ArrayList spans = snippetsText.toSpans(newText);
                    List paragraphs = BlogDocuments.paragraphsOf(newText);
                    // Spans and paragraphs are recomputed from the new text, so they agree with
                    // the rewritten characters.
                    ParseResult result = parser.parse(new AnnotatedText(newText, spans, paragraphs), options, id);
                    // On success the parsed document is delivered through second before the
                    // remapped selection goes to fifth, so the selection is applied to the updated
                    // text.
                    if (result instanceof Success) {
                        ((Function1) this.second).invoke(((Success) result).value);
                        callback = (Function1) this.fifth;
                        value = new NoTimeout(newRange);
                        callback.invoke(value);
                    }
                }
                break;
            }
            case 6: {
                // Variant 6 lists the captured rows directly, not rows read from a UI-state
                // holder, with extractor functions for key and content type.
                rowsBuilder = ComposeUtils2.asListBuilder(listRows);
                rows = (SubListableList) this.third;
                keyFunction = new RowsExtractor0(11);
                contentTypeFunction = new RowsExtractor0(12);
                Object firstValue = this.first;
                Object fourthValue = this.fourth;
                Object fifthValue = this.fifth;
                Object secondValue = this.second;
                rowContent = ComposableLambdaFactory.create(new OverlayLambda2(3, fifthValue, fourthValue, secondValue, firstValue), -1757002431);
                rowsKey = "json_row";
                rowsBuilder.items(rowsKey, keyFunction, contentTypeFunction, rowContent, rows);
                break;
            }
            case 7:
                // Returns a new row-content lambda built from the captured values, passed in the
                // order third, second, fourth, first, fifth.
                return new RowContentLambda(1, this.third, this.second, this.fourth, this.first, this.fifth);
            case 8: {
                NavContext navContext = (NavContext) listRows;
                Preconditions.requireNonNull(navContext);
                SettingsNavigator settingsNavigator = (SettingsNavigator) this.fourth;
                PostActionsForwarder postActionsForwarder = (PostActionsForwarder) this.first;
                ForwardingPostComposer postComposer = (ForwardingPostComposer) this.fifth;
                CommunityController communityController = (CommunityController) this.second;
                FeedPagerState feedPagerState = (FeedPagerState) this.third;
                // With no pager state the screen is built with a null current page rather than
                // failing.
                FeedPage currentPage = feedPagerState != null ? feedPagerState.currentPage : null;
                // The screen spec bundles the composer, navigator, community controller and
                // actions forwarder and is pushed onto the given navigation context.
                ScreenFactory.push(navContext, new ScreenSpec(currentPage, postComposer, settingsNavigator, communityController, postActionsForwarder));
                break;
            }
            case 9: {
                listBuilder = ComposeUtils2.asListBuilder(listRows);
                PropagatedStateHolder3 propagatedStateHolder34 = (PropagatedStateHolder3) this.fifth;
                SubListableList postRows = ((MediaPivotUiState) propagatedStateHolder34.getValue()).rows;
                // This variant passes a duration spec rather than a content type to the builder.
                DurationSpec durationSpec = new DurationSpec(13);
                ItemKeyFunction itemKeyFunction = ImageUrlFactory.keyFunction(134);
                Object fourthValue = this.fourth;
                Object firstValue = this.first;
                Object secondValue = this.second;
                listBuilder.itemsWithSpec("media_pivot_post", durationSpec, itemKeyFunction, ComposableLambdaFactory.create(new ContentCallbackLambda(10, firstValue, secondValue, fourthValue), -331520353), postRows);
                if (!((MediaPivotUiState) propagatedStateHolder34.getValue()).pagination.hasMore) {
                    Object obj3 = this.third;
                    content = ComposableLambdaFactory.create(new ComposeLambda18(21, propagatedStateHolder34, obj3), -708030884);
                    key = "end_content_row";
                    listBuilder.item(key, key, key, content);
                    // Breaking here means the end-of-content row replaces the spacer: only one of
                    // the two is ever added.
                    break;
                }
                // Reached only while more pages remain, so the spacer sits below the loaded rows.
                content = MediaPivotSpacerRow.content;
                key = "spacer";
                listBuilder.item(key, key, key, content);
                break;
            }
            case 10: {
                rowsBuilder = ComposeUtils2.asListBuilder(listRows);
                // The subtitle row is added before the discovery rows, so it always comes first.
                rowsBuilder.item("live_chats_discovery_see_more_subtitle", "live_chats_discovery_see_more_subtitle", "live_chats_discovery_see_more_subtitle", SeeMoreSubtitleRow.content);
                PropagatedStateHolder3 propagatedStateHolder35 = (PropagatedStateHolder3) this.third;
                rows = ((LiveChatsDiscoveryUiState) propagatedStateHolder35.getValue()).rows;
                keyFunction = new TagSwitchFunction(69);
                // The content type for each row is computed by a lambda that also captures the
                // state holder.
                contentTypeFunction = new ChoiceClickLambda(propagatedStateHolder35, 32);
                Object secondValue = this.second;
                Object firstValue = this.first;
                Object fourthValue = this.fourth;
                Object fifthValue = this.fifth;
                rowContent = ComposableLambdaFactory.create(new DiscoveryRowLambda(4, firstValue, fourthValue, fifthValue, propagatedStateHolder35, secondValue), 1387753780);
                // The group key is looked up from resource strings rather than written as a
                // literal.
                rowsKey = ResourceStrings.get(378);
                rowsBuilder.items(rowsKey, keyFunction, contentTypeFunction, rowContent, rows);
                break;
            }
            case 11: {
                CustomDateSetting customDateSetting = (CustomDateSetting) listRows;
                Preconditions.requireNonNull(customDateSetting);
                // The chosen date is stored first and the timing mode is switched to CustomDate
                // before the save runs, so the save sees the updated mode.
                ComposeUtils2.setValue(this.first, customDateSetting);
                ((MutableState) this.third).setValue(CountdownTiming.CustomDate);
                AdsFreeStateHolder adsFreeStateHolder = (AdsFreeStateHolder) this.fourth;
                CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) this.fifth;
                NewYearsTimingSettingKt.saveCustomDate((MutableState) this.second, customDateSetting, adsFreeStateHolder, coroutineScopeHolder);
                break;
            }
            case 12: {
                listBuilder = ComposeUtils2.asListBuilder(listRows);
                PropagatedStateHolder3 propagatedStateHolder36 = (PropagatedStateHolder3) this.fifth;
                SubListableList postRows = ((ToggleUiState) propagatedStateHolder36.getValue()).rows;
                ContentType contentType = ContentType.of(253);
                ItemKeyFunction itemKeyFunction = ImageUrlFactory.keyFunction(181);
                Object fourthValue = this.fourth;
                Object firstValue = this.first;
                Object secondValue = this.second;
                listBuilder.typedItems("post-rows", itemKeyFunction, contentType, ComposableLambdaFactory.create(new ContentCallbackLambda(19, firstValue, secondValue, fourthValue), 1036550147), postRows);
                if (!((ToggleUiState) propagatedStateHolder36.getValue()).pagination.hasMore) {
                    Object obj4 = this.third;
                    listBuilder.item("end_of_content_row", "end_of_content_row", "end_of_content_row", ComposableLambdaFactory.create(new ComposeLambda18(23, propagatedStateHolder36, obj4), -1639123418));
                }
                content = FeedSpacerRows.spacer;
                key = "spacer";
                listBuilder.item(key, key, key, content);
                break;
            }
            case 13: {
                listBuilder = ComposeUtils2.asListBuilder(listRows);
                PropagatedStateHolder3 propagatedStateHolder37 = (PropagatedStateHolder3) this.fifth;
                SubListableList postRows = ((BadgeContent) propagatedStateHolder37.getValue()).rows;
                DurationSpec durationSpec = new DurationSpec(15);
                ItemKeyFunction itemKeyFunction = ImageUrlFactory.keyFunction(188);
                Object fourthValue = this.fourth;
                Object firstValue = this.first;
                Object secondValue = this.second;
                listBuilder.itemsWithSpec("quoted_media_post", durationSpec, itemKeyFunction, ComposableLambdaFactory.create(new ContentCallbackLambda(20, firstValue, secondValue, fourthValue), -1050204205), postRows);
                if (!((BadgeContent) propagatedStateHolder37.getValue()).pagination.hasMore) {
                    Object obj5 = this.third;
                    content = ComposableLambdaFactory.create(new ComposeLambda18(24, propagatedStateHolder37, obj5), 1888102262);
                    key = "end_content_row";
                    listBuilder.item(key, key, key, content);
                    break;
                }
                content = QuotedMediaSpacerRow.content;
                key = "spacer";
                listBuilder.item(key, key, key, content);
                break;
            }
            case 14: {
                listBuilder = ComposeUtils2.asListBuilder(listRows);
                PropagatedStateHolder3 propagatedStateHolder38 = (PropagatedStateHolder3) this.third;
                String disclaimerTitle = ((TrendsFeedUiState) propagatedStateHolder38.getValue()).disclaimerTitle;
                String disclaimerBody = ((TrendsFeedUiState) propagatedStateHolder38.getValue()).disclaimerBody;
                // The disclaimer row appears only when a body is present; the title is passed
                // through as read and may be null.
                if (disclaimerBody != null) {
                    Object secondValue = this.second;
                    listBuilder.item("trends_feed_disclaimer", "trends_feed_disclaimer", "trends_feed_disclaimer", ComposableLambdaFactory.create(new TopicMembersAction(disclaimerTitle, disclaimerBody, 6, secondValue), -251291009));
                }
                SubListableList postRows = ((TrendsFeedUiState) propagatedStateHolder38.getValue()).rows;
                ContentType contentType = ContentType.of(281);
                ItemKeyFunction itemKeyFunction = ImageUrlFactory.keyFunction(220);
                Object fourthValue = this.fourth;
                Object firstValue = this.first;
                Object fifthValue = this.fifth;
                // Here the per-row content lambda takes fifth where the other post-row variants
                // take second.
                listBuilder.typedItems("post-rows", itemKeyFunction, contentType, ComposableLambdaFactory.create(new ContentCallbackLambda(23, firstValue, fifthValue, fourthValue), 861244354), postRows);
                // As in variant 2, the end row is optional but the spacer below it is always
                // added.
                if (!((TrendsFeedUiState) propagatedStateHolder38.getValue()).pagination.hasMore) {
                    listBuilder.item("end_of_content_row", "end_of_content_row", "end_of_content_row", TrendsFeedRows.endOfContent);
                }
                content = TrendsFeedRows.spacer;
                key = "spacer";
                listBuilder.item(key, key, key, content);
                break;
            }
            case 15: {
                LazyListBuilder saved = ComposeUtils2.asListBuilder(listRows);
                Object obj6 = this.third;
                Object obj7 = this.fourth;
                PropagatedStateHolder3 propagatedStateHolder39 = (PropagatedStateHolder3) this.fifth;
                // The input row and the saved header always come first, even when the link lists
                // are empty.
                saved.item("input", "input", "input", ComposableLambdaFactory.create(new ScreenContentLambda4(2, propagatedStateHolder39, obj6, obj7), -455481519));
                saved.item("saved_header", "saved_header", "saved_header", LinkHeaders.savedHeader);
                SubListableList savedLinks = ((LinkPickerUiState) propagatedStateHolder39.getValue()).savedLinks;
                LinkKeyFunction savedKeyFunction = new LinkKeyFunction(60);
                Object secondValue = this.second;
                Object firstValue = this.first;
                ComposableLambdaInternal savedContent = ComposableLambdaFactory.create(new OverlayLambda2(8, obj6, obj7, secondValue, firstValue), 2038119512);
                // Saved and recent links use the same content-type function but different key
                // functions and different row lambdas built from the same captures.
                saved.items("saved_links", savedKeyFunction, ImageUrlFactory.keyFunction(277), savedContent, savedLinks);
                saved.item("recent_header", "recent_header", "recent_header", LinkHeaders.recentHeader);
                SubListableList recentLinks = ((LinkPickerUiState) propagatedStateHolder39.getValue()).recentLinks;
                LinkKeyFunction recentKeyFunction = new LinkKeyFunction(61);
                ComposableLambdaInternal recentContent = ComposableLambdaFactory.create(new OverlayLambda2(9, obj6, obj7, secondValue, firstValue), -249256423);
                saved.items("recent_links", recentKeyFunction, ImageUrlFactory.keyFunction(277), recentContent, recentLinks);
                break;
            }
            case 16: {
                // Variant 16 builds a deferred action from the context and captured callbacks.
                Context context = ViewMathUtils.asContext(listRows);
                ListPair3 listPair3 = (ListPair3) this.fourth;
                Function0 function0 = (Function0) this.fifth;
                Function0 function02 = (Function0) this.second;
                Object firstValue = this.first;
                ActionDispatcher30 actionDispatcher30 = new ActionDispatcher30(firstValue, 208);
                DeferredAction16 deferredAction16 = new DeferredAction16(context, listPair3, function0, function02, actionDispatcher30);
                // The new action is stored in the captured state and also returned, unlike most
                // variants, which return Unit.
                ComposeUtils2.setValue(this.third, deferredAction16);
                return deferredAction16;
            }
            case 17: {
                // The argument arrives as a boxed boolean and is unboxed to decide the value
                // logged in the payload.
                boolean enabled = BooleanHelper2.unboxBoolean(listRows);
                UserSession userSession = (UserSession) this.fourth;
                AnalyticsModule analyticsModule = (AnalyticsModule) this.fifth;
                SettingQuery settingQuery = BusinessSettingsFactory.createQuery(userSession, analyticsModule, "setting");
                Scheduler2 scheduler2 = (Scheduler2) this.third;
                TagBuilder tagBuilder = settingQuery.newBuilder();
                Context context = (Context) this.first;
                ShippingInformationHolder shippingInformationHolder = new ShippingInformationHolder(0);
                BusinessInfo businessInfo = new BusinessInfo(shippingInformationHolder);
                // The payload uses the literal "setting" as name and a business info wrapping an
                // empty shipping holder.
                tagBuilder.payload = BusinessSettingsFactory.createPayload(context, null, (ReportSink) this.second, userSession, scheduler2, businessInfo, analyticsModule, "setting", enabled);
                // The builder is given its payload before it is submitted, so the scheduler
                // receives a complete query.
                scheduler2.submit(tagBuilder);
                break;
            }
            case 18:
                // Returns a new row-content lambda with the same argument order as variant 7 but a
                // different variant number.
                return new RowContentLambda(3, this.third, this.second, this.fourth, this.first, this.fifth);
            case 19: {
                MenuBuilder menuBuilder = (MenuBuilder) listRows;
                Preconditions.checkNotNullArg(menuBuilder, 0);
                List options = (List) this.first;
                Function1 labelFor = (Function1) this.fourth;
                Map actions = (Map) this.second;
                Iterator it2 = options.iterator();
                int i = 0;
                // One menu item is added per option, in list order.
                while (it2.hasNext()) {
                    Object next = it2.next();
                    int i2 = i + 1;
                    // The counter can only go negative after int overflow, which throws instead of
                    // continuing with a bad index.
                    if (i < 0) {
                        ThrowHelper.throwIndexOverflow();
                        throw ExceptionFactory.createAndThrow();
                    }
                    MenuOption option = (MenuOption) next;
                    CharSequence label = (CharSequence) labelFor.invoke(option);
                    IconSpec icon;
                    // Only the option whose ordinal is 0 gets the checkmark icon; all others have
                    // none.
                    if (option.ordinal() == 0) {
                        icon = new IconSpec(IconGlyph.CHECKMARK, IconSize.SIZE_24, IconStyle.OUTLINE, ColorToken.PRIMARY_ICON);
                    } else {
                        icon = null;
                    }
                    // The action map is checked inside the loop, so with an empty option list it
                    // is never checked.
                    Preconditions.checkNotNullArg(actions, 0);
                    // The action is looked up by option in the map.
                    Function0 action = (Function0) MapUtils2.getValue(option, actions);
                    menuBuilder.addItem(new MenuItem(null, null, icon, null, label, null, null, null, null, action), null);
                    i = i2;
                }
                break;
            }
            case 20: {
                MenuBuilder menuBuilder2 = (MenuBuilder) listRows;
                Preconditions.requireNonNull(menuBuilder2);
                // Three fixed items are added in the order show, hide, hide for 30 days, each with
                // its own label resource.
                String showLabel = ResourceResolver.getString(menuBuilder2, 2131970820);
                VisibilityChoice showChoice = VisibilityChoice.SHOW;
                InputStateHolder1 selection = (InputStateHolder1) this.fifth;
                // The selection is read again for each item to pick its icon, and the icon is
                // chosen from that item's choice and the current selection.
                IconSpec showIcon = SelectionIcons.forSelection(showChoice, (VisibilityChoice) selection.getValue());
                Function0 showAction = (Function0) this.second;
                menuBuilder2.addItem(new MenuItem(null, showIcon, null, null, showLabel, null, null, null, null, showAction), null);
                String hideLabel = ResourceResolver.getString(menuBuilder2, 2131970816);
                IconSpec hideIcon = SelectionIcons.forSelection(VisibilityChoice.HIDE, (VisibilityChoice) selection.getValue());
                Function0 hideAction = (Function0) this.fourth;
                menuBuilder2.addItem(new MenuItem(null, hideIcon, null, null, hideLabel, null, null, null, null, hideAction), null);
                String hideFor30DaysLabel = ResourceResolver.getString(menuBuilder2, 2131970817);
                IconSpec hideFor30DaysIcon = SelectionIcons.forSelection(VisibilityChoice.HIDE_FOR_30_DAYS, (VisibilityChoice) selection.getValue());
                Function0 hideFor30DaysAction = (Function0) this.first;
                menuBuilder2.addItem(new MenuItem(null, hideFor30DaysIcon, null, null, hideFor30DaysLabel, null, null, null, null, hideFor30DaysAction), null);
                break;
            }
            default:
                // Variants outside 0 to 20 do nothing and return null rather than Unit.
                return null;
        }
        // Every case that breaks instead of returning yields Unit, as a Kotlin unit-returning
        // function does.
        return Unit.INSTANCE;
    }

    /**
     * The arguments are stored under names that keep their order, so the caller's argument
     * position decides what each variant reads.
     */
    public FeedRowsFunction(int ordinal, Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        this.variant = ordinal;
        this.fourth = obj4;
        this.second = obj2;
        this.fifth = obj5;
        this.first = obj;
        this.third = obj3;
        super(1);
    }
}
