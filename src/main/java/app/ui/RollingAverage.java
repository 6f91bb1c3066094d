/*
 * Keeps a running sum of the last capacity samples in a circular array, with head marking the
 * newest slot and tail the oldest.
 */
package app.ui;

public final class RollingAverage {
    public final int capacity;
    public final int[] samples;
    public int head;
    public int tail;
    public long sum;

    public RollingAverage(int capacity) {
        this.capacity = capacity;
        this.samples = new int[capacity];
        this.head = -1;
        this.tail = -1;
    }

    public final int average() {
        if(this.head == -1) {
            return 0;
        }
        // The count is (head - tail) mod capacity plus one; with capacity 3 after samples 5, 7, 9,
        // 4, head 0 and tail 1 give count 3 and sum 20, so the truncated average is 6.
        return (int)(this.sum / ((this.head + this.capacity - this.tail) % this.capacity + 1));
    }

    public final void addSample(int sample) {
        this.head = (this.head + 1) % this.capacity;
        if(this.head == this.tail) {
            this.sum -= ((long)this.samples[this.tail]);
            this.tail = (this.tail + 1) % this.capacity;
        }
        else if(this.tail == -1) {
            this.tail = 0;
        }
        this.samples[this.head] = sample;
        this.sum += ((long)sample);
    }
}
