/*
 * Immutable holder for five sub-identifiers, built through the nested Builder because the
 * constructor is private. Each setter returns the same Builder for chaining, and build copies the
 * current values.
 */
package gg.elvenix.builder

class ElveNixExtensions private constructor(val subId1: String, val subId2: String, val subId3: String, val subId4: String, val subId5: String) {

    /**
     * Lists all five values in order.
     */
    override fun toString(): String {
        return "ElveNixExtensions subId1 : ${subId1}, subId2 : ${subId2}, subId3 : $subId3, subId4 : $subId4, subId5 : $subId5"
    }

    class Builder {
        /**
         * Any sub-identifier that was never set goes to build as an empty string.
         */
        private var subId1: String = ""
        private var subId2: String = ""
        private var subId3: String = ""
        private var subId4: String = ""
        private var subId5: String = ""

        fun setSubId1(subId1: String): Builder = apply { this.subId1 = subId1 }
        fun setSubId2(subId2: String): Builder = apply { this.subId2 = subId2 }
        fun setSubId3(subId3: String): Builder = apply { this.subId3 = subId3 }
        fun setSubId4(subId4: String): Builder = apply { this.subId4 = subId4 }
        fun setSubId5(subId5: String): Builder = apply { this.subId5 = subId5 }

        fun build(): ElveNixExtensions = ElveNixExtensions(subId1, subId2, subId3, subId4, subId5)
    }
}
