/*
 * Builds, inside composition, the immutable list of rows for a moderation picker about one user,
 * reading the current account from SessionLocal and strings and icons through the composer. The
 * eleven flags and the role key choose the rows. An empty-state flag yields a single row.
 * Otherwise, optional add, role-specific or role-toggle rows come first, then an optional limit
 * row, and the block and flag-icon rows always close the list. Each optional branch opens a
 * replace group even when it adds nothing, so the group structure stays stable whichever rows are
 * chosen.
 */
package app.ui;

import com.dalnera.barcelona.R;

import java.util.AbstractCollection;

public final class ModerationOptionsComposable extends LambdaBase implements SuspendFunction2 {
    public final boolean showRoles;
    public final boolean roleSelected;
    public final boolean isBlocked;
    public final boolean isLimited;
    public final boolean useRoleKey;
    public final boolean speakerEnabled;
    public final boolean spectatorEnabled;
    public final boolean showDetails;
    public final boolean showAddRow;
    public final boolean showEmptyState;
    public final String roleKey;

    /**
     * roleKey comes first, then the ten booleans in field order from showRoles through
     * showEmptyState.
     */
    public ModerationOptionsComposable(String str, boolean z, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6, boolean z7, boolean z8, boolean z9, boolean z10) {
        super(2);
        this.showRoles = z;
        this.roleSelected = z2;
        this.isBlocked = z3;
        this.isLimited = z4;
        this.useRoleKey = z5;
        this.speakerEnabled = z6;
        this.spectatorEnabled = z7;
        this.showDetails = z8;
        this.showAddRow = z9;
        this.showEmptyState = z10;
        this.roleKey = str;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        UiComposer composer = CollectionUtils4.getComposer(p0, p1);
        // Tracing begins only when this guard on the composer is true; the matching end calls sit
        // at the bottom of the method.
        if (ImageUrlFactory.changed(composer, 1008600388)) {
            ComposerTracing.traceBegin(-183762333);
        }
        boolean z = this.showRoles;
        boolean z2 = this.roleSelected;
        boolean z3 = this.isBlocked;
        boolean z4 = this.isLimited;
        boolean z5 = this.useRoleKey;
        boolean z6 = this.speakerEnabled;
        boolean z7 = this.spectatorEnabled;
        boolean z8 = this.showDetails;
        boolean z9 = this.showAddRow;
        boolean z10 = this.showEmptyState;
        String str = this.roleKey;
        if (ImageUrlFactory.changed(composer, 551520320)) {
            ComposerTracing.traceBegin(-312768295);
        }
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        // The account is read once per call and is used only for the feature check before the
        // limit row.
        AccountInfo account = (AccountInfo) CompositionLocalConsumer.consume(SessionLocal.INSTANCE, composerImpl);
        // Rows are added in display order and copied into an immutable list at the end of
        // whichever branch runs.
        AbstractCollection newCollection = CollectionUtils4.newCollection();
        SubListableList copyOf;
        // Empty state short-circuits everything else. The list holds only the user-x row, and even
        // the block and flag-icon rows are left out.
        if (z10) {
            composer.startReplaceGroup(2092509874);
            String string = StringResources3.getString(composer, 2131970035);
            Painter3 painterFor = PainterResources.painterFor(composer, R.drawable.threads_icons_cotton_user_x_outline_24);
            PickerRowBuilder.addRow(painterFor, string, newCollection, 10);
            copyOf = ImmutableListFactory.copyOf(newCollection);
            if (ComposerTracing.traceEnabled(composerImpl, false)) {
                ComposerTracing.traceEnd(646178645);
            }
        } else {
            composer.startReplaceGroup(2093017282);
            // An empty group is opened and closed here so this branch has a group in the same
            // place where the empty-state branch has its own.
            UiComposerImpl.endGroup(composerImpl, false);
            // The add row is a PickerSection of type 9 with no icon, and it is placed first when
            // present.
            if (z9) {
                composer.startReplaceGroup(2093047507);
                String string2 = StringResources3.getString(composer, 2131969948);
                newCollection.add(new PickerSection(Modifier3.Companion, null, null, null, string2, null, null, null, null, 9, true, false, false, true, false, false));
            } else {
                composer.startReplaceGroup(2093430946);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            // Role-key rows take precedence over the role toggle: when useRoleKey is set,
            // showRoles and roleSelected are ignored.
            if (z5) {
                composer.startReplaceGroup(2093575809);
                // Options that depend on the role key
                roleOptions:
                {
                    if (str != null) {
                        // Matches the key by hashCode first and then by equals, the same shape as
                        // a switch on a String. A different string that happens to share a hash
                        // still fails the equals check and falls to the unknown-key group.
                        int hashCode = str.hashCode();
                        if (hashCode != -1392525303) {
                            if (hashCode != 140931631) {
                                if (hashCode != 1878435449 || !str.equals("PUBLIC_SPECTATOR")) {
                                    // An unknown key opens one empty group and jumps out of
                                    // roleOptions; a null key does the same below. Every path
                                    // leaves exactly two groups open, closed after the labelled
                                    // block and after the role branches, so any new case must keep
                                    // that count.
                                    composer.startReplaceGroup(2097297762);
                                    break roleOptions;
                                }
                                composer.startReplaceGroup(2094835897);
                                // Spectator: adds the details row (id 8, shield icon) when
                                // showDetails is set, then section type 6 when spectatorEnabled is
                                // set.
                                if (z8) {
                                    composer.startReplaceGroup(2094844825);
                                    String detailsLabel = StringResources3.getString(composer, 2131969743);
                                    PickerRowBuilder.addRow(PainterResources.painterForOptions(composer, R.drawable.threads_icons_cotton_user_shield_outline_24, 0, false), detailsLabel, newCollection, 8);
                                } else {
                                    composer.startReplaceGroup(2095407010);
                                }
                                UiComposerImpl.endGroup(composerImpl, false);
                                if (z7) {
                                    composer.startReplaceGroup(2095458377);
                                    String sectionLabel = StringResources3.getString(composer, 2131954676);
                                    Painter3 sectionPainter = PainterResources.painterForOptions(composer, R.drawable.threads_icons_cotton_user_outline_24, 0, false);
                                    newCollection.add(new PickerSection(Modifier3.Companion, null, sectionPainter, null, sectionLabel, null, null, null, null, 6, true, false, false, true, false, false));
                                } else {
                                    composer.startReplaceGroup(2096035938);
                                }
                            } else {
                                if (!str.equals("CHAT_HOST")) {
                                    composer.startReplaceGroup(2097297762);
                                    break roleOptions;
                                }
                                composer.startReplaceGroup(2096114585);
                                // Host: sections 6 and 7 appear together, and only when
                                // showDetails is set. The speaker and spectator flags are not read
                                // here.
                                if (z8) {
                                    composer.startReplaceGroup(2096143167);
                                    String string3 = StringResources3.getString(composer, 2131954676);
                                    Painter3 painterForOptions = PainterResources.painterForOptions(composer, R.drawable.threads_icons_cotton_user_outline_24, 0, false);
                                    newCollection.add(new PickerSection(Modifier3.Companion, null, painterForOptions, null, string3, null, null, null, null, 6, true, false, false, true, false, false));
                                    String string4 = StringResources3.getString(composer, 2131954677);
                                    Painter3 painterForOptions2 = PainterResources.painterForOptions(composer, R.drawable.threads_icons_cotton_user_outline_24, 0, false);
                                    newCollection.add(new PickerSection(Modifier3.Companion, null, painterForOptions2, null, string4, null, null, null, null, 7, true, false, false, true, false, false));
                                } else {
                                    composer.startReplaceGroup(2097283874);
                                }
                            }
                        } else {
                            if (!str.equals("PUBLIC_SPEAKER")) {
                                composer.startReplaceGroup(2097297762);
                                break roleOptions;
                            }
                            composer.startReplaceGroup(2093555039);
                            // Speaker mirrors the spectator case, using speakerEnabled and section
                            // type 7.
                            if (z8) {
                                composer.startReplaceGroup(2093564153);
                                String detailsLabel = StringResources3.getString(composer, 2131969743);
                                PickerRowBuilder.addRow(PainterResources.painterForOptions(composer, R.drawable.threads_icons_cotton_user_shield_outline_24, 0, false), detailsLabel, newCollection, 8);
                            } else {
                                composer.startReplaceGroup(2094126338);
                            }
                            UiComposerImpl.endGroup(composerImpl, false);
                            if (z6) {
                                composer.startReplaceGroup(2094175597);
                                String sectionLabel = StringResources3.getString(composer, 2131954677);
                                Painter3 sectionPainter = PainterResources.painterForOptions(composer, R.drawable.threads_icons_cotton_user_outline_24, 0, false);
                                newCollection.add(new PickerSection(Modifier3.Companion, null, sectionPainter, null, sectionLabel, null, null, null, null, 7, true, false, false, true, false, false));
                            } else {
                                composer.startReplaceGroup(2094749314);
                            }
                        }
                        UiComposerImpl.endGroup(composerImpl, false);
                    } else {
                        composer.startReplaceGroup(2097297762);
                    }
                }
                UiComposerImpl.endGroup(composerImpl, false);
            } else if (z) {
                composer.startReplaceGroup(2097376595);
                int sectionType;
                int labelRes;
                if (z2) {
                    composer.startReplaceGroup(2097375696);
                    sectionType = 1;
                    labelRes = 2131970139;
                } else {
                    composer.startReplaceGroup(2097875540);
                    sectionType = 0;
                    labelRes = 2131970045;
                }
                String string4 = StringResources3.getString(composer, labelRes);
                Painter3 painterForOptions = PainterResources.painterForOptions(composer, R.drawable.threads_icons_cotton_user_shield_outline_24, 0, false);
                newCollection.add(new PickerSection(Modifier3.Companion, null, painterForOptions, null, string4, null, null, null, null, sectionType, true, false, false, true, false, false));
                UiComposerImpl.endGroup(composerImpl, false);
                String string5 = StringResources3.getString(composer, 2131970140);
                Painter3 painterFor = PainterResources.painterFor(composer, R.drawable.threads_icons_cotton_user_x_outline_24);
                newCollection.add(new PickerSection(Modifier3.Companion, null, painterFor, null, string5, null, null, null, null, 2, true, true, false, true, false, false));
            } else {
                composer.startReplaceGroup(2098836354);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            // The limit row needs the user not to be blocked and the account's feature value to be
            // enabled for the given key. Its label switches on isLimited.
            if (!z3 && CollectionUtils4.isEnabledFor(CollectionUtils4.getFlagValue(account, false), 36324857704697017L)) {
                composer.startReplaceGroup(2098932330);
                String string5 = StringResources3.getString(composer, z4 ? 2131970217 : 2131970151);
                Painter3 painterFor2 = PainterResources.painterFor(composer, R.drawable.threads_icons_cotton_user_disabled_outline_24);
                PickerRowBuilder.addRow(painterFor2, string5, newCollection, 4);
            } else {
                composer.startReplaceGroup(2099508930);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            // Block row, type 3: both label and icon flip to the unblock pair when isBlocked is
            // true.
            String string6 = StringResources3.getString(composer, z3 ? 2131970209 : 2131969695);
            Painter3 painterFor3 = PainterResources.painterFor(composer, z3 ? R.drawable.threads_icons_cotton_circle_unblock_outline_24 : R.drawable.threads_icons_cotton_circle_block_outline_24);
            newCollection.add(new PickerSection(Modifier3.Companion, null, painterFor3, null, string6, null, null, null, null, 3, true, false, true, true, false, false));
            // The flag-icon section, type 5, is always last in the non-empty list.
            String string7 = StringResources3.getString(composer, 2131970143);
            Painter3 painterFor4 = PainterResources.painterFor(composer, R.drawable.threads_icons_cotton_flag_outline_24);
            newCollection.add(new PickerSection(Modifier3.Companion, null, painterFor4, null, string7, null, null, null, null, 5, true, false, true, true, false, false));
            // Example: showAddRow and useRoleKey true, roleKey "CHAT_HOST", showDetails true and
            // isBlocked true give add section 9, sections 6 and 7, unblock section 3, then flag
            // section 5. The limit row is skipped because the user is blocked.
            copyOf = ImmutableListFactory.copyOf(newCollection);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-859990687);
            }
        }
        if (ComposerTracing.traceEnabled(composerImpl, false)) {
            ComposerTracing.traceEnd(1725877950);
        }
        // Both branches reach here, and copyOf is assigned in each, so the returned list is never
        // unset.
        UiComposerImpl.endGroup(composerImpl, false);
        return copyOf;
    }
}
