/*
 * Three status kinds, each carrying a label equal to its own name.
 */
package app.ui;

public enum StatusKind
{
    NMLML("NMLML"), 
    ARD("ARD"), 
    INVALID("INVALID");
    
    public String label;
    
    private StatusKind(final String label) {
        this.label = label;
    }
}
