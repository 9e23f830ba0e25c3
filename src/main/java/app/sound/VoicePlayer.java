/*
 * Plays voice clips through one shared MediaPlayer held by the single VoicePlayer. play creates
 * the player or reuses it, installs the listeners and prepares the clip asynchronously, so
 * playback starts in the prepared callback. release frees the player until the next play.
 */
package app.sound;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;

import java.io.IOException;

/**
 * 语音试听: plays one clip at a time from its URL; starting a clip stops the one playing. The
 * callback is told when the clip ends, or when it cannot be played.
 */
public class VoicePlayer {
    private static VoicePlayer instance;

    private MediaPlayer mediaPlayer;

    public static synchronized VoicePlayer getInstance() {
        if (instance == null) {
            instance = new VoicePlayer();
        }
        return instance;
    }

    private VoicePlayer() {
    }

    public void play(Context context, String url, MediaPlayer.OnCompletionListener onCompletion) {
        if (mediaPlayer == null) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build());
        } else {
            // reset returns a used player to the idle state that setDataSource requires, and it
            // also stops the clip that is still playing.
            mediaPlayer.reset();
        }
        MediaPlayer player = mediaPlayer;
        player.setOnPreparedListener(MediaPlayer::start);
        player.setOnCompletionListener(onCompletion);
        // Returning true marks the error as handled, so MediaPlayer does not also call the
        // completion listener; the callback runs once either way.
        player.setOnErrorListener((mp, what, extra) -> {
            onCompletion.onCompletion(mp);
            return true;
        });
        try {
            player.setDataSource(context, Uri.parse(url));
            player.prepareAsync();
        } catch (IOException | IllegalStateException e) {
            e.printStackTrace();
            // A URL that cannot be set or prepared is reported at once through the same callback,
            // so onCompletion must not be null.
            onCompletion.onCompletion(player);
        }
    }

    /** Stops playing and frees the player; the next play makes a new one. */
    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
