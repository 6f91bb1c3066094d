/*
 * Handles reply events for two unrelated callers, chosen by tag. A non-zero tag configures the
 * teaser mute switch row inside a view, based on the account's fan club data. Tag zero syncs a
 * series page's notification flag from the response data and schedules a refresh when the flag
 * changes. The constructor stores its second object argument as primary and its first as
 * secondary, and each branch casts them to the types it expects.
 */
package app.ui;

import android.view.View;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.api.schemas.FanClubInfoDict;
import com.dalnera.barcelona.R;
import com.dalnera.igds.components.textcell.IgdsListCell;
import com.dalnera.shortdrama.seriespage.ShortDramaSeriesPageFragment;

public final class CellOrSeriesCallback implements ReplyListener {
    public final int tag;

    public final Object primary;

    public final Object secondary;

    public CellOrSeriesCallback(final int tag, final Object o, final Object o2) {
        this.tag = tag;
        this.primary = o2;
        this.secondary = o;
    }

    /**
     * Thread events are ignored; only reply events do work here.
     */
    @Override
    public final void onThreadEvent(final ApiResponse apiResponse) {
    }

    @Override
    public final void onReplyEvent(final LinkedAccount linkedAccount) {
        final int tag = this.tag;
        final Object secondary = this.secondary;
        final Object primary = this.primary;

        if (tag != 0) {
            Preconditions.checkIndex(linkedAccount, 0);

            // The account is stored on the controller before the listener is created, so the
            // toggle listener built below works on the same controller state.
            final TeaserMuteController controller = (TeaserMuteController) primary;
            controller.account = linkedAccount;

            final IgdsListCell cell = (IgdsListCell) ((View) secondary).requireViewById(R.id.stories_teaser_mute_setting_row);
            final LinkedAccount account = controller.account;

            if (account != null) {
                final FanClubInfoDict dict = account.user.fanClubInfo;
                // The row is shown only when the user has fan club info with teaser info. Every
                // other case, including a null account, hides it.
                if (dict != null && dict.getTeaserInfo() != null) {
                    boolean checked = false;
                    ViewUtils4.showView(cell, 0, -518299125);
                    cell.setPrimaryText(2131973474);
                    cell.setTextCellType(TextCellType.TYPE_SWITCH);
                    final LinkedAccount account2 = controller.account;

                    if (account2 != null) {
                        final Boolean b = account2.user.storiesTeaserMuted;

                        // A null muted flag leaves the switch off.
                        if (b != null) {
                            checked = b;
                        }
                    }

                    cell.setChecked(checked);
                    cell.setOnToggleListener(new CellToggleListener(3, cell, controller));
                    return;
                }
            }

            ViewUtils4.hideView(cell, 1062405845);

            return;
        } else {
            Preconditions.requireNonNull(linkedAccount);

            final GraphQLData data = linkedAccount.getGraphQLData(-1909628143, "ig4a-instagram-schema");
            final ShortDramaSeriesPageFragment variable = (ShortDramaSeriesPageFragment) primary;
            final String seriesId = variable.seriesId;

            final SeriesKey target = (SeriesKey) secondary;

            // Events for a different series are dropped.
            if (!Preconditions.areEqual(seriesId, target.seriesId)) {
                return;
            }

            final boolean flag = MapUtils.getBoolean(data, 1565553213);

            // Only a changed value is stored and redrawn. The refresh is posted to the root view
            // so it runs on the UI thread. It is skipped while the view is null, although the flag
            // is still updated.
            if (variable.notificationsEnabled != flag) {
                variable.notificationsEnabled = flag;
                final View view = variable.rootView;
                if (view != null) {
                    view.post(new SeriesRefreshRunnable(target, variable));
                }
            }

            return;
        }
    }
}
