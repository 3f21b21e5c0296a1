package com.evsara.vegasslotfree.common;

import org.cocos2d.layers.CCLayer;
import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCNode;
import org.cocos2d.types.CGSize;

public class Macros {
    /** Adds node to parent at the centre of the screen. */
    public static void LOCATE_NODE_CENTER(CCNode parent, CCNode node) {
        // The window size as the director reports it at this call.
        CGSize winSize = CCDirector.sharedDirector().winSize();
        // The position is set before the node is added; the node's anchor decides which point of
        // it sits at the centre.
        node.setPosition(winSize.width / 2, winSize.height / 2);
        parent.addChild(node);
    }

    /** Replaces the running scene, the one of current, with a new scene holding layer. */
    public static void REPLACE_LAYER(CCLayer current, CCLayer layer) {
        CCScene scene = CCScene.node();
        scene.addChild(layer);
        // The old scene is replaced and not pushed, so popScene cannot return to it.
        CCDirector.sharedDirector().replaceScene(scene);
    }
}
