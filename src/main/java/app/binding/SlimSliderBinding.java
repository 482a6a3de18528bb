/*
 * Pairs a RecyclerView from rv_slider with a ScrollingPagerIndicator from recyclerIndicator for
 * the slim horizontal slider. inflate creates the tree and calls bind, which requires both
 * children and casts the root to ConstraintLayout last. The binding only exposes the two views;
 * linking the indicator to the list is left to callers.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gg.elvenix.R;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public final class SlimSliderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ScrollingPagerIndicator pagerIndicator;

  @NonNull
  public final RecyclerView itemList;

  public SlimSliderBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ScrollingPagerIndicator pagerIndicator, @NonNull RecyclerView itemList) {
    this.rootLayout = rootLayout;
    this.pagerIndicator = pagerIndicator;
    this.itemList = itemList;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootLayout;
  }

  /**
   * Inflates R.layout.item_component_multi_slim_horizontal_axis_slider without attaching, then adds
   * the root to parent only when attachToParent is true. A missing child throws
   * NullPointerException naming its ID.
   */
  @NonNull
  public static SlimSliderBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    // Attach is false so inflate returns the slider root; a non-null parent only supplies layout
    // params here.
    final View rootView = inflater.inflate(R.layout.item_component_multi_slim_horizontal_axis_slider, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  /**
   * The root must be a ConstraintLayout or the cast throws ClassCastException; each missing child
   * throws NullPointerException naming its ID.
   */
  @NonNull
  public static SlimSliderBinding bind(@NonNull final View rootView) {
    // recyclerIndicator is checked before rv_slider, so if both are missing the message names
    // recyclerIndicator. A view with this ID that is not a ScrollingPagerIndicator throws
    // ClassCastException.
    int id = R.id.recyclerIndicator;
    final ScrollingPagerIndicator pagerIndicator = ViewBindings.findChildViewById(rootView, id);
    if (pagerIndicator == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    id = R.id.rv_slider;
    final RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
    if (itemList == null) {
      throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }

    return new SlimSliderBinding((ConstraintLayout) rootView, pagerIndicator, itemList);
  }
}
