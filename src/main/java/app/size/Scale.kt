/*
 * A two-valued choice with no logic attached in this file.
 */
package app.size

enum class Scale {
    FILL, FIT
}
