/*
 * Each entry holds the type and version strings passed to the map API.
 */
package gr.evnorix.data.eurobank

enum class EurobankMapContent(val type: String, val version: String) {
	BRANCH(type = "branch", version = "v2"),
	ATM(type = "atm", version = "v2")
}
