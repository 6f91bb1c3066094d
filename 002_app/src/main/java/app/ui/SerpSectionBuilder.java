/*
 * Builds list content by running one of several bodies chosen by viewType over the same seven
 * captured values, whose roles change from case to case. Cases 0, 1 and 4 add keyed items to a
 * holder or sink. Case 2 restarts a listener and shows a menu, and case 3 builds a page from
 * repository, feed state and search params. Any other value emits a section body into a content
 * scope. The first constructor takes untyped values for any case; the second takes typed ones and
 * stores them the same way whatever viewType is.
 */
package app.ui;

import com.dalnera.common.session.UserSession;
import com.dalnera.search.surface.repository.SerpRepository;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SerpSectionBuilder extends LambdaBase implements Function1 {


    public SerpSectionBuilder(Object schema,
                               Object presenter,
                               Object layoutProvider,
                               Object itemProvider,
                               int viewType,
                               boolean emitSpacer,
                               boolean addBottomPadding) {
        super(1);
        this.viewType = viewType;
        this.emitSpacer = emitSpacer;
        this.addBottomPadding = addBottomPadding;
        this.itemProvider = itemProvider;
        this.layoutProvider = layoutProvider;
        this.schema = schema;
        this.presenter = presenter;
    }

    public SerpSectionBuilder(ScreenModule presenter,
                               Function1 itemProvider,
                               Function1 layoutProvider,
                               SubListableList schema,
                               int viewType,
                               boolean emitSpacer,
                               boolean addBottomPadding) {
        super(1);
        this.viewType = viewType;
        switch (viewType) {
            case 4:
                this.schema = schema;
                this.emitSpacer = emitSpacer;
                this.itemProvider = itemProvider;
                break;
            default:
                this.emitSpacer = emitSpacer;
                this.itemProvider = itemProvider;
                this.schema = schema;
                break;
        }

        this.addBottomPadding = addBottomPadding;
        this.presenter = presenter;
        this.layoutProvider = layoutProvider;
    }

    // Each viewType selects a different lambda body sharing the same captured fields.
    @Override
    public final Object invoke(Object arg) {
        switch (this.viewType) {
            case 0: {
                // Muted profile rows go under one keyed item, followed by at most one footer: the
                // loading footer when emitSpacer is set, otherwise the retry footer with schema as
                // its target when addBottomPadding is set, otherwise none.
                ItemListHolder itemOps = ComposeCasts.asItemListHolder(arg);
                SubListableList rows = (SubListableList) this.itemProvider;
                ContentTypeLambda contentType = ContentTypeLambda.of(39);
                KeyLambda itemKey = KeyLambda.of(45);
                Object header = this.layoutProvider;
                Object action = this.presenter;
                Factory composable = ComposableLambdaFactory.composableLambda(new MutedProfileRowLambda(1, action, rows, header), 1981511835);
                itemOps.addKeyedItem("close_threads_muted_profile", itemKey, contentType, composable, rows);
                Function3 footer;
                if (this.emitSpacer) {
                    footer = MutedProfileFooters.loading;
                    String key = "close_threads_muted_profiles_loading";
                    itemOps.addItem("close_threads_muted_profiles_footer", key, key, footer);
                } else if (this.addBottomPadding) {
                    Object retryTarget = this.schema;
                    footer = ComposableLambdaFactory.composableLambda(new RetryFooterLambda(retryTarget, 1), -131350237);
                    String key = "close_threads_muted_profiles_retry";
                    itemOps.addItem("close_threads_muted_profiles_footer", key, key, footer);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ItemListHolder sectionHolder = ComposeCasts.asItemListHolder(arg);
                List sections = (List) this.layoutProvider;
                boolean showDisclaimer = this.addBottomPadding;
                Object disclaimerTarget = this.schema;
                Object action = this.presenter;
                Object stateLabel = this.itemProvider;
                // counter numbers sections from 0 for separator tags and the overflow check.
                // offset starts at 0 and is handed to each section's breadcrumb lambda before
                // being updated from that section's items.
                int counter = 0;
                int offset = 0;

                for (Object item : sections) {
                    int next = counter + 1;
                    // counter becomes negative only after int overflow, which is raised through
                    // ThrowHelper and ExceptionFactory.
                    if (counter < 0) {
                        ThrowHelper.throwIndexOverflow();
                        throw ExceptionFactory.createAndThrow();
                    }
                    TypedKey entry = (TypedKey) item;
                    // Separators go only between sections: three sections get separators tagged
                    // with counters 1 and 2, and none before the first.
                    if (counter > 0) {
                        String tag = StringConcat.stringWithIndex("section_separator:", counter);
                        sectionHolder.addItem("section_separator", tag, tag, SeparatorContents.separator);
                    }
                    String label = entry.label;
                    if (label != null) {
                        Number number = entry.number;
                        // A null number gives synthetic, 1 gives TOPICS and any other value gives
                        // COMMUNITIES, so the key becomes, for example, header:TOPICS.
                        String itemType = number != null
                                ? number.intValue() != 1 ? "COMMUNITIES" : "TOPICS"
                                : "synthetic";
                        String key = StringConcat.concat("header:", itemType);
                        Factory p1 = ComposableLambdaFactory.composableLambda(new HeaderLambda(label, 5), 117362196);
                        sectionHolder.addItem(StringPool.get(67), key, key, p1);
                    }
                    // The disclaimer runs only when addBottomPadding is set and entry.number is
                    // the same object as the shared community constant, since == compares
                    // references here.
                    if (showDisclaimer && entry.number == BoxedConstants.communitySectionType) {
                        String tag = "community_disclaimer";
                        Factory p1 = ComposableLambdaFactory.composableLambda(new DisclaimerLambda(disclaimerTarget, 1), 41523635);
                        sectionHolder.addItem(tag, tag, tag, p1);
                    }

                    SubListableList items = entry.children;
                    String sectionType = "tag_typeahead_search_results";
                    Factory p1 = ComposableLambdaFactory.composableLambda(new BreadcrumbLambda(offset, 1, stateLabel, action, entry), -2057091348);
                    sectionHolder.addSectionItems(sectionType, new KeyCallback(35), ContentTypes.forIndex(48), p1, items);
                    // offset is recomputed from this section's items and its previous value before
                    // the loop moves on.
                    offset = ComposeHelpers.listSizePlus(items, offset);
                    counter = next;
                }

                // When emitSpacer is set, a loading spinner closes the list after all sections.
                if (this.emitSpacer) {
                    String tag = "pagination_loading_spinner";
                    sectionHolder.addItem(tag, tag, tag, SeparatorContents.loadingSpinner);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // && binds before ||, so listening stops first when emitSpacer is set, or when
                // addBottomPadding is set and the toggle is off. startListening then always runs,
                // the toggle is cleared and the menu is shown.
                if (emitSpacer || addBottomPadding && !((ToggleState) itemProvider).enabled) {
                    ((ListenerController) layoutProvider).stopListening();
                }
                ((ListenerController) layoutProvider).startListening();
                ((ToggleState) itemProvider).enabled = false;
                ((MenuController) schema).showMenu((MenuEnum) presenter, true);
                return ResultWrapper.of(42);
            }

            case 3: {
                SearchParams params = (SearchParams) presenter;
                UserSession session = ((SerpRepository) itemProvider).userSession;
                SerpFeedState feedState = (SerpFeedState) layoutProvider;
                // addBottomPadding is passed before emitSpacer in this call, and the session comes
                // from the repository held in itemProvider.
                return SerpPageFactory.build(
                        session,
                        (ProductItem) schema,
                        feedState,
                        params,
                        addBottomPadding,
                        emitSpacer
                );
            }

            case 4: {
                SerpSectionBuilderSink sink = (SerpSectionBuilderSink) arg;
                Checks.requireNonNull(sink);
                // The header row captures itemProvider and emitSpacer. The item rows then get the
                // list, key and content-type invokers over it, and its size read once here.
                sink.addHeaderItem(
                        null,
                        null,
                        ComposableLambdaFactory.composableLambda(new SettingsRowLambda(27, itemProvider, emitSpacer), 285898752)
                );

                List items = (List) this.schema;
                ItemKeys keys = ItemKeys.INSTANCE;
                ContentTypeProvider lookup = ContentTypeProvider.INSTANCE;
                int size = items.size();
                Factory p7 = ComposableLambdaFactory.composableLambda(
                        new ItemRowLambda(
                                (ScreenModule) presenter,
                                items,
                                (Function1) layoutProvider,
                                addBottomPadding
                        ),
                        802480018
                );
                sink.addItems(new IndexedInvoker(16, items, keys), new IndexedInvoker(17, items, lookup), p7, size);
                return Unit.INSTANCE;
            }

            default: {
                // Fallback for any viewType without its own case; the argument must be a
                // ContentScope.
                ContentScope scope = (ContentScope) arg;
                Checks.requireNonNull(scope);
                boolean spinner = this.emitSpacer;
                boolean bottom = this.addBottomPadding;
                Object inst = this.schema;
                Object type = this.itemProvider;
                Object listener = this.presenter;
                Object state = this.layoutProvider;
                SectionBodyLambda body = new SectionBodyLambda(state, inst, listener, type, 3, spinner, bottom);
                ComposeHelpers.emitIndexedValue(scope, body, 1032128771);
                return Unit.INSTANCE;
            }
        }
    }

    public final int viewType;
    public final Object itemProvider;
    public final Object schema;
    public final boolean emitSpacer;
    public final Object layoutProvider;
    public final boolean addBottomPadding;
    public final Object presenter;
}
