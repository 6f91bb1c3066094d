/*
 * Builds a share-sheet list from several item lists, picking sections by the tray's content type
 * and by whether primary mode is on. refreshSections clears the adapter and adds header models and
 * chunked sticker rows in a fixed order for the current content type. It then commits, normally or
 * as empty when finishAsEmpty is set. Each section header goes through showTitleFromResource or
 * showTitledItems, and each list becomes rows through sendInChunks, which adds them against the
 * sink binder. The fields read during a refresh, such as filterState, context, header and sink,
 * are set from outside and must be non-null first.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.session.UserSession;

import java.util.List;

import redex.$StoreFenceHelper;

public final class ShareSheetController extends SectionedListAdapter implements AdapterProvider {
    public Context context;
    /**
     * Model added after the footer's header, only in ordinals 6 and 7 when stickerItems is empty
     * and showFooter is set.
     */
    public FooterBinder footer;
    public StickerSectionHolder stickerSectionHolder;
    /**
     * Selects the branch in every refreshSections case; in primary mode, lists that are all empty
     * produce only the empty-state title.
     */
    public boolean isPrimaryMode;
    /**
     * Row width used by sendInChunks only when the content type's ordinal is 4; it must be
     * positive there, since the loop advances by it.
     */
    public int sectionCount;
    /**
     * Read only for ordinal 4 with non-empty stickerItems; it decides whether a title header comes
     * before the rows.
     */
    public boolean showTitle;
    public List ownItems;
    public List stickers;
    public List stickerItems;
    public List extraItems;
    public List primaryItems;
    public List avatars;
    /**
     * Source of the TrayContentType that drives refreshSections' switch and sendInChunks' row
     * width and row cap.
     */
    public TrayConfig filterState;
    /**
     * Binder for every header model, each built from a NamedRef3 holding a resolved string
     * resource.
     */
    public HeaderBinder header;
    /**
     * In ordinals 6 and 7, a true value adds a header and the footer in place of an empty
     * stickerItems section; in primary mode it alone also keeps the empty-state title away.
     */
    public boolean showFooter;
    /**
     * Passed to FeatureGate.isEnabled to choose between two titles for the stickerItems section
     * and the footer header.
     */
    public UserSession userSession;
    /**
     * Binder that every StickerRow built in sendInChunks is added against.
     */
    public StickerRowBinder sink;
    /**
     * Makes refreshSections finish with commitAsEmpty instead of commit; the models are still
     * added beforehand.
     */
    public boolean finishAsEmpty;

    /**
     * Returns the controller itself, so the provider and the adapter it supplies are one object.
     */
    @Override
    public final Object getAdapter() {
        return this;
    }

    // Splits the list into rows of itemsPerChunk items each.
    private final void sendInChunks(List items) {
        // Row width is 4 items except when the content type's ordinal is 4, where sectionCount is
        // used instead.
        TrayContentType contentType = this.filterState.getContentType();
        int itemsPerChunk;
        if (contentType.ordinal() != 4) {
            itemsPerChunk = 4;
        } else {
            itemsPerChunk = this.sectionCount;
        }
        // lastStart caps the start index of the final row: 44 for STICKER_EMOJI_AND_GIFS and
        // STICKER_EMOJI_AVATARS_AND_GIFS, no cap for any other type.
        int lastStart;
        if (contentType != TrayContentType.STICKER_EMOJI_AND_GIFS) {
            lastStart = Integer.MAX_VALUE;
            if (contentType == TrayContentType.STICKER_EMOJI_AVATARS_AND_GIFS) {
                lastStart = 44;
            }
        } else {
            lastStart = 44;
        }
        // Example: 50 items with 4 per row and lastStart 44 give starts 0, 4, …, 44, which is 12
        // rows over at most the first 48 items. Ten items with no cap give rows starting at 0, 4
        // and 8. An empty list adds no rows.
        for (int start = 0; start < items.size() && start <= lastStart; start += itemsPerChunk) {
            ListChunk chunk = new ListChunk(items, start, itemsPerChunk);
            StickerRow row = new StickerRow();
            row.items = chunk;
            row.columnCount = itemsPerChunk;
            // Volatile write made after items and columnCount are set and before the row is handed
            // to addItem, which orders those stores ahead of it.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            addItem(this.sink, row, null);
        }
    }

    /**
     * Rebuilds the whole list for the current content type and then commits. Ordinals outside 4 to
     * 9 add no models, so the commit publishes an empty list.
     */
    public static final void refreshSections(final ShareSheetController shareSheetController) {
        List list;
        // Clearing first stops the sections of an earlier refresh from staying in front of the new
        // ones.
        shareSheetController.clear();
        TrayContentType contentType = shareSheetController.filterState.getContentType();
        switch (contentType.ordinal()) {
            // Primary mode with no stickerItems shows only the empty-state title. Otherwise
            // non-empty stickerItems become rows, titled only when showTitle is set, and an empty
            // list adds nothing.
            case 4:
                if (shareSheetController.isPrimaryMode && shareSheetController.stickerItems.isEmpty()) {
                    showTitleFromResource(shareSheetController.context, shareSheetController, 2131967044);
                    break;
                } else {
                    list = shareSheetController.stickerItems;
                    if (list.isEmpty()) {
                        break;
                    } else {
                        if (shareSheetController.showTitle) {
                            showTitleFromResource(shareSheetController.context, shareSheetController, 2131973014);
                        }
                        shareSheetController.sendInChunks(list);
                        break;
                    }
                }
            // In primary mode, primaryItems and then avatars follow each other as rows with no
            // headers, or the empty-state title appears when both are empty. Otherwise ownItems
            // get a title and rows, and an empty ownItems adds nothing.
            case 5:
                if (shareSheetController.isPrimaryMode) {
                    List primaryItemsList = shareSheetController.primaryItems;
                    if (primaryItemsList.isEmpty() && shareSheetController.avatars.isEmpty()) {
                        showTitleFromResource(shareSheetController.context, shareSheetController, 2131967044);
                        break;
                    } else {
                        shareSheetController.sendInChunks(primaryItemsList);
                        list = shareSheetController.avatars;
                        shareSheetController.sendInChunks(list);
                        break;
                    }
                } else {
                    list = shareSheetController.ownItems;
                    if (list.isEmpty()) {
                        break;
                    } else {
                        showTitleFromResource(shareSheetController.context, shareSheetController, 2131968174);
                        shareSheetController.sendInChunks(list);
                        break;
                    }
                }
            // Sections come in a fixed order: primaryItems, then stickers (in primary mode only
            // for STICKER_EMOJI_AVATARS_AND_GIFS), then avatars, then stickerItems or the footer.
            case 6:
            case 7:
                if (shareSheetController.isPrimaryMode) {
                    List primaryItemsList = shareSheetController.primaryItems;
                    // The empty-state title appears only when every list this branch could show is
                    // empty and showFooter is false; a true showFooter is enough by itself to take
                    // the section path.
                    if (!primaryItemsList.isEmpty() || !shareSheetController.stickerItems.isEmpty() || !shareSheetController.avatars.isEmpty() || (contentType == TrayContentType.STICKER_EMOJI_AVATARS_AND_GIFS && !shareSheetController.stickers.isEmpty()) || shareSheetController.showFooter) {
                        if (!primaryItemsList.isEmpty()) {
                            showTitledItems(shareSheetController.context, shareSheetController, primaryItemsList, 2131970418);
                        }
                        if (contentType == TrayContentType.STICKER_EMOJI_AVATARS_AND_GIFS && (!shareSheetController.stickers.isEmpty())) {
                            showTitledItems(shareSheetController.context, shareSheetController, shareSheetController.stickers, 2131953087);
                        }
                        if (!shareSheetController.avatars.isEmpty()) {
                            showTitledItems(shareSheetController.context, shareSheetController, shareSheetController.avatars, 2131961010);
                        }
                        if (!shareSheetController.stickerItems.isEmpty()) {
                            // FeatureGate picks one of two titles here, and the footer header
                            // below uses the same pair, so the footer sits under that section's
                            // title.
                            showTitledItems(shareSheetController.context, shareSheetController, shareSheetController.stickerItems, FeatureGate.isEnabled(shareSheetController.userSession) ? 2131970925 : 2131961827);
                            break;
                        } else if (shareSheetController.showFooter) {
                            showTitleFromResource(shareSheetController.context, shareSheetController, FeatureGate.isEnabled(shareSheetController.userSession) ? 2131970925 : 2131961827);
                            shareSheetController.addModel(shareSheetController.footer, null);
                            break;
                        }
                    } else {
                        showTitleFromResource(shareSheetController.context, shareSheetController, 2131967044);
                        break;
                    }
                } else {
                    // Outside primary mode there is no empty-state title and no avatars section,
                    // and stickers are shown for both ordinals 6 and 7.
                    List ownItemsList = shareSheetController.ownItems;
                    if (!ownItemsList.isEmpty()) {
                        showTitledItems(shareSheetController.context, shareSheetController, ownItemsList, 2131968174);
                    }
                    if (!shareSheetController.stickers.isEmpty()) {
                        showTitledItems(shareSheetController.context, shareSheetController, shareSheetController.stickers, 2131973013);
                    }
                    if (!shareSheetController.stickerItems.isEmpty()) {
                        showTitledItems(shareSheetController.context, shareSheetController, shareSheetController.stickerItems, FeatureGate.isEnabled(shareSheetController.userSession) ? 2131973009 : 2131973012);
                        break;
                    } else if (shareSheetController.showFooter) {
                        showTitleFromResource(shareSheetController.context, shareSheetController, FeatureGate.isEnabled(shareSheetController.userSession) ? 2131973009 : 2131973012);
                        shareSheetController.addModel(shareSheetController.footer, null);
                        break;
                    }
                }
                break;
            // Works like ordinals 6 and 7 without stickers and the footer: primaryItems, avatars
            // and stickerItems in primary mode, or ownItems and stickerItems otherwise.
            case 8:
                if (shareSheetController.isPrimaryMode) {
                    List primaryItemsList = shareSheetController.primaryItems;
                    if (primaryItemsList.isEmpty() && shareSheetController.stickerItems.isEmpty() && shareSheetController.avatars.isEmpty()) {
                        showTitleFromResource(shareSheetController.context, shareSheetController, 2131967044);
                        break;
                    } else {
                        if (!primaryItemsList.isEmpty()) {
                            showTitledItems(shareSheetController.context, shareSheetController, primaryItemsList, 2131970418);
                        }
                        if (!shareSheetController.avatars.isEmpty()) {
                            showTitledItems(shareSheetController.context, shareSheetController, shareSheetController.avatars, 2131961010);
                        }
                        if (!shareSheetController.stickerItems.isEmpty()) {
                            showTitledItems(shareSheetController.context, shareSheetController, shareSheetController.stickerItems, FeatureGate.isEnabled(shareSheetController.userSession) ? 2131970925 : 2131961827);
                            break;
                        }
                    }
                } else {
                    List ownItemsList = shareSheetController.ownItems;
                    if (!ownItemsList.isEmpty()) {
                        showTitledItems(shareSheetController.context, shareSheetController, ownItemsList, 2131968174);
                    }
                    if (!shareSheetController.stickerItems.isEmpty()) {
                        showTitledItems(shareSheetController.context, shareSheetController, shareSheetController.stickerItems, FeatureGate.isEnabled(shareSheetController.userSession) ? 2131973009 : 2131973012);
                        break;
                    }
                }
                break;
            // Only primaryItems and avatars in primary mode, or ownItems otherwise, each with its
            // own header.
            case 9:
                if (shareSheetController.isPrimaryMode) {
                    List primaryItemsList = shareSheetController.primaryItems;
                    if (primaryItemsList.isEmpty() && shareSheetController.avatars.isEmpty()) {
                        showTitleFromResource(shareSheetController.context, shareSheetController, 2131967044);
                        break;
                    } else {
                        if (!primaryItemsList.isEmpty()) {
                            showTitledItems(shareSheetController.context, shareSheetController, primaryItemsList, 2131970418);
                        }
                        if (!shareSheetController.avatars.isEmpty()) {
                            showTitledItems(shareSheetController.context, shareSheetController, shareSheetController.avatars, 2131961010);
                            break;
                        }
                    }
                } else if (!shareSheetController.ownItems.isEmpty()) {
                    showTitledItems(shareSheetController.context, shareSheetController, shareSheetController.ownItems, 2131968174);
                    break;
                }
                break;
        }
        // finishAsEmpty alone picks the commit call, however many models were added above.
        if (shareSheetController.finishAsEmpty) {
            shareSheetController.commitAsEmpty();
        } else {
            shareSheetController.commit();
        }
    }

    /**
     * The flag goes to SectionedListAdapter unchanged.
     */
    public ShareSheetController(boolean enabled) {
        super(enabled);
    }

    /**
     * Adds one header with the resource's text, then the list's rows. Every caller checks that the
     * list is non-empty first, so no header stands over zero rows.
     */
    public static void showTitledItems(Context context, ShareSheetController shareSheetController, List list, int resId) {
        NamedRef3 namedRef = new NamedRef3(context.getString(resId));
        shareSheetController.addModel(shareSheetController.header, namedRef);
        shareSheetController.sendInChunks(list);
    }

    /**
     * Adds only a header with the resource's text and no rows; it serves for empty-state titles,
     * optional section titles and the footer's header.
     */
    public static void showTitleFromResource(Context context, ShareSheetController shareSheetController, int resId) {
        shareSheetController.addModel(shareSheetController.header, new NamedRef3(context.getString(resId)));
    }
}
