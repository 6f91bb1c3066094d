/*
 * Base list adapter for a player settings sub-menu listing tracks, with TrackInfo entries kept in
 * items. The list shows one extra row at position 0 above the tracks. getItemCount therefore
 * returns the number of items plus one, or zero when there are no items, and track rows read items
 * through an offset of one. bindItem does nothing without a player. Row 0 is a special entry whose
 * label, check mark and click handler depend on whether the adapter is the text or the audio track
 * adapter. Every other row shows its track's name, a check mark when that track is selected under
 * an override, and a click listener for that track.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalnera.barcelona.R;

import java.util.List;

public abstract class SubSettingsAdapter extends ItemAdapterBase {
   public final StyledControlsView host;
   /**
    * The list starts as a new list from a helper and is not final, so it can be replaced.
    */
   public List items;

   public SubSettingsAdapter(final StyledControlsView controlView) {
      this.items = CollectionUtils4.newArrayList();
      this.host = controlView;
   }

   public void bindItem(SubSettingViewHolder holder, int position) {
      StyledControlsView controlView = this.host;
      float[] speeds = StyledControlsView.PLAYBACK_SPEEDS;
      PlayerApi player = controlView.player;
      // With no player attached nothing is bound, so a recycled row keeps whatever it showed
      // before.
      if (player != null) {
         if (position == 0) {
            // For text tracks, row 0 is checked when none of the listed tracks is selected.
            if (this instanceof TextTrackAdapter) {
               holder.textView.setText(2131961132);
               int visible = 0;
               int index = 0;
               int noneSelected;
               // The scan stops at the first selected track. For example, selection flags of
               // false, false end with noneSelected as 1, while false, true ends with 0.
               while (true) {
                  if (index >= this.items.size()) {
                     noneSelected = 1;
                     break;
                  }
                  TrackInfo track = (TrackInfo)this.items.get(index);
                  TrackGroupInfo group = track.group;
                  int trackIndex = track.trackIndex;
                  if (group.trackSelected[trackIndex]) {
                     noneSelected = 0;
                     break;
                  }
                  index++;
               }
               // The visibility values 0 and 4 are View.VISIBLE and View.INVISIBLE, so the check
               // mark shows only when no track is selected.
               ViewVisibilityLogger.setVisibility(holder.checkView, noneSelected == 0 ? 4 : visible, -1816606155);
               ClickBinder.bind(holder.itemView, this, 65);
               return;
            }
            // Every subclass other than the text track adapter is taken to be the audio adapter,
            // and the cast throws ClassCastException for any other type.
            AudioTrackAdapter audioAdapter = (AudioTrackAdapter)this;
            holder.textView.setText(2131961131);
            PlayerApi adapterPlayer = audioAdapter.controlView.player;
            TrackSelectionParams params = adapterPlayer.getTrackSelectionParameters();
            int hasOverride = 0;
            // The audio row 0 is checked when no track group in items has an override in the
            // player's track selection parameters, and the scan stops at the first group that has
            // one.
            for (int i = 0; i < audioAdapter.items.size(); i++) {
               MediaTrackGroup trackGroup = ((TrackInfo)audioAdapter.items.get(i)).group.mediaTrackGroup;
               if (params.overrides.containsKey(trackGroup)) {
                  hasOverride = 1;
                  break;
               }
            }
            ViewVisibilityLogger.setVisibility(holder.checkView, hasOverride != 0 ? 4 : 0, 1837478016);
            ClickBinder.bind(holder.itemView, audioAdapter, 64);
            return;
         }
         List list = this.items;
         int selected = 1;
         // Row positions after 0 map to items through an offset of one, because row 0 is the extra
         // entry.
         TrackInfo track = (TrackInfo)ListHelpers.getWithOffset(list, position, 1);
         MediaTrackGroup trackGroup = track.group.mediaTrackGroup;
         Object override = player.getTrackSelectionParameters().overrides.get(trackGroup);
         int visible = 0;
         // A track row is checked only when its group has an override and the track's own selected
         // flag is set; a group without an override always leaves the row unchecked.
         if (override != null) {
            TrackGroupInfo group = track.group;
            int trackIndex = track.trackIndex;
            if (!group.trackSelected[trackIndex]) {
               selected = 0;
            }
         } else {
            selected = 0;
         }
         holder.textView.setText(track.name);
         ViewVisibilityLogger.setVisibility(holder.checkView, selected == 0 ? 4 : visible, 1013920964);
         View itemView = holder.itemView;
         // The click listener captures this adapter, the player, the track and its group, so it
         // can change that group's selection when tapped.
         ViewClickSetter.setOnClickListener(new TrackClickListener(11, this, player, track, trackGroup), itemView);
         return;
      }
   }

   @Override
   public final int getItemCount() {
      int traceToken = TraceTokens.begin(1461778069);
      int count;
      // An empty list also hides the extra row, while three tracks give a count of four.
      if (this.items.isEmpty()) {
         count = 0;
      } else {
         count = this.items.size() + 1;
      }

      TraceTokens.end(-1795456797, traceToken);
      return count;
   }

   @Override
   public final void onBindViewHolder(ViewHolderBase viewHolder, int position) {
      SubSettingViewHolder holder = (SubSettingViewHolder)viewHolder;
      this.bindItem(holder, position);
   }

   @Override
   public final ViewHolderBase onCreateViewHolder(ViewGroup parent, int viewType) {
      StyledControlsView controlView = this.host;
      LayoutInflater inflater = LayoutInflater.from(controlView.getContext());
      View view = inflater.inflate(R.layout.exo_styled_sub_settings_list_item, parent, false);
      return new SubSettingViewHolder(view);
   }

   /**
    * Text adapters ignore the label, while audio adapters store it as entry 1 of the settings
    * adapter's secondary labels.
    */
   public final void setSecondaryLabel(String label) {
      if (!(this instanceof TextTrackAdapter)) {
         StyledControlsView controlView = ((AudioTrackAdapter)this).controlView;
         float[] speeds = StyledControlsView.PLAYBACK_SPEEDS;
         controlView.settingsAdapter.secondaryLabels[1] = label;
      }

   }
}
