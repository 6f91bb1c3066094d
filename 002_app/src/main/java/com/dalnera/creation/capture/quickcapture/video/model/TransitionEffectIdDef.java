/*
 * A source-retained annotation, so it is not kept in class files; its defaultEffectId constant
 * refers to TransitionEffectIdDefCompanion.INSTANCE.
 */
package com.dalnera.creation.capture.quickcapture.video.model;

import X.TransitionEffectIdDefCompanion;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface TransitionEffectIdDef {
   TransitionEffectIdDefCompanion defaultEffectId = TransitionEffectIdDefCompanion.INSTANCE;
}
