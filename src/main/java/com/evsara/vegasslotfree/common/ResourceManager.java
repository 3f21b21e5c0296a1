/*
 * Keeps one shared instance, created on first request, and builds a new sprite from the image name
 * plus ".png" on each call.
 */
package com.evsara.vegasslotfree.common;

import org.cocos2d.nodes.CCSprite;

/** Sprites by image name, without the ".png". */
public class ResourceManager {
    private static ResourceManager shared;

    public static ResourceManager sharedResourceManager() {
        if (shared == null)
            shared = new ResourceManager();
        return shared;
    }

    public CCSprite getSpriteWithName(String name) {
        return CCSprite.sprite(name + ".png");
    }
}
