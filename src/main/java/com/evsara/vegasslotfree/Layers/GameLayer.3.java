package com.evsara.vegasslotfree.Layers;

import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor4B;

public class GameLayer extends CCLayer {

	/**
	 * This must be set before creatPayTableView runs, because every size and position there is
	 * derived from it.
	 */
	private CGSize winSize;

	private CCColorLayer viewPayTable;

	private CCSprite imgA;
	private CCSprite imgK;
	private CCSprite imgQ;
	private CCSprite imgJ;
	private CCSprite imgDiamond;
	private CCSprite img7;
	private CCSprite imgLemon;
	private CCSprite imgStar;
	private CCSprite imgWild;
	private CCSprite imgBonus;



	// Builds the pay table overlay: background, title, symbol panels with their payouts and the back button.
	// The overlay starts off screen at (winSize.width, winSize.height).
	void creatPayTableView() {
		// The base size is 20. The top line uses 1.2 times that (24), and the Wild, Bonus and
		// button text use 1.5 times (30).
		int fontSize = 20;
		// Alpha 0 makes this layer fully transparent, so spBack supplies the visible backdrop.
		viewPayTable = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), winSize.width, winSize.height);
		//spBack
		CCSprite spBack = CCSprite.sprite("feature_overlay@2x.png");
		spBack.setPosition(winSize.width / 2, winSize.height / 2);
		// Z order within the overlay: backdrop 0, title and text 1, symbol panels 2.
		viewPayTable.addChild(spBack, 0);
		// title
		CCSprite spTitle = CCSprite.sprite("text_paytable@2x.png");
		spTitle.setPosition(winSize.width / 2, winSize.height * 0.88f);
		viewPayTable.addChild(spTitle, 1);
		// label top
		CCLabel lblTop = CCLabel.makeLabel("All line payouts are multiplied by line bet", "Helvetica", fontSize * 1.2f);
		lblTop.setPosition(winSize.width / 2, winSize.height * 0.8f);
		viewPayTable.addChild(lblTop, 1);

		// A
		CCColorLayer layerA = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), winSize.width * 0.25f, winSize.height * 0.25f);
		// These sizes are read once from layerA and reused by the K, Q, J, Diamond, 7, Lemon and
		// Star panels. That holds only while every one of those panels is created at width*0.25 by
		// height*0.25; give one a different size and it needs its own values.
		float fWidth = layerA.getContentSize().width;
		float fHeight = layerA.getContentSize().height;
		imgA = CCSprite.sprite("slotitem_A@2x.png");
		// Panel-relative layout: for a 960x640 window a panel is 240x160. The symbol sits at
		// (60,80), the counts at x=132 and the payouts at x=168.
		imgA.setPosition(fWidth * 0.25f, fHeight * 0.5f);
		layerA.addChild(imgA, 1);

		CCLabel lblA_3 = CCLabel.makeLabel("3", "Helvetica", fontSize);
		// Three-count panels place the counts at 0.3, 0.5 and 0.7 of the height. Y grows upward,
		// so the 5-count row is drawn on top.
		lblA_3.setPosition(fWidth * 0.55f, fHeight * 0.3f);
		layerA.addChild(lblA_3, 1);
		CCLabel lblA_3_Value = CCLabel.makeLabel("10", "Helvetica", fontSize);
		lblA_3_Value.setPosition(fWidth * 0.70f, fHeight * 0.3f);
		layerA.addChild(lblA_3_Value, 1);

		CCLabel lblA_4 = CCLabel.makeLabel("4", "Helvetica", fontSize);
		lblA_4.setPosition(fWidth * 0.55f, fHeight * 0.5f);
		layerA.addChild(lblA_4, 1);
		CCLabel lblA_4_Value = CCLabel.makeLabel("20", "Helvetica", fontSize);
		lblA_4_Value.setPosition(fWidth * 0.70f, fHeight * 0.5f);
		layerA.addChild(lblA_4_Value, 1);

		CCLabel lblA_5 = CCLabel.makeLabel("5", "Helvetica", fontSize);
		lblA_5.setPosition(fWidth * 0.55f, fHeight * 0.7f);
		layerA.addChild(lblA_5, 1);
		CCLabel lblA_5_Value = CCLabel.makeLabel("40", "Helvetica", fontSize);
		lblA_5_Value.setPosition(fWidth * 0.70f, fHeight * 0.7f);
		layerA.addChild(lblA_5_Value, 1);

		// Columns start at 0.05, 0.28, 0.51 and 0.74 of the width, a 0.23 step. With a panel width
		// of 0.25, the last column ends at 0.99.
		layerA.setPosition(winSize.width * 0.05f, winSize.height * 0.3f);
		viewPayTable.addChild(layerA, 2);

		// K
		CCColorLayer layerK = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), winSize.width * 0.25f, winSize.height * 0.25f);
		imgK = CCSprite.sprite("slotitem_K@2x.png");
		imgK.setPosition(fWidth * 0.25f, fHeight * 0.5f);
		layerK.addChild(imgK, 1);

		CCLabel lblK_3 = CCLabel.makeLabel("3", "Helvetica", fontSize);
		lblK_3.setPosition(fWidth * 0.55f, fHeight * 0.3f);
		layerK.addChild(lblK_3, 1);
		CCLabel lblK_3_Value = CCLabel.makeLabel("5", "Helvetica", fontSize);
		lblK_3_Value.setPosition(fWidth * 0.70f, fHeight * 0.3f);
		layerK.addChild(lblK_3_Value, 1);

		CCLabel lblK_4 = CCLabel.makeLabel("4", "Helvetica", fontSize);
		lblK_4.setPosition(fWidth * 0.55f, fHeight * 0.5f);
		layerK.addChild(lblK_4, 1);
		CCLabel lblK_4_Value = CCLabel.makeLabel("10", "Helvetica", fontSize);
		lblK_4_Value.setPosition(fWidth * 0.70f, fHeight * 0.5f);
		layerK.addChild(lblK_4_Value, 1);

		CCLabel lblK_5 = CCLabel.makeLabel("5", "Helvetica", fontSize);
		lblK_5.setPosition(fWidth * 0.55f, fHeight * 0.7f);
		layerK.addChild(lblK_5, 1);
		CCLabel lblK_5_Value = CCLabel.makeLabel("20", "Helvetica", fontSize);
		lblK_5_Value.setPosition(fWidth * 0.70f, fHeight * 0.7f);
		layerK.addChild(lblK_5_Value, 1);

		layerK.setPosition(winSize.width * 0.28f, winSize.height * 0.3f);
		viewPayTable.addChild(layerK, 2);

		// Q
		CCColorLayer layerQ = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), winSize.width * 0.25f, winSize.height * 0.25f);
		imgQ = CCSprite.sprite("slotitem_Q@2x.png");
		imgQ.setPosition(fWidth * 0.25f, fHeight * 0.5f);
		layerQ.addChild(imgQ, 1);

		CCLabel lblQ_2 = CCLabel.makeLabel("2", "Helvetica", fontSize);
		// Four-count panels use 0.2, 0.4, 0.6 and 0.8 of the height to fit the extra 2-count row
		// at the bottom.
		lblQ_2.setPosition(fWidth * 0.55f, fHeight * 0.2f);
		layerQ.addChild(lblQ_2, 1);
		CCLabel lblQ_2_Value = CCLabel.makeLabel("4", "Helvetica", fontSize);
		lblQ_2_Value.setPosition(fWidth * 0.70f, fHeight * 0.2f);
		layerQ.addChild(lblQ_2_Value, 1);

		CCLabel lblQ_3 = CCLabel.makeLabel("3", "Helvetica", fontSize);
		lblQ_3.setPosition(fWidth * 0.55f, fHeight * 0.4f);
		layerQ.addChild(lblQ_3, 1);
		CCLabel lblQ_3_Value = CCLabel.makeLabel("8", "Helvetica", fontSize);
		lblQ_3_Value.setPosition(fWidth * 0.70f, fHeight * 0.4f);
		layerQ.addChild(lblQ_3_Value, 1);

		CCLabel lblQ_4 = CCLabel.makeLabel("4", "Helvetica", fontSize);
		lblQ_4.setPosition(fWidth * 0.55f, fHeight * 0.6f);
		layerQ.addChild(lblQ_4, 1);
		CCLabel lblQ_4_Value = CCLabel.makeLabel("16", "Helvetica", fontSize);
		lblQ_4_Value.setPosition(fWidth * 0.70f, fHeight * 0.6f);
		layerQ.addChild(lblQ_4_Value, 1);

		CCLabel lblQ_5 = CCLabel.makeLabel("5", "Helvetica", fontSize);
		lblQ_5.setPosition(fWidth * 0.55f, fHeight * 0.8f);
		layerQ.addChild(lblQ_5, 1);
		CCLabel lblQ_5_Value = CCLabel.makeLabel("32", "Helvetica", fontSize);
		lblQ_5_Value.setPosition(fWidth * 0.70f, fHeight * 0.8f);
		layerQ.addChild(lblQ_5_Value, 1);

		layerQ.setPosition(winSize.width * 0.51f, winSize.height * 0.3f);
		viewPayTable.addChild(layerQ, 2);

		// J
		CCColorLayer layerJ = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), winSize.width * 0.25f, winSize.height * 0.25f);
		imgJ = CCSprite.sprite("slotitem_J@2x.png");
		imgJ.setPosition(fWidth * 0.25f, fHeight * 0.5f);
		layerJ.addChild(imgJ, 1);

		CCLabel lblJ_2 = CCLabel.makeLabel("2", "Helvetica", fontSize);
		lblJ_2.setPosition(fWidth * 0.55f, fHeight * 0.2f);
		layerJ.addChild(lblJ_2, 1);
		CCLabel lblJ_2_Value = CCLabel.makeLabel("2", "Helvetica", fontSize);
		lblJ_2_Value.setPosition(fWidth * 0.70f, fHeight * 0.2f);
		layerJ.addChild(lblJ_2_Value, 1);

		CCLabel lblJ_3 = CCLabel.makeLabel("3", "Helvetica", fontSize);
		lblJ_3.setPosition(fWidth * 0.55f, fHeight * 0.4f);
		layerJ.addChild(lblJ_3, 1);
		CCLabel lblJ_3_Value = CCLabel.makeLabel("4", "Helvetica", fontSize);
		lblJ_3_Value.setPosition(fWidth * 0.70f, fHeight * 0.4f);
		layerJ.addChild(lblJ_3_Value, 1);

		CCLabel lblJ_4 = CCLabel.makeLabel("4", "Helvetica", fontSize);
		lblJ_4.setPosition(fWidth * 0.55f, fHeight * 0.6f);
		layerJ.addChild(lblJ_4, 1);
		CCLabel lblJ_4_Value = CCLabel.makeLabel("8", "Helvetica", fontSize);
		lblJ_4_Value.setPosition(fWidth * 0.70f, fHeight * 0.6f);
		layerJ.addChild(lblJ_4_Value, 1);

		CCLabel lblJ_5 = CCLabel.makeLabel("5", "Helvetica", fontSize);
		lblJ_5.setPosition(fWidth * 0.55f, fHeight * 0.8f);
		layerJ.addChild(lblJ_5, 1);
		CCLabel lblJ_5_Value = CCLabel.makeLabel("16", "Helvetica", fontSize);
		lblJ_5_Value.setPosition(fWidth * 0.70f, fHeight * 0.8f);
		layerJ.addChild(lblJ_5_Value, 1);

		layerJ.setPosition(winSize.width * 0.74f, winSize.height * 0.3f);
		viewPayTable.addChild(layerJ, 2);

		// Diamond
		CCColorLayer layerDiamond = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), winSize.width * 0.25f, winSize.height * 0.25f);
		imgDiamond = CCSprite.sprite("slotitem_Diamond@2x.png");
		imgDiamond.setPosition(fWidth * 0.25f, fHeight * 0.5f);
		layerDiamond.addChild(imgDiamond, 1);

		CCLabel lblDiamond_3 = CCLabel.makeLabel("3", "Helvetica", fontSize);
		lblDiamond_3.setPosition(fWidth * 0.55f, fHeight * 0.3f);
		layerDiamond.addChild(lblDiamond_3, 1);
		CCLabel lblDiamond_3_Value = CCLabel.makeLabel("100", "Helvetica", fontSize);
		lblDiamond_3_Value.setPosition(fWidth * 0.70f, fHeight * 0.3f);
		layerDiamond.addChild(lblDiamond_3_Value, 1);

		CCLabel lblDiamond_4 = CCLabel.makeLabel("4", "Helvetica", fontSize);
		lblDiamond_4.setPosition(fWidth * 0.55f, fHeight * 0.5f);
		layerDiamond.addChild(lblDiamond_4, 1);
		CCLabel lblDiamond_4_Value = CCLabel.makeLabel("200", "Helvetica", fontSize);
		lblDiamond_4_Value.setPosition(fWidth * 0.70f, fHeight * 0.5f);
		layerDiamond.addChild(lblDiamond_4_Value, 1);

		CCLabel lblDiamond_5 = CCLabel.makeLabel("5", "Helvetica", fontSize);
		lblDiamond_5.setPosition(fWidth * 0.55f, fHeight * 0.7f);
		layerDiamond.addChild(lblDiamond_5, 1);
		CCLabel lblDiamond_5_Value = CCLabel.makeLabel("400", "Helvetica", fontSize);
		lblDiamond_5_Value.setPosition(fWidth * 0.70f, fHeight * 0.7f);
		layerDiamond.addChild(lblDiamond_5_Value, 1);

		// The second row of panels starts at 0.55 of the height, directly above the first row's
		// 0.3 to 0.55 band, and reaches 0.8, the height of lblTop.
		layerDiamond.setPosition(winSize.width * 0.05f, winSize.height * 0.55f);
		viewPayTable.addChild(layerDiamond, 2);

		// 7
		CCColorLayer layer7 = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), winSize.width * 0.25f, winSize.height * 0.25f);
		img7 = CCSprite.sprite("slotitem_7@2x.png");
		img7.setPosition(fWidth * 0.25f, fHeight * 0.5f);
		layer7.addChild(img7, 1);

		CCLabel lbl7_3 = CCLabel.makeLabel("3", "Helvetica", fontSize);
		lbl7_3.setPosition(fWidth * 0.55f, fHeight * 0.3f);
		layer7.addChild(lbl7_3, 1);
		CCLabel lbl7_3_Value = CCLabel.makeLabel("25", "Helvetica", fontSize);
		lbl7_3_Value.setPosition(fWidth * 0.70f, fHeight * 0.3f);
		layer7.addChild(lbl7_3_Value, 1);

		CCLabel lbl7_4 = CCLabel.makeLabel("4", "Helvetica", fontSize);
		lbl7_4.setPosition(fWidth * 0.55f, fHeight * 0.5f);
		layer7.addChild(lbl7_4, 1);
		CCLabel lbl7_4_Value = CCLabel.makeLabel("50", "Helvetica", fontSize);
		lbl7_4_Value.setPosition(fWidth * 0.70f, fHeight * 0.5f);
		layer7.addChild(lbl7_4_Value, 1);

		CCLabel lbl7_5 = CCLabel.makeLabel("5", "Helvetica", fontSize);
		lbl7_5.setPosition(fWidth * 0.55f, fHeight * 0.7f);
		layer7.addChild(lbl7_5, 1);
		CCLabel lbl7_5_Value = CCLabel.makeLabel("100", "Helvetica", fontSize);
		lbl7_5_Value.setPosition(fWidth * 0.70f, fHeight * 0.7f);
		layer7.addChild(lbl7_5_Value, 1);

		layer7.setPosition(winSize.width * 0.28f, winSize.height * 0.55f);
		viewPayTable.addChild(layer7, 2);

		// Lemon
		CCColorLayer layerLemon = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), winSize.width * 0.25f, winSize.height * 0.25f);
		imgLemon = CCSprite.sprite("slotitem_Lemon@2x.png");
		imgLemon.setPosition(fWidth * 0.25f, fHeight * 0.5f);
		layerLemon.addChild(imgLemon, 1);

		CCLabel lblLemon_3 = CCLabel.makeLabel("3", "Helvetica", fontSize);
		lblLemon_3.setPosition(fWidth * 0.55f, fHeight * 0.3f);
		layerLemon.addChild(lblLemon_3, 1);
		CCLabel lblLemon_3_Value = CCLabel.makeLabel("20", "Helvetica", fontSize);
		lblLemon_3_Value.setPosition(fWidth * 0.70f, fHeight * 0.3f);
		layerLemon.addChild(lblLemon_3_Value, 1);

		CCLabel lblLemon_4 = CCLabel.makeLabel("4", "Helvetica", fontSize);
		lblLemon_4.setPosition(fWidth * 0.55f, fHeight * 0.5f);
		layerLemon.addChild(lblLemon_4, 1);
		CCLabel lblLemon_4_Value = CCLabel.makeLabel("40", "Helvetica", fontSize);
		lblLemon_4_Value.setPosition(fWidth * 0.70f, fHeight * 0.5f);
		layerLemon.addChild(lblLemon_4_Value, 1);

		CCLabel lblLemon_5 = CCLabel.makeLabel("5", "Helvetica", fontSize);
		lblLemon_5.setPosition(fWidth * 0.55f, fHeight * 0.7f);
		layerLemon.addChild(lblLemon_5, 1);
		CCLabel lblLemon_5_Value = CCLabel.makeLabel("80", "Helvetica", fontSize);
		lblLemon_5_Value.setPosition(fWidth * 0.70f, fHeight * 0.7f);
		layerLemon.addChild(lblLemon_5_Value, 1);

		layerLemon.setPosition(winSize.width * 0.51f, winSize.height * 0.55f);
		viewPayTable.addChild(layerLemon, 2);

		// Star
		CCColorLayer layerStar = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), winSize.width * 0.25f, winSize.height * 0.25f);
		imgStar = CCSprite.sprite("slotitem_Star@2x.png");
		imgStar.setPosition(fWidth * 0.25f, fHeight * 0.5f);
		layerStar.addChild(imgStar, 1);

		CCLabel lblStar_2 = CCLabel.makeLabel("2", "Helvetica", fontSize);
		lblStar_2.setPosition(fWidth * 0.55f, fHeight * 0.2f);
		layerStar.addChild(lblStar_2, 1);
		CCLabel lblStar_2_Value = CCLabel.makeLabel("10", "Helvetica", fontSize);
		lblStar_2_Value.setPosition(fWidth * 0.70f, fHeight * 0.2f);
		layerStar.addChild(lblStar_2_Value, 1);

		CCLabel lblStar_3 = CCLabel.makeLabel("3", "Helvetica", fontSize);
		lblStar_3.setPosition(fWidth * 0.55f, fHeight * 0.4f);
		layerStar.addChild(lblStar_3, 1);
		CCLabel lblStar_3_Value = CCLabel.makeLabel("30", "Helvetica", fontSize);
		lblStar_3_Value.setPosition(fWidth * 0.70f, fHeight * 0.4f);
		layerStar.addChild(lblStar_3_Value, 1);

		CCLabel lblStar_4 = CCLabel.makeLabel("4", "Helvetica", fontSize);
		lblStar_4.setPosition(fWidth * 0.55f, fHeight * 0.6f);
		layerStar.addChild(lblStar_4, 1);
		CCLabel lblStar_4_Value = CCLabel.makeLabel("60", "Helvetica", fontSize);
		lblStar_4_Value.setPosition(fWidth * 0.70f, fHeight * 0.6f);
		layerStar.addChild(lblStar_4_Value, 1);

		CCLabel lblStar_5 = CCLabel.makeLabel("5", "Helvetica", fontSize);
		lblStar_5.setPosition(fWidth * 0.55f, fHeight * 0.8f);
		layerStar.addChild(lblStar_5, 1);
		CCLabel lblStar_5_Value = CCLabel.makeLabel("120", "Helvetica", fontSize);
		lblStar_5_Value.setPosition(fWidth * 0.70f, fHeight * 0.8f);
		layerStar.addChild(lblStar_5_Value, 1);

		layerStar.setPosition(winSize.width * 0.74f, winSize.height * 0.55f);
		viewPayTable.addChild(layerStar, 2);

		// Wild
		CCColorLayer layerWild = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), winSize.width * 0.5f, winSize.height * 0.25f);
		// Wild is twice as wide as the symbol panels, so the sizes are read again. The Bonus panel
		// reuses them, which holds only while both are width*0.5 by height*0.25.
		fWidth = layerWild.getContentSize().width;
		fHeight = layerWild.getContentSize().height;
		imgWild = CCSprite.sprite("slotitem_Wild@2x.png");
		imgWild.setPosition(fWidth * 0.25f, fHeight * 0.5f);
		layerWild.addChild(imgWild, 1);

		CCLabel lblWildTop = CCLabel.makeLabel("Wild counts any", "Heltecia", fontSize * 1.5f);
		CCLabel lblWildBottom = CCLabel.makeLabel("symbol expect Bonus", "Helvetica", fontSize * 1.5f);
		//anchorPoint
		lblWildTop.setAnchorPoint(0f, 0.5f);
		lblWildBottom.setAnchorPoint(0f, 0.5f);

		lblWildTop.setPosition(fWidth * 0.4f, fHeight * 0.6f);
		lblWildBottom.setPosition(fWidth * 0.4f, fHeight * 0.4f);
		layerWild.addChild(lblWildTop, 1);
		layerWild.addChild(lblWildBottom, 1);

		// Wild fills the left half of the screen starting at x=0. Bonus starts at 0.45, so the two
		// half-width panels meet near the middle.
		layerWild.setPosition(winSize.width * 0f, winSize.height * 0.12f);
		viewPayTable.addChild(layerWild, 2);

		// Bonus
		CCColorLayer layerBonus = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), winSize.width * 0.5f, winSize.height * 0.25f);
		imgBonus = CCSprite.sprite("slotitem_Bonus@2x.png");
		imgBonus.setPosition(fWidth * 0.25f, fHeight * 0.5f);
		layerBonus.addChild(imgBonus, 1);

		CCLabel lblBonusTop = CCLabel.makeLabel("3 or more 'Bonus'", "Heltecia", fontSize * 1.5f);
		CCLabel lblBonusBottom = CCLabel.makeLabel("plays Bonus Games", "Helvetica", fontSize * 1.5f);

		//anchorPoint
		lblBonusTop.setAnchorPoint(0f, 0.5f);
		lblBonusBottom.setAnchorPoint(0f, 0.5f);

		lblBonusTop.setPosition(fWidth * 0.4f, fHeight * 0.6f);
		lblBonusBottom.setPosition(fWidth * 0.4f, fHeight * 0.4f);

		layerBonus.addChild(lblBonusTop, 1);
		layerBonus.addChild(lblBonusBottom, 1);

		layerBonus.setPosition(winSize.width * 0.45f, winSize.height * 0.12f);
		viewPayTable.addChild(layerBonus, 2);


		// The callback is looked up by the name "hidePayTable" on this layer, so renaming that
		// method means changing this string as well.
		CCMenuItemImage btnBack = CCMenuItemImage.item("tinyButton@2x.png", "tinyButton@2x.png", this, "hidePayTable");
		btnBack.setPosition(winSize.width * 0.5f, winSize.height * 0.08f);
		// Only the height is stretched, by 1.2, to make the button taller without widening it.
		btnBack.setScaleY(1.2f);
		CCMenu btnBackMenu = CCMenu.menu(btnBack);
		// Setting the menu to (0,0) makes btnBack's position count from the overlay's origin, so
		// the button lines up with lblButton placed at the same point.
		btnBackMenu.setPosition(0, 0);
		// The button sits at z 1 and its label at z 2, so the text draws over the button image.
		viewPayTable.addChild(btnBackMenu, 1);

		CCLabel lblButton = CCLabel.makeLabel("Back to Game", "Heltevica", fontSize * 1.5f);
		lblButton.setPosition(winSize.width * 0.5f, winSize.height * 0.08f);
		viewPayTable.addChild(lblButton, 2);

		// Z 100 draws the overlay above siblings added with a lower z.
		addChild(viewPayTable, 100);
		// The overlay is exactly screen-sized, so placing its lower-left corner at the top-right
		// screen corner puts all of it off screen. With a 960x640 window that is (960,640).
		viewPayTable.setPosition(winSize.width, winSize.height);
	}

}
