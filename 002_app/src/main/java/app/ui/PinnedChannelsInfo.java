/*
 * Wraps a native GraphQL tree with an optional boolean and a required list of PinnedChannel trees,
 * each read by hash code. The two hashes drive getFieldByHash, and the same two values become the
 * has_public_channels and pinned_channels_list entries of both the field map and the tree updater.
 * getSection copies both values into a new PinnedChannelsInfoState that also points back at this
 * object.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import redex.$StoreFenceHelper;

public final class PinnedChannelsInfo extends GraphQLTreeBase implements ListProvider {
   public PinnedChannelsInfo(HybridData data) {
      super(data);
   }

   @Override
   public Object getFieldByHash(int hash) {
      Object value;
      // -161366719 routes to isLoaded and 1174631302 to getEntries; every other hash is thrown as
      // an unknown field.
      if (hash != -161366719) {
         if (hash != 1174631302) {
            throw ChangeTracker.newUnknownFieldException(hash);
         }

         value = this.getEntries();
      } else {
         value = this.isLoaded();
      }

      return value;
   }

   @Override
   public Boolean isLoaded() {
      return this.getOptionalBooleanValueByHashCode(-161366719);
   }

   @Override
   public Map getFieldValues() {
      LinkedHashMap map = ComposerUtils.newLinkedHashMap();
      JsonMapHelper.putValue("has_public_channels", this.isLoaded(), map);
      return ParcelListReader.putListEntry("pinned_channels_list", this.getEntries(), map);
   }

   @Override
   public TreeUpdaterJNI createTreeUpdater() {
      // Reading the field forces TreeUpdaterJNI to be initialized.
      TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
      // Repeats the map-building of getFieldValues inline, so a renamed key has to change in both
      // methods or the updater and the field map disagree.
      LinkedHashMap map = ComposerUtils.newLinkedHashMap();
      JsonMapHelper.putValue("has_public_channels", this.isLoaded(), map);
      List entries = this.getEntries();
      return MapFactory.newTreeUpdater(this, ParcelListReader.putListEntry("pinned_channels_list", entries, map));
   }

   @Override
   public String getTypeName() {
      return "XDTPinnedChannelsInfoDict";
   }

   @Override
   public List getEntries() {
      return this.getRequiredTreeList(1174631302, PinnedChannel.class);
   }

   @Override
   public PinnedChannelsInfoState getSection() {
      // Each call builds a fresh state and reads both fields again, so two calls return distinct
      // objects.
      PinnedChannelsInfoState state = new PinnedChannelsInfoState();
      state.source = this;
      Boolean loaded = this.isLoaded();
      state.hasPublicChannels = loaded;
      List entries = this.getEntries();
      state.pinnedChannels = entries;
      // Store fence so the filled-in fields are published safely.
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return state;
   }
}
