package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

/**
 * Fragment容器组件视图绑定类
 * <p>
 * 提供了Fragment容器视图
 */
public final class FragmentContainerBinding implements ViewBinding {
    /**
     * Wraps only the root and the fragment container; fragment transactions target
     * fragmentContainer.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    // 根布局，包含Fragment容器

    @NonNull
    public final FragmentContainerView fragmentContainer;

    /**
     * Constructor.
     *
     * @param rootLayout        The root ViewGroup.
     * @param fragmentContainer Fragment container view.
     */
    public FragmentContainerBinding(@NonNull final ConstraintLayout rootLayout,
                                    @NonNull final FragmentContainerView fragmentContainer) {
        // Both references are stored as given; the binding does not add or manage fragments
        // itself.
        this.rootLayout = rootLayout;
        this.fragmentContainer = fragmentContainer;
    }


    /**
     * 获取根布局视图
     *
     * @return 根布局容器
     */
    @Override
    @NonNull
    public View getRoot() {
        // Returns the ConstraintLayout root that holds the container.
        return rootLayout;
    }
}
