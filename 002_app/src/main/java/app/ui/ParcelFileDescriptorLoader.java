/*
 * Rewinder factory for ParcelFileDescriptor data. build nests two layers: Glide's internal
 * rewinder holds the descriptor, and a ParcelDescriptorRewinder holds that inner rewinder and is
 * what gets returned. getDataClass reports ParcelFileDescriptor as the accepted type.
 */
package app.ui;

import android.os.ParcelFileDescriptor;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder$InternalRewinder;

import redex.$StoreFenceHelper;

public final class ParcelFileDescriptorLoader implements DataLoaderFactory {
   public ParcelFileDescriptorLoader() {}

   @Override
   public final DataRewinder build(Object data) {
      // A non-ParcelFileDescriptor argument fails this cast with ClassCastException.
      ParcelFileDescriptor descriptor = (ParcelFileDescriptor)data;
      ParcelDescriptorRewinder descriptorRewinder = new ParcelDescriptorRewinder();
      ParcelFileDescriptorRewinder$InternalRewinder rewinder = new ParcelFileDescriptorRewinder$InternalRewinder();
      rewinder.parcelFileDescriptor = descriptor;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      descriptorRewinder.rewinder = rewinder;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return descriptorRewinder;
   }

   @Override
   public final Class getDataClass() {
      return ParcelFileDescriptor.class;
   }

   /**
    * The int argument is ignored.
    */
   public ParcelFileDescriptorLoader(int i) {}
}
