package com.evsara.vegasslotfree.Layers;

import com.evsara.vegasslotfree.common.SharedPref;

import java.util.ArrayList;

import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor4B;

/**
 * Builds the five-column reel view: two stacked symbol strips per column, a background overlay,
 * edge spacers, a line banner and a 3x5 grid of win boxes.
 */
public class GameLayer extends CCLayer {

    private CCColorLayer slot1Set1;
    private CCColorLayer slot2Set1;
    private CCColorLayer slot3Set1;
    private CCColorLayer slot4Set1;
    private CCColorLayer slot5Set1;

    private CCColorLayer slot1Set2;
    private CCColorLayer slot2Set2;
    private CCColorLayer slot3Set2;
    private CCColorLayer slot4Set2;
    private CCColorLayer slot5Set2;

    /**
     * Column layers in reel order 0 to 4. m_arrSlot1 holds each column's lower strip (Set1) and
     * m_arrSlot2 the strip stacked directly above it (Set2), so the same index in both lists is
     * the same column.
     */
    ArrayList<CCColorLayer> m_arrSlot1;
    ArrayList<CCColorLayer> m_arrSlot2;
    private CCColorLayer viewMain;

    /**
     * Filled by loadImages with box_1 to box_30, so index i holds box_(i+1).
     */
    private CCSprite[] m_aWinBox;
    private CCSprite winBox1, winBox2, winBox3, winBox4, winBox5;
    private CCSprite winBox6, winBox7, winBox8, winBox9, winBox10;
    private CCSprite winBox11, winBox12, winBox13, winBox14, winBox15;

    /**
     * Filled by loadImages with 30_line1 to 30_line30, so index i holds 30_line(i+1).
     */
    private CCSprite[] m_aLine;
    private CCSprite showWin;
    /**
     * Y of the bottom edge of the reels, overlay and spacers, set in creatMainView to 28% of
     * screen height.
     */
    float gameViewPosY;

    private CCSprite m_spNull;
    private CGSize winSize;

