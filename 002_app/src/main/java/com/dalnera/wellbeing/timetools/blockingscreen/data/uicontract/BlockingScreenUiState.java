/*
 * Bundles what a blocking screen renders: the mode, title and body text, an optional footer, an
 * icon resource id, three display flags and optional daily-limit text arguments. Mode, title and
 * body are checked non-null at construction, while textArgs and footer may be null and are
 * compared and hashed null-aware. writeToParcel lays out the fields in a fixed order that a reader
 * must mirror, writing each BlockingScreenText's fields inline rather than as a separate
 * Parcelable.
 */
package com.dalnera.wellbeing.timetools.blockingscreen.data.uicontract;

import X.BlockingMode;
import X.ConfigUtils;
import X.CoroutineUtils;
import X.ParcelCreator;
import X.Preconditions;
import X.TimeUtils;

import android.os.Parcel;
import android.os.Parcelable;

public final class BlockingScreenUiState implements Parcelable {
    public final BlockingScreenText body;
    public final boolean dismissible;
    public final BlockingScreenText footer;
    public final int iconResId;
    public final BlockingMode mode;
    public final boolean showSettings;
    public final boolean showTimer;
    public final BlockingScreenText title;
    public final DailyLimitBlockingTextArgs textArgs;

    public static final Parcelable.Creator CREATOR = new ParcelCreator(65);

    /**
     * The three text blocks arrive in the order title, body, footer, followed by the text args,
     * the icon id and the flags showTimer, showSettings, dismissible. Only mode, title and body
     * are checked, so footer and textArgs may be null.
     */
    public BlockingScreenUiState(BlockingMode mode, BlockingScreenText blockingScreenText, BlockingScreenText blockingScreenText2, BlockingScreenText blockingScreenText3, DailyLimitBlockingTextArgs dailyLimitBlockingTextArgs, int i, boolean z, boolean z2, boolean z3) {
        CoroutineUtils.requireAllNonNull(mode, blockingScreenText, blockingScreenText2);
        this.mode = mode;
        this.title = blockingScreenText;
        this.body = blockingScreenText2;
        this.iconResId = i;
        this.showTimer = z;
        this.showSettings = z2;
        this.dismissible = z3;
        this.textArgs = dailyLimitBlockingTextArgs;
        this.footer = blockingScreenText3;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof BlockingScreenUiState) && this.mode == ((BlockingScreenUiState) obj).mode && this.title.equals(((BlockingScreenUiState) obj).title) && this.body.equals(((BlockingScreenUiState) obj).body) && this.iconResId == ((BlockingScreenUiState) obj).iconResId && this.showTimer == ((BlockingScreenUiState) obj).showTimer && this.showSettings == ((BlockingScreenUiState) obj).showSettings && this.dismissible == ((BlockingScreenUiState) obj).dismissible && Preconditions.areEqual(this.textArgs, ((BlockingScreenUiState) obj).textArgs) && Preconditions.areEqual(this.footer, ((BlockingScreenUiState) obj).footer);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is built inside out: mode, then title and body accumulated, plus iconResId,
        // then the three flags combined in the order showTimer, showSettings, dismissible. Next
        // come textArgs via TimeUtils.nullableHash and finally the footer, which adds 0 when null.
        int result = this.mode.hashCode() * 31;
        int result2 = (TimeUtils.combineHash(this.dismissible
                        , TimeUtils.combineHash(this.showSettings
                                , TimeUtils.combineHash(this.showTimer
                                        , (CoroutineUtils.accumulateHash(this.body, CoroutineUtils.accumulateHash(
                                                this.title, result))
                                                + this.iconResId) * 31)))
                + TimeUtils.nullableHash(this.textArgs)) * 31;
        BlockingScreenText blockingScreenText = this.footer;
        int result4 = result2 + (blockingScreenText != null ? blockingScreenText.hashCode() : 0);
        return result4;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Preconditions.checkParcel(out, 0);
        ConfigUtils.writeParcelable(out, this.mode);
        // Title and body write their int and list straight into this Parcel with no presence
        // marker, which relies on both being non-null.
        this.title.writeToParcel(out, flags);
        this.body.writeToParcel(out , flags);
        out.writeInt(this.iconResId);
        out.writeInt(this.showTimer ? 1 : 0);
        out.writeInt(this.showSettings ? 1 : 0);
        out.writeInt(this.dismissible ? 1 : 0);
        // Parcel.writeParcelable also records the concrete class, so the reader can rebuild
        // whichever DailyLimitBlockingTextArgs variant was stored; a null textArgs is written as
        // null.
        out.writeParcelable(this.textArgs
                , flags);
        BlockingScreenText blockingScreenText = this.footer;
        // The footer is optional: a 0 int marks absence, otherwise a 1 int is followed by the
        // footer's inline fields.
        if (blockingScreenText == null) {
            out.writeInt(0);
        }
        else {
            out.writeInt(1);
            blockingScreenText.writeToParcel(out
                    , flags);
        }
    }
}
