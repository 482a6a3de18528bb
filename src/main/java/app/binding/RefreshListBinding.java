package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Composite binding; itemBinding is a nested ButtonImageBinding the caller builds for an included
 * layout.
 */
public final class RefreshListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * The nested binding has its own root, separate from rootLayout.
     */
    @NonNull
    public final ButtonImageBinding itemBinding;

    /**
     * Constructor.
     *
     * @param rootLayout The root ViewGroup.
     * @param imageView The image view.
     * @param recyclerView The recycler view.
     * @param refreshLayout The swipe refresh layout.
     * @param itemBinding The button image binding.
     */
    public RefreshListBinding(@NonNull final ConstraintLayout rootLayout,
                              @NonNull final ImageView imageView,
                              @NonNull final RecyclerView recyclerView,
                              @NonNull final SwipeRefreshLayout refreshLayout,
                              @NonNull final ButtonImageBinding itemBinding) {
        // All references are stored as given; there is no lookup or validation.
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.itemBinding = itemBinding;
    }

    /**
     * Gets the root layout view.
     *
     * @return The root container view.
     */
    @Override
    @NonNull
    public View getRoot() {
        // Returns the outer ConstraintLayout, not the nested binding's root.
        return rootLayout;
    }

}
