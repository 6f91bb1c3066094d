/*
 * Serializable computer context made of an image list and an optional desktop image, which
 * HatchComputerRepository.buildContextResult turns into mapped tasks and an optional preview.
 */
package com.meta.hatch.ui.status.browser.data;

import X.EmptyItemList;
import X.SerializerProvider;
import X.SerializerProviders;

import java.util.List;

import kotlinx.serialization.Serializable;

@Serializable
public final class ComputerContextJson {
    public static final ComputerContextJson$Companion Companion = new ComputerContextJson$Companion(0);
    public static final SerializerProvider[] childSerializers = {SerializerProviders.forId(298), null};
    public List images;
    public DesktopImageJson desktopImage;

    /**
     * These defaults make buildContextResult produce a context with no tasks and no preview.
     */
    public ComputerContextJson() {
        this.images = EmptyItemList.INSTANCE;
        this.desktopImage = null;
    }

    // Leaves every field unset.
    public ComputerContextJson(int marker) {
    }

}
