/*
 * Attaches a Compose composition to a ComposeContainer and gives it the composable content passed
 * in. The container's first child is reused when it is an AndroidComposeView; otherwise the
 * container is cleared and a new view is added. The WrappedComposition is kept as a view tag on
 * that view, so repeated calls on the same container find and reuse one composition and only hand
 * it new content through Eez. ComposeBootstrap.init runs first on every call. The view holder must
 * be able to supply a non-null composition context, which is checked both when a composition is
 * created and afterwards.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.CompositionImpl;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.platform.WrappedComposition;

import com.dalnera.barcelona.R;

public abstract class ComposeViews {

    /**
     * Both -2 values are ViewGroup.LayoutParams.WRAP_CONTENT, so a newly added compose view wraps
     * its content in both directions.
     */
    public static final ViewGroup.LayoutParams defaultLayoutParams =
            new ViewGroup.LayoutParams(-2, -2);

    public static final WrappedComposition getOrCreateComposition(
            final ComposeContainer container,
            final ViewHolder viewHolder,
            final SuspendFunction2 compose
    ) {
        ComposeBootstrap.init();

        WrappedComposition composition;
        AndroidComposeView richAndroidComposeView;
        // Reuse an existing compose view in the first slot, otherwise create one.
        existingView:
        {
            if (container.getChildCount() > 0) {
                View childAt = container.getChildAt(0);
                if (childAt instanceof AndroidComposeView) {
                    richAndroidComposeView = (AndroidComposeView) childAt;
                    if (richAndroidComposeView != null) {
                        richAndroidComposeView.setComposeViewContext(viewHolder);
                        break existingView;
                    }
                }
            }
            // Any other children are dropped so that the new compose view lands at index 0, which
            // is the only slot the next call inspects for reuse.
            container.removeAllViews();
            Context context = container.getContext();
            richAndroidComposeView = new AndroidComposeView(context, viewHolder);
            container.addView(richAndroidComposeView, defaultLayoutParams);
        }

        richAndroidComposeView.setComposeViewContext(viewHolder);
        // A non-null pending-content marker makes the holder dirty and sets A0C on the view,
        // whether the view was reused or newly created.
        if (container.hasPendingContent != null) {
            viewHolder.markDirty();
            richAndroidComposeView.A0C = true;
        }
        // A missing tag, or a tag of any other type, counts as no composition and leads to a new
        // one.
        Object tag = richAndroidComposeView.getTag(R.id.wrapped_composition_tag);
        if ((tag instanceof WrappedComposition)) {
            composition = (WrappedComposition) tag;
        } else {
            composition = null;
        }
        // The new composition is built over the view's A0u root layout node through a
        // LayoutNodeApplier and parented to the holder's composition context. It is then stored in
        // the tag so later calls skip this block.
        if (composition == null) {
            LayoutNode A0u = richAndroidComposeView.A0u;
            LayoutNodeApplier layoutNodeApplier = new LayoutNodeApplier(A0u);
            ViewHolder.ensure(viewHolder);
            CompositionContext saveableStateRegistry = viewHolder.compositionContext;
            Preconditions.checkNotNull(saveableStateRegistry);

            CompositionImpl compositionImpl = new CompositionImpl(
                    layoutNodeApplier,
                    saveableStateRegistry
            );
            WrappedComposition wrappedComposition = new WrappedComposition(
                    compositionImpl,
                    richAndroidComposeView
            );
            richAndroidComposeView.setTag(
                    R.id.wrapped_composition_tag,
                    wrappedComposition
            );
            composition = wrappedComposition;
        }
        composition.Eez(compose);
        // The context is read again after the content is set, and A08 is given a wrapper around it
        // on every call, including when the composition was reused.
        ViewHolder.ensure(viewHolder);
        CompositionContext compositionContext =
                viewHolder.compositionContext;
        Preconditions.checkNotNull(compositionContext);
        richAndroidComposeView.A08 = new CompositionContextWrapper(
                compositionContext
        );
        return composition;
    }
}
