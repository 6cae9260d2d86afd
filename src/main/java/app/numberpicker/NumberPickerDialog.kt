/*
 * Shows a modal dialog holding one labelled NumberPicker per PickerSpec. When the positive button
 * is pressed, it reports the chosen values, in picker order, to a listener. The activity is held
 * only weakly, so showDialog does nothing once that activity has been collected. selectedListener
 * is lateinit and has to be assigned before the user confirms. The companion's show method is a
 * preset that builds a month picker and a two-digit year picker, then wires the listener.
 */
package app.numberpicker

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import com.solsatix.beno.client.android.base.BaseActivity
import com.solsatix.beno.client.android.corbonecrm.R
import picker.PickerSpec
import java.io.Serializable
import java.lang.ref.WeakReference
import java.util.Calendar

class NumberPickerDialog(
    private val activityRef: WeakReference<BaseActivity>,
    private val title: String?,
    private val pickers: List<PickerSpec>,
) {
    lateinit var selectedListener: NumbersSelectedListener

    companion object {
        // Shows a month picker (1-12) and a two-digit year picker covering the next 20 years.
        @JvmStatic
        fun show(activityRef: WeakReference<BaseActivity>, selectedListener: NumbersSelectedListener) {
            // Subtracting 2000 gives the last two digits of a year in the 2000s. The second picker
            // then ranges from that value to twenty above it, so a result of 30 gives 30 to 50.
            val year = Calendar.getInstance().get(Calendar.YEAR) - 2000

            val pickers = ArrayList<PickerSpec>().apply {
                // Unlike the null-safe title lookup below, the non-null assertion throws if the
                // activity has already been collected.
                add(PickerSpec(activityRef.get()!!.getString(R.string.X3016), 1, 12))
                add(PickerSpec(activityRef.get()!!.getString(R.string.X3015), year, year + 20))
            }

            val dialog = NumberPickerDialog(activityRef, activityRef.get()?.getString(R.string.X3014), pickers)
            dialog.selectedListener = selectedListener
            dialog.showDialog()
        }

        /**
         * Values are read in the same order as numberPickerList, so index 0 holds the first
         * PickerSpec's value, for example the month in show.
         */
        private fun onConfirm(dialog: NumberPickerDialog, numberPickerList: List<NumberPicker>, di: DialogInterface, whichButton: Int) {
            if (dialog.selectedListener != null) {
                val selectedNumbers = ArrayList<Int>()
                for (picker in numberPickerList) {
                    selectedNumbers.add(picker.value)
                }
                dialog.selectedListener.onNumbersSelected(selectedNumbers)
            }
        }
    }

    fun showDialog() {
        // If the weak reference is empty, the whole block is skipped and no dialog appears.
        activityRef.get()?.apply {
            val numberPickerList = ArrayList<NumberPicker>()
            val reusedLayoutInflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val view = reusedLayoutInflater.inflate(R.layout.dialog_numberpicker, null, false) as ConstraintLayout
            val linearLayoutPickers = view.findViewById<LinearLayout>(R.id.dialog_numberpicker_linearlayout_pickers)
            val textViewTitle = view.findViewById<TextView>(R.id.dialog_numberpicker_textview_title)
            textViewTitle.text = this@NumberPickerDialog.title

            // Each spec gets its own inflated row. Its NumberPicker is appended to
            // numberPickerList in spec order so that onConfirm can map values back to specs.
            pickers.forEach { spec ->
                val pickerLayout = reusedLayoutInflater.inflate(R.layout.base_numberpicker, null, false)
                pickerLayout.findViewById<TextView>(R.id.numberpicker_textview_title).text = spec.title
                val numberPickerView = pickerLayout.findViewById<NumberPicker>(R.id.numberpicker)
                numberPickerView.apply {
                    // With wrapping off, scrolling stops at min and max instead of cycling around.
                    wrapSelectorWheel = false
                    // Blocking descendant focus keeps the picker's inner text field from taking
                    // focus and opening the keyboard.
                    descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
                    minValue = spec.min
                    maxValue = spec.max
                }
                numberPickerList.add(numberPickerView)
                linearLayoutPickers.addView(pickerLayout)
            }

            // Because the dialog is not cancelable, it closes only through a button. The negative
            // button has no listener, so it just dismisses.
            val dialog = AlertDialog.Builder(this, R.style.AlertDialogTheme)
                .setView(view)
                .setCancelable(false)
                .setNegativeButton(R.string.X1006, null)
                .setPositiveButton(R.string.X1005) { di, whichButton ->
                    onConfirm(this@NumberPickerDialog, numberPickerList, di, whichButton)
                }.create()
                .also { it.show() }

            // Both buttons share the positive button's layout params with the raised weight.
            val positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
            val buttonLayoutParams = positiveButton.layoutParams as LinearLayout.LayoutParams
            buttonLayoutParams.weight = 10f
            positiveButton.layoutParams = buttonLayoutParams
            // The same LayoutParams instance is assigned to both buttons, so any later change to
            // it affects both. This sizing runs after show because the buttons are looked up from
            // the displayed dialog.
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).layoutParams = buttonLayoutParams
        }
    }


    /**
     * Receives one Int per PickerSpec, in the order the pickers were given.
     */
    interface NumbersSelectedListener : Serializable {
        fun onNumbersSelected(selectedNumbers: List<Int>)
    }
}
