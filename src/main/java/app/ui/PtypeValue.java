package app.ui;

public final class PtypeValue
{
    public boolean conflicting;
    public String value;
    
    public PtypeValue() {
    }
    
    public PtypeValue(int i) {
    }
    
    public final void recordValue(String s) {
        if (s == null) {
            return;
        }
        String substring = s;
        if (s.endsWith("\u0000")) {
            substring = s.substring(0, s.length() - 1);
        }
        if (substring.isEmpty()) {
            return;
        }
        if (substring.indexOf(0) >= 0) {
            return;
        }
        s = this.value;
        if (s != null && !s.equals(substring)) {
            this.conflicting = true;
            return;
        }
        this.value = substring;
    }
}
