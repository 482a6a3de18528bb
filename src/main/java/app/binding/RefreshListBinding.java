package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gg.elvenix.R;

/**
 * Composite binding; warningDialog is a nested ButtonImageBinding the caller builds for an included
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
    public final ButtonImageBinding warningDialog;

    /**
     * Constructor.
     *
     * @param rootLayout The root ViewGroup.
     * @param imageView The image view.
     * @param recyclerView The recycler view.
     * @param refreshLayout The swipe refresh layout.
     * @param warningDialog The warning dialog binding.
     */
    public RefreshListBinding(@NonNull final ConstraintLayout rootLayout,
                              @NonNull final ImageView imageView,
                              @NonNull final RecyclerView recyclerView,
                              @NonNull final SwipeRefreshLayout refreshLayout,
                              @NonNull final ButtonImageBinding warningDialog) {
        // All references are stored as given; there is no lookup or validation.
        this.rootLayout = rootLayout;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.warningDialog = warningDialog;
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

    /**
     * Inflates R.layout.fragment_games with no parent, as the screen's content view.
     */
    @NonNull
    public static RefreshListBinding inflate(@NonNull final LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_games, null, false));
    }

    /**
     * The root must be a ConstraintLayout or the cast throws ClassCastException; each missing child
     * throws NullPointerException naming its ID.
     */
    @NonNull
    public static RefreshListBinding bind(@NonNull final View rootView) {
        int id = R.id.iv_header_logo;
        final ImageView imageView = ViewBindings.findChildViewById(rootView, id);
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.rv_content;
        final RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.swipeRefreshLayout;
        final SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
        if (refreshLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.warning_dialog;
        final View warningDialog = ViewBindings.findChildViewById(rootView, id);
        if (warningDialog == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        final ButtonImageBinding warningDialogBinding = ButtonImageBinding.bind(warningDialog);

        return new RefreshListBinding((ConstraintLayout) rootView, imageView, recyclerView,
                refreshLayout, warningDialogBinding);
    }
}
