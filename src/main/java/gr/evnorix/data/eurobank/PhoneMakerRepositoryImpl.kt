/*
 * Reads Build.MANUFACTURER and returns true only when it contains "Huawei" in that exact case.
 */
package gr.evnorix.data.eurobank

import android.os.Build

class PhoneMakerRepositoryImpl : PhoneMakerRepository {
    override fun isHuawei(): Boolean {
        return Build.MANUFACTURER.contains("Huawei")
    }
}
