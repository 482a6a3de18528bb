package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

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
}
