/*
 * Holds the displayable state of one browser task section (task identity, version and timestamps,
 * titles, status, site, step, queue and capacity flags, control owner, expiry and follow-up card)
 * as public mutable fields. It also implements the descriptor contract with a fixed path and all
 * four flags false. equals, hashCode and toString walk the same fields in the same order. A field
 * added to one of them must be added to the other two, so equal objects keep hashing alike and
 * printing fully.
 */
package app.ui;

import java.util.List;

public final class BrowserTaskSectionContent implements ResourceDescriptor {
    public int stepCount;
    public int version;
    public long updatedAtMs;
    public SettingsRecord currentStep;
    public ThumbnailRecord openLink;
    public TransferLocation currentSite;
    /**
     * The boxed Boolean, Integer and Long fields allow null as a value distinct from false or
     * zero, and toString prints such a field as null.
     */
    public Boolean capacityBlocked;
    public Boolean previewAvailable;
    public Integer queuePosition;
    /**
     * state holds a status code. hashCode and toString turn it into text through
     * StatusStrings.describeStatus, and toString prints the literal null instead of calling it
     * when state is null.
     */
    public Integer state;
    public Long parkedExpiresAtMs;
    public String activityTitle;
    public String browserTaskId;
    public String controlOwner;
    public String taskName;
    public String statusLabel;
    public String successorCardId;
    public String terminalReason;
    public String title;
    public List items;

    /**
     * Every instance reports the same path, fetched from the string constants table at a fixed
     * index, so the path cannot tell two sections apart.
     */
    @Override
    public final String getPath() {
        return StringConstants.lookupString(47);
    }

    /**
     * This override and the isPinned, isHidden and isExternal overrides below all return false for
     * every instance, whatever the field values are.
     */
    @Override
    public final boolean isVisible() {
        return false;
    }

    @Override
    public final boolean isPinned() {
        return false;
    }

    @Override
    public final boolean isHidden() {
        return false;
    }

    @Override
    public final boolean isExternal() {
        return false;
    }

