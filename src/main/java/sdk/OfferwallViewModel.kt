/*
 * Bundles the four offerwall view models so that one injected object carries them all; it only
 * holds references.
 */
package sdk

import app.state.CheckPointsSeeAllViewModel
import checkpoint.CheckpointViewModel
import gg.elvenix.ElveNixViewModel
import gg.elvenix.ui.fragments.games.GamesViewModel

class OfferwallViewModel internal constructor(
    val gamesViewModel: GamesViewModel,
    val elveNixViewModel: ElveNixViewModel,
    val gamesDetailViewModel: CheckpointViewModel,
    val checkPointsSeeAllViewModel: CheckPointsSeeAllViewModel,
)
