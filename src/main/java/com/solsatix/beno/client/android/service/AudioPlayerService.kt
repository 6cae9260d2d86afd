package com.solsatix.beno.client.android.service

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Plays the audio attachments of the wall posts, one at a time. The audio bubbles bind to it and
 * follow [playbackFlow]; the wall-post list keeps it bound while it is shown.
 */
class AudioPlayerService : Service() {

    data class Playback(
        val url: String? = null,
        val isPlaying: Boolean = false,
        val positionMs: Long = 0,
        val durationMs: Long = 0,
    )

    val playbackFlow = MutableStateFlow(Playback())

    private val binder = LocalBinder()
    private val handler = Handler(Looper.getMainLooper())
    private var player: SimpleExoPlayer? = null

    inner class LocalBinder : Binder() {
        val service: AudioPlayerService
            get() = this@AudioPlayerService
    }

    // Publishes the position every half second while playing.
    private val progressUpdater = object : Runnable {
        override fun run() {
            publish()
            if (player?.isPlaying == true) handler.postDelayed(this, 500)
        }
    }

    private val playerListener = object : Player.Listener {
        override fun onIsPlayingChanged(isPlaying: Boolean) {
            publish()
            if (isPlaying) handler.post(progressUpdater)
        }

        override fun onPlaybackStateChanged(state: Int) {
            publish()
        }
    }

    override fun onBind(intent: Intent): IBinder = binder

    /** Starts [url], or resumes it when it is the current one. */
    fun play(url: String) {
        val player = player ?: SimpleExoPlayer.Builder(this).build().also {
            it.addListener(playerListener)
            player = it
        }
        if (playbackFlow.value.url != url) {
            playbackFlow.value = Playback(url)
            player.setMediaItem(MediaItem.fromUri(url))
            player.prepare()
        } else if (player.playbackState == Player.STATE_ENDED) {
            player.seekTo(0)
        }
        player.play()
    }

    fun pause() {
        player?.pause()
    }

    /** Seeks the current audio to [percent] (0f..1f) of its length; other urls are ignored. */
    fun seekTo(url: String, percent: Float) {
        val player = player ?: return
        if (playbackFlow.value.url != url || playbackFlow.value.durationMs <= 0) return
        player.seekTo((playbackFlow.value.durationMs * percent).toLong())
        publish()
    }

    private fun publish() {
        val player = player ?: return
        playbackFlow.value = playbackFlow.value.copy(
            isPlaying = player.isPlaying,
            positionMs = player.currentPosition,
            durationMs = player.duration.coerceAtLeast(0),
        )
    }

    override fun onDestroy() {
        handler.removeCallbacks(progressUpdater)
        player?.release()
        player = null
        super.onDestroy()
    }
}
