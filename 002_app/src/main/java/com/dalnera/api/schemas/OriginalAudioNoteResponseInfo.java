/*
 * Parcelable contract, built on ModelInterface, exposing one original-sound data object.
 */
package com.dalnera.api.schemas;

import shared.ModelInterface;

import android.os.Parcelable;

public interface OriginalAudioNoteResponseInfo extends Parcelable, ModelInterface {
    OriginalSoundDataIntf getOriginalAudioInfo();
}
