package com.evsara.vegasslotfree.Controls;

import com.evsara.vegasslotfree.common.ResourceManager;

import org.cocos2d.menus.CCMenuItemSprite;
import org.cocos2d.nodes.CCNode;

/**
 * A button that a layer adds as its own child, with no menu of its own; images are named as for
 * ResourceManager. A tap calls selector on target.
 */
public class Button extends CCMenuItemSprite {
    /**
     * Protected so that subclasses can supply nodes built some other way, as GrowButton does.
     */
    protected Button(CCNode normal, CCNode selected, Object target, String selector) {
        super(normal, selected, target, selector);
    }

    /**
     * Both names go through ResourceManager, so they are given without the ".png".
     */
    public static Button buttonWithSprite(String normal, String selected, Object target, String selector) {
        ResourceManager resources = ResourceManager.sharedResourceManager();
        return new Button(resources.getSpriteWithName(normal), resources.getSpriteWithName(selected), target, selector);
    }

    /**
     * Only the normal image changes; the selected image stays as it was built.
     */
    public void changeSpriteDefault(String name) {
        setNormalImage(ResourceManager.sharedResourceManager().getSpriteWithName(name));
    }
}
