/*
 * Holds the horizontal-axis vertical-card list, a RecyclerView and a title inside a LinearLayout.
 * A single inflate method both creates and checks the tree; there is no bind method and no attach
 * option.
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

public final class VerticalSliderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final RecyclerView gamesList;

  @NonNull
  public final TextView titleView;

  public VerticalSliderBinding(@NonNull LinearLayout rootLayout, @NonNull RecyclerView gamesList,
      @NonNull TextView titleView) {
    this.rootLayout = rootLayout;
    this.gamesList = gamesList;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public final LinearLayout getRootLayout() {
    return rootLayout;
  }

  @NonNull
  public static VerticalSliderBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup root) {
    // root only supplies layout params; the view is never added to it.
    View view = inflater.inflate(R.layout.item_component_multi_horizontal_axis_vertical_card, root, false);
    int id = R.id.rv_games;
    RecyclerView gamesList = ViewBindings.findChildViewById(view, id);
    if (gamesList != null) {
      id = R.id.tv_title;
      TextView titleView = ViewBindings.findChildViewById(view, id);
      if (titleView != null) {
        return new VerticalSliderBinding((LinearLayout) view, gamesList, titleView);
      }
    }
    // Reached when either lookup fails, and id still holds the failed ID. A missing rv_games is
    // named even if tv_title is also absent; tv_title is named only when rv_games was found.
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }
}
