/*
 * Stand-in for the cocos2d engine for Android (org.cocos2d), written from this project's calls; it
 * draws nothing. CCLabel: a line of text, sized from its text and font size.
 */
package org.cocos2d.nodes;

import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;

public class CCLabel extends CCNode {
    private final float fontSize;
    private String string;
    private ccColor3B color;

    private CCLabel(float fontSize) {
        this.fontSize = fontSize;
        setAnchorPoint(0.5f, 0.5f);
    }

    public static CCLabel makeLabel(String string, String fontName, float fontSize) {
        CCLabel label = new CCLabel(fontSize);
        label.setString(string);
        return label;
    }

    public void setString(String string) {
        this.string = string;
        // The size is guessed from the string's length and the font name is ignored, where cocos2d
        // measures the text as drawn in that font.
        setContentSize(CGSize.make(0.6f * fontSize * string.length(), 1.2f * fontSize));
    }

    public String getString() {
        return string;
    }

    public void setColor(ccColor3B color) {
        this.color = color;
    }
}
