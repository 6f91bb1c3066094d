/*
 * Parcelable contract describing a composer attachment entry point by a String id plus
 * ComposerEntrypointKind and ComposerEntrypointType enum values.
 */
package com.dalnera.api.schemas;

import X.GraphQLMediaFetcher;
import X.ComposerEntrypointKind;
import X.ComposerEntrypointType;

import android.os.Parcelable;

public interface ComposerAttachmentEntrypointInfo extends GraphQLMediaFetcher, Parcelable {
    String getEntrypointId();

    ComposerEntrypointKind getEntrypointKind();

    ComposerEntrypointType getEntrypointType();
}
