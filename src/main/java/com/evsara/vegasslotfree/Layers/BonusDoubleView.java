package com.evsara.vegasslotfree.Layers;

import com.evsara.vegasslotfree.common.SharedPref;

/**
 * Double or nothing on the stored "lastWin": Double wins it once more or loses it, each half the
 * time; Collect keeps it as it is.
 */
public class BonusDoubleView extends BonusView {
	int lastWin;

	public BonusDoubleView() {
		super("Double or Nothing!");
		// Read once, when the view is built; 0 when nothing is stored.
		lastWin = SharedPref.getIntValue("lastWin", 0);
		lblInfo.setString(String.format("Double your last win of %d coins?", lastWin));
		addButton("spinButton@2x.png", "Double", "doubleWin", 0.35f);
		addButton("spinButton@2x.png", "Collect", "collect", 0.65f);
	}

	public void doubleWin(Object sender) {
		// A win adds lastWin once more; a loss passes it negated, so finish takes it away.
		if (Math.random() < 0.5)
			finish(lastWin, String.format("Doubled! You won %d more coins!", lastWin));
		else
			finish(-lastWin, String.format("Sorry, you lost %d coins", lastWin));
	}

	/**
	 * With 0, coins and won stay as they are; only the message shows lastWin.
	 */
	@Override
	public void collect(Object sender) {
		finish(0, String.format("You kept your %d coins", lastWin));
	}
}
