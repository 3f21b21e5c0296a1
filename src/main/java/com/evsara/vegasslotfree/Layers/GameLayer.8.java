package com.evsara.vegasslotfree.Layers;
import android.util.Log;

import java.util.ArrayList;

import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGSize;

/**
 * This is the slot game's main layer. It chooses and pushes bonus scenes, hides the win overlays
 * on a timer, and steps through the current winning paylines by retexturing a 3x5 set of box
 * sprites.
 */
public class GameLayer extends CCLayer {

    /**
     * These are per-line source sprites indexed by line-1. They must hold at least as many
     * elements as the highest line number in showWinData.
     */
    private CCSprite[] m_aLine = null;
    private CCSprite[] m_aWinBox = null;

    /**
     * The fifteen box sprites are numbered in three groups of five, and a box's position inside
     * its group matches its place along a payline.
     */
    private CCSprite winBox1;
    private CCSprite winBox2;
    private CCSprite winBox3;
    private CCSprite winBox4;
    private CCSprite winBox5;
    private CCSprite winBox6;
    private CCSprite winBox7;
    private CCSprite winBox8;
    private CCSprite winBox9;
    private CCSprite winBox10;
    private CCSprite winBox11;
    private CCSprite winBox12;
    private CCSprite winBox13;
    private CCSprite winBox14;
    private CCSprite winBox15;

    private CCSprite showWin;

    private CGSize winSize;
    private CCColorLayer viewBonusWin;
    private CCColorLayer viewBigWin;
    /**
     * Each entry is a "line,count" string. Only the first showWinItems entries are cycled.
     */
    private ArrayList<String> showWinData;
    /**
     * This is the number of entries to cycle. At 0, addShowWinLines only logs.
     */
    int showWinItems = 0;

    /**
     * When true, the next pushBonus includes the double view in its draw and then clears the flag.
     */
    boolean bonusDoubleStatus = false;

    /**
     * pushScene keeps the current scene on the director's stack beneath the bonus scene, so this
     * layer and its state remain for when that scene is popped.
     */
    private void showBonusDoubleView()
    {
        CCScene scene = CCScene.node_2();
        scene.addChild(new BonusDoubleView());
        CCDirector.sharedDirector().pushScene(scene);
    }

    private void showBonusChestView()
    {
        CCScene scene = CCScene.node_2();
        scene.addChild(new BonusChestView());
        CCDirector.sharedDirector().pushScene(scene);
    }

    private void showBonusView()
    {
        CCScene scene = CCScene.node_2();
        scene.addChild(new BonusView());
        CCDirector.sharedDirector().pushScene(scene);
    }

    public void pushBonus(float dt)
    {
        // Scheduled callbacks repeat every interval until they are unscheduled. Stopping it first
        // makes this a one-shot, so only one bonus scene is pushed per scheduling.
        unschedule("pushBonus");
        // The win overlay is moved so its origin sits at the screen's top-right corner, rather
        // than being removed from the layer. It is moved before the bonus scene is pushed, so it
        // is already out of view when this scene resumes.
        viewBonusWin.setPosition(winSize.width, winSize.height);
        if (bonusDoubleStatus)
        {
            // Math.random() is in [0,1), so times 100 and truncated it gives 0..99. Of those, 34
            // values give remainder 0 and 33 each give 1 and 2. So the double view comes up about
            // 34% of the time and the other two about 33% each. If the float cast rounds up to
            // 100, the remainder is 1, which is still a valid branch.
            int range = (int)((float)Math.random()*100.0F) % 3;
            if (range == 0)
                showBonusDoubleView();
            else if (range == 2)
                showBonusChestView();
            else
                showBonusView();
            // The flag is cleared after a draw, so one true setting allows at most one chance at
            // the double view. The two-way branch below never reaches it.
            bonusDoubleStatus = false;
        }
        else
        {
            // 0..99 splits evenly by remainder 2, giving 50 values each, so chest and plain bonus
            // are equally likely.
            int range = (int)((float)Math.random()*100.0F) % 2;
            if (range == 0)
                showBonusChestView();
            else
                showBonusView();
        }
    }

    public void removeBigWin(float dt)
    {
        // This is a one-shot for the same reason as pushBonus: left scheduled, it would keep
        // firing.
        unschedule("removeBigWin");
        // This moves the big-win overlay out of view the same way as the bonus overlay; the node
        // stays a child of this layer.
        viewBigWin.setPosition(winSize.width, winSize.height);
    }

