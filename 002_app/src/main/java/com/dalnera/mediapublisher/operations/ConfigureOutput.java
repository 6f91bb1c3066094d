package com.dalnera.mediapublisher.operations;

import X.OperationOutput;

import kotlinx.serialization.Serializable;

/**
 * Wire-format output of the configure step.
 */
@Serializable
public interface ConfigureOutput extends OperationOutput {

    /**
     * Entry point to the serializer for this sealed output type.
     */
    ConfigureOutput$Companion Companion = ConfigureOutput$Companion.INSTANCE;

}
