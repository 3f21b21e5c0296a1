/*
 * Stand-in for the cocos2d engine for Android (org.cocos2d), written from this project's calls; it
 * draws nothing. CCMenu: a layer holding menu items; it starts at the centre of the screen.
 */
package org.cocos2d.menus;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.types.CGSize;

public class CCMenu extends CCLayer {
    public static CCMenu menu(CCMenuItem... items) {
        CCMenu menu = new CCMenu();
        CGSize winSize = CCDirector.sharedDirector().winSize();
        menu.setPosition(winSize.width / 2, winSize.height / 2);
        for (CCMenuItem item : items)
            menu.addChild(item);
        return menu;
    }
}
