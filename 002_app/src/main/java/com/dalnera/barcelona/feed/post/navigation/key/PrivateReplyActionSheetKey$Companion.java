/*
 * Gives kotlinx.serialization the serializer for PrivateReplyActionSheetKey by returning one
 * shared INSTANCE on every serializer() call, never a new object.
 */
package com.dalnera.barcelona.feed.post.navigation.key;

import X._04cc;
import X.PrivateReplyActionSheetKeySerializer;

public final class PrivateReplyActionSheetKey$Companion {
    public PrivateReplyActionSheetKey$Companion() {
    }

    /**
     * The int argument only picks this overload and is never read.
     */
    public PrivateReplyActionSheetKey$Companion(int $constructor_marker) {
    }

    public final _04cc serializer() {
        return PrivateReplyActionSheetKeySerializer.INSTANCE;
    }
}
