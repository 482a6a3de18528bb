package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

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

}
