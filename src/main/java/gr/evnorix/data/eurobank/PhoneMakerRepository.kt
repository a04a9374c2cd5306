/*
 * Abstraction over the device manufacturer check, injectable as a singleton.
 */
package gr.evnorix.data.eurobank

interface PhoneMakerRepository {
    fun isHuawei(): Boolean
}
