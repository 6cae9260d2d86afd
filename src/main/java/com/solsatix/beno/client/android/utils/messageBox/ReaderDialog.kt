/*
 * Shows a text in a bottom-sheet reader with a dark-mode toggle, three font sizes and
 * sentence-by-sentence text-to-speech that highlights the sentence being spoken. show() must run
 * first, because it builds the dialog, wires every listener, splits the text into sentences and
 * creates the TextToSpeech engine that the other members rely on. Playback is a loop. speak()
 * queues the sentence at speechIndex and uses that index as the utterance ID. The progress
 * listener's onStart highlights that sentence, and onDone advances the indices and calls speak()
 * again. Once the index passes the last sentence, the icon and indices are reset.
 */
package com.solsatix.beno.client.android.utils.messageBox

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.provider.Settings
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.ImageViewCompat
import androidx.core.os.bundleOf
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.bottomsheets.setPeekHeight
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.LogUtils
import com.solsatix.beno.client.android.base.BaseFragment
import com.solsatix.beno.client.android.corbonecrm.R
import com.solsatix.beno.client.android.utils.UIUtils
import com.solsatix.beno.client.android.utils.extensions.elvis
import com.google.android.material.button.MaterialButton
import session.AppSession
import app.util.ScreenSize
import app.util.ShareUtils
import app.util.ThreadManager
import java.text.BreakIterator
import java.util.Locale

