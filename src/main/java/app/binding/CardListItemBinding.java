package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * 卡片列表项组件视图绑定类
 * <p>
 * 包含卡片、图标、内容布局和三个文本视图
 */
public final class CardListItemBinding implements ViewBinding {
    /**
     * Card-row binding with no factory; the caller passes views that already sit under rootLayout.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    // 根布局容器

    @NonNull
    public final CardView cardView;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final LinearLayout contentLayout;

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
     * @param cardView      Card view.
     * @param iconImage     Icon view.
     * @param contentLayout Content layout.
     * @param titleText     Title text view.
     * @param subtitleText  Subtitle text view.
     * @param valueText     Value text view.
     */
    public CardListItemBinding(@NonNull final ConstraintLayout rootLayout, @NonNull final CardView cardView,
                               @NonNull final AppCompatImageView iconImage, @NonNull final LinearLayout contentLayout,
                               @NonNull final TextView titleText, @NonNull final TextView subtitleText,
                               @NonNull final TextView valueText) {
        // The parameter order matches the field order: card, icon, content layout, then the three
        // texts.
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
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
        // Same instance as getRootLayout(); only the declared type differs.
        return rootLayout;
    }

    /**
     * 获取根布局
     *
     * @return 根布局容器
     */
    @NonNull
    public ConstraintLayout getRootLayout() {
        // Typed root for ConstraintLayout-specific work such as constraint changes.
        return rootLayout;
    }
}
