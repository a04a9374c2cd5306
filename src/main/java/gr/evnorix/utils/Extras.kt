/*
 * Holds layout size constants (Android's MATCH_PARENT -1, WRAP_CONTENT -2) used as view dimension
 * defaults.
 */
package gr.evnorix.utils

class Extras {

    companion object {
        const val MATCH_PARENT: Int = -1
        const val WRAP_CONTENT: Int = -2
    }

}
