package app.util;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.TimerTask;

/**
 * Timer task that moves a horizontal slider on by one item, going back to the first item after
 * the last one.
 */
public final class AutoSliderTimerTask extends TimerTask {
    private final RecyclerView recyclerView;

    public AutoSliderTimerTask(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void run() {
        // The timer runs on its own thread, so the scroll is posted to the list's thread.
        recyclerView.post(() -> {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
            if (!(layoutManager instanceof LinearLayoutManager) || adapter == null || adapter.getItemCount() == 0) {
                return;
            }
            int current = ((LinearLayoutManager) layoutManager).findFirstCompletelyVisibleItemPosition();
            int next = current + 1 < adapter.getItemCount() ? current + 1 : 0;
            recyclerView.smoothScrollToPosition(next);
        });
    }
}
