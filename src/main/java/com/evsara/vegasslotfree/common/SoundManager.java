package com.evsara.vegasslotfree.common;

import android.content.Context;
import android.media.SoundPool;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;

import org.cocos2d.nodes.CCDirector;

/**
 * Plays the game's sound effects. The volumes start from the stored "BGM" and "Effect" settings
 * that OptionLayer keeps: 0.5 when on, 0 when off.
 */
public class SoundManager implements SoundPool.OnLoadCompleteListener {
    private static SoundManager shared;

    private final Context context;
    private final SoundPool soundPool;
    /** Raw resource id to the pool's sound id. */
    private final SparseIntArray soundIds = new SparseIntArray();
    /**
     * Pool sound id to whether that sound loaded with status 0.
     */
    private final SparseBooleanArray loaded = new SparseBooleanArray();
    /** Sounds asked for before they had loaded; each plays once it has. */
    private final SparseBooleanArray waiting = new SparseBooleanArray();
    private float effectVolume;
    private float soundVolume;

    private SoundManager(Context context) {
        this.context = context;
        // At most four effects sound at the same time.
        soundPool = new SoundPool.Builder().setMaxStreams(4).build();
        soundPool.setOnLoadCompleteListener(this);
        // Read once here; later changes go through the setters.
        soundVolume = SharedPref.getBooleanValue("BGM", true) ? 0.5f : 0.0f;
        effectVolume = SharedPref.getBooleanValue("Effect", true) ? 0.5f : 0.0f;
    }

    public static SoundManager sharedSoundManager() {
        Context context = CCDirector.sharedDirector().getActivity().getApplicationContext();
        // A different application context, as after a restart, gets a new pool, and every sound
        // loads again.
        if (shared == null || shared.context != context)
            shared = new SoundManager(context);
        return shared;
    }

    /** Plays the raw sound at the effect volume; the first time, as soon as it has loaded. */
    public void playEffect(int rawId) {
        int soundId = soundIds.get(rawId);
        // SparseIntArray returns 0 for a missing key, so 0 means the sound was never loaded.
        if (soundId == 0) {
            soundId = soundPool.load(context, rawId, 1);
            soundIds.put(rawId, soundId);
        }
        // A sound still loading, or one whose load failed, is only queued here; a failed one stays
        // false and is never played.
        if (loaded.get(soundId))
            soundPool.play(soundId, effectVolume, effectVolume, 1, 0, 1.0f);
        else
            waiting.put(soundId, true);
    }

    @Override
    public void onLoadComplete(SoundPool pool, int soundId, int status) {
        // Status 0 is success; any other status leaves the sound marked as not loaded.
        loaded.put(soundId, status == 0);
        if (status == 0 && waiting.get(soundId)) {
            // Removed first, so that later requests play at once instead of queueing.
            waiting.delete(soundId);
            pool.play(soundId, effectVolume, effectVolume, 1, 0, 1.0f);
        }
    }

    /**
     * Effects already playing keep their volume; only later plays use the new one.
     */
    public void setEffectVolume(float volume) {
        effectVolume = volume;
    }

    /** The background music's volume. */
    public void setSoundVolume(float volume) {
        soundVolume = volume;
    }
}
