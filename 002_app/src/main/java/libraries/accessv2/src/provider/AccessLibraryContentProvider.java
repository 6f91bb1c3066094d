/*
 * Content provider holding a fixed array of four column names, in this order.
 */
package libraries.accessv2.src.provider;

import X.BaseContentProvider;

public final class AccessLibraryContentProvider extends BaseContentProvider {
    public static final String[] projectionColumns = {"credential_source", "user_data_json", "generic_data_json", "timestamp"};
}
