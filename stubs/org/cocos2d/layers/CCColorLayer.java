/*
 * Stand-in for the cocos2d engine for Android (org.cocos2d), written from this project's calls; it
 * draws nothing. CCColorLayer: a layer of a given colour and size.
 */
package org.cocos2d.layers;

import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor4B;

public class CCColorLayer extends CCLayer {
    public static CCColorLayer node(ccColor4B color, float width, float height) {
        CCColorLayer layer = new CCColorLayer();
        // Only the alpha is kept here, while cocos2d's colour layer also takes the red, green and
        // blue as its colour.
        layer.setOpacity(color.a);
        layer.setContentSize(CGSize.make(width, height));
        return layer;
    }
}
