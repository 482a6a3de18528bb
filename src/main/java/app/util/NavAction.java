package app.util;

import androidx.navigation.NavOptions;

/**
 * A navigation target together with the options to navigate there with.
 */
public final class NavAction {
    public final NavOptions navOptions;
    public final NavAction2 target;

    public NavAction(NavOptions navOptions, NavAction2 target) {
        this.navOptions = navOptions;
        this.target = target;
    }
}
