package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds only the root and the list, with no factory method.
 */
public final class HorizontalListBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    // 根布局容器

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Both references are stored as given.
     */
    public HorizontalListBinding(@NonNull final LinearLayout rootLayout, @NonNull final RecyclerView recyclerView) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Same instance as getRootLayout().
        return rootLayout;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootLayout;
    }

}
