package com.evsara.vegasslotfree.Layers;

import com.evsara.vegasslotfree.common.SharedPref;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGSize;

/**
 * Bonus game with one prize, a random 1 to 10 times the total bet, taken with Collect. Built like
 * the game's popups; BonusChestView and BonusDoubleView play on the same panel. Back to Game pops
 * this scene, and the game shows the new balance.
 */
public class BonusView extends CCLayer {
	CGSize winSize;
	CCLabel lblInfo;
	CCMenu menu;
	CCMenuItemImage btnBack;
	/**
	 * Drawn by the no-argument constructor and by openChest; it stays 0 in the double view.
	 */
	int prize;

	public BonusView() {
		// The panel must be built first, because lblInfo and menu are null until then.
		this("Bonus Game!");
		prize = randomPrize();
		lblInfo.setString(String.format("Your bonus prize is %d coins", prize));
		addButton("spinButton@2x.png", "Collect", "collect", 0.5f);
	}

	/** The panel: overlay, alert view, title, a label for what happened and a hidden Back to Game. */
	BonusView(String title) {
		// Kept for addButton, which places buttons as fractions of this size.
		winSize = CCDirector.sharedDirector().winSize();

		CCSprite spBack = CCSprite.sprite("feature_overlay@2x.png");
		spBack.setPosition(winSize.width * 0.5f, winSize.height * 0.5f);
		addChild(spBack, 0);

		CCSprite spAlert = CCSprite.sprite("alertview@2x.png");
		spAlert.setPosition(winSize.width * 0.5f, winSize.height * 0.5f);
		addChild(spAlert, 1);

		CCLabel lblTitle = CCLabel.makeLabel(title, "Helvetica", 30);
		lblTitle.setPosition(winSize.width * 0.5f, winSize.height * 0.65f);
		addChild(lblTitle, 2);

		lblInfo = CCLabel.makeLabel(" ", "Helvetica", 20);
		lblInfo.setPosition(winSize.width * 0.5f, winSize.height * 0.55f);
		addChild(lblInfo, 2);

		menu = CCMenu.menu();
		// At 0, 0 the items' positions, as addButton sets them, are screen coordinates.
		menu.setPosition(0, 0);
		addChild(menu, 2);

		// Added before any subclass adds its buttons, and hidden until finish shows it alone.
		btnBack = addButton("tinyButton@2x.png", "Back to Game", "backToGame", 0.5f);
		btnBack.setVisible(false);
	}

	/** A button of the panel's row at x (a fraction of the width), its text drawn over it. */
	CCMenuItemImage addButton(String image, String text, String selector, float x) {
		// The same image serves as normal and selected, so a tap shows no change.
		CCMenuItemImage button = CCMenuItemImage.item(image, image, this, selector);
		button.setPosition(winSize.width * x, winSize.height * 0.4f);
		CCLabel label = CCLabel.makeLabel(text, "Helvetica", 20);
		// In the button's own space, so the text sits at the button's centre.
		label.setPosition(button.getContentSize().width * 0.5f, button.getContentSize().height * 0.5f);
		button.addChild(label, 1);
		menu.addChild(button);
		return button;
	}

	/** 1 to 10 times the total bet, the stored optionBet x optionLines. */
	static int randomPrize() {
		// A setting that is not stored reads as 0, which makes the prize 0. Bet 2 on 20 lines is
		// 40, so the prize is 40 to 400 in steps of 40.
		int totalBet = SharedPref.getIntValue("optionBet", 0) * SharedPref.getIntValue("optionLines", 0);
		// Math.random is below 1, so the factor runs from 1 to 10 inclusive.
		return (1 + (int) (Math.random() * 10)) * totalBet;
	}

	/** Puts a prize (or, below 0, a loss) into the stored coins and won, says so, and offers Back to Game. */
	void finish(int coins, String text) {
		// coins and won move by the same amount, so a loss lowers both.
		SharedPref.putValue("coins", SharedPref.getIntValue("coins", 0) + coins);
		SharedPref.putValue("won", SharedPref.getIntValue("won", 0) + coins);
		lblInfo.setString(text);
		// Every button but Back to Game is hidden, so no second prize can be taken.
		for (CCNode button : menu.getChildren())
			button.setVisible(button == btnBack);
	}

	public void collect(Object sender) {
		finish(prize, String.format("You collected %d coins!", prize));
	}

	public void backToGame(Object sender) {
		CCDirector.sharedDirector().popScene();
	}
}