    /**
     * Identical references return true at once, and an object of another type returns false.
     * Otherwise every listed field must match, with int and long fields compared by == and the
     * rest through Preconditions.areEqual, and the first mismatch makes the result false.
     */
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BrowserTaskSectionContent) {
                BrowserTaskSectionContent section = (BrowserTaskSectionContent) other;
                // state values are shared instances, so they are compared by reference
                if (Preconditions.areEqual(this.browserTaskId, section.browserTaskId)
                        && Preconditions.areEqual(this.taskName, section.taskName)
                        && this.version == section.version
                        && this.updatedAtMs == section.updatedAtMs
                        && Preconditions.areEqual(this.title, section.title)
                        && Preconditions.areEqual(this.activityTitle, section.activityTitle)
                        && this.state == section.state
                        && Preconditions.areEqual(this.statusLabel, section.statusLabel)
                        && Preconditions.areEqual(this.currentSite, section.currentSite)
                        && this.stepCount == section.stepCount
                        && Preconditions.areEqual(this.currentStep, section.currentStep)
                        && Preconditions.areEqual(this.previewAvailable, section.previewAvailable)
                        && Preconditions.areEqual(this.queuePosition, section.queuePosition)
                        && Preconditions.areEqual(this.capacityBlocked, section.capacityBlocked)
                        && Preconditions.areEqual(this.controlOwner, section.controlOwner)
                        && Preconditions.areEqual(this.parkedExpiresAtMs, section.parkedExpiresAtMs)
                        && Preconditions.areEqual(this.terminalReason, section.terminalReason)
                        && Preconditions.areEqual(this.successorCardId, section.successorCardId)
                        && Preconditions.areEqual(this.openLink, section.openLink)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Seeds the hash with browserTaskId, then folds each later field into the running value in the
     * same order equals uses, mostly as h * 31 + fieldHash. For example, if the running value
     * before stepCount is 10 and stepCount is 3, that step gives 10 * 31 + 3 = 313.
     */
    @Override
    public final int hashCode() {
        int i = ComposerUtils.hashOrZero(this.browserTaskId);
        int i1 = (ChangeTracker.combineHashWith(this.taskName, i) + this.version) * 31;
        int i2 = ChangeTracker.combineLong(this.updatedAtMs, i1);
        int i3 = (ChangeTracker.combineHashWith(this.title, i2)
                + ChangeTracker.nullableHash(this.activityTitle)) * 31;
        // state is passed both as the boxed value and as its describeStatus text to
        // ParcelNumberReader.combineHash, which folds them into i3.
        Integer integer = this.state;
        return (((((((((((ParcelNumberReader.combineHash(integer,
                StatusStrings.describeStatus(integer), i3)
                + ChangeTracker.nullableHash(this.statusLabel)) * 31
                + ChangeTracker.hashOfRef(this.currentSite)) * 31 + this.stepCount) * 31
                + ChangeTracker.hashOfRef(this.currentStep)) * 31
                + ChangeTracker.hashOfRef(this.previewAvailable)) * 31
                + ChangeTracker.hashOfRef(this.queuePosition)) * 31
                + ChangeTracker.hashOfRef(this.capacityBlocked)) * 31
                + ChangeTracker.nullableHash(this.controlOwner)) * 31
                + ChangeTracker.hashOfRef(this.parkedExpiresAtMs)) * 31
                + ChangeTracker.nullableHash(this.terminalReason)) * 31
                + ChangeTracker.nullableHash(this.successorCardId)) * 31
                + ChangeTracker.hashOfRefAlt(this.openLink);
    }

    @Override
    public final String toString() {
        // Copies every field into a local first, then builds one chain of appends. openLink is
        // added last through ChangeTracker.appendWithLabel with its ", openLink=" label, and that
        // call's String result is what toString returns.
        String browserTaskIdValue = this.browserTaskId;
        String taskNameValue = this.taskName;
        int versionValue = this.version;
        long updatedAtMsValue = this.updatedAtMs;
        String titleValue = this.title;
        String activityTitleValue = this.activityTitle;
        Integer integer = this.state;
        String statusLabelValue = this.statusLabel;
        TransferLocation currentSiteValue = this.currentSite;
        int stepCountValue = this.stepCount;
        SettingsRecord currentStepValue = this.currentStep;
        Boolean previewAvailableValue = this.previewAvailable;
        Integer queuePositionValue = this.queuePosition;
        Boolean capacityBlockedValue = this.capacityBlocked;
        String controlOwnerValue = this.controlOwner;
        Long parkedExpiresAtMsValue = this.parkedExpiresAtMs;
        String terminalReasonValue = this.terminalReason;
        String successorCardIdValue = this.successorCardId;
        // The labels placed before taskName and before currentStep come from StringPool and
        // StringTable rather than from literals. When reordering the appends, keep each of those
        // lookups directly before its own value.
        return ChangeTracker.appendWithLabel(this.openLink, ", openLink=",
                ComposerUtils.newStringBuilder("BrowserTaskSectionContent(browserTaskId=", browserTaskIdValue)
                        .append(StringPool.getString(2)).append(taskNameValue)
                        .append(", version=").append(versionValue)
                        .append(", updatedAtMs=").append(updatedAtMsValue)
                        .append(", title=").append(titleValue)
                        .append(", activityTitle=").append(activityTitleValue)
                        .append(", state=").append(integer != null
                                ? StatusStrings.describeStatus(integer)
                                : "null")
                        .append(", statusLabel=").append(statusLabelValue)
                        .append(", currentSite=").append(currentSiteValue)
                        .append(", stepCount=").append(stepCountValue)
                        .append(StringTable.getString(1577)).append(currentStepValue)
                        .append(", previewAvailable=").append(previewAvailableValue)
                        .append(", queuePosition=").append(queuePositionValue)
                        .append(", capacityBlocked=").append(capacityBlockedValue)
                        .append(", controlOwner=").append(controlOwnerValue)
                        .append(", parkedExpiresAtMs=").append(parkedExpiresAtMsValue)
                        .append(", terminalReason=").append(terminalReasonValue)
                        .append(", successorCardId=").append(successorCardIdValue));
    }
}
