/*
 * Builds, by kind, either a deep-link log string describing a profile root or a snapshot int state
 * seeded from the root id's length.
 */
package app.ui;

import androidx.compose.runtime.ParcelableSnapshotMutableIntState;

import kotlin.jvm.functions.Function0;

public final class ProfileRootStateFactory extends LambdaBase implements Function0 {
    public final int kind;
    public final String rootId;
    public final boolean rootPush;

    public ProfileRootStateFactory(String rootId, boolean rootPush, int kind) {
        super(0);
        this.kind = kind;
        this.rootId = rootId;
        this.rootPush = rootPush;
    }

    @Override
    public final Object invoke() {
        if (kind != 0) {
            return StringUtils2.concatWithFlag("[DEEPLINK] in-app full screen profile root=", rootId, " rootPush=", rootPush);
        }
        // The state starts at the id length only when rootPush is set, otherwise 0; for example,
        // id abc with rootPush gives 3, without it 0.
        int length = rootPush ? rootId.length() : 0;
        return new ParcelableSnapshotMutableIntState(length);
    }
}
