package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gg.elvenix.R;

/**
 * View binding with two buttons and two text views.
 */
public final class ButtonPairBinding implements ViewBinding {
    /**
     * Holds two buttons and two texts; it has no factory, so the caller must supply views from the
     * matching layout.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatButton agreeButton;

    @NonNull
    public final AppCompatButton disagreeButton;

    @NonNull
    public final TextView policyText;

    @NonNull
    public final TextView termsLinksText;

    /**
     * Constructor.
     *
     * @param rootLayout      The root ViewGroup.
     * @param agreeButton   Agree button.
     * @param disagreeButton Disagree button.
     * @param policyText       Policy text view.
     * @param termsLinksText Terms links text view.
     */
    public ButtonPairBinding(@NonNull final ConstraintLayout rootLayout,
                             @NonNull final AppCompatButton agreeButton,
                             @NonNull final AppCompatButton disagreeButton,
                             @NonNull final TextView policyText,
                             @NonNull final TextView termsLinksText) {
        // Each argument is stored as given, with no lookup or null check beyond the annotations.
        this.rootLayout = rootLayout;
        this.agreeButton = agreeButton;
        this.disagreeButton = disagreeButton;
        this.policyText = policyText;
        this.termsLinksText = termsLinksText;
    }

    /**
     * Gets the root layout view.
     *
     * @return The root container view.
     */
    @NonNull
    @Override
    public View getRoot() {
        // The root is the ConstraintLayout passed in; this is what gets attached to a parent or
        // set as content.
        return rootLayout;
    }

    /**
     * Inflates R.layout.activity_consent with no parent, as the screen's content view.
     */
    @NonNull
    public static ButtonPairBinding inflate(@NonNull final LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_consent, null, false));
    }

    /**
     * The root must be a ConstraintLayout or the cast throws ClassCastException; each missing child
     * throws NullPointerException naming its ID.
     */
    @NonNull
    public static ButtonPairBinding bind(@NonNull final View rootView) {
        int id = R.id.btn_agree;
        final AppCompatButton agreeButton = ViewBindings.findChildViewById(rootView, id);
        if (agreeButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.btn_disagree;
        final AppCompatButton disagreeButton = ViewBindings.findChildViewById(rootView, id);
        if (disagreeButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tv_policy;
        final TextView policyText = ViewBindings.findChildViewById(rootView, id);
        if (policyText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.tv_terms_links;
        final TextView termsLinksText = ViewBindings.findChildViewById(rootView, id);
        if (termsLinksText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        return new ButtonPairBinding((ConstraintLayout) rootView, agreeButton, disagreeButton,
                policyText, termsLinksText);
    }
}
