package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gg.elvenix.R;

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

    /**
     * Inflates R.layout.item_component_multi_horizontal_axis_two_horizontal_card without attaching,
     * then adds the root to parent only when attachToParent is true. A missing child throws
     * NullPointerException naming its ID.
     */
    @NonNull
    public static HorizontalListBinding inflate(@NonNull final LayoutInflater inflater,
                                                @Nullable final ViewGroup parent,
                                                final boolean attachToParent) {
        final View rootView = inflater.inflate(R.layout.item_component_multi_horizontal_axis_two_horizontal_card, parent, false);
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * The root must be a LinearLayout or the cast throws ClassCastException; each missing child
     * throws NullPointerException naming its ID.
     */
    @NonNull
    public static HorizontalListBinding bind(@NonNull final View rootView) {
        int id = R.id.rv_games;
        final RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        return new HorizontalListBinding((LinearLayout) rootView, recyclerView);
    }
}
