/*
 * Stand-in for the cocos2d engine for Android (org.cocos2d), written from this project's calls; it
 * draws nothing. CCMenuItemSprite: a menu item shown by a normal and a selected image, sized by the
 * normal one.
 */
package org.cocos2d.menus;

import org.cocos2d.nodes.CCNode;

public class CCMenuItemSprite extends CCMenuItem {
    private CCNode normalImage, selectedImage;

    protected CCMenuItemSprite(CCNode normalImage, CCNode selectedImage, Object target, String selector) {
        super(target, selector);
        setNormalImage(normalImage);
        setSelectedImage(selectedImage);
    }

    public void setNormalImage(CCNode image) {
        normalImage = image;
        setContentSize(image.getContentSize());
    }

    public CCNode getNormalImage() {
        return normalImage;
    }

    public void setSelectedImage(CCNode image) {
        selectedImage = image;
    }
}
