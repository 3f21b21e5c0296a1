package com.evsara.vegasslotfree.Layers;

import org.cocos2d.menus.CCMenuItem;

/**
 * Bonus game of three chests: the tapped one opens with a random 1 to 10 times the total bet.
 */
public class BonusChestView extends BonusView {
	public BonusChestView() {
		super("Pick a Chest!");
		lblInfo.setString("One chest holds your bonus prize");
		// Tags 1 to 3 are the chest numbers that openChest puts in its message.
		addButton("spinButton@2x.png", "Chest 1", "openChest", 0.3f).setTag(1);
		addButton("spinButton@2x.png", "Chest 2", "openChest", 0.5f).setTag(2);
		addButton("spinButton@2x.png", "Chest 3", "openChest", 0.7f).setTag(3);
	}

	/**
	 * The prize is drawn on the tap, whatever the chest, so the chest chosen never changes the
	 * odds.
	 */
	public void openChest(Object sender) {
		prize = randomPrize();
		finish(prize, String.format("Chest %d held %d coins!", ((CCMenuItem) sender).getTag(), prize));
	}
}
