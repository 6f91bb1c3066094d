/*
 * Maps a user-info block into a poll slide section. It follows content, info, profile and user
 * info in turn, returning null if any of them is missing. It then derives name parts, two flag
 * values, poll options and option metadata, and wraps the section in a BlockResult with no
 * position data.
 */
package app.ui;

import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.List;

import redex.$StoreFenceHelper;

public final class UserInfoMapper implements Resolver3 {
    public UserInfoMapper() {}

    @Override
    public final BlockResult resolve(BlockInput input) {
        NullChecks.requireNonNull(input);
        BlockContent content = input.content;
        if (!(content instanceof UserInfoContent)) {
            return null;
        }
        UserInfoSource info = ((UserInfoContent)content).info;
        if (info == null) {
            return null;
        }
        ProfileHolder profile = info.getProfile();
        if (profile == null) {
            return null;
        }
        UserInfo ui = profile.getInfo().getUserInfo();
        if (ui == null) {
            return null;
        }

        // The name parts stay null when the user has no name holder.
        NameParts nameParts = null;
        NameHolder nameHolder = ui.getName();
        if (nameHolder != null) {
            String first = nameHolder.getFirstName();
            String last = nameHolder.getLastName();
            NullChecks.requireNonNull(first);
            NullChecks.requireNonNullValue(last);
            nameParts = new NameParts();
            nameParts.firstName = first;
            nameParts.lastName = last;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        }

        int typeOrdinal = ComposeHelpers.enumOrdinalOrMinusOne(ui.getType());
        // Only type ordinal 1 yields SOME, and any other result yields NONE.
        Integer enabledKind = typeOrdinal == 1 ? Constants2.SOME : Constants2.NONE;
        AccessLevel access = ui.getAccessLevel();
        // Access ordinal 2 maps to NONE, while a missing access level or any other ordinal maps to
        // SOME.
        Integer isPrivate = (access != null && access.ordinal() == 2) ? Constants2.NONE : Constants2.SOME;

        String displayName = ui.getDisplayName();
        String bio = ui.getBio();
        String avatar = ui.getAvatarUrl();
        AbstractCollection<RawEntry> rawEntries = ui.getEntries();
        List<PollOption> options = ListFactory2.newArrayList(rawEntries);
        // Each raw entry becomes one option in iteration order, taking its data's label, value and
        // rank. Two entries give two options.
        for (RawEntry e : rawEntries) {
            EntryData d = e.getData();
            String label = d.getLabel();
            String value = d.getValue();
            int score = d.getRank();
            options.add(new PollOption(label, value, score));
        }

        int total = ui.getTotal();
        // The badge is null rather than zero when the user has no badge count.
        Integer badge = ui.hasBadgeCount() ? Integer.valueOf(ui.getBadgeCount()) : null;
        ImmutableList<RawEntry> immutableEntries = ui.getOptions();
        // The option copy stays null when options are absent, while the empty flag is true for
        // both absent and empty options.
        List<RawEntry> copyOpts = null;
        if (immutableEntries != null) {
            copyOpts = ListUtils4.copyOf(immutableEntries);
        }
        AbstractCollection<RawEntry> entriesCol = ui.getOptions();
        boolean empty = true;
        if (entriesCol != null) {
            empty = entriesCol.isEmpty();
        }

        BcnSlideMessagePollSectionContent slide = new BcnSlideMessagePollSectionContent(
                badge, enabledKind, isPrivate,
                displayName, bio, avatar,
                options, copyOpts, nameParts,
                total, empty);
        return new BlockResult(null, null, null, null, slide);
    }

    public UserInfoMapper(int i) {}
}
