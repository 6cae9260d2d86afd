package app.call

/** Screen transition of an activity started through IntentHelper. */
enum class AnimType {
    RIGHT_TO_LEFT
}
