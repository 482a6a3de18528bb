package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gg.elvenix.R;

/**
 * 按钮卡片组件视图绑定类
 * <p>
 * 提供一个操作按钮和一个图像视图
 */
public final class ButtonCardBinding implements ViewBinding {
    /**
     * Keeps the root, the button and the image. The card view passed to the constructor is
     * dropped.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    // 根布局容器

    @NonNull
    public final AppCompatButton actionButton;

    // 操作按钮

    @NonNull
    public final ImageView imageView;

    // 图像视图

    /**
     * Constructor; the card view is accepted but not kept.
     *
     * @param rootLayout The root ViewGroup.
     * @param actionButton The action button.
     * @param cardView The card view.
     * @param imageView The image view.
     */
    public ButtonCardBinding(@NonNull final ConstraintLayout rootLayout,
                             @NonNull final AppCompatButton actionButton,
                             @NonNull final CardView cardView,
                             @NonNull final ImageView imageView) {
        // The cardView argument is not stored, so it is unreachable through this binding after
        // construction.
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.imageView = imageView;
    }

    /**
     * Gets the root layout view.
     *
     * @return The root container view.
     */
    @Override
    @NonNull
    public View getRoot() {
        // Returns the ConstraintLayout root.
        return rootLayout;
    }

    /**
     * The root must be a ConstraintLayout or the cast throws ClassCastException; each missing child
     * throws NullPointerException naming its ID.
     */
    @NonNull
    public static ButtonCardBinding bind(@NonNull final View rootView) {
        int id = R.id.btn_permit_usage_stats;
        final AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
        if (actionButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.cv_container;
        final CardView cardView = ViewBindings.findChildViewById(rootView, id);
        if (cardView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.iv_close;
        final ImageView imageView = ViewBindings.findChildViewById(rootView, id);
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        return new ButtonCardBinding((ConstraintLayout) rootView, actionButton, cardView,
                imageView);
    }
}
