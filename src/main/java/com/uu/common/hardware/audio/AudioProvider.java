/*
 * Keeps one shared text-to-speech player: it loads the native sdk_tts library, opens a 16 kHz mono
 * 16-bit streaming AudioTrack, and queues speech tasks (plain text or a prebuilt resource task) in
 * a bounded queue guarded by a lock. Callers add work through speak or playResource, and start
 * launches a daemon thread running an AudioPlaybackRunnable built from this instance, while stop
 * only raises the stopped flag. prepareResources restores the resource files from app assets,
 * loadCachedWave serves numbered wave files from a cache, and writeToTrack pushes whole PCM frames
 * to the track.
 */
package com.uu.common.hardware.audio;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.util.SparseArray;

import app.config.env.DefaultSettings;
import app.account.session.ApiConfig;
import app.util2.AppUtils;
import network.http.IoUtils;
import app.media.audio.tts.support.AssetCopier;
import app.media.audio.tts.support.AudioPlaybackRunnable;
import app.util.format.CommonUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.locks.ReentrantLock;

public class AudioProvider {
    public ArrayBlockingQueue<SpeechTask> speechQueue;
    public boolean ready;
    public AudioTrack audioTrack;
    public int bytesPerSample;
    public int channelCount;
    public Context context = ApiConfig.getInstance().context;
    public Thread thread;
    public int volume;
    public ReentrantLock lock;
    public boolean loaded;
    public SparseArray<byte[]> audioCache;
    public boolean stopped;
    public ResourceType currentResource;
    public static AudioProvider instance;

    public AudioProvider() {
        audioCache = new SparseArray(3);
        speechQueue = new ArrayBlockingQueue<>(10);
        loaded = false;
        ready = false;
        thread = null;
        stopped = false;
        lock = new ReentrantLock();

        try {
            // A load failure is only printed, so later native calls can fail when the library is
            // absent.
            System.loadLibrary("sdk_tts");
        } catch (Throwable e) {
            e.printStackTrace();
        }
        AudioManager audioManager = (AudioManager) this.context.getSystemService(Context.AUDIO_SERVICE);
        int baseSampleRate = 16000;
        int encodingFormat = AudioFormat.ENCODING_PCM_16BIT;
        int channelConfig = AudioFormat.CHANNEL_CONFIGURATION_MONO;
        int minLen = AudioTrack.getMinBufferSize(baseSampleRate, channelConfig, encodingFormat);
        // On an error code the constructor returns here, leaving audioTrack null and
        // bytesPerSample and channelCount at zero.
        if (AudioTrack.ERROR_BAD_VALUE == minLen || AudioTrack.ERROR == minLen) {
            return;
        }
        int bufferLen = 16000;

        // The buffer is raised to at least 16000 bytes, half a second at 16000 samples of 2 bytes;
        // a reported minimum of 1280 becomes 16000.
        if (minLen < bufferLen) {
            minLen = bufferLen;
        }

        try {
            audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC,
                    baseSampleRate,
                    channelConfig,
                    encodingFormat,
                    minLen,
                    AudioTrack.MODE_STREAM);
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
        }

