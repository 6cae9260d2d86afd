package com.solsatix.beno.client.android.utils.extensions

/**
 * Capitalised, unlike Boolean.toString(), which gives "true" or "false".
 */
val Boolean.pascalCaseString: String
  get() =
    if (this) "True" else "False"
