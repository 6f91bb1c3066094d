/*
 * Returns, depending on mode, either an inflated thumbnail tray View or Unit after adding entries
 * to a SearchHolder. For any nonzero mode the Context argument is optionally themed and the tray
 * layout is inflated. A MediaTrayController is then wired to the captured ItemBuffer, and the
 * captured items become TrayItems through the captured function. Scroll and layout listeners are
 * attached to the RecyclerView, and the View is returned with the controller as its tag. Mode 0
 * adds a grid section, an optional run of empty sleeves and an optional footer, in that order.
 * Fields are typed Object and cast per branch, so what each holds depends on mode.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnera.barcelona.R;
import com.dalnera.common.gallery.model.GalleryItem;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.ui.widget.touchinterceptorlayout.TouchInterceptorFrameLayout;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GalleryTrayLambda extends LambdaBase implements Function1 {
    public final Object footer;
    public final Object session;
    public final Object loader;
    /**
     * In the view branch, true wraps the incoming Context with ContextWrapper4.themed before
     * inflation; in the list branch it is passed into the grid and empty-sleeve content instead.
     */
    public final boolean useParentContext;
    /**
     * Used differently by mode: nonzero modes pass width and height to MediaTrayController as its
     * two size arguments, while mode 0 uses width as the number of empty sleeves (none when 0 or
     * negative) and height as the argument of the footer's SafeDispatchFunction.
     */
    public final int width;
    public final int height;
    public final Object item;
    public final Object items;
    public final Object function;
    public final Object irm;
    // Selects which behaviour invoke() runs.
    public final int mode;

    public GalleryTrayLambda(
            Object footer,
            Object items,
            Object item,
            Object loader,
            Object session,
            Object irm,
            Object function,
            int width,
            int height,
            int mode,
            boolean useParentContext) {
        super(1);
        this.mode = mode;
        this.useParentContext = useParentContext;
        this.session = session;
        this.loader = loader;
        this.irm = irm;
        this.width = width;
        this.height = height;
        this.function = function;
        this.items = items;
        this.item = item;
        this.footer = footer;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any nonzero mode builds the tray View from a Context; mode 0 instead treats obj as a
        // SearchHolder and fills it with entries.
        if (this.mode != 0) {
            Context context = (Context) obj;
            Preconditions.checkIndex(context, 0);
            if (this.useParentContext) {
                context = ContextWrapper4.themed(context);
            }
            UserSession userSession = (UserSession) this.session;
            AnalyticsLogger10 logger = (AnalyticsLogger10) this.loader;
            ItemBuffer trayController = (ItemBuffer) this.irm;
            List items = InteropHelpers.toList(this.items);
            Function1 viewFactory = (Function1) this.function;
            ChoiceClickLambda editHandler = new ChoiceClickLambda(this.item, 45);
            ActionDispatcher30 havokTrigger = new ActionDispatcher30(this.footer, 211);
            // Inflated with a null parent, so the layout root comes back detached and the caller
            // decides where to attach it.
            View trayView = LayoutInflater.from(context).inflate(R.layout.layout_gallery_media_thumbnail_tray, null);
            EventLogger10.mark(213051);
            TouchInterceptorFrameLayout trayFrame = (TouchInterceptorFrameLayout)
                    trayView.requireViewById(R.id.gallery_media_thumbnail_tray);
            GalleryClickHandler clickHandler = new GalleryClickHandler(trayController, editHandler);
            TrayLogger trayLogger = ViewMathUtils.newTrayLogger(213);
            ComposeLambdaFactory.checkNotNullParams(1, context, userSession, logger);
            Preconditions.checkIndex(trayController, 4);
            MediaTrayController trayPresentation = new MediaTrayController(
                    context,
                    null,
                    logger,
                    userSession,
                    trayFrame,
                    trayController,
                    clickHandler,
                    null,
                    trayLogger,
                    0.75f,
                    2131967017,
                    5,
                    width,
                    height,
                    R.color.bds_transparent,
                    R.dimen.abc_button_padding_horizontal_material,
                    1012924416,
                    4,
                    true,
                    false,
                    false,
                    false,
                    true,
                    false,
                    false,
                    true,
                    true,
                    true);
            RecyclerView recyclerView = (RecyclerView) trayView.requireViewById(R.id.media_thumbnail_tray);
            ClipsTrayEventListener clipsSupport = new ClipsTrayEventListener(context, recyclerView, trayController);
            recyclerView.A11(clipsSupport);
            // The output list is created from items before the loop, and each GalleryItem becomes
            // one TrayItem in the same order, paired with the Bitmap the stored function returns
            // for it; three gallery items give three tray items, and an empty list gives an empty
            // tray.
            ArrayList trayItems = CollectionHelpers.newArrayListFor(items);
            for (GalleryItem item : (List<GalleryItem>) items) {
                Bitmap thumbnail = (Bitmap) viewFactory.invoke(item);
                trayItems.add(new TrayItem(thumbnail, item));
            }
            // Items reach trayController before the presentation is collapsed and refreshed, so
            // the refresh runs after the new list is in place.
            trayController.setItems(trayItems);
            trayPresentation.setExpanded(false);
            trayPresentation.refresh();
            // One TaggedInvoker, built around havokTrigger and this RecyclerView, is shared by the
            // scroll listener and the layout-change listener, so the same handler runs after
            // scrolling and after each relayout.
            TaggedInvoker scrollHandler = new TaggedInvoker(28, havokTrigger, recyclerView);
            TaggedScrollListener scrollListener = new TaggedScrollListener(scrollHandler, 1);
            recyclerView.A13(scrollListener);
            LayoutChangeForwarder layoutListener = new LayoutChangeForwarder(scrollHandler, 1);
            recyclerView.addOnLayoutChangeListener(layoutListener);
            ViewUtils4.markView(trayView, 0, 2107652399);
            // Tagging the root with the controller lets code that holds only the returned View
            // reach it through getTag().
            trayView.setTag(trayPresentation);
            return trayView;
        }
        SearchHolder host = (SearchHolder) obj;
        Preconditions.requireNonNull(host);
        SubListableList cellProvider = (SubListableList) this.loader;
        PredicateDispatcher namespace = ComposeUtils2.newPredicateDispatcher(247);
        DispatchFunction17 loadEvent = ImageUrlFactory.newDispatchFunction(176);
        // Grid cells go in first under the key profile_cards_grid; their content captures session,
        // irm, function, items, item and useParentContext.
        host.addItems("profile_cards_grid", namespace, loadEvent,
                ComposableLambdaFactory.create(new ProfileCardsGridContent(
                        this.session, this.irm, this.function, this.items,
                        this.item, 1, this.useParentContext), 1762262628), cellProvider);
        // A width of 0 or below adds no empty sleeves; otherwise width is the count of repeated
        // profile_cards_empty_sleeve entries, and the same dispatch function fills two argument
        // positions.
        if (this.width > 0) {
            DispatchFunction17 sleeveEvent = ImageUrlFactory.newDispatchFunction(177);
            host.addRepeated(sleeveEvent, "profile_cards_empty_sleeve", sleeveEvent,
                    ComposableLambdaFactory.create(new EmptySleeveContent(
                            this.useParentContext, 0), 1293772811), this.width);
        }
        Object footer = this.footer;
        // The footer entry is appended last and only when a footer object was supplied; Unit is
        // returned either way.
        if (footer != null) {
            host.addSingle("profile_cards_footer", "profile_cards_footer", "profile_cards_footer",
                    new SafeDispatchFunction(this.height, 6),
                    ComposableLambdaFactory.create(new ComposeLambdaWrapper3(
                            footer, 17), 1591372569));
        }
        return Unit.INSTANCE;
    }
}
