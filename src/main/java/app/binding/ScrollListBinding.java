/*
 * Gives typed access to a scrolling screen. Its root is a BottomFadeEdgeNestedScrollView holding a
 * current item area with a title, icon, progress bar and description, plus a RecyclerView. inflate
 * builds R.layout.fragment_checkpoint_see_all with no parent and calls bind. bind looks up six
 * children by ID, throws NullPointerException naming the first absent one, and casts the root
 * last. The constructor stores references without checks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gg.elvenix.R;
import gg.elvenix.ui.customView.BottomFadeEdgeNestedScrollView;

/**
 * 滚动列表组件视图绑定类
 * <p>
 * 根布局为底部渐变的滚动容器，包含标题、内容区域、列表和页脚
 */
public final class ScrollListBinding implements ViewBinding {
    /**
     * Unlike the other bindings, the root here is a scroll view rather than a layout container;
     * getRoot returns it.
     */
    @NonNull
    public final BottomFadeEdgeNestedScrollView root;

    // 滚动列表的根布局容器

    @NonNull
    public final TextView titleText;

    /**
     * Found under R.id.cv_currentCheckpoint but typed as ConstraintLayout. The view at that ID
     * must be a ConstraintLayout, or the assignment throws ClassCastException.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Found under R.id.iv_icon; the lookup searches only below this root.
     */
    @NonNull
    public final AppCompatImageView imageView;

    /**
     * Found under R.id.progressBar_current, not the plain progressBar ID the premium and profile
     * bindings use.
     */
    @NonNull
    public final ProgressBar progressBar;

    /**
     * Found under R.id.rv_checkpoints, the same ID ShineButtonListBinding uses for its list.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Found under R.id.tv_current_checkpoint_description.
     */
    @NonNull
    public final TextView descriptionText;

    /**
     * Constructor.
     *
     * @param root              The root BottomFadeEdgeNestedScrollView.
     * @param titleText        Title text view.
     * @param contentLayout     Content layout.
     * @param imageView         Image view.
     * @param progressBar       Progress bar.
     * @param recyclerView      Recycler view.
     * @param descriptionText        Description text view.
     */
    public ScrollListBinding(@NonNull final BottomFadeEdgeNestedScrollView root,
                             @NonNull final TextView titleText, @NonNull final ConstraintLayout contentLayout,
                             @NonNull final AppCompatImageView imageView, @NonNull final ProgressBar progressBar,
                             @NonNull final RecyclerView recyclerView, @NonNull final TextView descriptionText) {
        // Plain assignments with no null checks.
        this.root = root;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.imageView = imageView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.descriptionText = descriptionText;
    }

    /**
     * 获取根布局视图
     *
     * @return 根布局容器
     */
    @Override
    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * Inflates R.layout.fragment_checkpoint_see_all with no parent, as the screen's content view.
     */
    @NonNull
    public static ScrollListBinding inflate(@NonNull final LayoutInflater inflater) {
        // Inflating with a null parent means the root gets no layout params from a parent, so the
        // layout_ attributes on the root element are not applied until it is added somewhere.
        return bind(inflater.inflate(R.layout.fragment_checkpoint_see_all, null, false));
    }

    /**
     * The root must be a BottomFadeEdgeNestedScrollView or the cast throws ClassCastException; each
     * missing child throws NullPointerException naming its ID.
     */
    @NonNull
    public static ScrollListBinding bind(@NonNull final View rootView) {
        // Lookups run in this order, and the first absent ID in it is the one named in the
        // exception.
        int id = R.id.current_checkpoint_title;
        final TextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.cv_currentCheckpoint;
        final ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
        if (contentLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.iv_icon;
        final AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.progressBar_current;
        final ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
        if (progressBar == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.rv_checkpoints;
        final RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tv_current_checkpoint_description;
        final TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
        if (descriptionText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        // The root cast runs after all six lookups, so a wrong root type surfaces only once every
        // child has been found.
        return new ScrollListBinding((BottomFadeEdgeNestedScrollView) rootView, titleText,
                contentLayout, imageView, progressBar, recyclerView, descriptionText);
    }
}
