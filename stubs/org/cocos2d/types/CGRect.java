/*
 * Stand-in for the cocos2d engine for Android (org.cocos2d), written from this project's calls; it
 * draws nothing. CGRect: a lower-left corner and a size.
 */
package org.cocos2d.types;

public class CGRect {
    public final CGPoint origin;
    public final CGSize size;

    public CGRect(float x, float y, float width, float height) {
        origin = CGPoint.ccp(x, y);
        size = CGSize.make(width, height);
    }

    public static float width(CGRect rect) {
        return rect.size.width;
    }

    public static float height(CGRect rect) {
        return rect.size.height;
    }
}
