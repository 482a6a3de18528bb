package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * 三重文本组件视图绑定类
 * <p>
 * 包含三个文本视图
 */
public final class TripleTextBinding implements ViewBinding {
    /**
     * Root with three texts and no factory method.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    // 根布局容器

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView valueText;

    /**
     * Constructor.
     *
     * @param rootLayout    The root ViewGroup.
     * @param titleText     Title text view.
     * @param subtitleText  Subtitle text view.
     * @param valueText     Value text view.
     */
    public TripleTextBinding(@NonNull final ConstraintLayout rootLayout, @NonNull final TextView titleText,
                             @NonNull final TextView subtitleText, @NonNull final TextView valueText) {
        // The references are stored unchanged.
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }


    /**
     * 获取根布局视图
     *
     * @return 根布局容器
     */
    @Override
    @NonNull
    public View getRoot() {
        // Same instance as getRootLayout().
        return rootLayout;
    }

    /**
     * 获取根布局
     *
     * @return 根布局容器
     */
    @NonNull
    public ConstraintLayout getRootLayout() {
        // Typed ConstraintLayout root.
        return rootLayout;
    }

}
