/*
 * Tells apart the two kinds of location a map item can be.
 */
package gr.evnorix.ui.eurobank.model

enum class EurobankType {
    ATM,
    BRANCH;
}
