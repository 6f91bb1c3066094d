/*
 * Zero-argument supplier whose kind picks what to compute from the single stored target. It reads
 * a field from a node reached through a layout node, works out a window size for a view's context,
 * attaches or flushes interop views, saves a view hierarchy's state, runs stored attach and detach
 * callbacks, reads a tag from an accessibility delegate, and returns a ComponentActivity's view
 * model store or default creation extras. Each branch casts the target directly, so its type must
 * match the kind.
 */
package app.ui;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.inputmethodservice.InputMethodService;
import android.util.SparseArray;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.window.PopupLayout;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class LazyValueSupplier3 implements ActionTask9, Function0 {
    /**
     * Kinds 11, 13, 15, 16, 18 and any value above 19 take the default branch and expect a
     * ComponentActivity.
     */
    public final int kind;
    public final Object target;

    public LazyValueSupplier3(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                LayoutNode node = ((LayoutNode) this.target).A0F();
                // The node returned by A0F() must be non-null; its A0f.A07 field is the result.
                NullChecks.checkNotNull(node);
                return node.A0f.A07;
            case 1:
                View view = ((ViewContainer) this.target).view;
                Context context = view.getContext();
                Context context1 = context;
                long size;
                long rect;
                // Unwrap the context until an Activity, InputMethodService or Application is reached
                while (true) {
                    if (context1 instanceof ContextWrapper) {
                        // Activity, InputMethodService and Application end the unwrapping and use
                        // window metrics; any other wrapper is swapped for its base context, while
                        // a wrapper with a null base, or a context that is no wrapper, drops to
                        // the configuration path below.
                        if (!(context1 instanceof Activity) && !(context1 instanceof InputMethodService) && !(context1 instanceof Application)) {
                            ContextWrapper contextWrapper = (ContextWrapper) context1;
                            if (contextWrapper.getBaseContext() != null) {
                                context1 = contextWrapper.getBaseContext();
                                continue;
                            }
                        } else if (context1 != null) {
                            LazyFactoryHolder3 holder = SheetContext.defaultHolder;
                            PowerOfTwoSizes powerOfTwoSizes = (PowerOfTwoSizes) LazyFactoryHolder3.factory.invoke(LazyFactoryHolder3.key);
                            WindowMetricsInfo metrics = DisplayUtil.getInstance().getWindowMetrics(context1, powerOfTwoSizes.provider);
                            // Width goes in the high 32 bits and height in the low 32; the mask
                            // keeps a height's sign bits off the width. Example: 1080 by 2340
                            // packs as (1080 << 32) | 2340.
                            rect = ((long) metrics.getBounds().width() << 32) | (metrics.getBounds().height() & 4294967295L);
                            size = FontSettingsProvider.forContext(context1).resolveBounds(ClipHelper.unpackRect(rect));
                            break;
                        }
                    }
                    // The fallback reads the original view context, not the unwrapped one, and
                    // packs the configuration's screen width and height in dp before resolving the
                    // rect.
                    Configuration configuration = ViewUtils.getConfiguration(context);
                    FontSettings fontSettings = FontSettingsProvider.forContext(context);
                    size = SizeHelper.packSize(configuration.screenWidthDp, configuration.screenHeightDp);
                    rect = ClipHelper.packRect(fontSettings.resolveBoundsLong(size));
                    break;
                }
                WindowSize windowSize = new WindowSize();
                windowSize.rect = rect;
                windowSize.size = size;
                // The volatile write follows both field stores, so those plain stores cannot be
                // moved past it.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return windowSize;
            case 2:
                CollectionUtils4.consume(((ValueHolder30) this.target).value);
                return Unit.INSTANCE;
            case 3:
                return ComposeSubView.attach((ComposeSubView) this.target);
            case 4:
                ((ComposeSubView) this.target).handler.flush();
                return Unit.INSTANCE;
            case 5:
                View view2 = ((ViewStateHolder) this.target).view;
                SparseArray newSparseArray = ExperimentReader.newSparseArray();
                // Fills a fresh SparseArray with the saved state of the view and its descendants,
                // then returns it.
                view2.saveHierarchyState(newSparseArray);
                return newSparseArray;
            case 6:
                return ViewStateHolder.attach((ViewStateHolder) this.target);
            case 7:
                ViewStateHolder viewStateHolder2 = (ViewStateHolder) this.target;
                viewStateHolder2.onAttach.invoke(viewStateHolder2.view);
                return Unit.INSTANCE;
            case 8:
                ViewStateHolder viewStateHolder3 = (ViewStateHolder) this.target;
                viewStateHolder3.onDetach.invoke(viewStateHolder3.view);
                return Unit.INSTANCE;
            case 9:
                return PopupLayout.A00((PopupLayout) this.target);
            case 10:
                View view3 = (View) this.target;
                Map map = TrackingDelegate.registry;
                ViewDelegate delegate = ViewAccessibility.getDelegate(view3);
                // Only a TrackingDelegate yields a tag; any other delegate or none gives null.
                if (delegate instanceof TrackingDelegate) {
                    return ((TrackingDelegate) delegate).tag;
                }
                return null;
            case 12:
            case 14:
            case 17:
            case 19:
                return ((ComponentActivity) this.target).getDefaultViewModelCreationExtras();
            default:
                return ((ComponentActivity) this.target).getViewModelStore();
        }
    }
}
