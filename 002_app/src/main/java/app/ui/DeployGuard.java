/*
 * Reports whether the group name from the described deploy info differs from the name of the
 * current deploy group.
 */
package app.ui;

public final class DeployGuard {
    public SessionContext6 handler;

    public static final boolean isDeployGroupChanged() {
        DeployConfig config = DeployConfig.INSTANCE;
        DeployInfo currentInfo = DeployGroups.getInfo(config);
        String previousGroup = DeployInfo.describe(DeployGroups.getInfo(config)).groupName;
        DeployGroupConfig deployGroup = currentInfo.deployGroup;
        // A missing deploy group is a hard error: fail records the field name and an exception is
        // thrown, so the comparison below never sees null.
        if (deployGroup == null) {
            Preconditions.fail("deployGroup");
            throw ExceptionFactory.createAndThrow();
        }
        return !previousGroup.equals(deployGroup.name);
    }
}
