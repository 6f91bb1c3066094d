/*
 * Holds three callbacks, and variant chooses which one runs and how the shared fields are cast.
 * Variant 0 handles card text entry: it stores the text and the match result in form state. On a
 * match it posts one of two notify runnables to the main handler, depending on which captured text
 * is empty. Variant 1 fills an ItemListScope with an optional add-reaction item and then an
 * animated reactor avatar item. Other variants submit a preview page when the AtomicReference's
 * preview changes and return a PreviewEffectResult.
 */
package app.ui;

import android.os.Handler;

import com.bratetor.w3c.CardDetails;
import com.dalnera.barcelona.feed.ama.data.AmaPreviewPager;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PermalinkHighlightLambda extends FunctionBase implements Function1 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    public final boolean enabled;
    public final Object target;
    public final String text;
    public final Object holder;
    public final Object owner;
    public final Object current;
    public final String otherText;
    public final Object items;

    public PermalinkHighlightLambda(Object owner, Object current, Object holder, Object items, Object target, String text,
            String otherText, int variant, boolean enabled) {
        super(1);
        this.variant = variant;
        this.enabled = enabled;
        this.target = target;
        this.text = text;
        this.holder = holder;
        this.owner = owner;
        this.current = current;
        this.otherText = otherText;
        this.items = items;
    }

    @Override
    public final Object invoke(Object o) {
        int kind = variant;
        if (kind != 0) {
            if (kind != 1) {
                AtomicReference reference = (AtomicReference) holder;
                AmaPreview preview = (AmaPreview) current;
                // Submits a new page only when the preview actually changed.
                if (!Checks.areEqual(reference.getAndSet(preview), preview) && preview != null) {
                    AmaPreviewPager pager = (AmaPreviewPager) target;
                    String previewId = preview.id;
                    ImmutableItemList itemList = ImmutableLists.copyOf((Iterable) items);
                    String pageText = otherText;
                    boolean flag = enabled;
                    // Each submitted page starts in the INITIAL load state.
                    PagerLoadState loadState = PagerLoadState.INITIAL;
                    PagerState pagerState = new PagerState(loadState);
                    pager.submit(new PreviewPage(pagerState, pageText, itemList, flag), previewId);
                }
                AmaPreviewPager pager = (AmaPreviewPager) target;
                PreviewHost host = (PreviewHost) owner;
                String hostText = text;
                // The result is built on every call, whether or not a page was submitted.
                return new PreviewEffectResult(pager, preview, host, hostText);
            }
            ItemListScope scope = CastUtils.toItemListScope(o);
            // The add-reaction item is added only when enabled, and always before the avatar item.
            // The same string is passed for all three of its identifying arguments.
            if (enabled) {
                String reactionText = text;
                Function0 function = (Function0) holder;
                scope.item("permalink_highlight_add_reaction", "permalink_highlight_add_reaction",
                        "permalink_highlight_add_reaction",
                        ComposableLambdas.wrap(new AddReactionContent(reactionText, function, 2), -856413056));
            }
            ItemModifier modifier = (ItemModifier) target;
            // The avatar item is animated with a tween spec of duration 250.
            TweenSpec spec = TweenSpec.ofDuration(250);
            Object ownerValue = owner;
            Object currentValue = current;
            String avatarText = otherText;
            Object itemsValue = items;
            ListScopeUtils.animatedItem(scope, "permalink_highlight_reactor_avatar", spec,
                    ComposableLambdas.wrap(new ReactorAvatarContent(currentValue, itemsValue, ownerValue, avatarText, 0),
                            332704008),
                    modifier);
        } else {
            CardEntry entry = (CardEntry) o;
            Checks.checkNotNull(entry);
            CardFormState form = (CardFormState) owner;
            // The text is written to cardInput before matching, so the input state updates even
            // when the text does not match.
            form.cardInput.update(entry.getText());
            boolean matches = CardMatcher.matches((CardDetails) target, entry.getText());
            form.cardMatches.update(ValueUtils.boxBoolean(matches));
            if (matches) {
                Handler handler;
                Object runnable;
                // The first branch wins when enabled is set and otherText is empty. The second
                // branch runs only otherwise, and only when text is empty. If neither condition
                // holds, nothing is posted. Posting queues the callback on the main handler
                // instead of running it here.
                if (enabled && otherText.length() == 0) {
                    handler = Handlers.mainHandler();
                    CardFormController controller = (CardFormController) current;
                    CardFormCallback callback = (CardFormCallback) items;
                    runnable = new NotifyCardRunnable(controller, callback);
                    handler.post((Runnable) runnable);
                } else if (text.length() == 0) {
                    handler = Handlers.mainHandler();
                    CardFormController controller = (CardFormController) current;
                    CardFormCallback callback = (CardFormCallback) holder;
                    runnable = new NotifyCompleteRunnable(controller, callback);
                    handler.post((Runnable) runnable);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