class ReaderDialog(
    private val text: String,
    private val defaultFontSize: Float
) {
    private var darkModeActive = false
    lateinit var dialog: MaterialDialog
    /**
     * Step added per size level; with defaultFontSize 14 the three buttons give 14, 19 and 24.
     */
    private val fontSizeFactor = 5
    private val sizeButtons = mutableListOf<MaterialButton>()
    /**
     * One flag per size button, in sizeButtons order; click handlers replace the whole list so
     * that exactly one flag is true.
     */
    private var sizeButtonSelected = arrayOf(false, false, false).toMutableList()
    lateinit var playStopButton: MaterialButton
    lateinit var speech: TextToSpeech
    /**
     * Index of the sentence to speak next; playback ends once it reaches speechText's size.
     */
    var speechIndex = 0
    /**
     * startIndex and endIndex are character offsets of the current sentence within text; they add
     * up correctly because the sentences are contiguous pieces of text.
     */
    var startIndex = 0
    var endIndex = 0
    /**
     * Sentences in reading order, filled by show(); joined together they give back the whole text.
     */
    lateinit var speechText: ArrayList<String>

    /**
     * Builds a fresh spannable of the full text on each call, so the previous highlight is
     * dropped; the end offset is exclusive.
     */
    private fun changeColor(darkModeActive:Boolean, startIndex: Int, endIndex: Int): SpannableString? {
        val spannable = SpannableString(text)
        val color = ForegroundColorSpan(Color.RED)
        val color1 = if (darkModeActive) ForegroundColorSpan(Color.YELLOW) else color
        spannable.setSpan(color1, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }

    /**
     * Repaints the three size buttons from their flags; this expects all three buttons to be
     * present in sizeButtons.
     */
    private fun notifySizeButtonsChanged() {
        selected(sizeButtons[0], sizeButtonSelected[0])
        selected(sizeButtons[1], sizeButtonSelected[1])
        selected(sizeButtons[2], sizeButtonSelected[2])
    }

    /**
     * Selected buttons get a stroke in the text colour and unselected ones get a grey stroke;
     * elvis chooses between the dark-mode and light-mode value by darkModeActive.
     */
    fun selected(materialButton: MaterialButton?, selected: Boolean) {
        if (materialButton == null) return
        val textColor = elvis(darkModeActive, Color.WHITE, Color.BLACK)
        materialButton.setStrokeColor(
            ColorStateList.valueOf(
                if (selected) {
                    elvis(darkModeActive, Color.WHITE, Color.BLACK)
                } else {
                    ColorUtils.getColor(
                        elvis(
                            darkModeActive,
                            com.mikepenz.materialdrawer.R.color.md_grey_500,
                            com.mikepenz.materialdrawer.R.color.md_grey_400
                        )
                    )
                }
            )
        )
        materialButton.iconTint = ColorStateList.valueOf(textColor)
        materialButton.setTextColor(textColor)
    }

    fun show() {
        // The dialog's context comes from the fragment stored in the session map; without one,
        // show() logs and returns before anything is built.
        val activeFragment =
            AppSession.getInstance().getSessionData()["ActiveFragment"] as? BaseFragment
        if (activeFragment == null) {
            LogUtils.e("fragment not running")
            return
        }
        val dialogCont: Context = activeFragment.requireContext()
        dialog = MaterialDialog(dialogCont, BottomSheet(LayoutMode.WRAP_CONTENT))
            .cornerRadius(16f)
            .setPeekHeight(ScreenSize.heightPx())
            .customView(R.layout.sheet_text_reader)
            .onDismiss {
                // Dismissing stops and releases the engine, so this instance cannot speak again
                // after it closes.
                speech.stop()
                speech.shutdown()
            }
        val rootView = dialog.getCustomView()
        val content = rootView.findViewById<TextView>(R.id.textReaderContent)
        val close = rootView.findViewById<ImageView>(R.id.textReaderClose)
        val titleText = rootView.findViewById<TextView>(R.id.textReaderTitle)
        val darkModeButton = rootView.findViewById<MaterialButton>(R.id.textReaderDarkMode)
        playStopButton = rootView.findViewById<MaterialButton>(R.id.play_stop_button)
        var halfSpeed = rootView.findViewById<MaterialButton>(R.id.half_speed_button)
        var doubleSpeed = rootView.findViewById<MaterialButton>(R.id.double_speed_button)
        val s1 = rootView.findViewById<MaterialButton>(R.id.textReaderSize1)
        // Each size button is added only if it was found, so indices 0 to 2 match s1 to s3 when
        // all three exist.
        s1?.also { sizeButtons.add(it) }
        val s2 = rootView.findViewById<MaterialButton>(R.id.textReaderSize2)
        s2?.also { sizeButtons.add(it) }
        val s3 = rootView.findViewById<MaterialButton>(R.id.textReaderSize3)
        s3?.also { sizeButtons.add(it) }
        content.text = text
        content.textSize = defaultFontSize


        close?.setOnClickListener {
            dialog.dismiss()
        }
        // Flips the mode, then restyles the control buttons using darkModeActive as their selected
        // state and swaps the text and background colours; size buttons are repainted last because
        // their colours depend on the mode.
        darkModeButton?.setOnClickListener {
            darkModeActive = !darkModeActive
            selected(darkModeButton, darkModeActive)
            selected(playStopButton, darkModeActive)
            selected(halfSpeed, darkModeActive)
            selected(doubleSpeed, darkModeActive)
            if (darkModeActive) {
                content.setTextColor(Color.WHITE)
                titleText.setTextColor(Color.WHITE)
                ImageViewCompat.setImageTintList(close, ColorStateList.valueOf(Color.WHITE))
                dialog.dialogBehavior.setBackgroundColor(
                    dialog.view,
                    Color.BLACK,
                    MessageBoxUtil.getPixelValue(dialog.context, 16).toFloat()
                )
            }
            else {
                titleText.setTextColor(Color.BLACK)
                content.setTextColor(Color.BLACK)
                ImageViewCompat.setImageTintList(close, ColorStateList.valueOf(Color.BLACK))
                dialog.dialogBehavior.setBackgroundColor(
                    dialog.view,
                    Color.WHITE,
                    MessageBoxUtil.getPixelValue(dialog.context, 16).toFloat()
                )
            }
            notifySizeButtonsChanged()
        }
        sizeButtons[0].setOnClickListener {
            sizeButtonSelected = arrayOf(true, false, false).toMutableList()
            notifySizeButtonsChanged()
            content?.textSize = defaultFontSize
        }
        // The first size button starts out selected, matching the initial defaultFontSize.
        sizeButtonSelected[0] = true
        notifySizeButtonsChanged()
        sizeButtons[1].setOnClickListener {
            sizeButtonSelected = arrayOf(false, true, false).toMutableList()
            notifySizeButtonsChanged()
            content?.textSize = defaultFontSize + fontSizeFactor
        }
        sizeButtons[2].setOnClickListener {
            sizeButtonSelected = arrayOf(false, false, true).toMutableList()
            notifySizeButtonsChanged()

            content?.textSize = defaultFontSize + (fontSizeFactor * 2)
        }
        speechText = ArrayList()
        // Splits the text into sentences using Turkish rules, walking consecutive boundary pairs
        // [start, end); for example "A. B." becomes "A. " and "B.".
        val boundary: BreakIterator = BreakIterator.getSentenceInstance(Locale("tr", "TR"))
        boundary.setText(text)
        var start = boundary.first()
        var end = boundary.next()
        while (end != BreakIterator.DONE) {
            val sentence = text.substring(start, end)
            speechText.add(sentence)
            start = end
            end = boundary.next()
        }

        // The init callback runs later. If the Turkish voice is missing or unsupported it shows an
        // alert with store, settings and close actions; otherwise it sets the language.
        speech = TextToSpeech(dialog.context){ status ->
            if (status == TextToSpeech.SUCCESS) {

                val result = speech.isLanguageAvailable(Locale("tr", "TR"))
                if (result == TextToSpeech.LANG_MISSING_DATA
                    || result == TextToSpeech.LANG_NOT_SUPPORTED
                ) {
                    UIUtils.AlertDialog(dialog.context, "Lütfen Metin Okuma'yı aktif etmek için 'Google Metin Okuma' uygulamasını Google Play'den indirin.\n" +
                        "Ayarlar > Erişilebilirlik > Konuşma ayarlarından seçili hale getirin!")
                        .setPositiveButton("Google Play") {_,_ ->
                            ShareUtils.openAppStore(
                                activeFragment.baseActivity,
                                "com.google.android.tts"
                            )
                        }
                        .setNeutralButton("Ayarlar") {_,_ ->
                            dialog.context.startActivity(
                                Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS),
                                bundleOf()
                            )
                        }
                        .setNegativeButton("Tamam") {it,_ ->
                            it.dismiss()
                        }
                        .show()
                } else {
                    speech.setLanguage(Locale("tr", "TR"))
                }
            }
        }
        // Progress callbacks arrive off the main thread, so every text change is posted to the
        // main thread.
        speech.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
            override fun onStart(p0: String?) {
                // The utterance ID is speechIndex as a string, set in speak(), so parsing it gives
                // back the sentence being started.
                val endLength = speechText[p0!!.toInt()].length
                // With sentences "A. " and "B.", the first highlight covers 0 to 3; after onDone,
                // startIndex becomes 3 and the second covers 3 to 5.
                endIndex = startIndex + endLength
                // The offsets are copied so the posted block uses the values from this moment.
                val from = startIndex
                val to = endIndex
                ThreadManager.getInstance().runOnMain {
                    content.text = changeColor(darkModeActive, from, to)
                }
            }
            override fun onDone(p0: String?) {
                // Moves on to the next sentence, begins the next highlight where this one ended
                // and clears the highlight.
                if (speechIndex < speechText.count()) {
                    speechIndex++
                    startIndex = endIndex
                    ThreadManager.getInstance().runOnMain {
                        content.text = text
                    }
                }
                // Chains the next sentence; when the index runs past the end, speak() resets
                // playback.
                ReaderDialog@speak()
            }
            override fun onError(p0: String?) {
            }

        })
        // Stopping keeps speechIndex, so the next play starts at that index again; play also
        // resets the rate to normal and rewinds to the start if the last run finished.
        playStopButton.setOnClickListener {
            if (speech.isSpeaking) {
                playStopButton.icon = dialog.context.getDrawable(R.drawable.ic_play_arrow)
                speech.stop()
            }
            else {
                playStopButton.icon = dialog.context.getDrawable(R.drawable.ic_pause)
                speech.setSpeechRate(1f)
                if (speechIndex == speechText.count()) speechIndex = 0
                ReaderDialog@speak()
            }
        }
        // The speed buttons act only while speech is playing; the new rate is relative to the
        // normal rate of 1.
        halfSpeed.setOnClickListener {
            if (speech.isSpeaking) speech.setSpeechRate(0.5f)
        }
        doubleSpeed.setOnClickListener {
            if (speech.isSpeaking) speech.setSpeechRate(1.5f)
        }
        dialog.show()
    }
    /**
     * QUEUE_FLUSH replaces anything still queued. An out-of-range index means playback has
     * finished, so the play icon and both indices are reset on the main thread.
     */
    private  fun speak()
    {
        if (speechIndex >= 0 && speechIndex < speechText.count())
        {
            speech.speak(speechText[speechIndex], TextToSpeech.QUEUE_FLUSH, null, speechIndex.toString())
        }
        else
        {
            ThreadManager.getInstance().runOnMain {
                playStopButton.icon = dialog.context.getDrawable(R.drawable.ic_play_arrow)
                speechIndex = 0
                startIndex = 0
            }
        }
    }
}
