/*
 * Gives typed access to a detail screen that has a shine button, two images, a RecyclerView and
 * two text views. inflate builds R.layout.fragment_game_detail with no parent and calls bind. bind
 * looks up six children by ID in a fixed order, throws NullPointerException naming the first
 * absent one, and casts the root to ConstraintLayout last. The constructor stores references
 * without checks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gg.elvenix.R;
import gg.elvenix.ui.customView.ShineAppCompatButton;

/**
 * 流光按钮列表组件视图绑定类
 * <p>
 * 提供了对布局中各视图元素的直接访问
 */
public final class ShineButtonListBinding implements ViewBinding {
    /**
     * 根布局容器
     */
    public final ConstraintLayout rootLayout;

    /**
     * 自定义流光按钮组件
     */
    public final ShineAppCompatButton shineButton;

    /**
     * 第一个图标视图
     */
    public final AppCompatImageView iconImage;

    /**
     * 第二个图标视图
     */
    public final AppCompatImageView mediaImage;

    /**
     * 列表视图
     */
    public final RecyclerView recyclerView;

    /**
     * “查看全部”文本视图
     */
    public final TextView seeAllText;

    /**
     * 标题文本视图
     */
    public final TextView titleText;

    /**
     * 构造函数，用于初始化所有视图成员
     *
     * @param rootLayout       根布局容器
     * @param shineButton      流光按钮组件
     * @param iconImage       第一个图标视图
     * @param mediaImage      第二个图标视图
     * @param recyclerView     列表视图
     * @param seeAllText        “查看全部”文本视图
     * @param titleText     标题文本视图
     */
    public ShineButtonListBinding(@NonNull final ConstraintLayout rootLayout,
                                  @NonNull final ShineAppCompatButton shineButton,
                                  @NonNull final AppCompatImageView iconImage,
                                  @NonNull final AppCompatImageView mediaImage,
                                  @NonNull final RecyclerView recyclerView,
                                  @NonNull final TextView seeAllText,
                                  @NonNull final TextView titleText) {
        // Plain assignments with no null checks. The fields carry no @NonNull marks, but the
        // constructor parameters do.
        this.rootLayout = rootLayout;
        this.shineButton = shineButton;
        this.iconImage = iconImage;
        this.mediaImage = mediaImage;
        this.recyclerView = recyclerView;
        this.seeAllText = seeAllText;
        this.titleText = titleText;
    }

    /**
     * 获取根布局视图
     *
     * @return 流光按钮列表布局的根视图
     */
    @NonNull
    @Override
    public View getRoot() {
        // Returns rootLayout typed as View.
        return rootLayout;
    }

    /**
     * Inflates R.layout.fragment_game_detail with no parent, as the screen's content view.
     */
    @NonNull
    public static ShineButtonListBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflating with a null parent means the root gets no layout params from a parent until a
        // caller adds it somewhere.
        return bind(inflater.inflate(R.layout.fragment_game_detail, null, false));
    }

    /**
     * The root must be a ConstraintLayout or the cast throws ClassCastException; each missing child
     * throws NullPointerException naming its ID.
     */
    @NonNull
    public static ShineButtonListBinding bind(@NonNull final View rootView) {
        // Found under R.id.btn_install_play and typed as ShineAppCompatButton, so the view at that
        // ID must be that custom class, or the assignment throws ClassCastException.
        int id = R.id.btn_install_play;
        final ShineAppCompatButton shineButton = ViewBindings.findChildViewById(rootView, id);
        if (shineButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // Found under R.id.iv_icon; the lookup searches only below this root.
        id = R.id.iv_icon;
        final AppCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
        if (iconImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // Found under R.id.iv_media, apart from iconImage. Both are AppCompatImageView, so
        // swapping their constructor arguments would compile but store each view under the other's
        // name.
        id = R.id.iv_media;
        final AppCompatImageView mediaImage = ViewBindings.findChildViewById(rootView, id);
        if (mediaImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // Found under R.id.rv_checkpoints, the same ID ScrollListBinding uses. The two bindings
        // search different roots, so the shared ID does not clash.
        id = R.id.rv_checkpoints;
        final RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // Found under R.id.tv_seeAll.
        id = R.id.tv_seeAll;
        final TextView seeAllText = ViewBindings.findChildViewById(rootView, id);
        if (seeAllText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // Found under R.id.tv_title.
        id = R.id.tv_title;
        final TextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The root cast runs after all six lookups, so a wrong root type surfaces only once every
        // child has been found.
        return new ShineButtonListBinding((ConstraintLayout) rootView, shineButton, iconImage,
                mediaImage, recyclerView, seeAllText, titleText);
    }
}
