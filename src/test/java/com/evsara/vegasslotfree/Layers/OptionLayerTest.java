/*
 * Checks the options screen's music and effect buttons, which are static fields of OptionLayer, so
 * each new OptionLayer replaces them. Each activation flips the stored BGM or Effect flag, swaps
 * the button image and sets the sound manager's volume, which is read here from its private
 * fields.
 */
package com.evsara.vegasslotfree.Layers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evsara.vegasslotfree.AppTestBase;
import com.evsara.vegasslotfree.common.SoundManager;

import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.junit.Test;

public class OptionLayerTest extends AppTestBase {
    @Test
    public void theBgmAndEffectButtonsFlipTheSettingTheirImageAndTheVolume() {
        start();
        CCScene scene = CCScene.node();
        // The options layer is placed in a scene of its own, pushed over the running one.
        scene.addChild(new OptionLayer());
        CCDirector.sharedDirector().pushScene(scene);
        SoundManager sounds = SoundManager.sharedSoundManager();

        OptionLayer.m_btnBGM.activate();
        assertFalse(prefs().getBoolean("BGM", true));
        assertEquals("select2.png", image(OptionLayer.m_btnBGM.getNormalImage()));
        // Off means volume 0 and the select2 image; on means 0.5 and select1.
        assertEquals(0f, AppTestBase.<Float>get(sounds, "soundVolume"), 0f);
        OptionLayer.m_btnBGM.activate();
        assertTrue(prefs().getBoolean("BGM", false));
        assertEquals("select1.png", image(OptionLayer.m_btnBGM.getNormalImage()));
        assertEquals(0.5f, AppTestBase.<Float>get(sounds, "soundVolume"), 0f);

        OptionLayer.m_btnEffect.activate();
        assertFalse(prefs().getBoolean("Effect", true));
        assertEquals("select2.png", image(OptionLayer.m_btnEffect.getNormalImage()));
        assertEquals(0f, AppTestBase.<Float>get(sounds, "effectVolume"), 0f);

        // A new screen starts from what is stored.
        scene.addChild(new OptionLayer());
        // The new layer rebuilt m_btnEffect from the stored false value, so it still shows the off
        // image.
        assertEquals("select2.png", image(OptionLayer.m_btnEffect.getNormalImage()));
    }
}
