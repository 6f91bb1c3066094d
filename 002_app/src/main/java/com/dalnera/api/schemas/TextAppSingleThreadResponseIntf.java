/*
 * Declares the read side of a single-thread response: a model that is also an error payload and
 * parcelable, and that yields its thread.
 */
package com.dalnera.api.schemas;

import X.ErrorPayload;
import X.ModelInterface;

import android.os.Parcelable;

public interface TextAppSingleThreadResponseIntf extends ModelInterface, ErrorPayload, Parcelable {
    ThreadIntf getThread();
}
