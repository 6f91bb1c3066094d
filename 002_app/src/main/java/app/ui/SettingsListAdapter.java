/*
 * Shows a fixed list of two settings rows, each built from title, subtitle and icon arrays indexed
 * by position. isOptionEnabled decides for each row whether the host's session allows it, and
 * onBindViewHolder gives disallowed rows zero-size layout params instead of removing them, so the
 * item count stays 2.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnera.barcelona.R;

public final class SettingsListAdapter extends ItemAdapterBase {

    /**
     * Indexed by adapter position, like titles, so each array needs at least two entries.
     */
    public final Drawable[] icons;
    public final String[] subtitles;
    public final SettingsHost settingsHost;
    public final String[] titles;

    public SettingsListAdapter(SettingsHost host, Drawable[] icons, String[] titles) {
        this.settingsHost = host;
        this.titles = titles;
        // Always starts as two nulls, and nothing in this class fills it, so a row's subtitle is
        // hidden unless an entry is assigned from outside.
        this.subtitles = new String[2];
        this.icons = icons;
    }

    // Whether the option at this position is available for the host's current session.
    public static boolean isOptionEnabled(SettingsListAdapter adapter, int itemPosition) {
        SettingsHost sessionHost = adapter.settingsHost;
        float[] retVal = SettingsHost.floatValues;
        SessionController2 access = sessionHost.session;
        // Without a session every row is disabled. With one, row 0 needs feature 13, row 1 needs
        // both 30 and 29, and any other position is enabled.
        if (access != null) {
            switch (itemPosition) {
                case 0: {
                    return access.isFeatureEnabled(13);
                }
                case 1: {
                    return access.isFeatureEnabled(30) && sessionHost.session.isFeatureEnabled(29);
                }
                default: {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final ViewHolderBase onCreateViewHolder(ViewGroup parent, int viewType) {
        SettingsHost host = settingsHost;
        View view = LayoutInflaterUtils.getInflater(host).inflate(R.layout.exo_styled_settings_list_item, parent, false);
        return new SettingsViewHolder(view, host);
    }

    @Override
    public final void onBindViewHolder(ViewHolderBase holder, int position) {
        SettingsViewHolder itemViewHolder = (SettingsViewHolder)holder;
        boolean enabled = isOptionEnabled(this, position);
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height; disabled rows get 0 by 0 so
        // they take no space but keep their position.
        itemViewHolder.itemView.setLayoutParams(enabled ? new ItemLayoutParams(-1, -2) : new ItemLayoutParams(0, 0));
        itemViewHolder.title.setText(titles[position]);

        String subtitleText = subtitles[position];
        TextView subtitle = itemViewHolder.subtitle;
        if (subtitleText == null) {
            ViewUtils4.setGoneTagged(subtitle, -153469934);
        } else {
            subtitle.setText(subtitleText);
        }

        Drawable icon = icons[position];
        ImageView iconView = itemViewHolder.icon;
        if (icon == null) {
            ViewUtils4.setGoneTagged(iconView, 1602929602);
        } else {
            iconView.setImageDrawable(icon);
        }
    }

    @Override
    public final int getItemCount() {
        int traceToken = TraceTokens.beginTrace(752689945);
        TraceTokens.endTrace(-1451170411, traceToken);
        // The count is fixed at two, whatever the array lengths.
        return 2;
    }

    @Override
    public final long getItemId(int position) {
        int traceToken = TraceTokens.beginTrace(-1728184438);
        TraceTokens.endTrace(220774686, traceToken);
        // Positions double as stable ids, which holds because the row count is fixed.
        return position;
    }
}
