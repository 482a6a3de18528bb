package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gg.elvenix.R;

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

    /**
     * Inflates R.layout.activity_offerwall with no parent, as the screen's content view.
     */
    @NonNull
    public static FragmentContainerBinding inflate(@NonNull final LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_offerwall, null, false));
    }

    /**
     * The root must be a ConstraintLayout or the cast throws ClassCastException; each missing child
     * throws NullPointerException naming its ID.
     */
    @NonNull
    public static FragmentContainerBinding bind(@NonNull final View rootView) {
        int id = R.id.mainHostFragment;
        final FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
        if (fragmentContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        return new FragmentContainerBinding((ConstraintLayout) rootView, fragmentContainer);
    }
}
