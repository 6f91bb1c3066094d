/*
 * Holds the suspended state of four different suspend calls, chosen by classid, and re-enters the
 * matching call when resumed. The Pool and MediaDao constructors fix classid at 0 and 3. The
 * generic constructor serves classids 1 and 2 through owner.
 */
package app.ui;

import androidx.room.coroutines.Pool;

import com.dalnera.creation.drafts.asset.ClipsDraftAssetRepository;
import com.dalnera.flashcache.FlashMediaLocalDataSource;
import com.dalnera.flashcache.persistence.MediaDao;

public final class AssetDataContinuation extends ContinuationImpl3 {
   public int label;
   public long J$0;
   public Object poolResult;
   public final int classid;
   public Object poolOrResult;
   public Object dao;
   public Object owner;

   public AssetDataContinuation(Pool pool, Continuation continuation) {
      super(continuation);
      this.classid = 0;
      this.poolOrResult = pool;
   }

   public AssetDataContinuation(MediaDao dao, Continuation continuation) {
      super(continuation);
      this.classid = 3;
      this.dao = dao;
   }

   public AssetDataContinuation(Object owner, Continuation continuation, int classid) {
      super(continuation);
      this.classid = classid;
      this.owner = owner;
   }

   /**
    * Each case saves the resumed result and sets the sign bit of label while keeping its lower
    * bits, so label 2 becomes 0x80000002. It then calls its suspend function again with this
    * continuation and returns what that call returns.
    */
   @Override
   public final Object invokeSuspend(Object result) {
      switch (this.classid) {
         case 0:
            // For classid 0, poolOrResult still holds the pool, so the result goes to poolResult
            // instead; the other cases reuse poolOrResult for the result.
            this.poolResult = result;
            this.label |= Integer.MIN_VALUE;
            return ((Pool)this.poolOrResult).A01(this, null, 0L);
         case 1:
            this.poolOrResult = result;
            this.label |= Integer.MIN_VALUE;
            return ((ClipsDraftAssetRepository)this.owner).loadAssets(null, null, this);
         case 2:
            this.poolOrResult = result;
            this.label |= Integer.MIN_VALUE;
            return ((FlashMediaLocalDataSource)this.owner).fetchMedia(null, this, 0L);
         default:
            this.poolOrResult = result;
            this.label |= Integer.MIN_VALUE;
            return MediaDao.queryMedia((MediaDao)this.dao, null, null, this, 0L);
      }
   }
}
