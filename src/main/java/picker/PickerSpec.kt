package picker

/** One number picker of a NumberPickerDialog: its title and its inclusive range. */
data class PickerSpec(val title: String?, val min: Int, val max: Int)
