package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gg.elvenix.R;

public final class ProgressBannerListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * May be null, unlike the root. Callers must check this and titleView before using them.
   */
  @Nullable
  public final RecyclerView recyclerView;

  @Nullable
  public final TextView titleView;

  public ProgressBannerListBinding(@NonNull LinearLayout rootLayout,
      @Nullable RecyclerView recyclerView, @Nullable TextView titleView) {
    this.rootLayout = rootLayout;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootLayout;
  }

  /**
   * Same object as getRoot(), typed as LinearLayout.
   */
  @NonNull
  public final LinearLayout getRootLayout() {
    return rootLayout;
  }

  /**
   * Inflates R.layout.item_component_multi_vertical_axis_progress_banner without attaching, then
   * adds the root to parent only when attachToParent is true. A missing child throws
   * NullPointerException naming its ID.
   */
  @NonNull
  public static ProgressBannerListBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    final View rootView = inflater.inflate(R.layout.item_component_multi_vertical_axis_progress_banner, parent, false);
    if (attachToParent) {
      parent.addView(rootView);
    }
    return bind(rootView);
  }

  /**
   * The root must be a LinearLayout or the cast throws ClassCastException. The children are
   * optional and may be null.
   */
  @NonNull
  public static ProgressBannerListBinding bind(@NonNull final View rootView) {
    final RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.rv_games);
    final TextView titleView = ViewBindings.findChildViewById(rootView, R.id.tv_title);

    return new ProgressBannerListBinding((LinearLayout) rootView, recyclerView, titleView);
  }
}
