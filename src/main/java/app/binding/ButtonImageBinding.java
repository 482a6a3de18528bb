package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gg.elvenix.R;

/**
 * Holds a button and an image with no factory. RefreshListBinding nests this type as itemBinding.
 */
public final class ButtonImageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatButton actionButton;

    @NonNull
    public final ImageView imageView;

    /**
     * Constructor.
     *
     * @param rootLayout The root ViewGroup.
     * @param actionButton The action button.
     * @param imageView The image view.
     */
    public ButtonImageBinding(@NonNull final ConstraintLayout rootLayout,
                              @NonNull final AppCompatButton actionButton,
                              @NonNull final ImageView imageView) {
        // The references are stored exactly as given by the caller.
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.imageView = imageView;
    }

    /**
     * Gets the root layout view.
     *
     * @return The root container view.
     */
    @Override
    @NonNull
    public View getRoot() {
        // Returns the ConstraintLayout root.
        return rootLayout;
    }

    /**
     * The root must be a ConstraintLayout or the cast throws ClassCastException; each missing child
     * throws NullPointerException naming its ID.
     */
    @NonNull
    public static ButtonImageBinding bind(@NonNull final View rootView) {
        int id = R.id.btn_action;
        final AppCompatButton actionButton = ViewBindings.findChildViewById(rootView, id);
        if (actionButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        id = R.id.iv_close;
        final ImageView imageView = ViewBindings.findChildViewById(rootView, id);
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        return new ButtonImageBinding((ConstraintLayout) rootView, actionButton, imageView);
    }
}
