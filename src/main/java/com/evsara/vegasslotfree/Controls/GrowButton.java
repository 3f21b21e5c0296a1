/*
 * Builds a Button whose two images are loaded straight from the given file names, unlike
 * Button.buttonWithSprite, which adds ".png" through ResourceManager; the static factory just
 * calls the private constructor.
 */
package com.evsara.vegasslotfree.Controls;

import org.cocos2d.nodes.CCSprite;

/** A Button made from image file names. */
public class GrowButton extends Button {
    private GrowButton(String normalFile, String selectedFile, Object target, String selector) {
        super(CCSprite.sprite(normalFile), CCSprite.sprite(selectedFile), target, selector);
    }

    public static GrowButton button(String normalFile, String selectedFile, Object target, String selector) {
        return new GrowButton(normalFile, selectedFile, target, selector);
    }
}
