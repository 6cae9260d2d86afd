package app.dialog

import m4.c_2

fun List<(c_2) -> Unit>.invokeAll(dialog: c_2) {
    for (callback in this) {
        callback(dialog)
    }
}

fun c_2.onDismiss(callback: (c_2) -> Unit): c_2 = apply {
    i().add(callback)
    // Reset on every call so one listener runs all callbacks in the order added.
    setOnDismissListener { i().invokeAll(this) }
}
