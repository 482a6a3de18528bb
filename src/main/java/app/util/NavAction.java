package app.util;

import androidx.navigation.NavOptions;

/**
 * A navigation target together with the options to navigate there with.
 */
public final class NavAction {
    public final NavOptions navOptions;
    public final NavActionDirections target;

    public NavAction(NavOptions navOptions, NavActionDirections target) {
        this.navOptions = navOptions;
        this.target = target;
    }
}
