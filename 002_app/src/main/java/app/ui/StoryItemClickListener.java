/*
 * Handles a tap on an image in the expanded picture sheet. When the shared ExpandedPictureState is
 * enabled, it decides whether the tapped image is already the current one and then takes one of
 * three paths: re-select the current image, ask for confirmation in a two-button dialog when the
 * listener was built for a suggested image, or open a two-item menu, inline or popup depending on
 * an experiment gate. The re-select and menu paths pass the selection to state.applySelection with
 * a callback; the dialog path leaves the work to its confirm action. A trace begin/end pair wraps
 * the whole handler.
 */
package app.ui;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.loader.app.LoaderManager;

import com.google.common.collect.ImmutableList;
import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.common.typedurl.SimpleImageUrl;
import com.dalnera.common.ui.base.IgSimpleImageView;
import com.dalnera.common.ui.widget.imageview.IgImageView;
import com.dalnera.model.mediasize.ExtendedImageUrl;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class StoryItemClickListener implements View.OnClickListener {
    public final ModuleInfo contentRouter;
    /**
     * When true and the tapped image is not current, the tap opens the confirmation dialog instead
     * of the menu.
     */
    public final boolean isSuggested;
    public final Activity activity;
    public final LoaderManager loaderManager;
    public final Context context;
    /**
     * Mutable state shared with the actions and callbacks built here; onClick reads and writes
     * enabled, menuVisible, pendingSelection and the URL lists on it.
     */
    public final ExpandedPictureState state;
    public final ExpandedPictureViewHolder sheetHolder;
    /**
     * The tapped image; its imageUrl is compared with the profile image and handed to the actions.
     */
    public final IgImageView imageView;
    /**
     * Supplies the avatar used for the current-image check, the avatar flag and the profile
     * identifier passed to applySelection.
     */
    public final ProfileDataWrapper candidateLoader;
    public final DismissCallback mediaSelector;
    public final View anchorView;
    public final AdClickContext callback;
    public final ExpandedPictureLogger dialogFactory;
    public final FragmentHost fragmentHost;
    /**
     * Passed unchanged into every callback and action built in onClick.
     */
    public final List candidates;
    public final ImmutableList items;
    /**
     * Index of this item; the gated paths use position + 1 both to read state.suggestedImageUrls
     * and for selectPosition.
     */
    public final int position;
    public final com.dalnera.common.session.UserSession session;

    /**
     * Stores each argument as given; the lists and the state are shared with the caller, so
     * onClick sees their contents as they are at tap time.
     */
    public StoryItemClickListener(Activity activity, Context context, View view, FragmentHost fragmentHost, LoaderManager loaderManager, ImmutableList items, ExpandedPictureLogger dialogFactory, ModuleInfo contentRouter, com.dalnera.common.session.UserSession session, IgImageView imageView, AdClickContext callback, ExpandedPictureViewHolder sheetHolder, ExpandedPictureState state, ProfileDataWrapper candidateLoader, DismissCallback mediaSelector, List candidates, int position, boolean isSuggested) {
        this.state = state;
        this.imageView = imageView;
        this.candidateLoader = candidateLoader;
        this.session = session;
        this.position = position;
        this.anchorView = view;
        this.context = context;
        this.contentRouter = contentRouter;
        this.sheetHolder = sheetHolder;
        this.activity = activity;
        this.mediaSelector = mediaSelector;
        this.fragmentHost = fragmentHost;
        this.loaderManager = loaderManager;
        this.callback = callback;
        this.isSuggested = isSuggested;
        this.candidates = candidates;
        this.items = items;
        this.dialogFactory = dialogFactory;
    }

    @Override
    public final void onClick(View view) {
        // The token from begin must reach the single end call at the bottom; both branches set
        // traceEndId, so exactly one end call runs per tap.
        int traceToken = TraceUtils.begin(-1266599589);
        ExpandedPictureState state = this.state;
        int traceEndId;
        // With the state disabled the tap only closes the trace.
        if (!state.enabled) {
            traceEndId = -871371802;
        } else {
            IgImageView imageView = this.imageView;
            ImageUrl imageUrl = imageView.imageUrl;
            boolean sameAsProfileImage;
            // sameAsProfileImage is true only when the image has a URL that equals a
            // SimpleImageUrl rebuilt from the loader's avatar (url, width, height); with no avatar
            // the comparison is against null.
            if (imageUrl != null) {
                AvatarImage avatarImage = this.candidateLoader.getAvatarImage();
                SimpleImageUrl profileImageUrl;
                if (avatarImage != null) {
                    ExtendedImageUrl extendedUrl = ImageUrlUtils.toExtendedImageUrl(avatarImage);
                    profileImageUrl = new SimpleImageUrl(extendedUrl.url, extendedUrl.getWidth(), extendedUrl.getHeight());
                } else {
                    profileImageUrl = null;
                }
                sameAsProfileImage = imageUrl.equals(profileImageUrl);
            } else {
                sameAsProfileImage = false;
            }
            UserSession session = this.session;
            // With the gate on, the tapped image is the suggestion after the current position
            boolean matchesCurrent;
            // With the gate on, imageUrl is replaced by the entry at position + 1 (position 2
            // reads index 3) and compared with the first current URL. Preconditions: the suggested
            // list must hold at least position + 2 entries and a non-null current list must not be
            // empty, or get throws IndexOutOfBoundsException. This replaced imageUrl, possibly
            // null, is the one the later dialog and menu actions receive.
            if (ComposerUtils.isEnabled(ExperimentGate3.get(session, false), 36317053751336967L)) {
                List suggestedUrls = state.suggestedImageUrls;
                if (suggestedUrls == null) {
                    imageUrl = null;
                    matchesCurrent = false;
                } else {
                    imageUrl = (ImageUrl) suggestedUrls.get(this.position + 1);
                    if (imageUrl == null) {
                        matchesCurrent = false;
                    } else {
                        List currentUrls = state.currentImageUrls;
                        matchesCurrent = imageUrl.equals(currentUrls != null ? currentUrls.get(0) : null);
                    }
                }
            } else {
                // Gate off: the profile-image comparison alone decides, and imageUrl keeps the
                // view's URL.
                matchesCurrent = sameAsProfileImage;
            }
            // The tapped image is already current, so the selection is refreshed rather than
            // changed.
            if (matchesCurrent) {
                if (ComposerUtils.isEnabled(ExperimentGate3.get(session, false), 36317053751336967L)) {
                    // The gated re-select acts only while the inline menu is open; otherwise the
                    // tap does nothing beyond tracing.
                    if (state.menuVisible) {
                        Context context = this.context;
                        ModuleInfo contentRouter = this.contentRouter;
                        ProfileDataWrapper candidateLoader = this.candidateLoader;
                        ExpandedPictureViewHolder sheetHolder = this.sheetHolder;
                        // Views are rebound first, then the selection moves to position + 1, and
                        // applySelection runs last with the callback built with code 13.
                        ExpandedPictureState.rebindViews(this.activity, context, this.anchorView, this.fragmentHost, this.loaderManager, contentRouter, session, this.callback, sheetHolder, state, candidateLoader, this.mediaSelector);
                        int position = this.position;
                        ExpandedPictureState.selectPosition(state, position + 1);
                        String profileId = ProfileDataStrings.getIdentifier(candidateLoader);
                        state.applySelection(context, contentRouter, session, imageView, sheetHolder, profileId, new SelectionCallback(13, sheetHolder, session, this.candidates, state), position, false, true);
                    }
                } else {
                    ExpandedPictureViewHolder sheetHolder = this.sheetHolder;
                    ProfileDataWrapper candidateLoader = this.candidateLoader;
                    // The ungated re-select first updates the sheet's selection state, passing a
                    // value derived from the loader's avatar flag, then applies the selection at
                    // this.position rather than position + 1.
                    ExpandedPictureState.updateSelectionState(sheetHolder, state, true, true, false, ExperimentReader.booleanEquals(candidateLoader.getAvatarFlag(), false), false);
                    String profileId = ProfileDataStrings.getIdentifier(candidateLoader);
                    state.applySelection(this.context, this.contentRouter, session, imageView, sheetHolder, profileId, new SelectionCallback(14, sheetHolder, session, this.candidates, state), this.position, false, false);
                }
            } else if (this.isSuggested) {
                ImageUrl displayedUrl = imageView.imageUrl;
                String displayedUrlString = displayedUrl != null ? displayedUrl.getUrl() : null;
                ExpandedPictureViewHolder sheetHolder = this.sheetHolder;
                // The sheet's current image URL is read at tap time so the confirm action holds
                // both the old URL and the tapped one.
                ImageUrl currentImageUrl = (ImageUrl) sheetHolder.currentImageUrl.invoke();
                Context context = this.context;
                Action dismissAction = BundleUtils2.action(273);
                // A new boolean state starting at false, created for this one dialog.
                ParcelableSnapshotMutableState dialogState = StateFactory.newBooleanState(false);
                String title = context.getString(2131965140);
                String message = context.getString(2131965139);
                String primaryText = context.getString(2131965137);
                Integer primaryStyle = IntConstants.SECOND;
                DialogButton primaryButton = new DialogButton(primaryStyle, primaryText, null, BundleUtils2.action(274), true, false);
                String secondaryText = context.getString(2131965138);
                Integer secondaryStyle = IntConstants.THIRD;
                // The confirm action gets everything needed to apply the change later, including
                // displayedUrlString from the view and imageUrl, which with the gate on may be the
                // suggested URL rather than the view's.
                DialogConfirmAction confirmAction = new DialogConfirmAction(this.activity, context, this.anchorView, this.fragmentHost, this.loaderManager, this.dialogFactory, this.contentRouter, session, currentImageUrl, imageUrl, imageView, this.callback, sheetHolder, state, this.candidateLoader, this.mediaSelector, displayedUrlString, this.candidates, this.items);
                // The secondary button carries the confirm action, while the primary button and
                // the dismiss each carry a plain action from BundleUtils2.
                ConfirmationDialogs.show(this.activity, dialogState, primaryButton, new DialogButton(secondaryStyle, secondaryText, null, confirmAction, true, false), title, message, dismissAction, ResultFactory.lookup(1392));
            } else {
                ExpandedPictureViewHolder sheetHolder = this.sheetHolder;
                ModuleInfo contentRouter = this.contentRouter;
                ProfileDataWrapper candidateLoader = this.candidateLoader;
                int position = this.position;
                Context context = this.context;
                List candidates = this.candidates;
                ImmutableList items = this.items;
                View anchorView = this.anchorView;
                ExpandedPictureLogger dialogFactory = this.dialogFactory;
                DismissCallback mediaSelector = this.mediaSelector;
                Activity activity = this.activity;
                FragmentHost fragmentHost = this.fragmentHost;
                LoaderManager loaderManager = this.loaderManager;
                AdClickContext callback = this.callback;
                // Menu path: any pending selection is cleared before the menu is built.
                state.pendingSelection = false;
                // onMenuAction starts as a plain action; only the ungated branch replaces it with
                // a ShowPopupAction, and either way it is handed to MenuSelectionCallback at the
                // end.
                ValueHolder4 onMenuAction = BundleUtils2.newZeroHolderB();
                onMenuAction.value = BundleUtils2.action(275);
                ImageUrl currentImageUrl = (ImageUrl) sheetHolder.currentImageUrl.invoke();
                // Gated: the menu is shown inline inside the sheet's menuContainer.
                if (ComposerUtils.isEnabled(ExperimentGate3.get(session, false), 36317053751336967L)) {
                    // menuVisible is read before anything changes, so show receives whether the
                    // menu was hidden before this tap.
                    boolean menuVisible = state.menuVisible;
                    ViewGroup menuContainer = sheetHolder.menuContainer;
                    // The container becomes visible (0 is View.VISIBLE) with a transparent
                    // background and alpha 0.
                    ViewInstrumentation.setVisibility(menuContainer, 0, 715658518);
                    ViewInstrumentation.setBackgroundColor(menuContainer, context.getColor(R.color.bds_transparent), 2118547467);
                    ViewInstrumentation.setAlpha(menuContainer, 0.0F, -91259668);
                    InlineMenu inlineMenu = state.inlineMenu;
                    String chooseText = ContextUtils.getString(context.getResources(), 2131965236);
                    // Both inline actions take the same arguments and differ only in the last
                    // value, 0 for the first item and 1 for the second.
                    InlineMenuAction chooseAction = new InlineMenuAction(activity, context, anchorView, fragmentHost, loaderManager, dialogFactory, contentRouter, session, imageUrl, imageView, callback, sheetHolder, state, candidateLoader, mediaSelector, candidates, items, 0);
                    MenuItemModel chooseItem = new MenuItemModel(chooseText, chooseAction, R.drawable.instagram_user_circle_pano_prism_outline_24, false);
                    String deleteText = ContextUtils.getString(context.getResources(), 2131965233);
                    InlineMenuAction deleteAction = new InlineMenuAction(activity, context, anchorView, fragmentHost, loaderManager, dialogFactory, contentRouter, session, imageUrl, imageView, callback, sheetHolder, state, candidateLoader, mediaSelector, candidates, items, 1);
                    inlineMenu.show(menuContainer, session, ListFactory4.toArrayList(new MenuItemModel[]{chooseItem, new MenuItemModel(deleteText, deleteAction, R.drawable.instagram_delete_outline_24, true)}), !menuVisible, true);
                    ExpandedPictureState.selectPosition(state, position + 1);
                    // Only on first opening: disable the header, mark the menu visible, slide the
                    // footer (compact or full, by state.compactLayout) and the action bar off
                    // screen, and shrink the close button to zero, all over 150 ms. A tap while
                    // the menu is already open skips this block, so the animations do not replay.
                    if (!state.menuVisible) {
                        ViewInstrumentation.setEnabled(sheetHolder.headerView, -1416236800, false);
                        state.menuVisible = true;
                        AbstractCollection views = ComposerUtils.newArrayList();
                        views.add(state.compactLayout ? sheetHolder.compactFooter : sheetHolder.footer);
                        views.add(sheetHolder.actionBar);
                        // The screen height feeds the off-screen translation worked out for each
                        // sliding view.
                        int heightPixels = ResultFactory.getDisplayMetrics(context).heightPixels;
                        Iterator iterator = views.iterator();
                        while (iterator.hasNext()) {
                            View slidingView = ExperimentReader.nextView(iterator);
                            // Each view gets its own AnimationEndAction, which runs when its slide
                            // ends.
                            slidingView.animate().translationY(ExperimentReader.offscreenTranslation(slidingView, heightPixels)).setDuration(150L).withEndAction(new AnimationEndAction(slidingView)).start();
                        }
                        IgSimpleImageView closeButton = sheetHolder.closeButton;
                        ObjectAnimator.ofFloat(closeButton, "scaleX", new float[]{1.0F, 0.0F}).setDuration(150L).start();
                        ObjectAnimator.ofFloat(closeButton, "scaleY", new float[]{1.0F, 0.0F}).setDuration(150L).start();
                    }
                } else {
                    // Ungated: a popup menu is used instead; the selection state is updated first
                    // with a value derived from the loader's avatar flag.
                    ExpandedPictureState.updateSelectionState(sheetHolder, state, false, true, false, ComposerUtils.matchesBoolean(candidateLoader.getAvatarFlag(), true), false);
                    String chooseText = StringResolver2.getString(context, 2131965236);
                    // Each resolved string must be non-null before its item is built.
                    Preconditions.checkStringNotNull(chooseText);
                    Drawable chooseIcon = context.getDrawable(R.drawable.instagram_user_circle_pano_prism_outline_24);
                    PopupMenuAction chooseAction = new PopupMenuAction(activity, context, anchorView, fragmentHost, loaderManager, dialogFactory, contentRouter, session, imageUrl, currentImageUrl, imageView, callback, sheetHolder, state, candidateLoader, mediaSelector, candidates, items, 0);
                    Integer defaultColor = MenuDefaults.defaultColor();
                    Integer itemStyle = IntConstants.FIRST;
                    ContextMenuItemModel chooseItem = new ContextMenuItemModel(chooseIcon, chooseAction, null, defaultColor, null, null, itemStyle, itemStyle, chooseText, null, null, false, false, false, true, false);
                    String deleteText = StringResolver2.getString(context, 2131965233);
                    Preconditions.checkStringNotNull(deleteText);
                    Drawable deleteIcon = context.getDrawable(R.drawable.instagram_delete_outline_24);
                    // The second item passes the destructive color in three color slots, where the
                    // first passes the default color and two nulls.
                    Integer deleteIconColor = ColorResolver4.getDestructiveColor(context);
                    Integer deleteTextColor = ColorResolver4.getDestructiveColor(context);
                    PopupMenuAction deleteAction = new PopupMenuAction(activity, context, anchorView, fragmentHost, loaderManager, dialogFactory, contentRouter, session, imageUrl, currentImageUrl, imageView, callback, sheetHolder, state, candidateLoader, mediaSelector, candidates, items, 1);
                    ArrayList menuItems = ListFactory4.toArrayList(new ContextMenuItemModel[]{chooseItem, new ContextMenuItemModel(deleteIcon, deleteAction, null, deleteIconColor, deleteTextColor, deleteTextColor, itemStyle, itemStyle, deleteText, null, null, false, false, false, true, false)});
                    EditMenuPopup editMenuPopup = new EditMenuPopup(context, session, false);
                    editMenuPopup.setItems(menuItems);
                    // Dismissing the popup runs PopupDismissListener with the old URL, the tapped
                    // URL and this position.
                    editMenuPopup.setOnDismissListener(new PopupDismissListener(context, contentRouter, session, currentImageUrl, imageUrl, imageView, sheetHolder, state, candidateLoader, position));
                    // The popup is not shown here; it is wrapped in ShowPopupAction and stored in
                    // onMenuAction, which travels with the callback below.
                    onMenuAction.value = new ShowPopupAction(30, context, sheetHolder, editMenuPopup);
                }
                String profileId = ProfileDataStrings.getIdentifier(candidateLoader);
                // Both menu branches end here at this.position, with code 14 and onMenuAction in
                // the callback.
                state.applySelection(context, contentRouter, session, imageView, sheetHolder, profileId, new MenuSelectionCallback(14, sheetHolder, onMenuAction, state, candidates, session), position, false, false);
            }
            traceEndId = -1629635247;
        }
        TraceUtils.end(traceEndId, traceToken);
    }
}
