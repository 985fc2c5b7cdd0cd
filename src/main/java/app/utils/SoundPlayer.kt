/*
 * Each call creates its own MediaPlayer, starts it and releases it when playback completes, so
 * overlapping calls play side by side.
 */
package app.utils

import android.content.Context
import android.media.MediaPlayer
import com.zalrotia.energybox.R

/**
 * Short sounds of the open-box screen. A sound that cannot be played is skipped.
 */
object SoundPlayer {
    /** Plays the raw sound [rawRes] once. */
    fun playSound(context: Context?, rawRes: Int) {
        context ?: return
        try {
            // MediaPlayer.create returns null when the resource cannot be prepared, and the safe
            // call then skips playback. Any exception is swallowed by the catch.
            MediaPlayer.create(context, rawRes)?.apply {
                // Releasing on completion frees each player's native resources as soon as its
                // sound ends.
                setOnCompletionListener { it.release() }
                start()
            }
        } catch (e: Exception) {
        }
    }

    /** The sound of the box carousel sliding. */
    fun playSlideSound(context: Context?) = playSound(context, R.raw.lucky_open_music)

    /** The sound of a box opening. */
    fun playOpenSound(context: Context?) = playSound(context, R.raw.lucky_open_music)
}
