/*
 * Read-only view of a response carrying an optional emoji rain flag.
 */
package com.dalnera.api.schemas;

import X.PlainModelInterface;

import android.os.Parcelable;

public interface TextAppCommunityEmojiRainResponse extends PlainModelInterface, Parcelable {
    Boolean getEmojiRainEnabled();
}
