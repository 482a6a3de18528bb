package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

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

}
