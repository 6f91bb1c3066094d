/*
 * Contract for logger configs: read accessors plus two copy methods that return new configs with
 * the level, active and forwarding settings replaced.
 */
package app.ui;

public interface LogConfig
{
    LogConfig applyOverrides(final LogOverrides p0);
    
    LogConfig copyWithBuffer(final int p0, final int p1, final boolean p2, final boolean p3, final boolean p4);
    
    int getBufferSize();
    
    String getBugReportFilename();
    
    CrashResilience getCrashResilience();
    
    boolean getForwardToDebugLogs();
    
    String getIdentifier();
    
    int getMinLogLevel();
    
    boolean isActive();
    
    boolean isSupported();
}
