package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gg.elvenix.R;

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
    public final TextView privacyPolicyText;

    @NonNull
    public final TextView termsText;

    @NonNull
    public final TextView supportMailText;

    /**
     * Constructor.
     *
     * @param rootLayout    The root ViewGroup.
     * @param privacyPolicyText     Privacy policy text view.
     * @param termsText  Terms and conditions text view.
     * @param supportMailText     Support mail text view.
     */
    public TripleTextBinding(@NonNull final ConstraintLayout rootLayout, @NonNull final TextView privacyPolicyText,
                             @NonNull final TextView termsText, @NonNull final TextView supportMailText) {
        // The references are stored unchanged.
        this.rootLayout = rootLayout;
        this.privacyPolicyText = privacyPolicyText;
        this.termsText = termsText;
        this.supportMailText = supportMailText;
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

    /**
     * Inflates R.layout.item_component_footer_terms without attaching, then adds the root to parent
     * only when attachToParent is true. A missing child throws NullPointerException naming its ID.
     */
    @NonNull
    public static TripleTextBinding inflate(@NonNull final LayoutInflater inflater,
                                            @Nullable final ViewGroup parent,
                                            final boolean attachToParent) {
        final View rootView = inflater.inflate(R.layout.item_component_footer_terms, parent, false);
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
    public static TripleTextBinding bind(@NonNull final View rootView) {
        int id = R.id.tv_privacy_policy;
        final TextView privacyPolicyText = ViewBindings.findChildViewById(rootView, id);
        if (privacyPolicyText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tv_support_mail;
        final TextView supportMailText = ViewBindings.findChildViewById(rootView, id);
        if (supportMailText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tv_terms_and_conditions;
        final TextView termsText = ViewBindings.findChildViewById(rootView, id);
        if (termsText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        return new TripleTextBinding((ConstraintLayout) rootView, privacyPolicyText, termsText,
                supportMailText);
    }
}
