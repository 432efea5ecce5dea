package app.media.audio.tts.support;

import android.util.Log;

import com.uu.common.hardware.audio.AudioProvider;

import java.util.concurrent.TimeUnit;

/**
 * The audio thread of AudioProvider: prepares the TTS resources, starts the engine on the main
 * voice and then speaks the queued tasks until the provider is stopped. A resource task switches
 * the engine's voice; a text task plays its prerecorded wave ("*NN…") or the engine's synthesis.
 * Without the engine's native library (sdk_tts) the thread ends after preparing the resources and
 * the provider stays not ready.
 */
public class AudioPlaybackRunnable implements Runnable {

    public static final String TAG = "AudioProvider";

    public final AudioProvider provider;

    public AudioPlaybackRunnable(AudioProvider provider) {
        this.provider = provider;
    }

    @Override
    public void run() {
        provider.prepareResources();
        try {
            switchVoice(AudioProvider.ResourceType.AUDIO_PTH, AudioProvider.getResourceFile());
        } catch (Throwable e) {
            Log.w(TAG, "tts engine unavailable: " + e);
            return;
        }
        provider.loaded = true;
        provider.ready = true;
        if (provider.audioTrack != null) {
            provider.audioTrack.play();
        }
        try {
            while (!provider.stopped) {
                AudioProvider.SpeechTask task = provider.speechQueue.poll(200, TimeUnit.MILLISECONDS);
                if (task == null) {
                    continue;
                }
                if (task instanceof AudioProvider.ResourceSpeechTask) {
                    AudioProvider.ResourceSpeechTask resource = (AudioProvider.ResourceSpeechTask) task;
                    switchVoice(resource.resource, resource.filePath);
                } else if (task.text != null && !task.text.isEmpty()) {
                    byte[] data = provider.loadCachedWave(task.text);
                    if (data == null) {
                        data = AudioProvider.TTSSynthText(task.text);
                    }
                    if (data != null && provider.audioTrack != null) {
                        AudioProvider.writeToTrack(provider, data, 0, data.length);
                    }
                }
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } finally {
            provider.ready = false;
            AudioProvider.TTSStop();
            if (provider.audioTrack != null) {
                provider.audioTrack.stop();
            }
        }
    }

    private void switchVoice(AudioProvider.ResourceType resource, String filePath) {
        if (provider.currentResource == resource) {
            return;
        }
        if (provider.currentResource != null) {
            AudioProvider.TTSStop();
        }
        AudioProvider.TTSStart(filePath);
        provider.currentResource = resource;
        provider.reapplyVolume();
    }
}
