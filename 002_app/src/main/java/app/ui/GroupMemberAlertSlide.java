/*
 * Shows a block-or-restrict alert for group members. The title is a plural chosen by isBlock and
 * memberCount, and the message joins a names line with a detail line. The buttons depend on
 * singleAction and alternateText. Seven inputs are compared with the previous composition and
 * folded into dirty, singleAction may fall back to its default, and the body is skipped when
 * nothing changed. A GroupAlertRestarter holding the caller's changed and defaults flags lets the
 * composer rerun the call.
 */
package app.ui;

import com.dalnera.barcelona.R;

import kotlin.jvm.functions.Function0;

public abstract class GroupMemberAlertSlide {
    public static final void showGroupMemberAlert(UiComposer composer, Function0 onSecondary, Function0 onDismiss, NameList names, int memberCount, int changed, int defaults,
            boolean alternateText, boolean isBlock, boolean singleAction) {
        // names and onSecondary must be non-null; onDismiss is not checked here.
        Checks.checkValueNotNull(names);
        Checks.checkArgumentNotNull(onSecondary);
        composer.startRestartGroup(-856753670);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeSlots.changedFirstBoolean(composer, alternateText) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeSlots.changedSecondInt(composer, memberCount);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeChanges.changedThirdObject(composer, names);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeSlots.changedFourthBoolean(composer, isBlock);
        }
        // Bit 0x10 of defaults means singleAction was not passed.
        int singleActionDefault = defaults & 0x10;
        if (singleActionDefault != 0) {
            // When the default is in use, the caller's singleAction is not compared; its slot is
            // marked with 0x6000 instead.
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ComposeSlots.changedFifthBoolean(composer, singleAction);
        }
        if ((0x30000 & changed) == 0) {
            dirty |= ComposeChanges.changedSixthInstance(composer, onSecondary);
        }
        if ((0x180000 & changed) == 0) {
            dirty |= ComposeChanges.changedSeventhInstance(composer, onDismiss);
        }
        // The body runs when shouldExecute allows it, given whether dirty masked with 0x92493
        // differs from 599186; otherwise the composer skips to the group end.
        if (CommonUtils.shouldExecute(composer, dirty, CommonUtils.notEqual(0x92493 & dirty, 599186))) {
            // The default is resolved only after the skip decision, so when the body runs the
            // restart block below receives the resolved value.
            singleAction = ComposeSupport.resolveDefault(singleActionDefault, singleAction);
            if (ComposeTrace.isTracing()) {
                ComposeTrace.beginSection(-1056672731);
            }
            String title = ComposeUtils3.getQuantityString(composer, memberCount,
                    isBlock ? R.plurals.slide_block_group_member_alert_title
                    : R.plurals.slide_restrict_group_member_alert_title);
            if (ComposeTrace.isTracing()) {
                ComposeTrace.beginSection(54043436);
            }
            int size = names.size();
            String namesText;
            GroupScope group;
            // Picks the names line by list size: one name, two names, or, for three or more, the
            // first two plus a remainder computed from memberCount rather than names.size(). For
            // example, three names with memberCount 5 give the arguments (first, second, 3). An
            // empty list yields an empty string and an empty group.
            if (size != 0) {
                int namesRes;
                Object[] formatArgs;
                if (size != 1) {
                    if (size != 2) {
                        composer.startGroup(-954450613);
                        namesRes = 2131969703;
                        formatArgs = new Object[]{names.get(0), names.get(1), memberCount - 2};
                    } else {
                        composer.startGroup(-954458289);
                        namesRes = 2131969705;
                        formatArgs = new Object[]{names.get(0), names.get(1)};
                    }
                } else {
                    composer.startGroup(-954465035);
                    namesRes = 2131969704;
                    formatArgs = new Object[]{names.get(0)};
                }
                namesText = StringResources.getFormattedString(composer, formatArgs, namesRes);
                group = ComposeSupport.endGroup(composer, false);
            } else {
                group = GroupMarkers.emptyGroup(composer, 476329257, false);
                namesText = "";
            }
            if (ComposeTrace.isTracing()) {
                ComposeTrace.endSection(283596744);
            }
            if (ComposeTrace.isTracing()) {
                ComposeTrace.beginSection(1001402992);
            }
            int detailRes;
            // singleAction takes precedence over alternateText when both are true.
            if (singleAction) {
                composer.startGroup(1162180590);
                detailRes = 2131969701;
            } else if (alternateText) {
                composer.startGroup(1162372759);
                detailRes = 2131969700;
            } else {
                composer.startGroup(1162542608);
                detailRes = 2131969699;
            }
            String detail = StringResources.getString(composer, detailRes);
            // Closes the detail group, and ends the trace section only when the call reports that
            // tracing is on.
            if (ComposeTrace.closeGroupAndCheckTracing(group, false)) {
                ComposeTrace.endSection(-815695499);
            }
            String message = Strings.join(namesText, " ", detail);
            String confirmLabel = StringResources.getString(composer, singleAction ? 2131967175 : 2131969702);
            Integer confirmStyle = ButtonTypes.DESTRUCTIVE;
            DialogButtonConfig secondaryButton = null;
            DialogButtonConfig confirmButton = new DialogButtonConfig(confirmStyle, confirmLabel, 60, false);
            DialogButtonConfig cancelButton;
            // In both branches each startGroup is closed by GroupScope.close right after it, so
            // both paths open and close the same number of groups. With singleAction, the
            // secondary and cancel buttons stay null and only the confirm button is passed on.
            if (singleAction) {
                composer.startGroup(1443427050);
                GroupScope.close(group, false);
                composer.startGroup(1444155178);
                GroupScope.close(group, false);
                cancelButton = null;
            } else {
                composer.startGroup(1443481765);
                // The secondary label depends on alternateText, and this button is the one wired
                // to onSecondary.
                String secondaryLabel = StringResources.getString(composer, alternateText ? 2131969697 : 2131969698);
                Integer secondaryStyle = ButtonTypes.SECONDARY;
                singleAction = false;
                secondaryButton = new DialogButtonConfig(secondaryStyle, secondaryLabel, null, onSecondary, true, false);
                GroupScope.close(group, false);
                composer.startGroup(1444197276);
                cancelButton = ComposeUtils3.getStringButtonLabel(composer, 2131969712);
                GroupScope.close(group, false);
            }
            // dirty >> 18 & 0xe moves onDismiss's flags from bits 0x180000 down into the
            // renderer's first slot; for example, 0x100000 becomes 4.
            ConfirmDialogRenderer.renderThreeButtonDialog(composer, confirmButton, secondaryButton, cancelButton, title, message, onDismiss, dirty >> 18 & 0xe);
            if (ComposeTrace.isTracing()) {
                ComposeTrace.endSection(1589247441);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restarter gets the caller's changed and defaults rather than dirty, so a rerun
            // repeats the same change analysis.
            endRestartGroup.updateBlock = new GroupAlertRestarter(onDismiss, onSecondary, names, memberCount, changed, defaults, 1, alternateText, singleAction, isBlock);
        }
    }
}
