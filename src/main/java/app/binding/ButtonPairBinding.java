package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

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
    public final AppCompatButton primaryButton;

    @NonNull
    public final AppCompatButton secondaryButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView descriptionText;

    /**
     * Constructor.
     *
     * @param rootLayout      The root ViewGroup.
     * @param primaryButton   Primary action button.
     * @param secondaryButton Secondary action button.
     * @param titleText       Title text view.
     * @param descriptionText Description text view.
     */
    public ButtonPairBinding(@NonNull final ConstraintLayout rootLayout,
                             @NonNull final AppCompatButton primaryButton,
                             @NonNull final AppCompatButton secondaryButton,
                             @NonNull final TextView titleText,
                             @NonNull final TextView descriptionText) {
        // Each argument is stored as given, with no lookup or null check beyond the annotations.
        this.rootLayout = rootLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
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

}
