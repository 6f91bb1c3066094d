/*
 * Applies the data's state to the host, then asks the host to refresh.
 */
package app.ui;

/**
 * holder에 데이터의 상태를 설정하고 갱신하는 런너블.
 */
public final class HolderBindRunnable implements Runnable {
    public final MainThreadHost holder;
    public final HostData data;

    public HolderBindRunnable(MainThreadHost holder, HostData data) {
        this.holder = holder;
        this.data = data;
    }

    @Override
    public final void run() {
        // The state is assigned before refresh is called; swapping these two lines would refresh
        // with the old state.
        this.holder.setState(this.data.state);
        this.holder.refresh();
    }
}
