/*
 * Gives typed access to a shine button widget whose root is a CardView holding an AppCompatButton.
 * There is no bind method. inflate builds R.layout.view_shine_appcompat_button, adds it to the
 * parent straight away, then checks three children by ID and keeps only the button. A content
 * ConstraintLayout and a shine view must exist but are not kept. The root is cast to CardView
 * last.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gg.elvenix.R;

/**
 * 流光按钮组件视图绑定类
 * 负责绑定流光按钮组件的布局视图与ViewBinding
 */
public final class ShineButtonBinding implements ViewBinding {
    /**
     * Root card; getRoot returns it, and after inflate it is already a child of the parent that
     * was passed in.
     */
    @NonNull
    public final CardView rootCard;

    // 流光按钮组件的根布局容器

    @NonNull
    public final AppCompatButton actionButton;

    /**
     * parent must be non-null, because the root is added to it unconditionally.
     */
    @NonNull
    public static ShineButtonBinding inflate(@NonNull final LayoutInflater inflater, @NonNull final ViewGroup parent) {
        final View view = inflater.inflate(R.layout.view_shine_appcompat_button, parent, false);
        // The root is added before any child check, so if a check throws, the view remains in
        // parent.
        parent.addView(view);
        int id = R.id.btn_action;
        final AppCompatButton actionButton = ViewBindings.findChildViewById(view, id);
        if (actionButton == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        // 以下两个视图仅校验存在，不保存引用
        id = R.id.cl_container;
        // The result is typed as ConstraintLayout, so the view at R.id.cl_container must be one,
        // even though no reference is kept.
        final ConstraintLayout contentLayout = ViewBindings.findChildViewById(view, id);
        if (contentLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        id = R.id.shine_view;
        // Typed as plain View, so any kind of view at R.id.shine_view passes.
        final View shineView = ViewBindings.findChildViewById(view, id);
        if (shineView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        // The cast comes last; a root that is not a CardView throws ClassCastException after the
        // view has already been added to parent.
        return new ShineButtonBinding((CardView) view, actionButton);
    }

    /**
     * Constructor.
     *
     * @param rootCard   Root card view.
     * @param actionButton Action button view.
     */
    public ShineButtonBinding(@NonNull final CardView rootCard, @NonNull final AppCompatButton actionButton) {
        // Plain assignments with no null checks.
        this.rootCard = rootCard;
        this.actionButton = actionButton;
    }

    /**
     * 获取根视图
     * 返回流光按钮组件的最外层布局视图
     *
     * @return 流光按钮组件的根视图
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootCard;
    }


}
