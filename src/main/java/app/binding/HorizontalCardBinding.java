/*
 * Gives typed access to a LinearLayout section that holds a title and a RecyclerView. Unlike most
 * bindings here it has no bind method. inflate builds
 * R.layout.item_component_multi_horizontal_axis_horizontal_card with the given parent, does not
 * attach it, looks up both children itself, and casts the root to LinearLayout last.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gg.elvenix.R;

public final class HorizontalCardBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    // 根布局容器

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    public HorizontalCardBinding(@NonNull final LinearLayout rootLayout,
                                 @NonNull final RecyclerView recyclerView,
                                 @NonNull final TextView titleText) {
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootLayout;
    }

    @NonNull
    public static HorizontalCardBinding inflate(@NonNull final LayoutInflater inflater,
                                                @NonNull final ViewGroup parent) {
        // id first holds the layout resource and is then reused for each child ID, so every error
        // message names the child that was being looked up.
        int id = R.layout.item_component_multi_horizontal_axis_horizontal_card;
        // parent only supplies layout params here; the returned root is not added to it, and
        // parent must be non-null.
        final View rootView = inflater.inflate(id, parent, false);

        id = R.id.rv_games;
        final RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tv_title;
        final TextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The cast comes after both lookups, so a root that is not a LinearLayout throws
        // ClassCastException only once both children have been found.
        return new HorizontalCardBinding((LinearLayout) rootView, recyclerView, titleText);
    }
}
