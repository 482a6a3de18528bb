/*
 * Immutable set of acquisition values (network, channel, sub-publisher in cleartext and encrypted
 * form, and placement) that only the nested Builder can create. Callers chain setters in any order
 * and then call build, which passes the current values by name; fields never set stay empty
 * strings.
 */
package gg.elvenix.builder

class ElveNixParams private constructor(
    val uaNetwork: String,
    val uaChannel: String,
    val uaSubPublisherCleartext: String,
    val uaSubPublisherEncrypted: String,
    val placement: String
) {

    override fun toString(): String {
        return "ElveNixParams uaNetwork : $uaNetwork, uaChannel : $uaChannel, " +
                "uaSubPublisherCleartext : $uaSubPublisherCleartext, uaSubPublisherEncrypted : $uaSubPublisherEncrypted, placement : $placement"
    }

    class Builder {
        private var uaNetwork: String = ""
        private var uaChannel: String = ""
        private var uaSubPublisherCleartext: String = ""
        private var uaSubPublisherEncrypted: String = ""
        private var placement: String = ""

        /**
         * Each setter overwrites the previous value, so calling one twice keeps the last value.
         */
        fun setUaNetwork(uaNetwork: String): Builder = apply { this.uaNetwork = uaNetwork }
        fun setUaChannel(uaChannel: String): Builder = apply { this.uaChannel = uaChannel }
        fun setUaSubPublisherCleartext(uaSubPublisherCleartext: String): Builder = apply { this.uaSubPublisherCleartext = uaSubPublisherCleartext }
        fun setUaSubPublisherEncrypted(uaSubPublisherEncrypted: String): Builder = apply { this.uaSubPublisherEncrypted = uaSubPublisherEncrypted }
        fun setPlacement(placement: String): Builder = apply { this.placement = placement }

        /**
         * Named arguments keep each builder field matched to its constructor parameter.
         */
        fun build(): ElveNixParams = ElveNixParams(
            uaNetwork = uaNetwork,
            uaChannel = uaChannel,
            uaSubPublisherCleartext = uaSubPublisherCleartext,
            uaSubPublisherEncrypted = uaSubPublisherEncrypted,
            placement = placement
        )
    }
}
