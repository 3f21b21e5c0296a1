/*
 * Stand-in for the cocos2d engine for Android (org.cocos2d), written from this project's calls; it
 * draws nothing. CCScene: the screen-sized root of what the director runs.
 */
package org.cocos2d.layers;

import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;

public class CCScene extends CCNode {
    public CCScene() {
        setContentSize(CCDirector.sharedDirector().winSize());
    }

    public static CCScene node() {
        return new CCScene();
    }
}
