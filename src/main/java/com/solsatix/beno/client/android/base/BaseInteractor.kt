/*
 * Interactor contract that adds nothing beyond ResourceProvider's members.
 */
package com.solsatix.beno.client.android.base

interface BaseInteractor : ResourceProvider
