/*
 * Works out, for a feed item, which display mode (AUTO, MANUAL or ORIGINAL) to use and which label
 * and icon go with it, and writes the results into the given EventPayload2. onItemsChanged first
 * looks up the stored view state for the owner id of the target item's media in the session's
 * PostViewStateRepository. It then builds a content model from the item's GraphQL data and picks
 * the mode by separate rules depending on whether a second item was passed. The repository's
 * pageEntries cache supplies the label and icon when it has an entry; otherwise one may be built
 * from the content.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.barcelona.feed.post.data.PostViewStateRepository;
import com.dalnera.common.session.UserSession;

public final class PostViewStateBinder implements ItemsChangeListener {
    public final UserSession userSession;
    public final PostViewStateRepository postViewStateRepository;

    public PostViewStateBinder(UserSession session) {
        Preconditions.requireNonNull(session);
        this.userSession = session;
        this.postViewStateRepository = PostViewStateRepository.getInstance(session);
    }

    @Override
    public final void onItemsChanged(MediaModel4 item, MediaModel4 otherItem, EventPayload2 payload, boolean force) {
        Preconditions.checkIndex(item, 0);
        // When a second item is given, it is used for the state lookup and the auto checks in
        // place of the first.
        MediaModel4 target = otherItem != null ? otherItem : item;
        SwitchTask3 autoCheck = new SwitchTask3(1, this, target);
        PostViewStateRepository repository = postViewStateRepository;
        PostViewStateResult state = repository.getViewState(target.media.ownerId);
        GraphQLData data = item.getGraphQLField(-295732521, "itas-android");
        ComponentContext3 keyPath = new ComponentContext3(RootPath.INSTANCE, -295732521, "itas-android");
        ItasQueryBuilder builder = new ItasQueryBuilder(keyPath, data);
        ModelBase4 contentItem = builder.build();

        ModeSetting mode;
        String font;
        String placeholder;
        PageEntry entry = null;

        // With no second item, a stored result gives MANUAL only when its sourceId is set and
        // differs from the string read from the content.
        if (otherItem == null) {
            String sponsorId = contentItem != null
                    ? contentItem.reader.getStringObject(3556653)
                    : null;
            if (state instanceof ItasResult) {
                String allowed = ((ItasResult) state).sourceId;
                if (allowed != null && !allowed.equals(sponsorId)) {
                    mode = ModeSetting.MANUAL;
                } else {
                    mode = ModeSetting.ORIGINAL;
                }
            } else if (Preconditions.areEqual(state, ItasNoneState.INSTANCE)
                    || Preconditions.areEqual(state, ItasDisabledState.INSTANCE)) {
                mode = ModeSetting.ORIGINAL;
            } else if (state == null) {
                // autoCheck is run only when no state is stored.
                boolean editAllowed = (Boolean) autoCheck.invoke();
                if (editAllowed) {
                    mode = ModeSetting.AUTO;
                } else {
                    mode = ModeSetting.ORIGINAL;
                }
            } else {
                // Any other state type is treated as impossible and aborts the update.
                throw new IllegalStateError(0);
            }
        } else {
            // hasSponsor is true only for a non-null, non-empty string, so an empty string counts
            // as absent.
            boolean hasSponsor;
            String sponsorId = contentItem != null ? contentItem.reader.getStringObject(171260575) : null;
            if (sponsorId != null && sponsorId.length() != 0) {
                hasSponsor = true;
            } else {
                hasSponsor = false;
            }
            ActionFunction autoEnabled = new ActionFunction(13, autoCheck, this, otherItem);
            if (state instanceof ItasResult) {
                if (((ItasResult) state).overrideId != null) {
                    mode = ModeSetting.MANUAL;
                } else {
                    mode = ModeSetting.ORIGINAL;
                }
            } else if (Preconditions.areEqual(state, ItasNoneState.INSTANCE)
                    || Preconditions.areEqual(state, ItasDisabledState.INSTANCE)) {
                mode = ModeSetting.ORIGINAL;
            } else if (state == null) {
                // Because of short-circuiting, autoEnabled is invoked only when hasSponsor is
                // true; otherwise the mode falls to ORIGINAL without running the check.
                if (hasSponsor && ((Boolean) autoEnabled.invoke()).booleanValue()) {
                    mode = ModeSetting.AUTO;
                } else {
                    mode = ModeSetting.ORIGINAL;
                }
            } else {
                throw new IllegalStateError(0);
            }
        }

        // initialMode keeps the first mode computed unless force is set, while mode always follows
        // the latest result. For example, AUTO and then MANUAL without force leaves initialMode
        // AUTO and mode MANUAL.
        if (force || payload.initialMode == null) {
            payload.initialMode = mode;
        }
        payload.mode = mode;

        if (contentItem != null) {
            TreeNode4 reader = contentItem.reader;
            // An entry cached under this field's value wins over building one from the content.
            String ownerListKey = reader.getStringField(3579);
            if (ownerListKey != null) {
                entry = (PageEntry) repository.pageEntries.get(ownerListKey);
            }
            String sponsorName = reader.getStringObject(171260575);
            String headerLabel = reader.getStringObject(-494081698);
            String sponsorIcon = reader.getStringObject(1715302184);
            // Without a cached entry, one is only built when the content has a non-empty value
            if (entry == null) {
                if (sponsorId2_isNonEmpty(sponsorName)) {
                    entry = PageEntry.create(headerLabel, sponsorIcon);
                }
            }
        }

        // With no entry, font and placeholder are set to null, clearing any earlier values.
        font = entry != null ? entry.label : null;
        payload.font = font;
        placeholder = entry != null ? entry.iconUrl : null;
        payload.placeholder = placeholder;
    }

    private static boolean sponsorId2_isNonEmpty(String s) {
        return s != null && s.length() != 0;
    }
}
