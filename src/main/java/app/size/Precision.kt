/*
 * A three-valued setting that carries no data or behavior of its own.
 */
package app.size

enum class Precision {
    EXACT,

    INEXACT,

    AUTOMATIC
}
