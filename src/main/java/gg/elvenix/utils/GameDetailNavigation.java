/*
 * Builds a navigation command that carries the caller's extras plus a redirect marker naming the
 * game detail screen, together with navigation options from a shared options block.
 */
package gg.elvenix.utils;

import android.os.Bundle;

import androidx.navigation.NavOptions;
import androidx.navigation.NavOptionsBuilderKt;

import app.util.NavAction;
import app.util.NavActionDirections;

public abstract class GameDetailNavigation {
    public static NavAction buildGameDetailCommand(int actionRes, Bundle extras) {
        // prepare extras
        Bundle bundle = new Bundle();
        bundle.putAll(extras);
        // Writing the redirect after putAll makes it replace any same-named key that came in with
        // extras.
        bundle.putString("EXTRA_REDIRECT", "GameDetailFragment");

        NavOptions navOptions = NavOptionsBuilderKt.navOptions(new NavOptionsBlock());

        return new NavAction(
                navOptions,
                new NavActionDirections(actionRes, bundle)
        );
    }
}
