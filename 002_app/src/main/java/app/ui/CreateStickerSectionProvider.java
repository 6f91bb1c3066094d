/*
 * Supplies the create-sticker section: a tab descriptor, an ordered list of creation actions with
 * no header, and a visibility rule tied to the entry point. Which actions appear depends on the
 * public boolean fields, a config gate, lazyConfig and creationTab, all of which must be set
 * before buildItems runs.
 */
package app.ui;

import android.content.Context;

import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;

public final class CreateStickerSectionProvider implements StickerSectionProvider {
    public Context context;
    public ConfigSource configReader;
    public UserSession userSession;
    public CreationTabState creationTab;
    public StickerEntryPoint entryPoint;
    public LazyValue3 lazyConfig;
    public boolean showCreate;
    public boolean canRemix;
    public boolean hasCutout;
    public boolean featureEnabled;
    public boolean showEdit;
    public boolean showRemoveBackground;

    @Override
    public SectionTab createTab(final int index) {
        return new SectionTab(new SectionTabDescriptor(new SectionMetadata(Constants2.KIND_PRIMARY, Constants2.KIND_QUATERNARY, "sticker", null),
                ContextKeyHelper.keyFor(Constants2.CONTEXT_KEY).concat("_create_sticker"),
                context.getString(2131960596),
                R.drawable.instagram_add_outline_24), Constants2.KIND_ALT, index);
    }

    @Override
    public Pair2 buildItems(final ListState state) {
        var elements = InteropHelpers.newEmptyList(state);

        // The create action can appear even when collapsed; every other action needs an expanded
        // state.
        if (showCreate && showRemoveBackground) {
            elements.add(CreateStickerAction.INSTANCE);
        }
        if (state.isExpanded()) {
            if (featureEnabled && CollectionUtils4.isGateEnabled(configReader, 36314639977549963L)) {
                elements.add(RemixAction.DEFAULT);
            }

            // The background action is nested under the cutout condition, so it never appears
            // without the cutout action right before it.
            if (hasCutout && canRemix) {
                elements.add(CutoutAction.INSTANCE);
                if (CollectionUtils4.hasValue(lazyConfig)) {
                    elements.add(BackgroundAction.INSTANCE);
                }
            }

            if (showEdit) {
                elements.add(EditAction.INSTANCE);
            }

            if (Preconditions.areEqual(creationTab, AvatarTabState.INSTANCE)) {
                elements.add(AvatarAction.INSTANCE);
            }
        }
        // No header is returned, and the list order is create, remix, cutout, background, edit,
        // avatar.
        return CollectionUtils4.pairOf(null, elements);
    }

    @Override
    public boolean shouldShow(final ListState state) {
        // The section shows for every entry point except the add-sticker gesture. Each visible
        // result logs the code before returning true.
        if (!StickerEntryPoints.isAddStickerGesture(entryPoint)) {
            EventLogger10.logCode(428);
            return true;
        }
        return false;
    }
}
