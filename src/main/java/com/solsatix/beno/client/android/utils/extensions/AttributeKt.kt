/*
 * Looks up an attribute value by key in a nullable map. It returns the default when the key is
 * empty, the map is null or no entry is found.
 */
@file:JvmName("AttributeKt")

package com.solsatix.beno.client.android.utils.extensions

import com.solsatix.beno.model.Attribute

fun Map<String, Attribute>?.get(searchAttributeKey: String, defaultResult: String): String {
  return if (searchAttributeKey.isNotEmpty()) {
    this?.get(searchAttributeKey)?.value ?: defaultResult
  } else {
    defaultResult
  }
}
