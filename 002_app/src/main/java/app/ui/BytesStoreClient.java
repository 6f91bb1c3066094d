/*
 * Lists, retrieves and stores byte data through the blockstore request and data types, each
 * returning a ServiceResult.
 */
package app.ui;

import com.google.android.gms.auth.blockstore.RetrieveBytesRequest;
import com.google.android.gms.auth.blockstore.StoreBytesData;

public interface BytesStoreClient {
    ServiceResult listBytes();

    ServiceResult retrieveBytes(RetrieveBytesRequest retrieveBytesRequest);

    ServiceResult storeBytes(StoreBytesData storeBytesData);
}
