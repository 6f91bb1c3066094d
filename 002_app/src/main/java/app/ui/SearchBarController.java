/*
 * Opens a search fragment and styles a bottom-bar search field. styleSearchBar sets backgrounds
 * from a SearchBarStyle and shows or hides a back button. It then sets up a send icon and a
 * new-post button, whose visibility depends on whether the field holds non-blank text and whether
 * the new-post button is allowed. The field's margins are matched to that choice, and the edit
 * text is configured from config flags. IconVisibilityWatcher is handed both buttons, the layout,
 * the inset and the new-post flag.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.ui.base.IgSimpleImageView;
import com.dalnera.ui.widget.edittext.AnimatedHintsTextLayout;
import com.dalnera.ui.widget.searchedittext.SearchEditText;

import kotlin.jvm.functions.Function0;

public final class SearchBarController {
    public static final SearchBarController INSTANCE = new SearchBarController(0);

    public SearchBarController() {
    }

    /**
     * Does nothing when the activity is null. The fragment arguments put str first and str2 third,
     * with an empty string between them, and the transaction is logged under a name built from
     * moduleInfo.
     */
    public static final void openSearchFragment(FragmentActivity fragmentActivity, ModuleInfo moduleInfo, UserSession userSession, String str, String str2) {
        String title = StringTable.get(3048);
        if (fragmentActivity != null) {
            FragmentTransactionHelper newController = ObjectHelpers.newController(fragmentActivity, userSession);
            newController.title = title;
            EventLogger10.logOpen(594);
            newController.setArguments(null, SearchFragmentArgs.create(str, "", str2, null, -1, false));
            newController.logger = SearchLogName.of(moduleInfo);
            newController.commit();
        }
    }

    public final void styleSearchBar(Context context, View view, FragmentActivity fragmentActivity, UserSession userSession, SearchBarStyle style, AnimatedHintsTextLayout animatedHintsTextLayout, String str, String str2, String str3, String str4, Function0 function0, boolean z) {
        int i;
        SearchEditText searchEditText = (SearchEditText) animatedHintsTextLayout.requireViewById(R.id.bottom_bar_search_edit_text);
        // A null searchBackgroundRes still makes the call, passing a null drawable instead of
        // skipping it.
        ViewUtils4.applyDrawable(style.searchBackgroundRes != null ? context.getDrawable(style.searchBackgroundRes.intValue()) : null, searchEditText, 240719312);
        if (view != null) {
            Drawable drawable = context.getDrawable(style.backgroundRes);
            // mutate gives this view its own drawable state, so later changes do not spread to
            // other users of the same resource.
            ViewUtils4.applyDrawable(drawable != null ? drawable.mutate() : null, view, 1660977502);
        }
        Resources resources = searchEditText.getResources();
        int inset = LayoutInflaterUtils.getInset(resources);
        View findViewById = view != null ? view.findViewById(R.id.bottom_bar_back_button) : null;
        // z controls the back button: when true it is shown with a click listener bound to the
        // activity, otherwise it is hidden. The same flag later sets the start margin to zero.
        if (z) {
            if (findViewById != null) {
                ViewUtils4.setVisibility(findViewById, 0, -1282502357);
                ClickDispatcher4.attachListener(findViewById, fragmentActivity, 28);
            }
        } else {
            if (findViewById != null) {
                ViewUtils4.hide(findViewById, 1682697847);
            }
        }
        IgSimpleImageView igSimpleImageView = view != null ? (IgSimpleImageView) view.findViewById(R.id.bottom_bar_ai_button) : null;
        IgSimpleImageView igSimpleImageView2 = view != null ? (IgSimpleImageView) view.findViewById(R.id.bottom_bar_new_post_button) : null;
        boolean z2 = false;
        if (igSimpleImageView != null) {
            igSimpleImageView.setImageResource(R.drawable.instagram_search_meta_ai_send_icon_20);
            LayoutInflaterUtils.setTint(igSimpleImageView, context.getColor(R.color.ig_search_meta_ai_send_button_prism_purple));
        }
        // z2 records that the new-post button is allowed: the style must ask for it and a config
        // flag must be on. It stays true even when that view is missing.
        if (style.showNewPostButton && CollectionUtils4.isEnabled(MobileConfigProvider.getConfig(userSession, false), 36322134700015324L)) {
            z2 = true;
            if (igSimpleImageView2 != null) {
                igSimpleImageView2.setImageResource(R.drawable.instagram_add_outline_24);
                LayoutInflaterUtils.setTint(igSimpleImageView2, context.getColor(ColorResolver4.getAccentColor(context)));
                int shareSheetAvatarIconSize = CanvasDrawUtils2.getShareSheetAvatarIconSize(context);
                Drawable drawable2 = context.getDrawable(R.drawable.circle_search_button_background);
                if (drawable2 != null) {
                    // The bounds form a square of the avatar icon size, the same size the layout
                    // params get below.
                    drawable2.setBounds(0, 0, shareSheetAvatarIconSize, shareSheetAvatarIconSize);
                }
                ViewUtils4.applyDrawable(drawable2, igSimpleImageView2, -1719026600);
                ViewGroup.LayoutParams layoutParams = igSimpleImageView2.getLayoutParams();
                if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
                    ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams;
                    if (marginLayoutParams != null) {
                        marginLayoutParams.width = shareSheetAvatarIconSize;
                        marginLayoutParams.height = shareSheetAvatarIconSize;
                        // Only the start and end margins become the inset, and the existing top
                        // and bottom margins are kept.
                        marginLayoutParams.setMargins(inset, marginLayoutParams.topMargin, inset, marginLayoutParams.bottomMargin);
                        igSimpleImageView2.setLayoutParams(marginLayoutParams);
                    }
                }
                igSimpleImageView2.setPadding(0, 0, 0, 0);
            }
        }
        Editable text = searchEditText.getText();
        // hasText is true only for non-null, non-blank text. For example, a field holding three
        // spaces counts as empty.
        boolean hasText = text != null ? StringUtils2.isBlank(text) ^ true : false;
        if (igSimpleImageView != null) {
            ViewUtils4.setVisibility(igSimpleImageView, ParcelBooleanReader.toIntFlag(hasText), 1447482857);
        }
        if (igSimpleImageView2 != null) {
            // The new-post button is GONE (8) when there is text or the button is not allowed, and
            // VISIBLE (0) otherwise.
            if (!z2 || hasText) {
                i = 8;
            } else {
                i = 0;
            }
            ViewUtils4.setVisibility(igSimpleImageView2, i, 870199150);
            ClickBinder.bind(new SearchBarClickListener(fragmentActivity, userSession, str, str4, str2, str3, function0), igSimpleImageView2);
        }
        ViewGroup.MarginLayoutParams marginParams = LayoutInflaterUtils.getMarginParams(animatedHintsTextLayout);
        int marginEnd;
        // The end margin is the inset only when there is no text and no new-post button. For
        // example, an empty field with the button allowed gets 0.
        if (!hasText && !z2) {
            marginEnd = inset;
        } else {
            marginEnd = 0;
        }
        marginParams.setMarginEnd(marginEnd);
        // The start margin is the inset only when the back button is hidden.
        marginParams.setMarginStart(!z ? inset : 0);
        animatedHintsTextLayout.setLayoutParams(marginParams);
        if (igSimpleImageView != null) {
            // The watcher is added only when the send icon view exists.
            searchEditText.addTextChangedListener(new IconVisibilityWatcher(igSimpleImageView, igSimpleImageView2, animatedHintsTextLayout, inset, z2));
        }
        boolean searchIconEnabled = CollectionUtils4.isEnabled(MobileConfigProvider.getConfig(userSession), 36322134700277470L);
        searchEditText.setSearchIconEnabled(searchIconEnabled);
        searchEditText.configure(true, CollectionUtils4.isEnabled(MobileConfigProvider.getConfig(userSession), 36330200644413764L));
        // The extra icon setup and the secondary color apply only when the search icon flag is on.
        if (searchIconEnabled) {
            searchEditText.configureSearchIcon(true, true, true);
            searchEditText.setUseSecondaryColorForMetaAIButton(true);
        }
        if (style.minHeightRes != null) {
            searchEditText.setMinHeight(resources.getDimensionPixelSize(style.minHeightRes.intValue()));
        }
        searchEditText.setHint(context.getString(2131968800));
        searchEditText.clearFocus();
        // The field starts without focus but can still take it when touched.
        searchEditText.setFocusable(true);
        searchEditText.setClearButtonEnabled(true);
        searchEditText.addTextChangedListener(SearchTextWatcher.createTextWatcher(userSession));
    }

    public SearchBarController(int i) {
    }
}
