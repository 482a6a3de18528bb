package di

import android.content.Context
import gg.elvenix.ClaimsManager

/**
 * What ElveNixLifecycleObserver needs on each foreground start.
 */
class LifecycleCallbacks(val manager: ClaimsManager, val context: Context, val placementId: String)
