/*
 * Holds the attached and active flags plus the session config, use-case config, stream spec and
 * capture types for one use case.
 */
package app.ui;

import java.util.List;

public final class UseCaseAttachInfo {

    public boolean active;
    public boolean attached;
    public SessionConfigHolder sessionConfig;
    public CaptureParameters useCaseConfig;
    public StreamSpec streamSpec;
    public List captureTypes;


    @Override
    public final String toString() {
        // The fields are printed in a fixed order (session config, use-case config, stream spec,
        // capture types, attached, active) with m-prefixed labels.
        return ClassUtils.buildString(ImageUrlFactory.createStringBuilder("UseCaseAttachInfo{mSessionConfig=").append(this.sessionConfig).append(", mUseCaseConfig=").append(this.useCaseConfig).append(", mStreamSpec=").append(this.streamSpec).append(", mCaptureTypes=").append(this.captureTypes).append(", mAttached=").append(this.attached).append(", mActive=").append(this.active));
    }
}
