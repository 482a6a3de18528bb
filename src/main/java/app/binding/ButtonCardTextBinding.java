package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * 按钮卡片文本组件视图绑定类
 * <p>
 * 只保留根布局和操作按钮的引用
 */
public final class ButtonCardTextBinding implements ViewBinding {
    /**
     * Keeps only the root and the button. The card, icon and three texts are accepted so the
     * constructor fits the layout, but they are discarded.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatButton actionButton;

    /**
     * Constructor; only the root and the action button are kept.
     *
     * @param rootLayout   The root ViewGroup.
     * @param actionButton Action button.
     * @param cardView     Card view.
     * @param iconImage    Icon view.
     * @param titleText    Title view.
     * @param subtitleText Subtitle view.
     * @param valueText    Value view.
     */
    public ButtonCardTextBinding(@NonNull final ConstraintLayout rootLayout,
                                 @NonNull final AppCompatButton actionButton,
                                 @NonNull final CardView cardView,
                                 @NonNull final AppCompatImageView iconImage,
                                 @NonNull final TextView titleText,
                                 @NonNull final TextView subtitleText,
                                 @NonNull final TextView valueText) {
        // The cardView, iconImage and text arguments are not stored and cannot be reached later
        // through this binding.
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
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
