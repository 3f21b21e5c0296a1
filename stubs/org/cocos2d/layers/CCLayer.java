/*
 * Stand-in for the cocos2d engine for Android (org.cocos2d), written from this project's calls; it
 * draws nothing. CCLayer: a screen-sized node placed by its lower-left corner.
 */
package org.cocos2d.layers;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;

public class CCLayer extends CCNode {
    private boolean isTouchEnabled;

    public CCLayer() {
        setContentSize(CCDirector.sharedDirector().winSize());
    }

    public void setIsTouchEnabled(boolean enabled) {
        // The flag is only stored, so no touch reaches this layer, unlike cocos2d, which registers
        // a touch-enabled layer with its touch dispatcher.
        isTouchEnabled = enabled;
    }
}
