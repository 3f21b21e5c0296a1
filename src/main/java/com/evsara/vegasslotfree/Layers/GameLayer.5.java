package com.evsara.vegasslotfree.Layers;

import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor4B;

/**
 * Builds the columns of payline buttons. Every button targets "changeLines" on this layer and
 * carries its line number as its tag, so the handler has to tell buttons apart by tag. The 30-line
 * left column and the 20-line left column both use tags 1 to 10, so a tag alone does not say which
 * column was pressed.
 */
public class GameLayer extends CCLayer {

	private CGSize winSize;
    /**
     * This is read only when a column is created. Changing it afterwards does not move columns
     * that already exist.
     */
    float gameViewPosY = 0.0f;
    
    
    private CCColorLayer lines_30_left;
    CCMenuItemImage line30_1;
    CCMenuItemImage line30_2;
    CCMenuItemImage line30_3;
    CCMenuItemImage line30_4;
    CCMenuItemImage line30_5;
    CCMenuItemImage line30_6;
    CCMenuItemImage line30_7;
    CCMenuItemImage line30_8;
    CCMenuItemImage line30_9;
    CCMenuItemImage line30_10;
    
    CCMenuItemImage line30_21;
    CCMenuItemImage line30_22;
    CCMenuItemImage line30_23;
    CCMenuItemImage line30_24;
    CCMenuItemImage line30_25;
    
    private CCColorLayer lines_20_left;
    CCMenuItemImage line1;
    CCMenuItemImage line2;
    CCMenuItemImage line3;
    CCMenuItemImage line4;
    CCMenuItemImage line5;
    CCMenuItemImage line6;
    CCMenuItemImage line7;
    CCMenuItemImage line8;
    CCMenuItemImage line9;
    CCMenuItemImage line10;

