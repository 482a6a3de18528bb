/*
 * Gives typed access to a header built from two cards, two icons and three text views. inflate
 * builds R.layout.item_sub_multi_slim_horizontal_axis_slider, adds it to a parent only on request,
 * and calls bind. bind finds seven children by ID, throws NullPointerException naming the first
 * absent one, and casts the root to ConstraintLayout last. The constructor takes its views in the
 * order cards, icons, texts, which differs from the field order, so anyone building an instance by
 * hand must follow the parameter list. getRoot and getRootLayout return the same root object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gg.elvenix.R;

/**
 * 双卡片组件视图绑定类
 * <p>
 * 包含两个卡片、两个图片视图和三个文本视图
 */
public final class CardsHeaderBinding implements ViewBinding {
    /**
     * Root of the tree; the other seven fields are its descendants, and both getters return this
     * object.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    // 根布局容器

    @NonNull
    public final CardView actionButtonCard;

    /**
     * Found under R.id.tv_action_button. It is a separate view from actionButtonCard, which is
     * found under R.id.cv_action_button.
     */
    @NonNull
    public final TextView actionButtonText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    /**
     * Found under R.id.cv_container, the same ID CardListItemBinding uses for its card. Each
     * binding searches only its own root, so the shared ID does not clash.
     */
    @NonNull
    public final CardView containerCard;

    /**
     * Found under R.id.iv_card_label_icon, apart from iconImage under R.id.iv_icon. Both are
     * AppCompatImageView, so swapping their constructor arguments would compile but store each
     * view under the other's name.
     */
    @NonNull
    public final AppCompatImageView cardLabelIcon;

    @NonNull
    public final AppCompatImageView iconImage;

    /**
     * Constructor.
     *
     * @param rootLayout The root ViewGroup.
     * @param actionButtonCard Action button card view.
     * @param containerCard Container card view.
     * @param cardLabelIcon Card label icon view.
     * @param iconImage Icon image view.
     * @param actionButtonText Action button text view.
     * @param subtitleText Subtitle text view.
     * @param titleText Title text view.
     */
    public CardsHeaderBinding(@NonNull final ConstraintLayout rootLayout, @NonNull final CardView actionButtonCard,
                              @NonNull final CardView containerCard, @NonNull final AppCompatImageView cardLabelIcon,
                              @NonNull final AppCompatImageView iconImage, @NonNull final TextView actionButtonText,
                              @NonNull final TextView subtitleText, @NonNull final TextView titleText) {
        // Each field is assigned from its parameter by name, so the field order and the parameter
        // order do not need to agree.
        this.rootLayout = rootLayout;
        this.actionButtonCard = actionButtonCard;
        this.actionButtonText = actionButtonText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
        this.containerCard = containerCard;
        this.cardLabelIcon = cardLabelIcon;
        this.iconImage = iconImage;

    }


    /**
     * 获取根布局视图
     *
     * @return 根布局容器
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

    /**
     * 获取根布局
     *
     * @return 根布局容器
     */
    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootLayout;
    }

    /**
     * Inflates R.layout.item_sub_multi_slim_horizontal_axis_slider without attaching, then adds the
     * root to parent only when attachToParent is true. A missing child throws NullPointerException
     * naming its ID.
     */
    @NonNull
    public static CardsHeaderBinding inflate(@NonNull final LayoutInflater inflater,
                                             @Nullable final ViewGroup parent,
                                             final boolean attachToParent) {
        // parent is passed with attach set to false so the inflater can give the root layout
        // params of the parent's type without adding it.
        final View rootView = inflater.inflate(R.layout.item_sub_multi_slim_horizontal_axis_slider, parent, false);
        // When this is true, parent must be non-null; a null parent makes addView throw
        // NullPointerException.
        if (attachToParent) {
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    /**
     * The root must be a ConstraintLayout or the cast throws ClassCastException; each missing child
     * throws NullPointerException naming its ID.
     */
    @NonNull
    public static CardsHeaderBinding bind(@NonNull final View rootView) {
        // The lookup order decides which ID is named when several are absent. For example, if both
        // cv_action_button and tv_title are absent, the exception names cv_action_button.
        int id = R.id.cv_action_button;
        final CardView actionButtonCard = ViewBindings.findChildViewById(rootView, id);
        if (actionButtonCard == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.cv_container;
        final CardView containerCard = ViewBindings.findChildViewById(rootView, id);
        if (containerCard == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.iv_card_label_icon;
        final AppCompatImageView cardLabelIcon = ViewBindings.findChildViewById(rootView, id);
        if (cardLabelIcon == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.iv_icon;
        final AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
        if (iconImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tv_action_button;
        final TextView actionButtonText = ViewBindings.findChildViewById(rootView, id);
        if (actionButtonText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tv_subtitle;
        final TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
        if (subtitleText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tv_title;
        final TextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The arguments must follow the constructor order of cards, icons, then texts. The two
        // CardViews, the two image views and the three TextViews share types, so a misordered call
        // still compiles.
        return new CardsHeaderBinding((ConstraintLayout) rootView, actionButtonCard, containerCard,
                cardLabelIcon, iconImage, actionButtonText, subtitleText, titleText);
    }
}
