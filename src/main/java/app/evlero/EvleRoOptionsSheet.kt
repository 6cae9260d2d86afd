/*
 * Shows a bottom sheet with spinners for the eye-closed threshold and delay, preselected from
 * EvleRoConfig. Save persists the chosen pair through the config store, passes it to the callback,
 * then dismisses the sheet.
 */
package app.evlero

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.Spinner

import com.blankj.utilcode.util.LogUtils
import com.solsatix.beno.client.android.corbonecrm.R

import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView

object EvleRoOptionsSheet {
    fun show(context: Context, onClickListener: (Float, Int) -> Unit) {
        val sheet = MaterialDialog(context, BottomSheet(LayoutMode.WRAP_CONTENT)).cornerRadius(16f)
            .customView(R.layout.sheet_eye_tracker_opt)
        val sheetView = sheet.getCustomView()


        val thresholds = mutableListOf<Float>()

        var selectedIndex = 0
        // Yields 101 values from 0.0 to 1.0 in 0.01 steps. The current threshold is matched by
        // exact float equality: 0.07 matches at i = 70, index 7, and an unmatched value leaves
        // index 0.
        for (i in IntProgression.fromClosedRange(0, 1000, 10)) {
            thresholds.add(i / 1000f)
            if (i / 1000f == EvleRoConfig.threshold) selectedIndex = thresholds.size - 1
        }

        val thresholdSp = sheetView.findViewById<Spinner>(R.id.spinnerThreshold)
        thresholdSp.adapter = ArrayAdapter(context, android.R.layout.simple_spinner_item, thresholds)
        thresholdSp.setSelection(selectedIndex, true)

        val delays = mutableListOf<Int>()

        selectedIndex = 0
        // Yields 21 values from 0 to 1000 ms in 50 ms steps. The default 700 lands at index 14,
        // and any value off this grid selects index 0.
        for (i in IntProgression.fromClosedRange(0, 1000, 50)) {
            delays.add(i)
            if (i == EvleRoConfig.delayMs) selectedIndex = delays.size - 1
        }

        val delaySp = sheetView.findViewById<Spinner>(R.id.spinnerDelay)
        delaySp.adapter = ArrayAdapter(context, android.R.layout.simple_spinner_item, delays)
        delaySp.setSelection(selectedIndex, true)

        val saveBn = sheetView.findViewById<Button>(R.id.saveButton)
        saveBn.setOnClickListener {
            // The casts hold because each adapter is built from a list of boxed Float or Int
            // values.
            val threshold = thresholdSp.selectedItem as Float
            val delay = delaySp.selectedItem as Int

            EvleRoConfig.Store.save(threshold, delay)
            LogUtils.i(threshold, delay)

            onClickListener(threshold, delay)

            sheet.dismiss()
        }
        sheet.show()
    }

}
