/*
 * Builds the top-content part of an insights panel: a column with a header holding a title and a
 * tap action, followed by a horizontal list of thumbnails. The incoming item list becomes display
 * entries, and the entries become a list of image URLs. Each step is remembered in the composer
 * and redone only when its own inputs change. The entries, URLs, thumbnail size and captured
 * item-content lambda then go to a remembered GridItemsLambda, which the horizontal list renders
 * under the key "AccountInsightsTopContent".
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.typedurl.SimpleImageUrl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

/**
 * Title resource, tap action, thumbnail size and item-content lambda are captured once; invoke
 * reads them only after both remembered lists are ready.
 */
public final class InsightsTopContent extends LambdaBase implements QuadFunction {
    public final int $titleRes;
    public final Function0 $onTap;
    public final int $thumbSize;
    public final Function3 $items;

    public InsightsTopContent(Function0 onTap, Function3 items, int titleRes, int thumbSize) {
        this.$titleRes = titleRes;
        this.$onTap = onTap;
        this.$thumbSize = thumbSize;
        this.$items = items;
        super(4);
    }

    @Override
    public final Object invoke(Object scope, Object itemsArg, Object composerArg, Object changedArg) {
        List items = (List) itemsArg;
        UiComposer composer = (UiComposer) composerArg;
        // argsFlag is reused as the measure-policy argument, as two int arguments of the header
        // and, as a boolean, as the header's last argument.
        int argsFlag = LambdaBase.checkArguments(changedArg, scope) ? 1 : 0;
        NullChecks.checkNotNull(items);
        if (TraceHelper.isTracing()) {
            TraceHelper.begin(380173844);
        }
        Context context = SessionFactory3.getContext(composer);
        // Entries depend on the Context as well as the items, because the fallback label is
        // formatted with that context, so a context change rebuilds them.
        boolean inputsChanged = ComposeHelpers.changedBoth(composer, items, context);
        Object rememberedEntries = composer.rememberedValue();
        if (inputsChanged || rememberedEntries == RememberSentinel.EMPTY) {
            ArrayList newEntries = ComposeHelpers.newArrayList();
            rememberedEntries = newEntries;
            // One entry per item that has an image; without a label the formatted view count is shown.
            for (TopContentItem item : (List<TopContentItem>) items) {
                PageRef page = item.page;
                String imageUrl = page.imageUrl;
                // Items whose page image URL is empty add no entry, so entries can be shorter than
                // items; three items with one empty URL give two entries.
                int length = imageUrl.length();
                Float views = null;
                if (length > 0) {
                    String label = page.label;
                    // A non-empty page label is used as is, and only a null or empty one goes
                    // through the metric lookup.
                    if (label == null || label.length() <= 0) {
                        Iterator iterator = item.metrics.iterator();
                        Object candidate;
                        String metricName;
                        // Walks the metrics for the first one whose name equals "views" ignoring
                        // case, passes over metrics with a null name, and ends with candidate null
                        // when none matches.
                        do {
                            if (!iterator.hasNext()) {
                                candidate = null;
                                break;
                            }
                            candidate = iterator.next();
                            metricName = ((Metric) candidate).name;
                        } while (metricName == null || !metricName.equalsIgnoreCase("views"));
                        Metric metric = (Metric) candidate;
                        // Without a views metric, views stays null and the formatter is still
                        // called with null.
                        if (metric != null) {
                            views = metric.value;
                        }
                        label = LabelFormatter.format(context, views, Variants.SHORT, null);
                    }
                    SimpleImageUrl simpleImageUrl = ImageUrlFactory.createImageUrl(imageUrl);
                    ContentKind kind = page.kind;
                    NullChecks.checkNotNull(label);
                    ViewGraph entry = new ViewGraph();
                    entry.imageUrl = simpleImageUrl;
                    entry.label = label;
                    entry.kind = kind;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // addEntry is given the item, its entry and the new list, so entries keep the
                    // order of the items that had an image.
                    ComposeUtils.addEntry(item, entry, newEntries);
                }
            }
            composer.updateRememberedValue(rememberedEntries);
        }
        List entries = (List) rememberedEntries;
        // The URL list is rebuilt only when the remembered entries instance changes, one URL per
        // entry in the same order, so index i in both lists refers to the same item.
        boolean entriesChanged = composer.changed(entries);
        Object rememberedUrls = composer.rememberedValue();
        if (entriesChanged || rememberedUrls == RememberSentinel.EMPTY) {
            ArrayList urls = CollectionHelpers.newListFor(entries);
            rememberedUrls = urls;
            Iterator iterator = entries.iterator();
            while (iterator.hasNext()) {
                urls.add(IteratorHelpers.nextEntry(iterator).imageUrl);
            }
            composer.updateRememberedValue(rememberedUrls);
        }
        LayoutElement element = PaddingModifiers.DEFAULT_ELEMENT;
        int titleRes = this.$titleRes;
        Function0 onTap = this.$onTap;
        int thumbSize = this.$thumbSize;
        Function3 itemContent = this.$items;
        MeasurePolicyRef measurePolicy = ComposeUtils.columnMeasurePolicy(composer, argsFlag);
        int compositeKey = CompositionHash.current(composer);
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        LocalMap locals = UiComposerImpl.currentLocals(composerImpl);
        Modifier3 modifier = ModifierMaterializer.materialize(composer, element);
        Function0 nodeFactory = NodeFactory.CONSTRUCTOR;
        // Emitting the column node needs an applier, so without one this path reports it and
        // throws before any node is emitted.
        if (composerImpl.applier == null) {
            CompositionHash.invalidApplier();
            throw ErrorHelper.createAndThrow();
        }
        // The column node is emitted and updated with the measure policy, locals, materialized
        // modifier and composite key before the header and the list are rendered.
        NodeEmitter.emitNode(composer, composerImpl, nodeFactory);
        NodeUpdater.update(composer, measurePolicy, locals, modifier, compositeKey);
        InsightsPanelHeader.render(composer, null, null, null, StringResources3.getString(composer, titleRes), null,
                StringResources3.getString(composer, 2131952247), null, null, onTap, 0.0F, 0.0F, argsFlag, argsFlag,
                3998, argsFlag != 0);
        // Only the first and third slots of the padding are non-zero, 16 and 20.
        PaddingSpec contentPadding = new PaddingSpec(16.0F, 0.0F, 20.0F, 0.0F);
        RowLayoutState layoutState = AlignmentHelper.createDefault();
        // The three checks are chained, so a change to the content lambda, the URL list, the
        // entries or the thumbnail size is enough to rebuild the grid lambda.
        boolean gridChanged = PairChangeChecks.changedPair(composer, itemContent, rememberedUrls,
                IntChangeChecks.changedWithInt(composer, entries, thumbSize));
        Object gridContent = composer.rememberedValue();
        if (gridChanged || gridContent == RememberSentinel.EMPTY) {
            gridContent = new GridItemsLambda(thumbSize, 21, itemContent, rememberedUrls, entries);
            composer.updateRememberedValue(gridContent);
        }
        HorizontalListRenderer.render(layoutState, contentPadding, composer, "AccountInsightsTopContent",
                (Function1) gridContent, 2006);
        // Tracing is closed through isTracingFor on the composer instead of the plain isTracing
        // check used when it was opened.
        if (TraceHelper.isTracingFor(composerImpl)) {
            TraceHelper.end(-1048458555);
        }
        return Unit.INSTANCE;
    }
}
