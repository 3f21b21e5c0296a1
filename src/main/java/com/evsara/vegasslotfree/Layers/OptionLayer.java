/*
 * Shows the options screen with toggles for background music and sound effects, loading each
 * setting from SharedPref (default on) and saving it on every toggle. The toggle state and buttons
 * are static, so every OptionLayer instance shares them and the latest one constructed overwrites
 * them. Each toggle flips its flag, persists it, sets the matching SoundManager volume to 0.5 or 0
 * and swaps the button sprite between select1 (on) and select2 (off).
 */
package com.evsara.vegasslotfree.Layers;

import com.evsara.vegasslotfree.Controls.Button;
import com.evsara.vegasslotfree.Controls.GrowButton;
import com.evsara.vegasslotfree.common.Macros;
import com.evsara.vegasslotfree.common.ResourceManager;
import com.evsara.vegasslotfree.common.SharedPref;
import com.evsara.vegasslotfree.common.SoundManager;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCSprite;

public class OptionLayer extends CCLayer {
    public static Button m_btnBGM;
    public static Button m_btnEffect;
    public static boolean m_bBGM;
    public static boolean m_bEffect;

    public static float fx, fy;

    public OptionLayer()
    {
        // Keys BGM and Effect must match those written in actionBGM and actionEffect; volumes are
        // not applied here, only the button sprites reflect the stored values.
        m_bBGM = SharedPref.getBooleanValue("BGM", true);
        m_bEffect = SharedPref.getBooleanValue("Effect", true);

        createBack();

        createButtons();
    }

    public void createBack()
    {
        CCSprite spBack = ResourceManager.sharedResourceManager().getSpriteWithName("options_background");
        Macros.LOCATE_NODE_CENTER(this, spBack);
    }

    public void createButtons()
    {
        String spFirst;

        if(m_bBGM)
            spFirst = "select1";
        else
            spFirst = "select2";

        // The same sprite name is used for both states, so the look changes only through
        // changeSpriteDefault in the toggle handlers.
        m_btnBGM = Button.buttonWithSprite(spFirst, spFirst, this, "actionBGM");
        addChild(m_btnBGM);

        if(m_bEffect)
            spFirst = "select1";
        else
            spFirst = "select2";

        m_btnEffect = Button.buttonWithSprite(spFirst, spFirst, this, "actionEffect");
        addChild(m_btnEffect);

        GrowButton btnBack = GrowButton.button("back.png", "back.png", this, "actionBack");
        addChild(btnBack);
    }

    public void actionBGM(Object sender)
    {
        // Flips first so the branch below reads the new state; turning music off sets the sound
        // volume to 0.0f.
        m_bBGM = !m_bBGM;

        SharedPref.putValue("BGM", m_bBGM);

        if(m_bBGM == true)
        {
            m_btnBGM.changeSpriteDefault("select1");
            SoundManager.sharedSoundManager().setSoundVolume(0.5f);
        }
        else
        {
            SoundManager.sharedSoundManager().setSoundVolume(0.0f);
            m_btnBGM.changeSpriteDefault("select2");
        }
    }

    public void actionEffect(Object sender)
    {
        m_bEffect = !m_bEffect;

        SharedPref.putValue("Effect", m_bEffect);

        if(m_bEffect == true)
        {
            SoundManager.sharedSoundManager().setEffectVolume(0.5f);
            m_btnEffect.changeSpriteDefault("select1");
        }
        else
        {
            SoundManager.sharedSoundManager().setEffectVolume(0.0f);
            m_btnEffect.changeSpriteDefault("select2");
        }

    }

    public void actionBack(Object sender) {
        return;
    }
}
