/*
 * Builds a new BidInfoDictImpl whose two values each come from incoming when its BHM() or Ctr() is
 * non-null, and otherwise from base.
 */
package app.ui;

import com.dalnera.api.schemas.BidInfoDict;
import com.dalnera.api.schemas.BidInfoDictImpl;

import redex.$StoreFenceHelper;

public abstract class BidInfoDictMerger {
    public static BidInfoDictImpl mergeBidInfo(BidInfoDict base, BidInfoDict incoming) {
        Double bidAmount = base.BHM();
        Double oCPTR = base.Ctr();
        // Example: base 2.5 with incoming null gives 2.5, incoming 3.0 gives 3.0, and null on both
        // sides stays null.
        Double mergedBidAmount = incoming.BHM() != null ? incoming.BHM() : bidAmount;
        Double mergedOCPTR = incoming.Ctr() != null ? incoming.Ctr() : oCPTR;
        BidInfoDictImpl merged = new BidInfoDictImpl("XDTBidInfoDict");
        merged.A00 = mergedBidAmount;
        merged.A01 = mergedOCPTR;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return merged;
    }
}
