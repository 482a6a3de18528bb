/*
 * Gives typed access to the views of one card list item. inflate builds
 * R.layout.item_sub_multi_vertical_axis_progress_banner, adds it to a parent only on request, and
 * passes the tree to bind. bind looks up six children by ID in a fixed order, stops at the first
 * absent one, and casts the root to ConstraintLayout only after that. The constructor just stores
 * what it is given, so an instance can also be built from views a caller already holds. getRoot
 * and getRootLayout return the same root object, typed as View and as ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
 * 卡片列表项组件视图绑定类
 * <p>
 * 包含卡片、图标、内容布局和三个文本视图
 */
public final class CardListItemBinding implements ViewBinding {
    /**
     * Root of the item tree; the other six fields are its descendants, found by bind, and both
     * root getters return this object.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    // 根布局容器

    @NonNull
    public final CardView cardView;

    /**
     * Found under R.id.iv_icon. Several other bindings use that same ID, but each lookup searches
     * only below its own root, so they do not collide.
     */
    @NonNull
    public final AppCompatImageView iconImage;

    /**
     * Found under R.id.ll_cardLabelContainer. The lookup is generic, so if that ID names a view
     * that is not a LinearLayout, the assignment in bind throws ClassCastException instead of
     * NullPointerException.
     */
    @NonNull
    public final LinearLayout cardLabelContainer;

    @NonNull
    public final TextView cardLabelText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView titleText;

    /**
     * Constructor.
     *
     * @param rootLayout    The root ViewGroup.
     * @param cardView      Card view.
     * @param iconImage     Icon view.
     * @param cardLabelContainer Card label container.
     * @param cardLabelText     Card label text view.
     * @param subtitleText  Subtitle text view.
     * @param titleText     Title text view.
     */
    public CardListItemBinding(@NonNull final ConstraintLayout rootLayout, @NonNull final CardView cardView,
                               @NonNull final AppCompatImageView iconImage, @NonNull final LinearLayout cardLabelContainer,
                               @NonNull final TextView cardLabelText, @NonNull final TextView subtitleText,
                               @NonNull final TextView titleText) {
        // These are plain assignments with no checks. The @NonNull marks are lint hints, so a null
        // passed here is stored and fails only when the field is later used.
        this.rootLayout = rootLayout;
        this.cardView = cardView;
        this.iconImage = iconImage;
        this.cardLabelContainer = cardLabelContainer;
        this.cardLabelText = cardLabelText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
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
        // Returns the same object as getRoot, typed as ConstraintLayout so callers need no cast to
        // use ConstraintLayout methods.
        return rootLayout;
    }

    /**
     * Inflates R.layout.item_sub_multi_vertical_axis_progress_banner without attaching, then adds
     * the root to parent only when attachToParent is true. A missing child throws
     * NullPointerException naming its ID.
     */
    @NonNull
    public static CardListItemBinding inflate(@NonNull final LayoutInflater inflater,
                                              @Nullable final ViewGroup parent,
                                              final boolean attachToParent) {
        // parent is passed with attach set to false so the inflater can build layout params of the
        // parent's type for the root without adding it yet.
        final View rootView = inflater.inflate(R.layout.item_sub_multi_vertical_axis_progress_banner, parent, false);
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
    public static CardListItemBinding bind(@NonNull final View rootView) {
        // Lookups run in this order, so when several IDs are absent the exception names the first:
        // cv_container, then iv_icon, ll_cardLabelContainer, tv_cardLabel, tv_subtitle, tv_title.
        int id = R.id.cv_container;
        final CardView cardView = ViewBindings.findChildViewById(rootView, id);
        if (cardView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.iv_icon;
        final AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
        if (iconImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.ll_cardLabelContainer;
        final LinearLayout cardLabelContainer = ViewBindings.findChildViewById(rootView, id);
        if (cardLabelContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tv_cardLabel;
        final TextView cardLabelText = ViewBindings.findChildViewById(rootView, id);
        if (cardLabelText == null) {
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

        // The root cast runs after all six lookups, so a root of the wrong type is reported only
        // once every child has been found.
        return new CardListItemBinding((ConstraintLayout) rootView, cardView, iconImage,
                cardLabelContainer, cardLabelText, subtitleText, titleText);
    }
}
