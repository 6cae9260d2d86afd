/*
 * Typed failure reasons that location lookups report inside an error result instead of throwing.
 */
package com.solsatix.beno.client.android.utils.location

sealed class LocationException : Exception() {
    object LocationPermissionException : LocationException()
    object LocationDisabledException : LocationException()
    object LocationGetException : LocationException()
}
