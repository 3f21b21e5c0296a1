/*
 * Stand-in for the cocos2d engine for Android (org.cocos2d), written from this project's calls; it
 * draws nothing. CCMenuItemLabel: a menu item shown by a line of text.
 */
package org.cocos2d.menus;

import org.cocos2d.nodes.CCLabel;

public class CCMenuItemLabel extends CCMenuItem {
    private CCMenuItemLabel(CCLabel label, Object target, String selector) {
        super(target, selector);
        setContentSize(label.getContentSize());
        label.setPosition(label.getContentSize().width / 2, label.getContentSize().height / 2);
        addChild(label);
    }

    public static CCMenuItemLabel item(String text, Object target, String selector) {
        return new CCMenuItemLabel(CCLabel.makeLabel(text, "Helvetica", 32), target, selector);
    }
}
