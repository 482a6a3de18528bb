package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

/**
 * Holds already-found views and does no lookups of its own. Whoever builds it must pass non-null
 * views.
 */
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

  /**
   * Returns the same object as getRoot(), typed as ConstraintLayout so callers can use it without
   * a cast.
   */
  @NonNull
  public final ConstraintLayout getRootLayout() {
    return rootLayout;
  }
}