    private CCColorLayer lines_20_right;
    CCMenuItemImage line11;
    CCMenuItemImage line12;
    CCMenuItemImage line13;
    CCMenuItemImage line14;
    CCMenuItemImage line15;
    CCMenuItemImage line16;
    CCMenuItemImage line17;
    CCMenuItemImage line18;
    CCMenuItemImage line19;
    CCMenuItemImage line20;
    
	
	/**
	 * Lays out two staggered sub-columns inside one transparent layer: eight buttons on the right
	 * and seven on the left. All offsets scale with the size of line_button_1, so every button
	 * image is assumed to be that size. Each call adds another column and repoints the field, so
	 * call it once.
	 */
	void creatLines30Left(){
		CCSprite spTemp = CCSprite.sprite("line_button_1@2x.png");
		// Worked example for a 40x30 button: the layer is 72 wide and 330 tall. Right buttons sit
		// at x=52 with y=24+39k for k 0..7, so the highest is at 297. Left buttons sit at x=20
		// with y=43.5+39k for k 0..6.
		float fWidth = spTemp.getContentSize().width * 1.8f;
		float fHeight = spTemp.getContentSize().height;
		
    	float fRightWidth = spTemp.getContentSize().width * 1.3f;
    	float fLeftWidth = spTemp.getContentSize().width * 0.5f;
		float fBetHeight = spTemp.getContentSize().height * 1.3f;
    	float firstRightPos_Y = spTemp.getContentSize().height * 0.8f;
    	// The left rows start 0.65 of a height above the right rows, which is half of the 1.3
    	// step. This puts each left button midway between two right buttons.
    	float firstLeftPos_Y = spTemp.getContentSize().height * 1.45f;
    	
		lines_30_left = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), fWidth, 11*fHeight);
    	
		CCSprite spBack = CCSprite.sprite("line_cover@2x.png");
		// The cover is centred on the layer (half its width, 5.5 of its 11 heights) and drawn at z
		// 0, behind the menu and the labels.
		spBack.setPosition(0.5f*fWidth, 5.5f*fHeight);
		lines_30_left.addChild(spBack, 0);
		
		//line 5
		line30_5 = CCMenuItemImage.item("line_button_5@2x.png", "line_button_5@2x.png", this, "changeLines");
		line30_5.setPosition(fRightWidth, firstRightPos_Y);
		line30_5.setTag(5);
		// Labels are siblings of the menu at z 2, so they draw over the buttons at z 1 but do not
		// take touches. Each label copies the button position once, so a button moved later leaves
		// its label behind.
		CCLabel lblLine5 = CCLabel.makeLabel("5", "Helvetica", 15);
		lblLine5.setPosition(line30_5.getPosition());
   		lines_30_left.addChild(lblLine5, 2);
		//line 23
		line30_23 = CCMenuItemImage.item("line_button_23@2x.png", "line_button_23@2x.png", this, "changeLines");
   		line30_23.setPosition(fLeftWidth, firstLeftPos_Y);
   		line30_23.setTag(23);
		CCLabel lblLine23 = CCLabel.makeLabel("23", "Helvetica", 15);
		lblLine23.setPosition(line30_23.getPosition());
   		lines_30_left.addChild(lblLine23, 2);
		//line3
    	line30_3 = CCMenuItemImage.item("line_button_3@2x.png", "line_button_3@2x.png", this, "changeLines");
   		line30_3.setPosition(fRightWidth, firstRightPos_Y+fBetHeight);
   		line30_3.setTag(3);
		CCLabel lblLine3 = CCLabel.makeLabel("3", "Helvetica", 15);
		lblLine3.setPosition(line30_3.getPosition());
   		lines_30_left.addChild(lblLine3, 2);
   		//line 25
		line30_25 = CCMenuItemImage.item("line_button_25@2x.png", "line_button_25@2x.png", this, "changeLines");
   		line30_25.setPosition(fLeftWidth, firstLeftPos_Y+fBetHeight);
   		line30_25.setTag(25);
		CCLabel lblLine25 = CCLabel.makeLabel("25", "Helvetica", 15);
		lblLine25.setPosition(line30_25.getPosition());
   		lines_30_left.addChild(lblLine25, 2);
    
    	//line 9
    	line30_9 = CCMenuItemImage.item("line_button_9@2x.png", "line_button_9@2x.png", this, "changeLines");
   		line30_9.setPosition(fRightWidth, firstRightPos_Y+2*fBetHeight);
   		line30_9.setTag(9);
		CCLabel lblLine9 = CCLabel.makeLabel("9", "Helvetica", 15);
		lblLine9.setPosition(line30_9.getPosition());
   		lines_30_left.addChild(lblLine9, 2);
   		//line 7
   		line30_7 = CCMenuItemImage.item("line_button_7@2x.png", "line_button_7@2x.png", this, "changeLines");
   		line30_7.setPosition(fLeftWidth, firstLeftPos_Y+2*fBetHeight);
   		line30_7.setTag(7);
		CCLabel lblLine7 = CCLabel.makeLabel("7", "Helvetica", 15);
		lblLine7.setPosition(line30_7.getPosition());
   		lines_30_left.addChild(lblLine7, 2);
    	//line 10
    	line30_10 = CCMenuItemImage.item("line_button_10@2x.png", "line_button_10@2x.png", this, "changeLines");
   		line30_10.setPosition(fRightWidth, firstRightPos_Y+3*fBetHeight);
   		line30_10.setTag(10);
		CCLabel lblLine10 = CCLabel.makeLabel("10", "Helvetica", 15);
		lblLine10.setPosition(line30_10.getPosition());
   		lines_30_left.addChild(lblLine10, 2);
   		//line 21
		line30_21 = CCMenuItemImage.item("line_button_21@2x.png", "line_button_21@2x.png", this, "changeLines");
   		line30_21.setPosition(fLeftWidth, firstLeftPos_Y+3*fBetHeight);
   		line30_21.setTag(21);
		CCLabel lblLine21 = CCLabel.makeLabel("21", "Helvetica", 15);
		lblLine21.setPosition(line30_21.getPosition());
   		lines_30_left.addChild(lblLine21, 2);
    
    	//line 1
		line30_1 = CCMenuItemImage.item("line_button_1@2x.png", "line_button_1@2x.png", this, "changeLines");
   		line30_1.setPosition(fRightWidth, firstRightPos_Y+4*fBetHeight);
   		line30_1.setTag(1);
		CCLabel lblLine1 = CCLabel.makeLabel("1", "Helvetica", 15);
		lblLine1.setPosition(line30_1.getPosition());
   		lines_30_left.addChild(lblLine1, 2);
   		//line 24
		line30_24 = CCMenuItemImage.item("line_button_24@2x.png", "line_button_24@2x.png", this, "changeLines");
   		line30_24.setPosition(fLeftWidth, firstLeftPos_Y+4*fBetHeight);
   		line30_24.setTag(24);
		CCLabel lblLine24 = CCLabel.makeLabel("24", "Helvetica", 15);
		lblLine24.setPosition(line30_24.getPosition());
   		lines_30_left.addChild(lblLine24, 2);
    	//line 6
    	line30_6 = CCMenuItemImage.item("line_button_6@2x.png", "line_button_6@2x.png", this, "changeLines");
   		line30_6.setPosition(fRightWidth, firstRightPos_Y+5*fBetHeight);
   		line30_6.setTag(6);
		CCLabel lblLine6 = CCLabel.makeLabel("6", "Helvetica", 15);
		lblLine6.setPosition(line30_6.getPosition());
   		lines_30_left.addChild(lblLine6, 2);
   		//line 22
		line30_22 = CCMenuItemImage.item("line_button_22@2x.png", "line_button_22@2x.png", this, "changeLines");
   		line30_22.setPosition(fLeftWidth, firstLeftPos_Y+5*fBetHeight);
   		line30_22.setTag(22);
		CCLabel lblLine22 = CCLabel.makeLabel("22", "Helvetica", 15);
		lblLine22.setPosition(line30_22.getPosition());
   		lines_30_left.addChild(lblLine22, 2);
    	//line 8
    	line30_8 = CCMenuItemImage.item("line_button_8@2x.png", "line_button_8@2x.png", this, "changeLines");
   		line30_8.setPosition(fRightWidth, firstRightPos_Y+6*fBetHeight);
   		line30_8.setTag(8);
		CCLabel lblLine8 = CCLabel.makeLabel("8", "Helvetica", 15);
		lblLine8.setPosition(line30_8.getPosition());
   		lines_30_left.addChild(lblLine8, 2);
   		//line 2
		line30_2 = CCMenuItemImage.item("line_button_2@2x.png", "line_button_2@2x.png", this, "changeLines");
   		line30_2.setPosition(fLeftWidth, firstLeftPos_Y+6*fBetHeight);
   		line30_2.setTag(2);
		CCLabel lblLine2 = CCLabel.makeLabel("2", "Helvetica", 15);
		lblLine2.setPosition(line30_2.getPosition());
   		lines_30_left.addChild(lblLine2, 2);
    	//line 4
    	line30_4 = CCMenuItemImage.item("line_button_4@2x.png", "line_button_4@2x.png", this, "changeLines");
   		line30_4.setPosition(fRightWidth, firstRightPos_Y+7*fBetHeight);
   		line30_4.setTag(4);
		CCLabel lblLine4 = CCLabel.makeLabel("4", "Helvetica", 15);
		lblLine4.setPosition(line30_4.getPosition());
   		lines_30_left.addChild(lblLine4, 2);

		// The argument order only sets menu order. Screen positions come from the setPosition
		// calls above.
		CCMenu menu = CCMenu.menu(line30_5, line30_23, line30_3, line30_25, line30_9, line30_7, line30_10, line30_21, line30_1, line30_24, line30_6, line30_22, line30_8, line30_2, line30_4);
		// A CCMenu starts at the centre of the screen. Resetting it to 0,0 makes the item
		// positions relative to the column layer's origin.
		menu.setPosition(0, 0);
		lines_30_left.addChild(menu, 1);
		addChild(lines_30_left, 1);
		// Unlike the 20-line columns, this column sits flush with the left edge and has no 2%
		// margin.
		lines_30_left.setPosition(0.0f, (float) (gameViewPosY));
	}
	
	/**
	 * One button per row, bottom to top in the order 5,3,9,7,10,1,6,8,2,4. Row i is centred at
	 * (i+0.5) heights. Ten rows in a layer 11 heights tall leave the top height empty. Each call
	 * adds another column.
	 */
	void creatLines20Left(){
		CCSprite spTemp = CCSprite.sprite("line_button_1@2x.png");
		float fWidth = spTemp.getContentSize().width;
		float fHeight = spTemp.getContentSize().height;

		lines_20_left = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), fWidth, 11*fHeight);

		//line 5
		line5 = CCMenuItemImage.item("line_button_5@2x.png", "line_button_5@2x.png", this, "changeLines");
		line5.setPosition(0.5f*fWidth, 0.5f*fHeight);
		line5.setTag(5);
		CCLabel lblLine5 = CCLabel.makeLabel("5", "Helvetica", 15);
		lblLine5.setPosition(line5.getPosition());
		lines_20_left.addChild(lblLine5, 2);
		//line3
		line3 = CCMenuItemImage.item("line_button_3@2x.png", "line_button_3@2x.png", this, "changeLines");
		line3.setPosition(0.5f*fWidth, 1.5f*fHeight);
		line3.setTag(3);
		CCLabel lblLine3 = CCLabel.makeLabel("3", "Helvetica", 15);
		lblLine3.setPosition(line3.getPosition());
		lines_20_left.addChild(lblLine3, 2);
		//line 9
		line9 = CCMenuItemImage.item("line_button_9@2x.png", "line_button_9@2x.png", this, "changeLines");
		line9.setPosition(0.5f*fWidth, 2.5f*fHeight);
		line9.setTag(9);
		CCLabel lblLine9 = CCLabel.makeLabel("9", "Helvetica", 15);
		lblLine9.setPosition(line9.getPosition());
		lines_20_left.addChild(lblLine9, 2);
		//line 7
		line7 = CCMenuItemImage.item("line_button_7@2x.png", "line_button_7@2x.png", this, "changeLines");
		line7.setPosition(0.5f*fWidth, 3.5f*fHeight);
		line7.setTag(7);
		CCLabel lblLine7 = CCLabel.makeLabel("7", "Helvetica", 15);
		lblLine7.setPosition(line7.getPosition());
		lines_20_left.addChild(lblLine7, 2);
		//line 10
		line10 = CCMenuItemImage.item("line_button_10@2x.png", "line_button_10@2x.png", this, "changeLines");
		line10.setPosition(0.5f*fWidth, 4.5f*fHeight);
		line10.setTag(10);
		CCLabel lblLine10 = CCLabel.makeLabel("10", "Helvetica", 15);
		lblLine10.setPosition(line10.getPosition());
		lines_20_left.addChild(lblLine10, 2);
		//line 1
		line1 = CCMenuItemImage.item("line_button_1@2x.png", "line_button_1@2x.png", this, "changeLines");
		line1.setPosition(0.5f*fWidth, 5.5f*fHeight);
		line1.setTag(1);
		CCLabel lblLine1 = CCLabel.makeLabel("1", "Helvetica", 15);
		lblLine1.setPosition(line1.getPosition());
		lines_20_left.addChild(lblLine1, 2);
		//line 6
		line6 = CCMenuItemImage.item("line_button_6@2x.png", "line_button_6@2x.png", this, "changeLines");
		line6.setPosition(0.5f*fWidth, 6.5f*fHeight);
		line6.setTag(6);
		CCLabel lblLine6 = CCLabel.makeLabel("6", "Helvetica", 15);
		lblLine6.setPosition(line6.getPosition());
		lines_20_left.addChild(lblLine6, 2);
		//line 8
		line8 = CCMenuItemImage.item("line_button_8@2x.png", "line_button_8@2x.png", this, "changeLines");
		line8.setPosition(0.5f*fWidth, 7.5f*fHeight);
		line8.setTag(8);
		CCLabel lblLine8 = CCLabel.makeLabel("8", "Helvetica", 15);
		lblLine8.setPosition(line8.getPosition());
		lines_20_left.addChild(lblLine8, 2);
		//line 2
		line2 = CCMenuItemImage.item("line_button_2@2x.png", "line_button_2@2x.png", this, "changeLines");
		line2.setPosition(0.5f*fWidth, 8.5f*fHeight);
		line2.setTag(2);
		CCLabel lblLine2 = CCLabel.makeLabel("2", "Helvetica", 15);
		lblLine2.setPosition(line2.getPosition());
		lines_20_left.addChild(lblLine2, 2);
		//line 4
		line4 = CCMenuItemImage.item("line_button_4@2x.png", "line_button_4@2x.png", this, "changeLines");
		line4.setPosition(0.5f*fWidth, 9.5f*fHeight);
		line4.setTag(4);
		CCLabel lblLine4 = CCLabel.makeLabel("4", "Helvetica", 15);
		lblLine4.setPosition(line4.getPosition());
		lines_20_left.addChild(lblLine4, 2);

		CCMenu menu = CCMenu.menu(line1, line2, line3, line4, line5, line6, line7, line8, line9, line10);
		menu.setPosition(0, 0);
		lines_20_left.addChild(menu, 1);
		addChild(lines_20_left, 1);
		// winSize must be set before this runs, because its width is read here. The 2% margin
		// matches the right column's 98% edge.
		lines_20_left.setPosition(winSize.width * 0.02f, (float) (gameViewPosY));
	}
	
	/**
	 * Mirrors creatLines20Left for lines 11 to 20. The size is taken from line_button_11 here, so
	 * that image must match the others for the rows to line up.
	 */
	void creatLines20Right(){
		CCSprite spTemp = CCSprite.sprite("line_button_11@2x.png");
		float fWidth = spTemp.getContentSize().width;
		float fHeight = spTemp.getContentSize().height;
		
		lines_20_right = CCColorLayer.node(ccColor4B.ccc4(0, 0, 0, 0), fWidth, 11*fHeight);
		
		//line 15
		line15 = CCMenuItemImage.item("line_button_15@2x.png", "line_button_15@2x.png", this, "changeLines");
		line15.setPosition(0.5f*fWidth, 0.5f*fHeight);
		line15.setTag(15);
		CCLabel lblLine15 = CCLabel.makeLabel("15", "Helvetica", 15);
		lblLine15.setPosition(line15.getPosition());
   		lines_20_right.addChild(lblLine15, 2);
		//line13
    	line13 = CCMenuItemImage.item("line_button_13@2x.png", "line_button_13@2x.png", this, "changeLines");
   		line13.setPosition(0.5f*fWidth, 1.5f*fHeight);
   		line13.setTag(13);
		CCLabel lblLine13 = CCLabel.makeLabel("13", "Helvetica", 15);
		lblLine13.setPosition(line13.getPosition());
   		lines_20_right.addChild(lblLine13, 2);
    	//line 19
		line19 = CCMenuItemImage.item("line_button_19@2x.png", "line_button_19@2x.png", this, "changeLines");
   		line19.setPosition(0.5f*fWidth, 2.5f*fHeight);
   		line19.setTag(19);
		CCLabel lblLine19 = CCLabel.makeLabel("19", "Helvetica", 15);
		lblLine19.setPosition(line19.getPosition());
   		lines_20_right.addChild(lblLine19, 2);
    	//line 17
    	line17 = CCMenuItemImage.item("line_button_17@2x.png", "line_button_17@2x.png", this, "changeLines");
   		line17.setPosition(0.5f*fWidth, 3.5f*fHeight);
   		line17.setTag(17);
		CCLabel lblLine17 = CCLabel.makeLabel("17", "Helvetica", 15);
		lblLine17.setPosition(line17.getPosition());
   		lines_20_right.addChild(lblLine17, 2);
    	//line 20
		line20 = CCMenuItemImage.item("line_button_20@2x.png", "line_button_20@2x.png", this, "changeLines");
   		line20.setPosition(0.5f*fWidth, 4.5f*fHeight);
   		line20.setTag(20);
		CCLabel lblLine20 = CCLabel.makeLabel("20", "Helvetica", 15);
		lblLine20.setPosition(line20.getPosition());
   		lines_20_right.addChild(lblLine20, 2);
    	//line 11
		line11 = CCMenuItemImage.item("line_button_11@2x.png", "line_button_11@2x.png", this, "changeLines");
   		line11.setPosition(0.5f*fWidth, 5.5f*fHeight);
   		line11.setTag(11);
		CCLabel lblLine11 = CCLabel.makeLabel("11", "Helvetica", 15);
		lblLine11.setPosition(line11.getPosition());
   		lines_20_right.addChild(lblLine11, 2);
    	//line 16
    	line16 = CCMenuItemImage.item("line_button_16@2x.png", "line_button_16@2x.png", this, "changeLines");
   		line16.setPosition(0.5f*fWidth, 6.5f*fHeight);
   		line16.setTag(16);
		CCLabel lblLine16 = CCLabel.makeLabel("16", "Helvetica", 15);
		lblLine16.setPosition(line16.getPosition());
   		lines_20_right.addChild(lblLine16, 2);
		//line 18
		line18 = CCMenuItemImage.item("line_button_18@2x.png", "line_button_18@2x.png", this, "changeLines");
   		line18.setPosition(0.5f*fWidth, 7.5f*fHeight);
   		line18.setTag(18);
		CCLabel lblLine18 = CCLabel.makeLabel("18", "Helvetica", 15);
		lblLine18.setPosition(line18.getPosition());
   		lines_20_right.addChild(lblLine18, 2);
    	//line 12
    	line12 = CCMenuItemImage.item("line_button_12@2x.png", "line_button_12@2x.png", this, "changeLines");
   		line12.setPosition(0.5f*fWidth, 8.5f*fHeight);
   		line12.setTag(12);
		CCLabel lblLine12 = CCLabel.makeLabel("12", "Helvetica", 15);
		lblLine12.setPosition(line12.getPosition());
   		lines_20_right.addChild(lblLine12, 2);
    	//line 14
		line14 = CCMenuItemImage.item("line_button_14@2x.png", "line_button_14@2x.png", this, "changeLines");
   		line14.setPosition(0.5f*fWidth, 9.5f*fHeight);
   		line14.setTag(14);
		CCLabel lblLine14 = CCLabel.makeLabel("14", "Helvetica", 15);
		lblLine14.setPosition(line14.getPosition());
   		lines_20_right.addChild(lblLine14, 2);
		
		CCMenu menu = CCMenu.menu(line11, line12, line13, line14, line15, line16, line17, line18, line19, line20);
		menu.setPosition(0, 0);
		lines_20_right.addChild(menu, 1);
		addChild(lines_20_right, 1);
		// Places the column's right edge at 98% of the screen width. For example, with a width of
		// 480 and a button 40 wide, x is 430.4 and the edge is at 470.4. winSize must already be
		// set.
		lines_20_right.setPosition(winSize.width * 0.98f - fWidth, (float) (gameViewPosY));
	}
}