    /**
     * Builds the whole reel view and adds it to this layer. winSize must be set before this runs,
     * because every position below derives from it.
     */
    void creatMainView() {
        m_arrSlot1 = new ArrayList<CCColorLayer>();
        m_arrSlot2 = new ArrayList<CCColorLayer>();

        viewMain = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), winSize.width, winSize.height);
        m_spNull = CCSprite.sprite("null.png");
        // Runs before any reel is built, so m_aLine and m_aWinBox must already be allocated by
        // then.
        loadImages();

        // Used only to measure one cell. Every strip is laid out on this sprite's width w and
        // height h, so symbol images are expected to match its size.
        CCSprite spTemp = CCSprite.sprite("slot/7_slot.png");
        // Symbol images come from a folder named by the stored game id, as
        // "<id>/<Symbol>_<id>.png", so changing the id swaps the whole symbol theme.
        String strGameID = SharedPref.getStringValue("game_id", "");
        String str7 = strGameID + "/7_" + strGameID + ".png";
        String strA = strGameID + "/A_" + strGameID + ".png";
        String strBonus = strGameID + "/Bonus_" + strGameID + ".png";
        String strDiamond = strGameID + "/Diamond_" + strGameID + ".png";
        String strJ = strGameID + "/J_" + strGameID + ".png";
        String strK = strGameID + "/K_" + strGameID + ".png";
        String strLemon = strGameID + "/Lemon_" + strGameID + ".png";
        String strQ = strGameID + "/Q_" + strGameID + ".png";
        String strStar = strGameID + "/Star_" + strGameID + ".png";
        String strWild = strGameID + "/Wild_" + strGameID + ".png";

        //set size slot view
        float w = spTemp.getContentSize().width;
        float h = spTemp.getContentSize().height;
        gameViewPosY = winSize.height * 0.28f;

        // Column pitch is 1.175w, which leaves a 0.175w gap between columns. deltaWidth is half
        // that gap. Column left edges sit at -2.5 to +1.5 pitches from the screen center, so the
        // span runs from (center - 2.5 pitch) to (center + 1.5 pitch + w). Its midpoint is 0.0875w
        // left of center, and adding deltaWidth moves it back. Example: w = 100 and screen width
        // 960 give deltaX = 117.5 and deltaWidth = 8.75. Column 1 then starts at 195 and column 5
        // ends at 765, so the block is centered on 480.
        float deltaX = w * 1.175f;
        float deltaWidth = w * 0.0875f;

        // Slot 1
        slot1Set1 = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), w, h * 20);
        slot1Set2 = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), w, h * 20);
        //add list symbol for slot 1
        ArrayList<CCSprite> arraySlot1 = new ArrayList<CCSprite>(20);
        CCSprite spSet1Temp1 = CCSprite.sprite(strJ);
        CCSprite spSet1Temp2 = CCSprite.sprite(str7);
        CCSprite spSet1Temp3 = CCSprite.sprite(strStar);
        CCSprite spSet1Temp4 = CCSprite.sprite(strA);
        CCSprite spSet1Temp5 = CCSprite.sprite(strLemon);
        CCSprite spSet1Temp6 = CCSprite.sprite(strDiamond);
        CCSprite spSet1Temp7 = CCSprite.sprite(strQ);
        CCSprite spSet1Temp8 = CCSprite.sprite(strLemon);
        CCSprite spSet1Temp9 = CCSprite.sprite(strJ);
        CCSprite spSet1Temp10 = CCSprite.sprite(strK);
        CCSprite spSet1Temp11 = CCSprite.sprite(strK);
        CCSprite spSet1Temp12 = CCSprite.sprite(strQ);
        CCSprite spSet1Temp13 = CCSprite.sprite(strStar);
        CCSprite spSet1Temp14 = CCSprite.sprite(strLemon);
        CCSprite spSet1Temp15 = CCSprite.sprite(strJ);
        CCSprite spSet1Temp16 = CCSprite.sprite(strA);
        CCSprite spSet1Temp17 = CCSprite.sprite(strStar);
        CCSprite spSet1Temp18 = CCSprite.sprite(strDiamond);
        CCSprite spSet1Temp19 = CCSprite.sprite(str7);
        CCSprite spSet1Temp20 = CCSprite.sprite(strJ);
        arraySlot1.add(spSet1Temp1);
        arraySlot1.add(spSet1Temp2);
        arraySlot1.add(spSet1Temp3);
        arraySlot1.add(spSet1Temp4);
        arraySlot1.add(spSet1Temp5);
        arraySlot1.add(spSet1Temp6);
        arraySlot1.add(spSet1Temp7);
        arraySlot1.add(spSet1Temp8);
        arraySlot1.add(spSet1Temp9);
        arraySlot1.add(spSet1Temp10);
        arraySlot1.add(spSet1Temp11);
        arraySlot1.add(spSet1Temp12);
        arraySlot1.add(spSet1Temp13);
        arraySlot1.add(spSet1Temp14);
        arraySlot1.add(spSet1Temp15);
        arraySlot1.add(spSet1Temp16);
        arraySlot1.add(spSet1Temp17);
        arraySlot1.add(spSet1Temp18);
        arraySlot1.add(spSet1Temp19);
        arraySlot1.add(spSet1Temp20);

        for (int i = 0; i < 20; i++) {
            CCSprite spTemp1 = arraySlot1.get(i);
            // Centers symbol i in cell i: x = w/2, y = (i + 0.5)h. Example: with h = 100, index 0
            // sits at y = 50 and index 19 at y = 1950.
            spTemp1.setPosition(0.5f * w, (float) (i + 0.5f) * h);
            slot1Set1.addChild(spTemp1);
            slot1Set2.addChild(spTemp1);
        }

        // Layers are placed by their lower-left corner, which is why the win boxes later add 0.5w
        // to this x to reach the column center.
        slot1Set1.setPosition(winSize.width * 0.5f - 2.5f * deltaX + deltaWidth, gameViewPosY);
        // Set2 sits exactly one strip height (20h) above Set1, so the two strips form one unbroken
        // 40-cell band.
        slot1Set2.setPosition(CGPoint.ccpAdd(slot1Set1.getPosition(), CGPoint.ccp(0, 20 * h)));
        m_arrSlot1.add(slot1Set1);
        m_arrSlot2.add(slot1Set2);
        // Reels draw at z 2: above the overlay and spacers at z 0, below the win boxes at z 3 and
        // the banner at z 5.
        viewMain.addChild(slot1Set1, 2);
        viewMain.addChild(slot1Set2, 2);

        //Slot2
        slot2Set1 = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), w, h * 20);
        slot2Set2 = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), w, h * 20);
        //add list symbol for slot 2
        ArrayList<CCSprite> arraySlot2 = new ArrayList<CCSprite>(20);
        CCSprite spSet2Temp1 = CCSprite.sprite(strStar);
        CCSprite spSet2Temp2 = CCSprite.sprite(strJ);
        CCSprite spSet2Temp3 = CCSprite.sprite(strLemon);
        CCSprite spSet2Temp4 = CCSprite.sprite(strJ);
        CCSprite spSet2Temp5 = CCSprite.sprite(strQ);
        CCSprite spSet2Temp6 = CCSprite.sprite(strK);
        CCSprite spSet2Temp7 = CCSprite.sprite(strDiamond);
        CCSprite spSet2Temp8 = CCSprite.sprite(str7);
        CCSprite spSet2Temp9 = CCSprite.sprite(strWild);
        CCSprite spSet2Temp10 = CCSprite.sprite(strK);
        CCSprite spSet2Temp11 = CCSprite.sprite(strStar);
        CCSprite spSet2Temp12 = CCSprite.sprite(str7);
        CCSprite spSet2Temp13 = CCSprite.sprite(strBonus);
        CCSprite spSet2Temp14 = CCSprite.sprite(strA);
        CCSprite spSet2Temp15 = CCSprite.sprite(strDiamond);
        CCSprite spSet2Temp16 = CCSprite.sprite(strJ);
        CCSprite spSet2Temp17 = CCSprite.sprite(strLemon);
        CCSprite spSet2Temp18 = CCSprite.sprite(strQ);
        CCSprite spSet2Temp19 = CCSprite.sprite(strStar);
        CCSprite spSet2Temp20 = CCSprite.sprite(strK);
        arraySlot2.add(spSet2Temp1);
        arraySlot2.add(spSet2Temp2);
        arraySlot2.add(spSet2Temp3);
        arraySlot2.add(spSet2Temp4);
        arraySlot2.add(spSet2Temp5);
        arraySlot2.add(spSet2Temp6);
        arraySlot2.add(spSet2Temp7);
        arraySlot2.add(spSet2Temp8);
        arraySlot2.add(spSet2Temp9);
        arraySlot2.add(spSet2Temp10);
        arraySlot2.add(spSet2Temp11);
        arraySlot2.add(spSet2Temp12);
        arraySlot2.add(spSet2Temp13);
        arraySlot2.add(spSet2Temp14);
        arraySlot2.add(spSet2Temp15);
        arraySlot2.add(spSet2Temp16);
        arraySlot2.add(spSet2Temp17);
        arraySlot2.add(spSet2Temp18);
        arraySlot2.add(spSet2Temp19);
        arraySlot2.add(spSet2Temp20);

        for (int i = 0; i < 20; i++) {
            CCSprite spTemp1 = arraySlot2.get(i);
            spTemp1.setPosition(0.5f * w, (float) (i + 0.5f) * h);
            slot2Set1.addChild(spTemp1);
            slot2Set2.addChild(spTemp1);
        }

        // Same layout rule as column 1, shifted one pitch to the right. Columns 3, 4 and 5 step by
        // one more pitch each.
        slot2Set1.setPosition(winSize.width * 0.5f - 1.5f * deltaX + deltaWidth, gameViewPosY);
        slot2Set2.setPosition(CGPoint.ccpAdd(slot2Set1.getPosition(), CGPoint.ccp(0, 20 * h)));
        m_arrSlot1.add(slot2Set1);
        m_arrSlot2.add(slot2Set2);
        viewMain.addChild(slot2Set1, 2);
        viewMain.addChild(slot2Set2, 2);

        //Slot3
        slot3Set1 = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), w, h * 20);
        slot3Set2 = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), w, h * 20);
        //add list symbol for slot 3
        ArrayList<CCSprite> arrayslot3 = new ArrayList<CCSprite>(20);
        CCSprite spSet3Temp1 = CCSprite.sprite(strWild);
        CCSprite spSet3Temp2 = CCSprite.sprite(strJ);
        CCSprite spSet3Temp3 = CCSprite.sprite(strLemon);
        CCSprite spSet3Temp4 = CCSprite.sprite(strDiamond);
        CCSprite spSet3Temp5 = CCSprite.sprite(strK);
        CCSprite spSet3Temp6 = CCSprite.sprite(strQ);
        CCSprite spSet3Temp7 = CCSprite.sprite(strA);
        CCSprite spSet3Temp8 = CCSprite.sprite(strK);
        CCSprite spSet3Temp9 = CCSprite.sprite(str7);
        CCSprite spSet3Temp10 = CCSprite.sprite(strLemon);
        CCSprite spSet3Temp11 = CCSprite.sprite(strJ);
        CCSprite spSet3Temp12 = CCSprite.sprite(str7);
        CCSprite spSet3Temp13 = CCSprite.sprite(strStar);
        CCSprite spSet3Temp14 = CCSprite.sprite(strA);
        CCSprite spSet3Temp15 = CCSprite.sprite(strBonus);
        CCSprite spSet3Temp16 = CCSprite.sprite(strDiamond);
        CCSprite spSet3Temp17 = CCSprite.sprite(strQ);
        CCSprite spSet3Temp18 = CCSprite.sprite(strLemon);
        CCSprite spSet3Temp19 = CCSprite.sprite(strJ);
        CCSprite spSet3Temp20 = CCSprite.sprite(strK);
        arrayslot3.add(spSet3Temp1);
        arrayslot3.add(spSet3Temp2);
        arrayslot3.add(spSet3Temp3);
        arrayslot3.add(spSet3Temp4);
        arrayslot3.add(spSet3Temp5);
        arrayslot3.add(spSet3Temp6);
        arrayslot3.add(spSet3Temp7);
        arrayslot3.add(spSet3Temp8);
        arrayslot3.add(spSet3Temp9);
        arrayslot3.add(spSet3Temp10);
        arrayslot3.add(spSet3Temp11);
        arrayslot3.add(spSet3Temp12);
        arrayslot3.add(spSet3Temp13);
        arrayslot3.add(spSet3Temp14);
        arrayslot3.add(spSet3Temp15);
        arrayslot3.add(spSet3Temp16);
        arrayslot3.add(spSet3Temp17);
        arrayslot3.add(spSet3Temp18);
        arrayslot3.add(spSet3Temp19);
        arrayslot3.add(spSet3Temp20);

        for (int i = 0; i < 20; i++) {
            CCSprite spTemp1 = arrayslot3.get(i);
            spTemp1.setPosition(0.5f * w, (float) (i + 0.5f) * h);
            slot3Set1.addChild(spTemp1);
            slot3Set2.addChild(spTemp1);
        }

        slot3Set1.setPosition(winSize.width * 0.5f - 0.5f * deltaX + deltaWidth, gameViewPosY);

        slot3Set2.setPosition(CGPoint.ccpAdd(slot3Set1.getPosition(), CGPoint.ccp(0, 20 * h)));
        m_arrSlot1.add(slot3Set1);
        m_arrSlot2.add(slot3Set2);
        viewMain.addChild(slot3Set1, 2);
        viewMain.addChild(slot3Set2, 2);

        //Slot4
        slot4Set1 = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), w, h * 20);
        slot4Set2 = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), w, h * 20);
        //add list symbol for slot 4
        ArrayList<CCSprite> arrayslot4 = new ArrayList<CCSprite>(20);
        CCSprite spSet4Temp1 = CCSprite.sprite(strK);
        CCSprite spSet4Temp2 = CCSprite.sprite(strQ);
        CCSprite spSet4Temp3 = CCSprite.sprite(strStar);
        CCSprite spSet4Temp4 = CCSprite.sprite(strWild);
        CCSprite spSet4Temp5 = CCSprite.sprite(strJ);
        CCSprite spSet4Temp6 = CCSprite.sprite(strA);
        CCSprite spSet4Temp7 = CCSprite.sprite(strBonus);
        CCSprite spSet4Temp8 = CCSprite.sprite(strDiamond);
        CCSprite spSet4Temp9 = CCSprite.sprite(str7);
        CCSprite spSet4Temp10 = CCSprite.sprite(strJ);
        CCSprite spSet4Temp11 = CCSprite.sprite(strStar);
        CCSprite spSet4Temp12 = CCSprite.sprite(strJ);
        CCSprite spSet4Temp13 = CCSprite.sprite(strBonus);
        CCSprite spSet4Temp14 = CCSprite.sprite(strDiamond);
        CCSprite spSet4Temp15 = CCSprite.sprite(strK);
        CCSprite spSet4Temp16 = CCSprite.sprite(strQ);
        CCSprite spSet4Temp17 = CCSprite.sprite(strA);
        CCSprite spSet4Temp18 = CCSprite.sprite(strK);
        CCSprite spSet4Temp19 = CCSprite.sprite(str7);
        CCSprite spSet4Temp20 = CCSprite.sprite(strLemon);
        arrayslot4.add(spSet4Temp1);
        arrayslot4.add(spSet4Temp2);
        arrayslot4.add(spSet4Temp3);
        arrayslot4.add(spSet4Temp4);
        arrayslot4.add(spSet4Temp5);
        arrayslot4.add(spSet4Temp6);
        arrayslot4.add(spSet4Temp7);
        arrayslot4.add(spSet4Temp8);
        arrayslot4.add(spSet4Temp9);
        arrayslot4.add(spSet4Temp10);
        arrayslot4.add(spSet4Temp11);
        arrayslot4.add(spSet4Temp12);
        arrayslot4.add(spSet4Temp13);
        arrayslot4.add(spSet4Temp14);
        arrayslot4.add(spSet4Temp15);
        arrayslot4.add(spSet4Temp16);
        arrayslot4.add(spSet4Temp17);
        arrayslot4.add(spSet4Temp18);
        arrayslot4.add(spSet4Temp19);
        arrayslot4.add(spSet4Temp20);

        for (int i = 0; i < 20; i++) {
            CCSprite spTemp1 = arrayslot4.get(i);
            spTemp1.setPosition(0.5f * w, (float) (i + 0.5f) * h);
            slot4Set1.addChild(spTemp1);
            slot4Set2.addChild(spTemp1);
        }

        slot4Set1.setPosition(winSize.width * 0.5f + 0.5f * deltaX + deltaWidth, gameViewPosY);
        slot4Set2.setPosition(CGPoint.ccpAdd(slot4Set1.getPosition(), CGPoint.ccp(0, 20 * h)));
        m_arrSlot1.add(slot4Set1);
        m_arrSlot2.add(slot4Set2);
        viewMain.addChild(slot4Set1, 2);
        viewMain.addChild(slot4Set2, 2);

        //Slot5
        slot5Set1 = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), w, h * 20);
        slot5Set2 = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), w, h * 20);
        //add list symbol for slot 5
        ArrayList<CCSprite> arrayslot5 = new ArrayList<CCSprite>(20);
        CCSprite spSet5Temp1 = CCSprite.sprite(strStar);
        CCSprite spSet5Temp2 = CCSprite.sprite(str7);
        CCSprite spSet5Temp3 = CCSprite.sprite(strBonus);
        CCSprite spSet5Temp4 = CCSprite.sprite(strA);
        CCSprite spSet5Temp5 = CCSprite.sprite(strDiamond);
        CCSprite spSet5Temp6 = CCSprite.sprite(strJ);
        CCSprite spSet5Temp7 = CCSprite.sprite(strLemon);
        CCSprite spSet5Temp8 = CCSprite.sprite(strQ);
        CCSprite spSet5Temp9 = CCSprite.sprite(strStar);
        CCSprite spSet5Temp10 = CCSprite.sprite(strK);
        CCSprite spSet5Temp11 = CCSprite.sprite(strStar);
        CCSprite spSet5Temp12 = CCSprite.sprite(strWild);
        CCSprite spSet5Temp13 = CCSprite.sprite(strLemon);
        CCSprite spSet5Temp14 = CCSprite.sprite(strJ);
        CCSprite spSet5Temp15 = CCSprite.sprite(strQ);
        CCSprite spSet5Temp16 = CCSprite.sprite(strK);
        CCSprite spSet5Temp17 = CCSprite.sprite(strDiamond);
        CCSprite spSet5Temp18 = CCSprite.sprite(str7);
        CCSprite spSet5Temp19 = CCSprite.sprite(strA);
        CCSprite spSet5Temp20 = CCSprite.sprite(strBonus);
        arrayslot5.add(spSet5Temp1);
        arrayslot5.add(spSet5Temp2);
        arrayslot5.add(spSet5Temp3);
        arrayslot5.add(spSet5Temp4);
        arrayslot5.add(spSet5Temp5);
        arrayslot5.add(spSet5Temp6);
        arrayslot5.add(spSet5Temp7);
        arrayslot5.add(spSet5Temp8);
        arrayslot5.add(spSet5Temp9);
        arrayslot5.add(spSet5Temp10);
        arrayslot5.add(spSet5Temp11);
        arrayslot5.add(spSet5Temp12);
        arrayslot5.add(spSet5Temp13);
        arrayslot5.add(spSet5Temp14);
        arrayslot5.add(spSet5Temp15);
        arrayslot5.add(spSet5Temp16);
        arrayslot5.add(spSet5Temp17);
        arrayslot5.add(spSet5Temp18);
        arrayslot5.add(spSet5Temp19);
        arrayslot5.add(spSet5Temp20);

        for (int i = 0; i < 20; i++) {
            CCSprite spTemp1 = arrayslot5.get(i);
            spTemp1.setPosition(0.5f * w, (float) (i + 0.5f) * h);
            slot5Set1.addChild(spTemp1);
            slot5Set2.addChild(spTemp1);
        }
        slot5Set1.setPosition(winSize.width * 0.5f + 1.5f * deltaX + deltaWidth, gameViewPosY);
        slot5Set2.setPosition(CGPoint.ccpAdd(slot5Set1.getPosition(), CGPoint.ccp(0, 20 * h)));
        m_arrSlot1.add(slot5Set1);
        m_arrSlot2.add(slot5Set2);
        viewMain.addChild(slot5Set1, 2);
        viewMain.addChild(slot5Set2, 2);

        CCSprite spGameBack = CCSprite.sprite("game_overlay@2x.png");
        // Anchored at bottom center, so the overlay's lower edge lines up with the reels' bottom
        // at gameViewPosY.
        spGameBack.setAnchorPoint(0.5f, 0);
        spGameBack.setPosition(winSize.width * 0.5f, gameViewPosY);
        viewMain.addChild(spGameBack, 0);

        CCSprite spSpaceLeft = CCSprite.sprite("spacer_left@2x.png");
        // Left spacer is anchored at its lower-left corner, pinning it to the left screen edge at
        // reel height.
        spSpaceLeft.setAnchorPoint(0f, 0);
        spSpaceLeft.setPosition(0, gameViewPosY);
        viewMain.addChild(spSpaceLeft, 0);

        CCSprite spSpaceRight = CCSprite.sprite("spacer_left@2x.png");
        // Anchor (1, 0) pins this sprite's lower-right corner to the right screen edge at reel
        // height.
        spSpaceRight.setAnchorPoint(1, 0);
        spSpaceRight.setPosition(winSize.width, gameViewPosY);
        viewMain.addChild(spSpaceRight, 0);

        // Line banner at 60% of screen height, drawn at z 5 so it stays above reels and win boxes.
        showWin = CCSprite.sprite("30_line20@2x.png");
        showWin.setPosition(winSize.width * 0.5f, winSize.height * 0.6f);
        viewMain.addChild(showWin, 5);

        //init image for winBox
        float h2 = CCSprite.sprite("box_1@2x.png").getContentSize().height;

        // Win boxes form a 3x5 grid. winBox1 to 5 are the top row at 2.5 h2, 6 to 10 the middle
        // row at 1.5 h2 and 11 to 15 the bottom row at 0.5 h2 above gameViewPosY. Within each row
        // the order follows columns 1 to 5, each box centered on its column's Set1 x plus 0.5w.
        winBox1 = CCSprite.sprite("box_1@2x.png");
        winBox1.setPosition(slot1Set1.getPosition().x + 0.5f * w, gameViewPosY + 2.5f * h2);
        viewMain.addChild(winBox1, 3);

        winBox2 = CCSprite.sprite("box_1@2x.png");
        winBox2.setPosition(slot2Set1.getPosition().x + 0.5f * w, gameViewPosY + 2.5f * h2);
        viewMain.addChild(winBox2, 3);

        winBox3 = CCSprite.sprite("box_1@2x.png");
        winBox3.setPosition(slot3Set1.getPosition().x + 0.5f * w, gameViewPosY + 2.5f * h2);
        viewMain.addChild(winBox3, 3);

        winBox4 = CCSprite.sprite("box_1@2x.png");
        winBox4.setPosition(slot4Set1.getPosition().x + 0.5f * w, gameViewPosY + 2.5f * h2);
        viewMain.addChild(winBox4, 3);

        winBox5 = CCSprite.sprite("box_1@2x.png");
        winBox5.setPosition(slot5Set1.getPosition().x + 0.5f * w, gameViewPosY + 2.5f * h2);
        viewMain.addChild(winBox5, 3);

        //row 2
        winBox6 = CCSprite.sprite("box_1@2x.png");
        winBox6.setPosition(slot1Set1.getPosition().x + 0.5f * w, gameViewPosY + 1.5f * h2);
        viewMain.addChild(winBox6, 3);

        winBox7 = CCSprite.sprite("box_1@2x.png");
        winBox7.setPosition(slot2Set1.getPosition().x + 0.5f * w, gameViewPosY + 1.5f * h2);
        viewMain.addChild(winBox7, 3);

        winBox8 = CCSprite.sprite("box_1@2x.png");
        winBox8.setPosition(slot3Set1.getPosition().x + 0.5f * w, gameViewPosY + 1.5f * h2);
        viewMain.addChild(winBox8, 3);

        winBox9 = CCSprite.sprite("box_1@2x.png");
        winBox9.setPosition(slot4Set1.getPosition().x + 0.5f * w, gameViewPosY + 1.5f * h2);
        viewMain.addChild(winBox9, 3);

        winBox10 = CCSprite.sprite("box_1@2x.png");
        winBox10.setPosition(slot5Set1.getPosition().x + 0.5f * w, gameViewPosY + 1.5f * h2);
        viewMain.addChild(winBox10, 3);
        //row 3
        winBox11 = CCSprite.sprite("box_1@2x.png");
        winBox11.setPosition(slot1Set1.getPosition().x + 0.5f * w, gameViewPosY + 0.5f * h2);
        viewMain.addChild(winBox11, 3);

        winBox12 = CCSprite.sprite("box_1@2x.png");
        winBox12.setPosition(slot2Set1.getPosition().x + 0.5f * w, gameViewPosY + 0.5f * h2);
        viewMain.addChild(winBox12, 3);

        winBox13 = CCSprite.sprite("box_1@2x.png");
        winBox13.setPosition(slot3Set1.getPosition().x + 0.5f * w, gameViewPosY + 0.5f * h2);
        viewMain.addChild(winBox13, 3);

        winBox14 = CCSprite.sprite("box_1@2x.png");
        winBox14.setPosition(slot4Set1.getPosition().x + 0.5f * w, gameViewPosY + 0.5f * h2);
        viewMain.addChild(winBox14, 3);

        winBox15 = CCSprite.sprite("box_1@2x.png");
        winBox15.setPosition(slot5Set1.getPosition().x + 0.5f * w, gameViewPosY + 0.5f * h2);
        viewMain.addChild(winBox15, 3);

        // All reel parts are children of viewMain, so moving viewMain moves the whole machine
        // together.
        addChild(viewMain, 1);
        viewMain.setPosition(0, 0);
    }

    /**
     * Loads the 30 line images and 30 box images. File numbers run 1 to 30 for indexes 0 to 29.
     * Both arrays must already have at least 30 slots, or this throws before the loop ends.
     */
    void loadImages() {

        String strName;
        for (int i = 0; i < 30; i++) {
            strName = String.format("30_line%d@2x.png", i + 1);
            m_aLine[i] = CCSprite.sprite(strName);

            strName = String.format("box_%d@2x.png", i + 1);
            m_aWinBox[i] = CCSprite.sprite(strName);
        }
    }
}
