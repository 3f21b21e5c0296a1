/*
 * Stand-in for the cocos2d engine for Android (org.cocos2d), written from this project's calls; it
 * draws nothing. CCSprite: a node showing an image from assets/, placed by its centre unless its
 * anchor point is set.
 */
package org.cocos2d.nodes;

import org.cocos2d.opengl.CCTexture2D;
import org.cocos2d.types.CGSize;

public class CCSprite extends CCNode {
    private CCTexture2D texture;

    protected CCSprite() {
        setAnchorPoint(0.5f, 0.5f);
    }

    /** The sprite of the image of that name in assets/; a missing image throws. */
    public static CCSprite sprite(String name) {
        return sprite(CCTexture2D.named(name));
    }

    /** A sprite of an image already loaded. */
    public static CCSprite sprite(CCTexture2D texture) {
        CCSprite sprite = new CCSprite();
        sprite.texture = texture;
        sprite.setContentSize(CGSize.make(texture.getWidth(), texture.getHeight()));
        return sprite;
    }

    public CCTexture2D getTexture() {
        return texture;
    }

    /** Swaps the image; the content size stays. */
    public void setTexture(CCTexture2D texture) {
        this.texture = texture;
    }
}