        bytesPerSample = 2;
        channelCount = 1;
    }


    public static class SpeechTask {
        public String text;

        public SpeechTask(String text) {
            this.text = text;
        }
    }

    public enum ResourceType {
        /**
         * Both paths are built once, when the enum is first used, from the storage path and
         * settings at that moment.
         */
        AUDIO_PTH(getResourceFile()),
        AUDIO_YY(CommonUtils.appendTwoStrings(new StringBuilder().append(getResourceDir()), File.separator, "Resource_ANDROID_YY.irf"));

        public SpeechTask task;

        ResourceType(String filePath) {
            // Each constant owns a single task object, so every playResource call for it enqueues
            // that same instance.
            this.task = new AudioProvider.ResourceSpeechTask(this, filePath);
        }
    }

    public static class ResourceSpeechTask extends SpeechTask {
        public ResourceType resource;
        public String filePath;

        public ResourceSpeechTask(ResourceType resource, String filePath) {
            // Resource tasks carry no text; the file path and resource identify what to play.
            super(null);
            this.resource = resource;
            this.filePath = filePath;
        }
    }

    public static AudioProvider getInstance() {
        if (instance == null) {
            instance = new AudioProvider();
        }
        return instance;
    }


    public static native int TTSStart(String resFilePath);

    public static native int TTSStop();

    public static native byte[] TTSSynthText(String text);

    public static native int TTSAdjustIncrease(int volume);

    /**
     * The stored volume is what reapplyVolume sends again later.
     */
    public int setVolume(int newVolume) {
        volume = newVolume;
        return AudioProvider.TTSAdjustIncrease(newVolume);
    }

    public final int getQueueSize() {
        try {
            this.lock.lock();
            return this.speechQueue.size();
        } finally {
            this.lock.unlock();
        }
    }

    public static String getResourceFile() {
        return CommonUtils.appendTwoStrings(new StringBuilder().append(getResourceDir()), File.separator, "Resource_ANDROID.irf");
    }

    public final void playPthResource() {
        try {
            this.playResource(ResourceType.AUDIO_PTH);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static String getResourceDir() {
        String storagePath = AppUtils.getExternalStoragePath();
        DefaultSettings settings = DefaultSettings.instance;
        StringBuilder sb = CommonUtils.builderOf(storagePath);
        sb.append(File.separator);
        sb.append(settings.appName);
        sb.append(File.separator);
        sb.append(settings.resourceName);
        sb.append(File.separator);
        sb.append(settings.ttsName);
        return sb.toString();
    }

    public final void reapplyVolume() {
        try {
            this.setVolume(volume);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    public boolean isReady() {
        return this.ready;
    }

    public void start() {
        this.stopped = false;
        this.thread = new Thread(new AudioPlaybackRunnable(this));
        this.thread.setName("myAudioThread");
        this.thread.setDaemon(true);
        this.thread.start();
    }

    public void stop() {
        this.stopped = true;
    }

    public void speak(String text) {
        this.enqueue(new SpeechTask(text));
    }

    public void playResource(ResourceType resource) {
        this.enqueue(resource.task);
    }

    public final void enqueue(SpeechTask speechTask) {
        try {
            this.lock.lock();
            // offer does not block: with 10 tasks already waiting it returns false and the task is
            // dropped.
            this.speechQueue.offer(speechTask);
        } finally {
            this.lock.unlock();
        }
    }

    // Texts of the form "*NN..." refer to prerecorded wave files, cached by number
    public final byte[] loadCachedWave(String text) {

        // Empty text throws here, '*' text shorter than three characters throws in substring, and
        // non-digits throw in Integer.valueOf.
        if ('*' == text.charAt(0)) {
            // The two characters after '*' give the number, e.g. "*12abc" gives 12.
            int wavNum = Integer.valueOf(text.substring(1, 3));
            byte[] cachedWave = audioCache.get(wavNum);
            if (cachedWave != null) {
                return cachedWave;
            }

            // Only these numbers are read from disk; any other uncached number returns null.
            if (wavNum == 12 || wavNum == 13 || wavNum == 15) {
                String path = AudioProvider.getResourceDir() + File.separator + wavNum + ".wav";
                byte[] wav = null;
                File wavFile = new File(path);
                if (wavFile.exists()) {
                    wav = new byte[(int) wavFile.length()];
                    FileInputStream in = null;
                    try {
                        in = new FileInputStream(wavFile);
                        // A single read call fills the array sized from the file length.
                        in.read(wav);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        wav = null;
                    } catch (IOException e) {
                        e.printStackTrace();
                        wav = null;
                    } finally {
                        IoUtils.closeQuietly(in);
                    }
                }

                // Failed reads are not cached, so the next call tries the file again.
                if (wav != null) {
                    audioCache.put(wavNum, wav);
                    return wav;
                }
            }
        }

        return null;
    }

    // Writes whole frames only; chunks up to 16000 bytes are padded to a full 16000-byte buffer
    public static int writeToTrack(AudioProvider artificial, byte[] data, int offset, int size) {
        // With 2-byte samples and one channel a frame is 2 bytes; a size of 5 gives 2 frames and
        // realSize 4, dropping the odd byte.
        int bytesPerFrame = artificial.bytesPerSample * artificial.channelCount;
        int frames = size / bytesPerFrame;
        int realSize = frames * bytesPerFrame;
        int ret = 0;
        if (frames > 0) {


            // Short chunks are copied into a zero-filled 16000-byte array, so a 3000-byte chunk is
            // written as 3000 bytes of audio followed by 13000 bytes of zero samples.
            if (realSize <= 16000) {
                byte[] newData = new byte[16000];
                for (int i = 0; i < realSize; i++) {
                    newData[i] = data[offset + i];
                }
                // The returned count is the track's result for the padded 16000 bytes, not
                // realSize.
                ret += artificial.audioTrack.write(newData, 0, 16000);
            } else {
                ret += artificial.audioTrack.write(data, offset, realSize);
            }


        }

        return ret;
    }

    // Re-extracts the TTS assets when the resource files are missing or too small
    public final void prepareResources() {

        // The .irf file and the 12, 13 and 15 wave files are the files loadCachedWave and the
        // resource task use.
        File pthFile = new File(getResourceFile());
        File file1 = new File(AudioProvider.getResourceDir() + File.separator + "12.wav");
        File file2 = new File(AudioProvider.getResourceDir() + File.separator + "13.wav");
        File file3 = new File(AudioProvider.getResourceDir() + File.separator + "15.wav");
        int pthFileLen = 0;
        int file1Len = 0;
        int file2Len = 0;
        int file3Len = 0;

        InputStream[] inputStreams = new InputStream[4];
        try {

            inputStreams[0] = new FileInputStream(pthFile);
            // available() serves as the file length; if one file cannot be opened, it and the
            // files after it keep length 0.
            pthFileLen = inputStreams[0].available();

            inputStreams[1] = new FileInputStream(file1);
            file1Len = inputStreams[1].available();
            inputStreams[2] = new FileInputStream(file2);
            file2Len = inputStreams[2].available();

            inputStreams[3] = new FileInputStream(file3);
            file3Len = inputStreams[3].available();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Closing every slot in the finally block covers streams opened before an exception.
            IoUtils.closeAll(inputStreams);
        }

        // Extraction runs when the .irf file is missing or under 1 MiB (1048576 bytes), or any
        // wave file is under 1024 bytes.
        if (!pthFile.exists() || pthFile.exists() && pthFileLen < 1024 * 1024 || file1Len < 1024 * 1 || file3Len < 1024 * 1 || file2Len < 1024 * 1) {

            // The whole resource directory is emptied before copying, so no partial old files
            // remain.
            AppUtils.clearDirectory(new File(AudioProvider.getResourceDir()));

            try {

                String[] assets = context.getAssets().list("");

                for (int i = 0; i < assets.length; i++) {
                    String assetsName = assets[i];

                    if (assetsName.equals(DefaultSettings.instance.getResourceName())) {
                        // Only the asset folder named after the configured resource name is
                        // copied, from its tts subfolder, under the external storage path plus the
                        // app name.
                        AssetCopier.copyAssetDir(context, assetsName + "/tts/", AppUtils.getExternalStoragePath() + File.separator + DefaultSettings.instance.getAppName());
                    }
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
