package offers.ui

/**
 * Receives taps on an offer card from the offers list.
 */
interface GamesActionListener {
    fun openOfferDetail(normalUrl: String?, clickUrl: String?, from: String?, fromTitle: String?)
}
