/*
 * Navigation directions holding an action id and an argument Bundle, both fixed at construction
 * and handed back as given through the NavDirections getters.
 */
package app.util;

import android.os.Bundle;

import androidx.navigation.NavDirections;

public final class NavActionDirections implements NavDirections {
    public final int actionId;
    public final Bundle arguments;

    public NavActionDirections(int actionId, Bundle arguments) {
        this.actionId = actionId;
        this.arguments = arguments;
    }

    @Override
    public final int getActionId() {
        return actionId;
    }

    @Override
    public final Bundle getArguments() {
        return arguments;
    }
}