    /**
     * This is the 1-based index of the next entry to show. 0 means idle.
     */
    int showWinItemsCounter;
    /**
     * Scheduler callback that shows one winning payline per tick and then moves to the next one.
     * Unlike pushBonus it never unschedules itself, so it repeats until it is stopped from
     * outside. It needs showWinItems <= showWinData.size(), because otherwise get() goes out of
     * range before the wrap back to 1.
     */
    public void addShowWinLines(float dt)
    {
        if (showWinItems == 0)
        {
            Log.v("GameLayer", ">>>>>> addShowWinLines() showWinData.size = 0");
        }
        else
        {
            // This runs before the counter check on every tick that has items, so it also runs
            // when the counter is 0.
            setWinBoxNull();
            int line = 0;
            int winBox = 0;
            // A counter of 0 means nothing is cycling: the boxes are still reset above, but no
            // entry is read or shown, and the counter stays 0 because only this branch changes it.
            // The cycle starts only after the counter is set to 1 elsewhere.
            if (showWinItemsCounter != 0)
            {
                // each entry is "line,winCount"
                String[] aWinData = showWinData.get(showWinItemsCounter - 1).split(",");
                // Integer.valueOf does not trim, so " 3" or an empty field throws
                // NumberFormatException. An entry without a comma fails on aWinData[1]. A line of
                // 0 or less makes m_aLine[line-1] throw, because of the negative index.
                line = Integer.valueOf(aWinData[0]);
                winBox = Integer.valueOf(aWinData[1]);
                // Line numbers are 1-based, so line N uses element N-1 of m_aLine and of
                // m_aWinBox. A line above 30 that is still inside the arrays updates showWin, but
                // no branch below matches it, so no box is highlighted.
                CCSprite spShowWin = m_aLine[line-1];
                // showWin always shows the line being highlighted, even when its count gives no
                // boxes.
                showWin.setTexture(spShowWin.getTexture());

                // The counter is 1-based and advances only after entry counter-1 has been read, so
                // the first tick shows entry 0. Example: with 3 items the counter goes 1, 2, 3, 1,
                // ..., showing entries 0, 1, 2, 0. It wraps only on exact equality. A counter
                // above showWinItems keeps growing and then indexes past the list.
                if (showWinItems == showWinItemsCounter)
                    showWinItemsCounter = 1;
                else
                    showWinItemsCounter += 1;

                // highlight the first winBox cells along the payline
                CCSprite spWinBox = m_aWinBox[line-1];
                Log.v("GameLayer", ">>>>> box=, line="+line);
                // Boxes 1-5, 6-10 and 11-15 form three groups of five, called A, B and C here.
                // Every payline takes its k-th box from position k of one group, so k counts along
                // the line from its first box. A count of 4 uses the same boxes as 5 minus the
                // last one, and so on down to 2. A count of 1, or anything outside 2-5, highlights
                // no box for that line.
                if (line == 1)
                {
                    // Groups per box: B B B B B.
                    if (winBox == 5)
                    {
                        winBox6.setTexture(spWinBox.getTexture());
                        winBox7.setTexture(spWinBox.getTexture());
                        winBox8.setTexture(spWinBox.getTexture());
                        winBox9.setTexture(spWinBox.getTexture());
                        winBox10.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 4)
                    {
                        winBox6.setTexture(spWinBox.getTexture());
                        winBox7.setTexture(spWinBox.getTexture());
                        winBox8.setTexture(spWinBox.getTexture());
                        winBox9.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 3)
                    {
                        winBox6.setTexture(spWinBox.getTexture());
                        winBox7.setTexture(spWinBox.getTexture());
                        winBox8.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 2)
                    {
                        winBox6.setTexture(spWinBox.getTexture());
                        winBox7.setTexture(spWinBox.getTexture());
                    }
                }
                else if (line == 2)
                {
                    // Groups per box: A A A A A.
                    if (winBox == 5)
                    {
                        winBox1.setTexture(spWinBox.getTexture());
                        winBox2.setTexture(spWinBox.getTexture());
                        winBox3.setTexture(spWinBox.getTexture());
                        winBox4.setTexture(spWinBox.getTexture());
                        winBox5.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 4)
                    {
                        winBox1.setTexture(spWinBox.getTexture());
                        winBox2.setTexture(spWinBox.getTexture());
                        winBox3.setTexture(spWinBox.getTexture());
                        winBox4.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 3)
                    {
                        winBox1.setTexture(spWinBox.getTexture());
                        winBox2.setTexture(spWinBox.getTexture());
                        winBox3.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 2)
                    {
                        winBox1.setTexture(spWinBox.getTexture());
                        winBox2.setTexture(spWinBox.getTexture());
                    }
                }
                else if (line == 3)
                {
                    // Groups per box: C C C C C.
                    if (winBox == 5)
                    {
                        winBox11.setTexture(spWinBox.getTexture());
                        winBox12.setTexture(spWinBox.getTexture());
                        winBox13.setTexture(spWinBox.getTexture());
                        winBox14.setTexture(spWinBox.getTexture());
                        winBox15.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 4)
                    {
                        winBox11.setTexture(spWinBox.getTexture());
                        winBox12.setTexture(spWinBox.getTexture());
                        winBox13.setTexture(spWinBox.getTexture());
                        winBox14.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 3)
                    {
                        winBox11.setTexture(spWinBox.getTexture());
                        winBox12.setTexture(spWinBox.getTexture());
                        winBox13.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 2)
                    {
                        winBox11.setTexture(spWinBox.getTexture());
                        winBox12.setTexture(spWinBox.getTexture());
                    }
                }
                else if (line == 4)
                {
                    // Groups per box: A B C B A.
                    if (winBox == 5)
                    {
                        winBox1.setTexture(spWinBox.getTexture());
                        winBox7.setTexture(spWinBox.getTexture());
                        winBox13.setTexture(spWinBox.getTexture());
                        winBox9.setTexture(spWinBox.getTexture());
                        winBox5.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 4)
                    {
                        winBox1.setTexture(spWinBox.getTexture());
                        winBox7.setTexture(spWinBox.getTexture());
                        winBox13.setTexture(spWinBox.getTexture());
                        winBox9.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 3)
                    {
                        winBox1.setTexture(spWinBox.getTexture());
                        winBox7.setTexture(spWinBox.getTexture());
                        winBox13.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 2)
                    {
                        winBox1.setTexture(spWinBox.getTexture());
                        winBox7.setTexture(spWinBox.getTexture());
                    }
                }
                else if (line == 5)
                {
                    // Groups per box: C B A B C.
                    if (winBox == 5)
                    {
                        winBox11.setTexture(spWinBox.getTexture());
                        winBox7.setTexture(spWinBox.getTexture());
                        winBox3.setTexture(spWinBox.getTexture());
                        winBox9.setTexture(spWinBox.getTexture());
                        winBox15.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 4)
                    {
                        winBox11.setTexture(spWinBox.getTexture());
                        winBox7.setTexture(spWinBox.getTexture());
                        winBox3.setTexture(spWinBox.getTexture());
                        winBox9.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 3)
                    {
                        winBox11.setTexture(spWinBox.getTexture());
                        winBox7.setTexture(spWinBox.getTexture());
                        winBox3.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 2)
                    {
                        winBox11.setTexture(spWinBox.getTexture());
                        winBox7.setTexture(spWinBox.getTexture());
                    }
                }
                else if (line == 6)
                {
                    // Groups per box: B A A A B.
                    if (winBox == 5)
                    {
                        winBox6.setTexture(spWinBox.getTexture());
                        winBox2.setTexture(spWinBox.getTexture());
                        winBox3.setTexture(spWinBox.getTexture());
                        winBox4.setTexture(spWinBox.getTexture());
                        winBox10.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 4)
                    {
                        winBox6.setTexture(spWinBox.getTexture());
                        winBox2.setTexture(spWinBox.getTexture());
                        winBox3.setTexture(spWinBox.getTexture());
                        winBox4.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 3)
                    {
                        winBox6.setTexture(spWinBox.getTexture());
                        winBox2.setTexture(spWinBox.getTexture());
                        winBox3.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 2)
                    {
                        winBox6.setTexture(spWinBox.getTexture());
                        winBox2.setTexture(spWinBox.getTexture());
                    }
                }
                else if (line == 7)
                {
                    // Groups per box: B C C C B.
                    if (winBox == 5)
                    {
                        winBox6.setTexture(spWinBox.getTexture());
                        winBox12.setTexture(spWinBox.getTexture());
                        winBox13.setTexture(spWinBox.getTexture());
                        winBox14.setTexture(spWinBox.getTexture());
                        winBox10.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 4)
                    {
                        winBox6.setTexture(spWinBox.getTexture());
                        winBox12.setTexture(spWinBox.getTexture());
                        winBox13.setTexture(spWinBox.getTexture());
                        winBox14.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 3)
                    {
                        winBox6.setTexture(spWinBox.getTexture());
                        winBox12.setTexture(spWinBox.getTexture());
                        winBox13.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 2)
                    {
                        winBox6.setTexture(spWinBox.getTexture());
                        winBox12.setTexture(spWinBox.getTexture());
                    }
                }
                else if (line == 8)
                {
                    // Groups per box: A A B C C.
                    if (winBox == 5)
                    {
                        winBox1.setTexture(spWinBox.getTexture());
                        winBox2.setTexture(spWinBox.getTexture());
                        winBox8.setTexture(spWinBox.getTexture());
                        winBox14.setTexture(spWinBox.getTexture());
                        winBox15.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 4)
                    {
                        winBox1.setTexture(spWinBox.getTexture());
                        winBox2.setTexture(spWinBox.getTexture());
                        winBox8.setTexture(spWinBox.getTexture());
                        winBox14.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 3)
                    {
                        winBox1.setTexture(spWinBox.getTexture());
                        winBox2.setTexture(spWinBox.getTexture());
                        winBox8.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 2)
                    {
                        winBox1.setTexture(spWinBox.getTexture());
                        winBox2.setTexture(spWinBox.getTexture());
                    }
                }
                else if (line == 9)
                {
                    // Groups per box: C C B A A.
                    if (winBox == 5)
                    {
                        winBox11.setTexture(spWinBox.getTexture());
                        winBox12.setTexture(spWinBox.getTexture());
                        winBox8.setTexture(spWinBox.getTexture());
                        winBox4.setTexture(spWinBox.getTexture());
                        winBox5.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 4)
                    {
                        winBox11.setTexture(spWinBox.getTexture());
                        winBox12.setTexture(spWinBox.getTexture());
                        winBox8.setTexture(spWinBox.getTexture());
                        winBox4.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 3)
                    {
                        winBox11.setTexture(spWinBox.getTexture());
                        winBox12.setTexture(spWinBox.getTexture());
                        winBox8.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 2)
                    {
                        winBox11.setTexture(spWinBox.getTexture());
                        winBox12.setTexture(spWinBox.getTexture());
                    }
                }
                else if (line == 10)
                {
                    // Groups per box: B A B C B.
                    if (winBox == 5)
                    {
                        winBox6.setTexture(spWinBox.getTexture());
                        winBox2.setTexture(spWinBox.getTexture());
                        winBox8.setTexture(spWinBox.getTexture());
                        winBox14.setTexture(spWinBox.getTexture());
                        winBox10.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 4)
                    {
                        winBox6.setTexture(spWinBox.getTexture());
                        winBox2.setTexture(spWinBox.getTexture());
                        winBox8.setTexture(spWinBox.getTexture());
                        winBox14.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 3)
                    {
                        winBox6.setTexture(spWinBox.getTexture());
                        winBox2.setTexture(spWinBox.getTexture());
                        winBox8.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 2)
                    {
                        winBox6.setTexture(spWinBox.getTexture());
                        winBox2.setTexture(spWinBox.getTexture());
                    }
                }
                else if (line == 11)
                {
                    // Groups per box: B C B A B.
                    if (winBox == 5)
                    {
                        winBox6.setTexture(spWinBox.getTexture());
                        winBox12.setTexture(spWinBox.getTexture());
                        winBox8.setTexture(spWinBox.getTexture());
                        winBox4.setTexture(spWinBox.getTexture());
                        winBox10.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 4)
                    {
                        winBox6.setTexture(spWinBox.getTexture());
                        winBox12.setTexture(spWinBox.getTexture());
                        winBox8.setTexture(spWinBox.getTexture());
                        winBox4.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 3)
                    {
                        winBox6.setTexture(spWinBox.getTexture());
                        winBox12.setTexture(spWinBox.getTexture());
                        winBox8.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 2)
                    {
                        winBox6.setTexture(spWinBox.getTexture());
                        winBox12.setTexture(spWinBox.getTexture());
                    }
                }
                else if (line == 12)
                {
                    // Groups per box: A B B B A.
                    if (winBox == 5)
                    {
                        winBox1.setTexture(spWinBox.getTexture());
                        winBox7.setTexture(spWinBox.getTexture());
                        winBox8.setTexture(spWinBox.getTexture());
                        winBox9.setTexture(spWinBox.getTexture());
                        winBox5.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 4)
                    {
                        winBox1.setTexture(spWinBox.getTexture());
                        winBox7.setTexture(spWinBox.getTexture());
                        winBox8.setTexture(spWinBox.getTexture());
                        winBox9.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 3)
                    {
                        winBox1.setTexture(spWinBox.getTexture());
                        winBox7.setTexture(spWinBox.getTexture());
                        winBox8.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 2)
                    {
                        winBox1.setTexture(spWinBox.getTexture());
                        winBox7.setTexture(spWinBox.getTexture());
                    }
                }
                else if (line == 13)
                {
                    // Groups per box: C B B B C.
                    if (winBox == 5)
                    {
                        winBox11.setTexture(spWinBox.getTexture());
                        winBox7.setTexture(spWinBox.getTexture());
                        winBox8.setTexture(spWinBox.getTexture());
                        winBox9.setTexture(spWinBox.getTexture());
                        winBox15.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 4)
                    {
                        winBox11.setTexture(spWinBox.getTexture());
                        winBox7.setTexture(spWinBox.getTexture());
                        winBox8.setTexture(spWinBox.getTexture());
                        winBox9.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 3)
                    {
                        winBox11.setTexture(spWinBox.getTexture());
                        winBox7.setTexture(spWinBox.getTexture());
                        winBox8.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 2)
                    {
                        winBox11.setTexture(spWinBox.getTexture());
                        winBox7.setTexture(spWinBox.getTexture());
                    }
                }
                else if (line == 14)
                {
                    // Groups per box: A B A B A.
                    if (winBox == 5)
                    {
                        winBox1.setTexture(spWinBox.getTexture());
                        winBox7.setTexture(spWinBox.getTexture());
                        winBox3.setTexture(spWinBox.getTexture());
                        winBox9.setTexture(spWinBox.getTexture());
                        winBox5.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 4)
                    {
                        winBox1.setTexture(spWinBox.getTexture());
                        winBox7.setTexture(spWinBox.getTexture());
                        winBox3.setTexture(spWinBox.getTexture());
                        winBox9.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 3)
                    {
                        winBox1.setTexture(spWinBox.getTexture());
                        winBox7.setTexture(spWinBox.getTexture());
                        winBox3.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 2)
                    {
                        winBox1.setTexture(spWinBox.getTexture());
                        winBox7.setTexture(spWinBox.getTexture());
                    }
                }
                else if (line == 15)
                {
                    // Groups per box: C B C B C.
                    if (winBox == 5)
                    {
                        winBox11.setTexture(spWinBox.getTexture());
                        winBox7.setTexture(spWinBox.getTexture());
                        winBox13.setTexture(spWinBox.getTexture());
                        winBox9.setTexture(spWinBox.getTexture());
                        winBox15.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 4)
                    {
                        winBox11.setTexture(spWinBox.getTexture());
                        winBox7.setTexture(spWinBox.getTexture());
                        winBox13.setTexture(spWinBox.getTexture());
                        winBox9.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 3)
                    {
                        winBox11.setTexture(spWinBox.getTexture());
                        winBox7.setTexture(spWinBox.getTexture());
                        winBox13.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 2)
                    {
                        winBox11.setTexture(spWinBox.getTexture());
                        winBox7.setTexture(spWinBox.getTexture());
                    }
                }
                else if (line == 16)
                {
                    // Groups per box: B B A B B.
                    if (winBox == 5)
                    {
                        winBox6.setTexture(spWinBox.getTexture());
                        winBox7.setTexture(spWinBox.getTexture());
                        winBox3.setTexture(spWinBox.getTexture());
                        winBox9.setTexture(spWinBox.getTexture());
                        winBox10.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 4)
                    {
                        winBox6.setTexture(spWinBox.getTexture());
                        winBox7.setTexture(spWinBox.getTexture());
                        winBox3.setTexture(spWinBox.getTexture());
                        winBox9.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 3)
                    {
                        winBox6.setTexture(spWinBox.getTexture());
                        winBox7.setTexture(spWinBox.getTexture());
                        winBox3.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 2)
                    {
                        winBox6.setTexture(spWinBox.getTexture());
                        winBox7.setTexture(spWinBox.getTexture());
                    }
                }
                else if (line == 17)
                {
                    // Groups per box: B B C B B.
                    if (winBox == 5)
                    {
                        winBox6.setTexture(spWinBox.getTexture());
                        winBox7.setTexture(spWinBox.getTexture());
                        winBox13.setTexture(spWinBox.getTexture());
                        winBox9.setTexture(spWinBox.getTexture());
                        winBox10.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 4)
                    {
                        winBox6.setTexture(spWinBox.getTexture());
                        winBox7.setTexture(spWinBox.getTexture());
                        winBox13.setTexture(spWinBox.getTexture());
                        winBox9.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 3)
                    {
                        winBox6.setTexture(spWinBox.getTexture());
                        winBox7.setTexture(spWinBox.getTexture());
                        winBox13.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 2)
                    {
                        winBox6.setTexture(spWinBox.getTexture());
                        winBox7.setTexture(spWinBox.getTexture());
                    }
                }
                else if (line == 18)
                {
                    // Groups per box: A A B A A.
                    if (winBox == 5)
                    {
                        winBox1.setTexture(spWinBox.getTexture());
                        winBox2.setTexture(spWinBox.getTexture());
                        winBox8.setTexture(spWinBox.getTexture());
                        winBox4.setTexture(spWinBox.getTexture());
                        winBox5.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 4)
                    {
                        winBox1.setTexture(spWinBox.getTexture());
                        winBox2.setTexture(spWinBox.getTexture());
                        winBox8.setTexture(spWinBox.getTexture());
                        winBox4.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 3)
                    {
                        winBox1.setTexture(spWinBox.getTexture());
                        winBox2.setTexture(spWinBox.getTexture());
                        winBox8.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 2)
                    {
                        winBox1.setTexture(spWinBox.getTexture());
                        winBox2.setTexture(spWinBox.getTexture());
                    }
                }
                else if (line == 19)
                {
                    // Groups per box: C C B C C.
                    if (winBox == 5)
                    {
                        winBox11.setTexture(spWinBox.getTexture());
                        winBox12.setTexture(spWinBox.getTexture());
                        winBox8.setTexture(spWinBox.getTexture());
                        winBox14.setTexture(spWinBox.getTexture());
                        winBox15.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 4)
                    {
                        winBox11.setTexture(spWinBox.getTexture());
                        winBox12.setTexture(spWinBox.getTexture());
                        winBox8.setTexture(spWinBox.getTexture());
                        winBox14.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 3)
                    {
                        winBox11.setTexture(spWinBox.getTexture());
                        winBox12.setTexture(spWinBox.getTexture());
                        winBox8.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 2)
                    {
                        winBox11.setTexture(spWinBox.getTexture());
                        winBox12.setTexture(spWinBox.getTexture());
                    }
                }
                else if (line == 20)
                {
                    // Groups per box: B C A C B.
                    if (winBox == 5)
                    {
                        winBox6.setTexture(spWinBox.getTexture());
                        winBox12.setTexture(spWinBox.getTexture());
                        winBox3.setTexture(spWinBox.getTexture());
                        winBox14.setTexture(spWinBox.getTexture());
                        winBox10.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 4)
                    {
                        winBox6.setTexture(spWinBox.getTexture());
                        winBox12.setTexture(spWinBox.getTexture());
                        winBox3.setTexture(spWinBox.getTexture());
                        winBox14.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 3)
                    {
                        winBox6.setTexture(spWinBox.getTexture());
                        winBox12.setTexture(spWinBox.getTexture());
                        winBox3.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 2)
                    {
                        winBox6.setTexture(spWinBox.getTexture());
                        winBox12.setTexture(spWinBox.getTexture());
                    }
                }
                else if (line == 21)
                {
                    // Groups per box: B A C A B.
                    if (winBox == 5)
                    {
                        winBox6.setTexture(spWinBox.getTexture());
                        winBox2.setTexture(spWinBox.getTexture());
                        winBox13.setTexture(spWinBox.getTexture());
                        winBox4.setTexture(spWinBox.getTexture());
                        winBox10.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 4)
                    {
                        winBox6.setTexture(spWinBox.getTexture());
                        winBox2.setTexture(spWinBox.getTexture());
                        winBox13.setTexture(spWinBox.getTexture());
                        winBox4.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 3)
                    {
                        winBox6.setTexture(spWinBox.getTexture());
                        winBox2.setTexture(spWinBox.getTexture());
                        winBox13.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 2)
                    {
                        winBox6.setTexture(spWinBox.getTexture());
                        winBox2.setTexture(spWinBox.getTexture());
                    }
                }
                else if (line == 22)
                {
                    // Groups per box: A C A C A.
                    if (winBox == 5)
                    {
                        winBox1.setTexture(spWinBox.getTexture());
                        winBox12.setTexture(spWinBox.getTexture());
                        winBox3.setTexture(spWinBox.getTexture());
                        winBox14.setTexture(spWinBox.getTexture());
                        winBox5.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 4)
                    {
                        winBox1.setTexture(spWinBox.getTexture());
                        winBox12.setTexture(spWinBox.getTexture());
                        winBox3.setTexture(spWinBox.getTexture());
                        winBox14.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 3)
                    {
                        winBox1.setTexture(spWinBox.getTexture());
                        winBox12.setTexture(spWinBox.getTexture());
                        winBox3.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 2)
                    {
                        winBox1.setTexture(spWinBox.getTexture());
                        winBox12.setTexture(spWinBox.getTexture());
                    }
                }
                else if (line == 23)
                {
                    // Groups per box: C A C A C.
                    if (winBox == 5)
                    {
                        winBox11.setTexture(spWinBox.getTexture());
                        winBox2.setTexture(spWinBox.getTexture());
                        winBox13.setTexture(spWinBox.getTexture());
                        winBox4.setTexture(spWinBox.getTexture());
                        winBox15.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 4)
                    {
                        winBox11.setTexture(spWinBox.getTexture());
                        winBox2.setTexture(spWinBox.getTexture());
                        winBox13.setTexture(spWinBox.getTexture());
                        winBox4.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 3)
                    {
                        winBox11.setTexture(spWinBox.getTexture());
                        winBox2.setTexture(spWinBox.getTexture());
                        winBox13.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 2)
                    {
                        winBox11.setTexture(spWinBox.getTexture());
                        winBox2.setTexture(spWinBox.getTexture());
                    }
                }
                else if (line == 24)
                {
                    // Groups per box: A C C C A.
                    if (winBox == 5)
                    {
                        winBox1.setTexture(spWinBox.getTexture());
                        winBox12.setTexture(spWinBox.getTexture());
                        winBox13.setTexture(spWinBox.getTexture());
                        winBox14.setTexture(spWinBox.getTexture());
                        winBox5.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 4)
                    {
                        winBox1.setTexture(spWinBox.getTexture());
                        winBox12.setTexture(spWinBox.getTexture());
                        winBox13.setTexture(spWinBox.getTexture());
                        winBox14.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 3)
                    {
                        winBox1.setTexture(spWinBox.getTexture());
                        winBox12.setTexture(spWinBox.getTexture());
                        winBox13.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 2)
                    {
                        winBox1.setTexture(spWinBox.getTexture());
                        winBox12.setTexture(spWinBox.getTexture());
                    }
                }
                else if (line == 25)
                {
                    // Groups per box: C A A A C.
                    if (winBox == 5)
                    {
                        winBox11.setTexture(spWinBox.getTexture());
                        winBox2.setTexture(spWinBox.getTexture());
                        winBox3.setTexture(spWinBox.getTexture());
                        winBox4.setTexture(spWinBox.getTexture());
                        winBox15.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 4)
                    {
                        winBox11.setTexture(spWinBox.getTexture());
                        winBox2.setTexture(spWinBox.getTexture());
                        winBox3.setTexture(spWinBox.getTexture());
                        winBox4.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 3)
                    {
                        winBox11.setTexture(spWinBox.getTexture());
                        winBox2.setTexture(spWinBox.getTexture());
                        winBox3.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 2)
                    {
                        winBox11.setTexture(spWinBox.getTexture());
                        winBox2.setTexture(spWinBox.getTexture());
                    }
                }
                else if (line == 26)
                {
                    // Groups per box: B A B A B.
                    if (winBox == 5)
                    {
                        winBox6.setTexture(spWinBox.getTexture());
                        winBox2.setTexture(spWinBox.getTexture());
                        winBox8.setTexture(spWinBox.getTexture());
                        winBox4.setTexture(spWinBox.getTexture());
                        winBox10.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 4)
                    {
                        winBox6.setTexture(spWinBox.getTexture());
                        winBox2.setTexture(spWinBox.getTexture());
                        winBox8.setTexture(spWinBox.getTexture());
                        winBox4.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 3)
                    {
                        winBox6.setTexture(spWinBox.getTexture());
                        winBox2.setTexture(spWinBox.getTexture());
                        winBox8.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 2)
                    {
                        winBox6.setTexture(spWinBox.getTexture());
                        winBox2.setTexture(spWinBox.getTexture());
                    }
                }
                else if (line == 27)
                {
                    // Groups per box: B C B C B.
                    if (winBox == 5)
                    {
                        winBox6.setTexture(spWinBox.getTexture());
                        winBox12.setTexture(spWinBox.getTexture());
                        winBox8.setTexture(spWinBox.getTexture());
                        winBox14.setTexture(spWinBox.getTexture());
                        winBox10.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 4)
                    {
                        winBox6.setTexture(spWinBox.getTexture());
                        winBox12.setTexture(spWinBox.getTexture());
                        winBox8.setTexture(spWinBox.getTexture());
                        winBox14.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 3)
                    {
                        winBox6.setTexture(spWinBox.getTexture());
                        winBox12.setTexture(spWinBox.getTexture());
                        winBox8.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 2)
                    {
                        winBox6.setTexture(spWinBox.getTexture());
                        winBox12.setTexture(spWinBox.getTexture());
                    }
                }
                else if (line == 28)
                {
                    // Groups per box: C C C C A, so the fifth box comes from group A while the
                    // first four stay in C.
                    if (winBox == 5)
                    {
                        winBox11.setTexture(spWinBox.getTexture());
                        winBox12.setTexture(spWinBox.getTexture());
                        winBox13.setTexture(spWinBox.getTexture());
                        winBox14.setTexture(spWinBox.getTexture());
                        winBox5.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 4)
                    {
                        winBox11.setTexture(spWinBox.getTexture());
                        winBox12.setTexture(spWinBox.getTexture());
                        winBox13.setTexture(spWinBox.getTexture());
                        winBox14.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 3)
                    {
                        winBox11.setTexture(spWinBox.getTexture());
                        winBox12.setTexture(spWinBox.getTexture());
                        winBox13.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 2)
                    {
                        winBox11.setTexture(spWinBox.getTexture());
                        winBox12.setTexture(spWinBox.getTexture());
                    }
                }
                else if (line == 29)
                {
                    // Groups per box: A A A A C, so only the fifth box leaves group A.
                    if (winBox == 5)
                    {
                        winBox1.setTexture(spWinBox.getTexture());
                        winBox2.setTexture(spWinBox.getTexture());
                        winBox3.setTexture(spWinBox.getTexture());
                        winBox4.setTexture(spWinBox.getTexture());
                        winBox15.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 4)
                    {
                        winBox1.setTexture(spWinBox.getTexture());
                        winBox2.setTexture(spWinBox.getTexture());
                        winBox3.setTexture(spWinBox.getTexture());
                        winBox4.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 3)
                    {
                        winBox1.setTexture(spWinBox.getTexture());
                        winBox2.setTexture(spWinBox.getTexture());
                        winBox3.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 2)
                    {
                        winBox1.setTexture(spWinBox.getTexture());
                        winBox2.setTexture(spWinBox.getTexture());
                    }
                }
                else if (line == 30)
                {
                    // Groups per box: C A A A A, so only the first box is in group C.
                    if (winBox == 5)
                    {
                        winBox11.setTexture(spWinBox.getTexture());
                        winBox2.setTexture(spWinBox.getTexture());
                        winBox3.setTexture(spWinBox.getTexture());
                        winBox4.setTexture(spWinBox.getTexture());
                        winBox5.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 4)
                    {
                        winBox11.setTexture(spWinBox.getTexture());
                        winBox2.setTexture(spWinBox.getTexture());
                        winBox3.setTexture(spWinBox.getTexture());
                        winBox4.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 3)
                    {
                        winBox11.setTexture(spWinBox.getTexture());
                        winBox2.setTexture(spWinBox.getTexture());
                        winBox3.setTexture(spWinBox.getTexture());
                    }
                    else if (winBox == 2)
                    {
                        winBox11.setTexture(spWinBox.getTexture());
                        winBox2.setTexture(spWinBox.getTexture());
                    }
                }
            }
        }
    }
}
