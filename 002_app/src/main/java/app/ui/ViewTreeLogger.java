/*
 * Periodically scans the current activity's view tree and logs visible or clickable text that
 * contains digits. Each run advances a round-robin index, and only runs whose pre-advance index is
 * enabled, with a live activity, do the scan. The breadth-first walk collects one hit per
 * qualifying node. The hits then pass through lazy map and filter steps using the stored query,
 * and one sampled event is logged per surviving hit. A performance marker brackets the work, and
 * any Exception is reported instead of propagating.
 */
package app.ui;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import java.util.AbstractCollection;
import java.util.Iterator;

import redex.$StoreFenceHelper;

public final class ViewTreeLogger implements Runnable {
    public final StateHolder12 state;

    public ViewTreeLogger(StateHolder12 state) {
        this.state = state;
    }

    @Override
    public final void run() {
        StateHolder12 holder = this.state;
        try {
            Activity activity = (Activity) ActivityTracker.activityRef.get();
            int i = holder.index;
            boolean enabled = true;
            if (!ComposerUtils.isEnabledAt(i)) {
                enabled = false;
            }
            // The index advances on every run, enabled or not; with size 4, index 3 wraps to 0. A
            // size of 0 throws ArithmeticException, which the catch below reports.
            holder.index = (i + 1) % holder.size;
            if (enabled && activity != null) {
                holder.markerHolder.marker.markerStart(531500812, 0, true);
                Window window = activity.getWindow();
                if (window != null) {
                    View decorView = window.getDecorView();
                    Preconditions.checkNotNull(decorView);
                    // When the content view is found, its root view replaces the decor view as the
                    // walk's start; otherwise the decor view is kept.
                    View findViewById = decorView.findViewById(16908290);
                    if (findViewById != null && findViewById.getRootView() != null) {
                        decorView = findViewById.getRootView();
                    }
                    if (decorView != null) {
                        ViewNode rootNode = new ViewNode(decorView);
                        AbstractCollection hits = ComposerUtils.newList();
                        BoundedQueue boundedQueue = new BoundedQueue();
                        boundedQueue.add(rootNode);
                        // Breadth-first walk collecting nodes whose title contains a digit
                        while (!boundedQueue.isEmpty()) {
                            TreeNode node = (TreeNode) boundedQueue.removeFirst();
                            Preconditions.checkIndex(node, 0);
                            // Only visible nodes or ClickableNode instances are scanned for
                            // digits, but an invisible node can still contribute its children.
                            if (node.isVisible() || (node instanceof ClickableNode)) {
                                String titleText = node.getTitleText();
                                Preconditions.checkIndex(titleText, 0);
                                int i2 = 0;
                                while (true) {
                                    // The scan stops at the first digit, so each node adds at most
                                    // one hit. A title such as "Item 3 of 10" yields a single hit.
                                    if (i2 >= titleText.length()) {
                                        break;
                                    } else if (Character.isDigit(titleText.charAt(i2))) {
                                        String subtitle = node.getSubtitle();
                                        String titleText2 = node.getTitleText();
                                        Preconditions.requireNotNullText(titleText2);
                                        TextHit textHit = new TextHit();
                                        textHit.key = "";
                                        textHit.label = subtitle;
                                        textHit.text = titleText2;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        hits.add(textHit);
                                        break;
                                    } else {
                                        i2++;
                                    }
                                }
                            }
                            // Children are queued only for enabled nodes, so a disabled node hides
                            // its whole subtree, including visible descendants.
                            if (node.isEnabled()) {
                                boundedQueue.addAll(node.getChildren());
                            }
                        }
                        String str = holder.stateHolder.holder.query;
                        LazyValue2 lazyValue2 = StringFormatter.lazy;
                        // A null query is treated as empty so that StringLabel always receives a
                        // string.
                        if (str == null) {
                            str = "";
                        }
                        WrappedSequence sequence = ListUtils5.wrap(hits);
                        StringLabel stringLabel = new StringLabel(str, 4);
                        // The map and filter steps are lazy sequences; the work happens only as
                        // the loop below iterates, one hit at a time.
                        MappedSequence mapped = SequenceOps.map(new FunctionAdapter(stringLabel, 55), sequence);
                        FilteredSequence filtered = SequenceOps.filter(new ActionLambda14(holder, 3), mapped);
                        ActionLambda14 toHit = new ActionLambda14(holder, 4);
                        for (Iterator iterator = SequenceOps.map(new FunctionAdapter(toHit, 55), filtered).iterator(); iterator.hasNext(); ) {
                            TextHit textHit = (TextHit) iterator.next();
                            AnalyticsFactory2 factory = holder.analyticsHolder.factory;
                            Preconditions.checkIndex(textHit, 0);
                            Preconditions.checkIndex(factory, 1);
                            TypedEvent event = BundleUtils2.wrapEvent(factory.newEvent(StringPool.get(311)), 533);
                            // Only sampled events get their key and fields set and are logged.
                            if (BundleUtils2.isSampled(event)) {
                                event.setKey(textHit.key);
                                String label = textHit.label;
                                event.putString(StringPool.get(361), label);
                                String text = textHit.text;
                                event.putString(StringPool.get(354), text);
                                event.logEvent();
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any Exception thrown during the walk or logging is reported with a fixed id instead
            // of escaping run().
            ErrorReporter3.INSTANCE.reportEventWithId(IntConstants.EXCEPTION_LEVEL, "exception", e, ResultFactory.newResult(), 531505647);
        } finally {
            // markerEnd runs in finally, so the marker is closed even when the scan throws.
            holder.markerHolder.marker.markerEnd(531500812, 0);
        }
    }
}
