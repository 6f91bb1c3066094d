/*
 * Label pair that also carries a URL and a timestamp alongside the title and subtitle.
 */
package app.ui;

public final class TimedLabelPair extends LabelPairBase {
    public String title;
    public String subtitle;
    public String url;
    public long timestamp;

    public TimedLabelPair(String t, String s) {
        super(t, s);
    }
}
